package device

import android.content.Context
import android.os.Build

// The app and device as the backend sees them (the User-Agent of the base interceptor).
class DeviceInfo(context: Context) {
    val userAgent = "${context.packageName} (Android ${Build.VERSION.SDK_INT}; ${Build.MODEL})"
}
