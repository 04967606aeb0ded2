/*
 * Singleton property reference that reads a Trigger's type, whose descriptor names the nested
 * Type.Value class as the return type.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object TriggerTypeProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.Trigger::class.java,
    "type",
    "getType()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Trigger\$Type\$Value;",
    0
) {
    /**
     * Returns the Type.Value typed only as Any?; a receiver that is not a Trigger throws on the
     * cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.Trigger).type
}
