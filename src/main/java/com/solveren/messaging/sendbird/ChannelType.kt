/*
 * Client channel kinds; unknown, unrecognized and unmapped proto types become UNKNOWN.
 */
package com.solveren.messaging.sendbird

enum class ChannelType {
  UNKNOWN,
  MEAL_BOT,
  POOL_CARE,
  POOL_CLINICIAN,
  POOL_COACHING,
  USER_TO_NONGUIDE_COACH,
  USER_TO_USER,
}
