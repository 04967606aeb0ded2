/*
 * Singleton KProperty1 for day on RemoveContentAssignment, mirroring
 * InsertContentAssignmentDayProperty but with a different owner class.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object RemoveContentAssignmentDayProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment::class.java,
    "day",
    "getDay()Ljava/lang/Integer;",
    0) {
  /**
   * The boxed Integer is returned as is.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment).day
  }
}
