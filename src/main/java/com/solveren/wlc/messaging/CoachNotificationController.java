/*
 * Turns a coach private-message push into a system notification. triggerUpdateAndNotify stores the
 * incoming cloud message, refreshes messages from the server and tells any registered coach data
 * listener. Unless that listener declines, it then shows a notification built from the stored
 * message and its sender's name and picture. When no coach is known locally, it fetches the user
 * app status first. A failed refresh or fetch ends in a generic notification without coach
 * details. All notifications share one id, which clearCoachPrivateMessageNotifications also uses.
 */
package com.solveren.wlc.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.TaskStackBuilder;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.debuglog.DebugLogTable;
import com.solveren.model.exception.InfoException;
import com.solveren.shared.UserAppStatus;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.curriculum.UserAppStatusDataAccess;
import com.solveren.wlc.messaging.data.MessagingDataAccess;
import com.solveren.wlc.messaging.data.storage.UserMessagesTable;
import com.solveren.wlc.messaging.decorators.UserMessageDecorator;
import com.solveren.wlc.notification.NotificationBadgeUtils;
import com.solveren.wlc.notification.NotificationInfoBuilder;
import com.solveren.wlc.notification.NotificationUtils;
import com.solveren.wlc.privatemessage.model.CoachPrivateMessageCloudMessage;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.messaging.MessagingFeedModel;
import com.lorbebex.noom.R;

import java.util.List;

import org.threeten.bp.LocalDate;

public class CoachNotificationController {
    private static final LocalDate MAX_LOG_DATE = LocalDate.of(2018, 7, 24);
    /**
     * Derived from a fixed string, so it is the same on every run and is shared by showing and
     * clearing.
     */
    private static final int COACH_PRIVATE_MESSAGE_NOTIFICATION_ID = "CoachPrivateMessagesNotification".hashCode();
    private final Context context;
    private UserMessagesTable messageTable;
    /**
     * Set by triggerUpdateAndNotify and read later inside async callbacks, which use whatever
     * value is current when they run.
     */
    private CoachPrivateMessageCloudMessage cloudMessage;
    private UserAppStatusDataAccess userAppStatusDataAccess;

    static public void clearCoachPrivateMessageNotifications(Context context) {
        NotificationUtils.clearNotifications(context, COACH_PRIVATE_MESSAGE_NOTIFICATION_ID);
    }

    public CoachNotificationController(Context context) {
        this.context = context;
        messageTable = new UserMessagesTable(context);
        userAppStatusDataAccess = new UserAppStatusDataAccess(context);
    }

    public void triggerUpdateAndNotify(CoachPrivateMessageCloudMessage cloudMessage) {
        this.cloudMessage = cloudMessage;

        DebugLogTable.log(context, String.format("Received message: %s", cloudMessage.getMessageUuid()), MAX_LOG_DATE);
        DebugLogTable.log(context, "Refreshing coach messages on update.", MAX_LOG_DATE);
        // The message is looked up locally only after this refresh succeeds, so the detailed
        // notification relies on the refresh having stored it.
        new MessagingDataAccess(context).refreshMessages(new MessagingDataAccess.RefreshMessagesCallback() {
            @Override
            public void onFailure() {
                Crashlytics.logException(new InfoException("Failed to refresh coach messages."));
                DebugLogTable.log(context, "Failed to refresh coach messages.", MAX_LOG_DATE);
                // On a failed refresh the generic notification is shown and the badge count is not
                // updated.
                showFallbackCoachNotification();

            }

            @Override
            public void onSuccess(List<MessagingFeedModel> addedFeed, List<MessagingFeedModel> updatedFeed) {
                // Notifications show by default; a registered listener first gets the added and
                // updated items and then decides whether the notification is shown.
                boolean shouldShowNotifications = true;
                if (CoachingDataAccess.getCoachDataListener() != null) {
                    CoachingDataAccess.getCoachDataListener().onPrivateMessagesUpdate(addedFeed, updatedFeed);
                    shouldShowNotifications = CoachingDataAccess.getCoachDataListener().shouldShowNotifications();
                }

                if (shouldShowNotifications) {
                    getCoachAndShowPrivateMessageNotification();
                }

                // Runs on every successful refresh, whether or not a notification was shown.
                NotificationBadgeUtils.updateCount(context);
            }
        });
    }

    /**
     * Uses the locally known coach when there is one; otherwise it refreshes the user app status
     * and shows the detailed notification only if that returns a coach profile.
     */
    private void getCoachAndShowPrivateMessageNotification() {
        if (CoachingDataAccess.hasCoach(context)) {
            showCoachPrivateMessageNotificationWithMessage();
        } else {
            DebugLogTable.log(context, "Fetching coach on new message.", MAX_LOG_DATE);
            userAppStatusDataAccess.refreshUserAppStatusDataAsync(new UserAppStatusDataAccess.Listener() {
                @Override
                public void onFailure(Throwable throwable) {
                    DebugLogTable.log(context, "Failed to fetch coach on new message.", MAX_LOG_DATE);
                    showFallbackCoachNotification();
                }

                @Override
                public void onSuccess(UserAppStatus userAppStatus) {
                    if (userAppStatus != null && userAppStatus.coachProfile != null) {
                        DebugLogTable.log(context, "Fetched coach on new message.", MAX_LOG_DATE);
                        showCoachPrivateMessageNotificationWithMessage();
                    } else {
                        Crashlytics.logException(new InfoException("After refreshing the user app status the status or the coach profile is null."));
                        // Reuses the failure path so a missing status or coach profile also ends
                        // in the generic notification; the null throwable is not read there.
                        onFailure(null);
                    }
                }
            });
        }
    }

    /**
     * The icon URL may be null, as it is for the generic notification.
     */
    private void showCoachPrivateMessageNotification(String title, String contentText, String iconURL) {
        NotificationInfoBuilder notificationInfoBuilder = new NotificationInfoBuilder();
        notificationInfoBuilder.id(COACH_PRIVATE_MESSAGE_NOTIFICATION_ID);
        notificationInfoBuilder.title(title);
        notificationInfoBuilder.intent(getPendingIntentForCoachPrivateMessages());
        notificationInfoBuilder.iconURL(iconURL);
        notificationInfoBuilder.body(contentText);
        NotificationUtils.showNotification(context, notificationInfoBuilder.createNotificationInfo());
    }

    private void showFallbackCoachNotification() {
        showCoachPrivateMessageNotification(
                context.getString(R.string.coach_multiple_private_messages_notification_title_no_coach_profile_text),
                context.getString(R.string.coach_multiple_private_messages_notification_body_no_coach_text),
                null
        );
    }

    private void showCoachPrivateMessageNotificationWithMessage() {
        // Reads the stored message by the push's UUID. If it is absent, the problem is logged and
        // no notification is shown, not even the generic one.
        UserMessage userMessage = messageTable.getMessageWithUuid(cloudMessage.getMessageUuid());

        if (userMessage == null) {
            Crashlytics.logException(new InfoException("Trying to show coach's private message but the message is null."));
            DebugLogTable.log(context, String.format("Message is null: %s", cloudMessage.getMessageUuid()), MAX_LOG_DATE);
        } else {
            UserMessageDecorator userMessageDecorator = new UserMessageDecorator(context, userMessage);
            String title = context.getString(
                    R.string.coach_multiple_private_messages_notification_title_text,
                    userMessageDecorator.getFromProfile().name);
            String iconURL = userMessageDecorator.getFromProfile().profilePictureUrl;
            String userMessageContent = userMessageDecorator.getMessage();
            // A null message text is replaced by a fixed body string.
            String body = userMessageContent != null ? userMessageContent :
                    context.getString(R.string.coach_multiple_private_messages_notification_image);
            showCoachPrivateMessageNotification(title, body, iconURL);
        }
    }

    /**
     * Builds the back stack from the home launcher's coach-message intent. Request code 0 with
     * FLAG_UPDATE_CURRENT makes repeated notifications reuse one pending intent and refresh its
     * extras.
     */
    private PendingIntent getPendingIntentForCoachPrivateMessages() {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(HomeActivityLauncher.getIntentToLaunchCoachMessage(context));
        return taskStackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
