package com.solveren.messaging.quicktopics

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import com.solveren.tea.Store
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp

/**
 * Each call replaces this view's previous content.
 */
@Suppress("UNUSED", "KDocUnresolvedReference")
/**
 * DO NOT USE IN KOTLIN-COMPOSE CODE
 *
 * For use from Java, and Kotlin-XML code.
 */
fun ComposeView.setQuickTopics(
    store: Store<QuickTopicsState, QuickTopicsAction>,
    chatLobbyQuickTopics: List<String>?,
    chatChannelAnalyticsTag: String?,
    chatChannelTypeAnalyticsTag: ChatChannelTypeProto.Value? = null,
    isSendbirdChatScreen: Boolean = false,
    predefinedQuickTopics: List<String>? = null,
    onTopicClick: (String) -> Unit = { _ -> },
) = setContent {
    CompassTheme {
        val state by store.state.collectAsState()
        // Any state other than Content leaves the list hidden and empty.
        val content = state as? QuickTopicsState.Content
        val isVisible = content?.isVisible == true
        val quickTopics = content?.quickTopics.orEmpty()

        // It kinda let us display the quick topics when this composable is called
        LaunchedEffect(key1 = true) {
            // The constant key makes this run once each time the content enters composition.
            // Recompositions from state changes never send Display again.
            store.send(QuickTopicsAction.Display(chatLobbyQuickTopics, predefinedQuickTopics))
        }

        // An offset of the full height makes the list slide up from below its bounds and leave
        // downward.
        AnimatedVisibility(
            visible = isVisible,
            enter = slideInVertically(animationSpec = tween(), initialOffsetY = { it }),
            exit = slideOutVertically(animationSpec = tween(), targetOffsetY = { it }),
        ) {
            // The caller's onTopicClick runs before the Click action reaches the store.
            QuickTopicList(
                list = quickTopics,
                onTopicClick = { quickTopic ->
                    onTopicClick.invoke(quickTopic)
                    store.send(
                        QuickTopicsAction.Click(
                            quickTopic = quickTopic,
                            chatChannelAnalyticsTag = chatChannelAnalyticsTag,
                            chatChannelTypeAnalyticsTag = chatChannelTypeAnalyticsTag
                        )
                    )
                },
                modifier = if (isSendbirdChatScreen)
                    Modifier.padding(start = 1.5.gp, top = 1.gp, end = 1.5.gp)
                else Modifier.padding(start = 3.gp, end = 3.gp, bottom = 1.gp)
            )
        }
    }
}
