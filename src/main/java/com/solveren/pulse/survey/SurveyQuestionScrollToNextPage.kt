/*
 * Animates the pager to the page after its current one; as a suspend call, it needs a coroutine.
 */
package com.solveren.pulse.survey

import androidx.compose.foundation.pager.PagerState

internal class SurveyQuestionScrollToNextPage(private val pagerState: PagerState) {
  suspend fun invoke() {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
  }
}
