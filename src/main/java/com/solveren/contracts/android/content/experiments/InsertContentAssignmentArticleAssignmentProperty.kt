/*
 * Reads articleAssignment from an InsertContentAssignment through one shared KProperty1; the
 * descriptor shows the returned ArticleAssignment type sits directly in
 * CurriculumExperimentChangesetProto.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object InsertContentAssignmentArticleAssignmentProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment::class.java,
    "articleAssignment",
    "getArticleAssignment()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto${'$'}ArticleAssignment;",
    0) {
  /**
   * Receivers that are null or not InsertContentAssignment fail at the cast.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment).articleAssignment
  }
}
