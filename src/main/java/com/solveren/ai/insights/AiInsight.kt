/*
 * Groups an AI insight's immutable State, its Action events and its NavigationAction targets under
 * one namespace object. Every State field except insightType has a default, so State(type) starts
 * enabled and loading, with no error, content, feedback, rationale or toast. Later states are
 * expressed as copies with changed fields.
 */
package com.solveren.ai.insights

import com.solveren.ai.insights.settings.InsightType
import com.solveren.ai.insights.settings.SettingState

public object AiInsight {
    public data class State(
        val insightType: InsightType,
        val profileUrl: String? = null,
        val isEnabled: Boolean = true,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val placement: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val insight: String? = null,
        val actionHeader: String? = null,
        val quickTopics: List<ContextualInsight.QuickTopic> = emptyList(),
        val feedbackRequested: Boolean = false,
        val rationaleRequested: Boolean = false,
        val feedbackOptionSelected: FeedbackOption? = null,
        val showRationale: Boolean = false,
        val analyticsId: String? = null,
        val navigationAction: NavigationAction = NavigationAction.None,
        val isInsightToastVisible: Boolean = false,
    ) {
        /**
         * A null feedbackOptionSelected in State means neither option has been chosen.
         */
        public enum class FeedbackOption { Liked, Disliked }
    }

    public sealed interface Action {
        public data object Navigated : Action
        public data object SettingsTapped : Action
        public data object RationaleCancelled : Action
        public data class RationaleSubmitted(val text: String) : Action
        public data object HideForTodayTapped : Action
        public data object Dismissed : Action
        public data object DislikedInsightTapped : Action
        public data object LikedInsightTapped : Action
        public data object ShowInsightToast : Action
        public data object HideInsightToast : Action
        public data object CancelLoadRequested : Action
        public data class SettingStateChanged(val settingState: SettingState) : Action
        public data object LoadEagerly : Action
        public data object LoadRequested : Action
        /**
         * A null insight is an allowed payload, separate from ErrorOccurred, which carries the
         * Throwable.
         */
        public data class Loaded(val insight: ContextualInsight?) : Action
        public data class QuickTopicTapped(val topic: ContextualInsight.QuickTopic) : Action
        public data class ErrorOccurred(val error: Throwable): Action
        public data class Shown(val location: String?) : Action
    }

    /**
     * None is the State default, so a navigation target is present only when UriNavigation carries
     * a uri.
     */
    public sealed interface NavigationAction {
        public data object None : NavigationAction
        public data class UriNavigation(val uri: String) : NavigationAction
    }

    /**
     * Being a const val, the value 4000L is inlined at each use site, and the type carries no
     * unit.
     */
    public const val DEFAULT_TOAST_DURATION: Long = 4000L
}
