/*
 * Base model for curriculum assignments that Jackson reads from and writes to JSON. On reading,
 * the "type" property picks the subclass. On writing, the same property is produced from the
 * object's own class through getTypeName. Because AssignmentDefinition is the defaultImpl, a
 * missing or unregistered type falls back to a plain AssignmentDefinition. The shared display
 * fields live here, and getTitleWithDoneState and supportedOnAndroid read them.
 */
package com.solveren.android.experiments.curriculum.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.solveren.common.utils.JsonUtils;

import javax.annotation.Nullable;

@JsonTypeInfo(defaultImpl = AssignmentDefinition.class, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
    @JsonSubTypes.Type(name = "COACH_INTRO", value = CoachIntroAssignmentDefinition.class),
    @JsonSubTypes.Type(name = "LOG_MEALS", value = LogMealAssignmentDefinition.class),
    @JsonSubTypes.Type(name = "DAILY_STEPS", value = DailyStepsAssignmentDefinition.class),
    @JsonSubTypes.Type(name = "WEIGH_IN", value = WeightAssignmentDefinition.class),
    @JsonSubTypes.Type(name = "WEB_CONTENT", value = WebContentAssignmentDefinition.class),
    @JsonSubTypes.Type(name = "WATER_LOGGING", value = WaterLoggingAssignmentDefinition.class),
    @JsonSubTypes.Type(name = "MOOD", value = MoodLoggingAssignmentDefinition.class),
    @JsonSubTypes.Type(name = "STRESS", value = StressLoggingAssignmentDefinition.class),
    @JsonSubTypes.Type(name = "MEDICATION", value = MedicationAssignmentDefinition.class),
})
public class AssignmentDefinition {

    // Serializes the subtype name of the assignment as the "type" property.
    @JsonProperty("type")
    private String getAssignmentDefinitionType() {
        // Uses the runtime class, so a subclass instance writes the name registered for its own
        // class.
        return getTypeName(this.getClass());
    }

    public static String getTypeName(Class<? extends AssignmentDefinition> clazz) {
        return JsonUtils.getSubTypeName(AssignmentDefinition.class, clazz);
    }

    protected AssignmentDefinition() {
        // Empty
    }

    @Nullable
    public String title;

    @Nullable
    public String titleCompleted;

    @Nullable
    public String targetPlatform;

    @Nullable
    public String feedbackText;

    /**
     * Returns the proper version of the assignment title, depending on the task status.
     */
    @Nullable
    public String getTitleWithDoneState(boolean isTaskCompleted) {
        if (isTaskCompleted) {
            // There is no fallback: a completed task whose titleCompleted is null yields null, not
            // title.
            return titleCompleted;
        } else {
            return title;
        }
    }

    public boolean supportedOnAndroid() {
        // A null platform counts as every platform; the match is exact and case-sensitive, so
        // "android" is not supported.
        return targetPlatform == null || targetPlatform.equals("ANDROID");
    }
}
