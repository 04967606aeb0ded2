/*
 * Subclasses AssignmentDefinition without adding members, giving mood logging its own type.
 */
package com.solveren.android.experiments.curriculum.models

class MoodLoggingAssignmentDefinition : AssignmentDefinition()
