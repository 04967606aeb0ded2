/*
 * Exposes a CurriculumDay's articleAssignments list as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumDayArticleAssignmentsGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumDay::class.java, "articleAssignments", "getArticleAssignments()Ljava/util/List;", 0
) {
    /**
     * Casting first means a null or non-CurriculumDay receiver throws before any read.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumDay).articleAssignments
}
