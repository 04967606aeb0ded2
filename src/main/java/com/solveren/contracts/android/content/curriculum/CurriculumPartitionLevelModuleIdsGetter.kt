/*
 * Exposes a Level's moduleIds list as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionLevelModuleIdsGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Level::class.java, "moduleIds", "getModuleIds()Ljava/util/List;", 0
) {
    /**
     * The signature names only java.util.List, and element types are not checked here.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Level).moduleIds
}
