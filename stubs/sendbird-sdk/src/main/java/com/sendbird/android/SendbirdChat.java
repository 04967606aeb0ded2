// Stand-in for the Sendbird Chat SDK's entry point (com.sendbird.android.SendbirdChat), which no
// registry serves: init builds the SDK's auth and connection layer for the app id, and connect logs
// the user in with the access token at the chat service (see ChatConnection for where it is
// reached). The channel handlers hear the messages other members send.
package com.sendbird.android;

import android.content.Context;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.internal.ChatConnection;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.Member;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SendbirdChat {
  private static final Map<String, GroupChannelHandler> channelHandlers = new LinkedHashMap<>();
  private static Member currentUser;

  private SendbirdChat() {}

  public static String getSdkVersion() {
    return "4-standin";
  }

  public static void init(String appId, Context context, InitResultHandler handler) {
    if (ChatConnection.init(appId, context)) {
      currentUser = null;
    }
    ChatConnection.setOnMessage(json -> {
      BaseMessage message = GroupChannel.received(json);
      GroupChannel channel = message == null ? null : GroupChannel.held(message.getChannelUrl());
      if (channel != null) {
        for (GroupChannelHandler channelHandler : new ArrayList<>(channelHandlers.values())) {
          channelHandler.onMessageReceived(channel, message);
        }
      }
    });
    handler.onInitSucceed();
  }

  /** Logs the user in at the chat service with the access token; the handler gets the user, or the error. */
  public static void connect(String userId, String accessToken, ConnectHandler handler) {
    if (!ChatConnection.isInitialized()) {
      handler.onConnected(null, new SendbirdException("SendbirdChat is not initialized", 800100));
      return;
    }
    ChatConnection.connect(userId, accessToken, (user, e) -> {
      if (user == null) {
        handler.onConnected(null, e);
        return;
      }
      currentUser = new Member(user.getUserId(), user.getNickname(), user.getProfileUrl());
      handler.onConnected(currentUser, null);
    });
  }

  public static Member getCurrentUser() {
    return currentUser;
  }

  public static void addChannelHandler(String identifier, GroupChannelHandler handler) {
    channelHandlers.put(identifier, handler);
  }

  public static void removeChannelHandler(String identifier) {
    channelHandlers.remove(identifier);
  }
}
