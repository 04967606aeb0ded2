/*
 * Registers the app's channel list screen with the Sendbird UI kit through three providers: one
 * builds the fragment with its config, adapter and channel query, one builds the module with
 * custom list and header components, and one obtains the view model. Running customize builds none
 * of these, because the UI kit calls each provider lambda later, when it creates a channel list
 * screen. Most dependencies arrive as dagger Lazy wrappers and are read through delegated
 * properties.
 */
package com.solveren.messaging.sendbird.channellist

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.chatConfig
import com.solveren.messaging.sendbird.customization.ChatHeader
import com.solveren.messaging.sendbird.customization.SendbirdChatCustomizer
import com.solveren.parameters.Parameters
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.util.coroutines.Io
import com.solveren.util.getValue
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.SuperChannelFilter
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.PublicChannelFilter
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.uikit.fragments.ChannelListFragment
import com.sendbird.uikit.model.configurations.ChannelListConfig
import com.sendbird.uikit.model.configurations.UIKitConfig
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.providers.FragmentProviders
import com.sendbird.uikit.providers.ModuleProviders
import com.sendbird.uikit.providers.ViewModelProviders
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The parameters and the Io-qualified scope are used directly, and every other constructor
 * argument is a dagger Lazy that a property below delegates to through the imported getValue.
 */
@StabilityInferred(parameters = 0)
class ChannelListCustomizer @Inject constructor(
    supportChatLauncher: Lazy<SupportChatLauncher>,
    private val parameters: Parameters,
    premiumUpgradeRepo: Lazy<PremiumUpgradeRepo>,
    upsellAdRepo: Lazy<UpsellAdRepo>,
    coachingRepo: Lazy<CoachingRepo>,
    channelRepository: Lazy<ChannelRepository>,
    premiumUpgradeIntentProvider: Lazy<PremiumUpgradeIntentProvider>,
    analytics: Lazy<InternalAnalyticsClient>,
    iterableAnalytics: Lazy<IterableAnalytics>,
    @Io private val coroutineScope: CoroutineScope,
) : SendbirdChatCustomizer {
    private val supportChatLauncher: SupportChatLauncher by supportChatLauncher
    private val premiumUpgradeRepo: PremiumUpgradeRepo by premiumUpgradeRepo
    private val upsellAdRepo: UpsellAdRepo by upsellAdRepo
    private val coachingRepo: CoachingRepo by coachingRepo
    private val channelRepository: ChannelRepository by channelRepository
    private val premiumUpgradeIntentProvider: PremiumUpgradeIntentProvider by premiumUpgradeIntentProvider
    private val analytics: InternalAnalyticsClient by analytics
    private val iterableAnalytics: IterableAnalytics by iterableAnalytics

    /**
     * Built on first access, which happens inside the fragment provider, so parameters are read
     * when the first channel list fragment is made rather than at injection, and later fragments
     * reuse the same object.
     */
    private val noomChannelListConfig: ChannelListConfig by lazy {
        UIKitConfig.getGroupChannelListConfig().apply {
            // The group channel section must be present, since the !! throws on null when this
            // config is first read, but the channelList part below it may be missing.
            val channelListProto = parameters.chatConfig.sendbird?.v1Config?.uiKit?.groupChannel!!.channelList
            // Each flag overrides the UI kit value only when the proto sets it, so a null flag or
            // a missing channelList leaves the value from getGroupChannelListConfig in place.
            channelListProto?.isTypingIndicatorEnabled?.let { this.isEnableTypingIndicator = it }
            channelListProto?.isMessageReceiptStatusEnabled?.let { this.isEnableMessageReceiptStatus = it }
        }
    }

    override fun customize() {
        // A new fragment and a new channel query are created for every bundle the UI kit passes,
        // so query state is never shared between screens.
        FragmentProviders.setChannelList { bundle ->
            ChannelListFragment.Builder()
                .setChannelListConfig(noomChannelListConfig)
                .withArguments(bundle)
                .setUseHeader(true)
                .setUseHeaderLeftButton(true)
                .setCustomFragment(NoomChannelListFragment())
                .setChannelListAdapter(NoomChannelListAdapter(analytics))
                .setOnItemLongClickListener { _, _, _ ->
                    // Long clicks on channels are ignored
                }
                .setGroupChannelListQuery(
                    GroupChannel.createMyGroupChannelListQuery(
                        GroupChannelListQueryParams().apply {
                            this.includeMetadata = true
                            this.includeEmpty = true // Show empty channels
                            // Channels are sorted by their latest message, and because
                            // includeEmpty is on, channels that have no messages are still listed.
                            this.order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
                            // Setting both filters to ALL returns public and private channels, and
                            // super and non-super ones, so neither filter removes any channel.
                            this.publicChannelFilter = PublicChannelFilter.ALL
                            this.superChannelFilter = SuperChannelFilter.ALL
                            this.includeFrozen = true // Gets frozen channels
                        })
                )
                .build()
        }

        // Each call builds a module whose components are bound to the context passed on that call.
        ModuleProviders.setChannelList { context, _ ->
            ChannelListModule(context).apply {
                // These names refer to the delegated properties, not the constructor parameters,
                // so each Lazy is resolved when a module is built.
                channelListComponent = NoomChannelListComponent(
                    premiumUpgradeIntentProvider = premiumUpgradeIntentProvider,
                    context = context,
                    premiumUpgradeRepo = premiumUpgradeRepo,
                    supportLauncher = supportChatLauncher,
                    scope = coroutineScope,
                    internalAnalyticsClient = analytics,
                    iterableAnalytics = iterableAnalytics
                )
                headerComponent = ChatHeader.ChannelListComponent(supportChatLauncher)
            }
        }

        // ViewModelProvider returns the NoomChannelListViewModel already stored for this owner if
        // there is one, so the factory, and the query passed here, are used only when none exists
        // yet.
        ViewModelProviders.setChannelList { viewModelStoreOwner, query ->
            ViewModelProvider(
                owner = viewModelStoreOwner,
                factory = NoomChannelListViewModel.NoomChannelListViewModelFactory(
                    channelRepository,
                    parameters,
                    premiumUpgradeRepo,
                    upsellAdRepo,
                    coachingRepo,
                    query
                )
            ).get(NoomChannelListViewModel::class.java)
        }
    }
}
