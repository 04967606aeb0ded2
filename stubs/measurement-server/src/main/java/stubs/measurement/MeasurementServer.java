// Replacement for the face-scan measurement server that the SDK's DeepFXClient talks to over a web
// socket (the real one can't be had). It listens on this machine's loopback on a free port; the SDK
// reaches it through the DeepFXClient.setServerUrl setting. It speaks the JSON that the SDK's
// CloudAnalyzerImpl sends: CREATE opens a measurement on the connection and is answered with its MeasurementID;
// each CHUNK (payload: one brightness byte a frame, in Base64) is answered with a result computed from
// that chunk: the mean brightness and the pulse rate read from how often the brightness crosses its
// mean over the chunk's duration.
package stubs.measurement;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONObject;

public class MeasurementServer extends WebSocketServer {
    private final CountDownLatch started = new CountDownLatch(1);

    public MeasurementServer() {
        // Speaks the "json" subprotocol that the SDK offers.
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0),
                Collections.singletonList(new Draft_6455(Collections.emptyList(), Collections.singletonList(new Protocol("json")))));
        setReuseAddr(true);
    }

    /**
     * Starts the server and returns its web-socket address.
     */
    public String startAndGetUrl() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("measurement server did not start");
        }
        return "ws://" + getAddress().getHostString() + ":" + getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        conn.send(answer(conn, message));
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {
        conn.send(answer(conn, StandardCharsets.UTF_8.decode(message).toString()));
    }

    private String answer(WebSocket conn, String message) {
        try {
            JSONObject request = new JSONObject(message);
            String action = request.optString("Action");
            if (action.equals("CREATE")) {
                String id = request.optString("MeasurementID", "");
                if (id.isEmpty()) {
                    id = UUID.randomUUID().toString();
                }
                conn.setAttachment(id);
                return new JSONObject().put("MeasurementID", id).toString();
            }
            if (action.equals("CHUNK")) {
                String id = conn.getAttachment();
                if (id == null) {
                    return error("no measurement opened on this connection");
                }
                byte[] samples = Base64.getDecoder().decode(request.getString("Payload"));
                double duration = request.getDouble("Duration");
                JSONObject channels = new JSONObject()
                        .put("MEAN_INTENSITY", channel(mean(samples)))
                        .put("HR_BPM", channel(pulseRate(samples, duration)));
                return new JSONObject()
                        .put("MeasurementID", id)
                        .put("MeasurementDataID", id + ":" + request.getLong("ChunkOrder"))
                        .put("Multiplier", 1)
                        .put("Channels", channels)
                        .toString();
            }
            return error("unknown action " + action);
        } catch (Exception e) {
            return error(e.getMessage());
        }
    }

    private static JSONObject channel(double value) {
        return new JSONObject().put("Data", new JSONArray().put(value));
    }

    private static String error(String message) {
        return new JSONObject().put("Error", message).toString();
    }

    private static double mean(byte[] samples) {
        if (samples.length == 0) {
            return 0;
        }
        double sum = 0;
        for (byte sample : samples) {
            sum += sample & 0xFF;
        }
        return sum / samples.length;
    }

    /**
     * Beats a minute: each beat crosses the mean twice.
     */
    private static double pulseRate(byte[] samples, double durationSeconds) {
        if (samples.length < 2 || durationSeconds <= 0) {
            return 0;
        }
        double mean = mean(samples);
        int crossings = 0;
        for (int i = 1; i < samples.length; i++) {
            boolean before = (samples[i - 1] & 0xFF) >= mean;
            boolean now = (samples[i] & 0xFF) >= mean;
            if (before != now) {
                crossings++;
            }
        }
        return crossings / 2.0 / durationSeconds * 60.0;
    }
}
