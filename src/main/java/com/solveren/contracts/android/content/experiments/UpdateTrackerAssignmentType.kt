/*
 * Exposes the type property of UpdateTrackerAssignment as a reusable property reference.
 */
package com.solveren.contracts.android.content.experiments

internal val updateTrackerAssignmentType = CurriculumExperimentChangesetProto.UpdateTrackerAssignment::type
