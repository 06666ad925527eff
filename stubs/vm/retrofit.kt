// Retrofit 2.11 names: r0_2 = Retrofit, m0_2 = Platform, e_2 = CallAdapter.Factory, n_2 = DefaultCallAdapterFactory,
// i_2.a = CompletableFutureCallAdapterFactory, c_2 = BuiltInConverters, a0_2.a = OptionalConverterFactory.
package vm

import gl.j0_2
import okhttp3.HttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.Executor

// Retrofit's own build() adds its built-in converters and call adapters, so these only mark their places in the lists.
abstract class e_2

class n_2(val callbackExecutor: Executor?) : e_2()

class i_2 : e_2() {
    companion object {
        @JvmField val a = i_2()
    }
}

class c_2

class a0_2 {
    companion object {
        @JvmField val a = a0_2()
    }
}

// a = Java 8 types present; a() = the callback executor, null to take Retrofit's own platform default.
class m0_2 {
    @JvmField val a = true

    fun a(): Executor? = null

    companion object {
        @JvmField val c = m0_2()
    }
}

class r0_2(callFactory: j0_2, baseUrl: HttpUrl, converterFactories: List<Any>, callAdapterFactories: List<Any>, callbackExecutor: Executor?) {
    val retrofit: Retrofit = Retrofit.Builder().client(callFactory.client).baseUrl(baseUrl).apply {
        converterFactories.filterIsInstance<Converter.Factory>().forEach { addConverterFactory(it) }
        callAdapterFactories.filterIsInstance<CallAdapter.Factory>().forEach { addCallAdapterFactory(it) }
        callbackExecutor?.let { callbackExecutor(it) }
    }.build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
