package com.solveren.maintenancemode

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.ui.compose.ThemedSurface

class IntroducingMaintenanceModeActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityDecorator(this).setActionBarVisibilty(false)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen and system bars, so the
        // Compose content can draw edge to edge.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        val composeView = ComposeView(this)
        composeView.setContent {
            ThemedSurface {
                // The callback closes this screen when the intro is dismissed.
                IntroducingMaintenanceMode {
                    finish()
                }
            }
        }
        setContentView(composeView)
    }
}
