/*
 * Holds Jackson-mapped nutrition data as two optional maps, one of nutrient amounts in milligrams
 * keyed by nutrient name and one of serving size values keyed by unit name. The getters read
 * single entries by key and return null when the map or the entry is absent, and @JsonIgnore keeps
 * them from being written as JSON properties.
 */
package com.solveren.model.fooddatabase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.android.fooddatabase.Nutrient;

import java.util.Map;

import javax.annotation.Nullable;

public class NutritionalData {
    public static final String NUTRITION_SERVING_SIZE_KEY = "servingSize";
    public static final String NUTRITION_NUTRIENTS_IN_MG_KEY = "nutrientsInMg";
    public static final String NUTRITION_SERVING_SIZE_CALORIES_KEY = "calories";

    public enum ServingSizeUnit {
        CALORIES_PER_SERVING("calories"),
        MG_PER_SERVING("milligram"),
        ML_PER_SERVING("milliliter");

        /**
         * Lowercase map key such as milligram that getServingSize looks up; this field, not the
         * enum constant's own name, is what is used, so MG_PER_SERVING reads the milligram entry.
         */
        public final String name;

        ServingSizeUnit(String name) {
            this.name = name;
        }
    }

    @JsonInclude
    @Nullable
    private final Map<String, Double> nutrientsInMg;
    @JsonInclude
    @Nullable
    private final Map<String, Double> servingSize;

    @JsonCreator
    public NutritionalData(
            @Nullable @JsonProperty(NUTRITION_NUTRIENTS_IN_MG_KEY) Map<String, Double> nutrientsInMg,
            @Nullable @JsonProperty(NUTRITION_SERVING_SIZE_KEY) Map<String, Double> servingSize
    ) {
        this.nutrientsInMg = nutrientsInMg;
        this.servingSize = servingSize;
    }

    @JsonIgnore
    @Nullable
    public Double getMilligramsPerServing() {
        return getServingSize(ServingSizeUnit.MG_PER_SERVING);
    }

    @JsonIgnore
    @Nullable
    public Double getMilliliterPerServing() {
        return getServingSize(ServingSizeUnit.ML_PER_SERVING);
    }

    @JsonIgnore
    @Nullable
    public Double getCaloriesPerServing() {
        return getServingSize(ServingSizeUnit.CALORIES_PER_SERVING);
    }
    @JsonIgnore
    @Nullable
    public Double getNutrientAmountInMg(Nutrient nutrient) {
        if (nutrientsInMg != null) {
            // Looks up by the nutrient's nutrientName, so the map key must match that string
            // exactly.
            return nutrientsInMg.get(nutrient.nutrientName);
        } else {
            return null;
        }
    }

    @JsonIgnore
    @Nullable
    public Double getServingSize(ServingSizeUnit unit) {
        if (servingSize != null) {
            return servingSize.get(unit.name);
        } else {
            return null;
        }
    }
}
