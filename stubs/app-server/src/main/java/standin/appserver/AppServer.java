/* Stand-in for the app's server (https://data.app.example/servlets/, which cannot be had): a small HTTP server on
 * this machine's loopback that answers the requests the app makes at start, in its account flow, its onboarding, its
 * launch chain and its home screen, in their JSON contract form, from what it holds for each user:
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
 *        WRONG_ACCOUNT_TYPE with expected_account_type, INCORRECT_PASSWORD, UNKNOWN_ERROR for a request it can't read).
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
 *   GET  users/<ac>/experiment -> {"experiments":[{"name","variation"},..]}, those assigned;
 *   GET  messaging/v1/users/<ac>/token -> {"sendbirdUserId":<ac>,"sendbirdToken","sendbirdTokenExpirationTime"};
 *   POST firebase/v1/users/<ac>/token -> {"token"}; each token made at the first request and kept for the user;
 *   GET  HighScoreServer/account/getExerciseHistory.htm?accessCode=<ac> -> {"uploadedExerciseInfos":[]}: it takes no
 *        exercise uploads, so it holds none;
 *   POST AppServer/notifyAppOpened.json with the form field accessCode=<ac> -> {"accessCode":<ac>} (no experiment
 *        data: it holds none);
 *   GET  userModel/v2/users/<ac>/userModel -> the user model held, a UserModelProto in its JSON form: empty ({}) for
 *        a new account; PATCH with a UserModelProto patch merges it in (each object field by field, any other value
 *        replaced); POST userModel/v2/users/<ac>/userModel:refresh -> the user model held (it works out nothing more);
 *   GET  mood/v1/users/<ac>/phq4Form -> {"phq4Form":{..}}: the PHQ-4 survey's four public questions, each with its
 *        four answers (scored 0 to 3 in that order), its cycle the number of results kept, never completed yet;
 *   POST mood/v1/users/<ac>/phq4Results with {"responses":[{"question","response"},..]} -> {"phq4Result":{..}}: the
 *        responses kept as the user's next result, its total score the sum of their answers' scores;
 *   GET  mood/v1/users/<ac>/phq4Results[?pastCycles=n] -> {"phq4Results":[..]}, the last n results kept (all of them);
 *   POST graphql with {"operationName","variables":{"accessCode":<ac>,..}} -> {"data":..} for the operations
 *        ReminderSettingsState (the user's reminder settings of the reminderType asked), UpsertReminderSettings
 *        (keeps the setting sent, by its reminderUuid, and gives it back) and MedicationList (the medications held
 *        for the user, none unless held); 404 with {"errors":[..]} for any other operation;
 *   GET  /v2/users/<ac>/modulelibrary (the curriculum API's, at the server's root) -> {}: it holds no curriculum, so
 *        the user's module library is empty (and a module's details are not found).
 * And for the Firebase stand-in (stubs/firebase), which reaches it at the same app.server.url:
 *   GET  firebase/v1/tokens/<token> -> {"uid":<ac>}, the user a custom token was issued for; 404 for one it never issued;
 *   GET  firebase/v1/documents/userModelTimeUpdated/<ac> -> {"lastTimeUpdatedInMillis"}: when the user's model was
 *        made (with the account) or last patched; 404 for any other document.
 * What it holds is set with holdConfiguration, holdFlag, holdAccount, and for a held account with holdData (the
 * server's side of its synced data, a program among them), holdSubscription, holdExperiment and holdMedication, and by the accounts
 * created and the data synced up. The app reaches it through the setting app.server.url (see url()); its port is the
 * setting app.server.port (0, the default, takes a free one); start it with `java standin.appserver.AppServer` or
 * AppServer.start(port). */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
    /** The curriculum API's module library, at the server's root: the user's access code, then what is asked. */
    private static final Pattern MODULE_LIBRARY_PATH = Pattern.compile("/v2/users/([^/:]+)/modulelibrary");
    /** The PHQ-4 form (its public questions and answers, scored 0 to 3 in their order), each step {"question","answer"}. */
    private static final String PHQ4_STEPS = Stream.of("Feeling nervous, anxious or on edge", "Not being able to stop or control worrying",
            "Little interest or pleasure in doing things", "Feeling down, depressed or hopeless")
        .map(q -> "{\"question\":\"" + q + "\",\"answer\":[\"Not at all\",\"Several days\",\"More than half the days\",\"Nearly every day\"]}")
        .collect(java.util.stream.Collectors.joining(",", "[", "]"));
    private static final Pattern FIREBASE_TOKEN_PATH = Pattern.compile("/servlets/firebase/v1/tokens/([^/]+)");
    private static final Pattern MODEL_TIME_PATH = Pattern.compile("/servlets/firebase/v1/documents/userModelTimeUpdated/([^/]+)");
    private static final long TOKEN_SECONDS = 24 * 60 * 60;
    /** A flag key as the app sends it: its name in quotes, or its number when it has no name. */
    private static final Pattern FLAG_KEY = Pattern.compile("\"value\"\\s*:\\s*(\"([^\"\\\\]*)\"|(-?\\d+))");
    /** The user app status's date-time form (its LocalDateTime fields). */
    private static final DateTimeFormatter STATUS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final Map<String, String> configurations = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Boolean>> flags = new ConcurrentHashMap<>();
    /** The accounts by email: the request fields type, principal and credentials, and the access code given. */
    private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();
    /** What the server keeps for each account, by its access code. */
    private final Map<String, User> users = new ConcurrentHashMap<>();

    /** One account's side of the server. */
    private static final class User {
        int generation;
        /** The latest operation for each type and uuid, with the generation it was kept under. */
        final Map<String, Kept> operations = new LinkedHashMap<>();
        JsonObject profile;
        String subscription = "FREE";
        final Map<String, String> eligibleExperiments = new LinkedHashMap<>();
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
    }

    private record Kept(int generation, JsonObject operation) {}

    private AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/servlets/", this::handle);
        server.createContext("/v2/", this::handle);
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

    /** Holds an experiment the held account is eligible for, assigned when the app asks for its assignment. */
    public void holdExperiment(String email, String name, String variation) {
        User user = user(email);
        synchronized (user) {
            user.eligibleExperiments.put(name, variation);
        }
    }

    /** Holds a medication of the held account (no dose options or side effects), by its external id and name. */
    public void holdMedication(String email, String externalId, String name) {
        JsonObject medication = new JsonObject();
        medication.addProperty("__typename", "Medication");
        medication.addProperty("medicationExternalId", externalId);
        medication.addProperty("medicationImageUrl", "");
        medication.addProperty("medicationName", name);
        JsonObject held = new JsonObject();
        held.add("medication", medication);
        held.add("doseOptions", new JsonArray());
        held.add("potentialSideEffects", new JsonArray());
        User user = user(email);
        synchronized (user) {
            user.medications.add(held);
        }
    }

    private User user(String email) {
        Map<String, String> account = accounts.get(email);
        if (account == null) {
            throw new IllegalArgumentException("no account held for " + email);
        }
        return users.get(account.get("accessCode"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher config = CONFIG_PATH.matcher(path);
            Matcher evaluate = FLAGS_PATH.matcher(path);
            Matcher own = USER_PATH.matcher(path);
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
            } else if (FIREBASE_TOKEN_PATH.matcher(path).matches() && "GET".equals(method)) {
                String token = path.substring(path.lastIndexOf('/') + 1);
                String uid = users.entrySet().stream().filter(u -> token.equals(u.getValue().firebaseToken))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
                answer(exchange, uid != null ? 200 : 404, uid != null ? "{\"uid\":\"" + uid + "\"}" : "{\"error\":\"no such token\"}");
            } else if (MODEL_TIME_PATH.matcher(path).matches() && "GET".equals(method)) {
                User user = users.get(path.substring(path.lastIndexOf('/') + 1));
                if (user == null) {
                    answer(exchange, 404, "{\"error\":\"no such document\"}");
                } else {
                    synchronized (user) {
                        answer(exchange, 200, "{\"lastTimeUpdatedInMillis\":" + user.userModelTime + "}");
                    }
                }
            } else if (own.matches()) {
                userRequest(exchange, own, method);
            } else if (path.equals(GRAPHQL_PATH) && "POST".equals(method)) {
                String data = graphql(JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject());
                answer(exchange, data != null ? 200 : 404, data != null ? "{\"data\":" + data + "}"
                    : "{\"errors\":[{\"message\":\"no such operation or user\"}]}");
            } else if (MODULE_LIBRARY_PATH.matcher(path).matches() && "GET".equals(method)) {
                // It holds no curriculum: a user's module library is empty (and a module's details are not found).
                boolean held = users.containsKey(path.split("/")[3]);
                answer(exchange, held ? 200 : 404, held ? "{}" : "{\"error\":\"no such user\"}");
            } else if (path.equals(APP_OPENED_PATH) && "POST".equals(method)) {
                String accessCode = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("accessCode");
                boolean held = accessCode != null && users.containsKey(accessCode);
                answer(exchange, held ? 200 : 404, held ? "{\"accessCode\":\"" + accessCode + "\"}" : "{\"error\":\"no such user\"}");
            } else if (path.equals(EXERCISE_HISTORY_PATH) && "GET".equals(method)) {
                // It takes no exercise uploads, so a user's uploaded exercises are none.
                String accessCode = form(String.valueOf(exchange.getRequestURI().getRawQuery())).get("accessCode");
                boolean held = accessCode != null && users.containsKey(accessCode);
                answer(exchange, held ? 200 : 404, held ? "{\"uploadedExerciseInfos\":[]}" : "{\"error\":\"no such user\"}");
            } else {
                answer(exchange, 404, "{\"error\":\"no such servlet\"}");
            }
        }
    }

    /** A request about the user's own data, answered from what the user's account holds. */
    private void userRequest(HttpExchange exchange, Matcher own, String method) throws IOException {
        String accessCode = Stream.of(own.group(1), own.group(3), own.group(4), own.group(5), own.group(6), own.group(8), own.group(10))
            .filter(Objects::nonNull).findFirst().orElseThrow();
        User user = users.get(accessCode);
        if (user == null) {
            answer(exchange, 404, "{\"error\":\"no such user\"}");
            return;
        }
        String asked = own.group(2) != null ? own.group(2) : own.group(3) != null ? "assign"
            : own.group(4) != null ? "chat" : own.group(5) != null ? "firebase" : own.group(6) != null ? "start"
            : own.group(9) != null ? "userModel:refresh" : own.group(11) != null ? own.group(11) : "userModel";
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());
        synchronized (user) {
            switch (asked + " " + method) {
                case "data/sync POST" -> answer(exchange, 200, sync(user, accessCode, JsonParser.parseString(body).getAsJsonObject()));
                case "data/resyncProgram GET" -> answer(exchange, 200, operations(user, accessCode, -1, Set.of(), "PROGRAM"));
                case "start POST" -> start(exchange, user, own.group(7));
                case "profile GET" -> {
                    if (user.profile == null) {
                        answer(exchange, 404, "{\"error\":\"no profile\"}");
                    } else {
                        answer(exchange, 200, user.profile.toString());
                    }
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
                    answer(exchange, 200, "{}");
                }
                case "userAppStatus GET" -> answer(exchange, 200, appStatus(user));
                case "assign POST" -> {
                    user.assignedExperiments.putAll(user.eligibleExperiments);
                    user.eligibleExperiments.clear();
                    answer(exchange, 200, experiments(user));
                }
                case "experiment GET" -> answer(exchange, 200, experiments(user));
                case "chat GET" -> {
                    if (user.chatToken == null) {
                        user.chatToken = UUID.randomUUID().toString();
                    }
                    answer(exchange, 200, "{\"sendbirdUserId\":\"" + accessCode + "\",\"sendbirdToken\":\"" + user.chatToken
                        + "\",\"sendbirdTokenExpirationTime\":\"" + Instant.now().plusSeconds(TOKEN_SECONDS) + "\"}");
                }
                case "firebase POST" -> {
                    if (user.firebaseToken == null) {
                        user.firebaseToken = UUID.randomUUID().toString();
                    }
                    answer(exchange, 200, "{\"token\":\"" + user.firebaseToken + "\"}");
                }
                case "userModel GET", "userModel:refresh POST" -> answer(exchange, 200, user.userModel.toString());
                case "userModel PATCH" -> {
                    merge(user.userModel, JsonParser.parseString(body).getAsJsonObject());
                    user.userModelTime = System.currentTimeMillis();
                    answer(exchange, 200, "{}");
                }
                case "phq4Form GET" -> answer(exchange, 200, "{\"phq4Form\":{\"currentCycleNumber\":" + user.phq4Results.size()
                    + ",\"isCompletedInCurrentCycle\":false,\"phq4FormSteps\":" + PHQ4_STEPS + "}}");
                case "phq4Results POST" -> answer(exchange, 200, "{\"phq4Result\":" + phq4Result(user, accessCode,
                    JsonParser.parseString(body).getAsJsonObject()) + "}");
                case "phq4Results GET" -> {
                    int past = query.containsKey("pastCycles") ? Integer.parseInt(query.get("pastCycles")) : user.phq4Results.size();
                    JsonArray results = new JsonArray();
                    user.phq4Results.subList(Math.max(0, user.phq4Results.size() - past), user.phq4Results.size()).forEach(results::add);
                    answer(exchange, 200, "{\"phq4Results\":" + results + "}");
                }
                default -> answer(exchange, 405, "{\"error\":\"method not allowed\"}");
            }
        }
    }

    /** Keeps the responses posted as the user's next PHQ-4 result, each scored by its answer's place in the form. */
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
        result.addProperty("cycle", user.phq4Results.size());
        result.addProperty("totalScore", score);
        result.add("responses", responses);
        user.phq4Results.add(result);
        return result;
    }

    /** The data for a GraphQL operation, by its name, from what the account of its accessCode variable holds; null for
     * an operation it does not serve or an account it does not hold. */
    private String graphql(JsonObject request) {
        JsonObject variables = request.has("variables") ? request.getAsJsonObject("variables") : new JsonObject();
        User user = variables.has("accessCode") ? users.get(variables.get("accessCode").getAsString()) : null;
        if (user == null || !request.has("operationName")) {
            return null;
        }
        JsonObject data = new JsonObject();
        synchronized (user) {
            switch (request.get("operationName").getAsString()) {
                case "ReminderSettingsState" -> {
                    JsonArray settings = new JsonArray();
                    user.reminderSettings.values().stream()
                        .filter(setting -> setting.get("reminderType").equals(variables.get("reminderType"))).forEach(settings::add);
                    JsonObject state = new JsonObject();
                    state.add("reminderSettings", settings);
                    data.add("reminderSettingsState", state);
                }
                case "UpsertReminderSettings" -> {
                    JsonObject setting = new JsonObject();
                    for (String field : REMINDER_FIELDS) {
                        setting.add(field, variables.get(field));
                    }
                    user.reminderSettings.put(variables.get("reminderUuid").getAsString(), setting);
                    data.add("upsertReminderSettings", setting);
                }
                case "MedicationList" -> {
                    JsonObject list = new JsonObject();
                    list.add("medications", user.medications);
                    data.add("medicationList", list);
                }
                default -> {
                    return null;
                }
            }
            return data.toString();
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
    private static void start(HttpExchange exchange, User user, String uuid) throws IOException {
        Kept kept = user.operations.get("PROGRAM/" + uuid);
        if (kept == null || !"UPSERT".equals(kept.operation().get("crudOperation").getAsString())) {
            answer(exchange, 404, "{\"error\":\"no such program\"}");
            return;
        }
        JsonObject operation = kept.operation().deepCopy();
        JsonObject program = operation.getAsJsonObject("payload");
        if (!"ENROLLED_NOT_STARTED".equals(program.has("state") ? program.get("state").getAsString() : null)) {
            answer(exchange, 400, "{\"error\":\"program not enrolled\"}");
            return;
        }
        program.addProperty("state", "STARTED");
        program.addProperty("timeStarted", Instant.now().toString());
        operation.addProperty("operationTime", ZonedDateTime.now(ZoneOffset.UTC).toString());
        keep(user, List.of(operation), ++user.generation);
        answer(exchange, 200, "{}");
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
