/*
 * Builds the intent for the lockdown entry point. When the buyflow config says to skip native
 * profile entry, it returns the buyflow intent for "signupUpsell". Otherwise it opens
 * LockDownActivity.
 */
package com.solveren.service.lockdown

import android.content.Intent
import com.solveren.buyflow.BuyflowConfigService
import com.solveren.ui.lockdown.LockDownActivity
import com.solveren.util.BuyflowUtil
import android.content.Context
import javax.inject.Inject

class LockDownLauncherService @Inject constructor(
    private val context: Context,
    private val buyflowConfigService: BuyflowConfigService
) {
  suspend fun openIntent(): Intent {
    return if (buyflowConfigService.shouldSkipNativeProfileEntry()) {
      val buyFlowIntent = BuyflowUtil.getBuyflowIntent(context, "signupUpsell")
      return buyFlowIntent
    } else {
      Intent(context, LockDownActivity::class.java)
    }
  }
}
