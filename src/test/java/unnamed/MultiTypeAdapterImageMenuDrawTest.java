/*
 * Drives MultiTypeAdapter through many unrelated roles, each built around one target: an image
 * cache over a map of CachedImage entries, a factory of animation backends, a byte stream reader,
 * a reader of a base64 parcel, a menu callback, a delayed hover action, a depth-ordered set of
 * layout nodes, a canvas transform helper and a keyframe segment builder. Each test checks its
 * results through the state of that target. The helpers at the end build attached layout nodes,
 * pack two floats into one long and map a point through the canvas matrix.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.util.Base64;

import androidx.compose.ui.node.LayoutNode;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterImageMenuDrawTest {
    private final HashMap<Object, CachedImage> map = new HashMap<>();
    /**
     * The cache works directly on this map, so tests seed and inspect its entries through it.
     */
    private final MultiTypeAdapter cache = new MultiTypeAdapter(0, map);
    private final UriCacheKey key = new UriCacheKey(Uri.parse("content://i/1"));

    @Test
    public void imageCacheClonesUsableEntriesAndDropsClosedOnes() {
        int[] released = {0};
        map.put(key, new CachedImage(new SharedReference((Closeable) () -> released[0]++)));
        // A lookup by an equal but distinct key returns a clone; removing and closing the stored
        // entry then leaves the clone usable and the resource unreleased until the clone itself
        // closes.
        CachedImage clone = cache.getCachedReference(new UriCacheKey(Uri.parse("content://i/1")));
        cache.removeAndClose(key);
        assertTrue(map.isEmpty());
        assertTrue(CachedImage.isUsable(clone));
        assertEquals(0, released[0]);
        clone.close();
        assertEquals(1, released[0]);
        assertFalse(CachedImage.isUsable(clone));
        map.put(key, clone);
        // A stored entry that is no longer usable comes back as null and is dropped from the map.
        assertNull(cache.getCachedReference(key));
        assertTrue(map.isEmpty());
        CachedImage other = new CachedImage(new SharedReference(new byte[1]));
        map.put(key, other);
        // closeAll empties the map and leaves each entry it held unusable.
        cache.closeAll();
        assertTrue(map.isEmpty());
        assertFalse(CachedImage.isUsable(other));
    }

    @Test
    public void replaceEntryDropsOnlyWhenBothShareOneBuffer() {
        CachedImage shared = new CachedImage(new SharedReference(new byte[4]));
        map.put(key, CachedImage.cloneOrNull(shared));
        // Replacing with an image over a different buffer of the same size keeps the entry; only a
        // replacement that shares the stored entry's buffer removes it.
        cache.replaceEntry(key, new CachedImage(new SharedReference(new byte[4])));
        assertTrue(map.containsKey(key));
        map.put(key, CachedImage.cloneOrNull(shared));
        cache.replaceEntry(key, shared);
        assertTrue(map.isEmpty());
        // The caller's reference stays usable after the removal, and the last log line under the
        // MultiTypeAdapter tag reads Count = 0.
        assertTrue(CachedImage.isUsable(shared));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MultiTypeAdapter");
        assertEquals("Count = 0", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void animationBackendsShareTheFactorysHelper() {
        AnimatedFactoryV2Impl factory = new AnimatedFactoryV2Impl();
        factory.downscaleFrames = true;
        MultiTypeAdapter adapter = new MultiTypeAdapter(0, factory);
        AnimatedResult result = new AnimatedResult();
        Rect bounds = new Rect(0, 0, 4, 4);
        // Two backends made by one adapter share the factory's animation helper, and each keeps
        // the result and the factory's downscale flag.
        FrameBackend first = adapter.createAnimationBackend(result, bounds);
        FrameBackend second = adapter.createAnimationBackend(result, bounds);
        assertNotNull(first.util);
        assertSame(factory.animationUtil, first.util);
        assertSame(first.util, second.util);
        assertSame(result, first.result);
        assertTrue(first.downscale);
    }

    @Test
    public void readsBytesBigEndianIntsAndSkipsUpToTheEnd() throws Exception {
        // Bytes 0x12 and 0x34 read as one big-endian unsigned 16-bit value, 0x1234, and the byte
        // -1 reads back as 255 rather than as a negative number.
        MultiTypeAdapter reader = new MultiTypeAdapter(0, new ByteArrayInputStream(new byte[] {0x12, 0x34, -1, 1, 2, 3, 4, 5}));
        assertEquals(0x1234, reader.readUInt16());
        assertEquals(255, reader.readByte());
        // A negative skip skips nothing; skip(2) passes 1 and 2, so readFully into four bytes
        // finds only 3, 4 and 5, returns 3 and leaves the last byte 0.
        assertEquals(0, reader.skip(-1));
        assertEquals(2, reader.skip(2));
        byte[] buffer = new byte[4];
        assertEquals(3, reader.readFully(buffer, 4));
        assertArrayEquals(new byte[] {3, 4, 5, 0}, buffer);
        // At the end of the stream skip returns 0, while readFully and readByte throw
        // EndOfStreamException.
        assertEquals(0, reader.skip(3));
        assertThrows(EndOfStreamException.class, () -> reader.readFully(buffer, 4));
        assertThrows(EndOfStreamException.class, reader::readByte);
    }

    @Test
    public void readsTimestampsAndDimensionsFromBase64Parcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeLong(0x12340005L);
        parcel.writeLong(0x12340014L);
        parcel.writeByte((byte) 1);
        parcel.writeFloat(2.5f);
        parcel.writeByte((byte) 0);
        // The parcel is marshalled and base64-encoded with flags 0, and the reader decodes it
        // before reading the fields back in write order.
        MultiTypeAdapter reader = new MultiTypeAdapter(Base64.encodeToString(parcel.marshall(), 0));
        assertEquals(0x12340005L, reader.readTimestamp());
        // The second timestamp, written as 0x12340014, is expected back as 0x12340015.
        assertEquals(0x12340015L, reader.readTimestamp());
        // A dimension is a flag byte then a float: flag 1 with 2.5 yields bit 32 set above the
        // float's raw bits, and flag 0 yields TextUnits.unspecified.
        assertEquals(0x100000000L | Float.floatToRawIntBits(2.5f), reader.readDimension());
        assertEquals(TextUnits.unspecified, reader.readDimension());
    }

    @Test
    public void actionMenuHostForwardsSubMenusAndClosesTheRoot() {
        ActionMenuHost host = new ActionMenuHost();
        host.menu = new MenuModel();
        List<Object> calls = new ArrayList<>();
        host.callback = new MenuCallback() {
            public boolean forwardSelection(MenuModel menu) {
                return calls.add(menu);
            }

            public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
                calls.add(allMenusAreClosing);
            }
        };
        MultiTypeAdapter adapter = new MultiTypeAdapter(0, host);
        SubMenuModel sub = new SubMenuModel();
        sub.parent = host.menu;
        sub.item = new MenuItemModel();
        sub.item.id = 7;
        // Selecting the root menu itself is not forwarded and returns false; a submenu is
        // forwarded to the callback, and its item id 7 is recorded as the open submenu.
        assertFalse(adapter.forwardSelection(host.menu));
        assertTrue(adapter.forwardSelection(sub));
        assertEquals(7, host.openSubMenuId);
        // Closing a submenu while all menus are closing closes the root menu and passes true to
        // the callback, so calls holds the submenu and then true.
        adapter.onCloseMenu(sub, true);
        assertTrue(host.menu.closed);
        assertEquals(Arrays.asList(sub, true), calls);
    }

    @Test
    public void hoverRunsTwoHundredMillisecondsLaterUnlessCancelled() {
        CascadingMenu cascade = new CascadingMenu();
        MenuModel root = new MenuModel();
        MenuModel open = new MenuModel();
        cascade.shownMenus.add(new ShownMenu(root));
        cascade.shownMenus.add(new ShownMenu(open));
        MenuItemModel item = new MenuItemModel();
        item.subMenu = new SubMenuModel();
        MultiTypeAdapter adapter = new MultiTypeAdapter(0, cascade);
        // The hover action fires after exactly 200 ms: at 199 ms the open menu is untouched, and
        // at 200 ms it is closed and the hovered item's submenu takes its place as the second
        // shown menu.
        adapter.postDelayedEvent(root, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(open.closed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(open.closed);
        assertEquals(2, cascade.shownMenus.size());
        assertSame(item.subMenu, cascade.shownMenus.get(1).menu);
        adapter.postDelayedEvent(root, new MenuItemModel());
        // Cancelling the pending event for the root before the delay ends stops it, so the shown
        // menus stay as they were.
        adapter.cancelPending(root, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(item.subMenu.closed);
        assertEquals(2, cascade.shownMenus.size());
    }

    @Test
    public void nodeSetKeepsAttachedNodesByDepth() {
        // With 29, the adapter acts as a set that keeps layout nodes sorted by depth, shallowest
        // first, whatever the insertion order.
        MultiTypeAdapter set = new MultiTypeAdapter(29);
        LayoutNode deep = node(3);
        LayoutNode shallow = node(1);
        LayoutNode loose = new LayoutNode();
        set.addNode(deep);
        set.addNode(shallow);
        assertEquals("[" + shallow + ", " + deep + "]", set.toString());
        // A node that is not attached is rejected with IllegalStateException both on add and on
        // remove.
        assertThrows(IllegalStateException.class, () -> set.addNode(loose));
        assertThrows(IllegalStateException.class, () -> set.removeNode(loose));
        assertTrue(set.removeNode(deep));
        assertEquals("[" + shallow + "]", set.toString());
    }

    @Test
    public void canvasInsetsAndTransformsAboutPivots() {
        CanvasContext context = new CanvasContext();
        // The size is two floats packed into a long by pack, here 100 by 50.
        context.setSize(pack(100, 50));
        MultiTypeAdapter draw = new MultiTypeAdapter(0, context);
        // Insetting by 10 and 5 on each side shrinks 100 by 50 to 80 by 40 and moves the origin to
        // 10, 5.
        draw.inset(10, 5, 10, 5);
        assertEquals(pack(80, 40), context.getSize());
        assertPoint(context, 0, 0, 10, 5);
        // Insets of 50 on both sides would leave a negative width from 80, so they throw and the
        // size stays 80 by 40.
        assertThrows(IllegalArgumentException.class, () -> draw.inset(50, 0, 50, 0));
        assertEquals(pack(80, 40), context.getSize());
        context.getCanvas().matrix.reset();
        // Rotating 90 degrees about 10, 10 maps the point 20, 10 to 10, 20.
        draw.rotate(pack(10, 10), 90);
        assertPoint(context, 20, 10, 10, 20);
        context.getCanvas().matrix.reset();
        // Scaling by 2 and 3 about 10, 10 maps 11, 11 to 12, 13; the later translation by 1, 1 is
        // applied before that scale, so 10, 10 also lands on 12, 13.
        draw.scale(2, 3, pack(10, 10));
        assertPoint(context, 11, 11, 12, 13);
        draw.translate(1, 1);
        assertPoint(context, 10, 10, 12, 13);
    }

    @Test
    public void keyframesBecomeClampedSegmentsAndValuesFollowTheCurve() {
        Keyframes keyframes = new Keyframes();
        float[][] values = {{0, -0.5f, 0.2f}, {300, 0.4f, 1.5f}, {500, 0.5f, 0.6f}};
        for (float[] value : values) {
            Keyframe keyframe = new Keyframe();
            keyframe.timeMs = (long) value[0];
            keyframe.start = value[1];
            keyframe.end = value[2];
            keyframes.points.add(keyframe);
        }
        List<Segment> segments = new MultiTypeAdapter(0, keyframes).buildSegments();
        // Segment durations follow the gaps between keyframe times, 300 and then 200, while the
        // first segment, at time 0, gets 1; the start -0.5 is clamped to 0 and the end 1.5 to 1.
        assertEquals(1, segments.get(0).durationMs);
        assertEquals(300, segments.get(1).durationMs);
        assertEquals(200, segments.get(2).durationMs);
        assertEquals(0f, segments.get(0).start, 0f);
        assertEquals(1f, segments.get(1).end, 0f);
        // scaleValue maps its input through the curve, so squaring 0.5 gives 0.25.
        assertEquals(0.25f, new MultiTypeAdapter(0, new MappedCurve(v -> v * v)).scaleValue(0.5f), 0f);
    }

    private static LayoutNode node(int depth) {
        LayoutNode node = new LayoutNode();
        node.attached = true;
        node.depth = depth;
        return node;
    }

    private static long pack(float x, float y) {
        // Puts x's raw float bits in the high 32 bits and y's in the low 32, masking y so a set
        // sign bit does not fill the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    private static void assertPoint(CanvasContext context, float x, float y, float mappedX, float mappedY) {
        float[] point = {x, y};
        context.getCanvas().matrix.mapPoints(point);
        assertArrayEquals(new float[] {mappedX, mappedY}, point, 1e-4f);
    }
}
