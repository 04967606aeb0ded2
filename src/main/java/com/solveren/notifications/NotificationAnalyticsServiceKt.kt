/*
 * Converts notification extra data into an Iterable push event for push-open tracking.
 */
@file:JvmName("NotificationAnalyticsServiceKt")

package com.solveren.notifications

import com.solveren.iterable.analytics.IterablePushEvent
import com.solveren.notifications.IterableNotificationDataKeys.CampaignId
import com.solveren.notifications.IterableNotificationDataKeys.MessageId
import com.solveren.notifications.IterableNotificationDataKeys.TemplateId
import org.json.JSONObject

internal fun Map<String, String>.toIterablePushEvent(): IterablePushEvent? {
    val campaignId = get(CampaignId.key)
    // A missing or non-numeric campaign id, such as "abc", returns null, while "42" becomes 42.
    val campaignIdInt = campaignId?.toIntOrNull() ?: return null
    val templateIdString = get(TemplateId.key)
    // The template id is optional, so an invalid value gives a null template rather than dropping
    // the event.
    val templateId = templateIdString?.toIntOrNull()
    val messageId = get(MessageId.key) ?: return null
    // The whole map, including the id keys, is copied into the JSON data fields.
    val dataFields = JSONObject(this)
    return IterablePushEvent(
        campaignId = campaignIdInt,
        messageId = messageId,
        templateId = templateId,
        dataFields = dataFields
    )
}
