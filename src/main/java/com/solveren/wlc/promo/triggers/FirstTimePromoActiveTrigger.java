/*
 * Fires while the promo, looked up by its string resource name, has been recorded as shown fewer
 * than two times.
 */
package com.solveren.wlc.promo.triggers;

public class FirstTimePromoActiveTrigger implements Trigger {
    public final int promoNameResId;

    public FirstTimePromoActiveTrigger(int promoNameResId) {
        this.promoNameResId = promoNameResId;
    }

    @Override
    public boolean shouldTrigger(TriggerContext context) {
        String promoName = context.context.getString(promoNameResId);
        // A count of 1 still passes, so the promo can appear a second time.
        return context.shownPromos.getNumberOfTimesPromoHasBeenShown(promoName) < 2;
    }
}
