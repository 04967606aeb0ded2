/*
 * Shared property reference reading the levelId String from a RemoveLevel receiver.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object RemoveLevelLevelIdProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel::class.java,
    "levelId",
    "getLevelId()Ljava/lang/String;",
    0) {
  /**
   * The cast throws for null or a receiver of another type.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveLevel).levelId
  }
}
