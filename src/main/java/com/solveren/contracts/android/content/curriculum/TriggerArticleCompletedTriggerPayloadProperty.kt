/*
 * Singleton property reference from a Trigger to its nested ArticleCompletedTriggerPayload
 * message, whose type appears in the getter descriptor with dollar-separated nested class names.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object TriggerArticleCompletedTriggerPayloadProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger::class.java,
    "articleCompletedTriggerPayload",
    "getArticleCompletedTriggerPayload()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Trigger\$ArticleCompletedTriggerPayload;",
    0
) {
    /**
     * Returns the nested payload object itself, not one of its fields; a receiver that is not a
     * Trigger throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger).articleCompletedTriggerPayload
}
