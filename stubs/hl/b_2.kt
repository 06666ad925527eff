// OkHttp 4 name: hl.b_2.b is okhttp3.internal.checkDuration (a duration as whole milliseconds).
package hl

import okhttp3.internal.checkDuration
import java.util.concurrent.TimeUnit

object b_2 {
    @JvmStatic
    fun b(name: String, duration: Long, unit: TimeUnit): Int = checkDuration(name, duration, unit)
}
