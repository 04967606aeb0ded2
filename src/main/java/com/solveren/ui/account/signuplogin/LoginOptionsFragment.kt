/*
 * Shows the login choices (email, Google, Facebook) in one of two layouts, picked by a
 * design-experiment flag, and turns button clicks into account-flow action events passed to emit.
 * The layout is built in onCreateView and released in onDestroy. Click subscriptions are added in
 * onStart and cleared in onStop, so clicks only produce events while the fragment is started.
 * Analytics events are tracked when the screen opens and when Google or Facebook is chosen.
 */
package com.solveren.ui.account.signuplogin

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.jakewharton.rxbinding3.view.clicks
import com.solveren.account.experiment.AccountFlowDesignExperiment
import com.solveren.account.flow.AccountFlowAnalyticsEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.util.setSolidStatusBar
import com.solveren.android.util.setStatusBarAppearanceMode
import com.solveren.android.util.setTransparentStatusBar
import com.solveren.android.util.supportActionBar
import com.solveren.android.util.StatusBarAppearanceMode
import com.solveren.system.SystemRepo
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.util.injector
import com.lorbebex.noom.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class LoginOptionsFragment : EventFragment() {

    /**
     * Null before onCreateView and after onDestroy; members that read it then see an empty button
     * list and skip onStart's setup.
     */
    private var views: LoginOptionsViews? = null

    @Inject lateinit var systemRepo: SystemRepo
    @Inject lateinit var accountFlowDesignExperiment: AccountFlowDesignExperiment
    @Inject lateinit var mixpanelClient: MixpanelClient

    /**
     * listOfNotNull gives an empty list while views is null, otherwise all three login buttons.
     */
    private val loginButtons: List<Button>
        get() = listOfNotNull(views?.btnEmailLogin, views?.btnGoogleLogin, views?.btnFacebookLogin)

    /**
     * Holds the click subscriptions made in onStart; clear() in onStop disposes them but keeps the
     * bag usable for the next onStart.
     */
    private val disposableBag = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before onCreateView
        // reads the experiment flag and the Mixpanel client.
        context.injector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.supportActionBar?.hide()
        inflater.inflate(R.layout.fragment_account_login_options, container, false)
        views = if (accountFlowDesignExperiment.useNewDesign) {
            DesignExperimentLoginOptionsViews(inflater, container)
        } else {
            DefaultLoginOptionsViews(inflater, container)
        }
        // The !! cannot fail because views was assigned just above; LinkMovementMethod makes the
        // links in the terms text clickable.
        views!!.layoutTermsAndConditions.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        // Each newly built layout starts with every login button enabled.
        loginButtons.forEach {
            it.isEnabled = true
        }
        mixpanelClient.track(AccountFlowAnalyticsEvent.LOG_IN_CHOOSE_METHOD_SCREEN_OPENED)
        return views?.rootContainer
    }

    override fun onDestroy() {
        views = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        activity?.setTransparentStatusBar()
        activity?.setStatusBarAppearanceMode(StatusBarAppearanceMode.DARK)

        // Runs only when a layout exists; the variant's own status bar handling runs after the
        // transparent, dark-mode setup above, so it can override it.
        views?.let { logInOptionsVariant ->
            activity?.let { activity ->
                logInOptionsVariant.handleStatusBar(activity)
            }
            // Email login only emits; the Google and Facebook handlers below also track an
            // analytics event before emitting.
            disposableBag += logInOptionsVariant.btnEmailLogin.clicks().subscribe {
                emit(AccountFlowActionEvent.EmailLoginSelected)
            }

            disposableBag += logInOptionsVariant.btnFacebookLogin.clicks().subscribe {
                mixpanelClient.track(AccountFlowAnalyticsEvent.LOG_IN_FACEBOOK_SELECTED)
                emit(AccountFlowActionEvent.FacebookLoginSelected)
            }

            disposableBag += logInOptionsVariant.btnGoogleLogin.clicks().subscribe {
                mixpanelClient.track(AccountFlowAnalyticsEvent.LOG_IN_GOOGLE_SELECTED)
                emit(AccountFlowActionEvent.GoogleLoginSelected)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes onStart's transparent status bar. Clearing the subscriptions here stops events
        // after the fragment stops, and it keeps a later onStart from stacking a second handler on
        // each button.
        activity?.setSolidStatusBar()
        disposableBag.clear()
    }
}
