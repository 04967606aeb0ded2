/*
 * Fixes the order of home feed items. NoomHomeItemsOrder lists item keys, and the injectable
 * NoomHomeItemComparator passes that list to HomeItemKeyComparator. Moving an entry in the list
 * changes the item's rank.
 */
package com.solveren.ui.home

import com.solveren.home.dataproviders.HomeItemKeyComparator
import javax.inject.Inject
import com.solveren.bodyscan.ui.home.BodyScanShareHomeItem
import com.solveren.bodyscan.ui.home.BodyScanSummaryHomeItem
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItem

/**
 * The constructor takes no dependencies. All behaviour comes from the base comparator, the order
 * list and the false flag passed with it.
 */
class NoomHomeItemComparator @Inject constructor() :
    HomeItemKeyComparator(NoomHomeItemsOrder, false)

/**
 * Every entry has type HomeItem.Key, so entries like ActiveTreatDay or ProgressHeader are
 * themselves keys. List position is the rank, so ActiveTreatDay comes first and
 * BodyScanShareHomeItem.Key comes last.
 */
val NoomHomeItemsOrder: List<HomeItem.Key<out HomeItem>> = listOf(
    HomeItemViewState.ActiveTreatDay,
    HomeItemViewState.TelehealthOnboardingCard.Key,
    HomeItemViewState.NotificationCards.Key,
    HomeItemViewState.ConnectionError.Key,
    TrackerViewState.BodyScan.LargeCtaHomeItemKey,
    BodyScanSummaryHomeItem.Key,
    // stand-alone body scan item
    TrackerViewState.BodyScan.BodyScanTrackerStandaloneItem,
    HomeItemViewState.CourseHeader.Key,
    HomeItemViewState.CurriculumOnboardingBanner,
    HomeItemViewState.LessonsCard.Key,
    HomeItemViewState.Article.Key,
    HomeItemViewState.NoArticlesRead,
    HomeItemViewState.DailyHighlight.Key,
    HomeItemViewState.ProgressHeader,
    HomeItemViewState.ToolsOnboardingBanner,
    HomeItemViewState.TelehealthOnboardingTask.Key,
    HomeItemViewState.Tracker.Key,
    HomeItemViewState.FixedContentSection.Key,
    HomeItemViewState.NoArticlesReadSingleLessonCard.Key,
    HomeItemViewState.DoMore.Key,
    HomeItemViewState.StandaloneContentSection.Key,
    FreemiumUpsellAdHomeItem.Key,
    BodyScanShareHomeItem.Key,
)
