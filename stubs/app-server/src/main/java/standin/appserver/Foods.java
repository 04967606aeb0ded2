/* Part of the stand-in for the app's server (see BodyArea): food and meals, answered from what it holds for each user
 * and from body/food.json (the foods of the data file's locale with their portions and swaps, the meal plans of each
 * dietary preference, the meal logging methods, the meal insights' texts and the activity levels, as the real server
 * holds them for every user). The meal-logging model is a plain stand-in: it rebuilds no language or image model; it
 * finds the held foods whose names the request's words name, and a photo, which it cannot read, gets the answer the
 * app treats as nothing found. The meal insight is worked out from the meal's calories by colour alone. It answers:
 *   GET  /foods/<locale>/<major>/<minor>/<uuid>/food.json -> the food's details {"uuid","name","brand","caloriesPerG",
 *        "isVerified","volumetricsColor","foodSwaps":[{"uuid","name","color"},..]} (the uuid without dashes, in any
 *        case; the food data is the same for every database version); 404 for a food or locale it holds none for;
 *   GET  /servlets/meal-plans/<locale>/<major>/<minor>/<slug>/meal-plan.json -> {"slug","mealPlan":[{"mealType",
 *        "week","content":[{"mealOrder","recipeUuid"},..]},..]}, the plan of that dietary preference; 404 for none;
 *   PATCH /servlets/[servlets/]premium/v1/users/<ac>/features/mealPlan with {"slug","language","region"} -> the
 *        dietary preference kept, and the user's model's premium meal plan set to it (configured, since now; eligible
 *        and active only with a paid subscription); 400 without a slug or language, 404 for a user it does not hold;
 *   POST /api/v2/models/mealLogging with a MealLoggingV2Request body -> a MealLoggingV2Response: for a text, one item a
 *        held food whose name's words all stand in the text (a plural "s" or "es" allowed), its first portion times
 *        the number said before it (a digit or body/food.json's numberWords, else 1), its swaps as alternatives; for a
 *        photo or a text naming no held food, no items and the error NO_FOOD_DETECTED;
 *   aiMealInsight(loggedMealInput) -> the meal's insight: the colour with the most calories, its texts and its share
 *        of the calories; null for a meal without calories;
 *   mealLoggingMethodSelectorFeatureState -> the data file's rows of methods, a paid one LOCKED without a paid
 *        subscription, else ENABLED;
 *   DynamicCalorieGoalSettings, UpdateDynamicCalorieGoalSettings -> the user's settings (the data file's default
 *        activity level until one is set) with the level's factor; the update keeps the values sent; the external
 *        BMR, while enabled, from the lean mass of the user's latest body scan (the data file's line); an unknown
 *        activity level is refused with the GraphQL error. */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Foods {
    private static final Pattern FOOD_DETAILS = Pattern.compile("/foods/([^/]+)/\\d+/\\d+/([0-9a-fA-F-]+)/food\\.json");
    private static final Pattern MEAL_PLAN = Pattern.compile("/servlets/meal-plans/([^/]+)/\\d+/\\d+/([^/]+)/meal-plan\\.json");
    private static final Pattern MEAL_PLAN_PREFERENCE = Pattern.compile("/servlets/(?:servlets/)?premium/v1/users/([^/]+)/features/mealPlan");
    private static final String MEAL_LOGGING = "/api/v2/models/mealLogging";

    private final AppServer server;
    /** The body scans, whose latest lean mass gives the external BMR. */
    private final BodyScans bodyScans;
    /** The food data: foods, meal plans, meal logging methods, insight texts and activity levels. */
    private final JsonObject data;
    /** The foods held, by their uuid without dashes, in upper case. */
    private final Map<String, JsonObject> foods = new ConcurrentHashMap<>();
    /** Each user's dietary preference {"slug","language","region"} and calorie goal settings. */
    private final Map<String, JsonObject> dietaryPreferences = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> calorieSettings = new ConcurrentHashMap<>();

    Foods(AppServer server, BodyScans bodyScans, JsonObject data) {
        this.server = server;
        this.bodyScans = bodyScans;
        this.data = data;
        for (JsonElement food : data.getAsJsonArray("foods")) {
            foods.put(key(food.getAsJsonObject().get("uuid").getAsString()), food.getAsJsonObject());
        }
    }

    private static String key(String uuid) {
        return uuid.replace("-", "").toUpperCase(Locale.ROOT);
    }

    /** The food and meal requests over HTTP; null for any other. */
    Area.Answer http(Area.Call call) {
        String path = call.path();
        Matcher details = FOOD_DETAILS.matcher(path);
        Matcher plan = MEAL_PLAN.matcher(path);
        Matcher preference = MEAL_PLAN_PREFERENCE.matcher(path);
        if (details.matches() && "GET".equals(call.method())) {
            JsonObject food = foods.get(key(details.group(2)));
            if (food == null || !data.get("locale").getAsString().equals(details.group(1))) {
                return Area.Answer.json(404, "{\"error\":\"no such food\"}");
            }
            return Area.Answer.json(200, details(food).toString());
        } else if (plan.matches() && "GET".equals(call.method())) {
            JsonElement plans = data.getAsJsonObject("mealPlans").get(plan.group(2));
            if (plans == null || !data.get("locale").getAsString().equals(plan.group(1))) {
                return Area.Answer.json(404, "{\"error\":\"no meal plan for this preference\"}");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("slug", plan.group(2));
            answer.add("mealPlan", plans);
            return Area.Answer.json(200, answer.toString());
        } else if (preference.matches() && "PATCH".equals(call.method())) {
            String accessCode = preference.group(1);
            if (!server.holds(accessCode)) {
                throw new Area.Refused(404, "{\"error\":\"no such user\"}");
            }
            JsonObject sent = call.json();
            if (!sent.has("slug") || !sent.has("language")) {
                throw new Area.Refused(400, "{\"error\":\"a preference needs its slug and language\"}");
            }
            dietaryPreferences.put(accessCode, sent);
            server.patchUserModel(accessCode, mealPlanFeature(accessCode, sent));
            return Area.Answer.json(200, "{}");
        } else if (path.equals(MEAL_LOGGING) && "POST".equals(call.method()) && call.accessCode() != null) {
            return Area.Answer.json(200, mealLogging(call.json()).toString());
        }
        return null;
    }

    /** A food's details as the food API gives them, with its swaps' names and colours. */
    private JsonObject details(JsonObject food) {
        JsonObject details = new JsonObject();
        details.addProperty("uuid", key(food.get("uuid").getAsString()));
        details.add("brand", food.get("brand"));
        details.add("name", food.get("name"));
        details.addProperty("caloriesPerG", food.get("caloriesPerG").getAsString());
        details.addProperty("isVerified", "true");
        details.add("volumetricsColor", food.get("color"));
        JsonArray swaps = new JsonArray();
        for (JsonElement uuid : food.getAsJsonArray("swaps")) {
            JsonObject swapped = foods.get(key(uuid.getAsString()));
            JsonObject swap = new JsonObject();
            swap.add("uuid", swapped.get("uuid"));
            swap.add("name", swapped.get("name"));
            swap.add("color", swapped.get("color"));
            swaps.add(swap);
        }
        details.add("foodSwaps", swaps);
        return details;
    }

    /** The user model's premium meal plan for the preference sent (a UserModelProto patch, in proto field names). */
    private JsonObject mealPlanFeature(String accessCode, JsonObject preference) {
        boolean paid = !"FREE".equals(server.subscription(accessCode));
        JsonObject locale = new JsonObject();
        locale.add("language", preference.get("language"));
        locale.add("country", preference.has("region") && !preference.get("region").isJsonNull()
            ? preference.get("region") : JsonNull.INSTANCE);
        JsonObject mealPlan = new JsonObject();
        mealPlan.addProperty("active", paid);
        mealPlan.addProperty("eligible", paid);
        mealPlan.addProperty("last_active_timestamp", Instant.now().toString());
        mealPlan.addProperty("configured", true);
        mealPlan.add("locale", locale);
        mealPlan.add("slug", preference.get("slug"));
        JsonObject features = new JsonObject();
        features.add("premium_meal_plan", mealPlan);
        JsonObject baselined = new JsonObject();
        baselined.add("features", features);
        JsonObject patch = new JsonObject();
        patch.add("baselined", baselined);
        return patch;
    }

    /** The meal-logging model's answer: the held foods the text names, or none for a photo. */
    private JsonObject mealLogging(JsonObject request) {
        JsonObject body = request.has("body") ? request.getAsJsonObject("body") : request;
        JsonElement text = body.has("meal_log_text") ? body.get("meal_log_text") : body.get("mealLogText");
        JsonArray items = new JsonArray();
        if (text != null && text.isJsonPrimitive()) {
            List<String> words = Arrays.asList(text.getAsString().toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{Nd}]+"));
            for (JsonObject food : foods.values()) {
                int at = named(words, food.get("name").getAsString().toLowerCase(Locale.ROOT).split("[^\\p{L}]+"));
                if (at >= 0) {
                    JsonObject item = new JsonObject();
                    item.add("primary_item", edible(food, at > 0 ? number(words.get(at - 1)) : 1));
                    JsonArray alternatives = new JsonArray();
                    for (JsonElement swap : food.getAsJsonArray("swaps")) {
                        alternatives.add(edible(foods.get(key(swap.getAsString())), 1));
                    }
                    item.add("alternative_items", alternatives);
                    items.add(item);
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("request_id", UUID.randomUUID().toString());
        response.add("meal_logging_items", items);
        if (items.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("error_code", "NO_FOOD_DETECTED");
            error.addProperty("error_message", "No food was found in this meal.");
            response.add("error", error);
        }
        return response;
    }

    /** Where the name's words stand one after another among the words (each as said, or with a plural "s" or "es"); -1 where they do not. */
    private static int named(List<String> words, String[] name) {
        for (int start = 0; start + name.length <= words.size(); start++) {
            boolean all = true;
            for (int i = 0; i < name.length && all; i++) {
                String word = words.get(start + i);
                all = word.equals(name[i]) || word.equals(name[i] + "s") || word.equals(name[i] + "es");
            }
            if (all) {
                return start;
            }
        }
        return -1;
    }

    /** The number a word says (a digit or a number word), 1 for any other word. */
    private double number(String word) {
        if (word.matches("\\d+")) {
            return Double.parseDouble(word);
        }
        JsonElement said = data.getAsJsonObject("numberWords").get(word);
        return said == null ? 1 : said.getAsDouble();
    }

    /** A food with its first portion, in the amount given. */
    private static JsonObject edible(JsonObject food, double quantity) {
        JsonObject portion = food.getAsJsonArray("portions").get(0).getAsJsonObject();
        JsonObject edible = new JsonObject();
        edible.add("name", food.get("name"));
        edible.add("uuid", food.get("uuid"));
        JsonObject amount = new JsonObject();
        amount.add("unit_name", portion.get("name"));
        amount.addProperty("quantity", quantity);
        amount.addProperty("total_calories", quantity * portion.get("calories").getAsDouble());
        JsonObject withPortion = new JsonObject();
        withPortion.add("edible", edible);
        withPortion.add("portion", amount);
        return withPortion;
    }

    /** The data of the food and meal operations; null for any other. */
    JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        JsonObject data = new JsonObject();
        switch (operation) {
            case "aiMealInsight" -> data.add("mealInsight", insight(variables.getAsJsonObject("loggedMealInput")));
            case "mealLoggingMethodSelectorFeatureState" -> data.add("mealLoggingMethodSelectorFeatureState", methods(accessCode));
            case "DynamicCalorieGoalSettings" -> data.add("dynamicCalorieGoalSettingsState", calorieSettings(accessCode));
            case "UpdateDynamicCalorieGoalSettings" -> {
                JsonObject settings = calorieSettings.computeIfAbsent(accessCode, ac -> new JsonObject());
                synchronized (settings) {
                    JsonElement level = variables.get("activityLevelName");
                    if (level != null && !level.isJsonNull()) {
                        if (!this.data.getAsJsonObject("activityLevels").has(level.getAsString())) {
                            throw new Area.GraphqlError("unknown activity level " + level.getAsString());
                        }
                        settings.add("activityLevelName", level);
                    }
                    for (String field : new String[] {"externalBmrEnabled", "manualCalorieAdjustment"}) {
                        if (variables.has(field) && !variables.get(field).isJsonNull()) {
                            settings.add(field, variables.get(field));
                        }
                    }
                }
                data.add("updateDynamicCalorieGoalSettingsState", calorieSettings(accessCode));
            }
            default -> {
                return null;
            }
        }
        return data;
    }

    /** The meal's insight: the texts of the colour with the most calories and that colour's share; null without calories. */
    private JsonElement insight(JsonObject meal) {
        Map<String, Double> calories = new java.util.LinkedHashMap<>(Map.of("GREEN", 0.0, "YELLOW", 0.0, "ORANGE", 0.0));
        for (JsonElement element : meal.getAsJsonArray("foodItems")) {
            JsonObject item = element.getAsJsonObject();
            boolean split = false;
            for (String color : calories.keySet()) {
                JsonElement part = item.get(color.toLowerCase(Locale.ROOT) + "Calories");
                if (part != null && !part.isJsonNull()) {
                    calories.merge(color, part.getAsDouble(), Double::sum);
                    split = true;
                }
            }
            JsonElement whole = item.get("calories");
            if (!split && whole != null && !whole.isJsonNull() && calories.containsKey(item.get("color").getAsString())) {
                calories.merge(item.get("color").getAsString(), whole.getAsDouble(), Double::sum);
            }
        }
        double total = calories.values().stream().mapToDouble(Double::doubleValue).sum();
        if (!(total > 0)) {
            return JsonNull.INSTANCE;
        }
        Map.Entry<String, Double> most = calories.entrySet().stream().max(Map.Entry.comparingByValue()).orElseThrow();
        JsonObject texts = data.getAsJsonObject("mealInsight").getAsJsonObject(most.getKey());
        JsonObject insight = new JsonObject();
        insight.addProperty("id", UUID.nameUUIDFromBytes((meal.get("accessCode").getAsString() + meal.get("mealDate").getAsString()
            + meal.get("mealSlot").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString());
        insight.add("profileImageUrl", JsonNull.INSTANCE);
        insight.add("insightTitle", texts.get("title"));
        insight.add("insightSubtitle", texts.get("subtitle"));
        insight.addProperty("insight", String.format(Locale.ROOT, texts.get("insight").getAsString(), Math.round(100 * most.getValue() / total)));
        insight.add("actions", new JsonArray());
        insight.add("ctaHeader", JsonNull.INSTANCE);
        insight.add("feedback", JsonNull.INSTANCE);
        return insight;
    }

    /** The meal logging methods' rows, a paid method locked without a paid subscription. */
    private JsonObject methods(String accessCode) {
        boolean paid = !"FREE".equals(server.subscription(accessCode));
        JsonArray rows = new JsonArray();
        for (JsonElement heldRow : data.getAsJsonArray("mealLoggingMethods")) {
            JsonArray cards = new JsonArray();
            for (JsonElement held : heldRow.getAsJsonArray()) {
                JsonObject card = held.getAsJsonObject().deepCopy();
                card.addProperty("availability", card.remove("paid").getAsBoolean() && !paid ? "LOCKED" : "ENABLED");
                cards.add(card);
            }
            JsonObject row = new JsonObject();
            row.add("cards", cards);
            rows.add(row);
        }
        JsonObject state = new JsonObject();
        state.add("rows", rows);
        return state;
    }

    /** The user's dynamic calorie goal settings, as the settings fragment selects them. */
    private JsonObject calorieSettings(String accessCode) {
        JsonObject settings = calorieSettings.computeIfAbsent(accessCode, ac -> new JsonObject());
        JsonObject state = new JsonObject();
        state.addProperty("__typename", "DynamicCalorieGoalSettingsState");
        synchronized (settings) {
            String name = settings.has("activityLevelName") ? settings.get("activityLevelName").getAsString()
                : data.get("defaultActivityLevel").getAsString();
            JsonObject level = new JsonObject();
            level.addProperty("activityLevelName", name);
            level.add("activityLevelFactor", data.getAsJsonObject("activityLevels").get(name));
            state.add("activityLevel", level);
            boolean external = settings.has("externalBmrEnabled") && settings.get("externalBmrEnabled").getAsBoolean();
            state.addProperty("externalBmrEnabled", external);
            Double leanMass = external ? bodyScans.latestLeanMassKg(accessCode) : null;
            JsonArray line = data.getAsJsonArray("bmrFromLeanMassKg");
            state.add("externalBmrValue", leanMass == null ? JsonNull.INSTANCE
                : new com.google.gson.JsonPrimitive(Math.round(line.get(0).getAsDouble() + line.get(1).getAsDouble() * leanMass)));
            state.add("manualCalorieAdjustment", settings.has("manualCalorieAdjustment") ? settings.get("manualCalorieAdjustment") : JsonNull.INSTANCE);
        }
        return state;
    }
}
