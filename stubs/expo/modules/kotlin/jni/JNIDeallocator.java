// Stands for Expo's deallocator of JNI objects (the bridge is not rebuilt).
package expo.modules.kotlin.jni;

public class JNIDeallocator {
}
