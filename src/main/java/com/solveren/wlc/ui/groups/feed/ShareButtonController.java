/*
 * Lets the user write a new group post. A click on the post button logs an event and opens the
 * write-post screen for a result. Once that result is handed back through onActivityResult, the
 * text is sent to the server and a short confirmation toast is shown. The owning fragment has to
 * forward its results to onActivityResult, since this controller is not a fragment itself.
 */
package com.solveren.wlc.ui.groups.feed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.crashlog.CrashManager;
import com.solveren.wlc.ui.R;

public class ShareButtonController implements View.OnClickListener {

	// outer dependencies
	private final Fragment fragment;
	private final FragmentContext context;

	/**
	 * Request code sent with the write-post screen; the owning fragment can use it to route the
	 * matching result here.
	 */
	public static final int WRITE_POST_REQUEST_ID = 10000;

	public ShareButtonController(View postSection, Fragment fragment) {
		context = new FragmentContext(fragment);
		this.fragment = fragment;
		View postButton = postSection.findViewById(R.id.post_button);
		postButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		NoomGroupsUtilities.sendEventToServer("feed_share_button_clicked");
		Intent writePostActivityIntent = new Intent(context, GroupWritePostActivity.class);
		Resources resources = fragment.getResources();
		writePostActivityIntent.putExtra("TITLE", resources.getString(R.string.groups_new_post_title));
		// Started through the fragment, so the result is delivered to that fragment's
		// onActivityResult.
		fragment.startActivityForResult(writePostActivityIntent, WRITE_POST_REQUEST_ID);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked and requestCode is ignored; any result other than
		// RESULT_OK does nothing.
		switch (resultCode) {
		case Activity.RESULT_OK:
			Bundle extras = data.getExtras();
			String postText = extras.getString("MESSAGE");
			// A null, empty or whitespace-only message is not posted and is logged as a silent
			// crash instead.
			if (postText == null || postText.trim().equals("")) {
				CrashManager.logSilentCrashWithErrorLines(context, "Noom groups - post text is null");
			} else {
				sendPost(postText);
			}
			break;
		default:
			break;
		}
	}

	private void sendPost(String postText) {
		GroupsDataController groupsDataController = new GroupsDataController(context);
		groupsDataController.sendNewUserPostToServer(postText, null);
		Toast.makeText(context, context.getString(R.string.posting_post_feedback), Toast.LENGTH_SHORT).show();
	}
}
