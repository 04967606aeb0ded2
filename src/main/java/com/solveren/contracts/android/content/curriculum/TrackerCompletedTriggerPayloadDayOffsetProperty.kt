/*
 * Singleton property reference that reads dayOffset, a boxed Integer that can be null, from a
 * TrackerCompletedTriggerPayload.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object TrackerCompletedTriggerPayloadDayOffsetProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload::class.java,
    "dayOffset",
    "getDayOffset()Ljava/lang/Integer;",
    0
) {
    /**
     * TrackerRemovedTriggerPayloadDayOffsetProperty uses the same field name, but the owner class
     * and this cast differ; a mismatched receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload).dayOffset
}
