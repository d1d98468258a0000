package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URL;
import java.nio.ByteBuffer;

/** A media source whose manifest is loaded, reloaded and timed against the server's clock. */
public class ManifestMediaSource {
    /** The time server that loadNtpOffset asks. */
    public static String ntpHost = System.getProperty("ntp.host", "time.android.com");
    public static int ntpPort = Integer.getInteger("ntp.port", 123);
    public final LoadErrorPolicy errorPolicy = new LoadErrorPolicy();
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object uriLock = new Object();
    /** Asks for the manifest again: the loader starts the next load while loadPending is set. */
    public final Runnable refreshRunnable = () -> loadPending = true;
    public StreamManifest manifest;
    /** The manifest that players see, and the server's time when it was processed. */
    public StreamManifest timeline;
    public long nowMs;
    public Uri manifestUri;
    public IOException fatalError;
    public IOException timingError;
    public boolean loadPending;
    public int staleReloadAttempts;
    public int firstPeriodId;
    public long expiredPublishTimeUs = -9223372036854775807L;
    public long clockOffsetMs = -9223372036854775807L;
    public long loadStartMs;
    public long loadEndMs;

    public void processManifest(boolean scheduleRefresh) {
        timeline = manifest;
        nowMs = clockOffsetMs == -9223372036854775807L ? System.currentTimeMillis()
                : SystemClock.elapsedRealtime() + clockOffsetMs;
    }

    /** Without the server's time the manifest is processed on the device's clock. */
    public void onTimingError(IOException error) {
        timingError = error;
        MediaLog.warn("DashMediaSource", "Failed to resolve time offset: " + error);
        processManifest(true);
    }

    public void onLoadCanceled(ParsingLoadTask task, long elapsedRealtimeMs, long loadDurationMs) {
        CountingDataSource source = task.source;
        eventDispatcher.loadCanceled(new LoadInfo(task.spec, source.lastUri, source.lastHeaders, elapsedRealtimeMs,
                loadDurationMs, source.bytesRead), task.type);
    }

    public void resolveTimingHttp(TimingElement timing, ConfiguredParser parser) {
        try (InputStream stream = new URL(timing.value).openStream()) {
            onServerTime(parser.parse(stream));
        } catch (IOException e) {
            onTimingError(e);
        }
    }

    /** A plain SNTP request over UDP: the server's transmit time counts as the time now. */
    public void loadNtpOffset() {
        byte[] packet = new byte[48];
        packet[0] = 0x1b;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10000);
            socket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName(ntpHost), ntpPort));
            socket.receive(new DatagramPacket(packet, packet.length));
        } catch (IOException e) {
            onTimingError(e);
            return;
        }
        ByteBuffer buffer = ByteBuffer.wrap(packet);
        long seconds = buffer.getInt(40) & 0xffffffffL;
        long fraction = buffer.getInt(44) & 0xffffffffL;
        onServerTime((seconds - 2208988800L) * 1000L + fraction * 1000L / 0x100000000L);
    }

    private void onServerTime(long timeMs) {
        clockOffsetMs = timeMs - SystemClock.elapsedRealtime();
        processManifest(true);
    }
}
