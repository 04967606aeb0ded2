/*
 * Builds a number-picker preference for stride length, stored under KEY_STRIDE_LENGTH in meters
 * while the picker shows whole inches or centimeters. The unit is chosen once in the constructor
 * from the imperial-units setting. It decides both the converter and the title and unit strings,
 * so an existing instance does not follow later changes to that setting. Bounds and default come
 * from UserSettings: 0.3 to 1.5 meters, default 1.0 meter.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;

import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

public class StrideLengthPicker {
    private Context context;
    private NumberPickerPreference numberPickerPreference;
    /**
     * Snapshot of the setting taken at construction.
     */
    private boolean useImperialUnits;

    public StrideLengthPicker(Context context) {
        this.context = context;
        this.useImperialUnits = new UserSettings(context).isDisplayingImperialUnits();

        this.numberPickerPreference = new NumberPickerPreference(context, null);
        numberPickerPreference.setKey(UserSettings.KEY_STRIDE_LENGTH);

        initializeNumberPickerPreference(numberPickerPreference);
    }

    private String getString(int resId) { return context.getString(resId); }

    private void setUserSpecifiedUnitStrings(NumberPickerPreference pickerPreference) {
        String strideLengthUnits;
        String strideLengthUnitsShort;

        if (this.useImperialUnits) {
            strideLengthUnits = getString(R.string.settings_stride_length_unit_in);
            strideLengthUnitsShort = getString(R.string.settings_stride_length_unit_short_in);
        }
        else {
            strideLengthUnits = getString(R.string.settings_stride_length_unit_cm);
            strideLengthUnitsShort = getString(R.string.settings_stride_length_unit_short_cm);
        }

        String title = getString(R.string.settings_stride_length_title);
        // The format string receives the title and then the long unit name, so the resource needs
        // two placeholders in that order.
        String dialogTitle = String.format(getString(R.string.settings_stride_length_dialog_title),
                title, strideLengthUnits);
        pickerPreference.setSummary(R.string.settings_stride_length_dialog_summary);
        pickerPreference.setDialogTitle(dialogTitle);
        pickerPreference.setTitle(title);
        pickerPreference.setUnitString(strideLengthUnitsShort);
    }

    public NumberPickerPreference getNumberPickerPreference() {
        return numberPickerPreference;
    }

    /**
     * Public, so it can set up another picker preference too, using this instance's unit choice
     * rather than anything on that picker.
     */
    public void initializeNumberPickerPreference(NumberPickerPreference pickerPreference) {
        NumberPickerPreference.InternalDisplayedUnitsConverter converter;
        if (this.useImperialUnits) {
            converter = new MeterInchesConverter();
        } else {
            converter = new MeterCentimeterConverter();
        }
        // Bounds and default are passed in meters and the converter maps them for display: in
        // centimeters 0.3, 1.0 and 1.5 meters show as 30, 100 and 150; in inches they show as 12,
        // 39 and 59.
        pickerPreference.setNumberPickerParameters(UserSettings.MINIMUM_STRIDE_LENGTH_IN_METERS,
                UserSettings.MAXIMUM_STRIDE_LENGTH_IN_METERS, UserSettings.DEFAULT_STRIDE_LENGTH_IN_METERS,
                converter);
        setUserSpecifiedUnitStrings(pickerPreference);
    }


    private static class MeterInchesConverter implements NumberPickerPreference.InternalDisplayedUnitsConverter {

        @Override
        public float convertToInternalUnits(int displayedValue) {
            // Converts a whole number of inches to meters, narrowed from double to float.
            return (float) DistanceConversionUtils.convertToMeters(displayedValue, DistanceConversionUtils.UnitType.INCH);
        }

        /**
         * Rounding keeps round trips stable: 39 inches become about 0.99 meters and convert back
         * to 39.
         */
        @Override
        public int convertToUserDisplayedUnits(float internalValue) {
            // round to nearest inch
            return (int) Math.round(
                    DistanceConversionUtils.convertFromMeters(internalValue, DistanceConversionUtils.UnitType.INCH));
        }
    }

    private static class MeterCentimeterConverter implements NumberPickerPreference.InternalDisplayedUnitsConverter {

        @Override
        public float convertToInternalUnits(int displayedValue) {
            // Converts whole centimeters to meters, narrowed to float, so 100 becomes 1.0.
            return (float) DistanceConversionUtils.convertToMeters(displayedValue, DistanceConversionUtils.UnitType.CENTIMETER);
        }

        /**
         * Math.round on a double returns a long, which is cast to int; 1.0 meter gives 100.
         */
        @Override
        public int convertToUserDisplayedUnits(float internalValue) {
            return (int) Math.round(
                    DistanceConversionUtils.convertFromMeters(internalValue,
                            DistanceConversionUtils.UnitType.CENTIMETER));
        }
    }
}
