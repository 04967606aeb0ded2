/*
 * Waits briefly, then shows an open-toolbelt tooltip anchored at the given offset and size, and
 * sets the repository's show flag to false. Tapping the tooltip logs a CTA analytics event and
 * opens the toolbelt screen with the home-tooltip source.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.solveren.toolbelt.CoursepackToolbeltRepo
import com.solveren.toolbelt.domain.ToolbeltSource
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics
import com.solveren.toolbelt.domain.coursepack.TooltipAction
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltFragment
import com.solveren.toolbelt.ui.coursepack.tooltip.OpenToolbeltTooltip
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OpenToolbeltHintRenderer @Inject constructor(
    private val coursepackToolbeltRepo: CoursepackToolbeltRepo,
    private val coursepackToolbeltAnalytics: CoursepackToolbeltAnalytics,
) {
    suspend fun render(rootView: View, offset: Offset, size: IntSize, context: Context) {
        delay(TOOLTIP_DELAY)
        // Android views must be created and shown on the main thread.
        withContext(Dispatchers.Main) {
            OpenToolbeltTooltip(context) {
                coursepackToolbeltAnalytics.firstToolbeltOpenTooltipTapped(TooltipAction.Cta)
                context.startActivity(
                    CoursepackToolbeltFragment.intent(context, ToolbeltSource.HomeTooltip),
                )
            }
                .show(rootView, offset, size)
        }
        // Runs only after show returns, so cancelling the coroutine during the delay leaves the
        // flag set.
        coursepackToolbeltRepo.setShouldShowOpenToolbeltTooltip(false)
    }
}

/**
 * Milliseconds, as passed to delay.
 */
private const val TOOLTIP_DELAY = 500L
