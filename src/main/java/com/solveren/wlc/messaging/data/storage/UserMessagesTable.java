/*
 * Stores and reads user-to-user chat messages in a SQLite table, joined with a separate
 * meal-message table so that meal messages come back with their timeslot, meal date and access
 * code. Reads run raw queries built from one shared column list, and each list-returning read
 * passes its cursor to a single helper that builds model objects, closes the cursor and attaches
 * comments from the comments table. Writes replace rows keyed by the unique uuid index, and meal
 * messages are also written to the meal table. The current user's access code is read from
 * settings on each query that needs it, and conversations are matched as from/to pairs in both
 * directions.
 */
package com.solveren.wlc.messaging.data.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.groups.decorator.GroupMemberCache;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.shared.messaging.model.UserMealMessage;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.shared.messaging.model.UserNormalMessage;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

public class UserMessagesTable {
    public static final String TABLE_NAME = "UserMessages";

    /**
     * Unread messages addressed to the current user, oldest first; the single placeholder is bound
     * to the current access code.
     */
    private static final String SELECT_ALL_UNREAD_MESSAGES = "SELECT uuid, fromAccessCode, toAccessCode, type, message, imageURL, isRead, serverTimestamp,  MM.timeslot, MM.accessCode, MM.mealDate  FROM UserMessages AS UM LEFT OUTER JOIN UserMealMessages AS MM ON UM.uuid=MM.userMessageUuid WHERE isRead = '0' AND toAccessCode = ? ORDER BY serverTimestamp";
    /**
     * Same filter as the query above but newest first, with the row limit bound as the second
     * argument, which getUnreadMessages passes as a string.
     */
    private static final String SELECT_TOP_X_UNREAD_MESSAGES = "SELECT uuid, fromAccessCode, toAccessCode, type, message, imageURL, isRead, serverTimestamp,  MM.timeslot, MM.accessCode, MM.mealDate  FROM UserMessages AS UM LEFT OUTER JOIN UserMealMessages AS MM ON UM.uuid=MM.userMessageUuid WHERE isRead = '0' AND toAccessCode = ? ORDER BY serverTimestamp DESC LIMIT ?";
    private static final String GET_MESSAGE_COUNT_BY_ACCESS_CODE =  "SELECT count(*) FROM UserMessages WHERE fromAccessCode = ? OR toAccessCode = ?";
    private static final String GET_UNREAD_MESSAGE_COUNT_BY_ACCESS_CODE = "SELECT count(*) FROM UserMessages WHERE isRead = '0' AND fromAccessCode = ?";
    private static final String GET_UNREAD_MESSAGE_ACCESS_CODES = "SELECT fromAccessCode FROM UserMessages WHERE isRead = '0'";
    /**
     * Picks the uuid of the row with the greatest serverTimestamp; the LEFT JOIN keeps every
     * message row, so it does not change which rows qualify.
     */
    private static final String GET_LATEST_UUID = "SELECT uuid FROM UserMessages AS UM LEFT OUTER JOIN UserMealMessages AS MM ON UM.uuid=MM.userMessageUuid ORDER BY serverTimestamp DESC LIMIT 1";

    private static final String MARK_CONVERSATION_AS_READ = "UPDATE UserMessages SET isRead = '1' WHERE fromAccessCode = ? or toAccessCode = ?";

    /**
     * The LEFT OUTER JOIN keeps plain messages that have no meal row; for them the MM columns come
     * back as null.
     */
    private static final String JOINED_TABLES_STATEMENT = "UserMessages AS UM LEFT OUTER JOIN UserMealMessages AS MM ON UM.uuid=MM.userMessageUuid";
    private static final String GET_MESSAGES_TEMPLATE = "SELECT uuid, fromAccessCode, toAccessCode, type, message, imageURL, isRead, serverTimestamp,  MM.timeslot, MM.accessCode, MM.mealDate  FROM " + JOINED_TABLES_STATEMENT;
    /**
     * The %s is filled with comma-separated uuid literals produced by UuidUtils, not with bound
     * parameters.
     */
    private static final String GET_MESSAGE_BY_UUIDS = GET_MESSAGES_TEMPLATE + " WHERE uuid IN (%s)";
    /**
     * Binds four values in the order other, current, current, other, so both directions of one
     * two-person conversation are returned.
     */
    private static final String GET_ALL_MESSAGES_FOR_ACCESS_CODE = GET_MESSAGES_TEMPLATE + " WHERE " +
            "(fromAccessCode = ? AND toAccessCode = ?) OR (fromAccessCode = ? AND toAccessCode = ?)" +  " ORDER BY serverTimestamp";

    /**
     * Both %s slots receive the same list of "?" placeholders, one per access code; the bound
     * arguments must be ordered current, codes, codes, current.
     */
    private static final String GET_ALL_MESSAGES_FOR_ACCESS_CODES = GET_MESSAGES_TEMPLATE + " WHERE " +
            "(fromAccessCode = ? AND toAccessCode IN (%s)) OR (fromAccessCode IN (%s) AND toAccessCode = ?)" +  " ORDER BY serverTimestamp";
    /**
     * Keeps only conversation rows whose id is greater than the id of the row holding the given
     * uuid, which is inlined as a literal through %s; results are still ordered by
     * serverTimestamp.
     */
    private static final String GET_ALL_MESSAGES_FOR_ACCESS_CODE_FROM_UUID = GET_MESSAGES_TEMPLATE + " WHERE " +
            "((fromAccessCode = ? AND toAccessCode = ?) OR (fromAccessCode = ? AND toAccessCode = ?)) AND id > " +
            "(SELECT id FROM UserMessages WHERE uuid = %s)" +  " ORDER BY serverTimestamp";


    private final UserMealMessagesTable mealMessagesTable;
    private final NoomDatabase database;
    private final Context context;
    /**
     * Assigned only in the constructor; used to load comments for every read list and to store
     * comments in insertNewMessages.
     */
    private UserMessageCommentsTable userMessageCommentsTable;

    public UserMessagesTable(Context context) {
        this.database = NoomDatabase.getInstance(context);
        this.mealMessagesTable = new UserMealMessagesTable(context);
        this.userMessageCommentsTable = new UserMessageCommentsTable(context);
        this.context = context;
    }

    /**
     * Reads each row by column name and builds a normal message when type is "MESSAGE"; any other
     * type, including the "MEAL_MESSAGE" written by insertNewMessage, is built as a meal message
     * from the joined columns. It takes ownership of the cursor and closes it before comments are
     * filled in.
     */
    private List<UserMessage> buildUserMessagesFromCursor(Cursor result) {
        List<UserMessage> userMessages = new ArrayList<UserMessage>();
        while(result.moveToNext()) {
            UUID uuid = UuidUtils.uuidFromBytes(result.getBlob(result.getColumnIndex("uuid")));
            String fromAccessCode = result.getString(result.getColumnIndex("fromAccessCode"));
            String toAccessCode = result.getString(result.getColumnIndex("toAccessCode"));
            String type = result.getString(result.getColumnIndex("type"));
            String message = result.getString(result.getColumnIndex("message"));
            String imageURL = result.getString(result.getColumnIndex("imageURL"));
            // Any nonzero stored value counts as read.
            Boolean isRead = result.getInt(result.getColumnIndex("isRead")) != 0;
            Calendar serverTimestamp = SqlDateUtils.getCalendarFromUTCString(result.getString(result.getColumnIndex("serverTimestamp")));

            if(type.equals("MESSAGE")) {
                userMessages.add(new UserNormalMessage(uuid, fromAccessCode, toAccessCode, message, imageURL, isRead, serverTimestamp));
            } else {
                // These names resolve to the MM columns selected by the shared template, so every
                // cursor passed here must come from that column list.
                String accessCode = result.getString(result.getColumnIndex("accessCode"));
                String timeslot = result.getString(result.getColumnIndex("timeslot"));
                Calendar mealMessageCreatedForDate = SqlDateUtils.getCalendarFromLocalDateString(result.getString(result.getColumnIndex("mealDate")));

                UserMealMessage mealMessage = new UserMealMessage(uuid, fromAccessCode, toAccessCode, message, imageURL, isRead, serverTimestamp, mealMessageCreatedForDate, timeslot, accessCode);
                userMessages.add(mealMessage);
            }
        }
        result.close();
        // Runs after the cursor is closed and fills the comments of the messages already in the
        // list.
        userMessageCommentsTable.populateCommentsInMessages(userMessages);
        return userMessages;
    }

    /**
     * id INTEGER PRIMARY KEY is the row id, which increases as rows are inserted and is compared
     * by the from-uuid query; the indexes serve conversation lookups, uuid matching and timestamp
     * ordering.
     */
    public static void createDatabaseTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + UserMessagesTable.TABLE_NAME + " (" +
                "id INTEGER PRIMARY KEY, " +
                "uuid BLOB, " +
                "fromAccessCode VARCHAR(8), " +
                "toAccessCode VARCHAR(8)," +
                "type VARCHAR(255)," +
                "message TEXT," +
                "imageURL TEXT," +
                "isRead INTEGER(1), " +
                "serverTimestamp DATETIME)" +
                " ");

        db.execSQL("CREATE INDEX " + TABLE_NAME + "_fromAccessCode_toAccessCode ON " + TABLE_NAME + "(fromAccessCode, toAccessCode);");
        // The unique uuid index is what makes db.replace in insertNewMessage overwrite a message
        // that has the same uuid instead of adding a second row.
        db.execSQL("CREATE UNIQUE INDEX " + TABLE_NAME + "_uuid ON " + TABLE_NAME + "(uuid);");
        db.execSQL("CREATE INDEX " + TABLE_NAME + "_serverTimestamp ON " + TABLE_NAME + "(serverTimestamp);");
    }

    /**
     * Read fresh on every call, so a change of the stored access code applies from the next query
     * on.
     */
    public static String getCurrentUserAccessCode(Context context) {
        return new AccessCodeSettings(context).getAccessCode();
    }

    /**
     * Plain DROP TABLE, so SQLite raises an error if the table does not exist.
     */
    public static void removeDatabaseTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE " + UserMessagesTable.TABLE_NAME);
    }

    public List<UserMessage> getAllUnreadMessages() {
        SQLiteDatabase db = database.getReadableDatabase();

        Cursor result = db.rawQuery(SELECT_ALL_UNREAD_MESSAGES,
                new String[]{getCurrentUserAccessCode(context)});
        return buildUserMessagesFromCursor(result);
    }

    /**
     * Returns null when the table is empty; LIMIT 1 means the loop body runs at most once.
     */
    public UUID getLatestUUID() {
        SQLiteDatabase db = database.getReadableDatabase();

        Cursor result = db.rawQuery(GET_LATEST_UUID, null);
        UUID uuid = null;
        while(result.moveToNext()) {
            uuid = UuidUtils.uuidFromBytes(result.getBlob(result.getColumnIndex("uuid")));
        }
        result.close();
        return uuid;
    }

    /**
     * Returns null when no stored row has this uuid.
     */
    public UserMessage getMessageWithUuid(UUID uuid) {
        List<UserMessage> messages = getMessageWithUuids(Arrays.asList(uuid));
        return (messages.isEmpty()) ? null : messages.get(0);
    }

    /**
     * Each uuid becomes a SQLite literal and the literals are joined with commas; for two uuids
     * the clause reads IN (a,b). There is no ORDER BY, so result order is whatever SQLite yields.
     */
    public List<UserMessage> getMessageWithUuids(List<UUID> uuids) {
        List<String> encodedUuids = new ArrayList<String>(uuids.size());
        for(UUID uuid : uuids) {
            encodedUuids.add(UuidUtils.encodeToSqliteString(uuid));
        }
        String joinedUuids = StringUtils.join(",", encodedUuids);

        SQLiteDatabase db = database.getReadableDatabase();
        Cursor result = db.rawQuery(String.format(GET_MESSAGE_BY_UUIDS, joinedUuids), null);

        return buildUserMessagesFromCursor(result);
    }

    /**
     * A null firstUuid falls back to the whole conversation. If the uuid is not stored, the
     * subquery yields NULL, id > NULL is never true, and the list is empty.
     */
    public List<UserMessage> getMessagesFromUuidWith(String otherParticipantsAccessCode, UUID firstUuid) {
        if(firstUuid == null) {
            return getMessagesWith(otherParticipantsAccessCode);
        }

        String currentUserAccessCode = getCurrentUserAccessCode(context);

        SQLiteDatabase db = database.getReadableDatabase();
        Cursor result = db.rawQuery(String.format(GET_ALL_MESSAGES_FOR_ACCESS_CODE_FROM_UUID, UuidUtils.encodeToSqliteString(firstUuid)), new String[]{
                otherParticipantsAccessCode, currentUserAccessCode, currentUserAccessCode, otherParticipantsAccessCode});

        return buildUserMessagesFromCursor(result);
    }

    /**
     * Returns the whole two-person conversation between the current user and the given code,
     * oldest first.
     */
    public List<UserMessage> getMessagesWith(String otherParticipantsAccessCode) {
        String currentUserAccessCode = getCurrentUserAccessCode(context);

        SQLiteDatabase db = database.getReadableDatabase();
        Cursor result = db.rawQuery(GET_ALL_MESSAGES_FOR_ACCESS_CODE, new String[]{otherParticipantsAccessCode, currentUserAccessCode, currentUserAccessCode, otherParticipantsAccessCode});

        return buildUserMessagesFromCursor(result);
    }

    /**
     * Counts messages in which the code is sender or recipient, whatever the other party; count(*)
     * always returns one row, so the loop sets count once.
     */
    public int getNumMessagesWithAccessCode(String accessCode) {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor result = db.rawQuery(GET_MESSAGE_COUNT_BY_ACCESS_CODE, new String[]{accessCode, accessCode});

        int count = 0;
        while(result.moveToNext()) {
            count = result.getInt(0);
        }
        result.close();
        return count;
    }

    /**
     * Counts unread messages sent by the given code, whatever their recipient.
     */
    public int getNumUnreadMessagesFromAccessCode(String accessCode) {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor result = db.rawQuery(GET_UNREAD_MESSAGE_COUNT_BY_ACCESS_CODE, new String[]{accessCode});

        int count = 0;
        while(result.moveToNext()) {
            count = result.getInt(0);
        }
        result.close();
        return count;
    }

    /**
     * Counts unread messages, not distinct senders, whose sender has an entry in the group member
     * cache; three unread messages from one member add three.
     */
    public int getNumUnreadMessagesFromGroupMembers() {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor result = db.rawQuery(GET_UNREAD_MESSAGE_ACCESS_CODES, null);

        GroupMemberCache groupMemberCache = new GroupMemberCache(context);

        int count = 0;
        while(result.moveToNext()) {
            String accessCode = result.getString(0);
            if(groupMemberCache.entryExistsForAccessCode(accessCode)) {
                count++;
            }
        }
        result.close();
        return count;
    }


    /**
     * Returns the newest numMessages unread messages addressed to the current user.
     */
    public List<UserMessage> getUnreadMessages(int numMessages) {
        SQLiteDatabase db = database.getReadableDatabase();

        Cursor result = db.rawQuery(SELECT_TOP_X_UNREAD_MESSAGES,
                new String[]{getCurrentUserAccessCode(context), Integer.toString(numMessages)});
        return buildUserMessagesFromCursor(result);
    }

    /**
     * The meal part is written to the meal table first, then the main row is replaced; the type
     * written here decides which branch the cursor helper takes on read.
     */
    public void insertNewMessage(UserMessage message) {
        SQLiteDatabase db = database.getWritableDatabase();

        ContentValues values = new ContentValues(5);
        values.put("uuid", UuidUtils.encodeToByteArray(message.getUuid()));
        values.put("serverTimestamp", SqlDateUtils.getSQLDateTimeString(message.getServerTimestamp()));
        values.put("fromAccessCode", message.getFromAccessCode());
        values.put("toAccessCode", message.getToAccessCode());
        values.put("isRead", message.getIsRead());
        if(message instanceof UserMealMessage) {
            values.put("type", "MEAL_MESSAGE");
            mealMessagesTable.insertNewMealMessage(((UserMealMessage) message));
        } else {
            values.put("type", "MESSAGE");
        }
        values.put("message", message.getMessage());
        values.put("imageURL", message.getImageURL());
        db.replace(UserMessagesTable.TABLE_NAME, null, values);
    }

    /**
     * Messages are inserted in list order, so their row ids increase in that order, which is what
     * the id comparison in getMessagesFromUuidWith follows. Each message's comments are stored
     * right after it.
     */
    public void insertNewMessages(List<UserMessage> temporalOrderedMessages) {
        for(UserMessage message : temporalOrderedMessages) {
            insertNewMessage(message);
            userMessageCommentsTable.insertComments(message.getComments());
        }
    }

    /**
     * Same insert order as insertNewMessages, but comment rows are neither written nor removed.
     */
    public void insertNewMessagesWithoutComments(List<UserMessage> temporalOrderedMessages) {
        for(UserMessage message : temporalOrderedMessages) {
            insertNewMessage(message);
        }
    }

    /**
     * Changes only the row whose uuid matches; if none matches, nothing is written.
     */
    public void markAsRead(UUID uuid) {
        SQLiteDatabase db = database.getWritableDatabase();

        ContentValues values = new ContentValues(2);
        values.put("uuid", UuidUtils.encodeToByteArray(uuid));
        values.put("isRead", 1);
        // Update in place so the rest of the stored message is kept
        db.update(UserMessagesTable.TABLE_NAME, values, "uuid = " + UuidUtils.encodeToSqliteString(uuid), null);
    }

    /**
     * Marks every message that has this code as sender or recipient, in any conversation.
     */
    public void markAsReadWith(String accessCode) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.execSQL(MARK_CONVERSATION_AS_READ, new String[]{accessCode, accessCode});
    }

    /**
     * Returns all messages between the current user and any of the given codes, oldest first. With
     * codes [A, B] and current user C, the arguments are bound as [C, A, B, A, B, C].
     */
    public List<UserMessage> getMessagesWith(@Nonnull List<String> accessCodes) {
        // An empty list returns at once, so no query with an empty IN list is built.
        if(accessCodes.isEmpty()) return new ArrayList<UserMessage>();

        String currentUserAccessCode = getCurrentUserAccessCode(context);
        // One bound placeholder per access code
        String joinedCodes = StringUtils.join(",", Collections.nCopies(accessCodes.size(), "?"));

        String query = String.format(GET_ALL_MESSAGES_FOR_ACCESS_CODES, joinedCodes, joinedCodes);

        // Sized to the placeholder count: two per access code plus the current code twice.
        List<String> args = new ArrayList<String>(accessCodes.size() * 2 + 2);
        args.add(currentUserAccessCode);
        args.addAll(accessCodes);
        args.addAll(accessCodes);
        args.add(currentUserAccessCode);

        SQLiteDatabase db = database.getReadableDatabase();
        Cursor result = db.rawQuery(query, args.toArray(new String[args.size()]));
        return buildUserMessagesFromCursor(result);
    }
}
