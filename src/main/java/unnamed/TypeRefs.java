/*
 * Builds Kotlin KType objects for a Java class, as a non-null or a nullable type, through Kotlin's
 * Reflection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public final class TypeRefs {
    public static KType typeOf(Class type) {
        return Reflection.typeOf(type);
    }

    public static KType nullableTypeOf(Class type) {
        return Reflection.nullableTypeOf(type);
    }
}
