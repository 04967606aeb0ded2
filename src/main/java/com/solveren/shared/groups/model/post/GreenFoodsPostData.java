/*
 * Tracks a green-food count for one Monday-to-Sunday week, optionally with the count for a
 * comparison week. Dates are held as Calendars in memory but cross JSON as SQL date strings
 * through the annotated getters and setters, with SqlDateUtils doing both conversions.
 * newForCurrentWeek is the code path for a fresh object. The protected constructor leaves
 * startDate null until deserialization sets it.
 */
package com.solveren.shared.groups.model.post;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

@SuppressWarnings("unused")
public class GreenFoodsPostData extends GroupPostData {
    private Calendar compareWeek; // may be null, meaning no comparison is to be done
    private Calendar startDate;
    public int numGreenFoods;
    public int numGreenFoodsInCompareWeek;

    //for json deserialization
    protected GreenFoodsPostData() {
        super(Type.GREEN_FOODS);
    }

    public static Calendar getStartDateForCurrentWeek() {
        //the current week is defined as monday of this week to today.  Sunday is the last day of the current week.
        Calendar currentCalendar = Calendar.getInstance();
        Calendar startDate = (Calendar) currentCalendar.clone();

        // Setting DAY_OF_WEEK moves within the calendar's current week, and the first day of that
        // week follows the locale. If the result lands after now, stepping back seven days gives
        // the Monday before. For example, a Sunday in a Sunday-first week first jumps to the next
        // day.
        startDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (startDate.compareTo(currentCalendar) > 0) {
            startDate.add(Calendar.DATE, -7);
        }
        return startDate;
    }

    public static GreenFoodsPostData newForCurrentWeek() {
        GreenFoodsPostData greenFoodsPostData = new GreenFoodsPostData();
        greenFoodsPostData.startDate = getStartDateForCurrentWeek();

        return greenFoodsPostData;
    }

    @JsonGetter
    public String getCompareWeek() {
        return ((compareWeek != null) ? SqlDateUtils.getSQLDateString(compareWeek) : null);
    }

    /**
     * Requires startDate to be set; start plus six days gives the Sunday that closes the week.
     */
    public Calendar getEndDate() {
        Calendar endDate = (Calendar) startDate.clone();
        endDate.add(Calendar.DATE, 6);
        return endDate;
    }

    @JsonGetter
    public String getStartDate() {
        return SqlDateUtils.getSQLDateString(startDate);
    }

    @JsonIgnore
    public Calendar getStartDateCalendar() {
        return startDate;
    }

    public boolean isForCurrentWeek() {
        return SqlDateUtils.timestampsAreOnTheSameDay(getStartDateForCurrentWeek(), startDate);
    }

    @JsonSetter("compareWeek")
    public void setCompareWeek(String dateString) {
        this.compareWeek = SqlDateUtils.getCalendarFromLocalDateString(dateString);
    }

    /**
     * Setter for use from code; the String overload above is the one JSON uses.
     */
    public void setCompareWeek(Calendar compareWeek) {
        this.compareWeek = compareWeek;
    }

    public void setNumGreenFoods(int numGreenFoods) {
        this.numGreenFoods = numGreenFoods;
    }

    public void setNumGreenFoodsInCompareWeek(int numGreenFoodsInCompareWeek) {
        this.numGreenFoodsInCompareWeek = numGreenFoodsInCompareWeek;
    }

    @JsonSetter("startDate")
    public void setStartDate(String dateString) {
        this.startDate = SqlDateUtils.getCalendarFromLocalDateString(dateString);
    }

}
