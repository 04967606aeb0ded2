/*
 * Pairs a promo with the trigger context captured for it. For each of the four element kinds
 * (banner, notification, offer explanation, slide-down), it picks the first element in the promo's
 * list whose trigger fires under that context.
 */
package com.solveren.wlc.promo;

import com.solveren.wlc.promo.model.Banner;
import com.solveren.wlc.promo.model.BasePromoElement;
import com.solveren.wlc.promo.model.Notification;
import com.solveren.wlc.promo.model.OfferExplanation;
import com.solveren.wlc.promo.model.Promo;
import com.solveren.wlc.promo.model.SlideDown;
import com.solveren.wlc.promo.triggers.TriggerContext;

import java.util.List;

public class CurrentPromo {
    public final Promo promo;
    public final TriggerContext triggerContext;

    /**
     * Both fields are final and stored as given, so each getter evaluates the triggers again on
     * every call, against the same captured context.
     */
    public CurrentPromo(Promo promo, TriggerContext triggerContext) {
        this.promo = promo;
        this.triggerContext = triggerContext;
    }

    /**
     * Scans in list order, so when several triggers fire, the earliest element wins. An empty
     * list, or a list where no trigger fires, gives null, and each getter passes that null
     * straight to its caller.
     */
    private <TElementType extends BasePromoElement> TElementType getFirstApplicableElement(List<TElementType> elements, TriggerContext triggerContext) {
        for( TElementType element : elements ) {
            if( element.trigger.shouldTrigger(triggerContext) ) {
                return element;
            }
        }
        return null;
    }

    public Banner getCurrentBanner() {
        return getFirstApplicableElement(promo.banners, triggerContext);
    }

    public Notification getCurrentNotification() {
        return getFirstApplicableElement(promo.notifications, triggerContext);
    }

    public OfferExplanation getCurrentOfferExplanation() {
        return getFirstApplicableElement(promo.offerExplanations, triggerContext);
    }

    public SlideDown getCurrentSlideDown() {
        return getFirstApplicableElement(promo.slideDowns, triggerContext);
    }

}
