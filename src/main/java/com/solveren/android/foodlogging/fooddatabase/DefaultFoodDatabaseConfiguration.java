/*
 * Fallback food database configuration with the OBESITY color system, no required nutrients, and
 * neither an external food source nor recently-logged statistics.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.android.fooddatabase.Nutrient;
import com.solveren.model.fooddatabase.FoodColorSystem;

import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DefaultFoodDatabaseConfiguration implements FoodDatabaseConfiguration
{
    @Override
    @Nonnull
    public FoodColorSystem getFoodColorSystem()
    {
        return FoodColorSystem.OBESITY;
    }

    @Override
    @Nullable
    public Collection<Nutrient> getRequiredNutrients()
    {
        // Returns an empty list, not null, even though the interface allows null.
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public ExternalFoodSource getExternalFoodSource()
    {
        return null;
    }

    @Nullable
    @Override
    public RecentlyLoggedFoodStatistics getRecentlyLoggedFoodStatistics()
    {
        return null;
    }
}
