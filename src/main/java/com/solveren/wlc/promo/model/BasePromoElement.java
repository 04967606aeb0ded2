/*
 * Common base for promo elements; it copies the key resource and the trigger from any element
 * builder at construction.
 */
package com.solveren.wlc.promo.model;

import com.solveren.wlc.promo.triggers.Trigger;

public class BasePromoElement {
    public final int keyResId;
    public final Trigger trigger;

    public BasePromoElement(BasePromoElementBuilder<?,?> builder) {
        this.keyResId = builder.keyResId;
        this.trigger = builder.trigger;
    }
}
