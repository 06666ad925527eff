package com.unity3d.services.core.webview.bridge;

// Stand-in for Unity Ads' SharedInstances: its callback invoker body runs the invocation's callback.
public final class SharedInstances {
    public static void a(Invocation invocation) {
        invocation.callback.run();
    }
}
