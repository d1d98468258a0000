/*
 * Starts the app under Robolectric, asks MainApplication for its React host and prints how that
 * host was assembled: the context class, JS entry path, bundle asset, engine, each native package
 * and host handler, and the listener count. Nothing is asserted, so the output is only there to be
 * read.
 */
package unnamed;

import co.indelib.yumkit.MainApplication;

import com.facebook.react.runtime.ReactHostImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start under Robolectric: prints what MainApplication's React host was built with. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        ReactHostImpl host = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        System.out.println("React host of " + host.context.getClass().getName() + ", entry " + host.delegate.jsMainModulePath
                + ", bundle " + host.delegate.bundleAssetName + ", engine " + host.delegate.jsEngine.getClass().getSimpleName());
        for (Object p : host.delegate.packages) {
            // Packages that are IndexedPackage instances print their index after the class name,
            // so entries of that one class can be told apart.
            System.out.println("native package: " + p.getClass().getName() + (p instanceof IndexedPackage ? " " + ((IndexedPackage) p).index : ""));
        }
        for (Object h : host.delegate.hostHandlers) {
            System.out.println("host handler: " + h.getClass().getName());
        }
        System.out.println("host listeners: " + host.hostListeners.size());
    }
}
