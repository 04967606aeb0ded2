/*
 * Builds the nav bar configuration as a flow. emitConfig takes one snapshot of user app status,
 * program configuration and premium branding, and picks a product logo from it. It then emits
 * either a single empty nav bar, when there is no program config, or every value of
 * repo.navBarConfig. NavBarConfigTransform takes one nested triple of premium, repository and
 * local state and derives feature flags from it and from repo. It builds the menu item list, wraps
 * each item in its badge flow, and emits everything the combined, mapped flow produces. Both
 * functions suspend until their inner flow completes, because emitAll collects it fully.
 */
package com.solveren.repository.menuitem

import com.solveren.util.coroutines.Quadruple

import com.solveren.commitments.CommitmentParams
import com.solveren.exercise.video.fiton.isFitOnSideNavEnabled
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeature
import com.solveren.food.lookup.isFoodLookupEnabled
import com.solveren.neonav.nav.neoNavProgressEnabled
import com.solveren.premium.branding.PremiumBrandingState
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.program.config.ProgramConfig
import com.solveren.program.config.RemindersConfig
import com.solveren.program.config.TrackerLoggingConfig
import com.solveren.program.config.UpsellConfig
import com.solveren.program.navbar.NavBarConfig
import com.solveren.program.navbar.NavBarItem
import com.solveren.program.navbar.NavBarItemConfig
import com.solveren.rewards.model.RewardsState
import com.solveren.successkit.successKitFeatureFlag
import com.solveren.successkit.nav.ToolId
import com.solveren.upsell.ads.UpsellAdData
import com.solveren.userCapabilities.UserCapability
import com.solveren.userappstatus.UserAppStatus
import com.solveren.usermodel.data.baseline.features.telehealth.ClinicianVendor
import com.solveren.workoutplans.WorkoutPlansParameters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/**
 * Holds the per-program inputs that stay fixed across calls; each invoke call combines them with
 * one snapshot of changing state.
 */
internal class NavBarConfigTransform(
    private val repo: NavBarItemRepoImpl,
    private val programConfig: ProgramConfig,
    private val isWeight: Boolean,
    private val trackerConfig: TrackerLoggingConfig?,
    private val readingConfig: ArticleReadingConfig?,
    private val remindersConfig: RemindersConfig?,
    private val noomVibeConfig: NavBarItem.NoomVibe?,
    private val logo: NavBarConfig.ProductLogo
) {

    /**
     * Never emits directly: every NavBarConfig comes from the combined badge flow, so this call
     * suspends until that flow completes or the coroutine is cancelled.
     */
    suspend operator fun invoke(
        collector: FlowCollector<NavBarConfig>,
        triple: Triple<
            Triple<PremiumConfiguration, UpsellConfig?, UpsellAdData?>,
            Quadruple<Set<SoftBlockedFeature>, List<WorkoutLibraryFeature>, NavBarItem.PremiumUpgrade?, List<ToolId>>,
            Quadruple<CoursepackToolbeltConfiguration, NavBarItemRepoImpl.ActiveFeatures, Nx1Config?, RewardsState>
            >
    ) {
        // The outer triple is unpacked by position: premium and upsell state first, then coach
        // configurations, workout features, premium upgrade and available tools, then toolbelt,
        // active features, Nx1 config and rewards.
        val initialState = triple.first
        val repoEmit = triple.second
        val localState = triple.third

        val configuration = initialState.first
        val upsellConfig = initialState.second
        val upsellData = initialState.third

        val coachConfigurations = repoEmit.component1()
        val additionalItems = repoEmit.component2()
        val premiumUpgrade = repoEmit.component3()
        val availableTools = repoEmit.component4()

        val coursepackToolbeltConfig = localState.component1()
        val features = localState.component2()
        val nx1Config = localState.component3()
        val rewardsState = localState.component4()

        // suggestedMeal is true only when nx1Config is non-null and its user capabilities include
        // ModuleSelection; a null at either step gives false.
        val suggestedMeal = nx1Config?.userCapabilities?.contains(UserCapability.ModuleSelection) ?: false
        // The configured workout state is used only while isPremiumWorkoutPlanOn is set; otherwise
        // Ineligible is passed, whatever configuration.workoutState holds.
        val workoutPlans =
            if (repo.parameters.get(WorkoutPlansParameters.isPremiumWorkoutPlanOn)) {
                configuration.workoutState
            } else {
                PremiumWorkoutPlanState.Ineligible
            }
        val mealPlan = configuration.mealState
        // A program with no coach passes null to hasVideoCoaching.
        val video = repo.hasVideoCoaching(programConfig.coach?.liveCoachingConfig)
        // Food lookup is off whenever successKitFeatureFlag is on, even if isFoodLookupEnabled is
        // true.
        val foodLookup = repo.parameters.isFoodLookupEnabled && !repo.parameters.get(successKitFeatureFlag)
        val program = features.isProgramProgressEnabled
        val programEnum = nx1Config?.moodToolState
        val alternateStressToolState = nx1Config?.stressToolState
        val steadyMD = features.isKickstartEnabled
        // True only for the STEADY_MD vendor; any other vendor gives false.
        val clinicianVendor = repo.telehealthRepo.clinicianVendor() == ClinicianVendor.STEADY_MD
        // walking needs both the commitments parameter and a weight program, so isWeight false
        // always gives false.
        val walking = repo.parameters.get(CommitmentParams.ENABLED) && isWeight
        val isFitOnSideNavEnabled = repo.parameters.isFitOnSideNavEnabled
        // MuscleDefense among the additional workout features turns on the hybrid workouts tab
        // flag.
        val hybridWorkoutsTab = additionalItems.contains(WorkoutLibraryFeature.MuscleDefense)
        // Only the first emitted tab list is used, so later tab changes do not reach this
        // invocation; first() suspends until a value arrives and throws if the flow ends empty.
        val dynamicList = repo.neoNavConfigRepo.tabs().first()
        val noomTogetherConfig = repo.noomTogetherAvailabilityRepo.config()
        val recipesTool = ToolId.Recipes
        // The recipes and meal plan flags depend only on whether those tool IDs appear in
        // availableTools; an empty list turns both off.
        val recipesInSuccessKit = availableTools.contains(recipesTool)
        val mealPlanTool = ToolId.MealPlan
        val mealPlanInSuccessKit = availableTools.contains(mealPlanTool)
        val neoNavProgress = repo.parameters.neoNavProgressEnabled

        // The 28 arguments are positional and must follow menuItems' parameter order; swapping two
        // Boolean flags, such as recipesInSuccessKit and mealPlanInSuccessKit, would still
        // compile.
        val items = menuItems(
            programConfig,
            trackerConfig,
            readingConfig,
            remindersConfig,
            suggestedMeal,
            premiumUpgrade,
            workoutPlans,
            upsellConfig,
            mealPlan,
            video,
            coachConfigurations,
            coursepackToolbeltConfig,
            foodLookup,
            clinicianVendor,
            program,
            steadyMD,
            programEnum,
            alternateStressToolState,
            walking,
            isFitOnSideNavEnabled,
            hybridWorkoutsTab,
            dynamicList,
            noomTogetherConfig,
            recipesInSuccessKit,
            mealPlanInSuccessKit,
            neoNavProgress,
            noomVibeConfig,
            upsellData
        )

        // One badge flow per menu item, combined and mapped into the final nav bar config
        val flows: Array<Flow<NavBarItemConfig<out NavBarItem>>> =
            items.map { item -> NavBarItemConfigFlow(repo.hasBadge(item), item) }.toTypedArray()

        // logo, configuration, repo and rewardsState are fixed for this call, while item badges
        // come from the flows array built above.
        collector.emitAll(
            NavBarConfigMappedFlow(CombinedNavBarItemsFlow(flows), logo, configuration, repo, rewardsState)
        )
    }
}

/**
 * Picks the logo for one snapshot of app status, program configuration and branding, and emits
 * the nav bar configs built from it.
 */
internal suspend fun emitConfig(
        repo: NavBarItemRepoImpl,
        collector: FlowCollector<NavBarConfig>,
        triple: Triple<UserAppStatus?, ProgramConfiguration, PremiumBrandingState>,
    ) {
        val (uiUserAppStatus, config, premiumBrandingState) = triple

        // Checks run in order and the first match wins: a mood-curriculum user gets Mood even if
        // also a telehealth user, and a telehealth user with Shown branding gets Med, not Premium.
        val productLogo =
            when {
                uiUserAppStatus != null && uiUserAppStatus.isMoodCurriculum() ->
                    NavBarConfig.ProductLogo.Mood
                repo.telehealthRepo.isTelehealthUser() ->
                    NavBarConfig.ProductLogo.Med
                // Without Shown branding, freemium users get Free and everyone else gets Weight;
                // Premium is reached only with Shown branding and neither earlier case.
                premiumBrandingState !is PremiumBrandingState.Shown ->
                    when (repo.freemiumUserService.isFreemium()) {
                        true -> NavBarConfig.ProductLogo.Free
                        else -> NavBarConfig.ProductLogo.Weight
                    }
                else -> NavBarConfig.ProductLogo.Premium
            }

        // A missing program config short-circuits to one NavBarConfig with the chosen logo and no
        // items, skipping repo.navBarConfig and the Noom Vibe item lookup.
        val configFlow =
            if (config.programConfig == null) {
                flowOf(NavBarConfig(productLogo, emptyList()))
            } else {
                repo.navBarConfig(
                    productLogo,
                    config.programConfig,
                    config.trackersConfig,
                    config.readingConfig,
                    config.remindersConfig,
                    config.isWeight,
                    repo.noomVibeNavBarItemRepo.getItem(),
                )
            }

        // Suspends until configFlow completes; in the empty case that happens after its single
        // emission.
        collector.emitAll(configFlow)
    }
