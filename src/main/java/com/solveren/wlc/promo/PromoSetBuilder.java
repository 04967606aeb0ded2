/*
 * Collects built Promo objects into one list and then passes itself to the Promos constructor. It
 * accepts ready promos, single promo builders, and rolling builders that expand into several
 * promos.
 */
package com.solveren.wlc.promo;

import android.util.Log;

import com.solveren.wlc.promo.model.Promo;
import com.solveren.wlc.promo.model.PromoBuilder;
import com.solveren.wlc.promo.model.RollingPromoBuilder;

import java.util.ArrayList;
import java.util.List;

public class PromoSetBuilder {

    /**
     * Problems found while the promo elements are built. Building goes on; each problem is
     * logged.
     */
    public static class PromoSetValidation {
        /**
         * Warnings are logged under this tag and nothing is thrown, so a validation error does not
         * stop the build.
         */
        private static final String TAG = "PromoSetValidation";

        public static void addValidationError(String error) {
            Log.w(TAG, error);
        }
    }

    /**
     * Keeps promos in insertion order and accepts duplicates.
     */
    List<Promo> promos;

    {
        promos = new ArrayList<>();
    }

    public PromoSetBuilder addPromo(Promo promo) {
        promos.add(promo);
        return this;
    }

    /**
     * Builds the promo right away and adds the result in the same way as a ready promo.
     */
    public PromoSetBuilder addPromo(PromoBuilder promoBuilder) {
        return addPromo(promoBuilder.build());
    }

    /**
     * Appends every promo that the rolling builder produces, in iteration order, after the ones
     * already added.
     */
    public PromoSetBuilder addRollingPromo(RollingPromoBuilder promoBuilder) {
        for( Promo promo : promoBuilder.build() ) {
            addPromo(promo);
        }
        return this;
    }

    public Promos build() {
        return new Promos(this);
    }

}
