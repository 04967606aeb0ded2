/*
 * Runs an email and password sign-up screen that sends user input as events to an
 * EmailLoginSignUpViewModel and renders the view model's state stream back onto the screen. The
 * view model is created in onAttach after injection. The view binding exists from onCreateView to
 * onDestroyView, and state is collected only while the view is at least STARTED. Focus
 * subscriptions are added in onStart and cleared in onStop. The toolbar's next action submits the
 * form, and the up action goes back.
 */
package com.solveren.ui.account.signuplogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jakewharton.rxbinding3.view.focusChanges
import com.solveren.account.emaillogin.EmailLoginSignUpViewModel
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder
import com.solveren.account.emaillogin.Event
import com.solveren.account.emaillogin.Io
import com.solveren.account.emaillogin.State
import com.solveren.account.emaillogin.Ui
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.R
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.supportActionBar
import com.solveren.logger.NoomLogger
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.util.injector
import com.lorbebex.noom.databinding.FragmentAccountSignupEmailBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.launch

class EmailSignUpFragment : EventFragment() {

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    @Inject
    lateinit var viewModelFactoryBuilder: EmailLoginSignUpViewModelFactoryBuilder

    private lateinit var viewModel: EmailLoginSignUpViewModel

    /**
     * Holds only the focus subscriptions. It is cleared rather than disposed, so it can take new
     * subscriptions on the next onStart.
     */
    private val disposableBag = CompositeDisposable()

    private var views: FragmentAccountSignupEmailBinding? = null

    /**
     * Called for each state collected from the store. ShowingUi writes both field errors and
     * FinishingSignUp passes the entered info onward through emit. UnknownError is only logged,
     * and every other state leaves the screen unchanged. views?.apply skips the write once the
     * binding has been released.
     */
    private fun render(state: State) {
        when (state) {
            is Ui.ShowingUi -> views?.apply {
                emailInput.error = state.emailError
                passwordInput.error = state.passwordError
            }
            is Ui.FinishingSignUp -> emit(AccountFlowActionEvent.SignUpEmailPasswordEntered(state.info))
            is Ui.Validating -> {
                // Nothing to render while validating
            }
            is Io.SendingLoginLink, is Ui.ContinuingWithEmail, is Ui.LoginLinkSent, is Ui.ValidatingEmail -> {
                // Nothing to render for these states
            }
            is Ui.LoginLinkError -> {
                // Nothing to render for this state
            }
            is Ui.UnknownError -> NoomLogger.log(state.t)
        }
    }

    private fun submitEmailAndPassword() {
        views?.apply {
            // Focus is cleared first, so neither field keeps focus after submission.
            signUpLayout.clearFocus()
            val email = etEmail.text?.toString()?.trim() ?: ""
            val password = etPassword.text?.toString() ?: ""

            viewModel.triggerEvent(Event.DataSubmitted(email, password))
        }
    }

    private fun subscribeToFocusChanges() {
        views?.apply {
            // The filter keeps only focus gains, so leaving a field sends nothing. RxBinding's
            // focusChanges also emits the current focus on subscribe, so a field that is already
            // focused at onStart triggers its event immediately.
            disposableBag += etEmail.focusChanges()
                .filter { it }
                .subscribe {
                    viewModel.triggerEvent(Event.FocusChanged(Event.FocusChanged.LoginSignUpInputField.EMAIL))
                }

            disposableBag += etPassword.focusChanges()
                .filter { it }
                .subscribe {
                    viewModel.triggerEvent(Event.FocusChanged(Event.FocusChanged.LoginSignUpInputField.PASSWORD))
                }
        }
    }

    override fun onAttach(context: Context) {
        // Injection must run first because viewModelFactoryBuilder is lateinit, and reading it
        // before inject would throw.
        context.injector().inject(this)
        super.onAttach(context)
        viewModel = ViewModelProvider(
            this,
            viewModelFactoryBuilder.build(null)
        ).get(EmailLoginSignUpViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.next_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu is not invoked and the next button never appears.
        setHasOptionsMenu(true)
        activity?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        // Tracked on every view creation, so returning to this screen from the back stack counts
        // again.
        mixpanelClient.track(CoachMixpanelEvent.SIGN_UP_EMAIL_SELECTED)

        views = FragmentAccountSignupEmailBinding.inflate(inflater, container, false)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on start. Because it is
            // tied to viewLifecycleOwner, it never outlives the binding.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .collect { render(it) }
            }
        }
        return views?.root
    }

    override fun onDestroyView() {
        // Nulling the binding turns render and submit into no-ops after the view is gone, and
        // stops the fragment holding destroyed views.
        views = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
            R.id.action_next -> {
                mixpanelClient.track(CoachMixpanelEvent.SIGN_UP_EMAIL_CLICKED_SUBMIT)
                submitEmailAndPassword()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        subscribeToFocusChanges()
    }

    override fun onStop() {
        super.onStop()
        // Without this clear, each stop and start cycle would stack duplicate focus subscriptions
        // and send repeated events.
        disposableBag.clear()
    }

}
