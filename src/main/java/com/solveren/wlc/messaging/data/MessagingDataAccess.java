/*
 * Connects the messaging UI to the local SQLite tables for messages and comments and to the remote
 * messaging API. Reads turn stored UserMessage rows into MessagingFeedModel items through
 * UserMessageDecorator. refreshMessages asks the server for messages and comments newer than the
 * latest stored ones and writes them locally. It then reports, through RefreshMessagesCallback on
 * the main looper, both the new messages and the stored messages that gained comments. Marking
 * messages read and sending comments go to the server first, and their results are observed on the
 * Android main thread using the user's access code captured at construction.
 */
package com.solveren.wlc.messaging.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.model.exception.InfoException;
import com.solveren.repository.messaging.MessagingApi;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.shared.messaging.model.UserMessageComment;
import com.solveren.wlc.messaging.data.storage.UserMessageCommentsTable;
import com.solveren.wlc.messaging.data.storage.UserMessagesTable;
import com.solveren.wlc.messaging.decorators.UserMessageDecorator;
import com.solveren.wlc.ui.messaging.MessagingFeedModel;
import com.lorbebex.common.android.utils.AccessCodeSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

public class MessagingDataAccess {

    private UserMessagesTable messagesTable;

    private UserMessageCommentsTable commentsTable;

    private MessagingApi messagingApi;

    private Context context;

    /**
     * Read once in the constructor, so this instance keeps the access code stored at construction
     * time even if the setting changes later.
     */
    private String userAccessCode;

    /**
     * Uses the default messaging API from CoachBaseApi; the two-argument constructor lets another
     * MessagingApi be supplied.
     */
    public MessagingDataAccess(Context context) {
        this(context, CoachBaseApi.messaging());
    }

    public MessagingDataAccess(Context context, MessagingApi messagingApi) {
        this.messagingApi = messagingApi;
        this.messagesTable = new UserMessagesTable(context);
        this.commentsTable = new UserMessageCommentsTable(context);
        this.context = context;
        this.userAccessCode = new AccessCodeSettings(context).getAccessCode();
    }

    public List<MessagingFeedModel> getMessagesWith(String withAccessCode) {
        List<UserMessage> messages = messagesTable.getMessagesWith(withAccessCode);
        return UserMessageDecorator.decorateMessages(context, messages);
    }

    public UserMessageDecorator getMessageWithUuid(UUID uuid) {
        return UserMessageDecorator.decorateMessage(context, messagesTable.getMessageWithUuid(uuid));
    }

    /**
     * Local rows are marked read only after the server call emits a result, so a failed request
     * leaves local state unchanged. Because an error consumer is supplied, the failure is handled
     * here instead of reaching RxJava's global error handler.
     */
    public void markMessagesAsReadWith(final String withAccessCode) {
        messagingApi.markMessageAsRead(userAccessCode, withAccessCode, MessagingApi.Companion.getDUMMY_BODY())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                        messagesTable.markAsReadWith(withAccessCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) {
                    }
                });
    }

    /**
     * Passes a null filter, so every fetched and updated message is reported.
     */
    public void refreshMessages(RefreshMessagesCallback callback) {
        refreshMessages(callback, null);
    }

    /**
     * Posts a comment on a message that is already stored locally. Nothing is written to the local
     * tables here. The callback runs on the main thread and receives null on success, since its
     * type is Void.
     */
    public void sendMessageComment(
            UserMessageComment comment,
            final MessagingDataAccessCallback<Void> callback)
    {
        UserMessage messageWithUuid = messagesTable.getMessageWithUuid(comment.getUserMessageUuid());

        // The comment is addressed to the sender of the parent message, not to this user's own
        // access code.
        String trainerAccessCode = messageWithUuid.getFromAccessCode();

        messagingApi.postMessageComment(
                trainerAccessCode,
                comment.getUserMessageUuid().toString(),
                comment.getUuid().toString(),
                comment.getFromAccessCode(),
                comment.getMessage(),
                MessagingApi.Companion.getDUMMY_BODY()
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMessageComment>() {
                               @Override
                               public void accept(UserMessageComment userMessageComment) {
                                   callback.handleSuccess(null);
                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) {
                        callback.handleFailure();
                    }
                });
    }

    /**
     * The fetch-and-store work runs inside a Runnable handed to NoomAsyncTask. Callbacks are
     * posted through a Handler bound to the main looper, so onSuccess and onFailure run on the
     * main thread whichever thread ran the work. A null callback still updates the tables. A
     * non-null filterAccessCodes narrows only what is reported, not what is stored.
     */
    public void refreshMessages(final RefreshMessagesCallback callback, final List<String> filterAccessCodes) {

        final Handler threadHandler = new Handler(Looper.getMainLooper());
        Runnable refreshRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    UUID latestMessageUuid = messagesTable.getLatestUUID();
                    // blockingGet holds the current thread until the server responds; the newest
                    // stored message UUID marks where the server should continue.
                    List<UserMessage> messages = messagingApi.getUserMessagesAfterUUID( userAccessCode, latestMessageUuid, null).blockingGet();
                    // Null entries are dropped before storing or filtering, because the filter
                    // calls getFromAccessCode on every element; removal goes through the iterator,
                    // so the returned list must support remove.
                    for (Iterator<UserMessage> it = messages.listIterator(); it.hasNext(); ) {
                        UserMessage curMessage = it.next();
                        if (curMessage == null) {
                            it.remove();
                        }
                    }

                    UUID latestCommentUuid = commentsTable.getLatestUUID();
                    List<UserMessageComment> comments = messagingApi.getUserMessageCommentsAfterUUID(
                            userAccessCode,
                            latestCommentUuid,
                            null).blockingGet();
                    // Messages are stored before updatedMessages is read back, so a new comment on
                    // a message from this same batch can find that message in the table.
                    commentsTable.insertComments(comments);
                    messagesTable.insertNewMessages(messages);

                    // Collects the parent message UUID of every fetched comment; those stored
                    // messages are what gets reported as updated.
                    List<UUID> messageUuids = new ArrayList<>(comments.size());
                    for (UserMessageComment userMessageComment : comments) {
                        messageUuids.add(userMessageComment.getUserMessageUuid());
                    }

                    List<UserMessage> updatedMessages = messagesTable.getMessageWithUuids(messageUuids);

                    if (filterAccessCodes != null) {
                        updatedMessages = filterMessagesForAccessCodes(updatedMessages, filterAccessCodes);
                        messages = filterMessagesForAccessCodes(messages, filterAccessCodes);
                    }

                    if (callback != null) {
                        // Final copies are needed because the anonymous Runnable can capture only
                        // effectively final locals, and both lists may have been reassigned by the
                        // filter.
                        final List<UserMessage> finalUpdatedMessages = updatedMessages;
                        final List<UserMessage> finalNewMessages = messages;
                        threadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(
                                        UserMessageDecorator.decorateMessages(context, finalUpdatedMessages),
                                        UserMessageDecorator.decorateMessages(context, finalNewMessages)
                                );
                            }
                        });
                    }
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught. The failure is logged and turned into
                    // onFailure on the main thread, and whatever was stored before the failure
                    // stays in the tables.
                    Crashlytics.logException(new InfoException("Refreshing messages and comments failed", e));
                    if (callback != null) {
                        threadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure();
                            }
                        });
                    }
                }
            }
        };
        NoomAsyncTask.simpleExecuteInParallel(context, refreshRunnable);
    }

    /**
     * Keeps a message if either its sender or its recipient code is listed. For example, with
     * accessCodes [A1], messages A1→B2 and C3→A1 are kept and C3→B2 is dropped. Returns a new list
     * and leaves the input as it was.
     */
    private List<UserMessage> filterMessagesForAccessCodes(
            List<UserMessage> userMessages,
            List<String> accessCodes)
    {
        List<UserMessage> result = new ArrayList<>();
        for(UserMessage userMessage : userMessages) {
            if (accessCodes.contains(userMessage.getFromAccessCode()) || accessCodes.contains(userMessage.getToAccessCode())) {
                result.add(userMessage);
            }
        }
        return result;
    }

    /**
     * Reads stored messages for several access codes at once and decorates them like the
     * single-code overload.
     */
    @Nonnull
    public List<MessagingFeedModel> getMessagesWith(List<String> accessCodes) {
        List<UserMessage> messages = messagesTable.getMessagesWith(accessCodes);
        return UserMessageDecorator.decorateMessages(context, messages);
    }

    /**
     * Both lists arrive on the main thread after the optional access-code filter. updatedMessages
     * are stored messages that received newly fetched comments, and newMessages are the newly
     * fetched messages.
     */
    public interface RefreshMessagesCallback {
        void onSuccess(List<MessagingFeedModel> updatedMessages, List<MessagingFeedModel> newMessages);
        void onFailure();
    }
}
