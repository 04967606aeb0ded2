package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for removeAudioResource on UpdateContentAssignment, declared with a getter
 * that returns a boxed Boolean.
 */
private object UpdateContentAssignmentRemoveAudioResource :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "removeAudioResource",
        "getRemoveAudioResource()Ljava/lang/Boolean;",
        0
    ) {
    /**
     * Returns the boxed Boolean unchanged, and a receiver of another class makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).removeAudioResource
}
