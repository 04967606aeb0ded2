/*
 * Singleton property reference that reads a Cadence's type, whose getter returns a
 * Cadence.Type.Value per the descriptor.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CadenceType : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Cadence::class.java, "type", "getType()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Cadence\$Type\$Value;", 0
) {
    /**
     * It shares the name type with TrackerType but reads from a different owner class.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Cadence).type
}
