/*
 * Single KProperty1 for updateTrackerAssignment on CurriculumTransformation, read after casting an
 * untyped receiver.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Unlike the other transformation getters here, this descriptor names UpdateTrackerAssignment
 * directly under CurriculumExperimentChangesetProto, not nested in CurriculumTransformation.
 */
object CurriculumTransformationUpdateTrackerAssignmentProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation::class.java,
    "updateTrackerAssignment",
    "getUpdateTrackerAssignment()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto${'$'}UpdateTrackerAssignment;",
    0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation).updateTrackerAssignment
  }
}
