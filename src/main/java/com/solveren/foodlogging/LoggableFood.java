package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.food.FoodType;
import com.solveren.foodlogging.recipe.models.Recipe;
import com.solveren.model.fooddatabase.DisplayableFoodUnit;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * Base for anything that can be logged as a food entry. Subclasses supply the name, units, color
 * and the actual log call. The shared code here builds the extra-data map and applies updates.
 */
public abstract class LoggableFood {
    protected FoodLoggingSource source;

    public LoggableFood(FoodLoggingSource source) {
        this.source = source;
    }

    /**
     * The map always holds unitType and unitName. standardUnit is added only for precise units
     * that carry one. Source data is copied only when rowId is null: logWithUnit passes null for a
     * new entry, while updateWithUnit passes the entry's row id.
     */
    private static Map<String, String> getLoggingExtraDataMap(String unitType, String unitName, StandardUnit originalStandardUnit, FoodLoggingSource source, Long rowId) {
        Map map = CollectionUtils.createMapBuilderAndPut("unitType", unitType).put("unitName", unitName).getMap();
        if (originalStandardUnit != null) {
            map.put("standardUnit", originalStandardUnit.name());
        }
        if (rowId == null) {
            source.copyToFoodEntryExtraDataMap(map);
        }
        return map;
    }

    public abstract List<DisplayableFoodUnit> getEasyUnits();

    @Nullable
    public abstract FoodType getFoodColor();

    /**
     * An easy unit takes precedence over a precise unit. Easy units never record a standardUnit.
     */
    public Map<String, String> getLoggingExtraDataMapWithUnit(FoodUnitWithAmount foodUnitWithAmount, Long l) {
        if (foodUnitWithAmount.hasEasyUnit()) {
            return getLoggingExtraDataMap("easy", foodUnitWithAmount.getEasyUnit().getName(), null, getSource(), l);
        }
        PreciseUnit preciseUnit = foodUnitWithAmount.getPreciseUnit();
        return getLoggingExtraDataMap("precise", preciseUnit.getName(), preciseUnit.getOriginalStandardUnit(), getSource(), l);
    }

    public abstract String getName();

    /**
     * Null unless a subclass overrides it. The value is passed straight to
     * updateNutritionBreakdown.
     */
    public JSONObject getNutritionalData() {
        return null;
    }

    public abstract List<PreciseUnit> getPreciseUnits();

    public FoodLoggingSource getSource() {
        return this.source;
    }

    protected abstract void log(Context context, FoodLoggingController foodLoggingController, int calories, Double servings, Map<String, String> extraData);

    public void logWithUnit(Context context, FoodLoggingController foodLoggingController, FoodUnitWithAmount foodUnitWithAmount) {
        log(context, foodLoggingController, foodUnitWithAmount.getCalories(), foodUnitWithAmount.getAmount(), getLoggingExtraDataMapWithUnit(foodUnitWithAmount, null));
    }

    /**
     * Sets calories, servings and extra data on the entry before the controller persists it. The
     * last step sees every change made above it.
     */
    protected void update(FoodEntry foodEntry, FoodLoggingController foodLoggingController, int calories, Double servings, Map<String, String> extraData, Recipe recipe) {
        foodEntry.setCalories(calories);
        foodEntry.setServings(servings);
        foodEntry.updateExtraDataJson(extraData);
        // The flag is true only when the entry has a custom food uuid.
        foodEntry.updateNutritionBreakdown(getNutritionalData(), extraData, foodEntry.getCustomFoodUuid() != null);
        foodLoggingController.updateFoodEntry(foodEntry);
    }

    public void updateWithUnit(FoodEntry foodEntry, FoodLoggingController foodLoggingController, FoodUnitWithAmount foodUnitWithAmount) {
        Map<String, String> loggingExtraDataMapWithUnit = getLoggingExtraDataMapWithUnit(foodUnitWithAmount, foodEntry.getRowId());
        update(foodEntry, foodLoggingController, foodUnitWithAmount.getCalories(), foodUnitWithAmount.getAmount(), loggingExtraDataMapWithUnit, null);
    }
}
