/*
 * Connects a Fragment to the shared request flow. The launcher registered when it is constructed
 * maps result keys back to Permission values and passes them once to the pending callback, while
 * rationale checks go to the fragment.
 */
package com.solveren.android.permissions

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

internal class FragmentPermissionSystemBridge(private val fragment: Fragment) :
    BasePermissionSystemBridge() {

    override val permissionsRequest: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            onPermissionsRequestResult?.invoke(it.mapKeys { mapEntry -> mapEntry.key.toPermission() })
            onPermissionsRequestResult = null
        }

    /**
     * Read on each call, so this is null whenever the fragment has no context.
     */
    override val context: Context?
        get() = fragment.context

    override fun shouldShowRationale(permission: Permission): Boolean =
        fragment.shouldShowRequestPermissionRationale(permission.toSystemPermission())
}
