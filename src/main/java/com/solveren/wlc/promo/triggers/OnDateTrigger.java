/*
 * Fires only when the current date falls on the same calendar day as the configured date, as
 * DateUtils.isSameDay decides.
 */
package com.solveren.wlc.promo.triggers;

import com.solveren.common.utils.DateUtils;

import java.util.Calendar;

public class OnDateTrigger implements Trigger {
    public final Calendar date;

    public OnDateTrigger(Calendar date) {
        this.date = date;
    }

    @Override
    public boolean shouldTrigger(TriggerContext context) {
        return DateUtils.isSameDay(context.currentDate, date);
    }
}
