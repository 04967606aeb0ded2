/* Stand-in for the groups servlets of the app's data server (https://data.wellness.example/servlets/, which cannot
 * be had): it keeps each group's members, posts and their comments and hearts in memory:
 *   POST   /servlets/groups/<group>/posts with {"accessCode":<poster>,"postJson":<post data>} stores a post;
 *   POST   /servlets/groups/<group>/posts/<post>/comments with {"accessCode","message","extraData"} stores a comment
 *          (404 for a post the group has not);
 *   GET    /servlets/groups/<group>/feed[?before=<time>] -> the group's posts, newest first, each in the feed's form
 *          ({"id","groupId","postedBy","postData","timestamp","timeCreatedTimestamp","heartedBy","readBy","comments"}),
 *          with `before` only those created before that time;
 *   DELETE /servlets/groups/<group>/posts/<post> removes a post (404 for a post the group has not; 403 unless the
 *          caller posted it or leads the group);
 *   POST   /servlets/posts/<post>/heart?accessCode=<user> (and /unheart), /servlets/comments/<comment>/heart (and
 *          /unheart) add the user to the post's or comment's hearts, or take them off (404 for one that is gone);
 *   POST   /servlets/groups/<group>/v2/memberList -> {"groupId","members":[{"accessCode","profile","membershipData":
 *          {"status"}},..]}, each member with the profile the server holds for them (null for none);
 *   POST   /servlets/groups/<group>/members/<user>/kick?by=FACILITATOR takes a member out of the group (403 unless
 *          the caller leads it, 404 for one not in it);
 *   POST   /servlets/users/<user>/leave?groupId=<group> takes the user out of the group (404 if not in it);
 *   POST   /servlets/users/<user>/opened keeps when the user last opened the groups.
 * A post or comment without an access code, or a post without post data, is refused (400); with members only (as
 * the app server runs it), a post, comment or heart of one who is not a member of the post's group is refused (403).
 * Times are UTC, written "yyyy-MM-dd HH:mm:ss". Members are set with holdMember. It runs in the app server's process
 * (new GroupsServer(..), answer(..)), or on its own loopback port (GroupsServer.start(port), 0 for a free one; the
 * app reaches it through its servlet base URL, see url()). */
package standin.social;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GroupsServer implements AutoCloseable {
    private static final Pattern POSTS = Pattern.compile("/servlets/groups/(\\d+)/posts");
    private static final Pattern POST = Pattern.compile("/servlets/groups/(\\d+)/posts/(\\d+)");
    private static final Pattern COMMENTS = Pattern.compile("/servlets/groups/(\\d+)/posts/(\\d+)/comments");
    private static final Pattern FEED = Pattern.compile("/servlets/groups/(\\d+)/feed");
    private static final Pattern HEART = Pattern.compile("/servlets/(posts|comments)/(\\d+)/(heart|unheart)");
    private static final Pattern MEMBER_LIST = Pattern.compile("/servlets/groups/(\\d+)/v2/memberList");
    private static final Pattern KICK = Pattern.compile("/servlets/groups/(\\d+)/members/([^/]+)/kick");
    private static final Pattern USER = Pattern.compile("/servlets/users/([^/]+)/(leave|opened)");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    /** Whether only a group's members may post, comment and heart in it. */
    private final boolean membersOnly;
    /** The profile the server holds for a user, a NoomProfile in its JSON form (null for none). */
    private final Function<String, JsonElement> profiles;
    private final Map<Integer, List<JsonObject>> posts = new HashMap<>();
    /** Each group's members, by access code, with their status (MEMBER or LEADER). */
    private final Map<Integer, Map<String, String>> members = new HashMap<>();
    /** When each user last opened the groups. */
    private final Map<String, String> opened = new HashMap<>();
    private int nextId = 1;

    /** The servlets in the caller's process, with only a group's members let in, each member shown with their
     * profile. */
    public GroupsServer(Function<String, JsonElement> profiles) {
        this.server = null;
        this.membersOnly = true;
        this.profiles = profiles;
    }

    private GroupsServer(int port) throws IOException {
        membersOnly = false;
        profiles = accessCode -> null;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String context : new String[] {"/servlets/groups/", "/servlets/posts/", "/servlets/comments/", "/servlets/users/"}) {
            server.createContext(context, this::handle);
        }
        server.start();
    }

    /** Starts on the given loopback port (0 for a free one). */
    public static GroupsServer start(int port) throws IOException {
        return new GroupsServer(port);
    }

    /** The servlet base URL the app's groups requests go to. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/servlets/";
    }

    /** Holds the user as a member of the group, with the status given (MEMBER or LEADER). */
    public synchronized void holdMember(int group, String accessCode, String status) {
        members.computeIfAbsent(group, g -> new LinkedHashMap<>()).put(accessCode, status);
    }

    /** The user's group membership in the user app status's form ({"groupId","accessCode","membershipDataJson":
     * {"status"}}); null while the user is in no group. */
    public synchronized JsonObject membership(String accessCode) {
        for (Map.Entry<Integer, Map<String, String>> group : members.entrySet()) {
            String status = group.getValue().get(accessCode);
            if (status != null) {
                JsonObject membership = new JsonObject();
                membership.addProperty("groupId", group.getKey());
                membership.addProperty("accessCode", accessCode);
                membership.add("membershipDataJson", status(status));
                return membership;
            }
        }
        return null;
    }

    /** The posts the user has posted, in the feed's form, oldest first. */
    public synchronized List<JsonObject> postsBy(String accessCode) {
        List<JsonObject> posted = new ArrayList<>();
        for (List<JsonObject> group : posts.values()) {
            for (JsonObject post : group) {
                if (accessCode.equals(post.get("postedBy").getAsString())) {
                    posted.add(post.deepCopy());
                }
            }
        }
        return posted;
    }

    /** Answers a request of the groups servlets: its method, path (from /servlets/), query, body, and the access code
     * of the user whose token it carries (null for none). */
    public synchronized Reply answer(String method, String path, Map<String, String> query, byte[] bytes, String caller) {
        Matcher post = POSTS.matcher(path);
        Matcher onePost = POST.matcher(path);
        Matcher comment = COMMENTS.matcher(path);
        Matcher feed = FEED.matcher(path);
        Matcher heart = HEART.matcher(path);
        Matcher memberList = MEMBER_LIST.matcher(path);
        Matcher kick = KICK.matcher(path);
        Matcher user = USER.matcher(path);
        if (post.matches() && "POST".equals(method)) {
            JsonObject body = body(bytes);
            int group = Integer.parseInt(post.group(1));
            if (!body.has("accessCode") || !body.has("postJson") || !body.get("postJson").isJsonObject()) {
                return new Reply(400, "{\"error\":\"a post needs accessCode and postJson\"}");
            } else if (!admitted(group, body.get("accessCode").getAsString())) {
                return new Reply(403, "{\"error\":\"not a member of the group\"}");
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("id", nextId++);
            stored.addProperty("groupId", group);
            stored.add("postedBy", body.get("accessCode"));
            stored.add("postData", body.get("postJson"));
            stored.addProperty("timestamp", now());
            stored.addProperty("timeCreatedTimestamp", now());
            stored.add("heartedBy", new JsonArray());
            stored.add("readBy", new JsonArray());
            stored.add("comments", new JsonArray());
            posts.computeIfAbsent(group, g -> new ArrayList<>()).add(stored);
            return new Reply(200, "{}");
        } else if (comment.matches() && "POST".equals(method)) {
            JsonObject body = body(bytes);
            JsonObject target = find(Integer.parseInt(comment.group(1)), Integer.parseInt(comment.group(2)));
            if (target == null) {
                return new Reply(404, "{\"error\":\"no such post\"}");
            } else if (!body.has("accessCode") || !body.has("message")) {
                return new Reply(400, "{\"error\":\"a comment needs accessCode and message\"}");
            } else if (!admitted(target.get("groupId").getAsInt(), body.get("accessCode").getAsString())) {
                return new Reply(403, "{\"error\":\"not a member of the group\"}");
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("id", nextId++);
            stored.add("postId", target.get("id"));
            stored.add("message", body.get("message"));
            stored.add("commentedBy", body.get("accessCode"));
            stored.addProperty("serverTimestamp", now());
            stored.add("heartedBy", new JsonArray());
            stored.add("readBy", new JsonArray());
            stored.add("extraData", body.has("extraData") ? body.get("extraData") : new JsonObject());
            target.getAsJsonArray("comments").add(stored);
            target.addProperty("timestamp", now());
            return new Reply(200, "{}");
        } else if (feed.matches() && "GET".equals(method)) {
            String before = query.get("before");
            JsonArray answer = new JsonArray();
            List<JsonObject> group = posts.getOrDefault(Integer.parseInt(feed.group(1)), List.of());
            for (int i = group.size() - 1; i >= 0; i--) {
                if (before == null || group.get(i).get("timeCreatedTimestamp").getAsString().compareTo(before) < 0) {
                    answer.add(group.get(i).deepCopy());
                }
            }
            return new Reply(200, answer.toString());
        } else if (onePost.matches() && "DELETE".equals(method)) {
            int group = Integer.parseInt(onePost.group(1));
            JsonObject target = find(group, Integer.parseInt(onePost.group(2)));
            if (target == null) {
                return new Reply(404, "{\"error\":\"no such post\"}");
            } else if (!target.get("postedBy").getAsString().equals(caller) && !"LEADER".equals(members.getOrDefault(group, Map.of()).get(caller))) {
                return new Reply(403, "{\"error\":\"only its poster or the group's leader deletes a post\"}");
            }
            posts.get(group).remove(target);
            return new Reply(200, "{}");
        } else if (heart.matches() && "POST".equals(method)) {
            JsonObject target = "posts".equals(heart.group(1)) ? find(null, Integer.parseInt(heart.group(2)))
                : findComment(Integer.parseInt(heart.group(2)));
            String hearter = query.get("accessCode");
            if (target == null) {
                return new Reply(404, "{\"error\":\"no such " + heart.group(1).substring(0, heart.group(1).length() - 1) + "\"}");
            } else if (hearter == null) {
                return new Reply(400, "{\"error\":\"a heart needs accessCode\"}");
            }
            JsonObject ofPost = target.has("groupId") ? target : find(null, target.get("postId").getAsInt());
            if (!admitted(ofPost.get("groupId").getAsInt(), hearter)) {
                return new Reply(403, "{\"error\":\"not a member of the group\"}");
            }
            JsonArray hearts = target.getAsJsonArray("heartedBy");
            hearts.remove(new JsonPrimitive(hearter));
            if ("heart".equals(heart.group(3))) {
                hearts.add(hearter);
                ofPost.addProperty("timestamp", now());
            }
            return new Reply(200, "{}");
        } else if (memberList.matches() && "POST".equals(method)) {
            int group = Integer.parseInt(memberList.group(1));
            JsonArray list = new JsonArray();
            members.getOrDefault(group, Map.of()).forEach((accessCode, status) -> {
                JsonObject member = new JsonObject();
                member.addProperty("accessCode", accessCode);
                JsonElement profile = profiles.apply(accessCode);
                member.add("profile", profile != null ? profile : JsonNull.INSTANCE);
                member.add("membershipData", status(status));
                list.add(member);
            });
            JsonObject answer = new JsonObject();
            answer.addProperty("groupId", group);
            answer.add("members", list);
            return new Reply(200, answer.toString());
        } else if (kick.matches() && "POST".equals(method)) {
            Map<String, String> group = members.getOrDefault(Integer.parseInt(kick.group(1)), new HashMap<>());
            if (!"LEADER".equals(group.get(caller))) {
                return new Reply(403, "{\"error\":\"only the group's leader kicks a member\"}");
            }
            return group.remove(kick.group(2)) != null ? new Reply(200, "{}") : new Reply(404, "{\"error\":\"no such member\"}");
        } else if (user.matches() && "POST".equals(method) && "leave".equals(user.group(2))) {
            String group = query.get("groupId");
            Map<String, String> of = group != null && group.matches("-?\\d+") ? members.get(Integer.parseInt(group)) : null;
            return of != null && of.remove(user.group(1)) != null ? new Reply(200, "{}") : new Reply(404, "{\"error\":\"not a member of the group\"}");
        } else if (user.matches() && "POST".equals(method)) {
            opened.put(user.group(1), now());
            return new Reply(200, "{}");
        }
        return new Reply(404, "{\"error\":\"no such servlet\"}");
    }

    /** Whether the user may post, comment and heart in the group. */
    private boolean admitted(int group, String accessCode) {
        return !membersOnly || members.getOrDefault(group, Map.of()).containsKey(accessCode);
    }

    private static JsonObject status(String status) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        return data;
    }

    /** The post of that id, in the group given (any, for null); null for none. */
    private JsonObject find(Integer group, int id) {
        for (Map.Entry<Integer, List<JsonObject>> of : posts.entrySet()) {
            if (group == null || group.equals(of.getKey())) {
                for (JsonObject post : of.getValue()) {
                    if (post.get("id").getAsInt() == id) return post;
                }
            }
        }
        return null;
    }

    private JsonObject findComment(int id) {
        for (List<JsonObject> group : posts.values()) {
            for (JsonObject post : group) {
                for (JsonElement comment : post.getAsJsonArray("comments")) {
                    if (comment.getAsJsonObject().get("id").getAsInt() == id) return comment.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
            Reply reply = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query,
                exchange.getRequestBody().readAllBytes(), null);
            byte[] bytes = reply.json().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(reply.status(), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static JsonObject body(byte[] bytes) {
        JsonElement json = bytes.length == 0 ? null : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }
}
