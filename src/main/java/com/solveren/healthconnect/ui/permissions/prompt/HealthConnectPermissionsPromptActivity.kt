/*
 * Shows the Health Connect permissions prompt: the activity gets a view-model factory injected,
 * then builds a Compose UI that creates the prompt and pedometer-fallback view models from that
 * factory and passes both to HealthConnectPermissionsPromptHost.
 */
package com.solveren.healthconnect.ui.permissions.prompt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solveren.healthconnect.di.ViewModels
import com.solveren.healthconnect.di.healthConnectComponent
import com.solveren.healthconnect.ui.permissions.pedometer.PedometerPermissionFallbackViewModel
import com.solveren.ui.compose.setContent
import javax.inject.Inject

class HealthConnectPermissionsPromptActivity : ComponentActivity() {
    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate and setContent, so the lateinit factory is assigned
        // before anything reads it; reading it earlier would throw.
        healthConnectComponent(this).inject(this)

        super.onCreate(savedInstanceState)

        setContent {
            // viewModel() here is scoped to this activity, so both instances outlive configuration
            // changes.
            val healthConnectPermissionsPromptViewModel: HealthConnectPermissionsPromptViewModel =
                viewModel(factory = factory)
            val permissionsFallbackViewModel: PedometerPermissionFallbackViewModel =
                viewModel(factory = factory)

            HealthConnectPermissionsPromptHost(
                healthConnectPromptViewModel = healthConnectPermissionsPromptViewModel,
                pedometerPermissionFallbackViewModel = permissionsFallbackViewModel,
            )
        }
    }

    companion object {
        fun intent(context: Context): Intent =
            Intent(context, HealthConnectPermissionsPromptActivity::class.java)
    }
}
