/*
 * Events accepted by the image selector reducer, covering picker visibility, the picked image and
 * navigation.
 */
package com.solveren.imageselect.state

import android.net.Uri

sealed interface ImageSelectorAction {
    data object Open : ImageSelectorAction

    data object Dismiss : ImageSelectorAction

    data class MediaSelected(val result: Uri) : ImageSelectorAction

    data object Canceled : ImageSelectorAction

    data object ClearImage: ImageSelectorAction

    data class Navigate(val navIntent: NavigationIntent) : ImageSelectorAction

    /**
     * Sent once a Navigate has been acted on, so the reducer clears the stored intent.
     */
    data object Navigated : ImageSelectorAction
}
