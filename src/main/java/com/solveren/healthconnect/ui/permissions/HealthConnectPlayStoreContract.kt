package com.solveren.healthconnect.ui.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.solveren.healthconnect.data.HEALTH_CONNECT_PROVIDER_PACKAGE_NAME

/**
 * Opens the Play Store page of the Health Connect provider, to install or update it. The store
 * gives no result; the caller only learns that the user came back.
 */
class HealthConnectPlayStoreContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$HEALTH_CONNECT_PROVIDER_PACKAGE_NAME"),
        ).setPackage("com.android.vending")

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
