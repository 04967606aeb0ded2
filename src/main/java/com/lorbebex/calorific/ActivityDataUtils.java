/*
 * Carries a chosen date and time slot between Android activities and reads them back on the
 * receiving side. ActivityStarter writes the date into an Intent as epoch milliseconds and the
 * slot as its enum ordinal. getDate and getTimeSlot read those values back, preferring saved
 * instance state over Intent extras and falling back to the caller's default. The Intent overloads
 * only pull the extras through nullSafeGetExtrasFromIntent and then delegate to the Bundle
 * versions. Saved state is read only under the STATE_ keys, which differ from the extra keys.
 */
package com.lorbebex.calorific;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbebex.noom.trainer.NoomCoachFlowUtils;

import java.util.Calendar;
import java.util.Date;

public class ActivityDataUtils {

    public final static String INTENT_EXTRA_CURRENT_DATE = "EXTRA_CURRENT_DATE";
    public final static String KEY_SAVED_INSTANCE_STATE_DATE = "STATE_CURRENT_DATE";

    public final static String INTENT_EXTRA_TIME_SLOT  = "EXTRA_TIME_SLOT";
    public final static String KEY_SAVED_INSTANCE_STATE_TIME_SLOT  = "STATE_CURRENT_TIMESLOT";

    public static Calendar getDate(Calendar defaultDate, Intent intent, Bundle savedInstanceState) {
        return getDate(defaultDate, nullSafeGetExtrasFromIntent(intent), savedInstanceState);
    }

    public static Calendar getDate(Calendar defaultDate, Bundle extras, Bundle savedInstanceState) {
        Calendar currentDate;

        // Saved state holds the Calendar itself as a Serializable, while extras hold milliseconds;
        // a present key wins even if it maps to null.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SAVED_INSTANCE_STATE_DATE)) {
            currentDate = (Calendar) savedInstanceState.getSerializable(KEY_SAVED_INSTANCE_STATE_DATE);
        } else if (extras != null && extras.getLong(INTENT_EXTRA_CURRENT_DATE, -1) != -1) {
            // A fresh Calendar.getInstance(), in the default zone and locale, is set to the passed
            // instant.
            currentDate = Calendar.getInstance();
            long dateInMs = extras.getLong(INTENT_EXTRA_CURRENT_DATE);
            currentDate.setTime(new Date(dateInMs));
        } else {
            currentDate = defaultDate;
        }

        return currentDate;
    }


    public static TimeSlot getTimeSlot(TimeSlot defaultTimeSlot, Intent intent, Bundle savedInstanceState) {
        return getTimeSlot(defaultTimeSlot, nullSafeGetExtrasFromIntent(intent), savedInstanceState);
    }

    public static TimeSlot getTimeSlot(TimeSlot defaultTimeSlot, Bundle extras, Bundle savedInstanceState) {
        TimeSlot timeSlot;

        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SAVED_INSTANCE_STATE_TIME_SLOT)) {
            timeSlot = (TimeSlot) savedInstanceState.getSerializable(KEY_SAVED_INSTANCE_STATE_TIME_SLOT);
        } else if (extras != null && extras.getInt(INTENT_EXTRA_TIME_SLOT, -1) != -1) {
            int ordinalTimeSlot = extras.getInt(INTENT_EXTRA_TIME_SLOT);
            // The int is used directly as an index, so it must come from withTimeSlot against the
            // same enum order; a value outside 0 to values().length-1 throws
            // ArrayIndexOutOfBoundsException.
            timeSlot = TimeSlot.values()[ordinalTimeSlot];
        } else {
            timeSlot = defaultTimeSlot;
        }

        return timeSlot;
    }


    /**
     * Fluent builder in which every with and extend call changes the one Intent and returns this;
     * with the Intent constructor, the caller's own Intent is the one changed.
     */
    public static class ActivityStarter {
        private Context context;
        private Intent intent;

        public ActivityStarter(Context context, Class<? extends Activity> cls) {
            this.context = context;
            this.intent = new Intent(context, cls);
        }

        public ActivityStarter(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        public ActivityStarter extendFromExistingBundle(Bundle bundleToApply) {
            // Later calls overwrite earlier values stored under the same key, so call order
            // decides which value wins.
            this.intent.putExtras(bundleToApply);

            return this;
        }

        public ActivityStarter clearReturnToTrainerFlag() {
            NoomCoachFlowUtils.clearReturnToTrainerFlag(intent);

            return this;
        }

        public ActivityStarter withCurrentDate(Calendar currentDate) {
            intent.putExtra(INTENT_EXTRA_CURRENT_DATE, currentDate.getTimeInMillis());

            return this;
        }

        public ActivityStarter withTimeSlot(TimeSlot timeSlot) {
            intent.putExtra(INTENT_EXTRA_TIME_SLOT, timeSlot.ordinal());

            return this;
        }

        public Intent getIntent() {
            return this.intent;
        }

        public void startActivity() {
            this.context.startActivity(intent);
        }

        /**
         * Only works when the stored context is an Activity; any other Context throws
         * ClassCastException at the cast.
         */
        public void startActivityForResult(int requestCode) {
            ((Activity)this.context).startActivityForResult(intent, requestCode);
        }
    }

    public static ActivityStarter getActivityStarter(Context context, Class<? extends Activity> cls) {
        return new ActivityStarter(context, cls);
    }

    public static ActivityStarter getActivityStarter(Context context, Intent intent) {
        return new ActivityStarter(context, intent);
    }

    /**
     * Returns null both for a null Intent and for one with no extras; the readers above treat null
     * as "no extras".
     */
    public static Bundle nullSafeGetExtrasFromIntent(Intent intent) {
        Bundle extras = null;

        if (intent != null) {
            extras = intent.getExtras();
        }

        return extras;
    }

}
