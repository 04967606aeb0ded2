/*
 * Holds the Iterable constants, the switch between manual and Iterable rendering, the body-scan
 * tag test and the builder of the extra data map.
 */
@file:JvmName("IterableNotificationHandlerKt")

package com.solveren.service.notification.handler

import com.solveren.notification.BasicNotification
import com.solveren.notifications.IterableNotificationDataKeys
import com.solveren.parameters.BooleanParameterKey

const val ITERABLE_NOTIFICATION_KEY = "itbl"

/**
 * Manual handle all notification rendering. When off, defer to Iterable.
 */
val manualIterableNotifications = BooleanParameterKey(
    name = "manualIterableNotifications",
    defaultValue = false,
)

private const val BODY_SCAN_NOTIFICATIONS_PREFIX = "BODY_SCAN_"

internal fun BasicNotification.isBodyScanNotification(): Boolean {
    // Case-insensitive, so a tag of body_scan_reminder also matches.
    return tag.startsWith(BODY_SCAN_NOTIFICATIONS_PREFIX, ignoreCase = true)
}

/**
 * Keeps every entry whose key is not a NotificationDataKeys key, so the raw itbl JSON is dropped,
 * then adds the payload's non-null fields, overwriting same-named raw entries. Example: {title=Hi,
 * foo=1, itbl=...} with campaignId c gives foo=1, c under the CampaignId key, and pushSource.
 */
fun Map<String, String>.toAdditionalData(iterablePayload: IterablePayload?): Map<String, String> {
    val knownKeys = NotificationDataKeys.entries.map { it.key }
    return buildMap {
        putAll(this@toAdditionalData.filterKeys { key -> !knownKeys.contains(key) })

        iterablePayload?.let {
            it.campaignId?.let { value -> put(IterableNotificationDataKeys.CampaignId.key, value) }
            it.templateId?.let { value -> put(IterableNotificationDataKeys.TemplateId.key, value) }
            it.messageId?.let { value -> put(IterableNotificationDataKeys.MessageId.key, value) }
            it.isGhostPush?.let { value ->
                put(IterableNotificationDataKeys.IsGhostPush.key, value.toString())
            }
        }
        // Written last, so it replaces any pushSource sent in the data.
        put("pushSource", "iterable")
    }
}
