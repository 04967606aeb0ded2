/*
 * Holds timeouts of 10, 30 and 60 seconds; with private setters and no other members, they stay at
 * these values.
 */
package com.sendbird.android.auth

import com.sendbird.android.auth.internal.utils.Seconds

internal class AuthOptions {
  var connectionTimeout = Seconds(10L)
    private set
  var wsResponseTimeoutSec = Seconds(30L)
    private set
  var sessionTokenRefreshTimeoutSec = Seconds(60L)
    private set
}
