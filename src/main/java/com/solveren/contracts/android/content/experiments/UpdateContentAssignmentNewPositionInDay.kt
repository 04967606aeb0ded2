package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newPositionInDay on UpdateContentAssignment, whose signature declares a
 * getter returning a boxed Integer.
 */
private object UpdateContentAssignmentNewPositionInDay :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newPositionInDay",
        "getNewPositionInDay()Ljava/lang/Integer;",
        0
    ) {
    /**
     * Returns the value without conversion, so callers see the boxed Integer as Any?.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newPositionInDay
}
