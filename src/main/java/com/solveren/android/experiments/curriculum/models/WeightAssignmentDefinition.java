/*
 * Weigh-in assignment type that carries only the inherited base fields.
 */
package com.solveren.android.experiments.curriculum.models;

public class WeightAssignmentDefinition extends AssignmentDefinition {
}
