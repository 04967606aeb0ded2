/*
 * Builds the ordered list of side navigation drawer entries from a NavBarConfig and a set of
 * runtime flags. drawerItems is the entry point. For each NavBarItem subtype it looks for a
 * matching entry in config.items and, when one is found, calls a private factory that wraps a
 * target intent, a fragment class or a custom click handler in a drawer item with its name, icon,
 * text color, badge and optional analytics event. Items are grouped into sections through
 * addSectionItems, which adds a section title only when the section holds more than one item. Some
 * factories override onClick to track events, show a soft-block dialog or start background
 * coroutines before opening a screen. A few analytics events are sent while the list is being
 * built rather than when an item is tapped.
 */
package com.solveren.wlc.ui.drawer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.android.data.WebViewTitle
import com.solveren.android.refer.ReferActivity
import com.solveren.android.refer.ReferFragment
import com.solveren.commitments.ui.list.MyCommitmentsActivity
import com.solveren.commitments.ui.list.MyCommitmentsFragment
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenCourseProgressStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMealLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenWeightLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.MonitoringSharedEnumsProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.contracts.android.events.app.premium.PremiumUpgradeButtonTappedProto
import com.solveren.contracts.android.events.app.premium.PremiumUpgradeCardViewedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconHiddenProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconShownProto
import com.solveren.contracts.android.events.app.upsells.UpsellEnumsProto
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.featureblocking.FeatureToBlock
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.featureblocking.getBlockedOrNull
import com.solveren.featureblocking.showSoftBlockDialog
import com.solveren.food.lookup.FoodLookupActivity
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.kickstart.offboarding.KickstartTransitionOutActivity
import com.solveren.mealplan.ui.MealPlanRoutingActivity
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity
import com.solveren.messaging.sendbird.hasSendbirdChat
import com.solveren.moodlogging.ui.graph.MoodGraphActivity
import com.solveren.moodlogging.ui.graph.MoodGraphFragment
import com.solveren.nx1onboarding.curriculum.CurriculumOnboardingActivity
import com.solveren.parameters.Parameters
import com.solveren.program.ReferralRepo
import com.solveren.program.config.ReferralConfig
import com.solveren.program.curriculum.CurriculumType
import com.solveren.program.navbar.NavBarConfig
import com.solveren.program.navbar.NavBarItem
import com.solveren.program.navbar.NavBarItemConfig
import com.solveren.programprogress.selectmodule.ModuleLibrary
import com.solveren.programprogress.selectmodule.ModuleLibraryActivity
import com.solveren.programprogress.ui.ProgramProgressActivity
import com.solveren.programswitching.ui.switching.ProgramSwitchingFragment
import com.solveren.recipe.search.ui.RecipeSearchActivity
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.stresslogging.graph.StressGraphActivity
import com.solveren.stresslogging.graph.StressGraphFragment
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.supportchat.decagonEnabled
import com.solveren.supportchat.hasSupportChat
import com.solveren.together.friends.ui.NoomTogetherFriendsActivity
import com.solveren.toolbelt.domain.ToolbeltSource
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltFragment
import com.solveren.toolbelt.ui.coursepack.stories.ToolbeltStoriesActivity
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.noomTogether.NoomTogetherWebActivity
import com.solveren.ui.preferences.SettingsActivity
import com.solveren.ui.preferences.SettingsFragment
import com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity
import com.solveren.ui.reminders.RemindersActivity
import com.solveren.ui.upsell.UpsellActivity
import com.solveren.upsell.ads.menu.SideNavMenuSmallUpsellContent
import com.solveren.util.BuyflowUtil
import com.solveren.util.serviceLocator
import com.solveren.util.withParam
import com.solveren.wlc.ui.articles.SavedArticlesListActivity
import com.solveren.wlc.ui.articles.SavedArticlesListFragment
import com.solveren.wlc.ui.debug.DebugActivity
import com.solveren.wlc.ui.debug.DebugFragment
import com.solveren.wlc.ui.history.HistoryActivity
import com.solveren.wlc.ui.history.HistoryFragment
import com.solveren.wlc.ui.measurements.WeightGraphActivity
import com.solveren.wlc.ui.measurements.WeightGraphFragment
import com.solveren.wlc.ui.upsell.FreemiumUpsellNavDrawerIntentItem
import com.solveren.workoutplans.WorkoutPlanRoutingActivity
import com.welnovik.sdk.WelnovikActivity
import com.welnovik.sdk.WelnovikOfferFragment
import com.lorbebex.noom.help.HelpWebViewActivity
import com.lorbebex.noom.help.HelpWebViewFragment
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Builds a fragment-backed drawer entry for the diary history screen. The badge comes from the
 * config entry and there is no analytics event. The icon becomes null only when the resource id
 * equals -1; otherwise it wraps the drawable.
 */
private fun historyItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.History>,
): NavDrawerFragmentItem {
  val iconResId = com.solveren.home.ui.R.drawable.drawer_icon_history
  return NavDrawerFragmentItem(
    args = null,
    intent = HistoryActivity.intent(activity),
    fragmentClass = HistoryFragment::class.java,
    context = activity,
    launchTag = LaunchTag.HISTORY,
    name = StringValue.of(com.lorbebex.noom.R.string.home_tab_history_title),
    icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
    textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
    hasBadge = config.hasBadge,
    premiumBrandingShown = false,
    analyticsEvent = null,
  )
}

/**
 * Help entry used when the parameters enable neither support chat nor decagon. It opens the help
 * web view through a fragment item. Kotlin tells this overload apart from the next one by argument
 * count, so passing a SupportChatLauncher selects the other one.
 */
private fun helpItem(
  activity: Activity,
): NavDrawerFragmentItem {
  val intent = HelpWebViewActivity.intent(activity)
  val iconResId = com.solveren.home.ui.R.drawable.drawer_icon_help
  return NavDrawerFragmentItem(
    args = null,
    intent = intent,
    fragmentClass = HelpWebViewFragment::class.java,
    context = activity,
    launchTag = LaunchTag.HELP,
    name = StringValue.of(com.lorbebex.noom.R.string.home_menu_help),
    icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
    textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
    hasBadge = false,
    premiumBrandingShown = false,
    analyticsEvent = null,
  )
}

/**
 * Help entry used when support chat is available. Instead of opening a fixed screen, its onClick
 * tracks the tap and then calls supportChatLauncher.launchFromHelp in a coroutine, so the click
 * returns before the launch completes.
 */
private fun helpItem(
  activity: Activity,
  supportChatLauncher: SupportChatLauncher,
) = object : NavDrawerItem(
  context = activity,
  launchTag = LaunchTag.HELP,
  name = StringValue.of(com.lorbebex.noom.R.string.home_menu_help),
  icon = ImageValue.of(com.solveren.home.ui.R.drawable.drawer_icon_help),
  hasBadge = false,
  premiumBrandingShown = false,
  textColor = activity.getColor(com.solveren.android.R.color.nav_drawer_item_text_color),
) {
  // Holds the most recent launch so the next tap can cancel it. It starts as null, so the first
  // tap has nothing to cancel.
  private var job: Job? = null
  // Each help item gets its own scope on Dispatchers.IO, so launchFromHelp starts off the main
  // thread.
  private val scope = CoroutineScope(Dispatchers.IO)

  override fun onClick(
    activity: BaseFragmentActivity,
    internalAnalyticsClient: InternalAnalyticsClient,
    contentResId: Int,
  ) {
    // Tracks a LegacySideNavTapped event carrying the enum constant's name; for LaunchTag.HELP the
    // proto receives "HELP". When launchTag is null, nothing is tracked here.
    launchTag?.let {
      internalAnalyticsClient.track(AppEventProto.EventType.LegacySideNavTapped(LegacySideNavTappedProto(it.name)))
    }
    // The constructor above passes no analyticsEvent, so this tracks only whatever value the base
    // class supplies, and only when that value is non-null.
    analyticsEvent?.let {
      internalAnalyticsClient.track(it)
    }
    // Only the latest tap keeps a pending support chat launch.
    job?.cancel()
    // launch returns at once, so onClick finishes before launchFromHelp runs, and there is no
    // ordering against the analytics calls beyond their having already been issued.
    job = scope.launch {
      supportChatLauncher.launchFromHelp(activity)
    }
  }
}

/**
 * Home entry with the COACH launch tag. drawerItems adds it first, and only when neoNavEnabled is
 * false.
 */
private fun homeItem(activity: Activity): HomeNavDrawerFragmentItem {
  return HomeNavDrawerFragmentItem(
    activity,
    launchTag = LaunchTag.COACH,
    name = com.lorbebex.noom.R.string.home_tab_home_title,
    icon = com.solveren.home.ui.R.drawable.drawer_icon_home
  )
}

/**
 * Fragment-backed entry for the commitments list. The icon and string resources come from the
 * commitments module and the badge comes from the config entry.
 */
private fun commitmentsItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.MyCommitments>,
): NavDrawerFragmentItem {
  val iconResId = com.solveren.commitments.R.drawable.drawer_icon_commitments
  return NavDrawerFragmentItem(
    args = null,
    intent = MyCommitmentsActivity.intent(activity),
    fragmentClass = MyCommitmentsFragment::class.java,
    context = activity,
    launchTag = LaunchTag.MY_COMMITMENTS,
    name = StringValue.of(com.solveren.commitments.R.string.my_commitments_menu_title),
    icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
    textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
    hasBadge = config.hasBadge,
    premiumBrandingShown = false,
    analyticsEvent = null,
  )
}

/**
 * Settings entry. drawerItems adds it without checking config, so the My Stuff section always has
 * at least one item. If it is the only one, addSectionItems adds no title.
 */
private fun settingsItem(
  activity: Activity,
): NavDrawerFragmentItem {
  val iconResId = com.solveren.home.ui.R.drawable.drawer_icon_settings
  return NavDrawerFragmentItem(
    args = null,
    intent = SettingsActivity.intent(activity),
    fragmentClass = SettingsFragment::class.java,
    context = activity,
    launchTag = LaunchTag.SETTINGS,
    name = StringValue.of(com.lorbebex.noom.R.string.home_menu_settings),
    icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
    textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
    hasBadge = false,
    premiumBrandingShown = false,
    analyticsEvent = null,
  )
}

/**
 * Chooses the toolbelt destination from config.item.storiesSeen. When it is false, the stories
 * activity opens first; when it is true, the toolbelt fragment intent opens with
 * ToolbeltSource.NavDrawer. Both cases share the same tag, name, icon and badge.
 */
private fun coursepackToolbeltItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.CoursepackToolbelt>,
): NavDrawerIntentItem {
  val intent = if (config.item.storiesSeen) {
    CoursepackToolbeltFragment.intent(activity, ToolbeltSource.NavDrawer)
  } else {
    ToolbeltStoriesActivity.intent(activity)
  }
  return NavDrawerIntentItem(
    intent = intent,
    context = activity,
    launchTag = LaunchTag.COURSEPACK_TOOLBELT,
    name = com.solveren.toolbelt.R.string.toolbelt,
    icon = com.solveren.moodlogging.R.drawable.ic_toolbelt,
    hasBadge = config.hasBadge,
    textColor = com.solveren.android.R.color.black
  )
}

private fun courseProgressItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.CourseProgress>,
  isCurriculumOnboardingActive: Boolean,
): NavDrawerIntentItem {
  // Both branches build the same visible entry. They differ only in destination and tracking:
  // while curriculum onboarding is active, the tap opens CurriculumOnboardingActivity and tracks
  // no event; otherwise it opens ProgramProgressActivity and tracks
  // HomeScreenCourseProgressStarted with SIDE_MENU as the source.
  return when (isCurriculumOnboardingActive) {
    true -> NavDrawerIntentItem(
      intent = Intent(activity, CurriculumOnboardingActivity::class.java),
      context = activity,
      launchTag = LaunchTag.COURSE_PROGRESS,
      name = com.lorbebex.noom.R.string.home_menu_program_progress,
      icon = com.solveren.home.ui.R.drawable.icon_program_progress,
      textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
      hasBadge = config.hasBadge,
      premiumBrandingShown = false,
      analyticsEvent = null,
    )
    false -> NavDrawerIntentItem(
      intent = Intent(activity, ProgramProgressActivity::class.java),
      context = activity,
      launchTag = LaunchTag.COURSE_PROGRESS,
      name = com.lorbebex.noom.R.string.home_menu_program_progress,
      icon = com.solveren.home.ui.R.drawable.icon_program_progress,
      textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
      hasBadge = config.hasBadge,
      premiumBrandingShown = false,
      analyticsEvent = AppEventProto.EventType.HomeScreenCourseProgressStarted(
        HomeScreenCourseProgressStartedProto(
          source = MonitoringSharedEnumsProto.HomeScreenSource.SIDE_MENU,
        )
      )
    )
  }
}

/**
 * Returns the general NavDrawerItem type because the three referral mechanisms produce different
 * item classes: two anonymous items with their own onClick, and a fragment item.
 */
private fun referItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.Referral>,
  referralRepo: ReferralRepo,
): NavDrawerItem {
  // The referral mechanism decides the item type. Welnovik and Internal use custom click handlers,
  // while Legacy uses a plain fragment item.
  return when (val mechanism = config.item.mechanism) {
    is ReferralConfig.Mechanism.Welnovik ->
      welnovikReferDrawerItem(activity, mechanism, config.hasBadge, referralRepo)
    is ReferralConfig.Mechanism.Internal ->
      shareReferralDrawerItem(activity, mechanism, config.hasBadge, referralRepo)
    // Legacy is matched by equality rather than by an is check, so it is handled as a single
    // instance. It opens ReferActivity and ReferFragment in black text.
    ReferralConfig.Mechanism.Legacy -> {
      val iconResId = com.solveren.home.ui.R.drawable.drawer_icon_refer_black
      NavDrawerFragmentItem(
        args = null,
        intent = ReferActivity.intent(activity),
        fragmentClass = ReferFragment::class.java,
        context = activity,
        launchTag = LaunchTag.REFER,
        name = StringValue.of(com.lorbebex.noom.R.string.home_tab_refer_title),
        icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
        textColor = com.solveren.android.R.color.black,
        hasBadge = config.hasBadge,
        premiumBrandingShown = false,
        analyticsEvent = null,
      )
    }
  }
}

/**
 * Sends exactly one event per call: AppUpsellIconShown when shown is true, otherwise
 * AppUpsellIconHidden. Both carry -1 as the first argument and SIDE_MENU as the surface.
 * drawerItems calls it once each time the list is built.
 */
private fun trackAddOnsShown(client: InternalAnalyticsClient, shown: Boolean) {
  val event = if (shown) {
    AppEventProto.EventType.AppUpsellIconShown(
      AppUpsellIconShownProto(-1, UpsellEnumsProto.IconSurface.SIDE_MENU)
    )
  } else {
    AppEventProto.EventType.AppUpsellIconHidden(
      AppUpsellIconHiddenProto(-1, UpsellEnumsProto.IconSurface.SIDE_MENU)
    )
  }
  client.track(event)
}

/**
 * Opens the upsell screen at the configured URL with utm_medium=sidemenu added through withParam,
 * and passes daysSinceProgramStart along. It never shows a badge.
 */
private fun addOnsItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.AddOns>,
): NavDrawerItem {
  return NavDrawerIntentItem(
    intent = UpsellActivity.createIntent(
      activity,
      config.item.upsellConfig.url.withParam("utm_medium", "sidemenu").toString(),
      config.item.upsellConfig.daysSinceProgramStart
    ),
    context = activity,
    launchTag = LaunchTag.ADDONS_STORE,
    name = com.lorbebex.noom.R.string.home_menu_add_ons,
    icon = com.solveren.home.ui.R.drawable.ic_upsell,
    textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
    hasBadge = false,
  )
}

/**
 * Both variants open the same buyflow intent tagged "navDrawerUpsell". When a free trial is
 * available, the entry is a Lottie-animated item with the free-upgrade text and no static icon;
 * otherwise it is a plain item labelled as starting a course, with the upgrade icon.
 */
private fun upsellItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.Upsell>,
): NavDrawerItem = if (config.item.isFreeTrialAvailable) {
  LottieNavDrawerIntentItem(
    intent = BuyflowUtil.getBuyflowIntent(activity, "navDrawerUpsell"),
    lottie = com.lorbebex.noom.R.raw.buyflow_cta_animation,
    context = activity,
    launchTag = LaunchTag.GO_PRO,
    name = com.lorbebex.noom.R.string.cta_upgrade_free,
    textColor = com.solveren.android.R.color.apple,
    hasBadge = config.hasBadge,
  )
} else {
  NavDrawerIntentItem(
    intent = BuyflowUtil.getBuyflowIntent(activity, "navDrawerUpsell"),
    context = activity,
    launchTag = LaunchTag.GO_PRO,
    name = com.lorbebex.noom.R.string.home_menu_start_a_course,
    icon = com.solveren.coaching.R.drawable.drawer_icon_upgrade,
    textColor = com.solveren.android.common.R.color.apple,
    hasBadge = config.hasBadge,
  )
}

/**
 * Builds the web view intent once, when the list is built, from the configured URL. It passes
 * activity.baseContext as the context rather than the activity itself.
 */
private fun noomVibeItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.NoomVibe>,
  webViewActivityLauncher: WebViewActivityLauncher,
): NavDrawerItem {
  // The URL object is converted to a String here because createIntentFromUrl receives it as text.
  val intent = webViewActivityLauncher.createIntentFromUrl(
    activity.baseContext,
    url = config.item.url.toString(),
  )
  return NavDrawerIntentItem(
    intent = intent,
    context = activity,
    launchTag = LaunchTag.NOOM_VIBE,
    name = com.lorbebex.noom.R.string.home_menu_noom_vibe,
    icon = com.solveren.home.ui.R.drawable.ic_noom_vibe,
    textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
    hasBadge = false,
  )
}

/**
 * The intent comes from the service locator's muscle defense factory with source "sideMenu".
 * Premium branding follows the whole NavBarConfig rather than a per-item entry, which is why this
 * takes NavBarConfig.
 */
private fun muscleDefenseLibraryItem(
  activity: Activity,
  config: NavBarConfig,
): NavDrawerItem = NavDrawerIntentItem(
  intent = activity.serviceLocator()
    .muscleDefenseIntentFactory()
    .library(context = activity, source = "sideMenu"),
  context = activity,
  launchTag = LaunchTag.MUSCLE_DEFENSE,
  name = com.lorbebex.noom.R.string.home_tab_muscle_defense,
  icon = com.solveren.home.ui.R.drawable.drawer_icon_muscle_defense,
  textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
  hasBadge = false,
  premiumBrandingShown = config.premiumBrandingShown
)

/**
 * Same pattern as the muscle defense entry: a workout library intent from the service locator with
 * source "sideMenu" and no location, and premium branding taken from the whole config.
 */
private fun workoutLibraryItem(
  activity: Activity,
  config: NavBarConfig,
): NavDrawerItem = NavDrawerIntentItem(
  intent = activity.serviceLocator()
    .fitnessWorkoutsIntentFactory()
    .library(context = activity, source = "sideMenu", location = null),
  context = activity,
  launchTag = LaunchTag.NOOM_MOVE,
  name = com.lorbebex.noom.R.string.home_tab_noom_move,
  icon = com.solveren.home.ui.R.drawable.drawer_icon_noom_move,
  textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
  hasBadge = false,
  premiumBrandingShown = config.premiumBrandingShown
)

/**
 * Opens the workout plan routing screen and tracks HomeScreenTaskStarted with task type EXERCISE
 * and source SIDE_MENU. It reuses the movement drawable as its icon.
 */
private fun exercisePlanItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.ExercisePlan>,
  premiumBrandingShown: Boolean,
) = NavDrawerIntentItem(
  intent = WorkoutPlanRoutingActivity.intent(activity),
  context = activity,
  launchTag = LaunchTag.EXERCISE_PLAN,
  name = com.lorbebex.noom.R.string.home_tab_exercise_plan_title,
  icon = com.solveren.home.ui.R.drawable.drawer_icon_noom_move,
  textColor = com.solveren.android.R.color.black,
  hasBadge = config.hasBadge,
  premiumBrandingShown = premiumBrandingShown,
  analyticsEvent = AppEventProto.EventType.HomeScreenTaskStarted(
    HomeScreenTaskStartedProto(
      HomeScreenTaskStartedProto.TaskType.EXERCISE,
      MonitoringSharedEnumsProto.HomeScreenSource.SIDE_MENU,
    )
  )
)

/**
 * Fragment-backed entry for the saved articles list, with the badge from config and no analytics
 * event.
 */
private fun savedArticlesItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.SavedArticles>,
): NavDrawerFragmentItem {
  val iconResId = com.solveren.home.ui.R.drawable.drawer_icon_saved_lessons
  return NavDrawerFragmentItem(
    args = null,
    intent = SavedArticlesListActivity.intent(activity),
    fragmentClass = SavedArticlesListFragment::class.java,
    context = activity,
    launchTag = LaunchTag.SAVED_ARTICLES,
    name = StringValue.of(com.lorbebex.noom.R.string.home_tab_saved_articles_title),
    icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
    textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
    hasBadge = config.hasBadge,
    premiumBrandingShown = false,
    analyticsEvent = null,
  )
}

/**
 * Opens the module library with origin SideMenu, in black text, with the badge from config.
 */
private fun libraryItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.Library>,
): NavDrawerIntentItem {
  return NavDrawerIntentItem(
    intent = ModuleLibraryActivity.intent(context = activity, origin = ModuleLibrary.Origin.SideMenu),
    context = activity,
    launchTag = LaunchTag.LIBRARY,
    name = com.lorbebex.noom.R.string.home_tab_library_title,
    icon = com.solveren.home.ui.R.drawable.drawer_icon_library,
    textColor = com.solveren.android.R.color.black,
    hasBadge = config.hasBadge,
  )
}

/**
 * Opens meal plan routing, tracks HomeScreenMealLoggingStarted from SIDE_MENU, and takes premium
 * branding from the caller, which passes config.premiumBrandingShown.
 */
private fun mealPlanItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.MealPlan>,
  premiumBrandingShown: Boolean,
): NavDrawerIntentItem {
  return NavDrawerIntentItem(
    intent = MealPlanRoutingActivity.intent(activity),
    context = activity,
    launchTag = LaunchTag.MEAL_PLAN,
    name = com.lorbebex.noom.R.string.home_tab_meal_plan,
    icon = com.solveren.home.ui.R.drawable.drawer_icon_meal_plans,
    textColor = com.solveren.android.R.color.black,
    hasBadge = config.hasBadge,
    premiumBrandingShown = premiumBrandingShown,
    analyticsEvent = AppEventProto.EventType.HomeScreenMealLoggingStarted(
      HomeScreenMealLoggingStartedProto(MonitoringSharedEnumsProto.HomeScreenSource.SIDE_MENU)
    ),
  )
}

/**
 * Recipes go through softBlockIntentItem. When blockedFeature is null, a tap behaves like a plain
 * intent item; otherwise the soft-block dialog decides whether RecipeSearchActivity opens. The
 * ButtonTapped event names the button "Recipes" with screen "Home".
 */
private fun recipesItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.Recipes>,
  featureBlocker: FeatureBlocker,
  blockedFeature: SoftBlockedFeature?,
  mixpanelClient: MixpanelClient,
) = softBlockIntentItem(
  intent = RecipeSearchActivity.intent(activity, "navDrawer"),
  context = activity,
  launchTag = LaunchTag.RECIPES,
  nameResId = com.lorbebex.noom.R.string.home_tab_recipes_title,
  iconResId = com.solveren.home.ui.R.drawable.drawer_icon_recipes,
  hasBadge = config.hasBadge,
  premiumBrandingShown = false,
  softBlockedFeature = blockedFeature,
  featureBlocker = featureBlocker,
  mixpanelClient = mixpanelClient,
  analyticsEvent = AppEventProto.EventType.ButtonTapped(
    ButtonTappedProto(
      buttonName = "Recipes",
      buttonContext = ButtonTappedProto.ButtonContext.ScreenName(screenName = "Home")
    )
  ),
)

/**
 * A null url is turned into an empty string by orEmpty before it reaches the web intent, so the
 * intent is always built.
 */
private fun noomTogetherWeb(
  activity: Activity,
  url: String?,
) = NavDrawerIntentItem(
  intent = NoomTogetherWebActivity.getNoomTogetherWebIntent(activity, url.orEmpty()),
  context = activity,
  launchTag = LaunchTag.NOOM_TOGETHER,
  name = com.solveren.common.ui.R.string.noom_together_screen_title,
  icon = com.solveren.home.ui.R.drawable.icon_noom_together,
  textColor = com.solveren.android.R.color.black,
  hasBadge = false,
)

/**
 * Native version of the same community entry. It shares its tag, name and icon with the web
 * version, and drawerItems can add both when both configs are present.
 */
private fun noomTogetherNative(
  activity: Activity,
) = NavDrawerIntentItem(
  intent = NoomTogetherFriendsActivity.getIntent(activity),
  context = activity,
  launchTag = LaunchTag.NOOM_TOGETHER,
  name = com.solveren.common.ui.R.string.noom_together_screen_title,
  icon = com.solveren.home.ui.R.drawable.icon_noom_together,
  textColor = com.solveren.android.R.color.black,
  hasBadge = false,
)

/**
 * The upgrade page opens with the entry point carried by the config item. The tap is tracked as a
 * ButtonTapped "PremiumUpgrade" on screen "SideNav".
 */
private fun premiumUpgradeItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.PremiumUpgrade>,
) = NavDrawerIntentItem(
  intent = PremiumUpgradeWebActivity.intent(activity, config.item.entryPoint),
  context = activity,
  launchTag = LaunchTag.PREMIUM_UPGRADE,
  name = com.lorbebex.noom.R.string.home_tab_premium_title,
  icon = com.solveren.common.ui.R.drawable.premium_trophy,
  textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
  hasBadge = config.hasBadge,
  analyticsEvent = AppEventProto.EventType.ButtonTapped(
    ButtonTappedProto(
      buttonName = "PremiumUpgrade",
      buttonContext = ButtonTappedProto.ButtonContext.ScreenName(screenName = "SideNav"),
    )
  ),
)

/**
 * Debug entry. It is the only factory here that passes a null launchTag, and it uses the lagoon
 * text color. drawerItems adds it only when debugEnabled is true.
 */
private fun debugItem(activity: Activity): NavDrawerFragmentItem {
  val iconResId = com.solveren.home.ui.R.drawable.drawer_icon_debug
  return NavDrawerFragmentItem(
    args = null,
    intent = DebugActivity.intent(activity),
    fragmentClass = DebugFragment::class.java,
    context = activity,
    launchTag = null,
    name = StringValue.of(com.lorbebex.noom.R.string.home_menu_debug),
    icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
    textColor = com.solveren.android.R.color.lagoon,
    hasBadge = false,
    premiumBrandingShown = false,
    analyticsEvent = null,
  )
}

/**
 * Fragment-backed mood graph entry. The intent gets null as its second argument, and the tap
 * tracks HomeScreenTaskStarted with task type MOOD from SIDE_MENU.
 */
private fun moodGraphItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.MoodGraph>,
): NavDrawerFragmentItem {
  val iconResId = com.solveren.moodlogging.R.drawable.drawer_icon_mood_graph
  return NavDrawerFragmentItem(
    args = null,
    intent = MoodGraphActivity.intent(activity, null),
    fragmentClass = MoodGraphFragment::class.java,
    context = activity,
    launchTag = LaunchTag.MOOD_GRAPH,
    name = StringValue.of(com.solveren.moodlogging.R.string.home_tab_mood_logging_graph),
    icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
    textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
    premiumBrandingShown = false,
    hasBadge = config.hasBadge,
    analyticsEvent = AppEventProto.EventType.HomeScreenTaskStarted(
      HomeScreenTaskStartedProto(
        taskType = HomeScreenTaskStartedProto.TaskType.MOOD,
        source = MonitoringSharedEnumsProto.HomeScreenSource.SIDE_MENU
      )
    )
  )
}

/**
 * Opens RemindersActivity directly through an explicit Intent, with no analytics event and no
 * premium branding.
 */
private fun remindersItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.Reminders>,
) = NavDrawerIntentItem(
  intent = Intent(activity, RemindersActivity::class.java),
  context = activity,
  launchTag = LaunchTag.REMINDERS,
  name = com.lorbebex.noom.R.string.home_menu_reminders,
  icon = com.solveren.moodlogging.R.drawable.drawer_icon_mood_reminders,
  textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
  hasBadge = config.hasBadge,
  premiumBrandingShown = false,
  analyticsEvent = null,
)

/**
 * Same shape as the mood graph entry, but for stress. It reuses the mood graph icon and tracks
 * task type STRESS.
 */
private fun stressGraphItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.StressGraph>,
): NavDrawerFragmentItem {
  val iconResId = com.solveren.moodlogging.R.drawable.drawer_icon_mood_graph
  return NavDrawerFragmentItem(
    args = null,
    intent = StressGraphActivity.intent(activity, null),
    fragmentClass = StressGraphFragment::class.java,
    context = activity,
    launchTag = LaunchTag.STRESS_GRAPH,
    name = StringValue.of(com.solveren.stresslogging.R.string.home_tab_stress_logging_graph),
    icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
    textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
    premiumBrandingShown = false,
    hasBadge = config.hasBadge,
    analyticsEvent = AppEventProto.EventType.HomeScreenTaskStarted(
      HomeScreenTaskStartedProto(
        taskType = HomeScreenTaskStartedProto.TaskType.STRESS,
        source = MonitoringSharedEnumsProto.HomeScreenSource.SIDE_MENU
      )
    )
  )
}

/**
 * Opens food lookup with viaDeeplink set to false, in black text, with no badge.
 */
private fun foodLookupItem(
  activity: Activity,
) = NavDrawerIntentItem(
  intent = FoodLookupActivity.intent(activity, viaDeeplink = false),
  context = activity,
  launchTag = LaunchTag.FOOD_LOOKUP,
  name = com.lorbebex.noom.R.string.home_tab_food_lookup_title,
  icon = com.solveren.foodlogging.R.drawable.search_food_icon_black,
  textColor = com.solveren.android.R.color.black,
  hasBadge = false,
  premiumBrandingShown = false,
)

/**
 * Weight progress entry built through softBlockFragmentItem, with WeightGraphFragment as the
 * reified type argument. drawerItems passes the LogWeight soft block, if one exists, so a blocked
 * feature shows the dialog before the fragment item's normal click runs.
 */
private fun weightGraphItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.WeightGraph>,
  blockedFeature: SoftBlockedFeature?,
  featureBlocker: FeatureBlocker,
  mixpanelClient: MixpanelClient,
) = softBlockFragmentItem<WeightGraphFragment>(
  context = activity,
  intent = WeightGraphActivity.intent(activity),
  launchTag = LaunchTag.WEIGHT_GRAPH,
  nameResId = com.lorbebex.noom.R.string.home_tab_my_progress,
  iconResId = com.solveren.home.ui.R.drawable.drawer_icon_weight_graph,
  hasBadge = config.hasBadge,
  softBlockedFeature = blockedFeature,
  featureBlocker = featureBlocker,
  mixpanelClient = mixpanelClient,
  analyticsEvent = AppEventProto.EventType.HomeScreenWeightLoggingStarted(
    HomeScreenWeightLoggingStartedProto(MonitoringSharedEnumsProto.HomeScreenSource.SIDE_MENU)
  ),
)

/**
 * Opens the kickstart transition-out screen with isEarlyTransition set to true and tracks
 * KickstartSideMenuOptOutTapped on tap.
 */
private fun kickstartOptOutItem(
  activity: Activity,
) = NavDrawerIntentItem(
  intent = KickstartTransitionOutActivity.intent(context = activity, isEarlyTransition = true),
  context = activity,
  launchTag = LaunchTag.KICKSTART_OPT_OUT,
  name = com.solveren.kickstart.R.string.kickstart_opt_out,
  icon = com.solveren.kickstart.R.drawable.ic_kickstart_opt_out,
  textColor = com.solveren.android.R.color.black,
  hasBadge = false,
  analyticsEvent = AppEventProto.EventType.KickstartSideMenuOptOutTapped(KickstartSideMenuOptOutTappedProto()),
)

/**
 * Adds the items built by [itemsFactory]; the [sectionHeader] is only added when the section
 * has more than one item.
 */
private fun MutableList<BaseNavDrawerItem>.addSectionItems(
  sectionHeader: NavDrawerSectionTitle? = null,
  itemsFactory: MutableList<BaseNavDrawerItem>.() -> Unit,
) {
  // Runs the factory on a fresh list instead of on the receiver, so the size is known before
  // anything is added. For example, a section that yields only the settings entry has size 1 and
  // gets no title.
  val sectionItems = buildList<BaseNavDrawerItem>(itemsFactory)
  // Requires at least two items and a non-null header. The header defaults to null, so a call
  // without one never adds a title.
  if (sectionItems.size > 1 && sectionHeader != null) {
    add(sectionHeader)
  }
  // Items keep the order in which the factory added them, after the optional title.
  addAll(sectionItems)
}

/**
 * The unchecked-cast suppression covers the nullable generic casts after each find. Each find
 * predicate checks the item subtype first, so every cast lines up with the matching NavBarItem
 * type.
 */
@Suppress("UNCHECKED_CAST")
fun drawerItems(
  activity: Activity,
  config: NavBarConfig,
  referralRepo: ReferralRepo,
  featureBlocker: FeatureBlocker,
  softBlockedFeatures: Set<SoftBlockedFeature>,
  mixpanelClient: MixpanelClient,
  internalAnalyticsClient: InternalAnalyticsClient,
  iterableAnalytics: IterableAnalytics,
  parameters: Parameters,
  supportChatLauncher: SupportChatLauncher,
  isCurriculumOnboardingActive: Boolean,
  webViewActivityLauncher: WebViewActivityLauncher,
  neoNavEnabled: Boolean,
  debugEnabled: Boolean,
): List<BaseNavDrawerItem> {
  // Builds the My Stuff section in a fixed order: the order of these checks is the order on
  // screen. Each find returns the first config entry whose item matches, so a duplicate entry of
  // the same subtype is ignored.
  fun MutableList<BaseNavDrawerItem>.addMyStuffItems() {
    // Messaging needs both a Messages config entry and parameters.hasSendbirdChat(). If either is
    // missing, no messaging entry appears.
    val coach = config.items.find { it.item is NavBarItem.Messages } as NavBarItemConfig<NavBarItem.Messages>?
    if (coach != null && parameters.hasSendbirdChat()) add(messagingItem(activity, coach))

    // For the telehealth entries, the config is checked only for presence; its fields are not
    // passed to the factory.
    val telehealthLabs = config.items.find { it.item is NavBarItem.TelehealthLabs }
      as NavBarItemConfig<NavBarItem.TelehealthLabs>?
    if (telehealthLabs != null) add(telehealthLabsItem(activity, webViewActivityLauncher))

    val telehealthVisits = config.items.find { it.item is NavBarItem.TelehealthVisits }
      as NavBarItemConfig<NavBarItem.TelehealthVisits>?
    if (telehealthVisits != null) add(telehealthVisitsItem(activity, webViewActivityLauncher))

    // The weight graph gets the LogWeight soft block from softBlockedFeatures, or null when that
    // feature is not blocked.
    val weightGraph = config.items.find { it.item is NavBarItem.WeightGraph } as NavBarItemConfig<NavBarItem.WeightGraph>?
    if (weightGraph != null) add(
      weightGraphItem(
        activity = activity,
        config = weightGraph,
        blockedFeature = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.LogWeight),
        featureBlocker = featureBlocker,
        mixpanelClient = mixpanelClient,
      )
    )

    val moodGraph = config.items.find { it.item is NavBarItem.MoodGraph } as NavBarItemConfig<NavBarItem.MoodGraph>?
    if (moodGraph != null) add(moodGraphItem(activity, moodGraph))

    val stressGraph = config.items.find { it.item is NavBarItem.StressGraph } as NavBarItemConfig<NavBarItem.StressGraph>?
    if (stressGraph != null) add(stressGraphItem(activity, stressGraph))

    // The reminders entry is placed after the mood and stress graphs and before food lookup.
    val carouselReminders = config.items.find { it.item is NavBarItem.Reminders } as NavBarItemConfig<NavBarItem.Reminders>?
    if (carouselReminders != null) add(remindersItem(activity, carouselReminders))

    val foodLookup = config.items.find { it.item is NavBarItem.FoodLookup } as NavBarItemConfig<NavBarItem.FoodLookup>?
    if (foodLookup != null) add(foodLookupItem(activity))

    // Recipes take the Recipes soft block, looked up the same way as LogWeight above.
    val recipes = config.items.find { it.item is NavBarItem.Recipes } as NavBarItemConfig<NavBarItem.Recipes>?
    if (recipes != null) add(
      recipesItem(
        activity,
        recipes,
        featureBlocker,
        softBlockedFeatures.getBlockedOrNull(FeatureToBlock.Recipes),
        mixpanelClient
      )
    )

    // Meal plan and exercise plan both take premium branding from the top-level config.
    val mealPlan = config.items.find { it.item is NavBarItem.MealPlan } as NavBarItemConfig<NavBarItem.MealPlan>?
    if (mealPlan != null) add(mealPlanItem(activity, mealPlan, config.premiumBrandingShown))

    // These two lookups skip the cast because their factories read the whole NavBarConfig, not the
    // matched entry.
    val fitnessWorkoutLibrary = config.items.find { it.item is NavBarItem.NoomMove }
    if (fitnessWorkoutLibrary != null) add(workoutLibraryItem(activity, config))

    val muscleDefenseLibrary = config.items.find { it.item is NavBarItem.MuscleDefense }
    if (muscleDefenseLibrary != null) add(muscleDefenseLibraryItem(activity, config))

    val exercisePlan = config.items.find { it.item is NavBarItem.ExercisePlan } as NavBarItemConfig<NavBarItem.ExercisePlan>?
    if (exercisePlan != null) add(exercisePlanItem(activity, exercisePlan, config.premiumBrandingShown))

    val savedArticles = config.items.find { it.item is NavBarItem.SavedArticles } as NavBarItemConfig<NavBarItem.SavedArticles>?
    if (savedArticles != null) add(savedArticlesItem(activity, savedArticles))

    val library = config.items.find { it.item is NavBarItem.Library } as NavBarItemConfig<NavBarItem.Library>?
    if (library != null) add(libraryItem(activity, library))

    val upsell = config.items.find { it.item is NavBarItem.Upsell } as NavBarItemConfig<NavBarItem.Upsell>?
    if (upsell != null) add(upsellItem(activity, upsell))

    val diaryHistory = config.items.find { it.item is NavBarItem.History } as NavBarItemConfig<NavBarItem.History>?
    if (diaryHistory != null) add(historyItem(activity, diaryHistory))

    val commitments = config.items.find { it.item is NavBarItem.MyCommitments } as NavBarItemConfig<NavBarItem.MyCommitments>?
    if (commitments != null) add(commitmentsItem(activity, commitments))

    // Added on every build, between commitments and the toolbelt.
    add(settingsItem(activity))

    // The toolbelt and course progress entries come after settings, so they appear below it in the
    // My Stuff section.
    val coursepackToolbelt = config.items.find { it.item is NavBarItem.CoursepackToolbelt }
      as NavBarItemConfig<NavBarItem.CoursepackToolbelt>?
    if (coursepackToolbelt != null) add(coursepackToolbeltItem(activity, coursepackToolbelt))

    val courseProgress = config.items.find { it.item is NavBarItem.CourseProgress }
      as NavBarItemConfig<NavBarItem.CourseProgress>?
    if (courseProgress != null) add(
      courseProgressItem(
        activity,
        courseProgress,
        isCurriculumOnboardingActive,
      )
    )
  }

  // The top-level list is, in order: the optional home entry, the My Stuff section, the And More
  // section, the optional freemium ad, and the debug section.
  return buildList<BaseNavDrawerItem> {
    // With the new navigation enabled, the home entry is left out, and the list starts with the My
    // Stuff section (or its only item).
    if (!neoNavEnabled) add(homeItem(activity))

    // The title is created on every build but added only when My Stuff ends up with two or more
    // entries.
    addSectionItems(NavDrawerSectionTitle(activity, com.lorbebex.noom.R.string.home_my_stuff)) {
      addMyStuffItems()
    }

    // The And More title includes a divider. Like the other titles, it appears only when this
    // section has more than one item.
    addSectionItems(NavDrawerSectionTitle(activity, com.lorbebex.noom.R.string.home_and_more, includeDivider = true)) {
      val addOns = config.items.find { it.item is NavBarItem.AddOns } as NavBarItemConfig<NavBarItem.AddOns>?
      if (addOns != null) add(addOnsItem(activity, addOns))
      // Sent on every build, whether or not the add-ons entry exists, so each drawer build
      // produces exactly one shown or hidden event.
      trackAddOnsShown(internalAnalyticsClient, addOns != null)

      val noomVibe = config.items.find { it.item is NavBarItem.NoomVibe } as NavBarItemConfig<NavBarItem.NoomVibe>?
      if (noomVibe != null) add(noomVibeItem(activity, noomVibe, webViewActivityLauncher))

      // The native and web community entries are checked independently, so zero, one or both may
      // appear.
      val noomTogetherNativeConfig = config.items.find { it.item is NavBarItem.NoomTogetherNative }
      if (noomTogetherNativeConfig != null) add(noomTogetherNative(activity))

      val noomTogether = config.items.find { it.item is NavBarItem.NoomTogetherWeb }
        as NavBarItemConfig<NavBarItem.NoomTogetherWeb>?
      if (noomTogether != null) add(noomTogetherWeb(activity, noomTogether.item.url))

      val referral = config.items.find { it.item is NavBarItem.Referral } as NavBarItemConfig<NavBarItem.Referral>?
      if (referral != null) add(referItem(activity, referral, referralRepo))

      val premiumUpgrade = config.items.find { it.item is NavBarItem.PremiumUpgrade }
        as NavBarItemConfig<NavBarItem.PremiumUpgrade>?
      if (premiumUpgrade != null) {
        // The card-viewed event is tracked when the list is built, before the item is added, not
        // when the user taps it.
        internalAnalyticsClient.track(
          AppEventProto.EventType.PremiumUpgradeCardViewed(
            PremiumUpgradeCardViewedProto(PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint.SIDE_MENU)
          )
        )
        add(premiumUpgradeItem(activity, premiumUpgrade))
      }

      // Either flag is enough to switch to the support chat help entry. Only when both are false
      // does the plain help web view appear.
      val hasSupportChat = parameters.hasSupportChat || parameters.decagonEnabled
      if (!hasSupportChat) add(helpItem(activity))
      else add(helpItem(activity, supportChatLauncher))

      // The two program-switch entries are independent, so both can appear if the config lists
      // both.
      val toWeight = config.items.find { it.item is NavBarItem.SwitchToWeight }
        as NavBarItemConfig<NavBarItem.SwitchToWeight>?
      if (toWeight != null) add(switchToWeightItem(activity, toWeight))

      val toMood = config.items.find { it.item is NavBarItem.SwitchToMood }
        as NavBarItemConfig<NavBarItem.SwitchToMood>?
      if (toMood != null) add(switchToMoodItem(activity, toMood))

      val kickstartOptOut = config.items.find { it.item is NavBarItem.KickstartOptOut }
        as NavBarItemConfig<NavBarItem.KickstartOptOut>?
      if (kickstartOptOut != null) add(kickstartOptOutItem(activity))
    }

    // The freemium ad sits outside any section, after And More and before the debug section, so it
    // never receives a section title.
    val freemiumUpsellAdConfig = config.items.find { it.item is NavBarItem.FreemiumUpsellAd }
      as NavBarItemConfig<NavBarItem.FreemiumUpsellAd>?
    if (freemiumUpsellAdConfig != null) {
      val navBarItem = freemiumUpsellAdConfig.item
      // The ad's target URL comes from its content, and freemiumUpsellAd replaces a null target
      // URL with an empty string.
      add(
        freemiumUpsellAd(
          activity,
          navBarItem.adId,
          navBarItem.content,
          internalAnalyticsClient,
          iterableAnalytics,
          navBarItem.content.targetUrl
        )
      )
      // The ad-shown event is tracked with the ad id on every build that includes the ad, after
      // the item has been added.
      val trackEvent = AppEventProto.EventType.AppUpsellAdShown(AppUpsellAdShownProto(navBarItem.adId))
      internalAnalyticsClient.track(trackEvent)
    }

    // This section can hold at most one item, so addSectionItems never adds its title. When
    // debugEnabled is false, the section adds nothing at all.
    addSectionItems(NavDrawerSectionTitle(activity, com.lorbebex.noom.R.string.home_debug, includeDivider = true)) {
      if (debugEnabled) add(debugItem(activity))
    }
  }
}

/**
 * Wraps the ad in a FreemiumUpsellNavDrawerIntentItem with the FREEMIUM_UPSELL tag. A null
 * targetUrl becomes an empty string, and both analytics clients are handed to the item.
 */
private fun freemiumUpsellAd(
  activity: Activity,
  adId: String,
  content: SideNavMenuSmallUpsellContent,
  inernalAnalyticsClient: InternalAnalyticsClient,
  iterableAnalytics: IterableAnalytics,
  targetUrl: String?,
): FreemiumUpsellNavDrawerIntentItem {
  return FreemiumUpsellNavDrawerIntentItem(
    url = targetUrl.orEmpty(),
    content = content,
    activity = activity,
    internalAnalyticsClient = inernalAnalyticsClient,
    iterableAnalytics = iterableAnalytics,
    launchTag = LaunchTag.FREEMIUM_UPSELL,
    adId = adId,
  )
}

/**
 * Opens a modal card that hosts ProgramSwitchingFragment, with arguments for the HealthyWeight
 * structured curriculum.
 */
private fun switchToWeightItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.SwitchToWeight>,
) = NavDrawerIntentItem(
  intent = SimpleModalCardActivity.getIntentToStartActivity(
    activity,
    ProgramSwitchingFragment::class.java,
    ProgramSwitchingFragment.arguments(CurriculumType.Structured.HealthyWeight),
  ),
  context = activity,
  launchTag = LaunchTag.SWITCH_TO_WEIGHT,
  name = com.lorbebex.noom.R.string.home_tab_switch_to_weight,
  icon = com.lorbebex.noom.R.drawable.drawer_icon_switch_program,
  textColor = com.solveren.android.R.color.black,
  hasBadge = config.hasBadge,
)

/**
 * Same modal as the weight switch, but with arguments for the HealthyMind curriculum and its own
 * tag and name.
 */
private fun switchToMoodItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.SwitchToMood>,
) = NavDrawerIntentItem(
  intent = SimpleModalCardActivity.getIntentToStartActivity(
    activity,
    ProgramSwitchingFragment::class.java,
    ProgramSwitchingFragment.arguments(CurriculumType.Structured.HealthyMind),
  ),
  context = activity,
  launchTag = LaunchTag.SWITCH_TO_MOOD,
  name = com.lorbebex.noom.R.string.home_tab_switch_to_mood,
  icon = com.lorbebex.noom.R.drawable.drawer_icon_switch_program,
  textColor = com.solveren.android.R.color.black,
  hasBadge = config.hasBadge,
)

/**
 * Opens the channel list and tracks a ButtonTapped "ChatFeed" with screen "SideMenu". drawerItems
 * adds it only when Sendbird chat is enabled.
 */
private fun messagingItem(
  activity: Activity,
  config: NavBarItemConfig<NavBarItem.Messages>,
) = NavDrawerIntentItem(
  intent = NoomChannelListActivity.newIntent(context = activity),
  context = activity,
  launchTag = LaunchTag.COACH_MESSAGING,
  name = com.lorbebex.noom.R.string.home_menu_coaching,
  icon = com.solveren.home.ui.R.drawable.drawer_icon_messages,
  textColor = com.solveren.android.R.color.nav_drawer_item_text_color,
  hasBadge = config.hasBadge,
  analyticsEvent = AppEventProto.EventType.ButtonTapped(
    ButtonTappedProto(
      buttonName = "ChatFeed",
      buttonContext = ButtonTappedProto.ButtonContext.ScreenName(screenName = "SideMenu")
    )
  ),
)

/**
 * Anonymous item with no target intent of its own. Its onClick tracks the tap and builds the web
 * view intent only when it is clicked.
 */
private fun telehealthLabsItem(
  activity: Activity,
  webViewActivityLauncher: WebViewActivityLauncher,
) = object : NavDrawerItem(
  context = activity,
  launchTag = LaunchTag.LABS,
  name = StringValue.of(com.solveren.telehealth.R.string.home_menu_labs),
  icon = ImageValue.of(com.solveren.telehealth.R.drawable.drawer_icon_labs),
  hasBadge = false,
  premiumBrandingShown = false,
) {
  override fun onClick(
    activity: BaseFragmentActivity,
    internalAnalyticsClient: InternalAnalyticsClient,
    contentResId: Int,
  ) {
    // Tracks LegacySideNavTapped using the tag name. This onClick does not track any
    // analyticsEvent.
    launchTag?.let {
      val proto = LegacySideNavTappedProto(it.name)
      internalAnalyticsClient.track(AppEventProto.EventType.LegacySideNavTapped(proto))
    }

    // The intent is created with the activity that received the click, not the activity used to
    // build the list.
    val intent = webViewActivityLauncher.createIntentFromUrl(
      context = activity,
      url = "https://clinic.example/documents",
    )
    activity.startActivity(intent)
  }
}

/**
 * Same pattern as the labs entry, but for visits, and it also sets the drawer text color resolved
 * from the building activity.
 */
private fun telehealthVisitsItem(
  activity: Activity,
  webViewActivityLauncher: WebViewActivityLauncher,
) = object : NavDrawerItem(
  context = activity,
  launchTag = LaunchTag.VISITS,
  name = StringValue.of(com.solveren.telehealth.R.string.home_menu_visits),
  icon = ImageValue.of(com.solveren.telehealth.R.drawable.drawer_icon_visits),
  hasBadge = false,
  premiumBrandingShown = false,
  textColor = activity.getColor(com.solveren.android.R.color.nav_drawer_item_text_color),
) {
  override fun onClick(
    activity: BaseFragmentActivity,
    internalAnalyticsClient: InternalAnalyticsClient,
    contentResId: Int,
  ) {
    launchTag?.let {
      val proto = LegacySideNavTappedProto(it.name)
      internalAnalyticsClient.track(AppEventProto.EventType.LegacySideNavTapped(proto))
    }
    // As with labs, the intent is created per tap and started right away on the clicking activity.
    val intent = webViewActivityLauncher.createIntentFromUrl(
      context = activity,
      url = "https://clinic.example/visits/upcoming",
    )
    activity.startActivity(intent)
  }
}

/**
 * A version of [NavDrawerFragmentItem] that will run the soft block check for the specified
 * [softBlockedFeature] before starting the intent.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("Using fragments for NavDrawer items is deprecated, use activities instead")
private inline fun <reified T : Fragment> softBlockFragmentItem(
  context: Context,
  intent: Intent,
  launchTag: LaunchTag? = null,
  @StringRes nameResId: Int,
  @DrawableRes iconResId: Int,
  bundle: Bundle? = null,
  hasBadge: Boolean = false,
  premiumBrandingShown: Boolean = false,
  softBlockedFeature: SoftBlockedFeature?,
  featureBlocker: FeatureBlocker,
  mixpanelClient: MixpanelClient,
  analyticsEvent: AppEventProto.EventType<*>? = null,
): NavDrawerFragmentItem = object : NavDrawerFragmentItem(
  args = bundle,
  fragmentClass = T::class.java,
  intent = intent,
  context = context,
  launchTag = launchTag,
  name = StringValue.of(nameResId),
  icon = ImageValue.of(iconResId).takeIf { iconResId != -1 },
  hasBadge = hasBadge,
  premiumBrandingShown = premiumBrandingShown,
  analyticsEvent = analyticsEvent,
) {
  // Sends the click either straight to the fragment item's normal behavior or through the
  // soft-block dialog, depending on whether a blocked feature was supplied.
  override fun onClick(
    activity: BaseFragmentActivity,
    internalAnalyticsClient: InternalAnalyticsClient,
    contentResId: Int,
  ) {
    // With no blocked feature, the base click runs at once and no dialog is shown.
    if (softBlockedFeature == null) {
      super.onClick(activity, internalAnalyticsClient, contentResId)
      return
    }
    // The base click runs only from the dialog's explore-now callback. If the user dismisses the
    // dialog instead, the fragment never opens.
    softBlock(activity, softBlockedFeature, featureBlocker, mixpanelClient) {
      super.onClick(activity, internalAnalyticsClient, contentResId)
    }
  }
}

/**
 * A version of [NavDrawerIntentItem] that will run the soft block check for the specified
 * [softBlockedFeature] before starting the intent.
 */
private fun softBlockIntentItem(
  intent: Intent,
  context: Context,
  launchTag: LaunchTag? = null,
  @StringRes nameResId: Int,
  @DrawableRes iconResId: Int,
  @ColorRes colorResId: Int = com.solveren.android.R.color.nav_drawer_item_text_color,
  hasBadge: Boolean = false,
  premiumBrandingShown: Boolean = false,
  softBlockedFeature: SoftBlockedFeature?,
  featureBlocker: FeatureBlocker,
  mixpanelClient: MixpanelClient,
  analyticsEvent: AppEventProto.EventType<*>? = null,
): NavDrawerIntentItem = object : NavDrawerIntentItem(
  intent = intent,
  context = context,
  launchTag = launchTag,
  name = nameResId,
  icon = iconResId,
  textColor = colorResId,
  hasBadge = hasBadge,
  premiumBrandingShown = premiumBrandingShown,
  analyticsEvent = analyticsEvent,
) {
  // Same gating as the fragment version: a null soft block runs the base click directly, and a
  // blocked feature routes it through softBlock.
  override fun onClick(
    activity: BaseFragmentActivity,
    internalAnalyticsClient: InternalAnalyticsClient,
    contentResId: Int,
  ) {
    if (softBlockedFeature == null) {
      super.onClick(activity, internalAnalyticsClient, contentResId)
      return
    }
    // super.onClick is captured in the lambda and runs only if the dialog's explore-now path is
    // taken.
    softBlock(activity, softBlockedFeature, featureBlocker, mixpanelClient) {
      super.onClick(activity, internalAnalyticsClient, contentResId)
    }
  }
}

/**
 * Referral entry for the Internal mechanism. A tap tracks the event, starts referralsOpened in the
 * background and opens the share page at mechanism.url in a web view.
 */
private fun shareReferralDrawerItem(
  activity: Activity,
  mechanism: ReferralConfig.Mechanism.Internal,
  hasBadge: Boolean,
  referralRepo: ReferralRepo,
) = object : NavDrawerItem(
  context = activity,
  launchTag = LaunchTag.REFER,
  name = StringValue.of(com.lorbebex.noom.R.string.home_tab_refer_title),
  icon = ImageValue.of(com.solveren.home.ui.R.drawable.drawer_icon_refer_black),
  hasBadge = hasBadge
) {
  // A per-item IO scope, so the repository call runs off the main thread.
  private val scope = CoroutineScope(Dispatchers.IO)
  override fun onClick(
    activity: BaseFragmentActivity,
    internalAnalyticsClient: InternalAnalyticsClient,
    contentResId: Int,
  ) {
    launchTag?.let {
      internalAnalyticsClient.track(AppEventProto.EventType.LegacySideNavTapped(LegacySideNavTappedProto(it.name)))
    }
    analyticsEvent?.let {
      internalAnalyticsClient.track(it)
    }
    // The coroutine is not awaited, so the share page may open before referralsOpened has
    // finished.
    scope.launch {
      runReferralOnClick(referralRepo)
    }
    // The URL is read from the mechanism each time the item is clicked, not stored when the item
    // is built.
    showShareReferralPage(activity, mechanism.url.toString())
  }
}

/**
 * Referral entry for the Welnovik mechanism. It mirrors the Internal entry but opens
 * WelnovikActivity with the mechanism's offer code instead of a web page.
 */
private fun welnovikReferDrawerItem(
  activity: Activity,
  mechanism: ReferralConfig.Mechanism.Welnovik,
  hasBadge: Boolean,
  referralRepo: ReferralRepo
) = object : NavDrawerItem(
  context = activity,
  launchTag = LaunchTag.REFER,
  name = StringValue.of(com.lorbebex.noom.R.string.home_tab_refer_title),
  icon = ImageValue.of(com.solveren.home.ui.R.drawable.drawer_icon_refer_black),
  hasBadge = hasBadge
) {
  // The IO scope belongs to this item instance and is used only for the referral repository call.
  private val scope = CoroutineScope(Dispatchers.IO)

  override fun onClick(
    activity: BaseFragmentActivity,
    internalAnalyticsClient: InternalAnalyticsClient,
    contentResId: Int,
  ) {
    launchTag?.let {
      internalAnalyticsClient.track(AppEventProto.EventType.LegacySideNavTapped(LegacySideNavTappedProto(it.name)))
    }
    analyticsEvent?.let {
      internalAnalyticsClient.track(it)
    }
    // The Welnovik referral call runs in the background and is not awaited before the offer screen
    // starts.
    scope.launch {
      runWelnovikReferralOnClick(referralRepo)
    }
    // offerCode may be null; it is still put into the intent extras as given.
    showWelnovikOffer(activity, mechanism.offerCode)
  }
}

/**
 * Shows the soft-block dialog for one feature with two callbacks. Both mark the dialog as seen for
 * that feature, so featureBlocker records it whichever path the user takes.
 */
internal fun softBlock(
  activity: BaseFragmentActivity,
  softBlockedFeature: SoftBlockedFeature,
  featureBlocker: FeatureBlocker,
  mixpanelClient: MixpanelClient,
  onExploreNow: () -> Unit,
) {
  activity.showSoftBlockDialog(
    softBlockedFeature,
    {
      // The dismiss path marks the dialog as seen and then calls onBackPressed on the activity; it
      // does not run onExploreNow.
      featureBlocker.markDialogSeen(softBlockedFeature.feature)
      activity.onBackPressed()
    },
    {
      // The explore path marks the dialog as seen first and only then runs onExploreNow, which
      // here is the drawer item's normal click.
      featureBlocker.markDialogSeen(softBlockedFeature.feature)
      onExploreNow()
    },
    mixpanelClient,
  )
}

/**
 * WelnovikActivity receives the offer fragment's class name and the offer code as intent extras.
 */
private fun showWelnovikOffer(
  activity: Activity,
  offerCode: String?
) = Intent(activity, WelnovikActivity::class.java)
  .apply { putExtra("offer_fragment_class", WelnovikOfferFragment::class.java.name) }
  .apply { putExtra("offer_code", offerCode) }
  .let(activity::startActivity)

/**
 * Gets the web view launcher from the service locator instead of taking one as a parameter. It
 * builds the intent with WebViewTitle.None and true as the last argument, then starts it on the
 * same activity.
 */
private fun showShareReferralPage(
  activity: Activity,
  url: String,
) = activity
  .serviceLocator()
  .webViewActivityLauncher()
  .createIntentFromUrl(
    activity,
    url,
    WebViewTitle.None,
    true
  )
  .let(activity::startActivity)

/**
 * Opening the referral page counts as opening referrals, which clears the drawer item's badge.
 */
private suspend fun runReferralOnClick(referralRepo: ReferralRepo) = referralRepo.referralsOpened()

/**
 * The Welnovik offer is the referral page of that mechanism, so it clears the badge the same way.
 */
private suspend fun runWelnovikReferralOnClick(referralRepo: ReferralRepo) = referralRepo.referralsOpened()
