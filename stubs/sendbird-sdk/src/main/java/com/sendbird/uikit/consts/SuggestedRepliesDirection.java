// Stand-in for the Sendbird UI kit's SuggestedRepliesDirection (no registry serves the UI kit).
package com.sendbird.uikit.consts;

public enum SuggestedRepliesDirection {
  VERTICAL, HORIZONTAL
}
