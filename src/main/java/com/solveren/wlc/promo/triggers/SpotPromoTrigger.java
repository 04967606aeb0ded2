/*
 * Adds a fixed start-and-end window, checked against the current date, on top of
 * BasePromoTrigger's checks. The same window is what the trigger reports as its date range through
 * getStartDate and getEndDate.
 */
package com.solveren.wlc.promo.triggers;

import com.solveren.common.utils.DateUtils;

import java.util.Calendar;

public class SpotPromoTrigger extends BasePromoTrigger implements DateRangeTrigger {

    private final Calendar startDate;
    private final Calendar endDate;

    protected SpotPromoTrigger(SpotPromoTriggerBuilder builder) {
        super(builder);
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
    }

    /**
     * With both dates null there is no window. An end without a start never passes. A start alone
     * passes from that instant onward. When both are set, DateUtils.isDateWithinRange decides.
     */
    private boolean isValidForStartAndEndDate(Calendar currentDate) {
        if(startDate == null && endDate == null) {
            return true;
        }

        if(startDate == null && endDate != null) {
            return false;
        }

        if (endDate == null && (currentDate.equals(startDate) || currentDate.after(startDate))) {
            return true;
        }

        if(DateUtils.isDateWithinRange(currentDate, startDate, endDate)) {
            return true;
        }

        return false;
    }

    @Override
    public Calendar getEndDate() {
        return endDate;
    }

    @Override
    public Calendar getStartDate() {
        return startDate;
    }

    @Override
    public boolean shouldTrigger(TriggerContext context) {
        // The base checks run first, so the date window is tested only for users who have already
        // passed them.
        if(!super.shouldTrigger(context)) {
            return false;
        }

        if(!isValidForStartAndEndDate(context.currentDate)) {
            return false;
        }

        return true;
    }
}
