package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newTitle on UpdateContentAssignment, declared with a getter that returns
 * a String.
 */
private object UpdateContentAssignmentNewTitle :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newTitle",
        "getNewTitle()Ljava/lang/String;",
        0
    ) {
    /**
     * Casts the receiver and returns newTitle, and a receiver of any other class throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newTitle
}
