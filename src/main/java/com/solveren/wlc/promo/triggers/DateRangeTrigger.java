/*
 * Trigger that also reports the start and end of the period it covers.
 */
package com.solveren.wlc.promo.triggers;

import java.util.Calendar;

public interface DateRangeTrigger extends Trigger {
    Calendar getEndDate();
    Calendar getStartDate();
}
