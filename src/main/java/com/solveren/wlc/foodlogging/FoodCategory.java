/*
 * Describes a food category with its id, code, color type, name, description and unit data, all
 * set once through the constructor.
 */
package com.solveren.wlc.foodlogging;

import com.solveren.model.fooddatabase.FoodType;

import java.util.UUID;

public class FoodCategory {

    /**
     * Shared placeholder built by the private no-argument constructor, so every field is null.
     * Being a single instance, it can be recognized by identity.
     */
    public static final FoodCategory BLANK_CATEGORY = new FoodCategory();

    private UUID uuid;
    private String code;
    private FoodType color;
    private String name;
    private String description;
    private RawFoodUnits rawFoodUnits;

    private FoodCategory(){}

    public FoodCategory(UUID uuid, String code, FoodType color, String name, String description, RawFoodUnits rawFoodUnits) {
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

    /**
     * Returns the name, so printing a category shows its name; for BLANK_CATEGORY this is null.
     */
    @Override
    public String toString() {
        return getName();
    }
}
