/*
 * Holds the request logic shared by both bridges. A request stores a one-shot callback, launches
 * the subclass's launcher and suspends until that callback or a launch failure resumes it. Grant
 * checks use whatever context the subclass exposes.
 */
package com.solveren.android.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.solveren.logger.NoomLogger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal abstract class BasePermissionSystemBridge : PermissionSystemBridge {

    abstract val permissionsRequest: ActivityResultLauncher<Array<String>>

    abstract val context: Context?

    protected var onPermissionsRequestResult: ((Map<Permission, Boolean>) -> Unit)? = null

    /**
     * Returns null instead of a grant state when there is no context.
     */
    override fun isGranted(permission: Permission): Boolean? =
        context?.let {
            ContextCompat.checkSelfPermission(it, permission.toSystemPermission()) ==
                PackageManager.PERMISSION_GRANTED
        }

    override suspend fun request(vararg permissions: Permission): Map<Permission, Boolean> =
        suspendCancellableCoroutine { continuation ->
            onPermissionsRequestResult = { permissionResultMap ->
                continuation.resume(permissionResultMap)
            }
            try {
                permissionsRequest.launch(
                    permissions.map { it.toSystemPermission() }.toTypedArray()
                )
            } catch (exception: IllegalStateException) {
                NoomLogger.log(exception)
                // A failed launch reports each requested permission as denied, so Camera maps to
                // false.
                val permissionResultMap = permissions.associateWith { false }
                continuation.resume(permissionResultMap)
            }
        }
}
