/*
 * Combines a date-range trigger with any number of other triggers using logical AND, and reports
 * the main trigger's start and end as its own.
 */
package com.solveren.wlc.promo.triggers;

import java.util.Calendar;

public class DateRangeLogicalAndTrigger implements Trigger, DateRangeTrigger {
    public final DateRangeTrigger mainTrigger;
    public final Trigger[] otherTriggers;

    /**
     * The varargs array is stored as given, not copied.
     */
    public DateRangeLogicalAndTrigger(DateRangeTrigger mainTrigger, Trigger... otherTriggers) {
        this.mainTrigger = mainTrigger;
        this.otherTriggers = otherTriggers;
    }

    @Override
    public Calendar getEndDate() {
        return mainTrigger.getEndDate();
    }

    @Override
    public Calendar getStartDate() {
        return mainTrigger.getStartDate();
    }

    /**
     * Evaluation short-circuits: the main trigger runs first, then the others in array order, and
     * the first false result stops the loop, so later triggers are never called. With no other
     * triggers, the result is the main trigger's result.
     */
    @Override
    public boolean shouldTrigger(TriggerContext context) {
        boolean shouldTrigger = false;
        shouldTrigger = mainTrigger.shouldTrigger(context);
        if(!shouldTrigger) {
            return false;
        }

        for(Trigger trigger : otherTriggers) {
            shouldTrigger = trigger.shouldTrigger(context);
            if(!shouldTrigger) {
                return false;
            }
        }

        return true;
    }
}
