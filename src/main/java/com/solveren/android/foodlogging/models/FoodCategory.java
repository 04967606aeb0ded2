/*
 * Food category record holding identifier, code, food-type colour, name, description and raw
 * units; all fields are set once in the constructor and there are no setters.
 */
package com.solveren.android.foodlogging.models;

import com.solveren.wlc.foodlogging.RawFoodUnits;
import com.solveren.model.fooddatabase.FoodType;

import java.util.UUID;

public class FoodCategory {

    /**
     * Shared placeholder built by the private constructor, so every field, including the name, is
     * null.
     */
    public static final FoodCategory BLANK_CATEGORY = new FoodCategory();

    private UUID uuid;
    private String code;
    private FoodType color;
    private String name;
    private String description;
    private RawFoodUnits rawFoodUnits;

    private FoodCategory() {
    }

    public FoodCategory(final UUID uuid, final String code, final FoodType color, final String name,
            final String description, final RawFoodUnits rawFoodUnits) {
        this.uuid = uuid;
        this.code = code;
        this.color = color;
        this.name = name;
        this.description = description;
        this.rawFoodUnits = rawFoodUnits;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getCode() {
        return code;
    }

    public FoodType getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public RawFoodUnits getRawFoodUnits() {
        return rawFoodUnits;
    }

    /**
     * Returns the name so the category displays by its name wherever toString is used; for
     * BLANK_CATEGORY this is null.
     */
    public String toString() {
        return getName();
    }

}
