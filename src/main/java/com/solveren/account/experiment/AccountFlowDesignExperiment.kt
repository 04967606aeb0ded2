/*
 * Decides whether the account flow uses its new design by comparing a remotely read parameter
 * against the baseline variant. The variant is resolved once, on the first read of useNewDesign.
 * That same read also reports an experiment activation when the default locale passes the
 * English-speaker check.
 */
package com.solveren.account.experiment

import com.solveren.parameters.Parameters
import com.solveren.system.isSpeakerOfAny
import com.solveren.util.LocaleUtils
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Experiment to determine the design of the account flow.
 */
@Singleton
class AccountFlowDesignExperiment @Inject constructor(
    private val parameters: Parameters,
    private val firebaseExperimentActivator: FirebaseExperimentActivator,
) {

    /**
     * True only for values above 0. Unassigned (-1) and baseline (0) both give false, while 1
     * gives true.
     */
    val useNewDesign: Boolean
        get() = variant > baseline

    /**
     * Lazy, so the parameter is read and the activation is sent at most once per instance, and
     * only after the first access.
     */
    private val variant by lazy {
        val variant = Variant(parameters[accountFlowDesignKey])
        // This check gates only the activation report. The variant itself is used for every
        // locale.
        if (LocaleUtils.getDefault().isSpeakerOfAny(Locale.ENGLISH)) {
            firebaseExperimentActivator.activate(variant,
                ExperimentName("app_ex51")
            )
        }
        variant
    }
}
