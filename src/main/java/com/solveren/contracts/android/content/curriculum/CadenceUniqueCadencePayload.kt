/*
 * Singleton property reference that reads the nested UniqueCadencePayload message from a Cadence,
 * found through its getUniqueCadencePayload getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CadenceUniqueCadencePayload : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Cadence::class.java, "uniqueCadencePayload", "getUniqueCadencePayload()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Cadence\$UniqueCadencePayload;", 0
) {
    /**
     * Any receiver that is not a Cadence throws on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Cadence).uniqueCadencePayload
}
