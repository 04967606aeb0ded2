/*
 * Holds a medication assignment definition that Jackson builds through its annotated constructor,
 * taking the optional name from the JSON "name" property.
 */
package com.solveren.android.experiments.curriculum.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

public class MedicationAssignmentDefinition extends AssignmentDefinition {

    @Nullable
    public final String name;

    @JsonCreator
    protected MedicationAssignmentDefinition(@JsonProperty("name") String name) {
        super();
        this.name = name;
    }
}
