/*
 * Contract the promo conditions implement: decide from a TriggerContext whether to fire.
 */
package com.solveren.wlc.promo.triggers;

public interface Trigger {
    boolean shouldTrigger(TriggerContext context);
}
