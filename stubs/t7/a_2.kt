// Plain stand-in for an HTTP inspector interceptor (Chucker-style) taking the Application; like its release flavour it hands each call on unchanged.
package t7

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class a_2(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
