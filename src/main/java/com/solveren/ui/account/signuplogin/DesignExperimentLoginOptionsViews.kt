/*
 * Implements the same LoginOptionsViews contract as DefaultLoginOptionsViews, but is backed by
 * FragmentAccountLoginOptionsExperimentBinding and uses a solid status bar.
 */
package com.solveren.ui.account.signuplogin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.solveren.android.util.setSolidStatusBar
import com.lorbebex.noom.databinding.FragmentAccountLoginOptionsExperimentBinding
import com.lorbebex.noom.databinding.LayoutCompassTermsAndConditionsBinding

class DesignExperimentLoginOptionsViews(
    val inflater: LayoutInflater,
    val container: ViewGroup?
) : LoginOptionsViews {

    /**
     * Not attached to container. The overrides below read identically named views from this
     * binding, so the experiment layout must declare every one of them.
     */
    val views = FragmentAccountLoginOptionsExperimentBinding.inflate(inflater, container, false)
    override val rootContainer: ViewGroup = views.rootContainer
    override val layoutTermsAndConditions: LayoutCompassTermsAndConditionsBinding = views.layoutTermsAndConditions
    override val btnEmailLogin: Button = views.btnEmailLogin
    override val btnFacebookLogin: Button = views.btnFacebookLogin
    override val btnGoogleLogin: Button = views.btnGoogleLogin

    /**
     * Aside from the layout, this is the only difference from DefaultLoginOptionsViews.
     */
    override fun handleStatusBar(activity: FragmentActivity) {
        activity.setSolidStatusBar()
    }
}
