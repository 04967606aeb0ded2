/*
 * Helpers for the notification-center menu icon and for turning HTML into plain text.
 */
package com.solveren.android.groups.notifications;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.solveren.android.groups.model.GroupsNotificationTable;
import com.lorbebex.resources.R;

public class GroupNotificationCenterUtils {

	/**
	 * Inflates the notification menu into the given menu. When the item has an action view, a
	 * click on it opens the notification center, and the unread icon is set if the table reports
	 * any unread notification. The icon is only ever switched to unread here; a freshly inflated
	 * menu starts with the layout's default icon.
	 */
	public static void initNotificationIndicator(final Menu menu, Context context, MenuInflater inflater) {
		// The final copy lets the anonymous click listener capture the context.
		final Context innerContext = context;

		inflater.inflate(R.menu.group_notification_menu, menu);

		final MenuItem menuItem = menu.findItem(R.id.menu_notification_center);

		// Guards against both a missing menu item and an item without an action view.
		if (menuItem != null && MenuItemCompat.getActionView(menuItem) != null) {

			// The cast assumes the action view declared in the menu layout is an ImageView.
			ImageView theView = (ImageView) MenuItemCompat.getActionView(menuItem);

			theView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View clickedView) {
					final Intent notificationCenterActivity = new Intent(innerContext,
							GroupNotificationCenterActivity.class);
					innerContext.startActivity(notificationCenterActivity);
				}
			});

			if (new GroupsNotificationTable(innerContext).getUnreadNotifications() > 0) {
				theView.setImageResource(R.drawable.notification_center_unread);
			}
		}
	}

	public static String stripHtml(String html) {
		// Parsing the HTML and taking its text drops the tags and decodes the entities.
		return Html.fromHtml(html).toString();
	}
}
