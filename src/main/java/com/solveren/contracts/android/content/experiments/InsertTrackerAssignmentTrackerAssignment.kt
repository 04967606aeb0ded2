/*
 * Describes the trackerAssignment property of InsertTrackerAssignment as a one-argument property
 * reference, and reads the property through a direct cast rather than by reflection.
 */
package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM signature passed here must match the real getter, and must change with it if
 * the property is renamed or retyped.
 */
private object InsertTrackerAssignmentTrackerAssignment : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.InsertTrackerAssignment::class.java,
    "trackerAssignment",
    "getTrackerAssignment()Lcom/solveren/contracts/android/content/curriculum/TrackerAssignmentProto;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.InsertTrackerAssignment).trackerAssignment
}
