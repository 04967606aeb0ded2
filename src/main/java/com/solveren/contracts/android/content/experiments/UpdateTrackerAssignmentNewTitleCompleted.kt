/*
 * Exposes the newTitleCompleted property of UpdateTrackerAssignment as a property reference.
 */
package com.solveren.contracts.android.content.experiments

internal val updateTrackerAssignmentNewTitleCompleted = CurriculumExperimentChangesetProto.UpdateTrackerAssignment::newTitleCompleted
