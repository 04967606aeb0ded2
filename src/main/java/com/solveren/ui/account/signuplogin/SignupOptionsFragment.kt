/*
 * Presents the sign-up method choices, a marketing-consent checkbox and terms text, and turns each
 * choice into an account-flow action event. Dependencies are injected in onAttach, the view
 * binding lives from onCreateView to onDestroyView, and every Rx subscription is made in onStart
 * and cleared in onStop, so they are rebuilt on each start. The checkbox passes the consent choice
 * to GdprViewModel as it changes. Each sign-up button first asks the view model to store consent
 * and only then emits its event, and the view model also decides whether the checkbox is shown.
 */
package com.solveren.ui.account.signuplogin

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.analytics.mixpanel.track
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.supportActionBar
import com.solveren.system.SystemRepo
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.util.injector
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.FragmentAccountSignupOptionsBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import com.solveren.analytics.mixpanel.MixpanelClient

class SignupOptionsFragment : EventFragment() {

    @Inject lateinit var mixpanelClient: MixpanelClient
    @Inject lateinit var systemRepo: SystemRepo
    @Inject lateinit var gdprViewModelFactoryBuilder: GdprViewModelFactoryBuilder

    private lateinit var gdprViewModel: GdprViewModel
    private var views: FragmentAccountSignupOptionsBinding? = null
    private val disposableBag = CompositeDisposable()

    /**
     * Built fresh on each read and empty once the binding is released, so using it after
     * onDestroyView does nothing.
     */
    private val signupButtons: List<Button>
        get() = listOfNotNull(
            views?.btnEmailSignup,
            views?.btnGoogleSignup,
            views?.btnFacebookSignup
        )

    /**
     * GONE rather than INVISIBLE, so a hidden checkbox takes no space; the safe calls turn an
     * emission that arrives after the view is gone into a no-op.
     */
    private fun setupGdprMarketingConsent() {
        disposableBag += this.gdprViewModel.getShowMarketingConsent().subscribe { showMarketingConsent ->
            views?.cbMarketingConsent?.visibility = if (showMarketingConsent) View.VISIBLE else View.GONE
        }
    }

    /**
     * The event is emitted only from the subscribe callback, after the store call emits, so
     * consent is saved before the flow moves on; if onStop clears the bag first, the event is
     * dropped.
     */
    fun storeMarketingConsentAndEmit(event: ActionEvent) {
        disposableBag += gdprViewModel.storeMarketingConsent().subscribe { emit(event) }
    }

    override fun onAttach(context: Context) {
        // Injection must run before the view model is created below, because the factory builder
        // is an injected field.
        context.injector().inject(this)

        super.onAttach(context)

        activity?.supportActionBar?.setDisplayShowHomeEnabled(true)

        this.gdprViewModel = ViewModelProvider(this, gdprViewModelFactoryBuilder.build(null))
            .get(GdprViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        activity?.let { parentActivity ->
            parentActivity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                show()
            }
        }

        inflater.inflate(R.layout.fragment_account_signup_options, container, false)

        views = FragmentAccountSignupOptionsBinding.inflate(inflater, container, false)
        // LinkMovementMethod makes links inside the terms text respond to taps.
        views?.layoutTermsAndConditions?.tvTermsAndConditions?.also {
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        // Buttons are enabled again each time a new view is created.
        signupButtons.forEach { it.isEnabled = true }

        mixpanelClient.track(CoachMixpanelEvent.SIGN_UP_CHOOSE_METHOD_SCREEN_OPENED)
        return views?.root
    }

    override fun onDestroyView() {
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        views = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id belongs to the up arrow enabled in onCreateView and is handled as a back
        // press.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()

        setupGdprMarketingConsent()

        views?.let { views ->

            disposableBag += views.cbMarketingConsent.checkedChanges()
                .skip(1) // skip the initial value emitted on subscription
                .subscribe { isChecked -> gdprViewModel.updateMarketingConsent(isChecked) }

            disposableBag += views.btnEmailSignup.clicks().subscribe {
                storeMarketingConsentAndEmit(AccountFlowActionEvent.EmailSignupSelected)
            }

            disposableBag += views.btnFacebookSignup.clicks().subscribe {
                mixpanelClient.track(CoachMixpanelEvent.SIGN_UP_FACEBOOK_SELECTED)
                storeMarketingConsentAndEmit(AccountFlowActionEvent.FacebookSignupSelected)
            }

            disposableBag += views.btnGoogleSignup.clicks().subscribe {
                mixpanelClient.track(CoachMixpanelEvent.SIGN_UP_GOOGLE_SELECTED)
                storeMarketingConsentAndEmit(AccountFlowActionEvent.GoogleSignupSelected)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Unlike dispose, clear leaves the bag usable, which onStart relies on when it adds new
        // subscriptions after a restart.
        disposableBag.clear()
    }
}
