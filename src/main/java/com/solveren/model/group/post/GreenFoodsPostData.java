/*
 * Holds a weekly green-foods summary post: a start date, an optional comparison week and two
 * counts. Dates are kept as Calendar objects, but Jackson reads and writes them as SQL date
 * strings through the annotated string getters and setters. newForCurrentWeek sets the start to
 * the Monday of the clock's current week, getEndDate derives the week's last day from it, and
 * isForCurrentWeek checks the stored week against the clock.
 */
package com.solveren.model.group.post;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.system.Clock;

import java.util.Calendar;

public class GreenFoodsPostData extends GroupPostData {
    private Calendar startDate;
    private Calendar compareWeek;
    public int numGreenFoods;
    public int numGreenFoodsInCompareWeek;

    /**
     * Jackson uses this string overload; the Calendar overload below serves code that already has
     * a Calendar.
     */
    @JsonSetter("compareWeek")
    public void setCompareWeek(String compareWeekDateString) {
        this.compareWeek = SqlDateUtils.getCalendarFromLocalDateString(compareWeekDateString);
    }

    public void setCompareWeek(Calendar compareWeek) {
        this.compareWeek = compareWeek;
    }

    protected GreenFoodsPostData() { // for jackson
        super(Type.GREEN_FOODS);
    }

    /**
     * Setting DAY_OF_WEEK moves within the calendar's own week, whose first day depends on the
     * calendar's settings; if that lands on a Monday later than now, the result steps back seven
     * days. Example: a Wednesday gives the Monday two days before. In a week starting on Sunday, a
     * Sunday gives the next day, which is later, so the Monday six days before is returned. The
     * time of day is kept from the clock.
     */
    public static Calendar getStartDateForCurrentWeek(Clock clock) {
        Calendar calendar = clock.getCalendar();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (calendar.compareTo(clock.getCalendar()) > 0) {
            // Monday is coming. Go back by one week...
            calendar.add(Calendar.DAY_OF_MONTH, -7);
        }
        return calendar;
    }

    public static GreenFoodsPostData newForCurrentWeek(Clock clock) {
        GreenFoodsPostData data = new GreenFoodsPostData();
        data.startDate = getStartDateForCurrentWeek(clock);
        return data;
    }

    @JsonGetter
    public String getCompareWeek() {
        if (compareWeek != null) {
            return SqlDateUtils.getSQLDateString(compareWeek);
        }
        return null;
    }

    public Calendar getEndDate() {
        // Cloning keeps startDate unchanged, and adding six days gives the week's last day, Monday
        // to Sunday; startDate must already be set.
        Calendar calendar = (Calendar) startDate.clone();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar;
    }

    @JsonGetter
    public String getStartDate() {
        return SqlDateUtils.getSQLDateString(startDate);
    }

    @JsonIgnore
    public Calendar getStartDateCalendar() {
        return startDate;
    }

    public boolean isForCurrentWeek(Clock clock) {
        // Delegates the comparison to the SqlDateUtils same-day check, run against a freshly
        // computed current-week start.
        if (SqlDateUtils.timestampsAreOnTheSameDay(getStartDateForCurrentWeek(clock), startDate)) {
            return true;
        }
        return false;
    }

    public void setNumGreenFoods(int numGreenFoods) {
        this.numGreenFoods = numGreenFoods;
    }

    public void setNumGreenFoodsInCompareWeek(int numGreenFoodsInCompareWeek) {
        this.numGreenFoodsInCompareWeek = numGreenFoodsInCompareWeek;
    }

    @JsonSetter("startDate")
    public void setStartDate(String startDateString) {
        this.startDate = SqlDateUtils.getCalendarFromLocalDateString(startDateString);
    }
}
