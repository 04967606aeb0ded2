/*
 * Runs the screen flow for taking a blood pressure reading with a Bluetooth cuff. bindUi derives a
 * ViewState from the Bluetooth connect-flow controller, the BP5 controller and the
 * hasSeenPutOnCuff flag, updates the help menu for that state, and swaps the matching view into
 * the host container. onResume calls bindUi, as do the controller listeners and the step buttons,
 * so the screen is always rebuilt from controller state and never stored. Both controllers are
 * created in onViewCreated and must exist before onResume first calls bindUi. A successful reading
 * is saved and hands off to the manual input screen. Failures show fullscreen dialogs, and missing
 * permissions lead to a primer dialog and then a settings dialog.
 */
package com.solveren.wlc.bloodpressure;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.wlc.bloodcommon.ChatWithCoachHelpButtonHelper;
import com.solveren.wlc.bloodcommon.IHealthBluetoothConnectFlowController;
import com.solveren.wlc.bloodcommon.IHealthDeviceFlowView;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

import org.threeten.bp.LocalDate;

public class AutomaticBloodPressureMeasurementFragment extends BaseFragment implements View.OnClickListener {

    /**
     * hasAllPermissions checks each of these, and every one must be granted. If any is still
     * missing after the request, the settings dialog is offered.
     */
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Identifies this fragment's request in onRequestPermissionsResult; results with any other
     * code are ignored.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1989;
    /**
     * getTutorialView tests the attempt count for equality with this value. The error dialog
     * therefore fires only when the count is exactly 4, not when it is above 4.
     */
    private static final int CONNECTION_ATTEMPTS_FAIL_COUNT = 4;

    /**
     * When this key is in the starting arguments, bindUi shows the named state directly instead of
     * deriving it, and onViewCreated leaves reconnect off. The value must be an exact ViewState
     * constant name, or valueOf throws.
     */
    public static final String EXTRA_DEBUG_VIEW_STATE = "EXTRA_DEBUG_VIEW_STATE";

    /**
     * The steps the flow can show. bindUi picks one, getView builds its view, and hasMenuOption
     * and onClick use it to decide the help menu and its message.
     */
    public enum ViewState {BLUETOOTH_NOT_SUPPORTED, BLUETOOTH_NOT_ENABLED, BLUETOOTH_PAIR_DEVICE, BLUETOOTH_TURN_ON_DEVICE,
                           CUFF_NOT_CONNECTED, CUFF_NOT_ON_ARM, CUFF_TUTORIAL, CONNECTING, MEASURING}

    private FragmentContext context;
    private View rootView;
    private View menuHelpItem;

    /**
     * Set only by the put-on-cuff button. For a connected cuff that is not measuring, it moves
     * bindUi from CUFF_NOT_ON_ARM to CUFF_TUTORIAL. It is a plain field and is not saved in
     * instance state.
     */
    private boolean hasSeenPutOnCuff;
    /**
     * The last state passed to updateForViewState; the help menu's onClick reads it to choose the
     * coach message.
     */
    private ViewState currentViewState;

    private IHealthBluetoothConnectFlowController bluetoothDeviceConnectFlowController;
    private IHealthBP5Controller bp5Controller;
    /**
     * Built once in onViewCreated and shared. The Bluetooth flow controller uses it for its
     * turn-on step, and getTutorialView reuses it for CUFF_NOT_CONNECTED.
     */
    private IHealthDeviceFlowView turnOnDeviceView;

    /**
     * Rebuilds the whole screen from current state on every call. The Bluetooth flow state comes
     * first, and the cuff is only considered once that controller reports connected. Example:
     * Bluetooth connected, cuff connected but not measuring, and hasSeenPutOnCuff false gives
     * CUFF_NOT_ON_ARM.
     */
    private void bindUi() {
        if (context.getStartingArguments().containsKey(EXTRA_DEBUG_VIEW_STATE)) {
            ViewState state = ViewState.valueOf(context.getStartingArguments().getString(EXTRA_DEBUG_VIEW_STATE));
            updateForViewState(state);
            setContent(getView(state));
            return;
        }
        ViewState state;
        if (!bluetoothDeviceConnectFlowController.isConnected()) {
            // Any other flow state while not connected is treated as a programming error and
            // throws.
            switch (bluetoothDeviceConnectFlowController.getState()) {
                case NOT_SUPPORTED:
                    state = ViewState.BLUETOOTH_NOT_SUPPORTED;
                    break;
                case NOT_ENABLED:
                    state = ViewState.BLUETOOTH_NOT_ENABLED;
                    break;
                case NOT_PAIRED:
                    state = ViewState.BLUETOOTH_PAIR_DEVICE;
                    break;
                case TURN_ON_DEVICE:
                    state = ViewState.BLUETOOTH_TURN_ON_DEVICE;
                    break;
                default:
                    throw new IllegalStateException("Unsupported bluetooth flow view state: " + bluetoothDeviceConnectFlowController.getState());
            }
        } else if (!bp5Controller.isMeasuring()) {
            // While not measuring, the cuff connection and whether the user has confirmed the cuff
            // is on decide which step to show.
            if (!bp5Controller.isConnected()) {
                state = ViewState.CUFF_NOT_CONNECTED;
            } else if (!hasSeenPutOnCuff) {
                state = ViewState.CUFF_NOT_ON_ARM;
            } else {
                state = ViewState.CUFF_TUTORIAL;
            }
        } else {
            // While measuring, an unconnected cuff shows the connecting text and a connected one
            // shows the measuring text.
            if (bp5Controller.isConnected()) {
                state = ViewState.MEASURING;
            } else {
                state = ViewState.CONNECTING;
            }
        }
        updateForViewState(state);
        setContent(getView(state));
    }

    private View.OnClickListener createLogManuallyOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startManualLogging();
            }
        };
    }

    /**
     * Opens the input screen in INPUT state for the current date, then finishes this activity so
     * that back does not return to the measurement flow.
     */
    private void startManualLogging() {
        Intent manualEntryIntent = new Intent(context, BloodPressureInputActivity.class);
        manualEntryIntent = ActivityDataUtils.getActivityStarter(context, manualEntryIntent)
                .withCurrentDate(Calendar.getInstance()).getIntent()
                .putExtra("CURRENT_STATE_KEY", BloodPressureInputFragment.State.INPUT);
        startActivity(manualEntryIntent);
        context.finish();
    }

    //Returns the view for measurement like connecting and measuring
    private View getMeasureView(@StringRes int resId) {
        // Inflated with no parent because setContent adds it to the container afterwards.
        View measureView = LayoutInflater.from(context).inflate(R.layout.ihealth_measure_screen, null);
        TextView textView = measureView.findViewById(R.id.loading_view_text);
        textView.setText(resId);
        measureView.findViewById(R.id.ihealth_measure_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bp5Controller.cancelMeasure();
                        // Rebinding after the cancel lets bindUi choose the next screen from the
                        // controllers' new state.
                        bindUi();
                    }
                });
        return measureView;
    }

    //Return put on cuff views if that is needed or show cuff is too measure the pressure with a start measurement button.
    private View getTutorialView(ViewState state) {
        switch (state) {
            case CUFF_NOT_CONNECTED:
                // The shared turn-on view is reused with its button hidden, so the user can only
                // wait for the cuff or log manually.
                View turnOnDeviceView = this.turnOnDeviceView.hideButton().setLogManuallyOnClickListener(createLogManuallyOnClickListener());
                // When the attempt count reaches CONNECTION_ATTEMPTS_FAIL_COUNT, connecting is
                // cancelled and the connection error dialog appears. Its OK button turns reconnect
                // back on.
                if (bp5Controller.getConnectionAttempts() == CONNECTION_ATTEMPTS_FAIL_COUNT) {
                    bp5Controller.cancelConnect();
                    showMeasurementError(IHealthBP5Controller.BluetoothMeasurementError.CONNECTION_ERROR);
                }
                return turnOnDeviceView;
            case CUFF_NOT_ON_ARM:
                return new IHealthDeviceFlowView(context)
                        .setHeadline(R.string.blood_pressure_put_on_cuff_title)
                        .setText(R.string.blood_pressure_put_on_cuff_body)
                        .setBodyImage(R.drawable.blood_pressure_arm_and_cuff)
                        .setButtonListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Marks the put-on-cuff step as seen, so the next bindUi moves on
                                // to CUFF_TUTORIAL.
                                hasSeenPutOnCuff = true;
                                bindUi();
                            }
                        })
                        .setLogManuallyOnClickListener(createLogManuallyOnClickListener());
            case CUFF_TUTORIAL:
                return new IHealthDeviceFlowView(context)
                        .setHeadline(R.string.blood_pressure_for_best_measurement_title)
                        .hideManualLogging()
                        .setText(R.string.blood_pressure_for_best_measurement_subtitle)
                        .setBodyLayout(R.layout.blood_pressure_tutorial_layout)
                        .setButtonText(R.string.blood_pressure_button_start)
                        .setButtonListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //TODO: somehow wrap this in an IHealth interface
                                bp5Controller.measure();
                                bindUi();
                            }
                        });
            default:
                // getView sends only the three cuff states here; any other state throws.
                throw new IllegalArgumentException("Unsupported tutorial view state: " + state);
        }
    }

    /**
     * Maps each state to its view. Bluetooth states go to the flow controller's matching state,
     * connecting and measuring share the measure layout with different text, and the cuff states
     * go to getTutorialView.
     */
    private View getView(ViewState state) {
        switch (state) {
            case BLUETOOTH_NOT_SUPPORTED:
                return bluetoothDeviceConnectFlowController.getView(IHealthBluetoothConnectFlowController.State.NOT_SUPPORTED);
            case BLUETOOTH_NOT_ENABLED:
                return bluetoothDeviceConnectFlowController.getView(IHealthBluetoothConnectFlowController.State.NOT_ENABLED);
            case BLUETOOTH_PAIR_DEVICE:
                return bluetoothDeviceConnectFlowController.getView(IHealthBluetoothConnectFlowController.State.NOT_PAIRED);
            case BLUETOOTH_TURN_ON_DEVICE:
                return bluetoothDeviceConnectFlowController.getView(IHealthBluetoothConnectFlowController.State.TURN_ON_DEVICE);
            case CONNECTING:
                return getMeasureView(R.string.blood_pressure_connecting);
            case MEASURING:
                return getMeasureView(R.string.blood_pressure_measuring);
            case CUFF_NOT_CONNECTED:
            case CUFF_NOT_ON_ARM:
            case CUFF_TUTORIAL:
                return getTutorialView(state);
        }
        // Reached only by a ViewState constant that has no case above.
        throw new IllegalArgumentException("Unsupported view state: " + state);
    }

    private boolean hasAllPermissions() {
        for (String permission : REQUIRED_PERMISSIONS) {
            // Returns false at the first permission not granted.
            int result = ContextCompat.checkSelfPermission(getActivity(), permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The help menu is hidden for BLUETOOTH_NOT_SUPPORTED, CONNECTING and MEASURING. onClick has
     * no coach message for those states either.
     */
    private boolean hasMenuOption(ViewState viewState) {
        switch(viewState) {
            case BLUETOOTH_NOT_ENABLED:
            case BLUETOOTH_PAIR_DEVICE:
            case BLUETOOTH_TURN_ON_DEVICE:
            case CUFF_NOT_CONNECTED:
            case CUFF_NOT_ON_ARM:
            case CUFF_TUTORIAL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Does nothing if every permission is already granted. Otherwise a primer dialog comes first,
     * and the system request is made only if the user presses continue; any other dismissal skips
     * it.
     */
    private void requestPermissions() {
        if (hasAllPermissions()) {
            return;
        }
        // Additional information before requesting the permission
        new SimpleDialog(context)
                .withImage(R.drawable.biometrics_permissions_primer_illustration)
                .withTitle(R.string.blood_common_permissions_primer_headline)
                .withText(R.string.blood_common_permissions_primer_content)
                .withPositiveButton(R.string.simple_dialog_continue)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            requestPermissions(REQUIRED_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Replaces, not stacks, the current step view in the container. rootView is assigned in
     * onViewCreated, which must run first.
     */
    private void setContent(View contentView) {
        FrameLayout layout = rootView.findViewById(R.id.ihealth_fragment_host_container);
        layout.removeAllViews();
        layout.addView(contentView);
    }

    /**
     * Returns the shown dialog so that showMeasurementError can attach its own OK handler
     * afterwards.
     */
    public static FullscreenDialog showConnectionErrorDialog(Context context) {
        FullscreenDialog dialog = FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.blood_pressure_error_monitor_pair)
                .withHeadline(R.string.blood_pressure_error_connection_issue_headline)
                .withText(R.string.blood_pressure_error_body_connect_issue)
                .withButtonText(R.string.simple_dialog_ok);
        dialog.show();
        return dialog;
    }

    public static void showLowBatteryDialog(Context context) {
        FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.ihealth_error_low_battery)
                .withHeadline(R.string.blood_pressure_error_heading_low_battery)
                .withText(R.string.blood_pressure_error_body_low_battery)
                .withButtonText(R.string.simple_dialog_ok)
                .show();
    }

    public static void showMeasurementIssueDialog(Context context) {
        FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.ihealth_error_measure_issue)
                .withHeadline(R.string.blood_pressure_error_heading_uh_oh)
                .withText(R.string.blood_pressure_error_body_measurement_issue)
                .withButtonText(R.string.simple_dialog_ok)
                .show();
    }

    public static void showMeasurementReliabilityDialog(Context context) {
        FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.ihealth_error_measure_issue)
                .withHeadline(R.string.blood_pressure_error_heading_uh_oh)
                .withText(R.string.blood_pressure_error_body_reliability_issue)
                .withButtonText(R.string.simple_dialog_ok)
                .show();
    }

    /**
     * Offered after the request result if any permission is still missing. The positive button
     * opens this app's details page in system settings.
     */
    private void showSettingsDialog() {
        new SimpleDialog(getActivity())
                .withImage(R.drawable.biometrics_permissions_settings_illustration)
                .withText(R.string.blood_common_permissions_missing)
                .withNegativeButton(R.string.simple_dialog_not_now)
                .withPositiveButton(R.string.simple_dialog_open_settings)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getActivity().getPackageName(), null)));
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Records the state for onClick and sets the help item's visibility. menuHelpItem is null
     * until onCreateOptionsMenu runs, and in that case only the state is recorded.
     */
    private void updateForViewState(ViewState viewState) {
        currentViewState = viewState;
        if (menuHelpItem != null) {
            boolean showMenuHelpItem = hasMenuOption(currentViewState);
            ViewUtils.setVisibilityIfChanged(menuHelpItem, showMenuHelpItem);
        }
    }

    @Override
    public void onClick(View v) {
        int id;
        switch (currentViewState) {
            case BLUETOOTH_NOT_ENABLED:
                id = R.string.blood_common_coach_message_bluetooth;
                break;
            case BLUETOOTH_PAIR_DEVICE:
                id = R.string.blood_pressure_coach_message_pairing_cuff;
                break;
            case BLUETOOTH_TURN_ON_DEVICE:
            case CUFF_NOT_CONNECTED:
                id = R.string.blood_pressure_coach_message_starting_cuff;
                break;
            case CUFF_NOT_ON_ARM:
                id = R.string.blood_pressure_coach_message_wearing_cuff;
                break;
            case CUFF_TUTORIAL:
                id = R.string.blood_pressure_coach_message_accuracy;
                break;
            default:
                ChatWithCoachHelpButtonHelper.disableCoachChatButton(rootView);
                return;
        }
        ChatWithCoachHelpButtonHelper.showCoachChatCallout(context, v, getString(R.string.blood_pressure_user_guide_url), getString(id));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.need_help, menu);
        MenuItem item = menu.findItem(R.id.need_help_menu_option);
        // Clicks are handled on the item's action view, not the menu item, and this fragment is
        // the listener.
        menuHelpItem = MenuItemCompat.getActionView(item);
        menuHelpItem.setOnClickListener(this);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The FragmentContext created here is used by onViewCreated and every later call.
        // setHasOptionsMenu makes the framework call onCreateOptionsMenu.
        context = new FragmentContext(this);
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.ihealth_fragment_host_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both controllers. Both are assigned in onViewCreated.
        bp5Controller.close();
        bluetoothDeviceConnectFlowController.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Only this fragment's request code is handled. Instead of reading grantResults, the
        // permissions are checked again directly.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                if (!hasAllPermissions()) {
                    showSettingsDialog();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume makes the screen match the controllers' state after the user
        // returns from other screens or settings.
        bindUi();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        IHealthBluetoothConnectFlowController.BluetoothConnectFlowListener bluetoothConnectFlowListener = new IHealthBluetoothConnectFlowController.BluetoothConnectFlowListener() {
            @Override
            public void onViewChanged() {
                // Any change in the Bluetooth flow rebinds the screen.
                bindUi();
            }
        };

        // Given only to the flow controller, for its pairing step.
        IHealthDeviceFlowView pairDeviceView = new IHealthDeviceFlowView(context)
                .setHeadline(R.string.blood_pressure_pair_cuff_title)
                .setText(R.string.blood_pressure_pair_cuff_body)
                .setBodyImage(R.drawable.blood_pressure_pair_devices)
                .setButtonText(R.string.blood_pressure_pair_cuff_button);

        turnOnDeviceView = new IHealthDeviceFlowView(context)
                .setHeadline(R.string.blood_pressure_turn_on_cuff_title)
                .setText(R.string.blood_pressure_turn_on_cuff_body)
                .setBodyImage(R.drawable.blood_pressure_cuff_animation);

        // Passing the manual logging listener lets each Bluetooth step offer manual entry. Both
        // controllers are assigned here, before onResume calls bindUi.
        bluetoothDeviceConnectFlowController = new IHealthBluetoothConnectFlowController(context, bluetoothConnectFlowListener, "BP5", createLogManuallyOnClickListener(), pairDeviceView, turnOnDeviceView);
        // Connection events and failures rebind the screen. A failed measurement shows its error
        // dialog first, and a success saves the reading and leaves this screen.
        bp5Controller = new IHealthBP5Controller(context, new IHealthBP5Controller.BP5Listener() {
            @Override
            public void onConnected() {
                bindUi();
            }

            @Override
            public void onConnectingFailed() {
                bindUi();
            }

            @Override
            public void onMeasurementFail(IHealthBP5Controller.BluetoothMeasurementError error) {
                showMeasurementError(error);
                bindUi();
            }

            @Override
            public void onMeasurementSuccess(int systolic, int diastolic, int heartrate) {
                saveMeasurementAndAdvance(systolic, diastolic, heartrate);
            }
        });

        // Reconnect is switched on only when no state is forced through the starting arguments.
        if (!context.getStartingArguments().containsKey(EXTRA_DEBUG_VIEW_STATE)) {
            bp5Controller.setReconnect(true);
        }

        // The permission check runs last, after both controllers exist.
        requestPermissions();
    }

    /**
     * Stores the reading as today's BloodPressureAction with the BP5 source and the current time,
     * then flags the tasks UI for refresh. It then opens the input screen in SHOW_NO_REMEASURE
     * state and finishes this activity.
     */
    public void saveMeasurementAndAdvance(int systolic, int diastolic, int heartrate) {
        java.time.LocalDate day = java.time.LocalDate.now();
        DataStore.getInstance(context).actions().store(new BloodPressureAction(day, systolic, diastolic, heartrate, BloodPressureAction.BloodPressureMeasurementSource.IHEALTH_BP5, java.time.ZonedDateTime.now()));
        new NoomTrainerSettings(context).setTasksUiNeedsRefresh(true);
        Intent intent = new Intent(context, BloodPressureInputActivity.class);
        intent = ActivityDataUtils.getActivityStarter(context, intent).withCurrentDate(Calendar.getInstance()).getIntent().putExtra("CURRENT_STATE_KEY", BloodPressureInputFragment.State.SHOW_NO_REMEASURE);
        context.startActivity(intent);
        context.finish();
    }

    public void showMeasurementError(IHealthBP5Controller.BluetoothMeasurementError error) {
        // Maps each controller error to its dialog. Only the connection error dialog gets a custom
        // OK handler, which turns reconnect back on before dismissing.
        switch(error) {
            case CONNECTION_ERROR:
                final FullscreenDialog errorDialog = showConnectionErrorDialog(context);
                errorDialog.withButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Keep trying to connect when they click ok
                        bp5Controller.setReconnect(true);
                        errorDialog.dismiss();
                    }
                });
                break;
            case LOW_BATTERY_ERROR:
                showLowBatteryDialog(context);
                break;
            case MEASUREMENT_ISSUE_ERROR:
                showMeasurementIssueDialog(context);
                break;
            case MEASUREMENT_RELIABILITY_ERROR:
                showMeasurementReliabilityDialog(context);
                break;
        }
    }
}
