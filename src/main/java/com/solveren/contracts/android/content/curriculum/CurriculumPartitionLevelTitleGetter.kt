/*
 * Exposes a CurriculumPartition.Level's title string as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionLevelTitleGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Level::class.java, "title", "getTitle()Ljava/lang/String;", 0
) {
    /**
     * The cast throws for a null or non-Level receiver.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Level).title
}
