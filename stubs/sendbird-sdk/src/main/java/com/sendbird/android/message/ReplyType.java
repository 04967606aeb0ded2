// Stand-in for Sendbird's ReplyType (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.message;

public enum ReplyType {
  NONE, ALL, ONLY_REPLY_TO_CHANNEL
}
