/*
 * Lets the user pick a decimal number with a picker that stores only integers, by scaling values
 * by decimalDisplacementFactor; with one decimal place 2.5 is held as 25. setValue, setRange and
 * getSelectedPos scale into that integer form, while getValue and the formatter divide back out.
 * An optional InternalDisplayedUnitsConverter sits between callers and the picker: values going in
 * become displayed units first, and values coming out are turned back into internal units. The
 * constructor wires the increment and decrement buttons and the unit label from the inflated
 * layout, applies the decimal-places attribute and then sets a default range.
 */
package com.lorbebex.common.android.ui.plusminusbutton;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.uiutils.CustomAttributesHelper;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.android.uicomponents.R;

import external.com.android.internal.widget.NumberPicker;
import external.com.android.internal.widget.NumberPickerButton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A NumberPicker with plus and minus buttons and a unit label, which can pick and display a value
 * with a configurable number of decimal places.
 */
public class PlusMinusButton extends NumberPicker {

    /**
     * Translates between the units callers use and the units shown in the picker; the two
     * directions must invert each other for getValue to return what setValue was given.
     */
    public static interface InternalDisplayedUnitsConverter {
        float convertToInternalUnits(float amountInUserDisplayedUnits);

        float convertToUserDisplayedUnits(float amountInInternalUnits);
    }

    /**
     * Renders a stored integer as tenths with a dot separator in any locale: 25 becomes "2.5" and
     * 30 becomes "3".
     */
    public static final Formatter ONE_DECIMAL_PLACE_FORMATTER = new Formatter() {
        final StringBuilder mBuilder = new StringBuilder();

        @Override
        public String toString(int value) {
            return new DecimalFormat("0.#", new DecimalFormatSymbols(Locale.US)).format(value / 10d);
        }
    };

    private static final String ATTR_NUMBER_OF_DECIMAL_PLACES = "numberOfDecimalPlaces";

    private TextView unitView;
    private InternalDisplayedUnitsConverter internalDisplayedUnitsConverter;
    /**
     * Multiplier between shown values and the picker's integers; it starts at 10 and is replaced
     * by setDecimalPlaces.
     */
    private float decimalDisplacementFactor = 10;

    public PlusMinusButton(Context context) {
        this(context, null);
    }

    public PlusMinusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The buttons and unit label are looked up in the layout the picker inflated, so these
        // lookups must follow super.
        initializeAllButtons();

        unitView = findViewById(R.id.unit_id);

        CustomAttributesHelper customAS = new CustomAttributesHelper(context, attrs);
        // Decimal places are applied before setRange so the default 0 to 1000 range is scaled by
        // the configured factor, giving 0 to 10000 with one place. No converter exists yet, so
        // this range is not converted.
        initializeDecimalDisplacementFactor(customAS);

        setSpeed(30);
        setRange(0f, 1000f);
    }

    private void initializeAllButtons() {
        initializeButton(R.id.increment);
        initializeButton(R.id.decrement);
    }

    private NumberPickerButton initializeButton(int buttonId) {
        NumberPickerButton button = findViewById(buttonId);
        button.setNumberPicker(this);
        return button;
    }

    private void initializeDecimalDisplacementFactor(CustomAttributesHelper customAS) {
        // Reads the numberOfDecimalPlaces attribute, defaulting to 1.
        int decimalPlaces = customAS.getInt(ATTR_NUMBER_OF_DECIMAL_PLACES, 1);
        setDecimalPlaces(decimalPlaces);
    }

    private int toInternalIntegerValue(float amount) {
        // Rounds to the nearest step: 2.46 with factor 10 gives 24.6, stored as 25.
        return Math.round(amount * decimalDisplacementFactor);
    }

    /**
     * Parses text the user typed as a float and scales it, so "2.5" maps to 25; unparsable text is
     * reported through DebugUtils.assertError and falls back to 0.
     */
    @Override
    protected int getSelectedPos(String str) {
        try {
            final float fValue = Float.parseFloat(str);
            return toInternalIntegerValue(fValue);
        } catch (NumberFormatException e) {
            DebugUtils.assertError();
        }

        return 0;
    }

    public CharSequence getUnitText() {
        return unitView.getText();
    }

    public float getValue() {
        // Divides the stored integer back down, e.g. 25 / 10 = 2.5, then converts from displayed
        // to internal units if a converter is set.
        float value = super.getCurrentValue() / decimalDisplacementFactor;
        if (internalDisplayedUnitsConverter != null) {
            value = internalDisplayedUnitsConverter.convertToInternalUnits(value);
        }
        return value;
    }

    public CharSequence getValueString() {
        // Hands the raw integer to the picker's formatting, so the formatter chosen in
        // setDecimalPlaces turns it into display text.
        return formatNumber(super.getCurrentValue());
    }

    /**
     * Sets how many decimal places the value is shown and entered with.
     */
    public void setDecimalPlaces(int numberOfDecimalPlaces) {
        this.setInputFilterArray(new InputFilter[0]);
        decimalDisplacementFactor = StringUtils.getDecimalDisplacement(numberOfDecimalPlaces);
        // Only 0 and 1 decimal places choose a formatter; other counts change the factor but keep
        // whichever formatter was set before. Neither the current value nor the range is rescaled
        // here.
        if (numberOfDecimalPlaces == 0) {
            this.setFormatter(null);
        } else if (numberOfDecimalPlaces == 1) {
            this.setFormatter(ONE_DECIMAL_PLACE_FORMATTER);
        }
    }

    /**
     * Affects only later setValue, setRange and getValue calls; a range already set is not
     * converted again.
     */
    public void setInternalDisplayedUnitsConverter(InternalDisplayedUnitsConverter internalDisplayedUnitsConverter) {
        this.internalDisplayedUnitsConverter = internalDisplayedUnitsConverter;
    }

    /**
     * Routes integer bounds through the float version so they are treated as displayed values and
     * scaled: setRange(0, 5) becomes 0 to 50 with factor 10.
     */
    @Override
    public void setRange(int start, int end) {
        setRange((float)start, (float)end);
    }

    public void setUnitText(String unitAsString) {
        unitView.setText(unitAsString);
    }

    /**
     * Converts the caller's value to displayed units, then scales and rounds it into the picker's
     * integer.
     */
    public void setValue(float value) {
        float internalValue = value;
        if (internalDisplayedUnitsConverter != null) {
            internalValue = internalDisplayedUnitsConverter.convertToUserDisplayedUnits(value);
        }
        super.setCurrent(toInternalIntegerValue(internalValue));
    }

    /**
     * Both bounds get the same conversion and scaling as setValue.
     */
    public void setRange(float start, float end) {
        float internalStart = start;
        float internalEnd = end;
        if (internalDisplayedUnitsConverter != null) {
            internalStart = internalDisplayedUnitsConverter.convertToUserDisplayedUnits(start);
            internalEnd = internalDisplayedUnitsConverter.convertToUserDisplayedUnits(end);
        }
        super.setRange(toInternalIntegerValue(internalStart), toInternalIntegerValue(internalEnd));
    }

    public void setUnitText(int unitStringResourceId) {
        unitView.setText(unitStringResourceId);
    }

}
