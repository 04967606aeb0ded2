/*
 * Singleton property reference that reads minLoggedReadingsCount from a BloodGlucoseTarget, whose
 * getter descriptor names a primitive int.
 */
package com.solveren.contracts.android.tools.goals

import kotlin.jvm.internal.PropertyReference1Impl

internal object BloodGlucoseTargetMinLoggedReadingsCount : PropertyReference1Impl(GoalTargetProto.BloodGlucoseTarget::class.java, "minLoggedReadingsCount", "getMinLoggedReadingsCount()I", 0) {
    /**
     * A receiver of any other type throws a ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTargetProto.BloodGlucoseTarget).minLoggedReadingsCount
}
