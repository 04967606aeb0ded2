/*
 * Builds its whole UI in code inside one vertical LinearLayout. onCreateView resolves the day,
 * loads that day's stored reading and settles the state; bind then renders either the read-only
 * reading or the entry pickers. Pressing OK validates the values, stores them through DataStore
 * and finishes the activity. The Replace button switches the fragment to INPUT in place and
 * rebinds, without recreating it.
 */
package com.solveren.wlc.bloodpressure;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solveren.android.datastore.DataStore;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.wlc.ui.base.BaseFragment;
import com.lorbebex.noom.R;

import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * Manual blood pressure entry for a day, or the day's reading when it has one. The state comes in
 * the arguments under CURRENT_STATE_KEY and the day as the activity's current date.
 */
public class BloodPressureInputFragment extends BaseFragment {

    /**
     * INPUT shows editable pickers, SHOW shows the stored reading with a Replace button, and
     * SHOW_NO_REMEASURE shows the reading with no way to edit it.
     */
    public enum State {
        INPUT,
        SHOW,
        SHOW_NO_REMEASURE
    }

    private static final String CURRENT_STATE_KEY = "CURRENT_STATE_KEY";

    /**
     * These bounds become the pickers' limits; the defaults are used only when the day has no
     * stored reading.
     */
    private static final int SYSTOLIC_MIN = 60;
    private static final int SYSTOLIC_MAX = 250;
    private static final int SYSTOLIC_DEFAULT = 120;
    private static final int DIASTOLIC_MIN = 30;
    private static final int DIASTOLIC_MAX = 150;
    private static final int DIASTOLIC_DEFAULT = 80;
    private static final int PULSE_MIN = 30;
    private static final int PULSE_MAX = 220;
    private static final int PULSE_DEFAULT = 70;

    private LocalDate date;
    @Nullable private BloodPressureAction existingAction;
    private State state;
    private LinearLayout content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The day comes from the arguments or saved state, with today as the fallback. It is
        // converted between the two date libraries through the epoch day, which keeps the same
        // calendar date.
        date = LocalDate.ofEpochDay(ActivityDataUtils.getLocalDate(org.threeten.bp.LocalDate.now(), arguments, savedInstanceState).toEpochDay());
        // Results are ordered by date descending before fetchOne, so when several readings share
        // the day, the one picked follows that order.
        existingAction = DataStore.getInstance(requireContext()).actions().query()
                .byDate(org.threeten.bp.LocalDate.ofEpochDay(date.toEpochDay()))
                .byType(BloodPressureAction.class)
                .orderByDateDescending()
                .fetchOne();
        State requested = arguments != null ? (State) arguments.getSerializable(CURRENT_STATE_KEY) : null;
        // Either SHOW mode is honoured only when a reading exists; for example, a request for SHOW
        // on an empty day falls back to INPUT. This keeps existingAction non-null whenever
        // bindReading runs.
        state = requested == null || existingAction == null ? State.INPUT : requested;

        content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        bind();
        return content;
    }

    private void bind() {
        // Clearing first lets bind run again after Replace without stacking a second set of views.
        content.removeAllViews();
        if (state == State.INPUT) {
            bindInput();
        } else {
            bindReading();
        }
    }

    private void bindReading() {
        Context context = requireContext();
        content.addView(text(context.getString(R.string.blood_pressure_day_title)));
        content.addView(text(context.getString(R.string.blood_pressure_systolic) + ": " + existingAction.getSystolicMmHg()));
        content.addView(text(context.getString(R.string.blood_pressure_diastolic) + ": " + existingAction.getDiastolicMmHg()));
        // Pulse is optional on a stored reading, so its line is left out when there is none.
        if (existingAction.getHeartRate() != null) {
            content.addView(text(context.getString(R.string.blood_pressure_pulse) + ": " + existingAction.getHeartRate()));
        }
        // Only SHOW offers Replace; SHOW_NO_REMEASURE leaves the reading read-only.
        if (state == State.SHOW) {
            Button replace = new Button(context);
            replace.setText(R.string.blood_pressure_replace);
            replace.setOnClickListener(v -> {
                state = State.INPUT;
                bind();
            });
            content.addView(replace);
        }
    }

    private void bindInput() {
        Context context = requireContext();
        content.addView(text(context.getString(R.string.blood_pressure_manual_logging_title)));
        // Each picker starts at the stored value when there is one, otherwise at the default. A
        // missing stored pulse starts at 70.
        final NumberPicker systolic = picker(R.string.blood_pressure_systolic, SYSTOLIC_MIN, SYSTOLIC_MAX,
                existingAction != null ? existingAction.getSystolicMmHg() : SYSTOLIC_DEFAULT);
        final NumberPicker diastolic = picker(R.string.blood_pressure_diastolic, DIASTOLIC_MIN, DIASTOLIC_MAX,
                existingAction != null ? existingAction.getDiastolicMmHg() : DIASTOLIC_DEFAULT);
        final NumberPicker pulse = picker(R.string.blood_pressure_pulse, PULSE_MIN, PULSE_MAX,
                existingAction != null && existingAction.getHeartRate() != null ? existingAction.getHeartRate() : PULSE_DEFAULT);

        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            // Systolic must be strictly greater than diastolic. For example, 120 over 120 shows
            // the error and nothing is saved.
            if (systolic.getValue() <= diastolic.getValue()) {
                new android.app.AlertDialog.Builder(context)
                        .setMessage(R.string.blood_pressure_manual_input_validate_error)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }
            // The activity closes right after storing, so the new values are not shown on this
            // screen.
            save(systolic.getValue(), diastolic.getValue(), pulse.getValue());
            requireActivity().finish();
        });
        content.addView(ok);
    }

    /**
     * A reading already stored for the day is replaced, not added to.
     */
    private void save(int systolicMmHg, int diastolicMmHg, int heartRate) {
        // An existing reading is changed in place and marked MANUAL even if it came from another
        // source. A new reading gets the current time, and the picker's pulse is always stored, 70
        // unless the user changed it.
        BloodPressureAction action = existingAction;
        if (action == null) {
            action = new BloodPressureAction(date, systolicMmHg, diastolicMmHg, heartRate,
                    BloodPressureAction.BloodPressureMeasurementSource.MANUAL, ZonedDateTime.now());
        } else {
            action.setSystolicMmHg(systolicMmHg);
            action.setDiastolicMmHg(diastolicMmHg);
            action.setHeartRate(heartRate);
            action.setMeasurementSource(BloodPressureAction.BloodPressureMeasurementSource.MANUAL);
        }
        DataStore.getInstance(requireContext()).actions().store(action);
    }

    private NumberPicker picker(int labelResId, int min, int max, int value) {
        // The label is added to content before the picker, so each label sits directly above its
        // own picker.
        content.addView(text(requireContext().getString(labelResId)));
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Out-of-range starting values are clamped into the picker's range. For example, a stored
        // systolic of 270 shows as 250, and 55 shows as 60.
        picker.setValue(Math.max(min, Math.min(max, value)));
        content.addView(picker);
        return picker;
    }

    /**
     * Creates a plain TextView but does not add it to the layout; callers do that.
     */
    private TextView text(String value) {
        TextView textView = new TextView(requireContext());
        textView.setText(value);
        return textView;
    }
}
