/*
 * Hosts the meal-ideas screen. The activity injects its dependencies, reads serialized params from
 * the launching intent, builds a view model from them, and renders a Compose tree driven by the
 * view model's store state. A one-time Load action starts loading. Each state emission is drawn by
 * MealIdeasScreen, and any pending navigation intent is carried out and then acknowledged with
 * Navigated. Callers start it through intent(), which stores the params under MEAL_IDEAS_PARAMS.
 */
package com.solveren.mealplan.ui.mealideas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.mealplan.analytics.MealPlanAnalytics
import com.solveren.mealplan.mealPlanComponent
import com.solveren.mealplan.state.MealIdeasAction
import com.solveren.mealplan.state.MealIdeasNavigationIntent
import com.solveren.parameters.Parameters
import com.solveren.recipe.details.ui.RecipeDetailsActivity
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

class MealIdeasActivity : BaseFragmentActivity() {

    companion object {
        fun intent(
            context: Context,
            params: MealIdeasViewModel.Params
        ): Intent =
            Intent(context, MealIdeasActivity::class.java)
                .putExtra(MEAL_IDEAS_PARAMS, params)
    }

    @Inject
    lateinit var analytics: MealPlanAnalytics

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var viewModelFactory: MealIdeasViewModel.FactoryBuilder

    private lateinit var viewModel: MealIdeasViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before it is used further down in
        // this method.
        this.mealPlanComponent().inject(this)

        super.onCreate(savedInstanceState)

        // This throws if the activity was started with no extras or with a value of another type
        // under this key.
        val params = intent.extras!!.getSerializable(MEAL_IDEAS_PARAMS) as MealIdeasViewModel.Params
        viewModel = viewModelFactory
            .build(params)
            .create(MealIdeasViewModel::class.java)
        val view = ComposeView(this).apply {
            setContent {
                // The effect is keyed on Unit, so Load is sent when this content first enters
                // composition, not on each recomposition.
                LaunchedEffect(Unit) { viewModel.store.send(MealIdeasAction.Load) }
                ThemedSurface {
                    val state = viewModel.store.state.collectAsState().value
                    Navigating(state.navIntent, viewModel.store::send)
                    MealIdeasScreen(state.toViewState(), viewModel.store::send)
                }
            }
        }
        setContentView(view)
    }

    @Composable
    private fun Navigating(intent: MealIdeasNavigationIntent?, callback: (MealIdeasAction) -> Unit) {
        // The effect is keyed on the intent, so it reruns only when the navigation intent changes.
        // A null intent does nothing.
        LaunchedEffect(intent) {
            intent?.apply {
                when (this) {
                    MealIdeasNavigationIntent.Back -> finish()
                    is MealIdeasNavigationIntent.RecipeDetails ->
                        startActivity(RecipeDetailsActivity.intent(this@MealIdeasActivity, recipeUuid))
                }
                // Navigated is sent after acting on the intent, telling the store that this
                // navigation was handled.
                callback(MealIdeasAction.Navigated)
            }
        }
    }
}

const val MEAL_IDEAS_PARAMS = "MEAL_IDEAS_PARAMS"
