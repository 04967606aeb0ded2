/*
 * Banner element holding a text resource and a last-day flag copied from a BannerBuilder, in
 * addition to the key and trigger.
 */
package com.solveren.wlc.promo.model;

public class Banner extends BasePromoElement {
    public final int textResId;
    public boolean isLastDay;

    public Banner(BannerBuilder builder) {
        super(builder);
        textResId = builder.textResId;
        isLastDay = builder.isLastDay;
    }
}
