/*
 * Drives a dialog for editing the step count of one date. The constructor snapshots the stored
 * count, and show() builds the dialog and prefills its number field. The text watcher keeps Save
 * disabled while the field is empty, and onClick parses the entry and saves it. Lowering the count
 * needs a second Save after a warning toast. For today or later, when the system aggregator is the
 * active step source, the change goes through the hardware pedometer service; otherwise it is
 * written to the store directly.
 */
package com.solveren.wlc.pedometer;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import arrow.core.Option;

import com.solveren.android.datastore.utils.DailyStepUtils;
import com.solveren.devices.steps.StepSource;
import com.solveren.devices.steps.StepSourceState;
import com.solveren.logger.NoomLogger;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

import java.time.LocalDate;

public class PedometerAdjustStepsDialogController implements DialogInterface.OnClickListener, TextWatcher {

    /**
     * Applied as a length filter, so an entry is at most 99999 and always fits an int.
     */
    public final static int MAX_STEP_COUNT_DIGITS = 5;

    private SimpleDialog editStepsDialog;
    private EditText editStepsText;
    /**
     * Counts warnings shown for a lowered count; once it reaches 1, the next lower Save goes
     * through. It is never reset, so only the first lowered Save of this dialog is held back.
     */
    private int numberOfConfirms = 0;
    /**
     * Snapshot taken at construction; both the lowering check and the unchanged check compare
     * against it, not against the live store.
     */
    private final int initialStepCount;

    private LocalDate selectedDate;
    private Context context;

    public PedometerAdjustStepsDialogController(Context context, LocalDate date) {
        this.context = context;
        selectedDate = date;

        initialStepCount = DailyStepUtils.getStepCountForDate(context, date);
    }

    /**
     * Must run after the content layout is set on editStepsDialog, because both views are looked
     * up inside it; show() calls it at that point.
     */
    private void initializeDialogContentView() {
        TextView editStepsText = (TextView) editStepsDialog.getContent().findViewById(com.solveren.common.ui.R.id.edit_text_dialog_text);
        editStepsText.setText(R.string.pedometer_dialog_text);

        this.editStepsText = (EditText) editStepsDialog.getContent().findViewById(com.solveren.common.ui.R.id.edit_text_dialog_edit_text);
        this.editStepsText.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.editStepsText.setText(Integer.toString(initialStepCount));
        InputFilter [] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(MAX_STEP_COUNT_DIGITS);
        this.editStepsText.setFilters(FilterArray);
        this.editStepsText.setSelection(this.editStepsText.length());
        this.editStepsText.setSelectAllOnFocus(true);
        // The watcher is registered after the prefill, so the initial setText does not trigger
        // afterTextChanged.
        this.editStepsText.addTextChangedListener(this);

    }

    private boolean isSystemPedometerActive() {
        // blockingFirst waits on the calling thread for the repo stream's first emission; an empty
        // Option makes exists return false.
        Option<StepSourceState> stepSourceState = ContextExtensionsKt.serviceLocator(context).stepSourceStateRepo().get().blockingFirst();
        return stepSourceState
                .exists(state -> state.getSource().getAggregator() == StepSource.Aggregator.System);
    }

    /**
     * @return true if the dialog should be closed, false if it should remain open
     */
    private boolean saveEnteredSteps(int steps) {
        // Example: initial 8000, entry 6000. The first Save shows the toast and returns false, so
        // the dialog stays open; the second Save finds numberOfConfirms at 1 and saves.
        if (steps < initialStepCount && numberOfConfirms < 1) {
            numberOfConfirms++;
            Toast.makeText(context, R.string.pedometer_dialog_reducing_steps_warning_toast, Toast.LENGTH_SHORT).show();
            return false;
        }
        else
        {
            // An unchanged count writes nothing but still closes the dialog.
            if (steps != initialStepCount) {
                final Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
                // Not before today's clock date means today or a future date.
                if (!selectedDate.isBefore(clock.getDate()) && isSystemPedometerActive()) {
                    // Not a past day and the system pedometer is active: adjust through the pedometer service
                    ContextExtensionsKt.serviceLocator(context).hardwarePedometerService().manuallyAdjustSteps(steps)
                            .subscribe(() -> {},
                                    e -> NoomLogger.INSTANCE.log(e));
                } else {
                    // Past dates, or no active system pedometer: the new count is written straight
                    // to the store for that date.
                    DailyStepUtils.updateStepCountForDate(context, selectedDate, steps, clock);
                }
            }
            return true;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field disables Save, so a positive click normally has text to parse.
        editStepsDialog.withPositiveButtonEnabled(editable.length() != 0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        boolean dismissDialog = true;

        // Any other button, such as Cancel, keeps dismissDialog true and simply closes the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            try {
                dismissDialog = saveEnteredSteps(Integer.parseInt(editStepsText.getText().toString()));
            } catch (NumberFormatException ex){
                // Unparsable input: close the dialog without saving
            }
        }
        if (dismissDialog) {
            editStepsDialog.dismiss();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Order matters: the content layout is set, then its views are initialised, and only then are
     * the buttons and listener attached and the dialog shown.
     */
    public void show() {
        editStepsDialog = new SimpleDialog(context)
                .withTitle(R.string.pedometer_dialog_title)
                .withLayoutAsContent(com.solveren.common.ui.R.layout.edit_text_dialog_content_layout);
        initializeDialogContentView();
        editStepsDialog.withNegativeButton(com.solveren.common.ui.R.string.simple_dialog_cancel)
                .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_save)
                .withOnClickListener(this)
                .show();
    }
}
