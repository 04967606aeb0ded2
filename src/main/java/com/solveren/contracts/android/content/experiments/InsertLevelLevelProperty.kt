/*
 * One KProperty1 for level on InsertLevel; the descriptor places its Level type in
 * CurriculumProto.CurriculumPartition, in the curriculum package rather than this one.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object InsertLevelLevelProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel::class.java,
    "level",
    "getLevel()Lcom/solveren/contracts/android/content/curriculum/CurriculumProto${'$'}CurriculumPartition${'$'}Level;",
    0) {
  /**
   * Throws at the cast for null or non-InsertLevel receivers.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.InsertLevel).level
  }
}
