/*
 * Singleton property reference from a Trigger to its DaysPassedTriggerPayload, which is the
 * receiver type that DaysPassedTriggerPayloadNumberOfDaysProperty expects.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object TriggerDaysPassedTriggerPayloadProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger::class.java,
    "daysPassedTriggerPayload",
    "getDaysPassedTriggerPayload()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Trigger\$DaysPassedTriggerPayload;",
    0
) {
    /**
     * Returns the payload message as Any?; a receiver that is not a Trigger throws on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger).daysPassedTriggerPayload
}
