/*
 * Singleton property reference that returns minStepCount of a StepTarget as a boxed int.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object StepTargetMinStepCount : PropertyReference1Impl(GoalTargetProto.StepTarget::class.java, "minStepCount", "getMinStepCount()I", 0) {
    /**
     * Receivers that are not a StepTarget fail the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.StepTarget).minStepCount
}
