package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for newArticleTriggers on UpdateContentAssignment, whose descriptor names the
 * nested ArticleTriggers type and uses $ to separate the nested class names.
 */
private object UpdateContentAssignmentNewArticleTriggers :
    PropertyReference1Impl(
        CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
        "newArticleTriggers",
        "getNewArticleTriggers()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto\$CurriculumTransformation\$UpdateContentAssignment\$ArticleTriggers;",
        0
    ) {
    /**
     * The result is the ArticleTriggers value itself, typed as Any? to fit the base class.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newArticleTriggers
}
