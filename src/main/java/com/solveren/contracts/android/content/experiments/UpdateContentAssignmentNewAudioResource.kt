package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newAudioResource on UpdateContentAssignment, returning the AudioResource
 * type nested in ArticleAssignmentProto in the curriculum package.
 */
private object UpdateContentAssignmentNewAudioResource :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newAudioResource",
        "getNewAudioResource()Lcom/solveren/contracts/android/content/curriculum/ArticleAssignmentProto\$AudioResource;",
        0
    ) {
    /**
     * Because the cast comes first, a mismatched receiver throws before the property is read.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newAudioResource
}
