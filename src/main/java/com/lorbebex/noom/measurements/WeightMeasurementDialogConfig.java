/*
 * Supplies the weight dialog's title, delete title and kilogram/pound converter by the imperial
 * flag, and handles the neutral button by reading a weight from a connected scale app. The render
 * hook adds nothing to the dialog.
 */
package com.lorbebex.noom.measurements;

import android.content.Context;

import com.lorbebex.common.android.ui.plusminusbutton.KilogramPoundConverter;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.ui.weighindialog.WiThingsWeightRetriever;
import com.lorbebex.common.android.ui.weighindialog.WithingsBuyDialogController;
import com.lorbebex.noom.R;

import java.util.Calendar;

/**
 * Config for the weight measurement dialogs.
 */
public class WeightMeasurementDialogConfig implements MeasurementConfigFactory.MeasurementDialogConfig {

	private boolean useImperialUnits;
	private Context context;
	
	public WeightMeasurementDialogConfig(Context context, boolean useImperialUnits) {
		this.useImperialUnits = useImperialUnits;
		this.context = context;
	}


	@Override
	public void maybeRenderInputDialogNeutralButton(SimpleDialog dialog) {
	}

	@Override
	public void handleInputDialogNeutralButtonPress(MeasurementInputDialogController.OnMeasurementEnteredListener listener) {
		// If the scale app is installed, a non-null reading is reported to the listener as a
		// weight measurement stamped with the current time, and a null reading reports nothing;
		// without the app, the buy dialog is shown instead.
		WiThingsWeightRetriever weightRetriever = new WiThingsWeightRetriever(context);
		if (weightRetriever.isWithingsAppInstalled()) {
			Float result = weightRetriever.getWeightFromWiThingsScale();
			if (result != null) {
				listener.onMeasurementEntered(Calendar.getInstance().getTimeInMillis(), result, MeasurementType.WEIGHT);
			}
		} else {
			WithingsBuyDialogController.showWithingsBuyDialog(context);
		}
	}

	@Override
	public int getInputDialogTitleResId() {
		return (useImperialUnits ?
				R.string.measurement_graph_input_weight_in_pounds :
				R.string.measurement_graph_input_weight_in_kg
		);
	}

	@Override
	public int getDeleteDialogTitleResId() {
		return R.string.delete_measurement_title;
	}

	@Override
	public PlusMinusButton.InternalDisplayedUnitsConverter getConvertorForPlusMinusButton() {
		// A new converter is built on each call, set by the same unit flag as the title.
		return new KilogramPoundConverter(useImperialUnits);
	}

}
