// Stand-in for the Sendbird UI kit's SingleMenuType (no registry serves the UI kit).
package com.sendbird.uikit.consts;

public enum SingleMenuType {
  NONE, NEXT, SWITCH
}
