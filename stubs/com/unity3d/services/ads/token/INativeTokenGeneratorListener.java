package com.unity3d.services.ads.token;

// Stand-in for Unity Ads' INativeTokenGeneratorListener.
public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
