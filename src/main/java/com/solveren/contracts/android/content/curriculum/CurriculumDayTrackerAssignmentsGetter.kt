/*
 * Exposes a CurriculumDay's trackerAssignments list as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumDayTrackerAssignmentsGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumDay::class.java, "trackerAssignments", "getTrackerAssignments()Ljava/util/List;", 0
) {
    /**
     * The cast throws for a null or non-CurriculumDay receiver.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumDay).trackerAssignments
}
