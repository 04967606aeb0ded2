// Stand-in for the Sendbird chat service, which can't be had: a websocket and REST server on this
// machine's loopback address that logs users in and keeps channels and their messages in memory. It
// runs on its own port (start), or answers the requests another server hands it (answer). It speaks
// the SDK's framing: a four-letter command type, a JSON body, a newline. A LOGI frame answers each
// login (by user id and access token, or by the session key it issued); a MESG frame from a member
// is stored in its channel, acknowledged to the sender with the sender's req_id, and passed on to
// the channel's other connected members. Its REST side (the session key in the Session-Key header)
// answers, for a member: the user's channels, a channel, a channel's messages before a time, a
// message deleted by its sender, and a user's history of a channel reset.
package com.solveren.stubs.sendbird;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ChatService {
    private static final Pattern MY_CHANNELS = Pattern.compile("/v3/users/([^/]+)/my_group_channels");
    private static final Pattern CHANNEL = Pattern.compile("/v3/group_channels/([^/]+)(/.*)?");

    /** One stored message. */
    public static final class Message {
        public final long messageId;
        public final String channelUrl;
        public final String senderId;
        public final String text;
        public final long createdAt;
        /** What the sender sent with the text: its data, custom type and meta arrays. */
        final JsonObject extra;

        Message(long messageId, String channelUrl, String senderId, String text, long createdAt, JsonObject extra) {
            this.messageId = messageId;
            this.channelUrl = channelUrl;
            this.senderId = senderId;
            this.text = text;
            this.createdAt = createdAt;
            this.extra = extra;
        }
    }

    /** One channel: its members, its messages (oldest first), when it was made, and when each member last reset
     * their history of it. */
    private static final class Channel {
        final Set<String> members = Collections.synchronizedSet(new LinkedHashSet<>());
        final List<Message> messages = Collections.synchronizedList(new ArrayList<>());
        final long createdAt = System.currentTimeMillis();
        final Map<String, Long> historyResetAt = new ConcurrentHashMap<>();
    }

    private static final class User {
        final String userId;
        final String accessToken;
        final String nickname;

        User(String userId, String accessToken, String nickname) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.nickname = nickname;
        }
    }

    private final MockWebServer server = newServer();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessionKeys = new ConcurrentHashMap<>();
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();
    private final Map<WebSocket, String> connected = new ConcurrentHashMap<>();
    private final AtomicLong nextMessageId = new AtomicLong(1);

    private MockWebServer newServer() {
        MockWebServer webServer = new MockWebServer();
        webServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request, "");
            }
        });
        return webServer;
    }

    /** Answers a request of the chat's clients, its path read after base (the path the chat's host names, "" at
     * the root): a websocket upgrade logs in, any other request is one of the REST side. */
    public MockResponse answer(RecordedRequest request, String base) {
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Connection(request));
        }
        String path = request.getRequestUrl() == null ? "" : "/" + String.join("/", request.getRequestUrl().pathSegments());
        return rest(request, path.startsWith(base) ? path.substring(base.length()) : path);
    }

    /** Starts listening on 127.0.0.1; returns the websocket host the SDK is to use. */
    public String start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return "ws://127.0.0.1:" + server.getPort();
    }

    public void shutdown() throws IOException {
        connected.clear();
        server.shutdown();
    }

    public void addUser(String userId, String accessToken, String nickname) {
        users.put(userId, new User(userId, accessToken, nickname));
    }

    /** Makes the channel with these members, or adds them to the channel held. */
    public void createChannel(String channelUrl, String... memberIds) {
        Collections.addAll(channels.computeIfAbsent(channelUrl, url -> new Channel()).members, memberIds);
    }

    /** The channel's messages, oldest first. */
    public List<Message> messages(String channelUrl) {
        Channel channel = channels.get(channelUrl);
        if (channel == null) {
            return Collections.emptyList();
        }
        synchronized (channel.messages) {
            return new ArrayList<>(channel.messages);
        }
    }

    /** Sends a message from a member of the channel, as the service's own API does for a sender who is not
     * connected (a coach answering, say): stored and passed on to the channel's connected members. */
    public Message send(String channelUrl, String senderId, String text) {
        Channel channel = channels.get(channelUrl);
        if (channel == null || !channel.members.contains(senderId)) {
            throw new IllegalArgumentException(senderId + " is not a member of " + channelUrl);
        }
        Message message = store(channel, channelUrl, senderId, text, new JsonObject());
        pass(message, channel, null);
        return message;
    }

    private Message store(Channel channel, String channelUrl, String senderId, String text, JsonObject extra) {
        Message message = new Message(nextMessageId.getAndIncrement(), channelUrl, senderId, text, System.currentTimeMillis(), extra);
        channel.messages.add(message);
        return message;
    }

    /** Passes the message on to the channel's connected members but the one on the socket given. */
    private void pass(Message message, Channel channel, WebSocket from) {
        Map<WebSocket, String> others = new LinkedHashMap<>(connected);
        for (Map.Entry<WebSocket, String> entry : others.entrySet()) {
            if (entry.getKey() != from && channel.members.contains(entry.getValue())) {
                send(entry.getKey(), "MESG", toJson(message));
            }
        }
    }

    private JsonObject toJson(Message message) {
        JsonObject json = message.extra.deepCopy();
        json.addProperty("msg_id", message.messageId);
        json.addProperty("channel_url", message.channelUrl);
        json.addProperty("message", message.text);
        json.addProperty("created_at", message.createdAt);
        json.add("user", member(message.senderId));
        return json;
    }

    private JsonObject member(String userId) {
        User held = users.get(userId);
        JsonObject member = new JsonObject();
        member.addProperty("user_id", userId);
        member.addProperty("nickname", held != null && held.nickname != null ? held.nickname : userId);
        member.addProperty("profile_url", "");
        member.add("metadata", new JsonObject());
        return member;
    }

    /** The channel as its member sees it: their history reset hides the messages before it. */
    private JsonObject toJson(String channelUrl, Channel channel, String userId) {
        JsonObject json = new JsonObject();
        json.addProperty("channel_url", channelUrl);
        json.addProperty("name", channelUrl);
        json.addProperty("created_at", channel.createdAt);
        JsonArray members = new JsonArray();
        synchronized (channel.members) {
            channel.members.forEach(member -> members.add(member(member)));
        }
        json.add("members", members);
        List<Message> seen = seen(channel, userId);
        json.add("last_message", seen.isEmpty() ? JsonNull.INSTANCE : toJson(seen.get(seen.size() - 1)));
        return json;
    }

    /** The channel's messages that the member has not reset their history past, oldest first. */
    private static List<Message> seen(Channel channel, String userId) {
        long resetAt = channel.historyResetAt.getOrDefault(userId, -1L);
        List<Message> seen = new ArrayList<>();
        synchronized (channel.messages) {
            channel.messages.stream().filter(m -> m.createdAt > resetAt).forEach(seen::add);
        }
        return seen;
    }


    /**
     * The REST side: a login by user id and access token (POST /v3/users/{id}/authenticate) answers
     * as LOGI does; for the user of the Session-Key header, GET /v3/users/{id}/my_group_channels
     * (their own) -> {"channels":[..]}, and for a member of the channel GET /v3/group_channels/{url}
     * -> the channel, GET ../messages?message_ts=&prev_limit=&sender_ids= -> {"messages":[..]}, the
     * last prev_limit at or before message_ts from those senders (all when none are named), oldest
     * first, DELETE ../messages/{id} (the sender's own), PUT ../reset_user_history; any other path
     * answers an empty object.
     */
    private MockResponse rest(RecordedRequest request, String path) {
        Matcher mine = MY_CHANNELS.matcher(path);
        Matcher asked = CHANNEL.matcher(path);
        if (mine.matches() || asked.matches()) {
            String userId = sessionKeys.get(String.valueOf(request.getHeader("Session-Key")));
            if (userId == null) {
                return error(401, 400108, "Not authorized: no such session.");
            }
            return mine.matches() ? myChannels(userId, mine.group(1)) : channel(request, userId, asked);
        }
        if (path.startsWith("/v3/users/") && path.endsWith("/authenticate")) {
            String userId = path.substring("/v3/users/".length(), path.length() - "/authenticate".length());
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            User user = users.get(userId);
            String token = body.has("access_token") ? body.get("access_token").getAsString() : null;
            if (user == null || (user.accessToken != null && !user.accessToken.equals(token))) {
                return error(401, 400302, "Invalid access token.");
            }
            return new MockResponse().setResponseCode(200).setBody(login(user).toString());
        }
        return new MockResponse().setResponseCode(200).setBody("{}");
    }

    private MockResponse myChannels(String userId, String asked) {
        if (!asked.equals(userId)) {
            return error(403, 400108, "Not authorized: another user's channels.");
        }
        JsonArray mine = new JsonArray();
        channels.forEach((url, channel) -> {
            if (channel.members.contains(userId)) {
                mine.add(toJson(url, channel, userId));
            }
        });
        JsonObject answer = new JsonObject();
        answer.add("channels", mine);
        return new MockResponse().setResponseCode(200).setBody(answer.toString());
    }

    private MockResponse channel(RecordedRequest request, String userId, Matcher asked) {
        String url = asked.group(1);
        Channel channel = channels.get(url);
        if (channel == null || !channel.members.contains(userId)) {
            return error(400, 400201, "Channel not found or not a member.");
        }
        String what = asked.group(2) == null ? "" : asked.group(2);
        String method = request.getMethod();
        if (what.isEmpty() && "GET".equals(method)) {
            return new MockResponse().setResponseCode(200).setBody(toJson(url, channel, userId).toString());
        } else if (what.equals("/messages") && "GET".equals(method)) {
            HttpUrl query = request.getRequestUrl();
            long before = Long.parseLong(Objects.requireNonNullElse(query.queryParameter("message_ts"), String.valueOf(Long.MAX_VALUE)));
            int limit = Integer.parseInt(Objects.requireNonNullElse(query.queryParameter("prev_limit"), "15"));
            String senders = query.queryParameter("sender_ids");
            List<String> from = senders == null || senders.isEmpty() ? List.of() : List.of(senders.split(","));
            List<Message> found = new ArrayList<>();
            for (Message message : seen(channel, userId)) {
                if (message.createdAt <= before && (from.isEmpty() || from.contains(message.senderId))) {
                    found.add(message);
                }
            }
            JsonArray messages = new JsonArray();
            found.subList(Math.max(0, found.size() - limit), found.size()).forEach(m -> messages.add(toJson(m)));
            JsonObject answer = new JsonObject();
            answer.add("messages", messages);
            return new MockResponse().setResponseCode(200).setBody(answer.toString());
        } else if (what.startsWith("/messages/") && "DELETE".equals(method)) {
            long id = Long.parseLong(what.substring("/messages/".length()));
            boolean deleted = channel.messages.removeIf(m -> m.messageId == id && m.senderId.equals(userId));
            return deleted ? new MockResponse().setResponseCode(200).setBody("{}")
                : error(400, 400201, "Message not found or not the user's.");
        } else if (what.equals("/reset_user_history") && "PUT".equals(method)) {
            channel.historyResetAt.put(userId, System.currentTimeMillis());
            return new MockResponse().setResponseCode(200).setBody("{}");
        }
        return error(405, 400108, "Not allowed.");
    }

    private static MockResponse error(int status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", true);
        error.addProperty("code", code);
        error.addProperty("message", message);
        return new MockResponse().setResponseCode(status).setBody(error.toString());
    }

    private JsonObject login(User user) {
        String sessionKey = UUID.randomUUID().toString();
        sessionKeys.put(sessionKey, user.userId);
        JsonObject logi = new JsonObject();
        logi.addProperty("user_id", user.userId);
        logi.addProperty("nickname", user.nickname);
        logi.addProperty("key", sessionKey);
        com.google.gson.JsonArray services = new com.google.gson.JsonArray();
        services.add("chat");
        logi.add("services", services);
        logi.addProperty("ping_interval", 15);
        logi.addProperty("pong_timeout", 5);
        return logi;
    }

    private static void send(WebSocket socket, String type, JsonObject body) {
        socket.send(type + body + "\n");
    }

    private final class Connection extends WebSocketListener {
        private final RecordedRequest request;

        Connection(RecordedRequest request) {
            this.request = request;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            User user = authenticate();
            if (user == null) {
                JsonObject error = new JsonObject();
                error.addProperty("error", true);
                error.addProperty("code", 400302);
                error.addProperty("message", "Invalid access token or session key.");
                send(webSocket, "LOGI", error);
                webSocket.close(1000, "unauthorized");
                return;
            }
            connected.put(webSocket, user.userId);
            send(webSocket, "LOGI", login(user));
        }

        private User authenticate() {
            String sessionKey = request.getHeader("SENDBIRD-WS-AUTH");
            if (sessionKey != null) {
                String userId = sessionKeys.get(sessionKey);
                return userId == null ? null : users.get(userId);
            }
            String userId = request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter("user_id");
            User user = userId == null ? null : users.get(userId);
            if (user == null) {
                return null;
            }
            String token = request.getHeader("SENDBIRD-WS-TOKEN");
            return user.accessToken == null || user.accessToken.equals(token) ? user : null;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            String senderId = connected.get(webSocket);
            if (senderId == null) {
                return;
            }
            for (String frame : text.split("\n")) {
                if (frame.length() < 4) {
                    continue;
                }
                String type = frame.substring(0, 4);
                JsonObject body = JsonParser.parseString(frame.substring(4)).getAsJsonObject();
                if ("MESG".equals(type)) {
                    onUserMessage(webSocket, senderId, body);
                } else if ("PING".equals(type)) {
                    send(webSocket, "PONG", new JsonObject());
                }
            }
        }

        private void onUserMessage(WebSocket webSocket, String senderId, JsonObject body) {
            String channelUrl = body.has("channel_url") ? body.get("channel_url").getAsString() : "";
            Channel channel = channels.get(channelUrl);
            String requestId = body.has("req_id") ? body.get("req_id").getAsString() : "";
            if (channel == null || !channel.members.contains(senderId)) {
                JsonObject error = new JsonObject();
                error.addProperty("req_id", requestId);
                error.addProperty("code", 400201);
                error.addProperty("message", "Channel not found or not a member.");
                send(webSocket, "EROR", error);
                return;
            }
            JsonObject extra = new JsonObject();
            for (String field : List.of("data", "custom_type", "sorted_metaarray")) {
                if (body.has(field)) {
                    extra.add(field, body.get(field));
                }
            }
            Message message = store(channel, channelUrl, senderId,
                    body.has("message") ? body.get("message").getAsString() : "", extra);
            JsonObject ack = toJson(message);
            ack.addProperty("req_id", requestId);
            send(webSocket, "MESG", ack);
            pass(message, channel, webSocket);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            connected.remove(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connected.remove(webSocket);
        }
    }
}
