/*
 * Immutable holder for one carousel page: image, optional title and description resource IDs, plus
 * a tag string passed through unchanged.
 */
package com.solveren.wlc.upsell.purchase;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class PurchaseDetailTestimonial {
    @DrawableRes
    public final int imageResId;

    @StringRes
    public final int titleResId;

    @StringRes
    public final int descriptionResId;
    
    public final String flurryEventTag;

    public PurchaseDetailTestimonial(
            @DrawableRes int imageResId,
            @StringRes int titleResId,
            @StringRes int descriptionResId,
            String flurryEventTag) {

        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.flurryEventTag = flurryEventTag;
    }

    /**
     * Builds a page without a title. The -1 marks the missing title, and the adapter hides the
     * title view for any value not above zero.
     */
    public PurchaseDetailTestimonial(
            @DrawableRes int imageResId,
            @StringRes int descriptionResId,
            String flurryEventTag) {

        this.imageResId = imageResId;
        this.descriptionResId = descriptionResId;
        this.titleResId = -1;
        this.flurryEventTag = flurryEventTag;
    }
}
