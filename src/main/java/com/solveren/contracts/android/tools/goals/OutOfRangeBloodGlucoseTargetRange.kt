/*
 * Singleton property reference that reads the range sub-message of an
 * OutOfRangeBloodGlucoseTarget, typed in its descriptor as the nested BloodGlucoseRange.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object OutOfRangeBloodGlucoseTargetRange : PropertyReference1Impl(GoalTargetProto.OutOfRangeBloodGlucoseTarget::class.java, "range", "getRange()Lcom/solveren/contracts/android/tools/goals/GoalTargetProto\$OutOfRangeBloodGlucoseTarget\$BloodGlucoseRange;", 0) {
    /**
     * The cast rejects any other receiver with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.OutOfRangeBloodGlucoseTarget).range
}
