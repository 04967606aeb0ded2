/*
 * Loads every food category once from FoodCategoryTable and keeps it in a process-wide singleton.
 * Categories are indexed by code and by UUID, with each one's easy units precomputed. They are
 * sorted for display by color group (green, yellow, red, water, complex) and then by name, and
 * getCategories returns them in that order. The first getInstance call fixes the database used,
 * and later calls return the same instance until clearInstance drops it. The next call then
 * reloads from its own database.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.common.CollectionUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.DisplayableFoodUnit;
import com.solveren.wlc.foodlogging.FoodCategory;
import com.solveren.wlc.foodlogging.FoodUnits;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction.SearchDatabase;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FoodCategoryCache {
    private static FoodCategoryCache instance;

    /**
     * Every category's color must be one of these keys. The comparator unboxes the looked-up
     * value, so a missing or null color would throw while sorting.
     */
    private static final Map<FoodType, Integer> CATEGORY_COLOR_SORT_ORDER_MAP = new EnumMap<FoodType, Integer>(
            CollectionUtils.<FoodType, Integer>createMapBuilderAndPut(FoodType.GREEN, 100)
                           .put(FoodType.YELLOW, 200)
                           .put(FoodType.RED, 300)
                           .put(FoodType.WATER, 400)
                           .put(FoodType.COMPLEX, 500)
                           .getMap()
    );

    private static final Comparator<FoodCategory> CATEGORY_DISPLAY_COMPARATOR = new Comparator<FoodCategory>() {
        @Override
        public int compare(FoodCategory lhs, FoodCategory rhs) {
            int leftColorSortOrder = CATEGORY_COLOR_SORT_ORDER_MAP.get(lhs.getColor());
            int rightColorSortOrder = CATEGORY_COLOR_SORT_ORDER_MAP.get(rhs.getColor());
            // The sort values are small, so plain subtraction cannot overflow. Equal colors are
            // ordered by name, case-sensitively, via String.compareTo.
            int diff = leftColorSortOrder - rightColorSortOrder;
            if (diff == 0) {
                diff = lhs.getName().compareTo(rhs.getName());
            }
            return diff;
        }
    };

    private final Map<String, FoodCategory> categoryByCodeMap;
    private final Map<UUID, FoodCategory> categoryByUuidMap;
    private final Map<String, List<DisplayableFoodUnit>> easyUnitsByCodeMap;

    /**
     * Wraps the preloaded Android database and defers to the synchronized overload.
     */
    public static FoodCategoryCache getInstance(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoods) {
        SearchDatabase db = SqliteAbstraction.onAndroid(masterFoods.getDatabase());
        return getInstance(db);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The db argument is
     * ignored once an instance exists.
     */
    public static synchronized FoodCategoryCache getInstance(SearchDatabase db) {
        if (instance == null) {
            instance = new FoodCategoryCache(db);
        }
        return instance;

    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    private FoodCategoryCache(SearchDatabase db) {
        FoodCategoryTable categoriesTable = new FoodCategoryTable(db);
        List<FoodCategory> categories = categoriesTable.getAll();
        Collections.sort(categories, CATEGORY_DISPLAY_COMPARATOR);

        // The LinkedHashMap keeps the sorted order for getCategories. If two categories shared a
        // code, the later one would replace the value but keep the first one's position.
        categoryByCodeMap = new LinkedHashMap<String, FoodCategory>(categories.size());
        categoryByUuidMap = new HashMap<UUID, FoodCategory>(categories.size());
        easyUnitsByCodeMap = new HashMap<String, List<DisplayableFoodUnit>>(categories.size());

        for (FoodCategory category : categories) {
            categoryByCodeMap.put(category.getCode(), category);
            categoryByUuidMap.put(category.getUuid(), category);

            FoodUnits units = new FoodUnits(category.getRawFoodUnits());
            // Stored as FoodUnits returns them. getEasyUnitsForCategory passes that value on and
            // returns null for an unknown code.
            easyUnitsByCodeMap.put(category.getCode(), units.getEasyUnits());
        }
    }

    public Collection<FoodCategory> getCategories() {
        return categoryByCodeMap.values();
    }

    public FoodCategory getCategory(String foodCategoryCode) {
        return categoryByCodeMap.get(foodCategoryCode);
    }

    public FoodCategory getCategory(UUID categoryUuid) {
        return categoryByUuidMap.get(categoryUuid);
    }

    public List<DisplayableFoodUnit> getEasyUnitsForCategory(String foodCategoryCode) {
        return easyUnitsByCodeMap.get(foodCategoryCode);
    }

    /**
     * Returns null for an unknown code, for null units, or for an index at or past the end. A
     * negative index is not checked, so List.get throws.
     */
    public DisplayableFoodUnit getEasyUnitForCategoryAndIndex(String foodCategoryCode, int index) {
        List<DisplayableFoodUnit> units = getEasyUnitsForCategory(foodCategoryCode);
        if (units == null || index >= units.size()) return null;
        return units.get(index);
    }
}
