/*
 * Creates a FoodTable over the given database, using the food color system of the current
 * curriculum configuration read through the context.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.food.data.SearchDatabase;
import android.content.Context;

import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;

public class FoodTableFactory
{
    public static FoodTable createFoodTable(SearchDatabase db, Context context)
    {
        CurriculumConfiguration curriculumConfiguration = CurriculumConfigurationManager.get(context).getCurriculumConfiguration();
        return new FoodTable(db, curriculumConfiguration.getFoodColorSystem());
    }
}
