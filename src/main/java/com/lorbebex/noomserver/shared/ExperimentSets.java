/*
 * Declares the experiment sets now running, each with start dates, version limits, allowed
 * languages, a package and weighted arms. ALL_SETS is filled once at class load from
 * getAllCurrentExperimentSets. PRESELECTED_EXPERIMENT_SET is a separate placeholder set with the
 * earliest start date and the lowest minimum version.
 */
package com.lorbebex.noomserver.shared;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExperimentSets {
    public static final List<ExperimentSet> ALL_SETS = getAllCurrentExperimentSets();

    public static final ExperimentSet PRESELECTED_EXPERIMENT_SET = new ExperimentSet("DEPRECATED_PRESELECTED_SET").setStartDate("1970-01-01").setMinVersion("0.0.0");

    private static final List<ExperimentSet> getAllCurrentExperimentSets() {
        List<ExperimentSet> result = new ArrayList<ExperimentSet>();

        // CURRENT EXPERIMENTS
        {
            ExperimentSet experimentSet;

            // ANDROID NEW BUY FLOW EXPERIMENT
            experimentSet = new ExperimentSet("Android - Buy flow");
            // Limited to installs from version 5.0.6 through 5.0.9 and to English, Korean,
            // Japanese and Spanish; the three arms weigh 34, 33 and 33, which sum to 100.
            result.add(experimentSet
                    .setStartDate("2016-07-20 00:00:00")
                    .setStartDateOfAcquisition("2016-07-20 00:00:00")
                    .setMinVersion("5.0.6")
                    .setMinInstallationVersion("5.0.6")
                    .setMaxInstallationVersion("5.0.9")
                    .allowLanguageCode(Locale.ENGLISH.getLanguage())
                    .allowLanguageCode(Locale.KOREAN.getLanguage())
                    .allowLanguageCode(Locale.JAPANESE.getLanguage())
                    .allowLanguageCode("es")
                    .setPackageName("com.lorbebex.noom")
                    .add(Experiment.BUY_FLOW_BASELINE, 34)
                    .add(Experiment.BUY_FLOW_FEATURE_FOCUSED, 33)
                    .add(Experiment.BUY_FLOW_GOAL_ORIENTED, 33)
            );

            experimentSet = new ExperimentSet("Android - Buy flow V3");
            // Minimum and maximum installation version are both 5.1.0, so only users who installed
            // exactly that version qualify. German joins the allowed languages, and the weights
            // again sum to 100.
            result.add(experimentSet
                    .setStartDate("2016-09-14 00:00:00")
                    .setStartDateOfAcquisition("2016-09-14 00:00:00")
                    .setMinVersion("5.1.0")
                    .setMinInstallationVersion("5.1.0")
                    .setMaxInstallationVersion("5.1.0")
                    .allowLanguageCode(Locale.ENGLISH.getLanguage())
                    .allowLanguageCode(Locale.KOREAN.getLanguage())
                    .allowLanguageCode(Locale.JAPANESE.getLanguage())
                    .allowLanguageCode("es")
                    .allowLanguageCode(Locale.GERMAN.getLanguage())
                    .setPackageName("com.lorbebex.noom")
                    .add(Experiment.BUY_FLOW_V3_BASELINE, 34)
                    .add(Experiment.BUY_FLOW_V3_CAROUSEL_AND_SURVEY, 33)
                    .add(Experiment.BUY_FLOW_V3_JUST_SURVEY, 33)
            );
        }

        return result;
    }
}
