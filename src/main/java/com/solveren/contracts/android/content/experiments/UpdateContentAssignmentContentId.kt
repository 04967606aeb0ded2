/*
 * Property reference for contentId on UpdateContentAssignment, declared through a getter that
 * returns a String.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

private object UpdateContentAssignmentContentId : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
    "contentId",
    "getContentId()Ljava/lang/String;",
    0,
) {
    /**
     * A receiver of any other class, or null, makes the cast throw instead of returning null.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).contentId
}
