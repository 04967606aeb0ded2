/*
 * Builds RawFoodUnits from the current row of a SearchCursor by reading the calorie-density and
 * unit JSON columns by name, through private helpers that look up each column's index.
 */
package com.solveren.android.foodlogging.fooddatabase

import com.solveren.food.RawFoodUnits
import com.solveren.food.data.SearchCursor

object FoodDatabaseUtils {
    @JvmStatic
    fun createFromRawFoodUnitsFromCursorRow(cursor: SearchCursor): RawFoodUnits = RawFoodUnits(
        cursor.getOptDouble("caloriesPerG"),
        cursor.getOptDouble("caloriesPerML"),
        cursor.getString("standardUnitIncludesJson"),
        cursor.getString("standardUnitExcludesJson"),
        cursor.getString("easyUnitsJson"),
        cursor.getString("customUnitsJson"),
    )

    private fun SearchCursor.getOptDouble(columnName: String): Double? {
        val index = getColumnIndex(columnName)
        // Checks for null first so that a SQL NULL cell becomes a Kotlin null rather than a
        // number.
        return if (isNull(index)) null else getDouble(index)
    }

    private fun SearchCursor.getString(columnName: String): String? {
        return getString(getColumnIndex(columnName))
    }
}
