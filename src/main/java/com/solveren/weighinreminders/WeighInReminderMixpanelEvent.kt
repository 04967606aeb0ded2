/*
 * Defines the analytics event name sent when the weigh-in reminder modal appears.
 */
package com.solveren.weighinreminders

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class WeighInReminderMixpanelEvent(override val eventName: String) : MixpanelEvent {
    ON_REMINDER_MODAL_SETTINGS("OnReminderModalSettings")
}
