/*
 * One KProperty1 instance exposing moduleId of RemoveModule, read from an untyped receiver after a
 * cast.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object RemoveModuleModuleIdProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule::class.java,
    "moduleId",
    "getModuleId()Ljava/lang/String;",
    0) {
  /**
   * Passing null or another type throws at the cast.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.RemoveModule).moduleId
  }
}
