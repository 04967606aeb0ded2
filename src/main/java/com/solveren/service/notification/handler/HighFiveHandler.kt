/*
 * Narrows BasicNotificationHandler to notifications tagged SURPRISE_PRAISE and logs an analytics
 * event carrying the current experiment before the usual display path. parse rejects any other
 * tag, and a null result from the parent's parse stays null. processInternal records the event and
 * then defers to the parent's permission check, sending and tracking.
 */
package com.solveren.service.notification.handler

import android.content.Context

import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.experiments.ExperimentManager
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.notification.BasicNotification
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.service.analytics.FirebaseAnalytics

class HighFiveHandler(
    context: Context,
    analytics: FirebaseAnalytics,
    notificationAnalyticsService: NotificationAnalyticsService
) : BasicNotificationHandler(context, analytics, notificationAnalyticsService) {
    override fun parse(data: Map<String, String>): BasicNotification? {
        val notification = super.parse(data)
        // Only a notification whose tag equals highFiveTag passes; a null parse result or any
        // other tag yields null.
        return if (notification?.tag == highFiveTag) {
            notification
        } else {
            null
        }
    }

    override fun processInternal(notification: BasicNotification): Boolean {
        // When no experiment definition loads, both event properties get null values. The event is
        // tracked even when the parent then declines to show the notification for lack of
        // permission.
        val experimentManager = ExperimentManager(context)
        val experimentDefinition = experimentManager.loadExperimentDefinition()

        LegacyMixpanelClient.getInstance()
            .event(CoachMixpanelEvent.HIGH_FIVE_RECEIVED.eventName)
            .property("experimentName", experimentDefinition?.experimentName)
            .property("experimentVariation", experimentDefinition?.experimentVariation)
            .track()

        return super.processInternal(notification)
    }

    companion object {
        const val highFiveTag: String = "SURPRISE_PRAISE"
    }
}
