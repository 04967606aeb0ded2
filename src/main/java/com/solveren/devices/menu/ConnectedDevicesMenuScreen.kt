package com.solveren.devices.menu

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.devices.R
import com.solveren.ai.insights.R as AiInsightsR
import com.solveren.android.R as AndroidR
import com.solveren.devices.menu.ConnectedDevicesMenuAction.BackClicked
import com.solveren.devices.menu.ConnectedDevicesMenuAction.ChooseStepSourceClicked
import com.solveren.devices.menu.ConnectedDevicesMenuAction.ConnectHealthConnectClicked
import com.solveren.devices.menu.ConnectedDevicesMenuAction.ConnectOtherDevicesClicked
import com.solveren.devices.menu.ConnectedDevicesMenuAction.WelliInsightSettingsClicked
import com.solveren.devices.menu.ConnectedDevicesMenuState.MenuContent
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.ThemedSurface

/**
 * Lets ConnectedDevicesMenu read dispatch without it being passed as a parameter. The value is
 * supplied by ConnectedDevicesMenuScreen.
 */
private val LocalDispatch = localDispatchOf<ConnectedDevicesMenuAction>()

@Composable
fun ConnectedDevicesMenuScreen(
    state: ConnectedDevicesMenuState,
    dispatch: (ConnectedDevicesMenuAction) -> Unit,
) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            NoomAppBar(
                title = stringResource(id = R.string.apps_and_devices),
                onBack = remember(dispatch) { { dispatch(BackClicked) } },
                contentColor = NoomColor.almostBlack()
            )
            // Any change to state, as judged by its equality, runs the transition: the new content
            // slides in from the start edge while fading in, and the old content fades out.
            AnimatedContent(
                targetState = state,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) + fadeIn() togetherWith
                        fadeOut()
                },
                label = "Content transition animation"
            ) {
                // Only MenuContent draws anything. Every other state leaves the area under the app
                // bar empty.
                when (it) {
                    is MenuContent -> ConnectedDevicesMenu(content = it)
                    else -> {}
                }
            }
        }
    }
}

@Composable
internal fun ConnectedDevicesMenu(content: MenuContent) {
    val dispatch = LocalDispatch.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The Health Connect row appears only when a provider exists. Its title switches between
        // manage and sync depending on isConnectedToHealthConnect.
        if (content.healthConnectProvider != null) {
            OptionSelection(
                title = R.string.manage_health_connect.let {
                    if (content.isConnectedToHealthConnect) R.string.manage_health_connect
                    else R.string.sync_health_connect
                }.let { stringResource(id = it) },
                onClick = remember(dispatch) {
                    { dispatch(ConnectHealthConnectClicked) }
                }
            )
            Divider(Modifier.fillMaxWidth().padding(horizontal = 2.gp))
        }
        if (content.hasConnectedDevicesSettings) {
            OptionSelection(
                title = stringResource(id = R.string.connect_other_devices),
                onClick = remember(dispatch) {
                    { dispatch(ConnectOtherDevicesClicked) }
                }
            )
            Divider(Modifier.fillMaxWidth().padding(horizontal = 2.gp))
        }
        // Step source is the only option shown unconditionally.
        OptionSelection(
            title = stringResource(id = R.string.choose_step_source),
            onClick = remember(dispatch) {
                { dispatch(ChooseStepSourceClicked) }
            }
        )
        // Every visible option is followed by a divider, including the last one.
        Divider(Modifier.fillMaxWidth().padding(horizontal = 2.gp))
        if (content.hasAiInsightSettings) {
            OptionSelection(
                title = stringResource(id = AiInsightsR.string.ai_insight_settings_title),
                onClick = remember(dispatch) {
                    { dispatch(WelliInsightSettingsClicked) }
                }
            )
            Divider(Modifier.fillMaxWidth().padding(horizontal = 2.gp))
        }
    }
}

/**
 * With healthConnectProvider null, this preview shows only the other-devices, step-source and AI
 * insight rows.
 */
@Preview
@Composable
private fun MenuContentPreview() {
    ThemedSurface {
        ConnectedDevicesMenu(
            content = MenuContent(
                listOf(),
                LOADING,
                hasConnectedDevicesSettings = true,
                hasAiInsightSettings = true,
                healthConnectProvider = null
            )
        )
    }
}

@Composable
private fun OptionSelection(title: String, onClick: () -> Unit) {
    // Remembered so the click and the ripple share one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val modifier =
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .padding(2.gp)
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
    ) {
        Text(
            text = title,
            color = NoomColor.grey3,
            style = NoomTypography.p2
        )
        // fill = true makes the spacer take all leftover width, pinning the chevron to the end
        // edge.
        Spacer(Modifier.weight(1f, true))
        // No content description, because the title text already describes the row.
        Image(
            painter = painterResource(id = AndroidR.drawable.chevron_right),
            contentDescription = null
        )
    }
}
