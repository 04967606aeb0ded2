/*
 * Actions text can raise; currently only a clicked URL, carrying its string.
 */
package com.solveren.configurableui.compose

sealed interface TextAction {
    data class UrlClicked(val url: String) : TextAction
}
