/*
 * Hosts the water goal settings screen: onCreate inflates the view binding, sets its root as the
 * content view, and makes the toolbar's navigation button finish the activity.
 */
package com.solveren.waterlogging

import android.os.Bundle

import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.waterlogging.databinding.ActivityWaterGoalSettingsBinding

class WaterGoalSettingsActivity : AuthenticatedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityWaterGoalSettingsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }
}
