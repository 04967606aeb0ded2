/*
 * Wraps a food database entity together with its displayable form. Name, brand, UUID and calorie
 * densities are read from the entity on each call, while the unit lists come from the displayable
 * form. The constructor does the conversion work once: it parses the entity's nutritional data,
 * then turns each easy and precise unit into a FoodUnit that carries that parsed data. After
 * construction the getters only return stored or delegated values.
 */
package com.solveren.android.fooddatabase;

import com.solveren.common.utils.JsonUtils;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.DisplayableFoodUnit;
import com.solveren.model.fooddatabase.NutritionalData;
import com.solveren.model.fooddatabase.PreciseUnit;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.functions.Func1;

/**
 * A food that can be displayed in Easy or Precise units and provides nutritional data.
 */
public class Food {

    private static final String BRAND_AND_NAME_FORMAT = "%s %s";

    @Nonnull private final List<FoodUnit> easyUnits;
    @Nonnull private final List<FoodUnit> preciseUnits;

    private com.solveren.model.fooddatabase.Food food;
    private DisplayableFood displayableFood;

    @Nullable private final NutritionalData nutritionalData;

    Food(@Nonnull final com.solveren.model.fooddatabase.Food food,
         @Nonnull final DisplayableFood displayableFood) {
        this.food = food;
        this.displayableFood = displayableFood;
        // Nutritional data is converted by taking its string form and parsing it as
        // NutritionalData; when the entity has none, every unit below gets null.
        if(food.getNutritionalData() != null) {
            this.nutritionalData = JsonUtils.fromJson(food.getNutritionalData().toString(), NutritionalData.class);

        } else {
            this.nutritionalData = null;
        }
        // Runs after nutritionalData is assigned so each unit receives it;
        // toList().toBlocking().first() collects the mapped units synchronously into one list,
        // which is empty when the displayable food has no easy units.
        this.easyUnits = Observable.from(displayableFood.getEasyUnits())
                .map(new Func1<DisplayableFoodUnit, FoodUnit>() {
                    @Override
                    public FoodUnit call(DisplayableFoodUnit displayableFoodUnit) {
                        return new FoodUnit(displayableFoodUnit.getName(), displayableFoodUnit.getCalories(), nutritionalData);
                    }
                }).toList().toBlocking().first();
        // Precise units use the same mapping, so units in both lists hold the same NutritionalData
        // instance.
        this.preciseUnits = Observable.from(displayableFood.getPreciseUnits())
                .map(new Func1<PreciseUnit, FoodUnit>() {
                    @Override
                    public FoodUnit call(PreciseUnit preciseUnit) {
                        return new FoodUnit(preciseUnit.getName(), preciseUnit.getCalories(), nutritionalData);
                    }
                }).toList().toBlocking().first();
    }

    @Nonnull
    public Set<Nutrient> getAvailableNutrients() {
        // TODO Implement
        return Collections.emptySet();
    }

    @Nullable
    public String getBrand() {
        return food.getBrand();
    }

    public String getBrandAndName() {
        return displayableFood.getName();
    }

    /**
     * Both calorie densities are taken from the entity's raw units with no conversion here.
     */
    @Nullable
    public Double getCaloriesPerGram() {
        return this.food.getRawFoodUnits().getCaloriesPerGram();
    }

    @Nullable
    public Double getCaloriesPerMilliliter() {
        return this.food.getRawFoodUnits().getCaloriesPerMilliliter();
    }

    @Nonnull
    public List<FoodUnit> getEasyUnits() {
        return easyUnits;
    }

    @Nonnull
    public String getName() {
        return food.getName();
    }

    @Nonnull
    public List<FoodUnit> getPreciseUnits() {
        return preciseUnits;
    }

    @Nonnull
    public UUID getUuid() {
        return this.food.getUuid();
    }
}
