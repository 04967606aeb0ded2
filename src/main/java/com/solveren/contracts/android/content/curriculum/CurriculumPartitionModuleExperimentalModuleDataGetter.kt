/*
 * Exposes a CurriculumPartition.Module's experimentalModuleData as a singleton property reference
 * object; the signature types it as ExperimentalModuleDataProto.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionModuleExperimentalModuleDataGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Module::class.java, "experimentalModuleData",
    "getExperimentalModuleData()Lcom/solveren/contracts/android/content/curriculum/ExperimentalModuleDataProto;",
    0
) {
    /**
     * The nested message is returned without casting it, and only the receiver is cast.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Module).experimentalModuleData
}
