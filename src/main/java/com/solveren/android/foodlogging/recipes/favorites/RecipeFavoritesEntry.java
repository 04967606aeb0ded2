/*
 * Holds one row of the recipe favorites table: the row's own UUID, the UUID of the favorited
 * recipe and when it was added. Only the row UUID has a setter, so the table can assign one just
 * before inserting.
 */
package com.solveren.android.foodlogging.recipes.favorites;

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
		return recipeUuid;
	}

	public Calendar getTimeInserted() {
		return timeInserted;
	}
	
	public UUID getUuid() {
		return uuid;
	}
	
	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}
}
