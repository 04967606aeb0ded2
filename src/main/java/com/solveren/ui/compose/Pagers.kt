package com.solveren.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A navigation strip for use with a [HorizontalPager]
 *
 * The strip contains buttons to page forward and back, and a visual indicator of the
 * currently selected page. When on the last page, the next button is replaced with
 * [content], if given.
 *
 * @param pagerState The pager state containing the current page, and page count.
 * @param modifier Modifier used for styling and positioning the navigation strip.
 * @param onPrevious Called after turning to the previous page.
 * @param onNext Called after turning to the next page.
 * @param onPageSelected Called with the page index after turning to a selected page.
 * @param scope Coroutine scope that defines the lifecycle of turning the pages.
 * @param content Composable shown instead of the next button when on the last page.
 * @param pageIndicator Composable for styling the items indicating the current page.  By default
 * this renders as a small circle based on its page index relative to the current page.
 */
@Composable
public fun PagerNavigationStrip(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onPrevious: () -> Unit = {},
    onNext: () -> Unit = {},
    onPageSelected: (Int) -> Unit = {},
    scope: CoroutineScope = rememberCoroutineScope(),
    content: (@Composable () -> Unit)? = null,
    pageIndicator: @Composable (indexRelativeToCurrent: Int) -> Unit = { DefaultPagerIndicator(it) },
) = PagerNavigationStrip(
    currentPage = pagerState.currentPage,
    pageCount = pagerState.pageCount,
    modifier = modifier,
    onPrevious = {
        pagerState.previousPage(scope)
        onPrevious()
    },
    onNext = {
        pagerState.nextPage(scope)
        onNext()
    },
    onPageSelected = { pageIndex ->
        pagerState.setPage(scope, pageIndex)
        onPageSelected(pageIndex)
    },
    content = content,
    pageIndicator = pageIndicator
)

/**
 * A navigation strip for use with a [HorizontalPager]
 *
 * The strip contains buttons to page forward and back, and a visual indicator of the
 * currently selected page. When on the last page, the next button is replaced with
 * [content], if given.
 *
 * @param currentPage The index of the currently visible page in the adapter.
 * @param pageCount The total number of pages in the adapter.
 * @param modifier Modifier used for styling and positioning the navigation strip.
 * @param onPrevious Called when the previous button is clicked.
 * @param onNext Called when the next button is clicked.
 * @param onPageSelected Called with the page index when a page indicator is clicked.
 * @param content Composable shown instead of the next button when on the last page.
 * @param pageIndicator Composable for styling the items indicating the current page.  By default
 * this renders as a small circle based on its page index relative to the current page.
 */
@Composable
public fun PagerNavigationStrip(
    currentPage: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
    onPrevious: () -> Unit = {},
    onNext: () -> Unit = {},
    onPageSelected: (Int) -> Unit = {},
    content: (@Composable () -> Unit)? = null,
    pageIndicator: @Composable (indexRelativeToCurrent: Int) -> Unit = { DefaultPagerIndicator(it) },
) {

    // Worked example: with pageCount 3, page 2 gives 3 < 3, which is false, so it is the last
    // page. With pageCount 0 both flags are false and both buttons are disabled.
    val isNotLast = currentPage + 1 < pageCount
    val isNotFirst = currentPage > 0
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabling this on the first page keeps clicks from reaching the check in previousPage.
        IconButton(
            onClick = onPrevious,
            enabled = isNotFirst,
        ) {

        }
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No indicators are drawn when pageCount is zero or negative.
            for (page in 0 until pageCount) {

                // This is negative for pages before the current one, zero for the current page and
                // positive for pages after it. DefaultPagerIndicator picks its colours from this
                // sign.
                val relativePosition = page.compareTo(currentPage)
                // Clicking is disabled on the current page, so selecting it never launches a
                // scroll to where the pager already is. The label shows a 1-based page number.
                Box(
                    modifier = Modifier
                        .clickable(
                            enabled = currentPage != page,
                            onClickLabel = "Go to page ${page + 1}",
                            role = Role.Tab,
                        ) { onPageSelected(page) },
                    contentAlignment = Alignment.TopStart
                ) {
                    pageIndicator(relativePosition)

                }
            }
        }
        // The custom content replaces the next button only on the last page. Without content, a
        // disabled next button stays in that slot.
        if (!isNotLast && content != null) {
            content()
        } else {
            IconButton(
                enabled = isNotLast,
                onClick = onNext
            ) {

            }
        }
    }
}

@Composable
public fun ColoredCircle(
    fillColor: Color,
    borderColor: Color = Color.Transparent,
) {
    // The 1dp border is drawn over the 18dp filled circle. With the default transparent border,
    // only the fill shows.
    Box(
        Modifier
            .size(18.dp)
            .background(color = fillColor, shape = CircleShape)
            .border(width = 1.dp, color = borderColor, shape = CircleShape)
    )
}

@Composable
internal fun DefaultPagerIndicator(page: Int) = when {
    page < 0 -> ColoredCircle(fillColor = NoomColor.blueberry, borderColor = Color.Transparent)
    page > 0 -> ColoredCircle(fillColor = NoomColor.white, borderColor = NoomColor.almostBlack())
    else -> ColoredCircle(fillColor = NoomColor.lagoon, borderColor = Color.Transparent)
}

@Preview
@Composable
private fun PreviewNavStrip() = CompassTheme {
}

/**
 * Turn to the next adapter page (with an optional animation).  This cannot turn
 * to the next page if already on the last page.
 *
 * @param animate Set to true to go to the page asynchronously using an animation.  Otherwise,
 * it snaps immediately.  This is enabled by default.
 */
public fun PagerState.nextPage(
    scope: CoroutineScope,
    animate: Boolean = true,
) {
    // check throws IllegalStateException on the last page, and also when pageCount is 0. The strip
    // disables its next button in those states.
    check(currentPage < pageCount - 1) { "Cannot go to next page when already at the last page" }
    // The target is read from currentPage now, before the launched scroll starts.
    setPage(scope, currentPage + 1, animate)
}

/**
 * Turn to the previous adapter page (with an optional animation).  This cannot turn
 * to a previous page if already on the first page.
 *
 * @param animate Set to true to go to the page asynchronously using an animation.  Otherwise,
 * it snaps immediately.  This is enabled by default.
 */
public fun PagerState.previousPage(
    scope: CoroutineScope,
    animate: Boolean = true,
) {
    // check throws IllegalStateException on the first page. The strip disables its previous button
    // there.
    check(currentPage > 0) { "Cannot go to previous page when already at the first page" }
    setPage(scope, currentPage - 1, animate)
}

/**
 * Turn to the adapter page with the given index.
 *
 * @param page The index of the page to turn to.
 * @param animate Set to true to go to the page asynchronously using an animation.  Otherwise,
 * it snaps immediately.  This is enabled by default.
 */
public fun PagerState.setPage(
    scope: CoroutineScope,
    page: Int,
    animate: Boolean = true,
) {
    // This returns as soon as the scroll is launched. The wrapper's onPrevious, onNext and
    // onPageSelected callbacks therefore run before the page has actually changed. Cancelling the
    // scope cancels any scroll still in progress.
    scope.launch {

        if (animate) animateScrollToPage(page)
        else scrollToPage(page)
    }
}
