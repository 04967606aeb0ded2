/*
 * Singleton property reference that reads the medicationTarget sub-message from a GoalTargetProto
 * through the untyped get call.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoalTargetProtoMedicationTarget : PropertyReference1Impl(GoalTargetProto::class.java, "medicationTarget", "getMedicationTarget()Lcom/solveren/contracts/android/tools/goals/GoalTargetProto\$MedicationTarget;", 0) {
    /**
     * The cast rejects any other receiver with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto).medicationTarget
}
