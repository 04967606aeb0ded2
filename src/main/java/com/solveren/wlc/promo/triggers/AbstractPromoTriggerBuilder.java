/*
 * Generic builder base; self() casts this to the subclass type, so chained setters keep returning
 * that subclass.
 */
package com.solveren.wlc.promo.triggers;

public abstract class AbstractPromoTriggerBuilder<TTriggerType extends Trigger, TSelf extends AbstractPromoTriggerBuilder<TTriggerType, TSelf>> {
    protected TSelf self() {
        return (TSelf) this;
    }

    public abstract TTriggerType build();
}
