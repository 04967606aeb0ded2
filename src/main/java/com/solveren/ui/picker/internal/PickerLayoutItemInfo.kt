/*
 * Wraps one LazyListItemInfo as a Snapper item, reading index, offset and size from it on each
 * access rather than copying them.
 */
package com.solveren.ui.picker.internal

import androidx.compose.foundation.lazy.LazyListItemInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo

internal class PickerLayoutItemInfo(
    private val lazyListItem: LazyListItemInfo
) : SnapperLayoutItemInfo() {

    override val index: Int
        get() = lazyListItem.index

    override val offset: Int
        get() = lazyListItem.offset

    override val size: Int
        get() = lazyListItem.size

}
