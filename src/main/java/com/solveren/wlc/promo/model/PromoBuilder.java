/*
 * Collects a promo's trigger, name, sale flag and prices, plus optional banner, notification,
 * offer-explanation and slide-down lists. The methods baseline, rollingPromotion and spotPromotion
 * each set the trigger together with isSale. Element lists are built from their builders at once.
 * build() checks for a trigger, a name and non-empty prices, and for sales also checks that the
 * trigger is a DateRangeTrigger, before creating the Promo.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.StringRes;

import com.solveren.wlc.promo.PromoUtils;
import com.solveren.wlc.promo.triggers.AlwaysOnTrigger;
import com.solveren.wlc.promo.triggers.DateRangeTrigger;
import com.solveren.wlc.promo.triggers.SimplePromoTriggerBuilder;
import com.solveren.wlc.promo.triggers.SpotPromoTriggerBuilder;
import com.solveren.wlc.promo.triggers.Trigger;
import com.lorbebex.common.utils.ValidationBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all the information for this promo (including its sub-promo elements)
 */
public class PromoBuilder {
    // Required (validated)
    boolean isSale;
    Trigger trigger;
    int nameResId;
    List<Price> prices;


    // Optional (no validations)
    List<Notification> notifications;
    List<SlideDown> slideDowns;
    List<OfferExplanation> offerExplanations;
    List<Banner> banners;

    /**
     * Every list starts empty rather than null, so a promo with no banners or notifications still
     * gets empty lists.
     */
    public PromoBuilder() {
        this.prices = new ArrayList<>();
        this.notifications = new ArrayList<>();
        this.slideDowns = new ArrayList<>();
        this.offerExplanations = new ArrayList<>();
        this.banners = new ArrayList<>();
    }

    /**
     * Baseline promos are not sales, so the DateRangeTrigger rule in validate does not apply to
     * them.
     */
    public PromoBuilder baseline() {
        this.trigger = new AlwaysOnTrigger();
        this.isSale = false;
        return this;
    }

    /**
     * Replaces rather than appends: withPrices(a, b) followed by withPrices(c) leaves only c.
     */
    public PromoBuilder withPrices(List<Price> prices) {
        this.prices.clear();
        this.prices.addAll(prices);
        return this;
    }

    public PromoBuilder baseline(SimplePromoTriggerBuilder builder) {
        this.trigger = builder.build();
        this.isSale = false;
        return this;
    }

    /**
     * Each PriceBuilder is built now, so later changes to those builders do not reach this promo.
     */
    public PromoBuilder withPrices(PriceBuilder... priceBuilders) {
        List<Price> result = new ArrayList<>(priceBuilders.length);
        for (PriceBuilder builder : priceBuilders) {
            result.add(builder.build());
        }

        return this.withPrices(result);
    }

    private void validate() {
        final ValidationBuilder validation = new ValidationBuilder()
            .requires("Trigger is required", this.trigger)
            .requiresResources("Name is required", this.nameResId)
            .requiresNonEmpty("Prices are required", this.prices);

        // Rolling and spot promotions set isSale, so their trigger must be a DateRangeTrigger. For
        // example, rollingPromotion with a trigger of another type passes the setter but fails
        // this rule at build time.
        if (this.isSale) {
            validation.requiresType("Trigger for sale promo must be of type DateRangeTrigger", this.trigger, DateRangeTrigger.class);
        }

        validation.validate();
    }

    public Promo build() {
        validate();
        return new Promo(this);
    }

    public PromoBuilder rollingPromotion(Trigger trigger) {
        this.trigger = trigger;
        this.isSale = true;
        return this;
    }

    /**
     * Assigns a new list and discards any banners set earlier; the other showFirstApplicable
     * methods behave the same way for their own lists.
     */
    public PromoBuilder showFirstApplicableBannerFrom(BannerBuilder... bannerBuilders) {
        banners = PromoUtils.buildAll(bannerBuilders);
        return this;
    }

    public PromoBuilder showFirstApplicableNotificationFrom(NotificationBuilder... notificationBuilders) {
        notifications = PromoUtils.buildAll(notificationBuilders);
        return this;
    }

    public PromoBuilder showFirstApplicableOfferExplanationFrom(OfferExplanationBuilder... offerExplanationBuilders) {
        offerExplanations = PromoUtils.buildAll(offerExplanationBuilders);
        return this;
    }

    public PromoBuilder showFirstApplicableSlideDownFrom(SlideDownBuilder... slideDownBuilders) {
        slideDowns = PromoUtils.buildAll(slideDownBuilders);
        return this;
    }

    public PromoBuilder spotPromotion(SpotPromoTriggerBuilder builder) {
        this.trigger = builder.build();
        this.isSale = true;
        return this;
    }

    public PromoBuilder withName(@StringRes int nameResId) {
        this.nameResId = nameResId;
        return this;
    }
}
