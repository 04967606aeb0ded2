/*
 * Turns a timestamp into a one-based curriculum week: null when
 * DateUtils.isTimestampAfterDate(timestamp, start) holds, otherwise the DateUtils week count plus
 * one.
 */
package com.solveren.shared.curriculum;

import com.solveren.common.utils.DateUtils;

import java.util.Calendar;

public class CurriculumUtils {
    public static Integer getCurriculumWeekNumber(Calendar timestamp, Calendar curriculumStartDate) {
        if (DateUtils.isTimestampAfterDate(timestamp, curriculumStartDate)) {
            return null;
        }

        // A count of 0 weeks yields week 1.
        return DateUtils.getNumberOfWeeksBetween(timestamp, curriculumStartDate) + 1;
    }
}
