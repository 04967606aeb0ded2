/*
 * Exposes a Module's moduleGraduation message as a singleton property reference object; the
 * signature writes the nested JVM class names with $ separators.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumPartitionModuleModuleGraduationGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumPartition.Module::class.java, "moduleGraduation",
    "getModuleGraduation()Lcom/solveren/contracts/android/content/curriculum/CurriculumProto\$CurriculumPartition\$Module\$ModuleGraduation;",
    0
) {
    /**
     * The receiver must be a Module, or the cast throws.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumPartition.Module).moduleGraduation
}
