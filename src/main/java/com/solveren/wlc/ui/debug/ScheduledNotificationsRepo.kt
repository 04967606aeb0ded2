/*
 * Loads scheduled notifications as a list of NotificationSection values in a suspending call.
 */
package com.solveren.wlc.ui.debug

interface ScheduledNotificationsRepo {
    suspend fun getScheduledNotifications(): List<NotificationSection>
}
