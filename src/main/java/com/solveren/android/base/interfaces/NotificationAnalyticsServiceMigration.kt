/*
 * Declares analytics calls for notifications being shown and clicked, with a separate call for
 * coach messages.
 */
package com.solveren.android.base.interfaces

interface NotificationAnalyticsServiceMigration {
    fun sendCoachMessageNotificationShown()
    fun sendNotificationShown(
        notificationType: String,
        notificationMessageId: String? = null,
        variant: String? = null,
        deeplinkUrl: String? = null,
        additionalData: Map<String, String>? = null
    )
    /**
     * Unlike sendNotificationShown, none of these parameters has a default, so callers must pass
     * each one, null included.
     */
    fun sendNotificationClicked(
        notificationType: String,
        notificationMessageId: String?,
        variant: String?,
        deeplinkUrl: String?,
        additionalData: Map<String, String>?
    )
}
