/*
 * Reads recipes from the Recipe table of a search database. Every query is built from one SELECT
 * template whose %s slot takes the WHERE clause. Values are written into the SQL text rather than
 * passed as arguments, and each returned row becomes a RecipeItem by reading its columns by name.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.food.data.SearchDatabase;
import com.solveren.food.data.SearchCursor;
import com.solveren.common.utils.SQLiteUtils;
import com.solveren.android.foodlogging.recipes.models.RecipeItem;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.UuidUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class RecipeItemTable
{
    /**
     * The %s placeholder receives an optional WHERE clause, and the column list must include every
     * column createFromRow reads by name.
     */
    private static final String SELECT_TEMPLATE = "SELECT searchDocumentId, uuid, name, imageUrl, description, nutritionalNotes, ingredientsJson, recipeStepsJson, recipeCompositionJson, tagCloudJson, preparationTime, numberOfServings, caloriesPerServing, publishDate, featureDate, sourceBy   FROM Recipe %s";

    public static final String TABLE_NAME = "Recipe";

    private final SearchDatabase database;

    public RecipeItemTable(final SearchDatabase database)
    {
        this.database = database;
    }

    /**
     * Reads the row at the cursor's current position, so the cursor must already be moved onto a
     * row.
     */
    private RecipeItem createFromRow(final SearchCursor cursor)
    {
        long searchDocumentId = cursor.getLong(cursor.getColumnIndex("searchDocumentId"));
        final UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
        final String name = cursor.getString(cursor.getColumnIndex("name"));
        String imageUrl = cursor.getString(cursor.getColumnIndex("imageUrl"));
        String description = cursor.getString(cursor.getColumnIndex("description"));
        String nutritionalNotes = cursor.getString(cursor.getColumnIndex("nutritionalNotes"));
        String ingredientsJson = cursor.getString(cursor.getColumnIndex("ingredientsJson"));
        String recipeStepsJson = cursor.getString(cursor.getColumnIndex("recipeStepsJson"));
        String recipeCompositionJson = cursor.getString(cursor.getColumnIndex("recipeCompositionJson"));
        String tagCloudJson = cursor.getString(cursor.getColumnIndex("tagCloudJson"));
        String preparationTime = cursor.getString(cursor.getColumnIndex("preparationTime"));
        int numberOfServings = cursor.getInt(cursor.getColumnIndex("numberOfServings"));
        double caloriesPerServing = cursor.getDouble(cursor.getColumnIndex("caloriesPerServing"));
        Calendar publishDate = SqliteAbstractionUtils.safeGetDate(cursor, "publishDate");
        Calendar featureDate = SqliteAbstractionUtils.safeGetDate(cursor, "featureDate");
        String sourceBy = cursor.getString(cursor.getColumnIndex("sourceBy"));

        return new RecipeItem(searchDocumentId, uuid, name, imageUrl, description, nutritionalNotes, ingredientsJson, recipeStepsJson, recipeCompositionJson, tagCloudJson, preparationTime, numberOfServings, caloriesPerServing, publishDate, featureDate, sourceBy);
    }

    /**
     * Returns the first row as a RecipeItem, or null when the query matches nothing; any further
     * rows are ignored.
     */
    private RecipeItem findSingleItem(final String whereClause, final String[] whereClauseArguments)
    {
        SearchCursor cursor = database.query(whereClause, whereClauseArguments);
        RecipeItem result = null;
        if (cursor.moveToNext())
        {
            result = createFromRow(cursor);
        }
        // The cursor is closed here after a single read, so callers never see it.
        cursor.close();
        return result;
    }

    /**
     * Collects every row in cursor order and closes the cursor once it is exhausted; no match
     * gives an empty list.
     */
    private List<RecipeItem> queryForItems(final String query, final String[] queryArguments)
    {
        SearchCursor cursor = database.query(query, queryArguments);
        final List<RecipeItem> result = new ArrayList<RecipeItem>();
        while (cursor.moveToNext())
        {
            result.add(createFromRow(cursor));
        }
        cursor.close();
        return result;
    }

    public List<RecipeItem> findAll()
    {
        // An empty string in the slot leaves the query unfiltered, returning every recipe.
        return queryForItems(String.format(SELECT_TEMPLATE, ""), null);
    }

    public List<RecipeItem> findAllBySearchDocumentIds(final List<Long> searchDocumentIds)
    {
        // Null or empty ids return early, which also avoids building an empty IN () list.
        if (CollectionUtils.isEmpty(searchDocumentIds))
        {
            return Collections.emptyList();
        }

        // Example: ids 3 and 7 give the clause WHERE searchDocumentId IN (3,7).
        String query = String.format(SELECT_TEMPLATE, ("WHERE searchDocumentId IN (" + StringUtils.join(",", searchDocumentIds) + ")"));
        return queryForItems(query, null);
    }

    public List<RecipeItem> findAllByUuids(Collection<UUID> uuids)
    {
        // No uuids returns an empty list without querying.
        if(uuids.isEmpty())
        {
            return Collections.emptyList();
        }

        // Each uuid becomes an SQLite literal before joining, matching the uuid column that
        // createFromRow reads as a blob.
        String query = String.format(SELECT_TEMPLATE, ("WHERE uuid IN (" + StringUtils.join(",", SQLiteUtils.getUuidLiteralStrings(uuids)) + ")"));
        return queryForItems(query, null);
    }

    public RecipeItem findByUuid(UUID uuid)
    {
        // Returns null when no recipe has this uuid.
        return findSingleItem(String.format(SELECT_TEMPLATE, ("WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid))), null);
    }
}
