package com.unity3d.services.ads.token;

// Stand-in for Unity Ads' InMemoryTokenStorage: keeps the generated token.
public final class InMemoryTokenStorage {
    public static String token;

    public static void a(String token) {
        InMemoryTokenStorage.token = token;
    }
}
