/*
 * Daily-steps assignment whose creator takes only targetSteps; inherited public fields such as
 * title are not creator parameters, so Jackson sets them separately.
 */
package com.solveren.android.experiments.curriculum.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

public class DailyStepsAssignmentDefinition extends AssignmentDefinition {

    // Nullable, since the field may be absent
    public final @Nullable Integer targetSteps;

    @JsonCreator
    protected DailyStepsAssignmentDefinition(
        @JsonProperty("targetSteps") Integer targetSteps) {

        this.targetSteps = targetSteps;
    }

}
