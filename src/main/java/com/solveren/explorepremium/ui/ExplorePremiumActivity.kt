/*
 * Shows a premium-features screen in Compose, backed by a view model whose store holds the state
 * and takes actions. The content collects the store state, draws the feature list and passes user
 * actions back through store::send. On first composition it styles the status bar and sends Load.
 * Navigating watches the state's navigation intent: for each non-null one it starts the matching
 * activity, reports Navigated and finishes this one.
 */
package com.solveren.explorepremium.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.explorepremium.ExplorePremiumIntentProvider
import com.solveren.explorepremium.di.explorePremiumComponent
import com.solveren.explorepremium.state.ExplorePremiumAction
import com.solveren.explorepremium.state.NavigationIntent
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.compose.isStatusBarLight
import javax.inject.Inject

class ExplorePremiumActivity : AuthenticatedActivity() {
  @Inject
  lateinit var explorePremiumIntentProvider: ExplorePremiumIntentProvider

  @Inject
  lateinit var viewModels: ExplorePremiumViewModel.FactoryBuilder

  private lateinit var viewModel: ExplorePremiumViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    explorePremiumComponent().inject(this)

    super.onCreate(savedInstanceState)

    viewModel = ViewModelProvider(this, viewModels.build()).get(ExplorePremiumViewModel::class.java)

    setContentView(
      ComposeView(this).apply {
        setContent {
          val viewState = viewModel.store.state.collectAsState().value
          ExplorePremiumTheme {
            Navigating(viewState.navIntent, viewModel.store::send)
            ExplorePremiumScreen(
              viewState.features,
              viewModel.store::send,
            )

            // The color is read during composition, inside the theme, and captured for the effect
            // below.
            val statusBarColor = MaterialTheme.colors.background.toColorInt()

            // Keyed on Unit, so this runs once when the content first composes, not on every state
            // change; Load is sent only then.
            LaunchedEffect(Unit) {
              window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
              window.statusBarColor = statusBarColor
              WindowInsetsControllerCompat(
                window,
                window.decorView,
              ).isAppearanceLightStatusBars = window.isStatusBarLight

              viewModel.store.send(ExplorePremiumAction.Load)
            }
          }
        }
      }
    )
  }

  @Composable
  private fun Navigating(intent: NavigationIntent?, dispatch: (ExplorePremiumAction) -> Unit) {
    val context = LocalContext.current
    // Keyed on the intent, so the block runs again only when the intent value changes.
    LaunchedEffect(intent) {
      // A null intent means nothing to navigate, so the Navigated dispatch and finish are skipped.
      if (intent == null) {
        return@LaunchedEffect
      }
      when (intent) {
        // Close starts no activity but still reaches the Navigated dispatch and finish below,
        // which closes the screen.
        NavigationIntent.Close -> Unit
        is NavigationIntent.ChatWithCoach -> {
          startActivity(
            explorePremiumIntentProvider.chatWithCoach(
              context,
              intent.coachAccessCode,
            )
          )
        }
        NavigationIntent.MealPlan -> {
          startActivity(explorePremiumIntentProvider.mealPlan(context))
        }
        NavigationIntent.WorkoutPlan -> {
          startActivity(explorePremiumIntentProvider.workoutPlan(context))
        }
      }
      // Each non-null intent ends here: the store is told navigation happened, then this activity
      // finishes.
      dispatch(ExplorePremiumAction.Navigated)
      finish()
    }
  }

  companion object {
    fun intent(context: Context) =
      Intent(context, ExplorePremiumActivity::class.java)
  }
}
