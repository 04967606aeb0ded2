/*
 * Fluent collector for one Price. Subscription sets the SKU, and the with methods set string
 * resources, the purchase program and the promo flag, each returning this for chaining. build()
 * constructs the Price without any checks.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.StringRes;

import com.solveren.wlc.upsell.purchase.PurchaseProgram;
import com.lorbebex.payment.googleplay.Sku;

public class PriceBuilder {
    // TODO Required. Validation to be added
    Sku sku;
    @StringRes int nameResId;
    @StringRes int priceResId;
    @StringRes int markupPriceResId;

    // Optional. Validation not required
    @StringRes int strikeThroughPriceResId;
    PurchaseProgram purchaseProgram;

    /**
     * Defaults to false; the structured-programs baseline prices rely on that default by never
     * setting it.
     */
    boolean isPromo;

    /**
     * Promos.Subscription calls this on a fresh builder, so price chains normally start here.
     */
    public PriceBuilder Subscription(Sku sku) {
        this.sku = sku;
        return this;
    }

    /**
     * Nothing is checked here, but Price reads the SKU's curriculum, so a builder without
     * Subscription fails inside the Price constructor.
     */
    public Price build() {
        // No validations
        return new Price(this);
    }

    public PriceBuilder withIsPromo(boolean isPromo) {
        this.isPromo = isPromo;
        return this;
    }

    public PriceBuilder withMarkupPriceString(@StringRes int markupPriceResId) {
        this.markupPriceResId = markupPriceResId;
        return this;
    }

    public PriceBuilder withName(@StringRes int nameResId) {
        this.nameResId = nameResId;
        return this;
    }

    public PriceBuilder withPriceString(@StringRes int priceResId) {
        this.priceResId = priceResId;
        return this;
    }

    public PriceBuilder withPurchaseProgram(PurchaseProgram purchaseProgram) {
        this.purchaseProgram = purchaseProgram;
        return this;
    }

    public PriceBuilder withStrikeThroughPriceString(@StringRes int strikeThroughPriceResId) {
        this.strikeThroughPriceResId = strikeThroughPriceResId;
        return this;
    }
}
