/*
 * Shows the safety-first info screen with the action bar hidden. Pressing Next emits
 * SafetyFirstNextClicked, which the reducer turns into an account fetch.
 */
package com.solveren.ui.account.relogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solveren.android.util.supportActionBar
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.ui.architecture.ui.EventFragment
import com.lorbebex.noom.databinding.FragmentAccountReloginSafetyFirstBinding

class SafetyFirstInfoFragment: EventFragment() {
    /**
     * The binding exists only between onCreateView and onDestroyView. Clearing it on destroy drops
     * the view references.
     */
    private var views: FragmentAccountReloginSafetyFirstBinding? = null

    object SafetyFirstNextClicked: ActionEvent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.supportActionBar?.hide()
        views = FragmentAccountReloginSafetyFirstBinding.inflate(inflater, container, false)
        return views?.root
    }

    override fun onDestroyView() {
        views = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached in onStart and replaced on each start. The ?. skips attaching
        // it when no binding exists.
        views?.btnNext?.setOnClickListener {
            emit(SafetyFirstNextClicked)
        }
    }
}
