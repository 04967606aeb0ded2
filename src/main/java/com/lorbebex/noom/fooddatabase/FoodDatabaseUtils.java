/*
 * Reads the calorie and unit columns of the cursor's current row into a RawFoodUnits. Any query
 * that selects these six columns can share this reader.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.wlc.foodlogging.RawFoodUnits;

public class FoodDatabaseUtils {

    public static RawFoodUnits createFromRawFoodUnitsFromCursorRow(SqliteAbstraction.SearchCursor cursor) {
        Double caloriesPerG = null;
        int caloriesPerGIndex = cursor.getColumnIndex("caloriesPerG");
        // isNull is checked before getDouble so that a SQL NULL stays a null Double rather than
        // being read as a number. This keeps an unknown calorie value distinct from zero.
        if (!cursor.isNull(caloriesPerGIndex)) {
            caloriesPerG = cursor.getDouble(caloriesPerGIndex);
        }
        Double caloriesPerML = null;
        int caloriesPerMLIndex = cursor.getColumnIndex("caloriesPerML");
        if (!cursor.isNull(caloriesPerMLIndex)) {
            caloriesPerML = cursor.getDouble(caloriesPerMLIndex);
        }
        // The four unit columns are passed on as raw JSON text without parsing.
        String standardUnitIncludesJson = cursor.getString(cursor.getColumnIndex("standardUnitIncludesJson"));
        String standardUnitExcludesJson = cursor.getString(cursor.getColumnIndex("standardUnitExcludesJson"));
        String easyUnitsJson = cursor.getString(cursor.getColumnIndex("easyUnitsJson"));
        String customUnitsJson = cursor.getString(cursor.getColumnIndex("customUnitsJson"));
        return new RawFoodUnits(caloriesPerG, caloriesPerML,
                standardUnitIncludesJson, standardUnitExcludesJson, easyUnitsJson, customUnitsJson);
    }
}
