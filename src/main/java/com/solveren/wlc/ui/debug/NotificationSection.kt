/*
 * Groups a list of scheduled notifications under one section title.
 */
package com.solveren.wlc.ui.debug

data class NotificationSection(
    val title: String,
    val notifications: List<ScheduledNotification>
)
