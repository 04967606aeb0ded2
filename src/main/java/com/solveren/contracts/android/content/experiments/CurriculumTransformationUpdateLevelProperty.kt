/*
 * One KProperty1 instance for updateLevel of CurriculumTransformation; get casts its receiver and
 * returns that UpdateLevel message.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object CurriculumTransformationUpdateLevelProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation::class.java,
    "updateLevel",
    "getUpdateLevel()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto${'$'}CurriculumTransformation${'$'}UpdateLevel;",
    0) {
  /**
   * Null or another receiver type makes the cast throw.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation).updateLevel
  }
}
