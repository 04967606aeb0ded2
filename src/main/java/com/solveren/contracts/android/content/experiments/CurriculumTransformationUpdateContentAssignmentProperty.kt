/*
 * Turns the updateContentAssignment getter of CurriculumTransformation into a shared property
 * reference whose get reads that nested message from an untyped receiver.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Owner class, name and descriptor passed here describe the same property that get reads below, so
 * they change together.
 */
object CurriculumTransformationUpdateContentAssignmentProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation::class.java,
    "updateContentAssignment",
    "getUpdateContentAssignment()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto${'$'}CurriculumTransformation${'$'}UpdateContentAssignment;",
    0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation).updateContentAssignment
  }
}
