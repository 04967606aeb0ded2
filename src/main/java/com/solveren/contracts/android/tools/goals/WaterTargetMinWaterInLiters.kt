/*
 * Singleton property reference that returns minWaterInLiters of a WaterTarget, whose getter
 * descriptor names a primitive double.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object WaterTargetMinWaterInLiters : PropertyReference1Impl(GoalTargetProto.WaterTarget::class.java, "minWaterInLiters", "getMinWaterInLiters()D", 0) {
    /**
     * Receivers that are not a WaterTarget fail the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.WaterTarget).minWaterInLiters
}
