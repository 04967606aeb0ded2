/*
 * Suggests foods associated with foods already chosen for a given meal. search looks up associated
 * uuids in the association table and turns them into search results from the local food database,
 * using an optional external source for the rest. It drops complex foods and numbers the remaining
 * ones by list position. When a text query is given, the results are matched against it locally
 * and cut to a short list.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.food.data.SearchDatabase;
import com.solveren.android.fooddatabase.MealType;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.solveren.timeslot.TimeSlot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PredictiveSearch
{
    // Maximum number of association results kept when a text query is given as well.
    private static final int MAXIMUM_ITEMS_FROM_DEFAULT_SEARCH = 2;

    /**
     * Translates a meal type to the time slot used by the association lookup; only breakfast,
     * lunch and dinner are mapped.
     */
    private static Map<MealType, TimeSlot> MEALTYPE_MAP =   new CollectionUtils.MapBuilder<MealType, TimeSlot>().
                                                                put(MealType.BREAKFAST,     TimeSlot.MealTimeSlot.Breakfast.INSTANCE).
                                                                put(MealType.LUNCH,         TimeSlot.MealTimeSlot.Lunch.INSTANCE).
                                                                put(MealType.DINNER,        TimeSlot.MealTimeSlot.Dinner.INSTANCE).getMap();

    @Nonnull
    private final SearchDatabase searchDatabase;

    @Nonnull
    private final DisplayableFoodFactory displayableFoodFactory;

    /**
     * Optional; when null, results carry no default unit.
     */
    @Nullable
    private final RecentlyLoggedFoodStatistics recentlyLoggedFoodCache;

    /**
     * Optional; when null, uuids missing from the local database produce no result.
     */
    @Nullable
    private final ExternalFoodSource externalFoodSource;

    public PredictiveSearch(
            @Nonnull SearchDatabase searchDatabase, @Nonnull DisplayableFoodFactory displayableFoodFactory,
            @Nullable RecentlyLoggedFoodStatistics recentlyLoggedFoodCache, @Nullable ExternalFoodSource externalFoodSource)
    {
        this.searchDatabase = searchDatabase;
        this.displayableFoodFactory = displayableFoodFactory;
        this.recentlyLoggedFoodCache = recentlyLoggedFoodCache;
        this.externalFoodSource = externalFoodSource;
    }

    private List<SearchResult> getSearchResultsForUuids(Collection<UUID> uuids)
    {
        // Load all foods from the internal database
        Set<UUID> uuidsFromNoom = new HashSet<UUID>(uuids);
        List<DisplayableFood> allFoods= displayableFoodFactory.loadByUuids(uuidsFromNoom);
        Map<UUID, DisplayableFood> foodByUuid = new HashMap<UUID, DisplayableFood>(allFoods.size());

        // Construct local search results for the uuids
        Map<UUID, SearchResult> searchResultMap = new HashMap<UUID, SearchResult>();
        for (DisplayableFood food : allFoods)
        {
            // Each local result is marked as a recent result tied to its master food uuid.
            FoodLoggingSource source = new FoodLoggingSource().setMasterFoodUuid(food.getUuid()).setRecentResult();
            FoodUnitWithAmount defaultUsedUnit = null;
            if (recentlyLoggedFoodCache != null)
            {
                defaultUsedUnit = recentlyLoggedFoodCache.getMostFrequentlyUsedUnitOrDefault(food);
            }
            searchResultMap.put(food.getUuid(), new SearchResult(FoodTypeUtils.fromFoodColor(food.getColor()), food.getName(), source, defaultUsedUnit));
            foodByUuid.put(food.getUuid(), food);
        }

        // Check if there are any remaining uuids to fetch from the external source
        uuidsFromNoom.removeAll(foodByUuid.keySet());
        // What remains are the requested uuids with no local food, and only these are asked of the
        // external source, which is called even when none remain.
        if (externalFoodSource != null)
        {
            Map<UUID, SearchResult> externalSearchResultsByUuid = externalFoodSource.getSearchResultsForUuids(uuidsFromNoom);
            searchResultMap.putAll(externalSearchResultsByUuid);
        }

        // Filter out all complex food entries
        int listPosition = 0;
        List<SearchResult> searchResults = new ArrayList<SearchResult>(uuids.size());
        // Walks the requested order rather than the map, so results keep the order of uuids; e.g.
        // for A, B, C, D with B complex and C found nowhere, A gets position 0 and D position 1.
        for (UUID uuid : uuids)
        {
            SearchResult result = searchResultMap.get(uuid);
            if (result != null && result.getFoodType() != FoodType.COMPLEX)
            {
                result.getSource().setResultListPosition(listPosition);
                searchResults.add(result);

                listPosition++;
            }
        }

        return searchResults;
    }

    public List<SearchResult> search(@Nullable String query, @Nullable MealType mealType, @Nullable List<UUID> alternativeFoodItems)
    {
        // A null or empty list of chosen foods returns an empty list without touching the
        // database.
        if (CollectionUtils.isEmpty(alternativeFoodItems))
        {
            return Collections.emptyList();
        }

        List<UUID> allAssociations = new ArrayList<UUID>();

        // add all association items in the same meal
        allAssociations.addAll(new FoodAssociationsTable(searchDatabase).getAssociatedFoodItems(new HashSet<UUID>(alternativeFoodItems), MEALTYPE_MAP.get(mealType)));

        // Positions are assigned here, before any text filtering, so a filtered result may keep a
        // position other than its index in the returned list.
        List<SearchResult> results = getSearchResultsForUuids(allAssociations);

        if (!StringUtils.isEmpty(query))
        {
            // filter results locally if a text search should be done as well
            List<SearchResult> orderedSearchResults = ManualFoodSearch.searchSearchResults(results, query);
            // Keeps at most MAXIMUM_ITEMS_FROM_DEFAULT_SEARCH matches and keeps all of them when
            // there are fewer; subList returns a view backed by the ordered list.
            List<SearchResult> subsetResults = orderedSearchResults.subList(0, Math.min(MAXIMUM_ITEMS_FROM_DEFAULT_SEARCH, orderedSearchResults.size()));
            results = subsetResults;

        }

        return results;
    }
}
