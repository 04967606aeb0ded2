/*
 * Base class for fluent promo element builders. TSelf lets subclass setters return their own type
 * through self(), and validate() runs the checks that a subclass assembles in startValidation().
 */
package com.solveren.wlc.promo;

import com.lorbebex.common.utils.ValidationBuilder;

public abstract class AbstractPromoElementBuilder<TElementType, TSelf extends AbstractPromoElementBuilder<TElementType, TSelf>> {

    public abstract TElementType build();

    @SuppressWarnings( "unchecked" )
    protected TSelf self() {
        return (TSelf)this;
    }

    protected abstract ValidationBuilder startValidation();

    public void validate() {
        ValidationBuilder vb = startValidation();
        vb.validate();
    }

}
