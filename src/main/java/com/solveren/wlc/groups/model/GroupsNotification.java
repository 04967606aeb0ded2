/*
 * Turns one stored notification row into display data: the actor's picture and the parsed times,
 * plus a text line about the post the row points to. The post is looked up in the feed table by
 * eventId, and the actor's name and picture come from the member cache by access code. The text is
 * chosen by the event type and by whether the post is the current user's. The text stays null when
 * the post is not found or no case below matches, and GroupsNotificationTable drops such rows
 * before showing them.
 */
package com.solveren.wlc.groups.model;

import android.content.Context;

import com.solveren.wlc.groups.decorator.GroupMemberCache;
import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.post.GroupPostData;
import com.solveren.wlc.ui.groups.notifications.GroupNotificationCenterUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class GroupsNotification {

    /**
     * Limit applied to each name and to the post description before they go into the text.
     */
    private static final int NOTIFICATION_PREVIEW_LENGTH = 100;

    private String text;
    private String pictureURL;
    private int notificationId;
    private int eventId;
    /**
     * Id of the post this notification opens, set from the looked-up post; it stays 0 when that
     * post is not in the feed table.
     */
    private int target;
    private Calendar timeCreated;
    private Calendar timeRead;

    public GroupsNotification(Context context, int notificationId, int eventId, GroupsCloudMessage.Event type, String accessCode, String timestamp, String timeRead) {
        GroupMemberCache memberCache = new GroupMemberCache(context);
        GroupPostDecorator post = new GroupsFeedTable(context).getPostById(eventId);

        this.notificationId = notificationId;
        this.eventId = eventId;
        this.pictureURL = memberCache.getProfilePictureURLFromAccessCode(accessCode);
        this.timeCreated = SqlDateUtils.getCalendarFromUTCString(timestamp);
        // Unread rows have a null timeRead column, so the parse is skipped and the field stays
        // null.
        this.timeRead = timeRead == null ? null : SqlDateUtils.getCalendarFromUTCString(timeRead);

        if (post != null) {
            target = post.getId();
            // The bold tag is added before the length limit, so the limit is applied to the tagged
            // string.
            String memberName = StringUtils.trimAndEllipsize(StringUtils.surroundWithHtmlTag(memberCache.getNameFromAccessCode(accessCode), "b"), NOTIFICATION_PREVIEW_LENGTH);
            // HTML is stripped from the post body first, so the limit counts only the visible
            // text.
            String postDesc = StringUtils.trimAndEllipsize(GroupNotificationCenterUtils.stripHtml(post.getMessage()), NOTIFICATION_PREVIEW_LENGTH);
			String postedByName = StringUtils.trimAndEllipsize(StringUtils.surroundWithHtmlTag(post.getPostedByName(), "b"), NOTIFICATION_PREVIEW_LENGTH);
            switch (type) {
                case POST:
                    // The empty check also catches an absent message, which
                    // GroupPostData.fromJSONObject stores as an empty string.
                    if (!StringUtils.isEmpty(post.getMessage())) {
                        // If the post is an image, then we show the image notification instead of just the text-message notification
                        if (!StringUtils.isEmpty(post.getImageURL())) {
                            text = context.getString(R.string.groups_picture_message_notification_center, memberName, postDesc);
                        } else {
                            text = context.getString(R.string.groups_post_notification_center, memberName, postDesc);
                        }
                    } else if (post.getType() == GroupPostData.Type.MESSAGE){
                        // Otherwise the post is an image-only message post
                        text = context.getString(R.string.groups_picture_notification_center, memberName);
                    }
                    break;
                case COMMENT:
                    if (post.postIsFromMe()) {
                        text = context.getString(R.string.groups_comment_yours_notification_center_temp, memberName);
                    } else {
                        text = context.getString(R.string.groups_comment_notification_center_temp, memberName, postedByName);
                    }
                    break;
                case HEART:
                    // Hearts on other members' posts set no text, so only hearts on the user's own
                    // posts reach the list.
                    if (post.postIsFromMe()) {
                        text = context.getString(R.string.groups_like_post_notification_center, memberName, postDesc);
                    }
                    break;
                case COMMENT_HEART:
                    if (post.postIsFromMe()) {
                        text = context.getString(R.string.groups_comment_heart_notification_format_your, memberName);
                    } else {
                        text = context.getString(R.string.groups_comment_heart_notification_format, memberName, postedByName);
                    }
                    break;
            }
        }
    }

    public String getText() {
        return text;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public int getTarget() {
        return target;
    }

    public Calendar getTimeCreated() {
        return timeCreated;
    }

    public Calendar getTimeRead() {
        return timeRead;
    }

    public void setTimeRead(Calendar timeRead) {
        this.timeRead = timeRead;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getEventId() {
        return eventId;
    }

}
