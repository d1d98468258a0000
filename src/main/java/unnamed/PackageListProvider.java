/*
 * Each call to packages builds a fixed-size list holding one new SentryExpoPackage; adding or
 * removing throws.
 */
package unnamed;

import io.sentry.react.expo.SentryExpoPackage;

import java.util.Arrays;
import java.util.List;

/** The app's module packages. */
public final class PackageListProvider {
    public static List packages() {
        return Arrays.asList(new SentryExpoPackage());
    }
}
