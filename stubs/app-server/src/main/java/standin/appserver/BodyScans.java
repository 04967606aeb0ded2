/* Part of the stand-in for the app's server (see BodyArea): the body scan, with stubs/bodyscan-server (started beside
 * the app server) taking the scans' uploads. A plain stand-in for the scan's processing: no body model is fitted; a
 * scan's metrics are worked out from the hip width over standing height that the upload server measured on the
 * scan's frames (body/bodyscan.json gives the waist-to-height ratio per that proportion), the weight and sex sent when
 * the scan started: body fat by the relative fat mass formula, fat and lean mass from the weight, each metric's
 * health label from the data file's bounds. Its operations, for the user of the accessCode (else the caller's):
 *   InitializeBodyScan -> a new scan, awaiting its upload, and its upload URL on the upload server (the same scan
 *        for a start sent again with the same time); an error for a weight that is no weight;
 *   BodyScanAssignmentState(clientDateTime) -> the user's latest scan of that date (none for another date),
 *        the count of the user's scans, and whether the user is assigned scans (a paid subscription);
 *   BodyScanTrackerState (subscription) -> the user's latest scan and the count, sent again as it changes;
 *   BodyScanList, BodyScanListWithMetrics (filters, cursor pagination) -> the user's scans, newest first: awaiting
 *        submission until the upload server holds the upload, then REPORT_READY with its metrics, or
 *        PROCESSING_FAILED for a scan whose frames show no body;
 *   DeleteBodyScan -> the user's scan deleted; an error for a scan of another user or none;
 *   bodyScanMode, setBodyScanMode -> the mode held (none at first); BodyScanPolicy -> the privacy policy of the
 *        user's program (B2B or B2C); BodyScanIngress -> the onboarding a new scanner needs (the intro, terms and
 *        guidance before a first scan, the mode while none is held; weight, sex and birth date come with the scan). */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import standin.bodyscan.BodyScanServer;

final class BodyScans implements AutoCloseable {
    private final AppServer server;
    private final BodyScanServer uploads;
    /** The metrics' conversion and bounds, as the real server holds them for every user. */
    private final JsonObject rules;
    /** The scans, by their uuid, deleted ones taken out. */
    private final Map<String, Scan> scans = new ConcurrentHashMap<>();
    /** Each user's body-scan mode, once set. */
    private final Map<String, String> modes = new ConcurrentHashMap<>();
    /** The users who have started a scan. */
    private final Map<String, Boolean> scanners = new ConcurrentHashMap<>();

    private record Scan(String uuid, String accessCode, LocalDateTime taken, double weightKg, String sex) {}

    BodyScans(AppServer server, JsonObject rules) {
        this.server = server;
        this.rules = rules;
        try {
            uploads = BodyScanServer.start(Integer.getInteger("bodyscan.server.port", 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        uploads.onKept(id -> server.changed());
    }

    JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        JsonObject data = new JsonObject();
        switch (operation) {
            case "InitializeBodyScan" -> data.add("initializeBodyScan", initialize(variables, accessCode));
            case "BodyScanAssignmentState" -> {
                JsonElement time = variables.get("clientDateTime");
                LocalDate date = time == null || time.isJsonNull() ? LocalDate.now()
                    : OffsetDateTime.parse(time.getAsString()).toLocalDate();
                JsonObject state = tracker(accessCode, scan -> scan.taken().toLocalDate().equals(date));
                state.addProperty("isValidAssignment", !"FREE".equals(server.subscription(accessCode)));
                data.add("bodyScanTrackerState", state);
            }
            case "BodyScanTrackerState" -> data.add("bodyScanTrackerState", tracker(accessCode, scan -> true));
            case "BodyScanList", "BodyScanListWithMetrics" ->
                data.add("bodyScans", list(variables, accessCode, "BodyScanListWithMetrics".equals(operation)));
            case "DeleteBodyScan" -> {
                String uuid = variables.get("scanUuid").getAsString();
                Scan scan = scans.get(uuid);
                if (scan == null || !scan.accessCode().equals(accessCode)) {
                    throw new Area.GraphqlError("no body scan " + uuid + " for this user");
                }
                scans.remove(uuid);
                JsonObject deleted = new JsonObject();
                deleted.addProperty("scanUuid", uuid);
                data.add("deleteBodyScan", deleted);
            }
            case "bodyScanMode" -> {
                JsonObject settings = new JsonObject();
                settings.addProperty("__typename", "BodyScanSettingsResponse");
                settings.addProperty("mode", modes.get(accessCode));
                data.add("bodyScanSettings", settings);
            }
            case "setBodyScanMode" -> {
                modes.put(accessCode, variables.get("mode").getAsString());
                JsonObject set = new JsonObject();
                set.add("mode", variables.get("mode"));
                data.add("setBodyScanModeSetting", set);
            }
            case "BodyScanPolicy" -> data.addProperty("bodyScanPrivacyPolicy", policy(accessCode));
            case "BodyScanIngress" -> {
                boolean first = !scanners.containsKey(accessCode);
                JsonObject ingress = new JsonObject();
                ingress.addProperty("isNewBodyScanUser", first);
                ingress.addProperty("termsAcceptanceRequired", first);
                for (String held : new String[] {"currentWeightRequired", "goalWeightRequired", "birthDateRequired", "assignedSexRequired"}) {
                    ingress.addProperty(held, false);
                }
                ingress.addProperty("bodyScanModeRequired", !modes.containsKey(accessCode));
                ingress.add("accuracyReviewRequired", JsonNull.INSTANCE);
                data.add("bodyScanIngress", ingress);
                data.addProperty("bodyScanPrivacyPolicy", policy(accessCode));
            }
            default -> {
                return null;
            }
        }
        return data;
    }

    private JsonObject initialize(JsonObject variables, String accessCode) {
        double weight = variables.get("weightInKg").getAsDouble();
        if (!(weight > 0)) {
            throw new Area.GraphqlError("a scan needs the user's weight");
        }
        JsonElement sex = variables.get("sex");
        LocalDateTime taken = LocalDateTime.parse(variables.get("clientCivilDatetime").getAsString());
        // A start sent again (the same user and time) gives back the scan it started.
        Scan scan = scansOf(accessCode).stream().filter(held -> held.taken().equals(taken)).findFirst()
            .orElseGet(() -> new Scan(UUID.randomUUID().toString(), accessCode, taken, weight,
                sex == null || sex.isJsonNull() ? null : sex.getAsString()));
        scans.put(scan.uuid(), scan);
        scanners.put(accessCode, true);
        JsonObject started = new JsonObject();
        started.addProperty("scanUuid", scan.uuid());
        started.addProperty("uploadUrl", uploads.uploadUrl(scan.uuid()));
        return started;
    }

    /** The user's scans, newest first. */
    private List<Scan> scansOf(String accessCode) {
        List<Scan> own = new ArrayList<>(scans.values().stream().filter(scan -> scan.accessCode().equals(accessCode)).toList());
        own.sort(Comparator.comparing(Scan::taken).reversed());
        return own;
    }

    /** The lean mass in kilograms of the user's latest measured scan; null while none is. */
    Double latestLeanMassKg(String accessCode) {
        return scansOf(accessCode).stream().map(scan -> item(scan, true).get("leanMassInKgMetric"))
            .filter(JsonElement::isJsonObject).map(metric -> metric.getAsJsonObject().get("value").getAsDouble()).findFirst().orElse(null);
    }

    /** The tracker state: the latest of the user's scans that the filter takes, and the count of the user's scans. */
    private JsonObject tracker(String accessCode, java.util.function.Predicate<Scan> filter) {
        List<Scan> own = scansOf(accessCode);
        JsonObject state = new JsonObject();
        JsonObject info = own.stream().filter(filter).findFirst().map(scan -> {
            JsonObject scanInfo = new JsonObject();
            scanInfo.addProperty("scanUuid", scan.uuid());
            scanInfo.addProperty("status", status(scan));
            return scanInfo;
        }).orElse(null);
        state.add("bodyScanInfo", info);
        state.addProperty("bodyScanCount", own.size());
        return state;
    }

    private String status(Scan scan) {
        if (!uploads.holds(scan.uuid())) {
            return "AWAITING_SUBMISSION";
        }
        return uploads.hipToHeight(scan.uuid()) == null ? "PROCESSING_FAILED" : "REPORT_READY";
    }

    /** A page of the user's scans, as the pagination asks (its first, after a cursor: the index of the next scan). */
    private JsonObject list(JsonObject variables, String accessCode, boolean withMetrics) {
        JsonElement filters = variables.get("filters");
        boolean onlySuccessful = filters != null && filters.isJsonObject() && filters.getAsJsonObject().has("onlySuccessful")
            && filters.getAsJsonObject().get("onlySuccessful").getAsBoolean();
        List<Scan> own = new ArrayList<>(scansOf(accessCode).stream()
            .filter(scan -> !onlySuccessful || "REPORT_READY".equals(status(scan))).toList());
        JsonElement pagination = variables.get("pagination");
        int from = 0;
        int size = own.size();
        if (pagination != null && pagination.isJsonObject()) {
            JsonObject page = pagination.getAsJsonObject();
            size = page.get("first").getAsInt();
            from = page.has("after") && !page.get("after").isJsonNull() ? Integer.parseInt(page.get("after").getAsString()) : 0;
            JsonArray sort = page.has("sort") ? page.getAsJsonArray("sort") : new JsonArray();
            if (!sort.isEmpty() && "ASCENDING".equals(sort.get(0).getAsJsonObject().has("sortOrder")
                ? sort.get(0).getAsJsonObject().get("sortOrder").getAsString() : null)) {
                java.util.Collections.reverse(own);
            }
        }
        int to = Math.min(own.size(), from + size);
        JsonArray items = new JsonArray();
        for (Scan scan : own.subList(Math.min(from, to), to)) {
            items.add(item(scan, withMetrics));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("nextPageCursor", to < own.size() ? String.valueOf(to) : null);
        pageInfo.addProperty("currentPageCursor", String.valueOf(from));
        JsonObject list = new JsonObject();
        list.addProperty("__typename", "BodyScanList");
        list.add("bodyScans", items);
        list.addProperty("showAvatars", false);
        list.add("pageInfo", pageInfo);
        list.addProperty("totalCount", own.size());
        return list;
    }

    /** One scan as a list gives it: its status, date and weight, and the metrics of a scan that was measured. */
    private JsonObject item(Scan scan, boolean withMetrics) {
        JsonObject item = new JsonObject();
        item.addProperty("scanUuid", scan.uuid());
        item.addProperty("status", status(scan));
        item.addProperty("clientCivilDate", scan.taken().toLocalDate().toString());
        item.addProperty("weightInKg", scan.weightKg());
        item.add("previewImageUrl", JsonNull.INSTANCE);
        Double proportion = uploads.hipToHeight(scan.uuid());
        String sex = "MALE".equals(scan.sex()) || "FEMALE".equals(scan.sex()) ? scan.sex() : "OTHER";
        Double waistToHeight = proportion == null ? null : proportion * rules.get("waistToHeightPerHipToHeight").getAsDouble();
        // The relative fat mass: 64 - 20 x height / waist, plus 12 for a woman (6 where the sex is not given).
        Double bodyFat = waistToHeight == null ? null
            : Math.max(3, Math.min(60, 64 - 20 / waistToHeight + ("FEMALE".equals(sex) ? 12 : "MALE".equals(sex) ? 0 : 6)));
        if (!withMetrics) {
            item.addProperty("bodyFatPercent", bodyFat == null ? 0 : bodyFat);
            item.addProperty("leanMassPercent", bodyFat == null ? 0 : 100 - bodyFat);
            JsonObject metric = new JsonObject();
            metric.addProperty("value", bodyFat);
            item.add("bodyFatPercentMetric", bodyFat == null ? JsonNull.INSTANCE : metric);
            return item;
        }
        JsonObject bounds = rules.getAsJsonObject("bounds");
        item.add("bodyFatPercentMetric", bodyFat == null ? JsonNull.INSTANCE
            : metric(bodyFat, bodyFat, bounds.getAsJsonObject("bodyFatPercent").getAsJsonArray(sex)));
        item.add("fatMassInKgMetric", bodyFat == null ? JsonNull.INSTANCE
            : metric(scan.weightKg() * bodyFat / 100, bodyFat, bounds.getAsJsonObject("bodyFatPercent").getAsJsonArray(sex)));
        item.add("leanMassInKgMetric", bodyFat == null ? JsonNull.INSTANCE
            : metric(scan.weightKg() * (100 - bodyFat) / 100, 100 - bodyFat, bounds.getAsJsonObject("leanMassPercent").getAsJsonArray(sex)));
        item.add("waistToHeightRatioMetric", waistToHeight == null ? JsonNull.INSTANCE
            : metric(waistToHeight, waistToHeight, bounds.getAsJsonArray("waistToHeightRatio")));
        return item;
    }

    /** A metric: its value, labelled by where the measure falls among the bounds. */
    private JsonObject metric(double value, double measure, JsonArray bounds) {
        int band = 0;
        while (band < bounds.size() && measure >= bounds.get(band).getAsDouble()) {
            band++;
        }
        JsonObject metric = new JsonObject();
        metric.addProperty("__typename", "BodyScanMetric");
        metric.addProperty("value", Math.round(value * 100) / 100.0);
        metric.add("label", rules.getAsJsonArray("labels").get(band));
        return metric;
    }

    /** The privacy policy of the user's program: B2B's for a B2B program, else B2C's. */
    private String policy(String accessCode) {
        boolean business = server.kept(accessCode, "PROGRAM").stream()
            .anyMatch(program -> program.has("businessType") && "B2B".equals(program.get("businessType").getAsString()));
        return business ? "NOOM_B2B_PP" : "NOOM_B2C_PP";
    }

    @Override
    public void close() {
        uploads.close();
    }
}
