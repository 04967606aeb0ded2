package com.solveren.wlc.promo.triggers;

import com.solveren.common.utils.DateRange;
import com.solveren.common.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

/**
 * A promo window that starts today, gated by blackout ranges, a cooldown after the last sale and
 * install age.
 */
public class RollingPromoTrigger extends BasePromoTrigger implements DateRangeTrigger {

    private final Integer minimumDaysSinceInstall;
    private final Integer minimumDaysSinceLastSale;
    private final List<DateRange> blackoutDates;
    private final Integer length;

    protected RollingPromoTrigger(RollingPromoTriggerBuilder builder) {
        super(builder);
        this.minimumDaysSinceInstall = builder.minimumDaysSinceInstall;
        this.minimumDaysSinceLastSale = builder.minimumDaysSinceLastSale;
        this.blackoutDates = builder.blackoutDates;
        this.length = builder.length;
    }

    private boolean isInBlackoutWindow(Calendar date) {
        // No list means no blackout ranges.
        if(this.blackoutDates == null) {
            return false;
        }

        for(DateRange blackoutDate : blackoutDates) {
            if(blackoutDate.isInRange(date)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks that the current date is not within the cooldown window that follows the last sale.
     * The window starts the day after the last sale's end and is minimumDaysSinceLastSale + 1 days long.
     * @param currentDate current date
     * @param lastSaleEnd last sale end date
     * @return true if past the minimum days since the last sale. False otherwise.
     */
    private boolean isPastMinimumDaysSinceLastSale(Calendar currentDate, Calendar lastSaleEnd) {
        //if no days since last sale were set or if no sale was ever set, we do not need to follow up on this
        if(minimumDaysSinceLastSale == null || lastSaleEnd == null) {
            return true;
        }

        // A sale that has not ended yet does not block the promo
        if(lastSaleEnd.after(currentDate)) {
            return true;
        }

        // Example: sale ends on day 10 with a minimum of 3; the blocked range runs from day 11 to
        // day 14.
        return !(new DateRange(DateUtils.getShiftedByDays(lastSaleEnd, 1), DateUtils.getShiftedByDays(lastSaleEnd, minimumDaysSinceLastSale + 1)).isInRange(
                currentDate));
    }

    private boolean isValidForDate(Calendar currentDate, DateRange latestSale) {
        if (isInBlackoutWindow(currentDate)) {
            return false;
        }

        // Not valid before the latest sale has started
        if(latestSale != null && currentDate.before(latestSale.start)) {
            return false;
        }

        // The cooldown applies only when a latest sale exists.
        if (!(latestSale == null || isPastMinimumDaysSinceLastSale(currentDate, latestSale.end))){
            return false;
        }

        return true;

    }

    private boolean isValidForInstallationDate(Calendar currentDate, Calendar installationDate) {
        // The +1 counts the install day as day 1, so an install yesterday gives 2.
        int daysSinceInstall = DateUtils.getDayDifference(installationDate, currentDate) + 1;
        if (!(minimumDaysSinceInstall == null || daysSinceInstall >= minimumDaysSinceInstall)) {
            return false;
        }

        return true;
    }

    @Override
    public Calendar getEndDate() {
        // The window is length days starting today: length 7 ends at the end of the sixth day
        // after today. length must be set, or unboxing it throws.
        return DateUtils.getEndOfDay(DateUtils.getShiftedByDays(Calendar.getInstance(), length -1));
    }

    @Override
    public Calendar getStartDate() {
        return DateUtils.getBeginningOfDay(Calendar.getInstance());
    }

    @Override
    public boolean shouldTrigger(TriggerContext context) {
        // Base checks run first, so rolling checks can only narrow their result.
        if(!super.shouldTrigger(context)) {
            return false;
        }

        if(!isValidForDate(context.currentDate, context.latestSale)){
            return false;
        }

        if(!isValidForInstallationDate(context.currentDate, context.installationDate)) {
            return false;
        }

        return true;
    }
}
