/*
 * Exposes a CurriculumProto's curriculumOffsets list as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumProtoCurriculumOffsetsGetter : PropertyReference1Impl(
    CurriculumProto::class.java, "curriculumOffsets", "getCurriculumOffsets()Ljava/util/List;", 0
) {
    /**
     * The cast throws for a null or non-CurriculumProto receiver.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto).curriculumOffsets
}
