/*
 * Exposes the newTitle property of UpdateTrackerAssignment as a reusable property reference.
 */
package com.solveren.contracts.android.content.experiments

internal val updateTrackerAssignmentNewTitle = CurriculumExperimentChangesetProto.UpdateTrackerAssignment::newTitle
