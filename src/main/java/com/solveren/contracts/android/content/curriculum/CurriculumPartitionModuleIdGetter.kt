/*
 * Exposes a CurriculumPartition.Module's id as a singleton property reference, separate from
 * Level's id.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionModuleIdGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Module::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    /**
     * The owner class differs from Level, so the casts differ too.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Module).id
}
