/*
 * Subclasses AssignmentDefinition without adding members, giving stress logging its own type.
 */
package com.solveren.android.experiments.curriculum.models

class StressLoggingAssignmentDefinition : AssignmentDefinition()
