// Kronos name: we.b_2 is com.lyft.kronos.DefaultParam (a = NTP hosts; b = cache expiration, c = min wait between
// syncs, d = request timeout, e = max NTP response time, all ms).
package we

import com.lyft.kronos.DefaultParam

object b_2 {
    @JvmField val a: List<String> = DefaultParam.NTP_HOSTS
    @JvmField val b: Long = DefaultParam.CACHE_EXPIRATION_MS
    @JvmField val c: Long = DefaultParam.MIN_WAIT_TIME_BETWEEN_SYNC_MS
    @JvmField val d: Long = DefaultParam.TIMEOUT_MS
    @JvmField val e: Long = DefaultParam.MAX_NTP_RESPONSE_TIME_MS
}
