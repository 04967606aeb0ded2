/*
 * How replies work in a channel; UNKNOWN covers every proto value not mapped.
 */
package com.solveren.messaging.sendbird

enum class ChannelReplyBehavior {
  UNKNOWN,
  DISABLED,
  THREADED,
}
