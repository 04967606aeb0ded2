/*
 * Subclasses AssignmentDefinition without adding members, giving water logging its own type.
 */
package com.solveren.android.experiments.curriculum.models

class WaterLoggingAssignmentDefinition : AssignmentDefinition()
