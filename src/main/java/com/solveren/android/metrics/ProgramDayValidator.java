/*
 * Decides whether an analytics event may still be logged, based on how far the user is into their
 * program. Events not listed in the expiry map are always allowed. Listed events are allowed only
 * while the days since program start, computed from today, are at most the event's limit.
 */
package com.solveren.android.metrics;

import android.content.Context;

import com.solveren.android.program.ProgramSettings;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.CollectionUtils;

import java.util.Map;

import javax.annotation.Nonnull;

import java.time.LocalDate;

public class ProgramDayValidator implements MixpanelClient.EventValidator {
    private Context context;

    public ProgramDayValidator(Context context) {
        this.context = context;
    }

    @Override
    public boolean isValid(@Nonnull String eventName) {
        // The settings lookup and date math run only for listed events.
        if(!EXPIRY_PROGRAM_DAY_BY_EVENT.containsKey(eventName)) {
            return true;
        } else {
            ProgramSettings settings = new ProgramSettings(context);
            int daysSinceStart = settings.getDaysSinceProgramStart(LocalDate.now());
            // Inclusive limit: with a limit of 120, day 120 is valid and day 121 is rejected.
            return daysSinceStart <= EXPIRY_PROGRAM_DAY_BY_EVENT.get(eventName);
        }
    }

    /**
     * Keyed by the sent event-name string rather than the enum, because isValid receives plain
     * strings.
     */
    private static final Map<String, Integer> EXPIRY_PROGRAM_DAY_BY_EVENT = new CollectionUtils.MapBuilder<String, Integer>()
            .put(MixpanelEvent.TASK_LIST_LOADED.eventName, 120)
            .put(MixpanelEvent.TASK_LIST_DAY_CHANGE.eventName, 120)
    .getMap();
}
