/*
 * Per-curriculum settings read from JSON through the JsonCreator constructor: flags for sodium,
 * carbohydrate and recipe features, blood pressure and glucose tracking modes, a food color
 * system, an optional weekly exercise schedule and the custom weight-loss goal flag. Only public
 * fields are auto-detected for JSON. The two tracking-mode enums share the same three choices but
 * are separate types, so neither can be assigned to the other's field.
 */
package com.solveren.shared.curriculum.configuration;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.datastore.JsonSerializableWithUnknownPropertySupport;
import com.solveren.model.fooddatabase.FoodColorSystem;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonAutoDetect(fieldVisibility= JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class CurriculumConfiguration extends JsonSerializableWithUnknownPropertySupport {
    /**
     * NONE turns tracking of this measurement off; MANUAL_ONLY allows manual entry only.
     */
    public static enum BloodPressureTrackingMode {
        IHEALTH_DEVICE_OR_MANUAL,
        MANUAL_ONLY,
        NONE
    }

    public static enum BloodGlucoseTrackingMode {
        IHEALTH_DEVICE_OR_MANUAL,
        MANUAL_ONLY,
        NONE
    }

    public final boolean trackSodium;
    public final boolean trackCarbohydrates;
    public final boolean allowsRecipes;

    @Nonnull
    public final BloodPressureTrackingMode bloodPressureTrackingMode;
    @Nonnull
    public final BloodGlucoseTrackingMode bloodGlucoseTrackingMode;
    @Nonnull
    public final FoodColorSystem foodColorSystem;
    /**
     * Nullable, with Integer keys and values; the map is stored as passed in.
     */
    @Nullable
    public final Map<Integer, Integer> weeklyExerciseSchedule;
    public final boolean allowCustomWeightLossGoal;

    /**
     * Every argument is stored as given with no checks, so the Nonnull markings on the enum fields
     * depend on callers and the JSON input.
     */
    @JsonCreator
    public CurriculumConfiguration(
            @JsonProperty("trackSodium") boolean trackSodium,
            @JsonProperty("trackCarbohydrates") boolean trackCarbohydrates,
            @JsonProperty("allowsRecipes") boolean allowsRecipes,
            @JsonProperty("bloodPressureTrackingMode") BloodPressureTrackingMode bloodPressureTrackingMode,
            @JsonProperty("bloodGlucoseTrackingMode") BloodGlucoseTrackingMode bloodGlucoseTrackingMode,
            @JsonProperty("foodColorSystem") FoodColorSystem foodColorSystem,
            @JsonProperty("weeklyExerciseSchedule") Map<Integer, Integer> weeklyExerciseSchedule,
            @JsonProperty("allowCustomWeightLossGoal") boolean allowCustomWeightLossGoal)
    {
        this.trackSodium = trackSodium;
        this.trackCarbohydrates = trackCarbohydrates;
        this.allowsRecipes = allowsRecipes;
        this.bloodPressureTrackingMode = bloodPressureTrackingMode;
        this.bloodGlucoseTrackingMode = bloodGlucoseTrackingMode;
        this.foodColorSystem = foodColorSystem;
        this.weeklyExerciseSchedule = weeklyExerciseSchedule;
        this.allowCustomWeightLossGoal = allowCustomWeightLossGoal;
    }
}
