/*
 * Collects the optional rolling promo settings; build() hands this builder to RollingPromoTrigger,
 * whose constructor reads these fields.
 */
package com.solveren.wlc.promo.triggers;

import com.solveren.common.utils.DateRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RollingPromoTriggerBuilder extends BasePromoTriggerBuilder<RollingPromoTrigger, RollingPromoTriggerBuilder> {
    /**
     * Null means no minimum. The built trigger counts the install day as day 1, so a value of 3
     * first passes two days after installation.
     */
    Integer minimumDaysSinceInstall;
    /**
     * Null turns the cooldown off; otherwise the built trigger blocks the span from one day to
     * this many plus one days after the latest sale's end.
     */
    Integer minimumDaysSinceLastSale;
    /**
     * The built trigger keeps a reference to this same list, so dates added after build() also
     * affect that trigger.
     */
    List<DateRange> blackoutDates = new ArrayList<>();
    /**
     * Must be set before getEndDate is called on the built trigger, which unboxes it; a length of
     * 1 makes the range end at the end of today.
     */
    Integer length;

    @Override
    public RollingPromoTrigger build() {
        return new RollingPromoTrigger(this);
    }

    public RollingPromoTriggerBuilder withBlackoutDates(Collection<DateRange> blackoutDates) {
        this.blackoutDates.addAll(blackoutDates);
        return this;
    }
    public RollingPromoTriggerBuilder withBlackoutDate(DateRange blackoutDate) {
        this.blackoutDates.add(blackoutDate);
        return this;
    }
    public RollingPromoTriggerBuilder withMinimumDaysSinceInstall(int minimumDaysSinceInstall) {
        this.minimumDaysSinceInstall = minimumDaysSinceInstall;
        return this;
    }

    public RollingPromoTriggerBuilder withMinimumDaysSinceLastSale(int minimumDaysSinceLastSale) {
        this.minimumDaysSinceLastSale = minimumDaysSinceLastSale;
        return this;
    }

    public RollingPromoTriggerBuilder withPromoLength(int lengthInDays) {

        this.length = lengthInDays;
        return this;
    }
}
