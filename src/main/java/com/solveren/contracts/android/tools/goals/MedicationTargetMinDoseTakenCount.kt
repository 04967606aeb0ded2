/*
 * Singleton property reference that returns minDoseTakenCount of a MedicationTarget, whose getter
 * descriptor names a primitive int.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object MedicationTargetMinDoseTakenCount : PropertyReference1Impl(GoalTargetProto.MedicationTarget::class.java, "minDoseTakenCount", "getMinDoseTakenCount()I", 0) {
    /**
     * Receivers that are not a MedicationTarget fail the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.MedicationTarget).minDoseTakenCount
}
