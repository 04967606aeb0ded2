// Stand-in for Sendbird's SendingStatus (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.message;

public enum SendingStatus {
  NONE, PENDING, FAILED, SUCCEEDED, CANCELED, SCHEDULED
}
