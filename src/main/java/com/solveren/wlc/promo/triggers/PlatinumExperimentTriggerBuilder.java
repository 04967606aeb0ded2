/*
 * Builds a plain BasePromoTrigger whose target experiment is preset in the constructor to
 * NOOM_PLATINUM_EXPERIMENT_ONE.
 */
package com.solveren.wlc.promo.triggers;

import com.lorbebex.noomserver.shared.Experiment;

public class PlatinumExperimentTriggerBuilder extends BasePromoTriggerBuilder<BasePromoTrigger, PlatinumExperimentTriggerBuilder> {

    public PlatinumExperimentTriggerBuilder() {
        super.targetExperiments(Experiment.NOOM_PLATINUM_EXPERIMENT_ONE);
    }

    @Override
    public BasePromoTrigger build() {
        return new BasePromoTrigger(this);
    }

}
