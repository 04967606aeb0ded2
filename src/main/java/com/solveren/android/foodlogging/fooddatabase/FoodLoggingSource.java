/*
 * Records where an item to be logged came from: its position in the results list, the search query
 * or barcode, whether it was a recent result, and which master food, custom food, recipe or
 * category it refers to. The setters return this so calls can be chained.
 * copyWithNewResultListPosition rebuilds a source with a new position, and
 * copyToFoodEntryExtraDataMap writes the search-related fields into a food entry's extra data map.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.common.utils.CollectionUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the origin of data to be logged: food list position, text query, foodUuid, etc
 */
public class FoodLoggingSource implements Serializable {
    // common fields
    private Integer resultListPosition;
    // search specific fields
    private String query;
    private String barcode;
    private boolean isRecentResult;
    // food uuid specific fields
    private UUID masterFoodUuid;
    private UUID customFoodUuid;
    private UUID recipeUuid;
    // the food category picked when browsing food groups
    private UUID categoryMasterFoodUuid;

    /**
     * Only the barcode, query, result position and recent flag are written, under short keys; none
     * of the UUIDs are copied.
     */
    public void copyToFoodEntryExtraDataMap(Map<String, String> targetMap) {
        CollectionUtils.nullSafeStringMapPut(targetMap, "barcode", barcode);
        CollectionUtils.nullSafeStringMapPut(targetMap, "query", query);
        CollectionUtils.nullSafeStringMapPut(targetMap, "resPos", resultListPosition);
        CollectionUtils.nullSafeStringMapPut(targetMap, "recent", isRecentResult);
    }

    /**
     * Every field is carried over except the position; the recent flag has only a setter that
     * turns it on, so it is applied only when it was set here.
     */
    public FoodLoggingSource copyWithNewResultListPosition(int resultListPosition) {
        FoodLoggingSource foodLoggingSource =
                new FoodLoggingSource()
                .setMasterFoodUuid(masterFoodUuid)
                .setCustomFoodUuid(customFoodUuid)
                .setRecipeUuid(recipeUuid)
                .setCategoryMasterFoodUuid(categoryMasterFoodUuid)
                .setResultListPosition(resultListPosition)
                .setBarcode(barcode)
                .setQuery(query);

        return isRecentResult ? foodLoggingSource.setRecentResult() : foodLoggingSource;
    }

    public UUID getCategoryMasterFoodUuid() {
        return categoryMasterFoodUuid;
    }

    public String getBarcode() {
        return barcode;
    }

    public UUID getCustomFoodUuid() {
        return customFoodUuid;
    }

    /**
     * Precedence is master food, then custom food, then recipe; the category UUID is not
     * considered, and the result is null when none of the three is set.
     */
    public UUID getFoodUuid() {
        return masterFoodUuid != null
                ? masterFoodUuid
                : customFoodUuid != null
                ? customFoodUuid
                : recipeUuid;
    }

    public UUID getMasterFoodUuid() {
        return masterFoodUuid;
    }

    public String getQuery() {
        return query;
    }

    public UUID getRecipeUuid() {
        return recipeUuid;
    }

    public Integer getResultListPosition() {
        return resultListPosition;
    }

    /**
     * Decided only by the custom food UUID being set, whatever the other UUIDs hold.
     */
    public boolean isCustomFood() {
        return customFoodUuid != null;
    }

    public boolean isRecentResult() {
        return isRecentResult;
    }

    public FoodLoggingSource setBarcode(String newBarcode) {
        barcode = newBarcode;
        return this;
    }

    public FoodLoggingSource setCategoryMasterFoodUuid(UUID categoryMasterFoodUuid) {
        this.categoryMasterFoodUuid = categoryMasterFoodUuid;
        return this;
    }

    public FoodLoggingSource setCustomFoodUuid(UUID customFoodUuid) {
        this.customFoodUuid = customFoodUuid;
        return this;
    }

    public FoodLoggingSource setMasterFoodUuid(UUID masterFoodUuid) {
        this.masterFoodUuid = masterFoodUuid;
        return this;
    }

    public FoodLoggingSource setQuery(String newQuery) {
        query = newQuery;
        return this;
    }

    /**
     * The flag can be turned on but never back off.
     */
    public FoodLoggingSource setRecentResult() {
        isRecentResult = true;
        return this;
    }

    public FoodLoggingSource setRecipeUuid(UUID recipeUuid) {
        this.recipeUuid = recipeUuid;
        return this;
    }

    /**
     * Takes an Integer, so the position can be set back to null here, unlike in
     * copyWithNewResultListPosition.
     */
    public FoodLoggingSource setResultListPosition(Integer resultListPosition) {
        this.resultListPosition = resultListPosition;
        return this;
    }
}
