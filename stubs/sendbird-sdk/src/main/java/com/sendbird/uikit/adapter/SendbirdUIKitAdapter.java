// Stand-in for the Sendbird UI kit's SendbirdUIKitAdapter (no registry serves the UI kit): what
// the app hands the kit at init.
package com.sendbird.uikit.adapter;

import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.uikit.interfaces.UserInfo;

public interface SendbirdUIKitAdapter {
  String getAppId();

  String getAccessToken();

  UserInfo getUserInfo();

  InitResultHandler getInitResultHandler();
}
