package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newRepeatable on UpdateContentAssignment, whose getter signature returns
 * a boxed Boolean.
 */
private object UpdateContentAssignmentNewRepeatable :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newRepeatable",
        "getNewRepeatable()Ljava/lang/Boolean;",
        0
    ) {
    /**
     * A receiver of another class makes the cast throw rather than return null.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newRepeatable
}
