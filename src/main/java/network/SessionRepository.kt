/*
 * Holds at most one session, reusing its token while valid and replacing it through a blocking
 * call.
 */
package network

import android.content.Context
import com.google.gson.Gson
import ixvelio.app.valvotec.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

// The backend session: a token from POST <base_endpoint>session, renewed once it has expired by the Kronos clock.
class SessionRepository(private val clock: xe.a_2, private val context: Context) {
    private val client = OkHttpClient()
    private var session: Session? = null

    /**
     * Strict less-than: with expiresAt 1000, a clock at 999 reuses the token and one at 1000
     * refreshes.
     */
    @Synchronized
    fun token(): String = session?.takeIf { clock.getCurrentTimeMs() < it.expiresAt }?.token ?: refresh()

    @Synchronized
    fun refresh(): String {
        val request = Request.Builder().url(context.getString(R.string.base_endpoint) + "session")
            .post(ByteArray(0).toRequestBody()).build()
        // execute() blocks the caller's thread; a non-2xx status throws IOException and keeps the
        // previous session.
        val body = client.newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("No session: HTTP ${it.code}")
            it.body!!.string()
        }
        // Gson fills Session by field name, so the JSON needs token and expiresAt.
        return Gson().fromJson(body, Session::class.java).also { session = it }.token
    }

    private class Session(val token: String, val expiresAt: Long)
}
