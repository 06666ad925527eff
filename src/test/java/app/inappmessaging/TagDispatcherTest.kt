/*
 * Tests the TagDispatcher kinds and CampaignFetchStep through their effects: apply, test and then
 * results per kind, callbacks reaching static stores, campaign choice for a trigger event, and
 * fetch error messages and caching.
 */
package app.inappmessaging

import com.google.android.gms.tasks.*
import com.google.internal.firebase.inappmessaging.v1.*
import com.google.internal.firebase.inappmessaging.v1.sdkserving.*
import fetch.*
import io.reactivex.Maybe
import org.junit.Assert.*
import org.junit.Test
import java.io.*

// Library glue of TagDispatcher and CampaignFetchStep.
@org.junit.runner.RunWith(ixvelio.app.valvotec.AppTestRunner::class)
class TagDispatcherTest {
    fun kind(kind: Int) = TagDispatcher(kind)

    // Kind 5 returns its input, kind 2 maps an exception to the completed signal, and kinds 8 and
    // 0 write key=value lines, e.g. "a=1\n".
    @Test fun apply() {
        assertSame(completables.CompletedSignal.instance, kind(2).apply(Exception()))
        byteArrayOf(1).let { assertSame(it, kind(5).apply(it)) }
        val bytes = listOf(kind(8).apply(reports.Report(mapOf("a" to 1))), kind(0).apply(com.google.firebase.perf.v1.PerfMetric("t", 2)))
        assertEquals(listOf("a=1\n", "name=t\nduration_us=2\n"), bytes.map { String(it as ByteArray) })
    }

    // Kind 3 accepts an identity only with a non-empty token; the single chained assertTrue hides
    // which clause failed.
    @Test fun test() {
        fun passes(token: String) = kind(3).test(InstallationIdentity("i", installations.InstallationToken(token)))
        assertTrue(!kind(0).test(true) && kind(1).test(false) && passes("t") && !passes("") &&
            runCatching { kind(0).test(System.getenv("none")) }.isFailure)
    }

    // Kinds 10 and 0 give null results; kinds 6 and 7 turn a finished task into 403 and -1.
    @Test fun then() = assertEquals(listOf(null, null, 403, -1), listOf(kind(10).then(ConfigValues()).result,
        kind(0).then(FetchResult(0, null)).result) + listOf(6, 7).map { kind(it).then(Tasks.forResult(0)) })

    // Serialized "k" reads back through provideObjectInputStream, while the ready and success
    // callbacks store "t" and "s" in static fields.
    @Test fun listeners() = with(kind(0)) {
        val out = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject("k") }
        invokeCallback(com.unity3d.services.core.webview.bridge.Invocation { onReady("t") })
        onSuccess(com.google.android.gms.appset.AppSetIdInfo("s", 1))
        assertEquals(listOf("k", "t", "s"), listOf(provideObjectInputStream(ByteArrayInputStream(out.toByteArray())).readObject(),
            com.unity3d.services.ads.token.InMemoryTokenStorage.token, com.inmobi.media.s0_2.appSetId))
    }

    // The third campaign wins: the first shares event e but has end 1, the second has event f; a
    // null list fails with "source is null".
    @Test fun campaigns() {
        fun campaign(event: String, end: Long = Long.MAX_VALUE) = `CampaignProto$ThickContent`(1, 0, end, listOf(event))
        val same = reactive.Mapper { Maybe.just(it) }
        val step = CampaignFetchStep(CampaignFetcher(), "e", same, same, same)
        val shown = campaign("e")
        val found = (step.apply(FetchEligibleCampaignsResponse(listOf(campaign("e", 1), campaign("f"), shown))) as Maybe<*>).blockingGet()
        assertSame(shown, (found as CampaignMessageMapper.TriggeredMessage).campaign)
        assertEquals("source is null", runCatching { step.apply(FetchEligibleCampaignsResponse(null)) }.exceptionOrNull()?.message)
    }

    // Token "2" has no result, so the handler throws with message "2"; a missing ID is reported
    // before a missing token, and the cache ends with the first result's config.
    @Test fun fetch() {
        val results = listOf(FetchResult(0, ConfigValues()), FetchResult(2, ConfigValues()))
        val handler = FetchHandler { _, token, _, _ -> results.getOrNull(token.toInt()) ?: throw errors.FetchException(token, null) }
        fun task(value: Any?) = value?.let(Tasks::forResult) ?: Tasks.forCanceled()
        fun fetch(token: String?, id: String? = "i") = (CampaignFetchStep(handler, task(id), task(token?.let { installations.InstallationToken(it) }), null, null)
            .then(task(id)) as Task<*>).run { exception?.message ?: result }
        assertEquals(results + listOf("ID", "auth token").map { "Firebase Installations failed to get installation $it for fetch." } + "2" + results[0].config,
            listOf(fetch("0"), fetch("1"), fetch(null, null), fetch(null), fetch("2"), handler.cache.config))
    }
}
