package com.solveren.moodlogging.data

/**
 * Represents all possible ways a user can get to the 'mood logging' screen.
 */
enum class MoodLoggingOrigin {
  Tracker,
  DoMore,
  Graph,
  Deeplink,
  Activity
}
