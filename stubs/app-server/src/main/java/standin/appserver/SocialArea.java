/* Part of the stand-in for the app's server (see AppServer and Area): the app's requests on the coach and
 * messaging, chat, groups, kudos, Together and referrals, the community tab and its notifications, telehealth and
 * medications (see Telehealth) and reviews, answered from what it holds for each user. For a user it holds (404 for
 * an access code it holds no account for), by access code <ac>, under the servlets' base:
 *   GET  users/<ac>/coaches/profiles -> every coach's profile [{"accessCode","name","age","gender","description",
 *        "profilePictureUrl"},..] (data file social/coaches.json);
 *   GET  users/<ac>/coach/profile -> {"isPremiumCoach","accessCode"}, the user's coach: a paid user is given one
 *        of the coaches at the first request that asks, and keeps them; 404 for a user with none;
 *   GET  users/<ac>/coach/<coach>/customContentSchedule -> the coaches' custom content schedule, [TaskContent,..]
 *        (data file social/custom_content_schedule.json); 403 when <coach> is not the user's coach;
 *   POST users/<ac>/coach/<coach>/messages?uuid=..&message=..&imageURL=.. -> the message kept, a UserMessage
 *        {"type":"MESSAGE","uuid","fromAccessCode","toAccessCode","message","imageURL","isRead","serverTimestamp",
 *        "comments"}; 403 when <coach> is not the user's coach (the app then asks for the user's status again);
 *   POST users/<ac>/coach/<coach>/ccsatSurveyResponses with {"skipped","dayOfProgram","score","setByUser"} keeps the
 *        answer (403 as above);
 *   GET  users/<ac>/messages/v2 and users/<ac>/messages [?afterUuid=..][&count=n][&with=<other>] -> the messages to
 *        and from the user, oldest first, those after the one of afterUuid, at most n; with `with`, only those with
 *        that user;
 *   GET  users/<ac>/messages/comments[?afterUuid=..][&count=n] -> the comments on them, UserMessageComment
 *        {"uuid","userMessageUuid","fromAccessCode","message","isRead","serverTimestamp"};
 *   POST users/<ac>/messages/<uuid>/comments?commentUuid=..&fromAccessCode=..&message=.. -> the comment kept (404
 *        for a message that is not the user's);
 *   PUT  users/<ac>/messages/read?with=<other> -> true: the messages from <other> to the user are read;
 *   POST users/<to>/sendPrivateMessage?uuid=..&fromAccessCode=..&message=..&imageURL=.. keeps a message between two
 *        users (404 for a sender or receiver it holds no account for);
 *   the same three under Coaching/ (GET Coaching/users/<ac>/coach -> {"userAccessCode","coachAccessCode",
 *        "relationshipStartTime","relationshipEndTime"}, started when the coach was given; GET
 *        Coaching/users/<ac>/messages[?with=..]; POST Coaching/users/<to>/messages?fromAccessCode=..&uuid=..
 *        &message=..);
 *   GET  coaching/v2/users/<ac>/ufcs/<coach>/appointments/nextCallAppointment -> {"url","isIntroCall"} of the next
 *        call held for the user (see holdAppointment), 404 for none;
 *   POST chat/v1/users/metadata with {"accessCode"} -> {"channelMetadata":[..]}: the user's chat channels, the coach's
 *        ("coach-<ac>", POOL_COACHING, with the coach's profile) and the clinician's for a telehealth user;
 *   POST chat/v1/users/unreadChatMessageCount with {"accessCode","coachAccessCode"} -> {"count"}, the coach's messages
 *        not yet read;
 *   the groups servlets (groups/.., posts/.., comments/.., users/<ac>/leave, users/<ac>/opened), handed to
 *        stubs/social-server's GroupsServer, and the supporters' kudos servlets (supporters/v1/..), handed to its
 *        KudosServer with the kudo types of data file social/kudo_types.json and each sender named by their profile;
 *   GET  noomTogether/v1/users/<ac>/members -> {"members":[{"id","memberType":"REFERRAL","memberAccessCode","name",
 *        "email","noomcoinAmount"},..]}, the user's Together members (see holdTogetherMember), each named by
 *        their profile (null before they have one) and with no noomcoins (the server holds none of the coins they
 *        earned); DELETE ../members/<id> takes one out, both ways (404 for none);
 *   POST referrals/v1/users/<ac>:getOrCreate -> {"userAccessCode","referralCode"}, the user's code, made once;
 *   GET  /api/notificationTray/v2/users/<ac> (at the root) -> {"userAccessCode"}: the tray was never viewed (it is
 *        viewed on the community's pages, which the stand-in has not); GET ../notifications -> {"result":[..]}: one
 *        notification for each comment or heart that another member left on the user's group posts, newest first;
 *   GET  /trustpilot/invitation/<ac> (at the root) -> {"url"}: the review page of the user's invitation (PlainPages);
 *   the support chat's, the community's and the review service's pages, the support chat's token, and the pages the
 *   other areas' answers name (tools, articles, buy flow, reward levels: PlainPages).
 * And over GraphQL: chatChannel (the CSAT surveys of the user's channel: one is made, CREATED, for the coach's channel
 * when the coach first writes to the user), submitCSATSurvey and dismissCSATSurvey (keep the user's answer; an error
 * for a survey that is not the user's), mealbotChannelOpened (true for the user's meal bot channel
 * "mealbot-<ac>") and CreateDecagonSignatureToken (PlainPages). A user's coach and group membership are also part
 * of the user app status (see status). What tests set up: holdMember, holdTogetherMember, holdAppointment, and send (a
 * message from one user, a coach among them, to another). The chat service (stubs/sendbird-chat-service) answers the
 * chat's requests under /chat/ at the server's root, where the chat SDK's hosts follow app.server.url (see chat): it
 * holds each user the server issued a chat token to, with that token, and each paid user's channel with their coach
 * (and a telehealth user's clinician channel); sendInChat sends in a channel as a member (a coach's answer, say). */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.solveren.stubs.sendbird.ChatService;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import standin.social.GroupsServer;
import standin.social.KudosServer;
import standin.social.Reply;

public final class SocialArea extends Area {
    /** A request of the coaching servlets: the user's access code, then what is asked. */
    private static final Pattern COACHING = Pattern.compile("/servlets/users/([^/:]+)/(coaches/profiles|coach/profile"
        + "|coach/([^/]+)/(customContentSchedule|messages|ccsatSurveyResponses))");
    /** A request of the messaging servlets: the user's access code, then what is asked. */
    private static final Pattern MESSAGING = Pattern.compile(
        "/servlets/(?:Coaching/)?users/([^/:]+)/(messages|messages/v2|messages/comments|messages/read|messages/([^/]+)/comments"
            + "|sendPrivateMessage|coach)");
    private static final Pattern APPOINTMENT = Pattern.compile(
        "/servlets/coaching/v2/users/([^/]+)/ufcs/([^/]+)/appointments/nextCallAppointment");
    private static final Pattern GROUPS = Pattern.compile("/servlets/(groups/.*|posts/.*|comments/.*|users/[^/]+/(leave|opened))");
    private static final Pattern KUDOS = Pattern.compile("/servlets/supporters/v1/(kudo_types|users/([^/]+)/.*)");
    private static final Pattern KUDO_SEND = Pattern.compile("/servlets/supporters/v1/users/([^/]+)/kudoSender/([^/]+)/kudos:send");
    private static final Pattern TOGETHER = Pattern.compile("/servlets/noomTogether/v1/users/([^/]+)/members(?:/(\\d+))?");
    private static final Pattern REFERRAL = Pattern.compile("/servlets/referrals/v1/users/([^/]+):getOrCreate");
    private static final Pattern TRAY = Pattern.compile("/api/notificationTray/v2/users/([^/]+)(/notifications)?");
    /** The messages' and comments' time form (the app reads calendars in it, in UTC). */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The coaches' profiles (data file), each with isPremiumCoach. */
    private final List<JsonObject> coaches = new ArrayList<>();
    /** The coaches' custom content schedule (data file), TaskContents. */
    private final JsonArray schedule = data("social/custom_content_schedule.json").getAsJsonArray();
    private final GroupsServer groups = new GroupsServer(this::profile);
    private final KudosServer kudos = new KudosServer();
    private final Telehealth telehealth;
    private final PlainPages pages;
    /** The chat service, which the server hands the chat's requests to. */
    private final ChatService chat = new ChatService();
    /** Each user's coach, by the user's access code (read by the user app status outside this area's lock), and the
     * time they were given. */
    private final Map<String, String> coachOf = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, String> coachSince = new java.util.concurrent.ConcurrentHashMap<>();
    /** The messages kept, oldest first, each a UserMessage; the comments on them, each a UserMessageComment. */
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    /** The CCSAT survey answers each user sent. */
    private final Map<String, List<JsonObject>> ccsat = new HashMap<>();
    /** The CSAT surveys of each channel, by channel URL, each {"id","type","status","rating","textFeedback"}. */
    private final Map<String, List<JsonObject>> csat = new HashMap<>();
    /** The meal bot channels each user opened. */
    private final Map<String, List<String>> mealbotOpened = new HashMap<>();
    /** Each user's Together members, NoomTogetherMembers; each user's referral code; each user's next call. */
    private final Map<String, List<JsonObject>> supporters = new HashMap<>();
    private final Map<String, String> referralCodes = new HashMap<>();
    private final Map<String, JsonObject> appointments = new HashMap<>();
    private int nextMemberId = 1;

    SocialArea(AppServer server) {
        super(server);
        data("social/coaches.json").getAsJsonArray().forEach(coach -> coaches.add(coach.getAsJsonObject()));
        for (JsonElement type : data("social/kudo_types.json").getAsJsonArray()) {
            JsonObject kudo = type.getAsJsonObject();
            kudos.holdKudoType(kudo.get("id").getAsInt(), kudo.get("message").getAsString(), kudo.get("imageUrl").getAsString());
        }
        telehealth = new Telehealth(server);
        pages = new PlainPages(server);
    }

    /** The chat service's answer to a request of the chat's clients (its web socket and REST paths, under /chat/ at
     * the server's root); null for any other request. */
    MockResponse chat(RecordedRequest request, String path) {
        return path.equals("/chat") || path.startsWith("/chat/") ? chat.answer(request, "/chat") : null;
    }

    /** Holds the user in the chat service with the chat token the server issued them, named by their profile. */
    void chatUser(String accessCode, String token) {
        JsonObject profile = server.profile(accessCode);
        boolean named = profile != null && profile.has("name") && profile.get("name").isJsonPrimitive();
        chat.addUser(accessCode, token, named ? profile.get("name").getAsString() : accessCode);
    }

    /** Sends a message in the chat channel from one of its members (a coach's answer in their user's channel, say). */
    public void sendInChat(String from, String channelUrl, String text) {
        chat.send(channelUrl, from, text);
    }

    /** The texts of the chat channel's messages, oldest first. */
    public List<String> chatMessages(String channelUrl) {
        return chat.messages(channelUrl).stream().map(message -> message.text).toList();
    }

    /** Holds the user (by email) as a member of the group, with the status given (MEMBER or LEADER). */
    public void holdMember(String email, int group, String status) {
        groups.holdMember(group, server.accessCodeOf(email), status);
    }

    /** Holds the two users (by email) as each other's Together members. */
    public synchronized void holdTogetherMember(String email, String memberEmail) {
        String user = server.accessCodeOf(email);
        String member = server.accessCodeOf(memberEmail);
        supporters.computeIfAbsent(user, u -> new ArrayList<>()).add(member(member, memberEmail));
        supporters.computeIfAbsent(member, u -> new ArrayList<>()).add(member(user, email));
    }

    /** Holds the user's next call with their coach, at the address given. */
    public synchronized void holdAppointment(String email, String url, boolean introCall) {
        JsonObject appointment = new JsonObject();
        appointment.addProperty("url", url);
        appointment.addProperty("isIntroCall", introCall);
        appointments.put(server.accessCodeOf(email), appointment);
    }

    /** Holds the user's lab order (see Telehealth.holdLabOrder). */
    synchronized void holdLabOrder(String accessCode, String type, int fastingHours) {
        telehealth.holdLabOrder(accessCode, type, fastingHours);
    }

    /** The medications the user takes and whether a dose of each is logged on the date (see Telehealth.medications). */
    synchronized List<JsonObject> medications(String accessCode, LocalDate date) {
        return telehealth.medications(accessCode, date);
    }

    /** The user's coach's access code, giving a paid user one of the coaches when they have none; null for none. */
    public String coachOf(String accessCode) {
        return coachOf(accessCode, server.subscription(accessCode));
    }

    /** The user's coach, for the subscription the user holds: a paid user (PROGRAM or PRO) is given one of the coaches,
     * and a channel with them, "coach-<ac>", in the chat service. */
    private String coachOf(String accessCode, String subscription) {
        if (subscription == null || "FREE".equals(subscription)) {
            return coachOf.get(accessCode);
        }
        return coachOf.computeIfAbsent(accessCode, user -> {
            JsonObject profile = coaches.get(Math.floorMod(user.hashCode(), coaches.size()));
            String coach = profile.get("accessCode").getAsString();
            chat.addUser(coach, null, profile.get("name").getAsString());
            chat.createChannel("coach-" + user, user, coach);
            coachSince.put(user, now());
            return coach;
        });
    }

    /** Keeps a message from one user to another (a coach's to their user, say), as the app's are kept. */
    public void send(String from, String to, String text) {
        synchronized (this) {
            message(UUID.randomUUID().toString(), from, to, text, null);
        }
        server.changed();
    }

    /** Adds the user's coach and group membership to the user app status (the core's, for its subscription); it takes
     * no lock of this area's, as the core holds the user's. */
    void status(String accessCode, JsonObject status) {
        String coach = coachOf(accessCode, status.get("userSubscriptionType").getAsString());
        status.add("coachProfile", coach != null ? profile(coach) : JsonNull.INSTANCE);
        JsonObject membership = groups.membership(accessCode);
        status.add("groupMembership", membership != null ? membership : JsonNull.INSTANCE);
    }

    @Override
    synchronized Answer http(Call call) throws IOException {
        String path = call.path();
        Matcher coaching = COACHING.matcher(path);
        Matcher messaging = MESSAGING.matcher(path);
        Matcher appointment = APPOINTMENT.matcher(path);
        Matcher together = TOGETHER.matcher(path);
        Matcher referral = REFERRAL.matcher(path);
        Matcher tray = TRAY.matcher(path);
        Matcher send = KUDO_SEND.matcher(path);
        if (coaching.matches()) {
            return held(coaching.group(1)) ? coaching(call, coaching) : notHeld();
        } else if (messaging.matches()) {
            return held(messaging.group(1)) ? messaging(call, messaging) : notHeld();
        } else if (appointment.matches() && "GET".equals(call.method())) {
            JsonObject next = appointments.get(appointment.group(1));
            return next != null && appointment.group(2).equals(coachOf(appointment.group(1)))
                ? Answer.json(200, next.toString()) : Answer.json(404, "{\"error\":\"no call booked\"}");
        } else if (path.equals("/servlets/chat/v1/users/metadata") && "POST".equals(call.method())) {
            String user = call.json().has("accessCode") ? call.json().get("accessCode").getAsString() : call.accessCode();
            return held(user) ? Answer.json(200, channels(user).toString()) : notHeld();
        } else if (path.equals("/servlets/chat/v1/users/unreadChatMessageCount") && "POST".equals(call.method())) {
            JsonObject body = call.json();
            String user = body.has("accessCode") ? body.get("accessCode").getAsString() : call.accessCode();
            String coach = body.has("coachAccessCode") ? body.get("coachAccessCode").getAsString() : coachOf(user);
            long count = messages.stream().filter(m -> is(m, "toAccessCode", user) && is(m, "fromAccessCode", coach)
                && !m.get("isRead").getAsBoolean()).count();
            return held(user) ? Answer.json(200, "{\"count\":" + count + "}") : notHeld();
        } else if (GROUPS.matcher(path).matches()) {
            return answer(groups.answer(call.method(), path, call.query(), call.bytes(), call.accessCode()));
        } else if (KUDOS.matcher(path).matches()) {
            if (send.matches()) {
                if (!held(send.group(1)) || !held(send.group(2))) {
                    return notHeld();
                }
                JsonObject sender = server.profile(send.group(2));
                if (sender != null && sender.has("name") && sender.get("name").isJsonPrimitive()) {
                    kudos.holdName(send.group(2), sender.get("name").getAsString());
                }
            }
            return answer(kudos.answer(call.method(), path, call.bytes()));
        } else if (together.matches()) {
            List<JsonObject> members = supporters.getOrDefault(together.group(1), new ArrayList<>());
            if (!held(together.group(1))) {
                return notHeld();
            } else if (together.group(2) == null && "GET".equals(call.method())) {
                JsonArray list = new JsonArray();
                for (JsonObject member : members) {
                    JsonObject profile = server.profile(member.get("memberAccessCode").getAsString());
                    member.add("name", profile != null && profile.has("name") ? profile.get("name") : JsonNull.INSTANCE);
                    list.add(member);
                }
                JsonObject answer = new JsonObject();
                answer.add("members", list);
                return Answer.json(200, answer.toString());
            } else if (together.group(2) != null && "DELETE".equals(call.method())) {
                JsonObject member = members.stream().filter(m -> m.get("id").getAsInt() == Integer.parseInt(together.group(2)))
                    .findFirst().orElse(null);
                if (member == null) {
                    return Answer.json(404, "{\"error\":\"no such member\"}");
                }
                members.remove(member);
                String other = member.get("memberAccessCode").getAsString();
                supporters.getOrDefault(other, new ArrayList<>()).removeIf(m -> is(m, "memberAccessCode", together.group(1)));
                return Answer.json(200, "{}");
            }
        } else if (referral.matches() && "POST".equals(call.method())) {
            String user = referral.group(1);
            if (!held(user)) {
                return notHeld();
            }
            String code = referralCodes.computeIfAbsent(user, u -> UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase());
            return Answer.json(200, "{\"userAccessCode\":\"" + user + "\",\"referralCode\":\"" + code + "\"}");
        } else if (tray.matches() && "GET".equals(call.method())) {
            String user = tray.group(1);
            if (!held(user)) {
                return notHeld();
            }
            return Answer.json(200, tray.group(2) == null ? "{\"userAccessCode\":\"" + user + "\"}" : notifications(user).toString());
        }
        Answer answer = telehealth.http(call);
        return answer != null ? answer : pages.http(call);
    }

    /** A request of the coaching servlets, for a user held. */
    private Answer coaching(Call call, Matcher coaching) {
        String user = coaching.group(1);
        String asked = coaching.group(4) != null ? coaching.group(4) : coaching.group(2);
        String coach = coachOf(user);
        switch (asked + " " + call.method()) {
            case "coaches/profiles GET" -> {
                JsonArray profiles = new JsonArray();
                coaches.forEach(profile -> profiles.add(profile(profile.get("accessCode").getAsString())));
                return Answer.json(200, profiles.toString());
            }
            case "coach/profile GET" -> {
                if (coach == null) {
                    return Answer.json(404, "{\"error\":\"no coach\"}");
                }
                JsonObject assigned = new JsonObject();
                assigned.add("isPremiumCoach", coachProfile(coach).get("isPremiumCoach"));
                assigned.addProperty("accessCode", coach);
                return Answer.json(200, assigned.toString());
            }
            default -> {
            }
        }
        if (coaching.group(3) == null) {
            return Answer.json(405, "{\"error\":\"method not allowed\"}");
        } else if (!coaching.group(3).equals(coach)) {
            return Answer.json(403, "{\"error\":\"not the user's coach\"}");
        }
        switch (asked + " " + call.method()) {
            case "customContentSchedule GET" -> {
                return Answer.json(200, schedule.toString());
            }
            case "messages POST" -> {
                Map<String, String> query = call.query();
                JsonObject message = message(query.getOrDefault("uuid", UUID.randomUUID().toString()), user, coach,
                    query.getOrDefault("message", ""), query.get("imageURL"));
                return Answer.json(200, message.toString());
            }
            case "ccsatSurveyResponses POST" -> {
                JsonObject answer = call.json();
                answer.addProperty("coachAccessCode", coach);
                ccsat.computeIfAbsent(user, u -> new ArrayList<>()).add(answer);
                return Answer.json(200, "{}");
            }
            default -> {
                return Answer.json(405, "{\"error\":\"method not allowed\"}");
            }
        }
    }

    /** A request of the messaging servlets, for a user held. */
    private Answer messaging(Call call, Matcher messaging) {
        String user = messaging.group(1);
        Map<String, String> query = call.query();
        String asked = messaging.group(3) != null ? "comment" : messaging.group(2);
        switch (asked + " " + call.method()) {
            case "messages GET", "messages/v2 GET" -> {
                String with = query.get("with");
                return Answer.json(200, after(messages.stream().filter(m -> is(m, "fromAccessCode", user) || is(m, "toAccessCode", user))
                    .filter(m -> with == null || is(m, "fromAccessCode", with) || is(m, "toAccessCode", with)).toList(), query).toString());
            }
            case "messages/comments GET" -> {
                List<String> own = messages.stream().filter(m -> is(m, "fromAccessCode", user) || is(m, "toAccessCode", user))
                    .map(m -> m.get("uuid").getAsString()).toList();
                return Answer.json(200, after(comments.stream().filter(c -> own.contains(c.get("userMessageUuid").getAsString())).toList(), query).toString());
            }
            case "messages/read PUT" -> {
                String with = query.get("with");
                messages.stream().filter(m -> is(m, "toAccessCode", user) && is(m, "fromAccessCode", with))
                    .forEach(m -> m.addProperty("isRead", true));
                return Answer.json(200, "true");
            }
            case "comment POST" -> {
                JsonObject message = messages.stream().filter(m -> is(m, "uuid", messaging.group(3))
                    && (is(m, "fromAccessCode", user) || is(m, "toAccessCode", user))).findFirst().orElse(null);
                if (message == null) {
                    return Answer.json(404, "{\"error\":\"no such message\"}");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("uuid", query.getOrDefault("commentUuid", UUID.randomUUID().toString()));
                comment.add("userMessageUuid", message.get("uuid"));
                comment.addProperty("fromAccessCode", query.getOrDefault("fromAccessCode", user));
                comment.addProperty("message", query.getOrDefault("message", ""));
                comment.addProperty("isRead", false);
                comment.addProperty("serverTimestamp", now());
                comments.add(comment);
                message.getAsJsonArray("comments").add(comment);
                return Answer.json(200, comment.toString());
            }
            case "sendPrivateMessage POST", "messages POST" -> {
                String from = query.get("fromAccessCode");
                if (!held(from) && !isCoach(from)) {
                    return notHeld();
                }
                JsonObject message = message(query.getOrDefault("uuid", UUID.randomUUID().toString()), from, user,
                    query.getOrDefault("message", ""), query.get("imageURL"));
                return Answer.json(200, "messages".equals(asked) ? message.toString() : "{}");
            }
            case "coach GET" -> {
                String coach = coachOf(user);
                if (coach == null) {
                    return Answer.json(404, "{\"error\":\"no coach\"}");
                }
                return Answer.json(200, "{\"userAccessCode\":\"" + user + "\",\"coachAccessCode\":\"" + coach
                    + "\",\"relationshipStartTime\":\"" + coachSince.get(user) + "\",\"relationshipEndTime\":null}");
            }
            default -> {
                return Answer.json(405, "{\"error\":\"method not allowed\"}");
            }
        }
    }

    @Override
    synchronized JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        JsonObject data = new JsonObject();
        switch (operation) {
            case "chatChannel" -> {
                JsonArray surveys = new JsonArray();
                String channel = variables.get("channelId").getAsString();
                if (channel.equals("coach-" + accessCode)) {
                    csat.getOrDefault(channel, List.of()).forEach(survey -> surveys.add(typed(survey, "CsatSurvey")));
                }
                JsonObject chatChannel = new JsonObject();
                chatChannel.add("csatSurveys", surveys);
                data.add("chatChannel", chatChannel);
                return data;
            }
            case "submitCSATSurvey", "dismissCSATSurvey" -> {
                JsonObject input = variables.getAsJsonObject("surveyInput");
                boolean submit = operation.startsWith("submit");
                String user = input.get(submit ? "submittedBy" : "dismissedBy").getAsString();
                JsonObject survey = csat.getOrDefault("coach-" + user, List.of()).stream()
                    .filter(s -> s.get("id").equals(input.get("surveyId"))).findFirst()
                    .orElseThrow(() -> new GraphqlError("no such survey for the user"));
                survey.addProperty("status", submit ? "COMPLETED" : "DISMISSED");
                if (submit) {
                    survey.add("rating", input.get("rating"));
                    survey.add("textFeedback", input.has("textFeedback") ? input.get("textFeedback") : JsonNull.INSTANCE);
                }
                data.add(submit ? "submitCsatSurvey" : "dismissCsatSurvey", typed(survey, "CsatSurvey"));
                return data;
            }
            case "mealbotChannelOpened" -> {
                String channel = variables.get("channelUrl").getAsString();
                boolean own = channel.equals("mealbot-" + accessCode);
                if (own) {
                    mealbotOpened.computeIfAbsent(accessCode, u -> new ArrayList<>()).add(channel);
                }
                data.addProperty("mealbotChatChannelOpened", own);
                return data;
            }
            default -> {
                JsonObject served = telehealth.graphql(operation, variables, accessCode);
                return served != null ? served : pages.graphql(operation, variables, accessCode);
            }
        }
    }

    /** The user's chat channels' metadata: the coach's, and the clinician's for a telehealth user. */
    private JsonObject channels(String user) {
        JsonArray channels = new JsonArray();
        String coach = coachOf(user);
        if (coach != null) {
            JsonObject metadata = new JsonObject();
            metadata.add("noomProfile", profile(coach));
            metadata.addProperty("subtitle", "Your coach");
            JsonObject channel = new JsonObject();
            channel.addProperty("channelUrl", "coach-" + user);
            channel.addProperty("channelType", "POOL_COACHING");
            channel.add("coachProfileMetadata", metadata);
            channels.add(channel);
        }
        String clinician = telehealth.clinicianChannel(user);
        if (clinician != null) {
            chat.createChannel(clinician, user);
            JsonObject channel = new JsonObject();
            channel.addProperty("channelUrl", clinician);
            channel.addProperty("channelType", "POOL_CLINICIAN");
            channels.add(channel);
        }
        JsonObject answer = new JsonObject();
        answer.add("channelMetadata", channels);
        return answer;
    }

    /** The user's notifications: each comment or heart another member left on the user's group posts, newest first. */
    private JsonObject notifications(String user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : groups.postsBy(user)) {
            for (JsonElement element : post.getAsJsonArray("comments")) {
                JsonObject comment = element.getAsJsonObject();
                String by = comment.get("commentedBy").getAsString();
                if (!by.equals(user)) {
                    found.add(notification("comment-" + comment.get("id").getAsString(), user, by, "commented on your post",
                        post, "COMMENT", comment.get("serverTimestamp").getAsString()));
                }
            }
            for (JsonElement hearter : post.getAsJsonArray("heartedBy")) {
                if (!hearter.getAsString().equals(user)) {
                    found.add(notification("heart-" + post.get("id").getAsString() + "-" + hearter.getAsString(), user,
                        hearter.getAsString(), "hearted your post", post, "POST", post.get("timestamp").getAsString()));
                }
            }
        }
        found.sort((a, b) -> b.get("serverTimeUpdated").getAsString().compareTo(a.get("serverTimeUpdated").getAsString()));
        JsonArray result = new JsonArray();
        found.forEach(result::add);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    private JsonObject notification(String id, String user, String by, String what, JsonObject post, String type, String time) {
        JsonObject profile = profile(by);
        String name = profile != null && profile.has("name") && profile.get("name").isJsonPrimitive() ? profile.get("name").getAsString() : "";
        JsonObject actor = new JsonObject();
        actor.addProperty("userAccessCode", by);
        actor.addProperty("name", name);
        JsonArray actors = new JsonArray();
        actors.add(actor);
        JsonObject notification = new JsonObject();
        notification.addProperty("id", id);
        notification.addProperty("description", (name.isEmpty() ? "A member" : name) + " " + what);
        notification.addProperty("userAccessCode", user);
        notification.addProperty("read", false);
        notification.addProperty("path", "/groups/" + post.get("groupId").getAsString() + "/posts/" + post.get("id").getAsString());
        notification.add("actors", actors);
        notification.addProperty("sourceId", post.get("id").getAsString());
        notification.addProperty("sourceType", type);
        notification.addProperty("serverTimeUpdated", LocalDateTime.parse(time, TIME).toInstant(ZoneOffset.UTC).toString());
        return notification;
    }

    /** Keeps a message (its uuid given, or new), and gives it; a coach's first message to the user opens a survey of the
     * coach's channel. */
    private JsonObject message(String uuid, String from, String to, String text, String imageUrl) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "MESSAGE");
        message.addProperty("uuid", uuid);
        message.addProperty("fromAccessCode", from);
        message.addProperty("toAccessCode", to);
        message.addProperty("message", text);
        message.addProperty("imageURL", imageUrl);
        message.addProperty("isRead", false);
        message.addProperty("serverTimestamp", now());
        message.add("comments", new JsonArray());
        messages.removeIf(m -> is(m, "uuid", uuid));
        messages.add(message);
        if (isCoach(from) && from.equals(coachOf.get(to)) && !csat.containsKey("coach-" + to)) {
            JsonObject survey = new JsonObject();
            survey.addProperty("id", UUID.randomUUID().toString());
            survey.addProperty("type", "SHORT_TERM_COACH_INTERACTION");
            survey.addProperty("status", "CREATED");
            survey.add("rating", JsonNull.INSTANCE);
            survey.add("textFeedback", JsonNull.INSTANCE);
            csat.computeIfAbsent("coach-" + to, c -> new ArrayList<>()).add(survey);
        }
        return message;
    }

    /** Those after the one whose uuid is the query's afterUuid (all, if none is), at most the query's count. */
    private static JsonArray after(List<JsonObject> kept, Map<String, String> query) {
        String afterUuid = query.get("afterUuid");
        int from = 0;
        for (int i = 0; i < kept.size(); i++) {
            if (is(kept.get(i), "uuid", afterUuid)) {
                from = i + 1;
            }
        }
        int count = query.containsKey("count") ? Integer.parseInt(query.get("count")) : kept.size();
        JsonArray answer = new JsonArray();
        kept.subList(from, Math.min(kept.size(), from + count)).forEach(item -> answer.add(item.deepCopy()));
        return answer;
    }

    /** A user's profile: a coach's from the data file, else the one the user posted; null for none. */
    JsonObject profile(String accessCode) {
        JsonObject coach = coachProfile(accessCode);
        if (coach != null) {
            JsonObject profile = coach.deepCopy();
            profile.remove("isPremiumCoach");
            return profile;
        }
        return server.profile(accessCode);
    }

    private JsonObject coachProfile(String accessCode) {
        return coaches.stream().filter(coach -> is(coach, "accessCode", accessCode)).findFirst().orElse(null);
    }

    private boolean isCoach(String accessCode) {
        return coachProfile(accessCode) != null;
    }

    private JsonObject member(String accessCode, String email) {
        JsonObject member = new JsonObject();
        member.addProperty("id", nextMemberId++);
        member.addProperty("memberType", "REFERRAL");
        member.addProperty("isNominator", false);
        member.addProperty("memberAccessCode", accessCode);
        member.addProperty("email", email);
        member.addProperty("noomcoinAmount", 0);
        return member;
    }

    private boolean held(String accessCode) {
        return server.holds(accessCode);
    }

    private static Answer notHeld() {
        return Answer.json(404, "{\"error\":\"no such user\"}");
    }

    private static Answer answer(Reply reply) {
        return new Answer(reply.status(), reply.json().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static boolean is(JsonObject object, String field, String value) {
        return value != null && object.has(field) && object.get(field).isJsonPrimitive() && value.equals(object.get(field).getAsString());
    }

    /** A copy of the object with its GraphQL type name. */
    static JsonObject typed(JsonObject object, String typename) {
        JsonObject typed = new JsonObject();
        typed.addProperty("__typename", typename);
        object.entrySet().forEach(field -> typed.add(field.getKey(), field.getValue()));
        return typed;
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    /** Stops the chat service. */
    @Override
    void close() {
        try {
            chat.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
