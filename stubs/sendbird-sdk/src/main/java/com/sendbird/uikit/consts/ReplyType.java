// Stand-in for the Sendbird UI kit's ReplyType (no registry serves the UI kit).
package com.sendbird.uikit.consts;

public enum ReplyType {
  NONE, QUOTE_REPLY, THREAD
}
