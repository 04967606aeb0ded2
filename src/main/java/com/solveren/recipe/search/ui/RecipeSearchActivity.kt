/*
 * Hosts a recipe search screen whose UI and navigation are driven by a view model's store of
 * RecipeSearchState and RecipeSearchAction. The activity injects its dependencies, builds the view
 * model, sets a Compose tree and routes back presses and details-screen results into the store as
 * actions. It then watches the state's navigationIntent and either finishes or opens recipe
 * details. The composables read state as a view state, dispatch user input as actions and show or
 * hide the filter bottom sheet according to whether the state holds a filters sheet.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.solveren.recipe.search.ui

import androidx.compose.material.ExperimentalMaterialApi
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.recipe.DaggerRecipeComponent
import com.solveren.recipe.RecipeComponent
import com.solveren.recipe.details.ui.FavoriteState
import com.solveren.recipe.details.ui.RecipeDetailsResultContract
import com.solveren.recipe.search.state.NavigationIntent
import com.solveren.recipe.search.state.RecipeSearchAction
import com.solveren.recipe.search.state.RecipeSearchState
import com.solveren.recipe.search.ui.component.FilterSelectorBottomSheet
import com.solveren.recipe.search.ui.component.RecipeSearch
import com.solveren.recipe.search.ui.component.RecipeSearchBar
import com.solveren.recipe.search.ui.component.RecipeSearchFavoritesLifecycleHandler
import com.solveren.recipe.search.ui.component.RecipeTitle
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.collections.mapOfNotNull
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RecipeSearchActivity : AuthenticatedActivity() {

    @Inject
    lateinit var viewModels: RecipeSearchViewModel.FactoryBuilder

    @Inject
    lateinit var analytics: InternalAnalyticsClient

    /**
     * Registered as a field initializer, so it exists before onCreate runs; each result from the
     * details screen is passed to handleDetailsResult.
     */
    private val recipeDetailsLauncher: ActivityResultLauncher<UUID> =
        registerForResult(RecipeDetailsResultContract(), ::handleDetailsResult)

    private lateinit var viewModel: RecipeSearchViewModel

    /**
     * Sends the favorite state returned by the details screen to the store, relying on viewModel
     * having been set in onCreate.
     */
    private fun handleDetailsResult(favoriteState: FavoriteState) {
        viewModel.store.send(RecipeSearchAction.CheckFavoriteState(favoriteState))
    }

    private fun handleNavigationIntent() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects only while the activity is at least STARTED, so no navigation runs in
                // the background. distinctUntilChanged keeps an unchanged intent from being
                // handled twice, and filterNotNull skips the state where no navigation is
                // requested.
                viewModel.store.state
                    .map { it.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect {
                        // Sends Navigated to the store before acting on the intent.
                        viewModel.store.send(RecipeSearchAction.Navigated)
                        when (it) {
                            NavigationIntent.Back -> finish()
                            is NavigationIntent.RecipeDetails -> {
                                recipeDetailsLauncher.launch(it.recipe.uuid)
                            }
                        }
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before building the view model, because viewModels and analytics are
        // lateinit. The casts throw if the application component does not provide
        // RecipeComponent.Dependencies.
        DaggerRecipeComponent.builder()
            .dependencies((application as ApplicationWithComponent<*>).component as RecipeComponent.Dependencies)
            .build()
            .inject(this)

        // ViewModelProvider scopes the instance to this activity, so a recreated activity gets the
        // same view model and store.
        viewModel = ViewModelProvider(this, viewModels.build()).get(RecipeSearchViewModel::class.java)

        val view = ComposeView(this)
        view.setContent {
            RecipeSearchScreen(viewModel.store)
        }
        setContentView(view)

        // Always enabled, so system back becomes a store action instead of finishing directly. The
        // activity closes only when the store later emits a Back navigation intent.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.store.send(RecipeSearchAction.BackPressed)
            }
        })

        // Sent on every onCreate, including after recreation, when the retained store receives
        // Start again.
        viewModel.store.send(RecipeSearchAction.Start)

        handleNavigationIntent()

        // Null when the extra is absent or was passed as null.
        val navSource = intent.getStringExtra(NAV_SOURCE)
        analytics.trackExperimental(
            "OnRecipe", mapOfNotNull("source" to navSource)
        )
    }

    companion object {
        private const val NAV_SOURCE = "NAV_SOURCE"
        /**
         * Writes the extra under the same NAV_SOURCE key that onCreate reads back for analytics.
         */
        fun intent(context: Context, navSource: String?) = Intent(context, RecipeSearchActivity::class.java).apply {
            putExtra(NAV_SOURCE, navSource)
        }
    }
}

/**
 * Lays out the title row and the search bar. Query edits, clearing and back presses go to the
 * store as actions, while the filter and favorite clicks are left to the caller.
 */
@Composable
private fun Header(
  state: RecipeSearchViewState,
  dispatch: (RecipeSearchAction) -> Unit,
  onFilterClick: () -> Unit,
  onFavoriteClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Saved across recreation by rememberSaveable. It is kept locally rather than read from the
  // store, and it is flipped before the caller's favorite handler runs, so the bar's isFavorite
  // look changes on every tap.
  var isExpanded by rememberSaveable { mutableStateOf(false) }
  Column(modifier = modifier) {
    RecipeTitle(
      onBackClicked = { dispatch(RecipeSearchAction.Navigate(NavigationIntent.Back)) },
      modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth(),
    )
    RecipeSearchBar(
      modifier = Modifier
        .padding(top = 2.gp)
        .height(IntrinsicSize.Max)
        .fillMaxWidth(),
      query = state.query,
      isFavorite = isExpanded,
      onSearchValueChange = { dispatch(RecipeSearchAction.UpdateQuery(query = it)) },
      onTrailingIconClick = { dispatch(RecipeSearchAction.ClearQuery) },
      onFilterButtonClicked = onFilterClick,
      onFavoriteButtonClicked = {
        isExpanded = !isExpanded
        onFavoriteClick.invoke()
      },
    )
  }
}

/**
 * Binds the store to the screen: it collects state, converts it to a view state and hands
 * store::send down as the single dispatch path for all child components.
 */
@Composable
private fun RecipeSearchScreen(
  store: Store<RecipeSearchState, RecipeSearchAction>,
) {
  ThemedSurface {
    // collectAsState recomposes on each store emission, and toViewState is recomputed each time.
    val state = store.state.collectAsState().value.toViewState()
    val dispatch: (RecipeSearchAction) -> Unit = store::send
    // When the sheet is moving to Hidden, for example by a swipe, the store is told with
    // FilterSheetHidden. The lambda always returns true, so no change is vetoed. skipHalfExpanded
    // leaves only the hidden and expanded positions.
    val sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
      ModalBottomSheetValue.Hidden,
      confirmValueChange = {
        if (it == ModalBottomSheetValue.Hidden) dispatch(RecipeSearchAction.FilterSheetHidden)
        true
      },
      skipHalfExpanded = true,
    )
    val focusManager = LocalFocusManager.current

    // Restarts whenever filtersSheet changes: null hides the sheet, and any other value shows it,
    // so the store decides visibility.
    LaunchedEffect(state.filtersSheet) {
      if (state.filtersSheet == null) sheetState.hide() else sheetState.show()
    }

    RecipeSearchFavoritesLifecycleHandler(dispatch)

    FilterSelectorBottomSheet(state, dispatch, state = sheetState) {
      // The header's filter click clears focus before dispatching, so the search field loses focus
      // when the sheet opens. zIndex(1f) draws the header above sibling content.
      RecipeSearch(
        viewState = state,
        dispatch = dispatch,
        header = {
          Header(
            state = state,
            dispatch = dispatch,
            onFilterClick = {
              focusManager.clearFocus()
              dispatch(RecipeSearchAction.FilterButtonTapped)
            },
            onFavoriteClick = {
              dispatch(RecipeSearchAction.FavoriteButtonTapped)
            },
            modifier = Modifier
              .zIndex(1f)
              .fillMaxWidth()
              .wrapContentHeight()
              .background(NoomColor.white)
              .padding(2.gp),
          )
        },
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}
