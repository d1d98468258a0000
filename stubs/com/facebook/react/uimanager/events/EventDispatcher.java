// Stands for React Native's event dispatcher (the bridge is not rebuilt): f dispatches an event, kept in order.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public final List<Object> events = new ArrayList<>();

    public void f(Object event) {
        events.add(event);
    }
}
