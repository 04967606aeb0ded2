/*
 * One shared KProperty1 reading insertLevel from a CurriculumTransformation; the name and
 * descriptor passed to the base class describe that getter.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object CurriculumTransformationInsertLevelProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation::class.java,
    "insertLevel",
    "getInsertLevel()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto${'$'}CurriculumTransformation${'$'}InsertLevel;",
    0) {
  /**
   * The cast throws for null or any other receiver type rather than yielding null.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation).insertLevel
  }
}
