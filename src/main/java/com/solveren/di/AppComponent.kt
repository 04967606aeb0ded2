/*
 * Defines the root Dagger graph for the application: one singleton-scoped component interface plus
 * the builder that creates it. The component takes on dozens of `Dependencies` interfaces,
 * `Injector`, `ServiceLocator` and `PolicyLibrary` as supertypes. Dagger must then produce every
 * abstract method they declare from its own bindings. Construction follows a fixed order: obtain
 * the generated builder, pass the `Application` through `application`, then call `build`. The
 * resulting component instance owns every `@Singleton` object it creates. A second component built
 * the same way gets its own separate set of singletons.
 */
package com.solveren.di

import android.app.Application
import com.solveren.account.AccountUiComponent
import com.solveren.account.flow.AccountFlowComponent
import com.solveren.activities.di.ActivitiesComponent
import com.solveren.ai.insights.AiInsightComponent
import com.solveren.android.base.BaseComponent
import com.solveren.android.settings.SettingsComponent
import com.solveren.application.scope.LoginComponent
import com.solveren.articles.di.ArticlesComponent
import com.solveren.bodyscan.di.BodyScanComponent
import com.solveren.caloriesettings.CalorieSettingsComponent
import com.solveren.commitments.di.CommitmentComponent
import com.solveren.community.di.CommunityComponent
import com.solveren.configurableui.di.ConfigurableUiComponent
import com.solveren.devices.ConnectedDevicesComponent
import com.solveren.diabetesmanagement.alert.di.BloodGlucoseAlertsComponent
import com.solveren.diabetesmanagement.alert.di.DiabetesAlertsComponent
import com.solveren.diabetesmanagement.deepdive.di.DeepDiveComponent
import com.solveren.diabetesmanagement.log.di.LogBloodGlucoseComponent
import com.solveren.editprofile.EditCommunityProfileComponent
import com.solveren.exercise.video.fiton.di.FitOnComponent
import com.solveren.explorepremium.di.ExplorePremiumComponent
import com.solveren.facescan.FaceScanComponent
import com.solveren.food.lookup.FoodLookupComponent
import com.solveren.foodlogging.FoodLoggingComponent
import com.solveren.foodlogging.ai.AiLoggingComponent
import com.solveren.foodlogging.breakdown.MealBreakdownComponent
import com.solveren.foodlogging.createdish.CreateDishComponent
import com.solveren.foodlogging.refactor.FoodSearchComponent
import com.solveren.foodlogging.review.MealReviewComponent
import com.solveren.forcefooddb.ForceFoodDbComponent
import com.solveren.freemium.FreemiumComponent
import com.solveren.groups.GroupsComponent
import com.solveren.healthconnect.di.HealthConnectComponent
import com.solveren.highlights.HighlightsComponent
import com.solveren.home.CapabilityOnboardingComponent
import com.solveren.kickstart.di.KickstartComponent
import com.solveren.kudos.di.KudosComponent
import com.solveren.macros.MacroComponent
import com.solveren.maintenancemode.MaintenanceModeComponent
import com.solveren.manualparameteroverride.di.ManualParameterOverrideComponent
import com.solveren.mealplan.MealPlanComponent
import com.solveren.mealreminders.di.MealRemindersComponent
import com.solveren.mediaplayer.MediaPlayerComponent
import com.solveren.medication.companion.MedicationCompanionComponent
import com.solveren.meetcoach.di.MeetCoachComponent
import com.solveren.messaging.MessagingComponent
import com.solveren.moduleinfo.ModuleInfoComponent
import com.solveren.moodlogging.di.MoodLoggingComponent
import com.solveren.move.MoveComponent
import com.solveren.neonav.di.NeoNavComponent
import com.solveren.noomcoin.NoomcoinComponent
import com.solveren.noomcoin.di.NoomcoinUiComponent
import com.solveren.nx1onboarding.OnboardingComponent
import com.solveren.policy.di.PolicyComponent
import com.solveren.policy.di.PolicyLibrary
import com.solveren.premiumwelcome.di.PremiumWelcomeComponent
import com.solveren.programprogress.di.ProgramProgressComponent
import com.solveren.programswitching.di.ProgramSwitchingComponent
import com.solveren.progress.di.ProgressComponent
import com.solveren.pulse.di.PulseComponent
import com.solveren.recipe.RecipeComponent
import com.solveren.rewards.di.RewardsComponent
import com.solveren.soundeffects.di.SoundEffectsComponent
import com.solveren.steps.di.StepsComponent
import com.solveren.stresslogging.StressLoggingComponent
import com.solveren.successkit.di.SuccessKitComponent
import com.solveren.supportchat.di.SupportChatComponent
import com.solveren.sustainabilityphase.SustainabilityPhaseComponent
import com.solveren.tapering.di.TaperingComponent
import com.solveren.telehealth.TelehealthComponent
import com.solveren.together.di.NoomTogetherComponent
import com.solveren.toolbelt.ToolbeltComponent
import com.solveren.treatday.TreatDayComponent
import com.solveren.userTools.UserToolsComponent
import com.solveren.waterlogging.WaterLoggingComponent
import com.solveren.weeklyinsights.WeeklyInsightsComponent
import com.solveren.weightlogging.WeightLoggingComponent
import com.solveren.wlc.databases.download.DownloadableDatabaseComponent
import com.solveren.wlc.ui.coaching.messaging.CoachIntroductionFragment
import com.solveren.wlc.ui.debug.DebugFaceScanFragment
import com.solveren.wlc.ui.debug.DebugFeatureFlagsFragment
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowFragment
import com.solveren.wlc.ui.debug.ParametersDebugFragment
import com.solveren.workoutplans.WorkoutPlansComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent :
    Injector,
    ServiceLocator,
    PolicyLibrary,
    LoginComponent.Dependencies,
    BaseComponent.Dependencies,
    TeaComponent.Dependencies,
    AccountUiComponent.Dependencies,
    AccountFlowComponent.Dependencies,
    MediaPlayerComponent.Dependencies,
    MoveComponent.Dependencies,
    SettingsComponent.Dependencies,
    GroupsComponent.Dependencies,
    FitOnComponent.Dependencies,
    ForceFoodDbComponent.Dependencies,
    FoodLoggingComponent.Dependencies,
    MealPlanComponent.Dependencies,
    MacroComponent.Dependencies,
    FreemiumComponent.Dependencies,
    RecipeComponent.Dependencies,
    MessagingComponent.Dependencies,
    WeeklyInsightsComponent.Dependencies,
    CommunityComponent.Dependencies,
    DownloadableDatabaseComponent.Dependencies,
    WaterLoggingComponent.Dependencies,
    WeightLoggingComponent.Dependencies,
    ActivitiesComponent.Dependencies,
    ManualParameterOverrideComponent.Dependencies,
    MoodLoggingComponent.Dependencies,
    StressLoggingComponent.Dependencies,
    NoomcoinComponent.Dependencies,
    NoomcoinUiComponent.Dependencies,
    ProgramProgressComponent.Dependencies,
    ProgramSwitchingComponent.Dependencies,
    HighlightsComponent.Dependencies,
    ModuleInfoComponent.Dependencies,
    ToolbeltComponent.Dependencies,
    TreatDayComponent.Dependencies,
    EditCommunityProfileComponent.Dependencies,
    MaintenanceModeComponent.Dependencies,
    SustainabilityPhaseComponent.Dependencies,
    CalorieSettingsComponent.Dependencies,
    PulseComponent.Dependencies,
    UserToolsComponent.Dependencies,
    CapabilityOnboardingComponent.Dependencies,
    FoodLookupComponent.Dependencies,
    FoodSearchComponent.Dependencies,
    ConnectedDevicesComponent.Dependencies,
    OnboardingComponent.Dependencies,
    CommitmentComponent.Dependencies,
    ParametersDebugFragment.Dependencies,
    KickstartComponent.Dependencies,
    ArticlesComponent.Dependencies,
    TelehealthComponent.Dependencies,
    ConfigurableUiComponent.Dependencies,
    NoomTogetherComponent.Dependencies,
    WorkoutPlansComponent.Dependencies,
    MeetCoachComponent.Dependencies,
    ExplorePremiumComponent.Dependencies,
    PremiumWelcomeComponent.Dependencies,
    KudosComponent.Dependencies,
    SuccessKitComponent.Dependencies,
    MealReviewComponent.Dependencies,
    CreateDishComponent.Dependencies,
    MealBreakdownComponent.Dependencies,
AiLoggingComponent.Dependencies,
MedicationCompanionComponent.Dependencies,
    NeoNavComponent.Dependencies,
    ProgressComponent.Dependencies,
    BodyScanComponent.Dependencies,
    MealRemindersComponent.Dependencies,
    LogBloodGlucoseComponent.Dependencies,
    DeepDiveComponent.Dependencies,
    CoachIntroductionFragment.Dependencies,
    SupportChatComponent.Dependencies,
    TaperingComponent.Dependencies,
    RewardsComponent.Dependencies,
    StepsComponent.Dependencies,
AiInsightComponent.Dependencies,
    DebugFeatureFlagsFragment.Dependencies,
    FaceScanComponent.Dependencies,
    SoundEffectsComponent.Dependencies,
    BloodGlucoseAlertsComponent.Dependencies,
    HealthConnectComponent.Dependencies,
DebugFreemiumBuyflowFragment.Dependencies,
DebugFaceScanFragment.Dependencies,
    PolicyComponent.Dependencies,
DiabetesAlertsComponent.Dependencies
{

    // Dagger implements this nested interface as the component's factory, and `build` is its only
    // exit. Setter calls can come in any order before `build`, but an instance must be bound for
    // each `@BindsInstance` method. Because `Builder` is declared inside `AppComponent`, callers
    // reach the generated implementation through the generated component class rather than by
    // constructing it.
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        /**
         * `build` creates the component from whatever the setters supplied. If `application` was
         * never called, the generated builder fails here with an `IllegalStateException` instead
         * of returning a partially wired graph. Callers normally keep the returned instance for
         * the whole process, since discarding it also discards every singleton it holds.
         */
        fun build(): AppComponent
    }
}
