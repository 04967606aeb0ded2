package com.solveren.ui.compose.permissions

import com.google.accompanist.permissions.PermissionStatus

/**
 * The Noom permission status, capturing the granted, denied and not-granted results as well as
 * the case where the permission can not be asked for.
 */
sealed interface NoomPermissionStatus {
    /**
     * The permission could have been asked, but was [not granted][PermissionStatus.Denied].
     */
    data class Denied(val status: PermissionStatus) : NoomPermissionStatus

    /**
     * The permission can not be asked for again. This status is different from denial as it
     * means we can not ask again.
     */
    data class CannotAsk(val status: PermissionStatus) : NoomPermissionStatus

    /**
     * The user has [granted][PermissionStatus.Granted] permission (or always had it).
     */
    data object Granted : NoomPermissionStatus

    /**
     * The permission has not been granted. The [status] holds the underlying accompanist status.
     */
    data class NotGranted(val status: PermissionStatus) : NoomPermissionStatus
}

/**
 * States if a [NoomPermissionStatus] is [granted][NoomPermissionStatus.Granted].
 */
fun NoomPermissionStatus.isGranted(): Boolean = this is NoomPermissionStatus.Granted
