// Stand-in for the Sendbird UI kit's SuggestedRepliesFor (no registry serves the UI kit).
package com.sendbird.uikit.consts;

public enum SuggestedRepliesFor {
  LAST_MESSAGE_ONLY, ALL_MESSAGES
}
