/*
 * Decides whether the user still needs to pick a forum nickname and runs the dialog that sets one.
 * The constructor reads the nickname from the settings table and asks the server only when it is
 * empty; a name of the form "user" plus digits counts as a placeholder that still needs the
 * dialog. The positive button swaps the content for a loading view and checks availability on the
 * server. An available name is stored and the dialog dismissed, while a taken one restores the
 * input with an error message. Replies are told apart by a nickname or is_available key.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.solveren.datasync.model.setting.Setting;
import com.lorbebex.calorific.SettingsTableHelper;
import com.solveren.datasync.settings.SettingsTable;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

import org.json.JSONException;
import org.json.JSONObject;

public class NicknameController implements DialogInterface.OnClickListener, MyBBHttpClient.MyBBHttpResponseListener {

	private final Context context;
	private SimpleDialog dialog;
	private boolean shouldShowNicknameDialog;
	private TextView dialogText;
	private String nickname;
	private View nicknameInputContent;
	private boolean isParentActive;
	private EditText nickNameInput;

	public NicknameController(Context context) {
		this.context = context;
		// Starts true so the dialog is still offered while the server lookup is pending, or if it
		// fails, since the failure callback does nothing.
		shouldShowNicknameDialog = true;		
		setShouldShowNicknameDialog();
	}
	
	public void setParentActive(boolean isParentActive) {
		this.isParentActive = isParentActive;
	}

	public boolean shouldShowNicknameDialog() {
		return shouldShowNicknameDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
			case DialogInterface.BUTTON_NEGATIVE:
				// Dismissing also fires any OnDismissListener set on the dialog.
				dialog.dismiss();
				break;
			case DialogInterface.BUTTON_POSITIVE:
				// Stored only after the availability check passes, so getNickname keeps the previous
				// name if the typed one is taken.
				isNicknameAvailable(getNicknameFromInput());
				break;
		}
	}

	public String getNickname() {
		return nickname;
	}
	
	private void setShouldShowNicknameDialog() {
		SettingsTable settingsHelper = SettingsTableHelper.getSettingsTable(context);
		Setting nicknameSetting = settingsHelper.getByName(Setting.SettingName.NICKNAME);
		if (nicknameSetting != null) nickname = nicknameSetting.value;
		if (StringUtils.isEmpty(nickname)) {
			MyBBHttpClient.getNickname(context, this);
		} else {
			// "user123" matches and keeps the dialog shown; "user" or "user12a" do not, so the
			// dialog is skipped.
			shouldShowNicknameDialog = nickname.matches("user\\d+");
		}
	}

	/**
	 * Builds a fresh dialog on each call and keeps it in dialog; later availability replies act on
	 * the most recent one.
	 */
	public SimpleDialog getNicknameDialog() {
		dialog = new SimpleDialog(context)
		.withTitle(R.string.forum_nickname_dialog_title)
		.withLayoutAsContent(R.layout.edit_text_dialog_content_layout);
		nicknameInputContent = dialog.getContent();
		dialogText = (TextView)nicknameInputContent.findViewById(R.id.edit_text_dialog_text);
		dialogText.setText(R.string.forum_nickname_dialog_message);
		nickNameInput = (EditText)nicknameInputContent.findViewById(R.id.edit_text_dialog_edit_text);
		dialog.withCustomView(nicknameInputContent);
		dialog.withPositiveButton(R.string.forum_nickname_set);
		dialog.withNegativeButton(R.string.forum_nickname_later_underlined);
		dialog.withOnClickListener(this);
		return dialog;
	}

	@Override
	public void onMyBBHttpRequestComplete(JSONObject jsonReader) {
		if (jsonReader.has("nickname")) {
			try {
				nickname = jsonReader.getString("nickname");
				// From the server an empty name also counts as unset. This name is kept in memory
				// only and is not written to settings.
				shouldShowNicknameDialog = nickname.length() == 0 || nickname.matches("user\\d+");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (jsonReader.has("is_available")) {
			try {
				maybeSaveNickname(jsonReader.getBoolean("is_available"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onMyBBHttpRequestFailed() {

	}

	@Override
	public boolean isStillListening() {
		// Reflects the parent's resume state as set through setParentActive.
		return isParentActive;
	}
	
	private void isNicknameAvailable(String nickname) {
		String inflaterType = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(inflaterType);
		View loadingView = inflater.inflate(R.layout.loading_with_retry, null);
		// Replaces the input with a loading view; the input stays in nicknameInputContent so
		// maybeSaveNickname can put it back.
		dialog.withCustomView(loadingView);
		LoadingViewWithRetryController loadingController = new LoadingViewWithRetryController(context, loadingView, null, null);
		loadingController.showLoadingView();
		MyBBHttpClient.isNicknameAvailable(context, this, nickname);
	}
	
	private void maybeSaveNickname(boolean isNicknameAvailable) {
		if (isNicknameAvailable) {
			// The name is re-read from the input view, which sat hidden behind the loading view
			// during the check.
			nickname = getNicknameFromInput();
			saveNicknameToSettings();
			dialog.dismiss();
		} else {
			dialogText.setText(R.string.forum_nickname_dialog_nickname_not_available);
			// Puts back the same input view, with its text, beside the not-available message.
			dialog.withCustomView(nicknameInputContent);
		}
	}
	
	private String getNicknameFromInput() {
		return nickNameInput.getText().toString();
	}
	
	private void saveNicknameToSettings() {
		SettingsTableHelper.getSettingsTable(context).storeSettingWithName(Setting.SettingName.NICKNAME, nickname);		
	}
}
