// Stand-in for the Sendbird Chat SDK's entry point (com.sendbird.android.SendbirdChat), which no
// registry serves: a plain in-memory chat with no server. Init and connect always succeed; the
// connected user is the one whose id the caller gives.
package com.sendbird.android;

import android.content.Context;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.user.Member;

public final class SendbirdChat {
  private static String appId;
  private static Member currentUser;

  private SendbirdChat() {}

  public static String getSdkVersion() {
    return "4-standin";
  }

  public static void init(String appId, Context context, InitResultHandler handler) {
    SendbirdChat.appId = appId;
    handler.onInitSucceed();
  }

  /** Connects the user with this id; the access token is not checked (no server). */
  public static void connect(String userId, String accessToken, ConnectHandler handler) {
    if (appId == null) {
      handler.onConnected(null, new SendbirdException("SendbirdChat is not initialized", 800100));
      return;
    }
    if (currentUser == null || !currentUser.getUserId().equals(userId)) {
      currentUser = new Member(userId, userId, null);
    }
    handler.onConnected(currentUser, null);
  }

  public static Member getCurrentUser() {
    return currentUser;
  }
}
