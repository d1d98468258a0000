/*
 * Robolectric unit tests that drive the program's camera picture processor, its argument-type
 * table and its property setters against the stub views. Each test builds its own objects, calls
 * them directly and checks the fields or bitmaps they leave behind, so no test depends on
 * another's state. The setter tests use ViewSetter's static instances and the ViewSetter(i)
 * constructor, whose index picks which prop is written. The scroll-bar setters take effect only
 * after the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.ViewSetter.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;
import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.enums.ContentFit;
import expo.modules.image.records.ContentPosition;
import expo.modules.webview.DomWebView;
import java.io.ByteArrayOutputStream;
import java.util.*;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureAndViewSetterTest {
    @Test
    public void findEffectIgnoresCaseCachesAndKeepsNamesApart() {
        CameraPictureProcessor p = new CameraPictureProcessor(new ModuleRegistry(), new ModuleContext(), new ReactContext2());
        // Lookups in other letter cases must return the same instance, so findEffect matches keys
        // case-insensitively and caches what it builds.
        HapticEffect light = p.findEffect("SystemImpactLight");
        assertSame(light, p.findEffect("systemimpactlight"));
        assertSame(light, p.findEffect("SYSTEMIMPACTLIGHT"));
        assertNull(p.findEffect("NoSuchEffect"));
        // Each built effect keeps a reference back to the processor that made it.
        assertSame(p, p.findEffect("systemEffectClick").processor);
        Set<String> seen = new HashSet<>();
        // Every key of effects, uppercased, must still resolve, and together the keys resolve to
        // 197 distinct kind-and-number pairs.
        for (Object name : ((Map) p.effects).keySet()) {
            HapticEffect e = p.findEffect(((String) name).toUpperCase(Locale.ROOT));
            seen.add(e.kind.getName() + e.number);
        }
        assertEquals(197, seen.size());
    }

    @Test
    public void decodeOrientedTurnsMirrorsOrKeeps() {
        // A 4x2 bitmap with one red pixel at (0,0) makes each turn and flip traceable.
        Bitmap src = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        src.setPixel(0, 0, Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] png = out.toByteArray();
        PictureOptions raw = new PictureOptions(false);
        CameraPictureProcessor p = new CameraPictureProcessor(png, null, raw, false, null, null, null);
        // Orientation 6 turns a quarter clockwise: width and height swap to 2x4, and (0,0) moves
        // to (height-1-y, x) = (1,0).
        Bitmap b = p.decodeOriented(png, 6, raw, null);
        assertEquals("2x4", b.getWidth() + "x" + b.getHeight());
        assertEquals(Color.RED, b.getPixel(1, 0));
        // Orientation 8 turns the other way, moving (0,0) to (y, width-1-x) = (0,3).
        assertEquals(Color.RED, p.decodeOriented(png, 8, raw, null).getPixel(0, 3));
        // Bytes that do not decode give null rather than an exception.
        assertNull(p.decodeOriented(new byte[] {1, 2, 3}, 0, raw, null));
        p.mirrored = true;
        // With mirrored set and orientation 0 the picture is flipped horizontally, so (0,0) lands
        // at (3,0).
        assertEquals(Color.RED, p.decodeOriented(png, 0, raw, null).getPixel(3, 0));
        // When the options keep EXIF, neither the orientation 6 turn nor the mirror is applied:
        // the bitmap stays 4x2 with red at (0,0).
        b = p.decodeOriented(png, 6, new PictureOptions(true), null);
        assertEquals("4x2", b.getWidth() + "x" + b.getHeight());
        assertEquals(Color.RED, b.getPixel(0, 0));
    }

    @Test
    public void argTypesAndAlphabet() {
        String a = "expo.modules.audio.";
        // Each entry is the index, the Java class name of the KType's classifier, and a ? when the
        // type is marked nullable.
        String[] want = {"0 double", "1 " + a + "LoopMode", "2 int", "5 " + a + "AudioPlaylist", "6 " + a + "AudioSource",
            "13 boolean", "14 " + a + "Metadata?", "15 " + a + "AudioLockScreenOptions?", "17 " + a + "Metadata",
            "24 java.lang.Boolean?", "25 java.lang.Float?", "26 float", "28 " + a + "AudioPlayer", "29 double"};
        for (String w : want) {
            int i = Integer.parseInt(w.split(" ")[0]);
            KType t = (KType) new ModuleArgTypes(i).invoke();
            String name = JvmClassMappingKt.getJavaClass((KClass) t.getClassifier()).getName();
            assertEquals(w, i + " " + name + (t.isMarkedNullable() ? "?" : ""));
        }
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", new String(Base64Alphabets.standardAlphabet));
    }

    @Test
    public void mapLookupsCameraAndWebViewProps() {
        PropertyMap map = new PropertyMap();
        PropertyName name = new PropertyName();
        map.valueMap.put(name, "value");
        map.bucketMap.put(name, "bucket");
        assertEquals("value", mapGetter.invoke(map, name));
        assertEquals("bucket", bucketGetter.invoke(map, name));
        assertEquals(false, noOpSetter.invoke(null, null));
        ExpoCameraView cam = new ExpoCameraView();
        // Setters return the Kotlin Unit instance as their result.
        assertSame(UnitInstance.INSTANCE, barcodeScanSetter.invoke(cam, true));
        // After these calls, barcode scanning and shutter animation read true and mute reads
        // false, so null gives true for the first two and false for mute.
        barcodeScanSetter.invoke(cam, null);
        animateShutterSetter.invoke(cam, null);
        muteSetter.invoke(cam, true);
        muteSetter.invoke(cam, null);
        assertTrue(cam.shouldScanBarcodes && cam.animateShutter && !cam.mute);
        DomWebView view = new DomWebView(RuntimeEnvironment.getApplication());
        // Indexes 8 to 10 take the three injected-script strings in order, index 7 gets null, and
        // 6 and 11 to 13 take true for the four boolean props.
        for (int i = 6; i < 14; i++) {
            new ViewSetter(i).invoke(view, i == 7 ? null : i < 8 || i > 10 ? (Object) true : "s" + i);
        }
        assertTrue(view.nestedScrollEnabled && view.webviewDebuggingEnabled && view.useExpoModulesBridge && view.mediaPlaybackRequiresUserAction);
        assertEquals("s8s9s10", view.injectedJS + view.injectedJSBeforeContentLoaded + view.injectedJavaScriptObject);
        WebView web = view.getWebView();
        // The WebView goes into a live activity so it is attached when the scroll setters run.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(web);
        boolean h = web.isHorizontalScrollBarEnabled();
        boolean v = web.isVerticalScrollBarEnabled();
        scrollPostSetter.invoke(view, !h);
        scrollPostAltSetter.invoke(view, !v);
        // Before the main looper runs, the scroll-bar flags are unchanged, because both scroll
        // setters post their work instead of applying it at once.
        assertTrue(web.isHorizontalScrollBarEnabled() == h && web.isVerticalScrollBarEnabled() == v);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isHorizontalScrollBarEnabled() != h && web.isVerticalScrollBarEnabled() != v);
    }

    @Test
    public void imagePropsWithNullDefaults() {
        ExpoImageViewWrapper w = new ExpoImageViewWrapper();
        // Passing null to each setter from 16 to 28 shows the default each prop takes.
        for (int i = 16; i < 29; i++) {
            new ViewSetter(i).invoke(w, null);
        }
        assertTrue(!w.accessible && !w.focusableProp && w.allowDownscaling && w.autoplay && w.blurRadius == null);
        assertEquals("[NORMAL, DISK, ARGB_8888, Cover, ScaleDown]",
            Arrays.asList(w.priority, w.cachePolicy, w.decodeFormat, w.contentFit, w.placeholderContentFit).toString());
        assertSame(ContentPosition.center, w.contentPosition);
        accessibleSetter.invoke(w, true);
        downscalingSetter.invoke(w, false);
        contentFitSetter.invoke(w, ContentFit.ScaleDown);
        blurRadiusSetter.invoke(w, 8);
        assertTrue(w.accessible && !w.allowDownscaling && w.contentFit == ContentFit.ScaleDown && w.blurRadius == 8);
        // A negative blur radius gives null, the same as no blur.
        blurRadiusSetter.invoke(w, -4);
        assertNull(w.blurRadius);
    }
}
