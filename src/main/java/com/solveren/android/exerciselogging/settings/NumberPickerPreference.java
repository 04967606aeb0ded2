/*
 * A dialog preference that edits one float setting through an integer number picker. The stored
 * value is in internal units and the picker shows displayed units. An
 * InternalDisplayedUnitsConverter maps between them, falling back to plain rounding when none is
 * given. Binding reads the stored value into currentDisplayedNumber and grabs the label. A click
 * opens a dialog with a fresh picker whose changes update that number, and a dialog button press
 * persists it and refreshes the label. setNumberPickerParameters must run before the row binds or
 * the dialog opens, because the converter field starts out null.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceViewHolder;

import com.lorbebex.common.android.ui.fonts.FontUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;
import external.com.android.internal.widget.NumberPicker;

public class NumberPickerPreference extends DialogPreference
        implements NumberPicker.OnChangedListener, DialogInterface.OnClickListener {

    private float defaultNumber;
    private float minimumNumber;
    private float maximumNumber;
    private Typeface typeface;
    private static final int DEFAULT_NUMBER_SCROLLING_DELAY = 30;
    private String unitString = null;
    /**
     * Passed to NumberPicker.setSpeed, which paces repeated changes while a picker button is held.
     */
    private int numberScrollingDelay = DEFAULT_NUMBER_SCROLLING_DELAY; // delay between initiation of two number changes
    InternalDisplayedUnitsConverter internalDisplayedUnitsConverter;
    /**
     * In displayed units. It is shared by binding, the picker's change callback and the dialog
     * button handler.
     */
    private int currentDisplayedNumber;

    private NumberPicker numberPicker;
    private TextView currentSelectionLabel = null;
    interface InternalDisplayedUnitsConverter {
        float convertToInternalUnits(int newNumber);
        int convertToUserDisplayedUnits(float persistedNumber);
    }

    /**
     * Identity one way and rounding the other. A stored 72.6 displays as 73, and saving 73
     * persists 73.0.
     */
    private static InternalDisplayedUnitsConverter NoConversionConverter = new InternalDisplayedUnitsConverter() {
        @Override
        public float convertToInternalUnits(int newNumber) {
            return newNumber;
        }
        @Override
        public int convertToUserDisplayedUnits(float persistedNumber) {
            return Math.round(persistedNumber);
        }
    };

    /**
     * With no attributes, the key is set in code. The typeface stays null unless setTypeface is
     * called.
     */
    public NumberPickerPreference(Context context, String key, float minimumNumber, float maximumNumber,
            float defaultNumber, InternalDisplayedUnitsConverter internalDisplayedUnitsConverter) {
        super(context, null);

        setKey(key);
        setWidgetLayoutResource(R.layout.settings_labeled_preference_label);
        setNumberPickerParameters(minimumNumber, maximumNumber, defaultNumber, internalDisplayedUnitsConverter);
    }

    public NumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.settings_labeled_preference_label);

        Typeface typeface = FontUtils.getCustomTypefaceFromAttributes(context, attrs);
        setTypeface(typeface);
    }

    public void setNumberPickerParameters(float minimumNumber, float maximumNumber, float defaultNumber,
            InternalDisplayedUnitsConverter internalDisplayedUnitsConverter) {
        // A null converter falls back to NoConversionConverter, so the field is never null after
        // this call.
        if (internalDisplayedUnitsConverter != null)
            this.internalDisplayedUnitsConverter = internalDisplayedUnitsConverter;
        else
            this.internalDisplayedUnitsConverter = NoConversionConverter;
        this.minimumNumber = minimumNumber;
        this.maximumNumber = maximumNumber;
        this.defaultNumber = defaultNumber;
    }

    private int convertToDisplayedUnits(float internalNumber) {
        return internalDisplayedUnitsConverter.convertToUserDisplayedUnits(internalNumber);
    }

    @Override
    protected void onClick() {
        numberPicker = new NumberPicker(getContext());
        numberPicker.setOnChangeListener(this);
        // Converts the bounds with the same converter as the value. Example: with the default
        // converter, a minimum of 0.5 becomes Math.round(0.5) = 1.
        numberPicker.setRange(convertToDisplayedUnits(minimumNumber), convertToDisplayedUnits(maximumNumber));
        // Starts from the value read at the last bind, or 0 if the row was never bound.
        numberPicker.setCurrent(currentDisplayedNumber);
        numberPicker.setSpeed(numberScrollingDelay);
        new SimpleDialog(getContext())
                .withTitle(getDialogTitle())
                .withCustomView(numberPicker)
                .withOnClickListener(this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // called when a dialog button is pressed
        if (callChangeListener(currentDisplayedNumber)) {
            saveCurrentNumber(currentDisplayedNumber);
            updateNumberInListView();
            dialog.dismiss();
        }
    }

    private void updateNumberInListView() {
        // Example: 30 with unitString "min" gives "30 min".
        String numberLabel = Integer.toString(currentDisplayedNumber);
        if (unitString != null)
            numberLabel += " " + unitString;
        // The label is null until the first bind.
        if (currentSelectionLabel != null) {
            currentSelectionLabel.setText(numberLabel);
        }
    }

    /**
     * getPersistedFloat returns defaultNumber when nothing is stored yet.
     */
    protected int getCurrentValueToDisplay(float defaultNumber) {
        float internalNumber = getPersistedFloat(defaultNumber);
        return internalDisplayedUnitsConverter.convertToUserDisplayedUnits(internalNumber);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        FontUtils.recursivelySetCustomTypeface(holder.itemView, typeface);
        // called when the preference is displayed in the settings page
        currentDisplayedNumber = getCurrentValueToDisplay(defaultNumber);
        currentSelectionLabel = (TextView) holder.findViewById(R.id.current_selection);
        updateNumberInListView();
    }

    @Override
    public void onChanged(NumberPicker picker, int oldVal, int newVal) {
        this.currentDisplayedNumber = newVal;
    }

    protected boolean saveCurrentNumber(int number) {
        float internalUnitsNumber = internalDisplayedUnitsConverter.convertToInternalUnits(number);
        // persistFloat returns false, without storing, when the preference is not persistent.
        return persistFloat(internalUnitsNumber);
    }

    public void setUnitString(String unitString) {
        this.unitString = unitString;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
