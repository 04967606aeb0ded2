/*
 * Where interstitial navigation goes: back, or to a URL that closes the dialog unless told
 * otherwise.
 */
package com.solveren.configurableui.interstitial

sealed interface NavigationTarget {
    data object Back : NavigationTarget
    data class Url(
        val url: String,
        val closeDialog: Boolean = true
    ) : NavigationTarget
}
