/*
 * Exposes a CurriculumPartition.Module's graduationArticleId string as a singleton property
 * reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionModuleGraduationArticleIdGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Module::class.java, "graduationArticleId",
    "getGraduationArticleId()Ljava/lang/String;", 0
) {
    /**
     * Casts the receiver to Module, so any other type throws.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Module).graduationArticleId
}
