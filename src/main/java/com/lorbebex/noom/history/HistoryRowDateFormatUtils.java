/*
 * Turns a history row's day into relative date text through the shared formatter, always passing
 * false as its flag.
 */
package com.lorbebex.noom.history;

import android.content.Context;

import com.solveren.common.android.utils.DateFormatUtils;

import java.util.Calendar;

public class HistoryRowDateFormatUtils {

    public static String getDateText(Context context, Calendar day) {
        return DateFormatUtils.formatRelativeDayDate(context, day, false);
    }
}
