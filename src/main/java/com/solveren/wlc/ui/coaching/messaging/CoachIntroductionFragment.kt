/*
 * Injects a Parameters instance from the application's component, then shows the coach's bio as
 * one CoachBioView inside a ScrollView, so a bio taller than the screen can be scrolled.
 */
package com.solveren.wlc.ui.coaching.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragment
import com.solveren.parameters.Parameters
import javax.inject.Inject

/**
 * Introduces the user's coach: photo, name, profile line and bio.
 */
class CoachIntroductionFragment : BaseFragment() {

    /**
     * The application's component implements this; onCreate reaches it by casting the application
     * to ApplicationWithComponent of this type.
     */
    interface Dependencies {
        fun inject(coachIntroductionFragment: CoachIntroductionFragment)
    }

    @Inject
    lateinit var parameters: Parameters

    /**
     * Injection runs after super.onCreate and before onCreateView, so parameters is set before any
     * view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as ApplicationWithComponent<Dependencies>)
            .component
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ScrollView(requireContext()).apply {
        addView(CoachBioView(requireContext()))
    }
}
