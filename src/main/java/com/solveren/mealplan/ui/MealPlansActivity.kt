/*
 * Hosts the meal plan dashboard, drawing its screen from a store held by a view model and sending
 * UI events back to that store. onCreate injects dependencies, builds the view model, sets the
 * Compose content, sends Load, starts watching for navigation and logs one analytics event. While
 * the activity is started, each new non-null navigation intent in the store's state is answered
 * with Navigated and then either opens another screen or finishes this one.
 */
package com.solveren.mealplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.mealplan.mealPlanComponent
import com.solveren.mealplan.state.DashboardNavigationIntent
import com.solveren.mealplan.state.MealPlanDashboardAction
import com.solveren.parameters.Parameters
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.collections.mapOfNotNull
import com.solveren.mealplan.ui.mealideas.MealIdeasActivity
import com.solveren.mealplan.ui.mealideas.MealIdeasViewModel
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity
import com.solveren.recipe.details.ui.RecipeDetailsActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MealPlansActivity : BaseFragmentActivity() {

    @Inject
    lateinit var viewModels: MealPlansViewModel.FactoryBuilder

    internal lateinit var viewModel: MealPlansViewModel

    @Inject
    lateinit var analytics: InternalAnalyticsClient

    @Inject
    lateinit var parameters: Parameters

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the view model is built below, because
        // that step reads the injected factory builder.
        this.mealPlanComponent().inject(this)
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes, so the store and its state outlive a rotation.
        viewModel = ViewModelProvider(this, viewModels.build()).get(MealPlansViewModel::class.java)
        val view = ComposeView(this).apply {
            setContent {
                ThemedSurface {
                    // collectAsState recomposes on every new store state, and toViewState maps it
                    // to what the screen draws.
                    val state = viewModel.store.state.collectAsState().value.toViewState()
                    val store = viewModel.store
                    // Keying remember on the store keeps one send reference across recompositions,
                    // so the screen is not handed a new lambda each time.
                    MealPlanDashboardScreen(state, remember(store) { store::send })
                }
            }
        }
        setContentView(view)
        // Load is sent on every onCreate, including when the activity is recreated.
        viewModel.store.send(MealPlanDashboardAction.Load)
        handleNavigationIntent()
        analytics.trackExperimental("OnRecipe", mapOfNotNull("source" to "mealPlan"))
    }

    // Reacts to navigation requests from the store while the activity is started.
    private fun handleNavigationIntent() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts, from the
            // current state, when it is started again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged stops an unchanged intent from acting again when the state
                // changes for other reasons, and filterNotNull skips states with no pending
                // navigation.
                viewModel.store.state
                    .map { it.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { navigationIntent ->
                        viewModel.store.send(MealPlanDashboardAction.Navigated)
                        // Navigated is sent before the matching branch runs, once for each intent
                        // that reaches it.
                        when (navigationIntent) {
                            is DashboardNavigationIntent.RecipeDetails -> startActivity(
                                RecipeDetailsActivity.intent(this@MealPlansActivity, navigationIntent.recipe.uuid)
                            )
                            is DashboardNavigationIntent.MealIdeas -> startActivity(
                                MealIdeasActivity.intent(
                                    this@MealPlansActivity,
                                    MealIdeasViewModel.Params(
                                        navigationIntent.mealType,
                                        navigationIntent.selectedWeek.value,
                                    )
                                )
                            )

                            is DashboardNavigationIntent.WelliMealPlanner -> startActivity(
                                NoomChannelListActivity.newRedirectToChannelIntent(
                                    applicationContext,
                                    navigationIntent.channelUrl
                                )
                            )
                            // Close is the only branch that starts no activity and finishes this
                            // one.
                            DashboardNavigationIntent.Close -> finish()
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit Intent with no extras, since the dashboard loads its own data on
         * creation.
         */
        internal fun intent(context: Context) =
            Intent(context, MealPlansActivity::class.java)
    }
}
