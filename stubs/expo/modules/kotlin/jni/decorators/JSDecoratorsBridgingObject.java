// Stands for Expo's bridging object of JS decorators (the bridge is not rebuilt): the constants to decorate with.
package expo.modules.kotlin.jni.decorators;

import expo.modules.kotlin.jni.JNIDeallocator;

import java.util.LinkedHashMap;
import java.util.Map;

public class JSDecoratorsBridgingObject {
    public final JNIDeallocator deallocator;
    public final Map<String, Object> constants = new LinkedHashMap<>();

    public JSDecoratorsBridgingObject(JNIDeallocator deallocator) {
        this.deallocator = deallocator;
    }
}
