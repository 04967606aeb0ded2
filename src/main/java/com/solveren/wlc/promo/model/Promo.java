/*
 * A built promo: its trigger, name, sale flag, prices and the element lists its builder assembled.
 */
package com.solveren.wlc.promo.model;

import com.solveren.wlc.promo.triggers.Trigger;

import java.util.ArrayList;
import java.util.List;

public class Promo {
    public final Trigger trigger;
    public final int nameResId;
    public final boolean isSale;
    /**
     * A new list filled from the builder's, so later withPrices calls on the builder leave this
     * promo's prices unchanged. The four element lists below are the builder's own list objects,
     * held by reference.
     */
    public final List<Price> prices = new ArrayList<>();
    public final List<Notification> notifications;
    public final List<SlideDown> slideDowns;
    public final List<OfferExplanation> offerExplanations;
    public final List<Banner> banners;

    public Promo(PromoBuilder builder) {
        this.trigger = builder.trigger;
        this.nameResId = builder.nameResId;
        this.isSale = builder.isSale;
        this.prices.addAll(builder.prices);

        this.notifications = builder.notifications;
        this.slideDowns = builder.slideDowns;
        this.offerExplanations = builder.offerExplanations;
        this.banners = builder.banners;
    }

}
