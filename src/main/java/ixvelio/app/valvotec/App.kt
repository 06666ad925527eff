package ixvelio.app.valvotec

import android.app.Application
import app.AppContextProvider
import app.templatecategory.TemplateCategoryViewModel
import home.base.HomeTemplatesViewModel
import home.base.TemplateSharedViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import viewmodel.HomeViewModel

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextProvider.init(this)
        // A new Application (as under Robolectric) starts Koin afresh.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }
}

val appModule = module {
    // network: DefinitionLambda ids 10 to 29, repositories
    viewModel { HomeViewModel() }
    viewModel { HomeTemplatesViewModel(get()) }
    viewModel { TemplateSharedViewModel() }
    viewModel { TemplateCategoryViewModel(get()) }
}
