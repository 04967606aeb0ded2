/*
 * Builds a plain BasePromoTrigger from the shared builder settings alone, with no extra date
 * rules.
 */
package com.solveren.wlc.promo.triggers;

public class SimplePromoTriggerBuilder extends BasePromoTriggerBuilder<BasePromoTrigger, SimplePromoTriggerBuilder> {
    @Override
    public BasePromoTrigger build() {
        return new BasePromoTrigger(this);
    }
}
