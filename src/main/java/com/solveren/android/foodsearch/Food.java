/*
 * Wraps a raw food record and its display form in a read-only view that search callers can use.
 * The constructor parses the raw record's nutritional data once and turns the display form's easy
 * and precise units into FoodUnit lists. Each unit in both lists shares that same parsed data. The
 * other getters read straight from the raw record or the display form.
 */
package com.solveren.android.foodsearch;

import com.solveren.android.foodlogging.models.DisplayableFood;
import com.solveren.android.foodlogging.models.DisplayableFoodUnit;
import com.solveren.android.foodlogging.models.PreciseUnit;
import com.solveren.android.foodsearch.models.Nutrient;
import com.solveren.android.foodsearch.models.NutritionalData;
import com.solveren.common.utils.JsonUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.functions.Func1;

public class Food {

    private static final String BRAND_AND_NAME_FORMAT = "%s %s";

    private com.solveren.wlc.foodlogging.Food food;

    private DisplayableFood displayableFood;

    @Nullable
    private final NutritionalData nutritionalData;

    @Nonnull
    private final List<FoodUnit> easyUnits;

    @Nonnull
    private final List<FoodUnit> preciseUnits;


    /**
     * Package-private, so instances are built only inside this package. All derived fields are
     * filled here, and none of them change afterward.
     */
    Food(@Nonnull com.solveren.wlc.foodlogging.Food food, @Nonnull DisplayableFood displayableFood) {
        this.food = food;
        this.displayableFood = displayableFood;

        // If the raw record has no nutritional data, nutritionalData stays null and every FoodUnit
        // receives null as well.
        if (food.getNutritionalData() != null) {
            // The raw nutritional data is turned into a string, then parsed as JSON into a
            // NutritionalData object.
            nutritionalData = JsonUtils.fromJson(food.getNutritionalData().toString(), NutritionalData.class);
        } else {
            nutritionalData = null;
        }

        // The unit list is finite, so toBlocking().first() converts it synchronously on the
        // caller's thread. toList emits one list even when there are no units, so an empty input
        // gives an empty list rather than an error.
        easyUnits = Observable.from(displayableFood.getEasyUnits())
                .map(new Func1<DisplayableFoodUnit, FoodUnit>() {
                    @Override
                    public FoodUnit call(DisplayableFoodUnit unit) {
                        return new FoodUnit(unit.getName(), unit.getCalories(), nutritionalData);
                    }
                }).toList().toBlocking().first();

        preciseUnits = Observable.from(displayableFood.getPreciseUnits())
                .map(new Func1<PreciseUnit, FoodUnit>() {
                    @Override
                    public FoodUnit call(PreciseUnit unit) {
                        return new FoodUnit(unit.getName(), unit.getCalories(), nutritionalData);
                    }
                }).toList().toBlocking().first();

    }

    @Nonnull
    public String getName() {
        return food.getName();
    }

    @Nullable
    public String getBrand() {
        return food.getBrand();
    }

    public String getBrandAndName() {
        return displayableFood.getName();
    }

    @Nonnull
    public UUID getUuid() {
        return food.getUuid();
    }

    @Nullable
    public String getBarcode() {
        return food.getBarcode();
    }

    @Nullable
    public Double getCaloriesPerGram() {
        return food.getRawFoodUnits().getCaloriesPerGram();
    }

    @Nullable
    public Double getCaloriesPerMilliliter() {
        return food.getRawFoodUnits().getCaloriesPerMilliliter();
    }

    @Nonnull
    public Set<Nutrient> getAvailableNutrients() {
        return Collections.emptySet();
    }

    @Nonnull
    public List<FoodUnit> getEasyUnits() {
        return easyUnits;
    }

    @Nonnull
    public List<FoodUnit> getPreciseUnits() {
        return preciseUnits;
    }
}
