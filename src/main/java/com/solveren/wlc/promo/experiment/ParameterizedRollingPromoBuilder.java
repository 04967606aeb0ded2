/*
 * Assembles a rolling-promo builder from a name, one or more prices, an optional experiment and a
 * factory that supplies sub-promos. The setters only store values. build() validates them and
 * creates a rolling trigger with fixed blackout ranges and day thresholds. It targets that trigger
 * at the experiment when one is set, then chains the factory's first-time promo and three random
 * promos onto a RollingPromoBuilder.
 */
package com.solveren.wlc.promo.experiment;

import androidx.annotation.StringRes;

import com.solveren.common.utils.DateRange;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.RollingPromosFactory;
import com.solveren.wlc.promo.model.PriceBuilder;
import com.solveren.wlc.promo.model.RollingPromoBuilder;
import com.solveren.wlc.promo.triggers.RollingPromoTriggerBuilder;
import com.lorbebex.common.utils.ValidationBuilder;
import com.lorbebex.noomserver.shared.Experiment;

import java.util.Arrays;
import java.util.List;

public class ParameterizedRollingPromoBuilder {
    /**
     * Blackout ranges given to every trigger this class builds; Arrays.asList returns a fixed-size
     * list, so add or remove on it throws UnsupportedOperationException.
     */
    public static final List<DateRange> ROLLING_PROMO_BLACKOUT_DATES = Arrays.asList(
            new DateRange("2014-11-17", "2014-11-29"));

    private RollingPromosFactory rollingPromosFactory;

    @StringRes
    private Integer promoName;

    private PriceBuilder[] promoPrices;
    private Experiment promoExperiment;

    public RollingPromoBuilder build() {
        // Runs first, so the required fields are checked before the factory or the trigger chain
        // is used.
        validate();
        RollingPromoTriggerBuilder trigger = Promos.RollingPromotionTrigger()
                .withBlackoutDates(ROLLING_PROMO_BLACKOUT_DATES)
                .withPromoLength(3)
                .withMinimumDaysSinceInstall(9)
                .withMinimumDaysSinceLastSale(28);

        // With no experiment set, the trigger gets no experiment targeting at all.
        if (promoExperiment != null) {
            trigger.targetExperiments(promoExperiment);
        }

        return Promos.RollingPromo()
                .withTrigger(trigger)
                .withName(promoName)
                .withPrices(promoPrices)
                .withFirstTimePromo(rollingPromosFactory.getFirstTimeRollingPromo())
                .withRandomlyShownPromo(rollingPromosFactory.getFirstRandomRollingPromo())
                .withRandomlyShownPromo(rollingPromosFactory.getSecondRandomRollingPromo())
                .withRandomlyShownPromo(rollingPromosFactory.getThirdRandomRollingPromo());
    }

    public ParameterizedRollingPromoBuilder withPromoExperiment(Experiment promoExperiment) {
        this.promoExperiment = promoExperiment;
        return this;
    }

    public ParameterizedRollingPromoBuilder withPromoName(@StringRes Integer promoName) {
        this.promoName = promoName;
        return this;
    }

    /**
     * The varargs array is stored as passed; a call with no arguments stores an empty array, which
     * validate rejects as "must be non-empty".
     */
    public ParameterizedRollingPromoBuilder withPromoPrices(PriceBuilder... promoPrices) {
        this.promoPrices = promoPrices;
        return this;
    }

    public ParameterizedRollingPromoBuilder withRollingPromosFactory(RollingPromosFactory rollingPromosFactory) {
        this.rollingPromosFactory = rollingPromosFactory;
        return this;
    }

    /**
     * promoExperiment is not checked here because it is optional.
     */
    private void validate() {
        new ValidationBuilder()
                .requiresResources("promoName is required", promoName)
                .requiresOne("promoPrices must be non-empty", promoPrices)
                .requires("rollingPromosFactory is required.", rollingPromosFactory)
                .validate();
    }
}
