/*
 * Screen for starting a new forum thread. The menu action reads title and message, rejects either
 * if empty, then either asks for a nickname through NicknameController or posts at once. Any
 * dismissal of the nickname dialog triggers the post with whatever nickname the controller holds.
 * A processing dialog stays up during the request; a reply with thread_id dismisses it and
 * finishes the screen, while anything else turns it into a failure message. isActive, toggled by
 * resume and pause, answers isStillListening for this fragment and for the controller.
 */
package com.solveren.wlc.ui.forum;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import org.json.JSONObject;

public class NewThreadFragment extends BaseFragment implements DialogInterface.OnDismissListener, MyBBHttpClient.MyBBHttpResponseListener {

	private EditText titleInputView;
	private EditText messageInputView;
	private int forumId;
	private String title;
	private String message;
	/**
	 * True between onResume and onPause; returned from isStillListening and mirrored into the
	 * nickname controller.
	 */
	private boolean isActive;
	private SimpleDialog processingDialog;
	private NicknameController nicknameController;
	private FragmentContext context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.forum_new_thread_screen, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		context = new FragmentContext(this);
		Bundle extras = getArguments();
		// forumId comes from the fragment arguments, which must be non-null here.
		forumId = extras.getInt("forumId");
		nicknameController = new NicknameController(context);
    	titleInputView = (EditText)view.findViewById(R.id.title_input);
		messageInputView = (EditText)view.findViewById(R.id.message_input);
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onResume() {
	        super.onResume();
	                isActive = true;
	        nicknameController.setParentActive(isActive);
	}
	
	@Override
	public void onPause() {
	        super.onPause();
	                isActive = false;
	        nicknameController.setParentActive(isActive);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Runs on every dismissal, including the negative button, so choosing later still posts,
		// using the controller's stored nickname, which may be null or an earlier one.
		createForumThread(nicknameController.getNickname());
	}
	
	private void postOrShowNicknameDialog() {
		if (nicknameController.shouldShowNicknameDialog()) {
			SimpleDialog dialog = nicknameController.getNicknameDialog();
			dialog.setOnDismissListener(this);
			dialog.show();
		} else {
			// Passing null makes createThread leave out the nickname key.
			createForumThread(null);
		}		
	}
	
	private void createForumThread(String nickname) {
		showProcessingDialog();
		MyBBHttpClient.createThread(context, this, forumId, title, message, nickname);
	}
	
	private void showProcessingDialog() {
		processingDialog = SimpleDialog.createSimpleDialog(context)
				.withTitle(R.string.forum_post_processing_title)
				.withText(R.string.forum_starting_topic_message);
		processingDialog.withPositiveButtonEnabled(false);
		processingDialog.show();
	}
	
	@Override
	public void onMyBBHttpRequestComplete(JSONObject jsonReader) {
		// Success is judged only by a thread_id key in the reply; any other JSON goes down the
		// failure path.
		if (jsonReader.has("thread_id")) {
			processingDialog.dismiss();
			context.finish();
		} else {
			onMyBBHttpRequestFailed();
		}
	}

	@Override
	public boolean isStillListening() {
		return isActive;
	}

	@Override
	public void onMyBBHttpRequestFailed() {
		// Guarded so that a failure callback arriving with no processing dialog does nothing.
		if (processingDialog != null) {
			processingDialog.withTitle(R.string.forum_posting_failed_title);
			processingDialog.withText(R.string.forum_posting_failed_message);
			// The positive button, disabled while processing, is enabled again only on failure.
			processingDialog.withPositiveButtonEnabled(true);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.forum_menu, menu);
		menu.findItem(R.id.forum_menu_main_item).setTitle(R.string.forum_post_now);
	    super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		if (item.getItemId() == R.id.forum_menu_main_item) {
			title = titleInputView.getText().toString();
			message = messageInputView.getText().toString();
			// Both fields must be non-empty; whitespace-only text passes this check.
			if (title.length() > 0 && message.length() > 0) {
				postOrShowNicknameDialog();
			} else {
				Toast.makeText(context, R.string.forum_fill_out_both_fields, Toast.LENGTH_LONG).show();
			}
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
