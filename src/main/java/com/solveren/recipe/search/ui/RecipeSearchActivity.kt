package com.solveren.recipe.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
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

    private val recipeDetailsLauncher: ActivityResultLauncher<UUID> =
        registerForResult(RecipeDetailsResultContract(), ::handleDetailsResult)

    private lateinit var viewModel: RecipeSearchViewModel

    /**
     * This relies on viewModel having been set in onCreate before any details result arrives.
     */
    private fun handleDetailsResult(favoriteState: FavoriteState) {
        viewModel.store.send(RecipeSearchAction.CheckFavoriteState(favoriteState))
    }

    private fun handleNavigationIntent() {
        lifecycleScope.launch {
            // Collection runs only while started, so no navigation is launched in the background.
            // Each restart collects again, and the current intent is handled again if it is still
            // set.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .map { it.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect {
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

        // Injection must come before the view model is created, because the factory comes from the
        // injected viewModels. The cast throws if the application component does not implement
        // RecipeComponent.Dependencies.
        DaggerRecipeComponent.builder()
            .dependencies((application as ApplicationWithComponent<*>).component as RecipeComponent.Dependencies)
            .build()
            .inject(this)

        viewModel = ViewModelProvider(this, viewModels.build()).get(RecipeSearchViewModel::class.java)

        val view = ComposeView(this)
        view.setContent {
            RecipeSearchScreen(viewModel.store)
        }
        setContentView(view)

        // Enabled from the start, so the system back press never closes the screen directly.
        // Closing happens only through NavigationIntent.Back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.store.send(RecipeSearchAction.BackPressed)
            }
        })

        viewModel.store.send(RecipeSearchAction.Start)

        handleNavigationIntent()

        val navSource = intent.getStringExtra(NAV_SOURCE)
        analytics.trackExperimental(
            "OnRecipe", mapOfNotNull("source" to navSource)
        )
    }

    companion object {
        private const val NAV_SOURCE = "NAV_SOURCE"
        fun intent(context: Context, navSource: String?) = Intent(context, RecipeSearchActivity::class.java).apply {
            putExtra(NAV_SOURCE, navSource)
        }
    }
}
