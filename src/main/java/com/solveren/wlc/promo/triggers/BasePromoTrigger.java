/*
 * Decides whether a promo is shown from the user's account status, install date, experiment
 * membership and device country, using settings copied from a BasePromoTriggerBuilder.
 * shouldTrigger runs its checks in a fixed order and returns false at the first one that fails.
 * Only a user who passes every check reaches the country test. Subclasses call it first and then
 * add their own date rules on top.
 */
package com.solveren.wlc.promo.triggers;

import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.noomserver.shared.ExperimentData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BasePromoTrigger implements Trigger {
    /**
     * An empty list means no experiment is required; otherwise the user must be in at least one of
     * these.
     */
    private final List<Experiment> experiments = new ArrayList<>();

    /**
     * A user in any one of these experiments is rejected; an empty list excludes no one.
     */
    private final List<Experiment> excludedExperiments = new ArrayList<>();

    private final Calendar startDateOfAcquisition;
    private final Calendar endDateOfAcquisition;
    private final String targetCountry;
    private final boolean showToPaidUsers;

    /**
     * The experiment lists are copied into this trigger's own lists, so later changes to the
     * builder's lists do not reach it. The Calendar values are the same objects the builder holds.
     * The builder's showToProUsers is the value stored as showToPaidUsers.
     */
    protected BasePromoTrigger(BasePromoTriggerBuilder<?,?> builder) {
        this.startDateOfAcquisition = builder.startDateOfAcquisition;
        this.endDateOfAcquisition = builder.endDateOfAcquisition;
        this.experiments.addAll(builder.experiments);
        this.excludedExperiments.addAll(builder.excludedExperiments);
        this.targetCountry = builder.targetCountry;
        this.showToPaidUsers = builder.showToProUsers;
    }

    /**
     * Both rules must hold: the include rule is tested first, then the exclude rule.
     */
    private boolean isValidForExperimentData(ExperimentData experimentData) {
        if(!experiments.isEmpty() && !experimentData.containsOneOf(experiments)) {
            return false;
        }

        if(!excludedExperiments.isEmpty() && experimentData.containsOneOf(excludedExperiments)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean shouldTrigger(TriggerContext context) {
        // Both account checks use the service found through the Android context held in the
        // TriggerContext.
        if(!ContextExtensionsKt.serviceLocator(context.context).legacyUserAppStatusService().isApplicableToBuyStructuredProgram()) {
            return false;
        }

        if(ContextExtensionsKt.serviceLocator(context.context).legacyUserAppStatusService().isPaidUser() && !showToPaidUsers) {
            return false;
        }

        // A null bound is open on that side. Both bounds are compared with the install date, not
        // the current date: with a start of March 1 and no end, an install on March 1 or later
        // passes and one on February 28 fails.
        boolean validStartDateOfPromotion = !(startDateOfAcquisition != null && context.installationDate.before(startDateOfAcquisition));
        boolean validEndDateOfPromotion = !(endDateOfAcquisition != null && context.installationDate.after(endDateOfAcquisition));

        if (!validStartDateOfPromotion || !validEndDateOfPromotion) {
            return false;
        }

        if(!isValidForExperimentData(context.experimentData)) {
            return false;
        }

        // An empty target country allows any country; otherwise LocaleUtils.isCountry decides.
        if (StringUtilsKt.isEmpty(targetCountry) || LocaleUtils.isCountry(targetCountry) ) {
            return true;
        } else {
            return false;
        }
    }
}
