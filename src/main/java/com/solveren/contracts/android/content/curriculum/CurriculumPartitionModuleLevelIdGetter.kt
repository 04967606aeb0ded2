/*
 * Exposes a CurriculumPartition.Module's levelId string as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionModuleLevelIdGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Module::class.java, "levelId", "getLevelId()Ljava/lang/String;", 0
) {
    /**
     * Casts to Module, then reads levelId; other receivers throw.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Module).levelId
}
