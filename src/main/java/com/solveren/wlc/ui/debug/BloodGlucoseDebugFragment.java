/*
 * Builds the blood glucose debug menu and turns each tapped entry into one of three actions:
 * opening the time-slot picker, launching the measurement activity straight into a chosen view
 * state, or showing one of the measurement screen's error dialogs without running a measurement.
 * getDebugItems lists the string resource ids and handleItemClick uses the same ids as its branch
 * keys, so a new entry needs its id added in both places.
 */
package com.solveren.wlc.ui.debug;

import android.content.Intent;

import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.wlc.bloodglucose.BloodGlucoseMeasureActivity;
import com.solveren.wlc.bloodglucose.BloodGlucoseMeasureFragment;
import com.solveren.wlc.bloodglucose.BloodGlucoseTimeSlotFragment;
import com.solveren.wlc.ui.R;

import java.util.ArrayList;
import java.util.List;

import java.time.LocalDate;

public class BloodGlucoseDebugFragment extends AbstractDebugFragment {

    /**
     * Registers thirteen entries under one title, and each id in the array has a matching branch
     * in handleItemClick.
     */
    @Override
    protected List<DebugAdapter.DebugItem> getDebugItems() {
        List<DebugAdapter.DebugItem> debugItems = new ArrayList<>();
        addItemsFromTitleResIds(debugItems, R.string.debug_bg_title, new int[]{
            R.string.debug_bg_select_timeslow,
            R.string.debug_bg_bluetooth_not_supported,
            R.string.debug_bg_bluetooth_not_enabled,
            R.string.debug_bg_bluetooth_pair_device,
            R.string.debug_bg_bluetooth_turn_on_device,
            R.string.debug_bg_meter_not_connected,
            R.string.debug_bg_meter_insert_strip,
            R.string.debug_bg_meter_strip_inserted,
            R.string.debug_bg_meter_analyzing,
            R.string.debug_bg_error_connection,
            R.string.debug_bg_error_low_battery,
            R.string.debug_bg_error_measurement,
            R.string.debug_bg_error_used_strip});

        return debugItems;

    }

    /**
     * Sends the enum constant's name() as a string extra under EXTRA_DEBUG_VIEW_STATE, so renaming
     * a constant changes the string the activity receives.
     */
    private void launchBloodGlucoseScreenToViewState(BloodGlucoseMeasureFragment.ViewState viewState) {
        Intent intent = new Intent(context, BloodGlucoseMeasureActivity.class)
                .putExtra("EXTRA_DEBUG_VIEW_STATE", viewState.name());
        context.startActivity(intent);
    }

    /**
     * Returns true for all thirteen listed ids and false for any other id. The time-slot branch
     * and the four error branches return early, while the eight view-state branches fall through
     * to the single launch at the end.
     */
    @Override
    protected boolean handleItemClick(int titleResId) {
        if (titleResId == R.string.debug_bg_select_timeslow) {
            // Opens the picker for today's date; the listener calls finish() on context and reads
            // nothing from the chosen slot.
            BloodGlucoseTimeSlotFragment.startActivityForResult(context, LocalDate.now(),
                    new BloodGlucoseTimeSlotFragment.TimeSlotSelectedListener() {
                @Override
                public void onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot) {
                    context.finish();
                }
            });
            return true;
        }

        // Java's definite-assignment check accepts the launch below because every branch that
        // leaves this unset returns first.
        BloodGlucoseMeasureFragment.ViewState viewState;

        if (titleResId == R.string.debug_bg_bluetooth_not_supported) {
            viewState = BloodGlucoseMeasureFragment.ViewState.BLUETOOTH_NOT_SUPPORTED;
        } else if (titleResId == R.string.debug_bg_bluetooth_not_enabled) {
            viewState = BloodGlucoseMeasureFragment.ViewState.BLUETOOTH_NOT_ENABLED;
        } else if (titleResId == R.string.debug_bg_bluetooth_pair_device) {
            viewState = BloodGlucoseMeasureFragment.ViewState.BLUETOOTH_PAIR_DEVICE;
        } else if (titleResId == R.string.debug_bg_bluetooth_turn_on_device) {
            viewState = BloodGlucoseMeasureFragment.ViewState.BLUETOOTH_TURN_ON_DEVICE;

        } else if (titleResId == R.string.debug_bg_meter_not_connected) {
            viewState = BloodGlucoseMeasureFragment.ViewState.METER_NOT_CONNECTED;
        } else if (titleResId == R.string.debug_bg_meter_insert_strip) {
            viewState = BloodGlucoseMeasureFragment.ViewState.METER_INSERT_STRIP;
        } else if (titleResId == R.string.debug_bg_meter_strip_inserted) {
            viewState = BloodGlucoseMeasureFragment.ViewState.METER_STRIP_INSERTED;
        } else if (titleResId == R.string.debug_bg_meter_analyzing) {
            viewState = BloodGlucoseMeasureFragment.ViewState.METER_ANALYZING;

        } else if (titleResId == R.string.debug_bg_error_connection) {
            // Error branches call static helpers with only context, so the dialog appears without
            // starting the activity.
            BloodGlucoseMeasureFragment.showConnectError(context);
            return true;
        } else if (titleResId == R.string.debug_bg_error_low_battery) {
            BloodGlucoseMeasureFragment.showLowBatteryError(context);
            return true;
        } else if (titleResId == R.string.debug_bg_error_measurement) {
            BloodGlucoseMeasureFragment.showMeasurementIssueError(context);
            return true;
        } else if (titleResId == R.string.debug_bg_error_used_strip) {
            BloodGlucoseMeasureFragment.showUsedStripError(context);
            return true;
        } else {
            return false;
        }

        // if we are here we know the viewState was set by one of the ifs above
        launchBloodGlucoseScreenToViewState(viewState);
        return true;

    }


}
