package common

import app.AppContextProvider
import com.google.gson.Gson
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.AppConfig

// The one app config that the other config holders read; loaded once from the bundled file.
object Config {
    @JvmStatic
    var appConfig: AppConfig? = null

    @JvmStatic
    fun current(): AppConfig = appConfig ?: AppContextProvider.context().resources
        .openRawResource(R.raw.app_config).reader()
        .use { Gson().fromJson(it, AppConfig::class.java) }
        .also { appConfig = it }
}
