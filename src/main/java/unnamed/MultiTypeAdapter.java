/*
 * A single adapter class whose behaviour depends on which constructor built it. Each constructor
 * stores a number in kind and an object in target, and every interface or helper method casts
 * target to the one type it needs, so a method only works on an instance whose target has that
 * type. Otherwise the cast throws ClassCastException. The methods cover camera feature checks,
 * manifest load callbacks, an image cache map, canvas transforms, stream and Parcel reading, menu
 * callbacks, ContentInfo building and declaration visitors. Most of them just forward to target.
 * Apart from toString and the kind-switching constructor, the methods read target and never kind.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Choreographer;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.compose.ui.node.LayoutNode;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each implemented callback is served by the same target field, so one instance can answer only
 * the callbacks whose cast matches what its constructor stored.
 */
public class MultiTypeAdapter implements PropertyVisitor, MenuCallback, BackendFactory, ContentInfoBuilder, LockHandle,
        ByteReader, ResultListener, MenuHoverCallback, ConnectionListener, ValueMapper, LoadCallback, ThumbnailQuery,
        PositionListener, RetryListener {
    /**
     * Lazily created by getInstance and read and written only while holding lock.
     */
    public static MultiTypeAdapter instance;
    public static final Object lock = new Object();
    /**
     * Projection for queryVideoThumbnail, so the returned cursor holds just the file path column.
     */
    public static final String[] dataProjection = {"_data"};
    /**
     * Picks the toString format for kinds 2 and 29; the int constructor also uses it to decide
     * what to put in target.
     */
    public final int kind;
    /**
     * Not final and public, so code outside this class can replace it; every method reads it fresh
     * on each call.
     */
    public Object target;

    /**
     * Only kinds 5, 16 and 29 build a target here; any other kind leaves target null until
     * something assigns it.
     */
    public MultiTypeAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                {
                    // Choreographer.getInstance returns the instance for the calling thread and
                    // fails on a thread without a Looper, so kind 5 must be built on a looper
                    // thread.
                    target = Choreographer.getInstance();
                    return;
                }
            case 16:
                {
                    // Looks up the quirk in the device-wide quirk map; the result is stored as is,
                    // whatever the lookup returns.
                    target = DeviceQuirks.getAll()
                            .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                    return;
                }
            case 29:
                // Nodes are kept ordered by depth, and addNode and removeNode work on this set.
                target = new NodeTreeSet(NodeOrdering.byDepth);
                return;
            default:
                return;
        }
    }

    /**
     * The check and the creation both happen inside the lock, so concurrent first calls still
     * create only one handler thread and one instance.
     */
    public static MultiTypeAdapter getInstance() {
        MultiTypeAdapter adapter;
        synchronized (lock) {
            if (instance == null) {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                // HandlerThread.getLooper blocks until the started thread has prepared its looper,
                // so the handler below is never built on a null looper.
                Looper looper = thread.getLooper();
                // Uses the Looper constructor, which makes a kind 1 instance holding a
                // LooperHandler.
                instance = new MultiTypeAdapter(looper);
            }
            adapter = instance;
        }
        return adapter;
    }

    /**
     * Returns the use cases a feature needs when none of them is bound, or null when the feature is satisfied.
     */
    public static FeatureConflict findUnsupportedCombination(SessionFeature feature, List list) {
        Iterable<CameraUseCase> useCases = (Iterable<CameraUseCase>) list;
        // Only a Collection can be seen as empty up front; any other Iterable is walked by each
        // loop and simply finds nothing if it has no elements.
        boolean empty = useCases instanceof Collection && ((Collection) useCases).isEmpty();
        boolean hasImageCapture = false;
        if (!empty) {
            // Four separate passes each stop at their first match; together they record whether
            // image capture, preview or video, preview or video or analysis, and video are
            // present.
            for (CameraUseCase useCase : useCases) {
                if (useCase instanceof ImageCaptureCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (!empty) {
            for (CameraUseCase useCase : useCases) {
                if (useCase instanceof PreviewCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasPreviewVideoOrAnalysis = false;
        if (!empty) {
            for (CameraUseCase useCase : useCases) {
                if (useCase instanceof PreviewCase || useCase instanceof AnalysisCase
                        || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
            }
        }
        boolean hasVideo = false;
        if (!empty) {
            for (CameraUseCase useCase : useCases) {
                if (UseCaseChecks.isVideoCapture(useCase)) {
                    hasVideo = true;
                    break;
                }
            }
        }
        // The feature kind ordinal picks the requirement: 0 needs preview or video, 1 and mode 3
        // of ordinal 2 need preview, video or analysis, mode 2 of ordinal 2 and ordinal 4 need
        // video, 3 needs image capture. For example ordinal 3 with only a PreviewCase leaves
        // required set to the image capture type's text, so a conflict is returned.
        int ordinal = feature.getKind().ordinal();
        UseCaseType preview = UseCaseType.PREVIEW;
        UseCaseType videoCapture = UseCaseType.VIDEO_CAPTURE;
        String required;
        if (ordinal != 0) {
            UseCaseType imageAnalysis = UseCaseType.IMAGE_ANALYSIS;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            Errors.unreachable();
                            return null;
                        }
                        required = videoCapture.toString();
                        if (hasVideo) {
                            required = null;
                        }
                    } else {
                        required = UseCaseType.IMAGE_CAPTURE.toString();
                        if (hasImageCapture) {
                            required = null;
                        }
                    }
                } else {
                    // Ordinal 2 assumes the feature is a ModalFeature; its mode decides the need,
                    // and modes other than 2 and 3 need nothing.
                    int modeOrdinal = ((ModalFeature) feature).mode.ordinal();
                    if (modeOrdinal != 2) {
                        if (modeOrdinal == 3) {
                            required = preview + " or " + videoCapture + " or " + imageAnalysis;
                            if (hasPreviewVideoOrAnalysis) {
                                required = null;
                            }
                        } else {
                            required = null;
                        }
                    } else {
                        required = videoCapture.toString();
                        if (hasVideo) {
                            required = null;
                        }
                    }
                }
            } else {
                required = preview + " or " + videoCapture + " or " + imageAnalysis;
                if (hasPreviewVideoOrAnalysis) {
                    required = null;
                }
            }
        } else {
            required = preview + " or " + videoCapture;
            if (hasPreviewOrVideo) {
                required = null;
            }
        }
        // The conflict carries the needed use cases as text joined by " or ", along with the
        // feature that needs them.
        if (required != null) {
            return new FeatureConflict(required, feature);
        }
        return null;
    }

    /**
     * The runnable receives the completer, and the completer's future is returned to the caller;
     * when the callable runs depends on InlineExecutor.
     */
    public static PendingResult runAsFuture(Callable callable) {
        FutureCompleter completer = new FutureCompleter();
        TaskRunnable runnable = new TaskRunnable(callable, 16, completer);
        InlineExecutor.INSTANCE.execute(runnable);
        return completer.future;
    }

    /**
     * Functions, constructors, getters and setters all become a FunctionReference bound to the
     * target container; the other declaration kinds visited here return null.
     */
    @Override
    public Object visitFunction(FunctionDeclaration function, Object data) {
        return new FunctionReference((DeclarationContainer) target, function);
    }

    @Override
    public Object visitPackage(PackageDeclaration declaration, Object data) {
        return null;
    }

    @Override
    public Object visitModule(ModuleDeclaration declaration, Object data) {
        return null;
    }

    @Override
    public void onSeek(int id) {}

    @Override
    public Cursor queryVideoThumbnail(Uri pageUri) {
        // The last path segment of the page URI is used as the video id in the selection.
        String[] selectionArgs = {pageUri.getLastPathSegment()};
        // ContentResolver.query may return null, and a returned cursor must be closed by the
        // caller.
        return ((ContentResolver) target)
                .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, dataProjection, "kind = 1 AND video_id = ?",
                        selectionArgs, null);
    }

    @Override
    public void onPositionChanged(int position, float offset) {}

    @Override
    public RetryAction onLoadError(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, IOException error,
            int errorCount) {
        ParsingLoadTask loadable = (ParsingLoadTask) task;
        ManifestMediaSource source = (ManifestMediaSource) target;
        SourceSpec spec = loadable.spec;
        CountingDataSource dataSource = loadable.source;
        Uri uri = dataSource.lastUri;
        Map headers = dataSource.lastHeaders;
        long bytesRead = dataSource.bytesRead;
        // The load record is built from the data source's last URI, its last response headers and
        // the number of bytes it read.
        LoadInfo info = new LoadInfo(spec, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesRead);
        int type = loadable.type;
        // getClass is used only to throw NullPointerException early if errorPolicy is null.
        source.errorPolicy.getClass();
        Throwable cause = error;
        long retryDelayMs;
        // Errors that a retry cannot fix stop retrying; others back off linearly up to 5 s.
        while (true) {
            // Walks the cause chain from the error itself; if no link is a non-retryable type the
            // delay grows by a second per earlier error, e.g. errorCount 1 gives 0 ms, 3 gives
            // 2000 ms and 7 or more gives 5000 ms.
            if (cause == null) {
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                break;
            }
            if (cause instanceof ParseFailure || cause instanceof FileNotFoundException
                    || cause instanceof CleartextBlockedException || cause instanceof UnexpectedLoadException
                    || cause instanceof DataSourceFailure && ((DataSourceFailure) cause).reason == 2008) {
                // Sentinel meaning no retry; it is checked right below and mapped to the shared
                // no-retry action.
                retryDelayMs = -9223372036854775807L;
                break;
            }
            cause = cause.getCause();
        }
        RetryAction action;
        if (retryDelayMs == -9223372036854775807L) {
            action = CanvasContext.noRetryAction;
        } else {
            action = new RetryAction(0, retryDelayMs, false);
        }
        // The dispatcher is told the load was canceled exactly when no retry will follow.
        boolean wasCanceled = !action.isRetry();
        source.eventDispatcher.loadError(info, type, error, wasCanceled);
        return action;
    }

    @Override
    public boolean forwardSelection(MenuModel menu) {
        ActionMenuHost host = (ActionMenuHost) target;
        // Selections on the host's own menu return false; for any other menu the cast assumes a
        // SubMenuModel, whose item id is recorded before the host callback is asked.
        if (menu != host.menu) {
            host.openSubMenuId = ((SubMenuModel) menu).item.id;
            MenuCallback callback = host.callback;
            if (callback != null) {
                return callback.forwardSelection(menu);
            }
        }
        return false;
    }

    @Override
    public Object visitConstructor(ConstructorDeclaration constructor, Object data) {
        return visitFunction(constructor, data);
    }

    /**
     * The node must be attached; otherwise an invalid state is reported before the set is touched.
     */
    public void addNode(LayoutNode node) {
        if (!node.isAttached()) {
            StateErrors.invalidState("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) target).add(node);
    }

    public void closeAll() {
        ArrayList values;
        // The values are copied and the map cleared under the monitor, then closed outside it, so
        // close runs without holding the map lock and no new lookup can find a closing entry.
        synchronized (this) {
            values = new ArrayList<>(((HashMap) target).values());
            ((HashMap) target).clear();
        }
        for (int i = 0; i < values.size(); i++) {
            CachedImage image = (CachedImage) values.get(i);
            // Null values in the map are skipped.
            if (image != null) {
                image.close();
            }
        }
    }

    public void prepare() {
        ((StateHolder) target).getClass();
    }

    public long readTimestamp() {
        long packed = ((Parcel) target).readLong();
        long lowBits = 0x3fL & packed;
        // Low six bits below 16 need no adjustment and the value is returned as read.
        if (lowBits < 16L) {
            return packed;
        }
        // Low six bits of 16 and above are stored one lower than their value.
        return packed & ~0x3fL | lowBits + 1L;
    }

    public long readDimension() {
        Parcel parcel = (Parcel) target;
        // A type byte of 1 or 2 selects a unit type in the upper 32 bits; any other byte means
        // unspecified.
        byte type = parcel.readByte();
        long unitType;
        if (type == 1) {
            unitType = 4294967296L;
        } else if (type == 2) {
            unitType = 8589934592L;
        } else {
            unitType = 0L;
        }
        // For an unspecified unit no float is read, so the stream must not hold one after such a
        // type byte.
        if (UnitTypes.same(unitType, 0L)) {
            return TextUnits.unspecified;
        }
        return TextUnitFactory.create(unitType, parcel.readFloat());
    }

    public CachedImage getCachedReference(UriCacheKey key) {
        // The map monitor is taken first and the image monitor inside it; other code locking both
        // must use the same order.
        synchronized (this) {
            CachedImage image = (CachedImage) ((HashMap) target).get(key);
            if (image != null) {
                synchronized (image) {
                    // A usable entry is returned as a fresh clone the caller must close; a closed
                    // entry is dropped from the map and null is returned with a warning.
                    if (CachedImage.isUsable(image)) {
                        return CachedImage.cloneOrNull(image);
                    }
                    ((HashMap) target).remove(key);
                    Object[] messageArgs = {System.identityHashCode(image), key.uri, System.identityHashCode(key)};
                    DebugLog.warn(MultiTypeAdapter.class, "Found closed reference %d for key %s (%d)", messageArgs);
                }
                return null;
            }
            // Reached only when the key is absent, so this returns null.
            return image;
        }
    }

    /**
     * Tries every subset of the optional features, preferring earlier ones, and returns the first supported group.
     */
    public GroupResolution resolveFeatureGroup(SessionSpec spec, ArrayList candidates, int index, List chosen) {
        // At the end of the candidate list the fixed features plus the chosen optional ones form
        // one group to test; the LinkedHashSet keeps them in insertion order.
        if (index >= candidates.size()) {
            LinkedHashSet features = Sets.plus(spec.features, chosen);
            CameraLog.debug("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + features + ", useCases = "
                            + spec.useCases);
            ArrayList kinds = new ArrayList<>(CollectionUtils.sizeOrDefault(features, 10));
            Iterator iterator = features.iterator();
            while (iterator.hasNext()) {
                kinds.add(((SessionFeature) iterator.next()).getKind());
            }
            // Each distinct feature kind is visited once to count how many features in the group
            // share it.
            Iterator kindIterator = ListUtils.toList(ListUtils.toMutableSet(kinds)).iterator();
            ArrayList sameKind;
            // A group fails when two features share a kind or any feature is unsupported.
            do {
                if (!kindIterator.hasNext()) {
                    // Reached after every kind has at most one feature; each feature's own support
                    // check runs next, and the first failure logs it and breaks out to the
                    // unsupported result.
                    CameraDetails camera = (CameraDetails) target;
                    MultiTypeAdapter group = new MultiTypeAdapter(2, features);
                    Iterator featureIterator = features.iterator();
                    SessionFeature feature;
                    do {
                        if (!featureIterator.hasNext()) {
                            try {
                                // A final whole-group check; an IllegalArgumentException or
                                // CameraAccessFailure from it makes the group unsupported instead
                                // of failing the search.
                                FeatureSupport.verify(camera, spec, group);
                            } catch (IllegalArgumentException | CameraAccessFailure e) {
                                String tag = CameraLog.tagFor("CameraInfoInternal");
                                if (CameraLog.isLoggable(Log.DEBUG, tag)) {
                                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                                }
                                return UnsupportedGroup.INSTANCE;
                            }
                            // A supported group is wrapped in a new kind 2 adapter, whose toString
                            // prints it as ResolvedFeatureGroup.
                            return new SupportedGroup(new MultiTypeAdapter(2, features));
                        }
                        feature = (SessionFeature) featureIterator.next();
                    } while (feature.isSupported(camera, spec));
                    CameraLog.debug("CameraInfoInternal", feature + " is not supported.");
                    break;
                }
                FeatureKind featureKind = (FeatureKind) kindIterator.next();
                sameKind = new ArrayList<>();
                Iterator featureIterator = features.iterator();
                while (featureIterator.hasNext()) {
                    Object next = featureIterator.next();
                    if (((SessionFeature) next).getKind() == featureKind) {
                        sameKind.add(next);
                    }
                }
            } while (sameKind.size() <= 1);
            // Reached when two features share a kind or one feature reports itself unsupported.
            return UnsupportedGroup.INSTANCE;
        }
        // Tries with the candidate at index first and falls back to without it, so for candidates
        // [A, B] the groups tested are {A, B}, {A}, {B} and then none, and up to 2 to the power n
        // leaf checks can run.
        int nextIndex = index + 1;
        GroupResolution resolution = resolveFeatureGroup(spec, candidates, nextIndex,
                ListUtils.plus(chosen, candidates.get(index)));
        if (resolution instanceof SupportedGroup) {
            return resolution;
        }
        return resolveFeatureGroup(spec, candidates, nextIndex, chosen);
    }

    public ArrayList buildSegments() {
        ArrayList segments = new ArrayList<>();
        ArrayList points = ((Keyframes) target).points;
        int size = points.size();
        for (int i = 0; i < size; i++) {
            Keyframe keyframe = (Keyframe) points.get(i);
            long timeMs = keyframe.timeMs;
            // The first keyframe's duration is its own time, raised to at least 1; later ones use
            // the gap from the previous keyframe. Example times 0, 300, 500 give durations 1, 300,
            // 200.
            long duration = Math.max(1L, timeMs);
            if (i > 0) {
                duration = timeMs - ((Keyframe) points.get(i - 1)).timeMs;
            }
            // Start and end fractions are clamped into 0 to 1 before building each segment.
            segments.add(new Segment(MathUtils.clamp(keyframe.start, 0.0F, 1.0F),
                    MathUtils.clamp(keyframe.end, 0.0F, 1.0F), duration));
        }
        return segments;
    }

    public void inset(float left, float top, float right, float bottom) {
        CanvasContext context = (CanvasContext) target;
        DrawCanvas canvas = context.getCanvas();
        // Sizes are packed as two float bit patterns: width in the high half, height in the low half.
        float width = Float.intBitsToFloat((int) (context.getSize() >> 32)) - (right + left);
        // Example: a 100 by 50 size with insets 10, 5, 10, 5 gives 80 by 40, and the canvas then
        // moves by 10, 5.
        float height = Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // Written as not greater-or-equal, so a NaN width or height is reported the same as a
        // negative one.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            ArgumentErrors.invalidArgument("Width and height must be greater than or equal to zero");
        }
        // The new size is stored first, and the translate then moves the origin to the inset
        // corner.
        context.setSize(size);
        canvas.translate(left, top);
    }

    /**
     * Synchronized so the size is read under the same monitor the other cache methods use.
     */
    public synchronized void logCount() {
        DebugLog.verbose("Count = %d", ((HashMap) target).size(), MultiTypeAdapter.class);
    }

    public void removeAndClose(ImageCacheKey key) {
        // Throws NullPointerException for a null key before any locking.
        key.getClass();
        CachedImage image;
        synchronized (this) {
            // Removed under the monitor, then checked and closed outside it.
            image = (CachedImage) ((HashMap) target).remove(key);
        }
        if (image == null) {
            return;
        }
        // The finally makes close run even when checkValid throws, so a removed image is always
        // released.
        try {
            image.checkValid();
        } finally {
            image.close();
        }
    }

    public synchronized void replaceEntry(ImageCacheKey key, CachedImage newResultRef) {
        key.getClass();
        newResultRef.getClass();
        // The new reference must be usable; a key with no cached entry changes nothing.
        Checks.require(CachedImage.isUsable(newResultRef));
        CachedImage cachedResultRef = (CachedImage) ((HashMap) target).get(key);
        if (cachedResultRef == null) {
            return;
        }
        // Both byte references are cloned so they stay open while their buffers are compared.
        SharedReference cachedBytes = SharedReference.cloneOrNull(cachedResultRef.byteRef);
        SharedReference newBytes = SharedReference.cloneOrNull(newResultRef.byteRef);
        // The entry is dropped only when both images share the same underlying buffer.
        differs: {
            // If either clone is null the entry is kept; on every path both clones and
            // cachedResultRef are closed.
            if (cachedBytes != null && newBytes != null) {
                try {
                    if (cachedBytes.get() != newBytes.get()) {
                        break differs;
                    }
                    ((HashMap) target).remove(key);
                } catch (Throwable e) {
                    newBytes.close();
                    cachedBytes.close();
                    cachedResultRef.close();
                    throw e;
                }
                newBytes.close();
                cachedBytes.close();
                cachedResultRef.close();
                // The count is logged only when an entry was actually removed.
                logCount();
                return;
            }
        }
        SharedReference.closeSafely(newBytes);
        SharedReference.closeSafely(cachedBytes);
        cachedResultRef.close();
    }

    public boolean removeNode(LayoutNode node) {
        // Same attach precondition as addNode.
        if (!node.isAttached()) {
            StateErrors.invalidState("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) target).remove(node);
    }

    public void rotate(long pivot, float degrees) {
        DrawCanvas canvas = ((CanvasContext) target).getCanvas();
        // The pivot packs x in the high 32 bits and y in the low 32 bits as float bit patterns.
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        // Moving to the pivot, rotating and moving back makes the rotation turn around the pivot,
        // so a pivot of 10, 20 stays in place.
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = ((CanvasContext) target).getCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        // Same pivot handling as rotate; for example scale 2 around pivot 10, 20 moves the point
        // 15, 20 to 20, 20.
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    @Override
    public int readUInt16() throws EndOfStreamException {
        // Big-endian: the first byte is the high one, so bytes 0x12 then 0x34 give 0x1234. Either
        // byte missing throws EndOfStreamException.
        int high = readByte() << 8;
        return readByte() | high;
    }

    @Override
    public void onLoadCanceled(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        // The released flag is not forwarded to the media source.
        ParsingLoadTask loadable = (ParsingLoadTask) task;
        ((ManifestMediaSource) target).onLoadCanceled(loadable, elapsedRealtimeMs, loadDurationMs);
    }

    public void translate(float dx, float dy) {
        ((CanvasContext) target).getCanvas().translate(dx, dy);
    }

    @Override
    public ContentPayload build() {
        // Wraps the built platform ContentInfo; the setters below fill the same builder first.
        return new ContentPayload(new PlatformContent(((ContentInfo.Builder) target).build()));
    }

    @Override
    public Object visitGetter(GetterDeclaration getter, Object data) {
        return visitFunction(getter, data);
    }

    @Override
    public void cancelPending(MenuModel menu, MenuItem item) {
        ((CascadingMenu) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onScanInterrupted(Serializable result, Object host) {
        ScanSession session = (ScanSession) target;
        // The pending request is cleared and the callback failed at most once, then dropped so
        // later events cannot reach it.
        session.pendingRequest = null;
        ResultCallback callback = session.callback;
        if (callback != null) {
            callback.fail(new ScanInterruptedException("the document scan was interrupted because the screen was recreated"));
        }
        session.callback = null;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // For a submenu the whole menu tree from its root is closed, with false passed as the
        // flag, before the host callback is told.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parent.getRootMenu().close(false);
        }
        MenuCallback callback = ((ActionMenuHost) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public Object visitTypeParameter(TypeParameterDeclaration declaration, Object data) {
        return null;
    }

    @Override
    public float getDefaultDistance(float x, float y) {
        // Always 0 whatever the coordinates.
        return 0.0F;
    }

    @Override
    public Object visitClassDeclaration(ClassDeclaration declaration, Object data) {
        return null;
    }

    @Override
    public Object visitPackageView(PackageViewDeclaration declaration, Object data) {
        return null;
    }

    @Override
    public void onLoadCompleted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs) {
        ParsingLoadTask loadable = (ParsingLoadTask) task;
        ManifestMediaSource source = (ManifestMediaSource) target;
        SourceSpec spec = loadable.spec;
        CountingDataSource dataSource = loadable.source;
        Uri uri = dataSource.lastUri;
        Map headers = dataSource.lastHeaders;
        long bytesRead = dataSource.bytesRead;
        // Same load record as onLoadError; completion is reported before the manifest is checked.
        LoadInfo info = new LoadInfo(spec, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesRead);
        source.errorPolicy.getClass();
        source.eventDispatcher.loadCompleted(info, loadable.type);
        StreamManifest manifest = (StreamManifest) loadable.result;
        StreamManifest oldManifest = source.manifest;
        int oldPeriodCount;
        if (oldManifest == null) {
            // With no earlier manifest nothing can be removed, so the loop below does not run.
            oldPeriodCount = 0;
        } else {
            oldPeriodCount = oldManifest.periods.size();
        }
        long newStartMs = manifest.getPeriod(0).startMs;
        int removedPeriods;
        // Counts leading old periods that start before the new manifest's first period; e.g. old
        // starts 0, 10000 and 20000 against a new first start of 10000 give 1.
        for (removedPeriods = 0;
                removedPeriods < oldPeriodCount && source.manifest.getPeriod(removedPeriods).startMs < newStartMs;
                removedPeriods++) {}
        accept: {
            // Static manifests are accepted directly; a dynamic one is rejected if more old
            // periods remain than it has, or if its publish time, turned into microseconds by
            // times 1000, is not after a set expiry.
            if (manifest.dynamic) {
                if (oldPeriodCount - removedPeriods > manifest.periods.size()) {
                    MediaLog.warn("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long expiredPublishTimeUs = source.expiredPublishTimeUs;
                    if (expiredPublishTimeUs == -9223372036854775807L
                            || manifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                        // A fresh dynamic manifest resets the count of stale reloads.
                        source.staleReloadAttempts = 0;
                        break accept;
                    }
                    MediaLog.warn("DashMediaSource",
                            "Loaded stale dynamic manifest: " + manifest.publishTimeMs + ", "
                                    + source.expiredPublishTimeUs);
                }
                // The comparison uses the count before incrementing, while the delay uses the
                // incremented one; the first stale load compares 0, stores 1 and retries after 0
                // ms, capped at 5000 ms.
                if (source.staleReloadAttempts++ < source.errorPolicy.getMinimumRetryCount(loadable.type)) {
                    long delayMs = Math.min((source.staleReloadAttempts - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshRunnable, delayMs);
                    return;
                }
                // After enough stale reloads the manifest is not applied and a fatal error is
                // stored.
                source.fatalError = new StaleManifestException();
                return;
            }
        }
        source.manifest = manifest;
        boolean loadPending = source.loadPending;
        // A pending load flag survives only while the manifest is dynamic.
        source.loadPending = manifest.dynamic & loadPending;
        source.loadStartMs = elapsedRealtimeMs - loadDurationMs;
        source.loadEndMs = elapsedRealtimeMs;
        // Period ids move forward by the number of periods dropped from the front.
        source.firstPeriodId += removedPeriods;
        synchronized (source.uriLock) {
            // Only a load of the current manifest URI may update it, so a URI replaced meanwhile
            // is kept; the manifest's location wins, else the normalized last URI the data source
            // used.
            if (loadable.spec.uri.equals(source.manifestUri)) {
                Uri location = source.manifest.location;
                source.manifestUri = location == null ? Uris.normalize(loadable.source.lastUri) : location;
            }
        }
        StreamManifest current = source.manifest;
        // Clock sync runs only for a dynamic manifest whose offset is still unset; otherwise the
        // manifest is processed at once.
        if (current.dynamic && source.clockOffsetMs == -9223372036854775807L) {
            TimingElement timing = current.timing;
            if (timing != null) {
                String scheme = timing.scheme;
                // Direct schemes parse the timing value in place, the ISO and xsdate HTTP schemes
                // fetch the time with different parsers, NTP schemes use NTP, and any other scheme
                // is reported as a timing error.
                if (!Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014")
                        && !Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                            && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                    && !Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                source.onTimingError(new IOException("Unsupported UTC timing scheme"));
                                return;
                            }
                            source.loadNtpOffset();
                            return;
                        }
                        source.resolveTimingHttp(timing, new ConfiguredParser(13));
                        return;
                    }
                    source.resolveTimingHttp(timing, new IsoDateParser());
                    return;
                }
                try {
                    // The offset is the server time minus the moment the load ended.
                    source.clockOffsetMs = TimeParsing.parseDateTime(timing.value) - source.loadEndMs;
                    source.processManifest(true);
                } catch (ParseFailure e) {
                    source.onTimingError(e);
                }
                return;
            }
            // A dynamic manifest without a timing element falls back to NTP.
            source.loadNtpOffset();
            return;
        }
        source.processManifest(true);
    }

    @Override
    public void setUri(Uri uri) {
        // This and the other ContentInfo setters change the same builder that build reads.
        ContentInfoApi.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void lock() {
        ((ReentrantLock) target).lock();
    }

    @Override
    public Object visitSetter(SetterDeclaration setter, Object data) {
        return visitFunction(setter, data);
    }

    @Override
    public float scaleValue(float value) {
        return ((MappedCurve) target).scaleValue(value);
    }

    @Override
    public Object visitValueParameter(ValueParameterDeclaration declaration, Object data) {
        return null;
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) target, flags);
    }

    @Override
    public FrameBackend createAnimationBackend(AnimatedResult result, Rect bounds) {
        // The helper is created lazily on first use and cached on the factory, without locking.
        AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl) target;
        AnimationUtil util = factory.animationUtil;
        if (util == null) {
            util = new AnimationUtil(10);
            factory.animationUtil = util;
        }
        boolean downscale = factory.downscaleFrames;
        return new FrameBackend(util, result, bounds, downscale);
    }

    @Override
    public Object visitTypeAlias(TypeAliasDeclaration declaration, Object data) {
        return null;
    }

    @Override
    public Object visitReceiver(ReceiverDeclaration declaration, Object data) {
        return null;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public long skip(long count) {
        try {
            InputStream stream = (InputStream) target;
            // A negative count skips nothing and returns 0.
            if (count < 0L) {
                return 0L;
            }
            long remaining;
            long skipped;
            // Keeps skipping until count bytes are gone or the end is reached, so the result is
            // fewer than count only at end of stream; 10 requested with 4 left gives 4.
            for (remaining = count; remaining > 0L; remaining -= skipped) {
                skipped = stream.skip(remaining);
                if (skipped <= 0L) {
                    // skip() may make no progress before the end; read one byte to tell.
                    if (stream.read() == -1) {
                        break;
                    }
                    skipped = 1L;
                }
            }
            return count - remaining;
        } catch (Throwable e) {
            // IO errors leave as unchecked throws through sneakyThrow, keeping the interface free
            // of checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onAttempt(int count) {}

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // Kind 2 instances hold a feature set and print it as a resolved group.
                return "ResolvedFeatureGroup(features=" + target + ")";
            case 29:
                return ((NodeTreeSet) target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onLoadStarted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        ParsingLoadTask loadable = (ParsingLoadTask) task;
        ManifestMediaSource source = (ManifestMediaSource) target;
        LoadInfo info;
        // A first attempt reports only the spec and start time; retries also report the data
        // source's last URI, headers and bytes read.
        if (retryCount == 0) {
            SourceSpec spec = loadable.spec;
            info = new LoadInfo(spec, elapsedRealtimeMs);
        } else {
            SourceSpec spec = loadable.spec;
            CountingDataSource dataSource = loadable.source;
            Uri uri = dataSource.lastUri;
            Map headers = dataSource.lastHeaders;
            long bytesRead = dataSource.bytesRead;
            info = new LoadInfo(spec, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesRead);
        }
        // The retry count is passed through so listeners can tell retries from first attempts.
        source.eventDispatcher.loadStarted(info, loadable.type, -1, null, 0, null, -9223372036854775807L,
                -9223372036854775807L, retryCount);
    }

    @Override
    public void unlock() {
        ((ReentrantLock) target).unlock();
    }

    @Override
    public int readFully(byte[] buffer, int length) throws EndOfStreamException {
        try {
            int total = 0;
            int read = 0;
            // Reads until length bytes are in or the stream ends; 5 bytes left for a request of 8
            // return 5, and the next call throws.
            for (; total < length; total += read) {
                read = ((InputStream) target).read(buffer, total, length - total);
                if (read == -1) {
                    break;
                }
            }
            // End of stream is thrown only when nothing was read; a zero length returns 0 without
            // reading.
            if (total == 0 && read == -1) {
                throw new EndOfStreamException();
            }
            return total;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public short readByte() throws EndOfStreamException {
        try {
            // InputStream.read returns 0 to 255 or -1, so a valid byte is returned unsigned in the
            // short.
            int read = ((InputStream) target).read();
            if (read == -1) {
                throw new EndOfStreamException();
            }
            return (short) read;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onConnectionResult(ConnectionStatus result) {
        // A code of 0 counts as success and asks the client for its remote service with its
        // scopes; otherwise the failure listener, if set, gets the result.
        boolean success = result.code == 0;
        BaseGmsClient client = (BaseGmsClient) target;
        if (success) {
            client.getRemoteService(null, client.scopes);
            return;
        }
        ListenerHolder holder = client.connectionFailedListener;
        if (holder != null) {
            ((FailureListener) holder.listener).onFailure(result);
        }
    }

    @Override
    public Object visitProperty(PropertyDeclaration property, Object data) {
        DeclarationContainer container = (DeclarationContainer) target;
        // Counts the dispatch and extension receivers, giving 0 to 2; with isVar it selects the
        // mutable reference class, e.g. a var with only an extension receiver becomes
        // MutablePropertyRef1.
        int receiverCount = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
        if (property.isVar) {
            if (receiverCount == 0) {
                return new MutablePropertyRef0(container, property);
            }
            if (receiverCount == 1) {
                return new MutablePropertyRef1(container, property);
            }
            if (receiverCount == 2) {
                return new MutablePropertyRef2(container, property);
            }
        } else {
            if (receiverCount == 0) {
                return new PropertyRef0(container, property);
            }
            if (receiverCount == 1) {
                return new PropertyRef1(container, property);
            }
            if (receiverCount == 2) {
                return new PropertyRef2(container, property);
            }
        }
        ReflectionErrors.unsupported(property, "Unsupported property: ");
        return null;
    }

    @Override
    public void postDelayedEvent(MenuModel menu, MenuItemModel item) {
        CascadingMenu cascadingMenu = (CascadingMenu) target;
        Handler handler = cascadingMenu.handler;
        // A null token removes every pending callback and message on the handler, not just this
        // menu's.
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = cascadingMenu.shownMenus;
        int size = shownMenus.size();
        int index = 0;
        // Finds the position of the menu among shown menus; a menu that is not shown posts
        // nothing.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((ShownMenu) shownMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // The menu shown after this one, or null when it is the last, is handed to the hover
        // runnable.
        ShownMenu next = index < shownMenus.size() ? (ShownMenu) shownMenus.get(index) : null;
        // Runs the hover action 200 ms later, tagged with the menu so it can be cancelled.
        handler.postAtTime(new HoverRunnable(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    public MultiTypeAdapter(Looper looper) {
        kind = 1;
        // Kind 1 wraps the looper in a handler; getInstance builds its singleton this way.
        LooperHandler handler = new LooperHandler(looper, 2, false);
        target = handler;
    }

    public MultiTypeAdapter(BaseGmsClient client) {
        kind = 11;
        // A null client fails here instead of at the first callback.
        Objects.requireNonNull(client);
        this.target = client;
    }

    public MultiTypeAdapter(CameraThreads cameraThreads) {
        kind = 17;
        target = new ThreadScope(cameraThreads);
    }

    /**
     * General constructor that stores any kind and target unchecked; resolveFeatureGroup uses it
     * with kind 2.
     */
    public MultiTypeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeAdapter(String encoded) {
        kind = 25;
        Parcel parcel = Parcel.obtain();
        target = parcel;
        // Base64.decode throws IllegalArgumentException on malformed input, leaving the obtained
        // parcel unfilled.
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        parcel.unmarshall(bytes, 0, bytes.length);
        // The position is reset to 0 so readTimestamp and readDimension start at the first
        // marshalled value.
        parcel.setDataPosition(0);
    }

    public MultiTypeAdapter(ClipData clipData, int source) {
        kind = 19;
        // Kind 19 holds a ContentInfo builder, which setUri, setFlags, setExtras and build use.
        target = ContentInfoApi.newBuilder(clipData, source);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
