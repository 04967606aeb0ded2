/*
 * Mood-logging analytics events, each carrying the name sent to Mixpanel; toString returns that
 * name, so string templates yield it directly.
 */
package com.solveren.moodlogging.data

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class MoodLoggingMixpanelEvent(
  override val eventName: String,
) : MixpanelEvent {
  MOOD_LOGGING_SCREEN_OPENED("OnMoodLoggingEntryScreen"),
  MOOD_LOGGING_FEEDBACK_SCREEN_OPENED("OnMoodLoggingFeedbackScreen"),
  REQUESTED_COPING_SCREEN("RequestCopingScreen"),
  ;

  override fun toString() = eventName
}
