/*
 * Stores a float preference but lets the user pick an integer from a number-picker dialog,
 * converting between stored (internal) units and shown units through a pluggable converter.
 * Binding the row reads the stored float, converts it to the shown integer and writes it, with an
 * optional unit suffix, into the row's label. Opening the dialog seeds the picker with that
 * integer, and each picker change overwrites it. A confirmed close converts the integer back and
 * stores it. setNumberPickerParameters must run before the row is bound or the dialog opened,
 * because the XML constructor leaves the converter and the range unset.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.common.android.ui.fonts.FontUtils;
import com.lorbebex.resources.R;

import external.com.android.internal.widget.NumberPicker;

public class NumberPickerPreference extends DialogPreference implements NumberPicker.OnChangedListener {
	private static final int DEFAULT_NUMBER_SCROLLING_DELAY = 30;
	/**
	 * Value in shown units, shared by the row label, the picker's starting value and the value
	 * saved on confirm.
	 */
	private int currentDisplayedNumber;
	private float minimumNumber;
	private float maximumNumber;
	private float defaultNumber;
	private NumberPicker dialogPicker;
	private String suffix = null;
	private int delay = DEFAULT_NUMBER_SCROLLING_DELAY;
	private TextView currentSelectionLabel = null;
	private Typeface typeface;

	InternalDisplayedUnitsConverter internalDisplayedUnitsConverter;

	/**
	 * Used when no converter is given: the shown value is the stored float rounded to the nearest
	 * integer (72.6 becomes 73), and saving turns the integer straight back into a float (73
	 * becomes 73.0).
	 */
	private static InternalDisplayedUnitsConverter NoConversionConverter =
			new InternalDisplayedUnitsConverter() {
				@Override
				public int convertToUserDisplayedUnits(float numberInIntervalUnits) {
					return Math.round(numberInIntervalUnits);
				}

				@Override
				public float convertToInternalUnits(int hertz) {
					return hertz;
				}
			};

	public NumberPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWidgetLayoutResource(R.layout.settings_labeled_preference_label);

		setTypeface(FontUtils.getCustomTypefaceFromAttributes(context, attrs));
	}

	/**
	 * Builds the preference in code without XML attributes, so no custom typeface is read here.
	 */
	public NumberPickerPreference(Context context,
			String key,
			float minimumNumber,
			float maximumNumber,
			float defaultNumber,
			InternalDisplayedUnitsConverter internalDisplayedUnitsConverter) {
		super(context, null);
		setKey(key);
		setWidgetLayoutResource(R.layout.settings_labeled_preference_label);
		setNumberPickerParameters(minimumNumber, maximumNumber, defaultNumber,
				internalDisplayedUnitsConverter);
	}

	public void setNumberPickerParameters(float minimumNumber,
			float maximumNumber,
			float defaultNumber,
			InternalDisplayedUnitsConverter internalDisplayedUnitsConverter) {
		// A null argument falls back to the rounding converter, so the conversions below always
		// have a converter after this call.
		if (internalDisplayedUnitsConverter != null) {
			this.internalDisplayedUnitsConverter = internalDisplayedUnitsConverter;
		} else {
			this.internalDisplayedUnitsConverter = NoConversionConverter;
		}
		this.minimumNumber = minimumNumber;
		this.maximumNumber = maximumNumber;
		this.defaultNumber = defaultNumber;
	}

	private int convertToDisplayedUnits(float intervalSize) {
		return internalDisplayedUnitsConverter.convertToUserDisplayedUnits(intervalSize);
	}

	@Override protected void onBindView(View view) {
		super.onBindView(view);
		FontUtils.recursivelySetCustomTypeface(view, typeface);

		// Re-reads the stored float on every bind, so the label follows the stored value rather
		// than an unconfirmed picker value; defaultNumber is used when nothing is stored yet.
		currentDisplayedNumber = getCurrentValueToDisplay(defaultNumber);
		currentSelectionLabel = view.findViewById(R.id.current_selection);

		updateNumberInListView();
	}

	/**
	 * The label reads the integer, then a space and the suffix when one is set (30 with suffix
	 * "min" gives "30 min"); nothing is shown if the row has no current_selection view.
	 */
	private void updateNumberInListView() {
		String numberAndUnit = Integer.toString(currentDisplayedNumber);
		if (suffix != null) {
			numberAndUnit = numberAndUnit + " " + suffix;
		}
		if (currentSelectionLabel != null) {
			currentSelectionLabel.setText(numberAndUnit);
		}
	}

	@Override protected View onCreateDialogView() {
		dialogPicker = new NumberPicker(getContext());
		dialogPicker.setOnChangeListener(this);
		// Both range ends go through the same converter as the stored value, so minimum and
		// maximum are given in internal units.
		dialogPicker.setRange(convertToDisplayedUnits(minimumNumber),
				convertToDisplayedUnits(maximumNumber));
		dialogPicker.setCurrent(currentDisplayedNumber);
		dialogPicker.setSpeed(delay);
		return dialogPicker;
	}

	public void onChanged(NumberPicker picker, int oldValue, int newValue) {
		currentDisplayedNumber = newValue;
	}

	/**
	 * Shows the stored value again after something other than this preference changed it.
	 */
	public void reloadFromStoredValue() {
		currentDisplayedNumber = getCurrentValueToDisplay(defaultNumber);
		updateNumberInListView();
	}

	public void setUnitString(String unitString) {
		suffix = unitString;
	}

	@Override protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);

		// The change listener receives the shown integer, not the internal float; the value is
		// stored and the label refreshed only when the dialog was confirmed and the listener
		// accepted it.
		if (positiveResult && callChangeListener(currentDisplayedNumber)) {
			saveCurrentNumber(currentDisplayedNumber);
			updateNumberInListView();
		}
	}

	/**
	 * Converts the shown integer back to internal units and persists it as a float, returning
	 * persistFloat's result.
	 */
	protected boolean saveCurrentNumber(int intervalSize) {
		final float interval = internalDisplayedUnitsConverter.convertToInternalUnits(intervalSize);

		return persistFloat(interval);
	}

	protected int getCurrentValueToDisplay(float defaultIntervalSize) {
		final float intervalSize = getPersistedFloat(defaultIntervalSize);
		return internalDisplayedUnitsConverter.convertToUserDisplayedUnits(intervalSize);
	}

	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

	/**
	 * Converts between the float kept in preferences and the integer the user sees; a round trip
	 * through both methods must give back the same shown integer, or the label after saving will
	 * not match what was picked.
	 */
	interface InternalDisplayedUnitsConverter {
		int convertToUserDisplayedUnits(float n);
		float convertToInternalUnits(int n);
	}
}
