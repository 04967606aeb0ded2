/*
 * Shows the check-your-email screen in Compose, backed by an EmailLoginSignUpViewModel created
 * from the email in the fragment arguments. onAttach must run before onCreateView, because it
 * injects the dependencies and builds the view model that the content reads. User choices arrive
 * as LoginLinkSentScreenAction values. Most are only tracked in Mixpanel, Back goes to the
 * activity, and a resend request becomes a view model event.
 */
package com.solveren.account.flow.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.account.emaillogin.EmailLoginSignUpViewModel
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder
import com.solveren.account.emaillogin.Event
import com.solveren.account.emaillogin.Params
import com.solveren.account.flow.AccountFlowAnalyticsEvent
import com.solveren.account.flow.AccountFlowComponentProvider
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

/** Screen that tells the user to check their email after requesting a login link. */
class LoginLinkSentFragment : EventFragment() {

    @Inject
    lateinit var viewModelFactoryBuilder: EmailLoginSignUpViewModelFactoryBuilder

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    private lateinit var viewModel: EmailLoginSignUpViewModel

    /**
     * Injection comes before anything reads the lateinit fields. If the activity is not an
     * AccountFlowComponentProvider, injection is skipped and reading viewModelFactoryBuilder
     * throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        (activity as? AccountFlowComponentProvider)?.accountFlowComponent?.inject(this)
        super.onAttach(context)

        // This is null when the fragment was created without arguments instead of through invoke,
        // and it is passed to Params unchanged.
        val email = arguments?.getString(EMAIL_KEY)

        // The provider is scoped to this fragment, so a recreated fragment gets the same view
        // model, and the factory is used only when none exists yet.
        viewModel =
            ViewModelProvider(this, viewModelFactoryBuilder.build(Params(email)))
                .get(EmailLoginSignUpViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            isTransitionGroup = true
            setContent {
                ThemedSurface {
                    // Collection pauses while the lifecycle is below STARTED, so the screen stops
                    // reacting to state changes in the background.
                    val state by viewModel.store.state.collectAsStateWithLifecycle()
                    LoginLinkSentScreen(state) { action ->
                        when (action) {
                            LoginLinkSentScreenAction.Back -> activity?.onBackPressed()
                            is LoginLinkSentScreenAction.EmailAnotherLoginLink -> {
                                mixpanelClient.track(AccountFlowAnalyticsEvent.DID_NOT_RECEIVE_EMAIL)
                                // This resends using the email carried by the action, not the
                                // fragment argument read in onAttach.
                                viewModel.triggerEvent(Event.LoginLinkRequested(action.email))
                            }
                            LoginLinkSentScreenAction.LoginLinkSentAgainDialogContactSupport ->
                                mixpanelClient.track(AccountFlowAnalyticsEvent.CONTACT_SUPPORT)
                            LoginLinkSentScreenAction.LoginLinkSentAgainDialogOpenEmail -> {
                                mixpanelClient.track(AccountFlowAnalyticsEvent.OPEN_EMAIL_DIALOG_CLICK)
                            }
                            LoginLinkSentScreenAction.LoginLinkSentAgainDialogShown -> {
                                mixpanelClient.track(AccountFlowAnalyticsEvent.SENT_ANOTHER_LOGIN_LINK_EMAIL)
                            }
                            LoginLinkSentScreenAction.OpenEmail -> {
                                mixpanelClient.track(AccountFlowAnalyticsEvent.CLICK_OPEN_EMAIL)
                            }
                        }
                    }
                }
            }
        }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the screen event is tracked again each time the fragment
        // becomes visible.
        mixpanelClient.track(AccountFlowAnalyticsEvent.CHECK_YOUR_EMAIL_SCREEN)
    }

    companion object {
        private const val EMAIL_KEY = "emailKey"

        /**
         * Lets callers write LoginLinkSentFragment(email). The email is kept in the arguments
         * Bundle, so it survives fragment recreation.
         */
        operator fun invoke(email: String) =
            LoginLinkSentFragment().apply {
                arguments = Bundle().apply { putString(EMAIL_KEY, email) }
            }
    }
}
