/*
 * Renders one entry of the home screen's lazy list by checking the runtime type of a HomeItem and
 * drawing the matching card, with the caller's callbacks wired in as that card's click, read,
 * listen, refresh and navigation actions. The TaskListItemContent class holds the item list and
 * every callback. Its invoke looks up the entry by index, wraps it in HomeItemSemantics and passes
 * it to ItemContent. View-state items report themselves to homeToolItemAnalytics after they draw,
 * ComposableScope items draw their own content under a provided router, and any other item throws.
 * A private composable of the same name repeats the same dispatch, taking everything as parameters
 * and building its actions through the helper functions that follow it.
 */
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
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.home.Event
import com.solveren.home.NavigationIntent
import com.solveren.home.State
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.viewstate.ConsumableContentViewState
import com.solveren.home.viewstate.NotificationCardsViewState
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
 * Draws one home item from its arguments alone, with the same branches as the class's ItemContent.
 * It differs in building each callback through a named helper function rather than an inline
 * lambda. The scope is used only by the Tracker.Default branch, for item animation. content
 * supplies the date passed to the analytics call. sortedItems is only checked for a telehealth
 * onboarding card.
 */
@Composable
private fun TaskListItemContent(
    scope: LazyItemScope,
    item: HomeItem,
    onClick: (HomeItem) -> Unit,
    onReadArticle: (ConsumableContentViewState) -> Unit,
    onListenToArticle: (ConsumableContentViewState) -> Unit,
    onScrollEvent: (AppEventProto.EventType<*>) -> Unit,
    onRefresh: () -> Unit,
    onGoalAchievedCardAnimationFinished: () -> Unit,
    onGoalAchievedCardShowExtraCreditTapped: () -> Unit,
    onNavigation: (NavigationIntent) -> Unit,
    sortedItems: List<HomeItem>,
    onNotificationCardAction: (NotificationCardsViewState.Item, NotificationCard.ActionId) -> Unit,
    onNotificationCardViewed: (String) -> Unit,
    store: Store<State, Event>,
    isHistoryAblated: Boolean,
    parameters: Parameters,
    telehealthAnalytics: TelehealthAnalytics,
    homeToolItemAnalytics: HomeToolItemAnalytics?,
    content: ContentViewState.Content
) {
    // If an item were both a HomeItemViewState and a ComposableScope, the view-state branch would
    // run, because when takes the first matching branch.
    when (item) {
        is HomeItemViewState -> {
            // Each branch wraps its action in remember, so the same action instance is reused
            // across recompositions until one of its keys changes.
            when (item) {
                // Matched by equality rather than with is, so this branch compares the item
                // against one specific value instead of checking its type.
                HomeItemViewState.ActiveTreatDay -> {
                    // Keyed on both onClick and item, so the action is rebuilt only when the
                    // listener or the item changes.
                    val action = remember(onClick, item) {
                        activeTreatDayAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // The card receives the action as actionListener and fills the row's width.
                    ActiveTreatDayCard(actionListener = action, modifier = Modifier.fillMaxWidth())
                }
                is HomeItemViewState.FixedContentSection -> {
                    // The helper takes only the listener and not the item, so onClick is the only
                    // key.
                    val action = remember(onClick) {
                        fixedContentSectionAction(
                            onClickListener = onClick
                        )
                    }
                    // Keyed on onReadArticle alone, because the read action captures nothing from
                    // this item.
                    val readAction = remember(onReadArticle) {
                        fixedContentReadArticleAction(
                            onReadArticle = onReadArticle
                        )
                    }
                    // Likewise keyed on onListenToArticle alone.
                    val listenAction = remember(onListenToArticle) {
                        fixedContentListenAction(
                            onListenToArticle = onListenToArticle
                        )
                    }
                    // onScrollEvent is passed through unwrapped, so scroll events raised inside
                    // the section reach the caller as AppEventProto event types.
                    FixedContentSection(
                        item,
                        action,
                        readAction,
                        listenAction,
                        onScrollEvent,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                is HomeItemViewState.FixedContentSection.FixedContentItem -> {
                    // do nothing
                }
                is HomeItemViewState.StandaloneContentSection -> {
                    // Keyed only on the callback, the same way as the fixed-section read action.
                    val readAction = remember(onReadArticle) {
                        standaloneReadArticleAction(
                            onReadArticle = onReadArticle
                        )
                    }
                    // No modifier is passed, so the section's width is whatever its own default
                    // is.
                    StandaloneContentSection(
                        item,
                        readAction
                    )
                }
                is HomeItemViewState.LessonsCard -> {
                    // A new modifier is created on every composition. The action below is
                    // remembered, but the modifier is not.
                    val modifier = Modifier.fillMaxWidth()
                    // lessonsCardAction builds a TaskListItemClick7 from the listener and the
                    // whole lessons item.
                    val action = remember(onClick, item) {
                        lessonsCardAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // The card draws from item.state only, while its click action still carries
                    // the whole item.
                    LessonsCard(
                        state = item.state,
                        modifier = modifier,
                        onClick = action
                    )
                }
                is HomeItemViewState.Article -> {
                    // A tap on the card body sends the whole Article item to onClick.
                    val action = remember(onClick, item) {
                        articleClickAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // The listen action is built from the callback and the item, and is rebuilt
                    // when either one changes.
                    val onListen = remember(onListenToArticle, item) {
                        articleListenAction(
                            onListenToArticle = onListenToArticle,
                            homeItemViewState = item
                        )
                    }
                    // The read action passes item.article, not the item, to onReadArticle.
                    val onRead = remember(onReadArticle, item) {
                        articleReadAction(
                            onReadArticle = onReadArticle,
                            homeItemViewState = item
                        )
                    }
                    // The testTag lets UI tests find the card by the tag "articleCard".
                    ArticleCard(
                        state = item.article,
                        onClick = action,
                        onListenTapped = onListen,
                        onReadTapped = onRead,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("articleCard")
                    )
                }
                is HomeItemViewState.ConnectionError -> {
                    // onRefresh is passed straight through without remember, because no wrapper is
                    // built around it.
                    ConnectionErrorCard(
                        state = item,
                        onRefreshTapped = onRefresh,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                is HomeItemViewState.DoMore -> {
                    // doMoreAction returns a plain lambda that calls onClick with the captured
                    // item.
                    val action = remember(onClick, item) {
                        doMoreAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // DoMoreCard receives only the action and a modifier.
                    DoMoreCard(onClick = action, modifier = Modifier.fillMaxWidth())
                }
                is HomeItemViewState.ProgressHeader -> {
                    // This card takes no arguments, so no callbacks or modifier are involved.
                    ProgressHeaderCard()
                }
                is HomeItemViewState.DailyHighlight -> {
                    // Only the highlight reaches the card. The action below still captures the
                    // whole item.
                    val highlight = item.highlight
                    // The action is rebuilt only when onClick or the item changes.
                    val action = remember(onClick, item) {
                        dailyHighlightAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // The card draws from the highlight state and calls the remembered action when
                    // tapped.
                    DailyHighlightCard(
                        state = highlight,
                        onClick = action,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // Another equality match. This card is static and gets no callbacks.
                HomeItemViewState.NoArticlesRead -> {
                    NoArticlesReadCard(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                is HomeItemViewState.NoArticlesReadSingleLessonCard -> {
                    // Only the item's pinState reaches the card.
                    NoArticlesReadSingleLessonCard(
                        lessonsPinState = item.pinState,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                is HomeItemViewState.ReadingGoalAchieved -> {
                    // The modifier is created here so it can be passed by name below.
                    val modifier = Modifier.fillMaxWidth()
                    // The action captures the whole ReadingGoalAchieved item.
                    val action = remember(onClick, item) {
                        readingGoalAchievedAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // The two goal callbacks are passed unwrapped. onAnimationSeen calls
                    // onGoalAchievedCardAnimationFinished, and the extra-credit tap calls
                    // onGoalAchievedCardShowExtraCreditTapped.
                    ReadingGoalAchievedCard(
                        state = item,
                        onClick = action,
                        onAnimationSeen = onGoalAchievedCardAnimationFinished,
                        onShowExtraCreditTapped = onGoalAchievedCardShowExtraCreditTapped,
                        modifier = modifier
                    )
                }
                is HomeItemViewState.CourseHeader -> {
                    // The header receives the whole item and no callbacks.
                    CourseHeader(item, modifier = Modifier.fillMaxWidth())
                }
                is HomeItemViewState.Tracker.Move -> {
                    // The tracker state and pinState are read out of the item and passed
                    // separately.
                    val tracker = item.tracker
                    val pinState = item.pinState
                    val modifier = Modifier.fillMaxWidth()
                    // moveTrackerAction builds a TaskListItemClick14 from onClick and the item.
                    val action = remember(onClick, item) {
                        moveTrackerAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // onNavigation is handed over directly, so the tracker can emit
                    // NavigationIntents itself, separately from its click action.
                    MoveTracker(
                        onClick = action,
                        state = tracker,
                        modifier = modifier,
                        pinState = pinState,
                        onNavigation = onNavigation
                    )
                }

                is HomeItemViewState.NotificationCards -> {
                    // Use a smaller top padding when the list contains a telehealth onboarding card.
                    val insets = when (sortedItems.any { it is HomeItemViewState.TelehealthOnboardingCard }) {
                        // For example, if sortedItems holds a NotificationCards item and a
                        // TelehealthOnboardingCard anywhere in the list, the carousel gets a 12dp
                        // top inset. The any check scans the whole list on each composition.
                        true -> PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp)
                        // With no telehealth onboarding card in sortedItems, the top inset is
                        // 16dp. Start, end and bottom are 16, 16 and 4dp either way.
                        false -> PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
                    }

                    // Card actions go to onNotificationCardAction along with the card item and
                    // ActionId. Views go to onNotificationCardViewed with a String.
                    InAppMessagesCarousel(
                        notificationCards = item.cards,
                        contentPadding = insets,
                        actionListener = onNotificationCardAction,
                        messageViewListener = onNotificationCardViewed,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                is HomeItemViewState.Tracker.Default -> {
                    // Only the tracker state is passed on. The click action below carries the
                    // item.
                    val tracker = item.tracker
                    // trackerAction builds a TaskListItemClick15 from onClick and the item.
                    val action = remember(onClick, item) {
                        trackerAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // isHistoryAblated is passed as isDisabled. This is the only branch that uses
                    // the lazy item scope: animateItem is a LazyItemScope modifier that animates
                    // this item when it appears, disappears or moves within the list.
                    Tracker(
                        store = store,
                        state = tracker,
                        onClick = action,
                        isDisabled = isHistoryAblated,
                        parameters = parameters,
                        modifier = with(scope) { Modifier.fillMaxWidth().animateItem() }
                    )
                }

                // An equality match, handled like the other banner below.
                HomeItemViewState.CurriculumOnboardingBanner -> {
                    // The action captures the banner item and onClick.
                    val action = remember(onClick, item) {
                        curriculumOnboardingAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // The banner receives only its action and a full-width modifier.
                    CurriculumOnboardingBanner(onClick = action, modifier = Modifier.fillMaxWidth())
                }
                // An equality match like the curriculum banner above.
                HomeItemViewState.ToolsOnboardingBanner -> {
                    // toolsOnboardingAction builds a TaskListItemClick17 from the listener and the
                    // item.
                    val action = remember(onClick, item) {
                        toolsOnboardingAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // The banner fills the width and calls the remembered action when tapped.
                    ToolsOnboardingBanner(onClick = action, modifier = Modifier.fillMaxWidth())
                }
                is HomeItemViewState.TelehealthOnboardingTask -> {
                    // The task state is read out of the item. The tap action below still passes
                    // the whole item to onClick.
                    val taskState = item.taskState
                    val modifier = Modifier.fillMaxWidth()
                    val onItemTapped = remember(onClick, item) {
                        telehealthOnboardingTaskAction(
                            onClickListener = onClick,
                            homeItemViewState = item
                        )
                    }
                    // The tracker's onClick runs the remembered TaskListOnboardingClick18.
                    TelehealthOnboardingTracker(
                        state = taskState,
                        modifier = modifier,
                        onClick = onItemTapped
                    )
                }
                is HomeItemViewState.TelehealthOnboardingCard -> {
                    // The CTA action does not depend on the item, so cardState is the only item
                    // data the card receives.
                    TelehealthOnboardingCard(
                        cardState = item.cardState,
                        onClickCta = remember(telehealthAnalytics, onNavigation) {
                            // Keyed on telehealthAnalytics and onNavigation, not on the card, so a
                            // changed cardState reuses the same CTA action.
                            telehealthOnboardingCardAction(
                                telehealthAnalytics = telehealthAnalytics,
                                navigation = onNavigation
                            )
                        },
                        isNeoHome = HomeTheme.isNeoHomeStyle
                    )
                }
            }.also { }
            // This runs after whichever branch drew, and again on each recomposition. It also runs
            // for FixedContentItem entries, which draw nothing here. With a null
            // homeToolItemAnalytics it is skipped.
            homeToolItemAnalytics?.onHomeItemRendered(content.forDate, item)
        }

        is ComposableScope<*> -> {
            // The item's content is composed with LocalRouter set to the value of
            // rememberRouter(), so any code inside it that reads LocalRouter gets that router.
            CompositionLocalProvider(
                LocalRouter provides rememberRouter()
            ) {
                // The item's own content reports a click as a click on this item.
                item.Content(Modifier.fillMaxWidth()) { onClick(item) }
            }
        }
        else -> throw IllegalStateException("HomeItem cannot be rendered: $item")
    }
}

/**
 * Renders a single entry of the home task list, wrapping home items in their semantics.
 */

// The actions the function above builds, under the names it calls them by; most are the numbered
// action classes the TaskListItemContent class uses.
private fun activeTreatDayAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem) =
    TaskListItemClick2(onClickListener, homeItemViewState)

/**
 * Takes only the listener, which is why its call site remembers it under onClick alone.
 */
private fun fixedContentSectionAction(onClickListener: (HomeItem) -> Unit) = TaskListFixedContentClick3(onClickListener)

/**
 * Wraps the read callback in a TaskListReadArticle4.
 */
private fun fixedContentReadArticleAction(onReadArticle: (ConsumableContentViewState) -> Unit) =
    TaskListReadArticle4(onReadArticle)

/**
 * Wraps the listen callback in a TaskListListenArticle5.
 */
private fun fixedContentListenAction(onListenToArticle: (ConsumableContentViewState) -> Unit) =
    TaskListListenArticle5(onListenToArticle)

/**
 * Wraps the read callback in a TaskListReadStandalone6.
 */
private fun standaloneReadArticleAction(onReadArticle: (ConsumableContentViewState) -> Unit) =
    TaskListReadStandalone6(onReadArticle)

/**
 * Pairs the listener with the lessons item in a TaskListItemClick7.
 */
private fun lessonsCardAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem) =
    TaskListItemClick7(onClickListener, homeItemViewState)

/**
 * Pairs the listener with the article item in a TaskListItemClick8.
 */
private fun articleClickAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem) =
    TaskListItemClick8(onClickListener, homeItemViewState)

/**
 * Pairs the listen callback with the whole item rather than its article.
 */
private fun articleListenAction(onListenToArticle: (ConsumableContentViewState) -> Unit, homeItemViewState: HomeItem) =
    TaskListListenArticle9(onListenToArticle, homeItemViewState)

/**
 * The parameter is typed as the Article case, which the smart cast at the call site allows. The
 * lambda reads homeItemViewState.article each time it runs.
 */
private fun articleReadAction(
    onReadArticle: (ConsumableContentViewState) -> Unit,
    homeItemViewState: HomeItemViewState.Article,
): () -> Unit = { onReadArticle(homeItemViewState.article) }

/**
 * Each call of the returned lambda calls the listener with the item captured when the lambda was
 * built.
 */
private fun doMoreAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem): () -> Unit =
    { onClickListener(homeItemViewState) }

/**
 * Same shape as doMoreAction: each call passes the captured item to the listener.
 */
private fun dailyHighlightAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem): () -> Unit =
    { onClickListener(homeItemViewState) }

/**
 * Pairs the listener with the goal item in a TaskListItemClick13.
 */
private fun readingGoalAchievedAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem) =
    TaskListItemClick13(onClickListener, homeItemViewState)

/**
 * Pairs the listener with the move tracker item in a TaskListItemClick14.
 */
private fun moveTrackerAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem) =
    TaskListItemClick14(onClickListener, homeItemViewState)

/**
 * Pairs the listener with the default tracker item in a TaskListItemClick15.
 */
private fun trackerAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem) =
    TaskListItemClick15(onClickListener, homeItemViewState)

/**
 * Pairs the listener with the curriculum banner item.
 */
private fun curriculumOnboardingAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem) =
    TaskListItemClick16(onClickListener, homeItemViewState)

/**
 * Pairs the listener with the tools banner item.
 */
private fun toolsOnboardingAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem) =
    TaskListItemClick17(onClickListener, homeItemViewState)

/**
 * Pairs the listener with the telehealth task item in a TaskListOnboardingClick18.
 */
private fun telehealthOnboardingTaskAction(onClickListener: (HomeItem) -> Unit, homeItemViewState: HomeItem) =
    TaskListOnboardingClick18(onClickListener, homeItemViewState)

/**
 * Builds the telehealth CTA from analytics and the navigation callback. No item is involved.
 */
private fun telehealthOnboardingCardAction(telehealthAnalytics: TelehealthAnalytics, navigation: (NavigationIntent) -> Unit) =
    TaskListOnboardingCta19(telehealthAnalytics, navigation)

/**
 * Holds the entries to draw and every callback and dependency the cards need, so a list can call
 * invoke with just a scope and an index. items chooses the entry to draw, while sortedItems is
 * only searched for a telehealth onboarding card when padding the notification carousel.
 */
class TaskListItemContent(
    private val items: List<HomeItem>,
    private val onClick: (HomeItem) -> Unit,
    private val onReadArticle: (ConsumableContentViewState) -> Unit,
    private val onListenToArticle: (ConsumableContentViewState) -> Unit,
    private val onScrollEvent: (AppEventProto.EventType<*>) -> Unit,
    private val onRefresh: () -> Unit,
    private val onGoalAchievedCardAnimationFinished: () -> Unit,
    private val onGoalAchievedCardShowExtraCreditTapped: () -> Unit,
    private val onNavigation: (NavigationIntent) -> Unit,
    private val sortedItems: List<HomeItem>,
    private val onNotificationCardAction: (NotificationCardsViewState.Item, NotificationCard.ActionId) -> Unit,
    private val onNotificationCardViewed: (String) -> Unit,
    private val store: Store<State, Event>,
    private val isHistoryAblated: Boolean,
    private val parameters: Parameters,
    private val telehealthAnalytics: TelehealthAnalytics,
    private val homeToolItemAnalytics: HomeToolItemAnalytics?,
    private val content: ContentViewState.Content
) {
    // operator fun invoke lets the instance be called like a function, with scope and index, from
    // a lazy list item block.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside 0 until items.size throws IndexOutOfBoundsException, so the list's item
        // count has to match items.size.
        val item = items[index]
        if (item is HomeItem) {
            // The item's content is composed inside HomeItemSemantics, which also receives the
            // item itself.
            HomeItemSemantics(item) {
                ItemContent(scope, item)
            }
        } else {
            ItemContent(scope, item)
        }
    }

    // This repeats the private composable's dispatch, using constructor fields instead of
    // parameters and inline remembered lambdas instead of the helper functions. It is internal so
    // code in the same module can draw a given item directly, without going through an index.
    @Composable
    internal fun ItemContent(scope: LazyItemScope, item: HomeItem?) {
        // The parameter is nullable. A null item matches neither branch and reaches error, which
        // throws IllegalStateException with the message "HomeItem cannot be rendered: null".
        when (item) {
            is HomeItemViewState -> {
                when (item) {
                    HomeItemViewState.ActiveTreatDay -> {
                        // The remembered lambda calls onClick with this item and is recreated only
                        // when onClick or the item changes.
                        ActiveTreatDayCard(
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    is HomeItemViewState.FixedContentSection -> {
                        // The click, read and listen lambdas forward whatever argument the section
                        // passes. Each is keyed only on its own callback, because none of them
                        // captures the item.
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
                        // The lambda forwards the content the section chooses to onReadArticle.
                        StandaloneContentSection(
                            item,
                            remember(onReadArticle) { { onReadArticle(it) } }
                        )
                    }
                    is HomeItemViewState.LessonsCard -> {
                        // The state and modifier are read here and passed positionally to
                        // LessonsCard.
                        val state = item.state
                        val modifier = Modifier.fillMaxWidth()
                        LessonsCard(
                            state,
                            modifier,
                            remember(onClick, item) { { onClick(item) } }
                        )
                    }
                    is HomeItemViewState.Article -> {
                        // The arguments are positional, in this order: article state, body click
                        // with the whole item, listen with item.article, read with item.article,
                        // then the tagged modifier.
                        ArticleCard(
                            item.article,
                            remember(onClick, item) { { onClick(item) } },
                            remember(onListenToArticle, item) { { onListenToArticle(item.article) } },
                            remember(onReadArticle, item) { { onReadArticle(item.article) } },
                            Modifier.fillMaxWidth().testTag("articleCard")
                        )
                    }
                    is HomeItemViewState.ConnectionError -> {
                        // The item, onRefresh and the modifier are passed positionally with no
                        // wrapping.
                        ConnectionErrorCard(item, onRefresh, Modifier.fillMaxWidth())
                    }
                    is HomeItemViewState.DoMore -> {
                        // The tap sends the DoMore item to onClick.
                        DoMoreCard(
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    is HomeItemViewState.ProgressHeader -> {
                        // This card takes no arguments.
                        ProgressHeaderCard()
                    }
                    is HomeItemViewState.DailyHighlight -> {
                        // item.highlight is the card's state, and the remembered lambda reports
                        // the whole item.
                        DailyHighlightCard(
                            item.highlight,
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    // An equality match with no callbacks.
                    HomeItemViewState.NoArticlesRead -> {
                        // Only a full-width modifier is passed.
                        NoArticlesReadCard(Modifier.fillMaxWidth())
                    }
                    is HomeItemViewState.NoArticlesReadSingleLessonCard -> {
                        // pinState is the only data this card receives.
                        NoArticlesReadSingleLessonCard(item.pinState, Modifier.fillMaxWidth())
                    }
                    is HomeItemViewState.ReadingGoalAchieved -> {
                        val modifier = Modifier.fillMaxWidth()
                        // The arguments are positional: the item, the click lambda, the
                        // animation-finished callback, the extra-credit callback, then the
                        // modifier.
                        ReadingGoalAchievedCard(
                            item,
                            remember(onClick, item) { { onClick(item) } },
                            onGoalAchievedCardAnimationFinished,
                            onGoalAchievedCardShowExtraCreditTapped,
                            modifier
                        )
                    }
                    is HomeItemViewState.CourseHeader -> {
                        // The header receives the item and a full-width modifier.
                        CourseHeader(item, Modifier.fillMaxWidth())
                    }
                    is HomeItemViewState.Tracker.Move -> {
                        // These values are passed positionally to MoveTracker in the order click,
                        // tracker, modifier, pinState, onNavigation.
                        val tracker = item.tracker
                        val pinState = item.pinState
                        val modifier = Modifier.fillMaxWidth()
                        // onNavigation lets the tracker send NavigationIntents beyond its single
                        // click callback.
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
                            // Positional PaddingValues arguments are start, top, end and bottom,
                            // so the top is 12dp when a telehealth onboarding card is present.
                            PaddingValues(16.dp, 12.dp, 16.dp, 4.dp)
                        } else {
                            // Without that card, the top inset is the full 16dp.
                            PaddingValues(16.dp, 16.dp, 16.dp, 4.dp)
                        }
                        // The cards and callbacks are passed positionally in the carousel's
                        // parameter order.
                        InAppMessagesCarousel(
                            item.cards,
                            values,
                            onNotificationCardAction,
                            onNotificationCardViewed,
                            Modifier.fillMaxWidth()
                        )
                    }
                    is HomeItemViewState.Tracker.Default -> {
                        // The tracker state is passed positionally, followed by the store, the
                        // click lambda, isHistoryAblated as the disabled flag, and parameters.
                        val tracker = item.tracker
                        // animateItem needs the LazyItemScope, which is why invoke threads the
                        // scope down to this method.
                        Tracker(
                            store,
                            tracker,
                            remember(onClick, item) { { onClick(item) } },
                            isHistoryAblated,
                            parameters,
                            with(scope) { Modifier.fillMaxWidth().animateItem() }
                        )
                    }
                    // An equality match, the same as in the private composable.
                    HomeItemViewState.CurriculumOnboardingBanner -> {
                        // The banner's tap sends this item to onClick.
                        CurriculumOnboardingBanner(
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    // An equality match for the tools banner.
                    HomeItemViewState.ToolsOnboardingBanner -> {
                        // A full-width banner whose tap reports this item.
                        ToolsOnboardingBanner(
                            remember(onClick, item) { { onClick(item) } },
                            Modifier.fillMaxWidth()
                        )
                    }
                    is HomeItemViewState.TelehealthOnboardingTask -> {
                        // The task state is read out and passed positionally to the tracker.
                        val taskState = item.taskState
                        val modifier = Modifier.fillMaxWidth()
                        // The remembered lambda, the third argument, reports the whole task item
                        // on tap.
                        TelehealthOnboardingTracker(
                            taskState,
                            modifier,
                            remember(onClick, item) { { onClick(item) } }
                        )
                    }
                    is HomeItemViewState.TelehealthOnboardingCard -> {
                        // isNeoHomeStyle is read from HomeTheme on each composition and passed as
                        // the last argument.
                        TelehealthOnboardingCard(
                            item.cardState,
                            remember(telehealthAnalytics, onNavigation) {
                                // The CTA is built directly here, keyed like the helper-built one,
                                // so changes to cardState do not rebuild it.
                                TaskListOnboardingCta19(telehealthAnalytics, onNavigation)
                            },
                            HomeTheme.isNeoHomeStyle
                        )
                    }
                }
                // This runs after every view-state branch on each composition, including
                // FixedContentItem entries, which draw nothing.
                homeToolItemAnalytics?.onHomeItemRendered(content.forDate, item)
            }
            is ComposableScope<*> -> {
                // The item's content gets a full-width modifier and a click lambda that reports
                // the item itself to onClick.
                CompositionLocalProvider(LocalRouter provides rememberRouter()) {
                    // Clicks from the item's own content reach the same onClick as the view-state
                    // cards.
                    item.Content(Modifier.fillMaxWidth()) { onClick(item) }
                }
            }
            else -> error("HomeItem cannot be rendered: $item")
        }
    }
}
