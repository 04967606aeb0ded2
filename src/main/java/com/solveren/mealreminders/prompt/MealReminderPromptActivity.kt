/*
 * Shows the meal reminder prompt in a bottom sheet that stays expanded and cannot be dragged, and
 * routes its actions to the view model's store. onCreate injects dependencies, gets the view
 * model, sets the Compose content, then sends ScreenOpened. Navigating watches the state's
 * navigation intent: it opens the settings screen or closes, then sends Navigated back to the
 * store.
 */
package com.solveren.mealreminders.prompt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.mealreminders.di.DaggerMealRemindersComponent
import com.solveren.mealreminders.di.MealRemindersComponent
import com.solveren.mealreminders.prompt.MealReminderPrompt.Action
import com.solveren.mealreminders.prompt.MealReminderPrompt.NavigationIntent
import com.solveren.mealreminders.prompt.MealReminderPrompt.State
import com.solveren.mealreminders.settings.MealRemindersSettingsActivity
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject

/**
 * The sheet content fills 90% of the screen height.
 */
private const val SCREEN_CONTENT_HEIGHT_FRACTION = 0.9f

class MealReminderPromptActivity : ComponentActivity() {

  companion object {
    fun intent(context: Context) =
        Intent(context, MealReminderPromptActivity::class.java)
  }

  @Inject
  internal lateinit var viewModels: MealReminderPromptViewModel.FactoryBuilder
  private lateinit var viewModel: MealReminderPromptViewModel

  @Composable
  private fun Navigating(
      navIntent: NavigationIntent?,
      onAction: (MealReminderPrompt.Action) -> Unit
  ) {
    // The effect restarts whenever navIntent changes; a null intent does nothing.
    LaunchedEffect(navIntent) {
      navIntent?.also { intent ->
        when (intent) {
          NavigationIntent.MealReminders -> {
            startActivity(MealRemindersSettingsActivity.intent(this@MealReminderPromptActivity))
            // Finishing here means the prompt is gone from the back stack when settings opens.
            finish()
          }
          NavigationIntent.Close -> finish()
        }
      }
      // Navigated is sent only after a non-null intent has been handled, which reports to the
      // store that the navigation took place.
      navIntent?.also { onAction(Action.Navigated) }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast requires the application to implement ApplicationWithComponent with these
    // dependencies, or a ClassCastException is thrown; injection must run before viewModels is
    // read below.
    DaggerMealRemindersComponent.builder()
        .dependencies(
            (application as ApplicationWithComponent<MealRemindersComponent.Dependencies>).component
        )
        .build()
        .inject(this)

    // ViewModelProvider returns the same instance across configuration changes, so the store and
    // its state survive recreation.
    viewModel = ViewModelProvider(
        this, viewModels.build()
    )[MealReminderPromptViewModel::class.java]

    ComposeView(this).apply {
      setContent {
        val state: State by viewModel.store.state.collectAsState()
        // The sheet stays expanded: every state change request is rejected.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = { false },
            skipHalfExpanded = true,
        )
        // Inside this block, send refers to the store's send.
        with(viewModel.store) {
          Navigating(navIntent = state.navIntent, onAction = { send(it) })
          CompassTheme {
            ModalBottomSheetLayout(
                sheetContent = {
                  MealReminderScreen(
                      dispatch = { send(it) },
                      modifier = Modifier
                          .fillMaxWidth()
                          .fillMaxHeight(fraction = SCREEN_CONTENT_HEIGHT_FRACTION),
                  )
                },
                sheetState = sheetState,
                sheetGesturesEnabled = false,
            ) {}
          }
        }
      }
      setContentView(this)
    }
    // ScreenOpened is sent on every onCreate, including after recreation.
    viewModel.store.send(Action.ScreenOpened)
  }
}
