/*
 * Renders the home task list as a pull-to-refresh lazy column. Content items are sorted with the
 * caller's comparator, and TaskListItemContent draws each entry and sends user actions back
 * through the callbacks passed in. A refresh indicator is laid over the list. When a different
 * item becomes first, the list scrolls back to the top if the user is still near it.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.home.Event
import com.solveren.home.NavigationIntent
import com.solveren.home.State
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.nx1.LocalHomeToolItemAnalytics
import com.solveren.home.viewstate.ConsumableContentViewState
import com.solveren.home.viewstate.ContentViewState
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.home.viewstate.NotificationCardsViewState
import com.solveren.parameters.Parameters
import com.solveren.tea.Store
import com.solveren.telehealth.LocalTelehealthAnalytics
import com.solveren.ui.compose.ComposableScope

/**
 * Scroll position and pull state are remembered here. The caller owns `refreshing`: the indicator
 * spins while it is true, so the caller must set it back to false after onRefresh finishes.
 */
@Composable
internal fun TaskList(
  store: Store<State, Event>,
  content: ContentViewState.Content,
  isHistoryAblated: Boolean,
  refreshing: Boolean,
  parameters: Parameters,
  contentItemsComparator: Comparator<HomeItem>,
  onListenToArticle: (ConsumableContentViewState) -> Unit,
  onReadArticle: (ConsumableContentViewState) -> Unit,
  onRefresh: () -> Unit,
  onGoalAchievedCardAnimationFinished: () -> Unit,
  onGoalAchievedCardShowExtraCreditTapped: () -> Unit,
  onNotificationCardAction: (NotificationCardsViewState.Item, NotificationCard.ActionId) -> Unit,
  onNotificationCardViewed: (String) -> Unit,
  onNavigation: (NavigationIntent) -> Unit,
  onClick: (HomeItem) -> Unit,
  onScrollEvent: (AppEventProto.EventType<*>) -> Unit
) {

  // One state object drives both the pullRefresh modifier on the Box and the indicator, so the
  // gesture and the spinner stay in step. onRefresh fires when a pull is released past the
  // threshold.
  val state = rememberPullRefreshState(refreshing, onRefresh)
  val homeToolItemAnalytics = LocalHomeToolItemAnalytics.current
  val telehealthAnalytics = LocalTelehealthAnalytics.current
  val modifier = Modifier.pullRefresh(state)

  // The list is sorted again only when the items or the comparator change. sortedWith is stable,
  // so items the comparator ties keep their input order. For example, A(2), B(1), C(2) ordered by
  // that number gives B, A, C.
  val itemsList = remember(content.items, contentItemsComparator) { content.items.sortedWith(contentItemsComparator) }

  val lazyListState = rememberLazyListState()

  // Keyed on the first sorted item, so it runs on first composition and again whenever another
  // item takes the top spot. An empty list gives the key null.
  LaunchedEffect(itemsList.firstOrNull()) {
    // Index 0 or 1 counts as near the top. A user at index 5 keeps their position.
    if (lazyListState.firstVisibleItemIndex <= 1) {
      // Only scroll to top if the user has not scrolled far down
      lazyListState.animateScrollToItem(0)
    }
  }

  // The same sorted list is passed as both items and sortedItems.
  val itemContent = TaskListItemContent(
    items = itemsList,
    onClick = onClick,
    onReadArticle = onReadArticle,
    onListenToArticle = onListenToArticle,
    onScrollEvent = onScrollEvent,
    onRefresh = onRefresh,
    onGoalAchievedCardAnimationFinished = onGoalAchievedCardAnimationFinished,
    onGoalAchievedCardShowExtraCreditTapped = onGoalAchievedCardShowExtraCreditTapped,
    onNavigation = onNavigation,
    sortedItems = itemsList,
    onNotificationCardAction = onNotificationCardAction,
    onNotificationCardViewed = onNotificationCardViewed,
    store = store,
    isHistoryAblated = isHistoryAblated,
    parameters = parameters,
    telehealthAnalytics = telehealthAnalytics,
    homeToolItemAnalytics = homeToolItemAnalytics,
    content = content,
  )

  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // tagHomeItems receives the same sorted list that is rendered, so the tags follow the drawn
    // order.
    LazyColumn(
      modifier = Modifier.testTag("taskList").tagHomeItems(itemsList),
      state = lazyListState
    ) {
      // Each entry is drawn by the shared item renderer; ComposableScope items draw themselves.
      semanticItems(itemsList, contentType = { item -> item.key }) { item ->
        itemContent.ItemContent(this, item)
      }
    }
    // Declared after the LazyColumn, so it draws above the list inside the Box.
    PullRefreshIndicator(
      refreshing = refreshing,
      state = state,
      modifier = Modifier.align(Alignment.TopCenter)
    )
  }
}
