package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;

/** The JS runtime of the modules. */
public class JsRuntime {
    public final JNIDeallocator deallocator = new JNIDeallocator();
}
