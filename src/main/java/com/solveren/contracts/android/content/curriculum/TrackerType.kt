/*
 * Singleton property reference that reads a Tracker's type, returned as a Tracker.Type.Value.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerType : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "type", "getType()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Type\$Value;", 0
) {
    /**
     * It differs from CadenceType only in the owner class it casts to.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).type
}
