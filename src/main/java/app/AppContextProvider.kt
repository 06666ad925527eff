package app

import android.content.Context

// Hands out the application context that the Application class sets at start.
object AppContextProvider {
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun context(): Context = appContext
}
