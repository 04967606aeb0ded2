/*
 * Tracks a notification-shown event through the shared Mixpanel client, using the type string of
 * the notification as its notificationType property.
 */
@file:JvmName("MixpanelNotificationUtilKt")

package com.solveren.util

import com.solveren.android.metrics.MixpanelEvent
import com.solveren.common.android.metrics.MixpanelClient

fun sendNotificationShownEvent(notificationType: NotificationType) {
    MixpanelClient.getInstance().event(MixpanelEvent.NOTIFICATION_SHOWN.eventName)
        .property("notificationType", notificationType.type)
        .track()
}
