/*
 * Stores a link from a user message UUID to a meal, identified by meal date, time slot and meal
 * access code, in the UserMealMessages SQLite table.
 */
package com.solveren.wlc.messaging.data.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.shared.messaging.model.UserMealMessage;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.trainer.database.NoomDatabase;

public class UserMealMessagesTable {
    public static final String TABLE_NAME = "UserMealMessages";
    private final NoomDatabase database;
    private final Context context;
    private final String accessCode;

    public UserMealMessagesTable(Context context) {
        database = NoomDatabase.getInstance(context);
        this.context = context;
        accessCode = new AccessCodeSettings(context).getAccessCode();
    }

    /**
     * The unique index lets each message UUID own at most one row. The composite index serves
     * lookups by meal date, time slot and access code together.
     */
    public static void createDatabaseTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" +
                "addedId INTEGER PRIMARY KEY, " +
                "userMessageUuid BLOB," +
                "mealDate DATE," +
                "timeslot VARCHAR(255)," +
                "accessCode VARCHAR(8)," +
                "timeCreated DATETIME DEFAULT CURRENT_TIMESTAMP" +
                ")");

        db.execSQL("CREATE UNIQUE INDEX UserMealMessages_userMessageUuid " +
                "ON UserMealMessages(userMessageUuid);");

        db.execSQL("CREATE INDEX UserMealMessages_mealDate_timeslot_accessCode " +
                "ON UserMealMessages(mealDate, timeslot, accessCode);");

    }

    /**
     * Uses replace, so inserting a meal message whose UUID already has a row deletes that row and
     * inserts a fresh one, with a new addedId and a reset default timeCreated. Only four columns
     * are set; SQLite fills addedId and timeCreated.
     */
    public void insertNewMealMessage(UserMealMessage mealMessage) {
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues contentValue = new ContentValues(4);
        contentValue.put("userMessageUuid", UuidUtils.encodeToByteArray(mealMessage.getUuid()));
        contentValue.put("mealDate", SqlDateUtils.getSQLDateString(mealMessage.getMealDate()));
        contentValue.put("timeslot", mealMessage.getTimeSlot().toString());
        contentValue.put("accessCode", mealMessage.getMealAccessCode());
        db.replace(TABLE_NAME, null, contentValue);
    }
}
