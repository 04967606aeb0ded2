/*
 * Turns a groups cloud message into an Android notification once the data it refers to is on the
 * device. triggerUpdateAndNotify stores the message in cloudMessage, then either refreshes private
 * messages and notifies from that callback, or registers the broadcast receiver and starts a
 * background feed update. When the feed download succeeds, onGroupEvent routes by event type: it
 * refreshes the member list (which calls back into onGroupsDataRefreshComplete), fetches
 * membership status, or stores the post in the notification table and shows a feed notification.
 * Every path is gated by shouldShowNotification, reads the shared cloudMessage field, and fills
 * the one reused notificationInfoBuilder.
 */
package com.solveren.android.groups;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.android.groups.feed.GroupExpandedPostViewActivity;
import com.solveren.wlc.ui.groups.feed.GroupMemberListActivity;
import com.solveren.android.groups.model.GroupsFeedTable;
import com.solveren.android.groups.model.GroupsNotificationTable;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.group.GroupsCloudMessage;
import com.solveren.model.profile.NoomProfile;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.MixpanelNotificationUtilKt;
import com.solveren.util.NotificationType;
import com.solveren.util.RxUtilsKt;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.messaging.data.MessagingDataAccess;
import com.solveren.wlc.messaging.data.storage.UserMessagesTable;
import com.solveren.wlc.messaging.decorators.UserMessageDecorator;
import com.solveren.wlc.notification.NotificationBadgeUtils;
import com.solveren.notifications.NotificationInfo;
import com.solveren.notifications.NotificationInfoBuilder;
import com.solveren.wlc.notification.NotificationUtils;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.common.PrivateConversationActivity;
import com.solveren.wlc.ui.messaging.MessagingFeedModel;
import com.lorbebex.resources.R;
import com.lorbebex.noom.communication.NoomGroupsDataRefresher;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class to handle showing notifications for groups related activity.
 */
public class GroupsNotificationController implements GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener,
        NoomGroupsDataRefresher.GroupsDataRefreshListener {

    /**
     * The ids come from String.hashCode of fixed strings, which Java defines, so they stay the
     * same across runs. A new notification of one kind replaces the earlier one of that kind, and
     * the clear methods remove notifications by these same ids.
     */
    private static final int FEED_NOTIFICATION_ID = "GroupsNotification".hashCode();
    private static final int GROUPS_PRIVATE_MESSAGE_NOTIFICATION_ID = "GroupsPrivateMessagesNotification".hashCode();
    private static final int NEW_MEMBER_NOTIFICATION_ID = "GroupsNewMemberNotification".hashCode();
    private static final int NEW_GROUP_NOTIFICATION_ID = "GroupsNewGroupNotification".hashCode();
    private final Context context;
    private GroupsFeedTable feedTable;
    private GroupsNotificationTable notificationTable;
    private final GroupsNotificationSettings groupsNotificationSettings;
    private UserMessagesTable messagesTable;
    private final NotificationInfoBuilder notificationInfoBuilder;
    private NoomGroupsSettings groupsSettings;
    private GroupsDataController feedController;
    private GroupsDataUpdateBroadcastReceiver receiver;
    /**
     * This is the message being handled. triggerUpdateAndNotify sets it and every later callback
     * reads it, so if a second message arrives on this instance before the first refresh ends,
     * those callbacks see the newer message.
     */
    private GroupsCloudMessage cloudMessage;
    /**
     * The list is static, so all controller instances share it and a listener stays registered
     * until it is removed.
     */
    private static List<GroupNotificationListener> listeners = new ArrayList<GroupNotificationListener>();

    public static void addGroupNotificationListener (GroupNotificationListener listener) {
        listeners.add(listener);
    }

    public GroupsNotificationController (final Context context) {

        this.context = context;
        feedTable = new GroupsFeedTable(context);
        groupsSettings = new NoomGroupsSettings(context);
        receiver = new GroupsDataUpdateBroadcastReceiver(this);
        feedController = new GroupsDataController(context);
        groupsNotificationSettings = new GroupsNotificationSettings(context);
        notificationTable = new GroupsNotificationTable(context);
        messagesTable = new UserMessagesTable(context);
        notificationInfoBuilder = new NotificationInfoBuilder();
        // The sub text is set once here, and this one builder is then reused by every show method.
        notificationInfoBuilder.subText(context.getResources().getString(R.string.groups_post_notification_subtext));
    }

    /**
     * A row is written only when the event's post is already in the feed table, so this must run
     * after the feed download. Listeners and the badge are told only when a row was inserted.
     */
    private void addNotificationToDB () {
        GroupPostDecorator post = feedTable.getPostById(cloudMessage.getEventId());
        if (post == null) return;

        notificationTable.insertNotificationFromGCM(post, cloudMessage);

        for (GroupNotificationListener listener: listeners) {
            listener.onGroupNotificationUpdate();
        }
        NotificationBadgeUtils.updateCount(context);
    }

    /**
     * The stored counter is reset to 0, so the next getUnreadCount returns 1. The badge is
     * recounted last so that it sees the rows just marked read.
     */
    public void clearFeedNotifications () {
        NotificationUtils.clearNotifications(context, FEED_NOTIFICATION_ID);
        groupsSettings.setUnreadNotificationsCounter(0);
        notificationTable.markAllNotificationsRead();
        NotificationBadgeUtils.updateCount(context);
    }

    public void clearMessageNotifications () {
        NotificationUtils.clearNotifications(context, GROUPS_PRIVATE_MESSAGE_NOTIFICATION_ID);
    }

    public void clearNewGroupNotifications () {
        NotificationUtils.clearNotifications(context, NEW_GROUP_NOTIFICATION_ID);
    }

    public void clearNewMemberNotifications () {
        NotificationUtils.clearNotifications(context, NEW_MEMBER_NOTIFICATION_ID);
    }

    private PendingIntent getPendingIntentForFeed () {
        Intent intent = HomeActivityLauncher.getIntentToLaunchGroups(context, true);
        // Request code 0 with FLAG_UPDATE_CURRENT means Android reuses a matching existing
        // PendingIntent and replaces its extras, rather than creating a new one.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getPendingIntentForGroupPosts (int postId) {
        // Create a "fake" back stack for the Post View Activity, so navigating back will go to the
        // Groups activity.
        Intent postIntent = new Intent(context, GroupExpandedPostViewActivity.class);
        postIntent.putExtra("POSTID", postId);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(HomeActivityLauncher.getIntentToLaunchGroups(context, true));
        stackBuilder.addNextIntent(postIntent);

        // The back stack is groups home, then the post, so Back from the post returns to groups.
        // With request code 0 and FLAG_UPDATE_CURRENT, a later post notification overwrites the
        // POSTID extra of the earlier pending intent.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * This is the target used when several private messages are summarised: the member list sits
     * on top of groups home.
     */
    private PendingIntent getPendingIntentForPrivateMessages () {
        Intent groupsList = new Intent(context, GroupMemberListActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(HomeActivityLauncher.getIntentToLaunchGroups(context, true));
        stackBuilder.addNextIntent(groupsList);

        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The result counts the notification about to be shown. For example, a stored counter of 4
     * gives 5; showFeedNotification raises the stored value only after showing.
     */
    private int getUnreadCount () {
        return groupsSettings.getUnreadNotificationsCounter() + 1;
    }

    private void onFeedDownloadCompleteSuccess () {
        if (shouldShowNotification()) {
            // Only post, comment and mention events get a notification table row. Member events
            // branch off to their own refreshes.
            switch (cloudMessage.getEvent()) {
                case NEW_MEMBER:
                    // The member list is refreshed first, and the notification is posted later
                    // from onGroupsDataRefreshComplete, where the new member's profile can be
                    // read.
                    new NoomGroupsDataRefresher(context).refreshMemberList(this);
                    break;
                case NEW_MEMBERSHIP:
                    // This refreshes the stored user app status on the io scheduler and discards
                    // the result; errors go to the shared Rx handler. No notification is posted on
                    // this path.
                    ContextExtensionsKt.di(context.getApplicationContext())
                            .userAppStatusService()
                            .fetchAndStore()
                            .ignoreElement()
                            .subscribeOn(Schedulers.io())
                            .subscribe(RxUtilsKt.emptyAction(), RxUtilsKt.errorInDebugExcludeHttpErrors());
                    break;
                case POST_USER_MENTIONED:
                case COMMENT_USER_MENTIONED:
                case POST:
                case COMMENT:
                    addNotificationToDB();
                    showFeedNotification();
                    break;
                // HEART, COMMENT_HEART and any other event are shown without writing a table row.
                default:
                    showFeedNotification();
            }
        }
        // The receiver is unregistered whether or not anything was shown, which pairs with the
        // register call in triggerUpdateAndNotify.
        receiver.unregister(context);
    }

    public static void removeGroupNotificationListener (GroupNotificationListener listener) {
        if (listeners == null) return;
        listeners.remove(listener);
    }

    /**
     * Each event maps to an analytics type, and anything not listed is sent as GROUP_UNKNOWN. The
     * type is read from cloudMessage.
     */
    private void sendMixpanelEvent (GroupsCloudMessage.Event event) {
        NotificationType notificationType;
        switch (cloudMessage.getEvent()) {

            case NEW_MEMBER:
                notificationType = NotificationType.GROUP_NEW_MEMBER;
                break;
            case NEW_MEMBERSHIP:
                notificationType = NotificationType.GROUP_NEW_MEMBERSHIP;
                break;
            case POST:
                notificationType = NotificationType.GROUP_NEW_MESSAGE;
                break;
            case POST_USER_MENTIONED:
                notificationType = NotificationType.GROUP_POST_USER_MENTIONED;
                break;
            case COMMENT:
                notificationType = NotificationType.GROUP_NEW_COMMENT;
                break;
            case COMMENT_USER_MENTIONED:
                notificationType = NotificationType.GROUP_COMMENT_USER_MENTIONED;
                break;
            case HEART:
                notificationType = NotificationType.GROUP_POST_LIKE;
                break;
            case COMMENT_HEART:
                notificationType = NotificationType.GROUP_COMMENT_LIKE;
                break;
            case PRIVATE_MESSAGE:
                notificationType = NotificationType.GROUP_MEMBER_NEW_PRIVATE_MESSAGE;
                break;
            default:
                notificationType = NotificationType.GROUP_UNKNOWN;
                break;
        }
        MixpanelNotificationUtilKt.sendNotificationShownEvent(notificationType);
    }

    /**
     * The order of the checks decides the result. For example, a HEART with the master setting off
     * returns false, because the master check runs before the always-show list.
     */
    private boolean shouldShowNotification () {
        // Don't show any notifications if we're not in a group.
        if (!NoomGroupsUtilities.inNoomGroup(context)) return false;

        // Always show for coaching clients.  Don't check settings.
        String accessCode = new CoachingDataAccess(context).getCoachAccessCode();
        // A null stored coach access code skips this check. When it matches the message's access
        // code, settings are ignored.
        if (null != accessCode && accessCode.equals(cloudMessage.getAccessCode()))
            return true;

        // Always show for a user mention.  Don't check settings.
        if (GroupsCloudMessage.Event.POST_USER_MENTIONED == cloudMessage.getEvent() ||
                GroupsCloudMessage.Event.COMMENT_USER_MENTIONED == cloudMessage.getEvent()) {
            return true;
        }

        // Don't show anything else if the main show notification setting is off.  We can still
        // handle the data update, the user just won't know that anything happened.
        if (!groupsNotificationSettings.showNotifications()) return false;

        // Always show for a private message, new member, new membership, or like.
        List<GroupsCloudMessage.Event> showAlwaysEvents = Arrays.asList(
                GroupsCloudMessage.Event.PRIVATE_MESSAGE,
                GroupsCloudMessage.Event.NEW_MEMBER,
                GroupsCloudMessage.Event.NEW_MEMBERSHIP,
                GroupsCloudMessage.Event.HEART,
                GroupsCloudMessage.Event.COMMENT_HEART
        );
        // For example, a COMMENT_HEART shows even when alertOnComments is off, as long as the
        // master setting is on.
        if (showAlwaysEvents.contains(cloudMessage.getEvent())) {
            return true;
        }

        // If it's still here, just check the settings for the post/comment type.
        if (GroupsCloudMessage.Event.POST == cloudMessage.getEvent() && groupsNotificationSettings.alertOnPosts())
            return true;
        else if (GroupsCloudMessage.Event.COMMENT == cloudMessage.getEvent() && groupsNotificationSettings.alertOnComments())
            return true;

        // This is reached by a POST or COMMENT whose alert setting is off, and by any event not
        // listed above.
        return false;
    }

    private void showFeedNotification () {
        notificationInfoBuilder
                .id(FEED_NOTIFICATION_ID)
                .unreadCount(getUnreadCount());

        ProfileDataAccess profileDataAccess = new ProfileDataAccess(context); 

        // The post must already be in the feed table. If it is null, nothing is shown and the
        // stored counter is unchanged, although the id and unread count have already been set on
        // the builder.
        GroupPostDecorator post = feedTable.getPostById(cloudMessage.getEventId());
        if (post == null) return;
        notificationInfoBuilder.intent(getPendingIntentForGroupPosts(post.getId()));
        notificationInfoBuilder
                .title(context.getString(R.string.groups_notification_default_title))
                .iconURL(profileDataAccess.getProfilePictureURLFromAccessCode(cloudMessage.getAccessCode()));
        // The sender's name is resolved from the message's access code and passed into the format
        // strings below.
        String name = profileDataAccess.getNameFromAccessCode(cloudMessage.getAccessCode());
        switch (cloudMessage.getEvent()) {
            case POST:
                // The post's own text is preferred. Only when it is empty is an image-based body
                // used, for food auto-posts and message posts that have an image URL; otherwise no
                // body is set here.
                if (!StringUtils.isEmpty(post.getMessage())) {
                    notificationInfoBuilder.body(context.getString(R.string.groups_notification_post, name, post.getMessage()));
                } else {
                    switch (post.getType()) {
                        case AUTO_POST_FOOD:
                            if (!StringUtils.isEmpty(post.getImageURL()))
                                notificationInfoBuilder.body(context.getString(R.string.groups_post_meal_notification_title_format, post.getPostedByName()));
                            break;
                        case MESSAGE:
                            if (!StringUtils.isEmpty(post.getImageURL()))
                                notificationInfoBuilder.body(context.getString(R.string.groups_post_notification_title_format_picture, post.getPostedByName()));
                            break;
                    }
                }

                // POST shows and counts here and then returns, so the shared tail below does not
                // run a second time.
                showNotification();
                groupsSettings.setUnreadNotificationsCounter(groupsSettings.getUnreadNotificationsCounter() + 1);
                return;
            case COMMENT:
                // The comment text is the last comment that the sender's access code made on this
                // post.
                notificationInfoBuilder.body(context.getString(R.string.groups_notification_comment, name, post.getLastCommentByAccessCode(cloudMessage.getAccessCode())));
                break;
            case POST_USER_MENTIONED:
                notificationInfoBuilder.body(context.getString(R.string.groups_notification_mention, name, post.getMessage()));
                break;
            case COMMENT_USER_MENTIONED:
                notificationInfoBuilder.body(context.getString(R.string.groups_notification_mention, name, post.getLastCommentByAccessCode(cloudMessage.getAccessCode())));
                break;
            case HEART:
                // A like on someone else's post gets an empty body, so nothing is shown.
                if (post.postIsFromMe())
                    notificationInfoBuilder.body(context.getString(R.string.groups_heart_notification_format_your, name));
                else
                    notificationInfoBuilder.body("");
                break;
            // On the user's own post the wording says "your"; otherwise it names the post's
            // author.
            case COMMENT_HEART:
                if (post.postIsFromMe()) {
                    notificationInfoBuilder.body(context.getString(R.string.groups_comment_heart_notification_format_your, name));
                } else {
                    notificationInfoBuilder.body(context.getString(R.string.groups_comment_heart_notification_format, name, post.getPostedByName()));
                }
                break;
        }

        // Events the switch does not match arrive here without a body set in this call.
        showNotification();
        groupsSettings.setUnreadNotificationsCounter(groupsSettings.getUnreadNotificationsCounter() + 1);
    }

    /**
     * This notification links to the groups home and uses only fixed strings, so it needs no post
     * or profile.
     */
    private void showNewGroupNotification () {
        notificationInfoBuilder
                .id(NEW_GROUP_NOTIFICATION_ID)
                .intent(getPendingIntentForFeed())
                .title(context.getString(R.string.groups_notification_default_title))
                .body(context.getString(R.string.groups_membership_notification_header));
        showNotification();
    }

    private void showNewMemberNotification () {
        ProfileDataAccess profileDataAccess = new ProfileDataAccess(context);
        // The profile supplies the name and icon, and the post id gives the deep link. A missing
        // post means nothing is shown.
        NoomProfile profile = profileDataAccess.getNoomProfileOrDefault(cloudMessage.getAccessCode());
        GroupPostDecorator post = feedTable.getPostById(cloudMessage.getEventId());
        if (post == null) return;
        notificationInfoBuilder.id(NEW_MEMBER_NOTIFICATION_ID)
                .intent(getPendingIntentForGroupPosts(post.getId()))
                .title(context.getString(R.string.groups_notification_default_title))
                .body(context.getString(R.string.groups_new_member_notification_ticker, profile.getName()))
                .iconURL(profile.getProfilePictureUrl());
        showNotification();
    }

    private void showNotification () {
        NotificationInfo notificationInfo = notificationInfoBuilder.createNotificationInfo();
        // An empty title or body stops here, before any tracking, so analytics only count
        // notifications actually posted. The HEART case for someone else's post relies on this.
        if (StringUtils.isEmpty(notificationInfo.getTitle()) || StringUtils.isEmpty(notificationInfo.getBody())) return;

        // Two analytics events are sent, one with the raw message JSON and one with the mapped
        // type, and only then is the notification displayed.
        CoachBaseApi.eventTracker("groups_notification_shown")
                .withInfo(cloudMessage.toJson())
                .send();
        sendMixpanelEvent(cloudMessage.getEvent());
        NotificationUtils.showNotification(context, notificationInfo);
    }

    private void showPrivateMessagesNotification () {
        List<MessagingFeedModel> messages =
                UserMessageDecorator.decorateMessages(context, messagesTable.getUnreadMessages(2));
        // The count covers unread messages from group members and is taken separately from the
        // list. An empty list returns even when the count is nonzero.
        int unreadMessages = messagesTable.getNumUnreadMessagesFromGroupMembers();
        if (messages.isEmpty()) return;

        UserMessageDecorator message = (UserMessageDecorator) messages.get(0);
        notificationInfoBuilder.id(GROUPS_PRIVATE_MESSAGE_NOTIFICATION_ID);

        // Exactly one unread message gives a personal notification that deep-links to that
        // conversation. Any other count, for example 3, gives a generic title with "3" formatted
        // into the body and links to the member list.
        if (unreadMessages == 1) {
            String body = message.getMessage();
            // A null message text falls back to a fixed string.
            if (body == null)
                body = context.getString(R.string.coach_multiple_private_messages_notification_image);

            notificationInfoBuilder.title(message.getFromProfile().getName());
            notificationInfoBuilder.body(body);
            notificationInfoBuilder.intent(getPendingIntentForPrivateMessages(message.getFromAccessCode()));
            String photoURL = message.getFromProfile().getProfilePictureUrl();
            // If the decorated profile has no picture URL, the URL is looked up again by the
            // sender's access code.
            if (photoURL == null)
                photoURL = new ProfileDataAccess(context).getProfilePictureURLFromAccessCode(message.getFromAccessCode());
            notificationInfoBuilder.iconURL(photoURL);
        } else {

            notificationInfoBuilder.title(context.getString(R.string.groups_notification_default_title));
            notificationInfoBuilder.body(context.getString(R.string.groups_private_messages_notification_text, unreadMessages));
            notificationInfoBuilder.intent(getPendingIntentForPrivateMessages());
        }
        showNotification();
    }

    /**
     * Refreshes the data for a newly received groups cloud message and shows a notification for it.
     */
    public void triggerUpdateAndNotify (GroupsCloudMessage message) {
        // The message must be stored first, because every callback below reads cloudMessage.
        cloudMessage = message;

        switch (cloudMessage.getEvent()) {
            case PRIVATE_MESSAGE:
                // Private messages skip the feed download. The notification check runs only after
                // the refresh succeeds, and a failure shows nothing.
                new MessagingDataAccess(context).refreshMessages(new MessagingDataAccess.RefreshMessagesCallback() {
                    @Override
                    public void onSuccess(List<MessagingFeedModel> unreadMessages, List<MessagingFeedModel> messages) {
                        if (shouldShowNotification()) {
                            showPrivateMessagesNotification();
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
                break;
            default:
                // Listen for the data refresh to finish.
                receiver.register(context);
                // The update is started only after the receiver is registered, so the completion
                // broadcast cannot arrive before anything is listening.
                feedController.backgroundFeedUpdate();
                break;
        }
    }

    /**
     * Only a successful FEED download is handled. Any other broadcast is ignored, and the receiver
     * stays registered.
     */
    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType groupDataType,
                             GroupsDataUpdateBroadcastReceiver.GroupEvent groupEvent) {
        // Handle feed updates.
        if (groupDataType == GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED &&
                groupEvent == GroupsDataUpdateBroadcastReceiver.GroupEvent.DOWNLOAD_COMPLETE_SUCCESS) {
            onFeedDownloadCompleteSuccess();
        }
    }

    @Override
    public void onGroupsDataRefreshComplete() {
        // The settings are checked again when the refresh finishes, and only the two member events
        // produce a notification here.
        if (shouldShowNotification()) {
            switch (cloudMessage.getEvent()) {
                case NEW_MEMBER:
                    showNewMemberNotification();
                    break;
                case NEW_MEMBERSHIP:
                    showNewGroupNotification();
                    break;
            }
        }
    }

    /**
     * The back stack is groups home, then the member list, then the conversation, so Back walks
     * out through the member list.
     */
    private PendingIntent getPendingIntentForPrivateMessages (String fromAccessCode) {
        Intent privateMessage = new Intent(context, PrivateConversationActivity.class);
        privateMessage.putExtra(PrivateConversationActivity.CONVERSATION_WITH_ACCESS_CODE, fromAccessCode);
        Intent groupsList = new Intent(context, GroupMemberListActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(HomeActivityLauncher.getIntentToLaunchGroups(context, true));
        stackBuilder.addNextIntent(groupsList);
        stackBuilder.addNextIntent(privateMessage);

        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public interface GroupNotificationListener {
        void onGroupNotificationUpdate ();
    }
}
