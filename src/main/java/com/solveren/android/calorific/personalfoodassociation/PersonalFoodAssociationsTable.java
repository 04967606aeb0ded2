/*
 * Maintains a SQLite table of scores counting how often two foods were logged together in the same
 * time slot, and queries it for suggestions. updateFromFoodEntries turns a meal's entries into
 * ordered pairs of distinct master food UUIDs and diffs them against the meal's previous entries.
 * It then calls updateRecord to add 1 or -1 to each affected pair, inserting a zero row first when
 * needed. fullRefreshFromDatabase empties the table and replays every stored food day's slots as
 * new meals. getAssociatedFoodItems returns up to 50 associated UUIDs for a set of logged UUIDs
 * and a slot, highest score first.
 */
package com.solveren.android.calorific.personalfoodassociation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.SQLiteUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PersonalFoodAssociationsTable {

    public static final String TABLE_NAME = "PersonalFoodAssociations";

    /**
     * INSERT OR IGNORE relies on the unique index from createDatabaseTable. An existing pair keeps
     * its score, and a new pair starts at 0. The UUIDs are formatted in as literals, and the time
     * slot is bound.
     */
    private static final String QUERY_INSERT_ASSOCIATION = "INSERT OR IGNORE INTO " +
            TABLE_NAME + "(loggedFoodUuid, associatedFoodUuid, timeslot, score) " +
            "VALUES(%s, %s, ?, 0)";

    /**
     * updateRecord formats in "(score + (d))", so the change is relative to the stored score.
     */
    private static final String QUERY_UPDATE = "UPDATE " + TABLE_NAME +
            " SET score = %s WHERE loggedFoodUuid = %s " +
            "AND associatedFoodUuid = %s and timeslot = ?";

    private static final String SELECT_TEMPLATE="SELECT id, loggedFoodUuid, associatedFoodUuid, " +
            "timeslot, score FROM " + TABLE_NAME;

    /**
     * getAssociatedFoodItems fills this with comma-joined UUID literals. If several logged foods
     * share an associated food, each matching row is returned separately.
     */
    private static final String QUERY_SELECT_BY_LOGGED_UUIDS=SELECT_TEMPLATE +
            " WHERE timeslot = ? AND loggedFoodUuid IN " +
            "(%s) ORDER BY score DESC LIMIT 50";

    private final FoodEntriesTable foodEntriesTable;
    private final SQLiteOpenHelper database;

    public PersonalFoodAssociationsTable(SQLiteOpenHelper database, FoodEntriesTable foodEntriesTable) {
        this.database = database;
        this.foodEntriesTable = foodEntriesTable;
    }

    /**
     * Index on (loggedFoodUuid, timeslot), matching the WHERE clause of the select. IF NOT EXISTS
     * allows the call on a database that already has the index.
     */
    public static void addLookupIndex(SQLiteDatabase db) {
        db.execSQL("CREATE INDEX IF NOT EXISTS logged_timeslot ON " + TABLE_NAME +
                "(loggedFoodUuid, timeslot)");
    }

    /**
     * Builds every ordered pair (x, y) of entries whose master UUIDs are non-null and differ,
     * tagged with x's time slot. Example: entries A, B, C give six pairs: A→B, A→C, B→A, B→C, C→A,
     * C→B. Entries sharing a master UUID form no pair with each other, and the HashSet drops
     * repeats. Lists of 0 or 1 entries yield an empty set.
     */
    private Set<PersonalFoodAssociation> convertFoodEntriesListToSet(List<FoodEntry> mealItems) {
        Set<PersonalFoodAssociation> foodEntriesSet =
                new HashSet<PersonalFoodAssociation>(mealItems.size());

        if (mealItems.size() > 1) {
            for (FoodEntry x : mealItems) {
                if (x.getMasterFoodUuid() == null) {
                    continue;
                }
                for (FoodEntry y : mealItems) {
                    if (y.getMasterFoodUuid() == null) {
                        continue;
                    }
                    if (!x.getMasterFoodUuid().equals(y.getMasterFoodUuid())) {
                        foodEntriesSet.add(new PersonalFoodAssociation(
                                x.getMasterFoodUuid(),
                                y.getMasterFoodUuid(),
                                x.getTimeSlot()));
                    }
                }
            }
        }
        return foodEntriesSet;
    }

    public static void createDatabaseTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
                " loggedFoodUuid BLOB NOT NULL, " +
                " associatedFoodUuid BLOB NOT NULL, " +
                " timeslot INT(11) NOT NULL, " +
                " score INT(11) NOT NULL" +
                ")");

        // This unique index on all three key columns is what makes INSERT OR IGNORE skip existing
        // pairs.
        db.execSQL("CREATE UNIQUE INDEX logged_associated_timeslot ON " +
                TABLE_NAME + "(loggedFoodUuid ASC, " +
                " associatedFoodUuid ASC, " +
                " timeslot ASC)");
        addLookupIndex(db);
    }

    /**
     * Runs two statements: insert a zero row if none exists, then add scoreDiff. Example: a new
     * pair with scoreDiff 1 ends at 1, and an existing pair at 3 with -1 ends at 2. Rows are never
     * deleted here, so a score can reach 0 or go negative.
     */
    private void updateRecord(UUID loggedFoodUuid, UUID associatedFoodUuid, TimeSlot timeSlot, int scoreDiff) {

        SQLiteDatabase db = database.getWritableDatabase();

        String loggedFoodUuidStr = UuidUtils.encodeToSqliteString(loggedFoodUuid);
        String associatedFoodUuidStr =  UuidUtils.encodeToSqliteString(associatedFoodUuid);
        // The timeslot column stores the ordinal of the slot's SQL form, the same encoding used by
        // the select and by PersonalFoodAssociation.hashCode.
        String timeslot = Integer.toString(TimeSlotSqlKt.toSql(timeSlot).ordinal());

        // TODO: Use replace instead of ignore and then run an update
        db.execSQL(String.format(QUERY_INSERT_ASSOCIATION, loggedFoodUuidStr,
                associatedFoodUuidStr), new String[]{timeslot});
        db.execSQL(String.format(QUERY_UPDATE, " (score + (" + scoreDiff + ")) ",
                loggedFoodUuidStr, associatedFoodUuidStr), new String[] {timeslot});
    }

    public void fullRefreshFromDatabase() {
        SQLiteDatabase db = database.getWritableDatabase();
        // Clearing first means the replay leaves each pair's score equal to the number of replayed
        // slot groups in which both foods appeared.
        db.delete(TABLE_NAME, null, null);
        List<FoodDay> allFoodDays = foodEntriesTable.getAllFoodDays(false);
        for (FoodDay foodDay : allFoodDays) {
            HashMap<TimeSlot, List<FoodEntry>> mapToFoodEntries =
                    foodDay.getMapOfFoodEntriesPerTimeSlot();
            Set<TimeSlot> slots = mapToFoodEntries.keySet();
            for (TimeSlot slot : slots) {
                // An empty original list means nothing is subtracted, and every pair in the slot
                // gains 1.
                updateFromFoodEntries(mapToFoodEntries.get(slot), Collections.EMPTY_LIST);
            }
        }
    }

    public List<UUID> getAssociatedFoodItems(Set<UUID> loggedFoodInstances, TimeSlot timeSlot) {
        // Returns early when no logged UUIDs are given, which also avoids building an empty IN ()
        // clause.
        if (CollectionUtils.isEmpty(loggedFoodInstances)) {
            return Collections.emptyList();
        }

        SQLiteDatabase db = database.getReadableDatabase();
        String uuids = StringUtilsKt.join(",", SQLiteUtils.getUuidLiteralStrings(loggedFoodInstances));

        Cursor cursor = db.rawQuery(
                String.format(QUERY_SELECT_BY_LOGGED_UUIDS, uuids),
                new String[]{Integer.toString(TimeSlotSqlKt.toSql(timeSlot).ordinal())});

        // Each result is a decoded associatedFoodUuid blob, in descending score order, capped at
        // 50 by the query.
        List<UUID> results = new ArrayList<UUID>(cursor.getCount());

        final int idxAssociatedFoodUuid = cursor.getColumnIndex("associatedFoodUuid");
        while (cursor.moveToNext()) {
            results.add(UuidUtils.uuidFromBytes(cursor.getBlob(idxAssociatedFoodUuid)));
        }
        cursor.close();
        return results;
    }

    /**
     * Pairs only in the original list lose 1, pairs only in the new list gain 1, and pairs in both
     * are left alone. Example: original {A, B} and new {A, B, C} remove nothing, while A→C, C→A,
     * B→C and C→B each gain 1. Because the time slot is part of equality, moving a meal to another
     * slot decrements the old pairs and increments the new ones.
     */
    public void updateFromFoodEntries(List<FoodEntry> mealItems, List<FoodEntry> originalMealItems) {

        Set<PersonalFoodAssociation> foodEntriesSet = convertFoodEntriesListToSet(mealItems);
        Set<PersonalFoodAssociation> toDelete = new HashSet<PersonalFoodAssociation>();

        // Only calculate or delete set if original meal items.
        if (!CollectionUtils.isEmpty(originalMealItems)) {
            toDelete = convertFoodEntriesListToSet(originalMealItems);
            Set<PersonalFoodAssociation> sameItemsSet = new HashSet<PersonalFoodAssociation>(toDelete);

            // This removes all the ones that are the same, leaving only the ones we need to
            // delete in the set.
            sameItemsSet.removeAll(foodEntriesSet);
            // Despite its name, sameItemsSet now holds only pairs from the original list that are
            // missing from the new one.
            for (PersonalFoodAssociation x : sameItemsSet) {
                updateRecord(x.getLoggedFoodUUID(), x.getAssociatedFoodUUID(), x.getTimeSlot(), -1);
            }
        }

        // This will retain the new set we need to add.
        foodEntriesSet.removeAll(toDelete);
        // When originalMealItems is empty, toDelete is empty too, so every new pair is
        // incremented.
        for (PersonalFoodAssociation x : foodEntriesSet) {
            updateRecord(x.getLoggedFoodUUID(), x.getAssociatedFoodUUID(), x.getTimeSlot(), 1);
        }
    }
}
