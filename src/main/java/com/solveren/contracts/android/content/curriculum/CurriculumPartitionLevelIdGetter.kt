/*
 * Exposes a CurriculumPartition.Level's id string as a singleton property reference.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionLevelIdGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Level::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    /**
     * Only Level receivers pass the cast.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Level).id
}
