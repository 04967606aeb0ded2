package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newTitleCompleted on UpdateContentAssignment, declared with a getter that
 * returns a String.
 */
private object UpdateContentAssignmentNewTitleCompleted :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newTitleCompleted",
        "getNewTitleCompleted()Ljava/lang/String;",
        0
    ) {
    /**
     * The value is returned as Any?, while a null receiver or one of another class fails the cast
     * and throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newTitleCompleted
}
