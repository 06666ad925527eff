package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

// Stand-in for InMobi's app set id listener body: keeps the id it is handed.
public final class s0_2 {
    public static String appSetId;

    public static void a(AppSetIdInfo info) {
        appSetId = info.getId();
    }
}
