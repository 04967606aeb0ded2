package com.solveren.android.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system screen with this app's details, where the user can grant permissions or update
 * the app. The screen returns no result.
 */
class AppDetailsContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
