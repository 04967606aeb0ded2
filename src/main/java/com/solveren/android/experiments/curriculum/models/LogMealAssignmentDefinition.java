/*
 * Meal-logging assignment with an intro-mode flag that stays false unless set.
 */
package com.solveren.android.experiments.curriculum.models;

public class LogMealAssignmentDefinition extends AssignmentDefinition {

	public boolean introModeEnabled = false;
}
