package network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

// Sends the session token with every backend call.
class SessionInterceptor(private val repository: SessionRepository, context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${repository.token()}").build())
}
