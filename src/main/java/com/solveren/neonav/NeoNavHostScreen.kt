/*
 * Renders a tabbed host screen in Compose: a loading screen, or a Scaffold holding a non-swipeable
 * horizontal pager of tab pages, a media player area, a bottom navigation bar and optional
 * interstitials. It also provides an effect that turns navigation intents into activity launches.
 * The public entry point puts the dispatch function into a composition local, so the content
 * overload, back handling and the bottom bar can send NeoNavHostAction values without passing it
 * down. Tab clicks only dispatch SelectTab. The pager moves only when a new state marks a
 * different tab as selected, so the state stays the single source of the current tab.
 */
package com.solveren.neonav

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.solveren.neonav.NeoNavHostAction.Back
import com.solveren.neonav.NeoNavHostAction.Navigated
import com.solveren.neonav.NeoNavHostAction.SelectTab
import com.solveren.neonav.NeoNavHostNavigationIntent.Close
import com.solveren.neonav.NeoNavHostState.ScreenState
import com.solveren.neonav.NeoNavHostState.ScreenState.Content
import com.solveren.neonav.NeoNavHostState.ScreenState.Loading
import com.solveren.neonav.interstitial.ActiveInterstitialHost.AboveBottomBar
import com.solveren.neonav.interstitial.ActiveInterstitialHost.WholeScreen
import com.solveren.neonav.interstitial.InterstitialRender
import com.solveren.neonav.nav.Tab
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.localDispatchOf

/**
 * Read with LocalDispatch.current by the composables below, and supplied by the state-based entry
 * point.
 */
private val LocalDispatch: ProvidableCompositionLocal<(NeoNavHostAction) -> Unit> =
  localDispatchOf()

@Composable
public fun NeoNavHostScreen(
  state: ScreenState,
  tabContent: @Composable (ScreenState.TabState) -> Unit,
  onBottomNavItemPlaced: (Pair<Tab, Rect>) -> Unit,
  mediaPlayerContent: @Composable () -> Unit,
  activeInterstitialRenderer: InterstitialRender?,
  dispatch: (NeoNavHostAction) -> Unit
) {
  // Everything composed inside this block, including both branches, sees this dispatch through
  // LocalDispatch.
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    when (state) {
      Loading -> LoadingScreen(modifier = Modifier.fillMaxSize())
      is Content -> NeoNavHostScreen(
        state,
        tabContent,
        onBottomNavItemPlaced,
        activeInterstitialRenderer,
        mediaPlayerContent
      )
    }
  }
}

@Composable
public fun NeoNavHostScreen(
  state: Content,
  tabContent: @Composable (ScreenState.TabState) -> Unit,
  onBottomNavItemPlaced: (Pair<Tab, Rect>) -> Unit,
  activeInterstitialRenderer: InterstitialRender?,
  mediaPlayerContent: @Composable () -> Unit
) {
  val dispatch = LocalDispatch.current
  // Each system back press is turned into a Back action while this screen is composed. The
  // remember keeps one lambda until dispatch itself changes.
  BackHandler(onBack = remember(dispatch) { { dispatch(Back) } })
  Scaffold(
    bottomBar = { BottomBar(state, onBottomNavItemPlaced) }
  ) { paddingValues ->
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
      ?: error("ViewModelStoreOwner not provided")
    Column(modifier = Modifier.padding(paddingValues)) {
      // The page count is read lazily from the tabs of the remembered state, so it follows the
      // state passed in this recomposition.
      val pagerState = rememberPagerState(pageCount = remember(state) { { state.tabs.size } })
      // Content must mark at least one tab as selected or composition throws. If several are
      // marked, the first one wins.
      val selectedTab = state.tabs.firstOrNull(ScreenState.TabState::isSelected)
        ?: error("Missing selected tab")
      // Re-runs whenever the selected TabState changes and jumps to its index without animation.
      // For example, with tabs Today, Progress (selected) and Community, it scrolls to page 1.
      LaunchedEffect(selectedTab) {
        val selectedPage = state.tabs.indexOfFirst(ScreenState.TabState::isSelected)
        pagerState.scrollToPage(selectedPage)
      }
      Box(modifier = Modifier.weight(1f)) {
        // Retaining as many pages beyond the viewport as there are tabs keeps every visited page
        // alive. With user scrolling disabled, only the effect above changes pages.
        HorizontalPager(
          state = pagerState,
          beyondViewportPageCount = state.tabs.size,
          userScrollEnabled = false
        ) { page ->
          // A page stays composed once it has been shown.
          var loaded by rememberSaveable { mutableStateOf(false) }
          // The owner captured outside the pager is provided again around each page, so tab
          // content resolves ViewModels against the host's store.
          CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
            // Unvisited pages compose nothing until first shown. The flag is kept with
            // rememberSaveable, so it survives state restoration.
            if (pagerState.currentPage == page || loaded) {
              tabContent(state.tabs[page])
              loaded = true
            }
          }
        }
        // This kind of interstitial is aligned to the bottom of the pager area, so it sits above
        // the media player and the bottom bar.
        if (activeInterstitialRenderer != null &&
          activeInterstitialRenderer.host == AboveBottomBar
        ) {
          Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            activeInterstitialRenderer.render()
          }
        }
      }
      // Placed outside the weighted box, so the player keeps its own height and the pager takes
      // the rest.
      mediaPlayerContent()
    }
  }
  // Whole-screen interstitials are emitted after the Scaffold, outside its padding, rather than
  // inside the pager box.
  if (activeInterstitialRenderer != null && activeInterstitialRenderer.host == WholeScreen) {
    activeInterstitialRenderer.render()
  }
}

@Composable
private fun BottomBar(
  state: Content,
  onBottomNavItemPlaced: (Pair<Tab, Rect>) -> Unit
) {
  val dispatch = LocalDispatch.current
  // When showTabs is false, no bar is composed at all. By contrast, isBottomNavVisible animates
  // the bar in or out, sliding it by its full height.
  if (!state.showTabs) return
  AnimatedVisibility(
    visible = state.isBottomNavVisible,
    enter = slideInVertically(initialOffsetY = { it }),
    exit = slideOutVertically(targetOffsetY = { it })
  ) {
    BottomNavigation(
      backgroundColor = MaterialTheme.colors.surface,
      contentColor = contentColorFor(MaterialTheme.colors.surface),
    ) {
      val softwareKeyboardController = LocalSoftwareKeyboardController.current
      for (tabState in state.tabs) {
        val color = if (tabState.isSelected) {
          MaterialTheme.colors.primary
        } else {
          MaterialTheme.colors.onSurface
        }
        // The test tag comes from the localized label with spaces removed and lowercased. For
        // example, a label "Success Kit" gives "successkitBottomNavigationItem", so tags differ
        // between locales.
        BottomNavigationItem(
          selected = tabState.isSelected,
          onClick = remember(softwareKeyboardController, dispatch, tabState) {
            {
              // The keyboard is hidden before the tab change is dispatched.
              softwareKeyboardController?.hide()
              dispatch(SelectTab(tab = tabState.tab))
            }
          },
          icon = {
            Box {
              Icon(
                painter = icon(tabState.tab, tabState.isSelected),
                contentDescription = null,
                modifier = Modifier.padding(4.dp),
                tint = color
              )
              // A small badge is drawn at the top end of the tab icon when the tab has a
              // notification.
              if (tabState.hasNotification) {
                Icon(
                  painter = painterResource(R.drawable.ic_tab_notification),
                  contentDescription = null,
                  modifier = Modifier.align(Alignment.TopEnd),
                  tint = MaterialTheme.colors.primary
                )
              }
            }
          },
          modifier = Modifier
            .onPlaced(
              onPlaced = remember(onBottomNavItemPlaced, tabState) {
                {
                  // Reports this tab's bounds in root coordinates each time the item is placed,
                  // paired with its Tab.
                  onBottomNavItemPlaced(tabState.tab to it.boundsInRoot())
                }
              }
            )
            .testTag(
              "${label(tabState.tab).replace(" ", "").lowercase()}BottomNavigationItem"
            ),
          label = {
            Text(
              text = label(tabState.tab),
              color = color,
              textAlign = TextAlign.Center,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1
            )
          }
        )
      }
    }
  }
}

@Composable
public fun NeoNavHostNavigation(
  intent: NeoNavHostNavigationIntent?,
  neoNavIntentFactory: NeoNavIntentFactory,
  dispatch: (NeoNavHostAction) -> Unit
) {
  // The activity is taken from the composition's context and used both to finish and to start
  // other activities.
  val activity = LocalContext.getActivity()
  // Keyed on the intent, so a given intent is handled once per change. Navigated(true) is
  // dispatched before acting on any non-null intent.
  LaunchedEffect(intent) {
    if (intent != null) {
      dispatch(Navigated(true))
    }
    when (intent) {
      Close -> activity.finish()
      is NeoNavHostNavigationIntent.Community -> {
        // This local shadows the navigation intent with the Android Intent built by the factory.
        val intent = neoNavIntentFactory.communityIntent(activity, intent.url)
        activity.startActivity(intent)
      }
      is NeoNavHostNavigationIntent.SuccessKit -> {
        val intent = neoNavIntentFactory
          .successKitIntent(activity, intent.scrollToSectionId)
        activity.startActivity(intent)
      }
      NeoNavHostNavigationIntent.WeightGraph -> {
        val intent = neoNavIntentFactory.weightGraphIntent(activity)
        activity.startActivity(intent)
      }
      NeoNavHostNavigationIntent.CourseMap -> {
        val intent = neoNavIntentFactory.courseMapIntent(activity)
        activity.startActivity(intent)
      }
      null -> Unit
    }
  }
}

@Preview
@Composable
public fun NeoNavHostScreenPreview() {
  // The preview shows only an empty NeoNavHostTheme.
  NeoNavHostTheme {}
}

@Composable
private fun icon(
  tab: Tab,
  selected: Boolean
): Painter {
  // Chooses the selected or unselected drawable for each tab. Progress is matched by type, so
  // every Progress instance maps to the same icons.
  @DrawableRes
  val id = when (tab) {
    Tab.Today -> if (selected) R.drawable.ic_today_tab_selected else R.drawable.ic_today_tab
    is Tab.Progress -> if (selected) R.drawable.ic_progress_tab_selected else R.drawable.ic_progress_tab
    Tab.SuccessKit -> if (selected) R.drawable.ic_success_kit_tab_selected else R.drawable.ic_success_kit_tab
    Tab.Community -> if (selected) R.drawable.ic_community_tab_selected else R.drawable.ic_community_tab
  }
  return painterResource(id = id)
}

@Composable
private fun label(tab: Tab): String {
  // Maps each tab to its string resource. The same text feeds both the visible label and the test
  // tag.
  @StringRes
  val id = when (tab) {
    Tab.Today -> R.string.neonav_today
    is Tab.Progress -> R.string.neonav_progress
    Tab.SuccessKit -> R.string.neonav_success_kit
    Tab.Community -> R.string.neonav_community
  }
  return stringResource(id = id)
}
