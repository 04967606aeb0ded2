/* Part of the stand-in for the app's server (see BodyArea): the face scan. A plain stand-in: no face analysis is
 * rebuilt, the results are worked out from the photo uploaded alone. It answers:
 *   InitializeFaceScan(scanId) -> the scan started for the caller's user: state OK, the photo's upload address
 *        (PUT <root>facescan/photos/<scanId>) with the X-Upload-Token header the upload must carry, and the processing
 *        screen's tips from body/facescan.json; FATAL_ERROR with the data file's message for a scan id that another
 *        user started;
 *   PUT  /facescan/photos/<scanId> with the token -> keeps the photo (403 with a wrong token, 404 for no such scan);
 *        GET answers the photo back (image/jpeg), so the results can show it;
 *   TriggerFaceScanProcessing(scanId) -> the scan of the caller's user marked for processing ({"scanId"}); an error
 *        for a scan the user never started;
 *   FaceScanProcessingState(scanId) -> FaceScanNotStarted until the scan is triggered with a photo, then
 *        FaceScanResults (the data file's texts, the uploaded photo's address as its images and shareable) when the
 *        photo is a picture the JDK can read, else FaceScanError (NON_FATAL_ERROR, the data file's message); an
 *        error for a scan the user never started. */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class FaceScans {
    private static final Pattern PHOTO_PATH = Pattern.compile("/facescan/photos/([0-9a-fA-F-]+)");
    private static final String TOKEN_HEADER = "X-Upload-Token";

    private final AppServer server;
    /** The texts and tips of the face scan, as the real server holds them for every user. */
    private final JsonObject texts;
    /** The scans started, by their id. */
    private final Map<String, Scan> scans = new ConcurrentHashMap<>();

    /** One scan: the user who started it, its upload token, the photo uploaded and whether it was triggered. */
    private static final class Scan {
        final String accessCode;
        final String token = UUID.randomUUID().toString();
        byte[] photo;
        boolean triggered;

        Scan(String accessCode) {
            this.accessCode = accessCode;
        }
    }

    FaceScans(AppServer server, JsonObject texts) {
        this.server = server;
        this.texts = texts;
    }

    /** The photo's upload and download; null for any other request. */
    Area.Answer http(Area.Call call) {
        Matcher photo = PHOTO_PATH.matcher(call.path());
        if (!photo.matches()) {
            return null;
        }
        Scan scan = scans.get(photo.group(1).toLowerCase());
        if (scan == null) {
            return Area.Answer.json(404, "{\"error\":\"no such face scan\"}");
        }
        synchronized (scan) {
            switch (call.method()) {
                case "PUT" -> {
                    if (!scan.token.equals(call.headers().get(TOKEN_HEADER.toLowerCase()))) {
                        return Area.Answer.json(403, "{\"error\":\"wrong upload token\"}");
                    }
                    scan.photo = call.bytes();
                    return Area.Answer.json(200, "{}");
                }
                case "GET" -> {
                    return scan.photo == null ? Area.Answer.json(404, "{\"error\":\"no photo\"}")
                        : new Area.Answer(200, scan.photo, "image/jpeg");
                }
                default -> {
                    return Area.Answer.json(405, "{\"error\":\"method not allowed\"}");
                }
            }
        }
    }

    /** The data of the face scan's operations; null for any other. */
    JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        JsonObject data = new JsonObject();
        switch (operation) {
            case "InitializeFaceScan" -> data.add("initializeFaceScan", initialize(variables.get("scanId").getAsString(), accessCode));
            case "TriggerFaceScanProcessing" -> {
                Scan scan = own(variables.get("scanId").getAsString(), accessCode);
                synchronized (scan) {
                    scan.triggered = true;
                }
                JsonObject triggered = new JsonObject();
                triggered.add("scanId", variables.get("scanId"));
                data.add("triggerFaceScanProcessing", triggered);
            }
            case "FaceScanProcessingState" -> data.add("processingState", state(variables.get("scanId").getAsString(), accessCode));
            default -> {
                return null;
            }
        }
        return data;
    }

    private JsonObject initialize(String scanId, String accessCode) {
        Scan scan = scans.computeIfAbsent(scanId.toLowerCase(), id -> new Scan(accessCode));
        JsonObject info = new JsonObject();
        JsonObject processing = texts.getAsJsonObject("processing").deepCopy();
        processing.addProperty("__typename", "FaceScanProcessing");
        info.add("processingScreenData", processing);
        info.add("uploadHeaders", new JsonArray());
        if (!scan.accessCode.equals(accessCode)) {
            JsonObject refusal = texts.getAsJsonObject("otherUsersScan");
            info.addProperty("state", "FATAL_ERROR");
            info.addProperty("uploadUrl", "");
            info.add("errorMessageTitle", refusal.get("title"));
            info.add("errorMessageBody", refusal.get("body"));
            return info;
        }
        JsonObject header = new JsonObject();
        header.addProperty("key", TOKEN_HEADER);
        header.addProperty("value", scan.token);
        info.getAsJsonArray("uploadHeaders").add(header);
        info.addProperty("state", "OK");
        info.addProperty("uploadUrl", photoUrl(scanId));
        info.add("errorMessageTitle", null);
        info.add("errorMessageBody", null);
        return info;
    }

    /** The scan's processing state: not started, its results or its error. */
    private JsonObject state(String scanId, String accessCode) {
        Scan scan = own(scanId, accessCode);
        JsonObject state = new JsonObject();
        synchronized (scan) {
            if (!scan.triggered || scan.photo == null) {
                state.addProperty("__typename", "FaceScanNotStarted");
                state.add("message", texts.get("notStarted"));
            } else if (!readable(scan.photo)) {
                JsonObject error = texts.getAsJsonObject("unreadablePhoto");
                state.addProperty("__typename", "FaceScanError");
                state.add("messageTitle", error.get("title"));
                state.add("messageBody", error.get("body"));
                state.addProperty("faceScanErrorType", "NON_FATAL_ERROR");
            } else {
                state = results(photoUrl(scanId));
            }
        }
        return state;
    }

    /** The results for a readable photo: the data file's texts, the photo as both paths' picture and as the shareable. */
    private JsonObject results(String photo) {
        JsonObject held = texts.getAsJsonObject("results");
        JsonObject results = new JsonObject();
        results.addProperty("__typename", "FaceScanResults");
        for (String field : new String[] {"title", "subtitle", "goodHabitsSwitchButton", "badHabitsSwitchButton",
            "goodHabitsMarkdownHeader", "badHabitsMarkdownHeader", "goodHabitsItems", "badHabitsItems", "choiceButton"}) {
            results.add(field, held.get(field));
        }
        JsonObject image = new JsonObject();
        image.addProperty("__typename", "FaceScanImageAndBackground");
        image.addProperty("imageDownloadUrl", photo);
        image.addProperty("imageBackgroundDownloadUrl", photo);
        results.add("goodHabitsImageAndBackground", image);
        results.add("badHabitsImageAndBackground", image.deepCopy());
        JsonObject item = new JsonObject();
        item.addProperty("__typename", "ShareableImage");
        item.addProperty("mediaUrl", photo);
        JsonObject shareable = new JsonObject();
        shareable.add("text", held.get("shareText"));
        shareable.add("type", held.get("shareType"));
        shareable.add("item", item);
        JsonArray shareables = new JsonArray();
        shareables.add(shareable);
        results.add("shareables", shareables);
        return results;
    }

    /** The scan that the user started; the operation's error for any other. */
    private Scan own(String scanId, String accessCode) {
        Scan scan = scans.get(scanId.toLowerCase());
        if (scan == null || !scan.accessCode.equals(accessCode)) {
            throw new Area.GraphqlError("no face scan " + scanId + " for this user");
        }
        return scan;
    }

    private String photoUrl(String scanId) {
        return server.root() + "facescan/photos/" + scanId.toLowerCase();
    }

    /** Whether the photo is a picture that the JDK's image readers can read. */
    private static boolean readable(byte[] photo) {
        try {
            return ImageIO.read(new ByteArrayInputStream(photo)) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
