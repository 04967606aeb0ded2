package com.solveren.android.permissions

class PermissionProvider(private val permissionBridge: PermissionSystemBridge) {

    /**
     * System results map only to Granted or Denied, never to ShouldShowRationale.
     */
    private suspend fun requestMultiple(
        vararg permissions: Permission
    ): Map<Permission, PermissionResult> {
        return permissionBridge.request(*permissions).mapValues {
            if (it.value) PermissionResult.Granted else PermissionResult.Denied
        }
    }

    suspend fun requestMultiple(
        permissions: Array<Permission>,
        rationaleShown: Boolean
    ): Map<Permission, PermissionResult> =
        permissions.associateWith {
            // Order matters: isRequired comes first so that toSystemPermission never throws for
            // Notifications below API 33.
            if (!permissionBridge.isRequired(it)) {
                // System permission is not required, just return granted
                PermissionResult.Granted
            } else if (permissionBridge.isGranted(it) == true) {
                // System permission granted, return granted
                PermissionResult.Granted
            } else if (permissionBridge.shouldShowRationale(it)) {
                // System permission not granted, show rationale, return ShouldShowRationale
                PermissionResult.ShouldShowRationale
            } else {
                // System permission not granted, return Denied
                PermissionResult.Denied
            }
        }.let { permissionResults ->
            // Return the current results without a system request if all permissions are
            // granted, or if a rationale is due and has not been shown yet.
            // Otherwise, request the permissions from the system.
            if (permissionResults.values.all { it == PermissionResult.Granted }
                || (!rationaleShown && permissionResults.values.any { it == PermissionResult.ShouldShowRationale })) {
                // For example, Camera granted and Notifications ShouldShowRationale with
                // rationaleShown false returns these results, so the caller can show the rationale
                // first.
                permissionResults
            } else {
                // Requests every permission again, including ones that are already granted.
                requestMultiple(*permissions)
            }
        }

    /**
     * Falls back to Denied if the result lacks the key.
     */
    suspend fun request(permission: Permission, rationaleShown: Boolean): PermissionResult =
        requestMultiple(arrayOf(permission), rationaleShown)[permission] ?: PermissionResult.Denied
}
