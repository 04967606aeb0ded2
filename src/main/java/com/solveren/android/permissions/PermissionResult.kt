/*
 * The three outcomes a permission request reports.
 */
package com.solveren.android.permissions

sealed interface PermissionResult {
    object Denied : PermissionResult
    object Granted : PermissionResult
    object ShouldShowRationale : PermissionResult
}
