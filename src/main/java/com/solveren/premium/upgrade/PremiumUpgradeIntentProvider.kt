package com.solveren.premium.upgrade

import android.content.Context
import android.content.Intent
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint

/**
 * Returns an Intent rather than starting it, so the caller controls launching.
 */
public interface PremiumUpgradeIntentProvider {

    /**
     * Returns an [Intent] to be used for starting premium upgrade flow from the given [Context].
     */
    public fun premiumUpgrade(context: Context, entryPoint: PremiumUpgradeEntryPoint): Intent
}
