package ixvelio.app.valvotec

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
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
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import result.SuccessResult

// Issue 6: App's Koin network stack, backend calls through it, image and store helpers.
@RunWith(AppTestRunner::class)
class AppModuleTest {
    private val k = GlobalContext.get()
    private val app = getApplication()
    private fun koin(a: Application) = koinApplication { androidContext(a); modules(appModule) }.koin

    @Test
    fun koinBuildsTheNetworkStack() = with(k) {
        assertEquals(listOf(10_000_000L, "HttpCache", listOf(get<tl.b_2>()), listOf(get<gl.d0_2>(), get<SessionInterceptor>(), get<DefaultInterceptor>(), get<t7.a_2>()), 20_000, 20_000),
            get<gl.j0_2>().client.run { listOf(cache!!.maxSize(), cache!!.directory.name, networkInterceptors, interceptors, readTimeoutMillis, writeTimeoutMillis) })
        close()
        Config.appConfig = Config.current().copy(requestTimeoutInSecond = null)
        val d = koin(app).get<gl.j0_2>().client
        Config.appConfig = null
        assertEquals(15_000, d.connectTimeoutMillis)
    }

    @Test
    fun callsReachTheBackendOrAreRefused() {
        testBackend
        val t = k.get<TemplateRepository>()
        val all = runBlocking { listOf(t.fetchCategories("").also { testBackend.sessions.clear() }, t.fetchCategory("portrait")) }
        assertEquals(listOf("Portrait", "Portrait"), all.map { (it as SuccessResult).data.data!![0].titleName })
        k.close()
        val bad = object : Application() {
            init { attachBaseContext(app) }
            override fun getResources() = object : Resources(assets, null, null) { override fun getString(id: Int) = "http://a/b" }
        }
        assertEquals("baseUrl must end in /: http://a/b", assertThrows(Exception::class.java) { koin(bad).get<vm.r0_2>() }.cause!!.message)
    }

    @Test
    fun helpersWork() {
        val (b, none) = listOf("android.resource://${app.packageName}/${R.drawable.im_home_premium_chip}", "x").map { u ->
            MainScope().async { app.loadBitmap(Uri.parse(u)) }.also { settle { it.isCompleted } }.getCompleted()
        }
        val h = startHome()
        h.openPlayStore()
        shadowOf(app).checkActivities(true)
        val web = "https://play.google.com/store/apps/details?id=" + app.packageName
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent.parseUri(web, 0), ResolveInfo())
        h.openPlayStore()
        var runs = 0
        MainScope().launch(block = delayedActionCoroutine(9999) { runs++ })
        settle(99)
        val before = runs
        shadowOf(h.mainLooper).runToEndOfTasks()
        val key = stringPreferencesKey("k")
        runBlocking { app.dataStore.edit { it[key] = "v" } }
        assertEquals(listOf("ARGB_8888", false, null, web, "market", 0, 1, "v"), listOf(b!!.config.name, b.isMutable, none, shadowOf(h).nextStartedActivity.dataString, shadowOf(h).nextStartedActivity.data!!.scheme, before, runs, runBlocking { app.dataStore.edit {} }[key]))
    }
}
