/*
 * Exposes positionInDay of InsertContentAssignment as one shared KProperty1 that reads it from an
 * untyped receiver.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Like day, this getter is described as returning a boxed Integer.
 */
object InsertContentAssignmentPositionInDayProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment::class.java,
    "positionInDay",
    "getPositionInDay()Ljava/lang/Integer;",
    0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.InsertContentAssignment).positionInDay
  }
}
