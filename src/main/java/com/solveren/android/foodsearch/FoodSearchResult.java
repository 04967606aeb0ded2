/*
 * Immutable value holding a food's UUID, its display name and a float score; only code in this
 * package can build one.
 */
package com.solveren.android.foodsearch;

import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * Holds one result of a food search.
 */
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
