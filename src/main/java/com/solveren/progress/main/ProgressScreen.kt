/*
 * Builds the progress screen: an entry point collects the view model store's state, draws a
 * stateless screen from it, and sends actions back to the store for the first load, deep-link tab
 * selection, the treat-day intro and leaving for another activity. The stateless screen puts the
 * dispatch function in a composition local, so tabs deeper in the tree can send actions without
 * receiving it as a parameter. While content is shown, a tab row appears only when there are
 * several tabs, and a horizontal pager holds one page per tab. A page draws nothing until it has
 * been current once, then stays drawn; the course map page hosts a fragment inside a view binding.
 */
package com.solveren.progress.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solveren.android.util.findActivity
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.programprogress.ui.ProgramProgressFragment
import com.solveren.progress.R
import com.solveren.progress.databinding.ProgressCourseMapFragmentContainerBinding
import com.solveren.progress.trends.TrendsScreen
import com.solveren.progress.trends.TrendsViewModel
import com.solveren.treatday.intro.TreatDayIntroActivity
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.AndroidViewBindingWithLifecycle
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.localDispatchOf
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

@Composable
fun ProgressScreen(
  viewModel: ProgressViewModel,
  deepLinkConfig: NeoNavDeepLinkConfig.Progress?,
) {
  val context = LocalContext.current
  // Collection pauses while the lifecycle is below started, so state changes made then are seen
  // only on resume.
  val uiState by viewModel.store.state.collectAsStateWithLifecycle()
  ProgressTheme {
    // The trends view model is requested inside the lambda, so it is only obtained once the Trends
    // page composes; the factory is built on each composition but used only when no such view
    // model exists yet.
    ProgressScreen(
      state = uiState.screenState,
      dispatch = viewModel.store::send,
      trendsContent = {
        val trendsViewModel: TrendsViewModel = viewModel(
          factory = viewModel.trendsViewModelFactoryBuilder.build()
        )
        TrendsScreen(viewModel = trendsViewModel)
      }
    )
  }

  // Restarts whenever a new deep-link config arrives, and suspends until the state first reaches
  // Content, so the tab is not selected before the tab list exists; with a null config it still
  // waits but sends nothing.
  LaunchedEffect(deepLinkConfig) {
    // Wait until the content has been loaded
    viewModel.store.state.filter { it.screenState is ScreenState.Content }.first()
    // Then select the requested tab
    deepLinkConfig?.let {
      viewModel.store.send(ProgressAction.SelectTab(it.page.toProgressTab()))
    }
  }

  // Runs separately from the tab effect with the same wait, so the intro opens only once content
  // has loaded.
  LaunchedEffect(deepLinkConfig) {
    // Wait until the content has been loaded
    viewModel.store.state.filter { it.screenState is ScreenState.Content }.first()
    // Then potentially open the requested interstitial
    deepLinkConfig?.let {
      if (it.shouldOpenTreatDayIntro) {
        viewModel.store.send(ProgressAction.OpenTreatDayIntro)
      }
    }
  }

  val activity = context.findActivity()
  val navigation = uiState.navigation
  // Keyed on the navigation value, so it runs again each time it changes; Navigated is sent only
  // after the activity starts, and if no activity is found the navigation stays set.
  LaunchedEffect(navigation) {
    when (uiState.navigation) {
      Navigation.TreatDayIntro -> {
        activity?.let {
          it.startActivity(TreatDayIntroActivity.intent(it, TreatDayIntroOrigin.UnlockedInterstitial))
          viewModel.store.send(ProgressAction.Navigated)
        }
      }
      null -> Unit
    }
  }
  // A constant key runs this once per entry into composition; leaving and re-entering sends Load
  // again.
  LaunchedEffect(true) {
    viewModel.store.send(ProgressAction.Load)
  }
}

@Suppress("LongMethod")
@Composable
fun ProgressScreen(
  state: ScreenState,
  dispatch: (ProgressAction) -> Unit,
  trendsContent: @Composable () -> Unit,
) {
  // Nested composables read dispatch through LocalDispatch instead of a parameter.
  CompositionLocalProvider(
    LocalDispatch provides dispatch,
  ) {
    Scaffold(
      topBar = {
        ProgressTopBar()
      },
    ) { innerPadding ->
      Box(Modifier.padding(innerPadding)) {
        when (state) {
          ScreenState.Loading -> LoadingScreen(Modifier.fillMaxSize())
          is ScreenState.Content -> Content(state, trendsContent)
        }
      }
    }
  }
}

@Suppress("LongMethod")
@Composable
private fun Content(
  state: ScreenState.Content,
  trendsContent: @Composable () -> Unit
) {
  val dispatch = LocalDispatch.current
  // The page count is read from the tabs each time, so the pager follows a changed tab list.
  val pagerState = rememberPagerState(
    pageCount = { state.tabs.size }
  )
  // Captured here and given to every page below, so view models created in pages resolve against
  // the same owner as this screen.
  val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
    "ViewModelStoreOwner not provided"
  }
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // With one tab, no row is shown and only the pager remains.
    if (state.tabs.size > 1) {
      Spacer(Modifier.height(1.gp))
      // The indicator is placed by indexing tabPositions with selectedTabIndex, so that index must
      // lie within the tabs.
      ScrollableTabRow(
        selectedTabIndex = state.selectedTabIndex,
        backgroundColor = MaterialTheme.colors.background,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
          SelectedTabIndicator(
            Modifier.tabIndicatorOffset(tabPositions[state.selectedTabIndex])
          )
        },
        divider = { ProgressTabDivider() },
      ) {
        state.tabs.forEach { tab ->
          val selected = tab == state.selectedTab
          Tab(
            selected = selected,
            onClick = { dispatch(ProgressAction.SelectTab(tab)) },
            selectedContentColor = MaterialTheme.colors.secondary,
            unselectedContentColor = MaterialTheme.colors.onSurface,
          ) {
            Text(
              text = tab.title(),
              modifier = Modifier.padding(1.gp),
              style = MaterialTheme.typography.body1.copy(
                fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
              )
            )
          }
        }
      }
    }
    val selectedTab = state.selectedTab
    // Keyed on the selected tab, so choosing a tab in the row, or by deep link, animates the pager
    // to that tab's index.
    LaunchedEffect(selectedTab) {
      pagerState.animateScrollToPage(state.selectedTabIndex)
    }
    // Keeping every tab's page composed beyond the viewport lets pages keep their state; the
    // saveable flag per page remembers, across recreation, whether the page has been shown.
    HorizontalPager(
      state = pagerState,
      modifier = Modifier.weight(1f),
      beyondViewportPageCount = state.tabs.size,
    ) { pageIndex ->
      val subscribed = rememberSaveable { mutableStateOf(false) }
      CompositionLocalProvider(
        LocalViewModelStoreOwner provides viewModelStoreOwner
      ) {
        ProgressContentPage(
          pagerState = pagerState,
          pageIndex = pageIndex,
          state = state,
          trendsContent = trendsContent,
          subscribed = subscribed
        )
      }
    }
  }
}

@Composable
private fun ProgressTopBar() {
  TopAppBar(
    title = { Text(stringResource(com.lorbebex.noom.R.string.home_tab_my_progress)) },
    backgroundColor = MaterialTheme.colors.background,
    elevation = 0.dp,
  )
}

@Composable
private fun ProgressTabDivider() {
  // The divider uses the onSurface color at 12% alpha.
  TabRowDefaults.Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
}

/**
 * A page is first composed when it is shown, and stays composed after: subscribed remembers that
 * it was.
 */
@Composable
private fun ProgressContentPage(
  pagerState: PagerState,
  pageIndex: Int,
  state: ScreenState.Content,
  trendsContent: @Composable () -> Unit,
  subscribed: MutableState<Boolean>,
) {
  // Example: at start currentPage is 0, so page 1 is composed but returns early; after the pager
  // reaches page 1 its flag becomes true and it keeps drawing after returning to page 0.
  val isVisible = pagerState.currentPage == pageIndex
  if (isVisible) subscribed.value = true
  if (!subscribed.value) return
  when (state.tabs[pageIndex]) {
    ProgressTab.Trends -> trendsContent()
    ProgressTab.CourseMap -> {
      // The course map needs a FragmentActivity for its fragment manager; any other host throws.
      val activity = LocalContext.getActivity() as? FragmentActivity
        ?: throw IllegalStateException("Unsupported activity type")
      // The course map fragment is added once, into the empty container.
      AndroidViewBindingWithLifecycle(
        factory = ProgressCourseMapFragmentContainerBinding::inflate,
        isVisible = isVisible,
        onBind = {
          if (root.getFragment<Fragment?>() == null) {
            // Added only when the container holds no fragment, so rebinding the view does not
            // stack another fragment; replace targets the binding root's id.
            activity.supportFragmentManager.beginTransaction()
              .replace(root.id, ProgramProgressFragment())
              .commit()
          }
        }
      )
    }
  }
}

@Composable
private fun ProgressScreenPreviewContent() {
  // Sample state with every tab and Trends selected; dispatch and trends content do nothing.
  ProgressScreen(
    state = ScreenState.Content(tabs = ProgressTab.entries, selectedTab = ProgressTab.Trends),
    dispatch = {},
    trendsContent = {},
  )
}

@Composable
fun SelectedTabIndicator(
  modifier: Modifier = Modifier,
  color: Color = MaterialTheme.colors.secondary,
) {
  // Padding comes before background, so the 2dp bar is inset by 1.gp on each side of the tab.
  Spacer(
    modifier
      .height(2.dp)
      .padding(horizontal = 1.gp)
      .background(color)
  )
}

@Composable
private fun ProgressTab.title(): String {
  // Exhaustive over ProgressTab, so a new tab must get a string here.
  val res = when (this) {
    ProgressTab.Trends -> R.string.progress_trends
    ProgressTab.CourseMap -> R.string.progress_course_map
  }
  return stringResource(res)
}

/**
 * Holds the screen's dispatch; only ProgressScreen provides a value.
 */
private val LocalDispatch: ProvidableCompositionLocal<(ProgressAction) -> Unit> = localDispatchOf()

/**
 * Maps each deep-link page to the tab of the same name.
 */
private fun NeoNavDeepLinkConfig.Progress.Page.toProgressTab(): ProgressTab =
  when (this) {
    NeoNavDeepLinkConfig.Progress.Page.Trends -> ProgressTab.Trends
    NeoNavDeepLinkConfig.Progress.Page.CourseMap -> ProgressTab.CourseMap
  }

@Preview
@Composable
private fun ProgressScreenPreview() {
  ProgressTheme {
    ProgressScreenPreviewContent()
  }
}
