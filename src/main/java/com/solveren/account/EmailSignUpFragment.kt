/*
 * Hosts the email sign-up screen in Compose. onAttach injects the fragment through a Dagger
 * component built from the application's component, gets the view model and hides the action bar.
 * The view renders the store's state, sends user actions to the store, and reacts to new states by
 * leaving the screen or emitting the entered credentials as a flow event. onAttach has to run
 * before onCreateView, because the view uses viewModel and analytics.
 */
package com.solveren.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.account.reducer.state.EmailSignUpAction
import com.solveren.account.reducer.state.EmailSignUpState
import com.solveren.account.reducer.state.Input
import com.solveren.account.reducer.state.InputState
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.util.setSolidStatusBar
import com.solveren.android.util.supportActionBar
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

class EmailSignUpFragment : EventFragment() {
  @Inject lateinit var viewmodels: EmailSignUpViewModel.FactoryBuilder

  @Inject lateinit var analytics: Analytics

  private lateinit var viewModel: EmailSignUpViewModel

  /**
   * Holds the last state the effect acted on. It is compared by identity, so seeing the same
   * instance again neither repeats navigation nor emits again.
   */
  private var handledState: EmailSignUpState? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Injection has to happen before the view model lookup below, because that lookup reads
    // viewmodels.
    DaggerAccountUiComponent.builder()
        .dependencies(
            (activity?.application
                as ApplicationWithComponent<
                    AccountUiComponent.Dependencies
                >)
                .component
        )
        .build()
        .inject(this)

    // The provider is scoped to this fragment, so the same view model, and its store, survives
    // configuration changes. The factory takes no parameters, so build gets null.
    viewModel =
        ViewModelProvider(this, viewmodels.build(null)).get(EmailSignUpViewModel::class.java)

    activity?.supportActionBar?.hide()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    activity?.setSolidStatusBar()

    // This runs each time the view is created, so recreating the view logs the selection again.
    analytics.signUpWithEmailSelected()
    return ComposeView(requireContext()).apply {
      // Makes the whole ComposeView move as one unit during fragment transitions.
      isTransitionGroup = true
      setContent {
        ThemedSurface {
          val state by viewModel.viewState.collectAsState()
          val onAction =
              { action: EmailSignUpAction ->
                if (action is EmailSignUpAction.SignUp) {
                  analytics.signUpWithEmailSubmitted()
                }
                viewModel.store.send(action)
              }
          EmailSignUpScreen(
              state,
              onAction
          )
          // Finishing leaves the screen, and a Validated state with Valid input hands the
          // credentials on; each state is handled only once.
          LaunchedEffect(state) {
            if (state !== handledState) {
              handledState = state
              if (state is EmailSignUpState.Finishing) {
                activity?.onBackPressed()
              } else if (state is EmailSignUpState.Validated && (state as EmailSignUpState.Validated).inputState is InputState.Valid) {
                val input = ((state as EmailSignUpState.Validated).inputState as InputState.Valid).input
                emitAuthInfo(input)
              }
            }
          }
        }
      }
    }
  }

  /**
   * Wraps the raw email and password in Email and Password inside EmailAuthInfo, then emits the
   * result as a SignUpEmailPasswordEntered event for the account flow.
   */
  private fun emitAuthInfo(input: Input) {
    emit(
        AccountFlowActionEvent.SignUpEmailPasswordEntered(
            EmailAuthInfo(
                Email(input.email),
                Password(input.password)
            )
        )
    )
  }
}
