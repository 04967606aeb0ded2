/*
 * Renders the add-more button as a lazy list item and forwards each click to the send callback as
 * AddMoreButtonClicked.
 */
package com.solveren.foodlogging.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AddMoreButtonContent(private val send: (Action) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        AddMoreButton(
            onClick = { send(Action.AddMoreButtonClicked) },
        )
    }
}
