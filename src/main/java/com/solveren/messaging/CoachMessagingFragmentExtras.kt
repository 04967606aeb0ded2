/*
 * String key constant for passing a read-only flag to coach messaging.
 */
package com.solveren.messaging

object CoachMessagingFragmentExtras {
  const val EXTRA_READ_ONLY: String = "EXTRA_READ_ONLY"
}
