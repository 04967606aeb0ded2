/*
 * Exposes contentId of RemoveContentAssignment as one KProperty1, returning the String that get
 * reads after casting the untyped receiver.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object RemoveContentAssignmentContentIdProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment::class.java,
    "contentId",
    "getContentId()Ljava/lang/String;",
    0) {
  /**
   * Null or mismatched receivers throw at the cast.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveContentAssignment).contentId
  }
}
