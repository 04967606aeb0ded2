/*
 * Finds the food UUID for a scanned barcode by querying the Barcodes table once, with every
 * alternative spelling from BarcodeUtils in an IN clause.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.common.utils.SQLiteUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.food.data.SearchCursor;
import com.solveren.food.data.SearchDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

public class BarcodesTable {

	public static final String TABLE_NAME = "Barcodes";

	private static final String SELECT_TEMPLATE = "SELECT foodUuid, barcode FROM " + TABLE_NAME + " %s";

	private final SearchDatabase database;

	public BarcodesTable(SearchDatabase database) {
		this.database = database;
	}

	private List<UUID> findUUIDs(String selection, String[] selectionArgs) {
		// selection is the complete SQL statement built from SELECT_TEMPLATE, with one bound
		// argument per placeholder.
		final SearchCursor cursor = database.query(selection, selectionArgs);

		final List<UUID> results = new ArrayList<>();
		// Reads at most the first row, and the cursor is closed before returning.
		if (cursor.moveToNext()) {
			results.add(getUUIDFromRow(cursor));
		}
		cursor.close();

		return results;
	}

	private UUID getUUIDFromRow(SearchCursor cursor) {
		return UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("foodUuid")));
	}

	@Nullable
	public UUID findByBarcodeAndAlternativeBarcode(String rawBarcode) {
		final String[] barcodeArgs = BarcodeUtils.getBarcodeWithAlternatives(rawBarcode);
		String sql = String.format(SELECT_TEMPLATE,"WHERE barcode IN (" + SQLiteUtils.createPlaceholderStringForInClause(barcodeArgs.length) + ")");
		List<UUID> uuids = findUUIDs(sql, barcodeArgs);
		// Without ORDER BY, which matching row comes first is up to the database, not the order of
		// the alternatives.
		return uuids.isEmpty() ? null : uuids.get(0);
	}
}
