/*
 * Suspending PagerState extension that delegates to forward() and returns its result.
 */
package com.solveren.move.goalsetting

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.scrollPagerForward() = forward()
