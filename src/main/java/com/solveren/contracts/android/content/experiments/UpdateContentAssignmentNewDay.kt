package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newDay on UpdateContentAssignment, whose getter signature declares a
 * boxed Integer.
 */
private object UpdateContentAssignmentNewDay :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newDay",
        "getNewDay()Ljava/lang/Integer;",
        0
    ) {
    /**
     * Reads newDay directly after the cast, and a null receiver or one of another class throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newDay
}
