// Stand-in for Sendbird's Member (Sendbird Chat SDK, no registry serves it): a channel member
// with its id, nickname, profile URL and metadata.
package com.sendbird.android.user;

import java.util.LinkedHashMap;
import java.util.Map;

public class Member {
  private final String userId;
  private String nickname;
  private String profileUrl;
  private final Map<String, String> metaData = new LinkedHashMap<>();

  public Member(String userId, String nickname, String profileUrl) {
    this.userId = userId;
    this.nickname = nickname;
    this.profileUrl = profileUrl;
  }

  public String getUserId() {
    return userId;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getProfileUrl() {
    return profileUrl;
  }

  public void setProfileUrl(String profileUrl) {
    this.profileUrl = profileUrl;
  }

  public Map<String, String> getMetaData() {
    return metaData;
  }
}
