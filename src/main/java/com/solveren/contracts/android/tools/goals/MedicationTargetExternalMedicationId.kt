/*
 * Singleton property reference that reads externalMedicationId of a MedicationTarget, whose getter
 * descriptor returns a String.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object MedicationTargetExternalMedicationId : PropertyReference1Impl(GoalTargetProto.MedicationTarget::class.java, "externalMedicationId", "getExternalMedicationId()Ljava/lang/String;", 0) {
    /**
     * Any other receiver type fails the cast with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.MedicationTarget).externalMedicationId
}
