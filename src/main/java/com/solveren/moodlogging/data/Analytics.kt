/*
 * Tracks mood-logging screen openings and intervention requests, recording the entry origin or
 * mood level where relevant.
 */
package com.solveren.moodlogging.data

import com.solveren.moodlogging.ui.MoodLoggingGraphOrigin

interface Analytics {
  fun trackMoodGraphScreenOpened(origin: MoodLoggingGraphOrigin)
  fun trackInterventionRequested()
  fun trackFeedbackScreenOpened(moodLevel: Int)
  fun trackLoggingScreenOpened(origin: MoodLoggingOrigin)
}
