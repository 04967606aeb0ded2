/*
 * Trigger that fires for every context and reads none of its fields.
 */
package com.solveren.wlc.promo.triggers;

public class AlwaysOnTrigger implements Trigger {
    @Override
    public boolean shouldTrigger(TriggerContext context) {
        return true;
    }
}
