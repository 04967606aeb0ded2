/*
 * Renders a small upsell card in the navigation drawer and handles its tap. Content builds the
 * card with a coroutine scope and a router remembered for the composition, and passes both to
 * adClicked when the card is clicked. adClicked records the tap with the internal and Iterable
 * analytics clients, then opens url as a deeplink through the router within that scope. The
 * context used for the deeplink is the activity given at construction.
 */
package com.solveren.wlc.ui.upsell

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.LaunchTag
import com.solveren.android.navigation.Router
import com.solveren.android.navigation.rememberRouter
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdClickedProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPAppUpsellAdClickedProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.upsell.ads.analytics.UpsellAdIterableEvent
import com.solveren.upsell.ads.menu.MenuUpsellCard
import com.solveren.upsell.ads.menu.SideNavMenuSmallUpsellContent
import com.solveren.wlc.ui.drawer.BaseNavDrawerItem

import java.net.URI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class FreemiumUpsellNavDrawerIntentItem(
    private val url: String,
    private val content: SideNavMenuSmallUpsellContent,
    private val activity: Activity,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val iterableAnalytics: IterableAnalytics,
    private val launchTag: LaunchTag?,
    private val adId: String
) : BaseNavDrawerItem {

    /**
     * Returns whatever the BaseNavDrawerItem default builds; the card itself is drawn by Content.
     */
    @Deprecated("Migrate to Compose")
    override fun getView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return super.getView(inflater, parent)
    }

    @Composable
    override fun Content() {
        // Both are remembered so the same scope and router last across recompositions, and the
        // scope is cancelled when the card leaves composition.
        val scope = rememberCoroutineScope()
        val router = rememberRouter()
        MenuUpsellCard(
            content = content,
            onClick = { adClicked(router, scope) }
        )
    }

    private fun adClicked(router: Router, scope: CoroutineScope) {
        // The side-nav tap event is sent only when a launch tag is present; the three ad events
        // below are sent either way.
        launchTag?.name?.let { launchTagName ->
            internalAnalyticsClient.track(
                AppEventProto.EventType.LegacySideNavTapped(LegacySideNavTappedProto(launchTagName))
            )
        }

        iterableAnalytics.track(UpsellAdIterableEvent(adId))
        internalAnalyticsClient.track(AppEventProto.EventType.AppUpsellAdClicked(AppUpsellAdClickedProto(adId)))
        internalAnalyticsClient.track(MMPEventProto.EventType.MmpAppUpsellAdClicked(MMPAppUpsellAdClickedProto(adId)))

        // Navigation starts only after every tracking call; a malformed url makes URI throw inside
        // this coroutine, after the events have already been sent.
        scope.launch {
            router.openDeeplink(
                context = context,
                url = URI(url)
            )
        }
    }

    override val context: Context
        get() = activity

}
