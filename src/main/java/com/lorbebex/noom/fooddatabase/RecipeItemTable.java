/*
 * Reads rows of the "Recipe" table into RecipeItem objects. Each lookup fills the %s of
 * SELECT_TEMPLATE with a WHERE clause, or with nothing for findAll, and passes the SQL to
 * findSingleItem or queryForItems. Those walk the cursor, build one RecipeItem per row through
 * createFromRow, and close the cursor. Every query here puts its values straight into the SQL text
 * and binds no selection arguments. Empty id collections return an empty immutable list without
 * querying.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.common.utils.SQLiteUtils;
import com.solveren.common.CollectionUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.wlc.foodlogging.RecipeItem;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction.SearchCursor;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction.SearchDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class RecipeItemTable {

	public static final String TABLE_NAME = "Recipe";
	/**
	 * The %s takes the WHERE clause, or the empty string in findAll. The JSON columns are read as
	 * raw strings and passed on unparsed.
	 */
	private static final String SELECT_TEMPLATE =
			"SELECT searchDocumentId, uuid, name, imageUrl, description, nutritionalNotes, ingredientsJson, recipeStepsJson, recipeCompositionJson, tagCloudJson, preparationTime, numberOfServings, caloriesPerServing, publishDate, featureDate, sourceBy " +
			"  FROM " + TABLE_NAME + " %s";

	private final SearchDatabase database;

	public RecipeItemTable(SearchDatabase database) {
		this.database = database;
	}

    public RecipeItem findByUuid(UUID uuid)
    {
        // The uuid is put into the SQL as an encoded literal. With no matching row the result is
        // null.
        String selection = "WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
        String sql = String.format(SELECT_TEMPLATE, selection);
        return findSingleItem(sql, null);
    }

    public List<RecipeItem> findAllByUuids(Collection<UUID> uuids)
    {
        List<RecipeItem> result;
        if (uuids.isEmpty())
        {
            result = Collections.emptyList();
        }
        else
        {
            List<String> encodedUuids = SQLiteUtils.getUuidLiteralStrings(uuids);
            // With two uuids this gives "WHERE uuid IN (x,y)" from the encoded literals.
            String selection = "WHERE uuid IN (" + StringUtils.join(",", encodedUuids) + ")";

            String sql = String.format(SELECT_TEMPLATE, selection);
            result = queryForItems(sql, null);
        }
        return result;
    }

	public List<RecipeItem> findAllBySearchDocumentIds(List<Long> searchDocumentIds)
	{
		List<RecipeItem> result;
		// Skipping empty input avoids building an empty "IN ()" list.
		if (CollectionUtils.isEmpty(searchDocumentIds)) {
			result = Collections.emptyList();
		}
		else {
			// The ids are numbers joined by commas, so [3, 17] gives "WHERE searchDocumentId IN
			// (3,17)".
			String selection = "WHERE searchDocumentId IN (" + StringUtils.join(",", searchDocumentIds) + ")";
			String sql = String.format(SELECT_TEMPLATE, selection);
			result = queryForItems(sql, null);
		}
		return result;
	}
    
    public List<RecipeItem> findAll()
    {
    	// The empty selection leaves no WHERE clause and no ORDER BY, so every row comes back in
    	// whatever order the database returns.
    	String sql = String.format(SELECT_TEMPLATE, "");
    	return queryForItems(sql, null);
    }
    
    /**
     * Only the first row is used. With no rows the result is null.
     */
    private RecipeItem findSingleItem(String sql, String[] selectionArgs)
    {
        SearchCursor c = database.query(sql, selectionArgs);
        RecipeItem recipeItem = null;
        if (c.moveToNext())
        {
            recipeItem = createFromRow(c);
        }
        c.close();
        return recipeItem;
    }

    /**
     * Collects one RecipeItem per row in cursor order and closes the cursor once every row is
     * read.
     */
    private List<RecipeItem> queryForItems(String sql, String[] selectionArgs)
    {
        SearchCursor c = database.query(sql, selectionArgs);
        List<RecipeItem> result = new ArrayList<RecipeItem>();
        while (c.moveToNext())
        {
            RecipeItem recipeItem = createFromRow(c);
            result.add(recipeItem);
        }
        c.close();
        return result;
    }
    
    /**
     * Reads each selected column by name. The sourceBy column becomes the attribution argument.
     * The two dates are read through SqliteAbstractionUtils.safeGetDate, not directly from the
     * cursor.
     */
    private RecipeItem createFromRow(SearchCursor c)
    {
		long searchDocId = c.getLong(c.getColumnIndex("searchDocumentId"));
		UUID uuid = UuidUtils.uuidFromBytes(c.getBlob(c.getColumnIndex("uuid")));		
		String name = c.getString(c.getColumnIndex("name"));
		String imageUrl = c.getString(c.getColumnIndex("imageUrl"));
		String description = c.getString(c.getColumnIndex("description"));
		String nutritionalNotes = c.getString(c.getColumnIndex("nutritionalNotes"));
		String ingredientsJson = c.getString(c.getColumnIndex("ingredientsJson"));
		String recipeStepsJson  = c.getString(c.getColumnIndex("recipeStepsJson"));
		String recipeCompositionJson  = c.getString(c.getColumnIndex("recipeCompositionJson"));
        String tagCloudJson = c.getString(c.getColumnIndex("tagCloudJson"));
		String preparationTime = c.getString(c.getColumnIndex("preparationTime"));
		int numberOfServings = c.getInt(c.getColumnIndex("numberOfServings"));
		double caloriesPerServing = c.getDouble(c.getColumnIndex("caloriesPerServing"));
		Calendar publishDate = SqliteAbstractionUtils.safeGetDate(c, "publishDate");
		Calendar featureDate = SqliteAbstractionUtils.safeGetDate(c, "featureDate");
		String attribution = c.getString(c.getColumnIndex("sourceBy"));
    	
    	
    	RecipeItem result = new RecipeItem(searchDocId, uuid, name, imageUrl, description, nutritionalNotes, ingredientsJson, 
    			recipeStepsJson, recipeCompositionJson,  tagCloudJson, preparationTime, numberOfServings, caloriesPerServing, 
    			publishDate, featureDate, attribution);
    	return result;
    }
	
}
