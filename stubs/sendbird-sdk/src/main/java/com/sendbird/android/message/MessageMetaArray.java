// Stand-in for Sendbird's MessageMetaArray (Sendbird Chat SDK, no registry serves it): a key with
// a list of string values attached to a message.
package com.sendbird.android.message;

import java.util.ArrayList;
import java.util.List;

public class MessageMetaArray {
  private final String key;
  private final List<String> value;

  public MessageMetaArray(String key, List<String> value) {
    this.key = key;
    this.value = value == null ? new ArrayList<>() : new ArrayList<>(value);
  }

  public String getKey() {
    return key;
  }

  public List<String> getValue() {
    return value;
  }
}
