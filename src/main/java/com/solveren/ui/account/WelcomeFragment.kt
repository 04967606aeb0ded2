/*
 * Shows the account welcome screen with the action bar hidden, and reports a tap on login or
 * sign-up to the flow as an event.
 */
package com.solveren.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.button.MaterialButton
import com.solveren.architecture.ui.ActionEvent
import com.solveren.architecture.ui.EventFragment
import com.solveren.util.supportActionBar
import com.lorbebex.common.android.ui.fonts.CustomFontView
import com.lorbebex.noom.R

class WelcomeFragment : EventFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            it.supportActionBar?.hide()
        }

        return inflater.inflate(R.layout.fragment_account_welcome, container, false)
    }

    /**
     * Listeners are set in onStart, which runs after onCreateView, so view!! is non-null here; a
     * later start replaces the earlier listeners.
     */
    override fun onStart() {
        super.onStart()

        view!!.findViewById<CustomFontView>(R.id.btn_login).setOnClickListener {
            emit(LoginSelected)
        }

        view!!.findViewById<MaterialButton>(R.id.btn_sign_up).setOnClickListener {
            emit(SignupSelected)
        }
    }

    /**
     * These are stateless objects; the reducer decides between upid verification and the option
     * screens from the welcome state.
     */
    object LoginSelected : ActionEvent

    object SignupSelected : ActionEvent
}
