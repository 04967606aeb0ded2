/*
 * Singleton property reference that reads the trackerId string from a UniqueCadencePayload through
 * getTrackerId.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object UniqueCadencePayloadTrackerId : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload::class.java, "trackerId", "getTrackerId()Ljava/lang/String;", 0
) {
    /**
     * get accepts Any? but casts, so only that payload type works.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload).trackerId
}
