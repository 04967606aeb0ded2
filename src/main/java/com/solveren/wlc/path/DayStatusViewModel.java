/*
 * Describes one day in the week strip: its date and a status derived from two completion flags,
 * with each status tied to a drawable. The view asks it for a short day label, an optional month
 * label for the selected day, and whether the day lies outside the active training range. These
 * calls read the clock through the context's service locator and read the first training day from
 * trainer settings.
 */
package com.solveren.wlc.path;

import android.content.Context;

import com.solveren.util.ContextExtensionsKt;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DayStatusViewModel {

    public enum DayStatus {
        UNFINISHED(R.drawable.day_status_unfinished),
        FOOD_LOGGING_FINISHED(R.drawable.day_status_finished),
        ALL_TASKS_FINISHED(R.drawable.day_status_finished);

        private int iconResId;

        DayStatus(int resId) {
            iconResId = resId;
        }

        public int getIconResId() {
            return iconResId;
        }

        /**
         * Food logging decides first: when isFinished is false the result is UNFINISHED even if
         * allTasksFinished is true. With (true, false) the result is FOOD_LOGGING_FINISHED, and
         * with (true, true) it is ALL_TASKS_FINISHED. Both finished states share the same icon.
         */
        public static DayStatus getStatusFromBooleans(boolean isFinished, boolean allTasksFinished) {
            if (isFinished) {
                if (allTasksFinished) {
                    return ALL_TASKS_FINISHED;
                }
                return FOOD_LOGGING_FINISHED;
            }
            return UNFINISHED;
        }
    }

    private Calendar date;
    private DayStatus status;

    DayStatusViewModel(Calendar date, DayStatus status) {
        this.date = date;
        this.status = status;
    }

    public Calendar getDate() {
        return date;
    }

    /**
     * Picks a label in priority order: the localized "today" string, then the selected-day pattern
     * from resources, then the abbreviated weekday. Both formatters use the device's default
     * locale and are built on every call.
     */
    public String getDateString(Context context, boolean selectedDay) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());

        String selectedDayFormatStr = context.getResources().getString(R.string.week_status_day_selected_day_format);
        SimpleDateFormat selectedDayFormat = new SimpleDateFormat(selectedDayFormatStr, Locale.getDefault());

        String ret = "";
        if (DateUtils.isToday(date, ContextExtensionsKt.serviceLocator(context).clock())) {
            ret = context.getString(R.string.day_name_today);
        } else {
            if (selectedDay) {
                ret = selectedDayFormat.format(date.getTime());
            } else {
                ret = dayFormat.format(date.getTime());

                // For these languages only the first letter of the abbreviated weekday is kept, so
                // "Tue" becomes "T". Other languages keep the full "EEE" abbreviation.
                if (NoomLocalizationUtils.isEnglishSpeaker() || NoomLocalizationUtils.isSpanishSpeaker() || NoomLocalizationUtils.isGermanSpeaker()) {
                    ret = ret.substring(0, 1);
                }
            }
        }

        return ret;
    }

    public String getMonthString(Context context, boolean selectedDay) {
        // A month is shown only under a selected, non-today label, because getDateString already
        // prints "today" for the current day.
        if (!selectedDay || DateUtils.isToday(date, ContextExtensionsKt.serviceLocator(context).clock())) return "";

        String selectedDayFormatStr = context.getResources().getString(R.string.week_status_day_selected_month_format);
        SimpleDateFormat monthFormat = new SimpleDateFormat(selectedDayFormatStr, Locale.getDefault());
        return monthFormat.format(date.getTime());
    }

    public DayStatus getStatus() {
        return status;
    }

    /**
     * Returns true for days the user cannot act on: days after today, or days earlier than the
     * first training day. The first training day is stored in milliseconds and wrapped in a
     * default-timezone Calendar for the comparison.
     */
    public boolean isBeforeTrainingStartedOrInTheFuture(final Context context) {
        Calendar firstDayOfTraining = Calendar.getInstance();
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        firstDayOfTraining.setTimeInMillis(trainerSettings.getFirstDayOfTraining());
        return DateUtils.isDateAfterToday(date, ContextExtensionsKt.serviceLocator(context).clock()) || DateUtils.isTimestampAfterDate(firstDayOfTraining, date);
    }
}
