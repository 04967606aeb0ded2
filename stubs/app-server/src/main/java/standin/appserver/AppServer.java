/* Stand-in for the app's server (https://data.app.example/servlets/, which cannot be had): a small HTTP server on
 * this machine's loopback that answers the two requests the app makes at start and its sign-up and log-in, in their
 * JSON contract form, from what it holds for each user:
 *   GET  /servlets/noomConfiguration/v1/mobileConfig/<user>/config  -> {"config":<the user's MobileConfigProto>},
 *        an empty configuration ({}) for a user it holds none for;
 *   POST /servlets/featureFlags/v1/users/<user>:batchEvaluateFeatureFlags with {"flags":[{"value":<key>},...]}
 *        -> {"result":[{"flag_key":{"value":<key>},"result":<value>},...]}, one result for each flag asked that
 *        the user has a value for; a flag with no value is left out, which the app reads as "no value";
 *   POST /servlets/oauth/token?grant_type=password with the form fields client_id and request (the app's auth request:
 *        {"mode":"CREATE_ACCOUNT"|"LOGIN","type":..,"principal":..,"email":..,"credentials":..,"extras":{..}})
 *        -> the account and new tokens {"type","principal","accessCode","accountEmail","refresh_token","access_token",
 *        "expires_in"}: CREATE_ACCOUNT creates the account for an email it holds none for, LOGIN takes the held
 *        account's type and credentials; else 400 with {"errorCode":..} (ACCOUNT_EMAIL_EXISTS, NO_ACCOUNT_FOR_INFO,
 *        WRONG_ACCOUNT_TYPE with expected_account_type, INCORRECT_PASSWORD, UNKNOWN_ERROR for a request it can't read).
 * What it holds is set with holdConfiguration, holdFlag and holdAccount, and by the accounts created. The app
 * reaches it through the setting app.server.url (see url()); its port is the setting app.server.port (0, the default,
 * takes a free one); start it with `java standin.appserver.AppServer` or AppServer.start(port). */
package standin.appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer implements AutoCloseable {
    private static final Pattern CONFIG_PATH = Pattern.compile("/servlets/noomConfiguration/v1/mobileConfig/([^/]+)/config");
    private static final Pattern FLAGS_PATH = Pattern.compile("/servlets/featureFlags/v1/users/([^/:]+):batchEvaluateFeatureFlags");
    private static final String TOKEN_PATH = "/servlets/oauth/token";
    private static final long TOKEN_SECONDS = 24 * 60 * 60;
    /** A flag key as the app sends it: its name in quotes, or its number when it has no name. */
    private static final Pattern FLAG_KEY = Pattern.compile("\"value\"\\s*:\\s*(\"([^\"\\\\]*)\"|(-?\\d+))");

    private final HttpServer server;
    private final Map<String, String> configurations = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Boolean>> flags = new ConcurrentHashMap<>();
    /** The accounts by email: the request fields type, principal and credentials, and the access code given. */
    private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();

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

    /** Holds an email account, its credentials as the app sends them (its password's hash). */
    public void holdAccount(String email, String credentials) {
        accounts.put(email, Map.of("type", "EMAIL_AND_PASSWORD", "principal", email, "credentials", credentials,
            "accessCode", UUID.randomUUID().toString()));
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
            } else if (path.equals(TOKEN_PATH) && "POST".equals(method)
                && "grant_type=password".equals(exchange.getRequestURI().getQuery())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String result = authenticate(form(body).getOrDefault("request", ""));
                answer(exchange, result.startsWith("{\"errorCode\"") ? 400 : 200, result);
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

    /** The account and new tokens for the auth request, or the error that refuses it. */
    String authenticate(String request) {
        Map<String, String> sent = new ConcurrentHashMap<>();
        for (String field : new String[] {"mode", "type", "principal", "email", "credentials"}) {
            Matcher value = Pattern.compile("\"" + field + "\"\\s*:\\s*\"([^\"\\\\]*)\"").matcher(request);
            if (!value.find()) {
                return "{\"errorCode\":\"UNKNOWN_ERROR\"}";
            }
            sent.put(field, value.group(1));
        }
        String email = sent.get("email");
        Map<String, String> account = accounts.get(email);
        if ("CREATE_ACCOUNT".equals(sent.get("mode"))) {
            if (account != null) {
                return "{\"errorCode\":\"ACCOUNT_EMAIL_EXISTS\"}";
            }
            sent.put("accessCode", UUID.randomUUID().toString());
            account = sent;
            accounts.put(email, account);
        } else if (account == null) {
            return "{\"errorCode\":\"NO_ACCOUNT_FOR_INFO\"}";
        } else if (!account.get("type").equals(sent.get("type"))) {
            return "{\"errorCode\":\"WRONG_ACCOUNT_TYPE\",\"expected_account_type\":\"" + account.get("type") + "\"}";
        } else if (!account.get("credentials").equals(sent.get("credentials"))) {
            return "{\"errorCode\":\"INCORRECT_PASSWORD\"}";
        }
        return "{\"type\":\"" + account.get("type") + "\",\"principal\":\"" + account.get("principal")
            + "\",\"accessCode\":\"" + account.get("accessCode") + "\",\"accountEmail\":\"" + email
            + "\",\"refresh_token\":\"" + UUID.randomUUID() + "\",\"access_token\":\"" + UUID.randomUUID()
            + "\",\"expires_in\":" + TOKEN_SECONDS + "}";
    }

    /** The fields of a form-encoded body. */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new ConcurrentHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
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
