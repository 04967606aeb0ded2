package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.food.FoodCategory;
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
        for (FoodCategory category : categories) {
            categoryByUuidMap.put(category.getUuid(), category);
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

}
