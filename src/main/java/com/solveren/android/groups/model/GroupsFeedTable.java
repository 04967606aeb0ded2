/*
 * Caches group posts in SQLite keyed by post id, storing each post as JSON with its server
 * creation and update times. Writes go through insertOrUpdatePost, which replaces any row with the
 * same id. The list variant batches those writes in one transaction. Reads parse the JSON column
 * back into GroupPost objects through createGroupPostFromCursor and wrap each in a
 * GroupPostDecorator bound to the stored Context. createDatabaseTable must have run on the shared
 * database before any instance method is used.
 */
package com.solveren.android.groups.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.model.group.post.GroupPost;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * DB Table caching group posts for the feed, stored as JSON together with their server creation and update times.
 */
public class GroupsFeedTable
{
	public static final String TABLE_NAME = "GroupsFeedTable";
	private static final String KEY_POST_ID = "postId";

	private static final String DELETE_ALL_POSTS = "DELETE FROM " + TABLE_NAME;
	private static final String DELETE_POST = "DELETE FROM " + TABLE_NAME + " WHERE " + KEY_POST_ID + " = ?";
	/**
	 * Returns every cached post, newest creation time first. postJson is column 1 in this and the
	 * other two selects, which is what createGroupPostFromCursor relies on.
	 */
	private static final String SELECT_LATEST_POSTS = "SELECT " + KEY_POST_ID + ", postJson," + " serverTimeCreated FROM " + TABLE_NAME + " ORDER BY serverTimeCreated DESC";
	/**
	 * Same columns as the latest-posts query but sorted ascending with limit 1, so it yields at
	 * most the single oldest cached post.
	 */
	private static final String SELECT_EARLIEST_POSTS = "SELECT " + KEY_POST_ID + ", postJson," + " serverTimeCreated FROM " + TABLE_NAME + " ORDER BY serverTimeCreated ASC limit 1";
	private static final String SELECT_POST = "SELECT " + KEY_POST_ID + ", postJson FROM " + TABLE_NAME + " WHERE " + KEY_POST_ID + " = ?";

	private final NoomDatabase database;
	private final Context context;

	public GroupsFeedTable(Context context)
	{
		database = NoomDatabase.getInstance(context);
		this.context = context;
	}

	public static void createDatabaseTable(SQLiteDatabase db)
	{

		// postId is the INTEGER PRIMARY KEY, so a second write with the same id replaces the row
		// rather than duplicating it.
		String query = "CREATE TABLE " + TABLE_NAME + "(" + KEY_POST_ID + " INTEGER PRIMARY KEY, " + //
				" serverTimeCreated DATETIME, " + //
				" serverTimeUpdated DATETIME, " + //
				" postJson TEXT)";
		db.execSQL(query);

		// Both time columns are indexed; the selects sort by serverTimeCreated.
		db.execSQL("CREATE INDEX " + TABLE_NAME + "_" + "serverTimeCreated" + " ON " + TABLE_NAME + "(" + "serverTimeCreated" + ");");
		db.execSQL("CREATE INDEX " + TABLE_NAME + "_" + "serverTimeUpdated" + " ON " + TABLE_NAME + "(" + "serverTimeUpdated" + ");");
	}

	public static void removeDatabaseTable(SQLiteDatabase database)
	{
		database.execSQL("DROP TABLE " + TABLE_NAME);
	}

	@SuppressWarnings("deprecation")
	public void deleteAllPosts()
	{
		SQLiteDatabase db = database.getWritableDatabase();

		db.execSQL(DELETE_ALL_POSTS);
	}

	@SuppressWarnings("deprecation")
	public void deletePost(int postId)
	{
		SQLiteDatabase db = database.getWritableDatabase();

		db.execSQL(DELETE_POST, new Object[] {postId});
	}

	/**
	 * Returns null when the table is empty or the oldest row's JSON yields no post.
	 */
	public GroupPostDecorator getEarliestPost()
	{
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor cursor = db.rawQuery(SELECT_EARLIEST_POSTS, null);
		GroupPostDecorator earliestPost = null;

		if (cursor.moveToNext())
		{
			GroupPost earliestGroupPost = createGroupPostFromCursor(cursor);
			if (earliestGroupPost != null)
				earliestPost = new GroupPostDecorator(context, earliestGroupPost);
		}
		cursor.close();

		return earliestPost;
	}

	@SuppressWarnings("deprecation")
	public List<GroupPostDecorator> getLatestPosts()
	{
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor cursor = db.rawQuery(SELECT_LATEST_POSTS, null);
		List<GroupPostDecorator> latestPosts = new ArrayList<GroupPostDecorator>();

		// Rows whose JSON yields null are skipped, so the list can be shorter than the row count.
		// It is empty, not null, when nothing is cached.
		while (cursor.moveToNext())
		{
			GroupPost latestGroupPost = createGroupPostFromCursor(cursor);
			if (latestGroupPost != null)
				latestPosts.add(new GroupPostDecorator(context, latestGroupPost));
		}

		cursor.close();
		return latestPosts;
	}

	@SuppressWarnings("deprecation")
	public GroupPostDecorator getPostById(int postId)
	{
		SQLiteDatabase db = database.getReadableDatabase();
		String[] params = new String[1];
		params[0] = Integer.toString(postId);
		Cursor cursor = db.rawQuery(SELECT_POST, params);
		GroupPostDecorator post = null;

		// postId is the primary key, so at most one row matches; the result stays null when the id
		// is not cached.
		while (cursor.moveToNext())
		{
			GroupPost groupPost = createGroupPostFromCursor(cursor);
			if (groupPost != null)
				post = new GroupPostDecorator(context, groupPost);
		}

		cursor.close();
		return post;
	}

	@SuppressWarnings("deprecation")
	public void insertOrUpdatePost(int postId, String postJson, Calendar timeCreated, Calendar timeModified)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues values = new ContentValues(3);

		values.put(KEY_POST_ID, postId);
		values.put("postJson", postJson);
		// Both times are stored in the string form produced by SqlDateUtils, and the selects sort
		// on that stored value.
		values.put("serverTimeCreated", SqlDateUtils.getSQLDateTimeString(timeCreated));
		values.put("serverTimeUpdated", SqlDateUtils.getSQLDateTimeString(timeModified));

		// replace issues INSERT OR REPLACE, so an existing row with this postId is removed and the
		// new values take its place.
		db.replace(TABLE_NAME, null, values);
	}

	public void insertOrUpdatePosts(List<GroupPost> posts)
	{
		SQLiteDatabase db = database.getWritableDatabase();
		db.beginTransaction();

		for (GroupPost post : posts)
		{
			// Each post is serialised to JSON and keyed by its id, with timeCreatedTimestamp as
			// the creation time and timestamp as the update time.
			insertOrUpdatePost(post.id, JsonUtils.toJsonNoRethrow(post), post.timeCreatedTimestamp, post.timestamp);
		}

		// Marking success before endTransaction commits the whole batch; without it,
		// endTransaction rolls back every write made in the loop.
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public static GroupPost createGroupPostFromCursor(Cursor commentsCursor)
	{
		try
		{
			// Column 1 is postJson in every select of this class, and column 0 is postId. Any
			// exception while reading or parsing is rethrown unchecked.
			return JsonUtils.fromJsonNoRethrow(commentsCursor.getString(1), GroupPost.class);
		}

		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
