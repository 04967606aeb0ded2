/*
 * Singleton property reference that returns minGreenCalories of a GreenCaloriesTarget, boxed as
 * Any.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object GreenCaloriesTargetMinGreenCalories : PropertyReference1Impl(GoalTargetProto.GreenCaloriesTarget::class.java, "minGreenCalories", "getMinGreenCalories()I", 0) {
    /**
     * Receivers that are not a GreenCaloriesTarget fail the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.GreenCaloriesTarget).minGreenCalories
}
