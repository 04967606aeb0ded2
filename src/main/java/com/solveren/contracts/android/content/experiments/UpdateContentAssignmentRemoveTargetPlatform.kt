package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for removeTargetPlatform on UpdateContentAssignment, whose getter signature
 * declares a boxed Boolean.
 */
private object UpdateContentAssignmentRemoveTargetPlatform :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "removeTargetPlatform",
        "getRemoveTargetPlatform()Ljava/lang/Boolean;",
        0
    ) {
    /**
     * get casts before reading, so it succeeds only for receivers that are UpdateContentAssignment
     * instances.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).removeTargetPlatform
}
