/*
 * Exposes the day property of InsertTrackerAssignment as a reusable property reference.
 */
package com.solveren.contracts.android.content.experiments

internal val insertTrackerAssignmentDay = CurriculumExperimentChangesetProto.InsertTrackerAssignment::day
