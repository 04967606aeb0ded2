/*
 * Turns each item list from the upstream flow into a complete nav bar config, emitting one config
 * per list. Collecting this flow starts a new collection of the upstream. The weight mode,
 * maintenance mode and parameters are read from the repo, and the branding state from the premium
 * config, at every emission. A change there shows only once the upstream emits again. The logo and
 * rewards state stay fixed for the life of this flow.
 */
package com.solveren.repository.menuitem

import com.solveren.nx1.isNx1Enabled
import com.solveren.premium.branding.PremiumBrandingState
import com.solveren.program.navbar.NavBarConfig
import com.solveren.program.navbar.NavBarItem
import com.solveren.program.navbar.NavBarItemConfig
import com.solveren.rewards.newRewardsHeaderEnabled
import com.solveren.rewards.model.RewardsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NavBarConfigMappedFlow(
    private val upstream: Flow<List<NavBarItemConfig<out NavBarItem>>>,
    private val logo: NavBarConfig.ProductLogo,
    private val premiumConfig: PremiumConfiguration,
    private val repo: NavBarItemRepoImpl,
    private val rewardsState: RewardsState
) : Flow<NavBarConfig> {
    override suspend fun collect(collector: FlowCollector<NavBarConfig>) {
        upstream.collect(object : FlowCollector<List<NavBarItemConfig<out NavBarItem>>> {
            override suspend fun emit(value: List<NavBarItemConfig<out NavBarItem>>) {
                // Settings show only when Nx1 is off and maintenance mode is unlocked. With Nx1
                // on, they stay hidden whatever the maintenance state. Rewards show only for an
                // enrolled user while the new rewards header is off.
                val navBarConfig = NavBarConfig(
                    logo = logo,
                    items = value,
                    premiumBrandingShown = when (premiumConfig.brandingState) {
                        // The when yields a value, so it has to cover every branding state; a new
                        // state needs its own branch here.
                        PremiumBrandingState.Hidden -> false
                        PremiumBrandingState.Shown -> true
                    },
                    currentWeightModeConfig = NavBarConfig.WeightModeSettingsConfig(
                        weightMode = repo.maintenanceModeRepo.getWeightMode()?.mode,
                        shouldShowSettings = !repo.parameters.isNx1Enabled() &&
                                repo.maintenanceModeRepo.hasUnlockedMaintenanceMode()
                    ),
                    rewardsEnabled = rewardsState is RewardsState.Enrolled &&
                            !repo.parameters.newRewardsHeaderEnabled
                )
                // Emitting suspends until the downstream collector returns, so the next upstream
                // list waits for it.
                collector.emit(navBarConfig)
            }
        })
    }
}
