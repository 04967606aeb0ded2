/*
 * Keeps a score for each pair of foods logged together in the same day and time slot, and suggests
 * foods from the highest scores. updateFromFoodEntries turns a slot's entries into ordered food
 * pairs and compares the old and new pair sets. It then calls updateRecord to add one to each new
 * pair and take one from each dropped pair. fullRefreshFromDatabase empties the table and rebuilds
 * it by replaying every stored day through that same path, and getAssociatedFoodItems reads
 * suggestions back for a set of logged foods and one slot. Time slots are stored as their enum
 * ordinal, so the order of TimeSlot constants must not change once rows exist.
 */
package com.lorbebex.calorific;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorbebex.common.sql.SQLiteUtils;
import com.solveren.common.CollectionUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PersonalFoodAssociationsTable {
    public static final String TABLE_NAME = "PersonalFoodAssociations";

    private final Context context;
    private final CalorificDatabase database;

    /**
     * The IN list is filled in with literal UUID strings while the slot is bound as its ordinal;
     * rows come back best score first, at most 50.
     */
    private static final String QUERY_SELECT_BY_LOGGED_UUIDS =
            "SELECT id, loggedFoodUuid, associatedFoodUuid, timeslot, score FROM PersonalFoodAssociations WHERE timeslot = ? AND loggedFoodUuid IN (%s) ORDER BY score DESC LIMIT 50";

    private static final String SELECT_TEMPLATE = "SELECT id, loggedFoodUuid, associatedFoodUuid, timeslot, score FROM " + TABLE_NAME;

    /**
     * New rows start at score 0; with the unique index on food pair and slot, OR IGNORE leaves an
     * existing row and its score untouched.
     */
    private static final String QUERY_INSERT_ASSOCIATION = "INSERT OR IGNORE INTO PersonalFoodAssociations(loggedFoodUuid, associatedFoodUuid, timeslot, score) VALUES(%s, %s, ?, 0)";

    /**
     * The first placeholder takes a whole score expression rather than a number, so the stored
     * score is adjusted in place.
     */
    private static final String QUERY_UPDATE = "UPDATE PersonalFoodAssociations SET score = %s WHERE loggedFoodUuid = %s AND associatedFoodUuid = %s and timeslot = ?";

    public PersonalFoodAssociationsTable(Context context) {
        this.context = context;
        this.database = CalorificDatabase.getInstance(context);
    }

    public static void createDatabaseTable(SQLiteDatabase database) {
        String idColumn = "id INTEGER PRIMARY KEY ASC AUTOINCREMENT";
        String loggedFoodRef = " loggedFoodUuid BLOB NOT NULL";
        String associatedFoodRef = " associatedFoodUuid BLOB NOT NULL";
        String timeslot = " timeslot INT(11) NOT NULL";
        String score = " score INT(11) NOT NULL";

        String fields = idColumn + ", " + loggedFoodRef + ", " + associatedFoodRef + ", " + timeslot + ", " + score;
        String createTableQuery = "CREATE TABLE IF NOT EXISTS " +TABLE_NAME + "(" + fields + ")";

        // This unique index makes each logged food, associated food and slot triple a single row,
        // which the insert-then-update in updateRecord relies on.
        String index = "logged_associated_timeslot ON " + TABLE_NAME + "(loggedFoodUuid ASC,  associatedFoodUuid ASC,  timeslot ASC)";
        String uniqueIndexQuery = "CREATE UNIQUE INDEX " + index;

        database.execSQL(createTableQuery);
        database.execSQL(uniqueIndexQuery);

        addLookupIndex(database);
    }

    /**
     * Guarded by IF NOT EXISTS, so it can also run against a database that already has the table;
     * it serves lookups by logged food and slot.
     */
    public static void addLookupIndex(SQLiteDatabase database) {
        String logged_timeslot = "logged_timeslot ON " + TABLE_NAME + "(loggedFoodUuid, timeslot)";
        String createIndexQuery = "CREATE INDEX IF NOT EXISTS " + logged_timeslot;

        database.execSQL(createIndexQuery);
    }

    /**
     * A null or empty set gives an empty list without touching the database. Each row is one pair,
     * so the same associated food can appear more than once when several logged foods point to it.
     */
    public List<UUID> getAssociatedFoodItems(Set<UUID> loggedFoodItemIds, TimeSlot timeSlot) {
        List<UUID> result;
        if (CollectionUtils.isEmpty(loggedFoodItemIds)) {
            result = Collections.emptyList();
        } else {
            SQLiteDatabase writableDatabase = database.getReadableDatabase();

            List<String> listOfUuids = SQLiteUtils.getUuidLiteralStrings(loggedFoodItemIds);
            String query = String.format(QUERY_SELECT_BY_LOGGED_UUIDS, StringUtils.join(",", listOfUuids));

            Cursor cursor = writableDatabase.rawQuery(query, new String[]{Integer.toString(timeSlot.ordinal())});
            result = new ArrayList<UUID>(cursor.getCount());
            int idIndex = cursor.getColumnIndex("associatedFoodUuid");

            while(cursor.moveToNext()) {
                UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(idIndex));
                result.add(uuid);
            }

            cursor.close();
        }
        return result;
    }

    /**
     * Runs as two statements: make sure the row exists at 0, then add scoreChange. For a pair with
     * no row, +1 leaves score 1 and -1 leaves score -1.
     */
    private void updateRecord(UUID loggedFoodUUID, UUID associatedFoodUUID, TimeSlot timeSlot, int scoreChange) {
        SQLiteDatabase writableDatabase = database.getWritableDatabase();

        String loggedUuidString = UuidUtils.encodeToSqliteString(loggedFoodUUID);
        String associatedUuidString = UuidUtils.encodeToSqliteString(associatedFoodUUID);

        String[] parameters = new String[]{Integer.toString(timeSlot.ordinal())};

        String insertQuery = String.format(QUERY_INSERT_ASSOCIATION, loggedUuidString, associatedUuidString);
        writableDatabase.execSQL(insertQuery, parameters);

        String scoreNumberString = String.format(" (score + (%s)) ", scoreChange);
        String updateQuery = String.format(QUERY_UPDATE, scoreNumberString, loggedUuidString, associatedUuidString);
        writableDatabase.execSQL(updateQuery, parameters);
    }

    /**
     * Only the difference between the two lists changes scores. Example: old pairs {AB, BA} and
     * new pairs {AB, BA, AC, CA, BC, CB}: nothing is taken away, and the four pairs with C get +1
     * each. Equality of PersonalFoodAssociation decides which pairs count as the same.
     */
    public void updateFromFoodEntries(List<FoodEntry> newFoodEntries, List<FoodEntry> oldFoodEntries) {
        Set<PersonalFoodAssociation> foodEntriesNew = convertFoodEntriesListToSet(newFoodEntries);
        Set<PersonalFoodAssociation> foodEntriesOld = new HashSet<PersonalFoodAssociation>();
        if (!CollectionUtils.isEmpty(oldFoodEntries)) {
            // We modify a copy of the set, so the original can be used later on.
            foodEntriesOld = convertFoodEntriesListToSet(oldFoodEntries);
            Set<PersonalFoodAssociation> itemsThatWereDeleted = new HashSet<PersonalFoodAssociation>(foodEntriesOld);
            itemsThatWereDeleted.removeAll(foodEntriesNew);
            // Scores are decreased only for associations that are completely removed from a day.
            for (PersonalFoodAssociation item : itemsThatWereDeleted) {
                updateRecord(item.getLoggedFoodUUID(), item.getAssociatedFoodUUID(), item.getTimeSlot(), -1);
            }
        }

        // We only increment the scores for associations that were not already there.
        foodEntriesNew.removeAll(foodEntriesOld);

        // Scores for the associations that are added are increased.
        for (PersonalFoodAssociation item : foodEntriesNew) {
            updateRecord(item.getLoggedFoodUUID(), item.getAssociatedFoodUUID(), item.getTimeSlot(), 1);
        }
    }

    /**
     * Builds every ordered pair of distinct master food uuids, so entries A, B and C give six
     * pairs, A-B and B-A among them. Lists with fewer than two entries, entries without a master
     * uuid, and two entries of the same food add nothing. Each pair takes the time slot of its
     * first entry.
     */
    private Set<PersonalFoodAssociation> convertFoodEntriesListToSet(List<FoodEntry> foodEntries) {
        Set<PersonalFoodAssociation> foodEntriesSet = new HashSet<PersonalFoodAssociation>(foodEntries.size());
        if (foodEntries.size()>1) {
            for (FoodEntry foodEntry : foodEntries) {
                // Only entries with a master food uuid take part in associations.
                if(foodEntry.getMasterFoodUuid() != null) {
                    for (FoodEntry foodEntry2 : foodEntries) {
                        if (foodEntry2.getMasterFoodUuid() != null && !foodEntry.getMasterFoodUuid().equals(foodEntry2.getMasterFoodUuid())) {
                            foodEntriesSet.add(new PersonalFoodAssociation(foodEntry.getMasterFoodUuid(), foodEntry2.getMasterFoodUuid(), TimeSlot.from(foodEntry.getTimeSlot())));
                        }
                    }
                }
            }
        }
        return foodEntriesSet;
    }

    /**
     * Each day and slot is replayed as all-new entries against an empty old list, so after the
     * rebuild a pair's score is the number of day slots in which both foods were logged.
     */
    public void fullRefreshFromDatabase() {
        // Clear table
        database.getWritableDatabase().delete(TABLE_NAME, null, null);
        List<FoodDay> foodDays = new FoodEntriesTable(context).getAllFoodDays(false);
        for (FoodDay day : foodDays) {
            HashMap<TimeSlot, List<FoodEntry>> foodEntriesPerTimeSlot = day.getMapOfFoodEntriesPerTimeSlot();
            for (TimeSlot slot : foodEntriesPerTimeSlot.keySet()) {
                updateFromFoodEntries(foodEntriesPerTimeSlot.get(slot), Collections.<FoodEntry>emptyList());
            }
        }
    }
}
