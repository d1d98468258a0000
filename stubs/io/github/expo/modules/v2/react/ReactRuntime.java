// Stands for the React runtime of the v2 modules (the JavaScript engine is not rebuilt): g() runs its call.
package io.github.expo.modules.v2.react;

public class ReactRuntime {
    private final Runnable call;

    public ReactRuntime(Runnable call) {
        this.call = call;
    }

    public void g() {
        call.run();
    }
}
