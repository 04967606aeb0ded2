/*
 * Static helpers for the group notification entry point in the action bar and for turning HTML
 * notification text into plain text.
 */
package com.solveren.wlc.ui.groups.notifications;

import android.content.Context;
import android.content.Intent;
import androidx.core.view.MenuItemCompat;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupsNotificationTable;
import com.lorbebex.resources.R;

public class GroupNotificationCenterUtils {
	
	public static void initNotificationIndicator(Menu menu, final Context context, MenuInflater menuInflater) {
		// Users outside a group get no notification menu item at all.
		if (NoomGroupsUtilities.inNoomGroup(context)) {
			menuInflater.inflate(R.menu.group_notification_menu, menu);
			MenuItem item = menu.findItem(R.id.menu_notification_center);
			// The click handler and the unread icon both need the item's action view, so without
			// one the item is inflated but left unchanged.
			if (item != null && MenuItemCompat.getActionView(item) != null) {
				
				ImageView actionView = (ImageView)MenuItemCompat.getActionView(item);
				actionView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, GroupNotificationCenterActivity.class);
						context.startActivity(intent);						
					}
				});
				
		    	if (GroupsNotificationTable.hasUnreadNotifications(context)) {
		    		actionView.setImageResource(R.drawable.notification_center_unread);
		    	}
			}
		}
	}
	
	/**
	 * Renders the HTML and keeps only the resulting text, which drops tags and markup.
	 */
	public static String stripHtml(String htmlText) {
		return Html.fromHtml(htmlText).toString();
	}
}
