package com.solveren.wlc.promo.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * Offer explanation element. Resource ids that were never set stay 0, and discountPercent stays
 * null.
 */
public class OfferExplanation extends BasePromoElement {
    /*
     * Default behavior will be to show a generic layout with the parameters being used.
     * A custom layout may be provided for more complex formats.
     */
    @LayoutRes public final int layoutResId;

    @DrawableRes public final int illustrationResId;
    @StringRes public final int titleResId;
    @StringRes public final int subtitleResId;
    @StringRes public final int descriptionResId;
    @StringRes public final int buyButtonResId;
    @StringRes public final int stayFreeButtonResId;

    /**
     * Boxed, so null means no discount was given and stays distinct from an explicit 0 percent.
     */
    public final Integer discountPercent;

    public OfferExplanation(OfferExplanationBuilder builder) {
        super(builder);
        this.layoutResId = builder.layoutResId;
        this.illustrationResId = builder.illustrationResId;
        this.titleResId = builder.titleResId;
        this.subtitleResId = builder.subtitleResId;
        this.descriptionResId = builder.descriptionResId;
        this.buyButtonResId = builder.buyButtonResId;
        this.stayFreeButtonResId = builder.stayFreeButtonResId;
        this.discountPercent = builder.discountPercent;
    }
}
