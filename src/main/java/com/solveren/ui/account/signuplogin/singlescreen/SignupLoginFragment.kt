/*
 * Reads a screen type and an optional email from the fragment arguments, builds a
 * SignupLoginViewModel seeded with them, and shows either the login or the create-account screen
 * over the view model's store. While the view is started it collects the store's state and turns
 * each pending account action event into an outgoing AccountFlowActionEvent, a password-reset web
 * page or a back press. After handling an event it sends AccountActionEventHandled back to the
 * store. Arguments should come from newInstance so their keys match what onAttach reads.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import com.solveren.account.singlescreen.SignupLogin
import com.solveren.account.singlescreen.SignupLoginViewModel
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.ui.neo.theme.NeoUiTheme
import com.solveren.util.injector
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Login or account creation on one screen; what the user submits or picks goes to the account
 * flow as its action events.
 */
class SignupLoginFragment : EventFragment() {

    @Inject lateinit var mixpanelClient: MixpanelClient
    @Inject lateinit var webViewActivityLauncher: WebViewActivityLauncher
    @Inject lateinit var viewModelFactoryBuilder: SignupLoginViewModel.FactoryBuilder

    private lateinit var viewModel: SignupLoginViewModel

    override fun onAttach(context: Context) {
        // Injection must come before the view model is built below, because the factory builder is
        // an injected field.
        context.injector().inject(this)
        super.onAttach(context)
        // A missing argument falls back to Login, but a name that matches no ScreenType makes
        // valueOf throw IllegalArgumentException.
        val type = arguments?.getString(ARG_SCREEN_TYPE)?.let { SignupLogin.ScreenType.valueOf(it) }
            ?: SignupLogin.ScreenType.Login
        val initialState = SignupLogin.State(type = type, email = arguments?.getString(ARG_EMAIL))
        val factory = viewModelFactoryBuilder.build(SignupLoginViewModel.Params(initialState))
        // The provider is scoped to this fragment and uses the factory only when no view model
        // exists yet, so a recreated fragment keeps its stored state instead of the arguments.
        viewModel = ViewModelProvider(this, factory)[SignupLoginViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Composition is disposed with the view tree's lifecycle owner, which follows the
            // fragment's view rather than the window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NeoUiTheme {
                    when (viewModel.store.state.value.type) {
                        SignupLogin.ScreenType.Login -> LoginScreen(viewModel.store)
                        SignupLogin.ScreenType.Signup -> CreateAccountScreen(viewModel.store)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there, so an event still pending when the view stopped is handled on the
            // next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state.collect { state -> handle(state.accountActionEvent) }
            }
        }
    }

    private fun handle(event: SignupLogin.AccountFlowActionEvent) {
        when (event) {
            // Returning here skips the acknowledgement at the end, so an idle state sends nothing
            // back to the store.
            SignupLogin.AccountFlowActionEvent.None -> return
            is SignupLogin.AccountFlowActionEvent.EmailSignupSubmitData ->
                emit(AccountFlowActionEvent.SignUpEmailPasswordEntered(event.info))
            is SignupLogin.AccountFlowActionEvent.EmailLoginSubmitData ->
                emit(AccountFlowActionEvent.LoginEmailPasswordEntered(event.info))
            is SignupLogin.AccountFlowActionEvent.ForgotPassword -> {
                val context = requireContext()
                // The email is URL-encoded before it goes into the reset url, so characters such
                // as + or & don't break the url.
                val url = context.getString(com.lorbebex.noom.R.string.password_reset_url, Uri.encode(event.email))
                webViewActivityLauncher.startWebViewActivity(context, url)
            }
            // Going through the dispatcher lets registered back callbacks see the press before
            // default handling.
            SignupLogin.AccountFlowActionEvent.Back -> requireActivity().onBackPressedDispatcher.onBackPressed()
            SignupLogin.AccountFlowActionEvent.SignUpWithGoogle -> emit(AccountFlowActionEvent.GoogleSignupSelected)
            SignupLogin.AccountFlowActionEvent.SignUpWithFacebook -> emit(AccountFlowActionEvent.FacebookSignupSelected)
            SignupLogin.AccountFlowActionEvent.LoginWithGoogle -> emit(AccountFlowActionEvent.GoogleLoginSelected)
            SignupLogin.AccountFlowActionEvent.LoginWithFacebook -> emit(AccountFlowActionEvent.FacebookLoginSelected)
        }
        // Every event except None reaches this line, telling the store the event was consumed.
        viewModel.store.send(SignupLogin.Action.AccountActionEventHandled)
    }

    companion object {
        private const val ARG_SCREEN_TYPE = "screenType"
        private const val ARG_EMAIL = "email"

        /**
         * Both values go into the bundle read in onAttach. A null email is stored as null and
         * gives a state with no email.
         */
        fun newInstance(type: SignupLogin.ScreenType, email: String? = null): SignupLoginFragment =
            SignupLoginFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SCREEN_TYPE, type.name)
                    putString(ARG_EMAIL, email)
                }
            }
    }
}
