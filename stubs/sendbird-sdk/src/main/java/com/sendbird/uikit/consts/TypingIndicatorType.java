// Stand-in for the Sendbird UI kit's TypingIndicatorType (no registry serves the UI kit).
package com.sendbird.uikit.consts;

public enum TypingIndicatorType {
  TEXT, BUBBLE
}
