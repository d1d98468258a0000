/*
 * Continues the MultiTypeAdapter tests for further roles: camera feature checks against use cases,
 * feature group resolution, a device quirk lookup, load callbacks for a streaming manifest source
 * with clock sync over direct, HTTP and NTP timing, a video thumbnail query, a declaration
 * visitor, a shared handler instance, futures, a content info builder, scan and connection
 * callbacks, and a lock handle. The manifest tests share one ManifestMediaSource, a callback
 * adapter around it and an events list that the source's dispatcher listener fills, all fresh per
 * test. task builds a parsed load task with a chosen manifest, and httpAndNtpTiming starts a local
 * HTTP server and NTP responder so that timing needs no outside hosts.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FeatureKind.*;

import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContentInfo;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {
    static SessionFeature feature(FeatureKind kind) {
        SessionFeature feature = new SessionFeature();
        feature.kind = kind;
        return feature;
    }

    static String required(SessionFeature feature, CameraUseCase... useCases) {
        // Returns the use case types the feature needed but did not find, or null when the
        // combination is supported.
        FeatureConflict conflict = MultiTypeAdapter.findUnsupportedCombination(feature, List.of(useCases));
        return conflict == null ? null : conflict.required;
    }

    @Test
    public void findUnsupportedCombination() {
        CameraUseCase video = new CameraUseCase();
        video.captureType = UseCaseType.VIDEO_CAPTURE;
        SessionFeature hdr = feature(DYNAMIC_RANGE);
        // Dynamic range needs a preview or video capture, frame rate also accepts image analysis,
        // image format needs image capture, and recording needs video capture.
        assertEquals("PREVIEW or VIDEO_CAPTURE", required(hdr, new AnalysisCase()));
        assertNull(required(hdr, video));
        SessionFeature fps = feature(FPS_RANGE);
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", required(fps, new ImageCaptureCase()));
        assertNull(required(fps, new AnalysisCase()));
        assertEquals("IMAGE_CAPTURE", required(feature(IMAGE_FORMAT), new PreviewCase()));
        assertNull(required(feature(IMAGE_FORMAT), new ImageCaptureCase()));
        assertEquals("VIDEO_CAPTURE", required(feature(RECORDING), new PreviewCase()));
        ModalFeature modal = new ModalFeature();
        modal.kind = STABILIZATION;
        modal.mode = ModalFeature.Mode.VIDEO;
        // A modal feature depends on its mode: VIDEO needs video capture, PREVIEW accepts preview,
        // video or analysis and reports that need even with no use cases, while ON needs nothing.
        assertEquals("VIDEO_CAPTURE", required(modal, new PreviewCase()));
        assertNull(required(modal, video));
        modal.mode = ModalFeature.Mode.PREVIEW;
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", required(modal));
        modal.mode = ModalFeature.Mode.ON;
        assertNull(required(modal));
    }

    @Test
    public void resolveFeatureGroupByPriority() {
        CameraDetails camera = new CameraDetails();
        SessionSpec spec = new SessionSpec();
        SessionFeature hdr = feature(DYNAMIC_RANGE), fps = feature(FPS_RANGE), fps2 = feature(FPS_RANGE);
        SessionFeature format = feature(IMAGE_FORMAT);
        spec.features.add(hdr);
        camera.supportedFeatures.addAll(List.of(hdr, fps, fps2));
        // Earlier groups fail one rule each: two of a kind, an unsupported feature, the final check.
        camera.supportedGroups.addAll(List.of(Set.of(hdr, fps, fps2), Set.of(hdr, fps, format), Set.of(hdr, fps2)));
        // Candidates are given in the order fps, fps2, format, starting at index 0 with nothing
        // chosen yet; the expected result is the group that pairs hdr with fps2.
        GroupResolution resolution = new MultiTypeAdapter(0, camera).resolveFeatureGroup(spec, new ArrayList<>(List.of(
                fps, fps2, format)), 0, List.of());
        assertEquals(Set.of(hdr, fps2), ((SupportedGroup) resolution).group.target);
    }

    @Test
    public void closeQuirk() {
        // With 16, target is the CloseCameraDeviceOnCameraGraphCloseQuirk in the device quirk
        // list, or null when none is listed; entries of other types are passed over.
        assertNull(new MultiTypeAdapter(16).target);
        CloseCameraDeviceOnCameraGraphCloseQuirk quirk = new CloseCameraDeviceOnCameraGraphCloseQuirk();
        DeviceQuirks.quirks.all.addAll(List.of("other quirk", quirk));
        assertSame(quirk, new MultiTypeAdapter(16).target);
        // The quirk list is static, so it is cleared to keep later tests from seeing this quirk.
        DeviceQuirks.quirks.all.clear();
    }

    ManifestMediaSource source = new ManifestMediaSource();
    MultiTypeAdapter callback = new MultiTypeAdapter(0, source);
    List<String> events = new ArrayList<>();

    {
        // Each dispatched load event is recorded as its name, the bytes loaded and the canceled
        // flag.
        source.eventDispatcher.listeners.add((event, info, type, error, canceled) -> events.add(event + " "
                + info.bytesLoaded + " " + canceled));
    }

    /**
     * Builds a load task whose manifest has one period per start value. The spec URI and the data
     * source's last URI differ, which lets tests see which one becomes the manifest URI, and the
     * source reports 42 bytes read.
     */
    static ParsingLoadTask task(boolean dynamic, long... periodStarts) {
        StreamManifest manifest = new StreamManifest();
        manifest.dynamic = dynamic;
        for (long start : periodStarts) {
            manifest.periods.add(new StreamManifest.Period(start));
        }
        ParsingLoadTask task = new ParsingLoadTask();
        task.result = manifest;
        task.spec = new SourceSpec();
        task.spec.uri = Uri.parse("http://a.test/a");
        task.source = new CountingDataSource();
        task.source.lastUri = Uri.parse("HTTP://a.test/b");
        task.source.bytesRead = 42;
        return task;
    }

    @Test
    public void loadErrorRetriesThroughTheCauseChain() {
        ParsingLoadTask task = task(false);
        // A plain IOException is retried, with an expected delay of 2000 ms at attempt 3 and 5000
        // ms at attempt 9.
        assertEquals(2000, callback.onLoadError(task, 10, 5, new IOException(), 3).retryDelayMs);
        assertEquals(5000, callback.onLoadError(task, 10, 5, new IOException(), 9).retryDelayMs);
        // A DataSourceFailure with code 2001 in the cause chain is still retried, while a
        // ParseFailure nested two causes deep, a missing file, a cleartext block, an unexpected
        // load failure or code 2008 ends loading.
        assertTrue(callback.onLoadError(task, 10, 5, new IOException(new DataSourceFailure(2001)), 1).isRetry());
        IOException[] fatal = {new IOException(new RuntimeException(new ParseFailure(null))),
                new FileNotFoundException(), new CleartextBlockedException(), new UnexpectedLoadException(),
                new IOException(new DataSourceFailure(2008))};
        for (IOException error : fatal) {
            assertFalse(callback.onLoadError(task, 10, 5, error, 1).isRetry());
        }
        // Each onLoadError call adds one event, so index 2 is the retried 2001 failure, reported
        // as not canceled, and index 7 is the last fatal error, reported as canceled; both show 42
        // bytes.
        assertEquals("error 42 false", events.get(2));
        assertEquals("error 42 true", events.get(7));
    }

    @Test
    public void completedLoadTakesTheManifest() {
        source.manifest = (StreamManifest) task(false, 0, 10, 20).result;
        ParsingLoadTask task = task(false, 10, 20);
        source.manifestUri = task.spec.uri;
        callback.onLoadCompleted(task, 4000, 1000);
        assertSame(task.result, source.timeline);
        assertEquals(1, source.firstPeriodId);
        assertEquals("http://a.test/b", source.manifestUri.toString());
        ((StreamManifest) task.result).location = Uri.parse("http://a.test/c");
        source.manifestUri = task.spec.uri;
        callback.onLoadCompleted(task, 4000, 1000);
        assertEquals("http://a.test/c", source.manifestUri.toString());
    }

    @Test
    public void staleOrOutOfSyncManifestIsReloadedThenFatal() {
        StreamManifest old = (StreamManifest) task(true, 0, 10, 20).result;
        source.manifest = old;
        // A dynamic manifest whose periods do not line up with the old one leads to a reload
        // scheduled on the main looper.
        callback.onLoadCompleted(task(true, 10), 4000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(source.loadPending);
        source.loadPending = false;
        // 5_000_000 microseconds equals the stale manifest's 5000 ms publish time, so that
        // manifest does not pass the stored value.
        source.expiredPublishTimeUs = 5_000_000;
        ParsingLoadTask stale = task(true, 0, 10, 20);
        ((StreamManifest) stale.result).publishTimeMs = 5000;
        callback.onLoadCompleted(stale, 4000, 1000);
        // The reload after a stale manifest waits 1000 ms: nothing is pending at 999 ms, and the
        // load starts at 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(source.loadPending);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(source.loadPending);
        callback.onLoadCompleted(stale, 4000, 1000);
        assertNull(source.fatalError);
        // Repeated stale loads are tolerated only so far: the second leaves no fatal error, the
        // third sets a StaleManifestException, and the old manifest remains the current one.
        callback.onLoadCompleted(stale, 4000, 1000);
        assertTrue(source.fatalError instanceof StaleManifestException);
        assertSame(old, source.manifest);
    }

    static ManifestMediaSource timed(String scheme, String value) {
        ManifestMediaSource source = new ManifestMediaSource();
        ParsingLoadTask task = task(true, 0);
        ((StreamManifest) task.result).timing = scheme == null ? null : new TimingElement("urn:mpeg:dash:utc:" + scheme,
                value);
        // The timeline is expected to be set whatever the timing outcome, including failures.
        new MultiTypeAdapter(0, source).onLoadCompleted(task, 4000, 1000);
        assertSame(task.result, source.timeline);
        return source;
    }

    @Test
    public void directAndUnsupportedTiming() {
        // A direct value of 10 s gives an offset of 10000 - 4000 = 6000 ms, the 4000 being the
        // time passed to onLoadCompleted.
        assertEquals(6000, timed("direct:2014", "1970-01-01T00:00:10Z").clockOffsetMs);
        // An unparsable direct value records a ParseFailure as the timing error, and an unknown
        // scheme records an Unsupported UTC timing scheme error.
        assertTrue(timed("direct:2014", "soon").timingError instanceof ParseFailure);
        ManifestMediaSource unsupported = timed("sundial:2014", "");
        assertEquals("Unsupported UTC timing scheme", unsupported.timingError.getMessage());
    }

    @Test
    public void httpAndNtpTiming() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The server echoes the request's query string as the body, so each URL carries the time
        // text that the client must parse.
        http.createContext("/", x -> {
            byte[] body = x.getRequestURI().getQuery().getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        http.start();
        DatagramSocket ntp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            try {
                // The stub answers each 48-byte request by writing a transmit time at offsets 40
                // and 44, 100 seconds past 1970 in NTP seconds counted from 1900 (hence the added
                // 2208988800) with fraction 1 << 31, half a second, and sends it back to the
                // sender.
                for (DatagramPacket packet = new DatagramPacket(new byte[48], 48); ; ntp.send(packet)) {
                    ntp.receive(packet);
                    ByteBuffer.wrap(packet.getData()).putInt(40, (int) (2208988800L + 100)).putInt(44, 1 << 31);
                }
            } catch (IOException closed) {
                // closed
            }
        }).start();
        // The static NTP host and port point the source at this local stub.
        ManifestMediaSource.ntpHost = "127.0.0.1";
        ManifestMediaSource.ntpPort = ntp.getLocalPort();
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/?";
        long now = SystemClock.elapsedRealtime();
        // For HTTP timing the offset is server time minus elapsedRealtime: 01:00 on 2 January at
        // +01:00 is 86400000 ms after the epoch, and the xsdate value one second later is
        // 86401000.
        assertEquals(86400000 - now, timed("http-iso:2014", url + "1970-01-02T01:00+01:00").clockOffsetMs);
        assertEquals(86401000 - now, timed("http-xsdate:2012", url + "1970-01-02T00:00:01").clockOffsetMs);
        // NTP gives 100.5 s, so the offset is 100500 minus now; a manifest with no timing element
        // falls back to NTP as well.
        assertEquals(100500 - now, timed("ntp:2014", null).clockOffsetMs);
        assertEquals(100500 - now, timed(null, null).clockOffsetMs);
        http.stop(0);
        ntp.close();
    }

    @Test
    public void loadEvents() {
        ParsingLoadTask task = task(false);
        // Started events report 0 bytes when the last argument is 0 and the source's 42 when it is
        // 2, and the cancel event reports canceled as true.
        callback.onLoadStarted(task, 100, 50, 0);
        callback.onLoadStarted(task, 100, 50, 2);
        callback.onLoadCanceled(task, 100, 50, false);
        assertEquals("[started 0 false, started 42 false, canceled 42 true]", events.toString());
    }

    public static class MediaStore extends ContentProvider {
        /**
         * Answers any query with one row in the projection's first column that joins the URI, the
         * selection and the first argument, so the test can read back what was asked.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {uri + " " + selection + " " + args[0]});
            return cursor;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void queryVideoThumbnail() {
        Robolectric.setupContentProvider(MediaStore.class, "media");
        // queryVideoThumbnail turns video 77 into a thumbnails query that selects kind 1 and
        // video_id 77, as the echoed row shows.
        Cursor cursor = new MultiTypeAdapter(0, RuntimeEnvironment.getApplication().getContentResolver())
                .queryVideoThumbnail(Uri.parse("content://media/external/video/media/77"));
        assertTrue(cursor.moveToFirst());
        assertEquals("content://media/external/video/thumbnails kind = 1 AND video_id = ? 77", cursor.getString(0));
        cursor.close();
    }

    @Test
    public void visitProperty() {
        // visitProperty picks the reference class by mutability and receiver count: zero to two
        // receivers give PropertyRef0 to PropertyRef2, and isVar gives the mutable forms.
        MultiTypeAdapter visitor = new MultiTypeAdapter(0, new DeclarationContainer());
        PropertyDeclaration property = new PropertyDeclaration();
        ReceiverDeclaration receiver = new ReceiverDeclaration();
        Class[] expected = {PropertyRef0.class, PropertyRef1.class, PropertyRef2.class, MutablePropertyRef0.class,
                MutablePropertyRef1.class, MutablePropertyRef2.class};
        for (int i = 0; i < 6; i++) {
            // i above 2 marks a var; i mod 3 of 1 adds a dispatch receiver, and of 2 adds an
            // extension receiver as well, covering all six pairings.
            property.isVar = i > 2;
            property.dispatchReceiver = i % 3 > 0 ? receiver : null;
            property.extensionReceiver = i % 3 > 1 ? receiver : null;
            assertEquals(expected[i], visitor.visitProperty(property, null).getClass());
        }
        GetterDeclaration getter = new GetterDeclaration();
        // A getter becomes a FunctionReference to it, and a class declaration visits to null.
        assertSame(getter, ((FunctionReference) visitor.visitGetter(getter, null)).function);
        assertNull(visitor.visitClassDeclaration(new ClassDeclaration(), null));
    }

    @Test
    public void getInstance() {
        // getInstance returns one shared adapter whose target is a Handler on a thread named
        // MLHandler.
        MultiTypeAdapter adapter = MultiTypeAdapter.getInstance();
        assertSame(adapter, MultiTypeAdapter.getInstance());
        assertEquals("MLHandler", ((Handler) adapter.target).getLooper().getThread().getName());
    }

    @Test
    public void runAsFuture() throws Exception {
        // The future completes with the callable's value, and a checked exception comes out as the
        // cause of the ExecutionException.
        assertEquals("done", MultiTypeAdapter.runAsFuture(() -> "done").get());
        IOException failure = new IOException();
        assertSame(failure, assertThrows(ExecutionException.class, () -> MultiTypeAdapter.runAsFuture(() -> {
            throw failure;
        }).get()).getCause());
    }

    @Test
    public void contentInfoBuilder() {
        ClipData clip = ClipData.newPlainText("l", "text");
        // The clip, source, URI, flags and extras set on the builder are carried unchanged into
        // the built ContentInfo.
        MultiTypeAdapter builder = new MultiTypeAdapter(clip, ContentInfo.SOURCE_CLIPBOARD);
        builder.setUri(Uri.EMPTY);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setExtras(Bundle.EMPTY);
        ContentInfo info = builder.build().content.info;
        assertSame(clip, info.getClip());
        assertSame(Uri.EMPTY, info.getLinkUri());
        assertSame(Bundle.EMPTY, info.getExtras());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
    }

    @Test
    public void scanInterrupted() {
        ScanSession session = new ScanSession();
        List<Exception> failures = new ArrayList<>();
        session.pendingRequest = "scan";
        session.callback = failures::add;
        // An interrupted scan fails the pending callback with ScanInterruptedException and clears
        // both the request and the callback.
        new MultiTypeAdapter(0, session).onScanInterrupted(null, null);
        assertTrue(failures.get(0) instanceof ScanInterruptedException);
        assertNull(session.pendingRequest);
        assertNull(session.callback);
    }

    @Test
    public void connectionResult() {
        BaseGmsClient client = new BaseGmsClient();
        client.scopes = Set.of("scope");
        MultiTypeAdapter listener = new MultiTypeAdapter(client);
        ConnectionStatus failed = new ConnectionStatus();
        failed.code = 7;
        List<ConnectionStatus> failures = new ArrayList<>();
        client.connectionFailedListener = new ListenerHolder();
        client.connectionFailedListener.listener = (FailureListener) failures::add;
        // A failed status with code 7 goes to the failure listener, while a status with default
        // fields sets the requested scopes to the very scope set the client holds.
        listener.onConnectionResult(failed);
        listener.onConnectionResult(new ConnectionStatus());
        assertSame(client.scopes, client.requestedScopes);
        assertEquals(List.of(failed), failures);
    }

    @Test
    public void lockAndUnlock() {
        ReentrantLock lock = new ReentrantLock();
        MultiTypeAdapter handle = new MultiTypeAdapter(0, lock);
        // The handle locks and unlocks the wrapped ReentrantLock on the calling thread.
        handle.lock();
        assertTrue(lock.isHeldByCurrentThread());
        handle.unlock();
        assertFalse(lock.isLocked());
    }
}
