/*
 * Exposes the values getter of ArticleTriggers as one shared KProperty1 object that reads the list
 * from an untyped receiver.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object ArticleTriggersValuesProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers::class.java,
    "values",
    "getValues()Ljava/util/List;",
    0) {
  /**
   * Null or wrongly typed receivers make the cast throw.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment.ArticleTriggers).values
  }
}
