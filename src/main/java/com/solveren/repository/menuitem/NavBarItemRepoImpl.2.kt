package com.solveren.repository.menuitem

import com.solveren.featureblocking.FeatureToBlock
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.featureblocking.getBlockedOrNull
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo
import com.solveren.home.noomTogether.NoomTogetherConfig
import com.solveren.mealplan.model.MealPlanStatus
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.neonav.nav.Tab
import com.solveren.premium.branding.PremiumBrandingRepo
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.isWeightProgramFlow
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.ProgramConfig
import com.solveren.program.config.ProgramType
import com.solveren.program.config.RemindersConfig
import com.solveren.program.config.TrackerLoggingConfig
import com.solveren.program.config.UpsellConfig
import com.solveren.program.config.getModern
import com.solveren.program.curriculum.CurriculumType
import com.solveren.program.navbar.NavBarItem
import com.solveren.toolbelt.CoursepackToolbeltRepo
import com.solveren.upsell.ads.UpsellAdData
import com.solveren.upsell.ads.menu.SideNavMenuSmallUpsellContent
import com.solveren.util.coroutines.combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.combine as flowCombine

/**
 * Hidden whenever the toolbelt flag is false, whatever storiesSeen holds. Nothing is emitted until
 * both sources have emitted at least once.
 */
private fun coursepackToolbeltConfiguration(
  coursepackToolbeltRepo: CoursepackToolbeltRepo,
): Flow<CoursepackToolbeltConfiguration> {
  return flowCombine(
      coursepackToolbeltRepo.showCoursepackToolbelt(),
      coursepackToolbeltRepo.storiesSeen()
  ) { showCoursepackToolbelt, storiesSeen ->
    if (showCoursepackToolbelt) {
      CoursepackToolbeltConfiguration.Shown(storiesSeen)
    } else {
      CoursepackToolbeltConfiguration.Hidden
    }
  }
}

/**
 * The list keeps insertion order, so moving any of these checks changes the order of the menu
 * items.
 */
private suspend fun menuItems(
  programConfig: ProgramConfig,
  trackersConfig: TrackerLoggingConfig?,
  readingConfig: ArticleReadingConfig?,
  remindersConfig: RemindersConfig?,
  isModuleSelectUnlocked: Boolean,
  premiumUpgradeItem: NavBarItem.PremiumUpgrade?,
  workoutState: PremiumWorkoutPlanState,
  addOnsConfig: UpsellConfig?,
  mealPlanStatus: MealPlanStatus,
  hasVideoCoaching: Boolean,
  softBlockedFeatures: Set<SoftBlockedFeature>,
  configuration: CoursepackToolbeltConfiguration,
  foodLookupEnabled: Boolean,
  showTelehealthLabsAndVisits: Boolean,
  isProgramProgressEnabled: Boolean,
  isKickstartEnabled: Boolean,
  moodToolState: MoodToolState?,
  stressToolState: StressToolState?,
  isCommitmentsEnabled: Boolean,
  isFitOnSideNavEnabled: Boolean,
  hasMuscleDefense: Boolean,
  neoNavTabs: List<Tab>,
  noomTogetherConfig: NoomTogetherConfig,
  recipesInSuccessKit: Boolean,
  mealPlanInSuccessKit: Boolean,
  neoNavProgressEnabled: Boolean,
  noomVibeConfig: NavBarItem.NoomVibe?,
  upsellAdData: UpsellAdData?,
) = buildList {
  premiumUpgradeItem?.let(::add)

  // Messages and the Upsell item below never appear together: Messages needs a non-Free program
  // and Upsell needs a Free one.
  if (programConfig.type !is ProgramType.Free) {
    add(NavBarItem.Messages)
  }

  if (isFitOnSideNavEnabled) {
    add(NavBarItem.NoomMove)

    // Nested so that MuscleDefense never appears without NoomMove.
    if (hasMuscleDefense) {
      add(NavBarItem.MuscleDefense)
    }
  }

  if (showTelehealthLabsAndVisits) {
    add(NavBarItem.TelehealthLabs)
    add(NavBarItem.TelehealthVisits)
  }

  if (hasVideoCoaching) {
    add(NavBarItem.VideoCoaching)
  }

  // Skipped when the bottom tabs already include a Progress tab.
  if (trackersConfig?.weight != null && neoNavTabs.none { it is Tab.Progress }) {
    add(
        NavBarItem.WeightGraph(
            blocked = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.LogWeight),
        ),
    )
  }

  // Either the tracker or an enabled mood tool is enough, and the item is still added only once.
  if (trackersConfig?.mood != null || moodToolState?.isEnabled() == true) {
    add(NavBarItem.MoodGraph)
  }

  if (stressToolState?.isEnabled() == true) {
    add(NavBarItem.StressGraph)
  }

  // Left out here when the success kit carries the meal plan. Recipes below follow the same rule.
  if (mealPlanStatus is MealPlanStatus.Active && !(mealPlanInSuccessKit)) {
    add(NavBarItem.MealPlan)
  }

  if (isCommitmentsEnabled) {
    add(NavBarItem.MyCommitments)
  }

  if (trackersConfig?.meal?.areRecipesEnabled == true && !recipesInSuccessKit) {
    add(
        NavBarItem.Recipes(
            blocked = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.Recipes),
        ),
    )
  }

  if (foodLookupEnabled) add(NavBarItem.FoodLookup)

  if (workoutState is PremiumWorkoutPlanState.Active) {
    add(NavBarItem.ExercisePlan)
  }

  if (trackersConfig?.medication?.isAdherencePlus() == true) {
    add(NavBarItem.Medication)
  }

  // History needs both meal and exercise tracking
  if (programConfig.historyConfig != null &&
      trackersConfig?.meal != null &&
      trackersConfig.exercise != null
  ) {
    add(NavBarItem.History)
  }
  addOnsConfig?.let { add(NavBarItem.AddOns(it)) }
  (programConfig.type as? ProgramType.Free)?.let { add(NavBarItem.Upsell(it.isFreeTrialAvailable)) }
  if (readingConfig?.savedArticlesLibrary != null) {
    add(NavBarItem.SavedArticles)
  }
  if (isModuleSelectUnlocked) {
    add(NavBarItem.Library)
  }
  if (configuration is CoursepackToolbeltConfiguration.Shown) {
    add(
        NavBarItem.CoursepackToolbelt(configuration.storiesSeen),
    )
  }
  // Skipped when neo-nav progress is enabled, even if program progress is on.
  if (isProgramProgressEnabled && !neoNavProgressEnabled) {
    add(NavBarItem.CourseProgress)
  }
  // Disabled adds nothing. Web carries its URL into the item.
  when (noomTogetherConfig) {
    is NoomTogetherConfig.Web -> add(NavBarItem.NoomTogetherWeb(noomTogetherConfig.url))
    NoomTogetherConfig.Native -> add(NavBarItem.NoomTogetherNative)
    NoomTogetherConfig.Disabled -> {}
  }
  programConfig.referral?.let { add(NavBarItem.Referral(it.mechanism)) }
  // A null config, a null modern list or an empty list all hide Reminders.
  if (remindersConfig?.getModern()?.isEmpty() == false) {
    add(NavBarItem.Reminders)
  }
  // Adds one switch item per matching target. Other curriculum types are ignored, and a repeated
  // target adds a repeated item.
  programConfig.eligibleProgramSwitchTargets.forEach {
    when (it) {
      CurriculumType.Structured.HealthyMind -> add(NavBarItem.SwitchToMood)
      CurriculumType.Structured.HealthyWeight -> add(NavBarItem.SwitchToWeight)
      else -> {}
    }
  }
  if (isKickstartEnabled) {
    add(NavBarItem.KickstartOptOut)
  }
  if (noomVibeConfig != null) {
    add(noomVibeConfig)
  }
  // Only small side-nav content qualifies. Any other content type, or a null ad, yields no ad
  // item.
  val upsellContent = upsellAdData?.content as? SideNavMenuSmallUpsellContent
  if (upsellAdData != null && upsellContent != null) {
    add(NavBarItem.FreemiumUpsellAd(upsellAdData.id, upsellContent))
  }
}

/**
 * mapLatest drops an unfinished mapping when a newer combined value arrives.
 */
private fun premiumConfiguration(
  brandingRepo: PremiumBrandingRepo,
  mealPlanRepo: MealPlanRepo,
  workoutPlansRepo: WorkoutPlansRepo,
) = combine(
    brandingRepo.premiumBrandingState(),
    mealPlanRepo.mealPlanStatus(),
    workoutPlansRepo.premiumWorkoutPlanState(),
).mapLatest { (premiumBrandingState, mealPlanStatus, workoutPlanState) ->
  PremiumConfiguration(premiumBrandingState, mealPlanStatus, workoutPlanState)
}

private fun programConfiguration(
  programConfigRepo: ProgramConfigRepo,
  programRepo: ProgramRepo,
) = combine(
    programConfigRepo.config(),
    programConfigRepo.trackersConfig,
    programConfigRepo.readingConfig,
    programConfigRepo.remindersConfig,
    programRepo.isWeightProgramFlow(),
).mapLatest { (programConfig, trackersConfig, readingConfig, remindersConfig, isWeightProgram) ->
  ProgramConfiguration(
      programConfig,
      trackersConfig,
      readingConfig,
      remindersConfig,
      isWeightProgram,
  )
}
