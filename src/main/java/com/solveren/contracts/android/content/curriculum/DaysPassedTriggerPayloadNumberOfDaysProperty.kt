/*
 * Wraps DaysPassedTriggerPayload.numberOfDays as a singleton Kotlin property reference that
 * returns the boxed Integer, so the value can be null.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object DaysPassedTriggerPayloadNumberOfDaysProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload::class.java,
    "numberOfDays",
    "getNumberOfDays()Ljava/lang/Integer;",
    0
) {
    /**
     * The cast throws for null or for a receiver of any other type.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload).numberOfDays
}
