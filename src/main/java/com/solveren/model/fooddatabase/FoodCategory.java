/*
 * Holds one food category record: an id, a code, a FoodType, a name, a description and its
 * RawFoodUnits. All of them are set once through the constructor and read through getters.
 * BLANK_CATEGORY represents an empty category.
 */
package com.solveren.model.fooddatabase;

import java.util.UUID;

public class FoodCategory {
    /**
     * Built by the private no-argument constructor, so every field of it, name included, is null,
     * and its toString returns null.
     */
    public static final FoodCategory BLANK_CATEGORY = new FoodCategory();

    private String code;
    private FoodType color;
    private String name;
    private String description;
    private UUID uuid;
    private RawFoodUnits rawFoodUnits;

    private FoodCategory() {
        // Used for a BLANK_CATEGORY
    }

    public FoodCategory(final UUID uuid,
                        final String code,
                        final FoodType color,
                        final String name,
                        final String description,
                        final RawFoodUnits rawFoodUnits) {
        this.uuid = uuid;
        this.code = code;
        this.color = color;
        this.name = name;
        this.description = description;
        this.rawFoodUnits = rawFoodUnits;
    }

    public String getCode() {
        return code;
    }

    public FoodType getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public RawFoodUnits getRawFoodUnits() {
        return rawFoodUnits;
    }

    public UUID getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return getName();
    }
}
