/*
 * Renders the list of external data providers a user can connect, as a Compose screen driven by a
 * state object and an action callback. ConnectedDeviceMarketplaceScreen places the callback in a
 * composition local and shows either the content grid or a loading screen, depending on the state;
 * the content grid then reads the callback back from that local instead of taking it as a
 * parameter. The content splits providers by aggregator into a devices section, capped at four
 * cards until expanded, and an apps section for system providers. Each card shows a logo, a
 * connected badge, a name and a button whose label, colors and clickability follow the provider's
 * connection flags.
 */
package com.solveren.devices.marketplace

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.devices.DataProviderId
import com.solveren.devices.ExternalDataProvider
import java.net.URI
import com.solveren.devices.R
import com.solveren.devices.isHealthConnect
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.grayScale
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberDrawable

/**
 * Carries dispatch down the tree. ConnectedDeviceMarketplaceContent reads it through
 * LocalDispatch.current, so outside the provider set up below it gets whatever default the local
 * was created with.
 */
private val LocalDispatch = localDispatchOf<ConnectedDeviceMarketplaceAction>()

/**
 * Number of non-system cards shown before the "see more" row appears; with the grid's two columns,
 * four cards fill two rows.
 */
private const val NO_OF_PROVIDERS_TO_SHOW = 4

@Composable
fun ConnectedDeviceMarketplaceScreen(
    state: ConnectedDeviceMarketplaceState,
    dispatch: (ConnectedDeviceMarketplaceAction) -> Unit
) {
    // Makes dispatch available to every descendant, so the content grid can send actions without
    // the callback being passed through each composable.
    CompositionLocalProvider(
        LocalDispatch provides dispatch,
    ) {
        Column(
            modifier = Modifier.background(NoomColor.offWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NoomAppBar(
                title = stringResource(R.string.apps_and_devices),
                onBack = { dispatch(ConnectedDeviceMarketplaceAction.BackClicked) },
                contentColor = NoomColor.almostBlack()
            )
            // Only Content draws the grid. Closing, Loading and the two navigation states all fall
            // through to a full-size loading indicator under the app bar.
            when (state) {
                is ConnectedDeviceMarketplaceState.Content -> ConnectedDeviceMarketplaceContent(state = state)
                ConnectedDeviceMarketplaceState.Closing,
                ConnectedDeviceMarketplaceState.Loading,
                is ConnectedDeviceMarketplaceState.NavigateToOutcomeScreen,
                is ConnectedDeviceMarketplaceState.NavigatingToProvider -> LoadingScreen(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

    }
}

@Composable
private fun ConnectedDeviceMarketplaceContent(state: ConnectedDeviceMarketplaceState.Content) {
    val dispatch = LocalDispatch.current
    // Rebuilt on every recomposition of this function, keeping the iteration order of
    // state.providers. Only the System aggregator goes to the apps section; every other
    // aggregator, HealthConnect and Validic included, is listed under devices.
    val systemProviders = mutableListOf<ExternalDataProvider>()
    val otherProviders = mutableListOf<ExternalDataProvider>()
    state.providers.forEach {
        if (it.aggregator == ExternalDataProvider.Aggregator.System) {
            systemProviders.add(it)
        } else {
            otherProviders.add(it)
        }
    }
    // Survives recomposition while this composable stays in composition and starts collapsed. Only
    // the see-more row writes it, and only ever to true, so an expanded list stays expanded.
    var areProvidersExpanded by remember { mutableStateOf(false) }
    // Section headers and the see-more row use GridItemSpan(2) to fill the full width, while each
    // provider card takes one of the two cells.
    LazyVerticalGrid(columns = GridCells.Fixed(2), contentPadding = PaddingValues(horizontal = 2.gp))
    {
        item(
            span = {
                GridItemSpan(2)
            },
        ) {
            Text(
                text = stringResource(R.string.devices),
                color = NoomColor.almostBlack(),
                style = NoomTypography.h3
            )
        }
        // For example, six device providers while collapsed gives the first four; once expanded,
        // all six. With three, take(4) simply returns all three.
        val providersSubList =
            if (areProvidersExpanded) otherProviders else otherProviders.take(
                NO_OF_PROVIDERS_TO_SHOW
            )
        items(providersSubList) { provider ->
            ProviderCard(
                provider,
                onClick = { dispatch(ConnectedDeviceMarketplaceAction.ProviderConnectionActionClicked(provider)) }
            )
        }

        // Shown only while collapsed and when something is actually hidden: with five providers
        // the row appears, but with exactly four it does not, since expanding would reveal
        // nothing.
        if (!areProvidersExpanded && otherProviders.size > NO_OF_PROVIDERS_TO_SHOW) {
            item(
                span = {
                    GridItemSpan(2)
                },
            ) {
                // The modifier order matters here. The outer padding is the margin, clip comes
                // before clickable so the ripple stays inside the rounded corners, and the inner
                // padding spaces the content inside the touch area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(1.gp)
                        .clip(RoundedCornerShape(1.gp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = {
                                areProvidersExpanded = true
                            }
                        )
                        .padding(1.gp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.see_more_devices),
                        color = NoomColor.lagoon,
                        style = NoomTypography.p2medium,
                    )
                    Icon(
                        painter = painterResource(id = com.solveren.common.ui.R.drawable.chevron_down),
                        contentDescription = null,
                        tint = NoomColor.lagoon
                    )
                }
            }
        }
        // The apps heading is always emitted; when there are no system providers, this heading is
        // all the section shows.
        item(
            span = {
                GridItemSpan(2)
            },
        ) {
            Text(
                text = stringResource(R.string.apps),
                color = NoomColor.almostBlack(),
                style = NoomTypography.h3
            )
        }
        // The subtitle and the system cards appear together, and only when at least one system
        // provider exists.
        if (systemProviders.isNotEmpty()) {
            item(
                span = {
                    GridItemSpan(2)
                },
            ) {
                Text(
                    text = stringResource(R.string.already_on_your_phone),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p1
                )
            }

            // Sends the same action as the device cards. The action carries the provider itself,
            // so the handler decides what a click means for it.
            items(systemProviders) { provider ->
                ProviderCard(
                    provider,
                    onClick = { dispatch(ConnectedDeviceMarketplaceAction.ProviderConnectionActionClicked(provider)) }
                )
            }
        }
    }
}

@Composable
internal fun ProviderCard(
    provider: ExternalDataProvider,
    onClick: () -> Unit
) {
    // The outer half-grid padding spaces cards apart in the grid. The background and the border
    // share one rounded shape so their corners match, and the inner padding insets the content
    // from the border.
    Column(
        modifier = Modifier
            .padding(0.5.gp)
            .background(
                color = NoomColor.white,
                shape = RoundedCornerShape(0.5.gp)
            )
            .border(
                width = 1.dp,
                color = NoomColor.sand2,
                shape = RoundedCornerShape(0.5.gp)
            )
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This box is the same size as the logo circle, so the checkmark aligned to BottomEnd
        // overlaps the circle's lower-right edge instead of sitting beside it.
        Box(
            modifier = Modifier.size(11.gp),
            contentAlignment = Alignment.TopStart
        ) {
            // RoundedCornerShape(50) means 50 percent corners, which makes a circle on this square
            // box; the clip keeps the 7-grid logo inside it.
            Box(
                modifier = Modifier
                    .size(11.gp)
                    .border(
                        width = 1.dp,
                        color = NoomColor.grey1,
                        shape = RoundedCornerShape(50)
                    )
                    .clip(RoundedCornerShape(50))
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center
            ) {
                val logoImageModifier = Modifier
                    .size(7.gp)
                // Providers that are not connected get a grayscale logo; connected ones keep their
                // colors.
                val logoImageModifierWithGreyScale = if (!provider.isConnected) {
                    logoImageModifier.grayScale()
                } else logoImageModifier

                GlideImage(
                    logoImageModifierWithGreyScale,
                    uri = provider.logoUri,
                    placeHolderDrawable = rememberDrawable(resId = R.drawable.provider_logo_fallback)
                )
            }
            // The corner checkmark badge appears only for connected providers, matching the
            // colored logo.
            if (provider.isConnected) {
                Image(
                    painter = painterResource(id = R.drawable.provider_connected_checkmark),
                    contentDescription = null,
                    modifier = Modifier
                        .size(5.gp)
                        .align(Alignment.BottomEnd)
                )
            }
        }
        Spacer(modifier = Modifier.height(2.gp))
        // Long names are cut to one line with an ellipsis, so every card keeps the same text
        // height.
        Text(
            text = provider.displayName,
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(2.gp))

        // The button receives the card's click handler; the card itself is not clickable.
        ProviderCardButton(provider, onClick)
    }
}

@Composable
private fun ProviderCardButton(
    provider: ExternalDataProvider,
    onClick: () -> Unit
) {
    // A provider that is not connected gets a filled lagoon button for connecting. A connected one
    // gets an off-white button.
    Row(
        modifier = Modifier
            .background(
                color =
                if (!provider.isConnected)
                    NoomColor.lagoon else
                    NoomColor.offWhite,
                shape = RoundedCornerShape(0.5.gp)
            )
            .clip(RoundedCornerShape(0.5.gp))
            .padding(1.gp)
            .let {
                // The button is clickable when the provider is not connected, or when it is
                // connected and isDisconnectableInApp is true. A connected provider that cannot be
                // disconnected in the app gets a plain, non-clickable row.
                if (
                /*
                in this case we want to allow click
                when you can either
                -connect the app
                -disconnect it in app
                 */
                    !provider.isConnected || provider.isDisconnectableInApp
                ) {
                    it.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    )
                } else it
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The order of the checks sets priority. A provider that is not connected always shows
        // Connect, whatever its other flags. A connected Health Connect provider shows Manage
        // before isDisconnectableInApp is checked. Only after that come Disconnect and then
        // Connected.
        val label =
            if (!provider.isConnected) stringResource(R.string.connect)
            else if (provider.isHealthConnect) stringResource(R.string.manage)
            else if (provider.isDisconnectableInApp) stringResource(R.string.disconnect)
            else stringResource(R.string.connected)
        // The leading checkmark appears in exactly the case where the button is not clickable:
        // connected and not disconnectable in the app.
        if (provider.isConnected && !provider.isDisconnectableInApp) {
            Icon(
                painter = painterResource(id = com.solveren.common.ui.R.drawable.checkmark),
                contentDescription = null,
                tint = NoomColor.lagoon,
            )
            Spacer(modifier = Modifier.width(0.5.gp))
        }
        // White text sits on the lagoon Connect button; every connected state uses lagoon text on
        // off-white.
        val textColor =
            if (!provider.isConnected)
                NoomColor.white else
                NoomColor.lagoon
        Text(
            text = label,
            color = textColor,
            style = NoomTypography.p4medium,
        )
    }
}

/**
 * Calls the content directly, without ConnectedDeviceMarketplaceScreen, so no dispatch is provided
 * through LocalDispatch here.
 */
@Preview
@Composable
private fun MenuContentPreview() {
    ThemedSurface {
        // Neither sample uses the System aggregator, so both cards land under devices. The apps
        // section then shows only its heading, and with two providers no see-more row appears.
        ConnectedDeviceMarketplaceContent(
            ConnectedDeviceMarketplaceState.Content(
                setOf(
                    ExternalDataProvider(
                        DataProviderId.healthConnect, "Health Connect", URI(""),
                        ExternalDataProvider.Aggregator.HealthConnect, ExternalDataProvider.Platform.Android,
                        setOf(ExternalDataProvider.DataType.Steps),
                        true, true
                    ),
                    ExternalDataProvider(
                        DataProviderId.fitbit, "Fitbit", URI(""),
                        ExternalDataProvider.Aggregator.Validic, ExternalDataProvider.Platform.Android,
                        setOf(ExternalDataProvider.DataType.Steps),
                        false, true
                    ),
                )
            )
        )
    }
}
