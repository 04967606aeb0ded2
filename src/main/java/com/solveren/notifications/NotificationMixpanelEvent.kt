/*
 * Analytics event names for notifications being shown and clicked, exposed through the
 * MixpanelEvent interface.
 */
package com.solveren.notifications

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class NotificationMixpanelEvent(override val eventName: String) : MixpanelEvent {
    NOTIFICATION_SHOWN("NotificationShown"),
    NOTIFICATION_CLICKED("NotificationClicked")
}
