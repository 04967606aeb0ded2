package com.lorbebex.common.android.ui.plusminusbutton;

import com.lorbebex.common.unitConversion.WeightConversionUtils;

/**
 * Converts between kilograms stored internally and the shown value. The shown value is pounds
 * when imperial is on, otherwise the same kilograms unchanged.
 */
public class KilogramPoundConverter implements PlusMinusButton.InternalDisplayedUnitsConverter {

    private final boolean showImperialUnits;

    public KilogramPoundConverter(boolean showImperialUnits) {
        this.showImperialUnits = showImperialUnits;
    }

    @Override
    public float convertToInternalUnits(float userDisplayedUnits) {
        return showImperialUnits ? WeightConversionUtils.convertPoundsToKilograms(userDisplayedUnits) : userDisplayedUnits;
    }

    @Override
    public float convertToUserDisplayedUnits(float internalUnits) {
        return showImperialUnits ? WeightConversionUtils.convertKilogramsToPounds(internalUnits) : internalUnits;
    }
}
