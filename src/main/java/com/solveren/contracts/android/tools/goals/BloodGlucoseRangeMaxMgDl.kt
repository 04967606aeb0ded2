/*
 * Singleton property reference that exposes maxMgDl of a BloodGlucoseRange through the untyped get
 * call.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object BloodGlucoseRangeMaxMgDl : PropertyReference1Impl(GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange::class.java, "maxMgDl", "getMaxMgDl()Ljava/lang/Integer;", 0) {
    /**
     * Any other receiver type fails the cast with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange).maxMgDl
}
