package com.unity3d.services.core.webview.bridge;

// Stand-in for Unity Ads' Invocation: a web view call with the callback to run when it is answered.
public final class Invocation {
    final Runnable callback;

    public Invocation(Runnable callback) {
        this.callback = callback;
    }
}
