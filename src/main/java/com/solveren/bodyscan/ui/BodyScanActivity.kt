/*
 * Hosts the body scan user flow in a Compose dialog and returns its outcome to the caller. Callers
 * build the intent with an optional list of onboarding steps passed by name. onCreate turns the
 * names back into steps and hands them to the dialog. When the dialog exits, the activity sets
 * RESULT_OK only for a successful exit, attaches the exit reason and finishes.
 */
package com.solveren.bodyscan.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.solveren.bodyscan.data.BodyScanOnboardingSteps
import com.solveren.bodyscan.userflow.BodyScanExitReason
import com.solveren.bodyscan.userflow.BodyScanUserFlowDialog

private const val EXTRA_STEPS = "step"

class BodyScanActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Names for which create returns null are dropped, and an empty or missing array yields null
    // steps.
    val steps = intent.getStringArrayExtra(EXTRA_STEPS)
      ?.mapNotNull { stepName -> BodyScanOnboardingSteps.create(stepName) }
      ?.takeIf { it.isNotEmpty() }

    setContent {
      BodyScanTheme {
        BodyScanUserFlowDialog(
          viewModelStoreOwner = this,
          steps = steps,
        ) { exitReason ->
          val onboardingResult = if (exitReason == BodyScanExitReason.Success) {
            Activity.RESULT_OK
          } else {
            Activity.RESULT_CANCELED
          }
          setResult(
            onboardingResult,
            Intent()
              .putExtra("bodyScan:exitReason", exitReason),
          )
          finish()
        }
      }
    }
  }
}

/**
 * The no-animation flag suppresses the transition when the activity opens.
 */
fun Context.bodyScanUserFlowIntent(): Intent = Intent(
  this,
  BodyScanActivity::class.java,
).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

/**
 * Steps are sent by name, which is the form onCreate decodes.
 */
fun Context.bodyScanUserFlowIntent(
  vararg steps: BodyScanOnboardingSteps,
): Intent = bodyScanUserFlowIntent().putExtra(EXTRA_STEPS, steps.map { it.name }.toTypedArray())

/**
 * This starts the flow without requesting a result, so the exit reason is not delivered to the
 * caller.
 */
fun Context.startBodyScanUserFlow() {
  startActivity(bodyScanUserFlowIntent())
}
