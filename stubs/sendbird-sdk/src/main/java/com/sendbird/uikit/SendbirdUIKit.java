// Stand-in for the Sendbird UI kit's entry point (no registry serves the UI kit): init starts the
// chat SDK and connects the adapter's user with the adapter's access token, then reports to the
// adapter's handler.
package com.sendbird.uikit;

import android.content.Context;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.fragments.UIKitFragmentFactory;
import com.sendbird.uikit.interfaces.UserInfo;

public final class SendbirdUIKit {
  private static final UIKitFragmentFactory fragmentFactory = new UIKitFragmentFactory();

  private SendbirdUIKit() {}

  public static void init(SendbirdUIKitAdapter adapter, Context context) {
    InitResultHandler handler = adapter.getInitResultHandler();
    SendbirdChat.init(adapter.getAppId(), context, new InitResultHandler() {
      @Override
      public void onMigrationStarted() {
        handler.onMigrationStarted();
      }

      @Override
      public void onInitFailed(SendbirdException e) {
        handler.onInitFailed(e);
      }

      @Override
      public void onInitSucceed() {
        UserInfo userInfo = adapter.getUserInfo();
        SendbirdChat.connect(userInfo.getUserId(), adapter.getAccessToken(), (user, e) -> {
          if (user == null) {
            handler.onInitFailed(e);
            return;
          }
          user.setNickname(userInfo.getNickname());
          user.setProfileUrl(userInfo.getProfileUrl());
          handler.onInitSucceed();
        });
      }
    });
  }

  public static UIKitFragmentFactory getFragmentFactory() {
    return fragmentFactory;
  }

  public static ThemeMode getDefaultThemeMode() {
    return ThemeMode.Light;
  }

  /** The kit screens' theme. */
  public enum ThemeMode {
    Light(android.R.style.Theme_Material_Light_NoActionBar),
    Dark(android.R.style.Theme_Material_NoActionBar);

    private final int resId;

    ThemeMode(int resId) {
      this.resId = resId;
    }

    public int getResId() {
      return resId;
    }
  }
}
