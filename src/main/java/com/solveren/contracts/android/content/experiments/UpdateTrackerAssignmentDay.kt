/*
 * Exposes the day property of UpdateTrackerAssignment as a reusable property reference.
 */
package com.solveren.contracts.android.content.experiments

internal val updateTrackerAssignmentDay = CurriculumExperimentChangesetProto.UpdateTrackerAssignment::day
