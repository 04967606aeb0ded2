package com.solveren.wlc.groups.model;

import android.database.sqlite.SQLiteDatabase;

/**
 * Removes the legacy private message table if it is still present.
 */
@Deprecated
public class GroupsPrivateMessagesTable {

    private static final String TABLE_NAME = "GroupsPrivateMessageTable";

    /**
     * IF EXISTS lets this run repeatedly, or on databases that never had the table, without error.
     */
    public static void deleteTableIfExists(SQLiteDatabase db) {
        final String CREATE_PRIVATE_MESSAGE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(CREATE_PRIVATE_MESSAGE_TABLE);
    }

}
