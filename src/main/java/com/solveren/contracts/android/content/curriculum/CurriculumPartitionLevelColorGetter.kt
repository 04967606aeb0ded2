/*
 * Exposes a CurriculumPartition.Level's color string as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionLevelColorGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Level::class.java, "color", "getColor()Ljava/lang/String;", 0
) {
    /**
     * A receiver that is not a Level makes the cast throw.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Level).color
}
