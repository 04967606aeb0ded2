/*
 * Records where a logged food came from: master, category, custom food or recipe UUIDs, the
 * position in a result list, the search query or barcode, and two flags. Each setter returns this
 * so a source can be built in one chain, as FoodSearch does. copyWithNewResultListPosition clones
 * a source with a different position, and copyToFoodEntryExtraDataMap writes part of it into a
 * string map. The class is Serializable, so any field added must be serializable too.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.common.CollectionUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

public class FoodLoggingSource implements Serializable {
    private UUID masterFoodUuid;
    private UUID categoryMasterFoodUuid;
    private UUID customFoodUuid;
    private UUID recipeUuid;
    private Integer resultListPosition;
    private boolean isRecentResult;
    private boolean isSkipMealItem;
    private String barcode;
    private String query;

    public FoodLoggingSource setMasterFoodUuid(UUID masterFoodUuid) {
        this.masterFoodUuid = masterFoodUuid;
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

    public FoodLoggingSource setRecipeUuid(UUID recipeUuid) {
        this.recipeUuid = recipeUuid;
        return this;
    }

    public FoodLoggingSource setResultListPosition(Integer resultListPosition) {
        this.resultListPosition = resultListPosition;
        return this;
    }

    /**
     * This flag can only be turned on and no method clears it. That is why the copy method sets it
     * conditionally.
     */
    public FoodLoggingSource setRecentResult() {
        this.isRecentResult = true;
        return this;
    }

    public FoodLoggingSource setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public FoodLoggingSource setSkipMealItem() {
        this.isSkipMealItem = true;
        return this;
    }

    public FoodLoggingSource setQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * Decided only by whether a custom food UUID was set, whatever the other UUIDs hold.
     */
    public boolean isCustomFood() {
        return customFoodUuid != null;
    }

    public UUID getMasterFoodUuid() {
        return masterFoodUuid;
    }

    public UUID getCategoryMasterFoodUuid() {
        return categoryMasterFoodUuid;
    }

    public UUID getCustomFoodUuid() {
        return customFoodUuid;
    }

    public UUID getRecipeUuid() {
        return recipeUuid;
    }

    public Integer getResultListPosition() {
        return resultListPosition;
    }

    public boolean isRecentResult() {
        return isRecentResult;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getQuery() {
        return query;
    }

    public boolean isSkipMealItem() {
        return isSkipMealItem;
    }

    /**
     * Builds a fresh instance through the setters, so any new field must be added to this chain or
     * copies will lose it. For example, a source at position 3 copied with 7 keeps its ids,
     * barcode, query and flags but reports position 7.
     */
    public FoodLoggingSource copyWithNewResultListPosition(int resultListPosition) {
        FoodLoggingSource retVal = new FoodLoggingSource().setMasterFoodUuid(masterFoodUuid).setCategoryMasterFoodUuid(categoryMasterFoodUuid)
                .setCustomFoodUuid(customFoodUuid).setRecipeUuid(recipeUuid).setResultListPosition(resultListPosition).setBarcode(barcode).setQuery(query);
        // The flag setters take no argument, so each flag is copied only when it is true.
        if (isRecentResult) {
            retVal = retVal.setRecentResult();
        }
        if (isSkipMealItem) {
            retVal = retVal.setSkipMealItem();
        }
        return retVal;
    }

    /**
     * Writes the barcode, query, result position and recent flag under the keys "barcode",
     * "query", "resPos" and "recent". The UUIDs and the skip flag are not written.
     */
    public void copyToFoodEntryExtraDataMap(Map<String, String> extraData) {
        CollectionUtils.nullSafeStringMapPut(extraData, "barcode", barcode);
        CollectionUtils.nullSafeStringMapPut(extraData, "query", query);
        CollectionUtils.nullSafeStringMapPut(extraData, "resPos", resultListPosition);
        CollectionUtils.nullSafeStringMapPut(extraData, "recent", isRecentResult);
    }
}
