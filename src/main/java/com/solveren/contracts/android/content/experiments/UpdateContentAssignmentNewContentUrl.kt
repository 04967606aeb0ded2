package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newContentUrl on UpdateContentAssignment, described by a getter that
 * returns a String.
 */
private object UpdateContentAssignmentNewContentUrl :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newContentUrl",
        "getNewContentUrl()Ljava/lang/String;",
        0
    ) {
    /**
     * If the property is renamed or retyped, the name and descriptor above must change with it.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newContentUrl
}
