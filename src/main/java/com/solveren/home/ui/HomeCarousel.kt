/*
 * Renders the home nutrition area. Legacy macro budget pages are stacked as full-width progress
 * rows. Every other page goes into a swipeable pager with dot indicators under it. HomeCarousel
 * puts the given dispatcher into a composition local, so the nested calorie indicator and pager
 * pages can send navigation, analytics and widget events without passing the callback down. The
 * pager tracks one shown event when it enters composition, a switched event on later page changes,
 * and a tapped event on clicks of calorie or protein pages.
 */
package com.solveren.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.res.stringResource

import com.solveren.calorie.CalorieBudgetRangeProgressIndicator
import com.solveren.calorie.CalorieBudgetZoneProgressIndicator
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.SettingsButtonState
import com.solveren.calorie.zoneIndicatorTitleResId
import com.solveren.home.AnalyticsState
import com.solveren.home.EnableMacroMonitoringWidgetShown
import com.solveren.home.EnabledMacroMonitoringButtonClicked
import com.solveren.home.Event
import com.solveren.home.FoodColorBreakdownWidgetClicked
import com.solveren.home.MacroMonitoringWidgetClicked
import com.solveren.home.MacroMonitoringWidgetShown
import com.solveren.home.NavigationIntent
import com.solveren.home.NavigationRequested
import com.solveren.home.ProteinBarWidgetClicked
import com.solveren.home.TrackAnalytics
import com.solveren.home.carousel.CarouselPage
import com.solveren.macros.ui.MacroMinimumTargetProgressBar
import com.solveren.macros.ui.home.EnableMacroMonitoringWidget
import com.solveren.macros.ui.home.FoodColorWidget
import com.solveren.macros.ui.home.MacroMonitoringWidget
import com.solveren.macros.ui.home.ProteinBarWidget
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BouncyHorizontalPager
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.noRippleClickable

import kotlin.math.abs

import kotlinx.coroutines.flow.drop

/**
 * Holds the Event dispatcher for this file's composables. It is read through current, and
 * HomeCarousel provides the value around all of its content, so both the pager and the calorie
 * indicator see the caller's dispatch.
 */
private val LocalDispatch = localDispatchOf<Event>()

/**
 * Picks the zone style or the target-range style of calorie bar from budget.type. In both styles
 * the settings button is shown, with the badge set by settingBadgeShown, and a click requests
 * navigation to the weight loss settings.
 */
@Composable
private fun CalorieProgressIndicator(
    budget: NutritionBudget.CalorieBudget,
    settingBadgeShown: Boolean = false,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    when (budget.type) {
        // The zone title is a string resource chosen from the budget's purpose, and it changes
        // with hasManualAdjustment, so a manually adjusted budget can show a different label.
        NutritionBudget.CalorieBudget.Type.Zoned -> {
            CalorieBudgetZoneProgressIndicator(
                modifier = modifier,
                progress = budget.currentValue,
                zone = budget.valueRange,
                zoneIndicatorTitle = stringResource(
                    budget.purpose.zoneIndicatorTitleResId(
                        budget.hasManualAdjustment
                    )
                ),
                settingsButtonState = SettingsButtonState.Shown(
                    hasBadge = settingBadgeShown,
                    onClick = {
                        dispatch(NavigationRequested(NavigationIntent.WeightLossSettings))
                    },
                ),
            )
        }
        NutritionBudget.CalorieBudget.Type.TargetRange -> {
            CalorieBudgetRangeProgressIndicator(
                modifier = modifier,
                progress = budget.currentValue,
                targetRange = budget.valueRange,
                settingsButtonState = SettingsButtonState.Shown(
                    hasBadge = settingBadgeShown,
                    onClick = {
                        dispatch(NavigationRequested(NavigationIntent.WeightLossSettings))
                    },
                ),
            )
        }
    }
}

/**
 * Splits the pages in two. Legacy macro budgets are drawn as a column of rows on top, and the rest
 * are handed to the pager below. Both groups keep their order from carouselPages.
 */
@Composable
fun HomeCarousel(
    carouselPages: List<CarouselPage>,
    dispatch: (Event) -> Unit,
) {
    CompositionLocalProvider(
        LocalDispatch provides dispatch
    ) {
        val legacyBudgets = carouselPages.filterIsInstance<CarouselPage.LegacyMacroBudget>()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each legacy budget becomes its own padded, full-width row outside the pager. These
            // rows get dispatch as a plain argument rather than from the composition local.
            for (budget in legacyBudgets) {
                HomeBudgetProgressIndicator(
                    budget = budget.budget,
                    settingsBadgeShown = budget.settingBadgeShown,
                    dispatch = dispatch,
                    modifier = Modifier
                        .padding(
                            start = 2.gp,
                            end = 2.gp,
                            bottom = 1.gp
                        )
                        .fillMaxWidth()
                )
            }
        }

        // This shadows the parameter, so from here on only non-legacy pages are used. When none
        // remain, the pager is skipped, along with its dot row and its shown and switched
        // analytics.
        val carouselPages = carouselPages.filter { it !is CarouselPage.LegacyMacroBudget }
        if (carouselPages.isNotEmpty()) {
            HomeCarouselPager(carouselPages = carouselPages)
        }
    }
}

@Composable
private fun HomeCarouselPager(carouselPages: List<CarouselPage>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val dispatch = LocalDispatch.current

        // The page count is read through a lambda, so the pager asks for the size of the page list
        // rather than a fixed number.
        val pagerState = rememberPagerState(
            pageCount = { carouselPages.size },
        )

        // Only calorie and protein pages give a budget, and they keep page order. For example, the
        // pages [Calorie, FoodColor, Protein] give two budgets.
        val budgets = carouselPages.mapNotNull {
            when (it) {
                is CarouselPage.CalorieBudget -> it.budget
                is CarouselPage.ProteinBudget -> it.budget
                else -> null
            }
        }

        // The key never changes, so this runs once per entry into composition; a switch reads the
        // budgets list of the latest composition.
        val currentBudgets by rememberUpdatedState(budgets)
        // The shown event uses the budgets list captured when the effect starts, not
        // currentBudgets. It is sent before any page change is collected.
        LaunchedEffect(true) {
            // tracking this as soon as the carousel is visible
            dispatch(TrackAnalytics(AnalyticsState.NutritionHomeBarShown(budgetState = budgets)))

            // snapshotFlow emits the starting page at once and then only when currentPage becomes
            // a different value. That is why exactly one drop is enough to skip the starting page.
            snapshotFlow { pagerState.currentPage }
                .drop(1) // drop the first, this is same as `NutritionHomeBarShown`
                .collect { page ->
                    val budget = currentBudgets.getOrNull(page)
                    // getOrNull gives null when the page index is past the end of the budgets
                    // list, and then no switch is tracked. With the three pages from the example
                    // above, page 2 looks up index 2 of a two-item list, so nothing is sent.
                    if (budget != null) {
                        dispatch(TrackAnalytics(AnalyticsState.NutritionHomeBarSwitched(budget)))
                    }
                }
        }

        // Each page is a full-width box 10.gp tall with its content centred, so pages of different
        // kinds take the same height while swiping.
        BouncyHorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(vertical = 1.gp)
                .fillMaxWidth(),
        ) { page ->
            val carouselPage = carouselPages[page]
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.gp),
                contentAlignment = Alignment.Center,
            ) {
                // The page's type picks the widget. Any type not listed, including
                // LegacyMacroBudget, which was filtered out earlier, leaves the box empty.
                when (carouselPage) {
                    is CarouselPage.CalorieBudget -> {
                        CalorieProgressIndicator(
                            budget = carouselPage.budget.calorie,
                            settingBadgeShown = carouselPage.settingBadgeShown,
                            modifier = Modifier
                                .padding(horizontal = 2.gp)
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .noRippleClickable {
                                    // A tap anywhere on the calorie bar tracks a tapped event
                                    // carrying the page's whole budget. The settings button inside
                                    // the bar dispatches its navigation event on its own.
                                    dispatch(
                                        TrackAnalytics(
                                            AnalyticsState.NutritionHomeBarTapped(
                                                budgetState = carouselPage.budget
                                            )
                                        )
                                    )
                                }
                        )
                    }

                    is CarouselPage.ProteinBudget -> {
                        // The protein page is handled like the calorie page. It draws the
                        // minimum-target bar from macroBudget, and a tap tracks the same tapped
                        // event with this page's budget.
                        MacroMinimumTargetProgressBar(
                            budget = carouselPage.budget.macroBudget,
                            modifier = Modifier
                                .padding(horizontal = 2.gp)
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .noRippleClickable {
                                    dispatch(
                                        TrackAnalytics(
                                            AnalyticsState.NutritionHomeBarTapped(
                                                budgetState = carouselPage.budget
                                            )
                                        )
                                    )
                                }
                        )
                    }

                    is CarouselPage.ProteinFocusedMacroBudget -> {
                        // Only the macroBudget of each entry is passed on. The shown callback
                        // sends MacroMonitoringWidgetShown, the same event the MacroBudgets page
                        // sends.
                        ProteinBarWidget(
                            macros = carouselPage.budgets.map { it.macroBudget },
                            onClick = {
                                dispatch(ProteinBarWidgetClicked)
                            },
                            onWidgetShown = {
                                dispatch(MacroMonitoringWidgetShown)
                            },
                        )
                    }

                    is CarouselPage.FoodColorBreakdown -> {
                        // The food colour budgets are passed as they are. This widget takes a
                        // click callback but no shown callback.
                        FoodColorWidget(
                            foodColors = carouselPage.budgets,
                            onClick = {
                                dispatch(FoodColorBreakdownWidgetClicked)
                            },
                        )
                    }

                    is CarouselPage.MacroBudgets -> {
                        MacroMonitoringWidget(
                            macros = carouselPage.budgets.map { it.macroBudget },
                            onClick = {
                                dispatch(MacroMonitoringWidgetClicked)
                            },
                            onWidgetShown = {
                                dispatch(MacroMonitoringWidgetShown)
                            },
                        )
                    }

                    is CarouselPage.EnableMacroMonitoring -> {
                        // Clicking the button dispatches EnabledMacroMonitoringButtonClicked, and
                        // the widget reports being seen with EnableMacroMonitoringWidgetShown.
                        EnableMacroMonitoringWidget(
                            onClick = {
                                dispatch(EnabledMacroMonitoringButtonClicked)
                            },
                            onWidgetSeen = {
                                dispatch(EnableMacroMonitoringWidgetShown)
                            },
                        )
                    }

                    else -> {}
                }
            }
        }

        // The dots use the same pagerState as the pager, so they follow the swipe offset as well
        // as the settled page.
        PagerIndicators(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 1.gp)
                .padding(horizontal = 2.gp),
        )
    }
}

/**
 * Draws one dot per page: a light sand circle with a dark circle scaled over it, centred on the
 * same point. The size of the dark circle shows how close that dot's page is to being the one in
 * view.
 */
@Composable
private fun PagerIndicators(
    state: PagerState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(state.pageCount) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 0.5.gp)
                    .size(1.gp)
                    .drawWithContent {
                        // Whenever the dot index differs from currentPage, the absolute difference
                        // is at least 1, so this value is 0 or less and the dot stays unfilled.
                        // Only the current page's dot fills. With currentPage 1 and an offset of
                        // 0.25, dot 1 gets 1 - (0 + 0.5) = 0.5, and dot 2 gets 1 - (1 + 0.5) =
                        // -0.5.
                        val distanceFromActivePage =
                            1f - (abs(state.currentPage - it) + abs(state.currentPageOffsetFraction * 2f))
                        // Clamping turns negative values such as -0.5 into 0, an invisible inner
                        // circle. The current dot empties fully once the absolute offset reaches
                        // 0.5, because the offset is doubled.
                        val fractionOfActive = distanceFromActivePage.coerceIn(0f, 1f)

                        // The background circle is drawn first, so the scaled dark circle sits on
                        // top and grows outward from the centre.
                        drawCircle(NoomColor.sand2)
                        // Scaling about the centre by the same factor on both axes keeps the dark
                        // fill round and centred, however far it has shrunk.
                        withTransform({
                            scale(
                                scaleX = fractionOfActive,
                                scaleY = fractionOfActive,
                                pivot = center,
                            )
                        }) {
                            drawCircle(NoomColor.almostBlack())
                        }
                    },
            )
        }
    }
}
