/*
 * Singleton property reference that reads trackerId, declared as a String by its getter
 * descriptor, from a TrackerCompletedTriggerPayload.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object TrackerCompletedTriggerPayloadTrackerIdProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload::class.java,
    "trackerId",
    "getTrackerId()Ljava/lang/String;",
    0
) {
    /**
     * Casts before reading, so a null receiver or one that is not this payload type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload).trackerId
}
