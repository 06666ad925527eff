package com.google.firebase.perf.v1;

import java.nio.charset.StandardCharsets;

// Stand-in for Firebase Performance's PerfMetric: a named trace and its duration.
public final class PerfMetric {
    public final String name;
    public final long durationUs;

    public PerfMetric(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }

    public byte[] toByteArray() {
        return ("name=" + name + "\nduration_us=" + durationUs + "\n").getBytes(StandardCharsets.UTF_8);
    }
}
