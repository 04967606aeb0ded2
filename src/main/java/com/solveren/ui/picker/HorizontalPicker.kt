/*
 * Shows a horizontally scrolling row of items that snaps one item to the centre and reports that
 * item to a callback. The available width sets the size of a spacer at each end of the row. A
 * single LazyListState drives the row, the snapping layout info, the fling behaviour and both
 * effects, so flings settle on an item boundary. One effect scrolls to the initial item once. The
 * other watches the snapped row index and maps it back to an index in items, skipping the spacers.
 */
package com.solveren.ui.picker

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.picker.internal.rememberPickerLayoutInfo
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaults
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

@Composable
fun <T> HorizontalPicker(
    modifier: Modifier = Modifier,
    itemSpacing: Dp = 16.dp,
    itemSize: Dp = 3.dp,
    items: List<T>,
    initialItem: T = items.first(),
    onItemSelected: (T) -> Unit = {},
    content: @Composable BoxScope.(T) -> Unit,
) {
    BoxWithConstraints {
        // Leading/trailing space so the first and last items can be centered.
        val paddingDp = (maxWidth - itemSize) / 2 - itemSpacing

        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This one state is shared by rememberPickerLayoutInfo, the fling behaviour, the
            // LazyRow and both effects below.
            val state = rememberLazyListState()

            val layoutInfo = rememberPickerLayoutInfo(
                state,
                itemSize,
                itemSpacing,
                paddingDp
            )

            val decayAnimationSpec = rememberSplineBasedDecay<Float>()

            val flingBehavior = rememberSnapperFlingBehavior(
                layoutInfo,
                decayAnimationSpec,
                SnapperFlingBehaviorDefaults.SpringAnimationSpec,
                SnapperFlingBehaviorDefaults.SnapIndex
            )

            LazyRow(
                state = state,
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                flingBehavior = flingBehavior
            ) {
                // The row index of this spacer is 0, so the items fill row indices 1 through
                // items.size.
                item {
                    Spacer(modifier = Modifier.width(paddingDp))
                }
                items(items) { item ->
                    Box(
                        modifier = Modifier
                            .width(itemSize)
                            .fillParentMaxHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        content(item)
                    }
                }
                item {
                    Spacer(modifier = Modifier.width(paddingDp))
                }
            }

            // The Unit key runs this once, so a later change to initialItem or items does not
            // scroll again. If initialItem is missing, indexOf gives -1, and the target becomes
            // row 0, the spacer.
            LaunchedEffect(Unit) {
                val currentItemIndex = items.indexOf(initialItem)
                // Row index is shifted by one because of the leading spacer item.
                val offset = layoutInfo.distanceToIndexSnap(currentItemIndex + 1)
                state.scrollBy(offset.toFloat())
            }

            // The effect below always calls the latest callback without being restarted when the
            // callback changes.
            val currentOnItemSelected = rememberUpdatedState(onItemSelected)
            LaunchedEffect(layoutInfo, items) {
                snapshotFlow { layoutInfo.currentItem?.index }
                    .filterNotNull()
                    .filter { (it - 1) in items.indices }
                    .distinctUntilChanged()
                    .collect {
                        currentOnItemSelected.value(items[it - 1])
                    }
            }
        }
    }
}
