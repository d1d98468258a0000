// Stands for Expo's JS object of a module (the bridge is not rebuilt): its name and the properties that decorate gives it.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class JavaScriptModuleObject {
    public final JNIDeallocator deallocator;
    public final String name;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public JavaScriptModuleObject(JNIDeallocator deallocator, String name) {
        this.deallocator = deallocator;
        this.name = name;
    }

    public void decorate(JSDecoratorsBridgingObject decorators) {
        properties.putAll(decorators.constants);
    }
}
