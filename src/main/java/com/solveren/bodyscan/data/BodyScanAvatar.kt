/*
 * Avatar states of a body scan: none, processing, failed, or a remote URL with a hide flag.
 */
package com.solveren.bodyscan.data

sealed interface BodyScanAvatar {
    data object None : BodyScanAvatar
    data object Processing : BodyScanAvatar
    data class Remote(val url: String, val isHideAvatar: Boolean = false) : BodyScanAvatar
    data object Failed : BodyScanAvatar
}
