/*
 * Immutable holder for one portion-guide entry: a label string resource, an image drawable
 * resource and an intuitive-unit string resource, each an Android resource id set once in the
 * constructor.
 */
package com.solveren.foodlogging.portionguide;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class PortionSize {

    public final
    @StringRes
    int portionResId;
    public final
    @DrawableRes
    int imageResId;
    public final
    @StringRes
    int intuitiveUnitResId;

    public PortionSize(@StringRes int portionResId, @DrawableRes int imageResId, @StringRes int intuitiveUnitResId) {
        super();
        this.portionResId = portionResId;
        this.imageResId = imageResId;
        this.intuitiveUnitResId = intuitiveUnitResId;
    }

}
