/*
 * Exposes a CurriculumProto's curriculumPartition message as a singleton property reference
 * object; the signature uses a $-separated nested class name.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumProtoCurriculumPartitionGetter : PropertyReference1Impl(
    CurriculumProto::class.java, "curriculumPartition",
    "getCurriculumPartition()Lcom/solveren/contracts/android/content/curriculum/CurriculumProto\$CurriculumPartition;",
    0
) {
    /**
     * The receiver must be a CurriculumProto, or the cast throws.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto).curriculumPartition
}
