/*
 * Builds the stride-length setting as a NumberPickerPreference whose stored value stays in meters
 * while the picker shows whole inches or centimeters. The constructor reads the imperial-units
 * flag once, creates the preference under UserSettings.KEY_STRIDE_LENGTH, then sets its range,
 * converter and labels according to that flag. UserSettings.getStrideLength reads the same key as
 * a float, defaulting to 1.0 meter.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;

import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

public class StrideLengthPicker {
    private Context context;
    /**
     * Captured once at construction, so later changes to the unit setting are not seen by this
     * instance; a new picker is needed to switch converters and labels.
     */
    private boolean useImperialUnits;
    private NumberPickerPreference numberPickerPreference;
    
    /**
     * Maps meters to a rounded whole number of inches for display, and inches back to meters for
     * storage. Because the displayed value is a rounded integer, a round trip can drift: if a
     * stored length converts to 39.37 inches, the picker shows 39, and saving 39 stores slightly
     * fewer meters than before.
     */
    private static class MeterInchesConverter implements NumberPickerPreference.InternalDisplayedUnitsConverter {
        @Override
        public int convertToUserDisplayedUnits(float valueInMeters) {
            return (int)Math.round(DistanceConversionUtils.convertFromMeters(valueInMeters, DistanceConversionUtils.UnitType.INCH));
        }
        
        @Override
        public float convertToInternalUnits(int valueInUserDisplayedUnits) {
            return (float)DistanceConversionUtils.convertToMeters(valueInUserDisplayedUnits, DistanceConversionUtils.UnitType.INCH);
        }
    }
    
    /**
     * Works like the inch converter but in centimeters, where rounding loses at most half a
     * centimeter; for example, a value converting to 74.6 cm is shown as 75.
     */
    private static class MeterCentimeterConverter implements NumberPickerPreference.InternalDisplayedUnitsConverter {
        @Override
        public int convertToUserDisplayedUnits(float valueInMeters) {
            return (int)Math.round(DistanceConversionUtils.convertFromMeters(valueInMeters, DistanceConversionUtils.UnitType.CENTIMETER));
        }
        
        @Override
        public float convertToInternalUnits(int valueInUserDisplayedUnits) {
            return (float)DistanceConversionUtils.convertToMeters(valueInUserDisplayedUnits, DistanceConversionUtils.UnitType.CENTIMETER);
        }
    }
  
    public StrideLengthPicker(Context context) {
        this.context = context;
        UserSettings userSettings = new UserSettings(context);
        // Must be set before initializeNumberPickerPreference runs, because both the converter and
        // the unit strings are chosen from it.
        useImperialUnits = userSettings.isDisplayingImperialUnits();
        // No attribute set is passed, so the key, range and labels all come from the calls below.
        numberPickerPreference = new NumberPickerPreference(context, null);
        numberPickerPreference.setKey(UserSettings.KEY_STRIDE_LENGTH);
        initializeNumberPickerPreference(numberPickerPreference);
    }
  
    public NumberPickerPreference getNumberPickerPreference() {
        return numberPickerPreference;
    }
    
    /**
     * The parameter shadows the field, so this method can configure any NumberPickerPreference,
     * not only the one built by the constructor. The range of 0.3 to 1.5 m and the 1.0 m default
     * are given in meters, and the converter decides how they appear on screen.
     */
    public void initializeNumberPickerPreference(NumberPickerPreference numberPickerPreference) {
        final NumberPickerPreference.InternalDisplayedUnitsConverter displayedInternalUnitsConverter;
        if (useImperialUnits) {
            displayedInternalUnitsConverter =  new MeterInchesConverter();
        } else {
            displayedInternalUnitsConverter = new MeterCentimeterConverter();           
        }
        
        numberPickerPreference.setNumberPickerParameters(UserSettings.MINIMUM_STRIDE_LENGTH_IN_METERS,
                                                         UserSettings.MAXIMUM_STRIDE_LENGTH_IN_METERS,
                                                         UserSettings.DEFAULT_STRIDE_LENGTH_IN_METERS,
                                                         displayedInternalUnitsConverter);     
        setUserSpecifiedUnitStrings(numberPickerPreference);
    }
    
    private void setUserSpecifiedUnitStrings(NumberPickerPreference numberPickerPreference) {
        final String numberPickerUnitString;
        final String numberPickerShortUnitString;
        if (useImperialUnits) {
            numberPickerUnitString = getString(R.string.settings_stride_length_unit_in);
            numberPickerShortUnitString = getString(R.string.settings_stride_length_unit_short_in);
        } else {
            numberPickerUnitString = getString(R.string.settings_stride_length_unit_cm);
            numberPickerShortUnitString = getString(R.string.settings_stride_length_unit_short_cm);
        }
        String listViewTitle = getString(R.string.settings_stride_length_title);
        // The dialog title format receives the list title and then the long unit name, in that
        // order; the short unit name goes to setUnitString instead.
        String dialogTitle = String.format(getString(R.string.settings_stride_length_dialog_title),
                                           listViewTitle,
                                           numberPickerUnitString);
        
        numberPickerPreference.setSummary(R.string.settings_stride_length_dialog_summary);
        numberPickerPreference.setDialogTitle(dialogTitle);
        numberPickerPreference.setTitle(listViewTitle);
        numberPickerPreference.setUnitString(numberPickerShortUnitString);
    }
    
    private String getString(int resId) {
        return context.getString(resId);
    }    
}
