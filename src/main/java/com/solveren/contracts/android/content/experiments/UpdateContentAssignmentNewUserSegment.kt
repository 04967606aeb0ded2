package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newUserSegment on UpdateContentAssignment, whose getter returns
 * UserSegmentProto from the personalization package.
 */
private object UpdateContentAssignmentNewUserSegment :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newUserSegment",
        "getNewUserSegment()Lcom/solveren/contracts/android/content/personalization/UserSegmentProto;",
        0
    ) {
    /**
     * Casting to UpdateContentAssignment first means any other receiver throws before
     * newUserSegment is read.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newUserSegment
}
