// Stands for React Native's event dispatcher (the bridge is not rebuilt): dispatchEvent dispatches an event, kept in order.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public final List<Object> events = new ArrayList<>();

    public void dispatchEvent(Object event) {
        events.add(event);
    }
}
