// logging-interceptor name: tl.b_2 is HttpLoggingInterceptor; b is its level as the shrunk enum (ordinal + 1, 0 = unset).
package tl

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class b_2 : Interceptor {
    val logging = HttpLoggingInterceptor()

    var b: Int = 0
        set(value) {
            field = value
            if (value > 0) logging.level = HttpLoggingInterceptor.Level.values()[value - 1]
        }

    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
