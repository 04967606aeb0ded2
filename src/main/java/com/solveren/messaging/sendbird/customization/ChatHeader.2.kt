package com.solveren.messaging.sendbird.customization

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.messaging.R
import com.solveren.messaging.sendbird.AllChatFilter
import com.solveren.messaging.sendbird.ChatFilterType
import com.solveren.messaging.sendbird.CoachChatFilter
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint.ChatChannelLiveCoaching
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.ThemedSurface
import com.sendbird.uikit.databinding.SbViewHeaderBinding

private val buttonPillShape = RoundedCornerShape(80.dp)

@Composable
private fun BookLiveCallButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Text(
        text = stringResource(R.string.live_calls_book_live_call),
        modifier = modifier
            .background(NoomColor.offWhite, buttonPillShape)
            .clip(buttonPillShape)
            .clickable(onClick = onClick)
            .padding(10.dp),
        color = NoomColor.almostBlack(),
        style = NoomTypography.p4medium
    )
}

@Composable
internal fun ButtonsContainer(
    store: Store<ChatHeader.State, ChatHeader.Action>,
    launchSupport: suspend (context: Context) -> Unit,
    launchChannelSettings: (context: Context) -> Unit = {},
    launchPremiumPlusBuyFlow: (
        context: Context,
        entryPoint: ChatChannelLiveCoaching
    ) -> Unit = { _, _ -> },
    launchScheduleLiveCall: (
        context: Context,
        url: String
    ) -> Unit = { _, _ -> },
    onBannerArrow: (BannerArrow?) -> Unit = {},
    onCloseButtonTapped: () -> Unit = {}
) {
    val state by store.state.collectAsStateWithLifecycle()
    val density = LocalDensity.current
    val launchContext = LocalContext.current
    // Reports the horizontal center of the live coaching button so the banner arrow can point at it.
    val position: Modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
        onBannerArrow(
            BannerArrow(
                ticketCenterPosition = with(density) {
                    (layoutCoordinates.positionInWindow().x +
                        layoutCoordinates.size.width / 2f).toDp()
                }
            )
        )
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        if (state.hasChannelSettings) {
            ChannelSettingsButton {
                store.send(ChatHeader.Action.ChannelSettingsTapped)
            }
        }
        state.supportChat?.let {
            SupportChatButton(it.unreadSupportMessageCount) {
                store.send(ChatHeader.Action.SupportChatTapped)
            }
        }
        when (state.liveCoaching) {
            is ChatHeader.State.LiveCoachingState.Upsell -> {
                LiveCallsButton(modifier = position) {
                    store.send(ChatHeader.Action.LiveCallsUpsellTapped)
                }
            }

            is ChatHeader.State.LiveCoachingState.Schedule -> {
                BookLiveCallButton(modifier = position) {
                    store.send(ChatHeader.Action.BookLiveCallTapped)
                }
            }

            null -> {
                onBannerArrow(null)
            }
        }

        if (state.hasCloseButton) {
            CloseButton {
                store.send(ChatHeader.Action.CloseButtonTapped)
            }
        }
    }

    LaunchedEffect(state.navigationTarget) {
        val navigationTarget = state.navigationTarget
        if (navigationTarget == null) return@LaunchedEffect
        when (navigationTarget) {
            ChatHeader.NavigationTarget.SupportChat -> launchSupport(launchContext)
            ChatHeader.NavigationTarget.ChannelSettings -> launchChannelSettings(launchContext)
            is ChatHeader.NavigationTarget.PremiumPlusBuyFlow -> launchPremiumPlusBuyFlow(
                launchContext,
                navigationTarget.entryPoint
            )

            is ChatHeader.NavigationTarget.ScheduleLiveCall -> {
                launchScheduleLiveCall(launchContext, navigationTarget.url)
            }

            ChatHeader.NavigationTarget.CloseButton -> onCloseButtonTapped()
        }
        store.send(ChatHeader.Action.NavigationFinished)
    }
}

@Composable
private fun ChannelSettingsButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.icn_kebab),
                contentDescription = stringResource(R.string.channel_settings),
                tint = NoomColor.almostBlack()
            )
        }
    )
}

@Preview(name = "Channel Settings Button")
@Composable
private fun ChannelSettingsButtonPreview() {
    ChannelSettingsButton {
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.icn_noom_x),
                contentDescription = stringResource(R.string.coach_chat_header_close),
                tint = NoomColor.almostBlack()
            )
        }
    )
}

@Preview(name = "Close Button")
@Composable
private fun CloseButtonPreview() {
    CloseButton {
    }
}

private fun unreadCountString(unreadCount: Int): String {
    return when {
        unreadCount == 0 -> ""
        unreadCount > 9 -> "9+"
        else -> unreadCount.toString()
    }
}

@Composable
private fun LiveCallsButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .background(NoomColor.offWhite, buttonPillShape)
            .clip(buttonPillShape)
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = stringResource(R.string.live_calls_upsell),
            modifier = Modifier.size(12.dp)
        )
        Text(
            text = stringResource(R.string.live_calls_upsell),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p4medium,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

@Composable
private fun SupportChatButton(unreadCount: Int, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = {
            Box(
                modifier = Modifier.size(30.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_help),
                    contentDescription = stringResource(R.string.support_chat),
                    modifier = Modifier.align(Alignment.CenterStart)
                )

                if (unreadCount > 0) {
                    Text(
                        text = unreadCountString(unreadCount),
                        color = NoomColor.white,
                        style = NoomTypography.tinyCopyMedium,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .size(16.dp)
                            .background(NoomColor.tarocco, CircleShape)
                            .align(Alignment.TopEnd)
                    )
                }
            }
        }
    )
}

@Preview(name = "Support Button")
@Composable
private fun SupportChatButtonNoMessagesPreview() {
    SupportChatButton(0) {
    }
}

@Preview(name = "Support Button with One Message")
@Composable
private fun SupportChatButtonOneMessagePreview() {
    SupportChatButton(1) {
    }
}

@Preview(name = "Support Button with Many Messages")
@Composable
private fun SupportChatButtonManyMessagesPreview() {
    SupportChatButton(10) {
    }
}

internal fun ChatFilterType.getStringResourceId(): Int? {
    return when (this) {
        ChatFilterType.ALL -> R.string.channel_filter_all
        ChatFilterType.COACH -> R.string.channel_filter_coach
        ChatFilterType.UNKNOWN -> null
    }
}

internal fun SbViewHeaderBinding.createFiltersContainer(context: Context): ComposeView {
    val composeView = ComposeView(context)
    root.addView(composeView, 1)
    return composeView
}

internal fun SbViewHeaderBinding.createButtonsContainer(context: Context): ComposeView {
    val composeView = ComposeView(context)
    rightButton.replace(composeView) {
        width = WRAP_CONTENT
        height = MATCH_PARENT
    }
    return composeView
}

@Preview(name = "ButtonsContainer Default")
@Composable
private fun ButtonsContainerPreview() {
    ButtonsContainer(
        store = PreviewStore(
            ChatHeader.State(
                host = ChatHeader.State.HeaderHost.ChannelList,
                supportChat = ChatHeader.State.SupportChatState(unreadSupportMessageCount = 0),
                hasChannelSettings = true
            )
        ),
        launchSupport = {}
    )
}

@Preview(name = "ButtonsContainer Upsell")
@Composable
private fun ButtonsContainerUpsellPreview() {
    ButtonsContainer(
        store = PreviewStore(
            ChatHeader.State(
                host = ChatHeader.State.HeaderHost.ChannelList,
                supportChat = ChatHeader.State.SupportChatState(unreadSupportMessageCount = 0),
                hasChannelSettings = true,
                liveCoaching = ChatHeader.State.LiveCoachingState.Upsell(
                    channelUrl = "",
                    entryPoint = ChatChannelLiveCoaching(""),
                    isLiveCoachingPremium = false
                )
            )
        ),
        launchSupport = {}
    )
}

@Preview(name = "ButtonsContainer Schedule")
@Composable
private fun ButtonsContainerSchedulePreview() {
    ButtonsContainer(
        store = PreviewStore(
            ChatHeader.State(
                host = ChatHeader.State.HeaderHost.ChannelList,
                supportChat = ChatHeader.State.SupportChatState(unreadSupportMessageCount = 0),
                hasChannelSettings = true,
                liveCoaching = ChatHeader.State.LiveCoachingState.Schedule(
                    channelUrl = "",
                    isLiveCoachingPremium = false
                ),
                hasCloseButton = true
            )
        ),
        launchSupport = {}
    )
}

@Composable
fun FiltersChipContainer(
    store: Store<ChatHeader.State, ChatHeader.Action>
) {
    val state by store.state.collectAsStateWithLifecycle()
    val filters = state.channelFilters.filters
    if (filters.isNotEmpty()) {
        val selectedFilter =
            state.channelFilters.selectedFilter ?: filters[0]

        LazyRow(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 6.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(filters) { chatFilter ->
                val isSelected = chatFilter == selectedFilter
                val stringRes = chatFilter.getFilterStringId()
                FilterChip(
                    selected = isSelected,
                    onClick = if (isSelected) {
                        { }
                    } else {
                        { -> store.send(ChatHeader.Action.ChatFilterTapped(chatFilter)) }
                    },
                    label = {
                        Text(
                            text = stringResource(stringRes),
                            style = NoomTypography.p4medium
                        )
                    },
                    shape = RoundedCornerShape(4.dp),
                    colors = noomChipColors(),
                    modifier = Modifier.height(34.dp),
                )
            }
        }
    }
    LaunchedEffect(Unit) {
        store.send(ChatHeader.Action.LoadChatFilters)
    }
}

@Composable
@Preview(name = "Chat Filter Container")
private fun ChatFilterContainerPreview() {
    ThemedSurface {
        FiltersChipContainer(
            PreviewStore(
                ChatHeader.State(
                    host = ChatHeader.State.HeaderHost.ChatChannel,
                    chatFilters = ChatHeader.State.ChatFiltersState(
                        listOf(
                            AllChatFilter,
                            CoachChatFilter(emptyList())
                        )
                    )
                )
            )
        )
    }
}
