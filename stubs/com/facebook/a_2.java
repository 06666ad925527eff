// Kronos name (parked in com.facebook): a_2 is SharedPreferenceSyncResponseCache (in Java: Kotlin code cannot reach
// Kronos' internal classes).
package com.facebook;

import android.content.SharedPreferences;
import com.lyft.kronos.SyncResponseCache;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;

public final class a_2 implements SyncResponseCache {
    private final SyncResponseCache cache;

    public a_2(SharedPreferences preferences) {
        cache = new SharedPreferenceSyncResponseCache(preferences);
    }

    @Override public long getCurrentTime() { return cache.getCurrentTime(); }

    @Override public void setCurrentTime(long value) { cache.setCurrentTime(value); }

    @Override public long getElapsedTime() { return cache.getElapsedTime(); }

    @Override public void setElapsedTime(long value) { cache.setElapsedTime(value); }

    @Override public long getCurrentOffset() { return cache.getCurrentOffset(); }

    @Override public void setCurrentOffset(long value) { cache.setCurrentOffset(value); }

    @Override public void clear() { cache.clear(); }
}
