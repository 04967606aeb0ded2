/*
 * Builds a FoodSearch over the preloaded master foods database and picks which nutrients take part
 * in ranking from the curriculum settings and the food color system. The database is first wrapped
 * as a SearchDatabase bound to the given cancellation signal. A nutrient set is then assembled.
 * Both go into the FoodSearch together with the shared LRU query cache, a new monotonic clock, the
 * ranker and the app version string.
 */
package com.solveren.foodlogging.fooddatabase;

import com.solveren.android.fooddatabase.Nutrient;
import com.solveren.android.foodlogging.fooddatabase.AndroidMonotonicClock;
import com.solveren.android.foodlogging.fooddatabase.FoodSearch;
import com.solveren.android.foodlogging.fooddatabase.LruFoodSearchQueryCache;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.android.foodlogging.fooddatabase.ranking.FullTextSearchResultRanker;
import com.solveren.food.data.SearchDatabase;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.program.curriculum.CurriculumConfiguration;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper;

import java.util.HashSet;
import java.util.Set;

public class FoodSearchOnAndroid {
    public static FoodSearch create(
            PreloadedDatabase<MasterFoodsDatabaseDefinition> preloadedMasterFoodsDatabase,
            SQLiteCancellationSignalWrapper cancellationSignal,
            FullTextSearchResultRanker fullTextSearchResultRanker,
            String noomAppVersion,
            CurriculumConfiguration curriculumConfiguration,
            FoodColorSystem foodColorSystem
    ) {
        // Binding the cancellation signal here lets queries issued through this SearchDatabase be
        // cancelled through that signal.
        SearchDatabase searchDatabase = SqliteAbstraction.onAndroidWithCancellationSignal(preloadedMasterFoodsDatabase.getDatabase(), cancellationSignal);

        // Each check below adds at most one nutrient, and a HashSet's iteration order is
        // unspecified. Example: sodium tracked, carbohydrates not tracked and color system PROTEIN
        // gives {SODIUM, PROTEIN}. With neither flag set and any other color system, the set stays
        // empty.
        Set<Nutrient> nutrientsForRanking = new HashSet<>();
        if (curriculumConfiguration.getTrackSodium()) {
            nutrientsForRanking.add(Nutrient.SODIUM);
        }
        if (curriculumConfiguration.getTrackCarbohydrates()) {
            nutrientsForRanking.add(Nutrient.CARBOHYDRATE);
        }
        // The == test compares against the PROTEIN constant, so a null foodColorSystem adds
        // nothing here.
        if (foodColorSystem == FoodColorSystem.PROTEIN) {
            nutrientsForRanking.add(Nutrient.PROTEIN);
        }

        return new FoodSearch(
                searchDatabase,
                LruFoodSearchQueryCache.INSTANCE,
                foodColorSystem,
                nutrientsForRanking,
                fullTextSearchResultRanker,
                new AndroidMonotonicClock(),
                noomAppVersion
        );
    }
}
