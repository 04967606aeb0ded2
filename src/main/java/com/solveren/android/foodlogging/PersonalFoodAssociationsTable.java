/*
 * Keeps a SQLite table of scored food pairings per time slot and answers which foods tend to be
 * logged together with given foods. Lists of food entries are expanded into directed pairs by
 * convertFoodEntriesListToSet. updateRecord inserts each pair at score 0 if it is new, then adds 1
 * for added pairs or subtracts 1 for removed ones. fullRefreshFromDatabase wipes the table and
 * replays every food day through the same path, and getAssociatedFoodItems reads back the
 * highest-scored partners. The table and its indexes come from createDatabaseTable.
 */
package com.solveren.android.foodlogging;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.common.utils.SQLiteUtils;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.FoodEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PersonalFoodAssociationsTable {

    public static final String TABLE_NAME = "PersonalFoodAssociations";
    private static final String SELECT_TEMPLATE = "SELECT id, loggedFoodUuid, associatedFoodUuid, timeslot, score FROM "
            + TABLE_NAME;
    /**
     * The IN list is spliced in as literal UUID strings while the time slot is bound. At most 50
     * rows come back, highest score first.
     */
    private static final String QUERY_SELECT_BY_LOGGED_UUIDS = SELECT_TEMPLATE
            + " WHERE timeslot = ? AND loggedFoodUuid IN (%s) ORDER BY score DESC LIMIT 50";
    /**
     * OR IGNORE relies on the unique index over loggedFoodUuid, associatedFoodUuid and timeslot:
     * an existing pair is left untouched, and a new one starts at score 0.
     */
    private static final String QUERY_INSERT_ASSOCIATION = "INSERT OR IGNORE INTO " + TABLE_NAME
            + "(loggedFoodUuid, associatedFoodUuid, timeslot, score) VALUES(%s, %s, ?, 0)";
    private static final String QUERY_UPDATE = "UPDATE " + TABLE_NAME
            + " SET score = %s WHERE loggedFoodUuid = %s AND associatedFoodUuid = %s and timeslot = ?";

    /**
     * context is used only to read food days in fullRefreshFromDatabase; database is the shared
     * CalorificDatabase helper.
     */
    private final Context context;
    private final SQLiteOpenHelper database;

    public PersonalFoodAssociationsTable(Context context) {
        this.context = context;
        this.database = CalorificDatabase.getInstance(context);
    }

    /**
     * Add an index that accelerates look up of associations.
     */
    public static void addLookupIndex(SQLiteDatabase db) {
        // Covers the WHERE clause of the lookup query, which filters on loggedFoodUuid and
        // timeslot.
        db.execSQL("CREATE INDEX IF NOT EXISTS logged_timeslot ON " + TABLE_NAME
                + "(loggedFoodUuid, timeslot)");
    }

    /**
     * Expands entries into every ordered pair of distinct, non-null master food UUIDs, using the
     * first entry's time slot. Both directions are produced, and repeats collapse in the set.
     * Example: entries A, B, A give only (A,B) and (B,A). Fewer than two entries give an empty
     * set.
     */
    private Set<PersonalFoodAssociation> convertFoodEntriesListToSet(List<FoodEntry> foodEntries) {
        Set<PersonalFoodAssociation> associations = new HashSet<PersonalFoodAssociation>(
                foodEntries.size());
        if (foodEntries.size() > 1) {
            for (FoodEntry firstFoodEntry : foodEntries) {
                if (firstFoodEntry.getMasterFoodUuid() != null) {
                    for (FoodEntry nextFoodEntry : foodEntries) {
                        if (nextFoodEntry.getMasterFoodUuid() != null
                                && !firstFoodEntry.getMasterFoodUuid().equals(
                                nextFoodEntry.getMasterFoodUuid())) {
                            associations.add(new PersonalFoodAssociation(firstFoodEntry
                                    .getMasterFoodUuid(), nextFoodEntry.getMasterFoodUuid(),
                                    firstFoodEntry.getTimeSlot()));
                        }
                    }
                }
            }
        }
        return associations;
    }

    public static void createDatabaseTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS "
                + TABLE_NAME
                + "("
                + "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, "
                + " loggedFoodUuid BLOB NOT NULL, "
                + " associatedFoodUuid BLOB NOT NULL, "
                + " timeslot INT(11) NOT NULL, "
                + " score INT(11) NOT NULL"
                + ")");
        // This statement has no IF NOT EXISTS, so it fails if the index already exists; the method
        // fits only a database where it has not yet run.
        database.execSQL("CREATE UNIQUE INDEX logged_associated_timeslot ON " + TABLE_NAME
                + "(loggedFoodUuid ASC, "
                + " associatedFoodUuid ASC, "
                + " timeslot ASC)");

        addLookupIndex(database);
    }

    /**
     * The insert guarantees the row exists, so the update always has a row to change. A first-time
     * added pair ends at 1, and removing a pair never stored ends at -1.
     */
    private void updateRecord(UUID loggedFoodUuid, UUID associatedFoodUuid, TimeSlot timeslot,
            int scoreModifier) {
        SQLiteDatabase db = database.getWritableDatabase();
        String loggedFoodUuidString = UuidUtils.encodeToSqliteString(loggedFoodUuid);
        String associatedFoodUuidString = UuidUtils.encodeToSqliteString(associatedFoodUuid);
        String[] bind = { Integer.toString(timeslot.ordinal()) };
        db.execSQL(String.format(QUERY_INSERT_ASSOCIATION, loggedFoodUuidString,
                associatedFoodUuidString), bind);
        db.execSQL(String.format(QUERY_UPDATE, String.format(" (score + (%s)) ", scoreModifier),
                loggedFoodUuidString, associatedFoodUuidString), bind);
    }

    public void fullRefreshFromDatabase() {
        // Clean the current database
        database.getWritableDatabase().delete(TABLE_NAME, null, null);

        // Repopulate
        List<FoodDay> allFoodDays = new FoodEntriesTable(context).getAllFoodDays(false);
        // Each food day and time slot adds 1 per distinct pair, so a score counts the day-slots
        // where both foods appeared. Example: A and B logged at breakfast on three days give (A,B)
        // and (B,A) breakfast scores of 3.
        for (FoodDay foodDay : allFoodDays) {
            HashMap<TimeSlot, List<FoodEntry>> mapOfFoodEntriesPerTimeSlot = foodDay
                    .getMapOfFoodEntriesPerTimeSlot();

            for (TimeSlot timeSlot : mapOfFoodEntriesPerTimeSlot.keySet()) {
                List<FoodEntry> foodEntriesAddedForCurrentTimeSlot = mapOfFoodEntriesPerTimeSlot
                        .get(timeSlot);
                List<FoodEntry> emptyList = Collections.emptyList();
                updateFromFoodEntries(foodEntriesAddedForCurrentTimeSlot, emptyList);
            }
        }
    }

    /**
     * Query the database for foods commonly associated with the given foods and timeslot.
     *
     * @param foods Set of UUIDs of foods to check against
     * @param timeslot Time slot to restrict the search to
     * @return List of foods that are commonly associated
     */
    public List<UUID> getAssociatedFoodItems(Set<UUID> foods, TimeSlot timeslot) {
        // An empty set returns before querying, which also avoids building an empty IN () clause.
        if (CollectionUtils.isEmpty(foods)) {
            return Collections.emptyList();
        }

        Cursor cursor = database.getReadableDatabase().rawQuery(
                String.format(QUERY_SELECT_BY_LOGGED_UUIDS, StringUtils
                        .join(",", SQLiteUtils.getUuidLiteralStrings(foods))),
                new String[] { Integer.toString(timeslot.ordinal()) });

        // The same associated UUID can appear more than once when it is paired with several of the
        // given foods, and the given foods can themselves appear.
        List<UUID> foodUuids = new ArrayList<UUID>(cursor.getCount());
        int associatedFoodUuidColumnIndex = cursor.getColumnIndex("associatedFoodUuid");
        while (cursor.moveToNext()) {
            foodUuids.add(UuidUtils.uuidFromBytes(cursor.getBlob(associatedFoodUuidColumnIndex)));
        }
        cursor.close();
        return foodUuids;
    }

    /**
     * Add/remove food pairs according to the latest changes to the calorific database
     */
    public void updateFromFoodEntries(List<FoodEntry> addedFoodEntries,
            List<FoodEntry> removedFoodEntries) {
        // Pairs present in both lists cancel out with no write; only pairs found on one side alone
        // change scores. Example: removing [A,B] and adding [A,B,C] leaves (A,B) and (B,A)
        // unchanged and raises the four pairs involving C by 1. The set differences rely on
        // PersonalFoodAssociation's equals and hashCode.
        Set<PersonalFoodAssociation> addedAssociations = convertFoodEntriesListToSet(addedFoodEntries);
        Set<PersonalFoodAssociation> removedAssociations = new HashSet<PersonalFoodAssociation>();
        if (!CollectionUtils.isEmpty(removedFoodEntries)) {
            removedAssociations = convertFoodEntriesListToSet(removedFoodEntries);
            HashSet<PersonalFoodAssociation> removedSetMinusAdded = new HashSet<PersonalFoodAssociation>(
                    removedAssociations);
            removedSetMinusAdded.removeAll(addedAssociations);
            for (PersonalFoodAssociation foodPair : removedSetMinusAdded) {
                updateRecord(foodPair.getLoggedFoodUUID(), foodPair.getAssociatedFoodUUID(),
                        foodPair.getTimeSlot(), -1);
            }
        }

        // removedAssociations stays empty when no removed entries were given, so this then removes
        // nothing.
        addedAssociations.removeAll(removedAssociations);

        for (PersonalFoodAssociation foodPair : addedAssociations) {
            updateRecord(foodPair.getLoggedFoodUUID(), foodPair.getAssociatedFoodUUID(),
                    foodPair.getTimeSlot(), 1);
        }
    }
}
