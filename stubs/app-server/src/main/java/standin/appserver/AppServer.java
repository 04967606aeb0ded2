/* Stand-in for the app's server (https://data.app.example/servlets/, which cannot be had): a small HTTP server on
 * this machine's loopback that answers the two requests the app makes at start, in their JSON contract form, from
 * what it holds for each user:
 *   GET  /servlets/noomConfiguration/v1/mobileConfig/<user>/config  -> {"config":<the user's MobileConfigProto>},
 *        an empty configuration ({}) for a user it holds none for;
 *   POST /servlets/featureFlags/v1/users/<user>:batchEvaluateFeatureFlags with {"flags":[{"value":<key>},...]}
 *        -> {"result":[{"flag_key":{"value":<key>},"result":<value>},...]}, one result for each flag asked that
 *        the user has a value for; a flag with no value is left out, which the app reads as "no value".
 * What it holds is set with holdConfiguration and holdFlag. The app reaches it through the setting app.server.url
 * (see url()); its port is the setting app.server.port (0, the default, takes a free one); start it with
 * `java standin.appserver.AppServer` or AppServer.start(port). */
package standin.appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer implements AutoCloseable {
    private static final Pattern CONFIG_PATH = Pattern.compile("/servlets/noomConfiguration/v1/mobileConfig/([^/]+)/config");
    private static final Pattern FLAGS_PATH = Pattern.compile("/servlets/featureFlags/v1/users/([^/:]+):batchEvaluateFeatureFlags");
    /** A flag key as the app sends it: its name in quotes, or its number when it has no name. */
    private static final Pattern FLAG_KEY = Pattern.compile("\"value\"\\s*:\\s*(\"([^\"\\\\]*)\"|(-?\\d+))");

    private final HttpServer server;
    private final Map<String, String> configurations = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Boolean>> flags = new ConcurrentHashMap<>();

    private AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/servlets/", this::handle);
        server.start();
    }

    /** Starts on the given loopback port (0 for a free one). */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    /** The base URL the app's servlet requests go to (the value for app.server.url). */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/servlets/";
    }

    /** Holds the user's configuration: a MobileConfigProto in its JSON form. */
    public void holdConfiguration(String user, String configJson) {
        configurations.put(user, configJson);
    }

    /** Holds the user's value of a flag, by the flag key's name. */
    public void holdFlag(String user, String flag, boolean value) {
        flags.computeIfAbsent(user, u -> new ConcurrentHashMap<>()).put(flag, value);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher config = CONFIG_PATH.matcher(path);
            Matcher evaluate = FLAGS_PATH.matcher(path);
            if (config.matches()) {
                if (!"GET".equals(method)) {
                    answer(exchange, 405, "{\"error\":\"method not allowed\"}");
                } else {
                    answer(exchange, 200, "{\"config\":" + configurations.getOrDefault(config.group(1), "{}") + "}");
                }
            } else if (evaluate.matches()) {
                if (!"POST".equals(method)) {
                    answer(exchange, 405, "{\"error\":\"method not allowed\"}");
                } else {
                    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    answer(exchange, 200, evaluate(flags.getOrDefault(evaluate.group(1), Map.of()), body));
                }
            } else {
                answer(exchange, 404, "{\"error\":\"no such servlet\"}");
            }
        }
    }

    /** One result for each flag key in the request that the user has a value for, in the request's order. */
    static String evaluate(Map<String, Boolean> held, String request) {
        StringJoiner results = new StringJoiner(",", "{\"result\":[", "]}");
        Matcher key = FLAG_KEY.matcher(request);
        while (key.find()) {
            Boolean value = held.get(key.group(2) != null ? key.group(2) : key.group(3));
            if (value != null) {
                results.add("{\"flag_key\":{\"value\":" + key.group(1) + "},\"result\":" + value + "}");
            }
        }
        return results.toString();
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
        AppServer server = start(Integer.getInteger("app.server.port", 0));
        System.out.println("app server: " + server.url());
    }
}
