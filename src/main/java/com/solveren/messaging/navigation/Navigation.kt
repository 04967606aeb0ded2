/*
 * Turns navigation requests into one-shot commands and carries them out on a NavController or the
 * host Activity. Callers send an Action, the Reducer maps it to a State, and the composable
 * Navigation extension watches that State, performs the matching call, then sends Completed so the
 * state returns to Idle. A command stays pending until the composable runs its effect and reports
 * back.
 */
package com.solveren.messaging.navigation

import android.content.Intent
import com.solveren.tea.effects.EffectBuilder
import java.util.UUID
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.solveren.android.util.findActivity
import com.solveren.tea.Store

object Navigation {
    sealed interface State {
        data object Idle : State
        /**
         * Each command gets a fresh random id, so two equal requests in a row, such as pushing the
         * same route twice, still compare unequal and each one restarts the effect keyed on the
         * state.
         */
        data class PushRoute(val route: String, val id: String = UUID.randomUUID().toString()) :
            State

        data class PopRoute(val route: String, val id: String = UUID.randomUUID().toString()) :
            State

        data class Redirect(val route: String, val id: String = UUID.randomUUID().toString()) :
            State

        data class PushActivity(val intent: Intent, val id: String = UUID.randomUUID().toString()) :
            State

        data class RedirectActivity(
            val intent: Intent,
            val id: String = UUID.randomUUID().toString()
        ) : State

        data class PopCurrent(val id: String = UUID.randomUUID().toString()) : State
        data class Up(val id: String = UUID.randomUUID().toString()) : State
    }

    sealed interface Action {
        data class Forward(val route: String) : Action
        data class Redirect(val route: String) : Action
        data object Up : Action

        data class Back(val route: String?) : Action
        data class OpenActivity(val intent: Intent, val redirect: Boolean = false) : Action
        data object Completed : Action
    }

    class Reducer @Inject constructor() : com.solveren.tea.reducers.Reducer<State, Action> {
        /**
         * The current state is never read, so each action yields a new command and overwrites any
         * command that has not yet run.
         */
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
            return when (action) {
                is Action.Forward -> State.PushRoute(route = action.route)
                is Action.Back -> {
                    val route = action.route
                    // A null route pops only the top entry instead of popping back to a named one.
                    if (route != null) State.PopRoute(route = route) else State.PopCurrent()
                }

                // Sent by the composable after a command runs, which clears the command so it is
                // not replayed.
                Action.Completed -> State.Idle
                Action.Up -> State.Up()
                is Action.Redirect -> State.Redirect(route = action.route)
                is Action.OpenActivity -> if (action.redirect) {
                    State.RedirectActivity(intent = action.intent)
                } else {
                    State.PushActivity(intent = action.intent)
                }
            }
        }
    }
}

@Composable
internal fun Store<Navigation.State, Navigation.Action>.Navigation(
  navController: NavController,
) {
  val navigation by state.collectAsState()
  val activity = LocalContext.current.findActivity()

  // Keyed on the whole state, so a new command cancels the running block and replaces it.
  LaunchedEffect(navigation) {
    when (val s = navigation) {
      // Nothing is pending, so no Completed is sent.
      Navigation.State.Idle -> return@LaunchedEffect
      is Navigation.State.PushRoute -> navController.navigate(s.route)
      is Navigation.State.PopRoute -> {
        // With inclusive=false the named route stays on top. If that route is not on the back
        // stack, nothing is popped and the host Activity is finished.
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
        // The current entry is dropped first so the new route replaces it, for example stack A,B
        // then Redirect(C) gives A,C.
        navController.popBackStack()
        navController.navigate(s.route)
      }
      is Navigation.State.PushActivity -> activity?.startActivity(s.intent)
      is Navigation.State.RedirectActivity -> {
        // The new Activity is started before the pop, so it opens even when the pop fails and this
        // Activity is then finished.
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
