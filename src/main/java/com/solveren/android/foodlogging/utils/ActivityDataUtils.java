/*
 * Works out which date and meal time slot an activity should show, and builds the intents that
 * pass these values on to another activity. Values are read first from saved instance state, then
 * from the launch intent's extras, then from the caller's default. In extras, a date is stored as
 * epoch milliseconds and a slot as its enum ordinal, while saved state holds Serializable objects.
 * ActivityStarter writes the extras under the same keys that getDate and getTimeSlot read back.
 * The threetenbp LocalDate overloads convert through java.time field by field and reuse the
 * Calendar path.
 */
package com.solveren.android.foodlogging.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.common.utils.DateUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;

import java.util.Calendar;
import java.util.Date;

import org.threeten.bp.LocalDate;

public class ActivityDataUtils {

    /**
     * Extra keys shared by ActivityStarter, which writes them, and the getDate/getTimeSlot
     * readers; changing one side alone makes readers silently fall back to the default.
     */
    public static final String INTENT_EXTRA_CURRENT_DATE = "EXTRA_CURRENT_DATE";
    public static final String INTENT_EXTRA_TIME_SLOT = "EXTRA_TIME_SLOT";

    /**
     * These keys are only read here, so whatever writes saved state must use the same keys and
     * store a Calendar and a TimeSlot under them.
     */
    public static final String KEY_SAVED_INSTANCE_STATE_DATE = "STATE_CURRENT_DATE";
    public static final String KEY_SAVED_INSTANCE_STATE_TIME_SLOT = "STATE_CURRENT_TIME_SLOT";

    public static ActivityStarter getActivityStarter(Context context, Class<? extends Activity> activityClazz) {
        return new ActivityStarter(context, activityClazz);
    }

    public static ActivityStarter getActivityStarter(Context context, Intent intent) {
        return new ActivityStarter(context, intent);
    }

    /**
     * A null intent becomes null extras, so the result then comes from saved state or the default
     * alone.
     */
    public static Calendar getDate(Calendar defaultDate, Intent receivedIntent, Bundle savedInstanceState) {
        return getDate(defaultDate, nullSafeGetExtrasFromIntent(receivedIntent), savedInstanceState);
    }

    public static Calendar getDate(Calendar defaultDate,
                                   Bundle intentExtras,
                                   Bundle savedInstanceState) {
        // Saved state wins over extras, and extras win over the default. Example: no date key in
        // saved state and extras holding 1700000000000 gives a fresh Calendar at that instant;
        // extras without the key make getLong return -1, so defaultDate is kept.
        Calendar dateToReturn = defaultDate;

        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SAVED_INSTANCE_STATE_DATE)) {
            // Once the key is present its value is returned as is, so a stored null yields null
            // even when extras or a default exist.
            dateToReturn = (Calendar) savedInstanceState.getSerializable(KEY_SAVED_INSTANCE_STATE_DATE);
        } else if (intentExtras != null) {
            long newDateInMs = intentExtras.getLong(INTENT_EXTRA_CURRENT_DATE, -1L);
            // -1 marks a missing extra.
            if (newDateInMs != -1) {
                dateToReturn = Calendar.getInstance();
                dateToReturn.setTime(new Date(newDateInMs));
            }
        }

        return dateToReturn;
    }

    public static LocalDate getLocalDate(final LocalDate defaultDate, final Intent receivedIntent, final Bundle savedInstanceState) {
        return getLocalDate(defaultDate, nullSafeGetExtrasFromIntent(receivedIntent), savedInstanceState);
    }

    public static LocalDate getLocalDate(final LocalDate defaultDate, final Bundle intentExtras, final Bundle savedInstanceState) {
        // DateUtils works in java.time; the dates are carried over by their fields.
        Calendar calendar = getDate(defaultDate == null ? null : DateUtils.getCalendarFromLocalDate(toJavaLocalDate(defaultDate)), intentExtras, savedInstanceState);
        // Reached when the default is null and neither saved state nor extras supplied a date.
        if (calendar == null) {
            return null;
        }
        java.time.LocalDate date = DateUtils.getLocalDateFromCalendar(calendar);
        // Only year, month and day cross back into threetenbp, so any time of day is dropped.
        return LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /**
     * Copies the date fields one by one; null stays null.
     */
    private static java.time.LocalDate toJavaLocalDate(LocalDate date) {
        return date == null ? null : java.time.LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    public static TimeSlot getTimeSlot(TimeSlot defaultSlot, Intent intent, Bundle savedInstanceState) {
        return getTimeSlot(defaultSlot, nullSafeGetExtrasFromIntent(intent), savedInstanceState);
    }

    /**
     * Whenever saved state holds the slot, it alone decides the result. Extras and then defaultSlot
     * are consulted only without it.
     */
    public static TimeSlot getTimeSlot(TimeSlot defaultSlot, Bundle intentExtras, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SAVED_INSTANCE_STATE_TIME_SLOT)) {
            return (TimeSlot) savedInstanceState.getSerializable(KEY_SAVED_INSTANCE_STATE_TIME_SLOT);
        }

        if (intentExtras != null) {
            // Any value other than -1 indexes TimeSlot.values(), so sender and receiver rely on
            // the same enum order, and an out-of-range ordinal throws
            // ArrayIndexOutOfBoundsException.
            int newTimeSlotOrdinal = intentExtras.getInt(INTENT_EXTRA_TIME_SLOT, -1);
            if (newTimeSlotOrdinal != -1) {
                return TimeSlot.values()[newTimeSlotOrdinal];
            }
        }

        return defaultSlot;
    }

    public static Bundle nullSafeGetExtrasFromIntent(Intent intent) {
        return intent != null ? intent.getExtras() : null;
    }

    /**
     * Fluent builder around one Intent: each with* method changes that intent and returns this, so
     * calls chain and end in startActivity, startActivityForResult or getIntent.
     */
    public static class ActivityStarter {

        private Intent intent;

        /**
         * Keeps the caller's intent object itself, so extras added later are also visible through
         * the caller's reference.
         */
        public ActivityStarter(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        public ActivityStarter(Context context, Class<? extends Activity> activityClazz) {
            this.context = context;
            this.intent = new Intent(context, activityClazz);
        }

        public ActivityStarter withCurrentDate(final Calendar currentDate) {
            // Stored as a long so getDate can read it back with getLong.
            intent.putExtra(INTENT_EXTRA_CURRENT_DATE, currentDate.getTimeInMillis());
            return this;
        }

        public ActivityStarter withCurrentDate(final LocalDate currentDate) {
            // Converts through java.time to a Calendar and delegates, so both overloads write the
            // same extra.
            withCurrentDate(DateUtils.getCalendarFromLocalDate(toJavaLocalDate(currentDate)));
            return this;
        }

        public ActivityStarter withTimeSlot(TimeSlot timeSlot) {
            intent.putExtra(INTENT_EXTRA_TIME_SLOT, timeSlot.ordinal());
            return this;
        }

        public ActivityStarter clearReturnToTrainerFlag() {
            NoomCoachFlowUtils.clearReturnToTrainerFlag(intent);
            return this;
        }

        public ActivityStarter extendFromExistingBundle(Bundle existingBundle) {
            // Entries from the bundle replace extras with the same key, so calling this after
            // withCurrentDate or withTimeSlot can override them.
            intent.putExtras(existingBundle);
            return this;
        }

        public Intent getIntent() {
            return intent;
        }

        public void startActivity() {
            context.startActivity(intent);
        }

        /**
         * The context must be an Activity here; any other Context throws ClassCastException.
         */
        public void startActivityForResult(final int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }

        private Context context;
    }

}
