/*
 * Stores group notifications in SQLite and reads them back as GroupsNotification objects. Rows are
 * added with timeRead null and count as unread until one of the mark methods stamps the current
 * UTC time into timeRead. The read queries return unread rows, or rows read within the last day,
 * newest first. Each row is turned into a GroupsNotification, which looks up its post and member,
 * and rows whose resulting text is empty are left out. The GroupsNotification objects carry the
 * notificationId and eventId that the mark methods take.
 */
package com.solveren.wlc.groups.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.common.utils.EnumUtils;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.List;

public class GroupsNotificationTable {

    public static final String TABLE_NAME = "GroupNotificationsTable";
    /**
     * Unread rows are all rows with no read time, newest first; the timeCreated index serves this
     * ordering.
     */
    private static final String SELECT_UNREAD_NOTIFICATIONS = "SELECT notificationId, eventId, eventType, accessCode, timeCreated, timeRead" +
            " FROM "+TABLE_NAME+
            " WHERE timeRead IS NULL" +
            " ORDER BY timeCreated DESC";

    /**
     * SQLite's datetime('now') is UTC, which matches the UTC strings written by the mark methods;
     * the check compares the stored text, so a row read 30 hours ago is excluded and one read 2
     * hours ago is kept.
     */
    private static final String SELECT_LATEST_READ_NOTIFICATIONS = "SELECT notificationId, eventId, eventType, accessCode, timeCreated, timeRead" +
            " FROM "+TABLE_NAME+
            " WHERE (timeRead IS NOT NULL AND timeRead >= datetime('now','-1 day'))" +
            " ORDER BY timeCreated DESC";

    private static final String DELETE_ALL_NOTIFICATIONS = "DELETE FROM " + TABLE_NAME;

    private final NoomDatabase database;
    private final Context context;

    public GroupsNotificationTable(Context context) {
        this.database = NoomDatabase.getInstance(context);
        this.context = context;
    }

    public static void createDatabaseTable(SQLiteDatabase db) {
        final String CREATE_NOTIFICATION_TABLE =
                "CREATE TABLE "+TABLE_NAME+"("+
                    /* When a notification is received, it references the post id ("eventId")
                       field. The same post id can be referenced more than once
                       (when someone hearts or comments on the post again), so this field
                       is not unique. A post can have multiple entries for the same ID.
                     */
                    "notificationId INTEGER PRIMARY KEY, "+
                    " eventId INTEGER, " +
                    " eventType VARCHAR(100), " +
                    " accessCode VARCHAR(8), " +
                    " timeCreated DATETIME, " +
                    " timeRead DATETIME" +
                ")";
        final String CREATE_GROUP_NOTIFICATION_INDEX =
                "CREATE INDEX " + TABLE_NAME + "_timeCreated ON " + TABLE_NAME + "(timeCreated);";
        db.execSQL(CREATE_NOTIFICATION_TABLE);
        db.execSQL(CREATE_GROUP_NOTIFICATION_INDEX);
    }

    /**
     * Each row builds a full GroupsNotification, which runs a post lookup and member cache
     * lookups, so the cost grows with the number of unread rows.
     */
    public List<GroupsNotification> getLatestUnreadNotifications() {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor notificationsCursor = db.rawQuery(SELECT_UNREAD_NOTIFICATIONS, null);
        ArrayList<GroupsNotification> notifications = new ArrayList<GroupsNotification>();

        while (notificationsCursor.moveToNext()) {
            GroupsNotification notification = createGroupNotificationFromCursor(notificationsCursor, context);

            if (!StringUtils.isEmpty(notification.getText())) {
                notifications.add(notification);
            }

        }

		notificationsCursor.close();
        return notifications;
    }

    public List<GroupsNotification> getLatestReadNotifications() {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor notificationsCursor = db.rawQuery(SELECT_LATEST_READ_NOTIFICATIONS, null);
        ArrayList<GroupsNotification> notifications = new ArrayList<GroupsNotification>();

        while (notificationsCursor.moveToNext()) {
            GroupsNotification notification = createGroupNotificationFromCursor(notificationsCursor, context);

            if (!StringUtils.isEmpty(notification.getText())) {
                notifications.add(notification);
            }
        }

		notificationsCursor.close();
		return notifications;
    }

	/**
	 * The unread list is an ArrayList, so the read rows can be appended to it; unread rows come
	 * first, and each group is ordered newest first.
	 */
	public List<GroupsNotification> getLatestNotifications() {
		List<GroupsNotification> notifications = getLatestUnreadNotifications();
		notifications.addAll(getLatestReadNotifications());
		return notifications;
	}

    public void deleteAllNotifications() {
        SQLiteDatabase db = database.getWritableDatabase();
        db.execSQL(DELETE_ALL_NOTIFICATIONS);
    }

    /**
     * The post's UTC modified time becomes timeCreated, so rows are ordered by post activity
     * rather than by when the message arrived.
     */
    public void insertNotificationFromGCM(GroupPostDecorator post, GroupsCloudMessage notification) {
		SQLiteDatabase db = database.getWritableDatabase();

		db.beginTransaction();
        insertNotification(notification.getEventId(), notification.getEvent().name(), notification.getAccessCode(), post.getUTCTimeModified());

		db.setTransactionSuccessful();
		db.endTransaction();
    }

    public void insertNotification(int eventId, String eventType, String accessCode, String timeCreated) {
        SQLiteDatabase db = database.getWritableDatabase();

        ContentValues notificationValues = new ContentValues(4);
        notificationValues.put("eventId", eventId);
        notificationValues.put("eventType", eventType);
        notificationValues.put("accessCode", accessCode);
        notificationValues.put("timeCreated", timeCreated);

        db.insert(TABLE_NAME, null, notificationValues);
    }

    /**
     * Stamps the row even if it was already read, replacing the earlier read time.
     */
    public void markNotificationRead(int notificationId) {
        SQLiteDatabase db = database.getWritableDatabase();

        ContentValues notificationValues = new ContentValues(1);
        notificationValues.put("timeRead", SqlDateUtils.getSQLDateTimeString(SqlDateUtils.getNowInUTC()));

        db.update(GroupsNotificationTable.TABLE_NAME, notificationValues,
                "notificationId=?", new String[] {Integer.toString(notificationId)});
    }

	/**
	 * Marks every unread row for the post, of any event type; rows read earlier keep their first
	 * read time.
	 */
	public void markPostAndCommentsRead(int postId) {
		SQLiteDatabase db = database.getWritableDatabase();

		ContentValues notificationValues = new ContentValues(1);
		notificationValues.put("timeRead", SqlDateUtils.getSQLDateTimeString(SqlDateUtils.getNowInUTC()));

		db.update(GroupsNotificationTable.TABLE_NAME, notificationValues,
				"eventId=? AND timeRead IS NULL", new String[] {Integer.toString(postId)});
	}
	/**
	 * Only POST and HEART rows are marked, so COMMENT and COMMENT_HEART rows for the same post
	 * stay unread.
	 */
	public void markPostRead(int postId) {
        SQLiteDatabase db = database.getWritableDatabase();

        ContentValues notificationValues = new ContentValues(1);
        notificationValues.put("timeRead", SqlDateUtils.getSQLDateTimeString(SqlDateUtils.getNowInUTC()));

        db.update(GroupsNotificationTable.TABLE_NAME, notificationValues,
                "eventId=? AND (eventType='POST' OR eventType='HEART') AND timeRead IS NULL", new String[] {Integer.toString(postId)});
    }

    /**
     * Counts only rows whose built text is non-empty, so unread rows for missing posts do not
     * count.
     */
    public static boolean hasUnreadNotifications(Context context) {
        GroupsNotificationTable table = new GroupsNotificationTable(context);
        return (table.getLatestUnreadNotifications().size() > 0);
    }

    /**
     * Columns are looked up by name, so this depends on the column names used in both SELECT
     * statements; a null timeRead column makes the notification unread.
     */
    private static GroupsNotification createGroupNotificationFromCursor(Cursor cursor, Context context) {
        return new GroupsNotification(context, cursor.getInt(cursor.getColumnIndex("notificationId")),
                cursor.getInt(cursor.getColumnIndex("eventId")),
                EnumUtils.safeValueOf(GroupsCloudMessage.Event.class, cursor.getString(cursor.getColumnIndex("eventType"))),
                cursor.getString(cursor.getColumnIndex("accessCode")),
                cursor.getString(cursor.getColumnIndex("timeCreated")),
                cursor.getString(cursor.getColumnIndex("timeRead")));
    }
}
