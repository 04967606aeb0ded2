/*
 * Shows the conversation between the current user and one coach as a list and lets the user send
 * replies. onViewCreated must run first: it sets up the data access, adapter and access codes,
 * then fills the list with the messages getMessages returns. Each onResume then asks for new
 * messages asynchronously and appends them, and each send appends the posted message once the
 * server confirms it. The callbacks check that the fragment is not destroyed before touching the
 * adapter or views.
 */
package com.solveren.wlc.ui.coaching.messages;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.solveren.shared.coaching.model.CoachMessage;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.coaching.data.CoachingDataAccessCallback;
import com.solveren.wlc.coaching.decorators.CoachMessageDecorator;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class CoachMessagingFragment extends ListFragment implements View.OnClickListener {
	
	private String coachAccessCode;
	private String userAccessCode;
	
	private CoachMessagingAdapter adapter;
	private CoachingDataAccess coachingDataAccess;
	private FragmentContext context;
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_private_conversation_layout, container, false);
	}
		
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		
		// TODO-COACHING-MESSAGES: this would get passed based on who was clicked
		coachAccessCode = "TESTGUY2";
				
		// The sender of outgoing messages is the access code stored on this device.
		userAccessCode = new AccessCodeSettings(context).getAccessCode();
		coachingDataAccess = new CoachingDataAccess(context);
		adapter = new CoachMessagingAdapter(context);
		
		
		view.findViewById(R.id.groups_message_reply).setOnClickListener(this);

		getListView().setAdapter(adapter);
		List<CoachMessageDecorator> dataToLoad = coachingDataAccess.getMessages(coachAccessCode);
		
		adapter.clear();
		adapter.addAll(dataToLoad);
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		CoachingDataAccessCallback<List<CoachMessageDecorator>> callback = new CoachingDataAccessCallback<List<CoachMessageDecorator>>() {
			@Override
			public void handleSuccess(List<CoachMessageDecorator> dataToLoad) {
				// The result may arrive after the fragment is destroyed, so it is dropped in that
				// case.
				if (!context.isDestroyed()) {
					// Appends without clearing, so the list grows by whatever each resume returns.
					adapter.addAll(dataToLoad);
					adapter.notifyDataSetChanged();
				}
			}
			
			@Override
			public void handleFailure() {
				// do nothing
			}
		};
		coachingDataAccess.getNewMessages(coachAccessCode, callback);
	}

	@Override
	public void onClick(View button) {
		if (button.getId() == R.id.groups_message_reply) {
			EditText inputView = (EditText) getView().findViewById(R.id.groups_message_reply_input);
			String text = inputView.getText().toString();
			// Empty input is ignored; otherwise the box is cleared right away, before the server
			// answers, and a failed send puts the text back.
			if (!StringUtils.isEmpty(text)) {
				sendNewCoachMessageToServer(text);
				hideKeyboard();
				inputView.setText("");
			}
		}
	}

	private void sendNewCoachMessageToServer(String text) {
		Toast.makeText(
			context,
			context.getString(R.string.groups_private_message_sending_text),
			Toast.LENGTH_SHORT).show();
		Calendar cal = Calendar.getInstance();
		Date now = new Date();
		cal.setTime(now);
		// Each message gets a random UUID, the user as sender, the coach as recipient and the
		// current time.
		CoachMessage coachMessage = new CoachMessage(UUID.randomUUID(), userAccessCode, coachAccessCode, text, cal);
		
		CoachingDataAccessCallback<CoachMessageDecorator> callback = new CoachingDataAccessCallback<CoachMessageDecorator>() {
			@Override
			public void handleSuccess(CoachMessageDecorator postedMessage) {
				if (!context.isDestroyed()) {
					adapter.add(postedMessage);
					adapter.notifyDataSetChanged();
				}			
			}

			@Override
			public void handleFailure() {
				// Put the unsent text back into the input box so it can be sent again.
				View root = getView();
				if (!context.isDestroyed() && root != null) {
					EditText inputView = (EditText) root.findViewById(R.id.groups_message_reply_input);
					// Inserted at position 0, so anything typed since the send stays after the
					// restored text; the null check on root covers a view already torn down.
					inputView.getText().insert(0, text);
				}
			}
		};

		coachingDataAccess.sendMessage(coachMessage, callback);
	}
	
	private void hideKeyboard() {
		FragmentContext context = this.context;
		InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getView() must be non-null here; this is only called from onClick, while the view
		// exists.
		inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
	}
	
}
