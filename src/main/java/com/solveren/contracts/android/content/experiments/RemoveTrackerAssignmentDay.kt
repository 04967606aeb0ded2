/*
 * Exposes the day property of RemoveTrackerAssignment as a reusable property reference.
 */
package com.solveren.contracts.android.content.experiments

internal val removeTrackerAssignmentDay = CurriculumExperimentChangesetProto.RemoveTrackerAssignment::day
