package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.android.fooddatabase.Nutrient;
import com.solveren.model.fooddatabase.FoodColorSystem;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Per-database choices for color system, displayed nutrients, external source and recent-food
 * statistics.
 */
public interface FoodDatabaseConfiguration
{
    /** Returns the color system for foods in this database. */
    @Nonnull
    public FoodColorSystem getFoodColorSystem();

    /**
     * Gets the list of nutrients that can be displayed for foods. Note that not all foods will have values
     * for each nutrient from the provided list.
     */
    @Nullable
    public Collection<Nutrient> getRequiredNutrients();

    /**
     * Gets the external food source to integrate with for this database, if one is available.
     *
     * @return An external food source, or null if all foods come from the primary database.
     */
    @Nullable
    public ExternalFoodSource getExternalFoodSource();

    /**
     * Provides a source for statistics aggregated from foods logged by the user, used for predictions
     * based on recently logged foods.
     *
     * @return A provider for recently logged foods, or null to disable.
     */
    @Nullable
    public RecentlyLoggedFoodStatistics getRecentlyLoggedFoodStatistics();
}
