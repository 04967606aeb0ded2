/*
 * Builds the display form of one stored notification. It loads the related post from
 * GroupsFeedTable by eventId and the sender's name and picture from profile data, then picks a
 * localized message by event type. Times arrive as UTC strings, and a null read time leaves the
 * notification unread. When the post is not cached, or the event type and post have no matching
 * message, text stays null and target stays 0; GroupsNotificationTable uses the empty text to drop
 * the entry. Only timeRead can change after construction.
 */
package com.solveren.android.groups.model;

import android.content.Context;
import android.text.Html;

import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.group.GroupsCloudMessage;
import com.solveren.model.group.post.GroupPostData;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.lorbebex.resources.R;

import java.util.Calendar;

/**
 * Single entity that holds all details related to a notification stored in GroupsNotificationTable,
 * with the display text built from the related post.
 */
public class GroupsNotification
{
	/**
	 * Cap passed to trimAndEllipsize for the sender name, the poster name and the post preview.
	 */
	private static final int NOTIFICATION_PREVIEW_LENGTH = 100;

	private String text;
	private String pictureURL;
	private int notificationId;

	/**
	 * Id of the related post, set only when that post is found in the feed cache.
	 */
	private int target;
	private int eventId;

	private Calendar timeCreated;
	private Calendar timeRead;

	public GroupsNotification(Context context, int notificationId, int eventId, GroupsCloudMessage.Event eventType, String senderAccessCode, String timeOfNotificationString, String readTimeString)
	{
		ProfileDataAccess profileDAO = new ProfileDataAccess(context);
		GroupPostDecorator postForNotification = (new GroupsFeedTable(context)).getPostById(eventId);

		this.notificationId = notificationId;
		this.eventId = eventId;
		this.pictureURL = profileDAO.getProfilePictureURLFromAccessCode(senderAccessCode);


		this.timeCreated = SqlDateUtils.getCalendarFromUTCString(timeOfNotificationString);
		// A null read time means the stored row is still unread.
		this.timeRead = readTimeString == null ? null : SqlDateUtils.getCalendarFromUTCString(readTimeString);
		if (postForNotification != null)
		{
			target = postForNotification.getId();
			// The name is wrapped in b tags before trimming, so the tags count toward the length
			// cap.
			String senderName = StringUtils.surroundWithHtmlTag(profileDAO.getNameFromAccessCode(senderAccessCode), "b");
			senderName = StringUtils.trimAndEllipsize(senderName, NOTIFICATION_PREVIEW_LENGTH);

			// fromHtml followed by toString strips the post's markup, so the preview is plain
			// text.
			String postMessage = Html.fromHtml(postForNotification.getMessage()).toString();
			postMessage = StringUtils.trimAndEllipsize(postMessage, NOTIFICATION_PREVIEW_LENGTH);

			String originalPosterName = postForNotification.getPostedByName();
			originalPosterName = StringUtils.surroundWithHtmlTag(originalPosterName, "b");
			originalPosterName = StringUtils.trimAndEllipsize(originalPosterName, NOTIFICATION_PREVIEW_LENGTH);

			switch (eventType)
			{
			// Comments on the user's own post use the shorter text, which leaves out the poster
			// name.
			case COMMENT:
				if (postForNotification.postIsFromMe())
				{
					text = context.getString(R.string.groups_comment_yours_notification_center_temp, senderName);
				}
				else
				{
					text = context.getString(R.string.groups_comment_notification_center_temp, senderName, originalPosterName);
				}

				break;
			case HEART:
				// Hearts produce text only on the user's own post. For other posts text stays null
				// and the row is filtered out.
				if (postForNotification.postIsFromMe())
				{
					text = context.getString(R.string.groups_like_post_notification_center, senderName, postMessage);
				}
				break;
			case POST:
				// A post with text is split by whether it also has an image. A post with no text
				// gets a message only if its type is MESSAGE, which is shown as a picture.
				if (!StringUtils.isEmpty(postForNotification.getMessage()))
				{
					if (!StringUtils.isEmpty(postForNotification.getImageURL()))
					{
						// This is a text post and an image
						text = context.getString(R.string.groups_picture_message_notification_center, senderName, postMessage);
					}
					else
					{
						// Just a text post
						text = context.getString(R.string.groups_post_notification_center, senderName, postMessage);
					}
				}
				else
				{
					if (postForNotification.getType() == GroupPostData.Type.MESSAGE)
					{
						// This is an image
						text = context.getString(R.string.groups_picture_notification_center, senderName);
					}
				}
				break;
			case COMMENT_HEART:
				// Same own-post split as COMMENT.
				if (postForNotification.postIsFromMe())
				{
					text = context.getString(R.string.groups_comment_heart_notification_format_your, senderName);
				}
				else
				{
					text = context.getString(R.string.groups_comment_heart_notification_format, senderName, originalPosterName);
				}

				break;
			// Any other event type leaves text null.
			default:
				break;
			}
		}
	}

	public int getNotificationId()
	{
		return notificationId;
	}

	public String getText()
	{
		return text;
	}
	
	public String getPictureURL()
	{
		return pictureURL;
	}
	
	public Calendar getTimeCreated()
	{
		return timeCreated;
	}
	
	public Calendar getTimeRead()
	{
		return timeRead;
	}
	
	/**
	 * Changes only this object; the table's timeRead is set by the mark methods of
	 * GroupsNotificationTable.
	 */
	public void setTimeRead(Calendar readTime)
	{
		this.timeRead = readTime;
	}

	public int getTarget()
	{
		return target;
	}

	public int getEventId()
	{
		return eventId;
	}
}
