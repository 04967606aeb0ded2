/*
 * Compares a user's first and last weigh-in to express weight change as a fraction of the starting
 * weight.
 */
package com.solveren.shared.profiles.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UserWeightChange
{
    public final float initialWeightInKg;
    public final float currentWeightInKg;

    @JsonCreator
    public UserWeightChange(@JsonProperty("initialWeightInKg") float initialWeightInKg,
                            @JsonProperty("currentWeightInKg") float currentWeightInKg)
    {
        this.initialWeightInKg = initialWeightInKg;
        this.currentWeightInKg = currentWeightInKg;
    }

    /**
     * Relies on list order: index 0 is taken as the initial weight and the last index as the
     * current weight. Null or empty input gives null, and a single weigh-in gives two equal
     * weights.
     */
    public static UserWeightChange changeFromWeighIns(List<UserWeighIn> userAllWeighIns)
    {
        UserWeightChange result;
        if (userAllWeighIns == null || userAllWeighIns.isEmpty()) {
            result = null;
        } else {
            final float initialWeightKg = userAllWeighIns.get(0).getWeightInKg();
            final float currentWeightKg = userAllWeighIns.get(userAllWeighIns.size() - 1).getWeightInKg();
            result = new UserWeightChange(initialWeightKg, currentWeightKg);
        }
        return result;
    }

    /**
     * Returns a fraction, not a value scaled by 100. Going from 80 kg to 76 kg gives (76 - 80) /
     * 80 = -0.05, a 5% loss.
     */
    public float getWeightChangePercent()
    {
        return (this.currentWeightInKg - this.initialWeightInKg) / this.initialWeightInKg;
    }
}
