/*
 * Pairs a module with its name and an ordered map of constants; attachDecorators hands those
 * constants to a decorators object.
 */
package unnamed;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** A registered module, its name and the constants that its JS object gets. */
public class ModuleHolder {
    public final Module module;
    /**
     * LinkedHashMap keeps insertion order, so constants are copied in the order they were put.
     */
    public final Map<String, Object> constants = new LinkedHashMap<>();
    public boolean initialized;
    private final String name;

    public ModuleHolder(String name, Module module) {
        this.name = name;
        this.module = module;
    }

    public String getName() {
        return name;
    }

    public static void attachDecorators(ModuleHolder holder, JSDecoratorsBridgingObject decorators, ModulesContext appContext, JsRuntime runtime) {
        // putAll overwrites any decorator constant whose key matches a holder constant.
        decorators.constants.putAll(holder.constants);
    }
}
