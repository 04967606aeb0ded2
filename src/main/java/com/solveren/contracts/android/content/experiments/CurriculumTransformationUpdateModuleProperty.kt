/*
 * Exposes updateModule of CurriculumTransformation as a shared property reference that reads the
 * UpdateModule message from an untyped receiver.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

object CurriculumTransformationUpdateModuleProperty : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation::class.java,
    "updateModule",
    "getUpdateModule()Lcom/solveren/contracts/android/content/experiments/CurriculumExperimentChangesetProto${'$'}CurriculumTransformation${'$'}UpdateModule;",
    0) {
  /**
   * The cast throws rather than returning null for a mismatched receiver.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation).updateModule
  }
}
