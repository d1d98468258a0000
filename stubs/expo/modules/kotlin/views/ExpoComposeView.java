// Stands for Expo's compose view (Compose is not rebuilt): f composes a view into the scope.
package expo.modules.kotlin.views;

import unnamed.ComposeScope;
import unnamed.UnitInstance;

public class ExpoComposeView {
    public static Object f(ComposeScope scope) {
        scope.children.add(new ExpoComposeView());
        return UnitInstance.INSTANCE;
    }
}
