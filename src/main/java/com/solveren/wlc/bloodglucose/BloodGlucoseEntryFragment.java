/*
 * Edits one blood glucose reading or records a new manual one. When the arguments hold
 * ENTRY_UUID_KEY, onViewCreated loads that action and binds its source, time slot and value;
 * otherwise it binds a new manual reading with an optional initial time slot and hides the delete
 * button. The time-slot chooser reports back through timeSlotSelectedListener, which updates
 * selectedTimeSlot. The positive button stores the reading only when shouldSaveAction finds a
 * change, may then show a warning based on value and slot, and finally flags the tasks UI for
 * refresh and finishes; the negative button deletes after confirmation.
 */
package com.solveren.wlc.bloodglucose;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import com.solveren.android.datastore.ActionStore;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.ui.compass.NoomColor;
import com.solveren.ui.horizontalpicker.NumberPickerAdapter;
import com.solveren.ui.horizontalpicker.NumberPickerAdapterKt;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.shared.datastore.actions.BloodGlucoseAction.BloodGlucoseMeasurementSource;
import com.solveren.shared.datastore.actions.BloodGlucoseAction.BloodGlucoseTimeSlot;
import com.solveren.wlc.bloodcommon.ChatWithCoachHelpButtonHelper;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.solveren.wlc.ui.measurements.InputPickerView;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.ui.StackedButton;

import java.util.UUID;

import kotlin.ranges.IntRange;
import org.threeten.bp.LocalDate;
import java.time.LocalTime;

public class BloodGlucoseEntryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key holding the UUID of an existing reading; its presence switches the screen to
     * editing.
     */
    public static final String ENTRY_UUID_KEY = "ENTRY_UUID_KEY";
    /**
     * Argument key for the time slot preselected on a new reading; when it is absent, the
     * time-slot chooser opens right away.
     */
    public static final String INITIAL_TIME_SLOT_KEY = "INITIAL_TIME_SLOT_KEY";

    /**
     * Thresholds used on save. Values at or below 50, or at or above 250, are very dangerous.
     * Values at or below 80, or at or above 140 when fasting or 160 otherwise, are moderately
     * dangerous.
     */
    public static final int VERY_DANGEROUS_UPPER_BOUND = 250;
    private static final int VERY_DANGEROUS_LOWER_BOUND = 50;

    private static final int MODERATELY_DANGEROUS_LOWER_BOUND = 80;

    public static final int MODERATELY_DANGEROUS_FASTING_UPPER_BOUND = 140;
    public static final int MODERATELY_DANGEROUS_NOT_FASTING_UPPER_BOUND = 160;

    /**
     * Sentinel meaning no value is known; bindUI replaces it with DEFAULT_GLUCOSE_LEVEL, so a new
     * entry's picker starts at 100.
     */
    private static final int NO_GLUCOSE_VALUE = 0;
    private static final int DEFAULT_GLUCOSE_LEVEL = 100;

    private FragmentContext context;

    private TextView titleView;
    private StackedButton stackedButton;
    private InputPickerView<Float> glucosePicker;
    private TextView timeSlotView;
    private View shortExplanationView;
    private TextView sourceView;

    /**
     * Slot used when the user never picks one, for example a new reading whose chooser returns no
     * selection.
     */
    private BloodGlucoseTimeSlot selectedTimeSlot = BloodGlucoseTimeSlot.OTHER;
    private ActionStore actionStore;
    private BloodGlucoseAction existingAction;
    private LocalDate measurementDate;
    /**
     * Set only by the time-slot listener; on save, a changed slot forces the warning check even
     * for an otherwise unchanged IHEALTH_BG5 reading.
     */
    private boolean userChangedTimeSlot;

    /**
     * Bounds of the picker's whole-number range, so values outside 20 to 600 cannot be chosen.
     */
    private static final int GLUCOSE_MAX = 600;
    private static final int GLUCOSE_MIN = 20;

    /**
     * Called when the user chooses a slot in the time-slot screen; it updates the label and the
     * slot that saving uses.
     */
    private final BloodGlucoseTimeSlotFragment.TimeSlotSelectedListener timeSlotSelectedListener = new BloodGlucoseTimeSlotFragment.TimeSlotSelectedListener() {

        @Override
        public void onTimeSlotSelected(BloodGlucoseTimeSlot timeSlot) {
            timeSlotView.setText(BloodGlucoseEntryUtils.getTimeSlotString(context,timeSlot));
            selectedTimeSlot = timeSlot;
            userChangedTimeSlot = true;
        }
    };

    /**
     * userInitiated is true when editing an existing reading, which keeps the delete button; a new
     * reading hides it. Only MANUAL sources re-enable the picker that onViewCreated disabled, so
     * readings from other sources stay read-only. A null time slot opens the chooser immediately,
     * converting the threetenbp date to java.time through its epoch day.
     */
    private void bindUI(boolean userInitiated, BloodGlucoseMeasurementSource measurementSource,
            BloodGlucoseTimeSlot timeSlot, int glucoseValue) {
        if (userInitiated) {
            titleView.setText(R.string.blood_glucose_entry_title);
        } else {
            stackedButton.hideNegativeButton();
            titleView.setText(R.string.blood_glucose_manual_logging_title);
        }

        String sourceText = context.getString(R.string.blood_glucose_source_format_string,
                BloodGlucoseEntryUtils.getMeasurementSourceString(context, measurementSource, existingAction));
        sourceView.setText(sourceText);

        if (measurementSource == BloodGlucoseMeasurementSource.MANUAL) {
            glucosePicker.setEnabled(true);
            glucosePicker.setClosed(false);
            glucosePicker.showValueView();
        }

        if (timeSlot == null) {
            BloodGlucoseTimeSlotFragment.startActivityForResult(context, java.time.LocalDate.ofEpochDay(measurementDate.toEpochDay()), timeSlotSelectedListener);
        } else {
            timeSlotView.setText(BloodGlucoseEntryUtils.getTimeSlotString(context, timeSlot));
            selectedTimeSlot = timeSlot;
        }

        // Example: a new reading passes 0 and the picker shows 100, while an existing reading of
        // 132 shows 132.
        glucoseValue = glucoseValue == NO_GLUCOSE_VALUE ? DEFAULT_GLUCOSE_LEVEL : glucoseValue;
        glucosePicker.setValue((float)glucoseValue);
    }

    /**
     * New readings are always stored with source MANUAL. A clock time is attached only when the
     * date is today, so readings logged for other days carry no time and the list shows only their
     * source.
     */
    private void createAction() {
        LocalTime time = null;
        if (LocalDate.now().equals(measurementDate)) {
            time = LocalTime.now();
        }
        BloodGlucoseAction action = new BloodGlucoseAction(measurementDate, time,
                                                           glucosePicker.getValue().intValue(),
                                                           BloodGlucoseMeasurementSource.MANUAL,
                                                           selectedTimeSlot);
        actionStore.store(action);
    }

    /**
     * The picker's current value wins; the stored action's value is used only when the picker has
     * none, and 0 is returned when neither exists.
     */
    private int getGlucoseMeasurement() {
        UUID actionUuid = (UUID) context.getStartingArguments().get(ENTRY_UUID_KEY);
        if (glucosePicker.getValue() != null) {
            return glucosePicker.getValue().intValue();
        }
        if (actionUuid != null && existingAction != null)
            return existingAction.getGlucoseMgDl();

        return NO_GLUCOSE_VALUE;
    }

    /**
     * Sets the trainer settings flag so the tasks UI refreshes, then closes the screen.
     */
    private void refreshUiAndFinish(FragmentContext context) {
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        trainerSettings.setTasksUiNeedsRefresh(true);
        context.finish();
    }

    private void saveAction() {
        if (existingAction != null) {
            updateAction(existingAction);
        } else {
            createAction();
        }
    }

    /**
     * New readings always save. For an existing one stored as 120 FASTING, a picker at 120 with
     * the slot still FASTING gives false and nothing is written; moving the picker to 125 or
     * choosing another slot gives true.
     */
    private boolean shouldSaveAction() {
        return existingAction == null || (glucosePicker.getValue() != null
                && existingAction.getGlucoseMgDl() != glucosePicker.getValue().intValue())
                    || (existingAction.getTimeSlot() != selectedTimeSlot);
    }

    /**
     * Changes only the slot and value of the loaded action and stores the same object again, so
     * its UUID, date and source are kept.
     */
    private void updateAction(BloodGlucoseAction bloodGlucoseAction) {
        bloodGlucoseAction.setTimeSlot(selectedTimeSlot);
        bloodGlucoseAction.setGlucoseMgDl(getGlucoseMeasurement());
        actionStore.store(bloodGlucoseAction);
    }

    /**
     * Handler for the help action view wired in onCreateOptionsMenu; it opens the coach chat
     * callout with the current reading filled into the message.
     */
    @Override
    public void onClick(View v) {
        ChatWithCoachHelpButtonHelper.showCoachChatCallout(context, v, null,
                getString(R.string.blood_glucose_coach_message_reading_results,
                        getGlucoseMeasurement()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.need_help, menu);
        final MenuItem menuItemAsk = menu.findItem(R.id.need_help_menu_option);
        View menuItemAskView = MenuItemCompat.getActionView(menuItemAsk);
        menuItemAskView.setOnClickListener(this);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = new FragmentContext(this);
        // Needed for onCreateOptionsMenu to be called; context is created just above because
        // onViewCreated and all the listeners use it.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.blood_glucose_entry_screen, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actionStore = DataStore.getInstance(context).actions();

        titleView = (TextView) view.findViewById(R.id.blood_glucose_title);

        glucosePicker = (InputPickerView<Float>) view.findViewById(R.id.blood_glucose_glucose_picker);
        timeSlotView = (TextView) view.findViewById(R.id.blood_glucose_timeslot);
        shortExplanationView = view.findViewById(R.id.blood_glucose_short_explanation);
        sourceView = (TextView) view.findViewById(R.id.blood_glucose_source);

        stackedButton = (StackedButton) view.findViewById(R.id.blood_glucose_stacked_button);

        glucosePicker.setLabel(context.getString(R.string.blood_glucose_glucose_label));
        glucosePicker.setFormatting(context.getString(R.string.blood_glucose_glucose_format_string));

        // The picker offers whole values from GLUCOSE_MIN to GLUCOSE_MAX.
        NumberPickerAdapter valuePickerAdapter = NumberPickerAdapterKt.createNumberPickerAdapterJava(context, new IntRange(GLUCOSE_MIN, GLUCOSE_MAX), NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole, NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeFifths, NoomColor.INSTANCE.white());
        glucosePicker.setValuePickerAdapter(valuePickerAdapter);

        // Only manual entries make the picker editable again, see bindUI
        glucosePicker.setEnabled(false);
        // Reset on each view creation so only selections made on this view count as changes.
        userChangedTimeSlot = false;

        // Resolved from the host activity's intent or saved state; it becomes the new reading's
        // date and the date handed to the time-slot chooser.
        measurementDate = ActivityDataUtils.getLocalDate(LocalDate.now(), getActivity().getIntent(), savedInstanceState);

        final UUID actionUuid = (UUID) context.getStartingArguments().get(ENTRY_UUID_KEY);
        if (actionUuid != null) {
            // The loaded action stays in existingAction, which later decides between update and
            // create and is the one delete removes.
            existingAction = (BloodGlucoseAction) actionStore.findByUuid(actionUuid);
            bindUI(true, existingAction.getMeasurementSource(), existingAction.getTimeSlot(), existingAction.getGlucoseMgDl());
        } else {
            BloodGlucoseTimeSlot initialTimeSlot = (BloodGlucoseTimeSlot) context.getStartingArguments().get(INITIAL_TIME_SLOT_KEY);
            bindUI(false, BloodGlucoseMeasurementSource.MANUAL, initialTimeSlot, NO_GLUCOSE_VALUE);
        }

        stackedButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saving happens before any warning dialog, so the reading is stored even if the
                // user only acknowledges the warning.
                if (shouldSaveAction()) {
                    saveAction();
                }

                final DialogInterface.OnClickListener finishedTransitionListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        refreshUiAndFinish(context);
                    }
                };

                // The warning check is skipped only for an existing IHEALTH_BG5 reading saved
                // without changing its slot or value; every other case is checked.
                if (actionUuid == null || userChangedTimeSlot || glucosePicker.hasUserModifiedValue()
                    || existingAction == null || existingAction.getMeasurementSource() != BloodGlucoseMeasurementSource.IHEALTH_BG5) {
                    int glucoseMeasurement = getGlucoseMeasurement();
                    // Examples: 45 or 260 is very dangerous and 75 is moderately dangerous. 150 is
                    // moderately dangerous when FASTING but not otherwise, since the non-fasting
                    // bound is 160, and 100 finishes with no dialog.
                    boolean veryDangerousLevel = glucoseMeasurement <= VERY_DANGEROUS_LOWER_BOUND || glucoseMeasurement >= VERY_DANGEROUS_UPPER_BOUND;
                    boolean lowFastingGlucoseLevel = glucoseMeasurement <= MODERATELY_DANGEROUS_LOWER_BOUND;
                    boolean moderatelyHighFastingGlucoseLevel = selectedTimeSlot == BloodGlucoseTimeSlot.FASTING && glucoseMeasurement >= MODERATELY_DANGEROUS_FASTING_UPPER_BOUND;
                    boolean moderatelyHighOtherGlucoseLevel = selectedTimeSlot != BloodGlucoseTimeSlot.FASTING && glucoseMeasurement >= MODERATELY_DANGEROUS_NOT_FASTING_UPPER_BOUND;
                    boolean moderatelyHighGlucoseLevel = moderatelyHighFastingGlucoseLevel || moderatelyHighOtherGlucoseLevel;
                    boolean moderatelyDangerousLevel =  lowFastingGlucoseLevel || moderatelyHighGlucoseLevel;

                    // Very dangerous takes precedence over moderately dangerous. Neither dialog is
                    // cancelable, so the screen finishes only after OK, through
                    // finishedTransitionListener.
                    if (veryDangerousLevel) {
                        SimpleDialog.createSimpleDialog(context)
                                .withTitle(R.string.blood_glucose_very_dangerous_warning_dialog_title)
                                .withText(R.string.blood_glucose_very_dangerous_warning_dialog_body)
                                .withNegativeButton(R.string.simple_dialog_ok)
                                .withCancelable(false)
                                .withOnClickListener(finishedTransitionListener)
                                .show();
                    } else if (moderatelyDangerousLevel) {
                        SimpleDialog.createSimpleDialog(context)
                                .withTitle(R.string.blood_glucose_moderately_dangerous_warning_dialog_title)
                                .withText(R.string.blood_glucose_moderately_dangerous_warning_dialog_body)
                                .withNegativeButton(R.string.simple_dialog_ok)
                                .withCancelable(false)
                                .withOnClickListener(finishedTransitionListener)
                                .show();
                    } else {
                        refreshUiAndFinish(context);
                    }
                } else {
                    refreshUiAndFinish(context);
                }
            }
        });

        // The dialog's positive button is Cancel and its negative is Delete, so only
        // BUTTON_NEGATIVE removes the reading, flags the tasks refresh and finishes. Both paths
        // dismiss the dialog.
        final DialogInterface.OnClickListener deleteDialogListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    actionStore.delete(existingAction.getUuid());
                    NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
                    trainerSettings.setTasksUiNeedsRefresh(true);
                    context.finish();
                }
                dialog.dismiss();
            }
        };

        stackedButton.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialog.createSimpleDialog(context)
                        .withTitle(R.string.blood_common_measurement_delete_confirm_header)
                        .withText(R.string.blood_common_measurement_delete_confirm_body)
                        .withPositiveButton(R.string.simple_dialog_cancel)
                        .withNegativeButton(R.string.simple_dialog_delete)
                        .highlightNegativeButton()
                        .withOnClickListener(deleteDialogListener)
                        .show();
            }
        });

        // Opens the explanation card with the current reading and slot passed as extras.
        shortExplanationView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent moreDetailIntent = SimpleModalCardActivity.getIntentToStartActivity(context, BloodGlucoseExplanationFragment.class)
                        .putExtra("GLUCOSE_KEY", getGlucoseMeasurement())
                        .putExtra("TIME_SLOT_KEY", selectedTimeSlot);
                startActivity(moreDetailIntent);
            }
        });

        // Lets the user reopen the chooser at any time; the result arrives through
        // timeSlotSelectedListener.
        timeSlotView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BloodGlucoseTimeSlotFragment.startActivityForResult(context, java.time.LocalDate.ofEpochDay(measurementDate.toEpochDay()), timeSlotSelectedListener);
            }
        });
    }
}
