package com.solveren.ui.account.signuplogin

import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.FragmentActivity

import com.lorbebex.noom.databinding.LayoutCompassTermsAndConditionsBinding

/**
 * Lets LoginOptionsFragment treat both login layouts alike: it exposes the root view, the three
 * login buttons and the terms binding, plus a status bar step specific to each layout.
 */
interface LoginOptionsViews {
    val rootContainer: ViewGroup
    val btnEmailLogin: Button
    val btnGoogleLogin: Button
    val btnFacebookLogin: Button
    val layoutTermsAndConditions: LayoutCompassTermsAndConditionsBinding
    fun handleStatusBar(activity: FragmentActivity)
}
