/*
 * Connects a ComponentActivity to the shared request flow. It registers a multiple-permission
 * launcher when constructed, maps returned system names back to Permission keys for the pending
 * callback, and asks the activity whether a rationale is due.
 */
package com.solveren.android.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

internal class ActivityPermissionSystemBridge(private val activity: ComponentActivity) :
    BasePermissionSystemBridge() {

    override val context: ComponentActivity = activity

    override val permissionsRequest: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsRequestResult?.invoke(
                it.mapKeys { mapEntry -> mapEntry.key.toPermission() }
            )
            // Clearing the callback after use stops a later result from resuming a finished
            // continuation.
            onPermissionsRequestResult = null
        }

    override fun shouldShowRationale(permission: Permission): Boolean =
        activity.shouldShowRequestPermissionRationale(permission.toSystemPermission())
}
