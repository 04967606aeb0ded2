/*
 * Singleton property reference that reads the nested DayOfWeekCadencePayload message from a
 * Cadence; the name and descriptor given to the base class identify that getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CadenceDayOfWeekCadencePayload : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Cadence::class.java, "dayOfWeekCadencePayload", "getDayOfWeekCadencePayload()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Cadence\$DayOfWeekCadencePayload;", 0
) {
    /**
     * Any receiver that is not a Cadence throws on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Cadence).dayOfWeekCadencePayload
}
