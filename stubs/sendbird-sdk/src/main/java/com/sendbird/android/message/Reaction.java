// Stand-in for Sendbird's Reaction (Sendbird Chat SDK, no registry serves it): an emoji key.
package com.sendbird.android.message;

public class Reaction {
  private final String key;

  public Reaction(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }
}
