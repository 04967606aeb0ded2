/*
 * Reports a shown notification to analytics through sendNotificationShownEvent, with one call per
 * notification type.
 */
package com.solveren.service.notification

import com.solveren.util.NotificationType
import com.solveren.util.sendNotificationShownEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Service that sends notification shown events to analytics.
 */
@Singleton
class NotificationAnalyticsService @Inject constructor() {
    fun sendCoachMessageNotificationShown() = sendNotificationShownEvent(NotificationType.COACH_NEW_PRIVATE_MESSAGE)

    fun sendHighFiveNotificationShown() = sendNotificationShownEvent(NotificationType.SURPRISE_PRAISE)
}
