package com.solveren.ai.insights

import com.solveren.ai.insights.settings.InsightType
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore

/**
 * A loaded meal insight with a title, text, two quick topics and the toast visible, for previews.
 * With [withError] the state is the failed-load one instead.
 */
internal fun createState(withError: Boolean = false): AiInsight.State =
    AiInsight.State(
        insightType = InsightType.MealInsight,
        isLoading = false,
        isError = withError,
        title = "Nice balance at lunch",
        subtitle = "Meal insight",
        insight = "Your lunch was mostly green foods, which keeps you full for longer.",
        actionHeader = "Ask about",
        quickTopics = listOf(
            ContextualInsight.QuickTopic(text = "More high-protein ideas", link = ""),
            ContextualInsight.QuickTopic(text = "Why green foods?", link = ""),
        ),
        feedbackRequested = true,
        isInsightToastVisible = true,
    )

/**
 * A store for previews: it serves [createState] and drops every action.
 */
internal fun AiInsight.createMockStore(): Store<AiInsight.State, AiInsight.Action> =
    PreviewStore(createState())
