/*
 * Exposes a CurriculumPartition.Module's articleIds list as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionModuleArticleIdsGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Module::class.java, "articleIds", "getArticleIds()Ljava/util/List;", 0
) {
    /**
     * The cast throws for a null or non-Module receiver.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Module).articleIds
}
