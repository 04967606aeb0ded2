/*
 * Singleton property reference for day on InsertContentAssignment.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor names a boxed Integer, so get hands back an object reference, not a primitive
 * int.
 */
object InsertContentAssignmentDayProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment::class.java,
    "day",
    "getDay()Ljava/lang/Integer;",
    0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment).day
  }
}
