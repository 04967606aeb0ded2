/*
 * Tags Compose UI nodes with HomeItem keys in the semantics tree so those keys can later be read
 * back from a node's SemanticsConfiguration. HomeItemSemantics wraps one item's content in a Box
 * that carries its key under one property. tagHomeItems stores a whole list of keys under a second
 * property. semanticItems applies that wrapper inside a lazy list, and two extension properties
 * unwrap the stored values back into keys.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.semantics
import com.solveren.home.dataproviders.HomeItem

// On merge, the parent's value is kept.
private val HomeItemTypes = SemanticsPropertyKey<List<SemanticHomeItemType<out HomeItem>>>(
    name = "HomeItemTypes",
    mergePolicy = { old, _ -> old }
)

private val HomeItemType = SemanticsPropertyKey<SemanticHomeItemType<out HomeItem>>(
    name = "HomeItemType",
    mergePolicy = { old, _ -> old }
)

@Composable
internal fun HomeItemSemantics(
    item: HomeItem,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Keyed on item, so the properties lambda is rebuilt only when the item changes and stays the
    // same across other recompositions.
    val onSemantics = remember(item) {
        { it: SemanticsPropertyReceiver ->
            it[HomeItemType] = SemanticHomeItemType(item.key)
            // Makes the lambda's result Unit, matching the type the semantics properties parameter
            // expects.
            Unit
        }
    }

    // With mergeDescendants false, the item's content keeps its own semantics nodes instead of
    // being merged into this Box.
    Box(
        modifier = modifier.semantics(mergeDescendants = false, properties = onSemantics),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

val SemanticsConfiguration.homeItemType: HomeItem.Key<out HomeItem>?
    get() {
        // Gives null for a node that HomeItemSemantics did not tag.
        return getOrNull(HomeItemType)?.key
    }

val SemanticsConfiguration.homeItemTypes: List<HomeItem.Key<out HomeItem>>
    get() {
        // An untagged node yields an empty list rather than null, so callers can iterate without a
        // null check.
        return (getOrNull(HomeItemTypes) ?: emptyList()).map { it.key }
    }

// Like items(), but tags each HomeItem entry with its key in the semantics tree.
fun <T> LazyListScope.semanticItems(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) {
    // The key and contentType lambdas pass through unchanged. Entries that are not HomeItem are
    // rendered without the wrapper and get no tag.
    items(items, key, contentType) { item: T ->
        if (item is HomeItem) {
            HomeItemSemantics(item) {
                itemContent(item)
            }
        } else {
            itemContent(item)
        }
    }
}

fun Modifier.tagHomeItems(items: List<HomeItem>): Modifier {
    return semantics(mergeDescendants = false) {
        // Keeps the order of items, so the list of keys read back matches the input order.
        this[HomeItemTypes] = items.map { SemanticHomeItemType(it.key) }
    }
}
