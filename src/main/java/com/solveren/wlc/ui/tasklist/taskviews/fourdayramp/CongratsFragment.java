/*
 * Shows the congratulations page, personalising its text with the user's nickname from the
 * settings table when one is set.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solveren.wlc.ui.common.StaticUiFragment;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.resources.R;

public class CongratsFragment extends StaticUiFragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		CalorificDatabase database = CalorificDatabase.getInstance(getActivity());
		SettingsTable settings = new SettingsTable(getActivity());
		Setting nameSetting = settings.getByName(Setting.SettingName.NICKNAME);

		// A missing setting, a null value or an empty nickname returns early and leaves the
		// layout's default text untouched.
		if (nameSetting == null || nameSetting.value == null || nameSetting.value.length() < 1) return;

		final TextView nameView = (TextView)getView().findViewById(R.id.congratulations_name_view);
		// The nickname fills the format argument of the congratulations string.
		String congratulationsName = getResources().getString(R.string.congratulations_with_name, nameSetting.value);
		nameView.setText(congratulationsName);
	}

	public static CongratsFragment newInstance() {
		Bundle arguments = new Bundle();
		// The layout to inflate is passed through the arguments rather than hard-coded in the
		// fragment.
		arguments.putInt("LAYOUT_RESID_INTENT_CODE", R.layout.congratulations);
		CongratsFragment fragment = new CongratsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}
}
