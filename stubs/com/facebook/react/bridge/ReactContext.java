// Stands for React Native's React context (the bridge is not rebuilt): it knows its surface.
package com.facebook.react.bridge;

public class ReactContext {
    public final int surfaceId;

    public ReactContext(int surfaceId) {
        this.surfaceId = surfaceId;
    }
}
