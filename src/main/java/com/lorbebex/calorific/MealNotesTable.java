/*
 * Stores meal notes per day and time slot in the replicated MealNotes SQLite table. A day is keyed
 * by the SQL text of its beginning and a slot by its TimeSlot ordinal, so every query, update and
 * delete normalizes its date the same way. Local saves go through saveNote, which updates the
 * matching rows or inserts one. Replication reads a row by UUID into JSON and writes received JSON
 * back through insertNote. Before each insert, fillReplicationColumnValues on the database is
 * called to fill the replication columns.
 */
package com.lorbebex.calorific;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.replication.ReplicationUtils;
import com.lorbebex.common.sql.SQLiteUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.common.sql.UuidUtils;
import com.lorbebex.common.sql.replication.ReplicatedTable;

import java.text.ParseException;
import java.util.Calendar;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MealNotesTable extends ReplicatedTable {
    private final CalorificDatabase database;

    public MealNotesTable(CalorificDatabase database) {
        this.database = database;
    }

    public static final String TABLE_NAME = "MealNotes";

    /**
     * The timeSlot column holds a TimeSlot ordinal, so reordering the TimeSlot constants would
     * change the meaning of stored rows.
     */
    public static void createDatabaseTable(SQLiteDatabase db) {
        String createTableSQL =
                "CREATE TABLE " + TABLE_NAME + " (" +
                        "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
                        " uuid BLOB, " +
                        " timeInserted DATETIME DEFAULT CURRENT_TIMESTAMP, " +
                        " dateConsumed DATE, " +
                        " timeSlot INTEGER, " +
                        " note TEXT, " +
                        " generationUpdated INTEGER" +
                        ") ";

        db.execSQL(createTableSQL);
    }


    /**
     * Get the most recent note taken during the given time-slot on the given day.
     * If no note is found, then return null.
     */
    public String getNoteByMealDayAndTimeSlot(Calendar day, TimeSlot timeSlot) {

        // Normalized to the start of the day, which matches how saveNote and insertNote store
        // dateConsumed.
        String mealDateStr = SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(day));
        // insertNote does not look for an existing row for the same day and slot, so several rows
        // can exist; the one with the newest timeInserted wins.
        String sqlQuery = "  SELECT note" +
                "     FROM MealNotes " +
                "  WHERE dateConsumed = ? " +
                "     AND timeSlot = ? " +
                "ORDER BY timeInserted DESC LIMIT 1";


        SQLiteDatabase database = this.database.getReadableDatabase();
        String note = SQLiteUtils.queryForValue(database,
                sqlQuery,
                String.class,
                mealDateStr, timeSlot.ordinal());

        return note;
    }

    public MealNote getNoteByUUID(UUID uuid) {
        MealNote noteObject = null;

        // The UUID is encoded as an SQLite literal inside the query text. The method returns null
        // when no row matches.
        String sqlQuery = "SELECT timeInserted, dateConsumed, timeSlot, note FROM MealNotes WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
        Cursor q = database.getReadableDatabase().rawQuery(sqlQuery, null);

        if (q.moveToNext()) {
            noteObject = new MealNote();
            noteObject.timeInserted = SqlDateUtils.getCalendarFromLocalDateTimeString(q.getString(0));
            noteObject.dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString(q.getString(1));
            // Maps the stored ordinal back to its TimeSlot constant.
            noteObject.timeSlot = TimeSlot.values()[q.getInt(2)];
            noteObject.note = q.getString(3);
        }

        q.close();

        return noteObject;
    }

    /**
     * Update the note for the given time-slot on the given day, or insert a new one
     * if none exists yet.
     */
    public void saveNote(Calendar dateConsumed, TimeSlot timeSlot, String note) {

        String dateConsumedStr = SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(dateConsumed));

        ContentValues updateValues = new ContentValues();
        updateValues.put("note", note);
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        // Changes only the note column of every row for that day and slot, and leaves the
        // replication columns as they are.
        int updatedRows = writableDatabase.update(TABLE_NAME, updateValues,
                "dateConsumed = ? AND timeSlot = ?",
                new String[]{dateConsumedStr, Integer.toString(timeSlot.ordinal())});

        // No row exists for the day and slot, so a new one is inserted with the current time.
        if (updatedRows == 0) {
        	
            String timeInserted = SqlDateUtils.getSQLDateTimeString(Calendar.getInstance());
            // Copying updateValues carries the note into the insert.
            ContentValues insertValues = new ContentValues(updateValues);
            insertValues.put("timeInserted", timeInserted);
            insertValues.put("dateConsumed", dateConsumedStr);
            insertValues.put("timeSlot", timeSlot.ordinal());
            
            // Passes a null uuid and the not-downloaded flag, whereas insertNote passes the note's
            // own uuid.
            database.fillReplicationColumnValues(insertValues, null, TABLE_NAME, false);
            writableDatabase.insert(TABLE_NAME, "", insertValues);
                    
        }
    }

    public void saveNoteToDatabase(MealNote mealNote) {
    	insertNote(mealNote, false);
	}
    
    public void insertNoteFromReplication(MealNote mealNote) {
    	insertNote(mealNote, true);
    }

    /**
     * isDownloadedFromServer is passed on to fillReplicationColumnValues; saveNoteToDatabase
     * passes false and insertNoteFromReplication passes true.
     */
    private void insertNote(MealNote mealNote, boolean isDownloadedFromServer) {
    	SQLiteDatabase database = this.database.getWritableDatabase();

    	String dateConsumedStr = SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(mealNote.dateConsumed));

        // The capacity of 4 is only a sizing hint; the replication values are added after these
        // four.
        ContentValues contentValues = new ContentValues(4);
        contentValues.put("timeInserted", SqlDateUtils.getSQLDateTimeString(mealNote.timeInserted));
        contentValues.put("dateConsumed", dateConsumedStr);
        contentValues.put("timeSlot", mealNote.timeSlot.ordinal());
        contentValues.put("note", mealNote.note);
        
        this.database.fillReplicationColumnValues(contentValues, mealNote.uuid, TABLE_NAME, isDownloadedFromServer);
        
        // replace inserts the row and first deletes any row it clashes with on a unique
        // constraint.
        database.replace(TABLE_NAME,
        			 "", 
        			 contentValues);
	}

	/**
	 * Deletes every note for that day and slot.
	 */
	public void removeNote(Calendar dateConsumed, TimeSlot meal) {
    	String dateConsumedStr = SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(dateConsumed));
    	SQLiteDatabase writableDatabase = database.getWritableDatabase();
        writableDatabase.delete(TABLE_NAME,
                 "dateConsumed = ? AND timeSlot = ?",
                 new String[]{dateConsumedStr, Integer.toString(meal.ordinal())});
    }

    @Override
    public JSONObject uuidToJsonObject(UUID uuid) throws JSONException {
        MealNote mealNote = getNoteByUUID(uuid);
        // If no row has this UUID, the method returns null.
        if (mealNote == null) return null;
        else {
            JSONObject jsonObject = new JSONObject();
            ReplicationUtils.addCommonFieldsToJson(jsonObject, mealNote.timeInserted, mealNote.dateConsumed, mealNote.timeSlot);
            jsonObject.put("note", mealNote.note);

            return jsonObject;
        }
    }

    @Override
    public void executeInsertUpdateFromJsonObject(JSONObject jsonObject, UUID mealNoteUuid) {
        MealNote mealNote = new MealNote();

        try {
            mealNote.uuid = mealNoteUuid;
            // Times and dates are parsed with the replication formats, and timeSlot is read by its
            // constant name, not by its ordinal.
            mealNote.timeInserted = DateUtils.getCalendarFromDate(ReplicationUtils.getTimeFormat().parse(jsonObject.getString("timeInserted")));
            mealNote.dateConsumed = DateUtils.getCalendarFromDate(ReplicationUtils.getDateFormat().parse(jsonObject.getString("dateConsumed")));
            mealNote.timeSlot = TimeSlot.valueOf(jsonObject.getString("timeSlot"));
            mealNote.note = jsonObject.getString("note");

            insertNoteFromReplication(mealNote);
        } catch (ParseException pe) {
            pe.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public String getReplicationRequestObjectName() {
		return "mealNote";
	}
}
