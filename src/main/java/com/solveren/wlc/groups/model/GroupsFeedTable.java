/*
 * Caches group feed posts in a local SQLite table. Each row holds a post id, the server timestamp
 * and the post's full JSON. Writes go through replace, so a second write with the same id
 * overwrites that row. Reads query by timestamp order or by id, rebuild each GroupPost from the
 * stored JSON and wrap it in a GroupPostDecorator with the held context. createDatabaseTable must
 * have run on the database before any other method touches the table.
 */
package com.solveren.wlc.groups.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.post.GroupPost;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class GroupsFeedTable {
	
	public static final String TABLE_NAME = "GroupsFeedTable";
	private final Context context;
	private final NoomDatabase database;

	public GroupsFeedTable(Context context) {
		database = NoomDatabase.getInstance(context);
		this.context = context;
	}

	/**
	 * Creates the table and its timestamp index, which backs the ordered queries. Both statements
	 * lack IF NOT EXISTS, so running this on a database that already has the table throws.
	 */
	public static void createDatabaseTable(SQLiteDatabase db) {
		String createTableSQL =
				"CREATE TABLE " + TABLE_NAME + "(" +
						"postId INTEGER PRIMARY KEY, " +
						" serverTimestamp DATETIME, " +
						" postJson TEXT) ";

		String createIndexSQL = "CREATE INDEX " + TABLE_NAME + "_serverTimestamp ON " + TABLE_NAME + "(serverTimestamp);";

		db.execSQL(createTableSQL);
		db.execSQL(createIndexSQL);
	}

	/**
	 * DESC returns the newest post first.
	 */
	private static final String SELECT_LATEST_POSTS = "SELECT postId, serverTimestamp, postJson FROM " + TABLE_NAME + " ORDER BY serverTimestamp DESC";
	/**
	 * ASC with limit 1 returns only the oldest post.
	 */
	private static final String SELECT_EARLIEST_POSTS = "SELECT postId, serverTimestamp, postJson FROM " + TABLE_NAME + " ORDER BY serverTimestamp ASC limit 1";
	private static final String SELECT_POST = "SELECT postId, serverTimestamp, postJson FROM " + TABLE_NAME + " WHERE postId = ?";

	public List<GroupPostDecorator> getLatestPosts() {
		Cursor q = database.getReadableDatabase().rawQuery(SELECT_LATEST_POSTS, null);

		ArrayList<GroupPostDecorator> postsList = new ArrayList<GroupPostDecorator>();
		while (q.moveToNext()) {
			GroupPost post = createGroupPostFromCursor(q);
			// A row with bad JSON makes createGroupPostFromCursor throw, which aborts the whole
			// read. This check only skips posts that GroupPost.createFromJsonObject returns as
			// null.
			if (post != null) {
				postsList.add(new GroupPostDecorator(context, post));
			}
		}
		q.close();
		return postsList;
	}

	public GroupPostDecorator getEarliestPost() {
		Cursor q = database.getReadableDatabase().rawQuery(SELECT_EARLIEST_POSTS, null);

		GroupPostDecorator groupPostDecorator = null;

		// A fresh cursor sits before the first row, so one moveToNext reaches the single row. An
		// empty table returns null.
		if (q.moveToNext()) {
			GroupPost post = createGroupPostFromCursor(q);
			if (post != null) {
				groupPostDecorator = new GroupPostDecorator(context, post);
			}
		}
		q.close();
		return groupPostDecorator;
	}

	public GroupPostDecorator getPostById(int postId) {
		SQLiteDatabase readableDatabase = database.getReadableDatabase();

		Cursor q = readableDatabase.rawQuery(SELECT_POST, new String[]{Integer.toString(postId)});

		GroupPostDecorator result = null;

		// postId is the primary key, so at most one row matches. When the id is absent the result
		// stays null.
		while (q.moveToNext()) {
			result = new GroupPostDecorator(context, createGroupPostFromCursor(q));
		}
		q.close();
		return result;
	}

	private static final String DELETE_ALL_POSTS = "DELETE FROM " + TABLE_NAME;

	public void deleteAllPosts() {
		// Removes every row but keeps the table and its index.
		database.getWritableDatabase().execSQL(DELETE_ALL_POSTS);
	}

	public void insertOrUpdatePosts(List<GroupPost> posts) {
		SQLiteDatabase db = database.getWritableDatabase();
		// Groups the replace calls for the whole list into one transaction, which is committed
		// together when endTransaction runs after setTransactionSuccessful.
		db.beginTransaction();

		for (GroupPost post : posts) {
			insertOrUpdatePost(post.getId(), post.serverTimestamp, post.toJson());
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void insertOrUpdatePost(int postId, Calendar timestamp, String postJson) {
		SQLiteDatabase writableDatabase = database.getWritableDatabase();

		ContentValues rowValues = new ContentValues(3);
		rowValues.put("postId", postId);
		rowValues.put("serverTimestamp", SqlDateUtils.getSQLDateTimeString(timestamp));
		rowValues.put("postJson", postJson);

		// replace acts as INSERT OR REPLACE on the postId primary key. For example, writing post 7
		// twice leaves one row holding the second timestamp and JSON.
		writableDatabase.replace(TABLE_NAME, null, rowValues);
	}

	/**
	 * Reads the JSON from column 2 by position, which relies on each SELECT constant listing
	 * postId, serverTimestamp, postJson in that order. Any failure is rethrown as
	 * RuntimeException.
	 */
	public static GroupPost createGroupPostFromCursor(Cursor cursor) {

		try {
			// Column 2 holds postJson
			JSONObject jsonObject = new JSONObject(cursor.getString(2));
			return GroupPost.createFromJsonObject(jsonObject);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}


}
