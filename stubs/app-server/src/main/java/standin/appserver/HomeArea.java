/* Part of the stand-in for the app's server (see AppServer and Area): the app's requests on the home and its
 * today tab, the program and its lessons, goals, the success kit and tools, and the account's extras, answered from
 * what it holds for each user and from its data files, loaded when it starts: home/program.json (the program's
 * modules, their lessons, the trackers of its days and the standalone section), home/tools.json (the tools and the
 * success kit's sections), home/goals.json (the goals' kinds), home/home.json (carousel pages, macro targets,
 * interstitials, required policies, program products, upsell ads, the sustainability phase's first module).
 * The program day: the user's program kept by the data sync (server.kept(ac, "PROGRAM")), started at timeStarted,
 * is on day n of the date asked (the start's date is day 1; a curriculum day set is the day on its date and counts on
 * from there, until the user enrolls in another program). A day's tasks are its lessons and its trackers: the lessons
 * the user completed that day (the ArticleCompleted events synced up, USER_EVENTS, and the lessons marked consumed on
 * that date) and, up to lessonsPerDay, the next ones not completed, in the order of the user's module
 * (the one enrolled, else the first) and then the others; the trackers whose fromDay the day has reached (an
 * activity's for its days), each for the users the app gives its kind to: of a program whose curriculum is among its
 * curricula (blood pressure for the hypertension ones, glucose for the diabetes ones, mood, stress and the activities
 * for HM's, as the app's tracker configs have them), holding its flag (the body scan's, the app's own gate), taking a
 * medication (Telehealth's: the first one's name and dosing, its dose taken once one is logged that day); glucose is
 * reached once the readings BodyArea keeps for the day reach its minReadings. No task before the start, none without
 * a started program.
 * A user who holds the standalone section's flag has that section among the day's tasks too: its lessons, each
 * completed once marked consumed by that date (its contentConsumedPayload {"contentId":..} is what
 * MarkStandaloneContentConsumed reads).
 *   subscription currentDayTasks (accessCode, taskListInput {selectedDate}) -> taskList {tasks, additionalMetadata};
 *   GET  /v1|/v2|/nxgp/v1/users/<ac>/tasks?generateForClientCivilDate.year=..&.month=..&.day=.. ->
 *        {"curriculumTasks":[CurriculumTaskProto..],"additionalMetadata":{..}}, the same tasks (the trackers with their
 *        payloads and multi-day ranges, the standalone section as a STANDALONE_CONTENT task);
 *   GET  /lessons/<contentId> -> the lesson's page (its title and text, and a Done button that tells the app's
 *        content screen it is read: contentDataInterface.saveContentData {contentId, read}), where a lesson's
 *        contentUrl points;
 *   GET  /images/modules/<id>.png, /images/tools/<id>.png -> a plain placeholder for a module's icon or a tool's
 *        image that the answers name: a square in the module's colour, or in the tool's own (404 for another);
 *   subscription userToolList (accessCode, programUuid) -> toolList {tools}: every tool, pinned as the user last set
 *        it (else as the data file has it), enabled when the user's subscription is among its unlockedBy (all, without);
 *   mutation changeToolPinState (.., newToolsState {toolsStatesPatch}) -> toolsState {tools}: the patch's newPinned,
 *        newAwardsNoomcoin and newIsInSuccessKit kept for the user (an unknown tool is an error);
 *   subscription userSuccessKit (accessCode, programUuid) -> successKit {sections}: the data file's sections, each with
 *        the tools in it that the user holds in the kit and has unlocked (an ARTICLE_ tool as an article);
 *   GET  /successKit/v1/users/<ac>/programs/<uuid> -> {"successKit":{..}}, the same kit (GetSuccessKitResponseProto);
 *   GET  v1|v2/users/<ac>/programprogress -> {"userStatus":{"currentModuleId"},"modules":[..]} (v2 with each module's
 *        completion: the share of its lessons completed), the last the end sentinel module (program-end);
 *   GET  v2/users/<ac>/modulelibrary -> {"activeModule","upNextModule","categories":[..]}; GET
 *        v2/users/<ac>/modules/<id>:fetchState -> the module's details for the user (start, swap, resume, retake);
 *        POST v3/users/<ac>/modules/<id>:enroll -> the module becomes the user's; 404 for a module it does not hold;
 *   GET  v2/users/<ac>/libraryarticles -> {"libraryArticles":[..]}: the lessons the user completed;
 *   GET  sustainabilityPhase/v1/users/<ac>:startingModule -> {"moduleId"}; POST ..:unlockCurriculum ->
 *        {"sustainabilityPhaseState":{..}}, unlocked from the first request on;
 *   PUT  users/<ac>/curriculum/day with {"dayOfProgram","effectiveDate"} -> the program day from that date on;
 *   POST program/v2/users/<ac>:switchProgram?curriculum=.. and GET users/<ac>/claim_and_enroll?activationCode=.. ->
 *        the user enrolled in a new program of the curriculum, not started ({"status"}: SUCCESS, or
 *        ERROR_ACTIVATION_CODE_CLAIMED / ERROR_ACTIVATION_CODE_DOESNT_EXIST for a code claimed or not held);
 *   GET  programs/upid/validate/<code> -> {"activationCode","available","requestError"};
 *   POST programProducts/throttle?curriculum=..&language=.. -> {"curriculum","language","isAvailable",
 *        "unavailableReason"}: available where home.json offers it, else COMING_SOON;
 *   POST experiments/v1/users/<ac>:assignExperiment with {"experimentName","experimentVariation"} -> assigned;
 *   GET  HighScoreServer/downloadWeightlossProgram?accessCode=.. -> {"accessCode","uuid","startTime","startWeightInKg",
 *        "programDurationInWeeks","weightLossGoalInKg"} from the weight-loss goal the user synced; 404 without one;
 *   POST oauth/test/authentication -> {"accessCode"} of the token's user (401 without one); GET
 *        oauth/test/authorization/<ac> -> the same for the path's user (403 for another's token);
 *   POST /servlets/deepLinkLoginUrl/v1/loginLinks:sendEmail with {"email"} -> 200 for an account's email (no mail is
 *        sent), 404 {"errorCode":"NOT_FOUND",..} for another;
 *   GraphQL GoalsList / UpdateGoal (the goals' kinds as the user patched them; an id that is not one of the user's
 *        goals is an error), homeScreenCarouselState (the macro page while macro monitoring is on),
 *        macroMonitoringSettings / updateMacroMonitoringSettingsState, interstitials / updateInterstitial (shown count
 *        and last date), fixedContent (the modules' lessons), MarkStandaloneContentConsumed (a lesson, by the
 *        contentId of its payload, kept completed on its contentLocalDate: in the library, the progress, the day's
 *        tasks and the standalone section), consentCheck / SubmitPolicyOption (the required policies not yet answered),
 *        UpdateUserDateOfBirth (a past date), CreatePartnerMappingIfNotExists (one id a partner, kept),
 *        upsellAdDataList (the ads of the location offered to the user's subscription).
 * A programUuid that is not the user's program is an error (a GraphQL error; 404 over HTTP); so is a user it does not
 * hold (404), or a request whose token is another user's (403). It holds no purchase: locks and ads follow the
 * subscription the core holds. The activation codes it takes are those held by holdActivationCode. */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class HomeArea extends Area {
    /** The day's tasks, by the task generation API's version: the user's access code. */
    private static final Pattern TASKS_PATH = Pattern.compile("/(?:v1|v2|nxgp/v1)/users/([^/:]+)/tasks");
    private static final Pattern LESSON_PATH = Pattern.compile("/lessons/([^/]+)");
    /** A module's icon or a tool's image, as iconUrl and imageUrl name them. */
    private static final Pattern IMAGE_PATH = Pattern.compile("/images/(modules|tools)/([^/]+)\\.png");
    /** The colours of the tools' images, one after another in the tools' order. */
    private static final int[] TOOL_COLOURS = {0x1565C0, 0xEF6C00, 0x6A1B9A, 0x00838F, 0xAD1457, 0x558B2F, 0x4E342E, 0x37474F};
    private static final Pattern SUCCESS_KIT_PATH = Pattern.compile("/successKit/v1/users/([^/:]+)/programs/([^/:]+)");
    /** A request of the program's own, under the servlets or at the root: the user's access code, then what is asked. */
    private static final Pattern PROGRAM_PATH = Pattern.compile("(?:/servlets)?/(?:"
        + "(v1|v2)/users/([^/:]+)/programprogress|v2/users/([^/:]+)/modulelibrary|v2/users/([^/:]+)/modules/([^/:]+):fetchState"
        + "|v3/users/([^/:]+)/modules/([^/:]+):enroll|v2/users/([^/:]+)/libraryarticles"
        + "|sustainabilityPhase/v1/users/([^/:]+):(startingModule|unlockCurriculum)|users/([^/:]+)/curriculum/day"
        + "|program/v2/users/([^/:]+):switchProgram|users/([^/:]+)/claim_and_enroll"
        + "|experiments/v1/users/([^/:]+):assignExperiment|oauth/test/authorization/([^/:]+))");
    private static final Pattern UPID_PATH = Pattern.compile("(?:/servlets)?/programs/upid/validate/([^/]+)");
    private static final Pattern THROTTLE_PATH = Pattern.compile("(?:/servlets)?/programProducts/throttle");
    private static final Pattern WEIGHT_LOSS_PATH = Pattern.compile("(?:/servlets)?/HighScoreServer/downloadWeightlossProgram");
    private static final Pattern AUTHENTICATION_TEST_PATH = Pattern.compile("(?:/servlets)?/oauth/test/authentication");
    /** The id of the program progress's end sentinel module, after the program's last module. */
    private static final String PROGRAM_END = "program-end";
    private static final Pattern LOGIN_LINK_PATH = Pattern.compile("/servlets/deepLinkLoginUrl/v1/loginLinks:sendEmail");

    /** The program for all users: lessonsPerDay, its modules (each with its lessons) and the trackers of its days. */
    private final JsonObject program = data("home/program.json").getAsJsonObject();
    /** The tools and the success kit's sections. */
    private final JsonObject tools = data("home/tools.json").getAsJsonObject();
    /** The goals' kinds every user has, and the targets that patch their metadata. */
    private final JsonObject goals = data("home/goals.json").getAsJsonObject();
    /** The home's settings for all users: carousel pages, macro targets, interstitials, required policies and their
     * prompt, the program products on offer, the sustainability phase's first module. */
    private final JsonObject home = data("home/home.json").getAsJsonObject();
    /** The activation codes held (see holdActivationCode), each with its curriculum and whether it is claimed. */
    private final Map<String, JsonObject> activationCodes = new ConcurrentHashMap<>();
    /** What each user has sent, by access code. */
    private final Map<String, Held> users = new ConcurrentHashMap<>();

    /** One user's side of this area. */
    private static final class Held {
        /** The tools' states the user patched, by tool id: pinned, awardsNoomcoin, isInSuccessKit. */
        final Map<String, JsonObject> tools = new LinkedHashMap<>();
        /** The module the user enrolled in, null for the program's first. */
        String module;
        /** The program day set from a date on (curriculum/day): the day, and the date it holds from. */
        Integer resetDay;
        LocalDate resetDate;
        /** The lessons the user marked consumed (MarkStandaloneContentConsumed), by contentId: the content's date. */
        final Map<String, LocalDate> consumed = new LinkedHashMap<>();
        /** The goals the user patched, by goal id: enabled and metadata. */
        final Map<String, JsonObject> goals = new LinkedHashMap<>();
        /** The interstitials' states, by name: shownCount and lastShownDate. */
        final Map<String, JsonObject> interstitials = new LinkedHashMap<>();
        /** Macro monitoring: whether it is on, and the targets set (null for the defaults). */
        boolean macrosEnabled;
        JsonObject macroTargets;
        /** The policies' statuses submitted, by policy. */
        final Map<String, String> policies = new LinkedHashMap<>();
        String birthDate;
        /** The user's id with each partner, by partner slug. */
        final Map<String, String> partners = new LinkedHashMap<>();
        /** When the sustainability phase's curriculum was unlocked, null before. */
        Instant sustainabilityUnlocked;
    }

    HomeArea(AppServer server) {
        super(server);
    }

    /** Holds an activation code (a program's UPID) for the curriculum, unclaimed: it validates as available until a
     * user claims it, which enrolls that user in the curriculum's program. */
    public void holdActivationCode(String code, String curriculum) {
        JsonObject held = new JsonObject();
        held.addProperty("curriculum", curriculum);
        held.addProperty("claimed", false);
        activationCodes.put(code, held);
    }

    private Held held(String accessCode) {
        return users.computeIfAbsent(accessCode, ac -> new Held());
    }

    @Override
    Answer http(Call call) throws IOException {
        String path = call.path();
        Matcher matcher;
        if ((matcher = TASKS_PATH.matcher(path)).matches() && "GET".equals(call.method())) {
            String accessCode = user(call, matcher.group(1));
            JsonArray tasks = new JsonArray();
            for (JsonObject task : dayTasks(accessCode, civilDate(call.query(), "generateForClientCivilDate"))) {
                tasks.add(curriculumTask(task));
            }
            JsonObject answer = new JsonObject();
            answer.add("curriculumTasks", tasks);
            answer.add("additionalMetadata", clientHints());
            return Answer.json(200, answer.toString());
        } else if ((matcher = IMAGE_PATH.matcher(path)).matches() && "GET".equals(call.method())) {
            return image(matcher.group(1), matcher.group(2));
        } else if ((matcher = LESSON_PATH.matcher(path)).matches() && "GET".equals(call.method())) {
            String contentId = matcher.group(1);
            JsonObject lesson = lessons(null).stream().filter(l -> l.get("contentId").getAsString().equals(contentId))
                .findFirst().orElseThrow(() -> new Refused(404, "{\"error\":\"no such lesson\"}"));
            // Its Done button tells the app's content screen (its contentDataInterface) that the lesson is read.
            String page = "<html><body><h1>" + lesson.get("title").getAsString() + "</h1><p>" + lesson.get("text").getAsString()
                + "</p><button onclick='contentDataInterface.saveContentData(JSON.stringify({contentId:\"" + contentId
                + "\",read:true}))'>Done</button></body></html>";
            return new Answer(200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        } else if ((matcher = SUCCESS_KIT_PATH.matcher(path)).matches() && "GET".equals(call.method())) {
            String accessCode = user(call, matcher.group(1));
            if (!matcher.group(2).equals(programUuid(accessCode))) {
                throw new Refused(404, "{\"error\":\"no such program\"}");
            }
            JsonObject answer = new JsonObject();
            answer.add("successKit", successKit(accessCode, false));
            return Answer.json(200, answer.toString());
        } else if ((matcher = PROGRAM_PATH.matcher(path)).matches()) {
            return program(call, matcher);
        } else if ((matcher = UPID_PATH.matcher(path)).matches() && "GET".equals(call.method())) {
            // The activation code's state: available while held and unclaimed.
            JsonObject code = activationCodes.get(matcher.group(1));
            JsonObject answer = new JsonObject();
            answer.addProperty("activationCode", matcher.group(1));
            answer.addProperty("available", code != null && !code.get("claimed").getAsBoolean());
            answer.addProperty("requestError", code == null ? "ERROR_ACTIVATION_CODE_DOESNT_EXIST"
                : code.get("claimed").getAsBoolean() ? "ERROR_ACTIVATION_CODE_CLAIMED" : null);
            return Answer.json(200, answer.toString());
        } else if (THROTTLE_PATH.matcher(path).matches() && "POST".equals(call.method())) {
            // A program product is available in the languages the data file offers it in, else coming soon.
            String curriculum = call.query().get("curriculum");
            String language = call.query().get("language");
            boolean available = home.getAsJsonArray("products").asList().stream().map(JsonElement::getAsJsonObject)
                .anyMatch(p -> p.get("curriculum").getAsString().equals(curriculum)
                    && p.getAsJsonArray("languages").asList().stream().anyMatch(l -> l.getAsString().equals(language)));
            JsonObject answer = new JsonObject();
            answer.addProperty("curriculum", curriculum);
            answer.addProperty("language", language);
            answer.addProperty("isAvailable", available);
            answer.addProperty("unavailableReason", available ? null : "COMING_SOON");
            return Answer.json(200, answer.toString());
        } else if (WEIGHT_LOSS_PATH.matcher(path).matches() && "GET".equals(call.method())) {
            return Answer.json(200, weightLossProgram(user(call, call.query().get("accessCode"))).toString());
        } else if (AUTHENTICATION_TEST_PATH.matcher(path).matches() && "POST".equals(call.method())) {
            // Whether the request's token is one it issued: the user it names.
            if (call.accessCode() == null) {
                throw new Refused(401, "{\"error\":\"unauthorized\"}");
            }
            return Answer.json(200, "{\"accessCode\":\"" + call.accessCode() + "\"}");
        } else if (LOGIN_LINK_PATH.matcher(path).matches() && "POST".equals(call.method())) {
            // A log-in link goes to an account's email (this server sends no mail); an email without one is not found.
            String email = call.json().has("email") ? call.json().get("email").getAsString() : null;
            if (email == null || email.isBlank()) {
                throw new Refused(400, "{\"errorCode\":\"INVALID_ARGUMENT\",\"errorMessage\":\"no email\"}");
            }
            try {
                server.accessCodeOf(email);
            } catch (IllegalArgumentException e) {
                throw new Refused(404, "{\"errorCode\":\"NOT_FOUND\",\"errorMessage\":\"no account for the email\"}");
            }
            return Answer.json(200, "{}");
        }
        return null;
    }

    /** A request of the program's own (progress, modules, library, sustainability phase, curriculum day, program
     * switch and claim, experiment assignment, the authorization test), for the user of its path. */
    private Answer program(Call call, Matcher matcher) {
        String accessCode = null;
        int asked = 0;
        for (int group : new int[] {2, 3, 4, 6, 8, 9, 11, 12, 13, 14, 15}) {
            if (matcher.group(group) != null) {
                accessCode = matcher.group(group);
                asked = group;
            }
        }
        if (asked == 15) {
            // The authorization test: whether the request's token is the path's user's.
            if (call.accessCode() == null || !call.accessCode().equals(accessCode)) {
                throw new Refused(call.accessCode() == null ? 401 : 403, "{\"error\":\"not authorized\"}");
            }
            return Answer.json(200, "{\"accessCode\":\"" + accessCode + "\"}");
        }
        user(call, accessCode);
        Held held = held(accessCode);
        String method = call.method();
        synchronized (held) {
            switch (asked + " " + method) {
                case "2 GET" -> {
                    return Answer.json(200, programProgress(accessCode, "v2".equals(matcher.group(1))).toString());
                }
                case "3 GET" -> {
                    return Answer.json(200, moduleLibrary(accessCode).toString());
                }
                case "4 GET" -> {
                    return Answer.json(200, moduleDetails(accessCode, module(matcher.group(5))).toString());
                }
                case "6 POST" -> {
                    held.module = module(matcher.group(7)).get("id").getAsString();
                    return Answer.json(200, "{}");
                }
                case "8 GET" -> {
                    // The user's library: the lessons completed, in the program's order.
                    Map<String, LocalDate> completed = completed(accessCode);
                    JsonArray articles = new JsonArray();
                    for (JsonObject lesson : lessons(null)) {
                        if (completed.containsKey(lesson.get("contentId").getAsString())) {
                            JsonObject article = new JsonObject();
                            article.add("contentId", lesson.get("contentId"));
                            article.addProperty("contentUrl", lessonUrl(lesson));
                            article.add("title", lesson.get("title"));
                            articles.add(article);
                        }
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("libraryArticles", articles);
                    return Answer.json(200, answer.toString());
                }
                case "9 GET", "9 POST" -> {
                    if ("startingModule".equals(matcher.group(10))) {
                        return Answer.json(200, "{\"moduleId\":\"" + home.get("sustainabilityModule").getAsString() + "\"}");
                    } else if ("GET".equals(method)) {
                        break;
                    }
                    if (held.sustainabilityUnlocked == null) {
                        held.sustainabilityUnlocked = Instant.now();
                    }
                    JsonObject state = new JsonObject();
                    state.addProperty("timeSustainabilityPhaseCurriculumUnlocked", held.sustainabilityUnlocked.toString());
                    state.addProperty("sustainabilityPhaseCurriculumUnlocked", true);
                    JsonObject answer = new JsonObject();
                    answer.add("sustainabilityPhaseState", state);
                    return Answer.json(200, answer.toString());
                }
                case "11 PUT" -> {
                    JsonObject update = call.json();
                    held.resetDay = update.get("dayOfProgram").getAsInt();
                    held.resetDate = LocalDate.parse(update.get("effectiveDate").getAsString());
                    return Answer.json(200, "{}");
                }
                case "12 POST" -> {
                    enroll(accessCode, call.query().get("curriculum"), "B2C");
                    return Answer.json(200, "{}");
                }
                case "13 GET" -> {
                    // Claims a held activation code: the user is enrolled in its curriculum's program.
                    String code = call.query().get("activationCode");
                    JsonObject claim = code != null ? activationCodes.get(code) : null;
                    String status = claim == null ? "ERROR_ACTIVATION_CODE_DOESNT_EXIST"
                        : claim.get("claimed").getAsBoolean() ? "ERROR_ACTIVATION_CODE_CLAIMED" : "SUCCESS";
                    if ("SUCCESS".equals(status)) {
                        claim.addProperty("claimed", true);
                        enroll(accessCode, claim.get("curriculum").getAsString(), "B2B");
                    }
                    return Answer.json(200, "{\"status\":\"" + status + "\"}");
                }
                case "14 POST" -> {
                    JsonObject assignment = call.json();
                    server.assignExperiment(accessCode, assignment.get("experimentName").getAsString(),
                        assignment.get("experimentVariation").getAsString());
                    return Answer.json(200, "{}");
                }
                default -> {
                }
            }
        }
        throw new Refused(405, "{\"error\":\"method not allowed\"}");
    }

    /** The module of the id in the program; a request for one it does not hold is refused 404. */
    private JsonObject module(String id) {
        for (JsonElement m : program.getAsJsonArray("modules")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) {
                return m.getAsJsonObject();
            }
        }
        throw new Refused(404, "{\"error\":\"no such module\"}");
    }

    /** The user's current module: the one enrolled, else the program's first. */
    private String currentModule(String accessCode) {
        String module = held(accessCode).module;
        return module != null ? module : program.getAsJsonArray("modules").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The share of the module's lessons the user completed, 0 to 1. */
    private double completion(JsonObject module, Map<String, LocalDate> completed) {
        JsonArray lessons = module.getAsJsonArray("lessons");
        long done = lessons.asList().stream().filter(l -> completed.containsKey(l.getAsJsonObject().get("contentId").getAsString())).count();
        return lessons.isEmpty() ? 0 : (double) done / lessons.size();
    }

    /** The module up next: the first after the current one, in the program's order, that the user has not completed. */
    private String upNext(String accessCode, Map<String, LocalDate> completed) {
        List<JsonElement> modules = program.getAsJsonArray("modules").asList();
        String current = currentModule(accessCode);
        int at = 0;
        while (!modules.get(at).getAsJsonObject().get("id").getAsString().equals(current)) {
            at++;
        }
        for (int i = 1; i < modules.size(); i++) {
            JsonObject module = modules.get((at + i) % modules.size()).getAsJsonObject();
            if (completion(module, completed) < 1) {
                return module.get("id").getAsString();
            }
        }
        return null;
    }

    /** A plain placeholder for a module's icon (a square in the module's colour) or a tool's image (a square in its
     * own colour); 404 for a module or tool the data files do not hold. */
    private Answer image(String kind, String id) throws IOException {
        int colour = -1;
        if (kind.equals("modules")) {
            for (JsonElement module : program.getAsJsonArray("modules")) {
                if (module.getAsJsonObject().get("id").getAsString().equals(id)) {
                    colour = Integer.parseInt(module.getAsJsonObject().get("color").getAsString().substring(1), 16);
                }
            }
        } else {
            JsonArray all = tools.getAsJsonArray("tools");
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getAsJsonObject().get("id").getAsString().toLowerCase().equals(id)) {
                    colour = TOOL_COLOURS[i % TOOL_COLOURS.length];
                }
            }
        }
        if (colour < 0) {
            throw new Refused(404, "{\"error\":\"no such image\"}");
        }
        return square(colour);
    }

    /** A plain 48-pixel square of the colour, as a PNG. */
    static Answer square(int colour) throws IOException {
        BufferedImage square = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                square.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(square, "png", png);
        return new Answer(200, png.toByteArray(), "image/png");
    }

    private String iconUrl(JsonObject module) {
        return server.root() + "images/modules/" + module.get("id").getAsString() + ".png";
    }

    /** The program's progress: the user's current module, and each module (v2: with the user's completion), then the
     * end sentinel module that marks where the program finishes (the last module's next; no icon: the program's end,
     * not a mini course's). */
    private JsonObject programProgress(String accessCode, boolean v2) {
        Map<String, LocalDate> completed = completed(accessCode);
        List<JsonElement> list = program.getAsJsonArray("modules").asList();
        JsonArray modules = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject m = list.get(i).getAsJsonObject();
            JsonObject module = new JsonObject();
            module.add("moduleId", m.get("id"));
            module.add("title", m.get("title"));
            module.add("description", m.get("description"));
            JsonArray next = new JsonArray();
            next.add(i + 1 < list.size() ? list.get(i + 1).getAsJsonObject().get("id").getAsString() : PROGRAM_END);
            module.add("nextModuleIds", next);
            module.addProperty("isEndSentinelModule", false);
            module.addProperty("iconUrl", iconUrl(m));
            module.add("color", m.get("color"));
            module.addProperty("levelOrdinal", i + 1);
            if (v2) {
                module.addProperty("moduleCompletion", completion(m, completed));
            }
            modules.add(module);
        }
        JsonObject end = new JsonObject();
        end.addProperty("moduleId", PROGRAM_END);
        end.add("nextModuleIds", new JsonArray());
        end.addProperty("isEndSentinelModule", true);
        modules.add(end);
        JsonObject status = new JsonObject();
        status.addProperty("currentModuleId", currentModule(accessCode));
        JsonObject answer = new JsonObject();
        answer.add("userStatus", status);
        answer.add("modules", modules);
        return answer;
    }

    /** A module as the module library lists it. */
    private JsonObject libraryModule(JsonObject m, Map<String, LocalDate> completed) {
        JsonObject module = new JsonObject();
        module.add("moduleId", m.get("id"));
        module.add("title", m.get("title"));
        module.addProperty("iconUrl", iconUrl(m));
        module.addProperty("articleCount", m.getAsJsonArray("lessons").size());
        module.add("expectedMinDaysToComplete", m.get("minDays"));
        module.add("expectedMaxDaysToComplete", m.get("maxDays"));
        module.addProperty("moduleCompletion", completion(m, completed));
        return module;
    }

    /** The user's module library: the module active, the one up next, and the modules by category (those completed
     * apart). */
    private JsonObject moduleLibrary(String accessCode) {
        Map<String, LocalDate> completed = completed(accessCode);
        String upNext = upNext(accessCode, completed);
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        JsonObject answer = new JsonObject();
        for (JsonElement element : program.getAsJsonArray("modules")) {
            JsonObject m = element.getAsJsonObject();
            JsonObject category = categories.computeIfAbsent(m.get("category").getAsString(), c -> {
                JsonObject fresh = new JsonObject();
                fresh.addProperty("category", c);
                fresh.add("modules", new JsonArray());
                fresh.add("completedModules", new JsonArray());
                return fresh;
            });
            JsonObject module = libraryModule(m, completed);
            category.getAsJsonArray(completion(m, completed) < 1 ? "modules" : "completedModules").add(module);
            if (m.get("id").getAsString().equals(currentModule(accessCode))) {
                answer.add("activeModule", module);
            }
            if (m.get("id").getAsString().equals(upNext)) {
                JsonObject next = new JsonObject();
                next.add("module", module);
                answer.add("upNextModule", next);
            }
        }
        JsonArray list = new JsonArray();
        categories.values().forEach(list::add);
        answer.add("categories", list);
        answer.addProperty("showModuleRetakeBanner", false);
        return answer;
    }

    /** A module's details for the user: what it holds, how far the user is in it, and which of start, swap, resume
     * and retake it offers. */
    private JsonObject moduleDetails(String accessCode, JsonObject m) {
        Map<String, LocalDate> completed = completed(accessCode);
        boolean current = m.get("id").getAsString().equals(currentModule(accessCode));
        double completion = completion(m, completed);
        double currentCompletion = completion(module(currentModule(accessCode)), completed);
        JsonObject details = new JsonObject();
        details.add("title", m.get("title"));
        details.add("description", m.get("description"));
        details.add("expectedMinDaysToComplete", m.get("minDays"));
        details.add("expectedMaxDaysToComplete", m.get("maxDays"));
        details.addProperty("iconUrl", iconUrl(m));
        details.addProperty("bannerImageUrl", iconUrl(m));
        details.addProperty("showStartModuleButton", !current && completion == 0);
        details.addProperty("showSwapModuleButton", !current && completion > 0 && completion < 1);
        details.addProperty("showRetakeModuleButton", completion == 1);
        details.addProperty("isUpNext", m.get("id").getAsString().equals(upNext(accessCode, completed)));
        details.addProperty("requireSwapConfirmation", !current && currentCompletion < 1);
        details.add("category", m.get("category"));
        details.addProperty("moduleCompletion", completion);
        details.addProperty("canResume", !current && completion > 0 && completion < 1);
        return details;
    }

    /** The user's weight-loss program in its legacy form {accessCode, uuid (the goal's), startTime, startWeightInKg,
     * programDurationInWeeks, weightLossGoalInKg}, from the weight-loss goal the user synced (USER_GOAL
     * WEIGHT_LOSS_GOAL: of the active ones, the latest date's last updated, as the app picks it) and the program's
     * start; 404 without a goal. */
    private JsonObject weightLossProgram(String accessCode) {
        JsonObject latest = server.kept(accessCode, "USER_GOAL").stream()
            .filter(kept -> "WEIGHT_LOSS_GOAL".equals(string(kept, "type")) && (!kept.has("isActive") || kept.get("isActive").getAsBoolean()))
            .max(java.util.Comparator.<JsonObject, LocalDate>comparing(kept -> LocalDate.parse(string(kept, "date")))
                .thenComparing(kept -> ZonedDateTime.parse(string(kept, "timeUpdated")).toInstant()))
            .orElse(null);
        JsonObject goal = latest == null ? null : JsonParser.parseString(latest.get("payload").getAsString()).getAsJsonObject();
        if (goal == null) {
            throw new Refused(404, "{\"error\":\"no weight-loss goal\"}");
        }
        double start = goal.get("startWeightInKg").getAsDouble();
        double loss = start - goal.get("targetWeightInKg").getAsDouble();
        double weekly = goal.get("weightLossSpeedPerWeekInKg").getAsDouble();
        JsonObject program = program(accessCode);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessCode", accessCode);
        answer.add("uuid", latest.get("uuid"));
        answer.addProperty("startTime", program != null && program.has("timeStarted")
            ? Instant.parse(program.get("timeStarted").getAsString()).toEpochMilli() : 0L);
        answer.addProperty("startWeightInKg", start);
        answer.addProperty("programDurationInWeeks", weekly > 0 ? Math.max(0, loss) / weekly : 0);
        answer.addProperty("weightLossGoalInKg", loss);
        return answer;
    }

    /** Enrolls the user in a new program of the curriculum, not started (the app starts it), as the user's program. */
    void enroll(String accessCode, String curriculum, String businessType) {
        if (curriculum == null || curriculum.isBlank()) {
            throw new Refused(400, "{\"error\":\"no curriculum\"}");
        }
        String uuid = java.util.UUID.randomUUID().toString();
        JsonObject program = new JsonObject();
        program.addProperty("uuid", uuid);
        program.addProperty("state", "ENROLLED_NOT_STARTED");
        program.addProperty("businessType", businessType);
        program.addProperty("curriculum", curriculum);
        JsonObject enrollment = new JsonObject();
        enrollment.addProperty("timeEnrollmentStarted", Instant.now().toString());
        JsonArray enrollments = new JsonArray();
        enrollments.add(enrollment);
        program.add("programEnrollments", enrollments);
        server.keep(accessCode, "PROGRAM", uuid, program.toString());
        held(accessCode).module = null;
        held(accessCode).resetDate = null;
    }

    @Override
    JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        JsonObject data = new JsonObject();
        switch (operation) {
            case "currentDayTasks" -> {
                JsonObject input = variables.getAsJsonObject("taskListInput");
                JsonArray tasks = new JsonArray();
                for (JsonObject task : dayTasks(accessCode, LocalDate.parse(input.get("selectedDate").getAsString()))) {
                    tasks.add(graphqlTask(task));
                }
                JsonObject list = new JsonObject();
                list.add("tasks", tasks);
                list.add("additionalMetadata", clientHints());
                data.add("taskList", list);
            }
            case "userToolList" -> {
                ownProgram(accessCode, variables);
                JsonObject list = new JsonObject();
                list.add("tools", toolList(accessCode));
                data.add("toolList", list);
            }
            case "changeToolPinState" -> {
                ownProgram(accessCode, variables);
                Held held = held(accessCode);
                JsonArray changed = new JsonArray();
                synchronized (held) {
                    for (JsonElement element : variables.getAsJsonObject("newToolsState").getAsJsonArray("toolsStatesPatch")) {
                        JsonObject patch = element.getAsJsonObject();
                        String id = patch.get("toolId").getAsString();
                        JsonObject tool = tool(id);
                        if (tool == null) {
                            throw new GraphqlError("no such tool: " + id);
                        }
                        JsonObject state = held.tools.computeIfAbsent(id, i -> new JsonObject());
                        copy(patch, "newPinned", state, "pinned");
                        copy(patch, "newAwardsNoomcoin", state, "awardsNoomcoin");
                        copy(patch, "newIsInSuccessKit", state, "isInSuccessKit");
                        JsonObject answer = new JsonObject();
                        answer.addProperty("id", id);
                        answer.addProperty("pinned", flag(accessCode, tool, "pinned"));
                        answer.addProperty("awardsNoomcoin", flag(accessCode, tool, "awardsNoomcoin"));
                        changed.add(answer);
                    }
                }
                JsonObject state = new JsonObject();
                state.add("tools", changed);
                data.add("toolsState", state);
            }
            case "userSuccessKit" -> {
                ownProgram(accessCode, variables);
                data.add("successKit", successKit(accessCode, true));
            }
            default -> {
                return account(operation, variables, accessCode);
            }
        }
        return data;
    }

    /** The home's and the account's other operations: goals, the carousel and macro monitoring, interstitials, the
     * fixed content and standalone content, policies, the date of birth, partner mappings, upsell ads. */
    private JsonObject account(String operation, JsonObject variables, String accessCode) {
        JsonObject data = new JsonObject();
        Held held = held(accessCode);
        synchronized (held) {
            switch (operation) {
                case "GoalsList" -> {
                    ownProgram(accessCode, variables);
                    boolean enabledOnly = variables.has("enabledOnly") && !variables.get("enabledOnly").isJsonNull()
                        && variables.get("enabledOnly").getAsBoolean();
                    JsonArray list = new JsonArray();
                    for (JsonElement kind : goals.getAsJsonArray("goals")) {
                        JsonObject goal = goal(held, kind.getAsJsonObject().get("goalId").getAsString());
                        if (!enabledOnly || goal.get("enabled").getAsBoolean()) {
                            list.add(goal);
                        }
                    }
                    JsonObject forDate = new JsonObject();
                    forDate.add("userGoalList", list);
                    data.add("goalsForDate", forDate);
                }
                case "UpdateGoal" -> {
                    ownProgram(accessCode, variables);
                    String id = variables.get("userGoalId").getAsString();
                    JsonObject goal = goal(held, id);
                    if (goal == null) {
                        throw new GraphqlError("no such goal for the user: " + id);
                    }
                    JsonObject patch = variables.getAsJsonObject("goalPatch");
                    if (patch.has("enabled") && !patch.get("enabled").isJsonNull()) {
                        goal.add("enabled", patch.get("enabled"));
                    }
                    if (patch.has("target") && patch.get("target").isJsonObject()) {
                        for (Map.Entry<String, JsonElement> target : patch.getAsJsonObject("target").entrySet()) {
                            JsonElement field = goals.getAsJsonObject("targets").get(target.getKey());
                            if (field != null && target.getValue().isJsonObject()) {
                                copy(target.getValue().getAsJsonObject(), field.getAsString(), goal.getAsJsonObject("metadata"),
                                    field.getAsString());
                            }
                        }
                    }
                    held.goals.put(id, goal);
                    data.add("updateGoal", goal);
                }
                case "homeScreenCarouselState" -> {
                    JsonArray pages = home.getAsJsonArray("carouselPages").deepCopy();
                    if (held.macrosEnabled) {
                        pages.add(home.get("macroCarouselPage"));
                    }
                    JsonObject state = new JsonObject();
                    state.add("pages", pages);
                    data.add("homeScreenCarouselState", state);
                }
                case "macroMonitoringSettings", "updateMacroMonitoringSettingsState" -> {
                    if (operation.startsWith("update")) {
                        if (variables.has("enabled") && !variables.get("enabled").isJsonNull()) {
                            held.macrosEnabled = variables.get("enabled").getAsBoolean();
                        }
                        if (variables.has("macroTargets") && variables.get("macroTargets").isJsonObject()) {
                            held.macroTargets = variables.getAsJsonObject("macroTargets").deepCopy();
                        }
                    }
                    JsonObject state = new JsonObject();
                    state.addProperty("isEnabled", held.macrosEnabled);
                    state.add("macroTargets", held.macroTargets != null ? held.macroTargets : home.getAsJsonObject("macroTargets"));
                    data.add(operation.startsWith("update") ? operation : "macroMonitoringSettingsState", state);
                }
                case "interstitials", "updateInterstitial" -> {
                    JsonObject shown = variables.has("interstitials") ? variables.getAsJsonObject("interstitials") : new JsonObject();
                    JsonObject states = new JsonObject();
                    for (JsonElement name : home.getAsJsonArray("interstitials")) {
                        String key = name.getAsString();
                        JsonObject state = held.interstitials.computeIfAbsent(key, k -> {
                            JsonObject fresh = new JsonObject();
                            fresh.addProperty("__typename", "InterstitialState");
                            fresh.addProperty("shownCount", 0);
                            fresh.add("lastShownDate", JsonNull.INSTANCE);
                            return fresh;
                        });
                        if (shown.has(key) && !shown.get(key).isJsonNull()) {
                            state.addProperty("shownCount", state.get("shownCount").getAsInt() + 1);
                            state.add("lastShownDate", shown.get(key));
                        }
                        states.add(key, state);
                    }
                    data.add(operation, states);
                }
                case "fixedContent" -> {
                    // The program's modules, each a section of its lessons.
                    JsonArray sections = new JsonArray();
                    for (JsonElement m : program.getAsJsonArray("modules")) {
                        JsonArray list = new JsonArray();
                        for (JsonObject lesson : lessons(m.getAsJsonObject().get("id").getAsString())) {
                            if (lesson.get("moduleId").equals(m.getAsJsonObject().get("id"))) {
                                JsonObject content = new JsonObject();
                                content.add("contentId", lesson.get("contentId"));
                                content.addProperty("contentUrl", lessonUrl(lesson));
                                content.add("title", lesson.get("title"));
                                content.add("averageReadingDurationInSeconds", lesson.get("seconds"));
                                content.add("audioSourceUrl", JsonNull.INSTANCE);
                                content.add("imageUrl", JsonNull.INSTANCE);
                                content.addProperty("contentType", "ARTICLE");
                                list.add(content);
                            }
                        }
                        JsonObject section = new JsonObject();
                        section.add("title", m.getAsJsonObject().get("title"));
                        section.add("fixedContentList", list);
                        sections.add(section);
                    }
                    data.add("fixedContentSections", sections);
                }
                case "MarkStandaloneContentConsumed" -> {
                    // The content is a lesson, named by its contentConsumedPayload ({"contentId":..}): kept completed on
                    // its contentLocalDate.
                    JsonObject input = variables.getAsJsonObject("markStandaloneContentConsumedInput");
                    String payload = input.get("contentConsumedPayload").getAsString();
                    String contentId;
                    try {
                        contentId = JsonParser.parseString(payload).getAsJsonObject().get("contentId").getAsString();
                    } catch (RuntimeException e) {
                        throw new GraphqlError("no such content: " + payload);
                    }
                    JsonObject lesson = lessons(null).stream().filter(l -> l.get("contentId").getAsString().equals(contentId))
                        .findFirst().orElseThrow(() -> new GraphqlError("no such content: " + contentId));
                    held.consumed.merge(contentId, LocalDate.parse(input.get("contentLocalDate").getAsString()),
                        (a, b) -> a.isBefore(b) ? a : b);
                    JsonObject content = new JsonObject();
                    content.add("contentId", lesson.get("contentId"));
                    content.addProperty("contentUrl", lessonUrl(lesson));
                    content.addProperty("contentConsumedPayload", payload);
                    JsonObject consumed = new JsonObject();
                    consumed.add("content", content);
                    data.add("markStandaloneContentConsumed", consumed);
                }
                case "consentCheck" -> {
                    JsonArray required = new JsonArray();
                    for (JsonElement policy : home.getAsJsonArray("requiredPolicies")) {
                        if (!held.policies.containsKey(policy.getAsString())) {
                            required.add(policy);
                        }
                    }
                    JsonObject check = new JsonObject();
                    check.add("requiredConsents", required);
                    check.add("prompt", required.isEmpty() ? JsonNull.INSTANCE : home.get("policyPrompt"));
                    data.add("consentCheck", check);
                }
                case "SubmitPolicyOption" -> {
                    String policy = variables.get("policy").getAsString();
                    held.policies.put(policy, variables.get("consentStatus").getAsString());
                    JsonObject answer = new JsonObject();
                    answer.addProperty("policy", policy);
                    answer.add("status", variables.get("consentStatus"));
                    data.add("submitPolicyOption", answer);
                }
                case "UpdateUserDateOfBirth" -> {
                    LocalDate birthDate = LocalDate.parse(variables.get("birthDate").getAsString());
                    if (!birthDate.isBefore(LocalDate.now())) {
                        throw new GraphqlError("a date of birth must be in the past");
                    }
                    held.birthDate = birthDate.toString();
                    data.addProperty("updateUserDateOfBirth", held.birthDate);
                }
                case "CreatePartnerMappingIfNotExists" -> {
                    String slug = variables.get("partnerSlug").getAsString();
                    JsonObject mapping = new JsonObject();
                    mapping.addProperty("partnerSlug", slug);
                    mapping.addProperty("partnerUserId", held.partners.computeIfAbsent(slug, s -> java.util.UUID.randomUUID().toString()));
                    data.add("createPartnerMappingIfNotExists", mapping);
                }
                case "upsellAdDataList" -> {
                    // The ads of the location asked (all, for none) that are offered to the user's subscription; the
                    // target is a page of this server's (the buy flow, where a purchase is still needed).
                    String location = variables.has("adLocation") && !variables.get("adLocation").isJsonNull()
                        ? variables.get("adLocation").getAsString() : null;
                    JsonArray ads = new JsonArray();
                    for (JsonElement element : home.getAsJsonArray("upsellAds")) {
                        JsonObject ad = element.getAsJsonObject().deepCopy();
                        if ((location == null || location.equals(ad.get("upsellAdLocation").getAsString()))
                            && ad.remove("offeredTo").getAsJsonArray().contains(new com.google.gson.JsonPrimitive(server.subscription(accessCode)))) {
                            JsonObject content = ad.getAsJsonObject("content");
                            content.addProperty("targetUrl", server.root() + content.get("targetUrl").getAsString());
                            ads.add(ad);
                        }
                    }
                    JsonObject list = new JsonObject();
                    list.addProperty("__typename", "UpsellAdDataList");
                    list.add("upsellAdData", ads);
                    data.add("upsellAdDataList", list);
                }
                default -> {
                    return null;
                }
            }
        }
        return data;
    }

    /** The user's goal of the id: its kind from the data file as the user patched it (__typename first); null for an
     * id that is no goal kind. */
    private JsonObject goal(Held held, String id) {
        JsonObject patched = held.goals.get(id);
        if (patched != null) {
            return patched.deepCopy();
        }
        for (JsonElement kind : goals.getAsJsonArray("goals")) {
            if (kind.getAsJsonObject().get("goalId").getAsString().equals(id)) {
                JsonObject goal = new JsonObject();
                goal.addProperty("__typename", "UserGoal");
                goal.addProperty("userGoalId", id);
                goal.addProperty("goalId", id);
                goal.add("enabled", kind.getAsJsonObject().get("enabled"));
                goal.add("metadata", kind.getAsJsonObject().get("metadata").deepCopy());
                return goal;
            }
        }
        return null;
    }

    /** The access code of the request's path, held and the caller's own. */
    private String user(Call call, String accessCode) {
        if (!server.holds(accessCode)) {
            throw new Refused(404, "{\"error\":\"no such user\"}");
        }
        if (call.accessCode() != null && !call.accessCode().equals(accessCode)) {
            throw new Refused(403, "{\"error\":\"not the caller's user\"}");
        }
        return accessCode;
    }

    /** The user's program (the latest kept), or null. */
    private JsonObject program(String accessCode) {
        List<JsonObject> programs = server.kept(accessCode, "PROGRAM");
        return programs.isEmpty() ? null : programs.get(programs.size() - 1);
    }

    private String programUuid(String accessCode) {
        JsonObject program = program(accessCode);
        return program != null && program.has("uuid") ? program.get("uuid").getAsString() : null;
    }

    /** Refuses an operation whose programUuid is not the user's program. */
    private void ownProgram(String accessCode, JsonObject variables) {
        String asked = variables.has("programUuid") ? variables.get("programUuid").getAsString() : null;
        if (asked == null || !asked.equals(programUuid(accessCode))) {
            throw new GraphqlError("no such program for the user: " + asked);
        }
    }

    /** The program day of the date for the user's started program: 1 on the start's date, or from a day set's date on
     * (curriculum/day) that day, one more each day after; 0 for none. */
    private long programDay(String accessCode, LocalDate date) {
        JsonObject program = program(accessCode);
        if (program == null || !"STARTED".equals(string(program, "state")) || !program.has("timeStarted")) {
            return 0;
        }
        Held held = held(accessCode);
        synchronized (held) {
            if (held.resetDate != null && !date.isBefore(held.resetDate)) {
                return held.resetDay + ChronoUnit.DAYS.between(held.resetDate, date);
            }
        }
        LocalDate start = Instant.parse(program.get("timeStarted").getAsString()).atOffset(ZoneOffset.UTC).toLocalDate();
        return date.isBefore(start) ? 0 : ChronoUnit.DAYS.between(start, date) + 1;
    }

    /** The program's lessons in the order the user takes them: the module given (or the first) first, then the others;
     * each lesson with its moduleId. */
    private List<JsonObject> lessons(String module) {
        List<JsonObject> first = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        JsonArray modules = program.getAsJsonArray("modules");
        String leading = module != null ? module : modules.get(0).getAsJsonObject().get("id").getAsString();
        for (JsonElement element : modules) {
            JsonObject m = element.getAsJsonObject();
            for (JsonElement lesson : m.getAsJsonArray("lessons")) {
                JsonObject l = lesson.getAsJsonObject().deepCopy();
                l.add("moduleId", m.get("id"));
                (m.get("id").getAsString().equals(leading) ? first : rest).add(l);
            }
        }
        first.addAll(rest);
        return first;
    }

    /** The lessons the user completed (the ArticleCompleted events kept, and the content marked consumed), each with the
     * date of its first completion. */
    private Map<String, LocalDate> completed(String accessCode) {
        Map<String, LocalDate> completed = new LinkedHashMap<>();
        Held held = held(accessCode);
        synchronized (held) {
            completed.putAll(held.consumed);
        }
        for (JsonObject event : server.kept(accessCode, "USER_EVENTS")) {
            if (!"ArticleCompleted".equals(string(event, "type")) || !event.has("payload") || event.get("payload").isJsonNull()) {
                continue;
            }
            JsonObject payload = JsonParser.parseString(event.get("payload").getAsString()).getAsJsonObject();
            JsonObject article = payload.getAsJsonObject("ArticleCompleted");
            if (article != null && article.has("contentId")) {
                LocalDate date = localDate(event.get("timestamp"));
                completed.merge(article.get("contentId").getAsString(), date, (a, b) -> a.isBefore(b) ? a : b);
            }
        }
        return completed;
    }

    /** The day's tasks for the user, each {"kind":"ARTICLE"|"TRACKER", the lesson's or tracker's fields, "programUuid"}. */
    List<JsonObject> dayTasks(String accessCode, LocalDate date) {
        long day = programDay(accessCode, date);
        List<JsonObject> tasks = new ArrayList<>();
        if (day == 0) {
            return tasks;
        }
        String programUuid = programUuid(accessCode);
        Map<String, LocalDate> completed = completed(accessCode);
        List<JsonObject> lessons = lessons(held(accessCode).module);
        int perDay = program.get("lessonsPerDay").getAsInt();
        List<JsonObject> today = new ArrayList<>(lessons.stream()
            .filter(l -> date.equals(completed.get(l.get("contentId").getAsString()))).toList());
        for (JsonObject lesson : lessons) {
            LocalDate done = completed.get(lesson.get("contentId").getAsString());
            if (today.size() >= perDay) {
                break;
            } else if (done == null) {
                today.add(lesson);
            }
        }
        for (JsonObject lesson : today) {
            lesson.addProperty("kind", "ARTICLE");
            lesson.addProperty("programUuid", programUuid);
            tasks.add(lesson);
        }
        String curriculum = string(program(accessCode), "curriculum");
        for (JsonElement element : program.getAsJsonArray("trackers")) {
            JsonObject tracker = element.getAsJsonObject().deepCopy();
            int from = tracker.get("fromDay").getAsInt();
            boolean given = (!tracker.has("curricula") || tracker.getAsJsonArray("curricula").asList().stream()
                .anyMatch(c -> c.getAsString().equals(curriculum))) && (!tracker.has("flag") || server.flag(accessCode, tracker.get("flag").getAsString()));
            if (given && day >= from && (!tracker.has("days") || day < from + tracker.get("days").getAsInt())
                && trackerFields(tracker, accessCode, date, date.minusDays(day - from), programUuid)) {
                tracker.addProperty("kind", "TRACKER");
                tracker.addProperty("programUuid", programUuid);
                tasks.add(tracker);
            }
        }
        tasks.addAll(standalone(accessCode, date, programUuid));
        return tasks;
    }

    /** Adds a tracker's fields for the user's date: a multi-day activity's range from its first day (its uuid the same for
     * the user's program and the activity), the glucose tracker's readings reached, the medication tracker's medication
     * (one a day, as the app keeps its task by the date: the user's first); false for the latter without one. */
    private boolean trackerFields(JsonObject tracker, String accessCode, LocalDate date, LocalDate first, String programUuid) {
        if (tracker.has("days")) {
            JsonObject multiDay = new JsonObject();
            multiDay.addProperty("uuid", java.util.UUID.nameUUIDFromBytes((programUuid + "/" + tracker.get("type").getAsString())
                .getBytes(StandardCharsets.UTF_8)).toString());
            multiDay.addProperty("startDate", first.toString());
            multiDay.addProperty("endDate", first.plusDays(tracker.get("days").getAsInt() - 1).toString());
            tracker.add("multiDay", multiDay);
        } else if (tracker.has("minReadings")) {
            JsonObject glucose = new JsonObject();
            glucose.add("title", tracker.get("title"));
            glucose.add("subTitle", tracker.get("subTitle"));
            glucose.addProperty("minGlucoseReadingsCountAchieved",
                server.body().glucoseReadings(accessCode, date) >= tracker.get("minReadings").getAsInt());
            tracker.add("glucose", glucose);
        } else if ("MEDICATION_TRACKER".equals(tracker.get("type").getAsString())) {
            List<JsonObject> taken = server.social().medications(accessCode, date);
            if (taken.isEmpty()) {
                return false;
            }
            JsonObject medication = new JsonObject();
            medication.add("title", taken.get(0).get("name"));
            medication.add("subTitle", taken.get(0).get("dosing"));
            medication.addProperty("doseStatus", taken.get(0).get("dosed").getAsBoolean() ? "LAST_DOSE_TAKEN" : "NEXT_DOSE_UPCOMING");
            tracker.add("title", medication.get("title"));
            tracker.add("medication", medication);
        }
        return true;
    }

    /** A lesson's address: its page on this server. */
    private String lessonUrl(JsonObject lesson) {
        return server.root() + "lessons/" + lesson.get("contentId").getAsString();
    }

    /** The standalone content section (program.json's "standalone") for a user who holds its flag: its lessons, each
     * completed once marked consumed by the date (MarkStandaloneContentConsumed, whose payload names it by contentId). */
    private List<JsonObject> standalone(String accessCode, LocalDate date, String programUuid) {
        JsonObject standalone = program.getAsJsonObject("standalone");
        if (!server.flag(accessCode, standalone.get("flag").getAsString())) {
            return List.of();
        }
        Held held = held(accessCode);
        JsonArray list = new JsonArray();
        for (JsonElement element : standalone.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            LocalDate consumed;
            synchronized (held) {
                consumed = held.consumed.get(item.get("contentId").getAsString());
            }
            JsonObject payload = new JsonObject();
            payload.add("contentId", item.get("contentId"));
            JsonObject content = new JsonObject();
            content.add("contentId", item.get("contentId"));
            content.addProperty("contentUrl", lessonUrl(item));
            content.add("title", lessons(null).stream().filter(l -> l.get("contentId").equals(item.get("contentId"))).findFirst()
                .orElseThrow().get("title"));
            content.add("label", item.get("label"));
            content.addProperty("completed", consumed != null && !consumed.isAfter(date));
            content.addProperty("contentConsumedPayload", payload.toString());
            list.add(content);
        }
        JsonObject section = new JsonObject();
        section.add("title", standalone.get("title"));
        section.add("refreshLabel", standalone.get("refreshLabel"));
        section.add("standaloneContentList", list);
        JsonObject task = new JsonObject();
        task.addProperty("kind", "STANDALONE");
        task.add("section", section);
        task.addProperty("programUuid", programUuid);
        return List.of(task);
    }

    /** A day task as the currentDayTasks subscription gives it (its fragments' fields, __typename first). */
    private JsonObject graphqlTask(JsonObject task) {
        JsonObject assignment = new JsonObject();
        if ("ARTICLE".equals(task.get("kind").getAsString())) {
            assignment.addProperty("__typename", "ArticleAssignment");
            assignment.add("contentId", task.get("contentId"));
            assignment.addProperty("contentUrl", lessonUrl(task));
            assignment.add("title", task.get("title"));
            assignment.add("titleCompleted", task.get("title"));
            assignment.addProperty("feedbackText", "");
            assignment.add("articleDurationInSeconds", task.get("seconds"));
            assignment.addProperty("targetPlatform", "ANDROID");
            assignment.addProperty("hideMenuButton", false);
            assignment.add("moduleId", task.get("moduleId"));
            assignment.add("audioResource", JsonNull.INSTANCE);
            assignment.add("articleTriggers", new JsonArray());
            assignment.addProperty("repeatable", false);
        } else if ("STANDALONE".equals(task.get("kind").getAsString())) {
            assignment.addProperty("__typename", "StandaloneContentSectionAssignment");
            assignment.add("section", task.get("section"));
        } else {
            assignment.addProperty("__typename", "TrackerAssignment");
            assignment.add("type", task.get("type"));
            assignment.add("title", task.get("title"));
            assignment.add("titleCompleted", task.get("titleCompleted"));
            assignment.add("multiDayAssignment", task.has("multiDay") ? task.get("multiDay") : JsonNull.INSTANCE);
            JsonObject payload = null;
            if (task.has("targetActionCount")) {
                payload = new JsonObject();
                payload.addProperty("__typename", "ActivityDefaultPayload");
                payload.add("targetActionCount", task.get("targetActionCount"));
                payload.add("keywords", task.has("keywords") ? task.get("keywords") : new JsonArray());
            } else if (task.has("targetInLiters")) {
                payload = new JsonObject();
                payload.addProperty("__typename", "WaterLoggingPayload");
                payload.add("targetInLiters", task.get("targetInLiters"));
            } else if (task.has("medication") || task.has("glucose")) {
                payload = new JsonObject();
                payload.addProperty("__typename", task.has("medication") ? "MedicationTrackerPayload" : "BloodGlucoseTrackerPayload");
                for (Map.Entry<String, JsonElement> field : task.getAsJsonObject(task.has("medication") ? "medication" : "glucose").entrySet()) {
                    payload.add(field.getKey(), field.getValue());
                }
            }
            assignment.add("payload", payload);
            assignment.add("enabledOn", JsonNull.INSTANCE);
        }
        JsonObject answer = new JsonObject();
        answer.add("taskCompletedEventMetadata", JsonNull.INSTANCE);
        answer.add("assignment", assignment);
        answer.add("programUuid", task.get("programUuid"));
        return answer;
    }

    /** A day task as the task generation API gives it: a CurriculumTaskProto in its JSON form (a tracker's payload
     * by its fields, its multi-day range in civil dates; the standalone section as a STANDALONE_CONTENT task). */
    private JsonObject curriculumTask(JsonObject task) {
        JsonObject answer = new JsonObject();
        answer.add("programUuid", task.get("programUuid"));
        if ("ARTICLE".equals(task.get("kind").getAsString())) {
            JsonObject article = new JsonObject();
            article.add("contentId", task.get("contentId"));
            article.addProperty("contentUrl", lessonUrl(task));
            article.add("title", task.get("title"));
            article.add("titleCompleted", task.get("title"));
            article.add("articleDurationInSeconds", task.get("seconds"));
            article.addProperty("targetPlatform", "ANDROID");
            article.add("moduleId", task.get("moduleId"));
            answer.addProperty("taskType", "ARTICLE");
            answer.add("articleAssignment", article);
        } else if ("STANDALONE".equals(task.get("kind").getAsString())) {
            JsonObject section = task.getAsJsonObject("section");
            JsonObject standalone = new JsonObject();
            standalone.add("title", section.get("title"));
            standalone.add("refreshLabel", section.get("refreshLabel"));
            JsonArray items = new JsonArray();
            for (JsonElement element : section.getAsJsonArray("standaloneContentList")) {
                JsonObject content = element.getAsJsonObject();
                JsonObject contentItem = new JsonObject();
                for (String name : List.of("contentId", "contentUrl", "title", "contentConsumedPayload")) {
                    copy(content, name, contentItem, name);
                }
                contentItem.add("programUuid", task.get("programUuid"));
                JsonObject item = new JsonObject();
                item.add("contentItem", contentItem);
                item.add("completed", content.get("completed"));
                items.add(item);
            }
            standalone.add("items", items);
            answer.addProperty("taskType", "STANDALONE_CONTENT");
            answer.add("standaloneContentAssignment", standalone);
        } else {
            JsonObject tracker = new JsonObject();
            tracker.add("type", task.get("type"));
            tracker.add("title", task.get("title"));
            tracker.add("titleCompleted", task.get("titleCompleted"));
            if (task.has("multiDay")) {
                JsonObject multiDay = new JsonObject();
                multiDay.add("uuid", task.getAsJsonObject("multiDay").get("uuid"));
                for (String end : List.of("startDate", "endDate")) {
                    LocalDate date = LocalDate.parse(task.getAsJsonObject("multiDay").get(end).getAsString());
                    JsonObject civil = new JsonObject();
                    civil.addProperty("year", date.getYear());
                    civil.addProperty("month", date.getMonthValue());
                    civil.addProperty("day", date.getDayOfMonth());
                    multiDay.add(end, civil);
                }
                tracker.add("multiDayAssignment", multiDay);
            }
            if (task.has("keywords")) {
                JsonObject activity = new JsonObject();
                activity.add("targetActionCount", task.get("targetActionCount"));
                activity.add("keywords", task.get("keywords"));
                tracker.add("payloadActivityDefault", activity);
            } else if (task.has("medication")) {
                // The proto's DoseStatus has no NEXT_DOSE_UPCOMING (a dose not taken yet): there it is UNKNOWN.
                JsonObject medication = task.getAsJsonObject("medication").deepCopy();
                if ("NEXT_DOSE_UPCOMING".equals(string(medication, "doseStatus"))) {
                    medication.addProperty("doseStatus", "UNKNOWN");
                }
                tracker.add("payloadMedicationTracker", medication);
            } else if (task.has("glucose")) {
                tracker.add("payloadBloodGlucoseTracker", task.get("glucose"));
            } else if (task.has("targetActionCount")) {
                JsonObject steps = new JsonObject();
                steps.add("target", task.get("targetActionCount"));
                tracker.add("payloadDailySteps", steps);
            } else if (task.has("targetInLiters")) {
                JsonObject water = new JsonObject();
                water.add("targetInLiters", task.get("targetInLiters"));
                tracker.add("payloadWaterLogging", water);
            }
            answer.addProperty("taskType", "TRACKER");
            answer.add("trackerAssignment", tracker);
        }
        return answer;
    }

    /** The task list's hints to the app: it offsets no days and leaves the post-core to the server. */
    private static JsonObject clientHints() {
        JsonObject hints = new JsonObject();
        hints.addProperty("usedDayOffsetStrategy", false);
        hints.addProperty("enableClientPostCore", false);
        return hints;
    }

    /** The tool of the id in the data file, or null. */
    private JsonObject tool(String id) {
        for (JsonElement tool : tools.getAsJsonArray("tools")) {
            if (tool.getAsJsonObject().get("id").getAsString().equals(id)) {
                return tool.getAsJsonObject();
            }
        }
        return null;
    }

    /** A tool's flag for the user: as the user patched it, else as the data file has it (in the kit when it has a
     * section), else false. */
    private boolean flag(String accessCode, JsonObject tool, String name) {
        Held held = held(accessCode);
        synchronized (held) {
            JsonObject state = held.tools.get(tool.get("id").getAsString());
            if (state != null && state.has(name)) {
                return state.get(name).getAsBoolean();
            }
        }
        if ("isInSuccessKit".equals(name)) {
            return tool.has("section");
        }
        return tool.has(name) && tool.get(name).getAsBoolean();
    }

    /** Whether the user's subscription unlocks the tool (each does, for a tool without unlockedBy). */
    private boolean unlocked(String accessCode, JsonObject tool) {
        return !tool.has("unlockedBy") || tool.getAsJsonArray("unlockedBy").asList().stream()
            .anyMatch(s -> s.getAsString().equals(server.subscription(accessCode)));
    }

    private String imageUrl(JsonObject tool) {
        return server.root() + "images/tools/" + tool.get("id").getAsString().toLowerCase() + ".png";
    }

    private String toolUrl(JsonObject tool) {
        return tool.get("id").getAsString().startsWith("ARTICLE_") ? server.root() + "articles/" + tool.get("id").getAsString().toLowerCase()
            : server.root() + "tools/" + tool.get("id").getAsString().toLowerCase();
    }

    /** The user's tools as the userToolList subscription gives them. */
    private JsonArray toolList(String accessCode) {
        JsonArray list = new JsonArray();
        for (JsonElement element : tools.getAsJsonArray("tools")) {
            JsonObject tool = element.getAsJsonObject();
            JsonObject kit = new JsonObject();
            kit.add("title", tool.get("title"));
            kit.add("subheader", tool.has("subheader") ? tool.get("subheader") : JsonNull.INSTANCE);
            kit.addProperty("imageUrl", imageUrl(tool));
            JsonObject metadata = new JsonObject();
            metadata.add("successKitMetadata", kit);
            JsonObject answer = new JsonObject();
            answer.add("id", tool.get("id"));
            answer.addProperty("contentUrl", toolUrl(tool));
            answer.add("metadata", metadata);
            answer.addProperty("pinned", flag(accessCode, tool, "pinned"));
            answer.addProperty("enabled", unlocked(accessCode, tool));
            answer.addProperty("awardsNoomcoin", flag(accessCode, tool, "awardsNoomcoin"));
            list.add(answer);
        }
        return list;
    }

    /** The user's success kit: each section of the data file with the tools in it that the user holds in the kit and
     * has unlocked, as its tools and its items (with __typename for the GraphQL form). */
    private JsonObject successKit(String accessCode, boolean typenames) {
        JsonArray sections = new JsonArray();
        for (JsonElement element : tools.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            JsonArray kitTools = new JsonArray();
            JsonArray items = new JsonArray();
            for (JsonElement t : tools.getAsJsonArray("tools")) {
                JsonObject tool = t.getAsJsonObject();
                if (!section.get("id").equals(tool.get("section")) || !flag(accessCode, tool, "isInSuccessKit") || !unlocked(accessCode, tool)) {
                    continue;
                }
                JsonObject kitTool = new JsonObject();
                kitTool.add("id", tool.get("id"));
                kitTool.add("title", tool.get("title"));
                kitTool.add("subhead", tool.get("subheader"));
                kitTool.addProperty("imageUrl", imageUrl(tool));
                kitTool.addProperty("contentUrl", toolUrl(tool));
                kitTools.add(kitTool);
                boolean article = tool.get("id").getAsString().startsWith("ARTICLE_");
                // The GraphQL item holds its tool's or article's fields itself; the proto's holds them in its oneof.
                JsonObject item = new JsonObject();
                if (typenames) {
                    item.addProperty("__typename", article ? "SuccessKitArticle" : "SuccessKitTool");
                }
                item.add("title", tool.get("title"));
                item.add("subhead", tool.get("subheader"));
                item.addProperty("imageUrl", imageUrl(tool));
                JsonObject content = typenames ? item : new JsonObject();
                if (article) {
                    content.add("analyticsTag", tool.get("id"));
                } else {
                    content.add("id", tool.get("id"));
                }
                content.addProperty("contentUrl", toolUrl(tool));
                if (!typenames) {
                    item.add(article ? "article" : "tool", content);
                }
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("id", section.get("id"));
            answer.add("title", section.get("title"));
            answer.add("subhead", section.get("subhead"));
            answer.add("tools", kitTools);
            answer.add("sectionItems", items);
            sections.add(answer);
        }
        JsonObject kit = new JsonObject();
        kit.add("sections", sections);
        return kit;
    }

    private static void copy(JsonObject from, String name, JsonObject to, String as) {
        if (from.has(name) && !from.get(name).isJsonNull()) {
            to.add(as, from.get(name));
        }
    }

    /** The local date of a time as the data sync sends it: an ISO date-time (with its offset or zone), or epoch
     * milliseconds. */
    private static LocalDate localDate(JsonElement time) {
        if (time.getAsJsonPrimitive().isNumber()) {
            return Instant.ofEpochMilli(time.getAsLong()).atOffset(ZoneOffset.UTC).toLocalDate();
        }
        return ZonedDateTime.parse(time.getAsString()).toLocalDate();
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** A civil date as the app sends it in a query, in three parameters (<key>.year, .month, .day); today without them. */
    private static LocalDate civilDate(Map<String, String> query, String key) {
        if (!query.containsKey(key + ".year")) {
            return LocalDate.now();
        }
        return LocalDate.of(Integer.parseInt(query.get(key + ".year")), Integer.parseInt(query.get(key + ".month")),
            Integer.parseInt(query.get(key + ".day")));
    }
}
