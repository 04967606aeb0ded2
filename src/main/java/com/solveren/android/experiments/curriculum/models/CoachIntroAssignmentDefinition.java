/*
 * Coach-intro assignment that adds nothing to the base fields.
 */
package com.solveren.android.experiments.curriculum.models;

public class CoachIntroAssignmentDefinition extends AssignmentDefinition {
    // Empty
}
