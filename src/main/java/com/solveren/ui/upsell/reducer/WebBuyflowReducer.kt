package com.solveren.ui.upsell.reducer

import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionResult
import com.solveren.contracts.android.permissions.PermissionsStatusProto
import com.solveren.contracts.android.permissions.PermissionsTypeProto

/**
 * Freemium purchases go straight to Home; all others go to the post-purchase flow.
 */
private val WebBuyFlowAction.PostPurchaseComplete.destination: Destination
    get() {
        return if (isFreemium) {
            Destination.Home
        } else {
            Destination.PostPurchaseFlow
        }
    }

/**
 * Only CAMERA and PUSH have an app permission; every other value yields null, so callers must
 * handle it.
 */
fun PermissionsTypeProto.Value.toNoomPermission() = when (this) {
    PermissionsTypeProto.Value.CAMERA -> Permission.Camera
    PermissionsTypeProto.Value.MICROPHONE -> null
    PermissionsTypeProto.Value.ATT -> null
    PermissionsTypeProto.Value.PUSH -> Permission.Notifications
    PermissionsTypeProto.Value.UNKNOWN -> null
    is PermissionsTypeProto.Value.UNRECOGNIZED -> null
}

/**
 * A missing result and ShouldShowRationale both report NOT_DETERMINED, as neither is a final grant
 * or denial.
 */
fun PermissionResult?.toPermissionsStatusProto() = when (this) {
    null -> PermissionsStatusProto.Value.NOT_DETERMINED
    PermissionResult.Granted -> PermissionsStatusProto.Value.GRANTED
    PermissionResult.Denied -> PermissionsStatusProto.Value.DENIED
    PermissionResult.ShouldShowRationale -> PermissionsStatusProto.Value.NOT_DETERMINED
}
