/*
 * Shows the relogin flow by rendering the view model's state stream, while the activity keeps no
 * flow logic of its own. While the activity is started, each UI state swaps in a matching fragment
 * with that state's transition, hands off to the home screen, or closes the activity. IO states
 * are ignored. Input goes the other way: fragment events and back presses are all passed to the
 * view model's triggerEvent.
 */
package com.solveren.ui.account.relogin

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.account.RequestMode
import com.solveren.account.ui.NavigationTransition
import com.solveren.ui.account.auth.AuthenticatingFragment
import com.solveren.ui.account.signuplogin.EmailLoginFragment
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.ui.architecture.ui.ActionEventConsumer
import com.solveren.ui.architecture.ui.Back
import com.solveren.ui.architecture.ui.ViewModelActivity
import com.solveren.util.finishAndLaunch
import com.solveren.util.injector
import com.solveren.util.lang.safe
import com.solveren.util.replaceIfDifferent
import com.lorbebex.noom.NoomLauncher
import com.lorbebex.noom.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountReloginFlowActivity : ViewModelActivity(), ActionEventConsumer {

    /**
     * Set in onCreate. Calling consume or onBackPressed before that throws, because the property
     * is lateinit.
     */
    internal lateinit var viewModel: AccountReloginFlowViewModel

    @Inject lateinit var viewModelFactoryBuilder: AccountReloginFlowViewModelBuilder

    /**
     * Resolves to the four-argument extension, which pairs the flow's fragment container with the
     * transition's enter and exit animations.
     */
    internal fun replaceIfDifferent(fragment: Fragment, transition: NavigationTransition) = replaceIfDifferent(
        fragment,
        R.id.fragment_container,
        transition.enterTransition,
        transition.exitTransition,
    )

    override fun consume(event: ActionEvent) = viewModel.triggerEvent(event)

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() = viewModel.triggerEvent(Back)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory builder is ready for any code that
        // runs from that point on.
        injector().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_account_flow)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        viewModel = ViewModelProvider(this, viewModelFactoryBuilder.build(null)).get(AccountReloginFlowViewModel::class.java)

        lifecycleScope.launch {
            // Collection runs only while the activity is started and restarts on each start, so
            // fragment swaps are never attempted while it is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is IO -> Unit
                        is UI -> when (state) {
                            is UI.SafetyFirstInfoUI -> emitShow(state, SafetyFirstInfoFragment())
                            is UI.EmailLoginUI -> emitShow(state, EmailLoginFragment(state.principle))
                            is UI.AuthenticatingUI -> emitShow(state, AuthenticatingFragment(RequestMode.SignIn, state.authType, true))
                            is UI.HomeUI -> {
                                val intentNoomHome = NoomLauncher.getIntentToLaunchNoom(this@AccountReloginFlowActivity)
                                finishAndLaunch(intentNoomHome)
                            }
                            is UI.Finish -> finish()
                        }.safe
                    }.safe
                }
            }
        }
    }

    private fun emitShow(state: NavigationState, fragment: Fragment) = replaceIfDifferent(fragment, state.transition)
}
