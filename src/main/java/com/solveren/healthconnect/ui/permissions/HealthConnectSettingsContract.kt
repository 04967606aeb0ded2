package com.solveren.healthconnect.ui.permissions

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient

/**
 * Opens the Health Connect settings, where the user can grant permissions that the dialog can no
 * longer ask for. The settings give no result.
 */
class HealthConnectSettingsContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
