/*
 * Narrows FoodSearchController to simple foods by passing false as the base constructor's last
 * argument and then switching the inherited adapter to ignore complex foods.
 */
package com.lorbebex.calorific.foodlogging;

import android.widget.ListView;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;

public class FoodSearchControllerWithoutComplexFoods extends FoodSearchController {
    public FoodSearchControllerWithoutComplexFoods(
            FragmentContext context, ListView foodSearchListView, FoodLoggingController foodLoggingController,
            PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase,
            RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
        super(context, foodSearchListView, foodLoggingController, masterFoodsDatabase, recentlyLoggedFoodCache, false);
        // The inherited adapter is touched only after super(...) has returned, so this flag is
        // applied on top of whatever the base constructor set up.
        adapter.setIgnoreComplexFoods(true);
    }
}
