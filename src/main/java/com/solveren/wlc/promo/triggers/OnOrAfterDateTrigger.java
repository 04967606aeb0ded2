/*
 * Fires from the configured date's calendar day onward.
 */
package com.solveren.wlc.promo.triggers;

import com.solveren.common.utils.DateUtils;

import java.util.Calendar;

public class OnOrAfterDateTrigger implements Trigger {
    public final Calendar date;

    public OnOrAfterDateTrigger(Calendar date) {
        this.date = date;
    }

    @Override
    public boolean shouldTrigger(TriggerContext context) {
        // The same-day check admits times earlier on that day, which after() alone would reject.
        return DateUtils.isSameDay(context.currentDate, date) || context.currentDate.after(date);
    }
}
