/*
 * Shows a Compose dialog for a soft-blocked feature and sends analytics when it is displayed and
 * when either button is pressed. Each button tracks its own event, runs the caller's callback,
 * then dismisses the dialog.
 */
package com.solveren.featureblocking

import android.content.Context
import com.solveren.analytics.mixpanel.MixpanelClient
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog

fun Context.showSoftBlockDialog(
  softBlockedFeature: SoftBlockedFeature,
  onBack: () -> Unit,
  onExploreNow: () -> Unit,
  mixpanelClient: MixpanelClient
) {
  val feature = softBlockedFeature.feature

  // Declared before it is assigned so the button lambdas can dismiss the dialog they belong to.
  // They run only on a click, by which time the variable is set.
  var dialog: SimpleDialog? = null
  dialog = simpleComposeDialog {
    FeatureSoftBlockDialog(
      softBlockedFeature = softBlockedFeature,
      onBack = {
        mixpanelClient.track(
          FeatureBlockingMixpanelEvent.ON_SOFT_BLOCK_DIALOG_VISIT_LATER_CLICK,
          feature
        )
        onBack()
        dialog?.dismiss()
      },
      onExploreNow = {
        mixpanelClient.track(
          FeatureBlockingMixpanelEvent.ON_SOFT_BLOCK_DIALOG_EXPLORE_NOW_CLICK,
          feature
        )
        onExploreNow()
        dialog?.dismiss()
      }
    )
  }
  dialog.show()

  mixpanelClient.track(FeatureBlockingMixpanelEvent.SOFT_BLOCK_DIALOG_DISPLAYED, feature)
}
