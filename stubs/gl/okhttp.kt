// OkHttp 4 names: i0_2 = OkHttpClient.Builder, j0_2 = OkHttpClient.
package gl

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

// The fields the shrunk code sets: k = cache, d = network interceptors, g = authenticator,
// e = event listener factory, A = write timeout in ms; a/b/c = addInterceptor/connectTimeout/readTimeout.
class i0_2 {
    val builder = OkHttpClient.Builder()
    @JvmField var k: Cache? = null
    @JvmField val d: MutableList<Interceptor> = builder.networkInterceptors()
    @JvmField var g: Authenticator = Authenticator.NONE
    @JvmField var e: EventListener.Factory? = null
    @JvmField var A: Int = 10_000

    fun a(interceptor: Interceptor) = apply { builder.addInterceptor(interceptor) }

    fun b(timeout: Long, unit: TimeUnit) = apply { builder.connectTimeout(timeout, unit) }

    fun c(timeout: Long, unit: TimeUnit) = apply { builder.readTimeout(timeout, unit) }
}

class j0_2(builder: i0_2) : Call.Factory {
    val client: OkHttpClient = builder.builder.cache(builder.k).authenticator(builder.g)
        .apply { builder.e?.let { eventListenerFactory(it) } }
        .writeTimeout(builder.A.toLong(), TimeUnit.MILLISECONDS).build()

    override fun newCall(request: Request): Call = client.newCall(request)
}
