/*
 * Hosts the meal-reminders settings screen. onCreate builds the Dagger component from the
 * application's dependencies, injects the factory builder and gets the view model. It then renders
 * the store's state with Compose and sends Initialize. Screen input goes to store.send, and the
 * new state comes back through collectAsStateWithLifecycle. A Navigation value is only read from
 * Content state and is carried out by Navigating, which dispatches Navigated and finishes the
 * activity for Back.
 */
package com.solveren.mealreminders.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.mealreminders.di.DaggerMealRemindersComponent
import com.solveren.mealreminders.di.MealRemindersComponent
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compose.getActivity
import javax.inject.Inject

class MealRemindersSettingsActivity : AuthenticatedActivity() {

    @Inject
    lateinit var viewModels: MealRemindersSettingsViewModel.FactoryBuilder
    private lateinit var viewModel: MealRemindersSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the application to implement ApplicationWithComponent with
        // MealRemindersComponent.Dependencies. Any other application type fails here with a
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val component = DaggerMealRemindersComponent.builder()
            .dependencies((application as ApplicationWithComponent<MealRemindersComponent.Dependencies>).component)
            .build()

        // Injection has to happen before the next line, because viewModels is a lateinit field and
        // reading it unset throws.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModels.build())
            .get(MealRemindersSettingsViewModel::class.java)

        val composeView = ComposeView(this)
        composeView.setContent {
            val state by viewModel.store.state.collectAsStateWithLifecycle()
            val navigation = (state as? MealRemindersSettingsState.Content)?.navigation
            Navigating(navigation, viewModel.store::send)
            CompassTheme { MealRemindersSettingsScreen(state, viewModel.store::send) }
        }

        setContentView(composeView)
        viewModel.store.send(MealRemindersSettingsAction.Initialize)
    }

    companion object {
        fun intent(context: Context) =
            Intent(context, MealRemindersSettingsActivity::class.java)
    }
}

/**
 * Carries out a pending [navigation] and reports it back as handled.
 */
@Composable
private fun Navigating(
  navigation: MealRemindersSettingsState.Navigation?,
  dispatch: (MealRemindersSettingsAction) -> Unit,
) {
  val activity = LocalContext.getActivity()
  // The effect is keyed on navigation, so it restarts only when that value changes. A null value
  // does nothing.
  LaunchedEffect(navigation) {
    if (navigation != null) {
      dispatch(MealRemindersSettingsAction.Navigated)
    }
    when (navigation) {
      MealRemindersSettingsState.Navigation.Back -> activity.finish()
      null -> Unit
    }
  }
}
