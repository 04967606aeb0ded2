package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for module on UpdateModule, typed as the Module class nested in
 * CurriculumPartition inside CurriculumProto.
 */
private object UpdateModuleModule : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule::class.java,
    "module",
    "getModule()Lcom/solveren/contracts/android/content/curriculum/CurriculumProto\$CurriculumPartition\$Module;",
    0,
) {
    /**
     * A receiver that is not an UpdateModule fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateModule).module
}
