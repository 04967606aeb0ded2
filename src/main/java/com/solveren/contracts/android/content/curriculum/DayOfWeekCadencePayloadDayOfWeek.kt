/*
 * Singleton property reference that reads dayOfWeek from a DayOfWeekCadencePayload; the descriptor
 * declares a raw java.util.List, so it records no element type.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object DayOfWeekCadencePayloadDayOfWeek : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload::class.java, "dayOfWeek", "getDayOfWeek()Ljava/util/List;", 0
) {
    /**
     * A receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload).dayOfWeek
}
