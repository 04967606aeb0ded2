/*
 * Exposes a CurriculumPartition's modules list as a singleton property reference.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionModulesGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition::class.java, "modules", "getModules()Ljava/util/List;", 0
) {
    /**
     * Only CurriculumPartition receivers pass the cast.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition).modules
}
