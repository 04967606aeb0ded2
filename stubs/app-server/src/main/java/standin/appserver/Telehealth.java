/* Part of the stand-in for the app's server (see SocialArea): telehealth and medications, answered from the user's
 * medications (the core's medication list, see AppServer.holdMedication), the user's lab order (see holdLabOrder), the
 * doses the user logged (the medication measurements of the app's events, PUT /v1/events, which it reads and leaves to
 * the area that answers them), the user's weigh-ins (the synced WEIGH_IN_ACTION data) and the companion's state the
 * user sent, with what the server holds for every user: each medication's kind (data file social/medications.json:
 * name, picture, dosing, frequency, days between doses, dose options, side effects) and the companion's medications,
 * tapering states and starting modules (data file social/companion.json), and the texts of its cards and snapshot (data
 * file social/telehealth.json). A medication's picture is the one the core serves (AppServer.pictureUrl). A telehealth
 * user is one who takes a medication. For a user held:
 *   GET /servlets/internal/telehealth/patient/<ac>/homepage_card -> {"cards":[..]}: one card a medication the user
 *       takes, its dosing and its next dose (none for a user who takes none);
 *   GET ../your_prescriptions_card -> {"prescriptionList":[{"name","dosing","frequency","iconUrl"},..],
 *       "navigationTitle"};
 *   GET ../labOrderData -> the user's lab order {"labType","labOrderPdfUri","labFastingHours"} (see holdLabOrder), 404
 *       for a user with none; GET ../labOrder.pdf -> its PDF page, a plain page that says its type and fasting hours;
 *   GET /servlets/chat/v1/users/<ac>/clinicianChannel -> {"channelId":"clinician-<ac>"} for a telehealth user, 404
 *       for any other;
 *   GET v1/companion/medications/<ac> -> the companion's {"medications","taperingStates"};
 *   GET v1/companion/medications/<ac>/startingModule -> {"moduleId"} for the tapering state the user's assessment
 *       gives (404 before the user has sent one);
 *   PUT v1/companion/update with {"accessCode","enabled","assessment","glp1MedicationsStartedDate"} keeps the user's
 *       companion and gives it {"response":{"firstEnabledDate","assessment","onboarding","enabled",
 *       "companionEnabledCounter"}}; 400 for an assessment that names a medication the companion does not know;
 *   GraphQL PastMedicationList and PastMedicationDoseList: the doses the user logged up to clientDateTime, newest
 *       first; UpcomingMedicationList and UpcomingMedicationDoseList: each medication's next dose (its interval after
 *       the last one logged, today for one never logged); EligibleForWeightMedSnapshot: whether the user takes a
 *       medication; WeightMedsSnapshot: the user's weigh-ins since their first dose, with that dose marked (an error
 *       for a user who takes none). A dose logged for a medication the user does not take is not kept. */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Telehealth {
    private static final Pattern PATIENT = Pattern.compile("/servlets/internal/telehealth/patient/([^/]+)/(homepage_card|your_prescriptions_card|labOrderData|labOrder\\.pdf)");
    private static final Pattern CLINICIAN = Pattern.compile("/servlets/chat/v1/users/([^/]+)/clinicianChannel");
    private static final Pattern COMPANION = Pattern.compile("/servlets/v1/companion/medications/([^/]+)(/startingModule)?");

    private final AppServer server;
    /** Each medication's kind, by its external id (data file). */
    private final Map<String, JsonObject> kinds = new HashMap<>();
    /** The companion's medications, tapering states and starting modules (data file). */
    private final JsonObject companion = Area.data("social/companion.json").getAsJsonObject();
    /** The texts of the prescriptions' cards and of the weight snapshot (data file). */
    private final JsonObject texts = Area.data("social/telehealth.json").getAsJsonObject();
    /** The doses each user logged, by "<medication>/<takenOn>", each {"medicationExternalId","takenOn","dose","unit",
     * "sideEffects"}. */
    private final Map<String, Map<String, JsonObject>> doses = new HashMap<>();
    /** Each user's companion, as last updated. */
    private final Map<String, JsonObject> companions = new HashMap<>();
    /** Each user's lab order, as held: {"labType","labOrderPdfUri","labFastingHours"}. */
    private final Map<String, JsonObject> labOrders = new HashMap<>();

    Telehealth(AppServer server) {
        this.server = server;
        Area.data("social/medications.json").getAsJsonArray()
            .forEach(kind -> kinds.put(kind.getAsJsonObject().get("medicationExternalId").getAsString(), kind.getAsJsonObject()));
    }

    Area.Answer http(Area.Call call) {
        String path = call.path();
        Matcher patient = PATIENT.matcher(path);
        Matcher clinician = CLINICIAN.matcher(path);
        Matcher medications = COMPANION.matcher(path);
        if (path.equals("/v1/events") && "PUT".equals(call.method()) && call.accessCode() != null) {
            keepDoses(call.accessCode(), call.json());
            return null;
        } else if (patient.matches() && "GET".equals(call.method())) {
            String user = patient.group(1);
            if (!server.holds(user)) {
                return Area.Answer.json(404, "{\"error\":\"no such user\"}");
            }
            switch (patient.group(2)) {
                case "homepage_card" -> {
                    JsonArray cards = new JsonArray();
                    for (JsonObject kind : taken(user)) {
                        JsonArray ctas = new JsonArray();
                        ctas.add(texts.get("prescriptionsCta"));
                        JsonObject card = new JsonObject();
                        card.addProperty("title", text(kind, "medicationName"));
                        card.addProperty("iconUrl", server.pictureUrl(kind));
                        card.add("ctas", ctas);
                        card.addProperty("subtitle", text(kind, "dosing"));
                        card.addProperty("body", text(texts, "nextDose") + nextDose(user, kind));
                        card.addProperty("style", "PROMINENT");
                        cards.add(card);
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("cards", cards);
                    return Area.Answer.json(200, answer.toString());
                }
                case "your_prescriptions_card" -> {
                    JsonArray prescriptions = new JsonArray();
                    for (JsonObject kind : taken(user)) {
                        JsonObject prescription = new JsonObject();
                        prescription.addProperty("name", text(kind, "medicationName"));
                        prescription.addProperty("dosing", text(kind, "dosing"));
                        prescription.addProperty("frequency", text(kind, "frequency"));
                        prescription.addProperty("iconUrl", server.pictureUrl(kind));
                        prescriptions.add(prescription);
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("prescriptionList", prescriptions);
                    answer.add("navigationTitle", texts.get("prescriptionsTitle"));
                    return Area.Answer.json(200, answer.toString());
                }
                default -> {
                    JsonObject order = labOrders.get(user);
                    if (order == null) {
                        return Area.Answer.json(404, "{\"error\":\"no lab order\"}");
                    }
                    return patient.group(2).equals("labOrderData") ? Area.Answer.json(200, order.toString())
                        : new Area.Answer(200, pdf(text(order, "labType") + " lab order for " + user + ": fast for "
                            + text(order, "labFastingHours") + " hours before the draw."), "application/pdf");
                }
            }
        } else if (clinician.matches() && "GET".equals(call.method())) {
            String channel = clinicianChannel(clinician.group(1));
            return channel != null ? Area.Answer.json(200, "{\"channelId\":\"" + channel + "\"}") : Area.Answer.json(404, "{\"error\":\"no clinician\"}");
        } else if (medications.matches() && "GET".equals(call.method())) {
            String user = medications.group(1);
            if (!server.holds(user)) {
                return Area.Answer.json(404, "{\"error\":\"no such user\"}");
            } else if (medications.group(2) == null) {
                JsonObject answer = new JsonObject();
                answer.add("medications", companion.get("medications"));
                answer.add("taperingStates", companion.get("taperingStates"));
                return Area.Answer.json(200, answer.toString());
            }
            JsonObject held = companions.get(user);
            JsonElement state = held != null && held.has("assessment") && held.getAsJsonObject("assessment").has("taperingState")
                ? held.getAsJsonObject("assessment").getAsJsonObject("taperingState").get("value") : null;
            JsonElement module = state != null ? companion.getAsJsonObject("startingModules").get(state.getAsString()) : null;
            return module != null ? Area.Answer.json(200, "{\"moduleId\":" + module + "}") : Area.Answer.json(404, "{\"error\":\"no assessment\"}");
        } else if (path.equals("/servlets/v1/companion/update") && "PUT".equals(call.method())) {
            return update(call.json());
        }
        return null;
    }

    JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        JsonObject data = new JsonObject();
        switch (operation) {
            case "PastMedicationList", "PastMedicationDoseList" -> {
                LocalDateTime until = LocalDateTime.parse(variables.get("clientDateTime").getAsString());
                JsonArray past = new JsonArray();
                doses.getOrDefault(accessCode, Map.of()).values().stream()
                    .filter(dose -> !LocalDateTime.parse(dose.get("takenOn").getAsString()).isAfter(until))
                    .sorted(Comparator.comparing((JsonObject dose) -> dose.get("takenOn").getAsString()).reversed())
                    .forEach(dose -> {
                        JsonObject kind = kinds.get(dose.get("medicationExternalId").getAsString());
                        JsonObject taken = new JsonObject();
                        taken.add("medication", medication(dose.get("medicationExternalId").getAsString(), kind));
                        taken.add("takenOn", dose.get("takenOn"));
                        taken.add("dose", dose.get("dose"));
                        taken.add("unit", dose.get("unit"));
                        JsonArray sideEffects = new JsonArray();
                        for (JsonElement id : dose.getAsJsonArray("sideEffects")) {
                            JsonObject sideEffect = new JsonObject();
                            sideEffect.add("id", id);
                            sideEffect.add("displayName", sideEffectName(kind, id.getAsString()));
                            sideEffects.add(sideEffect);
                        }
                        taken.add("sideEffects", sideEffects);
                        past.add(taken);
                    });
                JsonObject list = new JsonObject();
                list.addProperty("__typename", "PastMedicationDoseList");
                list.add("pastDoses", past);
                list.add("pageInfo", pageInfo());
                data.add("pastMedicationDoseList", list);
                return data;
            }
            case "UpcomingMedicationList", "UpcomingMedicationDoseList" -> {
                JsonArray upcoming = new JsonArray();
                for (JsonObject kind : taken(accessCode)) {
                    JsonObject dose = new JsonObject();
                    dose.add("medication", medication(kind.get("medicationExternalId").getAsString(), kind));
                    dose.addProperty("dueDate", nextDose(accessCode, kind).toString());
                    upcoming.add(dose);
                }
                JsonObject list = new JsonObject();
                list.add("upcomingDoses", upcoming);
                list.add("pageInfo", pageInfo());
                data.add("upcomingMedicationDoseList", list);
                return data;
            }
            case "EligibleForWeightMedSnapshot" -> {
                data.addProperty("eligibleForWeightMedsSnapshotBasedOnGoals", !taken(accessCode).isEmpty());
                return data;
            }
            case "WeightMedsSnapshot" -> {
                data.add("weightMedsSnapshot", snapshot(accessCode));
                return data;
            }
            default -> {
                return null;
            }
        }
    }

    /** Holds the user's lab order: its type (a LabType: LAB_CORP, QUEST, GENERIC), its hours of fasting, and its PDF
     * page at labOrder.pdf. */
    void holdLabOrder(String user, String type, int fastingHours) {
        JsonObject order = new JsonObject();
        order.addProperty("labType", type);
        order.addProperty("labOrderPdfUri", server.url() + "internal/telehealth/patient/" + user + "/labOrder.pdf");
        order.addProperty("labFastingHours", fastingHours);
        labOrders.put(user, order);
    }

    /** The user's clinician chat channel: a telehealth user's; null for any other. */
    String clinicianChannel(String user) {
        return server.holds(user) && !taken(user).isEmpty() ? "clinician-" + user : null;
    }

    /** The medications the user takes, in the core's order, for the today tab's tracker (HomeArea): each kind's
     * {"name","dosing"} and "dosed", whether the user logged a dose of it on the date. */
    List<JsonObject> medications(String user, LocalDate date) {
        List<JsonObject> medications = new ArrayList<>();
        for (JsonObject kind : taken(user)) {
            JsonObject medication = new JsonObject();
            medication.addProperty("name", text(kind, "medicationName"));
            medication.addProperty("dosing", text(kind, "dosing"));
            medication.addProperty("dosed", doses.getOrDefault(user, Map.of()).values().stream().anyMatch(dose -> dose.get("medicationExternalId")
                .equals(kind.get("medicationExternalId")) && LocalDateTime.parse(dose.get("takenOn").getAsString()).toLocalDate().equals(date)));
            medications.add(medication);
        }
        return medications;
    }

    /** The kinds of the medications the user takes (each a medication of the core's list), in its order. */
    private List<JsonObject> taken(String user) {
        JsonObject variables = new JsonObject();
        variables.addProperty("accessCode", user);
        JsonObject list = server.data("MedicationList", variables, user);
        List<JsonObject> taken = new ArrayList<>();
        if (list != null) {
            for (JsonElement held : list.getAsJsonObject("medicationList").getAsJsonArray("medications")) {
                JsonObject medication = held.getAsJsonObject().getAsJsonObject("medication");
                JsonObject kind = kinds.get(medication.get("medicationExternalId").getAsString());
                taken.add(kind != null ? kind : medication);
            }
        }
        return taken;
    }

    /** The day of the medication's next dose: its interval after the last one logged, today for one never logged. */
    private LocalDate nextDose(String user, JsonObject kind) {
        String id = kind.get("medicationExternalId").getAsString();
        int interval = kind.has("intervalDays") ? kind.get("intervalDays").getAsInt() : 1;
        return doses.getOrDefault(user, Map.of()).values().stream().filter(dose -> id.equals(dose.get("medicationExternalId").getAsString()))
            .map(dose -> LocalDateTime.parse(dose.get("takenOn").getAsString()).toLocalDate().plusDays(interval))
            .max(Comparator.naturalOrder()).filter(next -> next.isAfter(LocalDate.now())).orElse(LocalDate.now());
    }

    /** Keeps the medication doses of the events sent (an upsert, or a delete), those of medications the user takes. The
     * events' JSON names each field by its proto name or its JSON name. */
    private void keepDoses(String user, JsonObject request) {
        List<String> taken = taken(user).stream().map(kind -> kind.get("medicationExternalId").getAsString()).toList();
        List<JsonObject> updates = new ArrayList<>();
        find(request, updates);
        for (JsonObject update : updates) {
            JsonObject medication = field(field(update, "measurementData", "measurement_data"), "medicationData", "medication_data");
            JsonObject civil = field(medication, "measurementCivilDateTime", "measurement_civil_date_time");
            JsonElement id = value(medication, "medicationExternalId", "medication_external_id");
            if (civil == null || id == null || !taken.contains(id.getAsString())) {
                continue;
            }
            JsonObject date = civil.getAsJsonObject("date");
            JsonObject time = civil.has("time") ? civil.getAsJsonObject("time") : new JsonObject();
            LocalDateTime takenOn = LocalDateTime.of(LocalDate.of(date.get("year").getAsInt(), date.get("month").getAsInt(), date.get("day").getAsInt()),
                LocalTime.of(number(time, "hour"), number(time, "minute"), number(time, "second")));
            Map<String, JsonObject> kept = doses.computeIfAbsent(user, u -> new HashMap<>());
            JsonElement action = value(update, "measurementAction", "measurement_action");
            if (action != null && "DELETE".equals(action.getAsString())) {
                kept.remove(id.getAsString() + "/" + takenOn);
            } else {
                JsonObject dose = new JsonObject();
                dose.add("medicationExternalId", id);
                dose.addProperty("takenOn", takenOn.toString());
                dose.add("dose", medication.has("dose") ? medication.get("dose") : new JsonPrimitive(0));
                dose.add("unit", medication.has("unit") ? medication.get("unit") : new JsonPrimitive("UNKNOWN"));
                JsonElement sideEffects = value(medication, "sideEffects", "side_effects");
                dose.add("sideEffects", sideEffects != null ? sideEffects : new JsonArray());
                kept.put(id.getAsString() + "/" + takenOn, dose);
            }
        }
    }

    /** The measurement updates with medication data anywhere in the request. */
    private static void find(JsonElement element, List<JsonObject> found) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (field(field(object, "measurementData", "measurement_data"), "medicationData", "medication_data") != null) {
                found.add(object);
            }
            object.entrySet().forEach(entry -> find(entry.getValue(), found));
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> find(item, found));
        }
    }

    /** The object's field of either name, if it is there; null for none. */
    private static JsonElement value(JsonObject object, String jsonName, String protoName) {
        if (object == null) {
            return null;
        }
        JsonElement value = object.has(jsonName) ? object.get(jsonName) : object.get(protoName);
        return value == null || value.isJsonNull() ? null : value;
    }

    private static JsonObject field(JsonObject object, String jsonName, String protoName) {
        JsonElement value = value(object, jsonName, protoName);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /** Keeps the user's companion as the update sends it. */
    private Area.Answer update(JsonObject body) {
        String user = body.has("accessCode") ? body.get("accessCode").getAsString() : null;
        if (!server.holds(user)) {
            return Area.Answer.json(404, "{\"error\":\"no such user\"}");
        }
        JsonObject assessment = body.has("assessment") ? body.getAsJsonObject("assessment") : null;
        if (assessment != null && assessment.has("medications")) {
            List<String> known = new ArrayList<>();
            companion.getAsJsonArray("medications").forEach(m -> known.add(m.getAsJsonObject().get("type").getAsString()));
            for (JsonElement medication : assessment.getAsJsonArray("medications")) {
                JsonElement type = medication.isJsonObject() ? medication.getAsJsonObject().get("value") : medication;
                if (type == null || !known.contains(type.getAsString())) {
                    return Area.Answer.json(400, "{\"error\":\"no such medication\"}");
                }
            }
        }
        JsonObject held = companions.computeIfAbsent(user, u -> new JsonObject());
        boolean enabled = body.has("enabled") && body.get("enabled").getAsBoolean();
        if (enabled && !(held.has("enabled") && held.get("enabled").getAsBoolean())) {
            held.addProperty("companionEnabledCounter", (held.has("companionEnabledCounter") ? held.get("companionEnabledCounter").getAsInt() : 0) + 1);
            if (!held.has("firstEnabledDate")) {
                held.addProperty("firstEnabledDate", Instant.now().toString());
            }
        }
        held.addProperty("enabled", enabled);
        if (assessment != null) {
            held.add("assessment", assessment);
        }
        JsonObject answer = new JsonObject();
        answer.add("response", held);
        return Area.Answer.json(200, answer.toString());
    }

    /** The weigh-ins since the user's first dose (all, before one), with the first dose marked; an error for a user who
     * takes no medication. */
    private JsonObject snapshot(String user) {
        if (taken(user).isEmpty()) {
            throw new Area.GraphqlError("the user takes no medication");
        }
        LocalDate first = doses.getOrDefault(user, Map.of()).values().stream()
            .map(dose -> LocalDateTime.parse(dose.get("takenOn").getAsString()).toLocalDate()).min(Comparator.naturalOrder()).orElse(null);
        JsonArray entries = new JsonArray();
        double min = Double.MAX_VALUE;
        double max = 0;
        LocalDate start = first != null ? first : LocalDate.now();
        for (JsonObject weighIn : server.kept(user, "WEIGH_IN_ACTION")) {
            if (!weighIn.has("weightInKg") || !weighIn.has("date")) {
                continue;
            }
            LocalDate date = LocalDate.parse(weighIn.get("date").getAsString().substring(0, 10));
            if (first == null || !date.isBefore(first)) {
                double value = weighIn.get("weightInKg").getAsDouble();
                JsonObject entry = new JsonObject();
                entry.addProperty("__typename", "TrendChartMeasurement");
                entry.addProperty("value", value);
                entry.addProperty("date", date.toString());
                entries.add(entry);
                min = Math.min(min, value);
                max = Math.max(max, value);
                start = date.isBefore(start) ? date : start;
            }
        }
        if (first != null) {
            JsonObject annotation = new JsonObject();
            annotation.addProperty("__typename", "TrendChartAnnotation");
            annotation.add("title", texts.getAsJsonObject("snapshot").get("firstDose"));
            annotation.add("subtitle", JsonNull.INSTANCE);
            annotation.addProperty("date", first.toString());
            annotation.addProperty("style", "PROMINENT");
            entries.add(annotation);
        }
        JsonObject xAxis = new JsonObject();
        xAxis.addProperty("start", start.atStartOfDay().toString());
        xAxis.addProperty("end", LocalDate.now().atStartOfDay().toString());
        JsonObject yAxis = new JsonObject();
        yAxis.addProperty("min", min == Double.MAX_VALUE ? 0 : Math.floor(min));
        yAxis.addProperty("max", Math.ceil(max));
        JsonObject graph = new JsonObject();
        graph.add("entries", entries);
        graph.add("xAxis", xAxis);
        graph.add("yAxis", yAxis);
        JsonObject snapshot = new JsonObject();
        snapshot.add("title", texts.getAsJsonObject("snapshot").get("title"));
        snapshot.addProperty("headerAnimation", "BAR_GRAPH");
        snapshot.add("body", JsonNull.INSTANCE);
        snapshot.add("encouragementMarkdown", JsonNull.INSTANCE);
        snapshot.add("ctaTitle", texts.getAsJsonObject("snapshot").get("ctaTitle"));
        snapshot.add("graph", graph);
        snapshot.add("sideEffectsSection", JsonNull.INSTANCE);
        return snapshot;
    }

    /** A medication's info: its kind's, else the id alone. */
    private JsonObject medication(String id, JsonObject kind) {
        JsonObject medication = new JsonObject();
        medication.addProperty("__typename", "MedicationInfo");
        medication.addProperty("medicationExternalId", id);
        medication.addProperty("medicationImageUrl", server.pictureUrl(kind));
        medication.addProperty("medicationName", kind != null && kind.has("medicationName") ? kind.get("medicationName").getAsString() : id);
        return medication;
    }

    private static JsonElement sideEffectName(JsonObject kind, String id) {
        if (kind != null && kind.has("potentialSideEffects")) {
            for (JsonElement sideEffect : kind.getAsJsonArray("potentialSideEffects")) {
                if (id.equals(sideEffect.getAsJsonObject().get("id").getAsString())) {
                    return sideEffect.getAsJsonObject().get("displayName");
                }
            }
        }
        return new JsonPrimitive(id);
    }

    /** A one-page PDF (Helvetica, US Letter) that shows the line of text given. */
    private static byte[] pdf(String line) {
        String content = "BT /F1 14 Tf 72 720 Td (" + line.replaceAll("([()\\\\])", "\\\\$1") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
            .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** One page holds all that is kept. */
    private static JsonObject pageInfo() {
        JsonObject page = new JsonObject();
        page.addProperty("__typename", "CursorPageInfo");
        page.add("nextPageCursor", JsonNull.INSTANCE);
        page.addProperty("currentPageCursor", "0");
        return page;
    }

    /** A text field of the object, a medication's kind or the texts ("" for one it has not). */
    private static String text(JsonObject kind, String field) {
        return kind.has(field) && kind.get(field).isJsonPrimitive() ? kind.get(field).getAsString() : "";
    }

    private static int number(JsonObject object, String field) {
        return object.has(field) ? object.get(field).getAsInt() : 0;
    }
}
