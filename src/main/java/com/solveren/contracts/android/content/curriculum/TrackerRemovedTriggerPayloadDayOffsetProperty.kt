/*
 * Singleton property reference that reads the boxed Integer dayOffset of a
 * TrackerRemovedTriggerPayload, so the value can be null.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object TrackerRemovedTriggerPayloadDayOffsetProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload::class.java,
    "dayOffset",
    "getDayOffset()Ljava/lang/Integer;",
    0
) {
    /**
     * A null or wrongly typed receiver throws on the cast rather than yielding null.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload).dayOffset
}
