/*
 * Builds and sends a single WEIGH_IN_SCREEN analytics event across the life of a weigh-in screen.
 * start opens the event with weighedIn false and records the starting date and weight.
 * appendEventProperties marks a weigh-in and classifies it, and track sends the event. Both of
 * those do nothing unless start ran first.
 */
package com.solveren.wlc.ui.measurements;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.util.ranges.RangeExtensionsKt;

import javax.annotation.Nonnull;

import java.time.LocalDate;

/**
 * A utility for building and tracking a WEIGH_IN_SCREEN event.
 */
public class WeighInScreenEventBuilder
{
    /**
     * Non-null only between start and track; it is the in-progress event that the other methods
     * add to.
     */
    private MixpanelClient.EventBuilder mixpanelEvent;
    @Nonnull
    private final ActionRepo actionRepo;
    @Nonnull
    private final MixpanelClient mixpanelClient;
    private float startWeightInKg;
    private LocalDate weighInDate;

    public WeighInScreenEventBuilder(@Nonnull ActionRepo actionRepo, @Nonnull MixpanelClient mixpanelClient)
    {
        this.actionRepo = actionRepo;
        this.mixpanelClient = mixpanelClient;
    }

    public void appendEventProperties(LocalDate date, float weight)
    {
        // A call made before start, or after track, is ignored.
        if (mixpanelEvent == null)
        {
            return;
        }

        weighInDate = date;
        WeighInAction existingWeighInAction =
                actionRepo.getOneBlocking(WeighInAction.class, RangeExtensionsKt.closedRangeOf(date));

        float weightDelta = startWeightInKg - weight;
        // The type is "new" when no weigh-in is stored for that date. Otherwise it is "update" if
        // the weight moved by more than 0.00001 kg from the start value, for example 80.0 to 79.5
        // giving 0.5, and "review" if it did not.
        String weighInType = existingWeighInAction == null
                ? "new"
                : Math.abs(weightDelta) > 0.00001 ? "update" : "review";

        mixpanelEvent
                .property("weighedIn", true)
                .property("weighInType", weighInType);
    }

    public void start(LocalDate date, float weight)
    {
        this.weighInDate = date;
        this.startWeightInKg = weight;
        mixpanelEvent = mixpanelClient
                .event(MixpanelEvent.WEIGH_IN_SCREEN.eventName)
                .property("weighedIn", false);
    }

    public void track()
    {
        if (mixpanelEvent == null)
        {
            return;
        }

        // Sends the event with the latest date and then drops it, so a second track call sends
        // nothing until start is called again.
        mixpanelEvent.property("weighInDate", weighInDate).track();
        mixpanelEvent = null;
    }
}
