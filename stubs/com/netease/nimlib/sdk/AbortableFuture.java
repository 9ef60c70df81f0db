// Stand-in for the NetEase NIM SDK's AbortableFuture (a pending request); the app only declares one.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
}
