// Stand-in for the Sendbird UI kit's ReadyStatus (no registry serves the UI kit): whether a
// screen's channel could be had.
package com.sendbird.uikit.model;

public enum ReadyStatus {
  READY, ERROR
}
