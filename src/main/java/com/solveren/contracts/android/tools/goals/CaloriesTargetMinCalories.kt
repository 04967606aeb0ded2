/*
 * Singleton property reference that returns minCalories of a CaloriesTarget, boxed as Any.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object CaloriesTargetMinCalories : PropertyReference1Impl(GoalTargetProto.CaloriesTarget::class.java, "minCalories", "getMinCalories()I", 0) {
    /**
     * Receivers that are not a CaloriesTarget fail the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.CaloriesTarget).minCalories
}
