/*
 * Wraps the removeContentAssignment getter of CurriculumTransformation as a singleton property
 * reference, so callers holding only an Any can read that nested message.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object CurriculumTransformationRemoveContentAssignmentProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation::class.java,
    "removeContentAssignment",
    "getRemoveContentAssignment()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto${'$'}CurriculumTransformation${'$'}RemoveContentAssignment;",
    0) {
  /**
   * Receivers of another type, or null, fail at the cast.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation).removeContentAssignment
  }
}
