// Stand-in for the Sendbird UI kit's UserInfo (no registry serves the UI kit).
package com.sendbird.uikit.interfaces;

public interface UserInfo {
  String getUserId();

  String getNickname();

  String getProfileUrl();
}
