/*
 * Reports whether notifications are enabled for the injected context, using
 * NotificationManagerCompat.
 */
package com.solveren.android.permissions

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class NotificationPermissionService @Inject constructor(private val context: Context) {
    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
