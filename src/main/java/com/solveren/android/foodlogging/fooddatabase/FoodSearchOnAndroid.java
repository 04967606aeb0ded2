/*
 * Builds a FoodSearch for one user query on Android. It wraps the preloaded master foods database
 * so the search can be cancelled. It takes the color system and the nutrients to report from the
 * current curriculum configuration.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.food.data.SearchDatabase;
import android.content.Context;

import com.solveren.android.fooddatabase.Nutrient;
import com.solveren.android.foodlogging.fooddatabase.ranking.FullTextSearchResultRanker;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper;

import java.util.HashSet;
import java.util.Set;

public class FoodSearchOnAndroid
{
    public static FoodSearch create(Context context, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabaseServiceConnection, SQLiteCancellationSignalWrapper cancellationSignalWrapper,
                                    FullTextSearchResultRanker ranker, String userQuery)
    {
        // Wrapping with the cancellation signal lets the caller abort a running SQLite query
        // through cancellationSignalWrapper.
        SearchDatabase foodDatabase = SqliteAbstraction.onAndroidWithCancellationSignal(masterFoodsDatabaseServiceConnection.getDatabase(), cancellationSignalWrapper);
        CurriculumConfiguration curriculumConfiguration = CurriculumConfigurationManager.get(context).getCurriculumConfiguration();

        // The set starts empty, so a curriculum that tracks neither sodium nor carbohydrates
        // yields a search with no extra nutrients, and with both flags on it holds SODIUM and
        // CARBOHYDRATE.
        final Set<Nutrient> relevantNutrients = new HashSet<Nutrient>();
        if (curriculumConfiguration.getTrackSodium())
            relevantNutrients.add(Nutrient.SODIUM);
        if (curriculumConfiguration.getTrackCarbohydrates()) {
            relevantNutrients.add(Nutrient.CARBOHYDRATE);
        }
        // Every search shares the query cache, and each gets its own clock for speed profiling.
        return new FoodSearch(foodDatabase, LruFoodSearchQueryCache.INSTANCE, curriculumConfiguration.getFoodColorSystem(),
                relevantNutrients, ranker, new AndroidMonotonicClock(), userQuery);
    }

}
