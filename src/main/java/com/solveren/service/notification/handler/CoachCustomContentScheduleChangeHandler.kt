/*
 * Handles a cloud message announcing a change to a coach's custom-content schedule by asking the
 * coaching data layer to refresh; nothing is shown to the user.
 */
package com.solveren.service.notification.handler

import com.solveren.coaching.data.CoachingDataAccess
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.wlc.coaching.model.CoachCustomContentScheduleChangeCloudMessage

class CoachCustomContentScheduleChangeHandler(
    private val coachingDataAccess: CoachingDataAccess,
    analytics: FirebaseAnalytics,
) : NotificationHandler<CoachCustomContentScheduleChangeCloudMessage>(analytics) {
    override fun parse(data: Map<String, String>): CoachCustomContentScheduleChangeCloudMessage? =
        parseValueOrNull(data, key, CoachCustomContentScheduleChangeCloudMessage::class.java)

    override fun processInternal(notification: CoachCustomContentScheduleChangeCloudMessage): Boolean {
        // The message content is never read: its arrival alone triggers the update, and true is
        // always returned.
        coachingDataAccess.triggerUpdate()
        return true
    }

    companion object {
        const val key = "coachCustomContentScheduleChangeCloudMessage"
    }
}
