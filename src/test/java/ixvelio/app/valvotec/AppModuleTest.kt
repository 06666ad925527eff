package ixvelio.app.valvotec

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap.Config.ARGB_8888
import android.net.Uri
import androidx.datastore.preferences.core.*
import app.imageload.*
import common.Config
import ixvelio.app.valvotec.repository.TemplateRepository
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import network.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.dsl.koinApplication
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import result.SuccessResult

// Issue 6: the network stack from the Application's Koin module, backend calls through it, the image helpers.
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppModuleTest {
    private val k = GlobalContext.get()
    private val app = getApplication()
    private fun koin(a: Application) = koinApplication { androidContext(a); modules(appModule) }.koin

    @Test
    fun koinBuildsTheNetworkStack() {
        val c = k.get<gl.j0_2>().client
        assertEquals(listOf(10_000_000L, "HttpCache", listOf(k.get<tl.b_2>()), listOf(k.get<gl.d0_2>(), k.get<SessionInterceptor>(), k.get<DefaultInterceptor>(), k.get<t7.a_2>()), k.get<SessionAuthenticator>(), 20_000, 20_000),
            listOf(c.cache!!.maxSize(), c.cache!!.directory.name, c.networkInterceptors, c.interceptors, c.authenticator, c.readTimeoutMillis, c.writeTimeoutMillis))
        Config.appConfig = Config.current().copy(requestTimeoutInSecond = null)
        val d = koin(app).get<gl.j0_2>()
        Config.appConfig = null
        val r = k.get<vm.r0_2>().retrofit
        assertEquals(listOf(15_000, app.getString(R.string.base_endpoint), k.get<wm.a_2>()), listOf(d.client.connectTimeoutMillis, r.baseUrl().toString(), r.converterFactories()[1]))
    }

    @Test
    fun callsReachTheBackend() {
        testBackend
        val t = k.get<TemplateRepository>()
        runBlocking { t.fetchCategories("") }
        testBackend.sessions.clear()
        assertEquals("Portrait", (runBlocking { t.fetchCategory("portrait") } as SuccessResult).data.data!![0].titleName)
    }

    @Test
    fun errorsGiveNullOrAreRefused() {
        val bad = object : Application() {
            init { attachBaseContext(app) }
            override fun getResources() = object : Resources(assets, null, null) { override fun getString(id: Int) = "http://a/b" }
        }
        val e = assertThrows(Exception::class.java) { koin(bad).get<vm.r0_2>() }
        assertEquals("baseUrl must end in /: http://a/b", e.cause!!.message)
        assertNull(load("x"))
    }

    private fun load(uri: String) = MainScope().async { app.loadBitmap(Uri.parse(uri)) }.let { settle { it.isCompleted }; runBlocking { it.await() } }

    @Test
    fun helpersWork() {
        val b = load("android.resource://${app.packageName}/${R.drawable.im_home_premium_chip}")!!
        val h = startHome()
        h.openPlayStore()
        shadowOf(app).checkActivities(true)
        val web = "https://play.google.com/store/apps/details?id=" + app.packageName
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), ResolveInfo())
        h.openPlayStore()
        var runs = 0
        MainScope().launch(block = delayedActionCoroutine(1000) { runs++ })
        shadowOf(h.mainLooper).idleFor(9, SECONDS)
        val key = stringPreferencesKey("k")
        runBlocking { app.dataStore.edit { it[key] = "v" } }
        assertEquals(listOf(ARGB_8888, false, "market", web, 1, "v"), listOf(b.config, b.isMutable, shadowOf(h).nextStartedActivity.data!!.scheme, shadowOf(h).nextStartedActivity.dataString, runs, runBlocking { app.dataStore.data.first()[key] }))
    }
}
