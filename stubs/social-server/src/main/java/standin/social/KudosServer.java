/* Stand-in for the supporters' kudos servlets of the app's data server (https://data.app.example/servlets/, which
 * cannot be had): it keeps the kudo types it is given and the kudos sent to each user:
 *   GET   /servlets/supporters/v1/kudo_types -> {"kudoTypes":[{"id","message","imageUrl"},...]}, the types held;
 *   POST  /servlets/supporters/v1/users/<receiver>/kudoSender/<sender>/kudos:send with {"kudo_type_id":<type>} (or
 *         "kudoTypeId") stores a kudo for the receiver (400 for a type it does not hold);
 *   GET   /servlets/supporters/v1/users/<user>/kudos -> [{"id","kudoTypeId","supporterName","message"},...], the
 *         user's kudos not yet acknowledged, the supporter named as held (else by access code);
 *   PATCH /servlets/supporters/v1/users/<user>/kudo/<id> acknowledges one (404 for one the user has not).
 * What it holds is set with holdKudoType and holdName. The app reaches it through the setting app.server.url (see
 * url()); start it with KudosServer.start(port) (0 for a free port), or run it in the app server's process
 * (new KudosServer(), answer(..)). */
package standin.social;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class KudosServer implements AutoCloseable {
    private static final Pattern SEND = Pattern.compile("/servlets/supporters/v1/users/([^/]+)/kudoSender/([^/]+)/kudos:send");
    private static final Pattern RECEIVED = Pattern.compile("/servlets/supporters/v1/users/([^/]+)/kudos");
    private static final Pattern ACKNOWLEDGE = Pattern.compile("/servlets/supporters/v1/users/([^/]+)/kudo/(\\d+)");

    /** A kudo the server keeps for its receiver. */
    public static final class Kudo {
        public final int id;
        public final int kudoTypeId;
        public final String senderAccessCode;

        Kudo(int id, int kudoTypeId, String senderAccessCode) {
            this.id = id;
            this.kudoTypeId = kudoTypeId;
            this.senderAccessCode = senderAccessCode;
        }
    }

    private final HttpServer server;
    private final Map<Integer, JsonObject> kudoTypes = new ConcurrentHashMap<>();
    private final Map<String, String> names = new ConcurrentHashMap<>();
    private final Map<String, List<Kudo>> kudos = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    /** The servlets in the caller's process. */
    public KudosServer() {
        server = null;
    }

    private KudosServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/servlets/supporters/v1/", this::handle);
        server.start();
    }

    /** Starts on the given loopback port (0 for a free one). */
    public static KudosServer start(int port) throws IOException {
        return new KudosServer(port);
    }

    /** The base URL the app's servlet requests go to (the value for app.server.url). */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/servlets/";
    }

    /** Holds a kudo type: its message key and picture. */
    public void holdKudoType(int id, String message, String imageUrl) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("message", message);
        type.addProperty("imageUrl", imageUrl);
        kudoTypes.put(id, type);
    }

    /** Holds the name a user is shown by as a supporter. */
    public void holdName(String accessCode, String name) {
        names.put(accessCode, name);
    }

    /** The kudos the user has received and not yet acknowledged, oldest first. */
    public synchronized List<Kudo> kudosOf(String accessCode) {
        return new ArrayList<>(kudos.getOrDefault(accessCode, List.of()));
    }

    /** Answers a request of the kudos servlets: its method, path (from /servlets/) and body. */
    public Reply answer(String method, String path, byte[] bytes) {
        Matcher send = SEND.matcher(path);
        Matcher received = RECEIVED.matcher(path);
        Matcher acknowledge = ACKNOWLEDGE.matcher(path);
        if (path.equals("/servlets/supporters/v1/kudo_types") && "GET".equals(method)) {
            JsonArray types = new JsonArray();
            kudoTypes.values().forEach(types::add);
            JsonObject answer = new JsonObject();
            answer.add("kudoTypes", types);
            return new Reply(200, answer.toString());
        } else if (send.matches() && "POST".equals(method)) {
            // A protobuf JSON body: the field under its proto name or its JSON name.
            JsonObject body = body(bytes);
            JsonElement type = body.has("kudo_type_id") ? body.get("kudo_type_id") : body.get("kudoTypeId");
            if (type == null || !kudoTypes.containsKey(type.getAsInt())) {
                return new Reply(400, "{\"error\":\"no such kudo type\"}");
            }
            synchronized (this) {
                kudos.computeIfAbsent(send.group(1), r -> new ArrayList<>()).add(new Kudo(nextId.getAndIncrement(), type.getAsInt(), send.group(2)));
            }
            return new Reply(200, "{}");
        } else if (received.matches() && "GET".equals(method)) {
            JsonArray answer = new JsonArray();
            for (Kudo kudo : kudosOf(received.group(1))) {
                JsonObject json = new JsonObject();
                json.addProperty("id", kudo.id);
                json.addProperty("kudoTypeId", kudo.kudoTypeId);
                json.addProperty("supporterName", names.getOrDefault(kudo.senderAccessCode, kudo.senderAccessCode));
                json.add("message", kudoTypes.get(kudo.kudoTypeId).get("message"));
                answer.add(json);
            }
            return new Reply(200, answer.toString());
        } else if (acknowledge.matches() && "PATCH".equals(method)) {
            boolean removed;
            synchronized (this) {
                int id = Integer.parseInt(acknowledge.group(2));
                removed = kudos.getOrDefault(acknowledge.group(1), new ArrayList<>()).removeIf(k -> k.id == id);
            }
            return removed ? new Reply(200, "{}") : new Reply(404, "{\"error\":\"no such kudo\"}");
        }
        return new Reply(404, "{\"error\":\"no such servlet\"}");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Reply reply = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), exchange.getRequestBody().readAllBytes());
            byte[] bytes = reply.json().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(reply.status(), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static JsonObject body(byte[] bytes) {
        JsonElement json = bytes.length == 0 ? null : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }
}
