/*
 * Singleton KProperty1 for removeLevel on CurriculumTransformation; being an object, it keeps no
 * state and one instance serves every caller.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object CurriculumTransformationRemoveLevelProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation::class.java,
    "removeLevel",
    "getRemoveLevel()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto${'$'}CurriculumTransformation${'$'}RemoveLevel;",
    0) {
  /**
   * Throws through the cast when given null or a different type.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation).removeLevel
  }
}
