/*
 * Singleton property reference for newModuleIdToAdd on UpdateContentAssignment, reading that
 * String from an untyped receiver.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The second argument is the Kotlin property name and the third its JVM getter descriptor, here
 * returning a String.
 */
object UpdateContentAssignmentNewModuleIdToAddProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment::class.java,
    "newModuleIdToAdd",
    "getNewModuleIdToAdd()Ljava/lang/String;",
    0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateContentAssignment).newModuleIdToAdd
  }
}
