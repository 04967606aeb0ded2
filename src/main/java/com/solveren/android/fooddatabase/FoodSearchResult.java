/*
 * Immutable search hit pairing a food's UUID and name with a float score, constructible only from
 * within this package.
 */
package com.solveren.android.fooddatabase;

import java.util.UUID;

import javax.annotation.Nonnull;

public class FoodSearchResult {
    @Nonnull
    public final UUID foodUuid;
    @Nonnull
    public final String itemName;
    public final float score;

    FoodSearchResult(@Nonnull UUID foodUuid, @Nonnull String itemName, float score) {
        this.foodUuid = foodUuid;
        this.itemName = itemName;
        this.score = score;
    }
}
