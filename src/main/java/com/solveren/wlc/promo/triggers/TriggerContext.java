/*
 * Bundles the inputs that triggers evaluate: the Android context, experiment membership, current
 * and install dates, shown-promo history and the latest sale. It also derives the day number
 * within that sale once at construction, so each trigger reads the same value.
 */
package com.solveren.wlc.promo.triggers;

import android.content.Context;

import com.solveren.common.utils.DateRange;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.promo.tracking.ShownPromos;
import com.lorbebex.noomserver.shared.ExperimentData;

import java.util.Calendar;

public class TriggerContext {
    public final Context context;
    public final ExperimentData experimentData;
    //this is the date the user views the promo
    public final Calendar currentDate;
    public final Calendar installationDate;
    public final ShownPromos shownPromos;
    /**
     * May be null; DcfBucketTrigger reads it without a check, while dayOfSale and the rolling date
     * checks handle null.
     */
    public final DateRange latestSale;
    public final Integer dayOfSale;

    public TriggerContext(Context context, ExperimentData experimentData, Calendar currentDate, Calendar installationDate, ShownPromos shownPromos, DateRange latestSale) {
        this.context = context;
        this.experimentData = experimentData;
        this.currentDate = currentDate;
        this.installationDate = installationDate;
        this.shownPromos = shownPromos;
        this.latestSale = latestSale;

        // dayOfSale is 1-based: for a sale starting on the 5th and a current date of the 7th, the
        // difference is 2, giving day 3. With no sale, or outside its range, it stays null.
        if(this.latestSale != null && this.latestSale.isInRange(currentDate)) {
            this.dayOfSale = DateUtils.getDayDifference(this.latestSale.start, currentDate) + 1;
        } else {
            this.dayOfSale = null;
        }
    }
}
