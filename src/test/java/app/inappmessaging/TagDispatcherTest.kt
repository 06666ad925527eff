package app.inappmessaging

import com.google.android.gms.tasks.*
import com.google.internal.firebase.inappmessaging.v1.*
import com.google.internal.firebase.inappmessaging.v1.sdkserving.*
import com.unity3d.services.core.webview.bridge.*
import fetch.*
import installations.InstallationToken
import io.reactivex.Maybe
import org.junit.Assert.*
import org.junit.Test
import java.io.*

// Issue 8's library glue.
@org.junit.runner.RunWith(ixvelio.app.valvotec.AppTestRunner::class)
class TagDispatcherTest {
    fun kind(kind: Int) = TagDispatcher(kind)

    @Test fun apply() {
        assertSame(completables.CompletedSignal.instance, kind(2).apply(Exception()))
        byteArrayOf(1).let { assertSame(it, kind(5).apply(it)) }
        val bytes = listOf(kind(8).apply(reports.Report(mapOf("a" to 1))), kind(0).apply(com.google.firebase.perf.v1.PerfMetric("t", 2)))
        assertEquals(listOf("a=1\n", "name=t\nduration_us=2\n"), bytes.map { String(it as ByteArray) })
    }

    @Test fun test() {
        fun passes(id: String, token: String) = kind(3).test(InstallationIdentity(id, InstallationToken(token)))
        assertTrue(!kind(0).test(true) && kind(1).test(false) && passes("i", "t") && !passes("", "t") && !passes("i", ""))
        assertThrows(NullPointerException::class.java) { kind(0).test(System.getProperty("none")) }
    }

    @Test fun then() {
        val done = listOf(kind(10).then(ConfigValues()), kind(0).then(FetchResult(0, null))).map { it.result }
        assertEquals(listOf(null, null, 403, -1), done + listOf(6, 7).map { kind(it).then(Tasks.forResult(0)) })
    }

    @Test fun listeners() = with(kind(0)) {
        val out = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject("k") }
        invokeCallback(Invocation { onReady("t") })
        onSuccess(com.google.android.gms.appset.AppSetIdInfo("s", 1))
        run()
        val read = provideObjectInputStream(ByteArrayInputStream(out.toByteArray())).readObject()
        val token = com.unity3d.services.ads.token.InMemoryTokenStorage.token
        assertEquals(listOf("k", "t", "s"), listOf(read, token, com.inmobi.media.s0_2.appSetId))
    }

    @Test fun campaigns() {
        fun campaign(event: String, end: Long = Long.MAX_VALUE) = `CampaignProto$ThickContent`("c", 1, 0, end, listOf(event))
        val same = reactive.Mapper { Maybe.just(it) }
        val step = CampaignFetchStep(CampaignFetcher(false), "e", same, same, same)
        val shown = campaign("e")
        val found = step.apply(FetchEligibleCampaignsResponse(listOf(campaign("e", 1), campaign("f"), shown))) as Maybe<*>
        assertSame(shown, (found.blockingGet() as CampaignMessageMapper.TriggeredMessage).campaign)
        assertEquals("source is null", runCatching { step.apply(FetchEligibleCampaignsResponse(null)) }.exceptionOrNull()?.message)
    }

    @Test fun fetch() {
        val results = listOf(FetchResult(0, ConfigValues()), FetchResult(2, ConfigValues()))
        val handler = FetchHandler({ id, _, _, _ -> results.getOrNull(id.toInt()) ?: throw errors.FetchException(id, null) }, { it.run() })
        val failed = Tasks.forException<Any>(Exception())
        fun fetch(id: String?, token: Task<*> = Tasks.forResult(InstallationToken("t"))) =
            CampaignFetchStep(handler, id?.let { Tasks.forResult(it) } ?: failed, token, null, null).then(failed) as Task<*>
        assertEquals(results + results[0].config, listOf("0", "1").map { fetch(it).result } + handler.cache.config)
        assertEquals(listOf("ID", "auth token").map { "Firebase Installations failed to get installation $it for fetch." } + "2",
            listOf(fetch(null, failed), fetch("0", failed), fetch("2")).map { it.exception!!.message })
    }
}
