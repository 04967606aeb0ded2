/*
 * Collects resources for a slide-down promo element through chained setters and produces a
 * SlideDown once validation passes. The fields are package-private so the SlideDown constructor
 * can copy them directly, and resource ids that are never set stay 0.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.lorbebex.common.utils.ValidationBuilder;

public class SlideDownBuilder extends BasePromoElementBuilder<SlideDown, SlideDownBuilder>
{

    @StringRes
    int titleResId;

    @StringRes
    int textResId;

    @StringRes
    int buttonTextResId;

    @DrawableRes
    int iconResId;

    @LayoutRes
    int layoutResId;

    /**
     * Boxed so that a discount that was never set stays null, which keeps it distinct from an
     * explicit 0.
     */
    Integer discountPercent;

    @Override
    public SlideDown build()
    {
        // Runs the validation chain, including the layout-or-title rule added in startValidation,
        // before the element is created.
        validate();
        return new SlideDown(this);
    }

    @Override
    protected ValidationBuilder startValidation()
    {
        // Extends the base checks rather than replacing them, adding the rule that a SlideDown
        // needs a layout or a title resource.
        return super.startValidation()
                .requiresOneResource("Either a custom layout or a title is required",
                    layoutResId, titleResId);
    }

    public SlideDownBuilder withButtonText(@StringRes int buttonTextResId)
    {
        this.buttonTextResId = buttonTextResId;
        return this;
    }

    public SlideDownBuilder withDiscountPercent(int discountPercent)
    {
        this.discountPercent = discountPercent;
        return this;
    }

    public SlideDownBuilder withIcon(@DrawableRes int resId)
    {
        this.iconResId = resId;
        return this;
    }


    /**
     * Sets a custom layout for the slide down view.
     *
     * Either a custom layout or a title (see withTitle) is required.
     */
    public SlideDownBuilder withLayout(@LayoutRes int resId)
    {
        this.layoutResId = resId;
        return this;
    }


    public SlideDownBuilder withText(@StringRes int textResId)
    {
        this.textResId = textResId;
        return this;
    }

    public SlideDownBuilder withTitle(@StringRes int titleResId)
    {
        this.titleResId = titleResId;
        return this;
    }

}
