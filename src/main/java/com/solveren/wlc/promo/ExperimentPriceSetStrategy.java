/*
 * Contract for adding promos to a PromoSetBuilder supplied by the caller.
 */
package com.solveren.wlc.promo;

public interface ExperimentPriceSetStrategy {
    public void addPromos(PromoSetBuilder promos);
}
