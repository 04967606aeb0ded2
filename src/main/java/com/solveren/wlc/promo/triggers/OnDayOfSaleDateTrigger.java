/*
 * Fires on one given day number of the sale in progress, as computed by TriggerContext.
 */
package com.solveren.wlc.promo.triggers;

public class OnDayOfSaleDateTrigger implements Trigger {
    public final int dayOfSale;

    public OnDayOfSaleDateTrigger(int dayOfSale) {
        this.dayOfSale = dayOfSale;
    }

    @Override
    public boolean shouldTrigger(TriggerContext context) {
        // A null dayOfSale, meaning no sale covers the current date, never matches.
        return context.dayOfSale != null && context.dayOfSale == dayOfSale;
    }
}
