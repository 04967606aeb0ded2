package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.android.foodlogging.models.DisplayableFoodUnit;
import com.solveren.android.foodlogging.models.FoodUnits;
import com.solveren.food.FoodCategory;
import com.solveren.food.RawFoodUnits;
import com.solveren.food.data.SearchDatabase;
import com.solveren.wlc.databases.PreloadedDatabase;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Caches the food categories in memory and retrieves them by UUID.
 */
public class FoodCategoryCache {
    /**
     * Shared by all callers. It is built once from the first database supplied and kept until
     * clearInstance is called.
     */
    private static FoodCategoryCache instance;

    /**
     * Key - food category UUID
     */
    private final Map<UUID, FoodCategory> categoryByUuidMap;

    /**
     * Key - food category code; the category's easy units, sorted by calories
     */
    private final Map<String, List<DisplayableFoodUnit>> easyUnitsByCodeMap;

    public static FoodCategoryCache getInstance(PreloadedDatabase<MasterFoodsDatabaseDefinition> databaseWrapper) {
        return getInstance(SqliteAbstraction.onAndroid(databaseWrapper.getDatabase()));
    }

    /**
     * Synchronized so that concurrent first calls build only one cache. Once the cache exists, the
     * database argument is ignored.
     */
    public static synchronized FoodCategoryCache getInstance(SearchDatabase database) {
        if (instance == null) {
            instance = new FoodCategoryCache(database);
        }
        return instance;
    }

    /**
     * Loads every category up front. If two rows share a uuid, the later row replaces the earlier
     * one.
     */
    private FoodCategoryCache(SearchDatabase foodDatabase) {
        FoodCategoryTable table = new FoodCategoryTable(foodDatabase);
        List<FoodCategory> categories = table.getAll();
        categoryByUuidMap = new HashMap<>(categories.size());
        easyUnitsByCodeMap = new HashMap<>(categories.size());
        for (FoodCategory category : categories) {
            categoryByUuidMap.put(category.getUuid(), category);
            RawFoodUnits raw = category.getRawFoodUnits();
            FoodUnits units = new FoodUnits(new com.solveren.wlc.foodlogging.RawFoodUnits(raw.getCaloriesPerGram(),
                    raw.getCaloriesPerMilliliter(), raw.getStandardUnitIncludesJson(), raw.getStandardUnitExcludesJson(),
                    raw.getEasyUnitsJson(), raw.getCustomUnitsJson()));
            easyUnitsByCodeMap.put(category.getCode(), units.getEasyUnits());
        }
    }

    /**
     * The next getInstance call rebuilds the cache from whichever database it is given.
     */
    public static synchronized void clearInstance() {
        instance = null;
    }

    /**
     * Returns the map's values view, not a copy.
     */
    public Collection<FoodCategory> getCategories() {
        return categoryByUuidMap.values();
    }

    /**
     * Retrieves a food category by its UUID.
     *
     * @return food category object or null if none found for the specified UUID.
     */
    @Nullable
    public FoodCategory getCategory(UUID foodCategoryUuid) {
        return categoryByUuidMap.get(foodCategoryUuid);
    }

    public List<DisplayableFoodUnit> getEasyUnitsForCategory(String foodCategoryCode) {
        return easyUnitsByCodeMap.get(foodCategoryCode);
    }

    /**
     * Null for an unknown category or an index past the end of its easy units.
     */
    @Nullable
    public DisplayableFoodUnit getEasyUnitForCategoryAndIndex(String foodCategoryCode, int index) {
        List<DisplayableFoodUnit> units = getEasyUnitsForCategory(foodCategoryCode);
        if (units == null || index >= units.size()) {
            return null;
        }
        return units.get(index);
    }
}
