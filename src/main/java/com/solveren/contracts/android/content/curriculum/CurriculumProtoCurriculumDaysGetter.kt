/*
 * Exposes a CurriculumProto's curriculumDays list as a singleton property reference.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumProtoCurriculumDaysGetter : PropertyReference1Impl(
    CurriculumProto::class.java, "curriculumDays", "getCurriculumDays()Ljava/util/List;", 0
) {
    /**
     * Any non-CurriculumProto receiver throws at the cast.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto).curriculumDays
}
