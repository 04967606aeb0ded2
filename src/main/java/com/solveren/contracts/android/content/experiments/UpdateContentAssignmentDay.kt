/*
 * Property reference for day on UpdateContentAssignment, whose signature declares a getter
 * returning a boxed Integer.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

private object UpdateContentAssignmentDay :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "day",
        "getDay()Ljava/lang/Integer;",
        0
    ) {
    /**
     * Returns the boxed value as it is, and a receiver of the wrong type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).day
}
