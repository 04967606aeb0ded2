package com.solveren.wlc.ui.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider

import com.solveren.home.ui.ProfileButton
import com.solveren.home.viewstate.UserAvatar
import com.solveren.program.navbar.NavBarConfig
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.text
import com.solveren.rewards.currency.CurrencyBalancePill
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.res.ui.ImageValue as LegacyImageValue
import com.solveren.ui.compose.drawerItemBadge
import com.solveren.ui.compose.nonScaled

private val DrawerItemHeight = 48.dp
private val DrawerItemPadding =
    PaddingValues(horizontal = 24.dp)
private val DrawerIconSize = 24.dp
private val DrawerTrailingIconSize = 16.dp

@Composable
fun DrawerHeader(state: State<NavDrawerState.Content?>, dispatch: (NavDrawerAction) -> Unit) {
    val avatar = remember(state.value) { derivedStateOf { state.value?.state?.avatarData } }.value
    val config = remember(state.value) { derivedStateOf { state.value?.state?.config } }.value

    // Nothing is drawn until the content, its avatar data and its config are all present.
    if (avatar == null || config == null) return

    DrawerHeader(
        avatarData = avatar,
        logo = config.logo,
        weightModeSettingsConfig = config.currentWeightModeConfig,
        showRewards = config.rewardsEnabled,
        dispatch = dispatch
    )
}

@Composable
fun DrawerItemsList(
    state: State<NavDrawerState.Content?>,
    listState: LazyListState = rememberLazyListState(),
    dispatch: (NavDrawerAction) -> Unit
) {
    // A missing content state gives an empty list rather than no list.
    val items = remember(state.value) { derivedStateOf { state.value?.state?.items ?: listOf() } }
    NavDrawerItems(
        state = items,
        listState = listState,
    ) { selectedItem, _ ->
        dispatch(NavDrawerAction.ItemClicked(selectedItem))
    }
}

@Composable
fun NavDrawerItem(item: NavDrawerItem) {
    NavDrawerItem(
        text = item.text,
        icon = item.icon,
        hasBadge = item.hasBadge,
        trailingIcon = if (item.showPremiumBranding) ImageValue.of(com.solveren.common.ui.R.drawable.premium_crown) else null
    )
}

@Composable
fun NavDrawerItems(
    state: State<List<BaseNavDrawerItem>>,
    selectedPosition: Int = -1,
    listState: LazyListState = rememberLazyListState(),
    onClick: ((NavDrawerItem, Int) -> Unit)?
) {
    LazyColumn(
        modifier = Modifier.testTag("NavDrawerList"),
        state = listState
    ) {
        val itemsList = state.value
        // contentType is the entry's concrete class, so the list reuses compositions only between
        // entries of the same type.
        itemsIndexed(
            items = itemsList,
            contentType = { _, item -> item::class }
) { index, item ->
            ProvideTextStyle(
                LocalTextStyle.current.emphasize(selectedPosition == index)
            ) {
                // Only NavDrawerItem entries react to clicks
                val clickableItem = (item as? NavDrawerItem)?.takeIf { onClick != null }
                // With a null onClick, no item is wrapped in a clickable Box at all. With a
                // non-null one, entries that are not NavDrawerItem still get a Box, but its click
                // is disabled.
                if (onClick != null) {
                    Box(
                        modifier = Modifier.clickable(enabled = clickableItem != null) {
                            // The !! cannot fail, because the Box above is clickable only while
                            // clickableItem is non-null, so this lambda never runs for other
                            // entries.
                            onClick(clickableItem!!, index)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        item.Content()
                    }
                } else {
                    item.Content()
                }
            }
        }
    }
}

/**
 * When not emphasized, the style's own fontWeight is kept, so passing false never removes a weight
 * that is already bold.
 */
fun TextStyle.emphasize(emphasized: Boolean) =
    merge(fontWeight = if (emphasized) FontWeight.Bold else fontWeight)

@Composable
fun DrawerHeader(
    avatarData: UserAvatar,
    logo: NavBarConfig.ProductLogo,
    weightModeSettingsConfig: NavBarConfig.WeightModeSettingsConfig,
    showRewards: Boolean,
    rewardsViewModelFactory: ViewModelProvider.Factory? = null,
    dispatch: (NavDrawerAction) -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(7.gp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProfileButton(
                size = 56.dp,
                initialsTextStyle = NoomTypography.h1,
                avatarData = avatarData,
                loading = false,
                onClick = { dispatch(NavDrawerAction.AvatarClicked) }
            )
            Column(modifier = Modifier.padding(start = 16.dp)) {
                (avatarData as? UserAvatar.Data)?.let { data ->
                    if (data.name.isNotBlank()) {
                        Text(text = data.name, style = NoomTypography.h2)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }

                Image(
                    painter = painterResource(id = getUpdatedSideNavDrawableRes(logo)),
                    contentDescription = null
                )
            }
        }

        if (showRewards) {
            // The state-based DrawerHeader overload passes no factory, so from that path this is
            // always null.
            RewardsEntryPoint(rewardsViewModelFactory) { dispatch(NavDrawerAction.RewardsClicked) }
        }

        MaintenanceModeButton(
            weightModeSettingsConfig = weightModeSettingsConfig,
            modifier = Modifier
                .padding(top = 3.gp)
                .padding(horizontal = 2.gp)
        ) {
            dispatch(NavDrawerAction.WeightSettingsClicked)
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun NavDrawerItem(
    text: StringValue,
    icon: ImageValue?,
    hasBadge: Boolean = false,
    trailingIcon: ImageValue? = null
) {
    // The item's StringValue text doubles as its layout id.
    Column(
        modifier = Modifier
            .layoutId(text)
            .testTag("NavDrawerItem")
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(DrawerItemHeight)
                .padding(DrawerItemPadding), verticalAlignment = Alignment.CenterVertically
        ) {
            val modifier = Modifier.size(DrawerIconSize)

            // An empty Box of the icon size keeps the text in line with entries that do have an
            // icon.
            if (icon == null) {
                Box(modifier)
            } else {
                LegacyImageValue(
                    value = icon,
                    modifier = modifier.drawerItemBadge(hasBadge)
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // The text takes all remaining width, which pushes any trailing icon to the row's end.
            Text(text = text.text, Modifier.weight(1f))

            if (trailingIcon != null) {
                LegacyImageValue(
                    value = trailingIcon,
                    modifier = Modifier
                        .size(DrawerTrailingIconSize)
                        .testTag("trailingIcon")
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        // The divider uses the row's 24dp horizontal inset, so it lines up with the content and
        // not with the drawer edges.
        Divider(Modifier.padding(DrawerItemPadding))
    }
}

@Preview
@Composable
private fun PreviewDrawerItem() {
    CompassTheme {

    }
}

@Composable
private fun RewardsEntryPoint(
    rewardsViewModelFactory: ViewModelProvider.Factory? = null,
    onClick: () -> Unit
) {
    // The top padding comes before clickable, so that gap stays outside the touch and ripple area.
    // The later padding falls inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = ripple()) { onClick() }
            .padding(horizontal = 2.gp, vertical = 1.gp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CurrencyBalancePill(
            Modifier.height(3.gp),
            viewModelFactory = rewardsViewModelFactory,
            labelStyle = NoomTypography.title.copy(
                fontSize = 14.sp.nonScaled,
                lineHeight = 17.sp.nonScaled
            ),
            contentPadding = PaddingValues(4.dp)
        )
        Spacer(modifier = Modifier.width(1.gp))
        // With fill set to false, the text takes at most the remaining width without being
        // stretched to it. The arrow then sits right after the text instead of at the row's end.
        Text(
            text = stringResource(com.solveren.rewards.R.string.see_rewards),
            color = NoomColor.lagoon,
            style = NoomTypography.p3medium,
            modifier = Modifier.weight(1f, false)
        )
        Icon(
            painter = painterResource(id = com.solveren.rewards.R.drawable.ic_rewards_arrow_right),
            contentDescription = null,
            tint = NoomColor.lagoon,
            modifier = Modifier
                .size(24.dp)
                .padding(start = 2.dp, top = 2.dp)
        )
    }
}
