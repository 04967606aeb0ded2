/*
 * Exposes the title string of a Module.ModuleGraduation as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionModuleModuleGraduationTitleGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Module.ModuleGraduation::class.java, "title",
    "getTitle()Ljava/lang/String;", 0
) {
    /**
     * Only ModuleGraduation receivers pass the cast; a Module itself would throw.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Module.ModuleGraduation).title
}
