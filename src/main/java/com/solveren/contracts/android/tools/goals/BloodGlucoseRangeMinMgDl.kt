/*
 * Singleton property reference that exposes minMgDl of a BloodGlucoseRange through the untyped get
 * call.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object BloodGlucoseRangeMinMgDl : PropertyReference1Impl(GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange::class.java, "minMgDl", "getMinMgDl()Ljava/lang/Integer;", 0) {
    /**
     * Any other receiver type fails the cast with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange).minMgDl
}
