/*
 * Builds OfferExplanation elements on top of the inherited key and trigger. Every field is
 * optional except that validation needs either a custom layout or a title. The setters store raw
 * resource ids; any left unset stay 0 and the discount stays null. build() copies all of them into
 * the element.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.lorbebex.common.utils.ValidationBuilder;

// TODO Guard against invalid configurations (e.g., either all or no layout params are present)
public class OfferExplanationBuilder extends BasePromoElementBuilder<OfferExplanation, OfferExplanationBuilder> {
    @LayoutRes int layoutResId;

    @DrawableRes int illustrationResId;
    @StringRes int titleResId;
    @StringRes int subtitleResId;
    @StringRes int descriptionResId;
    @StringRes int buyButtonResId;
    @StringRes int stayFreeButtonResId;

    /**
     * Boxed so that an unset discount is null rather than 0; only withDiscountPercent sets it.
     */
    Integer discountPercent;

    @Override
    public OfferExplanation build() {
        validate();
        return new OfferExplanation(this);
    }

    @Override
    protected ValidationBuilder startValidation() {
        // requiresOneResource accepts either id: a builder with only withLayout, or with only
        // withTitle, passes this rule, while one with neither fails it.
        return super.startValidation()
                .requiresOneResource("Either a custom layout or a title is required",
                        layoutResId, titleResId);
    }

    public OfferExplanationBuilder withBuyButton(@StringRes int buyButtonResId) {
        this.buyButtonResId = buyButtonResId;
        return this;
    }

    public OfferExplanationBuilder withDescription(@StringRes int descriptionResId) {
        this.descriptionResId = descriptionResId;
        return this;
    }

    /**
     * The int is autoboxed and has no range check, so any value, negative or above 100, is stored
     * as given.
     */
    public OfferExplanationBuilder withDiscountPercent(int percent) {
        this.discountPercent = percent;
        return this;
    }

    public OfferExplanationBuilder withIllustration(@DrawableRes int illustrationResId) {
        this.illustrationResId = illustrationResId;
        return this;
    }

    public OfferExplanationBuilder withLayout(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }

    public OfferExplanationBuilder withStayFreeButton(@StringRes int stayFreeButtonResId) {
        this.stayFreeButtonResId = stayFreeButtonResId;
        return this;
    }

    public OfferExplanationBuilder withSubtitle(@StringRes int subtitleResId) {
        this.subtitleResId = subtitleResId;
        return this;
    }

    public OfferExplanationBuilder withTitle(@StringRes int titleResId) {
        this.titleResId = titleResId;
        return this;
    }
}
