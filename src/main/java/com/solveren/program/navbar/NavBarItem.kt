/*
 * Defines the closed set of entries that a navigation bar can show. Plain entries are singleton
 * objects, and entries that need runtime data are data classes. Because the hierarchy is sealed, a
 * `when` over NavBarItem can list every case without an else branch.
 */
package com.solveren.program.navbar

import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint
import com.solveren.program.config.ReferralConfig
import com.solveren.program.config.UpsellConfig
import com.solveren.upsell.ads.menu.SideNavMenuSmallUpsellContent
import java.net.URI

sealed class NavBarItem {
  /**
   * Equality includes the nullable softBlockedFeature, so a blocked item and an unblocked one are
   * not equal.
   */
  data class WeightGraph(
    val softBlockedFeature: SoftBlockedFeature?,
  ) : NavBarItem()
  data object MoodGraph : NavBarItem()
  data object StressGraph : NavBarItem()
  data object VideoCoaching : NavBarItem()
  data object ExercisePlan : NavBarItem()
  data object NoomMove : NavBarItem()
  data object FoodLookup : NavBarItem()
  data object KickstartOptOut : NavBarItem()
  data object SavedArticles : NavBarItem()
  data object CourseProgress : NavBarItem()
  data class Recipes(
    val softBlockedFeature: SoftBlockedFeature?,
  ) : NavBarItem()
  data object Library : NavBarItem()
  /**
   * Two CoursepackToolbelt items that differ only in storiesSeen compare unequal.
   */
  data class CoursepackToolbelt(val storiesSeen: Boolean) : NavBarItem()
  data object SwitchToWeight : NavBarItem()
  data object SwitchToMood : NavBarItem()
  data object MealPlan : NavBarItem()
  data object MyCommitments : NavBarItem()
  data class AddOns(
    val upsellConfig: UpsellConfig,
  ) : NavBarItem()

  data class Referral(
    val mechanism: ReferralConfig.Mechanism,
  ) : NavBarItem()
  data object Messages : NavBarItem()
  data object Medication : NavBarItem()
  data object Reminders : NavBarItem()
  data object History : NavBarItem()

  /**
   * The url is kept as a raw String, whereas NoomVibe holds a parsed URI.
   */
  data class NoomTogetherWeb(
    val url: String,
  ) : NavBarItem()
  data object NoomTogetherNative : NavBarItem()

  data object MuscleDefense : NavBarItem()

  data class NoomVibe(
    val url: URI,
  ) : NavBarItem()

  object TelehealthVisits : NavBarItem()
  data object TelehealthLabs : NavBarItem()

  data class Upsell(
    val isFreeTrialAvailable: Boolean,
  ) : NavBarItem()

  data class PremiumUpgrade(
    val entryPoint: PremiumUpgradeEntryPoint.SideMenu,
  ) : NavBarItem()

  /**
   * Both adId and content take part in equality and hashCode.
   */
  data class FreemiumUpsellAd(
    val adId: String,
    val content: SideNavMenuSmallUpsellContent,
  ) : NavBarItem()
}
