// Stands for the Hermes JavaScript engine (not rebuilt): an instance over the handle that initHybrid makes.
package com.facebook.react.runtime.hermes;

public class HermesInstance {
    public final Object hybridData;

    public HermesInstance(Object hybridData) {
        this.hybridData = hybridData;
    }

    public static Object initHybrid(boolean oldGenAllocation) {
        return new Object();
    }
}
