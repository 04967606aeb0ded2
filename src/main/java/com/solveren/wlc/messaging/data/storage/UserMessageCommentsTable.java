/*
 * Keeps comments on user messages in the UserMessageComments SQLite table and reads them back as
 * UserMessageComment objects. Every read goes through buildUserCommentsFromCursor, which consumes
 * and closes the cursor. MessagingDataAccess uses getLatestUUID to find the newest stored comment
 * and insertComments to save fetched ones. populateCommentsInMessages attaches stored comments to
 * a batch of messages with the single IN query built by getCommentsForMessageUuids.
 */
package com.solveren.wlc.messaging.data.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.shared.messaging.model.UserMessageComment;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UserMessageCommentsTable {
    /**
     * Picks the comment with the latest serverTimestamp, not the row inserted most recently.
     */
    private static final String GET_LATEST_COMMENT = "SELECT uuid, userMessageUuid, fromAccessCode, message, isRead, serverTimestamp  FROM UserMessageComments ORDER BY serverTimestamp DESC LIMIT 1";
    private static final String GET_COMMENTS_TEMPLATE = "SELECT uuid, userMessageUuid, fromAccessCode, message, isRead, serverTimestamp  FROM UserMessageComments";
    private final NoomDatabase database;
    public static final String TABLE_NAME = "UserMessageComments";

    public UserMessageCommentsTable(Context context) {
        database = NoomDatabase.getInstance(context);
    }

    /**
     * Reads every remaining row into a comment and closes the cursor, so callers must not use the
     * cursor afterwards. Columns are looked up by name on each row, so the SELECT column order
     * does not matter. isRead is true for any nonzero stored value.
     */
    private List<UserMessageComment> buildUserCommentsFromCursor(Cursor c) {
        List<UserMessageComment> comments = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
            int uuidIdx = c.getColumnIndex("uuid");
            UUID uuid = UuidUtils.uuidFromBytes(c.getBlob(uuidIdx));

            int userMessageUuidIdx = c.getColumnIndex("userMessageUuid");
            UUID userMessageUuid = UuidUtils.uuidFromBytes(c.getBlob(userMessageUuidIdx));

            int fromAccessCodeIdx = c.getColumnIndex("fromAccessCode");
            String fromAccessCode = c.getString(fromAccessCodeIdx);

            int messageIdx = c.getColumnIndex("message");
            String message = c.getString(messageIdx);

            int isReadIdx = c.getColumnIndex("isRead");
            int isReadInt = c.getInt(isReadIdx);
            Boolean isRead = (isReadInt != 0);

            int serverTimestampIdx = c.getColumnIndex("serverTimestamp");
            String serverTimestampStr = c.getString(serverTimestampIdx);
            Calendar serverTimestamp = SqlDateUtils.getCalendarFromUTCString(serverTimestampStr);

            UserMessageComment userCommentComment = new UserMessageComment(uuid, userMessageUuid, fromAccessCode, message, isRead, serverTimestamp);
            comments.add(userCommentComment);
        }
        c.close();
        return comments;
    }

    /**
     * The unique index on uuid is what makes the replace in insertComment overwrite an existing
     * comment rather than add a duplicate. The other indexes serve lookups by parent message and
     * ordering by serverTimestamp.
     */
    public static void createDatabaseTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" +
                "addedId INTEGER PRIMARY KEY, " +
                "uuid BLOB," +
                "userMessageUuid BLOB," +
                "fromAccessCode VARCHAR(8)," +
                "message TEXT," +
                "isRead INTEGER(1), " +
                "serverTimestamp DATETIME" +
                ");");

        db.execSQL("CREATE INDEX UserMessageComments_userMessageUuid " +
                "ON UserMessageComments(userMessageUuid);");

        db.execSQL("CREATE UNIQUE INDEX UserMessageComments_uuid " +
                "ON UserMessageComments(uuid);");

        db.execSQL("CREATE INDEX UserMessageComments_serverTimestamp " +
                "ON UserMessageComments(serverTimestamp);");

    }

    /**
     * Encodes each UUID with encodeToSqliteString and joins them with commas into one IN clause,
     * so a single query covers every message; two UUIDs give in (first, second) in their encoded
     * forms. Results are grouped by parent message UUID, and a message with no stored comments
     * gets no key in the map.
     */
    public Map<UUID, List<UserMessageComment>> getCommentsForMessageUuids(Collection<UUID> messageUuids) {
        List<String> uuidStrings = new ArrayList<>(messageUuids.size());
        for (UUID messageUuid : messageUuids) {
            uuidStrings.add(UuidUtils.encodeToSqliteString(messageUuid));
        }
        String uuidStringsJoined = StringUtils.join(",", uuidStrings);
        String selectCommentSql = String.format(GET_COMMENTS_TEMPLATE + " where userMessageUuid in (%s)", uuidStringsJoined);
        Cursor c = database.getReadableDatabase().rawQuery(selectCommentSql, null);
        List<UserMessageComment> comments = buildUserCommentsFromCursor(c);
        Map<UUID, List<UserMessageComment>> messageComments = new HashMap<>();
        for (UserMessageComment comment : comments) {
            List<UserMessageComment> messageNewComments = messageComments.get(comment.getUserMessageUuid());
            if (messageNewComments == null) {
                messageNewComments = new ArrayList<>();
                messageComments.put(comment.getUserMessageUuid(), messageNewComments);
            }
            messageNewComments.add(comment);
        }
        return messageComments;
    }

    /**
     * Returns null when the table holds no comments.
     */
    public UUID getLatestUUID() {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor c = db.rawQuery(GET_LATEST_COMMENT, null);
        List<UserMessageComment> comments = buildUserCommentsFromCursor(c);
        if (comments.isEmpty()) {
            return null;
        } else {
            return comments.get(0).getUuid();
        }
    }

    /**
     * Fetching a comment with an existing uuid again replaces its row, with a new addedId, instead
     * of adding a second one. isRead is stored from a Boolean and read back as an integer by
     * buildUserCommentsFromCursor.
     */
    public void insertComment(UserMessageComment messageComment) {
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues contentValue = new ContentValues(6);
        contentValue.put("uuid", UuidUtils.encodeToByteArray(messageComment.getUuid()));
        contentValue.put("userMessageUuid", UuidUtils.encodeToByteArray(messageComment.getUserMessageUuid()));
        contentValue.put("serverTimestamp", SqlDateUtils.getSQLDateTimeString(messageComment.getServerTimestamp()));
        contentValue.put("fromAccessCode", messageComment.getFromAccessCode());
        contentValue.put("isRead", messageComment.getIsRead());
        contentValue.put("message", messageComment.getMessage());
        db.replace(TABLE_NAME, null, contentValue);
    }

    /**
     * Inserts one row at a time with no surrounding transaction, so an exception partway leaves
     * the earlier comments stored.
     */
    public void insertComments(List<UserMessageComment> messageComments) {
        for (UserMessageComment messageComment : messageComments) {
            insertComment(messageComment);
        }
    }

    /**
     * Keys messages by UUID so each UUID enters the IN list once even if messages repeat. Every
     * message then gets its stored comments, or an immutable empty list when it has none, so each
     * ends with a non-null list that may not accept additions.
     */
    void populateCommentsInMessages(List<UserMessage> messages) {
        Map<UUID, UserMessage> messagesMap = new HashMap<>(messages.size());
        for (UserMessage message : messages) {
            messagesMap.put(message.getUuid(), message);
        }
        Map<UUID, List<UserMessageComment>> messageComments = getCommentsForMessageUuids(messagesMap.keySet());

        for (UserMessage message : messages) {
            List<UserMessageComment> comments = messageComments.get(message.getUuid());
            if (comments == null) {
                comments = Collections.emptyList();
            }
            message.setComments(comments);
        }
    }

}
