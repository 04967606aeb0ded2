package com.solveren.bodyscan.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.solveren.bodyscan.ui.bodyScanUserFlowIntent
import com.solveren.bodyscan.userflow.BodyScanExitReason

/**
 * An [ActivityResultContract] that launches the body scan user flow
 * and gets a [Result]; Whether or not the user completed scanning or
 * exited is communicated via [Result.exitReason].
 */
class BodyScanContract : ActivityResultContract<BodyScanContract.Params, BodyScanContract.Result>() {

    /**
     * An empty step list uses the no-argument overload instead of passing an empty vararg.
     */
    override fun createIntent(context: Context, input: Params): Intent =
        input.steps.takeUnless { it.isEmpty() }?.let {
            context.bodyScanUserFlowIntent(*it.toTypedArray())
        } ?: context.bodyScanUserFlowIntent()

    /**
     * resultOk depends only on the result code, so a cancelled flow can still report a specific
     * exit reason.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        val didScan = resultCode == Activity.RESULT_OK
        // A null intent, a missing extra or a value of another type all yield Aborted.
        val exitReason = intent.getSerializableExtraCompat<BodyScanExitReason>(
            "bodyScan:exitReason",
            BodyScanExitReason.Aborted
        )
        return Result(didScan, exitReason)
    }

    data class Params(
        val steps: List<BodyScanOnboardingSteps> = emptyList(),
    )

    /**
     * Result of the scan experience.
     *
     * @param resultOk True if the activity finished with [Activity.RESULT_OK], false otherwise.
     * @param exitReason The reason that a result is returned (or the scan is exited).
     */
    data class Result(
        val resultOk: Boolean,
        val exitReason: BodyScanExitReason,
    )

    companion object {
        /**
         * Keeps the vararg order as the step order.
         */
        fun params(vararg steps: BodyScanOnboardingSteps): Params = Params(steps = steps.toList())
    }
}
