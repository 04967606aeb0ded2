/*
 * Turns one food-log entry read from JSON into an immutable record, deriving extra fields from the
 * free-form extraDataJson node at construction time. The constructor first stores the raw inputs.
 * It then calls three private helpers that read extraDataJson, and units for the servings text, to
 * fill servingsText, isRecipe and the three colour calorie totals. Because those helpers
 * dereference extraDataJson, an entry can only be built when that node is non-null.
 */
package com.solveren.shared.loggedFoods.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.UUIDDeserializer;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;

import java.util.Calendar;
import java.util.UUID;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class LogFoodEntryIOS
{
    public final Calendar timeInserted;

    /**
     * Written and parsed as a yyyy-MM-dd string, so any time-of-day part is dropped.
     */
    @JsonFormat(pattern="yyyy-MM-dd", shape = JsonFormat.Shape.STRING)
    public final Calendar dateConsumed;

    public final TimeSlot timeSlot;
    public final UUID foodUuid;
    public final FoodType foodType;
    public final int calories;
    public final String foodName;
    public final String units;
	public final JsonNode extraDataJson;
	/**
	 * Derived in the constructor from units and extraDataJson rather than passed in.
	 */
	public final String servingsText;  //collected for convenience from extraDataJson
	public final boolean isRecipe;
    public final int greenCalories;
    public final int yellowCalories;
    public final int redCalories;

	@JsonCreator
    public LogFoodEntryIOS(@JsonProperty("timeInserted") Calendar timeInserted,
                           @JsonProperty("dateConsumed") Calendar dateConsumed,
                           @JsonProperty("timeSlot") TimeSlot timeSlot,
                           @JsonProperty("foodUuid") @JsonDeserialize(using = UUIDDeserializer.class) UUID foodUuid,
                           @JsonProperty("foodType") FoodType foodType,
                           @JsonProperty("calories") int calories,
                           @JsonProperty("foodName") String foodName,
                           @JsonProperty("units") String units,
                           @JsonProperty("extraDataJson") JsonNode extraDataJson)
    {
        this.timeInserted = timeInserted;
        this.dateConsumed = dateConsumed;
        this.timeSlot = timeSlot;
        this.foodUuid = foodUuid;
        this.foodType = foodType;
        this.calories = calories;
        this.foodName = foodName;
        this.units = units;
		this.extraDataJson = extraDataJson;
		// These derived fields must be assigned after units and extraDataJson, because the helpers
		// read those fields. Moved earlier, the helpers would see null.
		this.servingsText = getServingsText();
		this.isRecipe = getIsRecipe();
        this.greenCalories = getCaloriesForType("greenCalories");
        this.yellowCalories = getCaloriesForType("yellowCalories");
        this.redCalories = getCaloriesForType("redCalories");
    }

    /**
     * Returns 0 when the key is absent or JSON null. Otherwise asInt(0) converts the node, so a
     * value that cannot be read as an integer also gives 0. For {"greenCalories": 120} the result
     * is 120.
     */
    private int getCaloriesForType(String key) {
        return extraDataJson.hasNonNull(key) ? extraDataJson.get(key).asInt(0) : 0;
    }

	/**
	 * True only when foodDataSource is the text RECIPES and all three colour calorie keys hold
	 * non-null values. An entry missing any one of them is not treated as a recipe, even if it
	 * comes from the recipes source.
	 */
	private boolean getIsRecipe() {
		return (extraDataJson.has("foodDataSource") &&
	        		extraDataJson.get("foodDataSource").asText().equals("RECIPES") &&
		            extraDataJson.hasNonNull("greenCalories") &&
                    extraDataJson.hasNonNull("yellowCalories") &&
                    extraDataJson.hasNonNull("redCalories")
	            );
    }

	/**
	 * Uses the first rule that matches. An EASY entry with an easy key uses that text as is.
	 * Otherwise a preciseAmount is formatted to one decimal place and followed by a unit taken
	 * from manualPrecise for MANUAL entries, or else from precise. With preciseAmount 2.5 and
	 * precise "cups" the text is "2.5 cups", and with no preciseAmount it stays empty.
	 */
	private String getServingsText() {
		String servingsText = "";
		// An EASY entry that has no easy key falls through to the preciseAmount branch instead of
		// staying empty.
		if (units != null && units.equals("EASY") && extraDataJson.has("easy")) {
            servingsText = extraDataJson.get("easy").asText();
        } else if (extraDataJson.has("preciseAmount")) {
            Double preciseAmount = extraDataJson.get("preciseAmount").asDouble();
            String preciseUnits = "";
            if (units != null && units.equals("MANUAL") && extraDataJson.has("manualPrecise")) {
                preciseUnits = extraDataJson.get("manualPrecise").asText();
            } else if (extraDataJson.has("precise")) {
                preciseUnits = extraDataJson.get("precise").asText();
			}
            // If neither unit key exists, preciseUnits stays empty and the text ends in a space,
            // as in "2.0 ". String.format uses the default locale, so the decimal separator
            // depends on the machine.
            servingsText = String.format("%1.1f %s", preciseAmount, preciseUnits);
        }
        return servingsText;	
    }
}
