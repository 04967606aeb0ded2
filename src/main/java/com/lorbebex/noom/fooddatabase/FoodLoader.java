/*
 * Loads food items and assembles each into a Food whose parent chain mirrors the category
 * hierarchy in the Food table. Each public lookup fetches its starting items through FoodItemTable
 * and passes them to composeItemsIntoFoods. That method fetches all ancestors level by level, then
 * builds the Food objects from the root down. Only CATEGORY and FOOD items take part; items of
 * other types are dropped, both as starting items and as ancestors.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.wlc.foodlogging.Food;
import com.solveren.wlc.foodlogging.FoodItem;
import com.solveren.wlc.foodlogging.FoodStrings;
import com.solveren.wlc.foodlogging.FoodUnits;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;

public class FoodLoader extends AbstractFoodItemLoader<Food> {

    private static final Set<FoodItem.FoodItemType> ALLOWED_TYPES = EnumSet.of(FoodItem.FoodItemType.CATEGORY, FoodItem.FoodItemType.FOOD);

    public FoodLoader(SqliteAbstraction.SearchDatabase database) {
        super(database);
    }

    public FoodLoader(MasterFoodsDatabase masterFoodsDatabase) {
        super(SqliteAbstraction.onAndroid(masterFoodsDatabase.getDatabaseSingleton()));
    }

    public List<Food> loadRootFoods() {
        return composeItemsIntoFoods(foodItemTable.findAllRootItems());
    }

    @Override
    public List<Food> loadByUuids(Collection<UUID> uuids) {
        return composeItemsIntoFoods(foodItemTable.findAllByUuids(uuids));
    }

    public List<Food> loadFoodBySearchDocumentIds(Collection<Long> searchDocumentIds) {
        return composeItemsIntoFoods(foodItemTable.findAllBySearchDocumentIds(searchDocumentIds));
    }

    /**
     * Returns null when no row matches the barcode, and also when the matching item is neither
     * CATEGORY nor FOOD.
     */
    public Food loadFoodByBarcodeAndAlternativeBarcode(String barcode) {
        FoodItem bottomItem = foodItemTable.findByBarcodeAndAlternativeBarcode(barcode);
        if (bottomItem == null) {
            return null;
        } else {
            List<Food> foods = composeItemsIntoFoods(Collections.singletonList(bottomItem));
            return foods.isEmpty() ? null : foods.get(0);
        }
    }

    private List<Food> composeItemsIntoFoods(List<FoodItem> bottomItems) {
        bottomItems = FoodItem.filterByItemType(bottomItems, ALLOWED_TYPES);
        // load all ancestors of the items, one hierarchy level per query

        Map<UUID, FoodItem> loadedItems = new HashMap<UUID, FoodItem>();

        // Each pass records the current level in loadedItems and queries all distinct parents at
        // once, so a chain three levels deep costs three queries however many starting items share
        // it. An ancestor that is missing or of a dropped type ends its chain there.
        List<FoodItem> itemsToProcess = bottomItems;
        do {
            Set<UUID> nextParents = new HashSet<UUID>();
            for (FoodItem item : itemsToProcess) {
                loadedItems.put(item.getUuid(), item);
                if (item.getParentUuid() != null) {
                    nextParents.add(item.getParentUuid());
                }
            }
            if (!nextParents.isEmpty()) {
                List<FoodItem> nextLevelItems = foodItemTable.findAllByUuids(nextParents);
                itemsToProcess = FoodItem.filterByItemType(nextLevelItems, ALLOWED_TYPES);
            } else {
                itemsToProcess = Collections.emptyList();
            }
        } while (!itemsToProcess.isEmpty());

        List<Food> result = new ArrayList<Food>(bottomItems.size());

        for (FoodItem bottomItem : bottomItems) {
            Stack<FoodItem> hierarchy = new Stack<FoodItem>();

            // push the chain up to the root so that popping starts at the top of the hierarchy
            FoodItem item = bottomItem;
            while (item != null) {
                hierarchy.push(item);
                item = item.getParentUuid() != null ? loadedItems.get(item.getParentUuid()) : null;
            }

            Food parent = null;
            // Popping starts at the root. For a food F under category C under root R, the stack
            // holds R, C, F from the top. R becomes a Food with no parent, then C gets R as its
            // parent. The loop stops with F popped and the stack empty, so F is built last with C
            // as its parent. Each starting item gets its own Food objects for its ancestors.
            while (true) {
                item = hierarchy.pop();
                if (hierarchy.isEmpty()) {
                    break;
                }
                parent = createFood(item, parent);
            }
            Food food = createFood(item, parent);
            result.add(food);
        }
        return result;

    }

    private static Food createFood(FoodItem item, Food parent) {
        FoodStrings strings = FoodStrings.fromJson(item.getStrings());
        FoodUnits units = FoodUnits.fromJson(item.getUnits());
        return new Food(item, strings, units, parent);
    }

}
