/*
 * Display options for an image: padding, Fit or Fill mode, and an optional height.
 */
package com.solveren.account.flow.components

data class Image(
    val padded: Boolean = true,
    val mode: Mode = Mode.Fit,
    val height: Int? = null
) {
    enum class Mode {
        Fit,
        Fill
    }
}
