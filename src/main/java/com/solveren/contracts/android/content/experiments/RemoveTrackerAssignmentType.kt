/*
 * Exposes the type property of RemoveTrackerAssignment as a reusable property reference.
 */
package com.solveren.contracts.android.content.experiments

internal val removeTrackerAssignmentType = CurriculumExperimentChangesetProto.RemoveTrackerAssignment::type
