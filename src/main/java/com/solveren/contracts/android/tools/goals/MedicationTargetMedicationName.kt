/*
 * Singleton property reference that reads medicationName of a MedicationTarget, whose getter
 * descriptor returns a String.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object MedicationTargetMedicationName : PropertyReference1Impl(GoalTargetProto.MedicationTarget::class.java, "medicationName", "getMedicationName()Ljava/lang/String;", 0) {
    /**
     * Receivers that are not a MedicationTarget fail the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.MedicationTarget).medicationName
}
