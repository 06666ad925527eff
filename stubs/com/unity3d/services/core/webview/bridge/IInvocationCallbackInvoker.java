package com.unity3d.services.core.webview.bridge;

// Stand-in for Unity Ads' IInvocationCallbackInvoker.
public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
