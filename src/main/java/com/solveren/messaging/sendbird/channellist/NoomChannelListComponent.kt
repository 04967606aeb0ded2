/*
 * Extends the Sendbird channel-list component so the chat lobby can show a premium upsell card or
 * a coach-assignment-failed dialog beneath the channel rows. onCreateView wraps the base list in a
 * FrameLayout and adds a Compose overlay, keeping a reference to it in upsellView.
 * notifyDataSetChanged first refreshes the list and its metadata, then fills that overlay
 * according to the PremiumState it is given. The overlay can only change after onCreateView has
 * run, because every overlay call is null-safe.
 */
package com.solveren.messaging.sendbird.channellist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdClickedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.messaging.sendbird.ChannelMetadata
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo
import com.solveren.premium.upgrade.ui.coach.PremiumUpgradeCoachCard
import com.solveren.premium.upgrade.ui.coach.PremiumUpgradeCoachCardViewState
import com.solveren.premium.upgrade.ui.coach.UpgradeCoachCardType
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.ui.compass.gp
import com.solveren.upsell.ads.analytics.UpsellAdIterableEvent
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.modules.components.ChannelListComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.solveren.messaging.R
import com.solveren.ui.compose.PrimaryButton

class NoomChannelListComponent(
    private val premiumUpgradeIntentProvider: PremiumUpgradeIntentProvider,
    private val context: Context,
    private val premiumUpgradeRepo: PremiumUpgradeRepo,
    private val supportLauncher: SupportChatLauncher,
    private val scope: CoroutineScope,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val iterableAnalytics: IterableAnalytics
) : ChannelListComponent() {

    /**
     * Stays null until onCreateView creates the overlay; until then notifyDataSetChanged refreshes
     * the list but leaves the overlay alone.
     */
    var upsellView: ComposeView? = null

    @SuppressLint
    fun notifyDataSetChanged(
        channelList: List<GroupChannel>,
        channelMetadata: List<ChannelMetadata>?,
        premiumState: PremiumState?
    ) {
        (adapter as NoomChannelListAdapter).channelsMetadata = channelMetadata ?: emptyList()
        super.notifyDataSetChanged(channelList)
        adapter?.notifyDataSetChanged()

        // Both upsell states render the same PREMIUM-type card from their expanded flag, ad id and
        // entry point. For any other state, including null, this block and the next leave the
        // overlay's content and visibility as they were.
        if (premiumState is PremiumState.PremiumUpsellCard) {
            upsellView?.setContent { createPremiumUpgradeCard(premiumState.expanded, premiumState.adId, premiumState.entryPoint) }
            upsellView?.visibility = View.VISIBLE
        } else if (premiumState is PremiumState.MedUpsellCard) {
            upsellView?.setContent { createPremiumUpgradeCard(premiumState.expanded, premiumState.adId, premiumState.entryPoint) }
            upsellView?.visibility = View.VISIBLE
        }

        // The button opens support chat from the lobby and then runs the dismiss callback.
        // Dismissing records the upgrade as seen for the ChatLobby entry point with the
        // "_coach_arriving_dialog" suffix. Both run as coroutines in the injected scope. This
        // branch sets no visibility.
        if (premiumState is PremiumState.PremiumCoachAssignmentFailedDialog) {
            upsellView?.setContent {
                CoachAssignmentFailedDialog(
                    { scope.launch { supportLauncher.launchFromChatLobby(context) } },
                    { scope.launch { premiumUpgradeRepo.upgradeSeen(PremiumUpgradeEntryPoint.ChatLobby::class, "_coach_arriving_dialog") } }
                )
            }
        }
    }

    /**
     * Maps expanded to the Expanded or Collapsed view state. The card's click handler tracks the
     * click internally, then sends the Iterable event, then starts the upgrade activity for the
     * given entry point, so both analytics calls run before navigation.
     */
    @Composable
    private fun createPremiumUpgradeCard(expanded: Boolean, adId: String, point: PremiumUpgradeEntryPoint) {
        PremiumUpgradeCoachCard(
            if (expanded) PremiumUpgradeCoachCardViewState.Expanded else PremiumUpgradeCoachCardViewState.Collapsed,
            UpgradeCoachCardType.PREMIUM,
            {
                internalAnalyticsClient.track(AppEventProto.EventType.AppUpsellAdClicked(AppUpsellAdClickedProto(adId)))
                iterableAnalytics.track(UpsellAdIterableEvent(adId))
                context.startActivity(premiumUpgradeIntentProvider.premiumUpgrade(context, point))
            },
            Modifier.padding(2.gp)
        )
        // Sent from an effect keyed on the ad id, so once each time the card is shown, not on each
        // recomposition.
        LaunchedEffect(adId) {
            internalAnalyticsClient.track(AppEventProto.EventType.AppUpsellAdShown(AppUpsellAdShownProto(adId)))
        }
    }

    /**
     * Returns a full-size FrameLayout in place of the base view. The base list is added first and
     * the ComposeView second, so the overlay draws above the list.
     */
    override fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View {
        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(super.onCreateView(context, inflater, parent, args))
            // Hidden overlay at the bottom of the list, used for upsell cards and dialogs
            addView(
                ComposeView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // WRAP_CONTENT height with bottom gravity keeps the overlay at the list's
                        // bottom edge at the size of its content.
                        gravity = Gravity.BOTTOM
                    }
                    visibility = View.GONE
                    // Stores the overlay on the component, not in the local receiver, so later
                    // notifyDataSetChanged calls can reach it.
                    this@NoomChannelListComponent.upsellView = this
                }
            )
        }
    }
}

/**
 * Shows an error title, a message and one full-width support button. onDismiss is wired both to
 * the dialog's dismiss request and to the end of the button action.
 */
@Composable
internal fun CoachAssignmentFailedDialog(
    onButtonClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            val onButtonClick = remember(onButtonClicked, onDismiss) {
                {
                    onButtonClicked()
                    onDismiss()
                }
            }
            PrimaryButton(
                text = stringResource(R.string.lobby_coach_chat_with_support),
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp)
                    .padding(bottom = 2.gp),
            )
        },
        title = {
            Text(stringResource(id = R.string.invite_user_something_went_wrong))
        },
        text = {
            Text(
                text = stringResource(id = R.string.invite_user_assignment_check_failed_message),
                style = MaterialTheme.typography.body1,
            )
        },
    )
}
