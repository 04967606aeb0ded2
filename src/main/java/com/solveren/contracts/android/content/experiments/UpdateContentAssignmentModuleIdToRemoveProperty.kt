/*
 * Exposes moduleIdToRemove of UpdateContentAssignment as a shared KProperty1; it pairs with
 * UpdateContentAssignmentNewModuleIdToAddProperty, which reads the other String on the same owner.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object UpdateContentAssignmentModuleIdToRemoveProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
    "moduleIdToRemove",
    "getModuleIdToRemove()Ljava/lang/String;",
    0) {
  /**
   * Throws at the cast for mismatched receivers.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).moduleIdToRemove
  }
}
