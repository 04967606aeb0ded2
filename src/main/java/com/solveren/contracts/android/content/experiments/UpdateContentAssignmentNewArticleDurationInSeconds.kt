/*
 * Property reference for newArticleDurationInSeconds on UpdateContentAssignment, declared through
 * a getter that returns a boxed Integer.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

private object UpdateContentAssignmentNewArticleDurationInSeconds :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newArticleDurationInSeconds",
        "getNewArticleDurationInSeconds()Ljava/lang/Integer;",
        0
    ) {
    /**
     * get casts its argument first, so a receiver that is not an UpdateContentAssignment throws
     * rather than yielding null.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newArticleDurationInSeconds
}
