// Stands for React Native's React host (the JavaScript engine is not started): keeps what it is built with and its listeners.
package com.facebook.react.runtime;

import android.content.Context;

import com.facebook.react.fabric.ComponentFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DefaultHostDelegate;

public class ReactHostImpl {
    public final Context context;
    public final DefaultHostDelegate delegate;
    public final ComponentFactory componentFactory;
    public final List<Object> hostListeners = new CopyOnWriteArrayList<>();

    public ReactHostImpl(Context context, DefaultHostDelegate delegate, ComponentFactory componentFactory) {
        this.context = context;
        this.delegate = delegate;
        this.componentFactory = componentFactory;
    }
}
