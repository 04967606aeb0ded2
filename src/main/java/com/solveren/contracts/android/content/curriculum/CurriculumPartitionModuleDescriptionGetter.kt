/*
 * Exposes a CurriculumPartition.Module's description string as a singleton property reference
 * object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionModuleDescriptionGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Module::class.java, "description", "getDescription()Ljava/lang/String;", 0
) {
    /**
     * Casts to Module, then reads description; other receivers throw.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Module).description
}
