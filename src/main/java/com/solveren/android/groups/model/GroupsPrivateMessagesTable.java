package com.solveren.android.groups.model;

import android.database.sqlite.SQLiteDatabase;

/**
 * Former DB Table for private messages; it is only dropped now.
 */
@Deprecated
public class GroupsPrivateMessagesTable
{
	private static final String TABLE_NAME = "GroupsPrivateMessageTable";

	public static void deleteTableIfExists(SQLiteDatabase database)
	{

		// IF EXISTS makes this a no-op where the table was never created or was already dropped.
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
	}

}
