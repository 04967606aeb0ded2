package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.common.utils.MathUtils;
import com.solveren.common.utils.SQLiteUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.food.FoodType;
import com.solveren.food.RawFoodUnits;
import com.solveren.food.data.SearchCursor;
import com.solveren.food.data.SearchDatabase;
import com.solveren.model.fooddatabase.Food;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodTable {

	/**
	 * %s takes the WHERE clause built by each finder.
	 */
	private static final String SELECT_TEMPLATE =
		"SELECT searchDocumentId, uuid, categoryUuid, conditionColors, name, brand, caloriesPerG,        caloriesPerML, standardUnitIncludesJson, standardUnitExcludesJson, easyUnitsJson,        customUnitsJson, nutritionalDataJson   FROM Food %s";

	// we conditionally add "isHighProtein" when the column exists.
	private static final String SELECT_TEMPLATE_WITH_HIGH_PROTEIN =
		"SELECT searchDocumentId, uuid, categoryUuid, conditionColors, name, brand, caloriesPerG,        caloriesPerML, standardUnitIncludesJson, standardUnitExcludesJson, easyUnitsJson,        customUnitsJson, nutritionalDataJson, isHighProtein   FROM Food %s";

	/**
	 * isVerified is selected only together with isHighProtein; a table with isVerified but without
	 * isHighProtein gets the plain template.
	 */
	private static final String SELECT_TEMPLATE_WITH_HIGH_PROTEIN_AND_IS_VERIFIED =
		"SELECT searchDocumentId, uuid, categoryUuid, conditionColors, name, brand, caloriesPerG,        caloriesPerML, standardUnitIncludesJson, standardUnitExcludesJson, easyUnitsJson,        customUnitsJson, nutritionalDataJson, isVerified, isHighProtein   FROM Food %s";


	private final SearchDatabase database;
	private final FoodColorSystem colorSystem;

	public FoodTable(SearchDatabase database, FoodColorSystem colorSystem) {
		this.database = database;
		this.colorSystem = colorSystem;
	}

	/**
	 * Turns the ids into strings for the ? placeholders. Order does not matter for an IN clause;
	 * only the count has to match the placeholders.
	 */
	private String[] convertSearchDocumentIdsToSelectionParameters(Collection<Long> searchDocumentIds) {
		int i = 0;
		String[] selection = new String[searchDocumentIds.size()];
		for (Long id : searchDocumentIds) {
			selection[i++] = String.valueOf(id);
		}
		return selection;
	}

	private Food createFromRow(final SearchCursor cursor) {
		long searchDocumentId = cursor.getLong(cursor.getColumnIndex("searchDocumentId"));
		UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));

		UUID categoryUuid;
		int categoryUuidIndex = cursor.getColumnIndex("categoryUuid");
		if (!cursor.isNull(categoryUuidIndex)) {
			categoryUuid = UuidUtils.uuidFromBytes(cursor.getBlob(categoryUuidIndex));
		} else {
			categoryUuid = null;
		}

		FoodType foodType = null;
		int colorBitsIndex = cursor.getColumnIndex("conditionColors");

		// Null or zero color bits leave foodType null.
		if (!cursor.isNull(colorBitsIndex)) {
			int colorBitmask = cursor.getInt(colorBitsIndex);
			if (colorBitmask != 0) {
				// Shifts the bits down by the color system's lowest bit and reads the next five.
				// For example, with a lowest bit of 5 and a bitmask of 130 (bits 7 and 1), the
				// shifted value is 4, whose log2 is 2, so foodType is FoodType.values()[2]. Had
				// the shifted bits been 0, the lowest five bits, 2, would give index 1.
				int numOfHighestBitsToShift = colorSystem.getLowestBit();
				int shiftedColorBitmask = colorBitmask >> numOfHighestBitsToShift;
				int actualInsertedColorBit = (int) MathUtils.log2(colorBitmask & 0x1F);
				int requestedColorBits = shiftedColorBitmask & 0x1F;
				// Fall back to the lowest five bits when the color system has no bits of its own
				int requestedColorBit = requestedColorBits > 0 ? (int) MathUtils.log2(requestedColorBits) : actualInsertedColorBit;
				// The bit position indexes FoodType directly, so it has to stay below the number
				// of FoodType values.
				foodType = FoodType.values()[requestedColorBit];
			}
		}

		String name = cursor.getString(cursor.getColumnIndex("name"));
		String brand = cursor.getString(cursor.getColumnIndex("brand"));
		RawFoodUnits unitsInfo = FoodDatabaseUtils.createFromRawFoodUnitsFromCursorRow(cursor);
		String nutritionalDataJsonStr = cursor.getString(cursor.getColumnIndex("nutritionalDataJson"));
		JSONObject nutritionalDataJson = null;

		// Text that isEmpty rejects is skipped, which leaves nutritionalDataJson null, the same as
		// unparseable JSON.
		if (!StringUtilsKt.isEmpty(nutritionalDataJsonStr)) {
			try {
				nutritionalDataJson = new JSONObject(nutritionalDataJsonStr);
			} catch (JSONException e) {
				// Unparseable nutritional data is treated as missing.
			}
		}

		// if isHighProtein column exists
		Boolean isHighProtein = null;
		int isHighProteinColumnIndex = cursor.getColumnIndex("isHighProtein");
		// A -1 index means this result has no such column, so the flag stays null rather than
		// false; any positive stored value reads as true.
		if (isHighProteinColumnIndex != -1) {
			isHighProtein = cursor.getInt(isHighProteinColumnIndex) > 0;
		}

		Boolean isVerified = null;
		int isVerifiedColumnIndex = cursor.getColumnIndex("isVerified");
		if (isVerifiedColumnIndex != -1) {
			isVerified = cursor.getInt(isVerifiedColumnIndex) > 0;
		}

		return new Food(searchDocumentId, uuid, categoryUuid, foodType, name, brand, unitsInfo, nutritionalDataJson, isHighProtein, isVerified);
	}

	/**
	 * Returns the Food from the first row, or null when the query finds nothing.
	 */
	private Food findSingleItem(final String rawQuery, final String[] selectionArgs) {
		Food foodItem = null;

		SearchCursor cursor = database.query(rawQuery, selectionArgs);
		if (cursor.moveToNext()) {
			foodItem = createFromRow(cursor);
		}
		cursor.close();
		return foodItem;
	}

	private String getSelectTemplate() {
		if (hasIsVerifiedColumn() && hasIsHighProteinColumn()) {
			return SELECT_TEMPLATE_WITH_HIGH_PROTEIN_AND_IS_VERIFIED;
		} else if (hasIsHighProteinColumn()) {
			return SELECT_TEMPLATE_WITH_HIGH_PROTEIN;
		} else {
			return SELECT_TEMPLATE;
		}
	}

	/**
	 * Scans the Food table's column list by name and stops at the first match.
	 */
	private boolean hasIsHighProteinColumn() {

		boolean isHighProteinPresent = false;
		SearchCursor cursor = database.query("PRAGMA table_info(Food)", null);
		int columnIndex = cursor.getColumnIndex("name");
		while (cursor.moveToNext()) {
			String result = cursor.getString(columnIndex);
			if (result != null) {
				if (result.equals("isHighProtein")) {
					isHighProteinPresent = true;
					break;
				}
			}
		}
		cursor.close();
		return isHighProteinPresent;
	}

	/**
	 * Same scan as hasIsHighProteinColumn, looking for isVerified.
	 */
	private boolean hasIsVerifiedColumn() {

		boolean isVerifiedPresent = false;
		SearchCursor cursor = database.query("PRAGMA table_info(Food)", null);
		int columnIndex = cursor.getColumnIndex("name");
		while (cursor.moveToNext()) {
			String result = cursor.getString(columnIndex);
			if (result != null) {
				if (result.equals("isVerified")) {
					isVerifiedPresent = true;
					break;
				}
			}
		}
		cursor.close();
		return isVerifiedPresent;
	}
	/**
	 * Builds a Food for each row in cursor order; no rows gives an empty mutable list.
	 */
	private List<Food> queryForItems(final String rawQuery, final String[] selectionArgs) {
		SearchCursor cursor = database.query(rawQuery, selectionArgs);
		List<Food> foodItems = new ArrayList<Food>();

		while (cursor.moveToNext()) {
			Food food = createFromRow(cursor);
			foodItems.add(food);
		}
		cursor.close();

		return foodItems;
	}

	/**
	 * Empty input returns an empty list without querying, which also avoids an IN clause with no
	 * placeholders. Ids are bound as string parameters, one ? per id.
	 */
	public List<Food> findAllBySearchDocumentIds(Collection<Long> searchDocumentIds) {
		if (searchDocumentIds.isEmpty()) {
			return Collections.emptyList();
		}
		String placeholders = SQLiteUtils.createPlaceholderStringForInClause(searchDocumentIds.size());
		String[] selectionArgs = convertSearchDocumentIdsToSelectionParameters(searchDocumentIds);
		String query = String.format(getSelectTemplate(), "WHERE searchDocumentId IN (" + placeholders + ")");
		return queryForItems(query, selectionArgs);
	}

	/**
	 * The UUIDs are written into the SQL as literals from SQLiteUtils rather than bound, so the
	 * query passes null arguments.
	 */
	public List<Food> findAllByUuids(Collection<UUID> uuids) {
		if (uuids.isEmpty()) {
			return Collections.emptyList();
		}
		List<String> literals = SQLiteUtils.getUuidLiteralStrings(uuids);

		String query = String.format(getSelectTemplate(), "WHERE uuid IN (" + StringUtilsKt.join(",", literals) + ")");
		return queryForItems(query, null);
	}

	/**
	 * Returns null when no row has this UUID, and reads only the first row.
	 */
	public Food findByUuid(UUID uuid) {
		String query = String.format(getSelectTemplate(), "WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid));
		return findSingleItem(query, null);
	}

	/**
	 * Loads only ids, names and brands and builds the display name with Food.composeBrandAndName.
	 * Ids with no row are absent from the map, and empty input returns an empty map without a
	 * query.
	 */
	public Map<Long, String> getBrandAndNameBySearchDocumentIdMap(Collection<Long> searchDocumentIds) {
		if (searchDocumentIds.isEmpty()) {
			return Collections.emptyMap();
		}
		String placeholders = SQLiteUtils.createPlaceholderStringForInClause(searchDocumentIds.size());
		String[] selectionArgs = convertSearchDocumentIdsToSelectionParameters(searchDocumentIds);

		String sql = "SELECT searchDocumentId, name, brand " +
						"  FROM Food WHERE searchDocumentId IN (" + placeholders + ")";

		SearchCursor cursor = database.query(sql, selectionArgs);
		Map<Long, String> foodNameBySearchDocId = new HashMap<Long, String>(searchDocumentIds.size());

		while(cursor.moveToNext()) {
			long searchDocumentId = cursor.getLong(cursor.getColumnIndex("searchDocumentId"));
			String name = cursor.getString(cursor.getColumnIndex("name"));
			String brand = cursor.getString(cursor.getColumnIndex("brand"));

			foodNameBySearchDocId.put(searchDocumentId, Food.composeBrandAndName(brand, name));
		}
		cursor.close();

		return foodNameBySearchDocId;
	}


}
