/*
 * Exposes the newPositionInDay property of UpdateTrackerAssignment as a property reference.
 */
package com.solveren.contracts.android.content.experiments

internal val updateTrackerAssignmentNewPositionInDay = CurriculumExperimentChangesetProto.UpdateTrackerAssignment::newPositionInDay
