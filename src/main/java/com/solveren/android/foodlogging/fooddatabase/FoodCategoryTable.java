/*
 * Reads every row of the FoodCategory table into FoodCategory objects. Each query fills a cursor,
 * and createFromRow turns the current row into a category by reading the columns by name; the unit
 * columns are parsed by FoodDatabaseUtils. queryMultiple collects all rows, querySingle takes only
 * the first, and both close the cursor when they are done.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.common.utils.UuidUtils;
import com.solveren.food.FoodCategory;
import com.solveren.food.FoodType;
import com.solveren.food.RawFoodUnits;
import com.solveren.food.data.FoodTypeSql;
import com.solveren.food.data.FoodTypeSqlKt;
import com.solveren.food.data.SearchCursor;
import com.solveren.food.data.SearchDatabase;
import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Represents access to the FoodCategory table.
 */
public class FoodCategoryTable {
    public static final String TABLE_NAME = "FoodCategory";
    /**
     * The trailing %s takes an optional clause such as a WHERE; getAll fills it with an empty
     * string to select every row.
     */
    private static final String SELECT_TEMPLATE = "SELECT " +
            "uuid, code, color, name, description, caloriesPerG, caloriesPerML, " +
            "       standardUnitIncludesJson, standardUnitExcludesJson, easyUnitsJson, customUnitsJson " +
            "  FROM " + TABLE_NAME + " %s";

    private final SearchDatabase database;

    public FoodCategoryTable(SearchDatabase database) {
        this.database = database;
    }

    /**
     * Column positions are looked up by name, so the select list can change order without breaking
     * this method.
     */
    private FoodCategory createFromRow(SearchCursor cursor) {
        int columnIndex = cursor.getColumnIndex("uuid");
        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(columnIndex));
        String code = cursor.getString(cursor.getColumnIndex("code"));

        String colorName = cursor.getString(cursor.getColumnIndex("color"));
        FoodType color = null;
        // An empty or null color leaves the category without a color; any other value must match a
        // name accepted by FoodTypeSql.valueOf.
        if (!StringUtilsKt.isEmpty(colorName)) {
            color = FoodTypeSqlKt.fromSql(FoodTypeSql.valueOf(colorName));
        }

        String name = cursor.getString(cursor.getColumnIndex("name"));
        String description = cursor.getString(cursor.getColumnIndex("description"));
        // The calorie and unit JSON columns are read from the same cursor row by a shared helper.
        RawFoodUnits foodUnits = FoodDatabaseUtils.createFromRawFoodUnitsFromCursorRow(cursor);
        return new FoodCategory(uuid, code, color, name, description, foodUnits);
    }

    private List<FoodCategory> queryMultiple(String query, String[] args) {
        SearchCursor cursor = database.query(query, args);
        List<FoodCategory> rc = new ArrayList<>();
        while (cursor.moveToNext()) {
            rc.add(createFromRow(cursor));
        }
        cursor.close();
        return rc;
    }

    /**
     * Returns the first row only, or null when the query gives no rows.
     */
    private FoodCategory querySingle(String query, String[] args) {
        SearchCursor cursor = database.query(query, args);
        FoodCategory rc = null;
        if (cursor.moveToNext()) {
            rc = createFromRow(cursor);
        }
        cursor.close();
        return rc;
    }

    public List<FoodCategory> getAll() {
        String query = String.format(SELECT_TEMPLATE, "");
        return queryMultiple(query, null);
    }
}
