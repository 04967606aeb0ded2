/*
 * Reads rows of the "Food" table into Food objects. Each lookup fills the %s of SELECT_TEMPLATE
 * with a WHERE clause, then hands the SQL to findSingleItem or queryForItems. Those run the query,
 * turn each row into a Food through createFromRow, and close the cursor. Uuid lookups put encoded
 * uuid literals straight into the SQL, while barcode and search-document-id lookups bind string
 * parameters to placeholders. An empty id collection returns an empty immutable list or map and
 * runs no query.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.common.utils.SQLiteUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.wlc.foodlogging.Food;
import com.solveren.wlc.foodlogging.RawFoodUnits;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction.SearchCursor;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction.SearchDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FoodTable
{
	public static final String TABLE_NAME = "Food";
	/**
	 * The %s is replaced by a WHERE clause, or by nothing. The four unit JSON columns are not read
	 * here by name; they are on the row that createFromRow passes to FoodDatabaseUtils.
	 */
	private static final String SELECT_TEMPLATE = 	
			  	  	"SELECT searchDocumentId, uuid, categoryUuid, color, barcode, name, brand, caloriesPerG, caloriesPerML, " +
	       			"       standardUnitIncludesJson, standardUnitExcludesJson, easyUnitsJson, customUnitsJson " +
	  	  			"  FROM " + TABLE_NAME + " %s";
	
	private final SearchDatabase database;

	public FoodTable(SearchDatabase searchDatabase)
	{
		this.database = searchDatabase;
	}
	
	public Food findByUuid(UUID uuid)
	{
		// The uuid goes into the SQL as an encoded literal, so no selection arguments are passed.
		// With no matching row the result is null.
		String selection = "WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
		String sql = String.format(SELECT_TEMPLATE, selection);
		return findSingleItem(sql, null);
	}
	
	public List<Food> findAllByUuids(Collection<UUID> uuids)
	{
		List<Food> result;
		// Returning early avoids building an empty "IN ()" list. The returned list is immutable.
		if (uuids.isEmpty())
		{
			result = Collections.emptyList();
		}
		else
		{
			List<String> encodedUuids = SQLiteUtils.getUuidLiteralStrings(uuids);
			// With two uuids this gives "WHERE uuid IN (x,y)", where x and y are the literal
			// strings, joined by commas.
			String selection = "WHERE uuid IN (" + StringUtils.join(",", encodedUuids) + ")";
		
			String sql = String.format(SELECT_TEMPLATE, selection);
			result = queryForItems(sql, null);
		}
		return result; 
	}

	public List<Food> findAllBySearchDocumentIds(Collection<Long> searchDocumentIds)
	{
		List<Food> result;
		if (searchDocumentIds.isEmpty())
		{
			result = Collections.emptyList();
		}
		else
		{
			// One placeholder per id. For ids [12, 40, 7] there are three placeholders, bound to
			// "12", "40" and "7" in the collection's iteration order.
			String placeholders = SQLiteUtils.createPlaceholderStringForInClause(searchDocumentIds.size());
			String selection = "WHERE searchDocumentId IN (" + placeholders + ")";
			String[] selectionParameters = convertSearchDocumentIdsToSelectionParameters(searchDocumentIds);
		
			String sql = String.format(SELECT_TEMPLATE, selection);
			result = queryForItems(sql, selectionParameters);
		}
		return result; 
	}

	/**
	 * Maps each found searchDocumentId to Food.composeBrandAndName(brand, name). Ids with no row
	 * are absent from the map. If two rows share an id, the later row overwrites the earlier one.
	 */
	public Map<Long, String> getBrandAndNameBySearchDocumentIdMap(Collection<Long> searchDocumentIds)
	{
		Map<Long, String> result;
		if (searchDocumentIds.isEmpty())
		{
			result = Collections.emptyMap();
		}
		else
		{
			String placeholders = SQLiteUtils.createPlaceholderStringForInClause(searchDocumentIds.size());
			String[] selectionParameters = convertSearchDocumentIdsToSelectionParameters(searchDocumentIds);
			
		  	String sql =
		  			"SELECT searchDocumentId, name, brand " +
		  	  	    "  FROM " + TABLE_NAME +  
		  	        " WHERE searchDocumentId IN (" + placeholders + ")";
		  	
			SearchCursor cursor = database.query(sql, selectionParameters);
			result = new HashMap<Long, String>(searchDocumentIds.size());
			while (cursor.moveToNext())
			{
				long searchDocumentId = cursor.getLong(cursor.getColumnIndex("searchDocumentId"));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				String brand = cursor.getString(cursor.getColumnIndex("brand"));
				
				result.put(searchDocumentId, Food.composeBrandAndName(brand, name));
			}
			cursor.close();
		}
		return result; 
	}

	/**
	 * Converts the ids to strings in iteration order, so the array lines up with the placeholders
	 * built from the same size.
	 */
	private String[] convertSearchDocumentIdsToSelectionParameters(Collection<Long> searchDocumentIds)
	{
		String[] result = new String[searchDocumentIds.size()];
		int index = 0;
		for (Long searchDocumentId : searchDocumentIds)
		{
			result[index] = String.valueOf(searchDocumentId);
			index++;
		}
		return result;
	}
	
	/**
	 * Only the first row is used. With no rows the result is null.
	 */
	private Food findSingleItem(String sql, String[] selectionArgs)
	{
		SearchCursor c = database.query(sql, selectionArgs);
		Food food = null;
		if (c.moveToNext())
		{
			food = createFromRow(c);
		}
		c.close();
		return food;
	}

	public Food findByBarcodeAndAlternativeBarcode(String barcode)
	{
		// The barcode and its alternatives each get a placeholder. With no ORDER BY, if several
		// rows match, the first row the cursor yields wins.
		String[] queriedBarcodes = BarcodeUtils.getBarcodeWithAlternatives(barcode);
		String placeholders = SQLiteUtils.createPlaceholderStringForInClause(queriedBarcodes.length);
		String selection = "WHERE barcode IN (" + placeholders + ")";		
		String sql = String.format(SELECT_TEMPLATE, selection);
		return findSingleItem(sql, queriedBarcodes);
	}

	private List<Food> queryForItems(String sql, String[] selectionArgs)
	{
		SearchCursor c = database.query(sql, selectionArgs);
		List<Food> result = new ArrayList<Food>();
		while (c.moveToNext())
		{
			Food food = createFromRow(c);
			result.add(food);
		}
		c.close();
		return result;
	}

	private Food createFromRow(SearchCursor c)
	{
		long searchDocumentId = c.getLong(c.getColumnIndex("searchDocumentId"));
		UUID uuid = UuidUtils.uuidFromBytes(c.getBlob(c.getColumnIndex("uuid")));
		
		// A NULL categoryUuid column leaves categoryUuid null instead of decoding a blob.
		UUID categoryUuid = null;
		int categoryUuidColumnIndex = c.getColumnIndex("categoryUuid");
		if (!c.isNull(categoryUuidColumnIndex))
		{
			categoryUuid = UuidUtils.uuidFromBytes(c.getBlob(categoryUuidColumnIndex));
		}
		FoodType color = null;
		String colorString = c.getString(c.getColumnIndex("color"));
		// A null or empty color leaves color null. Any other value must exactly match a FoodType
		// constant name, or Enum.valueOf throws IllegalArgumentException.
		if (!StringUtils.isEmpty(colorString))
		{
			color = FoodType.valueOf(colorString);
		}
		String barcode = c.getString(c.getColumnIndex("barcode"));
		String name = c.getString(c.getColumnIndex("name"));
		String brand = c.getString(c.getColumnIndex("brand"));

		RawFoodUnits rawFoodUnits = FoodDatabaseUtils.createFromRawFoodUnitsFromCursorRow(c);
		
		// This version's Food holds no barcode, and this table's rows carry no nutritional data.
		return new Food(searchDocumentId, uuid, categoryUuid, color, name, brand, rawFoodUnits, null);
	}
	
}
