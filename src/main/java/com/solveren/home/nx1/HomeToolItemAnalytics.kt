/*
 * Sends home-screen analytics for tool cards and articles, limiting view and availability events
 * to once per tool per day. onHomeItemsLoaded and onHomeItemsRendered map each item to a ToolType
 * and pass it to trackDaily with one of two preference keys, so availability and views are counted
 * separately. trackDaily checks the stored date, sends the event, then marks the tool as
 * interacted. Rendered articles also enqueue a shown event, once per article id, through the
 * article interaction preferences. Taps are not deduplicated: they send a tapped event carrying
 * body-scan state and attributes, plus a legacy event for lessons and articles.
 */
package com.solveren.home.nx1

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.articles.DailyArticleInteractionPreferences
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardTappedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardsViewedProto
import com.solveren.contracts.android.events.app.nx1.NX1EnumsProto
import com.solveren.eventing.EventingRepo
import com.solveren.eventing.events.CurriculumArticleShownEvent
import com.solveren.home.HomeEvents
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.nx1.DailyToolsInteractionPreferencesImpl.Companion.PREF_KEY_TRACKED_TOOLS
import com.solveren.home.nx1.DailyToolsInteractionPreferencesImpl.Companion.PREF_KEY_TRACKED_TOOLS_AVAILABLE
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.userTools.ToolType
import com.solveren.userTools.toToolProto
import java.time.LocalDate
import javax.inject.Inject

class HomeToolItemAnalytics @Inject constructor(
  private val clock: Clock,
  private val parameters: Parameters,
  private val internalAnalyticsClient: InternalAnalyticsClient,
  private val dailyToolInteractions: DailyToolsInteractionPreferences,
  private val dailyArticleInteractions: DailyArticleInteractionPreferences,
  private val eventingRepo: EventingRepo,
  private val legacyMixpanelClient: MixpanelClient
) {
  /**
   * Returns without sending when the tool already holds today's date under key. Otherwise it
   * builds the event from the tool's proto form and then records the interaction, so a second call
   * on the same day sends nothing.
   */
  private fun trackDaily(
    toolType: ToolType,
    key: String,
    eventProducer: (NX1EnumsProto.Tool) -> AppEventProto.EventType<*>
  ) {
    if (dailyToolInteractions.hasInteracted(key, toolType)) {
      return
    }

    internalAnalyticsClient.track(eventProducer(toolType.toToolProto()))
    dailyToolInteractions.setInteracted(key, toolType)
  }

  /**
   * Deduplication here is by article content id alone, and the event date is read from the system
   * clock at call time rather than from the injected clock.
   */
  private fun trackItemDisplayedIfNotTrackedAlready(itemId: String, metadata: String, isExtraCredit: Boolean){
    if (dailyArticleInteractions.hasInteracted(itemId)) {
      return
    }
    val today = LocalDate.now()

    eventingRepo.enqueue(event = CurriculumArticleShownEvent(today, metadata, isExtraCredit))

    dailyArticleInteractions.setInteracted(itemId)
  }

  fun onHomeItemRendered(forDate: LocalDate, item: HomeItem) {
    // Only today's render is tracked: if forDate is yesterday, or NX1 is off, the method returns
    // before any event is sent.
    if (!parameters.isNx1Enabled() || forDate != clock.date) {
      return
    }

    // Articles and lesson cards count as the Lessons tool. A tracker with no mapped tool gives
    // null, which skips the tool event but still reaches the article step. Any other item type
    // returns at once.
    val toolTypeOrNull = when (item) {
      is HomeItemViewState.Article,
      is HomeItemViewState.LessonsCard -> ToolType.Lessons

      is HomeItemViewState.Tracker -> item.toToolTypeOrNull()

      else -> return
    }

    if (toolTypeOrNull != null) {
      // Only trackers carry features; articles and lesson cards send an empty feature list.
      when (item) {
        is HomeItemViewState.Tracker -> {
          trackDaily(toolTypeOrNull, PREF_KEY_TRACKED_TOOLS) { tool ->
            AppEventProto.EventType.HomeScreenTodaysProgressCardsViewed(
              HomeScreenTodaysProgressCardsViewedProto(
                tool = tool,
                toolFeatures = item.features
              )
            )
          }
        }

        else -> {
          trackDaily(toolTypeOrNull, PREF_KEY_TRACKED_TOOLS) { tool ->
            AppEventProto.EventType.HomeScreenTodaysProgressCardsViewed(
              HomeScreenTodaysProgressCardsViewedProto(
                tool = tool,
                toolFeatures = listOf()
              )
            )
          }
        }
      }
    }

    when (item) {
      is HomeItemViewState.Article -> {
        // Articles without displayed metadata send no shown event and are not marked as shown.
        if(item.itemDisplayedMetadata != null) {
          trackItemDisplayedIfNotTrackedAlready(itemId = item.article.contentId.value, metadata = item.itemDisplayedMetadata, isExtraCredit = item.article.isExtraCredit)
        }
      }
      else -> Unit
    }
  }

  /**
   * Unlike rendering, taps are neither gated on NX1 nor deduplicated. An Article maps to null
   * here, so tapping one sends only the legacy event.
   */
  fun onHomeItemTapped(item: HomeItem) {
    val toolTypeOrNull = when (item) {
      is HomeItemViewState.LessonsCard -> ToolType.Lessons
      is HomeItemViewState.Tracker -> item.toToolTypeOrNull()
      else -> null
    }

    if (item is HomeItemViewState.LessonsCard || item is HomeItemViewState.Article ){
      // only backward compatible tracking done here
      legacyMixpanelClient.event(HomeEvents.TASK_OPENED.eventName).property("taskType", "ARTICLE").track()
    }

    if (toolTypeOrNull != null) {
      // Tool state and user attributes are non-null only for a default tracker showing a body
      // scan; every other tool sends nulls for both.
      val eventProto = HomeScreenTodaysProgressCardTappedProto(
        tool = toolTypeOrNull.toToolProto(),
        toolFeatures = (item as? HomeItemViewState.Tracker)?.features ?: listOf(),
        toolstate = item.analyticsToolState(),
        userattributes = item.analyticsUserAttributes()
      )

      internalAnalyticsClient.track(
        AppEventProto.EventType.HomeScreenTodaysProgressCardTapped(eventProto)
      )
    }
  }

  /**
   * Not gated on NX1 or date, and it uses its own key, so a tool already counted as viewed today
   * is still counted as available once. Articles produce no event here.
   */
  fun onHomeItemsLoaded(items: List<HomeItem>) {
    items.forEach { item ->
      val toolTypeOrNull = when (item) {
        is HomeItemViewState.LessonsCard -> ToolType.Lessons
        is HomeItemViewState.Tracker -> item.toToolTypeOrNull()
        else -> null
      }

      if (toolTypeOrNull != null) {
        trackDaily(toolTypeOrNull, PREF_KEY_TRACKED_TOOLS_AVAILABLE) { tool ->
          AppEventProto.EventType.HomeScreenTodaysProgressCardAvailable(
            HomeScreenTodaysProgressCardAvailableProto(tool = tool)
          )
        }
      }
    }
  }

  fun onHomeItemsRendered(forDate: LocalDate, items: List<HomeItem>) {
    items.forEach { item ->
      onHomeItemRendered(forDate, item)
    }
  }
}
