/*
 * Handles the overflow button on the group feed. The constructor attaches this controller as the
 * button's click listener, and each click builds and shows a new popup menu. The chosen item opens
 * the member list, notification settings or a guidelines web page, composes a feedback email, or
 * shows the leave-group confirmation. The controller keeps only the context it was given and holds
 * no other state.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Intent;
import androidx.appcompat.widget.PopupMenu;
import android.view.View;

import android.view.MenuItem;
import com.solveren.wlc.groups.LeaveGroupController;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.utils.EmailUtils;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.preferences.GroupsNotificationPreferenceActivity;

public class GroupFeedMenuController implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

	// outer dependencies
	private FragmentContext context;

	/**
	 * rootView must contain a view with id overflow_button, because the findViewById result is
	 * used without a null check.
	 */
	public GroupFeedMenuController(View rootView, FragmentContext context) {
		this.context = context;
		View overflowButton = rootView.findViewById(R.id.overflow_button);
		overflowButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.overflow_button) {
			PopupMenu popupMenu = new PopupMenu(context, view);
			popupMenu.setOnMenuItemClickListener(this);
			popupMenu.inflate(R.menu.feed_overflow_menu);
			// The facilitator guidelines entry is made visible here only for facilitators; for
			// everyone else it keeps the visibility the menu resource gives it.
			if (NoomGroupsUtilities.isFacilitator(context)) {
				popupMenu.getMenu().findItem(R.id.facilitator_guidelines).setVisible(true);
			}
			popupMenu.show();
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Stays false for the leave item and for any unknown id, so only the five navigation items
		// report the click as handled.
		boolean handled = false;
		if (item.getItemId() == R.id.member_profiles) {
			Intent intent = new Intent(context, GroupMemberListActivity.class);
			context.startActivity(intent);
			handled = true;
		} else if (item.getItemId() == R.id.notifications) {
			Intent intent = new Intent(context, GroupsNotificationPreferenceActivity.class);
			context.startActivity(intent);
			handled = true;
		} else if (item.getItemId() == R.id.help_guidelines) {
			WebViewActivity.startWebViewActivity(context, context.getString(R.string.help_guidelines_link), true);
			handled = true;
		} else if (item.getItemId() == R.id.facilitator_guidelines) {
			WebViewActivity.startWebViewActivity(context, context.getString(R.string.help_facilitator_guidelines_link), true);
			handled = true;
		} else if (item.getItemId() == R.id.send_feedback) {
			// The address, subject, body and chooser text all come from string resources, so
			// changing the feedback target needs no code change.
			EmailUtils.composeEmail(context, context.getString(R.string.groups_feedback_email_adress),
					context.getString(R.string.groups_feedback_email_subject), context.getString(R.string.groups_feedback_email_body),
					context.getString(R.string.groups_feedback_email_picker_text));
			handled = true;
		} else if (item.getItemId() == R.id.leave_switch) {
			// Leaving is not immediate: this only shows a confirmation dialog, and
			// LeaveGroupController decides what follows.
			new LeaveGroupController(context).showConfirmationDialog();
		}
		return handled;
	}
}
