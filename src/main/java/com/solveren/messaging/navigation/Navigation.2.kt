package com.solveren.messaging.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.solveren.android.util.findActivity
import com.solveren.tea.Store

@Composable
internal fun Store<Navigation.State, Navigation.Action>.Navigation(
  navController: NavController,
) {
  val navigation by state.collectAsState()
  val activity = LocalContext.current.findActivity()

  // Re-runs on every state change; each non-Idle state performs one navigation, then sends
  // Completed.
  LaunchedEffect(navigation) {
    when (val s = navigation) {
      // Idle returns early, so no Completed is sent for it.
      Navigation.State.Idle -> return@LaunchedEffect
      is Navigation.State.PushRoute -> navController.navigate(s.route)
      is Navigation.State.PopRoute -> {
        // inclusive = false leaves s.route on top; false means it was not on the back stack, so
        // the activity finishes.
        val popped = navController.popBackStack(route = s.route, inclusive = false)
        if (!popped) {
          activity?.finish()
        }
      }
      is Navigation.State.Up -> {
        val success = navController.navigateUp()
        if (!success) {
          activity?.finish()
        }
      }
      is Navigation.State.PopCurrent -> {
        val success = navController.popBackStack()
        if (!success) {
          activity?.finish()
        }
      }
      is Navigation.State.Redirect -> {
        // Popping first makes s.route replace the current destination rather than stack above it.
        navController.popBackStack()
        navController.navigate(s.route)
      }
      is Navigation.State.PushActivity -> activity?.startActivity(s.intent)
      is Navigation.State.RedirectActivity -> {
        // The intent is started before the pop, so the launch happens even if the pop then
        // finishes this activity.
        activity?.startActivity(s.intent)
        val success = navController.popBackStack()
        if (!success) {
          activity?.finish()
        }
      }
    }

    send(Navigation.Action.Completed)
  }
}
