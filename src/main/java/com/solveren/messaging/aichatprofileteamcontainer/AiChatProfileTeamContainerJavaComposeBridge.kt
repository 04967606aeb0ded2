/*
 * Binds the team container store to a ComposeView. On first composition it sends Load, then
 * collects state and slides the container in or out. The container is visible only when the state
 * is Content with isEnabled true and a scroll state that is Up or not yet set. A tap first records
 * a ButtonTapped analytics event and then calls the caller's onClick.
 */
package com.solveren.messaging.aichatprofileteamcontainer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.tea.Store
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

/**
 * Each call replaces the view's content; the store and the callback belong to the caller, and this
 * code only reads state from the store and sends Load to it.
 */
fun ComposeView.setAiChatProfileContainer(
    store: Store<AiChatProfileTeamContainerState, AiChatProfileTeamContainerAction>,
    internalAnalyticsClient: InternalAnalyticsClient,
    onClick: () -> Unit
) {
    setContent {
        CompassTheme {
            // The key is a constant, so Load is sent once when this content enters composition,
            // not on every recomposition.
            LaunchedEffect(true) {
                store.send(AiChatProfileTeamContainerAction.Load)
            }
            val state = store.state.collectAsState().value
            val content = state as? AiChatProfileTeamContainerState.Content

            // Until Loaded arrives the state is not Content, so content is null and the container
            // stays hidden. A null scrollState means no scroll has been reported yet, and that
            // also counts as visible.
            val isAiChatProfileTeamContainerVisible = content?.isEnabled == true &&
                    (content.scrollState == ScrollState.Up || content.scrollState == null)
            // Entering and leaving both slide vertically with the default tween, so a scroll
            // change animates instead of popping.
            AnimatedVisibility(
                isAiChatProfileTeamContainerVisible,
                enter = slideInVertically(tween()),
                exit = slideOutVertically(tween()),
            ) {
                // The container has a fixed height of 10.gp and a white background. The click
                // wrapper tracks the tap for the CoachingChat screen before delegating.
                AiChatProfileTeamContainer(
                    Modifier
                        .fillMaxWidth()
                        .height(10.gp)
                        .background(NoomColor.white),
                    onClick = {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.ButtonTapped(
                                ButtonTappedProto(
                                    "YourCoachTeam",
                                    ButtonTappedProto.ButtonContext.ScreenName("CoachingChat")
                                )
                            )
                        )
                        onClick()
                    }
                )
            }
        }
    }
}
