/*
 * Stores group notifications received through cloud messages in SQLite, one row per event id, and
 * turns rows back into GroupsNotification objects. A unique index on eventId plus
 * replace-on-conflict inserts mean a newer notification for the same post overwrites the older one
 * and makes it unread again. Unread rows have a null timeRead; the mark methods stamp the current
 * UTC time, and read rows stay listed for only one day after that stamp. Listing builds a
 * GroupsNotification for each row, which queries the feed cache and profile data, and drops any
 * that end up with no text.
 */
package com.solveren.android.groups.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.group.GroupsCloudMessage;
import com.lorbebex.common.utils.EnumUtils;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DB Table containing all GCM notifications received 
 * GCM Notification contains: event type, target post id, time of notification, sender user access code
 */
public class GroupsNotificationTable
{
	public static final String TABLE_NAME = "GroupNotificationsTable";
	/**
	 * Read notifications are listed only while timeRead lies within this many days of SQLite's
	 * current UTC time.
	 */
	private static final int NOTIFICATION_RETENTION_DAYS = 1;

	private static final String DELETE_ALL_NOTIFICATIONS = "DELETE FROM " + TABLE_NAME;
	/**
	 * Counts rows with a null timeRead. getUnreadNotifications may append an access-code filter to
	 * this string, so it must end with its WHERE condition.
	 */
	private static final String COUNT_UNREAD_NOTIFICATIONS = "SELECT COUNT(*) AS cnt FROM " + TABLE_NAME +" WHERE " + "timeRead" + " IS NULL";
	private static final String SELECT_UNREAD_NOTIFICATIONS = "SELECT notificationId, eventId, eventType, accessCode, timeCreated, timeRead FROM " + TABLE_NAME + " WHERE " + "timeRead" + " IS NULL ORDER BY timeCreated DESC"; 
	
	/**
	 * With a retention of 1 the condition reads timeRead >= datetime('now','-1 day'), comparing
	 * the stored UTC text with SQLite's UTC clock.
	 */
	private static final String SELECT_LATEST_READ_NOTIFICATIONS = "SELECT notificationId, eventId, eventType, accessCode, timeCreated, timeRead FROM " + TABLE_NAME + " WHERE " + "(" + "timeRead" + " IS NOT NULL" + " AND " + "timeRead" + " >= datetime('now','-" + NOTIFICATION_RETENTION_DAYS + " day'))" + " ORDER BY timeCreated DESC";

	private final NoomDatabase database;
	
	private final Context context;
	
	public GroupsNotificationTable(Context context)
	{
		database = NoomDatabase.getInstance(context);
		this.context = context;
	}

	public static void createDatabaseTable(SQLiteDatabase database)
	{		
		// notificationId is the INTEGER PRIMARY KEY and is never supplied on insert, so SQLite
		// assigns it; higher ids come from later inserts.
		String query = 
				"CREATE TABLE " + TABLE_NAME + "(" + 
				"notificationId" + " INTEGER PRIMARY KEY, " + 
				" eventId" + " INTEGER, " +
				" eventType" + " VARCHAR(100), " + 
				" accessCode" + " VARCHAR(8), " + 
				" timeCreated" + " DATETIME, " + 
				" timeRead" + " DATETIME)";
		
	    database.execSQL(query);
	    database.execSQL("CREATE INDEX " + TABLE_NAME + "_" + "timeCreated" + " ON " + TABLE_NAME + "(" + "timeCreated" + ");");
	    
	    createEventIdIndex(database);
	}
	
	/**
	 * Kept separate and guarded with IF NOT EXISTS so it can also run against an existing table.
	 * Creating a unique index fails if duplicate eventIds exist, so on such a table
	 * deleteEntriesWithDuplicateEventId must run first.
	 */
	public static void createEventIdIndex(SQLiteDatabase database)
	{
	    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_" + "eventId" + " ON " + TABLE_NAME + "(" +  "eventId"  + ")");   
	}
	    

	private static GroupsNotification createGroupNotificationFromCursor(Cursor commentsCursor, Context context)
	{
		// Columns are looked up by name, so this works for both selects, which return the same six
		// columns.
		int notificationIdColumn = commentsCursor.getColumnIndex("notificationId");
		int eventIdColumn = commentsCursor.getColumnIndex("eventId");
		int eventTypeColumn = commentsCursor.getColumnIndex("eventType");
		int accessCodeColumn = commentsCursor.getColumnIndex("accessCode");
		int creationTimeColumn = commentsCursor.getColumnIndex("timeCreated");
		int readTimeColumn = commentsCursor.getColumnIndex("timeRead");

		// Each row triggers post and profile lookups inside the GroupsNotification constructor.
		// The stored eventType string is turned back into an Event through EnumUtils.safeValueOf.
		return new GroupsNotification(context,
				commentsCursor.getInt(notificationIdColumn),
				commentsCursor.getInt(eventIdColumn), 
				EnumUtils.safeValueOf(GroupsCloudMessage.Event.class, commentsCursor.getString(eventTypeColumn)), 
				commentsCursor.getString(accessCodeColumn), 
				commentsCursor.getString(creationTimeColumn), 
				commentsCursor.getString(readTimeColumn));
	}

	/**
	 * Keeps the latest GCM notification sent per event 
	 */
	public static void deleteEntriesWithDuplicateEventId(SQLiteDatabase database)
	{
		// Example: rows with notificationId 3 and 5 for eventId 7 leave only 5, since 5 is that
		// group's maximum.
		database.execSQL("DELETE FROM " + TABLE_NAME +
				" WHERE notificationId" +
				" NOT IN  (SELECT MAX(notificationId) FROM " + TABLE_NAME + " GROUP BY eventId)");
	}
	
	@SuppressWarnings("deprecation")
	public void deleteAllNotifications()
	{
		SQLiteDatabase db = database.getWritableDatabase();

		db.execSQL(DELETE_ALL_NOTIFICATIONS);
	}
	
	public List<GroupsNotification> getLatestNotifications()
	{
		// Unread notifications come first, and each part is ordered newest first by timeCreated.
		// The unread list is a fresh ArrayList, so appending to it is allowed.
		List<GroupsNotification> latestUnreadNotifications = getLatestUnreadNotifications();
		latestUnreadNotifications.addAll(getLatestReadNotifications());
	
		return latestUnreadNotifications;
	}
	
	@SuppressWarnings("deprecation")
	public List<GroupsNotification> getLatestReadNotifications()
	{
		SQLiteDatabase db = database.getReadableDatabase();
		
		Cursor cursor = db.rawQuery(SELECT_LATEST_READ_NOTIFICATIONS, null);
		List<GroupsNotification> latestNotifications = new ArrayList<GroupsNotification>();
		
		while(cursor.moveToNext())
		{
			GroupsNotification notification = createGroupNotificationFromCursor(cursor, context);
			
			// Rows whose post is not cached, or whose event gives no text, are left out.
			if(!StringUtils.isEmpty(notification.getText()))					
				latestNotifications.add(notification);
		}
		
		cursor.close();
		return latestNotifications; 
	}
	
	@SuppressWarnings("deprecation")
	public List<GroupsNotification> getLatestUnreadNotifications()
	{
		SQLiteDatabase db = database.getReadableDatabase();
		
		Cursor cursor = db.rawQuery(SELECT_UNREAD_NOTIFICATIONS, null);
		List<GroupsNotification> latestNotifications = new ArrayList<GroupsNotification>();
		
		while(cursor.moveToNext())
		{
			GroupsNotification notification = createGroupNotificationFromCursor(cursor, context);
			
			if(!StringUtils.isEmpty(notification.getText()))					
				latestNotifications.add(notification);
		}
		
		cursor.close();
		return latestNotifications; 
	}
	
	public int getUnreadNotifications()
	{
		// An empty list skips the access-code filter, so every unread row is counted.
		return getUnreadNotifications(Collections.<String> emptyList());
	}
	
	
	public int getUnreadNotifications(List<String> friendsAccessCodes)
	{
		SQLiteDatabase db = database.getReadableDatabase();
		
		String query = COUNT_UNREAD_NOTIFICATIONS;
		String[] queryArgs = null;
		// For three access codes the query gains ' AND accessCode IN (?, ?, ?)', and the codes
		// fill the arguments in list order.
		if(friendsAccessCodes != null && friendsAccessCodes.size()>0)
		{
			// Access codes are bound as query arguments, one placeholder each
			query += String.format(" AND accessCode IN (%s)", TextUtils.join(", ", Collections.nCopies(friendsAccessCodes.size(), "?")));
			queryArgs = new String[friendsAccessCodes.size()];
			for (int index = 0; index < queryArgs.length; index++)
			{
				queryArgs[index] = String.valueOf(friendsAccessCodes.get(index));
			}
		}
		
		Cursor cursor = db.rawQuery(query, queryArgs); 
		
		// COUNT(*) always yields exactly one row, so moveToFirst succeeds even when nothing
		// matches.
		cursor.moveToFirst();
		int totalUnread = cursor.getInt(cursor.getColumnIndex("cnt"));
		cursor.close();
		
		return totalUnread;
	}

	@SuppressWarnings("deprecation")
	public void insertNotification(int eventId, String category, String accessCode, String utcTimeString)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		int columnsCount = 4;
		ContentValues values = new ContentValues(columnsCount);

		values.put("eventId", eventId);
		values.put("eventType", category);
		values.put("accessCode", accessCode);
		values.put("timeCreated", utcTimeString);

		// timeRead is not set, so the row starts unread. If a row with this eventId exists, the
		// unique index makes CONFLICT_REPLACE delete it and insert a new row with a new
		// notificationId, which clears any read time.
		db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void insertNotificationFromGCM(GroupPostDecorator post, GroupsCloudMessage notification)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		db.beginTransaction();
		// timeCreated comes from the post's modification time, not from the message.
		String utcTimeString = post.getUTCTimeModified();
		insertNotification(notification.getEventId(), notification.getEvent().name(), notification.getAccessCode(), utcTimeString);
		
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	@SuppressWarnings("deprecation")
	public void markAllNotificationsRead()
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues(1);

		values.put("timeRead", SqlDateUtils.getSQLDateTimeString(SqlDateUtils.getNowInUTC()));

		// Only rows that are still unread get the new stamp. Earlier read times are kept, so
		// retention counts from the first read.
		db.update(TABLE_NAME, values, "timeRead IS NULL", null);
	}

	@SuppressWarnings("deprecation")
	public void markPostAndCommentsRead(int postID)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues(1);

		values.put("timeRead", SqlDateUtils.getSQLDateTimeString(SqlDateUtils.getNowInUTC()));

		// Matches every event type for the post, unlike markPostRead.
		String whereClause = "eventId=?" + " AND " + "timeRead IS NULL";

		String[] whereArgs = new String[1];

		whereArgs[0] = Integer.toString(postID);

		db.update(TABLE_NAME, values, whereClause, whereArgs);
	}

	@SuppressWarnings("deprecation")
	public void markPostRead(int postID)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues(1);

		values.put("timeRead", SqlDateUtils.getSQLDateTimeString(SqlDateUtils.getNowInUTC()));

		// Limited to POST and HEART rows, so COMMENT and COMMENT_HEART rows for the same post stay
		// unread. The literals match the Event names stored by insertNotificationFromGCM.
		String whereClause = "eventId=?" + " AND (eventType='POST' OR eventType='HEART') AND " + "timeRead IS NULL";

		String[] whereArgs = new String[1];

		whereArgs[0] = Integer.toString(postID);

		db.update(TABLE_NAME, values, whereClause, whereArgs);
	}

}
