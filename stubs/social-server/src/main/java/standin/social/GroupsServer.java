/* Stand-in for the groups servlets of the app's data server (https://data.wellness.example/servlets/, which cannot
 * be had): a small HTTP server on this machine's loopback that keeps each group's posts and their comments in memory:
 *   POST /servlets/groups/<group>/posts with {"accessCode":<poster>,"postJson":<post data>} stores a post;
 *   POST /servlets/groups/<group>/posts/<post>/comments with {"accessCode","message","extraData"} stores a comment
 *        (404 for a post the group has not);
 *   GET  /servlets/groups/<group>/feed[?before=<time>] -> the group's posts, newest first, each in the feed's form
 *        ({"id","groupId","postedBy","postData","timestamp","timeCreatedTimestamp","heartedBy","readBy","comments"}),
 *        with `before` only those created before that time.
 * A post or comment without an access code, or a post without post data, is refused (400). Times are UTC, written
 * "yyyy-MM-dd HH:mm:ss". The app reaches it through its servlet base URL (see url()); start it with
 * GroupsServer.start(port) (0 for a free port). */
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GroupsServer implements AutoCloseable {
    private static final Pattern POSTS = Pattern.compile("/servlets/groups/(\\d+)/posts");
    private static final Pattern COMMENTS = Pattern.compile("/servlets/groups/(\\d+)/posts/(\\d+)/comments");
    private static final Pattern FEED = Pattern.compile("/servlets/groups/(\\d+)/feed");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final Map<Integer, List<JsonObject>> posts = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private GroupsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/servlets/groups/", this::handle);
        server.start();
    }

    /** Starts on the given loopback port (0 for a free one). */
    public static GroupsServer start(int port) throws IOException {
        return new GroupsServer(port);
    }

    /** The servlet base URL the app's groups requests go to. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/servlets/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher post = POSTS.matcher(path);
            Matcher comment = COMMENTS.matcher(path);
            Matcher feed = FEED.matcher(path);
            if (post.matches() && "POST".equals(method)) {
                JsonObject body = body(exchange);
                if (!body.has("accessCode") || !body.has("postJson") || !body.get("postJson").isJsonObject()) {
                    answer(exchange, 400, "{\"error\":\"a post needs accessCode and postJson\"}");
                    return;
                }
                JsonObject stored = new JsonObject();
                stored.addProperty("id", nextId.getAndIncrement());
                stored.addProperty("groupId", Integer.parseInt(post.group(1)));
                stored.add("postedBy", body.get("accessCode"));
                stored.add("postData", body.get("postJson"));
                stored.addProperty("timestamp", now());
                stored.addProperty("timeCreatedTimestamp", now());
                stored.add("heartedBy", new JsonArray());
                stored.add("readBy", new JsonArray());
                stored.add("comments", new JsonArray());
                synchronized (posts) {
                    posts.computeIfAbsent(stored.get("groupId").getAsInt(), g -> new ArrayList<>()).add(stored);
                }
                answer(exchange, 200, "{}");
            } else if (comment.matches() && "POST".equals(method)) {
                JsonObject body = body(exchange);
                JsonObject target = find(Integer.parseInt(comment.group(1)), Integer.parseInt(comment.group(2)));
                if (target == null) {
                    answer(exchange, 404, "{\"error\":\"no such post\"}");
                } else if (!body.has("accessCode") || !body.has("message")) {
                    answer(exchange, 400, "{\"error\":\"a comment needs accessCode and message\"}");
                } else {
                    JsonObject stored = new JsonObject();
                    stored.addProperty("id", nextId.getAndIncrement());
                    stored.add("postId", target.get("id"));
                    stored.add("message", body.get("message"));
                    stored.add("commentedBy", body.get("accessCode"));
                    stored.addProperty("serverTimestamp", now());
                    stored.add("heartedBy", new JsonArray());
                    stored.add("readBy", new JsonArray());
                    stored.add("extraData", body.has("extraData") ? body.get("extraData") : new JsonObject());
                    synchronized (posts) {
                        target.getAsJsonArray("comments").add(stored);
                        target.addProperty("timestamp", now());
                    }
                    answer(exchange, 200, "{}");
                }
            } else if (feed.matches() && "GET".equals(method)) {
                String before = query(exchange, "before");
                JsonArray answer = new JsonArray();
                synchronized (posts) {
                    List<JsonObject> group = posts.getOrDefault(Integer.parseInt(feed.group(1)), List.of());
                    for (int i = group.size() - 1; i >= 0; i--) {
                        if (before == null || group.get(i).get("timeCreatedTimestamp").getAsString().compareTo(before) < 0) {
                            answer.add(group.get(i).deepCopy());
                        }
                    }
                }
                answer(exchange, 200, answer.toString());
            } else {
                answer(exchange, 404, "{\"error\":\"no such servlet\"}");
            }
        }
    }

    private JsonObject find(int group, int id) {
        synchronized (posts) {
            for (JsonObject post : posts.getOrDefault(group, List.of())) {
                if (post.get("id").getAsInt() == id) return post;
            }
        }
        return null;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        JsonElement json = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(TIME);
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
}
