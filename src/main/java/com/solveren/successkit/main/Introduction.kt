/*
 * Closed set of introduction styles: an inline card or a popup.
 */
package com.solveren.successkit.main

sealed class Introduction {
    data object Card : Introduction()
    data object Popup : Introduction()
}
