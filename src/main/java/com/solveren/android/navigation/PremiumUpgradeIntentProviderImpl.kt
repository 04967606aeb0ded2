/*
 * Builds the premium upgrade intent by passing the context and entry point unchanged to the
 * upgrade web activity's static factory; the class has no injected dependencies.
 */
package com.solveren.android.navigation

import android.content.Context
import android.content.Intent
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint
import com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity
import javax.inject.Inject

class PremiumUpgradeIntentProviderImpl @Inject constructor(
) : PremiumUpgradeIntentProvider {

  override fun premiumUpgrade(context: Context, entryPoint: PremiumUpgradeEntryPoint): Intent {
    return PremiumUpgradeWebActivity.intent(context, entryPoint)
  }
}
