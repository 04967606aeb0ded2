/*
 * Groups a chronological list of feed models into consecutive entries, each of which one row view
 * renders. groupMessages walks the models and starts a new entry whenever the sender's access
 * code, the entry type or the calendar day changes, or the type cannot be grouped. FeedEntryType
 * maps a model to a renderer by its class, and getView hands the whole entry to that renderer. The
 * day and last-group flags are set during grouping and read by the renderers.
 */
package com.solveren.wlc.ui.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solveren.common.utils.DateUtils;
import com.solveren.model.profile.NoomProfile;
import com.solveren.wlc.messaging.decorators.UserMealMessageDecorator;
import com.solveren.wlc.messaging.decorators.UserMessageCommentDecorator;
import com.solveren.wlc.messaging.decorators.UserMessageDecorator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * This is just a group of messaging feed models, entries are created and added to the feed
 */
public class MessagingFeedEntry {
	private final NoomProfile fromProfile;
	/**
	 * Kept in arrival order; the first element decides the entry's type, sender day and meal
	 * payload.
	 */
	private final List<MessagingFeedModel> messages;
	private boolean isFirstGroupOfTheDay;
	private boolean isLastGroup;

	public MessagingFeedEntry(NoomProfile fromProfile, MessagingFeedModel message) {
		this.fromProfile = fromProfile;

		// Copied into an ArrayList because the list from Arrays.asList is fixed size and
		// addMessage must append to it.
		messages = new ArrayList<MessagingFeedModel>(Arrays.asList(message));
	}

	public void addMessage(MessagingFeedModel feedModel) {
		// Throws instead of mixing types, because the renderer is picked from the first message
		// only.
		FeedEntryType feedEntryType = FeedEntryType.getType(feedModel);
		if (feedEntryType !=  getFeedEntryType()) {
			throw new IllegalStateException(String.format("Tried to add an invalid object to this feed entry, expected %s, got %s", getFeedEntryType(), feedEntryType));
		}
		messages.add(feedModel);
	}

	public FeedEntryType getFeedEntryType() {
		return FeedEntryType.getType(getFirstMessage());
	}

	public MessagingFeedModel getFirstMessage() {
		return messages.isEmpty() ? null : messages.get(0);
	}

	public NoomProfile getFromProfile() {
		return fromProfile;
	}

	public List<MessagingFeedModel> getMessages() {
		return messages;
	}

	public View getView(Context context, View convertView) {
		// The convertView passed in must be a row view made by the same renderer, since each
		// renderer casts it to its own class.
		return getFeedEntryType().renderer.getView(context, this, convertView);
	}

	public boolean isFirstGroupOfTheDay() {
		return isFirstGroupOfTheDay;
	}

	public boolean isLastGroup() {
		return isLastGroup;
	}

	public void setIsFirstGroupOfTheDay(boolean isFirstOfTheDay) {
		this.isFirstGroupOfTheDay = isFirstOfTheDay;
	}

	public void setIsLastGroup(boolean isLastGroup) {
		this.isLastGroup = isLastGroup;
	}

	public enum FeedEntryType {
		/**
		 * order of these enums is important, with messages having the lowest priority
		 */
		MEAL_MESSAGE(new MealMessageRenderer()),
		MESSAGE(new MessageRenderer());

		private MessagingFeedEntryRenderer renderer;

		FeedEntryType(MessagingFeedEntryRenderer renderer) {
			this.renderer = renderer;
		}

		/**
		 * Checks the types in declaration order and returns the first whose renderer lists a class
		 * the model is an instance of, so MEAL_MESSAGE wins over MESSAGE; returns null when
		 * nothing matches.
		 */
		public static FeedEntryType getType(MessagingFeedModel model) {
			for (FeedEntryType type : FeedEntryType.values()) {
				Class[] classes = type.renderer.getClasses();

				for (Class modalClass : classes) {
					if (modalClass.isInstance(model)) {
						return type;
					}
				}
			}
			return null;
		}

		public boolean isGroupable() {
			return renderer.isGroupable();
		}
	}

	public static List<MessagingFeedEntry> groupMessages(List<? extends MessagingFeedModel> models) {
		return groupMessages(models, new ArrayList<MessagingFeedEntry>());
	}

	/**
	 * Appends to feedEntries and returns that same list, so a later batch continues the last
	 * existing entry instead of starting a new one.
	 */
	public static List<MessagingFeedEntry> groupMessages(List<? extends MessagingFeedModel> models, List<MessagingFeedEntry> feedEntries) {
		if (models.isEmpty()) {
			return feedEntries;
		}

		MessagingFeedEntry lastEntry;
		if (feedEntries.isEmpty()) {
			NoomProfile profile = models.get(0).getFromProfile();

			lastEntry = new MessagingFeedEntry(profile, models.get(0));
			lastEntry.setIsFirstGroupOfTheDay(true);
			feedEntries.add(lastEntry);

		} else {
			lastEntry = feedEntries.get(feedEntries.size() - 1);
		}

		// setup info about the last entry
		String lastFromCode = lastEntry.getFromProfile().getAccessCode();
		// The day is taken from the group's first message, so every message in a group shares the
		// calendar day of its opening message.
		Calendar lastMessageDate = lastEntry.getFirstMessage().getServerTimestamp();

		for (MessagingFeedModel message : models) {
			// this message already started the current entry
			if (message == lastEntry.getFirstMessage()) {
				continue;
			}

			String currentFromCode = message.getFromProfile().getAccessCode();
			FeedEntryType type = FeedEntryType.getType(message);
			boolean isSameType = (type == lastEntry.getFeedEntryType());
			boolean isFromSameUser = currentFromCode.equals(lastFromCode);
			boolean isSameCalendarDay = DateUtils.isSameDay(lastMessageDate, message.getServerTimestamp());

			// For example, A and B from one sender on day 1 both of type MESSAGE join one entry, a
			// following meal post from that sender gets its own entry because meals never group,
			// and a MESSAGE on day 2 opens another entry flagged first of the day.
			boolean shouldGroup = isSameType && type.isGroupable() && isFromSameUser && isSameCalendarDay;

			if (shouldGroup) {
				lastEntry.addMessage(message);
			} else {
				lastFromCode = message.getFromProfile().getAccessCode();
				lastMessageDate = message.getServerTimestamp();

				lastEntry = new MessagingFeedEntry(message.getFromProfile(), message);
				// A fresh entry starts as false, so this is true only when the day differs from
				// the previous group's first message.
				lastEntry.setIsFirstGroupOfTheDay(!isSameCalendarDay || lastEntry.isFirstGroupOfTheDay());
				feedEntries.add(lastEntry);
			}
		}

		// mark which one is the last one so it renders differently
		for (int i = 0; i < feedEntries.size(); ++i) {
			// Recomputed over the whole list so an entry that was last in an earlier call loses
			// the flag.
			feedEntries.get(i).setIsLastGroup(i == feedEntries.size() - 1);
		}

		return feedEntries;
	}

	private interface MessagingFeedEntryRenderer {
		Class[] getClasses();
		boolean isGroupable();
		View getView(Context context, MessagingFeedEntry entry, View convertView);
	}

	private static class MessageRenderer implements MessagingFeedEntryRenderer {
		@Override public Class[] getClasses() {
			return new Class[] { UserMessageDecorator.class, UserMessageCommentDecorator.class };
		}

		@Override public boolean isGroupable() {
			return true;
		}

		@Override public View getView(Context context, MessagingFeedEntry entry, View convertView) {
			MessageGroupRowView rowView;

			if (convertView == null) {
				rowView = new MessageGroupRowView(context);

			} else {
				rowView = (MessageGroupRowView) convertView;
			}

			rowView.setData(entry.getMessages(), entry.isFirstGroupOfTheDay(), entry.isLastGroup());
			return rowView;
		}
	}

	private static class MealMessageRenderer implements MessagingFeedEntryRenderer {
		@Override public Class[] getClasses() {
			return new Class[] { UserMealMessageDecorator.class };
		}

		@Override public boolean isGroupable() {
			return false;
		}

		@Override public View getView(final Context context, MessagingFeedEntry entry, View convertView) {
			MealPostRowView postRowView;
			if (convertView == null) {
				postRowView = new MealPostRowView(context);

			} else {
				postRowView = (MealPostRowView) convertView;
			}

			final UserMealMessageDecorator mealMessageDecorator = (UserMealMessageDecorator) entry.getFirstMessage();

			// Set again on every bind, so a recycled row opens the post of the message it now
			// shows.
			postRowView.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					Intent expandedPostView = new Intent(context, MessageExpandedPostViewActivity.class);
					// The expanded view receives the message's server id as a string under this
					// key.
					expandedPostView.putExtra("message_uuid", mealMessageDecorator.getUuid().toString());
					context.startActivity(expandedPostView);
				}
			});

			postRowView.setData(mealMessageDecorator);

			return postRowView;
		}
	}
}
