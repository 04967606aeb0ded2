package com.solveren.maintenancemode.appstart

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This activity shows the welcome splash screen for maintenance mode (or weight loss mode),
 * and after 3 seconds it finishes so the app continues.
 */
class WelcomeToMaintenanceModeSplashActivity : AppCompatActivity() {

    companion object {
        const val IS_MAINTENANCE_KEY = "IS_MAINTENANCE_KEY"
        // 3 seconds.
        const val SPLASH_SCREEN_DISPLAY_TIME = 3000L
    }

    /**
     * A missing extra reads as true, so callers get the maintenance screen unless they pass false.
     */
    private val isForMaintenance: Boolean get() = intent.getBooleanExtra(IS_MAINTENANCE_KEY, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val view = ComposeView(this)
        view.setContent {
            if (isForMaintenance) {
                WelcomeToMaintenanceModeSplashScreen()
            } else {
                WelcomeToWeightLossModeSplashScreen()
            }
        }
        setContentView(view)

        // Start a coroutine to delay and finish the activity.
        lifecycleScope.launch {
            // lifecycleScope cancels this when the activity is destroyed. A recreated activity
            // starts the full delay again.
            delay(SPLASH_SCREEN_DISPLAY_TIME)
            finish()
        }

    }
}
