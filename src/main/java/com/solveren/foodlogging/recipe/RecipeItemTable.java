/*
 * Reads recipe rows from the preloaded food database and maps each row to a RecipeItem. Both
 * public finders build a SELECT from one template and add the isPremium column only when the
 * database metadata says it exists. They run the query through the SearchDatabase wrapper and
 * convert every row with createFromRow. Ids and UUIDs are inlined into the SQL text rather than
 * bound as arguments.
 */
package com.solveren.foodlogging.recipe;

import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstractionUtils;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.SQLiteUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.food.data.SearchCursor;
import com.solveren.food.data.SearchDatabase;
import com.solveren.foodlogging.recipe.models.RecipeItem;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * This class handles querying the recipe records *without* including the ingredient and related food information.
 * For getting full recipe details including ingredient information use the RecipeLoader.
 */
public class RecipeItemTable {

    public static final String TABLE_NAME = "Recipe";
    /**
     * The first %s takes either an empty string or "isPremium, ", so the optional column lands
     * just before sourceBy. The second %s takes the WHERE clause plus any ORDER BY. Column names
     * here must match the names read in createFromRow.
     */
    private static final String SELECT_TEMPLATE = "SELECT searchDocumentId, uuid, name, imageUrl, description, nutritionalNotes, ingredientsJson, recipeStepsJson, recipeCompositionJson, tagCloudJson, preparationTime, numberOfServings, caloriesPerServing, publishDate, featureDate, %ssourceBy   FROM Recipe %s";

    private final SearchDatabase searchDatabase;
    private final PreloadedDatabase<MasterFoodsDatabaseDefinition> preloadedDatabase;

    /**
     * The SearchDatabase is created once from the preloaded database's Android database and reused
     * for every query made by this instance.
     */
    public RecipeItemTable(PreloadedDatabase<MasterFoodsDatabaseDefinition> preloadedDatabase) {
        this.preloadedDatabase = preloadedDatabase;
        searchDatabase = SqliteAbstraction.onAndroid(preloadedDatabase.getDatabase());
    }

    /**
     * Columns are looked up by name, so their order in the SELECT does not matter. isPremium is
     * read only when the cursor has that column; a missing column gives index -1 and the value
     * stays 0. The two dates are read through safeGetDate rather than directly.
     */
    private RecipeItem createFromRow(SearchCursor cursor) {
        long searchDocumentId = cursor.getLong(cursor.getColumnIndex("searchDocumentId"));
        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
        String name = cursor.getString(cursor.getColumnIndex("name"));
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
        int isPremium = 0;
        int isPremiumColumnIndex = cursor.getColumnIndex("isPremium");
        if(isPremiumColumnIndex != -1) {
            isPremium = cursor.getInt(isPremiumColumnIndex);
        }
        String sourceBy = cursor.getString(cursor.getColumnIndex("sourceBy"));
        return new RecipeItem(searchDocumentId,
                uuid,
                name,
                imageUrl,
                description,
                nutritionalNotes,
                ingredientsJson,
                recipeStepsJson,
                recipeCompositionJson,
                tagCloudJson,
                preparationTime,
                numberOfServings,
                caloriesPerServing,
                publishDate,
                featureDate,
                isPremium,
                sourceBy);
    }

    /**
     * With no metadata, the query never asks for isPremium. Otherwise the language code, schema
     * version and database version decide. For example, if the check passes and the clause is
     * "WHERE uuid IN (...)", the SELECT lists featureDate, isPremium, sourceBy FROM Recipe WHERE
     * uuid IN (...).
     */
    private String createQuery(@Nullable String whereClause) {
        PreloadedDatabaseMetaData metaData = preloadedDatabase.getPreloadedMetaData();
        String queryString = "";
        if(metaData != null) {
            boolean shouldHavePremiumColumn = new RecipeItemTableColumnVerification().shouldHavePremiumColumn(metaData.getLanguageCode(), metaData.getSchemaVersion(), metaData.getDatabaseVersion());
            if(shouldHavePremiumColumn) {
                queryString = "isPremium, ";
            }
        }


        return String.format(SELECT_TEMPLATE, queryString, whereClause);
    }

    /**
     * Reads every row into a new mutable list in the cursor's order and closes the cursor after
     * the last row. A query with no matches yields an empty list.
     */
    private List<RecipeItem> queryForItems(String query, String[] args) {
        SearchCursor cursor = searchDatabase.query(query, args);
        List<RecipeItem> items = new ArrayList<>();
        while(cursor.moveToNext()) {
            items.add(createFromRow(cursor));
        }
        cursor.close();
        return items;
    }

    public List<RecipeItem> findAllBySearchDocumentIds(List<Long> searchDocIds) {
        // An empty id list returns an immutable empty list without touching the database, which
        // also keeps the IN clause from being empty.
        if(CollectionUtils.isEmpty(searchDocIds)) {
            return Collections.emptyList();
        }
        // The ids are inlined as literals, so no bind args are passed. INSTR keeps the caller's
        // order by sorting on the position of each comma-wrapped id in the comma-wrapped joined
        // string. For example, ids [12, 3] give ',12,3,', so 12 sorts at 1 and 3 sorts at 4.
        String query = createQuery("WHERE searchDocumentId IN (" + StringUtilsKt.join(",", searchDocIds) + ") " +
                "ORDER BY INSTR( '," + StringUtilsKt.join(",", searchDocIds) + ",', ',' || searchDocumentId || ',' )");
        return queryForItems(query, null);
    }

    /**
     * Empty input returns an immutable empty list without running a query. SQLiteUtils turns the
     * UUIDs into SQL literal strings, which are joined into the IN list. There is no ORDER BY, so
     * rows come back in whatever order SQLite yields.
     */
    public List<RecipeItem> findAllByUuids(Collection<UUID> uuids) {
        if(uuids.isEmpty()) {
            return Collections.emptyList();
        } else {
            String whereClause = "WHERE uuid IN (" + StringUtilsKt.join(",", SQLiteUtils.getUuidLiteralStrings(uuids)) + ")";
            String query = createQuery(whereClause);
            return queryForItems(query, null);
        }
    }

}
