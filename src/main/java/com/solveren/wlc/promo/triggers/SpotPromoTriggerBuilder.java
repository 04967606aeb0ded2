/*
 * Sets the spot promo window, moving the start to the beginning of its day and the end to the end
 * of its day so that whole days are included.
 */
package com.solveren.wlc.promo.triggers;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

public class SpotPromoTriggerBuilder extends BasePromoTriggerBuilder<SpotPromoTrigger, SpotPromoTriggerBuilder> {
    Calendar endDate;
    Calendar startDate;

    /**
     * A start and an end on the same date give a window of one full day.
     */
    public SpotPromoTriggerBuilder withEndDate(Calendar endDate) {
        this.endDate = DateUtils.getEndOfDay(endDate);
        return this;
    }

    public SpotPromoTriggerBuilder withStartDate(Calendar startDate) {
        this.startDate = DateUtils.getBeginningOfDay(startDate);
        return this;
    }

    @Override
    public SpotPromoTrigger build() {
        return new SpotPromoTrigger(this);
    }

    /**
     * String forms are parsed with SqlDateUtils and then go through the same day normalisation as
     * the Calendar forms.
     */
    public SpotPromoTriggerBuilder withEndDate(String endDate) {
        return withEndDate(SqlDateUtils.getCalendarDateFromString(endDate));
    }

    public SpotPromoTriggerBuilder withStartDate(String startDate) {
        return withStartDate(SqlDateUtils.getCalendarDateFromString(startDate));
    }
}
