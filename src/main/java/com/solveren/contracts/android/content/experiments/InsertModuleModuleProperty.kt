/*
 * Shared property reference reading module from InsertModule; the Module type comes from
 * CurriculumProto.CurriculumPartition in the curriculum package.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object InsertModuleModuleProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule::class.java,
    "module",
    "getModule()Lcom/solveren/contracts/android/content/curriculum/CurriculumProto${'$'}CurriculumPartition${'$'}Module;",
    0) {
  /**
   * The cast fails for null or any other receiver type.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.InsertModule).module
  }
}
