/*
 * Turns home-screen Events into analytics calls on six injected clients. The single effects method
 * switches on the action type and runs every call inside one fireAndForget block. The only state
 * it reads is the content's current date, for day-change events. Upsell ad clicks reach the same
 * three tracking calls whether they come from a shortcut navigation or a TrackAnalytics action.
 * Nutrition bar events turn budget bar states into protocol nutrient values through toNutrient.
 */
package com.solveren.ui.home

import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareButtonTappedBuilder
import com.solveren.analytics.helpers.sharing.SocialShareOptionTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.bodyscan.analytics.EngagementQuizAnalytics
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSourceProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarShownProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarSwitchedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarTappedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTasksRenderFailedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTrackMoreProgressButtonTappedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdClickedProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPAppUpsellAdClickedProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.solveren.curriculum.GenerationError
import com.solveren.home.AnalyticsState
import com.solveren.home.ChangeWeek
import com.solveren.home.CloseEngagementQuizPrompt
import com.solveren.home.ContentLoaded
import com.solveren.home.EnableMacroMonitoringWidgetShown
import com.solveren.home.EnabledMacroMonitoringButtonClicked
import com.solveren.home.Event
import com.solveren.home.Home
import com.solveren.home.HomeEvents
import com.solveren.home.MacroMonitoringWidgetShown
import com.solveren.home.MoveTaskOpened
import com.solveren.home.NavigationIntent
import com.solveren.home.NavigationRequested
import com.solveren.home.NewDateSelected
import com.solveren.home.Shortcut
import com.solveren.home.ShowEngagementQuizBottomSheet
import com.solveren.home.ShowEngagementQuizClicked
import com.solveren.home.State
import com.solveren.home.TrackAnalytics
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.macros.MacrosAnalytics
import com.solveren.macros.budgetbar.BudgetBarsState
import com.solveren.macros.model.Macro
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.analytics.recommendedVideoTapped
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.upsell.ads.analytics.UpsellAdIterableEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own, so the one singleton instance can serve every effects call.
 */
@Singleton
class HomeAnalyticsReducer @Inject constructor(
  private val macrosAnalytics: MacrosAnalytics,
  private val engagementQuizAnalytics: EngagementQuizAnalytics,
  private val internalAnalyticsClient: InternalAnalyticsClient,
  private val legacyMixpanelClient: MixpanelClient,
  private val iterableAnalytics: IterableAnalytics,
  private val moveAnalytics: MoveAnalytics
) : Home.AnalyticsReducer {
  /**
   * Matches the action's runtime type, and for NavigationRequested and TrackAnalytics also the
   * nested intent or analytics state, to choose which client to call; unmatched actions and
   * unmatched shortcuts or intents fall to else and send nothing.
   */
  override fun EffectBuilder<Event>.effects(state: State, action: Event) {
    // Every branch only calls analytics clients and yields no value that is used afterwards.
    fireAndForget {
      // The engagement quiz and macro branches forward directly; the rest build protocol events or
      // read fields from the action first.
      when (action) {
        // Engagement quiz analytics
        is ShowEngagementQuizBottomSheet -> engagementQuizAnalytics.trackPromptDisplayed()
        is ShowEngagementQuizClicked -> engagementQuizAnalytics.trackPromptOpenQuiz()
        is CloseEngagementQuizPrompt -> engagementQuizAnalytics.trackPromptClose()

        // Macro monitoring analytics
        is EnabledMacroMonitoringButtonClicked -> macrosAnalytics.trackEnableMacrosButtonClicked()
        // Matched by equality rather than by type check, so this and the next branch apply to
        // single instances of these events.
        EnableMacroMonitoringWidgetShown -> macrosAnalytics.trackEnableMacrosShown()
        // Reports that the macro widget itself was shown, as distinct from the prompt to enable it
        // on the line above.
        MacroMonitoringWidgetShown -> macrosAnalytics.trackMacrosWidgetShown()

        is ContentLoaded -> internalAnalyticsClient.trackError(
          error = action.curriculum.error
        )

        is ChangeWeek -> legacyMixpanelClient.trackWeeklyNavigation(
          isPrevious = action.isPrevious
        )

        is NewDateSelected -> state.contentState?.forDate?.let { forDate ->
          legacyMixpanelClient.trackChangedDay(
            currentDate = forDate,
            newDate = action.selectedDate
          )
        }
        is NavigationRequested -> when (val navigateTo = action.navigateTo) {
          is NavigationIntent.ShortcutIntent -> when (val shortcut = navigateTo.shortcut) {
            is Shortcut.NoomTogether -> internalAnalyticsClient.track(
              AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                  "NoomTogetherNav"
                )
              )
            )
            is Shortcut.Chat -> internalAnalyticsClient.track(
              AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                  "ChatFeed",
                  ButtonTappedProto.ButtonContext.ScreenName("Today")
                )
              )
            )
            is Shortcut.FreemiumUpsellBuyflow -> {
              // The freemium upsell shortcut sends the same ad id to three sinks: the app event,
              // the measurement partner event and an Iterable event.
              internalAnalyticsClient.track(
                AppEventProto.EventType.AppUpsellAdClicked(
                  AppUpsellAdClickedProto(
                    shortcut.adId
                  )
                )
              )
              // Same ad id, wrapped as a mobile measurement partner event instead of an app event.
              internalAnalyticsClient.track(
                MMPEventProto.EventType.MmpAppUpsellAdClicked(
                  MMPAppUpsellAdClickedProto(
                    shortcut.adId
                  )
                )
              )
              // Sent after both internal events, through the separate Iterable client.
              iterableAnalytics.track(
                UpsellAdIterableEvent(
                  shortcut.adId
                )
              )
            }
            else -> Unit
          }
          is NavigationIntent.DoMore -> {
            // Carries no payload, so the event only records that the button was tapped.
            internalAnalyticsClient.track(
              AppEventProto.EventType.HomeScreenTrackMoreProgressButtonTapped(HomeScreenTrackMoreProgressButtonTappedProto())
            )
          }
          is NavigationIntent.RecommendedWorkout -> {
            // The source is fixed to MOVEMENT_TRACKER for every recommended workout opened from
            // home.
            moveAnalytics.recommendedVideoTapped(navigateTo.video, WorkoutVideoSourceProto.Value.MOVEMENT_TRACKER)
          }
          is NavigationIntent.FoodLogingBottomSheet -> internalAnalyticsClient.trackScreenViewed(
            FOOD_LOGGING_BOTTOM_SHEET
          )
          else -> Unit
        }

        is MoveTaskOpened -> legacyMixpanelClient.event(
          HomeEvents.TASK_OPENED.eventName
        ).property(
          "taskType",
          "Move"
        ).track()

        is TrackAnalytics -> when (val analyticsState = action.analyticsState) {
          is AnalyticsState.AppUpsellAdClicked -> {
            // Mirrors the FreemiumUpsellBuyflow shortcut branch, taking the ad id from the
            // analytics state instead of the shortcut.
            internalAnalyticsClient.track(
              AppEventProto.EventType.AppUpsellAdClicked(
                AppUpsellAdClickedProto(
                  analyticsState.adId
                )
              )
            )
            // Measurement partner copy of the click, keyed by the same ad id.
            internalAnalyticsClient.track(
              MMPEventProto.EventType.MmpAppUpsellAdClicked(
                MMPAppUpsellAdClickedProto(
                  analyticsState.adId
                )
              )
            )
            // Last of the three calls, so a failure in an earlier call would stop this one.
            iterableAnalytics.track(
              UpsellAdIterableEvent(
                analyticsState.adId
              )
            )
          }

          is AnalyticsState.NutritionHomeBarShown -> analyticsState.budgetState.forEach { budgetState ->
            val macroBudget = budgetState as? BudgetBarsState.NutritionalBudgetsState.BudgetState.Macro
            // Progress and target are only reported for the protein bar
            val consumptionTarget = macroBudget?.macroBudget?.takeIf { it.macro == Macro.Protein }
            // Sends one event per bar in the list, so a list of four bars yields four events.
            // Non-protein bars send null progress and target. For protein, the gram values drop
            // their fraction, so 42.7 g consumed against a 120 g target sends 42 and 120.
            internalAnalyticsClient.track(
              AppEventProto.EventType.NutritionHomeBarShown(
                NutritionHomeBarShownProto(
                  budgetState.toNutrient(),
                  consumptionTarget?.run { consumption.get(Mass.Grams).toLong().toInt() },
                  consumptionTarget?.run { target.get(Mass.Grams).toLong().toInt() }
                )
              )
            )
          }

          is AnalyticsState.NutritionHomeBarTapped -> internalAnalyticsClient.track(
            AppEventProto.EventType.NutritionHomeBarTapped(
              NutritionHomeBarTappedProto(
                analyticsState.budgetState.toNutrient()
              )
            )
          )

          is AnalyticsState.NutritionHomeBarSwitched -> internalAnalyticsClient.track(
            AppEventProto.EventType.NutritionHomeBarSwitched(
              NutritionHomeBarSwitchedProto(
                analyticsState.budgetState.toNutrient()
              )
            )
          )

          is AnalyticsState.ShareBodyScanTapped -> internalAnalyticsClient.track(
            SocialShareButtonTappedBuilder(SharingSurface.BodyScanHome).build()
          )

          is AnalyticsState.ShareBodyScanCompleted -> internalAnalyticsClient.track(
            SocialShareOptionTappedBuilder(
              SharingSurface.BodyScanHome,
              analyticsState.channel,
              analyticsState.success
            ).build()
          )
        }
        else -> Unit
      }
    }
  }

  /**
   * Called for every ContentLoaded, but sends nothing when the curriculum has no error.
   */
  private fun InternalAnalyticsClient.trackError(error: GenerationError?) {
    // A null error means the content loaded normally, so no failure event is sent.
    if (error != null) {
      // Only FATAL gets the fatal label; every other GenerationError value is reported as "Not
      // fatal".
      val errorDescription = if (error == GenerationError.FATAL) "Fatal error" else "Not fatal"
      // The first field is always empty here, and only the description varies.
      track(
        AppEventProto.EventType.HomeScreenTasksRenderFailed(
          HomeScreenTasksRenderFailedProto("", errorDescription)
        )
      )
    }
  }
}
