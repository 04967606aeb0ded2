// Stand-in for the Sendbird chat service, which can't be had: a websocket server on this machine's
// loopback address that logs users in and keeps channels and their messages in memory. It speaks
// the SDK's framing: a four-letter command type, a JSON body, a newline. A LOGI frame answers each
// login (by user id and access token, or by the session key it issued); a MESG frame from a member
// is stored in its channel, acknowledged to the sender with the sender's req_id, and passed on to
// the channel's other connected members.
package com.solveren.stubs.sendbird;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ChatService {

    /** One stored message. */
    public static final class Message {
        public final long messageId;
        public final String channelUrl;
        public final String senderId;
        public final String text;
        public final long createdAt;

        Message(long messageId, String channelUrl, String senderId, String text, long createdAt) {
            this.messageId = messageId;
            this.channelUrl = channelUrl;
            this.senderId = senderId;
            this.text = text;
            this.createdAt = createdAt;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("msg_id", messageId);
            json.addProperty("channel_url", channelUrl);
            json.addProperty("message", text);
            json.addProperty("created_at", createdAt);
            JsonObject user = new JsonObject();
            user.addProperty("user_id", senderId);
            json.add("user", user);
            return json;
        }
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
    private final Map<String, Set<String>> channelMembers = new ConcurrentHashMap<>();
    private final Map<String, List<Message>> channelMessages = new ConcurrentHashMap<>();
    private final Map<WebSocket, String> connected = new ConcurrentHashMap<>();
    private final AtomicLong nextMessageId = new AtomicLong(1);

    private MockWebServer newServer() {
        MockWebServer webServer = new MockWebServer();
        webServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().withWebSocketUpgrade(new Connection(request));
                }
                return rest(request);
            }
        });
        return webServer;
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

    public void createChannel(String channelUrl, String... memberIds) {
        Set<String> members = Collections.synchronizedSet(new LinkedHashSet<>());
        Collections.addAll(members, memberIds);
        channelMembers.put(channelUrl, members);
        channelMessages.put(channelUrl, Collections.synchronizedList(new ArrayList<>()));
    }

    /** The channel's messages, oldest first. */
    public List<Message> messages(String channelUrl) {
        List<Message> messages = channelMessages.get(channelUrl);
        if (messages == null) {
            return Collections.emptyList();
        }
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }


    /**
     * The REST side: a login by user id and access token (POST /v3/users/{id}/authenticate) answers
     * as LOGI does; any other path answers an empty object.
     */
    private MockResponse rest(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath();
        if (path.startsWith("/v3/users/") && path.endsWith("/authenticate")) {
            String userId = path.substring("/v3/users/".length(), path.length() - "/authenticate".length());
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            User user = users.get(userId);
            String token = body.has("access_token") ? body.get("access_token").getAsString() : null;
            if (user == null || (user.accessToken != null && !user.accessToken.equals(token))) {
                JsonObject error = new JsonObject();
                error.addProperty("error", true);
                error.addProperty("code", 400302);
                error.addProperty("message", "Invalid access token.");
                return new MockResponse().setResponseCode(401).setBody(error.toString());
            }
            return new MockResponse().setResponseCode(200).setBody(login(user).toString());
        }
        return new MockResponse().setResponseCode(200).setBody("{}");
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
            Set<String> members = channelMembers.get(channelUrl);
            String requestId = body.has("req_id") ? body.get("req_id").getAsString() : "";
            if (members == null || !members.contains(senderId)) {
                JsonObject error = new JsonObject();
                error.addProperty("req_id", requestId);
                error.addProperty("code", 400201);
                error.addProperty("message", "Channel not found or not a member.");
                send(webSocket, "EROR", error);
                return;
            }
            Message message = new Message(nextMessageId.getAndIncrement(), channelUrl, senderId,
                    body.has("message") ? body.get("message").getAsString() : "", System.currentTimeMillis());
            channelMessages.get(channelUrl).add(message);
            JsonObject ack = message.toJson();
            ack.addProperty("req_id", requestId);
            send(webSocket, "MESG", ack);
            Map<WebSocket, String> others = new LinkedHashMap<>(connected);
            for (Map.Entry<WebSocket, String> entry : others.entrySet()) {
                if (entry.getKey() != webSocket && members.contains(entry.getValue())) {
                    send(entry.getKey(), "MESG", message.toJson());
                }
            }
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
