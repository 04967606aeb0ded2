/*
 * Base type for a food shown on the portion screen. Subclasses supply its units, color and name,
 * and decide how a new entry is logged. Updating an existing entry is shared by every subclass.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;

import com.solveren.wlc.foodlogging.DisplayableFoodUnit;
import com.solveren.wlc.foodlogging.PreciseUnit;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;

import java.util.List;
import java.util.Map;

public abstract class LoggableFood {

    protected FoodLoggingSource source;

    public LoggableFood(FoodLoggingSource source) {
        this.source = source;
    }

    public abstract List<DisplayableFoodUnit> getEasyUnits();
    public abstract List<PreciseUnit> getPreciseUnits();
    public abstract FoodType getFoodColor();
    public abstract String getName();
    public abstract void log(Context context, FoodLoggingController foodLoggingController, int currentCalories, Map<String, String> extraData);

    public FoodLoggingSource getSource() {
        return source;
    }

    /**
     * Writes the chosen calories and extra data into the existing entry, then saves it through the
     * controller. The entry must be non-null, since it is dereferenced without a check.
     */
    public void update(FoodEntry editingFoodEntry, Context context, FoodLoggingController foodLoggingController, int currentCalories, Map<String, String> extraData) {
        editingFoodEntry.setCalories(currentCalories);
        editingFoodEntry.updateExtraDataJson(extraData);
        foodLoggingController.updateFoodEntry(editingFoodEntry);
    }
}
