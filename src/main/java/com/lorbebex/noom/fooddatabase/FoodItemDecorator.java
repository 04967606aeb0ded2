/*
 * Common view of a loaded food entry: its item type and UUID.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.wlc.foodlogging.FoodItem;

import java.util.UUID;

public interface FoodItemDecorator {

    FoodItem.FoodItemType getItemType();

    UUID getUuid();

}
