/*
 * Saves the nickname typed into a text field on every edit and reads it back for display.
 * afterTextChanged stores the trimmed text under SettingName.NICKNAME in the settings table, and
 * getSavedNickname returns that stored value, or null when none has been saved.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;

import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.solveren.shared.Setting.SettingName;
import com.lorbebex.calorific.SettingsTable;

public class NicknameController implements TextWatcher {
	
	private final SettingsTable settingsTable;
	
	public NicknameController(FragmentActivity activity) {
		CalorificDatabase db = CalorificDatabase.getInstance(activity);
		this.settingsTable = new SettingsTable(activity);
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if (s.toString() != null) {
			// Trimming keeps leading and trailing spaces out of storage, and an empty field stores
			// an empty value.
			Setting nicknameSetting = new Setting(SettingName.NICKNAME, s.toString().trim());
			settingsTable.store(nicknameSetting);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	public String getSavedNickname() {
		String nickname = settingsTable.getByName(SettingName.NICKNAME) == null ? 
				null :
				settingsTable.getByName(SettingName.NICKNAME).value;
		return nickname;
	}
}
