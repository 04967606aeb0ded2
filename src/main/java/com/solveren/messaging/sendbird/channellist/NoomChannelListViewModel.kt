package com.solveren.messaging.sendbird.channellist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.messaging.sendbird.ChannelMetadata
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.parameters.Parameters
import com.solveren.premium.premiumChatLobbyUpsellEnabled
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.upsell.ads.adForLocationFlow
import com.solveren.upsell.ads.home.UpsellAdCardType
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.uikit.vm.ChannelListViewModel
import com.sendbird.uikit.vm.ViewModelFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class NoomChannelListViewModel(
    private val channelRepository: ChannelRepository,
    private val parameters: Parameters,
    private val premiumUpgradeRepo: PremiumUpgradeRepo,
    private val upsellAdRepo: UpsellAdRepo,
    private val coachingRepo: CoachingRepo,
    query: GroupChannelListQuery?,
) : ChannelListViewModel(query) {

    /**
     * Represents our custom extension state, as we need to have ad data available before we can load the channel list.
     */
    var premiumState: PremiumState? = null

    /**
     * Represents the channel's metadata from our own repo.
     */
    var channelsMetadata: List<ChannelMetadata> = emptyList()

    override fun loadInitial() {
        channelRepository
            .channelsMetadata()
            .onStart {
                // The refresh runs before the metadata flow is collected, so the first list
                // reflects freshly fetched metadata when the refresh succeeds.
                channelRepository.refreshChannelsMetadata()
            }
            .onEach {
                channelsMetadata = it
            }
            .flatMapLatest { premiumState() }
            .onEach {
                premiumState = it
                // Runs on every emission, so a new metadata list or a new ad state reloads the
                // channel list again.
                super.loadInitial()
            }
            .catch {
                // Any failure, including a failed refresh in onStart, still loads the channel
                // list, just without premium state.
                super.loadInitial()
            }
            .launchIn(viewModelScope)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun premiumState(): Flow<PremiumState?> {
        // With the upsell disabled, a single null state is emitted, so the channel list still
        // loads once per metadata emission.
        return if (parameters.premiumChatLobbyUpsellEnabled) {
            upsellAdRepo.adForLocationFlow(UpsellAdLocation.CHAT_LOBBY)
                .flatMapLatest { adData ->
                    when {
                        // No ad or an unrecognised ad type falls through to flowOf(null), so every
                        // ad emission yields at least one state and the list is never blocked.
                        adData == null -> null
                        adData.type == UpsellAdCardType.CHATLOBBY_PREMIUM_UPGRADE -> premiumUpsellCardState(
                            id = adData.id,
                            entryPoint = PremiumUpgradeEntryPoint.ChatLobby(adData.url)
                        )
                        adData.type == UpsellAdCardType.CHATLOBBY_MED_UPGRADE -> medUpsellCardState(
                            id = adData.id,
                            entryPoint = PremiumUpgradeEntryPoint.ChatLobby(adData.url)
                        )
                        else -> null
                    } ?: flowOf(null)
                }
        } else {
            flowOf(null)
        }
    }

    private fun premiumUpsellCardState(
        id: String,
        entryPoint: PremiumUpgradeEntryPoint.ChatLobby,
    ): Flow<PremiumState.PremiumUpsellCard> {
        // The seen flag is keyed by the ChatLobby entry point class, not the ad id, so seeing
        // either card type hides both.
        return premiumUpgradeRepo
            .wasUpgradeSeen(PremiumUpgradeEntryPoint.ChatLobby::class)
            .map {
                // The card is shown only until the ChatLobby upgrade has been seen.
                PremiumState.PremiumUpsellCard(
                    expanded = !it,
                    adId = id,
                    entryPoint = entryPoint,
                )
            }
    }

    private fun medUpsellCardState(
        id: String,
        entryPoint: PremiumUpgradeEntryPoint.ChatLobby,
    ): Flow<PremiumState.MedUpsellCard> {
        return premiumUpgradeRepo
            .wasUpgradeSeen(PremiumUpgradeEntryPoint.ChatLobby::class)
            .map {
                PremiumState.MedUpsellCard(
                    expanded = !it,
                    adId = id,
                    entryPoint = entryPoint,
                )
            }
    }

    class NoomChannelListViewModelFactory(
        private val channelRepository: ChannelRepository,
        private val parameters: Parameters,
        private val premiumUpgradeRepo: PremiumUpgradeRepo,
        private val upsellAdRepo: UpsellAdRepo,
        private val coachingRepo: CoachingRepo,
        private val query: GroupChannelListQuery?,
    ) : ViewModelFactory(channelRepository, query) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Only this view model is built here; every other class is delegated to the Sendbird
            // factory.
            if (modelClass.isAssignableFrom(NoomChannelListViewModel::class.java)) {
                return NoomChannelListViewModel(
                    channelRepository,
                    parameters,
                    premiumUpgradeRepo,
                    upsellAdRepo,
                    coachingRepo,
                    query,
                ) as T
            }
            return super.create(modelClass)
        }
    }
}
