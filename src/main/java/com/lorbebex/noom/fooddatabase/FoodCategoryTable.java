/*
 * Reads rows of the FoodCategory table through the SqliteAbstraction search database and turns
 * each row into a FoodCategory. getAll fills the SELECT template with an empty clause and hands it
 * to queryMultiple, which walks the cursor and maps each row with createFromRow. Calorie and unit
 * columns are read by the shared FoodDatabaseUtils helper.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.common.utils.UuidUtils;
import com.solveren.wlc.foodlogging.FoodCategory;
import com.solveren.wlc.foodlogging.RawFoodUnits;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FoodCategoryTable {
    public static final String TABLE_NAME = "FoodCategory";

    /**
     * The trailing %s takes whatever clause follows the table name, and getAll passes an empty
     * string so every row is returned. The column list must include every column that
     * createFromRow and FoodDatabaseUtils look up by name.
     */
    private static final String SELECT_TEMPLATE =
            "SELECT uuid, code, color, name, description, caloriesPerG, caloriesPerML,  " +
            "      standardUnitIncludesJson, standardUnitExcludesJson, easyUnitsJson, customUnitsJson " +
            "  FROM " + TABLE_NAME + " %s";

    private final SqliteAbstraction.SearchDatabase database;

    public FoodCategoryTable(SqliteAbstraction.SearchDatabase database) {
        this.database = database;
    }

    public List<FoodCategory> getAll() {
        String query = String.format(SELECT_TEMPLATE, "");
        return queryMultiple(query, null);
    }

    private FoodCategory querySingle(String query, String[] parameters) {
        SqliteAbstraction.SearchCursor cursor = database.query(query, parameters);
        // Only the first row is read and any further rows are ignored. An empty result gives null.
        FoodCategory result = cursor.moveToNext() ? createFromRow(cursor) : null;
        cursor.close();
        return result;
    }

    private List<FoodCategory> queryMultiple(String query, String[] parameters) {
        SqliteAbstraction.SearchCursor cursor = database.query(query, parameters);
        List<FoodCategory> result = new ArrayList();
        // When no rows match, the result is an empty list, not null.
        while (cursor.moveToNext()) {
            result.add(createFromRow(cursor));
        }
        cursor.close();
        return result;
    }

    private FoodCategory createFromRow(SqliteAbstraction.SearchCursor cursor) {
        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
        String code = cursor.getString(cursor.getColumnIndex("code"));
        FoodType color = null;
        String colorString = cursor.getString(cursor.getColumnIndex("color"));
        // An empty color column leaves color null. Any other text must equal a FoodType constant
        // name exactly, or valueOf throws IllegalArgumentException.
        if (!StringUtils.isEmpty(colorString)) {
            color = FoodType.valueOf(colorString);
        }
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String description = cursor.getString(cursor.getColumnIndex("description"));
        RawFoodUnits rawFoodUnits = FoodDatabaseUtils.createFromRawFoodUnitsFromCursorRow(cursor);
        return new FoodCategory(uuid, code, color, name, description, rawFoodUnits);
    }
}
