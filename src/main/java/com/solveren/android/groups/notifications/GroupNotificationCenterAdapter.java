/*
 * Array adapter that renders group notification rows and opens the related post when a row is
 * tapped. loadPosts replaces the contents with the latest notifications from the notification
 * table. getView shows the notification text as HTML, a time derived from the server timestamp and
 * a profile picture, and dims rows that have been read. onItemClick starts the expanded post view
 * with the notification's event id. The hosting fragment uses one instance both as list adapter
 * and as item click listener.
 */
package com.solveren.android.groups.notifications;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.android.groups.feed.GroupExpandedPostViewActivity;
import com.solveren.android.groups.model.GroupsNotification;
import com.solveren.android.groups.model.GroupsNotificationTable;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * Adapter for the group notification center. Populates the notification listview.
 */
public class GroupNotificationCenterAdapter extends ArrayAdapter<GroupsNotification> implements
		OnItemClickListener {
	private final FragmentContext context;
	private final Fragment fragment;

	private final GroupsNotificationTable notificationTable;

	/**
	 * ImageView alpha runs from 0 to 255, so 100 is about 39% opacity for read notifications.
	 */
	private static final int READ_POST_ALPHA = 100;

	public GroupNotificationCenterAdapter(FragmentContext context, Fragment fragment) {
		// getView inflates and fills its rows itself, so ArrayAdapter's default text rendering is
		// not used.
		super(context, R.layout.groups_notification_layout);
		this.context = context;
		this.fragment = fragment;

		this.notificationTable = new GroupsNotificationTable(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupsNotification notification = this.getItem(position);

		View rowView = convertView;
		// Recycled rows are reused. Every styled property is set in both the read and unread
		// branches, so a reused row never keeps the previous row's state.
		if (convertView == null) {
			LayoutInflater myInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = myInflater.inflate(R.layout.groups_notification_layout, null);
		}

		ImageView imageView = (ImageView) rowView
				.findViewById(R.id.groups_notification_profile_picture);
		TextView textView = (TextView) rowView.findViewById(R.id.groups_notification_text);
		TextView timeView = (TextView) rowView.findViewById(R.id.groups_notification_timestamp);

		textView.setText(Html.fromHtml(notification.getText()));

		timeView.setText(NoomGroupsUtilities.getTimeStringFromServerTimestamp(context,
				notification.getTimeCreated()));

		// A notification counts as read exactly when it has a read time.
		if (notification.getTimeRead() != null) {
			imageView.setAlpha(READ_POST_ALPHA);
			textView.setTextColor(context.getResources().getColor(R.color.grey));
			timeView.setTextColor(context.getResources().getColor(R.color.grey));
			rowView.setBackgroundColor(context.getResources().getColor(R.color.grey_lightest));
		} else {
			imageView.setAlpha(255);
			textView.setTextColor(context.getResources().getColor(R.color.font_color));
			timeView.setTextColor(context.getResources().getColor(R.color.font_color));
			rowView.setBackgroundColor(context.getResources().getColor(R.color.white));
		}

		// The placeholder shows until the picture loads. The image is then resized to the square
		// notification-image dimension and center-cropped.
		PicassoImageLoader.getPicasso(context).load(notification.getPictureURL())
				.noFade()
				.resizeDimen(R.dimen.groups_notification_image_size, R.dimen.groups_notification_image_size)
				.centerCrop()
				.placeholder(R.drawable.default_profile_photo)
				.into(imageView);

		// A clickable row would consume the touch itself, and the list's item click listener would
		// not fire.
		rowView.setClickable(false);

		return rowView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is read through the parent, whose positions account for any header rows in the
		// list.
		GroupsNotification theNotification = (GroupsNotification) parent
				.getItemAtPosition(position);
		final Intent myIntent = new Intent(context, GroupExpandedPostViewActivity.class);
		myIntent.putExtra("POSTID", theNotification.getEventId());
		fragment.startActivity(myIntent);
	}

	/**
	 * Loads the latest notifications and displays them.
	 */
	public void loadPosts() {
		// Clearing first keeps repeated loads, one per fragment resume, from duplicating rows.
		this.clear();
		List<GroupsNotification> notificationList = notificationTable.getLatestNotifications();

		// Walking backwards and inserting each item at index 0 keeps the table's order. For [A, B,
		// C], C is inserted, then B before it, then A, which yields A, B, C.
		for (int count = (notificationList.size() - 1); count >= 0; count--)
			insert(notificationList.get(count), 0);

		notifyDataSetChanged();
	}

}
