/*
 * Injects a FaceScanDeviceSupportRepo in onCreate, reads its support flag once while creating the
 * view, and renders that flag in a ComposeView under the Compass theme, next to a button that
 * starts FaceScanActivity.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragment
import com.solveren.facescan.FaceScanActivity
import com.solveren.facescan.FaceScanDeviceSupportRepo
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import javax.inject.Inject

/**
 * Shows whether this device supports the face scan, and starts the face scan.
 */
class DebugFaceScanFragment : BaseFragment() {

    /**
     * The application's component implements this; onCreate casts the application to
     * ApplicationWithComponent of this type to reach inject.
     */
    interface Dependencies {
        fun inject(debugFaceScanFragment: DebugFaceScanFragment)
    }

    @Inject
    lateinit var deviceSupportRepo: FaceScanDeviceSupportRepo

    /**
     * Must run before onCreateView, which reads deviceSupportRepo; reading a lateinit property
     * before injection throws UninitializedPropertyAccessException.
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
        // Read outside setContent, so the text keeps the value from view creation and changes only
        // when the view is created again.
        val isSupported = deviceSupportRepo.isSupported()
        return ComposeView(requireContext()).apply {
            setContent {
                CompassTheme {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(text = "Face scan", style = NoomTypography.h3)
                        Text(text = "Device supported: $isSupported")
                        // requireContext is called at click time, while the fragment is attached
                        // and its view is showing.
                        Button(onClick = { startActivity(FaceScanActivity.intent(requireContext())) }) {
                            Text(text = "Start face scan")
                        }
                    }
                }
            }
        }
    }
}
