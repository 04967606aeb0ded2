/*
 * Holds three resource ids that describe one portion-guide row: a label string, a drawable and a
 * second string. All three fields are final and set only by the constructor.
 */
package com.solveren.android.foodlogging.portionguide;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class PortionSize
{
    public final int portionResId;
    public final int imageResId;
    public final int intuitiveUnitResId;

    public PortionSize(@StringRes int portionResId, @DrawableRes int imageResId, @StringRes int intuitiveUnitResId) {
        this.portionResId = portionResId;
        this.imageResId = imageResId;
        this.intuitiveUnitResId = intuitiveUnitResId;
    }
}
