/*
 * Names the payload keys that carry Iterable campaign, template, message and ghost-push values.
 */
package com.solveren.notifications

enum class IterableNotificationDataKeys(val key: String) {
    CampaignId("iterableCampaignId"),
    TemplateId("iterableTemplateId"),
    MessageId("iterableMessageId"),
    IsGhostPush("iterableIsGhostPush")
}
