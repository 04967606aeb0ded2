/* Stand-in for the body-scan upload server (it cannot be had): a small HTTP server on this machine's loopback that
 * takes the scan archives the app PUTs to the upload URL and answers from what it is sent. A PUT to
 * /scans/<id> must carry a zip holding pose_metadata.json, camera.json and the frame pictures that the pose
 * metadata names; it is kept and answered 200 with a summary, anything else is refused 400 with the reason.
 * GET /scans/<id> gives the summary back, or 404. For the app server, which reads the scans it keeps: whether it
 * holds a scan, the scan's hip width over its standing height as the pose metadata's joints give them (a plain
 * stand-in for the scan's processing: no body model is fitted), and a listener told of each scan kept.
 * Its port is the setting bodyscan.server.port (0, the default, takes a free one); start it with
 * `java standin.bodyscan.BodyScanServer` or BodyScanServer.start(port). */
package standin.bodyscan;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class BodyScanServer implements AutoCloseable {
    private static final Pattern SCAN_PATH = Pattern.compile("/scans/([A-Za-z0-9_-]+)");
    private static final Pattern FRAME_NAME = Pattern.compile("\"filename\"\\s*:\\s*\"([^\"]+)\"");

    private final HttpServer server;
    private final Map<String, String> scans = new ConcurrentHashMap<>();
    /** Each kept scan's hip width over its standing height, for the scans whose frames show them. */
    private final Map<String, Double> proportions = new ConcurrentHashMap<>();
    private volatile Consumer<String> kept = id -> { };

    private BodyScanServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/scans/", this::handle);
        server.start();
    }

    /** Starts on the given loopback port (0 for a free one). */
    public static BodyScanServer start(int port) throws IOException {
        return new BodyScanServer(port);
    }

    /** The URL the app uploads the scan with this id to. */
    public String uploadUrl(String scanId) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/scans/" + scanId;
    }

    /** Whether a whole scan of this id was uploaded. */
    public boolean holds(String scanId) {
        return scans.containsKey(scanId);
    }

    /** The scan's hip width over its standing height (nose to ankles), averaged over the frames whose pose shows
     * the hips, the nose and the ankles; null for a scan whose frames show none, or that is not held. */
    public Double hipToHeight(String scanId) {
        return proportions.get(scanId);
    }

    /** Tells the listener the id of each scan kept from now on. */
    public void onKept(Consumer<String> listener) {
        kept = listener;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Matcher path = SCAN_PATH.matcher(exchange.getRequestURI().getPath());
            if (!path.matches()) {
                answer(exchange, 404, "{\"error\":\"no such scan path\"}");
            } else if ("PUT".equals(exchange.getRequestMethod())) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String refusal = check(body);
                if (refusal != null) {
                    answer(exchange, 400, "{\"error\":\"" + refusal + "\"}");
                } else {
                    String summary = summary(path.group(1), body);
                    Double proportion = hipToHeight(unzip(body));
                    if (proportion != null) {
                        proportions.put(path.group(1), proportion);
                    }
                    scans.put(path.group(1), summary);
                    answer(exchange, 200, summary);
                    kept.accept(path.group(1));
                }
            } else if ("GET".equals(exchange.getRequestMethod())) {
                String summary = scans.get(path.group(1));
                answer(exchange, summary == null ? 404 : 200, summary == null ? "{\"error\":\"no such scan\"}" : summary);
            } else {
                answer(exchange, 405, "{\"error\":\"method not allowed\"}");
            }
        }
    }

    /** Why the archive is refused, or null when it holds a whole scan. */
    static String check(byte[] body) throws IOException {
        Map<String, byte[]> files = unzip(body);
        if (files.isEmpty()) return "not a zip archive";
        if (!files.containsKey("pose_metadata.json")) return "pose_metadata.json missing";
        if (!files.containsKey("camera.json")) return "camera.json missing";
        TreeSet<String> frames = frameNames(files);
        if (frames.isEmpty()) return "no frames in pose_metadata.json";
        for (String frame : frames) {
            if (!files.containsKey(frame)) return frame + " missing";
        }
        return null;
    }

    private static String summary(String scanId, byte[] body) throws IOException {
        Map<String, byte[]> files = unzip(body);
        return "{\"id\":\"" + scanId + "\",\"bytes\":" + body.length + ",\"frames\":" + frameNames(files).size() + "}";
    }

    /** The frames' mean hip width over standing height, in the pictures' coordinates; null when no frame shows them. */
    static Double hipToHeight(Map<String, byte[]> files) {
        double sum = 0;
        int frames = 0;
        JsonElement metadata = JsonParser.parseString(new String(files.get("pose_metadata.json"), StandardCharsets.UTF_8));
        for (JsonElement frame : metadata.getAsJsonArray()) {
            JsonElement poses = frame.getAsJsonObject().get("poses");
            if (poses == null || !poses.isJsonArray() || poses.getAsJsonArray().isEmpty()) continue;
            Map<String, JsonObject> joints = new HashMap<>();
            for (JsonElement joint : poses.getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("jointMetadata")) {
                joints.put(joint.getAsJsonObject().get("name").getAsString(), joint.getAsJsonObject());
            }
            if (!joints.keySet().containsAll(java.util.List.of("LEFT_HIP", "RIGHT_HIP", "NOSE", "LEFT_ANKLE", "RIGHT_ANKLE"))) continue;
            double width = Math.abs(coordinate(joints, "LEFT_HIP", "x") - coordinate(joints, "RIGHT_HIP", "x"));
            double height = (coordinate(joints, "LEFT_ANKLE", "y") + coordinate(joints, "RIGHT_ANKLE", "y")) / 2
                - coordinate(joints, "NOSE", "y");
            if (height > 0) {
                sum += width / height;
                frames++;
            }
        }
        return frames == 0 ? null : sum / frames;
    }

    private static double coordinate(Map<String, JsonObject> joints, String joint, String axis) {
        return joints.get(joint).get(axis).getAsDouble();
    }

    private static TreeSet<String> frameNames(Map<String, byte[]> files) {
        TreeSet<String> names = new TreeSet<>();
        Matcher m = FRAME_NAME.matcher(new String(files.get("pose_metadata.json"), StandardCharsets.UTF_8));
        while (m.find()) names.add(m.group(1));
        return names;
    }

    private static Map<String, byte[]> unzip(byte[] body) throws IOException {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                files.put(e.getName(), zip.readAllBytes());
            }
        }
        return files;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BodyScanServer server = start(Integer.getInteger("bodyscan.server.port", 0));
        System.out.println("body-scan server: " + server.uploadUrl("<id>"));
    }
}
