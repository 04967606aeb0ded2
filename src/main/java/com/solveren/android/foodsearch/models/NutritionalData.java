/*
 * Holds the nutrition part of a food record as read from JSON: two optional maps, one of nutrient
 * amounts in milligrams and one of serving-size figures. Lookups key the first map by a Nutrient's
 * name and the second by a ServingSizeUnit's string, and return null when the map or the entry is
 * absent.
 */
package com.solveren.android.foodsearch.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.android.fooddatabase.Nutrient;

import java.util.Map;

import javax.annotation.Nullable;

public class NutritionalData {
	public static final String NUTRITION_NUTRIENTS_IN_MG_KEY = "nutrientsInMg";
	public static final String NUTRITION_SERVING_SIZE_KEY = "servingSize";
	public static final String NUTRITION_SERVING_SIZE_CALORIES_KEY = "calories";

    @JsonInclude
    @Nullable
	private final Map<String, Double> nutrientsInMg;

    @JsonInclude
    @Nullable
	private final Map<String, Double> servingSize;

    @JsonCreator
    public NutritionalData(
            @JsonProperty(NUTRITION_NUTRIENTS_IN_MG_KEY) @Nullable Map<String, Double> nutrientsInMg,
            @JsonProperty(NUTRITION_SERVING_SIZE_KEY) @Nullable Map<String, Double> servingSize) {
		this.nutrientsInMg = nutrientsInMg;
		this.servingSize = servingSize;
	}

    /**
     * Marked JsonIgnore, like the other lookups, so Jackson does not write it out as an extra
     * property. For example, servingSize {"calories": 120.0} gives 120.0 here and null from
     * getMilligramsPerServing.
     */
    @Nullable
	@JsonIgnore
    public Double getCaloriesPerServing() {
        return getServingSize(ServingSizeUnit.CALORIES_PER_SERVING);
    }

    @Nullable
    @JsonIgnore
    public Double getMilligramsPerServing() {
        return getServingSize(ServingSizeUnit.MG_PER_SERVING);
    }

    @Nullable
    @JsonIgnore
    public Double getMilliliterPerServing() {
        return getServingSize(ServingSizeUnit.ML_PER_SERVING);
    }

	@Nullable
	@JsonIgnore
	public Double getNutrientAmountInMg(Nutrient nutrient) {
		return nutrientsInMg != null ? nutrientsInMg.get(nutrient.nutrientName) : null;
	}

	@Nullable
	@JsonIgnore
	public Double getServingSize(ServingSizeUnit servingSizeUnit) {
		return servingSize != null ? servingSize.get(servingSizeUnit.name) : null;
	}

	/**
	 * Each constant's string is the key looked up in the servingSize map.
	 */
	public enum ServingSizeUnit {
		CALORIES_PER_SERVING("calories"),
		MG_PER_SERVING("milligram"),
		ML_PER_SERVING("milliliter");

	    public final String name;

	    ServingSizeUnit(String name) {
	        this.name = name;
	    }
	}
}
