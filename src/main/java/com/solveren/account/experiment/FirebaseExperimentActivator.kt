/*
 * Reports a variant to analytics as an experiment activation, inside a coroutine launched on the
 * injected IO scope, so activate returns without waiting. Variants with value -1 or lower are
 * skipped. Others send the experiment name and the variant's value as a decimal string, so variant
 * 2 sends "2".
 */
package com.solveren.account.experiment

import com.solveren.account.Analytics
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseExperimentActivator @Inject constructor(
    private val analytics: Analytics,
    @Io private val scope: CoroutineScope,
) {

    fun activate(variant: Variant, experimentName: ExperimentName) {
        scope.launch {
            // The check runs inside the coroutine, so a skipped variant still launches one
            // short-lived job.
            if (variant.inExperiment) {
                analytics.activateExperiment(
                    experimentName.value,
                    variant.value.toString()
                )
            }
        }
    }
}
