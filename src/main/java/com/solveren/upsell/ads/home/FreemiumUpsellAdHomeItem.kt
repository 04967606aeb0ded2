/*
 * Wraps one upsell ad as a home-feed item that draws a HomeUpsellCard from a state flow of card
 * content paired with a mass. Content collects that flow with lifecycle awareness and splits the
 * pair. It logs an ad-shown analytics event for adId and then draws the card, passing the caller's
 * click handler to the card's button. The weight formatter given to the card uses the mass read in
 * that composition, so a new state value means new formatter output on the next recomposition.
 */
package com.solveren.upsell.ads.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.home.dataproviders.HomeItem
import com.solveren.measurement.Mass
import com.solveren.ui.compose.ComposableScope
import com.solveren.ui.util.MassFormatter

import kotlinx.coroutines.flow.StateFlow

class FreemiumUpsellAdHomeItem(
    private val internalAnalyticsClient: InternalAnalyticsClient,
    override val state: StateFlow<Pair<HomeLargeUpsellContent, Mass>>,
    val adId: String,
) : HomeItem, ComposableScope<Pair<HomeLargeUpsellContent, Mass>> {
    /**
     * The companion object serves as the key, so every instance reports the same key.
     */
    companion object Key : HomeItem.Key<FreemiumUpsellAdHomeItem>

    override val key = Key

    @Composable
    @Suppress("ComposableNaming", "ComposableParametersOrdering")
    override fun Content(modifier: Modifier, onClick: () -> Unit) {
        val value = state.collectAsStateWithLifecycle().value

        val (content, currentWeight) = value

        // This call runs in an effect keyed on the ad id, so it fires once each time the card
        // enters composition, not on each recomposition.
        LaunchedEffect(adId) {
            internalAnalyticsClient.track(
                AppEventProto.EventType.AppUpsellAdShown(
                    value = AppUpsellAdShownProto(
                        adId = adId
                    )
                )
            )
        }

        HomeUpsellCard(
            data = content,
            formatWeight = { MassFormatter.format(it, currentWeight) },
            onButtonClick = onClick
        )
    }
}
