/*
 * Supplies the home feed with at most one upsell ad item for the HOME_LARGE location. It combines
 * that location's ad stream with the weight unit stream and checks freemium status on each
 * emission. It returns an empty list when the user is not freemium, when there is no ad, or when
 * the ad content is not HomeLargeUpsellContent.
 */
package com.solveren.upsell.ads.home

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.program.internal.FreemiumUserService
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.upsell.ads.adForLocationFlow
import com.solveren.util.coroutines.flowCombine
import com.lorbebex.noom.preferences.units.UnitTypeRepo

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class FreemiumUpsellAdHomeItemsProvider @Inject constructor(
    internal val freemiumUserService: FreemiumUserService,
    private val upsellAdRepo: UpsellAdRepo,
    internal val internalAnalyticsClient: InternalAnalyticsClient,
    private val unitTypeRepo: UnitTypeRepo,
) : HomeItemProvider<HomeItem> {
    override fun homeItems(forDate: LocalDate): Flow<List<HomeItem>> =
        flowCombine(
            upsellAdRepo.adForLocationFlow(UpsellAdLocation.HOME_LARGE),
            unitTypeRepo.weightUnitType.asFlow(),
        ).map { (data, unit) ->
            when {
                // isFreemium is a plain call made only when the ad or unit stream emits, so a
                // status change alone does not update the list until one of those emits again.
                freemiumUserService.isFreemium() -> {
                    val homeCardData = data?.content as? HomeLargeUpsellContent
                        ?: return@map emptyList<HomeItem>()
                    // Each emission builds a new item, and its state flow keeps the pair it was
                    // created with.
                    listOf(
                        FreemiumUpsellAdHomeItem(
                            internalAnalyticsClient,
                            MutableStateFlow(homeCardData to unit),
                            adId = data!!.id
                        )
                    )
                }

                else -> emptyList()
            }
        }
}
