// Stand-in for the Sendbird UI kit's MessageLoadState (no registry serves the UI kit).
package com.sendbird.uikit.consts;

public enum MessageLoadState {
  LOAD_STARTED, LOAD_ENDED
}
