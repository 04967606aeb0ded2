/*
 * Per-message display flags carried inside MessageData.
 */
package com.solveren.messaging.sendbird.message

data class DisplayOptions(
  val hideMessageText: Boolean,
)
