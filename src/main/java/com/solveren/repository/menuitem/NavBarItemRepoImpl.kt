/*
 * Builds the side navigation menu configuration as a reactive Flow that re-emits whenever any of
 * its many sources changes. navBarConfigFlow combines app status, program configuration and
 * premium branding, then hands each combined state to emitConfig. navBarConfig merges eleven
 * sources in three groups (premium and upsell, blocking and tools, toolbelt, features, nx1 and
 * rewards) and passes each merged state to NavBarConfigTransform. Both use flatMapLatest, so a
 * newer state cancels the transform still running for the previous one. menuItems turns the
 * resolved flags into the ordered list of NavBarItem entries, and the top-level helpers wrap
 * repository flows into small configuration holders.
 */
package com.solveren.repository.menuitem

import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.featureblocking.FeatureToBlock
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.featureblocking.getBlockedOrNull
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.home.noomTogether.NoomTogetherAvailabilityRepo
import com.solveren.home.noomTogether.NoomTogetherConfig
import com.solveren.kickstart.KickstartRepo
import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.mealplan.model.MealPlanStatus
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.neonav.nav.NeoNavConfigRepo
import com.solveren.neonav.nav.Tab
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.premium.branding.PremiumBrandingRepo
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.ReferralRepo
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.LiveCoachingConfig
import com.solveren.program.config.ProgramConfig
import com.solveren.program.config.ProgramType
import com.solveren.program.config.RemindersConfig
import com.solveren.program.config.TrackerLoggingConfig
import com.solveren.program.config.UpsellConfig
import com.solveren.program.config.modern
import com.solveren.program.curriculum.CurriculumType
import com.solveren.program.internal.FreemiumUserService
import com.solveren.program.isWeightProgramFlow
import com.solveren.program.navbar.NavBarConfig
import com.solveren.program.navbar.NavBarItem
import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.programprogress.ProgramProgressAvailabilityRepo
import com.solveren.rewards.repo.RewardsRepo
import com.solveren.service.upsell.UpsellService
import com.solveren.successkit.SuccessKitRepo
import com.solveren.successkit.successKitFeatureFlag
import com.solveren.successkit.model.SectionItem
import com.solveren.successkit.nav.ToolId
import com.solveren.system.Clock
import com.solveren.telehealth.TelehealthRepo
import com.solveren.toolbelt.CoursepackToolbeltRepo
import com.solveren.upsell.ads.UpsellAdData
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.upsell.ads.adForLocationFlow
import com.solveren.upsell.ads.menu.SideNavMenuSmallUpsellContent
import com.solveren.userCapabilities.UserCapabilitiesRepo
import com.solveren.userTools.UserToolsRepo
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StressDayTask
import com.solveren.util.coroutines.combine
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combine as flowCombine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

/**
 * Members marked internal are reachable from module-level code such as NavBarConfigTransform and
 * emitConfig, which receive this instance as an argument.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class NavBarItemRepoImpl @Inject constructor(
    private val clock: Clock,
    private val programConfigRepo: ProgramConfigRepo,
    private val programRepo: ProgramRepo,
    private val userAppStatusRepository: UserAppStatusRepository,
    private val referralRepo: ReferralRepo,
    internal val parameters: Parameters,
    private val premiumBrandingRepo: PremiumBrandingRepo,
    private val mealPlanRepo: MealPlanRepo,
    private val workoutPlansRepo: WorkoutPlansRepo,
    private val upsellService: UpsellService,
    private val featureBlocker: FeatureBlocker,
    private val coursepackToolbeltRepo: CoursepackToolbeltRepo,
    internal val maintenanceModeRepo: MaintenanceModeRepo,
    private val programProgressAvailabilityRepo: ProgramProgressAvailabilityRepo,
    private val userCapabilitiesRepo: UserCapabilitiesRepo,
    private val userToolsRepo: UserToolsRepo,
    private val dayTaskReader: DayTaskReader,
    private val kickstartRepo: KickstartRepo,
    internal val telehealthRepo: TelehealthRepo,
    internal val neoNavConfigRepo: NeoNavConfigRepo,
    private val successKitRepo: SuccessKitRepo,
    internal val noomTogetherAvailabilityRepo: NoomTogetherAvailabilityRepo,
    private val workoutFeatures : WorkoutLibraryFeatures,
    internal val freemiumUserService: FreemiumUserService,
    internal val noomVibeNavBarItemRepo: NoomVibeNavBarItemRepo,
    private val rewardsRepo: RewardsRepo,
    private val upsellAdRepo: UpsellAdRepo,
) : NavBarItemRepo {

    // Holds the two availability flags that menuItems receives as isKickstartEnabled and
    // isProgramProgressEnabled.
    internal data class ActiveFeatures(
        val isKickstartEnabled: Boolean,
        val isProgramProgressEnabled: Boolean
    )

    // Emits nothing until both sources have emitted once, then emits a fresh ActiveFeatures
    // whenever either one changes.
    private fun activeFeaturesFlow(): Flow<ActiveFeatures> =
        combine(
            kickstartRepo.isKickstartAvailableFlow(),
            programProgressAvailabilityRepo.isProgramProgressEnabled,
            ::ActiveFeatures
        )

    /** Tool ids from all success kit sections; empty when the kit is disabled or sections fail to load. */
    private fun SuccessKitRepo.availableToolIds(): Flow<List<ToolId>> {
        /**
         * The flag is read once, when the flow is built, so toggling the parameter later has no
         * effect on a flow that is already being collected.
         */
        return if (parameters.get(successKitFeatureFlag)) {
            AvailableToolIdsFlow(sections())
        } else {
            // A single empty list keeps the combine in navBarConfig from stalling when the kit is
            // off; combine holds on to this last value after the flow completes.
            flowOf(emptyList())
        }
    }

    // Only Referral items can carry a badge; every other item gets a constant false.
    internal fun hasBadge(item: NavBarItem): Flow<Boolean> =
        if (item is NavBarItem.Referral) hasReferralBadge() else flowOf(false)

    private fun hasReferralBadge() = referralRepo.shouldShowReferralBadge()

    // A null config fails the type check, so it yields false; an OptedIn config of any other
    // coaching type also yields false.
    internal fun hasVideoCoaching(liveCoachingConfig: LiveCoachingConfig?): Boolean =
        liveCoachingConfig is LiveCoachingConfig.OptedIn &&
            liveCoachingConfig.type == LiveCoachingConfig.Type.MoodB2BVideoCoaching

    // The outer combine emits only after every one of the eleven inner sources has emitted at
    // least once, so a single silent source keeps the whole menu from appearing. That is why the
    // rewards state gets a starting value below. clock.date is read once per call, so the nx1 data
    // stays fixed to that day for the lifetime of the returned flow.
    internal fun navBarConfig(
        logo: NavBarConfig.ProductLogo,
        programConfig: ProgramConfig,
        trackerConfig: TrackerLoggingConfig?,
        readingConfig: ArticleReadingConfig?,
        remindersConfig: RemindersConfig?,
        isWeight: Boolean,
        noomVibeConfig: NavBarItem.NoomVibe?,
    ): Flow<NavBarConfig> = combine(
        combine(
            premiumConfiguration(premiumBrandingRepo, mealPlanRepo, workoutPlansRepo),
            NavBarConfigUpsellFlow(upsellService.getConfig().asFlow()),
            upsellAdRepo.adForLocationFlow(UpsellAdLocation.HAMBURGER),
        ),
        combine(
            featureBlocker.softBlockedFeatures(),
            workoutFeatures.features(),
            premiumUpgradeItem(),
            successKitRepo.availableToolIds(),
        ),
        combine(
            coursepackToolbeltConfiguration(coursepackToolbeltRepo),
            activeFeaturesFlow(),
            nx1Config(clock.date),
            // Until the rewards repo emits, the user counts as unenrolled.
            rewardsRepo.state().onStart { NavBarConfigUnenrolledEmitter()(this) },
        ),
    )
        .flatMapLatest { state ->
            flow<NavBarConfig> {
                // A new transform is built for each combined state and invoked with this
                // collector, so it emits into the outer flow until the next state cancels it.
                NavBarConfigTransform(
                    this@NavBarItemRepoImpl,
                    programConfig,
                    isWeight,
                    trackerConfig,
                    readingConfig,
                    remindersConfig,
                    noomVibeConfig,
                    logo,
                )(this, state)
            }
        }

    // Every new hamburger ad emission produces a new PremiumUpgrade item, or null when the ad is
    // missing or no premium ad.
    private fun premiumUpgradeItem(): Flow<NavBarItem.PremiumUpgrade?> =
        PremiumUpgradeFlow(upsellAdRepo.adForLocationFlow(UpsellAdLocation.HAMBURGER))

    // Rx app status is converted with asFlow; no config is emitted until status, program
    // configuration and branding have each produced a value.
    override fun navBarConfigFlow(): Flow<NavBarConfig> = combine(
        UnwrappedUserAppStatusFlow(userAppStatusRepository.appStatus().asFlow()),
        programConfiguration(programConfigRepo, programRepo),
        premiumBrandingRepo.premiumBrandingState(),
    )
        .flatMapLatest { state -> flow<NavBarConfig> { emitConfig(this@NavBarItemRepoImpl, this, state) } }

    // Both date bounds are the same day, so the task queries cover a single date. When nx1 is
    // disabled, a single null is emitted so the combine in navBarConfig can still proceed.
    private fun nx1Config(forDate: LocalDate): Flow<Nx1Config?> =
        if (parameters.isNx1Enabled()) combine(
            userToolsRepo.toolStates(),
            dayTaskReader.tasksStream(forDate..forDate, QueryOrdering.Ascending, MoodDayTask::class),
            dayTaskReader.tasksStream(forDate..forDate, QueryOrdering.Ascending, StressDayTask::class),
            userCapabilitiesRepo.userCapabilities(),
        ) { userTools, moodTasks, stressTasks, capabilities ->
            Nx1ConfigBuilder().build(
                userTools,
                moodTasks,
                stressTasks,
                capabilities
            )
        } else flowOf(null)
}

/**
 * Shown keeps the latest storiesSeen value; Hidden drops it. A new value is emitted whenever
 * either repository flow changes.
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
 * The order of the add calls is the order the items appear in the menu. A new list is built on
 * each call, and an item is left out whenever its condition fails or its input is null.
 */
internal suspend fun menuItems(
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
  // The premium upgrade entry, when present, always comes first.
  premiumUpgradeItem?.let(::add)

  // Every program type except Free gets Messages.
  if (programConfig.type !is ProgramType.Free) {
    add(NavBarItem.Messages)
  }

  // MuscleDefense can appear only together with NoomMove; hasMuscleDefense alone adds nothing.
  if (isFitOnSideNavEnabled) {
    add(NavBarItem.NoomMove)

    // Checked only inside the FitOn branch, so with isFitOnSideNavEnabled false this flag is
    // ignored.
    if (hasMuscleDefense) {
      add(NavBarItem.MuscleDefense)
    }
  }

  // Labs and visits are added as a pair, in this order.
  if (showTelehealthLabsAndVisits) {
    add(NavBarItem.TelehealthLabs)
    add(NavBarItem.TelehealthVisits)
  }

  if (hasVideoCoaching) {
    add(NavBarItem.VideoCoaching)
  }

  // A Progress tab in the neo nav replaces the weight graph. For example, with weight tracking on
  // and tabs containing Tab.Progress, no WeightGraph is added. The item carries whatever
  // getBlockedOrNull returns for LogWeight.
  if (trackersConfig?.weight != null && neoNavTabs.none { it is Tab.Progress }) {
    add(
        NavBarItem.WeightGraph(
            softBlockedFeature = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.LogWeight),
        ),
    )
  }

  // A null mood tool state counts as disabled, so the mood tracker config alone is enough to add
  // the graph.
  if (trackersConfig?.mood != null || moodToolState?.isEnabled == true) {
    add(NavBarItem.MoodGraph)
  }

  // A null stress tool state leaves the stress graph out.
  if (stressToolState?.isEnabled == true) {
    add(NavBarItem.StressGraph)
  }

  // Shown here only while the plan is Active and not placed in the success kit instead.
  if (mealPlanStatus is MealPlanStatus.Active && !(mealPlanInSuccessKit)) {
    add(NavBarItem.MealPlan)
  }

  // MyCommitments depends only on isCommitmentsEnabled.
  if (isCommitmentsEnabled) {
    add(NavBarItem.MyCommitments)
  }

  // A null tracker or meal config makes the comparison false, so recipes are skipped. They are
  // also skipped when the success kit shows them.
  if (trackersConfig?.meal?.areRecipesEnabled == true && !recipesInSuccessKit) {
    add(
        NavBarItem.Recipes(
            softBlockedFeature = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.Recipes),
        ),
    )
  }

  // FoodLookup depends only on foodLookupEnabled.
  if (foodLookupEnabled) add(NavBarItem.FoodLookup)

  // Any workout state other than Active leaves out the exercise plan.
  if (workoutState is PremiumWorkoutPlanState.Active) {
    add(NavBarItem.ExercisePlan)
  }

  // A null tracker or medication config makes the comparison false, so Medication is skipped.
  if (trackersConfig?.medication?.isAdherencePlus == true) {
    add(NavBarItem.Medication)
  }

  // History needs both meal and exercise tracking
  if (programConfig.historyConfig != null &&
      trackersConfig?.meal != null &&
      trackersConfig.exercise != null
  ) {
    // trackersConfig is known to be non-null here, because the meal check above has already
    // passed.
    add(NavBarItem.History)
  }
  // The item carries the whole add-ons config, so it appears whenever that config is non-null.
  addOnsConfig?.let { add(NavBarItem.AddOns(it)) }
  (programConfig.type as? ProgramType.Free)?.let { add(NavBarItem.Upsell(it.isFreeTrialAvailable)) }
  // Added only when the reading config exists and has a saved articles library.
  if (readingConfig?.savedArticlesLibrary != null) {
    add(NavBarItem.SavedArticles)
  }
  // Library is added only when module select is unlocked.
  if (isModuleSelectUnlocked) {
    add(NavBarItem.Library)
  }
  // The item carries the storiesSeen value captured by coursepackToolbeltConfiguration.
  if (configuration is CoursepackToolbeltConfiguration.Shown) {
    add(
        NavBarItem.CoursepackToolbelt(configuration.storiesSeen),
    )
  }
  // Suppressed when the neo nav shows progress itself, even if program progress is enabled.
  if (isProgramProgressEnabled && !neoNavProgressEnabled) {
    add(NavBarItem.CourseProgress)
  }
  // Web carries its url into the item, Native adds the native entry, and Disabled adds nothing.
  when (noomTogetherConfig) {
    is NoomTogetherConfig.Web -> add(NavBarItem.NoomTogetherWeb(noomTogetherConfig.url))
    NoomTogetherConfig.Native -> add(NavBarItem.NoomTogetherNative)
    NoomTogetherConfig.Disabled -> {}
  }
  // The referral item carries the config's mechanism, and its badge comes from hasBadge.
  programConfig.referral?.let { add(NavBarItem.Referral(it.mechanism)) }
  // A null modern list gives null, and an empty list gives true, so both skip the item; only a
  // non-empty list adds Reminders.
  if (remindersConfig?.modern?.isEmpty() == false) {
    add(NavBarItem.Reminders)
  }
  // Targets are visited in list order, and a repeated target adds its item again. Curriculum types
  // other than HealthyMind and HealthyWeight add nothing.
  programConfig.eligibleProgramSwitchTargets.forEach {
    when (it) {
      CurriculumType.Structured.HealthyMind -> add(NavBarItem.SwitchToMood)
      CurriculumType.Structured.HealthyWeight -> add(NavBarItem.SwitchToWeight)
      else -> {}
    }
  }
  // The opt-out entry follows kickstart availability from ActiveFeatures.
  if (isKickstartEnabled) {
    add(NavBarItem.KickstartOptOut)
  }
  // The caller's NoomVibe item is added unchanged.
  if (noomVibeConfig != null) {
    add(noomVibeConfig)
  }
  // Ads whose content is not the small side-nav upsell type are ignored, so only that content type
  // becomes a FreemiumUpsellAd.
  val upsellContent = upsellAdData?.content as? SideNavMenuSmallUpsellContent
  if (upsellAdData != null && upsellContent != null) {
    add(NavBarItem.FreemiumUpsellAd(upsellAdData.id, upsellContent))
  }
}

/**
 * Waits until branding, meal plan status and workout plan state have each emitted, then wraps the
 * latest three values in one PremiumConfiguration.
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

/**
 * Emits only after all five program sources have produced a value, then rebuilds
 * ProgramConfiguration from the latest values on every change.
 */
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
