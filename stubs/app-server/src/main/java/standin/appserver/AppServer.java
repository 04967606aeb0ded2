/* Stand-in for the app's server (https://data.app.example/servlets/ and the other hosts the app names, which cannot be
 * had): a small server on this machine's loopback (OkHttp's MockWebServer: HTTP and the GraphQL web socket on one
 * port) that answers the app's requests, in their contract form, from what it holds for each user. This file is its
 * core; every request the core does not answer is handed to its areas in turn (see Area: HomeArea, BodyArea,
 * SocialArea, RewardsArea). The core answers:
 *   GET  /servlets/noomConfiguration/v1/mobileConfig/<user>/config  -> {"config":<the user's MobileConfigProto>},
 *        an empty configuration ({}) for a user it holds none for;
 *   POST /servlets/featureFlags/v1/users/<user>:batchEvaluateFeatureFlags with {"flags":[{"value":<key>},...]}
 *        -> {"result":[{"flag_key":{"value":<key>},"result":<value>},...]}, one result for each flag asked that
 *        the user has a value for; a flag with no value is left out, which the app reads as "no value";
 *   POST /servlets/oauth/token?grant_type=password with the form fields client_id and request (the app's auth request:
 *        {"mode":"CREATE_ACCOUNT"|"LOGIN","type":..,"principal":..,"email":..,"credentials":..,"extras":{..}})
 *        -> the account and new tokens {"type","principal","accessCode","accountEmail","refresh_token","access_token",
 *        "expires_in"}: CREATE_ACCOUNT creates the account for an email it holds none for, enrolled in a program (B2C,
 *        not started), LOGIN takes the held account's type and credentials; else 400 with {"errorCode":..} (ACCOUNT_EMAIL_EXISTS, NO_ACCOUNT_FOR_INFO,
 *        WRONG_ACCOUNT_TYPE with expected_account_type, INCORRECT_PASSWORD, UNKNOWN_ERROR for a request it can't read);
 *   POST /servlets/oauth/token?grant_type=refresh_token with the form field refresh_token -> the account and new tokens
 *        for a refresh token it issued (a new access token, the same refresh token), else 401 with
 *        {"errorCode":"EXPIRED_OR_REVOKED"};
 *   GET  /images/medications/<file>.png -> a plain placeholder for the picture a medication kind names (its iconUrl's
 *        file name; the medications and cards give this address): a square in a colour of its own; 404 for another.
 * And for an account it holds, by its access code <ac> (404 for an access code it gives no account):
 *   POST users/<ac>/data/sync with {"operations":[..],"lastServerGeneration":n} -> the user's data: the operations
 *        sent are kept (the latest for each type and uuid, a DELETE too) under a new generation; the answer is the
 *        header line {"accessCode","numberOfOperations","serverGeneration"}, then one line for each operation kept
 *        after generation n that this request did not send (all of them for -1);
 *   GET  users/<ac>/data/resyncProgram -> the same form, with every PROGRAM operation kept;
 *   POST program/v1/users/<ac>/programs/<uuid>:start -> the kept program, if enrolled and not started, started now
 *        under a new generation; 400 if it has started already, 404 for a program it holds none for;
 *   GET  users/<ac>/profile -> the profile last posted {"accessCode","name","age","gender","description",
 *        "profilePictureUrl"}, 404 before one is; POST users/<ac>/profile?name=..&age=..&gender=..&description=..
 *        &profilePictureUrl=.. keeps it;
 *   GET  users/<ac>/userAppStatus -> {"userSubscriptionType","isEligibleForUpsell","lockdown","programConfiguration",
 *        ..}: the subscription held (FREE while none is), no lockdown and no upsell (it holds neither), and the
 *        kept program's business type, start time and uuid as its configuration (null without a program);
 *   POST experiments/v1/users/<ac>:assignEligibleExperiments -> the experiments held as eligible become assigned;
 *   GET  users/<ac>/experiment -> {"experiments":[{"name","variation"},..],"clientFeatures":[..]}, those assigned and
 *        the client features held;
 *   GET  messaging/v1/users/<ac>/token -> {"sendbirdUserId":<ac>,"sendbirdToken","sendbirdTokenExpirationTime"}, the
 *        chat service (SocialArea) holding the user with that token;
 *   POST firebase/v1/users/<ac>/token -> {"token"}; each token made at the first request and kept for the user;
 *   GET  HighScoreServer/account/getExerciseHistory.htm?accessCode=<ac> -> {"uploadedExerciseInfos":[..]}: the
 *        exercises the user uploaded (users/<ac>/exercises/upload, which BodyArea keeps);
 *   POST AppServer/notifyAppOpened.json with the form field accessCode=<ac> -> {"accessCode":<ac>} (no experiment
 *        data: it holds none);
 *   GET  userModel/v2/users/<ac>/userModel -> the user model held, a UserModelProto in its JSON form: empty ({}) for
 *        a new account; PATCH with a UserModelProto patch merges it in (each object field by field, any other value
 *        replaced); POST userModel/v2/users/<ac>/userModel:refresh -> the user model held (it works out nothing more);
 *   GET  mood/v1/users/<ac>/phq4Form -> {"phq4Form":{..}}: the PHQ-4 survey's four public questions, each with its
 *        four answers (scored 0 to 3 in that order), its cycle the user's current one (0 until a later one is held),
 *        completed once a result is kept for that cycle;
 *   POST mood/v1/users/<ac>/phq4Results with {"responses":[{"question","response"},..]} -> {"phq4Result":{..}}: the
 *        responses kept as the user's result of the current cycle, its total score the sum of their answers' scores;
 *   GET  mood/v1/users/<ac>/phq4Results[?pastCycles=n] -> {"phq4Results":[..]}, the last n results kept (all of them);
 *   POST graphql with {"operationName","variables":{..}} -> {"data":..}, for the user of its accessCode variable
 *        or else of its bearer token, for the core's operations
 *        ReminderSettingsState (the user's reminder settings of the reminderType asked), UpsertReminderSettings
 *        (keeps the setting sent, by its reminderUuid, and gives it back) and MedicationList (the medications held
 *        for the user, none unless held), and the areas' operations; 404 with {"errors":[..]} for an operation none
 *        serves or a user it does not hold.
 * And for the Firebase stand-in (stubs/firebase), which reaches it at the same app.server.url:
 *   GET  firebase/v1/tokens/<token> -> {"uid":<ac>}, the user a custom token was issued for; 404 for one it never issued;
 *   GET  firebase/v1/documents/userModelTimeUpdated/<ac> -> {"lastTimeUpdatedInMillis"}: when the user's model was
 *        made (with the account) or last patched; 404 for any other document.
 * What it holds is set with holdConfiguration, holdFlag, holdAccount, and for a held account with holdData (the
 * server's side of its synced data, a program among them), holdSubscription, holdExperiment, holdClientFeature, holdMedication, holdPhq4Cycle and
 * holdLabOrder, and by the accounts
 * created and the data synced up. The app reaches it through the setting app.server.url (see url()); its port is the
 * setting app.server.port (0, the default, takes a free one); start it with `java standin.appserver.AppServer` or
 * AppServer.start(port). */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class AppServer implements AutoCloseable {
    private static final Pattern CONFIG_PATH = Pattern.compile("/servlets/noomConfiguration/v1/mobileConfig/([^/]+)/config");
    private static final Pattern FLAGS_PATH = Pattern.compile("/servlets/featureFlags/v1/users/([^/:]+):batchEvaluateFeatureFlags");
    private static final String TOKEN_PATH = "/servlets/oauth/token";
    private static final String EXERCISE_HISTORY_PATH = "/servlets/HighScoreServer/account/getExerciseHistory.htm";
    private static final String APP_OPENED_PATH = "/servlets/AppServer/notifyAppOpened.json";
    private static final String GRAPHQL_PATH = "/servlets/graphql";
    /** The fields of a reminder setting, as the reminder operations send and select them. */
    private static final String[] REMINDER_FIELDS = {"reminderUuid", "reminderType", "reminderSubtype", "reminderTime", "enabled"};
    /** A request about one user's own data: the user's access code, then what is asked. */
    private static final Pattern USER_PATH = Pattern.compile(
        "/servlets/(?:users/([^/:]+)/(data/sync|data/resyncProgram|profile|userAppStatus|experiment)"
            + "|experiments/v1/users/([^/:]+):assignEligibleExperiments|messaging/v1/users/([^/:]+)/token"
            + "|firebase/v1/users/([^/:]+)/token|program/v1/users/([^/:]+)/programs/([^/:]+):start"
            + "|userModel/v2/users/([^/:]+)/userModel(:refresh)?|mood/v1/users/([^/:]+)/(phq4Form|phq4Results))");
    /** The PHQ-4 form (its public questions and answers, scored 0 to 3 in their order), each step {"question","answer"}. */
    private static final String PHQ4_STEPS = Stream.of("Feeling nervous, anxious or on edge", "Not being able to stop or control worrying",
            "Little interest or pleasure in doing things", "Feeling down, depressed or hopeless")
        .map(q -> "{\"question\":\"" + q + "\",\"answer\":[\"Not at all\",\"Several days\",\"More than half the days\",\"Nearly every day\"]}")
        .collect(java.util.stream.Collectors.joining(",", "[", "]"));
    private static final Pattern FIREBASE_TOKEN_PATH = Pattern.compile("/servlets/firebase/v1/tokens/([^/]+)");
    private static final Pattern MODEL_TIME_PATH = Pattern.compile("/servlets/firebase/v1/documents/userModelTimeUpdated/([^/]+)");
    private static final Pattern MEDICATION_PICTURE_PATH = Pattern.compile("/images/medications/[^/]+\\.png");
    private static final long TOKEN_SECONDS = 24 * 60 * 60;
    /** A flag key as the app sends it: its name in quotes, or its number when it has no name. */
    private static final Pattern FLAG_KEY = Pattern.compile("\"value\"\\s*:\\s*(\"([^\"\\\\]*)\"|(-?\\d+))");
    /** The user app status's date-time form (its LocalDateTime fields). */
    private static final DateTimeFormatter STATUS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final MockWebServer server = new MockWebServer();
    /** The areas that answer what the core does not, each in its own file. */
    private final HomeArea home = new HomeArea(this);
    private final BodyArea body = new BodyArea(this);
    private final SocialArea social = new SocialArea(this);
    private final RewardsArea rewards = new RewardsArea(this);
    private final List<Area> areas = List.of(home, body, social, rewards);
    /** The access and refresh tokens issued, each to its account's access code. */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** The GraphQL web sockets open. */
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final Map<String, String> configurations = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Boolean>> flags = new ConcurrentHashMap<>();
    /** The accounts by email: the request fields type, principal and credentials, and the access code given. */
    private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();
    /** What the server keeps for each account, by its access code. */
    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** The medications' kinds (data file social/medications.json), each with its iconUrl, doseOptions and potentialSideEffects. */
    private final JsonArray medicationKinds = Area.data("social/medications.json").getAsJsonArray();

    /** One account's side of the server. */
    private static final class User {
        int generation;
        /** The latest operation for each type and uuid, with the generation it was kept under. */
        final Map<String, Kept> operations = new LinkedHashMap<>();
        JsonObject profile;
        String subscription = "FREE";
        final Map<String, String> eligibleExperiments = new LinkedHashMap<>();
        /** The client features of the user's experiment payload (e.g. androidDynamicProgramDelivery). */
        final Set<String> clientFeatures = new java.util.LinkedHashSet<>();
        final Map<String, String> assignedExperiments = new LinkedHashMap<>();
        String chatToken;
        String firebaseToken;
        /** The user model, a UserModelProto in its JSON form. */
        final JsonObject userModel = new JsonObject();
        /** When the user model was made or last patched, in epoch milliseconds. */
        long userModelTime = System.currentTimeMillis();
        /** The reminder settings upserted, by their reminder uuid, each with its REMINDER_FIELDS. */
        final Map<String, JsonObject> reminderSettings = new LinkedHashMap<>();
        /** The user's medications, each a MedicationList medication {"medication","doseOptions","potentialSideEffects"}. */
        final JsonArray medications = new JsonArray();
        /** The PHQ-4 results posted, oldest first, each a Phq4ResultProto in its JSON form. */
        final List<JsonObject> phq4Results = new ArrayList<>();
        /** The PHQ-4 cycle the user is in, as the form gives it (0 until a later one is held). */
        int phq4Cycle;
    }

    private record Kept(int generation, JsonObject operation) {}

    private AppServer(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return AppServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
    }

    /** Starts on the given loopback port (0 for a free one). */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    /** The base URL the app's servlet requests go to (the value for app.server.url). */
    public String url() {
        return root() + "servlets/";
    }

    /** The server's root address, where the requests with paths of their own go. */
    public String root() {
        return server.url("/").toString();
    }

    public HomeArea home() {
        return home;
    }

    public BodyArea body() {
        return body;
    }

    public SocialArea social() {
        return social;
    }

    public RewardsArea rewards() {
        return rewards;
    }

    /** Holds the user's configuration: a MobileConfigProto in its JSON form. */
    public void holdConfiguration(String user, String configJson) {
        configurations.put(user, configJson);
    }

    /** Holds the user's value of a flag, by the flag key's name. */
    public void holdFlag(String user, String flag, boolean value) {
        flags.computeIfAbsent(user, u -> new ConcurrentHashMap<>()).put(flag, value);
    }

    /** Holds an email account, its credentials as the app sends them (its password's hash); gives its access code. */
    public String holdAccount(String email, String credentials) {
        String accessCode = UUID.randomUUID().toString();
        accounts.put(email, Map.of("type", "EMAIL_AND_PASSWORD", "principal", email, "credentials", credentials,
            "accessCode", accessCode));
        users.put(accessCode, new User());
        return accessCode;
    }

    /** Holds a record of the held account's synced data on the server's side, as an upsert of the given type
     * (e.g. PROGRAM, with a ProgramProto in its JSON form as the payload), under a new generation. */
    public void holdData(String email, String type, String uuid, String payloadJson) {
        upsert(user(email), type, uuid, payloadJson);
    }

    /** Keeps a record of a held user's synced data, as an upsert that the user's next data sync receives (an area's
     * change to the user's data, e.g. a program switched). */
    void keep(String accessCode, String type, String uuid, String payloadJson) {
        upsert(users.get(accessCode), type, uuid, payloadJson);
    }

    /** Assigns a held user an experiment's variation, as users/<ac>/experiment then gives it. */
    void assignExperiment(String accessCode, String name, String variation) {
        User user = users.get(accessCode);
        synchronized (user) {
            user.assignedExperiments.put(name, variation);
        }
    }

    private static void upsert(User user, String type, String uuid, String payloadJson) {
        JsonObject operation = new JsonObject();
        operation.addProperty("uuid", uuid);
        operation.addProperty("crudOperation", "UPSERT");
        operation.addProperty("operationTime", ZonedDateTime.now(ZoneOffset.UTC).toString());
        operation.addProperty("type", type);
        operation.add("payload", JsonParser.parseString(payloadJson));
        synchronized (user) {
            keep(user, List.of(operation), ++user.generation);
        }
    }

    /** Holds the held account's subscription as its user app status gives it: FREE, PROGRAM or PRO. */
    public void holdSubscription(String email, String subscriptionType) {
        User user = user(email);
        synchronized (user) {
            user.subscription = subscriptionType;
        }
    }

    /** Sets a held user's subscription as its user app status gives it (an area's change, e.g. a purchase taken). */
    void subscribe(String accessCode, String subscriptionType) {
        User user = users.get(accessCode);
        synchronized (user) {
            user.subscription = subscriptionType;
        }
    }

    /** Holds an experiment the held account is eligible for, assigned when the app asks for its assignment. */
    public void holdExperiment(String email, String name, String variation) {
        User user = user(email);
        synchronized (user) {
            user.eligibleExperiments.put(name, variation);
        }
    }

    /** Holds a client feature of the held account's experiment payload, by its name. */
    public void holdClientFeature(String email, String feature) {
        User user = user(email);
        synchronized (user) {
            user.clientFeatures.add(feature);
        }
    }

    /** Holds the held account's PHQ-4 cycle, as the server's schedule (which it does not keep) would begin it. */
    public void holdPhq4Cycle(String email, int cycle) {
        User user = user(email);
        synchronized (user) {
            user.phq4Cycle = cycle;
        }
    }

    /** Holds a medication of the held account, by its external id and name, with its kind's dose options, side effects
     * and picture (served at images/medications/<its file name>) from the data file (none for a kind it does not hold). */
    public void holdMedication(String email, String externalId, String name) {
        JsonObject kind = medicationKinds.asList().stream().map(JsonElement::getAsJsonObject)
            .filter(k -> k.get("medicationExternalId").getAsString().equals(externalId)).findFirst().orElse(new JsonObject());
        JsonObject medication = new JsonObject();
        medication.addProperty("__typename", "Medication");
        medication.addProperty("medicationExternalId", externalId);
        medication.addProperty("medicationImageUrl", pictureUrl(kind));
        medication.addProperty("medicationName", name);
        JsonObject held = new JsonObject();
        held.add("medication", medication);
        held.add("doseOptions", kind.has("doseOptions") ? kind.get("doseOptions").deepCopy() : new JsonArray());
        held.add("potentialSideEffects", kind.has("potentialSideEffects") ? kind.get("potentialSideEffects").deepCopy() : new JsonArray());
        User user = user(email);
        synchronized (user) {
            user.medications.add(held);
        }
    }

    /** Holds the held account's lab order (answered by SocialArea's Telehealth): its type (a LabType: LAB_CORP, QUEST,
     * GENERIC) and its hours of fasting; its PDF page is served at the address the order gives. */
    public void holdLabOrder(String email, String labType, int fastingHours) {
        social.holdLabOrder(accessCodeOf(email), labType, fastingHours);
    }

    /** The user's profile as last posted (see users/<ac>/profile), a NoomProfile in its JSON form; null before one is. */
    public JsonObject profile(String accessCode) {
        User user = accessCode != null ? users.get(accessCode) : null;
        return user != null ? user.profile : null;
    }

    /** Whether the server holds an account of this access code. */
    public boolean holds(String accessCode) {
        return accessCode != null && users.containsKey(accessCode);
    }

    /** The access code of the account held for the email. */
    public String accessCodeOf(String email) {
        Map<String, String> account = accounts.get(email);
        if (account == null) {
            throw new IllegalArgumentException("no account held for " + email);
        }
        return account.get("accessCode");
    }

    /** The payloads of the user's synced data of the type that the server keeps (upserted, not deleted), oldest first. */
    public List<JsonObject> kept(String accessCode, String type) {
        User user = users.get(accessCode);
        List<JsonObject> payloads = new ArrayList<>();
        if (user != null) {
            synchronized (user) {
                for (Kept kept : user.operations.values()) {
                    JsonObject operation = kept.operation();
                    if (type.equals(operation.get("type").getAsString()) && "UPSERT".equals(operation.get("crudOperation").getAsString())
                        && operation.get("payload").isJsonObject()) {
                        payloads.add(operation.getAsJsonObject("payload").deepCopy());
                    }
                }
            }
        }
        return payloads;
    }

    /** Merges a patch (a UserModelProto in its JSON form) into the user's model, as when an area's request changes
     * what the model tells (the meal plan's dietary preference). */
    void patchUserModel(String accessCode, JsonObject patch) {
        User user = users.get(accessCode);
        if (user != null) {
            synchronized (user) {
                merge(user.userModel, patch);
                user.userModelTime = System.currentTimeMillis();
            }
        }
    }

    /** The user's subscription as its user app status gives it (FREE while none is held). */
    public String subscription(String accessCode) {
        User user = users.get(accessCode);
        if (user == null) {
            return null;
        }
        synchronized (user) {
            return user.subscription;
        }
    }

    /** The user's value of a flag held (false for none). */
    boolean flag(String accessCode, String flag) {
        return flags.getOrDefault(accessCode, Map.of()).getOrDefault(flag, false);
    }

    private User user(String email) {
        Map<String, String> account = accounts.get(email);
        if (account == null) {
            throw new IllegalArgumentException("no account held for " + email);
        }
        return users.get(account.get("accessCode"));
    }

    /** Answers a request: the chat's (handed to the chat service), the GraphQL web socket's upgrade, what the core serves,
     * else what an area serves. */
    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = "/" + String.join("/", url.pathSegments());
        MockResponse chat = social.chat(request, path);
        if (chat != null) {
            return chat;
        }
        if (path.equals(GRAPHQL_PATH) && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Socket()).setHeader("Sec-WebSocket-Protocol", "graphql-transport-ws");
        }
        Map<String, String> query = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            query.put(name, Objects.requireNonNullElse(url.queryParameter(name), ""));
        }
        Area.Call call = new Area.Call(request.getMethod(), path, query, request.getBody().readByteArray(),
            request.getHeaders().toMultimap().entrySet().stream().collect(java.util.stream.Collectors.toMap(
                e -> e.getKey().toLowerCase(java.util.Locale.ROOT), e -> e.getValue().get(0))),
            bearer(request.getHeader("Authorization")));
        Area.Answer answer;
        try {
            answer = answer(call);
            for (Area area : areas) {
                if (answer == null) {
                    answer = area.http(call);
                }
            }
            if (answer == null) {
                System.err.println("app server: nothing answers " + call.method() + " " + path);
                answer = Area.Answer.json(404, "{\"error\":\"no such servlet\"}");
            }
        } catch (Area.Refused refused) {
            answer = Area.Answer.json(refused.status, refused.body);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            answer = Area.Answer.json(500, "{\"error\":" + new com.google.gson.JsonPrimitive(String.valueOf(e)) + "}");
        }
        if (!"GET".equals(call.method())) {
            changed();
        }
        return new MockResponse().setResponseCode(answer.status()).setHeader("Content-Type", answer.contentType())
            .setBody(new okio.Buffer().write(answer.body()));
    }

    /** The access code that an Authorization header's bearer token was issued to; null for none. */
    String bearer(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return accessTokens.get(authorization.substring(7).trim());
    }

    /** What the core serves; null for a request it does not. */
    private Area.Answer answer(Area.Call call) throws IOException {
        String path = call.path();
        String method = call.method();
        Matcher config = CONFIG_PATH.matcher(path);
        Matcher evaluate = FLAGS_PATH.matcher(path);
        Matcher own = USER_PATH.matcher(path);
        if (config.matches()) {
            if (!"GET".equals(method)) {
                return Area.Answer.json(405, "{\"error\":\"method not allowed\"}");
            }
            return Area.Answer.json(200, "{\"config\":" + configurations.getOrDefault(config.group(1), "{}") + "}");
        } else if (evaluate.matches()) {
            if (!"POST".equals(method)) {
                return Area.Answer.json(405, "{\"error\":\"method not allowed\"}");
            }
            return Area.Answer.json(200, evaluate(flags.getOrDefault(evaluate.group(1), Map.of()), call.body()));
        } else if (path.equals(TOKEN_PATH) && "POST".equals(method) && "password".equals(call.query().get("grant_type"))) {
            String result = authenticate(form(call.body()).getOrDefault("request", ""));
            return Area.Answer.json(result.startsWith("{\"errorCode\"") ? 400 : 200, result);
        } else if (path.equals(TOKEN_PATH) && "POST".equals(method) && "refresh_token".equals(call.query().get("grant_type"))) {
            // A refresh token refused is answered 401, which the app's token refresher reads as revoked (it signs the
            // user out); any other failure it takes for a passing one and tries again.
            String result = refresh(form(call.body()).get("refresh_token"));
            return Area.Answer.json(result.startsWith("{\"errorCode\"") ? 401 : 200, result);
        } else if (FIREBASE_TOKEN_PATH.matcher(path).matches() && "GET".equals(method)) {
            String token = path.substring(path.lastIndexOf('/') + 1);
            String uid = users.entrySet().stream().filter(u -> token.equals(u.getValue().firebaseToken))
                .map(Map.Entry::getKey).findFirst().orElse(null);
            return Area.Answer.json(uid != null ? 200 : 404, uid != null ? "{\"uid\":\"" + uid + "\"}" : "{\"error\":\"no such token\"}");
        } else if (MODEL_TIME_PATH.matcher(path).matches() && "GET".equals(method)) {
            User user = users.get(path.substring(path.lastIndexOf('/') + 1));
            if (user == null) {
                return Area.Answer.json(404, "{\"error\":\"no such document\"}");
            }
            synchronized (user) {
                return Area.Answer.json(200, "{\"lastTimeUpdatedInMillis\":" + user.userModelTime + "}");
            }
        } else if (MEDICATION_PICTURE_PATH.matcher(path).matches() && "GET".equals(method)) {
            return medicationPicture(path.substring(path.lastIndexOf('/') + 1));
        } else if (own.matches()) {
            return userRequest(call, own);
        } else if (path.equals(GRAPHQL_PATH) && "POST".equals(method)) {
            return graphql(call);
        } else if (path.equals(APP_OPENED_PATH) && "POST".equals(method)) {
            String accessCode = form(call.body()).get("accessCode");
            boolean held = accessCode != null && users.containsKey(accessCode);
            return Area.Answer.json(held ? 200 : 404, held ? "{\"accessCode\":\"" + accessCode + "\"}" : "{\"error\":\"no such user\"}");
        } else if (path.equals(EXERCISE_HISTORY_PATH) && "GET".equals(method)) {
            String accessCode = call.query().get("accessCode");
            boolean held = accessCode != null && users.containsKey(accessCode);
            return Area.Answer.json(held ? 200 : 404, held ? "{\"uploadedExerciseInfos\":" + body.exerciseHistory(accessCode) + "}"
                : "{\"error\":\"no such user\"}");
        }
        return null;
    }

    /** A plain placeholder for a medication kind's picture, by its file name: a square in a colour of its own (from the
     * name); 404 for a picture that no kind of the data file names. */
    private Area.Answer medicationPicture(String file) throws IOException {
        if (medicationKinds.asList().stream().noneMatch(kind -> file.equals(picture(kind.getAsJsonObject())))) {
            return Area.Answer.json(404, "{\"error\":\"no such image\"}");
        }
        return HomeArea.square(file.hashCode() & 0xFFFFFF);
    }

    /** The file name of a medication kind's picture: its iconUrl's last part ("" for a kind without one). */
    private static String picture(JsonObject kind) {
        String url = kind.has("iconUrl") ? kind.get("iconUrl").getAsString() : "";
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** The address where this server serves a medication kind's picture ("" for a kind without one). */
    String pictureUrl(JsonObject kind) {
        return kind != null && kind.has("iconUrl") ? root() + "images/medications/" + picture(kind) : "";
    }

    /** A request about the user's own data, answered from what the user's account holds. */
    private Area.Answer userRequest(Area.Call call, Matcher own) {
        String accessCode = Stream.of(own.group(1), own.group(3), own.group(4), own.group(5), own.group(6), own.group(8), own.group(10))
            .filter(Objects::nonNull).findFirst().orElseThrow();
        User user = users.get(accessCode);
        if (user == null) {
            return Area.Answer.json(404, "{\"error\":\"no such user\"}");
        }
        String asked = own.group(2) != null ? own.group(2) : own.group(3) != null ? "assign"
            : own.group(4) != null ? "chat" : own.group(5) != null ? "firebase" : own.group(6) != null ? "start"
            : own.group(9) != null ? "userModel:refresh" : own.group(11) != null ? own.group(11) : "userModel";
        String body = call.body();
        Map<String, String> query = call.query();
        synchronized (user) {
            switch (asked + " " + call.method()) {
                case "data/sync POST" -> {
                    return Area.Answer.json(200, sync(user, accessCode, JsonParser.parseString(body).getAsJsonObject()));
                }
                case "data/resyncProgram GET" -> {
                    return Area.Answer.json(200, operations(user, accessCode, -1, Set.of(), "PROGRAM"));
                }
                case "start POST" -> {
                    return start(user, own.group(7));
                }
                case "profile GET" -> {
                    return user.profile == null ? Area.Answer.json(404, "{\"error\":\"no profile\"}")
                        : Area.Answer.json(200, user.profile.toString());
                }
                case "profile POST" -> {
                    JsonObject profile = new JsonObject();
                    profile.addProperty("accessCode", accessCode);
                    profile.addProperty("name", query.getOrDefault("name", ""));
                    profile.add("age", query.containsKey("age") ? JsonParser.parseString(query.get("age")) : JsonNull.INSTANCE);
                    profile.addProperty("gender", query.get("gender"));
                    profile.addProperty("description", query.get("description"));
                    profile.addProperty("profilePictureUrl", query.get("profilePictureUrl"));
                    user.profile = profile;
                    return Area.Answer.json(200, "{}");
                }
                case "userAppStatus GET" -> {
                    JsonObject status = JsonParser.parseString(appStatus(user)).getAsJsonObject();
                    social.status(accessCode, status);
                    return Area.Answer.json(200, status.toString());
                }
                case "assign POST" -> {
                    user.assignedExperiments.putAll(user.eligibleExperiments);
                    user.eligibleExperiments.clear();
                    return Area.Answer.json(200, experiments(user));
                }
                case "experiment GET" -> {
                    return Area.Answer.json(200, experiments(user));
                }
                case "chat GET" -> {
                    if (user.chatToken == null) {
                        user.chatToken = UUID.randomUUID().toString();
                        social.chatUser(accessCode, user.chatToken);
                    }
                    return Area.Answer.json(200, "{\"sendbirdUserId\":\"" + accessCode + "\",\"sendbirdToken\":\"" + user.chatToken
                        + "\",\"sendbirdTokenExpirationTime\":\"" + Instant.now().plusSeconds(TOKEN_SECONDS) + "\"}");
                }
                case "firebase POST" -> {
                    if (user.firebaseToken == null) {
                        user.firebaseToken = UUID.randomUUID().toString();
                    }
                    return Area.Answer.json(200, "{\"token\":\"" + user.firebaseToken + "\"}");
                }
                case "userModel GET", "userModel:refresh POST" -> {
                    return Area.Answer.json(200, user.userModel.toString());
                }
                case "userModel PATCH" -> {
                    merge(user.userModel, call.json());
                    user.userModelTime = System.currentTimeMillis();
                    return Area.Answer.json(200, "{}");
                }
                case "phq4Form GET" -> {
                    boolean completed = user.phq4Results.stream().anyMatch(result -> result.get("cycle").getAsInt() == user.phq4Cycle);
                    return Area.Answer.json(200, "{\"phq4Form\":{\"currentCycleNumber\":" + user.phq4Cycle
                        + ",\"isCompletedInCurrentCycle\":" + completed + ",\"phq4FormSteps\":" + PHQ4_STEPS + "}}");
                }
                case "phq4Results POST" -> {
                    return Area.Answer.json(200, "{\"phq4Result\":" + phq4Result(user, accessCode,
                        JsonParser.parseString(body).getAsJsonObject()) + "}");
                }
                case "phq4Results GET" -> {
                    int past = query.containsKey("pastCycles") ? Integer.parseInt(query.get("pastCycles")) : user.phq4Results.size();
                    JsonArray results = new JsonArray();
                    user.phq4Results.subList(Math.max(0, user.phq4Results.size() - past), user.phq4Results.size()).forEach(results::add);
                    return Area.Answer.json(200, "{\"phq4Results\":" + results + "}");
                }
                default -> {
                    return Area.Answer.json(405, "{\"error\":\"method not allowed\"}");
                }
            }
        }
    }

    /** Keeps the responses posted as the user's PHQ-4 result of the current cycle, each scored by its answer's place in the form. */
    private static JsonObject phq4Result(User user, String accessCode, JsonObject request) {
        JsonArray steps = JsonParser.parseString(PHQ4_STEPS).getAsJsonArray();
        JsonArray responses = request.has("responses") ? request.getAsJsonArray("responses") : new JsonArray();
        int score = 0;
        for (JsonElement response : responses) {
            for (JsonElement step : steps) {
                if (step.getAsJsonObject().get("question").equals(response.getAsJsonObject().get("question"))) {
                    score += Math.max(0, step.getAsJsonObject().getAsJsonArray("answer").asList().indexOf(response.getAsJsonObject().get("response")));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("resultId", UUID.randomUUID().toString());
        result.addProperty("userAccessCode", accessCode);
        result.addProperty("completedDate", Instant.now().toString());
        result.addProperty("cycle", user.phq4Cycle);
        result.addProperty("totalScore", score);
        result.add("responses", responses);
        user.phq4Results.add(result);
        return result;
    }

    /** A GraphQL request over HTTP: {"data":..} for an operation served to a user held, 404 with {"errors":[..]} for
     * any other, {"data":null,"errors":[..]} for one that an area refuses. */
    private Area.Answer graphql(Area.Call call) {
        JsonObject request = JsonParser.parseString(call.body()).getAsJsonObject();
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
            ? request.getAsJsonObject("variables") : new JsonObject();
        String operation = request.has("operationName") ? request.get("operationName").getAsString() : null;
        try {
            JsonObject data = data(operation, variables, call.accessCode());
            return data != null ? Area.Answer.json(200, "{\"data\":" + data + "}")
                : Area.Answer.json(404, "{\"errors\":[{\"message\":\"no such operation or user\"}]}");
        } catch (Area.GraphqlError error) {
            return Area.Answer.json(200, "{\"data\":null,\"errors\":" + error.errors() + "}");
        }
    }

    /** The data for a GraphQL operation, by its name, for the account of its accessCode variable or else of the
     * caller's token: the core's operations, then the areas'; null for an operation none serves or an account it
     * does not hold. */
    JsonObject data(String operation, JsonObject variables, String caller) {
        String accessCode = variables.has("accessCode") && variables.get("accessCode").isJsonPrimitive()
            ? variables.get("accessCode").getAsString() : caller;
        User user = accessCode != null ? users.get(accessCode) : null;
        if (user == null || operation == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        synchronized (user) {
            switch (operation) {
                case "ReminderSettingsState" -> {
                    JsonArray settings = new JsonArray();
                    user.reminderSettings.values().stream()
                        .filter(setting -> setting.get("reminderType").equals(variables.get("reminderType"))).forEach(settings::add);
                    JsonObject state = new JsonObject();
                    state.add("reminderSettings", settings);
                    data.add("reminderSettingsState", state);
                    return data;
                }
                case "UpsertReminderSettings" -> {
                    JsonObject setting = new JsonObject();
                    for (String field : REMINDER_FIELDS) {
                        setting.add(field, variables.get(field));
                    }
                    user.reminderSettings.put(variables.get("reminderUuid").getAsString(), setting);
                    data.add("upsertReminderSettings", setting);
                    return data;
                }
                case "MedicationList" -> {
                    JsonObject list = new JsonObject();
                    list.add("medications", user.medications);
                    data.add("medicationList", list);
                    return data;
                }
                default -> {
                }
            }
        }
        for (Area area : areas) {
            JsonObject served = area.graphql(operation, variables, accessCode);
            if (served != null) {
                return served;
            }
        }
        System.err.println("app server: nothing answers GraphQL " + operation);
        return null;
    }

    /** Sends each subscription of every open GraphQL web socket whose data has changed its new data. The core calls
     * it after each request that may change what is held (any but a GET); an area calls it when what it holds
     * changes otherwise. */
    public void changed() {
        for (Socket socket : sockets) {
            socket.pushAll();
        }
    }

    /** The app's GraphQL web socket, speaking graphql-transport-ws: connection_init (its payload's authorization
     * names the user by the access token issued) is acknowledged; ping is answered pong; each subscribe sends its
     * operation's data as next, and again whenever it changes, until the app sends complete; an operation that is
     * not served, or an account not held, gets error. */
    private final class Socket extends WebSocketListener {
        private WebSocket socket;
        private String accessCode;
        /** The subscriptions open, by id: the operation, its variables and the data last sent. */
        private final Map<String, String[]> operations = new LinkedHashMap<>();
        private final Map<String, JsonObject> variables = new LinkedHashMap<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            sockets.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            String id = message.has("id") ? message.get("id").getAsString() : null;
            JsonObject payload = message.has("payload") && message.get("payload").isJsonObject()
                ? message.getAsJsonObject("payload") : new JsonObject();
            switch (message.get("type").getAsString()) {
                case "connection_init" -> {
                    accessCode = payload.has("authorization") ? bearer(payload.get("authorization").getAsString()) : null;
                    webSocket.send("{\"type\":\"connection_ack\"}");
                }
                case "ping" -> webSocket.send("{\"type\":\"pong\"}");
                case "subscribe" -> {
                    synchronized (this) {
                        operations.put(id, new String[] {payload.has("operationName") ? payload.get("operationName").getAsString() : null, null});
                        variables.put(id, payload.has("variables") && payload.get("variables").isJsonObject()
                            ? payload.getAsJsonObject("variables") : new JsonObject());
                    }
                    push(id);
                }
                case "complete" -> {
                    synchronized (this) {
                        operations.remove(id);
                        variables.remove(id);
                    }
                }
                default -> {
                }
            }
        }

        synchronized void pushAll() {
            for (String id : List.copyOf(operations.keySet())) {
                push(id);
            }
        }

        /** Sends the subscription's data if it differs from what was last sent (empty data is nothing to send yet: an
         * event stream with no event), or its error. */
        private synchronized void push(String id) {
            String[] operation = operations.get(id);
            if (operation == null) {
                return;
            }
            String errors = null;
            try {
                JsonObject data = data(operation[0], variables.get(id), accessCode);
                if (data == null) {
                    errors = "[{\"message\":\"no such operation or user\"}]";
                } else if (data.size() > 0 && !data.toString().equals(operation[1])) {
                    operation[1] = data.toString();
                    socket.send("{\"id\":\"" + id + "\",\"type\":\"next\",\"payload\":{\"data\":" + data + "}}");
                }
            } catch (Area.GraphqlError error) {
                errors = error.errors().toString();
            } catch (RuntimeException e) {
                e.printStackTrace();
                errors = "[{\"message\":" + new com.google.gson.JsonPrimitive(String.valueOf(e)) + "}]";
            }
            if (errors != null) {
                operations.remove(id);
                variables.remove(id);
                socket.send("{\"id\":\"" + id + "\",\"type\":\"error\",\"payload\":" + errors + "}");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            sockets.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(this);
        }
    }

    /** Merges the patch into what is held: an object field by field, any other value replaced. */
    private static void merge(JsonObject held, JsonObject patch) {
        for (Map.Entry<String, JsonElement> field : patch.entrySet()) {
            JsonElement old = held.get(field.getKey());
            if (old != null && old.isJsonObject() && field.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), field.getValue().getAsJsonObject());
            } else {
                held.add(field.getKey(), field.getValue());
            }
        }
    }

    /** Keeps the operations sent under a new generation; answers with the user's others kept since the one given. */
    private String sync(User user, String accessCode, JsonObject request) {
        JsonArray sent = request.has("operations") ? request.getAsJsonArray("operations") : new JsonArray();
        int since = request.has("lastServerGeneration") ? request.get("lastServerGeneration").getAsInt() : -1;
        List<JsonObject> operations = new ArrayList<>();
        Set<String> keys = new HashSet<>();
        for (JsonElement operation : sent) {
            operations.add(operation.getAsJsonObject());
            keys.add(key(operation.getAsJsonObject()));
        }
        if (!operations.isEmpty()) {
            keep(user, operations, ++user.generation);
        }
        return operations(user, accessCode, since, keys, null);
    }

    private static void keep(User user, List<JsonObject> operations, int generation) {
        for (JsonObject operation : operations) {
            String key = key(operation);
            user.operations.remove(key);
            user.operations.put(key, new Kept(generation, operation));
        }
    }

    private static String key(JsonObject operation) {
        return operation.get("type").getAsString() + "/" + operation.get("uuid").getAsString();
    }

    /** The data sync's answer: the header line, then each operation kept after the generation given, but those
     * the request sent, of the type given (any, for null). */
    private static String operations(User user, String accessCode, int since, Set<String> sent, String type) {
        StringJoiner lines = new StringJoiner("\n");
        int count = 0;
        for (Map.Entry<String, Kept> kept : user.operations.entrySet()) {
            JsonObject operation = kept.getValue().operation();
            if (kept.getValue().generation() > since && !sent.contains(kept.getKey())
                && (type == null || type.equals(operation.get("type").getAsString()))) {
                lines.add(operation.toString());
                count++;
            }
        }
        String header = "{\"accessCode\":\"" + accessCode + "\",\"numberOfOperations\":" + count
            + ",\"serverGeneration\":" + user.generation + "}";
        return count == 0 ? header : header + "\n" + lines;
    }

    /** Starts the user's kept program that is enrolled and not started. */
    private static Area.Answer start(User user, String uuid) {
        Kept kept = user.operations.get("PROGRAM/" + uuid);
        if (kept == null || !"UPSERT".equals(kept.operation().get("crudOperation").getAsString())) {
            return Area.Answer.json(404, "{\"error\":\"no such program\"}");
        }
        JsonObject operation = kept.operation().deepCopy();
        JsonObject program = operation.getAsJsonObject("payload");
        if (!"ENROLLED_NOT_STARTED".equals(program.has("state") ? program.get("state").getAsString() : null)) {
            return Area.Answer.json(400, "{\"error\":\"program not enrolled\"}");
        }
        program.addProperty("state", "STARTED");
        program.addProperty("timeStarted", Instant.now().toString());
        operation.addProperty("operationTime", ZonedDateTime.now(ZoneOffset.UTC).toString());
        keep(user, List.of(operation), ++user.generation);
        return Area.Answer.json(200, "{}");
    }

    /** The user app status: the subscription held, and the configuration of the program kept. */
    private static String appStatus(User user) {
        JsonObject status = new JsonObject();
        status.addProperty("userSubscriptionType", user.subscription);
        status.addProperty("isEligibleForUpsell", false);
        status.addProperty("lockdown", false);
        JsonObject configuration = null;
        for (Kept kept : user.operations.values()) {
            JsonObject operation = kept.operation();
            if ("PROGRAM".equals(operation.get("type").getAsString()) && operation.get("payload").isJsonObject()
                && "UPSERT".equals(operation.get("crudOperation").getAsString())) {
                JsonObject program = operation.getAsJsonObject("payload");
                configuration = new JsonObject();
                String business = program.has("businessType") ? program.get("businessType").getAsString() : null;
                configuration.addProperty("businessType", Set.of("B2B", "B2C", "TEST").contains(business) ? business : null);
                configuration.addProperty("programStartTime", program.has("timeStarted")
                    ? STATUS_TIME.format(Instant.parse(program.get("timeStarted").getAsString()).atOffset(ZoneOffset.UTC)) : null);
                configuration.addProperty("customSupportEmail", (String) null);
                configuration.add("programUuid", program.get("uuid"));
            }
        }
        status.add("programConfiguration", configuration);
        return status.toString();
    }

    private static String experiments(User user) {
        JsonArray experiments = new JsonArray();
        user.assignedExperiments.forEach((name, variation) -> {
            JsonObject experiment = new JsonObject();
            experiment.addProperty("name", name);
            experiment.addProperty("variation", variation);
            experiments.add(experiment);
        });
        JsonObject payload = new JsonObject();
        payload.add("experiments", experiments);
        JsonArray features = new JsonArray();
        user.clientFeatures.forEach(features::add);
        payload.add("clientFeatures", features);
        return payload.toString();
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
            // A new account is enrolled in a program, not yet started: the app starts it (ProgramBootService).
            User user = new User();
            String program = UUID.randomUUID().toString();
            upsert(user, "PROGRAM", program, "{\"uuid\":\"" + program + "\",\"state\":\"ENROLLED_NOT_STARTED\",\"businessType\":"
                + "\"B2C\",\"programEnrollments\":[{\"timeEnrollmentStarted\":\"" + Instant.now() + "\"}]}");
            users.put(account.get("accessCode"), user);
        } else if (account == null) {
            return "{\"errorCode\":\"NO_ACCOUNT_FOR_INFO\"}";
        } else if (!account.get("type").equals(sent.get("type"))) {
            return "{\"errorCode\":\"WRONG_ACCOUNT_TYPE\",\"expected_account_type\":\"" + account.get("type") + "\"}";
        } else if (!account.get("credentials").equals(sent.get("credentials"))) {
            return "{\"errorCode\":\"INCORRECT_PASSWORD\"}";
        }
        return tokens(account);
    }

    /** The account, a new access token and the same refresh token, for a refresh token this server issued; else the
     * error that refuses it. The refresh token stays the account's: the app's legacy token store keeps the one it
     * has and saves only the new access token. */
    String refresh(String refreshToken) {
        String accessCode = refreshToken != null ? refreshTokens.get(refreshToken) : null;
        return accounts.values().stream().filter(account -> account.get("accessCode").equals(accessCode)).findFirst()
            .map(account -> tokens(account, refreshToken)).orElse("{\"errorCode\":\"EXPIRED_OR_REVOKED\"}");
    }

    /** The account with a new access token and a new refresh token, kept as the account's. */
    private String tokens(Map<String, String> account) {
        return tokens(account, UUID.randomUUID().toString());
    }

    /** The account with a new access token and the refresh token given, kept as the account's. */
    private String tokens(Map<String, String> account, String refresh) {
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, account.get("accessCode"));
        refreshTokens.put(refresh, account.get("accessCode"));
        return "{\"type\":\"" + account.get("type") + "\",\"principal\":\"" + account.get("principal")
            + "\",\"accessCode\":\"" + account.get("accessCode") + "\",\"accountEmail\":\"" + account.getOrDefault("email", account.get("principal"))
            + "\",\"refresh_token\":\"" + refresh + "\",\"access_token\":\"" + access
            + "\",\"expires_in\":" + TOKEN_SECONDS + "}";
    }

    /** The fields of a form-encoded body. */
    static Map<String, String> form(String body) {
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

    @Override
    public void close() {
        for (Socket socket : sockets) {
            // A server-side web socket has no call to cancel: it is closed (going away).
            socket.socket.close(1001, null);
        }
        areas.forEach(Area::close);
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(Integer.getInteger("app.server.port", 0));
        System.out.println("app server: " + server.url());
    }
}
