/*
 * Holds the settings shared by the promo trigger builders, which BasePromoTrigger's constructor
 * reads directly through package access.
 */
package com.solveren.wlc.promo.triggers;

import com.lorbebex.noomserver.shared.Experiment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public abstract class BasePromoTriggerBuilder<TTriggerType extends BasePromoTrigger, TSelf extends AbstractPromoTriggerBuilder<TTriggerType, TSelf>>
        extends AbstractPromoTriggerBuilder<TTriggerType, TSelf> {

    Calendar endDateOfAcquisition;
    Calendar startDateOfAcquisition;
    boolean showToProUsers;
    List<Experiment> experiments = new ArrayList<>();
    String targetCountry;
    List<Experiment> excludedExperiments = new ArrayList<>();

    /**
     * Appends to the list, so repeated calls add up and duplicates are kept; matching any one
     * listed experiment is enough.
     */
    public TSelf targetExperiments(Experiment... exps) {
        experiments.addAll(Arrays.asList(exps));
        return self();
    }

}
