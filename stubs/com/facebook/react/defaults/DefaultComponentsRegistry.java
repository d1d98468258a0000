// Stands for React Native's registry of the default components: registers them in a component factory.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public final class DefaultComponentsRegistry {
    public static void register(ComponentFactory factory) {
        factory.defaultsRegistered = true;
    }
}
