/*
 * Emits one nullable side-menu premium upgrade item downstream for each upstream value, building
 * it from the ad's url.
 */
package com.solveren.repository.menuitem

import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint
import com.solveren.program.navbar.NavBarItem
import com.solveren.upsell.ads.UpsellAdData
import kotlinx.coroutines.flow.FlowCollector

class PremiumUpgradeMapCollector<T>(
    private val downstream: FlowCollector<NavBarItem.PremiumUpgrade?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val premiumUpsellData = (value as UpsellAdData?)
        // Null data or an ad type other than PREMIUM gives null, and that null is still emitted
        // rather than skipped.
        val premiumUpgrade =
            premiumUpsellData
                ?.takeIf { it.upsellAdType == UpsellAdType.PREMIUM }
                ?.let {
                    NavBarItem.PremiumUpgrade(PremiumUpgradeEntryPoint.SideMenu(it.url))
                }
        downstream.emit(premiumUpgrade)
    }
}
