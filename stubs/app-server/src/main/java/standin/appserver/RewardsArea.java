/* Part of the stand-in for the app's server (see AppServer and Area): the app's requests on rewards and streaks, billing and the buy flow, push and marketing tokens, uploads, events,
 * answered from what it holds for each user. Billing is a plain stand-in: it answers unpaid, and holds only the
 * purchases a test's own call to holdPurchase sets. It answers:
 *   GraphQL ProcessGamificationAction (data: one action kind, e.g. {"stepBanking":{"clientDateTime"}}) -> the action
 *        kept on its own date; its kind's rule (rewards/rewards.json, by the kind's name) gives the amount earned, once
 *        a date for each kind: {"processGamificationAction":{GamificationActionResult: celebrations, one
 *        CurrencyEarnedCelebration {"amountEarned","newBalance","flowType"} when the action earns and its rule names a
 *        celebration (its flow type, CurrencyEarnedCelebrationModal with the rule's seedsAnimation or
 *        CurrencyEarnedCelebrationToast, each with the rule's earningReason), else none; rewardsResult
 *        GamificationActionRewardsBalanceUpdated with the amount per the rule's reason, or
 *        GamificationActionRewardsBalanceUnchanged when the kind has earned on that date already}}; an action kind with
 *        no rule, or none, or no date, gets the errors answer;
 *   PreviewGamificationAction (subscription) -> the same result for the action, nothing kept; sent again when an
 *        action kept changes it;
 *   RewardsState (subscription) -> EnrolledRewardsState with the balance: the sum of the amounts earned;
 *   RewardEarned (subscription) -> each currency earned after the subscription began, as a CurrencyEarnedEvent whose
 *        modal is CurrencyEarnedModalRewardUnlocked when the new balance reaches a level, else
 *        CurrencyEarnedModalIntro for the user's first earning, else CurrencyEarnedModalProgress, each with the next
 *        level's reward; nothing before the first;
 *   RewardsLevels -> the levels of rewards/rewards.json, each unlocked when the balance reaches its amount, their
 *        redeem and learn-more pages at the server's own address (plain pages, PlainPages);
 *   StreakState(type ENGAGEMENT_ACTION_STREAK, userCurrentDate) -> the day's streak: INCREMENTED with the days acted
 *        in a row up to that date when the user acted on it, else PENDING with those up to the day before;
 *   StreakDetails(.., dataDateRange) -> each day of the range up to userCurrentDate: INCREMENTED (acted), PENDING
 *        (that date, not acted yet) or MISSED (length 0); another streak type gets the errors answer.
 * HTTP, for a user it holds (404 for another):
 *   GET  billing/v2/subscriptions:search?accessCode= -> [{"id","foreignId","planId","status"}], the purchases held;
 *   POST users/<ac>/program/googleplay/uploadAndEnroll?purchaseToken=&productId=&curriculum=.. -> 200 for a purchase
 *        held ACTIVE with that token and product: the user enrolled in a new program of the curriculum asked (as
 *        HomeArea's switchProgram does) and their subscription PROGRAM (each product the app sells is a curriculum's
 *        program, see its Sku); else 400, nothing changed (the app's code takes a 4xx as answered, and acknowledges it);
 *   GET  payments/test/<ac>/updatePromoInfo?productId= -> whether a purchase of the product is held ACTIVE;
 *   POST internal/v2/app/ (user_data.access_code, ..) and internal/app/ (userData.accessCode, ..) -> the buy flow's
 *        address for the user ({"redirect_url","data_provided"} / {"redirectUrl","dataProvided"}): a page at the
 *        server's own address, no purchase; the data kept for the user's email;
 *   POST userdata/v1/loadData/ {"email"} -> {"data":{..}} from the buy flow data kept for the email (404 for none);
 *   POST users/<ac>/fcm/registrationToken?projectId=&registrationToken= -> the push token kept for the user and the
 *        device (its User-Agent), a later one replacing the earlier; 400 without a token;
 *   GET  iterableJwt/v1/<ac>/getToken -> {"accessToken"}, a new marketing token for the user;
 *   POST aws/signedS3Url {"bucketName","filePath"} -> {"signedS3Url"}: PUT <root>uploads/<bucket>/<path>?signature=..,
 *        where the server keeps what is uploaded; a PUT there without the signature issued for that address gets 403;
 *   POST NoomServer/logEvent, noauth/logEvent (form: accessCode, packageName, version, action, info), log/event (form:
 *        accessCode, appId, appVersion, eventName, eventData) and PUT /v1/events {"events":[..]} -> the events kept as
 *        they arrive, each named by its action, its eventName or its event type (e.g. app_upsell_store_entered); 400 for
 *        an event without a name. */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;

public final class RewardsArea extends Area {
    private static final String SEARCH_PATH = "/servlets/billing/v2/subscriptions:search";
    private static final Pattern RECEIPT_PATH = Pattern.compile("/servlets/users/([^/]+)/program/googleplay/uploadAndEnroll");
    private static final Pattern PROMO_PATH = Pattern.compile("/servlets/payments/test/([^/]+)/updatePromoInfo");
    private static final Pattern BUYFLOW_PATH = Pattern.compile("/servlets/(internal/v2/app|internal/app|userdata/v1/loadData)/?");
    private static final Pattern PUSH_TOKEN_PATH = Pattern.compile("/servlets/users/([^/]+)/fcm/registrationToken");
    private static final Pattern MARKETING_TOKEN_PATH = Pattern.compile("/servlets/iterableJwt/v1/([^/]+)/getToken");
    private static final String SIGN_PATH = "/servlets/aws/signedS3Url";
    private static final Pattern UPLOAD_PATH = Pattern.compile("/uploads/([^/]+)/(.+)");
    private static final Set<String> LOG_PATHS = Set.of("/servlets/NoomServer/logEvent", "/servlets/noauth/logEvent", "/servlets/log/event");
    private static final String EVENTS_PATH = "/v1/events";
    /** A protobuf event's shared properties, by their field name and their JSON name. */
    private static final Set<String> SHARED = Set.of("shared_properties", "sharedProperties");
    private static final String STREAK_TYPE = "ENGAGEMENT_ACTION_STREAK";
    private static final Set<String> OPERATIONS = Set.of("ProcessGamificationAction", "PreviewGamificationAction", "RewardsState",
        "RewardEarned", "RewardsLevels", "StreakState", "StreakDetails");

    /** The reward levels, lowest first, each {"level","requiredCurrencyAmount","image", "charity" or "giftCard"}. */
    private final List<JsonObject> levels = new ArrayList<>();
    /** The rule of each gamification action kind, by the kind's name: {"amount","reason","modalReason","seedsAnimation"},
     * and the celebration of what it earns, if any: {"celebration" (its flow type),"earningReason"}. */
    private final JsonObject rules;
    /** What the area holds for each user, by access code. */
    private final Map<String, Held> users = new ConcurrentHashMap<>();
    /** The buy flow data last sent for each email. */
    private final Map<String, JsonObject> buyflowData = new ConcurrentHashMap<>();
    /** The signature issued for each upload address (<bucket>/<path>), and what was uploaded there. */
    private final Map<String, String> signatures = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The events logged, as they arrived: {"accessCode","name","event"}. */
    private final List<JsonObject> events = new ArrayList<>();
    /** For each RewardEarned subscription (by the variables object the server keeps for it), the number of the user's
     * earnings when it began. */
    private final Map<JsonObject, Integer> earnedSeen = new IdentityHashMap<>();

    /** One user's side of the area. */
    private static final class Held {
        /** The dates the user acted on, and each action kind's dates that earned. */
        final Set<LocalDate> days = new HashSet<>();
        final Set<String> earnedOn = new HashSet<>();
        int balance;
        /** The currency earned, oldest first, each a CurrencyEarnedEvent. */
        final List<JsonObject> earnings = new ArrayList<>();
        /** The purchases held by a test, each a subscription {"id","foreignId","planId","status"}. */
        final List<JsonObject> purchases = new ArrayList<>();
        /** The push tokens, by device. */
        final Map<String, String> pushTokens = new LinkedHashMap<>();
    }

    RewardsArea(AppServer server) {
        super(server);
        JsonObject rewards = data("rewards/rewards.json").getAsJsonObject();
        rewards.getAsJsonArray("levels").forEach(level -> levels.add(level.getAsJsonObject()));
        rules = rewards.getAsJsonObject("actions");
    }

    /** Holds a purchase of the user's (a test's own call): its purchase token, its product (plan) and its status, e.g.
     * ACTIVE; the subscription search lists it and a receipt of it is taken. */
    public void holdPurchase(String accessCode, String purchaseToken, String planId, String status) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("id", UUID.randomUUID().toString());
        purchase.addProperty("foreignId", purchaseToken);
        purchase.addProperty("planId", planId);
        purchase.addProperty("status", status);
        Held held = held(accessCode);
        synchronized (held) {
            held.purchases.add(purchase);
        }
    }

    /** The push tokens kept for the user, by device. */
    public Map<String, String> pushTokens(String accessCode) {
        Held held = held(accessCode);
        synchronized (held) {
            return Map.copyOf(held.pushTokens);
        }
    }

    /** What was uploaded to the bucket, by path. */
    public Map<String, byte[]> uploaded(String bucket) {
        Map<String, byte[]> kept = new LinkedHashMap<>();
        uploads.forEach((address, bytes) -> {
            if (address.startsWith(bucket + "/")) {
                kept.put(address.substring(bucket.length() + 1), bytes);
            }
        });
        return kept;
    }

    /** The events logged for the user, as they arrived: each {"name","event"} (the event as sent). */
    public List<JsonObject> events(String accessCode) {
        List<JsonObject> logged = new ArrayList<>();
        synchronized (events) {
            for (JsonObject event : events) {
                if (!event.get("accessCode").isJsonNull() && event.get("accessCode").getAsString().equals(accessCode)) {
                    JsonObject copy = event.deepCopy();
                    copy.remove("accessCode");
                    logged.add(copy);
                }
            }
        }
        return logged;
    }

    private Held held(String accessCode) {
        return users.computeIfAbsent(accessCode, code -> new Held());
    }

    @Override
    Answer http(Call call) {
        String path = call.path();
        String method = call.method();
        Matcher receipt = RECEIPT_PATH.matcher(path);
        Matcher promo = PROMO_PATH.matcher(path);
        Matcher buyflow = BUYFLOW_PATH.matcher(path);
        Matcher pushToken = PUSH_TOKEN_PATH.matcher(path);
        Matcher marketingToken = MARKETING_TOKEN_PATH.matcher(path);
        Matcher upload = UPLOAD_PATH.matcher(path);
        if (path.equals(SEARCH_PATH) && "GET".equals(method)) {
            Held held = heldOrRefused(call.query().get("accessCode"));
            synchronized (held) {
                JsonArray found = new JsonArray();
                held.purchases.forEach(found::add);
                return Answer.json(200, found.toString());
            }
        } else if (receipt.matches() && "POST".equals(method)) {
            boolean valid = purchased(heldOrRefused(receipt.group(1)), call.query().get("productId"), call.query().get("purchaseToken"));
            if (valid) {
                server.home().enroll(receipt.group(1), call.query().get("curriculum"), "B2C");
                server.subscribe(receipt.group(1), "PROGRAM");
            }
            return valid ? Answer.json(200, "{}") : Answer.json(400, "{\"error\":\"no valid purchase\"}");
        } else if (promo.matches() && "GET".equals(method)) {
            return Answer.json(200, String.valueOf(purchased(heldOrRefused(promo.group(1)), call.query().get("productId"), null)));
        } else if (buyflow.matches() && "POST".equals(method)) {
            return buyflow(buyflow.group(1), call.json());
        } else if (pushToken.matches() && "POST".equals(method)) {
            Held held = heldOrRefused(pushToken.group(1));
            String token = call.query().get("registrationToken");
            if (token == null || token.isBlank()) {
                throw new Refused(400, "{\"error\":\"no registration token\"}");
            }
            synchronized (held) {
                held.pushTokens.put(device(call), token);
            }
            return Answer.json(200, "");
        } else if (marketingToken.matches() && "GET".equals(method)) {
            heldOrRefused(marketingToken.group(1));
            return Answer.json(200, "{\"accessToken\":\"" + UUID.randomUUID() + "\"}");
        } else if (path.equals(SIGN_PATH) && "POST".equals(method)) {
            return sign(call.json());
        } else if (upload.matches() && "PUT".equals(method)) {
            String address = upload.group(1) + "/" + upload.group(2);
            String signature = signatures.get(address);
            if (signature == null || !signature.equals(call.query().get("signature"))) {
                throw new Refused(403, "{\"error\":\"no signed address\"}");
            }
            uploads.put(address, call.bytes());
            return Answer.json(200, "");
        } else if (LOG_PATHS.contains(path) && "POST".equals(method)) {
            Map<String, String> form = AppServer.form(call.body());
            String name = form.getOrDefault("action", form.get("eventName"));
            String accessCode = form.containsKey("accessCode") && !form.get("accessCode").isEmpty() ? form.get("accessCode") : call.accessCode();
            JsonObject event = new JsonObject();
            form.forEach(event::addProperty);
            log(accessCode, name, event);
            return Answer.json(200, "");
        } else if (path.equals(EVENTS_PATH) && "PUT".equals(method)) {
            JsonArray sent = call.json().has("events") ? call.json().getAsJsonArray("events") : new JsonArray();
            for (JsonElement event : sent) {
                if (name(event.getAsJsonObject()) == null) {
                    throw new Refused(400, "{\"error\":\"an event without a name\"}");
                }
            }
            for (JsonElement event : sent) {
                JsonObject logged = event.getAsJsonObject();
                log(call.accessCode() != null ? call.accessCode() : sharedAccessCode(logged), name(logged), logged);
            }
            return Answer.json(200, "{}");
        }
        return null;
    }

    /** The area's side of a user the server holds; a 404 refusal for one it does not. */
    private Held heldOrRefused(String accessCode) {
        if (!server.holds(accessCode)) {
            throw new Refused(404, "{\"error\":\"no such user\"}");
        }
        return held(accessCode);
    }

    /** Whether a purchase of the product (with the token, if given) is held active for the user. */
    private static boolean purchased(Held held, String productId, String purchaseToken) {
        synchronized (held) {
            return held.purchases.stream().anyMatch(purchase -> "ACTIVE".equals(purchase.get("status").getAsString())
                && purchase.get("planId").getAsString().equals(productId)
                && (purchaseToken == null || purchase.get("foreignId").getAsString().equals(purchaseToken)));
        }
    }

    /** The device a request comes from, as its User-Agent names it. */
    private static String device(Call call) {
        return call.headers().getOrDefault("user-agent", "");
    }

    /** The web buy flow: its address for the user (both versions of the request), or the data kept for an email. */
    private Answer buyflow(String asked, JsonObject request) {
        if (asked.equals("userdata/v1/loadData")) {
            JsonObject kept = request.has("email") ? buyflowData.get(request.get("email").getAsString()) : null;
            if (kept == null) {
                throw new Refused(404, "{\"error\":\"no buy flow data for the email\"}");
            }
            JsonObject answer = new JsonObject();
            answer.add("data", kept);
            return Answer.json(200, answer.toString());
        }
        boolean v2 = asked.equals("internal/v2/app");
        JsonObject user = request.has(v2 ? "user_data" : "userData") ? request.getAsJsonObject(v2 ? "user_data" : "userData") : null;
        String accessCode = user != null && user.has(v2 ? "access_code" : "accessCode") ? user.get(v2 ? "access_code" : "accessCode").getAsString() : null;
        heldOrRefused(accessCode);
        JsonObject biometrics = user.has("biometrics") && user.get("biometrics").isJsonObject() ? user.getAsJsonObject("biometrics") : new JsonObject();
        String country = user.has(v2 ? "country_code" : "countryCode") ? user.get(v2 ? "country_code" : "countryCode").getAsString() : null;
        JsonObject kept = new JsonObject();
        kept.add("name", JsonNull.INSTANCE);
        kept.add("heightInCm", biometrics.get(v2 ? "height_cm" : "heightCm"));
        kept.add("weightInKg", biometrics.get(v2 ? "weight_kg" : "weightKg"));
        kept.add("targetWeightInKg", biometrics.get(v2 ? "ideal_weight_kg" : "idealWeightKg"));
        kept.addProperty("surveyNameSpace", "US".equals(country) ? "personaSurveyUS" : "personaSurveyNonUS");
        if (user.has("email")) {
            buyflowData.put(user.get("email").getAsString(), kept);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty(v2 ? "redirect_url" : "redirectUrl", server.root() + "buyflow/" + accessCode);
        answer.add(v2 ? "data_provided" : "dataProvided", request);
        return Answer.json(200, answer.toString());
    }

    /** A signed upload address at the server itself, for the bucket and path asked. */
    private Answer sign(JsonObject request) {
        String bucket = request.has("bucketName") ? request.get("bucketName").getAsString() : "";
        String path = request.has("filePath") ? request.get("filePath").getAsString() : "";
        if (bucket.isEmpty() || path.isEmpty()) {
            throw new Refused(400, "{\"error\":\"no bucket or path\"}");
        }
        String signature = UUID.randomUUID().toString();
        signatures.put(bucket + "/" + path, signature);
        HttpUrl address = HttpUrl.get(server.root()).newBuilder().addPathSegment("uploads").addPathSegment(bucket)
            .addPathSegments(path).addQueryParameter("signature", signature).build();
        return Answer.json(200, "{\"signedS3Url\":\"" + address + "\"}");
    }

    /** Keeps an event as it arrived; an event without a name is refused. */
    private void log(String accessCode, String name, JsonObject event) {
        if (name == null || name.isEmpty()) {
            throw new Refused(400, "{\"error\":\"an event without a name\"}");
        }
        JsonObject logged = new JsonObject();
        logged.addProperty("accessCode", accessCode);
        logged.addProperty("name", name);
        logged.add("event", event);
        synchronized (events) {
            events.add(logged);
        }
    }

    /** An eventing event's name: the event type it carries (an app event's own type, e.g. app_upsell_store_entered). */
    private static String name(JsonObject event) {
        String type = typeOf(event);
        if (type == null) {
            return null;
        }
        JsonElement value = event.get(type);
        String inner = value.isJsonObject() ? typeOf(value.getAsJsonObject()) : null;
        return inner != null ? inner : type;
    }

    /** The field of a message that is not its shared properties, set to an object: its event type. */
    private static String typeOf(JsonObject message) {
        return message.entrySet().stream().filter(field -> !SHARED.contains(field.getKey()) && field.getValue().isJsonObject())
            .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** The access code an eventing event's shared properties name, if any. */
    private static String sharedAccessCode(JsonObject event) {
        String type = typeOf(event);
        JsonObject inner = type != null ? event.getAsJsonObject(type) : new JsonObject();
        for (String shared : SHARED) {
            if (inner.has(shared) && inner.get(shared).isJsonObject()) {
                for (String field : List.of("access_code", "accessCode")) {
                    if (inner.getAsJsonObject(shared).has(field)) {
                        return inner.getAsJsonObject(shared).get(field).getAsString();
                    }
                }
            }
        }
        return null;
    }

    @Override
    JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        if (!OPERATIONS.contains(operation)) {
            return null;
        }
        Held held = held(accessCode);
        JsonObject data = new JsonObject();
        synchronized (held) {
            switch (operation) {
                case "ProcessGamificationAction" -> data.add("processGamificationAction", act(held, variables.get("data"), true));
                case "PreviewGamificationAction" -> data.add("previewGamificationAction", act(held, variables.get("data"), false));
                case "RewardsState" -> {
                    JsonObject state = new JsonObject();
                    state.addProperty("__typename", "EnrolledRewardsState");
                    state.addProperty("balance", held.balance);
                    data.add("rewardsState", state);
                }
                case "RewardEarned" -> {
                    int seen;
                    synchronized (earnedSeen) {
                        seen = earnedSeen.computeIfAbsent(variables, v -> held.earnings.size());
                    }
                    if (held.earnings.size() > seen) {
                        data.add("currencyEarned", held.earnings.get(held.earnings.size() - 1));
                    }
                }
                case "RewardsLevels" -> data.add("rewardsLevels", levels(held.balance));
                case "StreakState", "StreakDetails" -> {
                    if (!STREAK_TYPE.equals(variables.has("type") ? variables.get("type").getAsString() : null)) {
                        throw new GraphqlError("no streak of the type " + variables.get("type"));
                    }
                    LocalDate today = LocalDate.parse(variables.get("userCurrentDate").getAsString());
                    if (operation.equals("StreakState")) {
                        data.add("streakState", streakDay(held.days, today, today));
                    } else {
                        JsonObject range = variables.getAsJsonObject("dataDateRange");
                        LocalDate end = LocalDate.parse(range.get("endDate").getAsString());
                        JsonArray history = new JsonArray();
                        for (LocalDate day = LocalDate.parse(range.get("startDate").getAsString()); !day.isAfter(end) && !day.isAfter(today);
                             day = day.plusDays(1)) {
                            history.add(streakDay(held.days, day, today));
                        }
                        JsonObject streak = new JsonObject();
                        streak.addProperty("__typename", "Streak");
                        streak.add("dayHistory", history);
                        data.add("streakDetails", streak);
                    }
                }
                default -> {
                }
            }
        }
        return data;
    }

    /** The result of a gamification action: what its kind's rule earns on its date (once a date for each kind); kept
     * when asked: the day acted on, and what it earned, with its RewardEarned event. */
    private JsonObject act(Held held, JsonElement data, boolean keep) {
        List<String> kinds = data != null && data.isJsonObject() ? data.getAsJsonObject().entrySet().stream()
            .filter(field -> field.getValue().isJsonObject()).map(Map.Entry::getKey).toList() : List.of();
        if (kinds.size() != 1) {
            throw new GraphqlError("a gamification action has one kind");
        }
        String kind = kinds.get(0);
        if (!rules.has(kind)) {
            throw new GraphqlError("no rule for the gamification action " + kind);
        }
        JsonObject rule = rules.getAsJsonObject(kind);
        JsonObject input = data.getAsJsonObject().getAsJsonObject(kind);
        LocalDate date = input.has("clientDateTime") ? OffsetDateTime.parse(input.get("clientDateTime").getAsString()).toLocalDate()
            : input.has("clientDate") ? LocalDate.parse(input.get("clientDate").getAsString()) : null;
        if (date == null) {
            throw new GraphqlError("a gamification action has its date");
        }
        boolean earns = !held.earnedOn.contains(kind + "/" + date);
        int amount = rule.get("amount").getAsInt();
        JsonArray celebrations = new JsonArray();
        if (earns && rule.has("celebration")) {
            celebrations.add(celebration(amount, held.balance + amount, rule));
        }
        if (keep) {
            held.days.add(date);
            if (earns) {
                held.earnedOn.add(kind + "/" + date);
                held.earnings.add(earning(held.balance, amount, held.earnings.isEmpty(), rule));
                held.balance += amount;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "GamificationActionResult");
        result.add("celebrations", celebrations);
        JsonObject rewards = new JsonObject();
        if (earns) {
            rewards.addProperty("__typename", "GamificationActionRewardsBalanceUpdated");
            rewards.addProperty("amountEarned", amount);
            JsonObject update = new JsonObject();
            update.add("reason", rule.get("reason"));
            update.addProperty("amountEarned", amount);
            JsonArray updates = new JsonArray();
            updates.add(update);
            rewards.add("balanceUpdatesPerReward", updates);
        } else {
            rewards.addProperty("__typename", "GamificationActionRewardsBalanceUnchanged");
            rewards.add("dummy", JsonNull.INSTANCE);
        }
        result.add("rewardsResult", rewards);
        return result;
    }

    /** The CurrencyEarnedCelebration of an amount earned, in the flow type and with the earning reason its rule names. */
    private static JsonObject celebration(int amount, int newBalance, JsonObject rule) {
        JsonObject flow = new JsonObject();
        flow.add("__typename", rule.get("celebration"));
        flow.add("earningReason", rule.get("earningReason"));
        if (rule.get("celebration").getAsString().equals("CurrencyEarnedCelebrationModal")) {
            flow.add("seedsAnimation", rule.get("seedsAnimation"));
        }
        JsonObject celebration = new JsonObject();
        celebration.addProperty("__typename", "CurrencyEarnedCelebration");
        celebration.addProperty("amountEarned", amount);
        celebration.addProperty("newBalance", newBalance);
        celebration.add("flowType", flow);
        return celebration;
    }

    /** The CurrencyEarnedEvent of an amount earned on the balance given, with its modal. */
    private JsonObject earning(int balance, int amount, boolean first, JsonObject rule) {
        int after = balance + amount;
        JsonObject reached = null;
        JsonObject next = null;
        for (JsonObject level : levels) {
            int required = level.get("requiredCurrencyAmount").getAsInt();
            if (required > balance && required <= after) {
                reached = level;
            } else if (required > after && next == null) {
                next = level;
            }
        }
        JsonObject flow = new JsonObject();
        if (reached != null) {
            flow.addProperty("__typename", "CurrencyEarnedModalRewardUnlocked");
            flow.add("unlockedReward", reward(reached));
        } else {
            flow.addProperty("__typename", first ? "CurrencyEarnedModalIntro" : "CurrencyEarnedModalProgress");
            if (first) {
                flow.add("title", JsonNull.INSTANCE);
            }
        }
        flow.add("nextReward", next != null ? reward(next) : JsonNull.INSTANCE);
        JsonObject modal = new JsonObject();
        modal.addProperty("__typename", "CurrencyEarnedModal");
        modal.add("modalFlow", flow);
        modal.add("modalReason", rule.get("modalReason"));
        modal.add("seedsAnimation", rule.get("seedsAnimation"));
        modal.addProperty("showProgressBar", true);
        JsonObject event = new JsonObject();
        event.addProperty("__typename", "CurrencyEarnedEvent");
        event.addProperty("amountEarned", amount);
        event.addProperty("newBalance", after);
        event.add("notification", modal);
        return event;
    }

    /** A level as a CurrencyEarnedReward. */
    private static JsonObject reward(JsonObject level) {
        JsonObject type = new JsonObject();
        if (level.has("giftCard")) {
            type.addProperty("__typename", "CurrencyEarnedRewardGiftCard");
            JsonObject money = level.getAsJsonObject("giftCard").deepCopy();
            money.addProperty("__typename", "Money");
            type.add("value", money);
        } else {
            type.addProperty("__typename", "CurrencyEarnedRewardCharity");
            type.add("dummy", JsonNull.INSTANCE);
        }
        JsonObject reward = new JsonObject();
        reward.addProperty("__typename", "CurrencyEarnedReward");
        reward.add("amount", level.get("requiredCurrencyAmount"));
        reward.add("type", type);
        reward.add("image", image(level));
        return reward;
    }

    /** A level's image: {"image":{RewardImageAsset}}. */
    private static JsonObject image(JsonObject level) {
        JsonObject asset = new JsonObject();
        asset.addProperty("__typename", "RewardImageAsset");
        asset.add("type", level.get("image"));
        JsonObject image = new JsonObject();
        image.add("image", asset);
        return image;
    }

    /** The RewardsLevels answer for the balance: each level unlocked when the balance reaches it. */
    private JsonObject levels(int balance) {
        JsonArray answered = new JsonArray();
        for (JsonObject level : levels) {
            JsonObject type = new JsonObject();
            type.addProperty("__typename", level.has("giftCard") ? "RewardsLevelGiftCard" : "RewardsLevelCharity");
            type.addProperty("redeemWebViewUrl", server.root() + "rewards/levels/" + level.get("level") + "/redeem");
            if (level.has("giftCard")) {
                type.add("value", level.get("giftCard"));
            }
            JsonObject shown = new JsonObject();
            shown.add("level", level.get("level"));
            shown.add("requiredCurrencyAmount", level.get("requiredCurrencyAmount"));
            shown.addProperty("isUnlocked", balance >= level.get("requiredCurrencyAmount").getAsInt());
            shown.add("type", type);
            shown.add("image", image(level));
            answered.add(shown);
        }
        JsonObject howToEarn = new JsonObject();
        howToEarn.addProperty("__typename", "HowToEarnCurrencyGeneric");
        howToEarn.addProperty("learnMoreWebViewUrl", server.root() + "rewards/how-to-earn");
        JsonObject rewardsLevels = new JsonObject();
        rewardsLevels.add("levels", answered);
        rewardsLevels.add("howToEarnCurrency", howToEarn);
        return rewardsLevels;
    }

    /** A streak day: INCREMENTED with the days acted in a row up to it, PENDING (today, not acted yet) with those up to
     * the day before, else MISSED. */
    private static JsonObject streakDay(Set<LocalDate> days, LocalDate day, LocalDate today) {
        boolean acted = days.contains(day);
        int length = 0;
        for (LocalDate counted = acted ? day : day.minusDays(1); days.contains(counted); counted = counted.minusDays(1)) {
            length++;
        }
        JsonObject streakDay = new JsonObject();
        streakDay.addProperty("__typename", "StreakDay");
        streakDay.addProperty("length", acted || day.equals(today) ? length : 0);
        streakDay.addProperty("date", day.toString());
        streakDay.addProperty("status", acted ? "INCREMENTED" : day.equals(today) ? "PENDING" : "MISSED");
        return streakDay;
    }
}
