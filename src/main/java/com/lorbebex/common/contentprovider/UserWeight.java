/*
 * Holds one weight reading, a recorded date as a long and a weight in kilograms, and converts it
 * to and from the forms a content provider uses: a Cursor row, ContentValues, and a MatrixCursor
 * row.
 */
package com.lorbebex.common.contentprovider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;

public class UserWeight {
	
	public static final String CONTENT_TYPE_PLURAL = "vnd.android.cursor.dir/com.lorbebex.userWeight";
	
	public static final String RECORDED_DATE_COLUMN = "RECORDED_DATE";
	public static final String WEIGHT_IN_KG_COLUMN = "WEIGHT_IN_KG";
	
	private long recordedDate;
	private float weightInKg;
	
	public UserWeight(long recordedDate, float weightInKg) {
		this.recordedDate = recordedDate;
		this.weightInKg = weightInKg;
	}
	
	/**
	 * Reads the cursor's current row, so the caller must position the cursor first, as moveToNext
	 * does in a read loop.
	 */
	public UserWeight(Cursor c) {
		this(c.getLong(c.getColumnIndex(RECORDED_DATE_COLUMN)),
			 c.getFloat(c.getColumnIndex(WEIGHT_IN_KG_COLUMN)));
	}

	public UserWeight(ContentValues values) {
		// Both keys must be present, since a missing key gives null and unboxing it into the long
		// or float parameter throws a NullPointerException.
		this(values.getAsLong(RECORDED_DATE_COLUMN), values.getAsFloat(WEIGHT_IN_KG_COLUMN));
	}
	
	public long getRecordedDate() {
		return recordedDate;
	}
	
	public float getWeightInKg() {
		return weightInKg;
	}
	
	public void recordToMatrixCursor(MatrixCursor cursor) {
		// The cursor's columns must be ordered date then weight, because the row is added by
		// position and not by name.
		cursor.addRow(new Object[] {recordedDate, weightInKg});
	}
	
	/**
	 * Creates a new ContentValues object for this UserWeight, for inserting into the UserWeightProvider
	 */
	public ContentValues getAsContentValues() {
		// The capacity of 2 matches the two columns put below.
		ContentValues contentValues = new ContentValues(2);
		contentValues.put(RECORDED_DATE_COLUMN, recordedDate);
		contentValues.put(WEIGHT_IN_KG_COLUMN, weightInKg);
		return contentValues;
	}

}
