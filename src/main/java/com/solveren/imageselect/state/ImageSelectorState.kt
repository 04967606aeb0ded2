/*
 * Picker visibility, selection outcome and pending navigation, which start hidden and empty.
 */
package com.solveren.imageselect.state

import android.net.Uri

data class ImageSelectorState(
    val selectorVisible: Boolean = false,
    val result: Result<Uri>? = null,
    val navIntent: NavigationIntent? = null,
)
