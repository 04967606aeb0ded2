/*
 * Hosts the move slides flow. It injects a view-model factory through the move Dagger component,
 * gets a MoveSlidesViewModel from it and draws MoveSlidesScreen in Compose from the store's state,
 * sending user actions to store.send. While the activity is started, it watches the store for
 * Navigating states, answers each with Navigated, then opens goal setting or just closes.
 */
package com.solveren.move.slides

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.move.DaggerMoveComponent
import com.solveren.move.MoveComponent
import com.solveren.move.goalsetting.MoveGoalSettingActivity
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class MoveSlidesActivity : AuthenticatedActivity() {

  lateinit var viewModel: MoveSlidesViewModel

  @Inject
  lateinit var viewModels: MoveSlidesViewModel.FactoryBuilder

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    DaggerMoveComponent.builder()
      .dependencies(
        (application as ApplicationWithComponent<MoveComponent.Dependencies>).component
      )
      .build()
      .inject(this)

    // ViewModelProvider hands back the same instance after recreation, which is what the Loading
    // check below depends on.
    viewModel = ViewModelProvider(this, viewModels.build()).get(MoveSlidesViewModel::class.java)
    setContentView(
      ComposeView(this).apply {
        setContent {
          ThemedSurface {
            val store = remember { viewModel.store }
            val state by store.state.collectAsState()
            // Remembered against the store so MoveSlidesScreen gets the same function reference on
            // each recomposition.
            val sendAction = remember(store) { store::send }
            MoveSlidesScreen(state, sendAction)
          }
        }
      }
    )

    // Sent only while the store has loaded nothing yet, so a retained store keeps its slides and
    // selections across recreation.
    if (viewModel.store.state.value is MoveSlidesState.Loading) {
      viewModel.store.send(MoveSlidesAction.Load)
    }
    navigate()
  }

  private fun navigate() {
    lifecycleScope.launch {
      // Collection restarts on every STARTED, and the state flow gives its current value again, so
      // a Navigating state that is still held would be handled again.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.store.state.filterIsInstance<MoveSlidesState.Navigating>()
          .collect { navigating ->
            viewModel.store.send(MoveSlidesAction.Navigated)

            when (navigating.navigationIntent) {
              NavigationIntent.GoalSetting -> {
                startActivity(
                  MoveGoalSettingActivity.intent(this@MoveSlidesActivity)
                )
                // Finishing removes the slides from the back stack once goal setting is launched.
                finish()
              }
              NavigationIntent.Close -> finish()
            }
          }
      }
    }
  }

  companion object {

    fun intent(context: Context) = Intent(context, MoveSlidesActivity::class.java)
  }
}
