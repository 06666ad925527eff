// Kronos name: ye.b_2 is SntpResponseCacheImpl (in Java: Kotlin code cannot reach Kronos' internal classes).
package ye;

import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCache;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;

public final class b_2 implements SntpResponseCache {
    private final SntpResponseCache cache;

    public b_2(com.facebook.a_2 syncResponseCache, ma.e_2 deviceClock) {
        cache = new SntpResponseCacheImpl(syncResponseCache, deviceClock);
    }

    @Override public SntpClient.Response get() { return cache.get(); }

    @Override public void update(SntpClient.Response response) { cache.update(response); }

    @Override public void clear() { cache.clear(); }
}
