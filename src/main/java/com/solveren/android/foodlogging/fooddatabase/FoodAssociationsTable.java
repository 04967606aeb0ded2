/*
 * Reads which foods are associated with a set of logged foods for one time slot, taken from the
 * FoodAssociations table. The logged UUIDs are written into the query as literals, the time slot
 * is bound as a parameter, and each associated UUID blob is turned back into a UUID.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.SQLiteUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.food.data.SearchCursor;
import com.solveren.food.data.SearchDatabase;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Access to the FoodAssociations table.
 */
public class FoodAssociationsTable {
    public static final String TABLE_NAME = "FoodAssociations";
    private static final String SELECT_TEMPLATE = "SELECT loggedFoodUuid, associatedFoodUuid, timeslot, score " +
            "FROM " + TABLE_NAME;
    /**
     * Only the 50 highest-scoring associations are returned, across all the logged UUIDs combined.
     */
    private static final String QUERY_SELECT_BY_LOGGED_UUIDS = SELECT_TEMPLATE + " " +
            "WHERE timeslot = ? AND loggedFoodUuid IN (%s) ORDER BY score DESC LIMIT 50";

    private SearchDatabase searchDatabase;

    public FoodAssociationsTable(SearchDatabase searchDatabase) {
        this.searchDatabase = searchDatabase;
    }

    public List<UUID> getAssociatedFoodItems(Set<UUID> foodItemUuids, TimeSlot timeSlot) {
        // A null or empty set returns early, so the IN list is never empty.
        if (CollectionUtils.isEmpty(foodItemUuids)) {
            return Collections.emptyList();
        }
        String query = String.format(QUERY_SELECT_BY_LOGGED_UUIDS,
                StringUtilsKt.join(",", SQLiteUtils.getUuidLiteralStrings(foodItemUuids)));
        // The time slot is bound as the ordinal of its SQL form, written as a string.
        SearchCursor cursor = searchDatabase.query(query, new String[]{Integer.toString(TimeSlotSqlKt.toSql(timeSlot).ordinal())});

        List<UUID> results = new ArrayList<>(cursor.getCount());
        int associatedFoodColumnIndex = cursor.getColumnIndex("associatedFoodUuid");
        while (cursor.moveToNext()) {
            results.add(UuidUtils.uuidFromBytes(cursor.getBlob(associatedFoodColumnIndex)));
        }

        // The cursor is closed only after all rows have been read into the list.
        cursor.close();
        return results;
    }
}
