/*
 * Singleton property reference that reads dayInterval from a DayIntervalCadencePayload; the getter
 * returns a boxed Integer, not a primitive int.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object DayIntervalCadencePayloadDayInterval : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload::class.java, "dayInterval", "getDayInterval()Ljava/lang/Integer;", 0
) {
    /**
     * A receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload).dayInterval
}
