/*
 * Shows a Compose login screen for an email passed in through the fragment arguments, along with
 * any earlier authentication error. onAttach injects dependencies, reads the email and error from
 * the arguments and builds the view model from them. onCreateView renders the view model's store
 * state. onViewCreated watches that same state and turns the FinishingSignUp and LoginLinkSent
 * states into flow events. Screen actions go through handleScreenAction, which either emits flow
 * events directly or sends events to the view model, tracking analytics as it goes. The companion
 * invoke builds an instance with the arguments onAttach reads.
 */
package com.solveren.account.flow.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.account.AuthError
import com.solveren.account.emaillogin.EmailLoginSignUpViewModel
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder
import com.solveren.account.emaillogin.Event
import com.solveren.account.emaillogin.Params
import com.solveren.account.emaillogin.Ui
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.flow.AccountFlowAnalyticsEvent
import com.solveren.account.flow.AccountFlowComponentProvider
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.util.StatusBarAppearanceMode
import com.solveren.android.util.setSolidStatusBar
import com.solveren.android.util.supportActionBar
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.launch

class EmailAndLoginLinkFragment : EventFragment() {

  @Inject
  lateinit var viewModelFactoryBuilder: EmailLoginSignUpViewModelFactoryBuilder

  @Inject
  lateinit var mixpanelClient: MixpanelClient

  /**
   * Assigned in onAttach and read by onCreateView, onViewCreated and handleScreenAction, all of
   * which run after attach in the fragment lifecycle.
   */
  private lateinit var viewModel: EmailLoginSignUpViewModel
  /**
   * Stays null when the arguments lack it; email actions then send nothing to the view model.
   */
  private var email: String? = null
  private var authError: AuthError? = null

  override fun getEnterTransition(): Any? = null

  override fun getExitTransition(): Any? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        ThemedSurface {
          val uiState by viewModel.store.state.collectAsStateWithLifecycle()
          EmailAndLoginLinkScreen(state = uiState, dispatch = ::handleScreenAction)
        }
      }
    }
  }

  /**
   * Injection has to come before the factory builder is used below. If the activity is not an
   * AccountFlowComponentProvider, nothing is injected and that use throws
   * UninitializedPropertyAccessException.
   */
  override fun onAttach(context: Context) {
    (activity as? AccountFlowComponentProvider)
      ?.accountFlowComponent
      ?.inject(target = this@EmailAndLoginLinkFragment)
    super.onAttach(context)
    email = arguments?.getString(EMAIL_KEY)
    // A missing value, or one of another type, becomes null through the safe cast.
    authError = arguments?.getSerializable(AUTH_ERROR_KEY) as? AuthError
    // The provider is scoped to this fragment, so a view model already in its store is returned as
    // is. In that case the factory, and the Params built here, are not used again.
    viewModel = ViewModelProvider(
      owner = this,
      factory = viewModelFactoryBuilder.build(
        params = Params(
          email = email,
          authError = authError
        )
      )
    )[EmailLoginSignUpViewModel::class.java]
  }

  override fun onStart() {
    super.onStart()
    mixpanelClient.track(event = AccountFlowAnalyticsEvent.LOG_IN_EMAIL_SCREEN_OPENED)
    activity?.supportActionBar?.hide()
    activity?.setSolidStatusBar(
      color = NoomColor.OffWhite.toColorInt(),
      statusBarAppearanceMode = StatusBarAppearanceMode.LIGHT
    )
    // onStart runs every time the fragment becomes visible again, so this failure event is tracked
    // on each start while an auth error is present.
    if (authError != null) {
      mixpanelClient.track(event = AccountFlowAnalyticsEvent.LOGIN_LINK_LOGIN_FAILED)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops below STARTED and restarts on the next start. The StateFlow then delivers
      // its current value again, so a state that is still FinishingSignUp or LoginLinkSent emits
      // its event once more.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.store.state.collect { uiState ->
          when (uiState) {
            is Ui.FinishingSignUp ->
              emit(
                AccountFlowActionEvent.LoginEmailPasswordEntered(
                  info = uiState.info
                )
              )
            is Ui.LoginLinkSent ->
              emit(
                AccountFlowActionEvent.LoginLinkSent(
                  email = uiState.email
                )
              )
            else -> Unit
          }
        }
      }
    }
  }

  /**
   * Receives every action from the screen through the dispatch parameter.
   */
  private fun handleScreenAction(action: EmailAndLoginLinkScreenAction) {
    when (action) {
      EmailAndLoginLinkScreenAction.FacebookLogIn -> emit(AccountFlowActionEvent.FacebookLoginSelected)
      EmailAndLoginLinkScreenAction.GoogleLogIn -> emit(AccountFlowActionEvent.GoogleLoginSelected)
      EmailAndLoginLinkScreenAction.TryDifferentAccount -> emit(AccountActionEvent.LoginSelected)
      EmailAndLoginLinkScreenAction.CreateNewAccount -> emit(AccountActionEvent.SignupSelected)
      EmailAndLoginLinkScreenAction.Back -> {
        activity?.onBackPressed()
      }
      is EmailAndLoginLinkScreenAction.EmailLogIn -> {
        mixpanelClient.track(event = AccountFlowAnalyticsEvent.LOG_IN_EMAIL_CLICKED_SUBMIT)
        // The click is tracked even when email is null. In that case no DataSubmitted event
        // reaches the view model.
        email?.let { viewModel.triggerEvent(Event.DataSubmitted(email = it, password = action.password)) }
      }
      EmailAndLoginLinkScreenAction.EmailLoginLink -> {
        mixpanelClient.track(event = AccountFlowAnalyticsEvent.EMAIL_LOGIN_LINK_REQUESTED)
        email?.let { viewModel.triggerEvent(Event.LoginLinkRequested(email = it)) }
      }
      // Sends the same view model event as EmailLoginLink. Only the analytics event differs.
      EmailAndLoginLinkScreenAction.EmailLoginLinkAfterAuthFailed -> {
        mixpanelClient.track(event = AccountFlowAnalyticsEvent.EMAIL_LOGIN_LINK_REQUESTED_AFTER_AUTH_FAILED)
        email?.let { viewModel.triggerEvent(Event.LoginLinkRequested(email = it)) }
      }
      // Only records analytics and sends no event to the view model.
      EmailAndLoginLinkScreenAction.TryAnotherPassword -> {
        mixpanelClient.track(event = AccountFlowAnalyticsEvent.LOGIN_LINK_TRY_ANOTHER_PASSWORD)
      }
      EmailAndLoginLinkScreenAction.TryAgain -> {
      }
    }
  }

  companion object {

    private const val EMAIL_KEY = "emailKey"
    private const val AUTH_ERROR_KEY = "authErrorKey"

    /**
     * Lets callers write EmailAndLoginLinkFragment(email, authError). Null values are stored under
     * their keys, and onAttach reads them back as null.
     */
    operator fun invoke(email: String?, authError: AuthError? = null) =
      EmailAndLoginLinkFragment().apply {
        arguments = Bundle().apply {
          putString(EMAIL_KEY, email)
          putSerializable(AUTH_ERROR_KEY, authError)
        }
      }
  }
}
