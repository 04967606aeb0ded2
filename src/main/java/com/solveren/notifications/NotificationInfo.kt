/*
 * Immutable data holder carrying every value needed to show a notification, produced by
 * NotificationInfoBuilder.
 */
package com.solveren.notifications

import android.app.PendingIntent
import android.graphics.Bitmap

data class NotificationInfo(
    val id: Int,
    val title: String?,
    val body: String?,
    val iconURL: String?,
    val iconBitmap: Bitmap?,
    val intent: PendingIntent?,
    val subText: String?,
    val unreadCount: Int,
    val autoCancel: Boolean
)
