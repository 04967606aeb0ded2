/*
 * Shows the sign-up choices and turns each button click into the matching sign-up action event
 * passed to emit. All setup happens in onCreateView using view binding, with no separate start or
 * stop handling. The Google and Facebook choices are also logged through the legacy Mixpanel
 * client before their events are emitted, while email sign-up only emits.
 */
package com.solveren.ui.account.signuplogin

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.setSolidStatusBar
import com.solveren.android.util.supportActionBar
import com.solveren.common.android.metrics.trackMixpanelEvent
import com.solveren.ui.architecture.ui.EventFragment
import com.lorbebex.noom.databinding.FragmentAccountSignupOptionsVariantBinding

class SignUpOptionsVariantFragment : EventFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentAccountSignupOptionsVariantBinding

    /**
     * Tracks through the LegacyMixpanelClient singleton rather than an injected client.
     */
    private fun log(event: CoachMixpanelEvent) {
        LegacyMixpanelClient.getInstance().event(event).track()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tracked on every call to onCreateView, so a view that is rebuilt logs the screen-open
        // event again.
        trackMixpanelEvent(CoachMixpanelEvent.SIGN_UP_CHOOSE_METHOD_SCREEN_OPENED)
        activity?.setSolidStatusBar()
        activity?.supportActionBar?.hide()
        binding = FragmentAccountSignupOptionsVariantBinding.inflate(inflater, container, false)
        binding.btnEmailSignup.setOnClickListener {
            emit(AccountFlowActionEvent.EmailSignupSelected)
        }
        binding.btnFacebookSignup.setOnClickListener {
            log(CoachMixpanelEvent.SIGN_UP_FACEBOOK_SELECTED)
            emit(AccountFlowActionEvent.FacebookSignupSelected)
        }
        binding.btnGoogleSignup.setOnClickListener {
            log(CoachMixpanelEvent.SIGN_UP_GOOGLE_SELECTED)
            emit(AccountFlowActionEvent.GoogleSignupSelected)
        }
        // Makes the links in the terms text respond to taps.
        binding.layoutTermsAndConditions.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }
}
