/*
 * Runs the blood glucose measurement screen: it either hands off to manual entry or walks the user
 * through connecting a Bluetooth meter and taking a reading. onCreateView must run first, because
 * it creates the context and action store. onViewCreated then builds the connect-flow and meter
 * controllers, whose listeners call bindUi on every change. bindUi maps the controller states to a
 * ViewState, records it in currentViewState (which drives the help menu item and its coach
 * message) and swaps the matching view into the host frame. A successful reading is stored as an
 * action, and its UUID is passed to the entry screen before this screen finishes.
 */
package com.solveren.wlc.bloodglucose;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.datastore.ActionStore;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.wlc.bloodcommon.ChatWithCoachHelpButtonHelper;
import com.solveren.wlc.bloodcommon.IHealthBluetoothConnectFlowController;
import com.solveren.wlc.bloodcommon.IHealthDeviceFlowView;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

import java.util.UUID;

import org.threeten.bp.LocalDate;
import java.time.LocalTime;

public class BloodGlucoseMeasureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * When this key is in the starting arguments, bindUi shows the named view state directly, and
     * onViewCreated does not turn on meter reconnection.
     */
    public static final String EXTRA_DEBUG_VIEW_STATE = "EXTRA_DEBUG_VIEW_STATE";

    /**
     * Checked by hasAllPermissions and requested through the primer dialog in requestPermissions.
     */
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this screen's own request.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1776;

    /**
     * Compared with equality, so the connection error dialog appears only when
     * getViewFromViewState runs while the attempt count is exactly 4.
     */
    private static final int CONNECTION_ATTEMPTS_FAIL_COUNT = 4;

    /**
     * The BLUETOOTH_* values come from the connect-flow controller's states and the METER_* values
     * from the meter controller's states, as mapped in bindUi.
     */
    public enum ViewState {
        BLUETOOTH_NOT_SUPPORTED,
        BLUETOOTH_NOT_ENABLED,
        BLUETOOTH_PAIR_DEVICE,
        BLUETOOTH_TURN_ON_DEVICE,
        METER_NOT_CONNECTED,
        METER_INSERT_STRIP,
        METER_STRIP_INSERTED,
        METER_ANALYZING
    }

    private View rootView;
    private FragmentContext context;
    private LocalDate measurementDate;
    /**
     * Stays null until the user picks a slot; while it is null and the device flow applies, bindUi
     * opens the picker.
     */
    @Nullable private BloodGlucoseAction.BloodGlucoseTimeSlot measurementTimeSlot;
    /**
     * bindUi runs on every controller callback, so this flag stops a second picker from opening
     * while one is already pending.
     */
    private boolean timeSlotPickerShown;
    private IHealthDeviceFlowView turnOnDeviceView;
    private IHealthBluetoothConnectFlowController iHealthBluetoothConnectFlowController;
    private IHealthBG5Controller bg5Controller;
    private ActionStore actionStore;
    /**
     * The last state passed to updateForViewState; onClick reads it to choose the coach message.
     */
    private ViewState currentViewState;
    /**
     * The help item's action view, which stays null until onCreateOptionsMenu runs, so
     * updateForViewState checks it before use.
     */
    private View menuHelpItem;

    /**
     * Returns true for every Bluetooth state and for METER_NOT_CONNECTED and METER_INSERT_STRIP;
     * it returns false while a strip is inserted or blood is being analyzed.
     */
    private boolean hasMenuOption(ViewState viewState) {
        boolean hasMenuOption = false;
        switch (viewState) {
            case BLUETOOTH_TURN_ON_DEVICE:
            case METER_NOT_CONNECTED:
            case METER_INSERT_STRIP:
            case BLUETOOTH_PAIR_DEVICE:
            case BLUETOOTH_NOT_SUPPORTED:
            case BLUETOOTH_NOT_ENABLED:
                hasMenuOption = true;
                break;
            default:
                break;
        }
        return hasMenuOption;
    }

    /**
     * Single entry point that is re-run on each state change. It checks in order: the debug
     * override, then the manual-only or not-today case, then the missing time slot, then the
     * Bluetooth connection state, and finally the meter state.
     */
    private void bindUi() {
        final ViewState viewState;
        if (context.getStartingArguments().containsKey(EXTRA_DEBUG_VIEW_STATE)) {
            final String viewStateString = context.getStartingArguments().getString(EXTRA_DEBUG_VIEW_STATE);
            // valueOf throws IllegalArgumentException if the string names no ViewState constant.
            viewState = ViewState.valueOf(viewStateString);
            updateForViewState(viewState);
            setContent(getViewFromViewState(currentViewState));
            // Nothing further so return
            return;
        }
        final CurriculumConfiguration.BloodGlucoseTrackingMode bgTrackingMode = CurriculumConfigurationManager.get(context).getCurriculumConfiguration()
                .getBloodGlucoseTrackingMode();
        // For example, with measurementDate set to yesterday, this goes to manual entry even if a
        // meter is connected.
        if (!LocalDate.now().equals(measurementDate) || bgTrackingMode == CurriculumConfiguration.BloodGlucoseTrackingMode.MANUAL_ONLY) {
            // The device flow is only shown for today and when tracking isn't manual-only
            startManualLogging();
        } else if (measurementTimeSlot == null) {
            if (timeSlotPickerShown) {
                // Leaves the current content unchanged while the picker result is pending.
                return;
            }
            timeSlotPickerShown = true;
            // Converts the threeten date to a java.time date with the same epoch-day count, which
            // gives the same calendar date.
            BloodGlucoseTimeSlotFragment.startActivityForResult(
                    context,
                    java.time.LocalDate.ofEpochDay(measurementDate.toEpochDay()),
                    new BloodGlucoseTimeSlotFragment.TimeSlotSelectedListener() {
                        @Override
                        public void onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot) {
                            timeSlotPickerShown = false;
                            measurementTimeSlot = timeSlot;
                            // With the slot now set, this re-run passes the null check and
                            // continues to the Bluetooth or meter branch.
                            bindUi();
                        }
                    });
        } else if (!iHealthBluetoothConnectFlowController.isConnected()) {
            // Connect-flow states other than these four throw instead of showing a screen.
            switch (iHealthBluetoothConnectFlowController.getState()) {
                case NOT_SUPPORTED: viewState = ViewState.BLUETOOTH_NOT_SUPPORTED; break;
                case NOT_ENABLED: viewState = ViewState.BLUETOOTH_NOT_ENABLED; break;
                case NOT_PAIRED: viewState = ViewState.BLUETOOTH_PAIR_DEVICE; break;
                case TURN_ON_DEVICE: viewState = ViewState.BLUETOOTH_TURN_ON_DEVICE; break;
                default: throw new IllegalStateException("Unsupported bluetooth flow view state: " + iHealthBluetoothConnectFlowController.getState());
            }
            updateForViewState(viewState);
            setContent(getViewFromViewState(currentViewState));
        } else {
            // Reached only once Bluetooth reports connected; the meter's own state picks the
            // screen.
            switch (bg5Controller.getState()) {
                case NOT_CONNECTED: viewState = ViewState.METER_NOT_CONNECTED; break;
                case READY: viewState = ViewState.METER_INSERT_STRIP; break;
                case STRIP_INSERTED: viewState = ViewState.METER_STRIP_INSERTED; break;
                case ANALYZING_BLOOD: viewState = ViewState.METER_ANALYZING; break;
                default: throw new IllegalStateException("Unsupported device state: " + bg5Controller.getState());
            }
            updateForViewState(viewState);
            setContent(getViewFromViewState(currentViewState));
        }
    }

    /**
     * Builds a fresh listener for each caller; every one of them sends the user to manual entry,
     * which finishes this screen.
     */
    private View.OnClickListener createLogManuallyOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startManualLogging();
            }
        };
    }

    /**
     * The Bluetooth states reuse the connect controller's views, and METER_NOT_CONNECTED reuses
     * the turn-on view built in onViewCreated. The strip views and the analyzing layout are built
     * anew on each call.
     */
    private View getViewFromViewState(final ViewState viewState) {
        final View view;
        switch (viewState) {
            case BLUETOOTH_NOT_SUPPORTED:
                view = iHealthBluetoothConnectFlowController.getView(IHealthBluetoothConnectFlowController.State.NOT_SUPPORTED);
                break;
            case BLUETOOTH_NOT_ENABLED:
                view = iHealthBluetoothConnectFlowController.getView(IHealthBluetoothConnectFlowController.State.NOT_ENABLED);
                break;
            case BLUETOOTH_PAIR_DEVICE:
                view = iHealthBluetoothConnectFlowController.getView(IHealthBluetoothConnectFlowController.State.NOT_PAIRED);
                break;
            case BLUETOOTH_TURN_ON_DEVICE:
                view = iHealthBluetoothConnectFlowController.getView(IHealthBluetoothConnectFlowController.State.TURN_ON_DEVICE);
                break;
            case METER_NOT_CONNECTED:
                // Side effect during view building: at 4 attempts, connecting is cancelled and an
                // error dialog opens. Its text opens the Bluetooth settings, while its button
                // turns reconnection back on and dismisses the dialog.
                if (bg5Controller.getConnectionAttempts() == CONNECTION_ATTEMPTS_FAIL_COUNT) {
                    bg5Controller.cancelConnect();
                    final FullscreenDialog errorDialog = showConnectError(context);
                    errorDialog.withTextOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            iHealthBluetoothConnectFlowController.getBluetoothController().openSettings();
                        }
                    }).withButtonOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            bg5Controller.setReconnect(true);
                            errorDialog.dismiss();
                        }
                    });
                }
                // Uses the turn-on view from onViewCreated via hideButton; the view type is chosen
                // by the caller.
                view = turnOnDeviceView.hideButton();
                break;
            case METER_INSERT_STRIP:
                view = new IHealthDeviceFlowView(context)
                    .setHeadline(R.string.blood_glucose_insert_strip_title)
                    .setText(R.string.blood_glucose_insert_strip_subtitle)
                    .setBodyImage(R.drawable.blood_glucose_test_strip_animation)
                    .hideButton()
                    .setLogManuallyOnClickListener(createLogManuallyOnClickListener());
                break;
            case METER_STRIP_INSERTED:
                view = new IHealthDeviceFlowView(context)
                    .setHeadline(R.string.blood_glucose_test_blood_title)
                    .setText(R.string.blood_glucose_test_blood_subtitle)
                    .setBodyImage(R.drawable.blood_glucose_extract_blood_animation)
                    .hideButton()
                    .setLogManuallyOnClickListener(createLogManuallyOnClickListener());
                break;
            case METER_ANALYZING:
                final LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated with no parent; it gets its parent only when setContent adds it to the
                // host frame.
                view = layoutInflater.inflate(R.layout.ihealth_measure_screen, null);
                // Initialize the text view
                final TextView waitView = (TextView) view.findViewById(R.id.loading_view_text);
                waitView.setText(R.string.blood_glucose_analyzing_info);
                // No cancel button while the blood is being analyzed
                final View cancelView = view.findViewById(R.id.ihealth_measure_cancel);
                // Hidden so a running analysis offers no way out from this screen.
                cancelView.setVisibility(View.GONE);
                break;
            default:
                throw new IllegalArgumentException("Unsupported view state: " + viewState);
        }
        return view;
    }

    /**
     * Stops at the first permission that is not granted; an empty permission array would return
     * true.
     */
    private boolean hasAllPermissions() {
        for (final String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing if everything is already granted. Otherwise a primer dialog comes first, and
     * the system request is made only on the positive button; the dialog is dismissed whichever
     * button is pressed.
     */
    private void requestPermissions() {
        if (hasAllPermissions()) {
            return;
        }

        new SimpleDialog(context)
            .withImage(R.drawable.biometrics_permissions_primer_illustration)
            .withTitle(R.string.blood_common_permissions_primer_headline)
            .withText(R.string.blood_common_permissions_primer_content)
            .withPositiveButton(R.string.simple_dialog_continue)
            .withOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        requestPermissions(REQUIRED_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                    }
                    dialog.dismiss();
                }
            })
            .show();
    }

    /**
     * Dates the action with the current date and time rather than measurementDate. The device flow
     * is reached only when measurementDate equals today, so the two normally agree.
     */
    private UUID saveMeasurementFromIHealthDevice(final int measurementValue, final BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot) {
        final Action action = new BloodGlucoseAction(
                LocalDate.now(),
                LocalTime.now(),
                measurementValue,
                BloodGlucoseAction.BloodGlucoseMeasurementSource.IHEALTH_BG5,
                timeSlot);
        actionStore.store(action);
        // The UUID lets the entry screen open this exact stored reading.
        return action.getUuid();
    }

    /**
     * Clears the frame first so it holds only the view for the current state.
     */
    private void setContent(final View view) {
        final FrameLayout frameLayout = (FrameLayout)rootView.findViewById(R.id.ihealth_fragment_host_container);
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }

    /**
     * Returns the shown dialog so the caller can attach click listeners afterwards, as the
     * METER_NOT_CONNECTED case does.
     */
    public static FullscreenDialog showConnectError(final Context context) {
        final FullscreenDialog fullscreenDialog = FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.ihealth_error_measure_issue)
                .withHeadline(R.string.blood_glucose_error_connection_issue_headline)
                .withText(R.string.blood_glucose_error_connection_issue_content)
                .withButtonText(R.string.ok);
        fullscreenDialog.show();
        return fullscreenDialog;
    }

    public static void showLowBatteryError(final Context context) {
        final FullscreenDialog fullscreenDialog = FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.ihealth_error_low_battery)
                .withHeadline(R.string.blood_glucose_error_low_battery_headline)
                .withText(R.string.blood_glucose_error_low_battery_body)
                .withButtonText(R.string.ok);
        fullscreenDialog.show();
    }

    private void showMeasurementError(final IHealthBG5Controller.BluetoothMeasurementError bluetoothMeasurementError) {
        // The switch has no default, so any other error value shows no dialog; the caller still
        // re-binds the UI.
        switch (bluetoothMeasurementError) {
            case MEASUREMENT_ISSUE_ERROR: showMeasurementIssueError(context); break;
            case LOW_BATTERY_ERROR: showLowBatteryError(context); break;
            case USED_STRIP_ERROR: showUsedStripError(context); break;
        }
    }

    public static void showMeasurementIssueError(final Context context) {
        final FullscreenDialog fullscreenDialog = FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.ihealth_error_measure_issue)
                .withHeadline(R.string.blood_glucose_error_general_headline)
                .withText(R.string.blood_glucose_error_measurement_issue_content)
                .withButtonText(R.string.ok);
        fullscreenDialog.show();
    }

    /**
     * Shown when permissions are still missing after the system request; the positive button opens
     * this app's details page in the system settings.
     */
    private void showSettingsDialog() {
        new SimpleDialog(getActivity())
            .withImage(R.drawable.biometrics_permissions_settings_illustration)
            .withText(R.string.blood_common_permissions_missing)
            .withNegativeButton(R.string.simple_dialog_not_now)
            .withPositiveButton(R.string.simple_dialog_open_settings)
            .withOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(intent);
                    }
                    dialog.dismiss();
                }
            })
            .show();
    }

    public static void showUsedStripError(final Context context) {
        final FullscreenDialog fullscreenDialog = FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.blood_glucose_error_strip_issue)
                .withHeadline(R.string.blood_glucose_error_strip_problem_headline)
                .withText(R.string.blood_glucose_error_used_test_strip_body)
                .withButtonText(R.string.ok);
        fullscreenDialog.show();
    }

    /**
     * Passes the measurement date, plus the time slot when one was chosen, to the entry activity.
     * It then finishes the host, so going back does not return to the meter flow.
     */
    private void startManualLogging() {
        final Intent intent = new Intent(context, BloodGlucoseEntryActivity.class);
        final Intent activityIntent = ActivityDataUtils.getActivityStarter(context, intent)
                .withCurrentDate(measurementDate)
                .getIntent();
        if (measurementTimeSlot != null) {
            activityIntent.putExtra("INITIAL_TIME_SLOT_KEY", measurementTimeSlot);
        }
        startActivity(activityIntent);
        context.finish();
    }

    /**
     * Stores the state before touching the menu so that onClick and setContent callers see the new
     * value.
     */
    private void updateForViewState(final ViewState viewState) {
        currentViewState = viewState;
        if (menuHelpItem != null) {
            ViewUtils.setVisibilityIfChanged(menuHelpItem, hasMenuOption(viewState));
        }
    }

    /**
     * Help item tap: each state that shows the help item maps to a coach message. Any other state
     * returns without a callout.
     */
    @Override
    public void onClick(View v) {
        int messageStringId;
        switch (currentViewState) {
            case BLUETOOTH_NOT_SUPPORTED: messageStringId = R.string.blood_common_coach_chat_no_bluetooth; break;
            case BLUETOOTH_NOT_ENABLED: messageStringId = R.string.blood_common_coach_message_bluetooth; break;
            case BLUETOOTH_PAIR_DEVICE: messageStringId = R.string.blood_glucose_coach_message_selecting_glucometer; break;
            case BLUETOOTH_TURN_ON_DEVICE:
            case METER_NOT_CONNECTED: messageStringId = R.string.blood_glucose_coach_message_starting_glucometer; break;
            case METER_INSERT_STRIP: messageStringId = R.string.blood_glucose_coach_message_test_strip; break;
            default: return;
        }
        ChatWithCoachHelpButtonHelper.showCoachChatCallout(context, v, getString(R.string.blood_glucose_user_guide_url), getString(messageStringId));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.need_help, menu);
        // After this, updateForViewState can toggle the help item's visibility; before it, the
        // field is null.
        menuHelpItem = MenuItemCompat.getActionView(menu.findItem(R.id.need_help_menu_option));
        menuHelpItem.setOnClickListener(this);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Created here because onViewCreated and every helper use this context.
        context = new FragmentContext(this);
        setHasOptionsMenu(true);
        // onViewCreated runs after this, so saveMeasurementFromIHealthDevice always has a store to
        // write to.
        actionStore = DataStore.getInstance(context).actions();
        return inflater.inflate(R.layout.ihealth_fragment_host_layout, container, false);
    }

    @Override
    public void onDestroy() {
        // Both controllers are created in onViewCreated and are released here.
        bg5Controller.close();
        iHealthBluetoothConnectFlowController.close();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                if (!hasAllPermissions()) {
                    showSettingsDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        // Reads the date from the starting arguments or saved state, passing today as the default.
        measurementDate = ActivityDataUtils.getLocalDate(LocalDate.now(), context.getStartingArguments(), savedInstanceState);

        // Set once the user has selected a time slot
        measurementTimeSlot = null;

        // Shared with the connect controller and reused as the METER_NOT_CONNECTED screen.
        turnOnDeviceView = new IHealthDeviceFlowView(context)
                .setHeadline(R.string.blood_glucose_turn_on_title)
                .setText(R.string.blood_glucose_turn_on_subtitle)
                .setBodyImage(R.drawable.blood_glucose_glucometer)
                .setLogManuallyOnClickListener(createLogManuallyOnClickListener());

        // View for the initial connection flow
        final IHealthDeviceFlowView bluetoothConnectView = new IHealthDeviceFlowView(context)
                .setHeadline(R.string.blood_glucose_select_device_title)
                .setText(R.string.blood_glucose_select_device_subtitle)
                .setBodyImage(R.drawable.blood_glucose_not_paired_image)
                .setButtonText(R.string.blood_glucose_select_device_title)
                .setLogManuallyOnClickListener(createLogManuallyOnClickListener());

        // Controller to handle connection flow from bluetooth
        final IHealthBluetoothConnectFlowController.BluetoothConnectFlowListener bluetoothConnectFlowListener = new IHealthBluetoothConnectFlowController.BluetoothConnectFlowListener() {
            @Override
            public void onViewChanged() {
                bindUi();
            }
        };
        // The controller receives both flow views and calls onViewChanged, which re-runs bindUi
        // when its state moves.
        iHealthBluetoothConnectFlowController = new IHealthBluetoothConnectFlowController(context, bluetoothConnectFlowListener,
                "BG5", createLogManuallyOnClickListener(), bluetoothConnectView, turnOnDeviceView);

        // Listener for meter state changes and measurement results
        final IHealthBG5Controller.BG5Listener bg5Listener = new IHealthBG5Controller.BG5Listener() {
            @Override
            public void onMeasurementFail(final IHealthBG5Controller.BluetoothMeasurementError bluetoothMeasurementError) {
                showMeasurementError(bluetoothMeasurementError);
                // Shows the error dialog first and then redraws for whatever state the meter now
                // reports.
                bindUi();
            }

            @Override
            public void onMeasurementSuccess(final int measurementValue) {
                // Saves the reading with the slot chosen earlier, then opens the entry screen for
                // that saved action and finishes this one.
                final UUID actionUuid = saveMeasurementFromIHealthDevice(measurementValue, measurementTimeSlot);
                final Intent intent = new Intent(context, BloodGlucoseEntryActivity.class);
                final Intent activityIntent = ActivityDataUtils.getActivityStarter(context, intent)
                        .getIntent().putExtra("ENTRY_UUID_KEY", actionUuid);
                startActivity(activityIntent);
                context.finish();
            }

            @Override
            public void onStateChange(final IHealthBG5Controller.State newState) {
                // Every meter state change is handled by recomputing the whole screen in bindUi.
                bindUi();
            }
        };
        bg5Controller = new IHealthBG5Controller(context, bg5Listener);

        // Debug view states don't connect to the meter
        if (!context.getStartingArguments().containsKey(EXTRA_DEBUG_VIEW_STATE)) {
            // Only outside debug mode does the meter controller start reconnecting.
            bg5Controller.setReconnect(true);
        }

        // Draws the first screen before asking for permissions, so the primer dialog appears over
        // real content.
        bindUi();
        requestPermissions();
    }
}
