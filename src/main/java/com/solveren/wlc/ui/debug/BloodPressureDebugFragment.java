/*
 * Builds the blood pressure debug menu and maps each tapped entry either to launching the
 * automatic measurement activity in a forced view state or to showing one of that screen's error
 * dialogs directly. The list in getDebugItems and the branches in handleItemClick are keyed by the
 * same string resource ids, so both must change together when an entry is added or removed.
 */
package com.solveren.wlc.ui.debug;

import android.content.Intent;

import com.solveren.wlc.bloodpressure.AutomaticBloodPressureMeasurementActivity;
import com.solveren.wlc.bloodpressure.AutomaticBloodPressureMeasurementFragment;
import com.solveren.wlc.ui.R;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureDebugFragment extends AbstractDebugFragment {

    /**
     * Thirteen entries under one title: nine view states followed by four error dialogs, each with
     * a matching branch below.
     */
    @Override
    protected List<DebugAdapter.DebugItem> getDebugItems() {
        List<DebugAdapter.DebugItem> debugItems = new ArrayList<DebugAdapter.DebugItem>();
        addItemsFromTitleResIds(debugItems, R.string.debug_bp_title, new int[]{
            R.string.debug_bp_bluetooth_not_supported,
            R.string.debug_bp_bluetooth_not_enabled,
            R.string.debug_bp_bluetooth_pair_device,
            R.string.debug_bp_bluetooth_turn_on_device,
            R.string.debug_bp_cuff_not_connected,
            R.string.debug_bp_cuff_not_on_arm,
            R.string.debug_bp_cuff_tutorial,
            R.string.debug_bp_connecting,
            R.string.debug_bp_measuring,
            R.string.debug_bp_error_connection,
            R.string.debug_bp_error_low_battery,
            R.string.debug_bp_error_measurement,
            R.string.debug_bp_error_measurement_reliability});

        return debugItems;

    }

    /**
     * Passes the constant's name() as a string extra under EXTRA_DEBUG_VIEW_STATE, so the activity
     * has to look up this exact key and a renamed constant sends a different string.
     */
    private void launchBloodPressureScreenToViewState(AutomaticBloodPressureMeasurementFragment.ViewState viewState) {
        Intent intent = new Intent(context, AutomaticBloodPressureMeasurementActivity.class)
                .putExtra("EXTRA_DEBUG_VIEW_STATE", viewState.name());
        context.startActivity(intent);

    }

    /**
     * Returns true for every listed id and false otherwise. The nine view-state branches only
     * assign viewState and fall through to one launch, which keeps the Intent building in a single
     * place.
     */
    @Override
    protected boolean handleItemClick(int titleResId) {
        // Never read before assignment: every branch that does not set it returns before the
        // launch.
        AutomaticBloodPressureMeasurementFragment.ViewState viewState;

        if (titleResId == R.string.debug_bp_bluetooth_not_supported) {
            viewState = AutomaticBloodPressureMeasurementFragment.ViewState.BLUETOOTH_NOT_SUPPORTED;
        } else if (titleResId == R.string.debug_bp_bluetooth_not_enabled) {
            viewState = AutomaticBloodPressureMeasurementFragment.ViewState.BLUETOOTH_NOT_ENABLED;
        } else if (titleResId == R.string.debug_bp_bluetooth_pair_device) {
            viewState = AutomaticBloodPressureMeasurementFragment.ViewState.BLUETOOTH_PAIR_DEVICE;
        } else if (titleResId == R.string.debug_bp_bluetooth_turn_on_device) {
            viewState = AutomaticBloodPressureMeasurementFragment.ViewState.BLUETOOTH_TURN_ON_DEVICE;

        } else if (titleResId == R.string.debug_bp_cuff_not_connected) {
            viewState = AutomaticBloodPressureMeasurementFragment.ViewState.CUFF_NOT_CONNECTED;
        } else if (titleResId == R.string.debug_bp_cuff_not_on_arm) {
            viewState = AutomaticBloodPressureMeasurementFragment.ViewState.CUFF_NOT_ON_ARM;
        } else if (titleResId == R.string.debug_bp_cuff_tutorial) {
            viewState = AutomaticBloodPressureMeasurementFragment.ViewState.CUFF_TUTORIAL;
        } else if (titleResId == R.string.debug_bp_connecting) {
            viewState = AutomaticBloodPressureMeasurementFragment.ViewState.CONNECTING;
        } else if (titleResId == R.string.debug_bp_measuring) {
            viewState = AutomaticBloodPressureMeasurementFragment.ViewState.MEASURING;

        } else if (titleResId == R.string.debug_bp_error_connection) {
            // These four branches show a dialog through a static helper given only context and
            // return at once, so no activity is launched.
            AutomaticBloodPressureMeasurementFragment.showConnectionErrorDialog(context);
            return true;
        } else if (titleResId == R.string.debug_bp_error_low_battery) {
            AutomaticBloodPressureMeasurementFragment.showLowBatteryDialog(context);
            return true;
        } else if (titleResId == R.string.debug_bp_error_measurement) {
            AutomaticBloodPressureMeasurementFragment.showMeasurementIssueDialog(context);
            return true;
        } else if (titleResId == R.string.debug_bp_error_measurement_reliability) {
            AutomaticBloodPressureMeasurementFragment.showMeasurementReliabilityDialog(context);
            return true;
        } else {
            return false;
        }

        // if we are here we know the viewState was set by one of the ifs above
        launchBloodPressureScreenToViewState(viewState);
        return true;

    }

}
