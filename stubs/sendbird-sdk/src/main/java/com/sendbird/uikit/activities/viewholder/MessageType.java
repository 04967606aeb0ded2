// Stand-in for the Sendbird UI kit's MessageType (no registry serves the UI kit): the message
// list's view types.
package com.sendbird.uikit.activities.viewholder;

public enum MessageType {
  VIEW_TYPE_USER_MESSAGE_ME(0),
  VIEW_TYPE_USER_MESSAGE_OTHER(1),
  VIEW_TYPE_FILE_MESSAGE_ME(2),
  VIEW_TYPE_FILE_MESSAGE_OTHER(3),
  VIEW_TYPE_FILE_MESSAGE_IMAGE_ME(4),
  VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER(5);

  private final int value;

  MessageType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static MessageType from(int value) {
    for (MessageType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return VIEW_TYPE_USER_MESSAGE_OTHER;
  }

  public boolean isMine() {
    return this == VIEW_TYPE_USER_MESSAGE_ME || this == VIEW_TYPE_FILE_MESSAGE_ME
        || this == VIEW_TYPE_FILE_MESSAGE_IMAGE_ME;
  }
}
