/*
 * Reads the FoodAssociations table, which scores pairs of a logged food and an associated food for
 * each time slot, and adds its indexes. getAssociatedFoodItems returns the associated food UUIDs
 * for a set of logged foods in one slot, highest score first. maybeApplyMissingIndexPatchFix adds
 * a unique index on the pair plus slot, and a lookup index on the query's filter columns.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.common.utils.SQLiteUtils;
import com.solveren.common.CollectionUtils;
import com.solveren.common.utils.UuidUtils;
import com.lorbebex.calorific.TimeSlot;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction.SearchCursor;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction.SearchDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class FoodAssociationsTable {
    public static final String TABLE_NAME = "FoodAssociations";
    private static final String SELECT_TEMPLATE = "SELECT loggedFoodUuid, associatedFoodUuid, timeslot, score FROM " + TABLE_NAME;
    /**
     * The IN list is filled in with String.format, so only the timeslot is a bound parameter. The
     * 50-row limit applies to the combined result for all logged foods.
     */
    private static final String QUERY_SELECT_BY_LOGGED_UUIDS =
        SELECT_TEMPLATE +
        " WHERE timeslot = ? AND loggedFoodUuid IN (%s) ORDER BY score DESC LIMIT 50";

    private SearchDatabase searchDatabase;

    public FoodAssociationsTable(SearchDatabase searchDatabase) {
        this.searchDatabase = searchDatabase;
    }

    /**
     * An empty set returns an empty list without querying. The same associated UUID can appear
     * more than once when several logged foods point to it.
     */
    public List<UUID> getAssociatedFoodItems(Set<UUID> loggedFoodUuids, TimeSlot timeslot) {
        List<UUID> associatedFoodUuids;
        if (CollectionUtils.isEmpty(loggedFoodUuids)) {
            associatedFoodUuids = Collections.emptyList();
        } else {
            List<String> loggedUuidStrings = SQLiteUtils.getUuidLiteralStrings(loggedFoodUuids);
            String query = String.format(QUERY_SELECT_BY_LOGGED_UUIDS, StringUtils.join(",", loggedUuidStrings));
            // The slot is matched by its enum ordinal, so stored rows depend on the declaration
            // order of TimeSlot.
            SearchCursor sqliteCursor = searchDatabase.query(query, new String[]{"" + timeslot.ordinal()});
            associatedFoodUuids = new ArrayList<UUID>(sqliteCursor.getCount());
            int associatedFoodUuidColumnIndex = sqliteCursor.getColumnIndex("associatedFoodUuid");
            while (sqliteCursor.moveToNext()) {
                // Associated UUIDs are stored as blobs and decoded with UuidUtils.
                UUID associatedFoodUuid = UuidUtils.uuidFromBytes(sqliteCursor.getBlob(associatedFoodUuidColumnIndex));
                associatedFoodUuids.add(associatedFoodUuid);
            }

            sqliteCursor.close();
        }

        return associatedFoodUuids;
    }

    public void maybeApplyMissingIndexPatchFix() {
        // unique index over the association key; IF NOT EXISTS makes this safe to run repeatedly
        String createIndexSql = "CREATE UNIQUE INDEX IF NOT EXISTS FoodAssociations_main ON FoodAssociations (loggedFoodUuid, associatedFoodUuid, timeslot);";
        // Creating the unique index fails if the table already holds rows with a duplicate key.
        // Once the index exists, inserting a duplicate fails.
        searchDatabase.execSQL(createIndexSql);

        // lookup index for queries by logged food and timeslot
        String createLookupIndexSql = "CREATE INDEX IF NOT EXISTS FoodAssociations_lookup ON FoodAssociations (loggedFoodUuid, timeslot);";
        searchDatabase.execSQL(createLookupIndexSql);
    }
}
