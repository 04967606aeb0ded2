/*
 * Holds one favorited recipe row: its own UUID, the favorited recipe's UUID and the time it was
 * favorited.
 */
package com.solveren.android.calorific.receipe.favorite;

import java.util.Calendar;
import java.util.UUID;

public class RecipeFavoritesEntry {

    private UUID uuid;
    private UUID recipeUuid;
    private Calendar timeInserted;

    public RecipeFavoritesEntry(UUID uuid, UUID recipeUuid, Calendar timeInserted) {
        this.uuid = uuid;
        this.recipeUuid = recipeUuid;
        this.timeInserted = timeInserted;
    }

    public UUID getRecipeUuid() {
        return this.recipeUuid;
    }

    public Calendar getTimeInserted() {
        return this.timeInserted;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    /**
     * Used to fill in a random UUID before insert when the entry was built with none.
     */
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
