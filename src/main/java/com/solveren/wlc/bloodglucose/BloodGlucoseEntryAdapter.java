/*
 * Fills list rows with blood glucose entries: each row shows the glucose value, the time slot
 * label, and the formatted creation time together with the entry's source. A decorator turns the
 * entry's time slot and source into string resources.
 */
package com.solveren.wlc.bloodglucose;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solveren.common.android.utils.TimeFormatUtils;
import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry;
import com.lorbebex.resources.R;

public class BloodGlucoseEntryAdapter extends ArrayAdapter<BloodGlucoseLogEntry> {

	public BloodGlucoseEntryAdapter(Context context) {
		// Resource 0 is never used for inflating, since getView inflates its own layout.
		super(context, 0);
	}

	@Override
	public View getView(int position, @Nullable View convertView, ViewGroup parent) {
		BloodGlucoseLogEntry entry = getItem(position);
		BloodGlucoseLogEntryDecorator decorator = new BloodGlucoseLogEntryDecorator(entry);
		View rowView = convertView;
		// A recycled row is reused as is and only a new row is inflated; all three fields are set
		// below, so no stale text carries over.
		if (rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			rowView = inflater.inflate(R.layout.blood_glucose_list_item, parent, false);
		}

		TextView glucose = (TextView) rowView.findViewById(R.id.blood_glucose_value);
		TextView timeslot = (TextView) rowView.findViewById(R.id.blood_glucose_timeslot);
		TextView timeAndSource = (TextView) rowView.findViewById(R.id.blood_glucose_time_source);

		String formattedTime = TimeFormatUtils.formatTime(getContext(), entry.getTimeCreated());
		glucose.setText(getContext().getString(R.string.blood_glucose_level_format, entry.getGlucoseMgDl()));
		timeslot.setText(decorator.getGlucoseTimeSlotStringResource());
		timeAndSource.setText(getContext().getString(
				R.string.blood_glucose_time_source_format,
				formattedTime,
				getContext().getString(decorator.getLogSourceStringResource())));

		return rowView;
	}
}
