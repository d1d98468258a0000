// Stands for React Native's Fabric component factory (the renderer is not rebuilt): knows whether the default components are registered.
package com.facebook.react.fabric;

public class ComponentFactory {
    public boolean defaultsRegistered;
}
