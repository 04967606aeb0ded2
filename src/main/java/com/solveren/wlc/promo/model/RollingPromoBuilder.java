/*
 * Expands one rolling promotion into a list of Promo objects that share a name, prices and a
 * rolling trigger. Setters collect a first-time PromoBuilder, any number of randomly shown
 * PromoBuilders, the name resource, built prices and a built trigger. build() checks that all of
 * these are present, then configures and builds each PromoBuilder. The first-time instance is
 * gated by a FirstTimePromoActiveTrigger, and each random instance by a DcfBucketTrigger given its
 * position and the total count. Each of these is paired with the shared trigger in a
 * DateRangeLogicalAndTrigger.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.StringRes;

import com.solveren.wlc.promo.triggers.DateRangeLogicalAndTrigger;
import com.solveren.wlc.promo.triggers.DcfBucketTrigger;
import com.solveren.wlc.promo.triggers.FirstTimePromoActiveTrigger;
import com.solveren.wlc.promo.triggers.RollingPromoTrigger;
import com.solveren.wlc.promo.triggers.RollingPromoTriggerBuilder;
import com.solveren.wlc.promo.triggers.Trigger;
import com.lorbebex.common.utils.ValidationBuilder;

import java.util.ArrayList;
import java.util.List;

public class RollingPromoBuilder
{
    /**
     * Holds prices that are already built; withPrices replaces the contents rather than appending
     * to them.
     */
    private List<Price> prices = new ArrayList<Price>();
    private PromoBuilder rawFirstTimeRollingPromoBuilder;
    /**
     * Kept in insertion order, which fixes each instance's bucket index in build(); adding the
     * same builder twice gives it two entries.
     */
    private List<PromoBuilder> rawRandomRollingPromoBuilders = new ArrayList<PromoBuilder>();
    private int nameResId;
    private RollingPromoTrigger rollingPromoTrigger;

    /**
     * Checks every input build() needs, including that prices and the random list are non-empty,
     * before any PromoBuilder is modified.
     */
    private void validate()
    {
        new ValidationBuilder()
                .requires("Trigger is required", rollingPromoTrigger)
                .requiresResources("Name is required", nameResId)
                .requiresNonEmpty("Prices are required", prices)
                .requires("First time promo instance is required", rawFirstTimeRollingPromoBuilder)
                .requiresNonEmpty("List of randomly shown promo instances are required", rawRandomRollingPromoBuilders)
                .validate();
    }

    public List<Promo> build()
    {
        validate();

        List<Promo> promos = new ArrayList<Promo>();

        // The first-time promo always comes first in the returned list, followed by the random
        // ones in the order they were added.
        promos.add(rawFirstTimeRollingPromoBuilder
                .rollingPromotion(new DateRangeLogicalAndTrigger(
                        rollingPromoTrigger,
                        new Trigger[] {new FirstTimePromoActiveTrigger(nameResId)}
                ))
                .withName(nameResId)
                .withPrices(prices)
                .build()
        );

        // With three random builders, they receive buckets (0, 3), (1, 3) and (2, 3) in the order
        // they were added.
        int randomPromoShownCount = rawRandomRollingPromoBuilders.size();
        int randomPromoShownIndex = 0;
        for (PromoBuilder rawRandomRollingPromoBuilder : rawRandomRollingPromoBuilders)
        {
            promos.add(rawRandomRollingPromoBuilder
                    .rollingPromotion(new DateRangeLogicalAndTrigger(
                            rollingPromoTrigger,
                            new Trigger[] {new DcfBucketTrigger(randomPromoShownIndex, randomPromoShownCount)}
                    ))
                    .withName(nameResId)
                    .withPrices(prices)
                    .build()
            );

            randomPromoShownIndex++;
        }

        return promos;
    }

    public RollingPromoBuilder withFirstTimePromo(PromoBuilder firstTimePromoBuilder)
    {
        this.rawFirstTimeRollingPromoBuilder = firstTimePromoBuilder;
        return this;
    }

    public RollingPromoBuilder withName(@StringRes int nameResId)
    {
        this.nameResId = nameResId;
        return this;
    }

    public RollingPromoBuilder withPrices(PriceBuilder... priceBuilder)
    {
        prices.clear();
        for (PriceBuilder builder : priceBuilder)
        {
            prices.add(builder.build());
        }
        return this;
    }

    public RollingPromoBuilder withRandomlyShownPromo(PromoBuilder promoBuilder)
    {
        rawRandomRollingPromoBuilders.add(promoBuilder);
        return this;
    }

    public RollingPromoBuilder withTrigger(RollingPromoTriggerBuilder rollingPromoTriggerBuilder)
    {
        // Built at once, so later changes to the passed builder do not reach this rolling promo.
        this.rollingPromoTrigger = rollingPromoTriggerBuilder.build();
        return this;
    }
}
