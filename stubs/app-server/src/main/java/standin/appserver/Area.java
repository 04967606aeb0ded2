/* Part of the stand-in for the app's server (see AppServer): what one area of the app's requests is answered with.
 * AppServer answers what its core holds (accounts and tokens, configuration and flags, the data sync, the user model,
 * the user app status) and hands every other request to its areas in turn, each in its own file: HomeArea (home,
 * program, lessons, goals, tools, account), BodyArea (food, exercise, body, scans, devices, trends), SocialArea
 * (coaching, messaging, groups, community, telehealth) and RewardsArea (rewards, billing, tokens, uploads, events).
 * An area answers from what it holds for each user and from its data files (resources under standin/appserver/),
 * loaded when the server starts. */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class Area {
    /** The server the area is part of: its accounts, its users' synced data, its address. */
    protected final AppServer server;

    protected Area(AppServer server) {
        this.server = server;
    }

    /** The answer to an HTTP request that is this area's; null for one that is not. */
    Answer http(Call call) throws IOException {
        return null;
    }

    /** The data of a GraphQL operation (query, mutation or subscription) that is this area's, for the user of the
     * access code (held by the server); null for an operation that is not. A GraphqlError is the operation's
     * error answer. A subscription's data is asked again after each request that may change it (see
     * AppServer.changed), and sent when it differs. */
    JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        return null;
    }

    /** Stops what the area started beside the server (a stand-in it hands requests on to); called when the server closes. */
    void close() {
    }

    /** A data file of the stand-in's (a resource under standin/appserver/), as JSON. */
    protected static JsonElement data(String name) {
        try (InputStream in = Area.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("no data file " + name);
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One HTTP request: its method, its decoded path and query, its body, its headers (names in lower case), and the
     * access code of the account whose access token it carries (null for none). */
    public record Call(String method, String path, Map<String, String> query, byte[] bytes, Map<String, String> headers,
                       String accessCode) {
        public String body() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object (an empty one for an empty body). */
        public JsonObject json() {
            return bytes.length == 0 ? new JsonObject() : JsonParser.parseString(body()).getAsJsonObject();
        }
    }

    /** An HTTP answer. */
    public record Answer(int status, byte[] body, String contentType) {
        public static Answer json(int status, String json) {
            return new Answer(status, json.getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    /** Thrown to refuse an HTTP request with the status and JSON body given. */
    public static final class Refused extends RuntimeException {
        final int status;
        final String body;

        public Refused(int status, String body) {
            super(body);
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown to answer a GraphQL operation with errors: {"data":null,"errors":[{"message":..}]}. */
    public static final class GraphqlError extends RuntimeException {
        public GraphqlError(String message) {
            super(message);
        }

        JsonArray errors() {
            JsonObject error = new JsonObject();
            error.addProperty("message", getMessage());
            JsonArray errors = new JsonArray();
            errors.add(error);
            return errors;
        }
    }
}
