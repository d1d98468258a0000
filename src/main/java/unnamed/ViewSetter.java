/*
 * A Kotlin two-argument function whose behaviour is picked by a fixed index. Indices 0 and 1 look
 * a PropertyName up in one of a PropertyMap's two maps, and 2 to 29 write one prop value onto a
 * camera, web or image view. invoke casts both arguments to the types its branch expects, so
 * callers must pass matching types or get ClassCastException. Many setters replace a null value
 * with a default before calling the view, and every setter returns UnitInstance.INSTANCE.
 */
package unnamed;

import expo.modules.camera.ExpoCameraView;
import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.enums.ContentFit;
import expo.modules.image.enums.Priority;
import expo.modules.image.records.CachePolicy;
import expo.modules.image.records.ContentPosition;
import expo.modules.image.records.DecodeFormat;
import expo.modules.image.records.ImageTransition;
import expo.modules.webview.DomWebView;
import expo.modules.webview.DomWebViewSource;

import kotlin.jvm.functions.Function2;

public final class ViewSetter implements Function2 {

    /**
     * Shared singletons; the number given to each is its branch in invoke, so a new constant needs
     * a matching case there.
     */
    public static final ViewSetter mapGetter = new ViewSetter(0);
    public static final ViewSetter bucketGetter = new ViewSetter(1);
    public static final ViewSetter barcodeScanSetter = new ViewSetter(2);
    public static final ViewSetter animateShutterSetter = new ViewSetter(3);
    public static final ViewSetter muteSetter = new ViewSetter(4);
    public static final ViewSetter noOpSetter = new ViewSetter(5);
    public static final ViewSetter nestedScrollSetter = new ViewSetter(6);
    public static final ViewSetter sourceSetter = new ViewSetter(7);
    public static final ViewSetter injectedJsSetter = new ViewSetter(8);
    public static final ViewSetter injectedJsBeforeLoadSetter = new ViewSetter(9);
    public static final ViewSetter injectedJsObjectSetter = new ViewSetter(10);
    public static final ViewSetter debuggingSetter = new ViewSetter(11);
    public static final ViewSetter expoBridgeSetter = new ViewSetter(12);
    public static final ViewSetter mediaActionSetter = new ViewSetter(13);
    public static final ViewSetter scrollPostSetter = new ViewSetter(14);
    public static final ViewSetter scrollPostAltSetter = new ViewSetter(15);
    public static final ViewSetter accessibleSetter = new ViewSetter(16);
    public static final ViewSetter accessibilityLabelSetter = new ViewSetter(17);
    public static final ViewSetter focusableSetter = new ViewSetter(18);
    public static final ViewSetter prioritySetter = new ViewSetter(19);
    public static final ViewSetter cachePolicySetter = new ViewSetter(20);
    public static final ViewSetter recyclingKeySetter = new ViewSetter(21);
    public static final ViewSetter downscalingSetter = new ViewSetter(22);
    public static final ViewSetter autoplaySetter = new ViewSetter(23);
    public static final ViewSetter decodeFormatSetter = new ViewSetter(24);
    public static final ViewSetter contentFitSetter = new ViewSetter(25);
    public static final ViewSetter placeholderFitSetter = new ViewSetter(26);
    public static final ViewSetter contentPositionSetter = new ViewSetter(27);
    public static final ViewSetter blurRadiusSetter = new ViewSetter(28);
    public static final ViewSetter transitionSetter = new ViewSetter(29);
    /**
     * Branch selector, fixed at construction. Any value outside 0 to 28 reaches the default
     * branch, which sets the image transition.
     */
    public final int index;

    public ViewSetter(int index) {
        this.index = index;
    }

    /**
     * The return value is the map lookup result for indices 0 and 1, false for index 5, and
     * UnitInstance.INSTANCE for every other branch.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            // Index 0 reads valueMap; index 1 does the same lookup against bucketMap.
            case 0: {
                PropertyMap map = (PropertyMap) first;
                PropertyName name = (PropertyName) second;
                return map.valueMap.get(name);
            }
            case 1: {
                PropertyMap map = (PropertyMap) first;
                PropertyName name = (PropertyName) second;
                return map.bucketMap.get(name);
            }
            case 2: {
                ExpoCameraView view = (ExpoCameraView) first;
                Boolean value = (Boolean) second;
                // A null value leaves the view's barcode-scanning flag untouched rather than
                // resetting it.
                if (value != null) {
                    view.setShouldScanBarcodes(value);
                }

                return UnitInstance.INSTANCE;
            }
            case 3: {
                ExpoCameraView view = (ExpoCameraView) first;
                Boolean value = (Boolean) second;
                // Null counts as true, so the shutter animates unless false is passed explicitly.
                view.setAnimateShutter(value != null ? value.booleanValue() : true);
                return UnitInstance.INSTANCE;
            }
            case 4: {
                ExpoCameraView view = (ExpoCameraView) first;
                Boolean value = (Boolean) second;
                // Null counts as false, so the view is muted only when true is passed.
                view.setMute(value != null ? value.booleanValue() : false);
                return UnitInstance.INSTANCE;
            }
            // Both arguments are still cast, so input that is not a ViewTarget throws, but
            // otherwise the result is false whatever they hold.
            case 5: {
                ViewTarget target = (ViewTarget) first;
                ViewTarget other = (ViewTarget) second;
                return false;
            }
            case 6: {
                DomWebView view = (DomWebView) first;
                // Unboxing needs a non-null Boolean; null throws NullPointerException. Indices 11
                // to 15 unbox the same way.
                boolean enabled = (Boolean) second;
                view.setNestedScrollEnabled(enabled);
                return UnitInstance.INSTANCE;
            }
            case 7: {
                DomWebView view = (DomWebView) first;
                DomWebViewSource source = (DomWebViewSource) second;
                view.setSource(source);
                return UnitInstance.INSTANCE;
            }
            // Indices 8, 9 and 10 each pass the script string to a different injection setter
            // unchanged, null included.
            case 8: {
                DomWebView view = (DomWebView) first;
                String script = (String) second;
                view.setInjectedJS(script);
                return UnitInstance.INSTANCE;
            }
            case 9: {
                DomWebView view = (DomWebView) first;
                String script = (String) second;
                view.setInjectedJSBeforeContentLoaded(script);
                return UnitInstance.INSTANCE;
            }
            case 10: {
                DomWebView view = (DomWebView) first;
                String script = (String) second;
                view.setInjectedJavaScriptObject(script);
                return UnitInstance.INSTANCE;
            }
            case 11: {
                DomWebView view = (DomWebView) first;
                boolean enabled = (Boolean) second;
                view.setWebviewDebuggingEnabled(enabled);
                return UnitInstance.INSTANCE;
            }
            case 12: {
                DomWebView view = (DomWebView) first;
                boolean enabled = (Boolean) second;
                view.setUseExpoModulesBridge(enabled);
                return UnitInstance.INSTANCE;
            }
            case 13: {
                DomWebView view = (DomWebView) first;
                boolean enabled = (Boolean) second;
                view.setMediaPlaybackRequiresUserAction(enabled);
                return UnitInstance.INSTANCE;
            }
            case 14: {
                DomWebView view = (DomWebView) first;
                boolean enabled = (Boolean) second;
                // Sets nothing directly: it builds a ViewPoster from the view, the flag and
                // selector 0, and hands it to post on the object from getWebView(). The change is
                // then done by that posted object, not inside this call. Index 15 does the same
                // with selector 1.
                view.getWebView().post(new ViewPoster(view, enabled, 0));
                return UnitInstance.INSTANCE;
            }
            case 15: {
                DomWebView view = (DomWebView) first;
                boolean enabled = (Boolean) second;
                view.getWebView().post(new ViewPoster(view, enabled, 1));
                return UnitInstance.INSTANCE;
            }
            case 16: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                Boolean value = (Boolean) second;
                // Only Boolean.TRUE enables the flag; null and false both give false. Index 18
                // (focusable) follows the same rule.
                wrapper.setAccessible$expo_image_release(ObjectUtils.areEqual(value, Boolean.TRUE));
                return UnitInstance.INSTANCE;
            }
            case 17: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                String label = (String) second;
                wrapper.setAccessibilityLabel$expo_image_release(label);
                return UnitInstance.INSTANCE;
            }
            case 18: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                Boolean value = (Boolean) second;
                wrapper.setFocusableProp$expo_image_release(ObjectUtils.areEqual(value, Boolean.TRUE));
                return UnitInstance.INSTANCE;
            }
            case 19: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                Priority priority = (Priority) second;
                // A missing priority falls back to NORMAL.
                wrapper.setPriority$expo_image_release(priority == null ? Priority.NORMAL : priority);
                return UnitInstance.INSTANCE;
            }
            case 20: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                CachePolicy policy = (CachePolicy) second;
                // A missing cache policy falls back to DISK.
                wrapper.setCachePolicy$expo_image_release(policy == null ? CachePolicy.DISK : policy);
                return UnitInstance.INSTANCE;
            }
            case 21: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                String key = (String) second;
                // The recycling key is passed through unchanged, null included.
                wrapper.setRecyclingKey(key);
                return UnitInstance.INSTANCE;
            }
            case 22: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                Boolean value = (Boolean) second;
                // The inverse of the accessible rule: only Boolean.FALSE disables it, and null
                // counts as true. Index 23 (autoplay) uses the same rule.
                wrapper.setAllowDownscaling$expo_image_release(!ObjectUtils.areEqual(value, Boolean.FALSE));
                return UnitInstance.INSTANCE;
            }
            case 23: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                Boolean value = (Boolean) second;
                wrapper.setAutoplay$expo_image_release(!ObjectUtils.areEqual(value, Boolean.FALSE));
                return UnitInstance.INSTANCE;
            }
            case 24: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                DecodeFormat format = (DecodeFormat) second;
                // A missing decode format falls back to ARGB_8888.
                wrapper.setDecodeFormat$expo_image_release(format == null ? DecodeFormat.ARGB_8888 : format);
                return UnitInstance.INSTANCE;
            }
            case 25: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                ContentFit fit = (ContentFit) second;
                // A null fit becomes Cover here, while the placeholder fit in index 26 defaults to
                // ScaleDown instead.
                wrapper.setContentFit$expo_image_release(fit == null ? ContentFit.Cover : fit);
                return UnitInstance.INSTANCE;
            }
            case 26: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                ContentFit fit = (ContentFit) second;
                wrapper.setPlaceholderContentFit$expo_image_release(fit == null ? ContentFit.ScaleDown : fit);
                return UnitInstance.INSTANCE;
            }
            case 27: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                ContentPosition position = (ContentPosition) second;
                // A null position is replaced with ContentPosition.center before the single setter
                // call.
                if (position == null) {
                    position = ContentPosition.center;
                }

                wrapper.setContentPosition$expo_image_release(position);
                return UnitInstance.INSTANCE;
            }
            case 28: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                Integer radius = (Integer) second;
                // Non-positive radii are cleared: for example, 0 or -3 become null, 8 stays 8, and
                // null stays null.
                wrapper.setBlurRadius$expo_image_release(radius == null || radius.intValue() <= 0 ? null : radius);
                return UnitInstance.INSTANCE;
            }
            // Reached by index 29 and by any unlisted index. The transition is passed as given,
            // null included, with no default.
            default: {
                ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) first;
                ImageTransition transition = (ImageTransition) second;
                wrapper.setTransition$expo_image_release(transition);
                return UnitInstance.INSTANCE;
            }
        }
    }
}
