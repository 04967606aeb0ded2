package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newFeedbackText on UpdateContentAssignment, declared with a getter
 * signature that returns a String.
 */
private object UpdateContentAssignmentNewFeedbackText :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newFeedbackText",
        "getNewFeedbackText()Ljava/lang/String;",
        0
    ) {
    /**
     * The cast fails for any receiver that is not an UpdateContentAssignment, including null.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newFeedbackText
}
