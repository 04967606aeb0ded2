/*
 * Singleton property reference that reads the nested DayIntervalCadencePayload message from a
 * Cadence; the name and descriptor given to the base class identify that getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CadenceDayIntervalCadencePayload : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Cadence::class.java, "dayIntervalCadencePayload", "getDayIntervalCadencePayload()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Cadence\$DayIntervalCadencePayload;", 0
) {
    /**
     * Any receiver that is not a Cadence throws on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Cadence).dayIntervalCadencePayload
}
