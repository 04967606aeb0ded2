/*
 * Shared builder state for promo elements: a key resource and a trigger. The fluent setters return
 * the concrete builder through self(), so chains keep subclass methods available. alwaysShown and
 * withDayOfSale both replace the trigger, so whichever is called last wins.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.StringRes;

import com.solveren.wlc.promo.AbstractPromoElementBuilder;
import com.solveren.wlc.promo.triggers.AlwaysOnTrigger;
import com.solveren.wlc.promo.triggers.OnDayOfSaleDateTrigger;
import com.solveren.wlc.promo.triggers.Trigger;
import com.lorbebex.common.utils.ValidationBuilder;

public abstract class BasePromoElementBuilder
        <TElementType extends BasePromoElement, TSelf extends AbstractPromoElementBuilder<TElementType, TSelf>>
        extends AbstractPromoElementBuilder<TElementType, TSelf> {
    int keyResId;
    Trigger trigger;

    public TSelf alwaysShown() {
        this.trigger = new AlwaysOnTrigger();
        return self();
    }

    @Override
    protected ValidationBuilder startValidation() {
        // Base rules that each subclass here extends through super.startValidation(): both key and
        // trigger must be set.
        return new ValidationBuilder()
                .requiresResources("Key is required", keyResId)
                .requires("A trigger is required.", trigger);
    }

    public TSelf withDayOfSale(int dayOfSale) {
        this.trigger = new OnDayOfSaleDateTrigger(dayOfSale);
        return self();
    }

    public TSelf withKey(@StringRes int keyResId) {
        this.keyResId = keyResId;
        return self();
    }
}
