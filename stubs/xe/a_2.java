// Kronos name: xe.a_2 is KronosClockImpl, NTP time with the device clock as fallback (in Java: Kotlin code cannot
// reach Kronos' internal classes).
package xe;

import com.lyft.kronos.KronosClock;
import com.lyft.kronos.KronosTime;
import com.lyft.kronos.internal.KronosClockImpl;

public final class a_2 implements KronosClock {
    private final KronosClock clock;

    public a_2(ye.d_2 ntpService, ma.e_2 fallbackClock) {
        clock = new KronosClockImpl(ntpService, fallbackClock);
    }

    @Override public long getCurrentTimeMs() { return clock.getCurrentTimeMs(); }

    @Override public long getElapsedTimeMs() { return clock.getElapsedTimeMs(); }

    @Override public Long getCurrentNtpTimeMs() { return clock.getCurrentNtpTimeMs(); }

    @Override public KronosTime getCurrentTime() { return clock.getCurrentTime(); }

    @Override public boolean sync() { return clock.sync(); }

    @Override public void syncInBackground() { clock.syncInBackground(); }

    @Override public void shutdown() { clock.shutdown(); }
}
