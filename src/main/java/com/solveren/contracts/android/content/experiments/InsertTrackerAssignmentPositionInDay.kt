/*
 * Exposes the positionInDay property of InsertTrackerAssignment as a property reference.
 */
package com.solveren.contracts.android.content.experiments

internal val insertTrackerAssignmentPositionInDay = CurriculumExperimentChangesetProto.InsertTrackerAssignment::positionInDay
