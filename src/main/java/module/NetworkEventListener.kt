/*
 * OkHttp event listener that writes a debug line with method and URL when a call ends, and a
 * warning with the IOException when it fails.
 */
package module

import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

// Logs how each backend call ends.
class NetworkEventListener : EventListener() {
    override fun callEnd(call: Call) {
        Log.d("Network", "${call.request().method} ${call.request().url} done")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        Log.w("Network", "${call.request().method} ${call.request().url} failed", ioe)
    }
}
