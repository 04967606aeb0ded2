/*
 * Names of the Search and SearchCache tables, kept as shared constants.
 */
package com.solveren.android.foodlogging.fooddatabase;

public class FoodSearchTables {
	public static final String SEARCH_TABLE_NAME = "Search";
	public static final String SEARCH_CACHE_TABLE_NAME = "SearchCache";
}
