/*
 * Lets the user pick a reminder time for the next day. The checkbox toggles task notifications,
 * and the time picker updates the value button's label both while scrolling and when it settles.
 * Clicking the button saves the selected time and advances the host, which must be a
 * MultiPageActivity. The picker starts at 7:45 tomorrow.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solveren.common.android.ui.horizontalpicker.TimePicker;
import com.solveren.common.android.ui.horizontalpicker.ValuePickerView;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.noom.trainer.notification.NotificationSettings;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class ReminderFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	
	private TimePicker timePicker;
	private NotificationSettings notificationSettings;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		return inflater.inflate(R.layout.second_day_reminder, container, false);
	}
	
	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		// NotificationSettings gets the application context, which outlives this fragment.
		Context context = getActivity().getApplicationContext();
		notificationSettings = new NotificationSettings(context);
		
		CheckBox checkbox = (CheckBox) view.findViewById(R.id.remind_me_checkbox);
		// The listener is attached before setChecked(true), so a checkbox that starts unchecked
		// fires onCheckedChanged and enables notifications as soon as the view is created.
		checkbox.setOnCheckedChangeListener(this);
		checkbox.setChecked(true);

		final TextView button = (TextView) view.findViewById(R.id.picker_value_button);
		button.setOnClickListener(this);
		
		timePicker = (TimePicker) view.findViewById(R.id.reminder_time_picker);
		// Both listeners render the same formatted time, so the label tracks the picker during a
		// scroll and after it stops.
		timePicker.setOnPositionChangingListener(new ValuePickerView.OnPositionChangingListener() {			
			@Override
			public void onPositionChanging(int index, View view) {
				button.setText(timePicker.getFormattedTimeAt(index));
			}
		});
		timePicker.setOnPositionChangedListener(new ValuePickerView.OnPositionChangedListener() {			
			@Override
			public void onPositionChanged(int index, View view) {
				button.setText(timePicker.getFormattedTimeAt(index));
			}
		});
		

		
		// The picker starts at tomorrow 7:45:00, e.g. on a Monday evening it shows Tuesday 7:45.
		// Milliseconds are left as they are.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 7);
		calendar.set(Calendar.MINUTE, 45);
		calendar.set(Calendar.SECOND, 0);
		timePicker.setToTime(calendar);
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		notificationSettings.setTaskNotificationEnabled(isChecked);
	}

	@Override
	public void onClick(View view) {
		Calendar calendar = Calendar.getInstance();
		// The selected time is copied into a fresh Calendar before it is stored.
		calendar.setTime(timePicker.getSelectedTime().getTime());
		// The time is saved whether or not the checkbox is checked.
		notificationSettings.setTaskNotificationTime(calendar);
		((MultiPageActivity) getActivity()).showNextPage();
	}
}
