/*
 * Lists the three weight units, binds each to an Android string resource holding its abbreviation,
 * and maps between units and those localized strings in both directions. getWeightUnitStrings
 * builds a display list from the abbreviations, and unitTypeFromString turns a chosen string back
 * into a unit, so both depend on the same resources.
 */
package com.lorbebex.common.unitConversion;

import android.content.Context;

import com.solveren.android.common.R;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

public enum WeightUnitType {
    KILOGRAMS(R.string.unit_kg),
    POUNDS(R.string.unit_lbs),
	STONES(R.string.unit_sts);

    private int abbreviatedUnitStringResId;

    private WeightUnitType(int abbreviatedUnitStringResId) {
        this.abbreviatedUnitStringResId = abbreviatedUnitStringResId;
    }


    /**
     * Returns the localized abbreviated unit string for the given unit of measurement.
     * @return the abbreviated unit string representation.
     */
    public static String getAbbreviatedUnitStringForUnitType(Context ctx, WeightUnitType unitType) {
        return ctx.getString(unitType.getAbbreviatedUnitStringResId());
    }

    public static ArrayList<CharSequence> getWeightUnitStrings(Context context, boolean includeStones) {
		// Capacity 3 fits the largest case; the order is kilograms, pounds, then stones only when
		// includeStones is set.
		ArrayList<CharSequence> values = new ArrayList<CharSequence>(3); 

		values.add(getAbbreviatedUnitStringForUnitType(context, KILOGRAMS));
		values.add(getAbbreviatedUnitStringForUnitType(context, POUNDS));

		if (includeStones) {
			values.add(getAbbreviatedUnitStringForUnitType(context, STONES));
		}
		
		return values;
    }

    public int getAbbreviatedUnitStringResId() {
        return abbreviatedUnitStringResId;
    }

    public static WeightUnitType unitTypeFromString(Context ctx, String unitString) {
        if (unitString.equals(ctx.getString(R.string.unit_kg))) {
            return KILOGRAMS;
        } else if (unitString.endsWith(ctx.getString(R.string.unit_lbs))) {
            return POUNDS;
        } else {
            DebugUtils.assertTrue(unitString.equals(ctx.getString(R.string.unit_sts)));
            return STONES;
        }
    }
}
