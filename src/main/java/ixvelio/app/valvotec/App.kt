/*
 * Starts the app. The application context is published first, then Koin starts with one module
 * that binds networking, config, file helpers, repositories and view models. Most bindings come
 * from DefinitionLambda and are cast to their declared type, and the rest are built inline from
 * other bindings.
 */
package ixvelio.app.valvotec

import android.app.Application
import app.AppContextProvider
import app.di.DefinitionLambda
import app.network.RemoveBackgroundApi
import app.removebg.BackgroundRemovalRepository
import app.templatecategory.TemplateCategoryViewModel
import common.Config
import common.ImageFileHelper
import consent.ConsentHelper
import consent.ConsentManager
import device.DeviceInfo
import home.base.HomeTemplatesViewModel
import home.base.TemplateSharedViewModel
import ixvelio.app.valvotec.network.ApiService
import ixvelio.app.valvotec.repository.TemplateRepository
import ixvelio.app.valvotec.screen.picker.MediaStoreRepository
import ixvelio.app.valvotec.screen.picker.PickerViewModel
import java.io.File
import network.DefaultInterceptor
import network.SessionAuthenticator
import network.SessionInterceptor
import network.SessionRepository
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import resources.ResourceProvider
import retrofit2.converter.gson.GsonConverterFactory
import viewmodel.HomeViewModel

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must run before anything reads Config.current(), which loads the bundled config through
        // this context.
        AppContextProvider.init(this)
        // Stops any Koin instance already running in this process, so startKoin does not fail with
        // an already-started error.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }
}

val appModule = module {
    // Each cast is checked only when its binding is first resolved, so a wrong type fails with
    // ClassCastException at that point, not at start.
    single { DefinitionLambda.resourceProvider(sm.b_2(this), it) as ResourceProvider }
    single { DefinitionLambda.consentHelper(sm.b_2(this), it) as ConsentHelper }
    single { DefinitionLambda.consentManager(sm.b_2(this), it) as ConsentManager }
    single { DefinitionLambda.client(sm.b_2(this), it) as gl.j0_2 }
    single { DefinitionLambda.imageLoader(sm.b_2(this), it) as coil.ImageLoader }
    single { DefinitionLambda.cacheDirectory(sm.b_2(this), it) as File }
    single { DefinitionLambda.cache(sm.b_2(this), it) as Cache }
    single { DefinitionLambda.loggingInterceptor(sm.b_2(this), it) as HttpLoggingInterceptor }
    single { DefinitionLambda.repository(sm.b_2(this), it) as SessionRepository }
    single { DefinitionLambda.sessionInterceptor(sm.b_2(this), it) as SessionInterceptor }
    single { DefinitionLambda.authenticator(sm.b_2(this), it) as SessionAuthenticator }
    single { DefinitionLambda.defInterceptor(sm.b_2(this), it) as DefaultInterceptor }
    single { DefinitionLambda.extraInterceptor(sm.b_2(this), it) as t7.a_2 }
    single { DefinitionLambda.deviceInfo(sm.b_2(this), it) as DeviceInfo }
    single { DefinitionLambda.gson(sm.b_2(this), it) as ae.n_2 }
    single { DefinitionLambda.converterFactory(sm.b_2(this), it) as GsonConverterFactory }
    single { DefinitionLambda.retrofit(sm.b_2(this), it) as vm.r0_2 }
    single { DefinitionLambda.clock(sm.b_2(this), it) as xe.a_2 }
    single { DefinitionLambda.imageFileHelper(sm.b_2(this), it) as ImageFileHelper }
    single { DefinitionLambda.appConfig(sm.b_2(this), it) as Config }
    // The user agent is read once, when this interceptor is created, and it replaces any
    // User-Agent header on every request.
    single<Interceptor> {
        val userAgent = get<DeviceInfo>().userAgent
        Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build()) }
    }
    // Built once from the vm.r0_2 binding and shared by every injection.
    single { get<vm.r0_2>().create(ApiService::class.java) }
    single { TemplateRepository(get()) }
    // A factory, so each injection gets its own repository with its own state flows and event
    // channel, plus a freshly created RemoveBackgroundApi.
    factory { BackgroundRemovalRepository(get(), get<vm.r0_2>().create(RemoveBackgroundApi::class.java)) }
    viewModel { HomeViewModel() }
    viewModel { HomeTemplatesViewModel(get()) }
    viewModel { TemplateSharedViewModel() }
    viewModel { TemplateCategoryViewModel(get()) }
    // Each picker view model gets its own MediaStoreRepository.
    viewModel { PickerViewModel(MediaStoreRepository(androidContext())) }
}
