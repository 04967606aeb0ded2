/*
 * Makes the insertContentAssignment getter of CurriculumTransformation available as a single
 * KProperty1 instance; get casts its receiver and returns that nested message.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The ${'$'} templates below yield literal dollar signs, which separate nested class names in the
 * JVM getter descriptor.
 */
object CurriculumTransformationInsertContentAssignmentProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation::class.java,
    "insertContentAssignment",
    "getInsertContentAssignment()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto${'$'}CurriculumTransformation${'$'}InsertContentAssignment;",
    0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation).insertContentAssignment
  }
}
