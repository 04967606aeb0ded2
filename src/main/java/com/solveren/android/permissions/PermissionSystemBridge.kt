package com.solveren.android.permissions

import android.Manifest
import android.os.Build

/**
 * Offers an interface between [PermissionProvider], which implements generic logic for
 * managing requests, and the system.
 * */
interface PermissionSystemBridge {
    /**
     * Keyed by Permission, with true meaning the permission was granted.
     */
    suspend fun request(vararg permissions: Permission): Map<Permission, Boolean>

    /**
     * Null when it cannot be checked, and PermissionProvider treats null as not granted.
     */
    fun isGranted(permission: Permission): Boolean?
    fun shouldShowRationale(permission: Permission): Boolean

    /**
     * Overridable; returning false makes PermissionProvider report Granted without asking the
     * system.
     */
    fun isRequired(permission: Permission): Boolean = isPermissionRequiredBySystem(permission)
}

/**
 * Logical place to bridge related permissions - some permissions do not need special casing.
 * */
internal fun isPermissionRequiredBySystem(permission: Permission): Boolean {
    return when (permission) {
        // Notifications permission does not exist for Android versions below API 33.
        // Otherwise, continue to request the notification permission.
        // We need to ensure that we bridge this, so that if the system does not
        // require a particular permission, we treat that permission as granted.
        Permission.Notifications ->
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        Permission.Camera -> true
    }
}

/**
 * Mapping for converting between permission formats so that system-specific code
 * can have its details abstracted-away from calling code.
 * */
internal fun String.toPermission(): Permission {
    // Throws for any system permission outside Permission, so results may only hold permissions
    // produced by toSystemPermission.
    return when (this) {
        Manifest.permission.POST_NOTIFICATIONS -> Permission.Notifications
        Manifest.permission.CAMERA -> Permission.Camera
        else -> error("Unknown system permission mapping.")
    }
}

internal fun Permission.toSystemPermission(): String {
    return when (this) {
        // Must agree with isPermissionRequiredBySystem, which callers check first; otherwise this
        // throws below API 33.
        Permission.Notifications -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.POST_NOTIFICATIONS
        } else {
            error("Notification permission should not be requested below API 33.")
        }
        Permission.Camera -> Manifest.permission.CAMERA
    }
}
