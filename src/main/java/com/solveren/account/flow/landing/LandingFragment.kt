/*
 * Hosts the landing screen in a ComposeView and gets its configuration by injection from the
 * hosting activity's account flow component. The navigation transition given to newInstance
 * travels through the fragment arguments. It is then handed, with the fragment's emit function, to
 * the configuration's composable content. The action bar is hidden on attach, and the status bar
 * is set to solid off-white on each start.
 */
package com.solveren.account.flow.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.solveren.account.flow.AccountFlowComponentProvider
import com.solveren.account.ui.NavigationTransition
import com.solveren.android.util.StatusBarAppearanceMode
import com.solveren.android.util.setSolidStatusBar
import com.solveren.android.util.supportActionBar
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import javax.inject.Inject

class LandingFragment : EventFragment() {

    companion object {
        const val ARG_TRANSITION_TYPE = "navigation_transition_type"

        fun newInstance(transitionType: NavigationTransition): LandingFragment {
            return LandingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TRANSITION_TYPE, transitionType)
                }
            }
        }
    }

    @Inject
    lateinit var landingScreenConfig: LandingScreenConfiguration

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? AccountFlowComponentProvider)?.accountFlowComponent?.inject(this)
        activity?.supportActionBar?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            it.isTransitionGroup = true

            // The safe cast gives null when the arguments or the entry are absent.
            val transitionType = arguments?.getSerializable(ARG_TRANSITION_TYPE) as? NavigationTransition

            it.setContent {
                landingScreenConfig.LandingScreenContent(transitionType, ::emit)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this fragment reapplies the colour.
        activity?.setSolidStatusBar(NoomColor.offWhite.toColorInt(), StatusBarAppearanceMode.LIGHT)
    }
}
