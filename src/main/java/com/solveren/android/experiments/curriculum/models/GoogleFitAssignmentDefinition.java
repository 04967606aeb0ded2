/*
 * Declares an assignment definition subtype that adds no fields or behavior.
 */
package com.solveren.android.experiments.curriculum.models;

public class GoogleFitAssignmentDefinition extends AssignmentDefinition {}
