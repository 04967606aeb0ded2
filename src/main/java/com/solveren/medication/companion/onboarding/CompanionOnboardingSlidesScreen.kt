/*
 * Shows a paged onboarding flow: a row of progress segments, a horizontal pager that renders one
 * page per entry in the given list, and a single button below. One PagerState drives the segment
 * row, the back handler, the page-reporting effect and the button. Each new current page is
 * reported through the dispatcher as a PageShown action. Back on the first page dispatches Close,
 * and the button on the last page dispatches Done. Otherwise both animate the pager one page back
 * or forward through the PagerState extensions at the end.
 */
package com.solveren.medication.companion.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.medication.companion.R
import com.solveren.medication.companion.onboarding.pages.CompanionOnboardingPageMuscleDefense
import com.solveren.medication.companion.onboarding.pages.CompanionOnboardingPagePersonalizedLessons
import com.solveren.medication.companion.onboarding.pages.CompanionOnboardingPageProteinTarget
import com.solveren.medication.companion.onboarding.pages.CompanionOnboardingPageSupportAtYourFingerTips
import com.solveren.medication.companion.onboarding.pages.CompanionOnboardingYourSupportTeam
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import kotlinx.coroutines.launch

/**
 * Draws one thin segment per page. Each segment paints a grey track, then a lagoon rect scaled
 * about its center by 1 or 0. With five pages and current page 2, the first three segments show
 * lagoon and the last two only grey.
 */
@Composable
private fun PagerIndicators(pagerState: PagerState, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // pageCount comes from the count lambda given to rememberPagerState, so there is one
        // segment per entry in pages.
        repeat(pagerState.pageCount) { i ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 0.5.gp)
                    .width(6.gp)
                    .height(0.5.gp)
                    .drawWithContent {
                        // Segments up to and including the current page are filled
                        val scale = if (i <= pagerState.currentPage) 1f else 0f

                        drawRect(NoomColor.grey1)

                        // currentPage is read inside the draw block, so a page change redraws the
                        // segments.
                        withTransform({
                            scale(scale, scale, center)
                        }) {
                            drawRect(NoomColor.lagoon)
                        }
                    },
            )
        }
    }
}

@Composable
fun CompanionOnboardingSlidesScreen(
    pages: List<CompanionOnboardingState.Page>,
    dispatcher: (CompanionOnboardingActions) -> Unit,
) {
    // pages must hold at least one entry, because the effect below indexes pages with currentPage,
    // which starts at 0.
    val pagerState = rememberPagerState {
        pages.size
    }
    val scope = rememberCoroutineScope()

    // snapshotFlow emits the starting page first, then only values that differ from the last, so
    // swiping back and forth reports each visited page again. A repeated read of the same page is
    // not reported.
    LaunchedEffect(pagerState) {
        snapshotFlow {
            pagerState.currentPage
        }.collect {
            val currentPage = pages[it]
            dispatcher(CompanionOnboardingActions.PageShown(currentPage))
        }
    }

    // Back consumes the system back press: it leaves the flow only from page 0 and otherwise steps
    // one page back.
    BackHandler {
        when (pagerState.currentPage) {
            0 -> dispatcher(CompanionOnboardingActions.Close)
            else -> scope.launch {
                pagerState.back()
            }
        }
    }



    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(2.gp))

        PagerIndicators(
            pagerState,
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )

        Spacer(modifier = Modifier.height(2.gp))

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(0.dp)
        ) { pageIndex ->
            val page = pages[pageIndex]
            when (page) {
                is CompanionOnboardingState.Page.YourProteinTarget -> CompanionOnboardingPageProteinTarget(
                    page.proteinTarget,
                )
                is CompanionOnboardingState.Page.PersonalizedLessons -> CompanionOnboardingPagePersonalizedLessons()
                is CompanionOnboardingState.Page.SupportAtYourFingerTips -> CompanionOnboardingPageSupportAtYourFingerTips()
                is CompanionOnboardingState.Page.MuscleDefense -> CompanionOnboardingPageMuscleDefense()
                is CompanionOnboardingState.Page.SupportTeam -> CompanionOnboardingYourSupportTeam()
            }
        }
        
        Spacer(modifier = Modifier.height(2.gp))
        
        // isLastPage is computed during composition from currentPage, so the label and the click
        // branch follow the pager. With five pages, index 4 shows the done text and dispatches
        // Done.
        val isLastPage = pagerState.currentPage == pages.size - 1
        val buttonText = if (isLastPage) {
            stringResource(id = R.string.medication_companion_onboarding_cta_done)
        } else {
            stringResource(id = R.string.medication_companion_onboarding_cta_next)
        }
        
        SecondaryButton(
            buttonText,
            {
                if (isLastPage) {
                    dispatcher(CompanionOnboardingActions.Done)
                } else {
                    scope.launch {
                        pagerState.forward()
                    }
                }
            },
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 2.gp
                )
        )
        Spacer(modifier = Modifier.height(2.gp))
    }
}

/**
 * The preview shows only the theme wrapper, with no content inside.
 */
@Composable
@Preview
fun PagerPreview() {
    CompassTheme {

    }
}

/**
 * Animates to the previous page. The back handler calls it only when currentPage is above 0.
 */
internal suspend fun PagerState.back() {
    this.animateScrollToPage(this.currentPage - 1)
}

/**
 * Animates to the next page. The button calls it only when the current page is not the last, so
 * the target stays within the page count.
 */
internal suspend fun PagerState.forward() {
    this.animateScrollToPage(this.currentPage + 1)
}
