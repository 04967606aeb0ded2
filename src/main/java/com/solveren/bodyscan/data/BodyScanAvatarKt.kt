/*
 * Maps a scan status to an avatar; failure is checked before processing, and only a non-null URL
 * yields Remote, otherwise None.
 */
@file:JvmName("BodyScanAvatarKt")

package com.solveren.bodyscan.data

fun BodyScanStatus.toAvatar(remoteUrl: String? = null, isHideAvatar: Boolean = false): BodyScanAvatar = when {
    isFailed() -> BodyScanAvatar.Failed
    isProcessing() -> BodyScanAvatar.Processing
    remoteUrl == null -> BodyScanAvatar.None
    else -> BodyScanAvatar.Remote(remoteUrl, isHideAvatar)
}
