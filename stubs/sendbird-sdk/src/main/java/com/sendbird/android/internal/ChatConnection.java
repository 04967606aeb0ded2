// Part of the Sendbird Chat SDK stand-in (no registry serves the SDK's chat layer): its link to the
// chat service, through the SDK's own auth and connection layer (modules/sendbird): one
// SendbirdAuthMain for the app id, whose request queue logs in over the websocket, sends commands
// (MESG, acknowledged) and REST requests with the session key, and whose websocket brings the
// messages other members send. The hosts follow the setting app.server.url (the chat's paths under
// its root's chat/, which the app's server hands to the chat service); unset, the auth layer derives
// them from the app id. Every answer is handed on on the main thread, as the SDK's handlers are.
package com.sendbird.android.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.auth.SendbirdAuth;
import com.sendbird.android.auth.SendbirdAuthInitParams;
import com.sendbird.android.auth.SendbirdAuthMain;
import com.sendbird.android.auth.SendbirdAuthMainProvider;
import com.sendbird.android.auth.SendbirdAuthMainProviderKt;
import com.sendbird.android.auth.internal.utils.Response;
import com.sendbird.android.auth.network.DnsLookUpResult;
import com.sendbird.android.auth.network.RequestQueue;
import com.sendbird.android.auth.network.commands.Command;
import com.sendbird.android.auth.network.commands.CommandFactory;
import com.sendbird.android.auth.network.commands.CommandType;
import com.sendbird.android.auth.network.commands.DeleteRequest;
import com.sendbird.android.auth.network.commands.GetRequest;
import com.sendbird.android.auth.network.commands.PutRequest;
import com.sendbird.android.auth.network.commands.ws.SendSBCommand;
import com.sendbird.android.auth.network.connection.LogoutReason;
import com.sendbird.android.auth.network.ws.WebSocketClient;
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener;
import com.sendbird.android.auth.user.AuthUser;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.internal.sb.SendbirdSdkInfo;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ChatConnection {
  private static SendbirdAuthMain main;
  private static RequestQueue queue;
  private static Context application;
  private static Consumer<JsonObject> onMessage = json -> {};

  private ChatConnection() {}

  /** What an answer is handed to: its JSON, or the error. */
  public interface Callback {
    void onResult(JsonObject json, SendbirdException e);
  }

  /**
   * Builds the auth layer for the app id, its request queue and websocket taken from the
   * providers as they are made; one built for another application is logged out and dropped.
   * True when it was built anew.
   */
  public static synchronized boolean init(String appId, Context context) {
    Context app = context.getApplicationContext();
    if (main != null && app != application) {
      queue.disconnect(LogoutReason.NORMAL, null);
      main.destroy();
      main = null;
    }
    if (main != null) {
      return false;
    }
    application = app;
    SendbirdAuthMainProvider provider = new SendbirdAuthMainProvider(
        authMain -> listen(SendbirdAuthMainProviderKt.getDefaultWebSocketClientProvider().provide(authMain)),
        (authMain, apiClient, webSocket) -> queue =
            SendbirdAuthMainProviderKt.getDefaultRequestQueueProvider().provide(authMain, apiClient, webSocket),
        SendbirdAuthMainProviderKt.getDefaultApiClientProvider());
    main = SendbirdAuth.INSTANCE.getOrCreate(new SendbirdAuthInitParams(app, appId, null, false, false,
        new SendbirdSdkInfo("chat", SendbirdChat.getSdkVersion()), provider));
    // The chat layer registers its commands when it starts, which sets the queue's command router
    // reading the websocket's frames; the chat's frames are the auth layer's own commands.
    queue.addCommandFactory(new CommandFactory() {
      @Override
      public String getIdentifier() {
        return "chat";
      }

      @Override
      public Command createCommand(CommandType type, String payload) {
        return null;
      }
    });
    return true;
  }

  /** Hands each message another member sends (a MESG frame that answers no request of ours) on. */
  private static WebSocketClient listen(WebSocketClient webSocket) {
    webSocket.subscribe("chat", new WebSocketClientEventListener() {
      @Override
      public void onOpened(String webSocketId, DnsLookUpResult dnsLookUpResult) {}

      @Override
      public void onMessage(String webSocketId, String payload) {
        if (!payload.startsWith(CommandType.MESG.getValue())) {
          return;
        }
        JsonObject json = JsonParser.parseString(payload.substring(4)).getAsJsonObject();
        if (!json.has("req_id") || json.get("req_id").getAsString().isEmpty()) {
          post(() -> onMessage.accept(json));
        }
      }

      @Override
      public void onClosed(String webSocketId, boolean unexpectedly, SendbirdException e) {}

      @Override
      public void onError(String webSocketId, boolean unexpectedly, DnsLookUpResult dnsLookUpResult, SendbirdException e) {}
    }, false);
    return webSocket;
  }

  /** Where the messages other members send go (on the main thread). */
  public static void setOnMessage(Consumer<JsonObject> onMessage) {
    ChatConnection.onMessage = onMessage;
  }

  public static boolean isInitialized() {
    return main != null;
  }

  /** Logs the user in with the access token over the websocket; the handler gets the user, or the error. */
  public static void connect(String userId, String accessToken, ConnectCallback handler) {
    String server = System.getProperty("app.server.url");
    String apiHost = server == null ? null : URI.create(server).resolve("/chat").toString();
    String wsHost = apiHost == null ? null : "ws" + apiHost.substring("http".length());
    queue.connect(userId, accessToken, apiHost, wsHost, null, UUID.randomUUID().toString(), () -> Unit.INSTANCE,
        (user, e) -> {
          post(() -> handler.onResult(user, e));
          return Unit.INSTANCE;
        });
  }

  /** What a login is handed to. */
  public interface ConnectCallback {
    void onResult(AuthUser user, SendbirdException e);
  }

  /** Sends a command that the service acknowledges (MESG); the callback gets the acknowledgement's JSON. */
  public static void send(CommandType type, JsonObject body, Callback callback) {
    queue.send(true, new SendSBCommand(type, body, UUID.randomUUID().toString(), true, true, false, null),
        response -> answer(response, command -> command.getJson(), callback));
  }

  public static void get(String path, Map<String, String> query, Callback callback) {
    queue.send(new GetRequest() {
      @Override
      public String getUrl() {
        return path;
      }

      @Override
      public Map<String, String> getQueryParams() {
        return query;
      }
    }, null, response -> answer(response, json -> json, callback));
  }

  public static void put(String path, JsonObject body, Callback callback) {
    queue.send(new PutRequest() {
      @Override
      public String getUrl() {
        return path;
      }

      @Override
      public RequestBody getRequestBody() {
        return RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"));
      }
    }, null, response -> answer(response, json -> json, callback));
  }

  public static void delete(String path, Callback callback) {
    queue.send(new DeleteRequest() {
      @Override
      public String getUrl() {
        return path;
      }
    }, null, response -> answer(response, json -> json, callback));
  }

  /** A path segment: a channel's URL or a user's id, encoded. */
  public static String segment(String value) {
    return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
  }

  private static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  private static <T> void answer(Response<? extends T> response, java.util.function.Function<T, JsonObject> json,
      Callback callback) {
    if (response instanceof Response.Success) {
      @SuppressWarnings("unchecked")
      T value = ((Response.Success<T>) response).getValue();
      post(() -> callback.onResult(json.apply(value), null));
    } else {
      SendbirdException e = ((Response.Failure) response).getE();
      post(() -> callback.onResult(null, e));
    }
  }
}
