/*
 * Turns a search string, an optional meal type and an optional favorites-only flag into a list of
 * full-text-search docids from the search database. Each public finder calls ftsSearch, which
 * builds one SQL query over RecipeSearch and then filters its rows in memory. The search text goes
 * through FoodSearchUtils for sanitizing and tokenizing before it is bound to MATCH. When only
 * favorites are wanted, getFavoriteSearchIds first maps the favorite recipe UUIDs from
 * RecipeFavoritesTable to search document ids. Each docid is then checked against that set.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.food.data.SearchDatabase;
import android.content.Context;

import com.solveren.food.data.SearchCursor;
import com.solveren.common.utils.SQLiteUtils;
import com.solveren.android.foodlogging.recipes.favorites.RecipeFavoritesTable;
import com.solveren.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Searches over recipes in the search database via Sqlite full text search, optionally restricted to a meal type
 * or to the user's favorite recipes.
 */
public class RecipeSearch
{

    // full text search queries to get docids only
    private static String QUERY_SEARCH_FORMAT_STRING = "SELECT docid FROM RecipeSearch RS %s %s";

    private SearchDatabase searchDatabase;

    private RecipeFavoritesTable favoritesTable;

    public RecipeSearch(SearchDatabase searchDatabase, Context context)
    {
        this.searchDatabase = searchDatabase;
        favoritesTable = RecipeFavoritesTable.getInstance(context);
    }

    /**
     * Returns docids in cursor order. With an empty search string and no meal type, no WHERE
     * clause is added, so every docid in RecipeSearch is returned.
     */
    private List<Long> ftsSearch(String searchString, RecipeMealTypeName mealTypeName,
        boolean findOnlyFavorites)
    {
        List<String> whereClauses = new ArrayList<String>();

        // Stays null when there is no search text, because the only bound parameter belongs to the
        // MATCH clause.
        String[] queryArgs = null;

        if (!StringUtils.isEmpty(searchString))
        {
            whereClauses.add("searchableContent MATCH ?");
            queryArgs = new String[] { sanitizeAndTokenizeSearchString(searchString) };
        }

        if (mealTypeName != null)
        {
            // Shifts the docid right by 23 and tests the meal type's bit. For example, if getBit()
            // returns 4, the row passes only when bit 25 of the docid is set.
            whereClauses.add(String.format("(docid >> 23 & %d) = %d", mealTypeName.getBit(), mealTypeName.getBit()));
        }

        String condition = whereClauses.isEmpty() ? "" : "WHERE " + StringUtils.join(" and ", whereClauses);
        // The first placeholder of the format string is always filled with an empty string.
        String sql = String.format(QUERY_SEARCH_FORMAT_STRING, "", condition);

        Set<Long> favoriteSearchDocumentIds = null;
        // The favorite ids are loaded before the main query so each row can be tested against
        // them.
        if (findOnlyFavorites)
        {
            favoriteSearchDocumentIds = getFavoriteSearchIds();
        }

        SearchCursor cursor =
            searchDatabase.query(sql, queryArgs);
        List<Long> recipeSearchDocumentIds = new ArrayList<Long>(cursor.getCount());
        int docidIndex = cursor.getColumnIndex("docid");
        while (cursor.moveToNext())
        {
            Long searchDocumentId = cursor.getLong(docidIndex);
            // The short-circuit keeps the null set from being read when findOnlyFavorites is
            // false.
            if (findOnlyFavorites && !favoriteSearchDocumentIds.contains(searchDocumentId))
            {
                continue;
            }
            recipeSearchDocumentIds.add(searchDocumentId);
        }
        cursor.close();
        return recipeSearchDocumentIds;
    }

    private Set<Long> getFavoriteSearchIds()
    {
        // The UUIDs are put inline as SQL literals rather than bound as parameters.
        String sql = String.format("select searchDocumentId from Recipe where uuid in (%s)",
            StringUtils.join(",", SQLiteUtils.getUuidLiteralStrings(favoritesTable.getFavoriteUuids())));
        SearchCursor cursor = searchDatabase.query(sql, null);
        Set<Long> searchIdSet = new HashSet<Long>(cursor.getCount());
        int docidIndex = cursor.getColumnIndex("searchDocumentId");
        while (cursor.moveToNext())
        {
            searchIdSet.add(cursor.getLong(docidIndex));
        }
        cursor.close();
        return searchIdSet;
    }

    private String sanitizeAndTokenizeSearchString(String searchString)
    {
        return FoodSearchUtils.convertSearchToTokenizedFtsQuery(
            FoodSearchUtils.sanitizeSearchContent(searchString, false)).toString();
    }

    public List<Long> findDocIds(String searchString)
    {
        return ftsSearch(searchString, null, false);
    }

    public List<Long> findFavoriteDocIds(String searchString)
    {
        return ftsSearch(searchString, null, true);
    }

    public List<Long> findMealTypeDocIds(String searchString, RecipeMealTypeName mealType)
    {
        return ftsSearch(searchString, mealType, false);
    }
}
