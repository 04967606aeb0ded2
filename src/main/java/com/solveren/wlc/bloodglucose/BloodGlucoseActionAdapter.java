/*
 * Turns each BloodGlucoseAction into a list row showing its glucose value with unit, its time-slot
 * label, and a line combining time and measurement source. getView inflates
 * blood_glucose_list_item only when no recycled row is passed in. It then fills the three text
 * views from the action at that position, and the time-and-source text comes from
 * getTimeAndSourceString.
 */
package com.solveren.wlc.bloodglucose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solveren.android.util.TimeFormatUtils;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.lorbebex.noom.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BloodGlucoseActionAdapter extends ArrayAdapter<BloodGlucoseAction> {

    public BloodGlucoseActionAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Returns the source label alone when the action has no time, such as a manual reading logged
     * for a day other than today. Otherwise it formats the time and joins it with the source
     * through blood_glucose_entry_extra_info_format.
     */
    @Nullable
    private String getTimeAndSourceString(@Nonnull BloodGlucoseAction action) {
        String sourceString = BloodGlucoseEntryUtils.getMeasurementSourceString(getContext(), action.getMeasurementSource(), action);
        if (action.getTime() == null) {
            return sourceString;
        }

        String timeString = TimeFormatUtils.formatTime(getContext(), action.getTime());
        return getContext().getString(R.string.blood_glucose_entry_extra_info_format, timeString, sourceString);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BloodGlucoseAction action = getItem(position);

        // Recycled rows are reused as they are; every field below is overwritten, so no text from
        // the previous item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.blood_glucose_list_item, parent, false);
        }

        TextView glucoseView = (TextView) convertView.findViewById(R.id.blood_glucose_value);
        TextView timeSlotView = (TextView) convertView.findViewById(R.id.blood_glucose_timeslot);
        TextView timeAndSourceView = (TextView) convertView.findViewById(R.id.blood_glucose_time_source);

        String glucoseValueWithUnitString = getContext().getString(R.string.blood_glucose_value_with_unit, action.getGlucoseMgDl());
        glucoseView.setText(glucoseValueWithUnitString);
        timeSlotView.setText(BloodGlucoseEntryUtils.getTimeSlotString(getContext(), action.getTimeSlot()));
        timeAndSourceView.setText(getTimeAndSourceString(action));

        return convertView;
    }
}
