package com.lorbebex.noomserver.shared;

/**
 * This class is used for determining in what experiments a user is in and display the proper UI for that experiment.
 * The assignment for experiments is done using the ExperimentSet class.
 */
public enum Experiment {

    IOS_BASELINE_2014_12_16,

    SURVEY_TIMED_AND_INTERSTITIAL,
    
    TIMED_LOCKDOWN_UPSELL,

    BASELINE_NOOM_PLATINUM_EXPERIMENT_ONE,
    NOOM_PLATINUM_EXPERIMENT_ONE,
    
    PROGRAMS_TWO_BASELINE,
    PROGRAMS_TWO_LOWER_PRICE,
    PROGRAMS_TWO_LOWEST_PRICE,

    BUY_FLOW_BASELINE,
    BUY_FLOW_FEATURE_FOCUSED,
    BUY_FLOW_GOAL_ORIENTED,

    BUY_FLOW_V3_BASELINE,
    BUY_FLOW_V3_CAROUSEL_AND_SURVEY,
    BUY_FLOW_V3_JUST_SURVEY,

    NO_ONBOARDING_BASELINE,
    NO_ONBOARDING_Q1_2017,

    IOS_ONE_TIME_PAYMENT_BASELINE,
    IOS_ONE_TIME_PAYMENT_MONTHLY_NO_TRIAL,
    IOS_ONE_TIME_PAYMENT_ONE_TIME_PAYMENT,

    NO_COACHING_20170407,

    STATIC_REFERRAL_HUNDRED_BASELINE,
    STATIC_REFERRAL_HUNDRED_ENABLED,

    ANDROID_WEB_BUYFLOW_PURCHASE_ENABLED,

    ANDROID_NEW_CTA_ENABLED,
    ANDROID_NEW_CTA_BASELINE;

    /**
     * Returns the constant whose name matches exactly, or null for a null, unknown or differently
     * cased name, where valueOf would throw. Renaming a constant makes stored names for it resolve
     * to null here.
     */
    public static Experiment safeValueOf(String value) {
        for (Experiment experiment : Experiment.values()) {
            if (experiment.name().equals(value)) {
                return experiment;
            }
        }
        return null;
    }
}
