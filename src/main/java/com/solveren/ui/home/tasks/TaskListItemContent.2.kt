package com.solveren.ui.home.tasks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.solveren.android.navigation.rememberRouter
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.nx1.HomeToolItemAnalytics
import com.solveren.home.ui.ActiveTreatDayCard
import com.solveren.home.ui.InAppMessagesCarousel
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.trackers.MoveTracker
import com.solveren.home.ui.trackers.TelehealthOnboardingTracker
import com.solveren.home.viewstate.ContentViewState
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.home.viewstate.HomeTheme
import com.solveren.parameters.Parameters
import com.solveren.tea.Store
import com.solveren.telehealth.TelehealthAnalytics
import com.solveren.telehealth.onboarding.TelehealthOnboardingCard
import com.solveren.ui.compose.ComposableScope
import com.lorbebex.common.android.ui.simpledialog.LocalRouter

/**
 * Renders a single entry of the home task list, wrapping home items in their semantics.
 */
class TaskListItemContent(
    private val items: List<HomeItem>,
    private val onClick: (HomeItem) -> Unit,
    private val onReadArticle: (HomeItemViewState) -> Unit,
    private val onListenToArticle: (HomeItemViewState) -> Unit,
    private val onScrollEvent: (FixedContentEvent) -> Unit,
    private val onRefresh: () -> Unit,
    private val onGoalAchievedCardAnimationFinished: () -> Unit,
    private val onGoalAchievedCardShowExtraCreditTapped: () -> Unit,
    private val onNavigation: (NavigationType) -> Unit,
    private val sortedItems: List<HomeItem>,
    private val onNotificationCardAction: (NotificationCard, NotificationCardAction) -> Unit,
    private val onNotificationCardViewed: (NotificationCard) -> Unit,
    private val store: Store,
    private val isHistoryAblated: Boolean,
    private val parameters: Parameters,
    private val telehealthAnalytics: TelehealthAnalytics,
    private val homeToolItemAnalytics: HomeToolItemAnalytics?,
    private val content: ContentViewState.Content
) {
    /**
     * The index is read from items, not sortedItems; sortedItems only decides carousel padding. An
     * index outside 0 until items.size throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        if (item is HomeItem) {
            HomeItemSemantics(item) {
                ItemContent(scope, item)
            }
        } else {
            ItemContent(scope, item)
        }
    }

    @Composable
    private fun ItemContent(scope: LazyItemScope, item: HomeItem?) {
        // Anything that is neither a HomeItemViewState nor a ComposableScope, null included, ends
        // in error() and throws IllegalStateException during composition.
        when (item) {
            is HomeItemViewState -> {
                when (item) {
                    HomeItemViewState.ActiveTreatDay -> {
                        // The click lambda is remembered with onClick and item as keys, so the
                        // card gets the same lambda across recompositions until either key
                        // changes. The other cards use the same pattern.
                        ActiveTreatDayCard(
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    is HomeItemViewState.FixedContentSection -> {
                        // These wrappers forward their argument instead of capturing item, so they
                        // are keyed on the callback alone.
                        FixedContentSection(
                            item,
                            remember(onClick) { { onClick(it) } },
                            remember(onReadArticle) { { onReadArticle(it) } },
                            remember(onListenToArticle) { { onListenToArticle(it) } },
                            onScrollEvent,
                            Modifier.fillMaxWidth()
                        )
                    }
                    is HomeItemViewState.FixedContentSection.FixedContentItem -> {
                        // Rendered as part of its FixedContentSection.
                    }
                    is HomeItemViewState.StandaloneContentSection -> {
                        StandaloneContentSection(
                            item,
                            remember(onReadArticle) { { onReadArticle(it) } }
                        )
                    }
                    is HomeItemViewState.LessonsCard -> {
                        val state = item.state
                        val modifier = Modifier.fillMaxWidth()
                        LessonsCard(
                            state,
                            modifier,
                            remember(onClick, item) { { onClick(item) } }
                        )
                    }
                    is HomeItemViewState.Article -> {
                        ArticleCard(
                            item.article,
                            remember(onClick, item) { { onClick(item) } },
                            remember(onListenToArticle, item) { { onListenToArticle(item) } },
                            remember(onReadArticle, item) { { onReadArticle(item) } },
                            Modifier.fillMaxWidth().testTag("articleCard")
                        )
                    }
                    is HomeItemViewState.ConnectionError -> {
                        // onRefresh and the other constructor callbacks are passed as they are,
                        // since they are the same instances for as long as this object lives.
                        ConnectionErrorCard(item, onRefresh, Modifier.fillMaxWidth())
                    }
                    is HomeItemViewState.DoMore -> {
                        DoMoreCard(
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    is HomeItemViewState.ProgressHeader -> {
                        ProgressHeaderCard()
                    }
                    is HomeItemViewState.DailyHighlight -> {
                        DailyHighlightCard(
                            item.highlight,
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    HomeItemViewState.NoArticlesRead -> {
                        NoArticlesReadCard(Modifier.fillMaxWidth())
                    }
                    is HomeItemViewState.NoArticlesReadSingleLessonCard -> {
                        NoArticlesReadSingleLessonCard(item.pinState, Modifier.fillMaxWidth())
                    }
                    is HomeItemViewState.ReadingGoalAchieved -> {
                        val modifier = Modifier.fillMaxWidth()
                        ReadingGoalAchievedCard(
                            item,
                            remember(onClick, item) { { onClick(item) } },
                            onGoalAchievedCardAnimationFinished,
                            onGoalAchievedCardShowExtraCreditTapped,
                            modifier
                        )
                    }
                    is HomeItemViewState.CourseHeader -> {
                        CourseHeader(item, Modifier.fillMaxWidth())
                    }
                    is HomeItemViewState.Tracker.Move -> {
                        val tracker = item.tracker
                        val pinState = item.pinState
                        val modifier = Modifier.fillMaxWidth()
                        MoveTracker(
                            remember(onClick, item) { { onClick(item) } },
                            tracker,
                            modifier,
                            pinState,
                            onNavigation
                        )
                    }
                    is HomeItemViewState.NotificationCards -> {
                        // Less top padding when a telehealth onboarding card is in the list.
                        val values = if (sortedItems.any { it is HomeItemViewState.TelehealthOnboardingCard }) {
                            // With a telehealth onboarding card anywhere in sortedItems, the top
                            // inset drops from 16dp to 12dp. The sides stay at 16dp and the bottom
                            // at 4dp in both cases. The scan runs over the whole list on every
                            // recomposition of this item.
                            PaddingValues(16.dp, 12.dp, 16.dp, 4.dp)
                        } else {
                            PaddingValues(16.dp, 16.dp, 16.dp, 4.dp)
                        }
                        InAppMessagesCarousel(
                            item.cards,
                            values,
                            onNotificationCardAction,
                            onNotificationCardViewed,
                            Modifier.fillMaxWidth()
                        )
                    }
                    is HomeItemViewState.Tracker.Default -> {
                        val tracker = item.tracker
                        Tracker(
                            store,
                            tracker,
                            remember(onClick, item) { { onClick(item) } },
                            isHistoryAblated,
                            parameters,
                            with(scope) { Modifier.fillMaxWidth().animateItem() }
                        )
                    }
                    HomeItemViewState.CurriculumOnboardingBanner -> {
                        CurriculumOnboardingBanner(
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    HomeItemViewState.ToolsOnboardingBanner -> {
                        ToolsOnboardingBanner(
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    is HomeItemViewState.TelehealthOnboardingTask -> {
                        val taskState = item.taskState
                        val modifier = Modifier.fillMaxWidth()
                        TelehealthOnboardingTracker(
                            taskState,
                            modifier,
                            remember(onClick, item) { { onClick(item) } }
                        )
                    }
                    is HomeItemViewState.TelehealthOnboardingCard -> {
                        // The remembered lambda is rebuilt only when telehealthAnalytics or
                        // onNavigation changes.
                        TelehealthOnboardingCard(
                            item.cardState,
                            remember(telehealthAnalytics, onNavigation) {
                                { eventName, properties, navigation ->
                                    telehealthAnalytics.trackEvent(eventName, properties)
                                    // The analytics event is sent before navigating, so it is
                                    // recorded even if navigation leaves this screen.
                                    onNavigation(navigation)
                                }
                            },
                            HomeTheme.isNeoHomeStyle()
                        )
                    }
                }
                // This runs in composition, not in an effect, so it fires again on every
                // recomposition of this item. It also fires for a FixedContentItem, which draws
                // nothing here. It is skipped when homeToolItemAnalytics is null.
                homeToolItemAnalytics?.onHomeItemRendered(content.forDate, item)
            }
            is ComposableScope -> {
                // Each ComposableScope item gets its own remembered router through LocalRouter, so
                // its content can navigate without receiving a router directly.
                CompositionLocalProvider(LocalRouter provides rememberRouter()) {
                    // The item's own content receives a click handler that reports this item
                    // through onClick.
                    item.Content { onClick(item) }
                }
            }
            else -> error("HomeItem cannot be rendered: $item")
        }
    }
}
