/*
 * Finds recipe search document ids in the RecipeSearch full-text table. A search can be narrowed
 * by a text match, by a meal type encoded in the doc id's bits, or to the user's favorites. All
 * three public finders funnel into ftsSearch, which assembles the WHERE clause and runs the query.
 * It then filters favorites in Java against ids looked up from the Recipe table.
 */
package com.lorbebex.noom.fooddatabase;

import android.content.Context;

import com.solveren.common.utils.SQLiteUtils;
import com.lorbebex.calorific.recipefavorites.RecipeFavoritesTable;
import com.solveren.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class RecipeSearch {
    /**
     * The first placeholder takes extra table or join text and the second takes the WHERE clause;
     * either may be empty.
     */
    private static String QUERY_SEARCH_FORMAT_STRING = "SELECT docid FROM RecipeSearch RS %s %s";         // leftjoin, where

    private SqliteAbstraction.SearchDatabase searchDatabase;
    private RecipeFavoritesTable favoritesTable;

    public RecipeSearch( SqliteAbstraction.SearchDatabase searchDatabase, Context appContext ) {
        this.searchDatabase = searchDatabase;
        this.favoritesTable = RecipeFavoritesTable.getInstance( appContext );
    }

    public List<Long> findDocIds( String searchString ) {
        return ftsSearch( searchString, null, false );
    }

    public List<Long> findFavoriteDocIds( String searchString ) {
        return ftsSearch( searchString, null, true );
    }

    public List<Long> findMealTypeDocIds( String searchString, RecipeMealTypeName recipeMealTypeName ) {
        return ftsSearch( searchString, recipeMealTypeName, false );
    }

    /**
     * Cleans the raw input and turns it into a tokenized FTS MATCH expression, which is bound as a
     * query argument rather than formatted into the SQL.
     */
    private String sanitizeAndTokenizeSearchString( String rawSearchString ) {
        final String sanitizeSearchContent = FoodSearchUtils.sanitizeSearchContent( rawSearchString, false );
        final StringBuilder ftsQueryBuilder = FoodSearchUtils.convertSearchToTokenizedFtsQuery( sanitizeSearchContent );
        return ftsQueryBuilder.toString();
    }

    /**
     * Maps the favorite recipe UUIDs from favoritesTable to their searchDocumentId values through
     * an IN list built from UUID literals.
     */
    private Set<Long> getFavoriteSearchIds() {
        final String sql = "select searchDocumentId from Recipe where uuid in (%s)";

        final List<UUID> favoriteUuids = this.favoritesTable.getFavoriteUuids();
        final List<String> favoriteUuidStrings = SQLiteUtils.getUuidLiteralStrings( favoriteUuids );

        final String formattedSql = String.format( sql, StringUtils.join( ",", favoriteUuidStrings ) );

        final SqliteAbstraction.SearchCursor cursor = this.searchDatabase.query( formattedSql, null );

        final Set<Long> results = new HashSet<Long>( cursor.getCount() );
        final int docIdColumnIndex = cursor.getColumnIndex( "searchDocumentId" );
        while ( cursor.moveToNext() ) {
            results.add( cursor.getLong( docIdColumnIndex ) );
        }
        cursor.close();
        return results;
    }

    /**
     * With an empty search string and no meal type, no WHERE clause is built and every doc id in
     * the table is returned. Results keep the cursor's order.
     */
    private List<Long> ftsSearch( String searchString, RecipeMealTypeName recipeMealTypeName, boolean onlyFavourites ) {
        String[] selectionArgs;

        List<String> whereList = new ArrayList<String>();
        selectionArgs = null;

        if ( !StringUtils.isEmpty( searchString ) ) {
            whereList.add( "searchableContent MATCH ?" );
            selectionArgs = new String[]{
                    sanitizeAndTokenizeSearchString( searchString )
            };
        }

        // Example: for LUNCH (bit 2) the clause is (docid >> 23 & 2) = 2. It holds for any doc id
        // whose meal bitmap includes lunch, whatever its other meal bits are.
        if( recipeMealTypeName != null ){
            // the meal type bitmap sits right above the 23 qir score bits of the doc id
            whereList.add( String.format( "(docid >> 23 & %d) = %d",
                        recipeMealTypeName.getBit(),
                        recipeMealTypeName.getBit()));
        }

        String where = whereList.isEmpty() ? "" : "WHERE " + StringUtils.join(" and ",whereList);

        String tables = "";
        String sql = String.format( QUERY_SEARCH_FORMAT_STRING, tables, where );
        Set<Long> favoriteSearchIds = null;
        // Favorites are resolved before the main query so that each row can be checked against the
        // set as it is read.
        if ( onlyFavourites ) {
            favoriteSearchIds = getFavoriteSearchIds();
        }

        final SqliteAbstraction.SearchCursor cursor = this.searchDatabase.query( sql, selectionArgs );
        List<Long> results = new ArrayList<Long>( cursor.getCount() );
        int docIdColumnIndex = cursor.getColumnIndex( "docid" );
        while ( cursor.moveToNext() ) {
            Long searchId = cursor.getLong( docIdColumnIndex );

            // Favorite filtering happens here rather than in SQL, so non-favorite rows are still
            // read from the cursor and then skipped.
            if ( onlyFavourites && !favoriteSearchIds.contains( searchId ) ) {
                continue;
            }
            results.add( searchId );
        }
        cursor.close();
        return results;
    }
}
