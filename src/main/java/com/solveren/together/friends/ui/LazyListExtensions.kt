package com.solveren.together.friends.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Slightly cheeky way to allow us to, in various composables, have the possibility
 * of it just being empty, but in a single reusable way.
 */
fun <T> LazyListScope.items(
    items: List<T>,
    emptyKey: Any? = null,
    emptyContentType: Any? = null,
    onEmpty: @Composable LazyItemScope.() -> Unit,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(item: T) -> Unit
) = if (items.isEmpty()) item(emptyKey, emptyContentType) {
    // An empty list still emits exactly one item, keyed by emptyKey, which holds the empty state.
    onEmpty()
} else {
    // Keys map back through the index; with no key lambda the key stays null and Compose falls
    // back to positional keys.
    items(items.size,
        key = key?.let { k -> { index: Int -> k(items[index]) } },
        contentType = { index: Int -> contentType(items[index]) }
    ) { index ->
        itemContent(items[index])
    }
}
