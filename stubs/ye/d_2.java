// Kronos name: ye.d_2 is SntpServiceImpl without a sync listener (in Java: Kotlin code cannot reach Kronos' internal
// classes).
package ye;

import com.lyft.kronos.KronosTime;
import com.lyft.kronos.internal.ntp.SntpService;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;
import java.util.List;

public final class d_2 implements SntpService {
    private final SntpService service;

    public d_2(a_2 sntpClient, ma.e_2 deviceClock, b_2 responseCache, List<String> ntpHosts, long requestTimeoutMs,
               long minWaitTimeBetweenSyncMs, long cacheExpirationMs, long maxNtpResponseTimeMs) {
        // Kronos accepts a null sync listener, so this service reports no sync success or failure
        // callbacks to anyone.
        service = new SntpServiceImpl(sntpClient, deviceClock, responseCache, null, ntpHosts, requestTimeoutMs,
                minWaitTimeBetweenSyncMs, cacheExpirationMs, maxNtpResponseTimeMs);
    }

    @Override public long currentTimeMs() { return service.currentTimeMs(); }

    @Override public KronosTime currentTime() { return service.currentTime(); }

    @Override public boolean sync() { return service.sync(); }

    @Override public void syncInBackground() { service.syncInBackground(); }

    @Override public void shutdown() { service.shutdown(); }
}
