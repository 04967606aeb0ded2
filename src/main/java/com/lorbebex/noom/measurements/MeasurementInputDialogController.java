/*
 * Collects one measurement value and date through a dialog and reports them to a listener. show
 * builds the dialog, takes its title, unit converter and optional neutral button from the injected
 * config, and fills the plus/minus value field and the date picker. The click handler reads those
 * two widgets back, so show must run before any click is handled. The confirm button passes the
 * picked date, value and measurement type to the listener, while the neutral button leaves its
 * behaviour to the config.
 */
package com.lorbebex.noom.measurements;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.manualinput.DateTimePickerController;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

import java.util.Calendar;

/**
 * Controls the dialog used to input measurements.
 */
public class MeasurementInputDialogController implements DialogInterface.OnClickListener {

	/**
	 * Receives the timestamp in milliseconds from the date picker, the value read back from the
	 * plus/minus button, and the type this dialog was built for.
	 */
	public static interface OnMeasurementEnteredListener {
		public void onMeasurementEntered(long timestamp, float value, MeasurementType measurementType);
	}
	
	private FragmentContext context;
	private SimpleDialog measurementInputDialog;
	private OnMeasurementEnteredListener listener;
	private PlusMinusButton plusMinusButton;
	private DateTimePickerController dateTimePicker;
	private MeasurementConfigFactory.MeasurementDialogConfig dialogConfig;
	private MeasurementType measurementType;
	
	public MeasurementInputDialogController(FragmentContext context, OnMeasurementEnteredListener listener,
			MeasurementType measurementType, MeasurementConfigFactory.MeasurementDialogConfig dialogConfig) {
		this.context = context;
		this.listener = listener;
		this.measurementType = measurementType;
		this.dialogConfig = dialogConfig;
	}
	
	public void show(float initialValue) {
		String title = context.getString(dialogConfig.getInputDialogTitleResId());
		measurementInputDialog = new SimpleDialog(context);
		measurementInputDialog.setTitle(title);
		measurementInputDialog.withPositiveButton(android.R.string.ok);
		measurementInputDialog.withNegativeButton(android.R.string.cancel);
		measurementInputDialog.withOnClickListener(this);
		dialogConfig.maybeRenderInputDialogNeutralButton(measurementInputDialog);
		// The content view is built after the buttons and click listener are set, and attached
		// before the dialog is shown.
		View content = initializePlusMinusButtonAndDatePicker(initialValue);
		measurementInputDialog.withCustomView(content);
		measurementInputDialog.show();
	}
	
	private View initializePlusMinusButtonAndDatePicker(float initialValue) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.input_measurement_dialog_layout, null);
		
		plusMinusButton = contentView.findViewById(R.id.measurement_value_plus_minus_btn);
		plusMinusButton.setInternalDisplayedUnitsConverter(dialogConfig.getConvertorForPlusMinusButton());
		// Range limits come from the measurement type, so the same controller serves every type.
		plusMinusButton.setRange(measurementType.getMin(), measurementType.getMax());
		// A zero or negative initial value counts as none; for example, a range of 20 to 200 then
		// starts the field at 110.
		if (initialValue > 0) {
			plusMinusButton.setValue(initialValue);
		} else {
			// Without an initial value, start in the middle of the allowed range.
			float mid = (measurementType.getMin() + measurementType.getMax()) / 2.0f;
			plusMinusButton.setValue(mid);
		}
		
		Button datePickerButton = contentView.findViewById(R.id.measurement_picker_date);
		TextView dateLabel = contentView.findViewById(R.id.measurement_date_tv);
		WeightlossSettings weightlossSettings = new WeightlossSettings(context);
		dateTimePicker = new DateTimePickerController(
				context,
				false,
				datePickerButton,
				null,
				dateLabel,
				false);
		// Dates can be picked only from the weight-loss start time up to the moment the dialog is
		// built.
		dateTimePicker.setAllowedRange(
				context.getString(R.string.measurement_dialog_datepicker_range_format),
				weightlossSettings.getStartTime(),
				Calendar.getInstance().getTimeInMillis());
		return contentView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the confirm button reports the entered value; cancel just closes the dialog.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			listener.onMeasurementEntered(dateTimePicker.getDate(), plusMinusButton.getValue(), measurementType);
		} else if (which == DialogInterface.BUTTON_NEUTRAL) {		
			dialogConfig.handleInputDialogNeutralButtonPress(listener);
		}
		
		// The dialog closes after every button, including after the neutral action.
		dialog.dismiss();
	}
}
