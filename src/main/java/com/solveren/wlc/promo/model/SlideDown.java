/*
 * Immutable model for a slide-down promo element. It copies the title, text, button text, icon and
 * layout resources plus an optional discount from a SlideDownBuilder, on top of the base element
 * fields.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

public class SlideDown extends BasePromoElement
{

    @StringRes
    public final int titleResId;

    @StringRes
    public final int textResId;

    @StringRes
    public final int buttonTextResId;

    @DrawableRes
    public final int iconResId;

    @LayoutRes
    public final int layoutResId;

    /**
     * Null when the builder never had a discount set.
     */
    public final Integer discountPercent;

    public SlideDown(SlideDownBuilder builder)
    {
        super(builder);
        this.titleResId = builder.titleResId;
        this.textResId = builder.textResId;
        this.buttonTextResId = builder.buttonTextResId;
        this.iconResId = builder.iconResId;
        this.layoutResId = builder.layoutResId;
        this.discountPercent = builder.discountPercent;
    }

}
