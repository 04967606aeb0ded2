package com.solveren.util

import android.content.Context

import com.lorbebex.noom.experiments.ExperimentDataHelper
import com.lorbebex.noomserver.shared.Experiment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solveren.service.gatekeeper.GatekeeperService

import kotlin.jvm.JvmStatic

object ExperimentUtil {
  /**
   * Checks whether the new CTA experiment is on and the new free app CTA is enabled.
   * @param context
   * @return SX-99 status
   */
  @JvmStatic
  fun isSx99Experiment(context: Context): Boolean {
    val dataHelper = ExperimentDataHelper(context)
    // The gatekeeper config is read only when the experiment check passes, since &&
    // short-circuits.
    return dataHelper.experimentData.isInExperiment(Experiment.ANDROID_NEW_CTA_ENABLED)
        && GatekeeperService(FirebaseRemoteConfig.getInstance()).getCachedConfig().isNewFreeAppCtaEnabled
  }
}
