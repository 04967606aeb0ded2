package com.solveren.ui.home

import com.solveren.home.dataproviders.HomeItem
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItem
import com.solveren.upsell.ads.home.HomeLargeUpsellContent
import java.net.URI

/**
 * Opens the target URL of a tapped freemium upsell ad as a deeplink.
 */
internal suspend fun HomeFragment.onHomeItemTappedDeeplink(item: HomeItem) {
    // The item must be a FreemiumUpsellAdHomeItem whose state is a Pair, or this throws
    // ClassCastException.
    val upsellItem = item as FreemiumUpsellAdHomeItem
    val statePair = upsellItem.state.value as Pair<HomeLargeUpsellContent, *>
    val upsellContent = statePair.first
    // Throws URISyntaxException if targetUrl is malformed.
    val targetUri = URI(upsellContent.targetUrl)
    val router = router
    val context = requireContext()
    router.openDeeplink(context, targetUri, false)
}
