/*
 * Maps a flow of upsell ad data to nullable premium-upgrade nav items, wrapping each collector in
 * PremiumUpgradeMapCollector whenever collect is called.
 */
package com.solveren.repository.menuitem

import com.solveren.program.navbar.NavBarItem
import com.solveren.upsell.ads.UpsellAdData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PremiumUpgradeFlow(
    private val upstream: Flow<UpsellAdData?>,
) : Flow<NavBarItem.PremiumUpgrade?> {
    override suspend fun collect(collector: FlowCollector<NavBarItem.PremiumUpgrade?>) {
        upstream.collect(PremiumUpgradeMapCollector(collector))
    }
}
