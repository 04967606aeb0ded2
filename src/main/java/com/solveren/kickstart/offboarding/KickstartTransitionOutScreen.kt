/*
 * Renders the Kickstart transition-out flow from a Store's state. It collects the state, picks one
 * screen from state.content, and sends user actions back through store.send. Each sub-screen gets
 * store::send directly. The same forwarding is also put in LocalDispatch for descendants that read
 * it. Loading and Closing both show the same padded, full-size loading screen.
 */
package com.solveren.kickstart.offboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.solveren.kickstart.ui.EarlyTransitionOutScreen
import com.solveren.kickstart.ui.KickstartScheduleTreatDayScreen
import com.solveren.kickstart.ui.RegularTransitionOutScreen
import com.solveren.kickstart.ui.UpdateCalorieGoalScreen
import com.solveren.kickstart.ui.UpdateReadingGoalScreen
import com.solveren.tea.Store
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf

@Composable
fun KickstartTransitionOutScreen(store: Store<KickstartTransitionOut.State, KickstartTransitionOut.Action>) {
  // Each value that store.state emits triggers recomposition, and the delegate reads the current
  // state on each pass.
  val state by store.state.collectAsState()
  // Any descendant that reads LocalDispatch sends actions to this same store.
  CompositionLocalProvider(LocalDispatch provides { action ->
    store.send(action)
  }) {
    Scaffold(scaffoldState = rememberScaffoldState()) { paddingValues ->
      when (state.content) {
        KickstartTransitionOut.ScreenContent.EarlyTransitionOut -> {
          EarlyTransitionOutScreen(state.gender, store::send)
        }
        KickstartTransitionOut.ScreenContent.RegularTransitionOut -> {
          RegularTransitionOutScreen(state.gender, store::send)
        }
        is KickstartTransitionOut.ScreenContent.UpdateCalorieGoal -> {
          // The choices and the selection come from state, not from the matched content, so state
          // must hold them whenever this case is shown.
          UpdateCalorieGoalScreen(
            choices = state.choicesCalorieGoal,
            dispatch = store::send,
            selectedChoice = state.selectedCalorieGoalChoice
          )
        }
        is KickstartTransitionOut.ScreenContent.UpdateReadingGoal -> {
          UpdateReadingGoalScreen(
            choices = state.choicesReadingGoal,
            dispatch = store::send,
            selectedChoice = state.selectedReadingGoalChoice
          )
        }
        KickstartTransitionOut.ScreenContent.ScheduleTreatDayExplanation -> {
          KickstartScheduleTreatDayScreen(store::send)
        }
        KickstartTransitionOut.ScreenContent.Loading,
        KickstartTransitionOut.ScreenContent.Closing -> {
          // Only this branch applies paddingValues, so the loading screen stays inside the
          // Scaffold's content padding.
          LoadingScreen(Modifier.padding(paddingValues).fillMaxSize())
        }
      }
    }
  }
}

/**
 * Private to this file, so only the provider in KickstartTransitionOutScreen supplies its value
 * here.
 */
private val LocalDispatch: ProvidableCompositionLocal<(KickstartTransitionOut.Action) -> Unit> =
  localDispatchOf()
