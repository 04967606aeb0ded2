/*
 * Routes each home-screen interstitial to the component that shows it and hands back a Single
 * describing that work. The single render method is a type switch over Interstitial. Most cases
 * wrap a suspending renderer call in rxSingle on the Main dispatcher, and a few renderers already
 * return a Single-typed result that is passed back unchanged. Some cases launch an Activity
 * directly, and some return null. The rxSingle and fromCallable branches do nothing until the
 * caller subscribes, so the caller decides when the interstitial actually appears. The renderers
 * are held as constructor fields and reused on every call.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import android.view.View

import com.solveren.home.CapabilityUnlocked
import com.solveren.home.Ccsat
import com.solveren.home.ConfigurableInterstitial
import com.solveren.home.Csat
import com.solveren.home.CurriculumChange
import com.solveren.home.Day1Fork
import com.solveren.home.FamilyPlanInterstitial
import com.solveren.home.HealthConnectPermissionsPrompt
import com.solveren.home.InAppMessage
import com.solveren.home.KickstartCompleted
import com.solveren.home.Kudo
import com.solveren.home.ModuleSwitch
import com.solveren.home.MoveDailyProgress
import com.solveren.home.MoveGoalFinished
import com.solveren.home.Noomcoin
import com.solveren.home.NotificationPermissionPrompt
import com.solveren.home.OnboardingNoomcoinBoost
import com.solveren.home.OnboardingNoomcoinTooltip
import com.solveren.home.OnboardingWelcome
import com.solveren.home.OpenArticle
import com.solveren.home.OpenToolbeltTooltip
import com.solveren.home.PulseSurveySos
import com.solveren.home.ReadingStreak
import com.solveren.home.ReceivedHighFives
import com.solveren.home.ReviewRequestInterstitial
import com.solveren.home.SystemPedometerIntroPermission
import com.solveren.home.SystemPedometerUnavailable
import com.solveren.home.ToolUnlocked
import com.solveren.home.TreatDayEarned
import com.solveren.home.TreatDayNoomcoinEarned
import com.solveren.home.TreatDayRetroactive
import com.solveren.home.TreatDayUnlocked
import com.solveren.home.TreatDayUpcoming
import com.solveren.home.TreatDayWelcomeBack
import com.solveren.home.UpgradePending
import com.solveren.home.UpsellHint
import com.solveren.home.WaterLoggingIntroduction
import com.solveren.home.WeeklyInsights
import com.solveren.home.WeeklyMoveGoalReached
import com.solveren.home.WeighInReminderOptIn
import com.solveren.home.configurableui.ConfigurableInterstitialRenderer
import com.solveren.home.day1fork.Day1ForkInterstitialRenderer
import com.solveren.home.kickstart.KickstartCompletedRenderer
import com.solveren.home.kudos.ReceivedKudosRenderer
import com.solveren.home.moduleswitch.ModuleSwitchInterstitialRenderer
import com.solveren.home.move.MoveDailyProgressInterstitialRenderer
import com.solveren.home.move.MoveGoalFinishedInterstitialRenderer
import com.solveren.home.move.WeeklyMoveGoalReachedInterstitialRenderer
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRenderer
import com.solveren.home.nx1.NoomcoinBoostInterstitialRenderer
import com.solveren.home.nx1.ToolUnlockedInterstitialRenderer
import com.solveren.home.weeklyinsights.WeeklyInsightsInterstitialRenderer
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.LegacyInterstitialRenderService
import com.solveren.nx1onboarding.welcome.OnboardingWelcomeActivity
import com.solveren.pulse.sosinterstitial.PulseSurveySosInterstitialRenderer
import com.solveren.rewards.celebrations.modal.GamificationCelebrationActivity
import com.solveren.rewards.repo.interstitial.GamificationCelebrationInterstitial
import com.solveren.treatday.welcomeback.TreatDayWelcomeBackActivity
import com.solveren.ui.home.interstitial.treatday.TreatDayEarnedRenderer
import com.solveren.ui.home.interstitial.treatday.TreatDayNoomcoinEarnedRenderer
import com.solveren.ui.home.interstitial.treatday.TreatDayRetroactiveRenderer
import com.solveren.ui.home.interstitial.treatday.TreatDayUnlockedRenderer
import com.solveren.ui.home.interstitial.treatday.TreatDayUpcomingRenderer
import com.solveren.weighinreminders.WeighInReminderOptInInterstitialRenderer
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptActivity

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.rx2.rxSingle

/**
 * Each constructor parameter is used by exactly one branch of render. Supporting a new
 * interstitial type therefore takes a new renderer here and a matching branch below.
 */
class LegacyInterstitialRenderServiceImpl @Inject internal constructor(
  private val csatRenderer: CsatRenderer,
  private val ccsatRenderer: CcsatRenderer,
  private val reviewRequestRenderer: ReviewRequestRenderer,
  private val pedometerUnavailableRenderer: PedometerUnavailableRenderer,
  private val pedometerPermissionRenderer: SystemPedometerPermissionRenderer,
  private val readingStreakRenderer: ReadingStreakRenderer,
  private val upgradePendingRenderer: UpgradePendingRenderer,
  private val waterLoggingIntroductionRenderer: WaterLoggingIntroductionRenderer,
  private val noomcoinRenderer: NoomcoinRenderer,
  private val treatDayUnlockedRenderer: TreatDayUnlockedRenderer,
  private val treatDayNoomcoinRenderer: TreatDayNoomcoinEarnedRenderer,
  private val treatDayEarnedRenderer: TreatDayEarnedRenderer,
  private val treatDayRetroactiveRenderer: TreatDayRetroactiveRenderer,
  private val treatDayUpcomingRenderer: TreatDayUpcomingRenderer,
  private val curriculumChangeRenderer: CurriculumChangeRenderer,
  private val inAppMessageModalRenderer: InAppMessageModalRenderer,
  private val familyPlanInterstitialRenderer: FamilyPlanInterstitialRenderer,
  private val highFivesInterstitialRenderer: ReceivedHighFivesRenderer,
  private val day1ForkInterstitialRenderer: Day1ForkInterstitialRenderer,
  private val weeklyInsightsInterstitialRenderer: WeeklyInsightsInterstitialRenderer,
  private val weighInReminderOptInInterstitialRenderer: WeighInReminderOptInInterstitialRenderer,
  private val weeklyMoveGoalReachedInterstitialRenderer: WeeklyMoveGoalReachedInterstitialRenderer,
  private val moveGoalFinishedInterstitialRenderer: MoveGoalFinishedInterstitialRenderer,
  private val moveDailyProgressInterstitialRenderer: MoveDailyProgressInterstitialRenderer,
  private val pulseSurveySosInterstitialRenderer: PulseSurveySosInterstitialRenderer,
  private val capabilityUnlockedRenderer: CapabilityUnlockedInterstitialRenderer,
  private val toolUnlockedRenderer: ToolUnlockedInterstitialRenderer,
  private val noomcoinBoostRenderer: NoomcoinBoostInterstitialRenderer,
  private val kickstartCompletedRenderer: KickstartCompletedRenderer,
  private val configurableInterstitialRenderer: ConfigurableInterstitialRenderer,
  private val receivedKudosRenderer: ReceivedKudosRenderer,
  private val moduleSwitchInterstitialRenderer: ModuleSwitchInterstitialRenderer,
  private val autoOpenArticleHandler: AutoOpenArticleHandler,
) : LegacyInterstitialRenderService {

  // Returns null for types this service does not display and an already-completed Single for
  // unmatched types. For every other type it returns a Single that performs the display. Only the
  // MoveDailyProgress branch uses interstitialContainerView; every other branch works from context
  // alone or context plus the interstitial.
  override fun render(
    context: Context,
    interstitialContainerView: View,
    interstitial: Interstitial
  ): Single<Unit>? {
    // Branches are tested top to bottom and the first match wins. An is check matches any instance
    // of that type, while a bare name is compared with ==, so those entries match only a value
    // equal to that name.
    return when (interstitial) {
      is Csat -> csatRenderer.render(context)
      is Ccsat -> ccsatRenderer.render(context, interstitial)
      is ReviewRequestInterstitial -> reviewRequestRenderer.render(context, interstitial)
      // Like the Csat, Ccsat, review request and water logging branches, this calls a renderer
      // whose result is already Single-typed, so it is returned as is rather than wrapped in
      // rxSingle.
      SystemPedometerUnavailable -> pedometerUnavailableRenderer.render(context)
      SystemPedometerIntroPermission -> pedometerPermissionRenderer.render(context)
      UpgradePending -> upgradePendingRenderer.render(context)
      is ReadingStreak -> rxSingle(Main) { readingStreakRenderer.render(context, interstitial) }
      is WaterLoggingIntroduction -> waterLoggingIntroductionRenderer.render(context)
      is Noomcoin -> rxSingle(Main) { noomcoinRenderer.render(context, interstitial) }
      is TreatDayUnlocked -> rxSingle(Main) { treatDayUnlockedRenderer.render(context) }
      is TreatDayWelcomeBack -> Single.fromCallable {
        // fromCallable runs startActivity on whichever thread subscribes, unlike the rxSingle
        // branches, which are pinned to Main. The Single emits Unit as soon as the Activity is
        // requested, not when it closes.
        context.startActivity(TreatDayWelcomeBackActivity.intent(context))
      }
      is TreatDayNoomcoinEarned -> rxSingle(Main) { treatDayNoomcoinRenderer.render(context, interstitial) }
      is TreatDayEarned -> rxSingle(Main) { treatDayEarnedRenderer.render(context, interstitial) }
      // The retroactive and upcoming treat-day entries are matched by value, and their renderers
      // receive only the context.
      TreatDayRetroactive -> rxSingle(Main) { treatDayRetroactiveRenderer.render(context) }
      TreatDayUpcoming -> rxSingle(Main) { treatDayUpcomingRenderer.render(context) }
      is CurriculumChange -> rxSingle(Main) { curriculumChangeRenderer.render(context) }
      is InAppMessage -> rxSingle(Main) { inAppMessageModalRenderer.render(context, interstitial) }
      is FamilyPlanInterstitial -> rxSingle(Main) {
        // As in every rxSingle branch, the suspending render starts on the Main dispatcher at
        // subscription and the Single emits once it returns. An exception thrown inside it becomes
        // an error on the Single.
        familyPlanInterstitialRenderer.render(context, interstitial)
      }
      is UpsellHint -> null
      // Null tells the caller there is nothing to render for upsell hints or the toolbelt tooltip.
      // This differs from the completed Single that the else branch returns for unmatched types.
      OpenToolbeltTooltip -> null
      is Kudo -> rxSingle(Main) { receivedKudosRenderer.render(context, interstitial) }
      is ReceivedHighFives -> rxSingle(Main) {
        // ReceivedHighFives goes to highFivesInterstitialRenderer, which is separate from the
        // receivedKudosRenderer used by the Kudo branch.
        highFivesInterstitialRenderer.render(context, interstitial)
      }

      is OpenArticle -> rxSingle(Main) { autoOpenArticleHandler.handle(context, interstitial) }

      is Day1Fork -> rxSingle(Main) { day1ForkInterstitialRenderer.render(context, interstitial) }
      is WeeklyInsights -> rxSingle(Main) { weeklyInsightsInterstitialRenderer.render(context, interstitial) }
      is WeighInReminderOptIn -> rxSingle(Main) { weighInReminderOptInInterstitialRenderer.render(context) }

      is WeeklyMoveGoalReached -> rxSingle(Main) {
        // The weekly-goal and goal-finished move renderers both receive the interstitial along
        // with the context.
        weeklyMoveGoalReachedInterstitialRenderer.render(context, interstitial)
      }
      is MoveGoalFinished -> rxSingle(Main) {
        moveGoalFinishedInterstitialRenderer.render(context, interstitial)
      }
      is MoveDailyProgress -> rxSingle(Main) {
        // This passes interstitialContainerView instead of context. Because the call is deferred
        // until subscription, the view given to render must still be usable when this Single is
        // subscribed.
        moveDailyProgressInterstitialRenderer.render(interstitialContainerView, interstitial)
      }
      // PulseSurveySos is compared by value, and its renderer needs only the context.
      PulseSurveySos -> rxSingle(Main) {
        pulseSurveySosInterstitialRenderer.render(context)
      }
      is CapabilityUnlocked -> rxSingle(Main) {
        // The capability-unlock and tool-unlock branches both forward the interstitial to their
        // renderers.
        capabilityUnlockedRenderer.render(context, interstitial)
      }

      is ToolUnlocked -> rxSingle(Main) {
        toolUnlockedRenderer.render(context, interstitial)
      }
      is KickstartCompleted -> rxSingle(Main) {
        // The kickstart-completed renderer receives only the context, not the interstitial.
        kickstartCompletedRenderer.render(context)
      }
      // Like the treat-day welcome-back branch, this launches an Activity through fromCallable on
      // the subscribing thread rather than on Main.
      OnboardingWelcome -> Single.fromCallable {
        context.startActivity(OnboardingWelcomeActivity.intent(context))
      }
      OnboardingNoomcoinBoost -> rxSingle(Main) {
        // The noomcoin-boost onboarding step is rendered here with context only, while the tooltip
        // step below gets no rendering.
        noomcoinBoostRenderer.render(context)
      }

      // As with OpenToolbeltTooltip, null here means this service does not display the tooltip.
      OnboardingNoomcoinTooltip -> null

      is ConfigurableInterstitial -> rxSingle(Main) {
        // Configurable interstitials and module switches both pass the interstitial to their
        // renderers inside rxSingle on Main.
        configurableInterstitialRenderer.render(context, interstitial)
      }
      is ModuleSwitch -> rxSingle(Main) {
        moduleSwitchInterstitialRenderer.render(context, interstitial)
      }
      is GamificationCelebrationInterstitial.Modal -> rxSingle(Main) {
        // Only the Modal subtype of GamificationCelebrationInterstitial matches here; any other
        // subtype falls through to the else branch and completes without showing anything. The
        // launch runs inside rxSingle, so it happens on Main, and the interstitial is used to
        // build the intent.
        context.startActivity(GamificationCelebrationActivity.intent(context, interstitial))
      }
      is HealthConnectPermissionsPrompt -> rxSingle(Main) {
        // The Health Connect prompt is also launched inside rxSingle on Main, and its intent is
        // built from the context alone.
        context.startActivity(HealthConnectPermissionsPromptActivity.intent(context))
      }
      is NotificationPermissionPrompt -> null

      else -> Single.just(Unit)
    }
  }
}
