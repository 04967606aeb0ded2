package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newTargetPlatform on UpdateContentAssignment, typed by the TargetPlatform
 * class nested in ArticleAssignmentProto in the curriculum package.
 */
private object UpdateContentAssignmentNewTargetPlatform :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newTargetPlatform",
        "getNewTargetPlatform()Lcom/solveren/contracts/android/content/curriculum/ArticleAssignmentProto\$TargetPlatform;",
        0
    ) {
    /**
     * The name string and descriptor above must stay in step with this property's getter.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newTargetPlatform
}
