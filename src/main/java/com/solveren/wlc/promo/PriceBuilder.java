/*
 * Fluent builder whose package-private fields are read directly by Price's constructor. build
 * validates the name and price text and then returns a Price.
 */
package com.solveren.wlc.promo;

import com.solveren.common.utils.StringUtils;

public class PriceBuilder {

    String name;
    String priceString;
    String strikeThroughPriceString;
    boolean isDefault;
    String promoCode;
    String productId;
    Price.PriceType priceType;

    public PriceBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public PriceBuilder withPriceString(String priceString) {
        this.priceString = priceString;
        return this;
    }

    public PriceBuilder withStrikeThroughPriceString(String strikeThroughPriceString) {
        this.strikeThroughPriceString = strikeThroughPriceString;
        return this;
    }

    public PriceBuilder setAsDefault() {
        this.isDefault = true;
        return this;
    }

    /**
     * Subscription and OneTimePayment both overwrite productId and priceType, so the last of them
     * called wins.
     */
    public PriceBuilder Subscription(String productId) {
        this.productId = productId;
        this.priceType = new Price.Subscription();
        return this;
    }

    public PriceBuilder OneTimePayment(String productId, int length) {
        this.productId = productId;
        this.priceType = new Price.OneTimePayment(length);
        return this;
    }

    public Price build() {
        validate();
        return new Price(this);
    }

    /**
     * Empty or missing price text and names are recorded as errors, not thrown, so build still
     * returns a Price. The product id and price type are not checked.
     */
    private void validate() {
        if (StringUtils.isEmpty(priceString)) {
            PromoSetBuilder.PromoSetValidation.addValidationError("There is no priceString");
        }
        if (StringUtils.isEmpty(name)) {
            PromoSetBuilder.PromoSetValidation.addValidationError("There is no name text");
        }
    }

}
