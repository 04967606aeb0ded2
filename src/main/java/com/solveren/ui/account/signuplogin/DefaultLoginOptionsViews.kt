/*
 * Exposes the login options screen through LoginOptionsViews by reading the root, terms layout and
 * three login buttons from the inflated FragmentAccountLoginOptionsBinding, and makes the status
 * bar transparent.
 */
package com.solveren.ui.account.signuplogin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.solveren.android.util.setTransparentStatusBar
import com.lorbebex.noom.databinding.FragmentAccountLoginOptionsBinding
import com.lorbebex.noom.databinding.LayoutCompassTermsAndConditionsBinding

class DefaultLoginOptionsViews(
    val inflater: LayoutInflater,
    val container: ViewGroup?
) : LoginOptionsViews {

    /**
     * Inflated without attaching to container. The override properties below read from this
     * binding, so it must be declared first, since Kotlin runs property initializers in order.
     */
    val views = FragmentAccountLoginOptionsBinding.inflate(inflater, container, false)
    override val rootContainer: ViewGroup = views.rootContainer
    override val layoutTermsAndConditions: LayoutCompassTermsAndConditionsBinding = views.layoutTermsAndConditions
    override val btnEmailLogin: Button = views.btnEmailLogin
    override val btnFacebookLogin: Button = views.btnFacebookLogin
    override val btnGoogleLogin: Button = views.btnGoogleLogin


    override fun handleStatusBar(activity: FragmentActivity) {
        activity.setTransparentStatusBar()
    }
}
