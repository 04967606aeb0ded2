/*
 * Implements the NotificationAnalyticsServiceMigration contract by forwarding shown and clicked
 * reports to MixpanelNotificationUtil. Clicks are also reported to Iterable. When the extra data
 * holds a valid Iterable campaign id and message id, it is converted to a push event and tracked
 * as a push open.
 */
package com.solveren.notifications

import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration
import com.solveren.iterable.analytics.IterableAnalytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationAnalyticsService @Inject constructor(
    val iterableAnalytics: IterableAnalytics,
    private val mixpanelNotificationUtil: MixpanelNotificationUtil
) : NotificationAnalyticsServiceMigration {
    override fun sendNotificationShown(
        notificationType: String,
        notificationMessageId: String?,
        variant: String?,
        deeplinkUrl: String?,
        additionalData: Map<String, String>?
    ) = mixpanelNotificationUtil.sendNotificationShownEvent(
        notificationType = notificationType,
        notificationMessageId = notificationMessageId,
        variant = variant,
        deeplinkUrl = deeplinkUrl,
        additionalData = additionalData
    )

    /**
     * Uses the fixed coach message type with no other properties.
     */
    override fun sendCoachMessageNotificationShown() =
        mixpanelNotificationUtil.sendNotificationShownEvent(NotificationType.COACH_NEW_PRIVATE_MESSAGE)

    override fun sendNotificationClicked(
        notificationType: String,
        notificationMessageId: String?,
        variant: String?,
        deeplinkUrl: String?,
        additionalData: Map<String, String>?
    ) {
        mixpanelNotificationUtil.sendNotificationClickedEvent(
            notificationType = notificationType,
            notificationMessageId = notificationMessageId,
            variant = variant,
            deeplinkUrl = deeplinkUrl,
            additionalData = additionalData
        )
        // The Iterable call is skipped when additionalData is null or lacks usable ids. The
        // Mixpanel click above is sent regardless.
        additionalData?.toIterablePushEvent()?.let {
            iterableAnalytics.trackPushOpen(it)
        }
    }
}
