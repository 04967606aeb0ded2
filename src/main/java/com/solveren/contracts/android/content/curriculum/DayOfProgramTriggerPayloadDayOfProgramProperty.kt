/*
 * Wraps DayOfProgramTriggerPayload.dayOfProgram as a singleton Kotlin property reference, whose
 * get reads that boxed Integer field.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object DayOfProgramTriggerPayloadDayOfProgramProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload::class.java,
    "dayOfProgram",
    "getDayOfProgram()Ljava/lang/Integer;",
    0
) {
    /**
     * Any receiver that is not this payload type, or null, makes the cast throw instead of
     * returning null.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload).dayOfProgram
}
