/*
 * Writes a throwable and its message to Logcat at error level, tag ErrorLogger.
 */
package logging

import android.util.Log

class ErrorLogger {
    fun log(throwable: Throwable) {
        Log.e("ErrorLogger", throwable.message, throwable)
    }

    companion object {
        @JvmField
        val shared = ErrorLogger()
    }
}
