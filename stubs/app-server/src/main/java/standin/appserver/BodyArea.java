/* Part of the stand-in for the app's server (see AppServer and Area): the app's requests on food and meals,
 * exercise and workouts, body measurements and trends, body and face scans, devices, answered from what it holds for
 * each user and from its data files under body/ (what the real server holds for every user). The face scan is
 * answered by FaceScans, the body scan by BodyScans (with stubs/bodyscan-server, started beside the app server, taking
 * the scans' uploads), food and meals by Foods. Here, for the user of the accessCode variable (else the caller's):
 *   UpsertMeasurement -> the measurement kept (one a day for weight, steps and water, the latest kept; the others by
 *        their time) and given back; an error for data that holds no measurement;
 *   trendsData (subscription) -> the aggregation asked (HOUR, DAY, WEEK, MONTH) from the start to the end asked: each
 *        period's average weight or mood, or its sum of steps or lessons, from the measurements held (the weigh-ins the
 *        data sync keeps among them); a period without any has none;
 *   BloodGlucoseMeasurementDataList -> the blood glucose readings held in the time asked, in the order asked: those
 *        upserted and those the app's eventing sent (PUT /v1/events, kept by RewardsArea: a measurement updated with
 *        blood glucose data, a later DELETE of the same time taking it away);
 *   BloodGlucoseOverviewData, DailyBloodGlucoseOverviewData, BloodGlucoseTrendsSubscription (subscriptions) -> the
 *        period (DAY, WEEK, MONTH) that ends on the date asked: its readings, the share of them in the normal range
 *        (body/glucose.json: before a meal or fasting, after a meal), and each day's levels and share.
 * And over HTTP, under /servlets/, for a user it holds (404 for another):
 *   PUT  premium/v1/users/<ac>/features/projectMove with the move quiz's answers -> kept as the user's focus;
 *   GET  premium/v1/features/projectMove/exercises?focusArea=<feeling> -> the exercises for that focus
 *        (body/move.json); 404 for a focus it holds none for;
 *   POST users/<ac>/exercises/upload with the form field track (the exercise's XML: Track's distance and duration,
 *        TrackInterval's startTime, TrackSettings' exerciseType, TrackStatistics' calories) -> the exercise kept with
 *        the time it was sent (the core's exercise history gives them back, see exerciseHistory); 400 for a track
 *        it cannot read;
 *   POST fitness/v1/videos/getCatalog -> {"workout_videos":[..]}, the workout videos of body/workouts.json (their
 *        pictures' and media's paths under the server's root); getRecommended -> the first recommendedCount of them,
 *        only BEGINNER ones while the user has uploaded fewer than beginnerUntilExercises exercises;
 *   GET  users/<ac>/externaldata/validic/marketplace -> {"result":<root>validic/marketplace/<token>}, the user's
 *        marketplace (GET ?format=json: each source of body/devices.json with "connected" and its connect_url or
 *        disconnect_url; GET those connects or disconnects the source for the user, with a small page);
 *   GET  validic/v1/sources -> [{"sourceIdentifier","sourceName","logoUrl"},..], the sources of body/devices.json;
 *   GET  users/<ac>/externaldata/sources?actionType=DAILY_STEPS -> {"result":[..]}, the user's connected sources as
 *        partner data sources of daily steps (platform VALIDIC);
 *   GET  users/<ac>/devices/bodytrace/weighins?from=&to= -> {"result":[{"timestamp","weightInGrams"},..]}, the
 *        weigh-ins the user's BodyTrace scale sent (held with holdBodyTraceWeighIn), in the time asked;
 *   POST food/v1/foods/<food>/highFivesFoodLogged with {"foodName","dateTime"} -> the food's log kept;
 *   GET  food/v1/foods/<food>/foodsCount?hour=<h> -> {"count","countType"}: how many times all users logged the
 *        food in that hour today (LAST_HOUR), or today where none did in that hour (TODAY). */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public final class BodyArea extends Area {
    /** The measurement types as MeasurementDataInput names them, and as trendsData and the results type them. */
    private static final Map<String, String> TYPES = Map.of("weightData", "WEIGHT", "stepsData", "STEPS", "moodData", "MOOD",
        "lessonsData", "LESSONS", "bloodGlucoseData", "BLOOD_GLUCOSE", "medicationData", "MEDICATION", "waterData", "WATER");
    private static final Map<String, String> TYPENAMES = Map.of("WEIGHT", "WeightData", "STEPS", "StepsData", "MOOD", "MoodData",
        "LESSONS", "LessonsData", "BLOOD_GLUCOSE", "BloodGlucoseData", "MEDICATION", "MedicationData", "WATER", "WaterData");

    private static final Pattern MOVE_FOCUS = Pattern.compile("/servlets/premium/v1/users/([^/]+)/features/projectMove");
    private static final String MOVE_EXERCISES = "/servlets/premium/v1/features/projectMove/exercises";
    private static final Pattern USER_REQUEST = Pattern.compile("/servlets/users/([^/]+)/(exercises/upload|devices/bodytrace/weighins"
        + "|externaldata/sources|externaldata/validic/marketplace)");
    private static final Pattern WORKOUTS = Pattern.compile("/servlets/fitness/v1/videos/(getCatalog|getRecommended)");
    private static final Pattern MARKETPLACE = Pattern.compile("/validic/marketplace/([^/]+)(?:/(connect|disconnect)/([^/]+))?");
    private static final String VALIDIC_SOURCES = "/servlets/validic/v1/sources";
    private static final Pattern HIGH_FIVES = Pattern.compile("/servlets/food/v1/foods/([^/]+)/(highFivesFoodLogged|foodsCount)");

    private final FaceScans faceScans;
    private final BodyScans bodyScans;
    private final Foods foods;
    /** The blood glucose ranges, as the real server holds them for every user. */
    private final JsonObject glucose;
    /** The move exercises for each focus, as the real server holds them for every user. */
    private final JsonObject move;
    /** The workout videos and the device sources, as the real server holds them for every user. */
    private final JsonObject workouts;
    private final JsonObject devices;
    /** Each user's move focus (the quiz's answers), exercises uploaded (as the exercise history gives them), BodyTrace
     * weigh-ins, marketplace token and the device sources connected. */
    private final Map<String, JsonObject> moveFocus = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> exercises = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> bodyTraceWeighIns = new ConcurrentHashMap<>();
    private final Map<String, String> marketplaces = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> connectedSources = new ConcurrentHashMap<>();
    /** The foods logged by all users, each {"food","foodName","dateTime"}. */
    private final List<JsonObject> foodsLogged = new CopyOnWriteArrayList<>();
    /** The measurements upserted, by user. */
    private final Map<String, List<Measurement>> measurements = new ConcurrentHashMap<>();

    /** One measurement: its type, its civil time (the start of its day for a daily one) and its data as sent. */
    private record Measurement(String type, LocalDateTime at, JsonObject data) {}

    BodyArea(AppServer server) {
        super(server);
        faceScans = new FaceScans(server, data("body/facescan.json").getAsJsonObject());
        bodyScans = new BodyScans(server, data("body/bodyscan.json").getAsJsonObject());
        glucose = data("body/glucose.json").getAsJsonObject();
        move = data("body/move.json").getAsJsonObject();
        foods = new Foods(server, bodyScans, data("body/food.json").getAsJsonObject());
        workouts = data("body/workouts.json").getAsJsonObject();
        devices = data("body/devices.json").getAsJsonObject();
    }

    /** Holds a weigh-in that the held account's BodyTrace scale sent: when, and the weight in grams. */
    public void holdBodyTraceWeighIn(String email, long timestampMillis, int weightInGrams) {
        JsonObject weighIn = new JsonObject();
        weighIn.addProperty("timestamp", timestampMillis);
        weighIn.addProperty("weightInGrams", weightInGrams);
        bodyTraceWeighIns.computeIfAbsent(server.accessCodeOf(email), ac -> new CopyOnWriteArrayList<>()).add(weighIn);
    }

    @Override
    Answer http(Call call) throws IOException {
        Answer answer = faceScans.http(call);
        if (answer == null) {
            answer = foods.http(call);
        }
        if (answer != null) {
            return answer;
        }
        String path = call.path();
        Matcher focus = MOVE_FOCUS.matcher(path);
        Matcher own = USER_REQUEST.matcher(path);
        Matcher highFives = HIGH_FIVES.matcher(path);
        Matcher videos = WORKOUTS.matcher(path);
        Matcher marketplace = MARKETPLACE.matcher(path);
        if (focus.matches() && "PUT".equals(call.method())) {
            held(focus.group(1));
            moveFocus.put(focus.group(1), call.json());
            return Answer.json(200, "{}");
        } else if (path.equals(MOVE_EXERCISES) && "GET".equals(call.method())) {
            JsonElement list = move.getAsJsonObject("exercisesByFocusArea").get(call.query().getOrDefault("focusArea", ""));
            return list == null ? Answer.json(404, "{\"error\":\"no such focus area\"}") : Answer.json(200, list.toString());
        } else if (own.matches() && "exercises/upload".equals(own.group(2)) && "POST".equals(call.method())) {
            held(own.group(1));
            exercises.computeIfAbsent(own.group(1), ac -> new CopyOnWriteArrayList<>())
                .add(exercise(AppServer.form(call.body()).get("track")));
            return Answer.json(200, "{}");
        } else if (own.matches() && "externaldata/sources".equals(own.group(2)) && "GET".equals(call.method())) {
            held(own.group(1));
            JsonArray sources = new JsonArray();
            for (JsonElement source : devices.getAsJsonArray("validicSources")) {
                String type = source.getAsJsonObject().get("type").getAsString();
                if (connected(own.group(1)).contains(type)) {
                    JsonObject integrating = new JsonObject();
                    integrating.addProperty("platform", "SERVER");
                    JsonObject partner = new JsonObject();
                    partner.addProperty("actionType", call.query().getOrDefault("actionType", "DAILY_STEPS"));
                    partner.addProperty("externalPlatform", "VALIDIC");
                    partner.addProperty("externalDataSourceIdentifier", type);
                    partner.add("externalDataSourceName", source.getAsJsonObject().get("display_name"));
                    partner.add("integratingSource", integrating);
                    sources.add(partner);
                }
            }
            JsonObject result = new JsonObject();
            result.add("result", sources);
            return Answer.json(200, result.toString());
        } else if (own.matches() && "externaldata/validic/marketplace".equals(own.group(2)) && "GET".equals(call.method())) {
            held(own.group(1));
            String token = marketplaces.computeIfAbsent(own.group(1), ac -> UUID.randomUUID().toString());
            return Answer.json(200, "{\"result\":\"" + server.root() + "validic/marketplace/" + token + "\"}");
        } else if (marketplace.matches() && "GET".equals(call.method())) {
            return marketplace(marketplace, call.query());
        } else if (path.equals(VALIDIC_SOURCES) && "GET".equals(call.method()) && call.accessCode() != null) {
            JsonArray sources = new JsonArray();
            for (JsonElement held : devices.getAsJsonArray("validicSources")) {
                JsonObject source = new JsonObject();
                source.add("sourceIdentifier", held.getAsJsonObject().get("type"));
                source.add("sourceName", held.getAsJsonObject().get("display_name"));
                source.addProperty("logoUrl", server.root() + held.getAsJsonObject().get("logo_url").getAsString());
                sources.add(source);
            }
            return Answer.json(200, sources.toString());
        } else if (videos.matches() && "POST".equals(call.method()) && call.accessCode() != null) {
            return Answer.json(200, videos(call.accessCode(), "getRecommended".equals(videos.group(1))).toString());
        } else if (own.matches() && "devices/bodytrace/weighins".equals(own.group(2)) && "GET".equals(call.method())) {
            held(own.group(1));
            long from = Long.parseLong(call.query().getOrDefault("from", "0"));
            long to = call.query().containsKey("to") ? Long.parseLong(call.query().get("to")) : Long.MAX_VALUE;
            JsonArray weighIns = new JsonArray();
            bodyTraceWeighIns.getOrDefault(own.group(1), List.of()).stream()
                .filter(w -> w.get("timestamp").getAsLong() >= from && w.get("timestamp").getAsLong() <= to).forEach(weighIns::add);
            JsonObject result = new JsonObject();
            result.add("result", weighIns);
            return Answer.json(200, result.toString());
        } else if (highFives.matches() && call.accessCode() != null) {
            String food = highFives.group(1);
            if ("highFivesFoodLogged".equals(highFives.group(2)) && "POST".equals(call.method())) {
                JsonObject logged = call.json();
                if (!logged.has("dateTime")) {
                    throw new Refused(400, "{\"error\":\"no time logged\"}");
                }
                logged.addProperty("food", food);
                foodsLogged.add(logged);
                return Answer.json(200, "{}");
            } else if ("GET".equals(call.method())) {
                int hour = Integer.parseInt(call.query().getOrDefault("hour", "-1"));
                List<LocalDateTime> today = foodsLogged.stream().filter(log -> food.equals(log.get("food").getAsString()))
                    .map(log -> LocalDateTime.parse(log.get("dateTime").getAsString()))
                    .filter(time -> time.toLocalDate().equals(LocalDate.now())).toList();
                long inHour = today.stream().filter(time -> time.getHour() == hour).count();
                return Answer.json(200, "{\"count\":" + (inHour > 0 ? inHour : today.size()) + ",\"countType\":\""
                    + (inHour > 0 ? "LAST_HOUR" : "TODAY") + "\"}");
            }
        }
        return null;
    }

    /** Refuses a request about a user the server does not hold. */
    private void held(String accessCode) {
        if (!server.holds(accessCode)) {
            throw new Refused(404, "{\"error\":\"no such user\"}");
        }
    }

    /** An uploaded exercise as the exercise history gives it, read from its track; a 400 refusal for a track it cannot read. */
    private static JsonObject exercise(String track) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(track))).getDocumentElement();
            long start = Long.parseLong(child(root, "TrackInterval").getAttribute("startTime"));
            long duration = Long.parseLong(root.getAttribute("duration"));
            JsonObject exercise = new JsonObject();
            exercise.addProperty("startTime", start);
            exercise.addProperty("endTime", start + duration);
            exercise.addProperty("timeSpentExercising", duration);
            exercise.addProperty("distance", Double.parseDouble(root.getAttribute("distance")));
            exercise.addProperty("calories", Double.parseDouble(child(root, "TrackStatistics").getAttribute("calories")));
            exercise.addProperty("exerciseType", child(root, "TrackSettings").getAttribute("exerciseType"));
            exercise.addProperty("timeSent", System.currentTimeMillis());
            return exercise;
        } catch (Exception e) {
            throw new Refused(400, "{\"error\":\"an exercise track it cannot read\"}");
        }
    }

    private static Element child(Element parent, String name) {
        return (Element) parent.getElementsByTagName(name).item(0);
    }

    /** The exercises the user uploaded, oldest first, each {"startTime","endTime","timeSpentExercising","distance",
     * "calories","exerciseType","timeSent"}: the core's exercise history. */
    JsonArray exerciseHistory(String accessCode) {
        JsonArray history = new JsonArray();
        exercises.getOrDefault(accessCode, List.of()).forEach(exercise -> history.add(exercise.deepCopy()));
        return history;
    }

    /** The workout videos of the catalog, or those recommended to the user, with their paths under the server's root. */
    private JsonObject videos(String accessCode, boolean recommended) {
        boolean beginner = exercises.getOrDefault(accessCode, List.of()).size() < workouts.get("beginnerUntilExercises").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonElement held : workouts.getAsJsonArray("catalog")) {
            JsonObject video = held.getAsJsonObject().deepCopy();
            if (recommended && (list.size() == workouts.get("recommendedCount").getAsInt()
                || beginner && !"BEGINNER".equals(video.getAsJsonObject("exerciseMetadata").get("difficulty").getAsString()))) {
                continue;
            }
            video.addProperty("thumbnailUrl", server.root() + video.get("thumbnailUrl").getAsString());
            video.getAsJsonObject("trainer").addProperty("photoUrl", server.root() + video.getAsJsonObject("trainer").get("photoUrl").getAsString());
            for (JsonElement media : video.getAsJsonArray("media")) {
                media.getAsJsonObject().addProperty("url", server.root() + media.getAsJsonObject().get("url").getAsString());
            }
            list.add(video);
        }
        JsonObject answer = new JsonObject();
        answer.add("workout_videos", list);
        return answer;
    }

    private Set<String> connected(String accessCode) {
        return connectedSources.computeIfAbsent(accessCode, ac -> ConcurrentHashMap.newKeySet());
    }

    /** The user's Validic marketplace: its sources as JSON (format=json), or a source connected or disconnected. */
    private Answer marketplace(Matcher marketplace, Map<String, String> query) {
        String accessCode = marketplaces.entrySet().stream().filter(held -> held.getValue().equals(marketplace.group(1)))
            .map(Map.Entry::getKey).findFirst().orElseThrow(() -> new Refused(404, "{\"error\":\"no such marketplace\"}"));
        String address = server.root() + "validic/marketplace/" + marketplace.group(1);
        if (marketplace.group(2) != null) {
            String type = marketplace.group(3);
            if (devices.getAsJsonArray("validicSources").asList().stream().noneMatch(source -> source.getAsJsonObject().get("type").getAsString().equals(type))) {
                throw new Refused(404, "{\"error\":\"no such source\"}");
            }
            if ("connect".equals(marketplace.group(2))) {
                connected(accessCode).add(type);
            } else {
                connected(accessCode).remove(type);
            }
            return new Answer(200, ("<html><body><p>" + type + " " + marketplace.group(2) + "ed.</p></body></html>")
                .getBytes(StandardCharsets.UTF_8), "text/html");
        }
        if (!"json".equals(query.get("format"))) {
            throw new Refused(406, "{\"error\":\"only format=json is served\"}");
        }
        JsonArray sources = new JsonArray();
        for (JsonElement held : devices.getAsJsonArray("validicSources")) {
            JsonObject source = held.getAsJsonObject().deepCopy();
            String type = source.get("type").getAsString();
            boolean on = connected(accessCode).contains(type);
            source.addProperty("logo_url", server.root() + source.get("logo_url").getAsString());
            source.addProperty("connected", on);
            source.addProperty(on ? "disconnect_url" : "connect_url", address + (on ? "/disconnect/" : "/connect/") + type);
            sources.add(source);
        }
        return Answer.json(200, sources.toString());
    }

    @Override
    JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        JsonObject data = faceScans.graphql(operation, variables, accessCode);
        if (data != null) {
            return data;
        }
        data = bodyScans.graphql(operation, variables, accessCode);
        if (data == null) {
            data = foods.graphql(operation, variables, accessCode);
        }
        if (data != null) {
            return data;
        }
        data = new JsonObject();
        switch (operation) {
            case "UpsertMeasurement" -> data.add("upsertMeasurement", upsert(accessCode, variables.getAsJsonObject("data")));
            case "trendsData" -> data.add("aggregatedMeasurementDataList", trends(accessCode, variables));
            case "BloodGlucoseMeasurementDataList" -> {
                LocalDateTime from = LocalDateTime.parse(variables.get("startDate").getAsString());
                LocalDateTime to = LocalDateTime.parse(variables.get("endDate").getAsString());
                List<Measurement> readings = held(accessCode, "BLOOD_GLUCOSE", m -> !m.at().isBefore(from) && !m.at().isAfter(to));
                if (variables.has("ascendingOrder") && !variables.get("ascendingOrder").isJsonNull()
                    && !variables.get("ascendingOrder").getAsBoolean()) {
                    Collections.reverse(readings);
                }
                int limit = variables.has("limit") && !variables.get("limit").isJsonNull() ? variables.get("limit").getAsInt() : 1000;
                JsonArray list = new JsonArray();
                readings.stream().limit(limit).forEach(reading -> {
                    JsonObject item = new JsonObject();
                    item.add("bloodGlucoseData", reading.data());
                    list.add(item);
                });
                JsonObject dataList = new JsonObject();
                dataList.add("measurements", list);
                data.add("measurementDataList", dataList);
            }
            case "BloodGlucoseOverviewData" -> data.add("bloodGlucoseOverviewData", overview(accessCode,
                variables.get("period").getAsString(), LocalDate.parse(variables.get("periodEndDate").getAsString())));
            case "DailyBloodGlucoseOverviewData" -> data.add("bloodGlucoseOverviewData", overview(accessCode, "DAY",
                LocalDate.parse(variables.get("periodEndDate").getAsString())));
            case "BloodGlucoseTrendsSubscription" -> data.add("bloodGlucoseOverviewData", overview(accessCode, "WEEK",
                LocalDate.parse(variables.get("periodEndDate").getAsString())));
            default -> {
                return null;
            }
        }
        return data;
    }

    @Override
    void close() {
        bodyScans.close();
    }

    /** Keeps the measurement the data holds (the latest of a daily type for its day), and gives it back typed. */
    private JsonObject upsert(String accessCode, JsonObject input) {
        Map.Entry<String, JsonElement> sent = input.entrySet().stream()
            .filter(field -> TYPES.containsKey(field.getKey()) && field.getValue().isJsonObject()).findFirst()
            .orElseThrow(() -> new GraphqlError("the measurement holds no value"));
        String type = TYPES.get(sent.getKey());
        JsonObject data = sent.getValue().getAsJsonObject().deepCopy();
        LocalDateTime at = data.has("measurementCivilDate") ? LocalDate.parse(data.get("measurementCivilDate").getAsString()).atStartOfDay()
            : LocalDateTime.parse(data.get("measurementCivilDateTime").getAsString());
        JsonElement value = data.get(switch (type) {
            case "WEIGHT" -> "weightInKg";
            case "STEPS" -> "stepCount";
            case "MOOD" -> "moodLevel";
            case "LESSONS" -> "secondsRead";
            case "BLOOD_GLUCOSE" -> "glucoseLevelMgDl";
            case "WATER" -> "waterInLiters";
            default -> "dose";
        });
        if (value == null || value.isJsonNull() || !(value.getAsDouble() > 0)) {
            throw new GraphqlError("the measurement holds no value");
        }
        List<Measurement> held = measurements.computeIfAbsent(accessCode, ac -> new ArrayList<>());
        synchronized (held) {
            held.removeIf(m -> m.type().equals(type) && m.at().equals(at));
            held.add(new Measurement(type, at, data));
        }
        data.addProperty("__typename", TYPENAMES.get(type));
        return data;
    }

    /** The user's measurements of the type that the filter takes, oldest first: those upserted, and for weight the
     * weigh-ins the data sync keeps (WEIGH_IN_ACTION, by their date, where none was upserted that day). */
    private List<Measurement> held(String accessCode, String type, Predicate<Measurement> filter) {
        List<Measurement> found = new ArrayList<>();
        List<Measurement> upserted = measurements.getOrDefault(accessCode, List.of());
        synchronized (upserted) {
            upserted.stream().filter(m -> m.type().equals(type)).forEach(found::add);
        }
        if ("BLOOD_GLUCOSE".equals(type)) {
            for (JsonObject logged : server.rewards().events(accessCode)) {
                glucoseEvent(logged.get("event"), found);
            }
        }
        if ("WEIGHT".equals(type)) {
            for (JsonObject weighIn : server.kept(accessCode, "WEIGH_IN_ACTION")) {
                LocalDateTime day = civilDate(weighIn.get("date")).atStartOfDay();
                if (found.stream().noneMatch(m -> m.at().equals(day)) && weighIn.has("weightInKg")) {
                    JsonObject data = new JsonObject();
                    data.addProperty("measurementCivilDate", day.toLocalDate().toString());
                    data.add("weightInKg", weighIn.get("weightInKg"));
                    found.add(new Measurement(type, day, data));
                }
            }
        }
        found.removeIf(filter.negate());
        found.sort(Comparator.comparing(Measurement::at));
        return found;
    }

    /** How many blood glucose readings the user's day holds (those BloodGlucoseMeasurementDataList gives). */
    int glucoseReadings(String accessCode, LocalDate date) {
        return held(accessCode, "BLOOD_GLUCOSE", m -> m.at().toLocalDate().equals(date)).size();
    }

    /** Adds the blood glucose reading that an eventing event's updated measurement holds (one upserted at the same
     * time stays), or takes away those of its time for a DELETE. */
    private static void glucoseEvent(JsonElement event, List<Measurement> found) {
        if (!event.isJsonObject()) {
            return;
        }
        JsonObject message = event.getAsJsonObject();
        JsonElement measurement = field(message, "measurement_data", "measurementData");
        JsonElement reading = measurement != null && measurement.isJsonObject()
            ? field(measurement.getAsJsonObject(), "blood_glucose_data", "bloodGlucoseData") : null;
        if (reading == null || !reading.isJsonObject()) {
            message.entrySet().forEach(inner -> glucoseEvent(inner.getValue(), found));
            return;
        }
        JsonObject glucose = reading.getAsJsonObject();
        JsonObject civil = field(glucose, "measurement_civil_date_time", "measurementCivilDateTime").getAsJsonObject();
        JsonObject date = civil.getAsJsonObject("date");
        JsonObject time = civil.has("time") ? civil.getAsJsonObject("time") : new JsonObject();
        LocalDateTime at = LocalDateTime.of(date.get("year").getAsInt(), date.get("month").getAsInt(), date.get("day").getAsInt(),
            time.has("hour") ? time.get("hour").getAsInt() : 0, time.has("minute") ? time.get("minute").getAsInt() : 0,
            time.has("second") ? time.get("second").getAsInt() : 0);
        JsonElement action = field(message, "measurement_action", "measurementAction");
        if (action != null && "DELETE".equals(action.getAsString())) {
            found.removeIf(m -> m.at().equals(at));
        } else if (found.stream().noneMatch(m -> m.at().equals(at))) {
            JsonObject data = new JsonObject();
            data.addProperty("measurementCivilDateTime", at.toString());
            data.add("glucoseLevelMgDl", field(glucose, "glucose_level_mg_dl", "glucoseLevelMgDl"));
            JsonElement context = field(glucose, "meal_context", "mealContext");
            data.addProperty("mealContext", context == null ? "UNKNOWN" : context.getAsString());
            found.add(new Measurement("BLOOD_GLUCOSE", at, data));
        }
    }

    /** A message's field under its proto name or its JSON name; null where it has neither. */
    private static JsonElement field(JsonObject message, String name, String jsonName) {
        return message.has(name) ? message.get(name) : message.get(jsonName);
    }

    /** A synced record's date: "yyyy-MM-dd", or [year, month, day]. */
    private static LocalDate civilDate(JsonElement date) {
        if (date.isJsonArray()) {
            JsonArray parts = date.getAsJsonArray();
            return LocalDate.of(parts.get(0).getAsInt(), parts.get(1).getAsInt(), parts.get(2).getAsInt());
        }
        return LocalDate.parse(date.getAsString().substring(0, 10));
    }

    /** The trends: one aggregation a period from the start to the end asked (from the first measurement held to now
     * where not given), each with the period's aggregate of the type where it holds measurements. */
    private JsonObject trends(String accessCode, JsonObject variables) {
        String type = variables.get("measurementType").getAsString();
        ChronoUnit unit = switch (variables.get("aggregationGrouping").getAsString()) {
            case "HOUR" -> ChronoUnit.HOURS;
            case "WEEK" -> ChronoUnit.WEEKS;
            case "MONTH" -> ChronoUnit.MONTHS;
            default -> ChronoUnit.DAYS;
        };
        List<Measurement> all = held(accessCode, type, m -> true);
        LocalDateTime from = given(variables, "fromCivilDateTime");
        LocalDateTime to = given(variables, "toCivilDateTime");
        if (from == null) {
            from = all.isEmpty() ? LocalDate.now().atStartOfDay() : all.get(0).at();
        }
        if (to == null) {
            to = LocalDateTime.now();
        }
        from = unit == ChronoUnit.HOURS ? from.truncatedTo(ChronoUnit.HOURS) : from.toLocalDate().atStartOfDay();
        JsonArray aggregated = new JsonArray();
        for (LocalDateTime start = from; !start.isAfter(to); start = start.plus(1, unit)) {
            LocalDateTime begin = start;
            LocalDateTime end = start.plus(1, unit).minusNanos(1_000_000);
            List<Measurement> in = all.stream().filter(m -> !m.at().isBefore(begin) && !m.at().isAfter(end)).toList();
            JsonObject oneOf = new JsonObject();
            for (String field : new String[] {"aggregatedMealData", "aggregatedLessonsData", "aggregatedStepsData",
                "aggregatedWeightData", "aggregatedMoodData"}) {
                oneOf.add(field, JsonNull.INSTANCE);
            }
            if (!in.isEmpty()) {
                JsonObject value = new JsonObject();
                switch (type) {
                    case "WEIGHT" -> {
                        value.addProperty("averageWeightLevel", in.stream().mapToDouble(m -> m.data().get("weightInKg").getAsDouble()).average().orElseThrow());
                        oneOf.add("aggregatedWeightData", value);
                    }
                    case "MOOD" -> {
                        value.addProperty("averageMoodLevel", in.stream().mapToDouble(m -> m.data().get("moodLevel").getAsDouble()).average().orElseThrow());
                        oneOf.add("aggregatedMoodData", value);
                    }
                    case "STEPS" -> {
                        value.addProperty("sumSteps", in.stream().mapToInt(m -> m.data().get("stepCount").getAsInt()).sum());
                        oneOf.add("aggregatedStepsData", value);
                    }
                    case "LESSONS" -> {
                        value.addProperty("sumLessonsCompleted", in.size());
                        oneOf.add("aggregatedLessonsData", value);
                    }
                    default -> {
                    }
                }
            }
            JsonObject period = new JsonObject();
            period.addProperty("beginningTimeOfAggregation", begin.toString());
            period.addProperty("endTimeOfAggregation", end.toString());
            period.add("aggregatedMeasurementDataOneOf", oneOf);
            aggregated.add(period);
        }
        JsonObject list = new JsonObject();
        list.add("aggregatedMeasurements", aggregated);
        return list;
    }

    private static LocalDateTime given(JsonObject variables, String name) {
        JsonElement value = variables.get(name);
        return value == null || value.isJsonNull() ? null : LocalDateTime.parse(value.getAsString());
    }

    /** The blood glucose overview of the period that ends on the day given: its readings, the share in range, and a
     * breakdown of each day that has readings. */
    private JsonObject overview(String accessCode, String period, LocalDate end) {
        LocalDate start = switch (period) {
            case "WEEK" -> end.minusDays(6);
            case "MONTH" -> end.minusMonths(1).plusDays(1);
            default -> end;
        };
        List<Measurement> readings = held(accessCode, "BLOOD_GLUCOSE",
            m -> !m.at().toLocalDate().isBefore(start) && !m.at().toLocalDate().isAfter(end));
        JsonObject overview = new JsonObject();
        overview.addProperty("period", period);
        overview.addProperty("startDate", start.toString());
        overview.addProperty("endDate", end.toString());
        overview.add("normalRangeStatistics", readings.isEmpty() ? JsonNull.INSTANCE : inRange(readings));
        JsonArray days = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            LocalDate date = day;
            List<Measurement> ofDay = readings.stream().filter(m -> m.at().toLocalDate().equals(date)).toList();
            if (!ofDay.isEmpty()) {
                JsonObject breakdown = new JsonObject();
                JsonArray levels = new JsonArray();
                ofDay.stream().map(m -> m.data().get("glucoseLevelMgDl").getAsInt()).distinct().forEach(levels::add);
                breakdown.add("uniqueGlucoseLevelsMgDl", levels);
                breakdown.add("normalRangeStatistics", inRange(ofDay));
                breakdown.addProperty("breakdownDay", date.toString());
                days.add(breakdown);
            }
        }
        overview.add("dailyBreakdown", days);
        JsonArray complete = new JsonArray();
        for (Measurement reading : readings) {
            JsonObject item = new JsonObject();
            item.add("glucoseLevelsMgDl", reading.data().get("glucoseLevelMgDl"));
            item.addProperty("readingDateTime", reading.at().toString());
            item.add("mealContext", reading.data().get("mealContext"));
            complete.add(item);
        }
        overview.add("completeGlucoseReadings", complete);
        return overview;
    }

    /** The share of the readings (in percent) within the normal range of their meal context. */
    private JsonObject inRange(List<Measurement> readings) {
        long in = readings.stream().filter(reading -> {
            String context = reading.data().get("mealContext").getAsString();
            JsonArray range = glucose.getAsJsonObject("normalRangeMgDl").getAsJsonArray(context.startsWith("AFTER_") ? "afterMeal" : "fasting");
            int level = reading.data().get("glucoseLevelMgDl").getAsInt();
            return level >= range.get(0).getAsInt() && level <= range.get(1).getAsInt();
        }).count();
        JsonObject statistics = new JsonObject();
        statistics.addProperty("percentageInRange", 100.0 * in / readings.size());
        return statistics;
    }
}
