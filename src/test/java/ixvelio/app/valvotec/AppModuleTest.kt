/*
 * Checks the Koin module that builds the app's HTTP client, the template repository's calls to the
 * test backend, and helpers for bitmaps, the store page, delayed actions and preferences. Tests
 * start from the global Koin instance the app started. When one needs a fresh graph, it closes
 * that instance and builds a new one with koin() around a given Application.
 */
package ixvelio.app.valvotec

import android.app.Application
import android.content.Intent
import android.content.pm.*
import android.content.res.Resources
import android.net.Uri
import androidx.datastore.preferences.core.*
import app.imageload.*
import common.Config
import ixvelio.app.valvotec.repository.TemplateRepository
import kotlinx.coroutines.*
import network.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.dsl.koinApplication
import org.robolectric.Shadows.shadowOf
import result.SuccessResult

// Koin's network stack, backend calls, image and store helpers.
@RunWith(AppTestRunner::class)
class AppModuleTest {
    /**
     * The Koin instance the app started.
     */
    private val k = GlobalContext.get()
    private val app = k.get<Application>()
    private fun koin(a: Application) = koinApplication { androidContext(a); modules(appModule) }.koin

    @Test
    fun koinNetworkStack() = with(k) {
        // The expected client has a 10,000,000-byte cache in HttpCache, the logging interceptor as
        // its only network interceptor, four app interceptors in this order, and 20-second read
        // and write timeouts.
        assertEquals(listOf(10000000L, "HttpCache", listOf(get<okhttp3.logging.HttpLoggingInterceptor>()), listOf(get<okhttp3.Interceptor>(), get<SessionInterceptor>(), get<DefaultInterceptor>(), get<t7.a_2>()), 20000, 20000),
            get<gl.j0_2>().client.run { listOf(cache!!.maxSize(), cache!!.directory.name, networkInterceptors, interceptors, readTimeoutMillis, writeTimeoutMillis) })
        // The global instance is closed so a new graph can be built below.
        close()
        // copy(null) sets the config's first constructor field to null, and a module built under
        // that config gives a 15-second connect timeout.
        Config.appConfig = Config.current().copy(null)
        val d = koin(app).get<gl.j0_2>().client.connectTimeoutMillis
        // The override is cleared before asserting, so a failed assertion does not leave it for
        // later tests.
        Config.appConfig = null
        assertEquals(15000, d)
    }

    @Test
    fun backendCallsAndBadBaseUrl() {
        // Touching testBackend starts it, once per run.
        testBackend
        val t = k.get<TemplateRepository>()
        // The sessions recorded by the first call are cleared before the second call, and both
        // calls must succeed.
        assertTrue(runBlocking { listOf(t.fetchCategories("").also { testBackend.sessions.clear() }, t.fetchCategory("portrait")) }.all { it is SuccessResult })
        k.close()
        // This Application's resources return a base URL without a trailing slash, so building
        // vm.r0_2 fails, and the cause's message is checked.
        val bad = object : Application() {
            init { attachBaseContext(app) }
            override fun getResources() = object : Resources(assets, null, null) { override fun getString(id: Int) = "http://a/b" }
        }
        assertEquals("baseUrl must end in /: http://a/b", assertThrows(Exception::class.java) { koin(bad).get<vm.r0_2>() }.cause!!.message)
    }

    @Test
    fun helpersWork() {
        // A drawable resource decodes to an immutable ARGB_8888 bitmap, while the unresolvable uri
        // x gives null.
        val (b, none) = listOf("android.resource://${app.packageName}/${R.drawable.im_transparent_bg}", "x").map { u ->
            MainScope().async { app.loadBitmap(Uri.parse(u)) }.also { settle { it.isCompleted } }.getCompleted()
        }
        val h = startHome()
        h.openPlayStore()
        var runs = 0
        // The action waits 9999 ms, so 99 ms of settling does not fire it; running the looper to
        // the end of its tasks then fires it once.
        MainScope().launch(block = delayedActionCoroutine(9999) { runs++ })
        val key = stringPreferencesKey("k")
        assertEquals(listOf("ARGB_8888", false, null, "market", false, 1, "v"), listOf("${b!!.config}", b.isMutable, none, shadowOf(h).nextStartedActivity.data!!.scheme,
            settle(99) { runs > 0 }, shadowOf(h.mainLooper).runToEndOfTasks().let { runs }, runBlocking { app.dataStore.run { edit { it[key] = "v" }; edit {} } }[key]))
        // No store app: the web page.
        shadowOf(app).checkActivities(true)
        // With activity checks on and only the https page resolving, openPlayStore falls back to
        // the web link.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "w"; name = "w.W" } })
        h.openPlayStore()
        assertEquals("https", shadowOf(h).nextStartedActivity.data!!.scheme)
    }
}
