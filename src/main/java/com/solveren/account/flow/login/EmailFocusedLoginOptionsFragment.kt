/*
 * Shows a Compose screen of login choices and passes on what the user picks. Each pick is logged
 * to Mixpanel and then either emitted as a flow event for the host or sent to the email login view
 * model as an event. onAttach injects the fields and builds the view model, so both onCreateView
 * and onViewCreated rely on it having run first. The screen draws the view model's store state. A
 * second collector in onViewCreated watches that same state and turns ContinuingWithEmail and
 * LoginLinkSent into flow events.
 */
package com.solveren.account.flow.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.account.emaillogin.EmailLoginSignUpViewModel
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder
import com.solveren.account.emaillogin.Event
import com.solveren.account.emaillogin.Ui
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.flow.AccountFlowAnalyticsEvent
import com.solveren.account.flow.AccountFlowComponentProvider
import com.solveren.account.flow.experiment.LoginLinkExperiment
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

class EmailFocusedLoginOptionsFragment : EventFragment() {

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    @Inject
    lateinit var viewModelFactoryBuilder: EmailLoginSignUpViewModelFactoryBuilder
    /**
     * Set in onAttach from the injected factory builder, so it is ready before any view is
     * created.
     */
    private lateinit var viewModel: EmailLoginSignUpViewModel

    @Inject
    lateinit var loginLinkExperiment: LoginLinkExperiment

    override fun onAttach(context: Context) {
        (activity as? AccountFlowComponentProvider)?.accountFlowComponent?.inject(this)
        super.onAttach(context)
        // The factory is built with null. ViewModelProvider scoped to this fragment returns the
        // same view model while the fragment's store is kept, so its state outlives view
        // recreation.
        viewModel = viewModelFactoryBuilder.build(null).let {
            ViewModelProvider(this, it).get(EmailLoginSignUpViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Makes the whole ComposeView animate as one unit during fragment transitions.
            isTransitionGroup = true

            setContent {
                ThemedSurface {
                    // Recomposes on each new store value and pauses collection while the lifecycle
                    // is below STARTED.
                    val state = viewModel.store.state.collectAsStateWithLifecycle()
                    // Read inside composition, so the flag is checked again whenever this content
                    // recomposes.
                    val isEmailAndPasswordLoginAvailable = loginLinkExperiment.isEmailAndPasswordLoginEnabled()
                    EmailFocusedLoginOptionsScreen(
                        state.value,
                        isEmailAndPasswordLoginAvailable
                    ) { action ->
                        when (action) {
                            EmailFocusedLoginOptionsScreenAction.Back -> {
                                activity?.onBackPressed()
                            }
                            EmailFocusedLoginOptionsScreenAction.CreateNewAccount -> {
                                emit(AccountActionEvent.SignupSelected)
                            }
                            EmailFocusedLoginOptionsScreenAction.FacebookLogIn -> {
                                mixpanelClient.track(AccountFlowAnalyticsEvent.LOG_IN_FACEBOOK_SELECTED)
                                emit(AccountFlowActionEvent.FacebookLoginSelected)
                            }
                            EmailFocusedLoginOptionsScreenAction.GoogleLogIn -> {
                                mixpanelClient.track(AccountFlowAnalyticsEvent.LOG_IN_GOOGLE_SELECTED)
                                emit(AccountFlowActionEvent.GoogleLoginSelected)
                            }
                            is EmailFocusedLoginOptionsScreenAction.ContinueWithEmail -> {
                                mixpanelClient.track(AccountFlowAnalyticsEvent.ON_CONTINUE_WITH_EMAIL)
                                // Sends the typed email with the fixed password literal. If the
                                // store then reaches ContinuingWithEmail, the collector in
                                // onViewCreated emits the matching flow event.
                                viewModel.triggerEvent(
                                    Event.DataSubmitted(
                                        email = action.email,
                                        password = "valid-ignored-password"
                                    )
                                )
                            }

                            is EmailFocusedLoginOptionsScreenAction.EmailLoginLink -> {
                                mixpanelClient.track(AccountFlowAnalyticsEvent.EMAIL_LOGIN_LINK_REQUESTED)
                                // Nothing is emitted here. A later LoginLinkSent state is turned
                                // into the flow event by the collector in onViewCreated.
                                viewModel.triggerEvent(
                                    Event.LoginLinkRequested(
                                        email = action.email
                                    )
                                )
                            }
                            EmailFocusedLoginOptionsScreenAction.UpidSignUp -> {
                                mixpanelClient.track(AccountFlowAnalyticsEvent.UPID_SIGN_UP_SELECTED)
                                emit(AccountFlowActionEvent.UpidSignupSelected)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this fragment from the background is tracked as
        // another opening. The action bar is hidden and the status bar is set to solid off-white
        // with light appearance.
        mixpanelClient.track(AccountFlowAnalyticsEvent.LOG_IN_CHOOSE_METHOD_SCREEN_OPENED)
        activity?.supportActionBar?.hide()
        activity?.setSolidStatusBar(NoomColor.offWhite.toColorInt(), StatusBarAppearanceMode.LIGHT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns navigation states of the view model into flow events while started.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return.
            // Since the state is a StateFlow, the current value is delivered again on each
            // restart, so a state still ContinuingWithEmail or LoginLinkSent emits its event once
            // more.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state.collect { state ->
                    if (state is Ui.ContinuingWithEmail) {
                        // Any other state is ignored here. Only these two navigation states
                        // produce flow events.
                        emit(AccountFlowActionEvent.ContinueWithEmailSelected(state.email))
                    } else if (state is Ui.LoginLinkSent) {
                        emit(AccountFlowActionEvent.LoginLinkSent(state.email))
                    }
                }
            }
        }
    }
}
