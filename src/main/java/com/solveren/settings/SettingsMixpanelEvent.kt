/*
 * Lists settings analytics events, each exposing its Mixpanel event name through eventName.
 */
package com.solveren.settings

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class SettingsMixpanelEvent(override val eventName: String) : MixpanelEvent {
  ON_REMINDER_SETTINGS("OnReminderSettings"),
}
