/*
 * Turns blood glucose time slots and measurement sources into display strings. Two static maps,
 * filled once when the class loads, tie enum values to string resource ids. Each lookup resolves
 * the id through the given Context. A source with no map entry falls back to an app name taken
 * from the action's attribution data.
 */
package com.solveren.wlc.bloodglucose;

import android.content.Context;

import com.solveren.common.android.externalDataSync.ExternalDataUtils;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.lorbebex.noom.R;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BloodGlucoseEntryUtils {

    /**
     * Holds five time slots; any slot without an entry here makes getTimeSlotString return null.
     */
    private static final Map<BloodGlucoseAction.BloodGlucoseTimeSlot, Integer> bloodGlucoseTimeSlotStringResourceMap;
    /**
     * Only two sources have fixed strings; every other source must go through the attribution
     * fallback in getMeasurementSourceString.
     */
    private static final Map<BloodGlucoseAction.BloodGlucoseMeasurementSource, Integer> bloodGlucoseMeasurementSourceStringResourceMap;
    static {
        bloodGlucoseTimeSlotStringResourceMap = new HashMap<BloodGlucoseAction.BloodGlucoseTimeSlot, Integer>();
        bloodGlucoseTimeSlotStringResourceMap.put(BloodGlucoseAction.BloodGlucoseTimeSlot.PRE_MEAL, R.string.blood_glucose_timeslot_pre_meal);
        bloodGlucoseTimeSlotStringResourceMap.put(BloodGlucoseAction.BloodGlucoseTimeSlot.POST_MEAL, R.string.blood_glucose_timeslot_post_meal);
        bloodGlucoseTimeSlotStringResourceMap.put(BloodGlucoseAction.BloodGlucoseTimeSlot.PRE_SLEEP, R.string.blood_glucose_timeslot_pre_sleep);
        bloodGlucoseTimeSlotStringResourceMap.put(BloodGlucoseAction.BloodGlucoseTimeSlot.FASTING, R.string.blood_glucose_timeslot_fasting);
        bloodGlucoseTimeSlotStringResourceMap.put(BloodGlucoseAction.BloodGlucoseTimeSlot.OTHER, R.string.blood_glucose_timeslot_other);

        bloodGlucoseMeasurementSourceStringResourceMap = new HashMap<BloodGlucoseAction.BloodGlucoseMeasurementSource, Integer>();
        bloodGlucoseMeasurementSourceStringResourceMap.put(BloodGlucoseAction.BloodGlucoseMeasurementSource.IHEALTH_BG5, R.string.blood_glucose_source_ihealth);
        bloodGlucoseMeasurementSourceStringResourceMap.put(BloodGlucoseAction.BloodGlucoseMeasurementSource.MANUAL, R.string.blood_glucose_source_manual);
    }

    @Nullable
    public static String getMeasurementSourceString(@Nonnull Context context, @Nonnull BloodGlucoseAction.BloodGlucoseMeasurementSource source,
                                                    @Nullable BloodGlucoseAction glucoseAction) {
        // A mapped source wins even when glucoseAction carries attribution data, so MANUAL always
        // yields its fixed string.
        if (bloodGlucoseMeasurementSourceStringResourceMap.containsKey(source)) {
            return context.getString(bloodGlucoseMeasurementSourceStringResourceMap.get(source));
        } else if (glucoseAction != null && glucoseAction.getAttributionData() != null) {
            // Reached only for an unmapped source with a non-null action whose attribution data is
            // set; ExternalDataUtils supplies the name.
            return ExternalDataUtils.getExternalSourceAppName(context, glucoseAction.getAttributionData());
        } else {
            // Null when there is neither a fixed string nor attribution data, so callers must
            // handle a missing label.
            return null;
        }
    }

    @Nullable
    public static String getTimeSlotString(@Nonnull Context context, @Nonnull BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot) {
        // Unlike the source lookup there is no fallback, so an unmapped slot gives null straight
        // away.
        if (bloodGlucoseTimeSlotStringResourceMap.containsKey(timeSlot)) {
            return context.getString(bloodGlucoseTimeSlotStringResourceMap.get(timeSlot));
        } else {
            return null;
        }
    }
}
