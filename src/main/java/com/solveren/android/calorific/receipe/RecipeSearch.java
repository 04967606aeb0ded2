/*
 * Finds recipe search-document ids in a SearchDatabase. It does this either with a full-text MATCH
 * on user text or by looking up the recipes marked as favorites in RecipeFavoritesTable. ftsSearch
 * sanitizes and tokenizes the text with FoodSearchUtils before binding it. Both methods read one
 * long column from a SearchCursor into a collection and close the cursor before returning.
 */
package com.solveren.android.calorific.receipe;

import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable;
import com.solveren.android.foodlogging.fooddatabase.FoodSearchUtils;
import com.solveren.common.utils.SQLiteUtils;
import com.solveren.food.data.SearchCursor;
import com.solveren.food.data.SearchDatabase;
import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class RecipeSearch {

    private SearchDatabase searchDatabase;
    private RecipeFavoritesTable favoritesTable;

    public RecipeSearch(SearchDatabase searchDatabase, RecipeFavoritesTable favoritesTable) {
        this.searchDatabase = searchDatabase;
        this.favoritesTable = favoritesTable;
    }

    /**
     * The first slot takes extra clauses, and ftsSearch passes an empty string for it; the second
     * takes the WHERE text. For example, a search for "salad" yields "SELECT docid FROM
     * RecipeSearch RS  WHERE searchableContent MATCH ?".
     */
    private static String QUERY_SEARCH_FORMAT_STRING = "SELECT docid FROM RecipeSearch RS %s %s";

    /**
     * Suffix characters are stripped during sanitizing, and the text is then rewritten into the
     * FTS query syntax that gets bound to the MATCH parameter.
     */
    private String sanitizeAndTokenizeSearchString(String userSearchString) {
        boolean preserveSuffixChars = false;
        String sanitizedString =
                FoodSearchUtils.sanitizeSearchContent(userSearchString, preserveSuffixChars);
        StringBuilder tokenizedString =
                FoodSearchUtils.convertSearchToTokenizedFtsQuery(sanitizedString);
        return tokenizedString.toString();
    }

    public List<Long> ftsSearch(String searchString) {

        String queryToPassToDatabase;

        List<String> where = new ArrayList<>();
        List<String> whereArgs = new ArrayList<>();
        // When the text is empty no condition is added, so the query has no WHERE and returns
        // every docid in the table.
        if (!StringUtilsKt.isEmpty(searchString)) {
            where.add("searchableContent MATCH ?");
            whereArgs.add(sanitizeAndTokenizeSearchString(searchString));
        }

        String whereQuery = where.isEmpty() ? "" : "WHERE " + StringUtilsKt.join(" and ", where);
        queryToPassToDatabase = String.format(QUERY_SEARCH_FORMAT_STRING, "", whereQuery);
        // Null rather than an empty array is passed when nothing is bound.
        String[] whereArgsArray =
                whereArgs.isEmpty() ? null : whereArgs.toArray(new String[whereArgs.size()]);
        SearchCursor results = searchDatabase.query(queryToPassToDatabase, whereArgsArray);
        List<Long> recipeIds = new ArrayList<>(results.getCount());

        int docIdIndex = results.getColumnIndex("docid");
        while (results.moveToNext()) {
            long docId = results.getLong(docIdIndex);
            recipeIds.add(docId);
        }

        results.close();
        return recipeIds;
    }

    public Set<Long> getFavoriteSearchIds() {
        List<UUID> listOfSearchDocumentIds = favoritesTable.getFavoriteUuids();

        String ids = StringUtilsKt.join(",", SQLiteUtils.getUuidLiteralStrings(listOfSearchDocumentIds));
        // The UUIDs are inlined as literals instead of bound, and results go into a set so
        // repeated searchDocumentId values collapse to one.
        SearchCursor results = searchDatabase.query(String.format("select searchDocumentId from Recipe where uuid in (%s)", ids), null);
        Set<Long> docIds = new HashSet<>(results.getCount());
        int docIdIndex = results.getColumnIndex("searchDocumentId");

        while (results.moveToNext()) {
            docIds.add(results.getLong(docIdIndex));
        }
        results.close();

        return docIds;
    }
}
