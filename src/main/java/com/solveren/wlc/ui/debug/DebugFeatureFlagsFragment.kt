/*
 * Injects a DebugFeatureFlags.Reducer in onCreate, then hosts DebugFeatureFlagsContent in a
 * ComposeView under the Compass theme, passing the fragment itself to the content.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragment
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject

class DebugFeatureFlagsFragment : BaseFragment() {

    interface Dependencies {
        fun inject(debugFeatureFlagsFragment: DebugFeatureFlagsFragment)
    }

    @Inject
    lateinit var reducer: DebugFeatureFlags.Reducer

    /**
     * Injection must finish before onCreateView, because the reducer is a lateinit property.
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
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CompassTheme {
                    // The qualified this is needed: inside apply, a bare this would be the
                    // ComposeView, not the fragment.
                    DebugFeatureFlagsContent(this@DebugFeatureFlagsFragment)
                }
            }
        }
    }
}
