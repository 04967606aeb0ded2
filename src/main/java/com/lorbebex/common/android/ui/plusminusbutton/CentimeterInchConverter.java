/*
 * Converts a float between the units shown to the user and the centimeters used internally, so a
 * plus-minus control can keep one internal unit. When imperial display is on, displayed values are
 * read as inches. When it is off, both directions return the value unchanged.
 */
package com.lorbebex.common.android.ui.plusminusbutton;

import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;

public class CentimeterInchConverter implements PlusMinusButton.InternalDisplayedUnitsConverter {

    /**
     * Fixed at construction, so one converter never switches between inch conversion and
     * pass-through.
     */
    private final boolean showImperialUnits;

    public CentimeterInchConverter(boolean showImperialUnits) {
        this.showImperialUnits = showImperialUnits;
    }

    @Override
    public float convertToInternalUnits(float userDisplayedUnits) {
        if (showImperialUnits) {
            return (float) DistanceConversionUtils.convertToCm(userDisplayedUnits, DistanceConversionUtils.UnitType.INCH).distance;
        } else {
            return userDisplayedUnits;
        }
    }

    @Override
    public float convertToUserDisplayedUnits(float internalUnits) {
        if (showImperialUnits) {
            return (float) DistanceConversionUtils.convertFromCm(internalUnits, DistanceConversionUtils.UnitType.INCH).distance;
        } else {
            return internalUnits;
        }
    }
}
