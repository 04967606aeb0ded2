// Replacement for the face-scan measurement server that the SDK's DeepFXClient talks to over a web
// socket (the real one can't be had). It listens on this machine's loopback on a free port, a
// MockWebServer as the other server stand-ins; the SDK reaches it through the
// DeepFXClient.setServerUrl setting. It speaks the JSON that the SDK's CloudAnalyzerImpl sends:
// CREATE opens a measurement on the connection and is answered with its MeasurementID;
// each CHUNK (payload: one brightness byte a frame, in Base64) is answered with a result computed from
// that chunk: the mean brightness and the pulse rate read from how often the brightness crosses its
// mean over the chunk's duration.
package stubs.measurement;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

public class MeasurementServer {
    private final MockWebServer server = new MockWebServer();
    private final Set<WebSocket> open = ConcurrentHashMap.newKeySet();
    private volatile boolean stopped;

    /**
     * One web-socket connection and the measurement opened on it.
     */
    private final class Connection extends WebSocketListener {
        private String measurementId;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            open.add(webSocket);
            // The client may see its connection open before this runs, and stop meanwhile.
            if (stopped) {
                webSocket.close(1001, null);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            webSocket.send(answer(this, text));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            webSocket.send(answer(this, bytes.utf8()));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            open.remove(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            open.remove(webSocket);
        }
    }

    public MeasurementServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().setResponseCode(404);
                }
                // Speaks the "json" subprotocol that the SDK offers.
                return new MockResponse().withWebSocketUpgrade(new Connection()).setHeader("Sec-WebSocket-Protocol", "json");
            }
        });
    }

    /**
     * Starts the server and returns its web-socket address.
     */
    public String startAndGetUrl() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        return "ws://" + server.getHostName() + ":" + server.getPort();
    }

    /**
     * Closes the open connections (going away) and stops listening.
     */
    public void stop() throws IOException {
        stopped = true;
        for (WebSocket webSocket : open) {
            webSocket.close(1001, null);
        }
        server.shutdown();
    }

    private String answer(Connection conn, String message) {
        try {
            JSONObject request = new JSONObject(message);
            String action = request.optString("Action");
            if (action.equals("CREATE")) {
                String id = request.optString("MeasurementID", "");
                if (id.isEmpty()) {
                    id = UUID.randomUUID().toString();
                }
                conn.measurementId = id;
                return new JSONObject().put("MeasurementID", id).toString();
            }
            if (action.equals("CHUNK")) {
                String id = conn.measurementId;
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
