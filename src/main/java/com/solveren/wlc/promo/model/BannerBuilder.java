/*
 * Builds Banner elements. Validation requires a text resource on top of the inherited key and
 * trigger, while the last-day flag is optional and starts false.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.StringRes;

import com.lorbebex.common.utils.ValidationBuilder;

public class BannerBuilder extends BasePromoElementBuilder<Banner, BannerBuilder> {
    // Required (validated)
    int textResId;
    boolean isLastDay;

    public BannerBuilder() {
        super();
        isLastDay = false;
    }

    @Override
    public Banner build() {
        // Validation runs first; only then is the Banner created from this builder's current
        // fields.
        validate();
        return new Banner(this);
    }

    @Override
    protected ValidationBuilder startValidation() {
        // Chains onto the base rules, so key and trigger stay required alongside the text.
        return super.startValidation()
                .requiresResources("Text resource id is required", textResId);
    }

    public BannerBuilder withIsLastDay(boolean isLastDay) {
        this.isLastDay = isLastDay;
        return this;
    }

    public BannerBuilder withText(@StringRes int textResId) {
        this.textResId = textResId;
        return this;
    }
}
