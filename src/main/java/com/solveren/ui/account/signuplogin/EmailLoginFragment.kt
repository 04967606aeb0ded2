/*
 * Runs the email-and-password login screen, choosing between a view-binding layout and a Compose
 * screen based on the design experiment's useNewDesign flag. Both paths send user input to the
 * view model as Event.DataSubmitted and forgot-password taps to a web view, and they read back the
 * view model store's state. A Ui.FinishingSignUp state is passed to emit as
 * AccountFlowActionEvent.LoginEmailPasswordEntered. onAttach injects dependencies and builds the
 * view model, so every later callback relies on it. The baseline path sets listeners and Rx focus
 * subscriptions in onStart, clears them in onStop, and drops the binding in onDestroyView.
 */
package com.solveren.ui.account.signuplogin

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.text.HtmlCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.focusChanges
import com.solveren.account.emaillogin.EmailLogInAction
import com.solveren.account.emaillogin.EmailLogInScreen
import com.solveren.account.emaillogin.EmailLoginSignUpViewModel
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder
import com.solveren.account.emaillogin.Event
import com.solveren.account.emaillogin.Params
import com.solveren.account.emaillogin.State
import com.solveren.account.emaillogin.Ui
import com.solveren.account.experiment.AccountFlowDesignExperiment
import com.solveren.account.flow.AccountFlowAnalyticsEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.setTransparentStatusBar
import com.solveren.android.util.supportActionBar
import com.solveren.logger.NoomLogger
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.injector
import com.lorbebex.noom.databinding.FragmentAccountLoginEmailBinding
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EmailLoginFragment : EventFragment() {

    companion object {
        /**
         * Argument key written by invoke and read back in onAttach.
         */
        private const val FORCED_EMAIL = "forcedEmail"

        /**
         * Arguments are set only when forcedEmail is non-null, so a null leaves arguments null and
         * onAttach reads null. An empty string is still stored; blank values are filtered later in
         * forceEmailIfPresent.
         */
        operator fun invoke(forcedEmail: String? = null): EmailLoginFragment {
            val fragment = EmailLoginFragment()
            forcedEmail?.let {
                val bundle = Bundle()
                bundle.putString(FORCED_EMAIL, forcedEmail)
                fragment.arguments = bundle
            }

            return fragment
        }
    }

    /**
     * These lateinit fields are filled by the injector call in onAttach; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mixpanelClient: MixpanelClient

    @Inject
    lateinit var viewModelFactoryBuilder: EmailLoginSignUpViewModelFactoryBuilder

    @Inject
    lateinit var accountFlowDesignExperiment: AccountFlowDesignExperiment

    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    /**
     * Set only on the baseline path, from baselineOnCreateView until onDestroyView; it stays null
     * under the new design, so every use goes through a null check.
     */
    private var views: FragmentAccountLoginEmailBinding? = null

    /**
     * Holds the focus subscriptions made in baselineOnStart. onStop calls clear, which disposes
     * them but keeps the bag usable for the next start.
     */
    private val disposableBag: CompositeDisposable = CompositeDisposable()

    private lateinit var viewModel: EmailLoginSignUpViewModel

    private var forcedEmail: String? = null

    /**
     * Lets experimentOnStart cancel the previous collector before launching another.
     */
    private var experimentJob: Job? = null

    override fun onAttach(context: Context) {
        // Injection runs before the view model is built below, because that step needs
        // viewModelFactoryBuilder.
        context.injector().inject(this)
        super.onAttach(context)

        forcedEmail = arguments?.getString(FORCED_EMAIL)
        val params = Params(forcedEmail)
        // Scoped to this fragment, the provider returns the existing view model across
        // configuration changes; the factory and its Params matter only on first creation.
        viewModel = ViewModelProvider(
            this, viewModelFactoryBuilder.build(params)
        ).get(EmailLoginSignUpViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The next-button menu belongs to the baseline design only.
        if (!accountFlowDesignExperiment.useNewDesign) {
            inflater.inflate(com.solveren.android.R.menu.next_button, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tracked on every view creation, including each return from the back stack.
        mixpanelClient.track(AccountFlowAnalyticsEvent.LOG_IN_EMAIL_SCREEN_OPENED)
        return if (accountFlowDesignExperiment.useNewDesign) {
            experimentOnCreateView()
        } else {
            baselineOnCreateView(inflater, container)
        }
    }

    override fun onDestroyView() {
        // Dropped so the binding does not outlive the view; render and the listeners check for
        // null.
        views = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (accountFlowDesignExperiment.useNewDesign) {
            experimentOnStart()
        } else {
            baselineOnStart()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the baseline focus subscriptions live in this bag; the experiment collector pauses
        // on its own through repeatOnLifecycle.
        disposableBag.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the baseline layout is prefilled here; the Compose path gets the forced email only
        // through the view model's Params.
        if (!accountFlowDesignExperiment.useNewDesign) {
            forceEmailIfPresent()
        }

        // Runs under both designs while the view is at least STARTED. Under the new design, views
        // is null and render skips FinishingSignUp, so only the error-logging branch has an effect
        // there.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state.collect(::render)
            }
        }
    }

    private fun baselineOnCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        activity?.let {
            it.setTransparentStatusBar()
            it.supportActionBar?.hide()
        }
        val loginEmailBinding = FragmentAccountLoginEmailBinding.inflate(
            inflater, container, false
        )
        // Each field gets the delegate that blanks what accessibility services read for it.
        loginEmailBinding.passwordInput.setTextInputAccessibilityDelegate(
            LoginFieldAccessibilityDelegate(loginEmailBinding.passwordInput)
        )
        loginEmailBinding.emailInput.setTextInputAccessibilityDelegate(
            LoginFieldAccessibilityDelegate(loginEmailBinding.emailInput)
        )
        views = loginEmailBinding

        return loginEmailBinding.root
    }

    private fun baselineOnStart() {
        // Done or Enter submits; returning false leaves the action unconsumed so default handling
        // still runs.
        views?.etPassword?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                submitEmailAndPassword()
            }
            false
        }

        // Resubscribed on every start because onStop empties the bag.
        subscribeToFocusChanges()
        views?.btnSignIn?.setOnClickListener {
            mixpanelClient.track(AccountFlowAnalyticsEvent.LOG_IN_EMAIL_CLICKED_SUBMIT)
            submitEmailAndPassword()
        }
        views?.btnForgotPassword?.let {
            it.setOnClickListener { showForgotYourPassword() }
            // The resource is parsed as HTML so markup inside it is rendered.
            it.text = HtmlCompat.fromHtml(
                getString(com.lorbebex.noom.R.string.forgot_password),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun forceEmailIfPresent() {
        // Only a non-blank value prefills. This runs once per view, so a restart does not
        // overwrite what the user typed.
        forcedEmail
            ?.takeIf { it.isNotBlank() }
            ?.let { views?.etEmail?.setText(it) }
    }

    private fun submitEmailAndPassword() {
        views?.let { views ->
            views.loginLayout.clearFocus()
            val email = views.etEmail.text?.toString()?.trim() ?: ""
            val password = views.etPassword.text?.toString() ?: ""
            viewModel.triggerEvent(Event.DataSubmitted(email, password))
        }
    }

    /**
     * The default is read from the baseline binding when the call runs; the Compose path passes
     * the email from the action instead.
     */
    private fun showForgotYourPassword(email: String? = views?.etEmail?.text?.toString()) {
        mixpanelClient.track(CoachMixpanelEvent.LOG_IN_EMAIL_CLICKED_FORGOT_PASSWORD)

        // Tracking has already happened, so a detached fragment records the tap but opens nothing.
        val context = context ?: return
        val encodedEmail = Uri.encode(email)
        val url = context.getString(com.lorbebex.noom.R.string.password_reset_url, encodedEmail)
        webViewActivityLauncher.startWebViewActivity(context, url)
    }

    private fun subscribeToFocusChanges() {
        views?.let {
            // focusChanges emits the current focus state on subscribe, so a field that is already
            // focused triggers an event straight away. The filter passes only focus gains.
            disposableBag += it.etEmail
                .focusChanges()
                .filter { hasFocus -> hasFocus }
                .subscribe {
                    viewModel.triggerEvent(Event.FocusChanged(Event.FocusChanged.LoginSignUpInputField.EMAIL))
                }

            disposableBag += it.etPassword
                .focusChanges()
                .filter { hasFocus -> hasFocus }
                .subscribe {
                    viewModel.triggerEvent(Event.FocusChanged(Event.FocusChanged.LoginSignUpInputField.PASSWORD))
                }
        }
    }

    private fun experimentOnCreateView(): View? {
        return ComposeView(requireContext()).apply {
            // Treated as one unit in fragment transitions rather than animating its children
            // separately.
            isTransitionGroup = true
            setContent {
                ThemedSurface {
                    // Recomposes on each new state and stops collecting while the lifecycle is
                    // below STARTED.
                    val uiState by viewModel.store.state.collectAsStateWithLifecycle()

                    // Keyed to the fragment, so one lambda instance survives recompositions and
                    // EmailLogInScreen receives a stable dispatch.
                    val onAction =
                        remember(this@EmailLoginFragment) {
                            { action: EmailLogInAction ->
                                when (action) {
                                    EmailLogInAction.Back -> {
                                        activity?.onBackPressed()
                                        Unit
                                    }
                                    is EmailLogInAction.LogIn -> {
                                        mixpanelClient.track(AccountFlowAnalyticsEvent.LOG_IN_EMAIL_CLICKED_SUBMIT)
                                        viewModel.triggerEvent(Event.DataSubmitted(action.email, action.password))
                                    }
                                    is EmailLogInAction.ForgotPassword -> {
                                        showForgotYourPassword(action.email)
                                    }
                                }
                            }
                        }

                    EmailLogInScreen(
                        state = uiState,
                        dispatch = onAction
                    )
                }
            }
        }
    }

    /**
     * Without this cancel, a second onStart would leave two collectors running, each emitting the
     * login event.
     */
    private fun experimentOnStart() {
        experimentJob?.cancel()
        experimentJob = lifecycleScope.launch {
            // Uses the fragment's lifecycle rather than the view's, because this path has no
            // binding-based view lifecycle work.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state.collect { state ->
                    when (state) {
                        is Ui.FinishingSignUp -> emit(
                            AccountFlowActionEvent.LoginEmailPasswordEntered(state.info)
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    private fun render(state: State) {
        // The design check keeps this collector and experimentOnStart from both emitting the same
        // FinishingSignUp event.
        if (state is Ui.FinishingSignUp && !accountFlowDesignExperiment.useNewDesign) {
            emit(AccountFlowActionEvent.LoginEmailPasswordEntered(state.info))
        } else if (state is Ui.ShowingUi) {
            views?.let {
                it.emailInput.error = state.emailError
                it.passwordInput.error = state.passwordError
            }
        } else if (state is Ui.UnknownError) {
            // An unknown error is only logged; the screen is left unchanged.
            NoomLogger.log(state.t)
        }
    }

    /**
     * Extends TextInputLayout's own delegate and applies the blanking after super, so the blank
     * values replace what the base class filled in.
     */
    private class LoginFieldAccessibilityDelegate(loginInputLayout: TextInputLayout) :
        TextInputLayout.AccessibilityDelegate(loginInputLayout) {

        override fun onInitializeAccessibilityNodeInfo(
            host: View, info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Blank out the class name, hint and text reported to accessibility services
            info.className = ""
            info.hintText = ""
            info.text = ""
        }
    }

}
