/*
 * Singleton property reference from a Trigger to its DayOfProgramTriggerPayload, which is the
 * receiver type that DayOfProgramTriggerPayloadDayOfProgramProperty expects.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object TriggerDayOfProgramTriggerPayloadProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger::class.java,
    "dayOfProgramTriggerPayload",
    "getDayOfProgramTriggerPayload()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Trigger\$DayOfProgramTriggerPayload;",
    0
) {
    /**
     * Casts to Trigger and returns the payload whole; any other receiver type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger).dayOfProgramTriggerPayload
}
