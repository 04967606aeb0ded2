/*
 * Turns a groups push message into a system notification. A PRIVATE_MESSAGE event refreshes
 * messages and then shows a private-message notification. Any other event registers a broadcast
 * receiver and starts a background feed download. When the download succeeds, member events first
 * refresh the member list and post events store and show a feed notification. Every path checks
 * shouldShowNotification against the stored settings. The last message is kept in cloudMessage and
 * one shared NotificationInfoBuilder is reused, so values set for one notification stay on it
 * until a later call overwrites them.
 */
package com.solveren.wlc.groups;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.TaskStackBuilder;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.wlc.groups.decorator.GroupMemberCache;
import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.groups.model.GroupsCloudMessage;
import com.solveren.wlc.groups.model.GroupsFeedTable;
import com.solveren.wlc.groups.model.GroupsNotificationTable;
import com.solveren.wlc.messaging.data.MessagingDataAccess;
import com.solveren.wlc.messaging.data.storage.UserMessagesTable;
import com.solveren.wlc.messaging.decorators.UserMessageDecorator;
import com.solveren.wlc.notification.NotificationInfo;
import com.solveren.wlc.notification.NotificationInfoBuilder;
import com.solveren.wlc.notification.NotificationUtils;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.common.PrivateConversationActivity;
import com.solveren.wlc.ui.groups.feed.GroupExpandedPostViewActivity;
import com.solveren.wlc.ui.groups.feed.GroupMemberListActivity;
import com.solveren.wlc.ui.messaging.MessagingFeedModel;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.communication.NoomGroupsDataRefresher;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * Controller that handles notification related actions for Noom Groups
 */
public class GroupsNotificationController implements
    GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener, 
    NoomGroupsDataRefresher.GroupsDataRefreshListener {
    
    /**
     * Each ID comes from String.hashCode, which Java defines for a given string, so each category
     * keeps the same ID on every run and the matching clear method cancels exactly that category.
     */
    private final static int FEED_NOTIFICATION_ID = "GroupsNotification".hashCode();
    private final static int GROUPS_PRIVATE_MESSAGE_NOTIFICATION_ID = "GroupsPrivateMessagesNotification".hashCode();
    private final static int NEW_MEMBER_NOTIFICATION_ID = "GroupsNewMemberNotification".hashCode();
    private final static int NEW_GROUP_NOTIFICATION_ID = "GroupsNewGroupNotification".hashCode();
    
    private final Context context;
    private GroupsFeedTable feedTable;
    private final GroupsNotificationTable notificationTable;
    private UserMessagesTable messagesTable;
    private GroupsDataController feedController;
    private NoomGroupsLocalSettings localSettings;
    private final GroupsNotificationSettings groupsNotificationSettings;
    
    /**
     * Reused for every notification and never reset: the subtext set in the constructor applies to
     * all of them, and fields such as iconURL stay from the previous notification unless
     * overwritten.
     */
    private final NotificationInfoBuilder notificationInfoBuilder;
    /**
     * Registered only in the non-private-message branch of triggerUpdateAndNotify and unregistered
     * only in onFeedDownloadCompleteSuccess.
     */
    private GroupsDataUpdateBroadcastReceiver receiver;
    /**
     * Read by all the asynchronous callbacks, so a second triggerUpdateAndNotify before an earlier
     * callback runs makes that callback act on the newer message.
     */
    private GroupsCloudMessage cloudMessage;

    public GroupsNotificationController(Context context) {
        this.context = context;
        feedTable = new GroupsFeedTable(context);
        localSettings = new NoomGroupsLocalSettings(context);
        receiver = new GroupsDataUpdateBroadcastReceiver(this);
        feedController = new GroupsDataController(context);
        groupsNotificationSettings = new GroupsNotificationSettings(context);
        notificationTable = new GroupsNotificationTable(context);
        messagesTable = new UserMessagesTable(context);
        notificationInfoBuilder = new NotificationInfoBuilder();
        // Set once here, so every notification built by this controller carries the same subtext.
        notificationInfoBuilder.subText(context.getResources().getString(R.string.groups_post_notification_subtext));
    }
    
    /**
     * Call this method when a message from the Cloud needs to be processed.
     * @param message Message received from CloudToDevice
     */
    public void triggerUpdateAndNotify(GroupsCloudMessage message) {
        // Stored before any asynchronous work starts, because the refresh and download callbacks
        // read it rather than a parameter.
        this.cloudMessage = message;
        switch (message.getEvent()){
        case PRIVATE_MESSAGE:
            // Private messages skip the feed download; only the message store is refreshed before
            // deciding to notify.
            MessagingDataAccess dataAccess = new MessagingDataAccess(context);
            dataAccess.refreshMessages(new MessagingDataAccess.RefreshMessagesCallback() {
                
                @Override
                public void onSuccess(List<MessagingFeedModel> updatedMessages, List<MessagingFeedModel> newMessages) {
                    // For PRIVATE_MESSAGE this passes whenever the global switch is on, because no
                    // per-event setting applies to it.
                    if(shouldShowNotification()){
                        showPrivateMessagesNotification();
                    }    
                }
                
                @Override
                public void onFailure() {
                }
            });
            break;
        default:
            // The receiver is registered before the update starts, so the completion broadcast
            // reaches onGroupEvent.
            receiver.register(context);
            feedController.backgroundFeedUpdate();
            break;
        }
    }
    
    private void onFeedDownloadCompleteSuccess() {
        // Member events need the member list refreshed before their notification, so this object
        // is passed as the refresh listener and onGroupsDataRefreshComplete finishes the work.
        // Every other event stores the notification and then shows it.
        if (shouldShowNotification()) {
            switch (cloudMessage.getEvent()) {
                case NEW_MEMBER:
                case NEW_MEMBERSHIP:
                    new NoomGroupsDataRefresher(context).refreshMemberList(this);
                    break;
                default:
                    addNotificationToDB();
                    showFeedNotification();
                    break;
            }
        }
        // Runs after a successful feed download whether or not a notification was shown.
        receiver.unregister(context);
    }
    
    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType type, GroupsDataUpdateBroadcastReceiver.GroupEvent event) {
        // Any other data type or event, including failed downloads, is ignored.
        if (type == GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED && event == GroupsDataUpdateBroadcastReceiver.GroupEvent.DOWNLOAD_COMPLETE_SUCCESS) {
            onFeedDownloadCompleteSuccess();
        }
    }
    
    @Override
    public void onGroupsDataRefreshComplete() {
        // Settings are checked again after the refresh. Only the two member events are handled
        // here, because only they start a member-list refresh.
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
     * Call this method to clear all notifications regarding membership to a new/updated group
     */
    public void clearNewGroupNotifications(){
        NotificationUtils.clearNotifications(context, NEW_GROUP_NOTIFICATION_ID);
    }
    /**
     * Call this method to clear all notifications related to the groups feed and reset related counters.  
     */
    public void clearFeedNotifications(){
        NotificationUtils.clearNotifications(context, FEED_NOTIFICATION_ID);
        // Resetting to 0 makes the next feed notification show an unread count of 1, because
        // getUnreadCount adds one.
        localSettings.setUnreadNotificationsCounter(0);
    }
    /**
     * Call this method to clear all notifications related to private messages  
     */
    public void clearMessageNotifications(){
        NotificationUtils.clearNotifications(context, GROUPS_PRIVATE_MESSAGE_NOTIFICATION_ID);
    }
    /**
     * Calls this method to clear notifications related to a new member that joined the group
     */
    public void clearNewMemberNotifications() {
        NotificationUtils.clearNotifications(context, NEW_MEMBER_NOTIFICATION_ID);
    }
    
    private void addNotificationToDB() {
        // The post must already be in the local feed table after the download. If it is missing,
        // nothing is stored.
        GroupPostDecorator post = feedTable.getPostById(this.cloudMessage.getEventId());
        if (post != null) {
            notificationTable.insertNotificationFromGCM(post, this.cloudMessage);
        }
    }
    
    private void showFeedNotification() {
        // The count includes the notification about to be shown. For example, a stored counter of
        // 2 gives 3 here, and the counter becomes 3 at the end of this method.
        notificationInfoBuilder.id(FEED_NOTIFICATION_ID)
            .unreadCount(getUnreadCount());
        
        GroupMemberCache cache = new GroupMemberCache(context);
        // If the post is not in the local table, no notification is shown and the counter is not
        // changed, though the builder keeps the ID and count set above.
        GroupPostDecorator post = feedTable.getPostById(this.cloudMessage.getEventId());
        
        if (post != null) {
            // The tap opens this post, with the groups screen beneath it in the back stack.
            notificationInfoBuilder.intent(getPendingIntentForGroupPosts(post.getId()));
            switch (this.cloudMessage.getEvent()) {
                case POST:
                    // Title and body are cleared first so that text left from an earlier
                    // notification cannot appear. Cases that set nothing are then dropped by the
                    // empty-text check in showNotification.
                    notificationInfoBuilder.iconURL(post.getPostedByProfileImageURL()).title("").body("");
                    // A post with text shows the poster's name and the text. A post without text
                    // gets a title and body only if it is a message or food post with an image. In
                    // every other case the title and body stay empty, so nothing is shown.
                    if (!StringUtils.isEmpty(post.getMessage())) {
                        notificationInfoBuilder.title(post.getPostedByName()).body(post.getMessage());
                    } else {
                        switch(post.getType()) {
                            case MESSAGE:
                                if (!StringUtils.isEmpty(post.getImageURL())) {
                                    notificationInfoBuilder.title(context.getString(R.string.groups_notification_default_title))
                                    .body(context.getString(R.string.groups_post_notification_title_format_picture, post.getPostedByName()));
                                }
                                break;
                            case AUTO_POST_FOOD:
                                if (!StringUtils.isEmpty(post.getImageURL())) {
                                    notificationInfoBuilder.title(context.getString(R.string.groups_notification_default_title))
                                    .body(context.getString(R.string.groups_post_meal_notification_title_format, post.getPostedByName()));
                                }
                                break;
                        }
                    }
                    break;
                case COMMENT:
                    // The commenter is looked up by the message's access code, and the body is
                    // that person's latest comment on the post.
                    notificationInfoBuilder
                        .title(cache.getNameFromAccessCode(this.cloudMessage.getAccessCode()))
                        .iconURL(cache.getProfilePictureURLFromAccessCode(this.cloudMessage.getAccessCode()))
                        .body(post.getLastCommentByAccessCode(this.cloudMessage.getAccessCode()));
                    break;
                case HEART:
                    // shouldShowNotification lets HEART through only for the user's own post, so
                    // this check holds whenever HEART reaches here.
                    if (post.postIsFromMe()) {
                        notificationInfoBuilder.title(context.getString(R.string.groups_notification_default_title))
                        .iconURL(cache.getProfilePictureURLFromAccessCode(this.cloudMessage.getAccessCode()))
                        .body(context.getString(R.string.groups_heart_notification_format_your, cache.getNameFromAccessCode(this.cloudMessage.getAccessCode())));
                    }
                    break;
                case COMMENT_HEART:
                    notificationInfoBuilder
                        .title(context.getString(R.string.groups_notification_default_title))
                        .iconURL(cache.getProfilePictureURLFromAccessCode(this.cloudMessage.getAccessCode()));
                    // The body names the commenter and uses a different string depending on
                    // whether the post is the user's own. When it is someone else's, the poster is
                    // named too.
                    String commenterName = cache.getNameFromAccessCode(this.cloudMessage.getAccessCode());
                    if (post.postIsFromMe()) {
                        notificationInfoBuilder.body(context.getString(R.string.groups_comment_heart_notification_format_your, commenterName));
                    } else {
                        notificationInfoBuilder.body(context.getString(R.string.groups_comment_heart_notification_format, commenterName, post.getPostedByName()));
                    }
                    break;
            }
            showNotification();
            // The counter rises after every found post, including when showNotification posts
            // nothing because the title or body is empty.
            localSettings.setUnreadNotificationsCounter(localSettings.getUnreadNotificationsCounter() + 1);
        }
    }
    
    private void showPrivateMessagesNotification() {
        // Only the first decorated message is used, and only for the single-message case. An empty
        // list shows nothing.
        List<MessagingFeedModel> messages = UserMessageDecorator.decorateMessages(context, messagesTable.getUnreadMessages(2));
        // This count of unread messages from group members decides between the single-message and
        // summary forms.
        int totalUnreadMessages = messagesTable.getNumUnreadMessagesFromGroupMembers();
        if (!messages.isEmpty()) {
            UserMessageDecorator message = (UserMessageDecorator) messages.get(0);
            notificationInfoBuilder.id(GROUPS_PRIVATE_MESSAGE_NOTIFICATION_ID);
            // With exactly one unread message, the notification shows the sender and text and
            // opens that conversation. Otherwise it shows a summary: with 3 unread, the body is
            // formatted with 3 and the tap opens the member list.
            if (totalUnreadMessages == 1) {
                notificationInfoBuilder.title(message.getFromProfile().getName());
                notificationInfoBuilder.body(message.getMessage());
                notificationInfoBuilder.intent(getPendingIntentForPrivateMessages(message.getFromAccessCode()));
                String iconURL = message.getFromProfile().getProfilePictureUrl();
                // If the sender's profile has no picture URL, the member cache is tried by access
                // code.
                if (iconURL == null) {
                    GroupMemberCache cache = new GroupMemberCache(context);
                    iconURL = cache.getProfilePictureURLFromAccessCode(message.getFromAccessCode());
                }
                notificationInfoBuilder.iconURL(iconURL);
            } else {
                notificationInfoBuilder.title(context.getString(R.string.groups_notification_default_title));
                notificationInfoBuilder.body(context.getString(R.string.groups_private_messages_notification_text, totalUnreadMessages));
                notificationInfoBuilder.intent(getPendingIntentForPrivateMessages());

            }
            showNotification();
        }
    }
    
    private void showNewMemberNotification() {
        GroupMemberList.GroupMemberEntry profile = NoomGroupsUtilities.getGroupMemberProfile(context, this.cloudMessage.getAccessCode());
        // Nothing is shown unless both the new member's profile and the referenced post are found
        // locally.
        if (profile != null) {
            GroupPostDecorator post = feedTable.getPostById(this.cloudMessage.getEventId());
            if (post != null) {
                notificationInfoBuilder.id(NEW_MEMBER_NOTIFICATION_ID)
                .intent(getPendingIntentForGroupPosts(post.getId()))
                .title(context.getString(R.string.groups_notification_default_title))
                .body(context.getString(R.string.groups_new_member_notification_ticker, profile.profileData.name))
                .iconURL(profile.profileData.profilePictureURL);
                showNotification();
            }
        }
    }
    
    private void showNewGroupNotification() {
        // No post lookup or icon is set, so the icon stays as the last notification left it. The
        // tap opens the groups feed.
        notificationInfoBuilder.id(NEW_GROUP_NOTIFICATION_ID)
        .intent(getPendingIntentForFeed())
        .title(context.getString(R.string.groups_notification_default_title))
        .body(context.getString(R.string.groups_membership_notification_header));
        showNotification();
    }
    
    private void showNotification() {
        NotificationInfo notificationInfo = notificationInfoBuilder.createNotificationInfo();
        // A notification is posted, and the tracking event sent with the message JSON, only when
        // both title and body are non-empty.
        if(!StringUtils.isEmpty(notificationInfo.getTitle()) && !StringUtils.isEmpty(notificationInfo.getBody())){
            CoachBaseApi.eventTracker("groups_notification_shown").withInfo(this.cloudMessage.toJson()).send();
            NotificationUtils.showNotification(context, notificationInfo);
        }
    }
    
    private int getUnreadCount() {
        return localSettings.getUnreadNotificationsCounter() + 1;
    }
    
    private boolean shouldShowNotification(){
        // The global switch overrides every per-event setting.
        if (!groupsNotificationSettings.showNotifications()) { // check general notification setting
            return false;
        }
        // POST and COMMENT obey their own toggles. PRIVATE_MESSAGE, NEW_MEMBER, COMMENT_HEART and
        // NEW_MEMBERSHIP pass whenever the global switch is on. Anything else, such as HEART, or a
        // POST with alertOnPosts off, falls through to the own-post check below.
        if ((cloudMessage.getEvent() == GroupsCloudMessage.Event.POST && groupsNotificationSettings.alertOnPosts())
                ||
                (cloudMessage.getEvent() == GroupsCloudMessage.Event.COMMENT && groupsNotificationSettings.alertOnComments())
                ||
                (cloudMessage.getEvent() == GroupsCloudMessage.Event.PRIVATE_MESSAGE)
                ||
                (cloudMessage.getEvent() == GroupsCloudMessage.Event.NEW_MEMBER)
                ||
                (cloudMessage.getEvent() == GroupsCloudMessage.Event.COMMENT_HEART)
                ||
                (cloudMessage.getEvent() == GroupsCloudMessage.Event.NEW_MEMBERSHIP)) {
            return true;
        }
        // any other event is only shown when it concerns one of the user's own posts
        GroupPostDecorator post = feedTable.getPostById(this.cloudMessage.getEventId());
        // Example: a POST on the user's own post with alertOnPosts off still returns true here.
        return post != null && post.postIsFromMe();
    }
    
    private PendingIntent getPendingIntentForFeed() {
        Intent feedIntent = HomeActivityLauncher.getIntentToLaunchGroups(context, true);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras. Android matches intents without comparing extras, so the newest values win.
        return PendingIntent.getActivity(context, 0, feedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    
    private PendingIntent getPendingIntentForGroupPosts(int postId) {
        Intent postIntent = new Intent(context, GroupExpandedPostViewActivity.class);
        postIntent.putExtra("POSTID", postId);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The groups screen goes under the post view so Back from the post returns to groups.
        stackBuilder.addNextIntent(HomeActivityLauncher.getIntentToLaunchGroups(context, true));
        stackBuilder.addNextIntent(postIntent);
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    
    private PendingIntent getPendingIntentForPrivateMessages() {
        Intent messagesIntent = new Intent(context, GroupMemberListActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(HomeActivityLauncher.getIntentToLaunchGroups(context, true));
        stackBuilder.addNextIntent(messagesIntent);
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    
    private PendingIntent getPendingIntentForPrivateMessages(String accessCode) {
        Intent messagesIntent = new Intent(context, PrivateConversationActivity.class);
        messagesIntent.putExtra(PrivateConversationActivity.CONVERSATION_WITH_ACCESS_CODE, accessCode);
        Intent overviewIntent = new Intent(context, GroupMemberListActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // This builds a three-level back stack: groups, then the member list, then the
        // conversation with the given access code.
        stackBuilder.addNextIntent(HomeActivityLauncher.getIntentToLaunchGroups(context, true));
        stackBuilder.addNextIntent(overviewIntent);
        stackBuilder.addNextIntent(messagesIntent);
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
