// Stand-in for Sendbird's Reaction (Sendbird Chat SDK, no registry serves it): an emoji key with
// the ids of the users who reacted with it.
package com.sendbird.android.message;

import java.util.ArrayList;
import java.util.List;

public class Reaction {
  private final String key;
  private final List<String> userIds = new ArrayList<>();

  public Reaction(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  public List<String> getUserIds() {
    return userIds;
  }
}
