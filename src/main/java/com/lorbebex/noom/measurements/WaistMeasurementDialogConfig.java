/*
 * Supplies the waist dialog's title, delete title and centimeter/inch converter, choosing between
 * imperial and metric by the flag given at construction; the neutral button is neither added nor
 * handled.
 */
package com.lorbebex.noom.measurements;

import com.lorbebex.common.android.ui.plusminusbutton.CentimeterInchConverter;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

/**
 * Config for the waist measurement dialogs.
 */
public class WaistMeasurementDialogConfig implements MeasurementConfigFactory.MeasurementDialogConfig {

	private boolean useImperialUnits;
	
	public WaistMeasurementDialogConfig(boolean useImperialUnits) {
		this.useImperialUnits = useImperialUnits;
	}


	@Override
	public void maybeRenderInputDialogNeutralButton(SimpleDialog dialog) {
		
	}

	@Override
	public void handleInputDialogNeutralButtonPress(MeasurementInputDialogController.OnMeasurementEnteredListener listener) {
	}

	@Override
	public int getInputDialogTitleResId() {
		// The title names the chosen unit: inches when imperial, centimeters otherwise.
		return (useImperialUnits ?
					R.string.measurement_graph_input_waist_in_inches :
					R.string.measurement_graph_input_waist_in_centimeters
		);
	}

	@Override
	public int getDeleteDialogTitleResId() {
		return R.string.measurement_graph_delete_entry;
	}

	@Override
	public PlusMinusButton.InternalDisplayedUnitsConverter getConvertorForPlusMinusButton() {
		// A new converter is built on each call, set by the same unit flag as the title.
		return new CentimeterInchConverter(useImperialUnits);
	}
}
