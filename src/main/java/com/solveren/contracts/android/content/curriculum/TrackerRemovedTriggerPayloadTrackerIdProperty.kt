/*
 * Singleton property reference that reads the String trackerId of a TrackerRemovedTriggerPayload.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object TrackerRemovedTriggerPayloadTrackerIdProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload::class.java,
    "trackerId",
    "getTrackerId()Ljava/lang/String;",
    0
) {
    /**
     * Returns the value typed only as Any?, and a receiver of another type throws on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload).trackerId
}
