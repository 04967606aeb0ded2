/*
 * Sends notification shown and clicked events to Mixpanel through an injected MixpanelClient. Both
 * public paths lead into sendNotificationEvent. It starts an event by name and always sets the
 * notification type. It adds the message id, variant and deeplink only when they are non-null,
 * copies any extra pairs, and then tracks the event. As a singleton, one instance is shared
 * wherever it is injected.
 */
package com.solveren.notifications

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.MixpanelEvent
import javax.inject.Inject
import javax.inject.Singleton

private const val NOTIFICATION_TYPE_PROPERTY = "notificationType"

private const val NOTIFICATION_MESSAGE_ID_PROPERTY = "notificationMessageId"

private const val VARIANT_PROPERTY = "variant"

private const val DEEPLINK_URL_PROPERTY = "deeplinkUrl"

@Singleton
class MixpanelNotificationUtil @Inject constructor(
    private val mixpanelClient: MixpanelClient
) {

    fun sendNotificationShownEvent(
        notificationType: String,
        notificationMessageId: String? = null,
        variant: String? = null,
        deeplinkUrl: String? = null,
        additionalData: Map<String, String>? = null
    ) {
        sendNotificationEvent(
            mixpanelEvent = NotificationMixpanelEvent.NOTIFICATION_SHOWN,
            notificationType = notificationType,
            notificationMessageId = notificationMessageId,
            variant = variant,
            deeplinkUrl = deeplinkUrl,
            additionalData = additionalData
        )
    }

    /**
     * This overload sends only the type string, so the event has no message id, variant, deeplink
     * or extra properties.
     */
    fun sendNotificationShownEvent(notificationType: NotificationType) =
        sendNotificationShownEvent(
            notificationType = notificationType.type
        )

    /**
     * Unlike the shown variant, there are no defaults here, so callers must pass every argument,
     * even when it is null.
     */
    fun sendNotificationClickedEvent(
        notificationType: String,
        notificationMessageId: String?,
        variant: String?,
        deeplinkUrl: String?,
        additionalData: Map<String, String>?
    ) {
        sendNotificationEvent(
            mixpanelEvent = NotificationMixpanelEvent.NOTIFICATION_CLICKED,
            notificationType = notificationType,
            notificationMessageId = notificationMessageId,
            variant = variant,
            deeplinkUrl = deeplinkUrl,
            additionalData = additionalData
        )
    }

    private fun sendNotificationEvent(
        mixpanelEvent: MixpanelEvent,
        notificationType: String,
        notificationMessageId: String?,
        variant: String?,
        deeplinkUrl: String?,
        additionalData: Map<String, String>?
    ) {
        // The event is only sent by track(), after every property has been added inside apply.
        mixpanelClient.event(mixpanelEvent.eventName).apply {
            property(NOTIFICATION_TYPE_PROPERTY, notificationType)
            notificationMessageId?.let {
                property(NOTIFICATION_MESSAGE_ID_PROPERTY, it)
            }
            variant?.let {
                property(VARIANT_PROPERTY, it)
            }
            deeplinkUrl?.let {
                property(DEEPLINK_URL_PROPERTY, it)
            }
            // Extra entries are added after the named properties, in the map's iteration order.
            additionalData?.forEach { (key, value) ->
                property(key, value)
            }
        }.track()
    }
}
