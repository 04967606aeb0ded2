/*
 * Describes one price option. Name, price text and strike-through price text are wrapped in
 * TextResources, alongside a default flag, a promo code, a product id and a PriceType. The
 * PriceType maps the option to ProductType.subs for Subscription or ProductType.inapp for
 * OneTimePayment, and OneTimePayment also carries its length in months.
 */
package com.solveren.wlc.promo;

import com.lorbebex.payment.googleplay.GooglePlayPurchaseConstants.ProductType;

import java.io.Serializable;

public class Price implements Serializable {

    private final TextResource name = new TextResource();
    private final TextResource priceString = new TextResource();
    private final TextResource strikeThroughPriceString = new TextResource();
    private final boolean isDefault;
    protected final String promoCode;
    private final String productId;
    private final PriceType priceType;

    public Price(PriceBuilder builder) {
        this.name.setString(builder.name);
        this.priceString.setString(builder.priceString);
        this.strikeThroughPriceString.setString(builder.strikeThroughPriceString);
        this.isDefault = builder.isDefault;
        this.promoCode = builder.promoCode;
        this.productId = builder.productId;
        this.priceType = builder.priceType;

    }

    public TextResource getName() {
        return name;
    }

    public TextResource getPriceString() {
        return priceString;
    }

    public TextResource getStrikeThroughPriceString() {
        return strikeThroughPriceString;
    }

    public boolean getIsDefault() { return isDefault; }

    public String getPromoCode() { return promoCode; }

    public String getProductId() {
        return productId;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    /**
     * Delegates to priceType, so if neither Subscription nor OneTimePayment was chosen on the
     * builder, priceType is null and this call throws NullPointerException.
     */
    public ProductType getProductType() {
        return priceType.getProductType();
    }

    public static class PriceType implements Serializable {
        private final ProductType productType;

        public PriceType(ProductType productType) {
            this.productType = productType;
        }

        public ProductType getProductType() {
            return productType;
        }
    }

    /**
     * Package-private, unlike OneTimePayment, so code outside this package can only get one
     * through PriceBuilder.Subscription.
     */
    static class Subscription extends PriceType {
        public Subscription () {
            super(ProductType.subs);
        }
    }

    public static class OneTimePayment extends PriceType {
        private final int lengthInMonths;

        public OneTimePayment(int length) {
            super(ProductType.inapp);
            this.lengthInMonths = length;
        }

        public int getLengthInMonths() { return lengthInMonths; }
    }
}
