package com.solveren.di;

import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo;
import com.lorbebex.noom.preferences.PedometerSettings;
import com.lorbebex.noom.preferences.PedometerSettingsImpl;
import com.lorbebex.noom.trainer.notification.MealReminderNotificationIntentFactoryImpl;
import com.lorbebex.noom.trainer.notification.MedicationRemindersNotificationIntentFactoryImpl;
import com.solveren.android.authenticated.LoginStateObserver;
import com.solveren.android.exerciselogging.manualinput.ManualInputReducer;
import com.solveren.android.navigation.PremiumWelcomeIntentProviderImpl;
import com.solveren.eventing.measurements.MeasurementsRepo;
import com.solveren.food.MealStreakRepo;
import com.solveren.food.feedback.MealFeedbackRepo;
import com.solveren.food.lookup.MealLoggingRepo;
import com.solveren.foodlogging.breakdown.MealBreakdownActivityHelper;
import com.solveren.foodlogging.breakdown.MealBreakdownRefactor;
import com.solveren.foodlogging.feedback.MealFeedbackViewModel;
import com.solveren.foodlogging.refactor.LoggableFoodFactory;
import com.solveren.foodlogging.review.repo.MealReviewRepo;
import com.solveren.foodlogging.utils.MealLoggingTaskGenerator;
import com.solveren.highfives.ReceivedHighFivesRepoImpl;
import com.solveren.home.carousel.NutritionCarouselPagesProvider;
import com.solveren.home.kudos.ReceivedKudosRenderer;
import com.solveren.macros.service.MacroAdjustmentService;
import com.solveren.maintenancemode.MaintenanceCommunityTooltip;
import com.solveren.maintenancemode.appstart.MaintenanceModeStartupDialog;
import com.solveren.mealplan.MealPlanToolNavigator;
import com.solveren.mealplan.analytics.MealPlanAnalytics;
import com.solveren.mealplan.analytics.MealPlanAnalyticsImpl;
import com.solveren.mealplan.notification.MealPlanNotificationAlarmInitializer;
import com.solveren.mealreminders.MealReminderNotificationIntentFactory;
import com.solveren.mealreminders.prompt.MealRemindersPromptRepo;
import com.solveren.mealreminders.prompt.MealRemindersPromptRepoImpl;
import com.solveren.mediaplayer.MediaPlayerReducer;
import com.solveren.mediaplayer.MediaPlayerViewModel;
import com.solveren.mediaplayer.MediaStateService;
import com.solveren.mediaplayer.MediaTransportControlsService;
import com.solveren.mediaplayer.MediaplayerModuleInterop;
import com.solveren.mediaplayer.MediaplayerModuleInteropImpl;
import com.solveren.messaging.mealbot.MealBotChannelService;
import com.solveren.nx1.OnboardingInitializer;
import com.solveren.nx1onboarding.OnboardingAnalytics;
import com.solveren.policy.privacy.data.PrivacyPolicyRepository;
import com.solveren.policy.privacy.data.PrivacyPolicyRepositoryImpl;
import com.solveren.premium.branding.PremiumBrandingRepo;
import com.solveren.premiumwelcome.PremiumWelcomeIntentProvider;
import com.solveren.programswitching.ui.ProgramSwitchingIntentFactory;
import com.solveren.progress.main.ProgressReducer;
import com.solveren.progress.main.ProgressViewModel;
import com.solveren.pulse.analytics.PulseAnalyticsImpl;
import com.solveren.pulse.sosinterstitial.PulseSurveySosInterstitialRenderer;
import com.solveren.telehealth.reminders.MedicationRemindersNotificationIntentFactory;
import com.solveren.ui.home.interstitial.OpenToolbeltHintRenderer;
import com.solveren.ui.home.interstitial.ReceivedHighFivesRenderer;
import com.solveren.weightgraph.upsell.plateau.PlateauUpsellAnalytics;
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepo;
import com.solveren.program.ProgramDateProvider;
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo;
import com.solveren.mediaplayer.MediaPlayerRepository;
import com.solveren.macros.repo.MacroAdjustmentRepo;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.view.textservice.TextServicesManager;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.performance.DevicePerformance;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkManager;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.network.ws.GraphQLWsProtocol;
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.lorbebex.CardioTrainer.ExerciseTracker;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseIcons;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeRepo;
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface;
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface_Factory;
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface_Factory_Impl;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.uiutils.WebViewActivity_MembersInjector;
import com.lorbebex.noom.ApplicationStartupAnalytics;
import com.lorbebex.noom.ApplicationStartupAnalytics_Factory;
import com.lorbebex.noom.NoomLaunchActivity;
import com.lorbebex.noom.NoomLaunchActivity_MembersInjector;
import com.lorbebex.noom.bodytrace.BodyTraceApi;
import com.lorbebex.noom.communication.ExperimentApiWithNotifyOpen;
import com.lorbebex.noom.communication.ExperimentApiWithNotifyOpen_Factory;
import com.lorbebex.noom.communication.NoomServerNotifier;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noom.preferences.CustomPreferenceHelperFactory;
import com.lorbebex.noom.preferences.UpidRedemptionIntentProvider;
import com.lorbebex.noom.preferences.WorkoutScheduleIntentProvider;
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustment;
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentFragment;
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentFragment_MembersInjector;
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentViewModel;
import com.lorbebex.noom.preferences.heightadjustment.UserProfileHeight;
import com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentFragment;
import com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentFragment_MembersInjector;
import com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentViewModel;
import com.lorbebex.noom.trainer.DayOfTrainingInitializer;
import com.lorbebex.noom.trainer.DayOfTrainingInitializer_Factory;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.debug.DisplayNoomUserActivity;
import com.lorbebex.noom.trainer.debug.DisplayNoomUserActivity_MembersInjector;
import com.lorbebex.noom.trainer.goals.JSONObjectTaskDeserializer_Factory;
import com.lorbebex.noom.trainer.goals.TaskDeserializer;
import com.lorbebex.noom.trainer.goals.contentdata.AccountabilityBuddyHandler;
import com.lorbebex.noom.trainer.goals.contentdata.AccountabilityBuddyHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataHandler;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.DailyNotificationHandler;
import com.lorbebex.noom.trainer.goals.contentdata.DailyNotificationHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.InternalAnalyticsHandler;
import com.lorbebex.noom.trainer.goals.contentdata.InternalAnalyticsHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.StoreModuleChoiceHandler;
import com.lorbebex.noom.trainer.goals.contentdata.StoreModuleChoiceHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.StoreTaskDataHandler;
import com.lorbebex.noom.trainer.goals.contentdata.StoreTaskDataHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler;
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler;
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.bigpicture.YourBigPictureRepoImpl;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory_Impl;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityController_Factory;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher_Factory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory_Impl;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityController_Factory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher_Factory;
import com.lorbebex.noom.trainer.notification.LegacyMealRemindersSettingsRepoImpl;
import com.lorbebex.noom.trainer.notification.WeeklyInsightsNotificationReceiver;
import com.lorbebex.noom.trainer.notification.WeeklyInsightsNotificationReceiver_MembersInjector;
import com.lorbebex.noom.trainer.notification.mealplan.PremiumMealPlanNotificationReceiver;
import com.lorbebex.noom.trainer.notification.mealplan.PremiumMealPlanNotificationReceiver_MembersInjector;
import com.lorbebex.noom.trainer.notification.sxen607.SXEN607NotificationScheduler;
import com.lorbebex.noom.trainer.notification.sxen607.SXEN607NotificationScheduler_Factory;
import com.lorbebex.payment.googleplay.GooglePlayLifecycle;
import com.lorbebex.payment.googleplay.GooglePlayLifecycle_Factory;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseDataUploader;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseDataUploader_Factory;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager_Factory;
import com.solveren.account.AccessCodeModule_Companion_JsonAdaptersFactory;
import com.solveren.account.AccessCodeModule_Companion_ProvideAccountPreferencesFactory;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccessCodeRepoImpl;
import com.solveren.account.AccessCodeRepoImpl_Factory;
import com.solveren.account.AccountFlowTrackingService;
import com.solveren.account.AccountFlowTrackingService_Factory;
import com.solveren.account.AccountRepo;
import com.solveren.account.AccountService;
import com.solveren.account.AccountService_Factory;
import com.solveren.account.AuthCookieInitializer;
import com.solveren.account.AuthCookieInitializer_Factory;
import com.solveren.account.AuthCookieService;
import com.solveren.account.AuthCookieService_Factory;
import com.solveren.account.AuthRepository;
import com.solveren.account.AuthServiceInitializer;
import com.solveren.account.FacebookAccountService;
import com.solveren.account.FacebookAccountService_Factory;
import com.solveren.account.HelpService;
import com.solveren.account.OnboardingStateRepository;
import com.solveren.account.OnboardingStateRepository_Factory;
import com.solveren.account.RestoreUserDataService;
import com.solveren.account.UserStateService;
import com.solveren.account.UserStateService_Factory;
import com.solveren.account.UserStatusRepo;
import com.solveren.account.data.AccountDataModule_Companion_JsonAdaptersFactory;
import com.solveren.account.data.AuthRepositoryImpl;
import com.solveren.account.data.AuthRepositoryImpl_Factory;
import com.solveren.account.emaillogin.EmailLogInReducer;
import com.solveren.account.emaillogin.EmailLogInReducer_Factory;
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder;
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder_Factory;
import com.solveren.account.emaillogin.EmailSignUpFeedbacks;
import com.solveren.account.emaillogin.EmailSignUpFeedbacks_Factory;
import com.solveren.account.emaillogin.SignUpLoginResourceProvider;
import com.solveren.account.emaillogin.SignUpLoginResourceProvider_Factory;
import com.solveren.account.emaillogin.SignUpLoginValidator;
import com.solveren.account.emaillogin.SignUpLoginValidator_Factory;
import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.account.experiment.AccountFlowDesignExperiment_Factory;
import com.solveren.account.experiment.FirebaseExperimentActivator;
import com.solveren.account.experiment.FirebaseExperimentActivator_Factory;
import com.solveren.account.flow.AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory;
import com.solveren.account.flow.AccountFlowComponent_AccountFlowModule_Companion_LoginLinkApiFactory;
import com.solveren.account.flow.data.LoginLinkApi;
import com.solveren.account.flow.data.LoginLinkRepoImpl;
import com.solveren.account.flow.data.LoginLinkRepoImpl_Factory;
import com.solveren.account.flow.experiment.LoginLinkExperiment;
import com.solveren.account.flow.experiment.LoginLinkExperiment_Factory;
import com.solveren.account.flow.landing.LandingScreenConfiguration;
import com.solveren.account.flow.landing.LandingScreenConfiguration_Factory;
import com.solveren.account.flow.landing.LandingScreenParameters;
import com.solveren.account.flow.landing.LandingScreenParameters_Factory;
import com.solveren.account.reducer.EmailSignUpReducer;
import com.solveren.account.singlescreen.SignupLoginReducer;
import com.solveren.account.singlescreen.SignupLoginViewModel;
import com.solveren.account.ui.AccountFlowReducer;
import com.solveren.account.ui.AccountFlowReducer_Factory;
import com.solveren.account.ui.AccountFlowViewModelFactoryBuilder;
import com.solveren.account.ui.AccountFlowViewModelFactoryBuilder_Factory;
import com.solveren.activities.domain.start.SuccessKitArticleLauncher;
import com.solveren.activities.domain.start.SuccessKitArticleLauncherImpl;
import com.solveren.activities.ui.ActivitiesIntentFactory;
import com.solveren.activities.ui.ToolbeltToolNavigator;
import com.solveren.ai.insights.settings.AiInsightSettingsRepo;
import com.solveren.ai.insights.settings.AiInsightSettingsRepoImpl;
import com.solveren.analytics.AnalyticsModule_ProvideAnalyticsPreferencesFactory;
import com.solveren.analytics.AnalyticsModule_ProvideBranchAnalytics$impl_prodReleaseFactory;
import com.solveren.analytics.AnalyticsModule_ProvideBranchLogger$impl_prodReleaseFactory;
import com.solveren.analytics.AnalyticsModule_ProvideLegacyMixpanelClientFactory;
import com.solveren.analytics.AnalyticsModule_ProvideStallMonitorFactory;
import com.solveren.analytics.AnalyticsModule_ProvideUnusedFeatureDetectorFactory;
import com.solveren.analytics.AnalyticsPropertyUpdaterService;
import com.solveren.analytics.InstallationUuidProvider;
import com.solveren.analytics.InstallationUuidProvider_Factory;
import com.solveren.analytics.NoomAnalyticsImpl;
import com.solveren.analytics.NoomAnalyticsImpl_Factory;
import com.solveren.analytics.NoomEventSharedPropertiesInitializer;
import com.solveren.analytics.SessionUuidProvider;
import com.solveren.analytics.SessionUuidProvider_Factory;
import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.UnusedFeatureDetector;
import com.solveren.analytics.UnusedFeatureDetectorImpl;
import com.solveren.analytics.UnusedFeatureDetectorImpl_Factory;
import com.solveren.analytics.branch.BranchAnalytics;
import com.solveren.analytics.branch.BranchAnalyticsImpl;
import com.solveren.analytics.branch.BranchAnalyticsImpl_Factory;
import com.solveren.analytics.branch.BranchEventLogger;
import com.solveren.analytics.branch.BranchEventLoggerImpl;
import com.solveren.analytics.branch.BranchEventLoggerImpl_Factory;
import com.solveren.analytics.di.AnalyticsInitModule_Companion_FirebaseAnalytics$impl_prodReleaseFactory;
import com.solveren.analytics.di.AnalyticsInitModule_Companion_InstallReferrerPreferences$impl_prodReleaseFactory;
import com.solveren.analytics.install.InstallReferrerAttributionUseCase;
import com.solveren.analytics.install.InstallReferrerAttributionUseCase_Factory;
import com.solveren.analytics.install.InstallReferrerStore;
import com.solveren.analytics.install.InstallReferrerStore_Factory;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.analytics.internal.MMPPropertiesProvider_Factory;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.CurriculumLauncher;
import com.solveren.android.INoomLauncher;
import com.solveren.android.ToolLauncher;
import com.solveren.android.WebService;
import com.solveren.android.accounts.InputActivationCodeRepo;
import com.solveren.android.authenticated.AuthenticatedActivity;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.Initializer;
import com.solveren.android.base.StandaloneNavDrawerCreator;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.android.base.interfaces.NavDrawerProvider;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.UserEventDispatcher_Factory;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.database.CalorificSettings;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.notifications.NotificationSettings;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;
import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.android.content.InstrumentedWebResourceLoader;
import com.solveren.android.content.InstrumentedWebResourceLoader_Factory;
import com.solveren.android.content.WebContentLoaders;
import com.solveren.android.content.WebResourceLoader;
import com.solveren.android.data.WebViewActivityContractRequest;
import com.solveren.android.data.WebViewActivityMenuItemsProvider;
import com.solveren.android.doze.DozeStateFlow;
import com.solveren.android.doze.DozeStateFlowImpl;
import com.solveren.android.doze.DozeStateFlowImpl_Factory;
import com.solveren.android.exerciselogging.manualinput.ManualInputFragment;
import com.solveren.android.exerciselogging.manualinput.ManualInputFragment_MembersInjector;
import com.solveren.ui.profile.ProgramIntensityFragment;
import com.solveren.ui.profile.ProgramIntensityFragment_MembersInjector;
import com.solveren.ui.profile.WeightLossIntensityResourceProvider;
import com.solveren.android.exerciselogging.manualinput.ManualInputViewModel;
import com.solveren.android.experiments.ExperimentApi;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.experiments.ExperimentManager_Factory;
import com.solveren.android.foodlogging.fooddatabase.FoodTableProvider;
import com.solveren.android.foodlogging.fooddatabase.FoodTableProvider_Factory;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.image.GlideInitializer;
import com.solveren.android.image.GlideInitializer_Factory;
import com.solveren.android.image.ImageStore;
import com.solveren.android.image.ImageStoreImpl_Factory;
import com.solveren.android.image.NoomGlideUrlLoader;
import com.solveren.android.image.NoomGlideUrlLoader_Factory_Factory;
import com.solveren.android.lifecycle.AppLifecycleInitializer;
import com.solveren.android.lifecycle.AppLifecycleInitializer_Factory;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.android.lifecycle.TypedViewModelFactory;
import com.solveren.android.lifecycle.TypedViewModelFactory_Factory;
import com.solveren.android.metrics.AppLifecycleAnalyticsInitializer;
import com.solveren.android.metrics.AppLifecycleAnalyticsInitializer_Factory;
import com.solveren.android.navigation.ArticleIntentProviderImpl;
import com.solveren.android.navigation.ExplorePremiumIntentProviderImpl;
import com.solveren.android.navigation.NoomTogetherIntentProviderImpl;
import com.solveren.android.navigation.PremiumUpgradeIntentProviderImpl_Factory;
import com.solveren.android.navigation.Router;
import com.solveren.android.navigation.RouterImpl;
import com.solveren.android.navigation.RouterImpl_Factory;
import com.solveren.android.navigation.UpidRedemptionIntentProviderImpl;
import com.solveren.android.navigation.WebActivityIntentProviderImpl;
import com.solveren.android.navigation.WebActivityIntentProviderImpl_Factory;
import com.solveren.android.navigation.WorkoutScheduleIntentProviderImpl;
import com.solveren.android.permissions.NotificationPermissionService;
import com.solveren.android.preference.PreferenceScreenMapperExtension;
import com.solveren.android.reminders.RemindersReceiver;
import com.solveren.android.reminders.RemindersReceiver_MembersInjector;
import com.solveren.android.reminders.RestoreRemindersOnBootReceiver;
import com.solveren.android.reminders.RestoreRemindersOnBootReceiver_MembersInjector;
import com.solveren.android.settings.CompositePreferenceScreenMapperExtension;
import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.android.settings.UserSettings;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.android.share.SharingBuilderFactory_Factory;
import com.solveren.application.initializers.InitializersModule_ApplicationInitializers$Coach_prodReleaseFactory;
import com.solveren.application.initializers.application.NeoUiInitializer;
import com.solveren.application.initializers.application.NeoUiInitializer_Factory;
import com.solveren.application.initializers.application.PreloadedDatabasesInitializerLegacy;
import com.solveren.application.initializers.application.PreloadedDatabasesInitializerLegacy_Factory;
import com.solveren.application.initializers.application.PremiumPersonalizationCardInitializer;
import com.solveren.application.initializers.application.PremiumPersonalizationCardInitializer_Factory;
import com.solveren.application.initializers.application.WorkManagerInitializer;
import com.solveren.application.initializers.application.WorkManagerInitializer_Factory;
import com.solveren.application.scope.ApplicationScope;
import com.solveren.application.scope.ApplicationScope_MembersInjector;
import com.solveren.application.scope.InitializationScope_MembersInjector;
import com.solveren.article.SavedArticleRepo;
import com.solveren.articlereader.ArticleIntentFactory;
import com.solveren.articlereader.ArticleNavigator;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.articlereader.ArticleReaderModule_ProvideArticleNavigatorFactory;
import com.solveren.articles.ArticlesAnalytics;
import com.solveren.articles.ArticlesAnalytics_Factory;
import com.solveren.articles.DailyArticleInteractionPreferences;
import com.solveren.articles.DailyArticleInteractionPreferencesImpl;
import com.solveren.articles.util.ArticleIntentProvider;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesBodyScanFactory;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesBodyScanPreferenceRepoFactory;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesBodyScanRepoFactory;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesEngagementQuizAnalyticsFactory;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesEngagementQuizRepoFactory;
import com.solveren.bodyscan.analytics.EngagementQuizAnalytics;
import com.solveren.bodyscan.data.BodyScanHealthReport;
import com.solveren.bodyscan.data.BodyScanHealthReportContract;
import com.solveren.bodyscan.data.BodyScanHealthReportResultCallback;
import com.solveren.bodyscan.data.BodyScanPreferencesRepo;
import com.solveren.bodyscan.data.BodyScanPreferencesRepoImpl;
import com.solveren.bodyscan.data.BodyScanPreferencesRepoImpl_Factory;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.data.BodyScanToolMapper;
import com.solveren.bodyscan.data.BodyScanToolMapper_Factory;
import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo;
import com.solveren.bodyscan.di.BodyScanComponent;
import com.solveren.bodyscan.internal.BodyScanCompatInitializer;
import com.solveren.bodyscan.internal.BodyScanCompatInitializer_Factory;
import com.solveren.bodyscan.report.BodyScanWebViewMenuProvider;
import com.solveren.bodyscan.report.BodyScanWebViewMenuProvider_Factory;
import com.solveren.bodyscan.tasks.BodyScanFreeFixTrackerTransformer;
import com.solveren.bodyscan.tasks.BodyScanFreeFixTrackerTransformer_Factory;
import com.solveren.bodyscan.tasks.BodyScanFreeTrackerTransformer;
import com.solveren.bodyscan.tasks.BodyScanFreeTrackerTransformer_Factory;
import com.solveren.bodyscan.tasks.BodyScanShareHomeItemProvider;
import com.solveren.bodyscan.tasks.BodyScanShareHomeItemProvider_Factory;
import com.solveren.bodyscan.tasks.BodyScanTaskBlueprint;
import com.solveren.bodyscan.tasks.BodyScanTaskBlueprint_Factory;
import com.solveren.bodyscan.tasks.BodyScanTrackerTransformer;
import com.solveren.bodyscan.tasks.BodyScanTrackerTransformer_Factory;
import com.solveren.buyflow.BuyflowAnalytics;
import com.solveren.buyflow.BuyflowAnalyticsImpl;
import com.solveren.buyflow.BuyflowAnalyticsImpl_Factory;
import com.solveren.buyflow.BuyflowConfigService_Factory;
import com.solveren.buyflow.BuyflowDataModule_Companion_JsonAdaptersFactory;
import com.solveren.buyflow.BuyflowDataModule_Companion_ProvideGrowthRetrofitFactory;
import com.solveren.buyflow.BuyflowDataModule_Companion_SubscriptionApiFactory;
import com.solveren.buyflow.BuyflowDataModule_Companion_WebBuyflowApiFactory;
import com.solveren.buyflow.BuyflowDialogProvider;
import com.solveren.buyflow.SubscriptionRepoImpl_Factory;
import com.solveren.buyflow.WebBuyflowApi;
import com.solveren.buyflow.WebBuyflowRepo;
import com.solveren.buyflow.WebBuyflowRepoImpl;
import com.solveren.buyflow.WebBuyflowRepoImpl_Factory;
import com.solveren.calorie.CalorieAdjustmentAcknowledgementRepoImpl;
import com.solveren.calorie.CalorieAdjustmentAcknowledgementRepoImpl_Factory;
import com.solveren.calorie.CalorieAdjustmentRepoImpl;
import com.solveren.calorie.CalorieAdjustmentRepoImpl_Factory;
import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.calorie.CalorieAdjustmentService_Factory;
import com.solveren.calorie.CalorieBudgetCalculator_Factory;
import com.solveren.calorie.CalorieBudgetConfigurationRepo;
import com.solveren.calorie.CalorieBudgetConfigurationRepoImpl;
import com.solveren.calorie.CalorieBudgetConfigurationRepoImpl_Factory;
import com.solveren.calorie.CalorieBudgetRepository;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieBudgetService_Factory;
import com.solveren.calorie.CalorieBudgetSqlDelightRepository;
import com.solveren.calorie.CalorieBudgetSqlDelightRepository_Factory;
import com.solveren.calorie.CalorieModule_Companion_CalorieAdjustmentPreferencesFactory;
import com.solveren.calorie.CalorieModule_Companion_CalorieBudgetsDatabaseFactory;
import com.solveren.calorie.CalorieModule_Companion_CalorieBudgetsQueriesFactory;
import com.solveren.calorie.CalorieModule_Companion_CalorieTrendsWidgetProviderFactory;
import com.solveren.calorie.CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.calorie.CalorieTrackingModeService_Factory;
import com.solveren.calorie.CalorieTrendsDataRepo;
import com.solveren.calorie.CalorieTrendsDataRepo_Factory;
import com.solveren.calorie.CalorieTrendsWidgetProvider;
import com.solveren.calorie.CalorieTrendsWidgetProvider_Factory;
import com.solveren.calorie.DynamicCalorieGoalInitializer;
import com.solveren.calorie.DynamicCalorieGoalInitializer_Factory;
import com.solveren.calorie.DynamicCalorieGoalSettingRepo;
import com.solveren.calorie.GraphQlDynamicCalorieGoalSettingRepo;
import com.solveren.calorie.GraphQlDynamicCalorieGoalSettingRepo_Factory;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.calorie.cache.DynamicCalorieGoalSettingsState_Factory;
import com.solveren.calorie.service.DynamicCalorieGoalService;
import com.solveren.calorie.service.GraphqlDynamicCalorieGoalService_Factory;
import com.solveren.calorie.sql.CalorieBudgetsDatabase;
import com.solveren.calorie.sql.DailyCalorieBudgetsQueries;
import com.solveren.caloriesettings.GetGender;
import com.solveren.coachbase.LegacyAuthenticatedLoggingApi;
import com.solveren.coachbase.Oauth2AccessTokenRefresher;
import com.solveren.coachbase.Oauth2AccessTokenRefresher_Factory;
import com.solveren.coachbase.signup.OAuth2TestApi;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.coaching.data.net.CoachingApiModule_ProvideCoachingApiFactory;
import com.solveren.wlc.coaching.data.storage.CoachingSettings;
import com.solveren.coaching.livecoaching.api.LiveCoachingApi;
import com.solveren.coaching.livecoaching.di.LiveCoachingModule_Companion_JsonAdaptersFactory;
import com.solveren.coaching.livecoaching.di.LiveCoachingModule_Companion_LiveCoachingApiFactory;
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepo;
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepoImpl;
import com.solveren.coaching.repo.CoachingRepo;
import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.commitments.di.CommitmentComponent;
import com.solveren.commitments.di.CommitmentHoistModule_ProvidesCommitmentRepo$commitments_prodReleaseFactory;
import com.solveren.commitments.di.CommitmentHoistModule_ProvidesComponent$commitments_prodReleaseFactory;
import com.solveren.common.android.externalDataSync.ExternalDataProviderSyncerImpl;
import com.solveren.common.android.externalDataSync.ExternalDataProviderSyncerImpl_Factory;
import com.solveren.common.api.ApiClient;
import com.solveren.community.CommunityAccessRepo;
import com.solveren.community.CommunityAccessRepo_Factory;
import com.solveren.community.CommunityIntentFactoryImpl;
import com.solveren.community.CommunityNeoNavTabNotificationProvider;
import com.solveren.community.NotificationTrayRepo;
import com.solveren.community.NotificationTrayRepo_Factory;
import com.solveren.community.analytics.CommunityAnalytics;
import com.solveren.community.di.CommunityModule_Companion_ProvideCommunityApiFactory;
import com.solveren.community.di.CommunityModule_Companion_ProvideCommunityRetrofitFactory;
import com.solveren.community.inappcard.CommunityIntroInAppCard;
import com.solveren.community.inappcard.CommunityIntroInAppCard_Factory;
import com.solveren.community.network.CommunityApi;
import com.solveren.community.routing.CommunityIntentFactory;
import com.solveren.community.routing.CommunityIntents;
import com.solveren.configurableui.rules.ArticleCompletedEvaluator;
import com.solveren.configurableui.rules.ArticleCompletedEvaluator_Factory;
import com.solveren.configurableui.rules.ArticleCompletedRule;
import com.solveren.configurableui.rules.ConfigurableRule;
import com.solveren.configurableui.rules.ConfigurableRuleEvaluatorService;
import com.solveren.configurableui.rules.ConfigurableRuleEvaluatorService_Factory;
import com.solveren.configurableui.rules.MealLoggedEvaluator;
import com.solveren.configurableui.rules.MealLoggedEvaluator_Factory;
import com.solveren.configurableui.rules.MealLoggedRule;
import com.solveren.configurableui.rules.RuleEvaluator;
import com.solveren.configurableui.rules.WaterLoggedEvaluator;
import com.solveren.configurableui.rules.WaterLoggedEvaluator_Factory;
import com.solveren.configurableui.rules.WaterLoggedRule;
import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.curriculum.CurriculumResetService;
import com.solveren.curriculum.CurriculumResetService_Factory;
import com.solveren.curriculum.FoldingTrackerRepo;
import com.solveren.curriculum.FoldingTrackerRepo_Factory;
import com.solveren.curriculum.LegacyTaskRemover;
import com.solveren.curriculum.LessonsAvailabilityRepo;
import com.solveren.curriculum.LessonsAvailabilityRepoImpl;
import com.solveren.curriculum.LessonsAvailabilityRepoImpl_Factory;
import com.solveren.curriculum.PersonalizedTrackerTransformer;
import com.solveren.curriculum.PersonalizedTrackerTransformer_Factory;
import com.solveren.curriculum.ProgramTrackerTransformer;
import com.solveren.curriculum.ProgramTrackerTransformer_Factory;
import com.solveren.curriculum.RawTrackerRepo;
import com.solveren.curriculum.RawTrackerRepo_Factory;
import com.solveren.curriculum.TrackerRepoTransformer;
import com.solveren.curriculum.TrackerSettingsRepo;
import com.solveren.curriculum.data.CurriculumApi;
import com.solveren.curriculum.data.InternalCurriculumModule_CurriculumApiFactory;
import com.solveren.curriculum.data.InternalCurriculumModule_JsonAdaptersFactory;
import com.solveren.curriculum.progress.CurriculumProgressService;
import com.solveren.curriculum.progress.CurriculumProgressService_Factory;
import com.solveren.curriculum.trends.LessonsTrendsDataRepo;
import com.solveren.curriculum.trends.LessonsTrendsDataRepo_Factory;
import com.solveren.curriculum.trends.LessonsTrendsWidgetProvider;
import com.solveren.curriculum.trends.LessonsTrendsWidgetProvider_Factory;
import com.solveren.curriculumapi.CurriculumApiRunner;
import com.solveren.curriculumapi.CurriculumApiRunner_Factory;
import com.solveren.datasync.DataSyncApi;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.datasync.DataSyncRepo;
import com.solveren.datasync.DataSyncRepoImpl;
import com.solveren.datasync.DataSyncRepoImpl_Factory;
import com.solveren.datasync.DataSyncSchedulerImpl;
import com.solveren.datasync.DataSyncSchedulerImpl_Factory;
import com.solveren.datasync.DataSyncService;
import com.solveren.datasync.DataSyncServiceImpl;
import com.solveren.datasync.DataSyncServiceImpl_Factory;
import com.solveren.datasync.DataSyncer;
import com.solveren.datasync.DataSyncer_Factory;
import com.solveren.datasync.DelayedDataSyncReceiver;
import com.solveren.datasync.DelayedDataSyncReceiver_MembersInjector;
import com.solveren.datasync.SyncedTable;
import com.solveren.datasync.SyncedTable2;
import com.solveren.datasync.settings.SettingsRepo;
import com.solveren.datasync.settings.SettingsRepoImpl;
import com.solveren.datasync.settings.SettingsRepoImpl_Factory;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.day0to7improvements.Day07AnalyticsImpl;
import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.day0to7improvements.InlineOnboardingRepoImpl_Factory;
import com.solveren.devices.DisableableGoogleFitDataProviderAuthenticator;
import com.solveren.devices.DisableableGoogleFitDataProviderAuthenticator_Factory;
import com.solveren.devices.ExternalDataProvider;
import com.solveren.devices.ExternalDataProviderAuthenticationRepo;
import com.solveren.devices.ExternalDataProviderAuthenticator;
import com.solveren.devices.ExternalDataProviderRedirect;
import com.solveren.devices.GoogleFitDataProviderAuthenticator;
import com.solveren.devices.GoogleFitDataProviderAuthenticator_Factory;
import com.solveren.devices.StepProviderRepo;
import com.solveren.devices.SystemDataProviderAuthenticator;
import com.solveren.devices.SystemDataProviderAuthenticator_Factory;
import com.solveren.devices.ValidicDataProviderAuthenticator;
import com.solveren.devices.ValidicDataProviderAuthenticator_Factory;
import com.solveren.devices.ValidicRetrofitApi;
import com.solveren.devices.connecteddevices.ExternalDataProviderAuthenticationRepoImpl;
import com.solveren.devices.connecteddevices.ExternalDataProviderAuthenticationRepoImpl_Factory;
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer;
import com.solveren.devices.connecteddevices.StepProviderRepoImpl;
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory;
import com.solveren.devices.steps.StepDataRepo;
import com.solveren.devices.steps.StepDataService_Factory;
import com.solveren.devices.steps.StepDataSyncer;
import com.solveren.devices.steps.StepSource;
import com.solveren.devices.steps.StepSourceAuthRepo;
import com.solveren.devices.steps.StepSourceRepo;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.devices.steps.StepSourceStateService;
import com.solveren.devices.steps.StepSourceStateService_Factory;
import com.solveren.devices.steps.StepSourcesFeedbacks;
import com.solveren.devices.steps.StepSourcesFeedbacks_Factory;
import com.solveren.devices.steps.data.StepSourceActivator;
import com.solveren.devices.steps.data.StepSourceAuthRepoImpl;
import com.solveren.devices.steps.data.StepSourceAuthRepoImpl_Factory;
import com.solveren.devices.steps.data.StepSourceAuthenticator;
import com.solveren.devices.steps.data.StepsDataModule_Companion_JsonAdaptersFactory;
import com.solveren.devices.steps.data.StepsDataModule_Companion_StepSourceRepoFactory;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitAuthenticator;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitAuthenticator_Factory;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitStepDataRepo;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitStepDataRepo_Factory;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitStepSourceRepo;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitStepSourceRepo_Factory;
import com.solveren.devices.steps.data.googlefit.GoogleFitAuthenticator;
import com.solveren.devices.steps.data.googlefit.GoogleFitAuthenticator_Factory;
import com.solveren.devices.steps.data.googlefit.GoogleFitStepDataRepo_Factory;
import com.solveren.devices.steps.data.googlefit.GoogleFitStepSourceRepo;
import com.solveren.devices.steps.data.googlefit.GoogleFitStepSourceRepo_Factory;
import com.solveren.devices.steps.data.healthconnect.HealthConnectDataProviderAuthenticator;
import com.solveren.devices.steps.data.healthconnect.HealthConnectDataProviderAuthenticator_Factory;
import com.solveren.devices.steps.data.healthconnect.HealthConnectStepDataRepo_Factory;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthAuthenticator;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthAuthenticator_Factory;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthStepDataRepo_Factory;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthStepSourceRepo;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthStepSourceRepo_Factory;
import com.solveren.devices.steps.data.system.SystemPedometerAuthenticator;
import com.solveren.devices.steps.data.system.SystemPedometerAuthenticator_Factory;
import com.solveren.devices.steps.data.system.SystemStepSourceRepo;
import com.solveren.devices.steps.data.system.SystemStepSourceRepo_Factory;
import com.solveren.devices.steps.data.validic.InternalValidicModule_Companion_JsonAdaptersFactory;
import com.solveren.devices.steps.data.validic.InternalValidicModule_Companion_ValidicRetrofitApiFactory;
import com.solveren.devices.steps.data.validic.ValidicAuthenticator;
import com.solveren.devices.steps.data.validic.ValidicAuthenticator_Factory;
import com.solveren.devices.steps.data.validic.ValidicSourceRepo;
import com.solveren.devices.steps.data.validic.ValidicSourceRepoImpl;
import com.solveren.devices.steps.data.validic.ValidicSourceRepoImpl_Factory;
import com.solveren.devices.steps.data.validic.ValidicStepSourceRepo;
import com.solveren.devices.steps.data.validic.ValidicStepSourceRepo_Factory;
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactory;
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactoryImpl;
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactoryImpl_Factory;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandler;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandlerImpl;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandlerImpl_Factory;
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper;
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelperImpl_Factory;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepositoryImpl;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepositoryImpl_Factory;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepositoryImpl;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepositoryImpl_Factory;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalyticsImpl;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalyticsImpl_Factory;
import com.solveren.diabetesmanagement.data.GlucoseMonitorMapper;
import com.solveren.diabetesmanagement.data.GlucoseMonitorMapper_Factory;
import com.solveren.diabetesmanagement.glucosemonitor.di.GlucoseMonitorComponent_Module_ProvideAppSourceIdentifierFactory;
import com.solveren.diabetesmanagement.glucosemonitor.di.GlucoseMonitorComponent_Module_ProvideAppVersionFactory;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepositoryImpl;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepositoryImpl_Factory;
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepository;
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepositoryImpl;
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepositoryImpl_Factory;
import com.solveren.diabetesmanagement.trends.BloodGlucoseGraphVisibilityRepositoryImpl;
import com.solveren.diabetesmanagement.trends.BloodGlucoseGraphVisibilityRepositoryImpl_Factory;
import com.solveren.diabetesmanagement.trends.BloodGlucoseTrendsDataRepo;
import com.solveren.diabetesmanagement.trends.BloodGlucoseTrendsDataRepo_Factory;
import com.solveren.diabetesmanagement.trends.BloodGlucoseTrendsWidgetProvider;
import com.solveren.diabetesmanagement.trends.BloodGlucoseTrendsWidgetProvider_Factory;
import com.solveren.domore.DoMore;
import com.solveren.domore.FoodieDoMoreItemProvider;
import com.solveren.editprofile.ProfileImageUpdatedNotifier;
import com.solveren.editprofile.ProfileImageUpdatedNotifier_Factory;
import com.solveren.eventing.EventingApi;
import com.solveren.eventing.EventingInitializer;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingModule_ActionQueriesFactory;
import com.solveren.eventing.EventingModule_AnonymousEventingRetrofitFactory;
import com.solveren.eventing.EventingModule_DefaultAttributionProvider$impl_prodReleaseFactory;
import com.solveren.eventing.EventingModule_EventingClientFactory;
import com.solveren.eventing.EventingModule_EventingRepoFactory;
import com.solveren.eventing.EventingModule_EventingRetrofitFactory;
import com.solveren.eventing.EventingModule_MeasurementsEventingRepoFactory;
import com.solveren.eventing.EventingModule_NoomDatabaseFactory;
import com.solveren.eventing.EventingModule_OsVersionProviderImplFactory;
import com.solveren.eventing.EventingRepo;
import com.solveren.eventing.EventingRepoImpl;
import com.solveren.eventing.EventingRepoImpl_Factory;
import com.solveren.eventing.InternalAnalyticsClientConfigAwareImpl;
import com.solveren.eventing.InternalAnalyticsClientConfigAwareImpl_Factory;
import com.solveren.eventing.OsVersionProvider;
import com.solveren.eventing.data.sql.EventsQueries;
import com.solveren.eventing.data.sql.NoomDatabase;
import com.solveren.eventing.measurements.GraphqlMeasurementsRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.exercise.data.sql.ExerciseDatabase;
import com.solveren.exercise.data.sql.ExercisesQueries;
import com.solveren.exercise.nav.ExerciseIntentFactory;
import com.solveren.exercise.video.fiton.FitOnIntentFactory;
import com.solveren.exercise.video.fiton.FitOnIntentFactory_Factory;
import com.solveren.exercise.video.fiton.FitOnMuscleDefenseIntentFactory;
import com.solveren.exercise.video.fiton.FitOnToolNavigator;
import com.solveren.experiment.assignment.AssignEligibleExperimentsApi;
import com.solveren.experiment.assignment.ExperimentAssignmentGate;
import com.solveren.experiment.assignment.ExperimentAssignmentGate_Factory;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.experiment.storage.ExperimentJsonStorage_Factory;
import com.solveren.explorepremium.ExplorePremiumIntentProvider;
import com.solveren.facescan.FaceScanDeviceSupportRepo;
import com.solveren.facescan.FaceScanDeviceSupportRepo_Factory;
import com.solveren.fcm.FcmTokenApi;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.fcm.FcmTokenApiModule_ProvideFcmTokenRepositoryFactory;
import com.solveren.fcm.FcmTokenRegisterWorker;
import com.solveren.fcm.FcmTokenRegisterWorker_Factory_Factory;
import com.solveren.fcm.FcmTokenRepository;
import com.solveren.fcm.FcmTokenRepository_Factory;
import com.solveren.fcm.FcmTokenService;
import com.solveren.fcm.FcmTokenService_Factory;
import com.solveren.featureblocking.ArticleDistanceCalculator;
import com.solveren.featureblocking.ArticleDistanceCalculator_Factory;
import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.featureblocking.FeatureBlockerImpl;
import com.solveren.featureblocking.FeatureBlockerImpl_Factory;
import com.solveren.featureblocking.FeatureBlockingModule_Companion_FeatureBlockerFactory;
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory;
import com.solveren.fitnessworkouts.MuscleDefenseIntentFactory;
import com.solveren.fitnessworkouts.ZumbaIntentFactory;
import com.solveren.fitnessworkouts.api.FitnessApi;
import com.solveren.fitnessworkouts.api.NoomWorkoutLibraryDataSource;
import com.solveren.fitnessworkouts.api.NoomWorkoutLibraryDataSource_Factory;
import com.solveren.fitnessworkouts.data.CompositeWorkoutLibraryDataSource;
import com.solveren.fitnessworkouts.data.CompositeWorkoutLibraryDataSource_Factory;
import com.solveren.fitnessworkouts.data.WorkoutLibraryDataSource;
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository;
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepositoryImpl;
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepositoryImpl_Factory;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepoImpl;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepoImpl_Factory;
import com.solveren.fitnessworkouts.di.WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeaturesImpl;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeaturesImpl_Factory;
import com.solveren.fixedcontent.FixedContentRepositoryImpl;
import com.solveren.fixedcontent.FixedContentRepositoryImpl_Factory;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.AdaptiveFoodLoggingRepoImpl;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.FoodDatabaseProvider_Factory;
import com.solveren.food.FoodModule_Companion_FoodApiRetrofitFactory;
import com.solveren.food.FoodModule_Companion_MealPlanApiFactory;
import com.solveren.food.MealStreakRepoImpl;
import com.solveren.food.MealStreakRepoImpl_Factory;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.food.budgetbreakdown.FoodBudgetColorColorBreakdownRepoImpl;
import com.solveren.food.budgetbreakdown.FoodBudgetColorColorBreakdownRepoImpl_Factory;
import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.food.colorsystem.FoodColorSystemRepoImpl;
import com.solveren.food.colorsystem.FoodColorSystemRepoImpl_Factory;
import com.solveren.food.lookup.DbExistingMealsRepo;
import com.solveren.food.lookup.DbMealLoggingRepo;
import com.solveren.food.lookup.ExistingMealRepo;
import com.solveren.food.lookup.FoodApi;
import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.food.lookup.FoodLookupComponent_FoodLookupModule_Companion_FoodPortionExtractorFactory;
import com.solveren.food.lookup.FoodLookupRepo;
import com.solveren.food.lookup.FoodLookupRepoImpl;
import com.solveren.food.lookup.FoodLookupToolNavigator;
import com.solveren.food.lookup.FoodPortionExtractor;
import com.solveren.food.lookup.FoodSearchRepo;
import com.solveren.food.lookup.FoodSearchRepoImpl;
import com.solveren.food.lookup.FoodSwapsRepo;
import com.solveren.food.lookup.FoodSwapsRepo_Factory;
import com.solveren.food.lookup.IngredientAlternativeStore;
import com.solveren.food.lookup.LocalResourceFoodFactRepo;
import com.solveren.food.model.FoodCategoryCacheProvider;
import com.solveren.food.model.FoodCategoryCacheProvider_Factory;
import com.solveren.food.model.FoodEntryFactory;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.FoodFactRepo;
import com.solveren.foodlogging.FoodLoggingControllerFactory;
import com.solveren.foodlogging.RecentlyLoggedFoodCacheProvider;
import com.solveren.foodlogging.ai.StandardUnitHelper;
import com.solveren.foodlogging.breakdown.CaloriesBreakdownScreenStrategyHelperImpl;
import com.solveren.foodlogging.breakdown.repo.FoodColorBreakdownRepoImpl;
import com.solveren.foodlogging.createdish.CreateDishRepo;
import com.solveren.foodlogging.createdish.CreateDishRepoImpl;
import com.solveren.foodlogging.createdish.CreateDishRepoImpl_Factory;
import com.solveren.foodlogging.feedback.MealFeedbackRepoImpl;
import com.solveren.foodlogging.feedback.MealFeedbackRepoImpl_Factory;
import com.solveren.foodlogging.recipe.RecipeItemTableProvider;
import com.solveren.foodlogging.recipe.RecipeItemTableProvider_Factory;
import com.solveren.foodlogging.recipe.RecipeLoaderProvider;
import com.solveren.foodlogging.recipe.RecipeLoaderProvider_Factory;
import com.solveren.foodlogging.recipe.analytics.RecipeAnalytics;
import com.solveren.foodlogging.refactor.BarcodesTableProvider;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.foodlogging.refactor.MealLoggingMetrics;
import com.solveren.foodlogging.refactor.MealLoggingMetrics_Factory;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;
import com.solveren.foodlogging.review.repo.CustomFoodNameExtractor;
import com.solveren.foodlogging.review.repo.CustomFoodTypeNameExtractor;
import com.solveren.foodlogging.review.repo.DbMealReviewRepo;
import com.solveren.foodlogging.review.repo.InMemoryFoodLoggingStatusStore_Factory;
import com.solveren.foodlogging.review.repo.InMemoryIngredientAlternativeStore_Factory;
import com.solveren.foodlogging.review.repo.SharedPreferenceTooltipRepo;
import com.solveren.foodlogging.review.repo.TooltipRepo;
import com.solveren.foodlogging.utils.Week4Dialog;
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetReducer;
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel;
import com.solveren.freemium.bottomsheet.LoggingOptionCardConfigHelperImpl;
import com.solveren.goal.DefaultWeightLossProvider;
import com.solveren.goal.GetDefaultStepGoal;
import com.solveren.goal.Goal;
import com.solveren.goal.GoalRepo;
import com.solveren.goal.GreenCalorieGoalRepo;
import com.solveren.goal.ProgramAwareGoalService;
import com.solveren.goal.ProgramAwareGoalService_Factory;
import com.solveren.goal.StepGoalRepo;
import com.solveren.goal.WaterGoalRepo;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.WeightLossGoalService_Factory;
import com.solveren.goal.data.GoalDataModule_Companion_JsonAdaptersFactory;
import com.solveren.goal.data.GoalProgressRepo;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.goal.data.GoalRepoImpl_Factory;
import com.solveren.goal.data.GraphqlGreenCalorieGoalRepo_Factory;
import com.solveren.goal.data.StepGoalRepoImpl;
import com.solveren.goal.data.StepGoalRepoImpl_Factory;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.goal.data.WaterGoalRepoImpl;
import com.solveren.goal.data.WaterGoalRepoImpl_Factory;
import com.solveren.graphql.GraphqlModule_ApolloCacheClientFactory;
import com.solveren.graphql.GraphqlModule_ApolloClientBuilderFactory;
import com.solveren.graphql.GraphqlModule_ApolloClientFactory;
import com.solveren.graphql.GraphqlModule_LoggingFactory;
import com.solveren.graphql.GraphqlService;
import com.solveren.graphql.authentication.AuthenticationPayloadProvider;
import com.solveren.graphql.authentication.AuthenticationPayloadProvider_Factory;
import com.solveren.graphql.authentication.TokenProvider;
import com.solveren.graphql.authentication.TokenRefresher;
import com.solveren.graphql.cache.CacheKeyProvider;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.graphql.internal.GraphqlServiceImpl_Factory;
import com.solveren.graphql.logging.ApolloLoggingInterceptor_Factory;
import com.solveren.graphql.websocket.CompositeConnectionPayloadProvider;
import com.solveren.graphql.websocket.ConnectionPayloadProvider;
import com.solveren.graphql.websocket.GraphqlWebsocketModule_AuthPayloadProviderFactory;
import com.solveren.graphql.websocket.GraphqlWebsocketModule_PayloadProviderFactory;
import com.solveren.graphql.websocket.GraphqlWebsocketModule_WebsocketNetworkTransportFactory;
import com.solveren.graphql.websocket.GraphqlWebsocketModule_WebsocketProtocolFactory;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.groups.repos.GroupsPictureUploadService;
import com.solveren.groups.repos.GroupsPictureUploadService_Factory;
import com.solveren.healthconnect.data.HealthConnectManager;
import com.solveren.healthconnect.data.HealthConnectPreferencesRepo;
import com.solveren.healthconnect.data.HealthConnectPromptInterstitialRepo;
import com.solveren.healthconnect.data.HealthConnectPromptInterstitialRepo_Factory;
import com.solveren.healthconnect.di.HealthConnectAppModule_ProvideHealthConnectComponentFactory;
import com.solveren.healthconnect.di.HealthConnectAppModule_ProvideHealthConnectManagerFactory;
import com.solveren.healthconnect.di.HealthConnectAppModule_ProvideHealthConnectPreferencesRepoFactory;
import com.solveren.healthconnect.di.HealthConnectComponent;
import com.solveren.healthconnect.weightsync.HealthConnectWeightMapper;
import com.solveren.healthconnect.weightsync.HealthConnectWeightMapper_Factory;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSync;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSyncDataStore;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSyncDataStore_Factory;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSync_Factory;
import com.solveren.healthconnect.weightsync.WeighInActionSyncDataStore;
import com.solveren.healthconnect.weightsync.WeighInActionSyncDataStore_Factory;
import com.solveren.highfives.HighFiveRepo;
import com.solveren.highfives.HighFivesApi;
import com.solveren.highfives.HighFivesModule_Companion_HighFivesApiFactory;
import com.solveren.highfives.HighFivesModule_Companion_HighFivesPreferencesFactory;
import com.solveren.highfives.ReceivedHighFivesRepoImpl_Factory;
import com.solveren.highfives.analytics.HighFivesAnalytics;
import com.solveren.highfives.analytics.HighFivesAnalyticsImpl;
import com.solveren.highlights.HighlightsComponent_Module_Companion_HighlightsPreferencesFactory;
import com.solveren.highlights.analytics.HighlightsAnalyticsImpl;
import com.solveren.highlights.repo.HighlightsRepoImpl;
import com.solveren.highlights.repo.HighlightsRepoImpl_Factory;
import com.solveren.highlights.repo.HighlightsService;
import com.solveren.highlights.repo.HighlightsServiceImpl;
import com.solveren.highlights.repo.HighlightsServiceImpl_Factory;
import com.solveren.home.AddHomeChildReducer;
import com.solveren.home.Home;
import com.solveren.home.HomeDataInitializer;
import com.solveren.home.HomeDomainModule_Companion_Day1ForkInterstitialRepoFactory;
import com.solveren.home.HomeDomainModule_Companion_Day1ForkPreferencesFactory;
import com.solveren.home.HomeDomainModule_Companion_HighFivesInterstitialPreferencesFactory;
import com.solveren.home.HomeFeedbackReducer;
import com.solveren.home.HomeItemAggregator;
import com.solveren.home.HomeItemAggregator_Factory;
import com.solveren.home.HomeStaleDataRefresher;
import com.solveren.home.NotificationCardAggregator;
import com.solveren.home.NotificationCardAggregator_Factory;
import com.solveren.home.ShortcutRepo;
import com.solveren.home.ShortcutService;
import com.solveren.home.carousel.HomeScreenCarouselPagesProvider;
import com.solveren.home.configurableui.ConfigurableInterstitialReducer;
import com.solveren.home.configurableui.ConfigurableInterstitialRenderer;
import com.solveren.home.dataproviders.HomeItem;
import com.solveren.home.dataproviders.HomeItemProvider;
import com.solveren.home.dataproviders.NotificationCardProvider;
import com.solveren.home.day1fork.Day1ForkArticleFilter;
import com.solveren.home.day1fork.Day1ForkArticleFilter_Factory;
import com.solveren.home.day1fork.Day1ForkChoiceRepo;
import com.solveren.home.day1fork.Day1ForkChoiceRepo_Factory;
import com.solveren.home.day1fork.Day1ForkInterstitialRenderer;
import com.solveren.home.day1fork.Day1ForkInterstitialRepo;
import com.solveren.home.day1fork.Day1ForkInterstitialRepo_Factory;
import com.solveren.home.interstitial.ConfigurableInterstitialRepo;
import com.solveren.home.interstitial.ConfigurableInterstitialRepo_Factory;
import com.solveren.home.interstitial.MoveDailyProgressInterstitialRepo;
import com.solveren.home.interstitial.MoveInterstitialRepo;
import com.solveren.home.interstitial.MoveInterstitialRepo_Factory;
import com.solveren.home.interstitial.OpenToolbeltTooltipInterstitialRepo;
import com.solveren.home.interstitial.OpenToolbeltTooltipInterstitialRepo_Factory;
import com.solveren.home.interstitial.PedometerInterstitialRepo;
import com.solveren.home.interstitial.PedometerInterstitialRepo_Factory;
import com.solveren.home.interstitial.PulseSurveySosInterstitialRepo;
import com.solveren.home.interstitial.PulseSurveySosInterstitialRepo_Factory;
import com.solveren.home.interstitial.ReceivedHighFivesInterstitialRepo_Factory;
import com.solveren.home.interstitial.RetroactiveTreatDayInterstitialRepo;
import com.solveren.home.interstitial.RetroactiveTreatDayInterstitialRepo_Factory;
import com.solveren.home.interstitial.WeeklyInsightsInterstitialRepo;
import com.solveren.home.interstitial.WeeklyInsightsInterstitialRepo_Factory;
import com.solveren.home.kickstart.KickstartCompletedInterstitialRepo;
import com.solveren.home.kickstart.KickstartCompletedInterstitialRepo_Factory;
import com.solveren.home.kickstart.KickstartCompletedRenderer;
import com.solveren.home.kudos.ReceivedKudosInterstitialRepo;
import com.solveren.home.kudos.ReceivedKudosInterstitialRepo_Factory;
import com.solveren.home.lessons.LessonsCardRepo;
import com.solveren.home.moduleswitch.ModuleSwitchInterstitialRepo;
import com.solveren.home.moduleswitch.ModuleSwitchInterstitialRepo_Factory;
import com.solveren.home.move.MoveDailyProgressInterstitialRenderer;
import com.solveren.home.move.MoveGoalFinishedInterstitialRenderer;
import com.solveren.home.move.WeeklyMoveGoalReachedInterstitialRenderer;
import com.solveren.home.noomTogether.NoomTogetherAvailabilityRepoImpl;
import com.solveren.home.noomTogether.NoomTogetherAvailabilityRepoImpl_Factory;
import com.solveren.home.noomcoin.FullNoomcoinEarnedInterstitialRepo;
import com.solveren.home.noomcoin.FullNoomcoinEarnedInterstitialRepo_Factory;
import com.solveren.home.noomcoin.NoomcoinInterstitialAnalytics;
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo;
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo_Factory;
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRenderer;
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRepo;
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRepo_Factory;
import com.solveren.home.nx1.DailyToolsInteractionPreferencesImpl;
import com.solveren.home.nx1.HomeToolItemAnalytics;
import com.solveren.home.nx1.NX1WelcomeInterstitialRepo;
import com.solveren.home.nx1.NX1WelcomeInterstitialRepo_Factory;
import com.solveren.home.nx1.NoomcoinBoostInterstitialRenderer;
import com.solveren.home.nx1.NoomcoinOnboardingInterstitialRepo;
import com.solveren.home.nx1.NoomcoinOnboardingInterstitialRepo_Factory;
import com.solveren.home.nx1.NoomcoinTooltipRenderer;
import com.solveren.home.nx1.ToolUnlockedInterstitialRenderer;
import com.solveren.home.nx1.ToolUnlockedInterstitialRepo;
import com.solveren.home.nx1.ToolUnlockedInterstitialRepo_Factory;
import com.solveren.home.providers.CurriculumOnboardingItemProvider;
import com.solveren.home.providers.CurriculumOnboardingItemProvider_Factory;
import com.solveren.home.providers.FixedContentItemsProvider;
import com.solveren.home.providers.FixedContentItemsProvider_Factory;
import com.solveren.home.providers.HighlightsItemProvider;
import com.solveren.home.providers.HighlightsItemProvider_Factory;
import com.solveren.home.providers.StandaloneContentItemsProvider;
import com.solveren.home.providers.StandaloneContentItemsProvider_Factory;
import com.solveren.home.providers.TelehealthOnboardingItemsProvider;
import com.solveren.home.providers.TelehealthOnboardingItemsProvider_Factory;
import com.solveren.home.providers.TreatDayItemProvider;
import com.solveren.home.providers.TreatDayItemProvider_Factory;
import com.solveren.home.readinggoal.AchievedReadingGoalRepoImpl;
import com.solveren.home.readingstreaks.ReadingStreaksService;
import com.solveren.home.readingstreaks.ReadingStreaksService_Factory;
import com.solveren.home.treatday.TreatDayEarnedInterstitialRepo;
import com.solveren.home.treatday.TreatDayEarnedInterstitialRepo_Factory;
import com.solveren.home.treatday.TreatDayNoomcoinEarnedInterstitialRepo;
import com.solveren.home.treatday.TreatDayNoomcoinEarnedInterstitialRepo_Factory;
import com.solveren.home.treatday.TreatDayUnlockedInterstitialRepo;
import com.solveren.home.treatday.TreatDayUnlockedInterstitialRepo_Factory;
import com.solveren.home.treatday.TreatDayUpcomingInterstitialRepo;
import com.solveren.home.treatday.TreatDayUpcomingInterstitialRepo_Factory;
import com.solveren.home.treatday.TreatDayWelcomeBackInterstitialRepo;
import com.solveren.home.treatday.TreatDayWelcomeBackInterstitialRepo_Factory;
import com.solveren.home.weeklyinsights.WeeklyInsightsInterstitialRenderer;
import com.solveren.home.weighinreminder.WeighInReminderInterstitialRepo;
import com.solveren.home.weighinreminder.WeighInReminderInterstitialRepo_Factory;
import com.solveren.imageselect.state.ImageSelectorReducer;
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel;
import com.solveren.inappmessages.InAppMessageRepo;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_InAppMessageAdapterFactory;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_InAppMessageQueriesFactory;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_InAppMessagesDatabaseFactory;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_JsonAdaptersFactory;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_NotificationCardDataProvidersFactory;
import com.solveren.inappmessages.data.InAppMessageRepoImpl;
import com.solveren.inappmessages.data.InAppMessageRepoImpl_Factory;
import com.solveren.inappmessages.data.InAppMessageStorageRepo;
import com.solveren.inappmessages.data.InAppMessageStorageRepo_Factory;
import com.solveren.inappmessages.data.sql.InAppMessageQueries;
import com.solveren.inappmessages.data.sql.MainDatabase;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.interstitials.InterstitialService;
import com.solveren.interstitials.InterstitialService_Factory;
import com.solveren.interstitials.LegacyInterstitialRenderService;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepoImpl;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepoImpl_Factory;
import com.solveren.iterable.IterableAppInitializer;
import com.solveren.iterable.IterableAppInitializer_Factory;
import com.solveren.iterable.IterableManager;
import com.solveren.iterable.IterableManager_Factory;
import com.solveren.iterable.analytics.IterableAnalytics;
import com.solveren.iterable.analytics.IterableAnalyticsImpl;
import com.solveren.iterable.analytics.IterableAnalyticsImpl_Factory;
import com.solveren.iterable.data.IterableModule_Companion_IterableApiFactory;
import com.solveren.iterable.data.IterableRepoImpl;
import com.solveren.iterable.data.IterableRepoImpl_Factory;
import com.solveren.iterable.data.NoomIterableApi;
import com.solveren.kickstart.KickstartRepo;
import com.solveren.kickstart.KickstartRepoImpl;
import com.solveren.kickstart.KickstartRepoImpl_Factory;
import com.solveren.kickstart.di.KickstartModule_Companion_TreatDayModeRepoFactory;
import com.solveren.kudos.domain.KudosRepo;
import com.solveren.kudos.domain.KudosRepoImpl_Factory;
import com.solveren.kudos.network.KudosApi;
import com.solveren.legacylogger.Logger;
import com.solveren.macros.MacroComponent_Module_Companion_MacroBudgetsFeatureFilterFactory;
import com.solveren.macros.MacroComponent_Module_Companion_NutritionBudgetStateRepoFactory;
import com.solveren.macros.MacroComponent_Module_Companion_ProteinTrendsWidgetProviderFactory;
import com.solveren.macros.MacrosAnalytics;
import com.solveren.macros.MacrosAnalyticsImpl;
import com.solveren.macros.MacrosAnalyticsImpl_Factory;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalyticsImpl;
import com.solveren.macros.budgetbar.NutritionBudgetStateRepo;
import com.solveren.macros.repo.MacroAdjustmentRepoImpl;
import com.solveren.macros.repo.MacroAdjustmentRepoImpl_Factory;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.macros.repo.MacroBudgetsRepoImpl;
import com.solveren.macros.repo.MacroBudgetsRepoImpl_Factory;
import com.solveren.macros.repo.MacroRepo;
import com.solveren.macros.repo.MacroRepoImpl;
import com.solveren.macros.repo.MacroRepoImpl_Factory;
import com.solveren.macros.service.GraphQLMacroTrackingService;
import com.solveren.macros.service.GraphQLMacroTrackingService_Factory;
import com.solveren.macros.service.GraphQLNutritionCarouselPagesService;
import com.solveren.macros.service.GraphQLNutritionCarouselPagesService_Factory;
import com.solveren.macros.service.MacroTrackingService;
import com.solveren.macros.service.NutritionCarouselPagesService;
import com.solveren.macros.trends.ProteinTrendsDataRepo;
import com.solveren.macros.trends.ProteinTrendsDataRepo_Factory;
import com.solveren.macros.trends.ProteinTrendsWidgetProvider;
import com.solveren.macros.trends.ProteinTrendsWidgetProvider_Factory;
import com.solveren.main.data.sql.CurriculumResetQueries;
import com.solveren.main.data.sql.UserEventSqlQueries;
import com.solveren.main.data.sql.UserGoalQueries;
import com.solveren.maintenancemode.MaintenanceModeComponent_MaintenanceModeModule_Companion_ProvideMaintenancePreferencesFactory;
import com.solveren.maintenancemode.MaintenanceModeNotificationCardRepoImpl;
import com.solveren.maintenancemode.MaintenanceModeNotificationCardRepoImpl_Factory;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.maintenancemode.MaintenanceModeRepo_Factory;
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewDataLoader;
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewDataLoaderImpl;
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoader;
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoaderImpl;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl_Factory;
import com.solveren.mealplan.MealPlanComponent_Module_Companion_DietaryPreferencesRetrofitFactory;
import com.solveren.mealplan.api.DietaryPreferencesApi;
import com.solveren.mealplan.api.MealPlanApi;
import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.mealplan.repo.MealPlanRepoImpl;
import com.solveren.mealplan.repo.MealPlanRepoImpl_Factory;
import com.solveren.mealreminders.message.MealReminderGenerator;
import com.solveren.mealreminders.message.MealReminderGenerator_Factory;
import com.solveren.mealreminders.message.MealRemindersMessageRepo;
import com.solveren.mealreminders.message.MealRemindersMessageRepoImpl;
import com.solveren.mealreminders.message.MealRemindersMessageRepoImpl_Factory;
import com.solveren.mealreminders.settings.LegacyMealRemindersSettingsRepo;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepoImpl;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepoImpl_Factory;
import com.solveren.measurement.Mass;
import com.solveren.measurement.Measurement;
import com.solveren.measurement.Volume;
import com.solveren.mediaplayer.AudioInteractionAnalytics;
import com.solveren.mediaplayer.AudioResourceResolver;
import com.solveren.mediaplayer.AudioResourceResolver_Factory;
import com.solveren.mediaplayer.MediaPlayerLauncher;
import com.solveren.mediaplayer.MediaPlayerLauncher_Factory;
import com.solveren.mediaplayer.MediaPlayerRepositoryImpl;
import com.solveren.mediaplayer.MediaPlayerRepositoryImpl_Factory;
import com.solveren.medication.companion.MedicationCompanionApi;
import com.solveren.medication.companion.MedicationCompanionComponent_Module_Companion_MedicationCompanionApiFactory;
import com.solveren.medication.companion.MedicationCompanionRepo;
import com.solveren.medication.companion.MedicationCompanionRepoImpl;
import com.solveren.medication.companion.MedicationCompanionRepoImpl_Factory;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepo;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepoImpl;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepoImpl_Factory;
import com.solveren.messaging.CoachesListDataAccess;
import com.solveren.messaging.MessagingComponent_SingletonModule_Companion_ChannelApiFactory;
import com.solveren.messaging.MessagingComponent_SingletonModule_Companion_ChatUserAuthServiceFactory;
import com.solveren.messaging.aidisclaimer.AiDisclaimerRepo;
import com.solveren.messaging.aidisclaimer.AiDisclaimerRepoImpl;
import com.solveren.messaging.mealbot.GraphQLMealBotChannelService;
import com.solveren.messaging.mealbot.GraphQLMealBotChannelService_Factory;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.messaging.sendbird.ChannelApi;
import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl_Factory;
import com.solveren.messaging.sendbird.ChatChannelRefreshInitializer;
import com.solveren.messaging.sendbird.ChatChannelRefreshInitializer_Factory;
import com.solveren.messaging.sendbird.SendbirdInitializer;
import com.solveren.messaging.sendbird.SendbirdInitializer_Factory;
import com.solveren.messaging.sendbird.channel.ChannelScreenCustomizer;
import com.solveren.messaging.sendbird.channel.ChannelScreenCustomizer_Factory;
import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe;
import com.solveren.messaging.sendbird.channellist.ChannelListCustomizer;
import com.solveren.messaging.sendbird.channellist.ChannelListCustomizer_Factory;
import com.solveren.messaging.sendbird.channelsettings.ChannelSettingsCustomizer;
import com.solveren.messaging.sendbird.channelsettings.ChannelSettingsCustomizer_Factory;
import com.solveren.messaging.sendbird.channelsettings.search.MessageSearchCustomizer_Factory;
import com.solveren.messaging.sendbird.csat.CSATRepo;
import com.solveren.messaging.sendbird.csat.CSATRepoImpl;
import com.solveren.messaging.sendbird.csat.CSATRepoImpl_Factory;
import com.solveren.messaging.sendbird.customization.ChatCustomizer;
import com.solveren.messaging.sendbird.customization.ChatCustomizer_Factory;
import com.solveren.messaging.sendbird.customization.SendbirdChatCustomizer;
import com.solveren.messaging.sendbird.user.ChatUserAuthApi;
import com.solveren.messaging.sendbird.user.ChatUserRepository;
import com.solveren.messaging.sendbird.user.ChatUserRepositoryImpl;
import com.solveren.messaging.sendbird.user.ChatUserRepositoryImpl_Factory;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.moodlogging.MoodLoggingTaskBlueprint;
import com.solveren.moodlogging.MoodLoggingTaskBlueprint_Factory;
import com.solveren.moodlogging.data.MoodTrendsDataRepo;
import com.solveren.moodlogging.data.MoodTrendsDataRepo_Factory;
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory;
import com.solveren.moodlogging.ui.MoodTrendsWidgetProvider;
import com.solveren.moodlogging.ui.MoodTrendsWidgetProvider_Factory;
import com.solveren.move.MoveAppModule_Companion_JsonAdaptersFactory;
import com.solveren.move.MoveAppModule_Companion_MoveApiFactory;
import com.solveren.move.MoveInitializer;
import com.solveren.move.MoveInitializer_Factory;
import com.solveren.move.MoveLaunchTargetProviderImpl;
import com.solveren.move.analytics.MoveAnalytics;
import com.solveren.move.analytics.MoveAnalyticsImpl;
import com.solveren.move.analytics.MoveAnalyticsImpl_Factory;
import com.solveren.move.api.MoveApi;
import com.solveren.move.inappcard.MoveNotificationCardProvider;
import com.solveren.move.inappcard.MoveNotificationCardProvider_Factory;
import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MovePreferencesRepoImpl;
import com.solveren.move.repo.MovePreferencesRepoImpl_Factory;
import com.solveren.move.repo.MoveRepo;
import com.solveren.move.repo.MoveRepoImpl;
import com.solveren.move.repo.MoveRepoImpl_Factory;
import com.solveren.move.settings.MovePreferenceScreenMapper;
import com.solveren.move.tracker.MoveHomeTrackerServiceImpl;
import com.solveren.move.workoutvideo.ZumbaIntentFactoryImpl;
import com.solveren.move.workoutvideo.ZumbaIntentFactoryImpl_Factory;
import com.solveren.move.workoutvideo.library.ZumbaToolNavigator;
import com.solveren.neonav.CommunityWebFragmentProvider;
import com.solveren.neonav.NeoNavConfigRepoImpl;
import com.solveren.neonav.NeoNavConfigRepoImpl_Factory;
import com.solveren.neonav.NeoNavHostLauncherImpl;
import com.solveren.neonav.NeoNavHostLauncherImpl_Factory;
import com.solveren.neonav.NeoNavIntentFactory;
import com.solveren.neonav.TodayFragmentViewBindingProvider;
import com.solveren.neonav.WeightGraphFragmentProvider;
import com.solveren.neonav.interstitial.DiabetesInterstitialRenderer;
import com.solveren.neonav.interstitial.DiabetesInterstitialRepo;
import com.solveren.neonav.interstitial.DiabetesInterstitialRepo_Factory;
import com.solveren.neonav.interstitial.FullNoomcoinEarnedInterstitialRenderer;
import com.solveren.neonav.interstitial.NoomcoinInterstitialRenderer;
import com.solveren.neonav.interstitial.NotificationPermissionInterstitialRepo;
import com.solveren.neonav.interstitial.NotificationPermissionInterstitialRepo_Factory;
import com.solveren.neonav.interstitial.TabHighlightInterstitialRenderer;
import com.solveren.neonav.interstitial.TabHighlightInterstitialRepo;
import com.solveren.neonav.interstitial.TabHighlightInterstitialRepo_Factory;
import com.solveren.neonav.nav.HostActivityClassProvider;
import com.solveren.neonav.nav.NeoNavConfigRepo;
import com.solveren.neonav.nav.NeoNavHostLauncher;
import com.solveren.neonav.nav.NeoNavTabNotificationProvider;
import com.solveren.network.AuthenticationStateProvider;
import com.solveren.network.CoreNetworkModule_JsonAdaptersFactory;
import com.solveren.network.InternalNetworkModule_MoshiContractAdapterFactoryFactory;
import com.solveren.network.InternalNetworkModule_MoshiFactory;
import com.solveren.network.aws.AwsS3FileUploadApi;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsS3FileUploadApiModule_ProvideAwsS3FileUploadApiFactory;
import com.solveren.network.aws.AwsS3FileUploadService;
import com.solveren.network.aws.AwsS3FileUploadService_Factory;
import com.solveren.network.aws.AwsSignedS3UrlApi;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule_ProvideAwsSignedS3UrlApiFactory;
import com.solveren.network.http.ErrorInterceptor;
import com.solveren.network.http.ErrorInterceptor_Factory;
import com.solveren.network.http.RequestTagger;
import com.solveren.network.http.RequestTagger_Factory;
import com.solveren.network.http.UserAgent;
import com.solveren.network.http.UserAgentInterceptor;
import com.solveren.network.http.UserAgentInterceptor_Factory;
import com.solveren.network.json.JsonAdapter;
import com.solveren.noomcoin.NoomcoinFeedbacks;
import com.solveren.noomcoin.NoomcoinFeedbacks_Factory;
import com.solveren.noomcoin.NoomcoinInitializer;
import com.solveren.noomcoin.NoomcoinRepo;
import com.solveren.noomcoin.NoomcoinRepoImpl;
import com.solveren.noomcoin.NoomcoinRepoImpl_Factory;
import com.solveren.noomcoin.NoomcoinRequirementsRepo;
import com.solveren.noomcoin.NoomcoinRequirementsRepoImpl;
import com.solveren.noomcoin.NoomcoinRequirementsRepoImpl_Factory;
import com.solveren.noomcoin.NoomcoinRewardsService;
import com.solveren.noomcoin.NoomcoinRewardsService_Factory;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.NoomcoinService_Factory;
import com.solveren.noomcoin.analytics.Analytics;
import com.solveren.noomcoin.analytics.AnalyticsImpl;
import com.solveren.noomcoin.analytics.AnalyticsImpl_Factory;
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.noomcoin.levels.NoomcoinLevelsProviderImpl;
import com.solveren.noomcoin.levels.NoomcoinLevelsProviderImpl_Factory;
import com.solveren.noomcoin.levels.NoomcoinLevelsService;
import com.solveren.noomcoin.levels.NoomcoinLevelsService_Factory;
import com.solveren.noomcoin.levels.levelUp.NoomcoinLevelUpReducer;
import com.solveren.noomcoin.reminder.DefaultNoomcoinReminderEligibilityProvider;
import com.solveren.noomcoin.reminder.NoomcoinReminderEligibilityProvider;
import com.solveren.noomcoin.reminder.NoomcoinReminderInitializer;
import com.solveren.noomcoin.reminder.NoomcoinReminderIntentFactory;
import com.solveren.noomcoin.reminder.NoomcoinReminderSchedulerImpl;
import com.solveren.noomcoin.rewards.reducer.NoomcoinUserRewardsReducer;
import com.solveren.noomcoin.rewards.reducer.NoomcoinUserRewardsReducer_Factory;
import com.solveren.noomcoin.rewards.reducer.RewardsContentActionReducer_Factory;
import com.solveren.noomcoin.rewards.reducer.RewardsLoadActionReducer_Factory;
import com.solveren.noomdb.data.sql.ActionQueries;
import com.solveren.noomdb.data.sql.AssignmentQueries;
import com.solveren.noomdb.data.sql.DataSyncOperationQueries;
import com.solveren.noomdb.data.sql.SavedArticleQueries;
import com.solveren.noomdb.data.sql.TaskQueries;
import com.solveren.noomdb.data.sql.UserMealMessageQueries;
import com.solveren.noomdb.data.sql.UserMessageQueries;
import com.solveren.notifications.MixpanelNotificationUtil;
import com.solveren.notifications.MixpanelNotificationUtil_Factory;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.notifications.NotificationAnalyticsService_Factory;
import com.solveren.nx1onboarding.OnboardingLauncher;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.nx1onboarding.OnboardingRepoImpl;
import com.solveren.nx1onboarding.OnboardingRepoImpl_Factory;
import com.solveren.parameters.AppetizeParametersInitializer;
import com.solveren.parameters.AppetizeParametersInitializer_Factory;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersInitializer;
import com.solveren.parameters.ParametersInitializer_Factory;
import com.solveren.parameters.ParametersManager;
import com.solveren.parameters.ParametersModule_Companion_ProvideAnonymousConfigurationApiFactory;
import com.solveren.parameters.ParametersModule_Companion_ProvideAnonymousFeatureFlagsApiFactory;
import com.solveren.parameters.ParametersModule_Companion_ProvideAssignExperimentsApiFactory;
import com.solveren.parameters.ParametersModule_Companion_ProvideConfigurationApiFactory;
import com.solveren.parameters.ParametersModule_Companion_ProvideExperimentApiFactory;
import com.solveren.parameters.ParametersModule_Companion_ProvideFeatureFlagsApiFactory;
import com.solveren.parameters.providers.experimentation.ExperimentParametersProvider;
import com.solveren.parameters.providers.noom.configuration.NoomConfigFirebaseProvider;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationApi;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationProvider;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsApi;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsProvider;
import com.solveren.parameters.providers.utils.InstallationIdProvider;
import com.solveren.perf.PerformanceTrace;
import com.solveren.policy.consent.UserPolicyService;
import com.solveren.policy.consent.UserPolicyService_Factory;
import com.solveren.policy.consent.repo.UserPolicyRepo;
import com.solveren.policy.consent.repo.UserPolicyRepoImpl;
import com.solveren.policy.consent.repo.UserPolicyRepoImpl_Factory;
import com.solveren.premium.branding.PremiumBrandingRepoImpl;
import com.solveren.premium.branding.PremiumBrandingRepoImpl_Factory;
import com.solveren.premium.repo.PremiumRepoImpl;
import com.solveren.premium.repo.PremiumRepoImpl_Factory;
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider;
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepoImpl;
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepoImpl_Factory;
import com.solveren.profile.ProfileApi;
import com.solveren.profile.ProfileRepo;
import com.solveren.profile.ProfileSettings;
import com.solveren.program.ProgramApi;
import com.solveren.program.ProgramBootInitializer;
import com.solveren.program.ProgramBootInitializer_Factory;
import com.solveren.program.ProgramBootService;
import com.solveren.program.ProgramBootService_Factory;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramDateProviderImpl;
import com.solveren.program.ProgramDateProviderImpl_Factory;
import com.solveren.program.ProgramProgressRepo;
import com.solveren.program.ProgramProgressRepoImpl;
import com.solveren.program.ProgramProgressRepoImpl_Factory;
import com.solveren.program.ProgramRepo;
import com.solveren.program.ProgramRepoImpl;
import com.solveren.program.ProgramRepoImpl_Factory;
import com.solveren.program.ReferralRepo;
import com.solveren.program.UpidValidationApi;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.program.curriculum.CurriculumConfiguration;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.data.ProgramDataModule_Companion_JsonAdaptersFactory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramAdapterFactory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramDatabaseFactory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramProgressAdapterFactory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramQueriesFactory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramQueriesRepoFactory;
import com.solveren.program.data.experiment.ExperimentAssignmentApi;
import com.solveren.program.data.program.ProgramQueriesRepo;
import com.solveren.program.data.program.ProgramQueriesRepoImpl;
import com.solveren.program.data.program.ProgramQueriesRepoImpl_Factory;
import com.solveren.program.data.sql.ProgramProgress;
import com.solveren.program.data.sql.ProgramProgressQueries;
import com.solveren.program.data.sql.ProgramQueries;
import com.solveren.program.enrollment.EnrollmentRepository;
import com.solveren.program.enrollment.EnrollmentRepository_Factory;
import com.solveren.program.enrollment.EnrollmentService;
import com.solveren.program.enrollment.EnrollmentService_Factory;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.program.experiment.ExperimentService;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.program.internal.FreemiumUserServiceImpl;
import com.solveren.program.internal.FreemiumUserServiceImpl_Factory;
import com.solveren.program.navbar.NavBarItemRepo;
import com.solveren.program.trackers.TrackerConfigRepo;
import com.solveren.programdelivery.ConfigurableTaskGenerator;
import com.solveren.programdelivery.ConfigurableTaskGenerator_Factory;
import com.solveren.programdelivery.DayTaskGenerationReducer;
import com.solveren.programdelivery.DayTaskGenerationReducer_Factory;
import com.solveren.programdelivery.DayTaskGenerationService;
import com.solveren.programdelivery.GenerationScheduler;
import com.solveren.programdelivery.InternalProgramDeliveryModule_JsonAdaptersFactory;
import com.solveren.programdelivery.InternalProgramDeliveryModule_TaskGenApiFactory;
import com.solveren.programdelivery.TaskGenerator;
import com.solveren.programdelivery.TeaDayTaskGenerationService_Factory;
import com.solveren.programdelivery.articles.StaticArticleGenerator_Factory;
import com.solveren.programdelivery.articles.StaticContentGenerator;
import com.solveren.programdelivery.articles.StaticContentGenerator_Factory;
import com.solveren.programdelivery.data.LocalizedHardcodedArticleResolver;
import com.solveren.programdelivery.data.LocalizedHardcodedArticleResolver_Factory;
import com.solveren.programdelivery.graphql.GraphqlTaskGenerator;
import com.solveren.programdelivery.graphql.GraphqlTaskGenerator_Factory;
import com.solveren.programdelivery.sstg.ExistingUserMigration;
import com.solveren.programdelivery.sstg.ExistingUserMigration_Factory;
import com.solveren.programdelivery.sstg.ServerTaskApiFacadeImpl;
import com.solveren.programdelivery.sstg.ServerTaskApiFacadeImpl_Factory;
import com.solveren.programdelivery.sstg.ServerTaskGenerator;
import com.solveren.programdelivery.sstg.ServerTaskGenerator_Factory;
import com.solveren.programdelivery.sstg.TaskGenerationApi;
import com.solveren.programdelivery.tasks.DayTaskProviderImpl;
import com.solveren.programdelivery.tasks.DayTaskProviderImpl_Factory;
import com.solveren.programdelivery.trackers.TrackerConfigFeedbacks;
import com.solveren.programdelivery.trackers.TrackerConfigFeedbacks_Factory;
import com.solveren.programdelivery.trackers.TrackerConfigReducer;
import com.solveren.programdelivery.trackers.TrackerConfigReducer_Factory;
import com.solveren.programdelivery.trackers.TrackerGenerator;
import com.solveren.programdelivery.trackers.TrackerGeneratorImpl;
import com.solveren.programdelivery.trackers.TrackerGeneratorImpl_Factory;
import com.solveren.programprogress.LastReachedRepo;
import com.solveren.programprogress.LastReachedRepoImpl;
import com.solveren.programprogress.LastReachedRepoImpl_Factory;
import com.solveren.programprogress.ProgramProgressApi;
import com.solveren.programprogress.ProgramProgressApiFacade;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;
import com.solveren.programprogress.ProgramProgressAvailabilityRepoImpl;
import com.solveren.programprogress.ProgramProgressAvailabilityRepoImpl_Factory;
import com.solveren.programprogress.ProgramProgressSettingsRepo;
import com.solveren.programprogress.ServerProgramProgressApiFacade_Factory;
import com.solveren.programprogress.UnifiedProgramProgressSettingsRepoImpl;
import com.solveren.programprogress.UnifiedProgramProgressSettingsRepoImpl_Factory;
import com.solveren.programprogress.di.InternalProgramProgressModule_Companion_ProgramProgressApiFactory;
import com.solveren.programprogress.di.InternalProgramProgressModule_Companion_ProgramProgressModuleRepoFactory;
import com.solveren.programprogress.di.InternalProgramProgressModule_Companion_SelectModuleApiFactory;
import com.solveren.programprogress.initializers.LastReachedMigrationInitializer;
import com.solveren.programprogress.initializers.LastReachedMigrationInitializer_Factory;
import com.solveren.programprogress.initializers.LegacyProgramProgressInitializer;
import com.solveren.programprogress.lastreachedmigration.LastReachedMigration;
import com.solveren.programprogress.lastreachedmigration.LastReachedMigration_Factory;
import com.solveren.programprogress.repo.LocalProgramProgressModuleRepo;
import com.solveren.programprogress.repo.LocalProgramProgressModuleRepo_Factory;
import com.solveren.programprogress.repo.NetworkProgramProgressModuleRepo;
import com.solveren.programprogress.repo.NetworkProgramProgressModuleRepo_Factory;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;
import com.solveren.programprogress.repo.ProgramProgressReducer;
import com.solveren.programprogress.repo.ProgramProgressReducer_Factory;
import com.solveren.programprogress.selectmodule.SelectModuleRepo;
import com.solveren.programprogress.selectmodule.ServerSelectModuleRepo_Factory;
import com.solveren.programprogress.trends.HealthReportTrendsHeaderWidgetProvider;
import com.solveren.programprogress.trends.HealthReportTrendsHeaderWidgetProvider_Factory;
import com.solveren.programprogress.trends.NoomcoinTrendsHeaderWidgetProvider;
import com.solveren.programprogress.trends.NoomcoinTrendsHeaderWidgetProvider_Factory;
import com.solveren.programprogress.unified.ProgressedTasksRepo;
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepoImpl;
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepoImpl_Factory;
import com.solveren.progress.api.ProgressIntentFactory;
import com.solveren.progress.api.TrendsConfigProvider;
import com.solveren.progress.api.TrendsConfigProvider_Factory;
import com.solveren.progress.api.TrendsGraphWidgetProvider;
import com.solveren.progress.api.TrendsIntentFactory;
import com.solveren.progress.data.TrendsRepo;
import com.solveren.progress.trends.TrendsHeaderWidgetRegistry;
import com.solveren.progress.trends.TrendsReducer;
import com.solveren.progress.trends.TrendsViewModel;
import com.solveren.pulse.api.PulseApi;
import com.solveren.pulse.di.PulseComponent_Module_Companion_PulseApiFactory;
import com.solveren.pulse.inappcard.PulseIntroCardProvider;
import com.solveren.pulse.inappcard.PulseIntroCardProvider_Factory;
import com.solveren.pulse.inappcard.PulseRecurringCardProvider;
import com.solveren.pulse.inappcard.PulseRecurringCardProvider_Factory;
import com.solveren.pulse.repo.PulseRepoImpl;
import com.solveren.pulse.repo.PulseRepoImpl_Factory;
import com.solveren.recipe.repo.RecipeRepo;
import com.solveren.recipe.repo.RecipeRepoImpl;
import com.solveren.recipe.repo.RecipeRepoImpl_Factory;
import com.solveren.recipe.search.AvailableFilterProviderImpl;
import com.solveren.recipe.search.RecipeToolNavigator;
import com.solveren.recipe.search.state.RecipeSearchReducer;
import com.solveren.referral.ShareReferralService;
import com.solveren.referral.ShareReferralService_Factory;
import com.solveren.reminders.RemindersReducer;
import com.solveren.reminders.RemindersRepo;
import com.solveren.repository.analytics.FacebookEventsRepository;
import com.solveren.repository.analytics.FacebookEventsRepository_Factory;
import com.solveren.repository.analytics.MixpanelRepository;
import com.solveren.repository.analytics.MixpanelRepository_Factory;
import com.solveren.repository.analytics.PartnerUserIdMappingRepoImpl;
import com.solveren.repository.analytics.PartnerUserIdMappingRepoImpl_Factory;
import com.solveren.repository.caloriebudget.NutritionBudgetRepoImpl;
import com.solveren.repository.caloriebudget.NutritionBudgetRepoImpl_Factory;
import com.solveren.repository.coaching.CoachesProfilesRepository;
import com.solveren.repository.coaching.CoachesProfilesRepository_Factory;
import com.solveren.repository.coaching.CoachingRepoImpl;
import com.solveren.repository.coaching.CoachingRepoImpl_Factory;
import com.solveren.repository.commitments.CommitmentsTrackerTransformer;
import com.solveren.repository.commitments.CommitmentsTrackerTransformer_Factory;
import com.solveren.repository.curriculum.ActionObserversInitializer;
import com.solveren.repository.curriculum.ActionObserversInitializer_Factory;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.ActionRepoImpl_Factory;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.AssignmentRepoImpl;
import com.solveren.repository.curriculum.AssignmentRepoImpl_Factory;
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo;
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo_Factory;
import com.solveren.repository.curriculum.CoachContentGenerator;
import com.solveren.repository.curriculum.CoachContentGenerator_Factory;
import com.solveren.repository.curriculum.CurriculumChangeRepo;
import com.solveren.repository.curriculum.CurriculumChangeRepo_Factory;
import com.solveren.repository.curriculum.CurriculumContentRepoCompat;
import com.solveren.repository.curriculum.CurriculumContentRepoCompat_Factory;
import com.solveren.repository.curriculum.CurriculumRepoImpl;
import com.solveren.repository.curriculum.CurriculumRepoImpl_Factory;
import com.solveren.repository.curriculum.CurriculumResetDataSyncBridge;
import com.solveren.repository.curriculum.CurriculumResetDataSyncBridge_Factory;
import com.solveren.repository.curriculum.CurriculumResetInitializer;
import com.solveren.repository.curriculum.CurriculumResetRepoImpl;
import com.solveren.repository.curriculum.CurriculumResetRepoImpl_Factory;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.curriculum.ExperimentRepoImpl_Factory;
import com.solveren.repository.curriculum.LegacyTaskService;
import com.solveren.repository.curriculum.LegacyTaskService_Factory;
import com.solveren.repository.curriculum.LegacyTasksRepository;
import com.solveren.repository.curriculum.LegacyTasksRepositoryImpl;
import com.solveren.repository.curriculum.LegacyTasksRepositoryImpl_Factory;
import com.solveren.repository.curriculum.ModularCurriculumContentRepo;
import com.solveren.repository.curriculum.ModularCurriculumContentRepo_Factory;
import com.solveren.repository.curriculum.ProgressedTasksRepoImpl;
import com.solveren.repository.curriculum.ProgressedTasksRepoImpl_Factory;
import com.solveren.repository.curriculum.ReadingStreaksInterstitialRepo;
import com.solveren.repository.curriculum.ReadingStreaksInterstitialRepo_Factory;
import com.solveren.repository.curriculum.TaskCompletionRepo;
import com.solveren.repository.curriculum.TaskCompletionRepoImpl;
import com.solveren.repository.curriculum.TaskCompletionRepoImpl_Factory;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.curriculum.TaskRepo_Factory;
import com.solveren.repository.curriculum.UnifiedCurriculumContentRepo;
import com.solveren.repository.curriculum.UnifiedCurriculumContentRepo_Factory;
import com.solveren.repository.curriculum.UpgradePendingInterstitialRepo;
import com.solveren.repository.curriculum.UpgradePendingInterstitialRepo_Factory;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl_Factory;
import com.solveren.repository.exercise.ExerciseRepoImpl;
import com.solveren.repository.exercise.ExerciseRepoImpl_Factory;
import com.solveren.repository.exercise.ExerciseTrackerImpl;
import com.solveren.repository.exercise.ExerciseTrackerImpl_Factory;
import com.solveren.repository.exercise.ExerciseTypeRepoImpl;
import com.solveren.repository.exercise.ExerciseTypeRepoImpl_Factory;
import com.solveren.repository.exercise.ExerciseUploadApi;
import com.solveren.repository.exercise.ExerciseUploader;
import com.solveren.repository.exercise.ExerciseUploaderImpl;
import com.solveren.repository.exercise.ExerciseUploaderImpl_Factory;
import com.solveren.repository.experiment.LegacyExperimentRepoImpl;
import com.solveren.repository.experiment.LegacyExperimentRepoImpl_Factory;
import com.solveren.repository.experiment.LegacyExperimentService;
import com.solveren.repository.experiment.LegacyExperimentService_Factory;
import com.solveren.repository.goal.ReadingGoalProgressRepoImpl;
import com.solveren.repository.goal.ReadingGoalProgressRepoImpl_Factory;
import com.solveren.repository.goal.UserGoalDataRepoImpl;
import com.solveren.repository.goal.UserGoalDataRepoImpl_Factory;
import com.solveren.repository.goal.WaterGoalProgressRepoImpl;
import com.solveren.repository.goal.WaterGoalProgressRepoImpl_Factory;
import com.solveren.repository.goal.WeightLossGoalProgressRepoImpl;
import com.solveren.repository.goal.WeightLossGoalProgressRepoImpl_Factory;
import com.solveren.repository.home.HomeDataInitializerImpl;
import com.solveren.repository.home.HomeDataInitializerImpl_Factory;
import com.solveren.repository.home.HomeStaleDataRefresherImpl;
import com.solveren.repository.home.HomeStaleDataRefresherImpl_Factory;
import com.solveren.repository.inappmessages.InAppMessageInterstitialRepo;
import com.solveren.repository.inappmessages.InAppMessageInterstitialRepo_Factory;
import com.solveren.repository.menuitem.FreemiumNavBarItemRepo;
import com.solveren.repository.menuitem.FreemiumNavBarItemRepo_Factory;
import com.solveren.repository.menuitem.NavBarItemRepoImpl;
import com.solveren.repository.menuitem.NavBarItemRepoImpl_Factory;
import com.solveren.repository.menuitem.NoomVibeNavBarItemRepo;
import com.solveren.repository.menuitem.NoomVibeNavBarItemRepo_Factory;
import com.solveren.repository.menuitem.UserNavBarItemRepo;
import com.solveren.repository.menuitem.UserNavBarItemRepo_Factory;
import com.solveren.repository.messaging.UserMessageRepo;
import com.solveren.repository.messaging.UserMessageRepoImpl;
import com.solveren.repository.messaging.UserMessageRepoImpl_Factory;
import com.solveren.repository.pedometer.HardwarePedometerRepository;
import com.solveren.repository.pedometer.HardwarePedometerRepository_Factory;
import com.solveren.repository.profile.ProfileRepoImpl;
import com.solveren.repository.profile.ProfileRepoImpl_Factory;
import com.solveren.repository.program.LegacyProgramRepository;
import com.solveren.repository.program.LegacyProgramRepository_Factory;
import com.solveren.repository.program.PresavedArticleResolverImpl;
import com.solveren.repository.program.PresavedArticleResolverImpl_Factory;
import com.solveren.repository.program.ProgramConfigRepoImpl;
import com.solveren.repository.program.ProgramConfigRepoImpl_Factory;
import com.solveren.repository.referrals.ReferralRepoImpl;
import com.solveren.repository.referrals.ReferralRepoImpl_Factory;
import com.solveren.repository.reminders.RemindersRepoImpl;
import com.solveren.repository.reminders.RemindersRepoImpl_Factory;
import com.solveren.repository.reputation.DefaultReviewRequestRepository;
import com.solveren.repository.reputation.DefaultReviewRequestRepository_Factory;
import com.solveren.repository.reputation.SharedPreferenceCcsatRepository;
import com.solveren.repository.reputation.SharedPreferenceCcsatRepository_Factory;
import com.solveren.repository.reputation.TrustPilotApi;
import com.solveren.repository.reputation.TrustPilotApiModule_ProvideTrustPilotApiFactory;
import com.solveren.repository.savedarticles.SavedArticleApi;
import com.solveren.repository.savedarticles.SavedArticleRepoImpl;
import com.solveren.repository.savedarticles.SavedArticleRepoImpl_Factory;
import com.solveren.repository.shortcuts.BuyflowShortcutRepo;
import com.solveren.repository.shortcuts.BuyflowShortcutRepo_Factory;
import com.solveren.repository.shortcuts.ChatShortcutRepo;
import com.solveren.repository.shortcuts.ChatShortcutRepo_Factory;
import com.solveren.repository.shortcuts.GamificationShortcutRepo;
import com.solveren.repository.shortcuts.GamificationShortcutRepo_Factory;
import com.solveren.repository.shortcuts.ToolbeltShortcutRepo;
import com.solveren.repository.shortcuts.ToolbeltShortcutRepo_Factory;
import com.solveren.repository.steps.StepDataSyncerImpl_Factory;
import com.solveren.repository.steps.StepSourceStateRepoImpl;
import com.solveren.repository.steps.StepSourceStateRepoImpl_Factory;
import com.solveren.repository.trackers.TrackerConfigRepoImpl;
import com.solveren.repository.trackers.TrackerConfigRepoImpl_Factory;
import com.solveren.repository.trackers.TrackerSettingsRepoImpl;
import com.solveren.repository.trackers.TrackerSettingsRepoImpl_Factory;
import com.solveren.repository.trackers.UnitTypeRepoImpl;
import com.solveren.repository.trackers.UnitTypeRepoImpl_Factory;
import com.solveren.repository.upsell.UpsellRepositoryImpl;
import com.solveren.repository.upsell.UpsellRepositoryImpl_Factory;
import com.solveren.repository.userevents.UserEventsRepoImpl;
import com.solveren.repository.userevents.UserEventsRepoImpl_Factory;
import com.solveren.repository.usertasks.CoachTaskBlueprint;
import com.solveren.repository.usertasks.CoachTaskBlueprint_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.repository.usertasks.DayTaskReaderImpl_Factory;
import com.solveren.repository.usertasks.DayTaskRecorderImpl;
import com.solveren.repository.usertasks.assigner.DayTaskAssignerImpl;
import com.solveren.repository.usertasks.assigner.DayTaskAssignerImpl_Factory;
import com.solveren.repository.usertasks.multiday.ClientMultiDayTaskAssignerImpl;
import com.solveren.repository.usertasks.multiday.ClientMultiDayTaskAssignerImpl_Factory;
import com.solveren.repository.usertasks.multiday.MultiDayTaskConfiguratorImpl;
import com.solveren.repository.usertasks.multiday.MultiDayTaskReaderImpl;
import com.solveren.repository.usertasks.multiday.MultiDayTaskReaderImpl_Factory;
import com.solveren.repository.usertasks.multiday.ServerMultiDayTaskAssignerImpl;
import com.solveren.repository.usertasks.multiday.ServerMultiDayTaskAssignerImpl_Factory;
import com.solveren.repository.weightloss.DefaultWeightLossProviderImpl;
import com.solveren.repository.weightloss.DefaultWeightLossProviderImpl_Factory;
import com.solveren.repository.weightloss.WeightLossRepository;
import com.solveren.repository.weightloss.WeightLossRepository_Factory;
import com.solveren.rewards.RewardsIntentFactory;
import com.solveren.rewards.currency.CurrencyBalancePill;
import com.solveren.rewards.currency.CurrencyBalancePill_Reducer_Factory;
import com.solveren.rewards.currency.CurrencyBalancePill_ViewModel_Factory;
import com.solveren.rewards.di.RewardsGlobalModule_AppViewModelFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_DebugStreaksRepoFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueConsumerFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_RewardInterstitialRepoFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_RewardsNoomcoinReminderEligibilityProviderFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_RewardsRepoFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_StreaksRepoFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_ViewModelsFactory;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueue;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueConsumer;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueImpl;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueImpl_Factory;
import com.solveren.rewards.gamification.GamificationRepo;
import com.solveren.rewards.gamification.GamificationRepoImpl;
import com.solveren.rewards.gamification.GamificationRepoImpl_Factory;
import com.solveren.rewards.reminder.RewardsNoomcoinReminderEligibilityProvider;
import com.solveren.rewards.repo.DebugStreaksRepo;
import com.solveren.rewards.repo.RewardsRepo;
import com.solveren.rewards.repo.RewardsRepoImpl;
import com.solveren.rewards.repo.RewardsRepoImpl_Factory;
import com.solveren.rewards.repo.StreaksRepo;
import com.solveren.rewards.repo.StreaksRepoImpl;
import com.solveren.rewards.repo.StreaksRepoImpl_Factory;
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo;
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo_Factory;
import com.solveren.rewards.streaks.StreakStatusView;
import com.solveren.rewards.streaks.StreakStatusView_Reducer_Factory;
import com.solveren.rewards.streaks.StreakStatusView_ViewModel_Factory;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment_Reducer_Factory;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment_ViewModel_Factory;
import com.solveren.service.WidgetService;
import com.solveren.service.WidgetService_Factory;
import com.solveren.service.account.restore.RestoreUserDataServiceImpl;
import com.solveren.service.account.restore.RestoreUserDataServiceImpl_Factory;
import com.solveren.service.analytics.BreadcrumbsInitializer;
import com.solveren.service.analytics.BreadcrumbsInitializer_Factory;
import com.solveren.service.analytics.CrashlyticsInitializer;
import com.solveren.service.analytics.CrashlyticsInitializer_Factory;
import com.solveren.service.analytics.FacebookAnalytics;
import com.solveren.service.analytics.FacebookAnalyticsInitializer;
import com.solveren.service.analytics.FacebookAnalyticsInitializer_Factory;
import com.solveren.service.analytics.FacebookAnalytics_Factory;
import com.solveren.service.analytics.FacebookEventsService;
import com.solveren.service.analytics.FacebookEventsService_Factory;
import com.solveren.service.analytics.FirebaseAnalyticsInitializer;
import com.solveren.service.analytics.FirebaseAnalyticsInitializer_Factory;
import com.solveren.service.analytics.FirebaseAnalytics_Factory;
import com.solveren.service.analytics.LegacyMixpanelConfig;
import com.solveren.service.analytics.LegacyMixpanelConfig_Factory;
import com.solveren.service.analytics.MixpanelAnalyticsInitializer;
import com.solveren.service.analytics.MixpanelAnalyticsInitializer_Factory;
import com.solveren.service.analytics.MixpanelIdentificationService;
import com.solveren.service.analytics.MixpanelIdentificationService_Factory;
import com.solveren.service.analytics.MixpanelPropertiesService;
import com.solveren.service.analytics.MixpanelPropertiesService_Factory;
import com.solveren.service.coaching.CoachesProfilesRefresherService;
import com.solveren.service.coaching.CoachesProfilesRefresherService_Factory;
import com.solveren.service.coaching.CoachingAppInitializer;
import com.solveren.service.coaching.CoachingAppInitializer_Factory;
import com.solveren.service.config.ForcedAppUpdateLauncherService;
import com.solveren.service.config.ForcedAppUpdateLauncherService_Factory;
import com.solveren.service.curriculum.ArticleCompletionService;
import com.solveren.service.curriculum.ArticleCompletionService_Factory;
import com.solveren.service.curriculum.ArticleContentDataService;
import com.solveren.service.curriculum.ArticleContentDataService_Factory;
import com.solveren.service.curriculum.CurriculumAppInitializer;
import com.solveren.service.curriculum.CurriculumAppInitializer_Factory;
import com.solveren.service.curriculum.CurriculumChangeInitializer;
import com.solveren.service.curriculum.LegacyTaskRemoverImpl;
import com.solveren.service.curriculum.LegacyTaskRemoverImpl_Factory;
import com.solveren.service.debug.NoomRoutingProviders;
import com.solveren.service.debug.NoomRoutingProviders_Factory;
import com.solveren.service.deeplink.BranchInitializer;
import com.solveren.service.deeplink.BranchInitializer_Factory;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.deeplink.DeeplinkService_Factory;
import com.solveren.service.deeplink.SingularInitializer;
import com.solveren.service.deeplink.SingularInitializer_Factory;
import com.solveren.service.dpd.ExperimentContentGenerator;
import com.solveren.service.dpd.ExperimentContentGenerator_Factory;
import com.solveren.service.dpd.GeneratedContentWriter;
import com.solveren.service.dpd.GeneratedContentWriter_Factory;
import com.solveren.service.dpd.PostCourchContentGenerator;
import com.solveren.service.dpd.PostCourchContentGenerator_Factory;
import com.solveren.service.externallink.ExternalLinkService;
import com.solveren.service.externallink.ExternalLinkService_Factory;
import com.solveren.service.gdpr.GdprService;
import com.solveren.service.gdpr.GdprService_Factory;
import com.solveren.service.hardwaresensor.RxSensorManager;
import com.solveren.service.hardwaresensor.SensorEventTimeService;
import com.solveren.service.hardwaresensor.SensorEventTimeService_Factory;
import com.solveren.service.hardwaresensor.StepCountSensor;
import com.solveren.service.hardwaresensor.StepCountSensor_Factory;
import com.solveren.service.image.ImageService;
import com.solveren.service.image.ImageService_Factory;
import com.solveren.service.lockdown.LockDownLauncherService;
import com.solveren.service.lockdown.LockDownLauncherService_Factory;
import com.solveren.service.messaging.UserMessagesService;
import com.solveren.service.messaging.UserMessagesService_Factory;
import com.solveren.service.notification.FirebaseNotificationService;
import com.solveren.service.notification.FirebaseNotificationService_MembersInjector;
import com.solveren.service.notification.NotificationInitializer;
import com.solveren.service.notification.NotificationInitializer_Factory;
import com.solveren.service.notification.handler.FoodLoggingHighFivesHandler;
import com.solveren.service.notification.handler.KudoNotificationHandler;
import com.solveren.service.pedometer.HardwarePedometerService;
import com.solveren.service.pedometer.HardwarePedometerService_Factory;
import com.solveren.service.pedometer.HardwarePedometerSyncScheduler;
import com.solveren.service.pedometer.HardwarePedometerSyncScheduler_Factory;
import com.solveren.service.pedometer.HardwarePedometerSyncWorker;
import com.solveren.service.pedometer.HardwarePedometerSyncWorker_Factory_Factory;
import com.solveren.service.pedometer.PedometerDatastoreWriter;
import com.solveren.service.pedometer.PedometerDatastoreWriter_Factory;
import com.solveren.service.pedometer.PedometerEventsService;
import com.solveren.service.pedometer.PedometerEventsService_Factory;
import com.solveren.service.pedometer.PedometerInitializer;
import com.solveren.service.pedometer.PedometerInitializer_Factory;
import com.solveren.service.pedometer.PedometerSetupService;
import com.solveren.service.pedometer.PedometerSetupService_Factory;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer_Factory;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesService;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesService_Factory;
import com.solveren.service.profile.GroupProfileDataMapper_Factory;
import com.solveren.service.profile.LegacyOnboardingProfileService;
import com.solveren.service.profile.LegacyOnboardingProfileService_Factory;
import com.solveren.service.profile.OnboardingProfileService;
import com.solveren.service.profile.OnboardingProfileService_Factory;
import com.solveren.service.profile.ProfileDefaultsService_Factory;
import com.solveren.service.profile.UserProfileMapper_Factory;
import com.solveren.service.program.LegacyOpenPingService;
import com.solveren.service.program.LegacyOpenPingService_Factory;
import com.solveren.service.program.ProgramChangeAppInitializer;
import com.solveren.service.program.ProgramChangeAppInitializer_Factory;
import com.solveren.service.readingstreaks.ReadingStreaksInitializer;
import com.solveren.service.readingstreaks.ReadingStreaksInitializer_Factory;
import com.solveren.service.readingstreaks.ReadingStreaksTracker;
import com.solveren.service.readingstreaks.ReadingStreaksTracker_Factory;
import com.solveren.service.refer.WelnovikReferralService;
import com.solveren.service.refer.WelnovikReferralService_Factory;
import com.solveren.service.reputation.CcsatInterstitialRepo;
import com.solveren.service.reputation.CcsatInterstitialRepo_Factory;
import com.solveren.service.reputation.CcsatService;
import com.solveren.service.reputation.CcsatService_Factory;
import com.solveren.service.reputation.CsatInterstitialRepo;
import com.solveren.service.reputation.CsatInterstitialRepo_Factory;
import com.solveren.service.reputation.FamilyPlanInterstitialRepo;
import com.solveren.service.reputation.FamilyPlanInterstitialRepo_Factory;
import com.solveren.service.reputation.ReviewRequestInterstitialRepo;
import com.solveren.service.reputation.ReviewRequestInterstitialRepo_Factory;
import com.solveren.service.reputation.ReviewRequestProcessService;
import com.solveren.service.reputation.ReviewRequestProcessService_Factory;
import com.solveren.service.reputation.ReviewRequestService;
import com.solveren.service.reputation.ReviewRequestService_Factory;
import com.solveren.service.reputation.TrustPilotPlatform;
import com.solveren.service.reputation.TrustPilotPlatform_Factory;
import com.solveren.service.startup.LauncherServiceImpl;
import com.solveren.service.startup.LauncherServiceImpl_Factory;
import com.solveren.service.system.SystemClockService_Factory;
import com.solveren.service.system.SystemRepoImpl;
import com.solveren.service.system.SystemRepoImpl_Factory;
import com.solveren.service.tasks.BackgroundContentGenerationService;
import com.solveren.service.tasks.BackgroundContentGenerationService_Factory;
import com.solveren.service.tasks.ContentGenerationWorker;
import com.solveren.service.tasks.ContentGenerationWorker_Factory_Factory;
import com.solveren.service.tasks.ContentGenerationWorker_GenerationSchedulerImpl_Factory;
import com.solveren.service.treatday.TreatDayReceiver;
import com.solveren.service.treatday.TreatDayReceiver_MembersInjector;
import com.solveren.service.treatday.TreatDayRemindersInitializer;
import com.solveren.service.treatday.TreatDayRemindersInitializer_Factory;
import com.solveren.service.upsell.BuyflowFaceScanPatch;
import com.solveren.service.upsell.BuyflowFaceScanPatch_Factory;
import com.solveren.service.upsell.BuyflowLocaleUrlPatch_Factory;
import com.solveren.service.upsell.BuyflowOverrideUrlPatch;
import com.solveren.service.upsell.BuyflowOverrideUrlPatch_Factory;
import com.solveren.service.upsell.BuyflowPostPurchaseService;
import com.solveren.service.upsell.BuyflowPostPurchaseService_Factory;
import com.solveren.service.upsell.BuyflowUserDataAggregatorService;
import com.solveren.service.upsell.BuyflowUserDataAggregatorService_Factory;
import com.solveren.service.upsell.RefreshParametersImpl;
import com.solveren.service.upsell.RefreshParametersImpl_Factory;
import com.solveren.service.upsell.UpsellService;
import com.solveren.service.upsell.UpsellService_Factory;
import com.solveren.service.upsell.UserProfileRepository;
import com.solveren.service.upsell.UserProfileRepository_Factory;
import com.solveren.service.upsell.WebBuyflowPostPurchaseService;
import com.solveren.service.upsell.WebBuyflowPostPurchaseService_Factory;
import com.solveren.service.upsell.WebBuyflowPurchaseService;
import com.solveren.service.upsell.WebBuyflowPurchaseService_Factory;
import com.solveren.service.upsell.WebBuyflowService;
import com.solveren.service.upsell.WebBuyflowService_Factory;
import com.solveren.service.upsell.WebBuyflowTracking;
import com.solveren.service.upsell.WebBuyflowTracking_Factory;
import com.solveren.service.web.CompositeWebViewMenuItemsProviders;
import com.solveren.service.web.CompositeWebViewMenuItemsProviders_Factory;
import com.solveren.service.web.DebugWebViewMenuProvider;
import com.solveren.service.web.DebugWebViewMenuProvider_Factory;
import com.solveren.service.web.WebServiceImpl;
import com.solveren.service.web.WebServiceImpl_Factory;
import com.solveren.service.web.WebViewActivityContractImpl;
import com.solveren.service.web.WebViewActivityContractImpl_Factory;
import com.solveren.service.worker.DaggerWorkerFactory;
import com.solveren.service.worker.DaggerWorkerFactory_Factory;
import com.solveren.service.worker.LazyWorkerFactory;
import com.solveren.service.worker.LazyWorkerFactory_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.service.worker.WorkManagerModule_ProvideDefaultDelegatingFactoryFactory;
import com.solveren.service.worker.WorkManagerModule_ProvideWorkManagerFactory;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.soundeffects.player.SoundEffectPlayer;
import com.solveren.soundeffects.preferences.SoundEffectsPreferencesRepoImpl;
import com.solveren.standalonecontent.StandaloneContentRepoImpl;
import com.solveren.standalonecontent.StandaloneContentRepoImpl_Factory;
import com.solveren.steps.StepsAppModule_Companion_StepsComponentFactory;
import com.solveren.steps.StepsAppModule_Companion_StepsRewardsReducerFactory;
import com.solveren.steps.StepsAppModule_Companion_StepsTrackerTransformerFactory;
import com.solveren.steps.data.StepsGoalCalculationConfigRepo;
import com.solveren.steps.data.StepsGoalCalculationConfigRepoImpl;
import com.solveren.steps.data.StepsGoalCalculationConfigRepoImpl_Factory;
import com.solveren.steps.data.StepsRepo;
import com.solveren.steps.data.StepsRepoImpl;
import com.solveren.steps.data.StepsRepoImpl_Factory;
import com.solveren.steps.data.StepsTrendsDataRepo;
import com.solveren.steps.data.StepsTrendsDataRepo_Factory;
import com.solveren.steps.data.StepsTrendsWidgetProvider;
import com.solveren.steps.data.StepsTrendsWidgetProvider_Factory;
import com.solveren.steps.di.StepsComponent;
import com.solveren.steps.rewards.StepsRewardsReducer;
import com.solveren.stresslogging.StressLoggingIntentFactory;
import com.solveren.stresslogging.StressLoggingTaskBlueprint;
import com.solveren.stresslogging.StressLoggingTaskBlueprint_Factory;
import com.solveren.successkit.SuccessKitNeoNavTabNotificationProvider;
import com.solveren.successkit.SuccessKitRepoImpl;
import com.solveren.successkit.SuccessKitRepoImpl_Factory;
import com.solveren.successkit.di.SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory;
import com.solveren.successkit.di.SuccessKitComponent_Module_Companion_SuccessKitProviderFactory;
import com.solveren.successkit.filter.SuccessKitDataFilter;
import com.solveren.successkit.filter.SuccessKitDataFilterImpl;
import com.solveren.successkit.filter.SuccessKitDataFilterImpl_Factory;
import com.solveren.successkit.main.SuccessKitReducer;
import com.solveren.successkit.main.SuccessKitViewModel;
import com.solveren.successkit.nav.ToolNavigator;
import com.solveren.successkit.provider.SuccessKitProvider;
import com.solveren.successkit.provider.graphql.GraphQLSuccessKitProvider;
import com.solveren.successkit.provider.graphql.GraphQLSuccessKitProvider_Factory;
import com.solveren.support.SupportChatDeeplinkLauncherActivity;
import com.solveren.support.SupportChatDeeplinkLauncherActivity_MembersInjector;
import com.solveren.support.SupportChatFragment;
import com.solveren.support.SupportChatFragment_MembersInjector;
import com.solveren.support.SupportChatInitializer;
import com.solveren.support.SupportChatInitializer_Factory;
import com.solveren.support.SupportChatViewModel;
import com.solveren.supportchat.SupportChatLauncher;
import com.solveren.supportchat.SupportChatLauncherImpl;
import com.solveren.supportchat.SupportChatLauncherImpl_Factory;
import com.solveren.supportchat.SupportChatReducer;
import com.solveren.supportchat.SupportChatRepo;
import com.solveren.supportchat.decagon.DecagonRepo;
import com.solveren.supportchat.decagon.DecagonRepoImpl;
import com.solveren.supportchat.decagon.DecagonRepoImpl_Factory;
import com.solveren.supportchat.decagon.DecagonWebFragmentProvider;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.supportchat.di.SupportChatGlobalModule_DecagonRepoFactory;
import com.solveren.supportchat.ixreno.IxrenoInitializer;
import com.solveren.supportchat.ixreno.IxrenoInitializer_Factory;
import com.solveren.supportchat.ixreno.SupportChatAnalyticsImpl;
import com.solveren.supportchat.ixreno.SupportChatAnalyticsImpl_Factory;
import com.solveren.sustainabilityphase.SustainabilityApi;
import com.solveren.sustainabilityphase.SustainabilityPhaseComponent_SustainabilityPhaseModule_Companion_SustainabilityApiFactory;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo_Factory;
import com.solveren.sustainabilityphase.WeightGoalAchievedChecker;
import com.solveren.sustainabilityphase.WeightGoalAchievedChecker_Factory;
import com.solveren.system.ClearableUserData;
import com.solveren.system.Clock;
import com.solveren.system.LocaleService;
import com.solveren.system.LocaleService_Factory;
import com.solveren.system.MutableClock;
import com.solveren.system.SystemRepo;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.telehealth.CoachServerTelehealthApi;
import com.solveren.telehealth.TelehealthAnalytics;
import com.solveren.telehealth.TelehealthAnalytics_Factory;
import com.solveren.telehealth.TelehealthJavaScriptInterface;
import com.solveren.telehealth.TelehealthJavaScriptInterface_Factory_Factory;
import com.solveren.telehealth.TelehealthNotificationCardProvider;
import com.solveren.telehealth.TelehealthNotificationCardProvider_Factory;
import com.solveren.telehealth.TelehealthOnboardingTasksRepo;
import com.solveren.telehealth.TelehealthOnboardingTasksRepo_Factory;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.telehealth.TelehealthRepoImpl;
import com.solveren.telehealth.TelehealthRepoImpl_Factory;
import com.solveren.telehealth.medications.MedicationsRepo;
import com.solveren.telehealth.medications.MedicationsRepoImpl;
import com.solveren.telehealth.medications.MedicationsRepoImpl_Factory;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepoImpl;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepoImpl_Factory;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo_Factory;
import com.solveren.telehealth.reminders.MedicationReminderAlarmManagerImpl;
import com.solveren.telehealth.reminders.MedicationReminderAlarmManagerImpl_Factory;
import com.solveren.telehealth.reminders.MedicationRemindersServiceImpl;
import com.solveren.telehealth.reminders.MedicationRemindersServiceImpl_Factory;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepoImpl;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepoImpl_Factory;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepoImpl;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepoImpl_Factory;
import com.solveren.together.NoomTogetherIntentProvider;
import com.solveren.toolbelt.CoursepackToolbeltRepo;
import com.solveren.toolbelt.CoursepackToolbeltRepoImpl;
import com.solveren.toolbelt.CoursepackToolbeltRepoImpl_Factory;
import com.solveren.toolbelt.ToolbeltRepoImpl;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardPreferencesRepoImpl;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardPreferencesRepoImpl_Factory;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardProvider;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardProvider_Factory;
import com.solveren.toolbelt.ui.ToolbeltIntentFactory;
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltAnalyticsImpl;
import com.solveren.treatday.NoomcoinLevelsRepo;
import com.solveren.treatday.NoomcoinLevelsRepoImpl;
import com.solveren.treatday.NoomcoinLevelsRepoImpl_Factory;
import com.solveren.treatday.RetroactiveTreatDayRepo;
import com.solveren.treatday.RetroactiveTreatDayRepo_Factory;
import com.solveren.treatday.ReturningFromTreatDayRepo;
import com.solveren.treatday.ReturningFromTreatDayRepo_Factory;
import com.solveren.treatday.TreatDayComponent_TreatDayRepoModule_Companion_ProvidesUsagesCacheDirFactory;
import com.solveren.treatday.TreatDayEarningInitializer;
import com.solveren.treatday.TreatDayEarningInitializer_Factory;
import com.solveren.treatday.TreatDayModeRepo;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.treatday.TreatDayRepoImpl_Factory;
import com.solveren.treatday.TreatDayUsagesCache;
import com.solveren.treatday.TreatDayUsagesCache_Factory;
import com.solveren.treatday.TreatDayUsagesSyncer;
import com.solveren.treatday.TreatDayUsagesSyncer_Factory;
import com.solveren.treatday.YourBigPictureRepo;
import com.solveren.treatday.analytics.TreatDayAnalyticsImpl;
import com.solveren.treatday.analytics.TreatDayAnalyticsImpl_Factory;
import com.solveren.treatday.blu.TreatDayEarnedInterstitialCreator;
import com.solveren.treatday.blu.TreatDayEarnedInterstitialCreator_Factory;
import com.solveren.treatday.trends.TreatDayTrendsHeaderWidgetProvider;
import com.solveren.treatday.trends.TreatDayTrendsHeaderWidgetProvider_Factory;
import com.solveren.ui.account.AccountFlowActivity;
import com.solveren.ui.account.AccountFlowActivity_MembersInjector;
import com.solveren.ui.account.AccountFlowAnalytics;
import com.solveren.ui.account.AccountFlowAnalytics_Factory;
import com.solveren.ui.account.AccountFlowLauncherService;
import com.solveren.ui.account.AccountFlowLauncherService_Factory;
import com.solveren.ui.account.ChooseUpidOrFreeSignUpFragment;
import com.solveren.ui.account.ChooseUpidOrFreeSignUpFragment_MembersInjector;
import com.solveren.ui.account.auth.AuthenticatingFragment;
import com.solveren.ui.account.auth.AuthenticatingFragment_MembersInjector;
import com.solveren.ui.account.auth.AuthenticatingReducer;
import com.solveren.ui.account.auth.AuthenticatingReducer_Factory;
import com.solveren.ui.account.auth.AuthenticatingViewModelFactoryBuilder;
import com.solveren.ui.account.auth.AuthenticatingViewModelFactoryBuilder_Factory;
import com.solveren.ui.account.onboarding.OnboardingSetupFragment;
import com.solveren.ui.account.onboarding.OnboardingSetupFragment_MembersInjector;
import com.solveren.ui.account.onboarding.OnboardingSetupReducer;
import com.solveren.ui.account.onboarding.OnboardingSetupReducer_Factory;
import com.solveren.ui.account.onboarding.OnboardingSetupViewModelFactoryBuilder;
import com.solveren.ui.account.onboarding.OnboardingSetupViewModelFactoryBuilder_Factory;
import com.solveren.ui.account.relogin.AccountReloginFlowActivity;
import com.solveren.ui.account.relogin.AccountReloginFlowActivity_MembersInjector;
import com.solveren.ui.account.relogin.AccountReloginFlowLauncherService;
import com.solveren.ui.account.relogin.AccountReloginFlowLauncherService_Factory;
import com.solveren.ui.account.relogin.AccountReloginFlowReducer;
import com.solveren.ui.account.relogin.AccountReloginFlowReducer_Factory;
import com.solveren.ui.account.relogin.AccountReloginFlowViewModelBuilder;
import com.solveren.ui.account.relogin.AccountReloginFlowViewModelBuilder_Factory;
import com.solveren.ui.account.signuplogin.EmailLoginFragment;
import com.solveren.ui.account.signuplogin.EmailLoginFragment_MembersInjector;
import com.solveren.ui.account.signuplogin.EmailSignUpFragment;
import com.solveren.ui.account.signuplogin.EmailSignUpFragment_MembersInjector;
import com.solveren.ui.account.signuplogin.GdprViewModelFactoryBuilder;
import com.solveren.ui.account.signuplogin.LoginOptionsFragment;
import com.solveren.ui.account.signuplogin.LoginOptionsFragment_MembersInjector;
import com.solveren.ui.account.signuplogin.SignupOptionsFragment;
import com.solveren.ui.account.signuplogin.SignupOptionsFragment_MembersInjector;
import com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment;
import com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment_MembersInjector;
import com.solveren.ui.architecture.feedback.FeedbackSystemBridgeImpl_Factory;
import com.solveren.ui.community.CommunityAppLinkService;
import com.solveren.ui.community.CommunityAppLinkService_Factory;
import com.solveren.ui.community.CommunityWebFragment;
import com.solveren.ui.community.CommunityWebFragmentProviderImpl;
import com.solveren.ui.community.CommunityWebFragment_MembersInjector;
import com.solveren.ui.debug.curriculumreset.CurriculumReset;
import com.solveren.ui.debug.curriculumreset.CurriculumResetFragment;
import com.solveren.ui.debug.curriculumreset.CurriculumResetFragment_MembersInjector;
import com.solveren.ui.debug.curriculumreset.CurriculumResetViewModel;
import com.solveren.ui.decagon.DecagonWebFragmentProviderImpl;
import com.solveren.ui.deeplink.DeeplinkActivity;
import com.solveren.ui.deeplink.DeeplinkActivity_MembersInjector;
import com.solveren.ui.domore.DoMoreFragment;
import com.solveren.ui.domore.DoMoreFragment_MembersInjector;
import com.solveren.ui.domore.DoMoreViewModel;
import com.solveren.ui.home.HomeAnalyticsReducer;
import com.solveren.ui.home.HomeAnalyticsReducer_Factory;
import com.solveren.ui.home.HomeFragment;
import com.solveren.ui.home.HomeFragment_MembersInjector;
import com.solveren.ui.home.HomeViewModel;
import com.solveren.ui.home.NoomHomeItemComparator_Factory;
import com.solveren.ui.home.TodayFragmentViewBindingProviderImpl;
import com.solveren.ui.home.di.HomeViewModels;
import com.solveren.ui.home.interstitial.AutoOpenArticleHandler;
import com.solveren.ui.home.interstitial.CcsatRenderer;
import com.solveren.ui.home.interstitial.CsatRenderer;
import com.solveren.ui.home.interstitial.CurriculumChangeRenderer;
import com.solveren.ui.home.interstitial.FamilyPlanInterstitialRenderer;
import com.solveren.ui.home.interstitial.InAppMessageModalRenderer;
import com.solveren.ui.home.interstitial.LegacyInterstitialRenderServiceImpl;
import com.solveren.ui.home.interstitial.LockedArticleRenderer;
import com.solveren.ui.home.interstitial.NoomcoinRenderer;
import com.solveren.ui.home.interstitial.PedometerUnavailableRenderer;
import com.solveren.ui.home.interstitial.ReviewRequestRenderer;
import com.solveren.ui.home.interstitial.SystemPedometerPermissionRenderer;
import com.solveren.ui.home.interstitial.UpgradePendingRenderer;
import com.solveren.ui.home.interstitial.WaterLoggingIntroductionRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayEarnedRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayNoomcoinEarnedRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayRetroactiveRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayUnlockedRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayUpcomingRenderer;
import com.solveren.ui.home.tasks.steps.AddStepsTrackerReducer;
import com.solveren.ui.lockdown.LockDownActivity;
import com.solveren.ui.lockdown.LockDownActivity_MembersInjector;
import com.solveren.ui.noomTogether.NoomTogetherWebFragment;
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpFragment;
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpFragment_MembersInjector;
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpViewModel;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsFragment;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsFragment_MembersInjector;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsViewModel;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsViewModel_Factory;
import com.solveren.ui.preferences.CurriculumPreferenceFragment;
import com.solveren.ui.preferences.CurriculumPreferenceFragment_MembersInjector;
import com.solveren.ui.preferences.SettingsFragment;
import com.solveren.ui.preferences.SettingsFragment_MembersInjector;
import com.solveren.ui.preferences.SettingsViewModel;
import com.solveren.ui.preferences.reducer.CurriculumResetReducer;
import com.solveren.ui.preferences.reducer.LoadingReducer;
import com.solveren.ui.preferences.reducer.SettingsReducer;
import com.solveren.ui.preferences.stepsources.StepSourcesFragment;
import com.solveren.ui.preferences.stepsources.StepSourcesFragment_MembersInjector;
import com.solveren.ui.preferences.stepsources.StepSourcesViewModel;
import com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity;
import com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity_MembersInjector;
import com.solveren.ui.profile.BasicProfileFragment;
import com.solveren.ui.profile.BasicProfileFragment_MembersInjector;
import com.solveren.ui.profile.BasicProfileInputValidator;
import com.solveren.ui.profile.BasicProfileInputValidator_Factory;
import com.solveren.ui.profile.BasicProfileMapper;
import com.solveren.ui.profile.BasicProfileMapper_Factory;
import com.solveren.ui.profile.BasicProfileResourceProvider;
import com.solveren.ui.profile.BasicProfileResourceProvider_Factory;
import com.solveren.ui.profile.BasicProfileViewModelFactoryBuilder;
import com.solveren.ui.profile.BasicProfileViewModelFactoryBuilder_Factory;
import com.solveren.ui.profile.BasicProfile_Reducer_Factory;
import com.solveren.ui.profile.CurrentWeightFragment;
import com.solveren.ui.profile.CurrentWeightFragment_MembersInjector;
import com.solveren.ui.profile.TargetWeightFragment;
import com.solveren.ui.profile.TargetWeightFragment_MembersInjector;
import com.solveren.ui.profile.photo.SetPhoto;
import com.solveren.ui.profile.photo.SetPhotoFragment;
import com.solveren.ui.profile.photo.SetPhotoFragment_MembersInjector;
import com.solveren.ui.profile.photo.SetPhotoViewModelFactoryBuilder;
import com.solveren.ui.profile.photo.SetPhotoViewModelFactoryBuilder_Factory;
import com.solveren.ui.profile.photo.SetPhoto_Reducer_Factory;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment_MembersInjector;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoViewModelFactoryBuilder;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoViewModelFactoryBuilder_Factory;
import com.solveren.ui.profile.photo.confirm.ConfirmPhoto_Reducer_Factory;
import com.solveren.ui.program.VerifyUpid;
import com.solveren.ui.program.VerifyUpidFragment;
import com.solveren.ui.program.VerifyUpidFragment_MembersInjector;
import com.solveren.ui.program.VerifyUpidInputValidator;
import com.solveren.ui.program.VerifyUpidInputValidator_Factory;
import com.solveren.ui.program.VerifyUpidResourceProvider;
import com.solveren.ui.program.VerifyUpidResourceProvider_Factory;
import com.solveren.ui.program.VerifyUpidViewModelFactoryBuilder;
import com.solveren.ui.program.VerifyUpidViewModelFactoryBuilder_Factory;
import com.solveren.ui.program.VerifyUpid_Reducer_Factory;
import com.solveren.ui.reminders.RemindersFragment;
import com.solveren.ui.reminders.RemindersFragment_MembersInjector;
import com.solveren.ui.reminders.RemindersViewModel;
import com.solveren.ui.rewards.RedeemRewardWebActivity;
import com.solveren.ui.rewards.RedeemRewardWebActivity_MembersInjector;
import com.solveren.ui.rewards.RedeemRewardWebViewControllerFactory;
import com.solveren.ui.rewards.RedeemRewardWebViewControllerFactory_Impl;
import com.solveren.ui.rewards.RedeemRewardWebViewController_Factory;
import com.solveren.ui.rewards.RewardsIntentFactoryImpl;
import com.solveren.ui.rewards.RewardsIntentFactoryImpl_Factory;
import com.solveren.ui.upsell.UpsellActivity;
import com.solveren.ui.upsell.UpsellActivity_MembersInjector;
import com.solveren.ui.upsell.WebBuyflowActivity;
import com.solveren.ui.upsell.WebBuyflowActivity_MembersInjector;
import com.solveren.ui.upsell.WebBuyflowJavascriptInterface;
import com.solveren.ui.upsell.WebBuyflowViewModelFactoryBuilder;
import com.solveren.ui.upsell.WebBuyflowViewModelFactoryBuilder_Factory;
import com.solveren.ui.upsell.reducer.WebBuyflowReducer;
import com.solveren.ui.upsell.reducer.WebBuyflowReducer_Factory;
import com.solveren.ui.usertools.UserCapabilitiesInitializer;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.upsell.ads.UpsellAdRepoImpl;
import com.solveren.upsell.ads.UpsellAdRepoImpl_Factory;
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItemsProvider;
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItemsProvider_Factory;
import com.solveren.userCapabilities.UserCapabilitiesRepo;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.userTools.UserToolsRepoImpl;
import com.solveren.userTools.UserToolsRepoImpl_Factory;
import com.solveren.userTools.mapper.ToolMapper;
import com.solveren.userTools.mapper.UserModelToolMapper;
import com.solveren.userTools.mapper.UserModelToolMapper_Factory;
import com.solveren.userTools.provider.ConfigurableUserToolsProvider;
import com.solveren.userTools.provider.ConfigurableUserToolsProvider_Factory;
import com.solveren.userTools.provider.UserToolsProvider;
import com.solveren.userTools.provider.graphql.GraphQLToolsProvider;
import com.solveren.userTools.provider.graphql.GraphQLToolsProvider_Factory;
import com.solveren.userTools.provider.usermodel.UserModelToolsProvider;
import com.solveren.userTools.provider.usermodel.UserModelToolsProvider_Factory;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.userappstatus.LegacyUserAppStatusService_Factory;
import com.solveren.userappstatus.UserAppStatusApi;
import com.solveren.userappstatus.UserAppStatusModule_Companion_UserAppStatusApiFactory;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl_Factory;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.userappstatus.UserAppStatusService_Factory;
import com.solveren.userappstatus.UserStatusRepoImpl;
import com.solveren.userappstatus.UserStatusRepoImpl_Factory;
import com.solveren.userappstatus.debug.UserImpersonationRepo;
import com.solveren.userappstatus.debug.UserImpersonationRepo_Factory;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelApi;
import com.solveren.usermodel.UserModelCacheImpl;
import com.solveren.usermodel.UserModelCacheImpl_Factory;
import com.solveren.usermodel.UserModelModule_Companion_ProvideFirebaseTokenApiFactory;
import com.solveren.usermodel.UserModelModule_Companion_ProvideUserModelApiFactory;
import com.solveren.usermodel.UserModelModule_Companion_ProvideUserModelCacheDirFactory;
import com.solveren.usermodel.UserModelModule_Companion_UserModelPreferencesFactory;
import com.solveren.usermodel.UserModelRepo;
import com.solveren.usermodel.UserModelRepoImpl;
import com.solveren.usermodel.UserModelRepoImpl_Factory;
import com.solveren.usermodel.UserModelService;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.usermodel.UserModelServiceImpl_Factory;
import com.solveren.usermodel.UserModelTriggerServiceImpl;
import com.solveren.usermodel.UserModelTriggerServiceImpl_Factory;
import com.solveren.usermodel.UserModelUpdateAppInitializer;
import com.solveren.usermodel.UserModelUpdateAppInitializer_Factory;
import com.solveren.usermodel.firebase.FirebaseService;
import com.solveren.usermodel.firebase.FirebaseService_Factory;
import com.solveren.usermodel.firebase.FirebaseTokenApi;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.usertasks.DayTaskRecorder;
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo;
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo_Factory;
import com.solveren.usertasks.TaskBlueprint;
import com.solveren.usertasks.multiday.MultiDayTaskAssigner;
import com.solveren.usertasks.multiday.MultiDayTaskConfigurator;
import com.solveren.usertasks.multiday.MultiDayTaskReader;
import com.solveren.util.coroutines.CoroutineScopes;
import com.solveren.util.coroutines.CoroutineScopes_Factory;
import com.solveren.util.spellchecker.SpellChecker;
import com.solveren.waterlogging.WaterLoggingIntentFactory;
import com.solveren.waterlogging.WaterLoggingIntentFactoryImpl;
import com.solveren.waterlogging.WaterLoggingTaskBlueprint;
import com.solveren.waterlogging.WaterLoggingTaskBlueprint_Factory;
import com.solveren.waterlogging.data.WaterLoggingIntroductionRepo;
import com.solveren.waterlogging.data.WaterLoggingIntroductionRepo_Factory;
import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalyticsImpl;
import com.solveren.weeklyinsights.notification.WeeklyInsightsNotificationAlarmInitializer;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepoImpl;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepoImpl_Factory;
import com.solveren.weeklyinsights.service.WeeklyInsightsReportService;
import com.solveren.weeklyinsights.service.WeeklyInsightsReportService_Factory;
import com.solveren.weighinreminders.WeighInReminderOptInInterstitialRenderer;
import com.solveren.weighinreminders.WeighInReminderService;
import com.solveren.weighinreminders.WeighInReminderService_Factory;
import com.solveren.weightgraph.WeightGraphFeedbacks;
import com.solveren.weightgraph.WeightGraphReducer;
import com.solveren.weightgraph.WeightTrendsDataRepo;
import com.solveren.weightgraph.WeightTrendsDataRepo_Factory;
import com.solveren.weightgraph.WeightTrendsWidgetProvider;
import com.solveren.weightgraph.WeightTrendsWidgetProvider_Factory;
import com.solveren.weightgraph.data.WeightLoggingRepo;
import com.solveren.weightgraph.data.annotations.WeighInAnnotationsRepo;
import com.solveren.weightgraph.feedback.WeighInFeedbackEngine;
import com.solveren.weightlogging.WeightGraphViewModel;
import com.solveren.weightlogging.WeightLoggingTaskBlueprint;
import com.solveren.weightlogging.WeightLoggingTaskBlueprint_Factory;
import com.solveren.weightlogging.data.WeighInAnnotationsRepoImpl;
import com.solveren.weightlogging.data.WeighInSharingRepoImpl;
import com.solveren.weightlogging.data.WeightLoggingRepoImpl;
import com.solveren.wlc.databases.DatabaseUpdateRepo;
import com.solveren.wlc.databases.StorageTypeRepo;
import com.solveren.wlc.databases.StorageTypeRepoImpl;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckModule_Companion_CheckVersionRepoFactory;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataModule_Companion_ForceFoodDbPreferencesFactory;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepo;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepoImpl;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepoImpl_Factory;
import com.solveren.wlc.signup.AccountDataRestoreActivityLauncher;
import com.solveren.wlc.signup.ProfilePhotoConfirmFragment;
import com.solveren.wlc.signup.ProfilePhotoConfirmFragment_MembersInjector;
import com.solveren.wlc.signup.ProfilePhotoTakeFragment;
import com.solveren.wlc.signup.ProfilePhotoTakeFragment_MembersInjector;
import com.solveren.wlc.ui.HostActivityClassProviderImpl;
import com.solveren.wlc.ui.HostActivityClassProviderImpl_Factory;
import com.solveren.wlc.ui.articles.ArticleMenuFactory;
import com.solveren.wlc.ui.articles.ArticleMenuFactory_Impl;
import com.solveren.wlc.ui.articles.ArticleMenu_Factory;
import com.solveren.wlc.ui.coaching.messaging.CoachIntroductionFragment;
import com.solveren.wlc.ui.coaching.messaging.CoachIntroductionFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugFaceScanFragment;
import com.solveren.wlc.ui.debug.DebugFaceScanFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugFeatureFlags;
import com.solveren.wlc.ui.debug.DebugFeatureFlagsFragment;
import com.solveren.wlc.ui.debug.DebugFeatureFlagsFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugFragment;
import com.solveren.wlc.ui.debug.DebugFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflow;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowFragment;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepo;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepoImpl;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepoImpl_Factory;
import com.solveren.wlc.ui.debug.DebugImageSelectorFragment;
import com.solveren.wlc.ui.debug.DebugImageSelectorFragment_MembersInjector;
import com.solveren.wlc.ui.debug.ExperimentDebugReducer;
import com.solveren.wlc.ui.debug.NotificationDetailActivity;
import com.solveren.wlc.ui.debug.NotificationDetailActivity_MembersInjector;
import com.solveren.wlc.ui.debug.ParametersDebugFragment;
import com.solveren.wlc.ui.debug.ParametersDebugFragment_MembersInjector;
import com.solveren.wlc.ui.debug.ScheduledNotificationsActivity;
import com.solveren.wlc.ui.debug.ScheduledNotificationsActivity_MembersInjector;
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepo;
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepoImpl;
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepoImpl_Factory;
import com.solveren.wlc.ui.debug.recentlyused.DebugRecentlyUsedSettingRepo;
import com.solveren.wlc.ui.drawer.NavDrawerContentRepo;
import com.solveren.wlc.ui.drawer.NavDrawerContentRepoImpl;
import com.solveren.wlc.ui.drawer.NavDrawerContentRepoImpl_Factory;
import com.solveren.wlc.ui.drawer.NavDrawerProviderImpl;
import com.solveren.wlc.ui.drawer.NavDrawerProviderImpl_Factory;
import com.solveren.wlc.ui.drawer.NavDrawerReducer;
import com.solveren.wlc.ui.drawer.NavDrawerReducer_Factory;
import com.solveren.wlc.ui.drawer.NavDrawerViewModel;
import com.solveren.wlc.ui.drawer.NavDrawerViewModel_Factory;
import com.solveren.wlc.ui.history.HistoryFragment;
import com.solveren.wlc.ui.measurements.WeighInFragment;
import com.solveren.wlc.ui.measurements.WeighInFragment_MembersInjector;
import com.solveren.wlc.ui.measurements.WeightGraphFragment;
import com.solveren.wlc.ui.measurements.WeightGraphFragmentProviderImpl;
import com.solveren.wlc.ui.measurements.WeightGraphFragment_MembersInjector;
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity;
import com.solveren.wlc.upsell.net.SubscriptionReceiptUploadApi;
import com.solveren.wlc.upsell.purchase.PurchaseScreenActivity;
import com.solveren.wlc.upsell.purchase.PurchaseScreenActivity_MembersInjector;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.db.SqlDriver;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import external.com.android.internal.ui.WebViewFragment_MembersInjector;
import io.reactivex.Scheduler;
import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.time.Duration;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import zendesk.chat.ChatProvider;
import zendesk.chat.ConnectionProvider;
import zendesk.chat.ProfileProvider;
import zendesk.chat.Providers;

/**
 * Every Provider field here is dagger.internal.Provider, taken from the import above rather than
 * javax.inject.Provider. Changing that import changes the declared type of every field in the
 * class.
 *
 * This class is produced by Dagger's annotation processor from AppComponent and the modules it
 * lists. Regenerating replaces the file, so binding changes belong in those modules rather than
 * here.
 *
 * Every provider field below is typed with dagger.internal.Provider, taken from the import, not
 * javax.inject.Provider. Anything that hands these fields to code expecting the javax or jakarta
 * interface has to go through an adapter.
 *
 * Holds the application-wide component implementation as a private nested type. Callers work
 * through the AppComponent interface rather than through AppComponentImpl itself.
 *
 * Top-level holder for the application's dependency graph. All wiring lives in the nested
 * AppComponentImpl, which is built once with every module instance and the Application, and then
 * serves bindings through the providers it assigns.
 *
 * Entry point for the application graph. All of the wiring lives in the nested implementation.
 *
 * Holds the wiring for AppComponent; the shown part only assigns providers, and no app object is
 * built until some provider's get() is called.
 *
 * Component class that wires the app's object graph; the implementation holds every provider field
 * and builds them in ordered initialize steps.
 *
 * Dagger component implementation. Scoped bindings come from DoubleCheck-wrapped providers.
 * Unwrapped factories build a new object on every get().
 *
 * Holds the object graph for AppComponent. Every binding is a Provider field, and the initialize
 * methods wire these fields once when the component is set up.
 *
 * Root dependency-injection component for the application graph. It wires the providers once and
 * hands out instances through them.
 *
 * Holds the application-wide object graph. Every binding lives as a Provider field on the nested
 * implementation, and the fields are wired in order by the initialize methods.
 *
 * Generated component. All wiring between the app's bindings is built here.
 *
 * Holder for the Dagger component for the application. Bindings are wired through the nested
 * implementation, and callers reach them through the AppComponent interface.
 *
 * Holds the application-wide dependency graph. Every provider is wired once, up front, and no
 * object is built until some get() is called.
 *
 * Holds the wiring for the application-wide object graph. Each binding is reached through a
 * Provider, so objects are built lazily on first get() and not when the graph is wired.
 *
 * Dagger-generated component. Each provider field is assigned once during construction, and every
 * binding is then reached only through these fields.
 *
 * Component entry point. Provider wiring is split across numbered initialize methods, and each one
 * assumes the earlier ones have already run.
 *
 * Holds the application-wide object graph; every binding is reached through a Provider field of
 * AppComponentImpl.
 *
 * Generated Dagger component. Its bindings are built once, as provider fields on the nested
 * implementation.
 *
 * Builds the application's object graph. Provider fields are wired once during construction and
 * read afterwards.
 *
 * Generated dependency injection component. Wires the app's providers, initializers and
 * repositories together during component setup.
 *
 * Entry class of the component. The nested implementation holds one Provider per binding and wires
 * them in fixed initialize steps.
 *
 * Holds the app-wide object graph. Each binding is reached through a Provider field rather than
 * built directly, so a dependency is only created when something first asks for it.
 *
 * Holder for the application component. Its only member here is the nested implementation, which
 * keeps each binding as a provider field.
 *
 * Wraps AppComponentImpl, which does all the wiring; this outer class declares nothing else of its
 * own.
 *
 * Holder for AppComponentImpl, the object that wires every binding listed below.
 *
 * Entry point for the app's dependency graph. All wiring lives in the nested implementation.
 *
 * Dagger generates this class from AppComponent and its modules. Binding changes belong in those
 * declarations.
 *
 * Holds the application dependency graph; the component itself lives in the nested
 * AppComponentImpl.
 *
 * Entry point for the app's dependency graph; all access goes through the AppComponent interface.
 *
 * Component entry point; the bindings are held by the nested implementation class.
 *
 * Holds the application's object graph. Each accessor below either reads a Provider field or
 * builds its object directly with `new`.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(new ArticleReaderModule(), new com.solveren.analytics.AnalyticsModule(), new AppModule(), new CoroutinesModule(), new DelightDatabaseModule(), new NetworkModule(), new AwsS3FileUploadApiModule(), new AwsSignedS3UrlApiModule(), new CoachingApiModule(), new FcmTokenApiModule(), new RxProviders(), new SharedPreferencesModule(), new WorkManagerModule(), new DataStoreModule(), new EventingModule(), new SupportChatGlobalModule(), application);
        }
    }

  // This implementation is private and static, so it can only be created from inside
  // DaggerAppComponent, and it holds no reference to an outer instance. Its provider fields are
  // package-private and not final, so each one is null until it is assigned. A field read before
  // assignment throws a NullPointerException on get().
    /**
     * Private and static, so this class holds no reference to an outer instance and is only
     * visible inside DaggerAppComponent. Callers reach the graph through the AppComponent
     * interface. Each field holds a Provider, not the object itself, so an object is built only
     * when get() is called, not when the component is created. No field is final or initialized
     * here, so each stays null until it is assigned. Calling get() on one that is read before then
     * throws NullPointerException. Whether repeated get() calls share one instance depends on the
     * binding's scope, not on the field.
     *
     * The class is private, so only DaggerAppComponent can create or name it. Code outside this file
     * reaches it only through the AppComponent interface.
     *
     * Holds one Provider per binding of the app-wide graph. Fields are sorted alphabetically by
     * name, not by dependency, so their position says nothing about which is set or built first.
     * They are neither private nor final: each is assigned after the instance is constructed, and a
     * read before that assignment yields null.
     *
     * Every inject overload hands its target straight to a helper named after that target type. Java
     * picks the overload from the argument's static type when the caller is compiled, not from its
     * runtime class. So a fragment passed through a variable typed as a supertype reaches a
     * different overload, or none.
     *
     * One instance holds one graph. Every DoubleCheck-wrapped provider below yields a single shared
     * object per AppComponentImpl, so two component instances never share those objects.
     *
     * Holds every binding as a Provider field. Fields wrapped in DoubleCheck create their value once
     * and reuse it. Unwrapped factories build a new object on every get().
     *
     * Each field holds the provider for one binding. A provider wrapped in DoubleCheck hands out one
     * cached instance for the life of this component. An unwrapped factory builds a new object on
     * every get().
     *
     * Each field is a Provider for one binding. Fields wrapped in DoubleCheck.provider hand out one
     * cached instance for the component's lifetime, while unwrapped ones build a new object on every
     * get().
     *
     * Each field holds a provider, not an instance. Factories capture the provider reference when
     * they are created, so a field must be assigned before any factory that takes it is built. A
     * field still null at that point would be captured as null.
     *
     * Scoped bindings are stored as DoubleCheck providers, which create the instance on first
     * get() and return that same instance afterwards. Plain factory providers build a new object
     * on every get(). The raw (Provider) casts pass an implementation-typed provider where an
     * interface-typed one is expected, which is why unchecked warnings are suppressed.
     *
     * Holds one provider per binding. A factory keeps the Provider object it was given, not the
     * field. A field that is still null when a factory is created leaves that factory holding null,
     * even if the field is set later.
     *
     * Bindings wrapped in DoubleCheck are scoped: the first get() builds the instance, and every
     * later get() returns that same object. Bare factories are unscoped and build a new instance
     * on each get().
     *
     * Every field holds a Provider. A field wrapped in DoubleCheck.provider memoises its first
     * instance and returns that same object on every get(). An unwrapped field builds a new instance
     * on each get(). Factories copy the field's value at create() time, so each provider field must
     * be assigned before any factory that takes it is created.
     *
     * Each field is assigned exactly once during construction. A field read by a factory must
     * already hold its provider at that moment, because the factory keeps the value it was handed,
     * not the field.
     *
     * Holds one provider per binding. Fields are package-visible so the initialize steps can read
     * and assign them across methods.
     *
     * Each field holds a Provider, never an instance. A field wrapped in DoubleCheck hands out one
     * memoized instance per component. A bare factory builds a new object on every get().
     *
     * Fields are assigned in a fixed order across the initializeN steps. A factory keeps the
     * provider references it was given at create() time, so a field read before it is assigned stays
     * null inside that factory for good.
     *
     * Holds one Provider field per binding. The fields are not final because the initializeN
     * methods fill them in one after another. A field must be assigned before any later create()
     * call receives it, since each factory keeps the provider reference it was given at that
     * moment. A field still null then stays null inside that factory.
     *
     * Holds one Provider per binding. DoubleCheck-wrapped fields create their object lazily on the
     * first get and then return that same instance. Plain factory fields build a new object on every
     * get.
     *
     * Holds the component's bindings as Provider fields that the initialize methods fill. A field
     * left null until after its users are created stays null inside them.
     *
     * Holds one Provider per binding, and each provider field is assigned once during
     * initialization. A factory's create call captures the provider objects it is given at that
     * moment, so a field read before it is assigned passes null into that factory.
     *
     * Holds one provider per binding. The fields are not final because the initialize methods fill
     * them in one by one. A factory keeps the provider reference it was handed, so every field it
     * reads must already be set at that point.
     *
     * Every field stays null until an initialize step assigns it. A factory built from a field
     * before that assignment keeps the null and fails on its first get(). Reordering statements here
     * or across initialize steps must keep each provider assigned before any factory that reads it.
     *
     * The provider fields are non-final because they are assigned inside numbered initialize methods
     * rather than in the constructor.
     *
     * Holds the provider for every binding in the app graph. Each field is assigned once during
     * initialization, and factories built later keep the field's value at that moment.
     *
     * Holds one Provider per binding. The fields are not final because they are filled in step by
     * step by the initialize methods, not in a constructor.
     *
     * Providers are wired once, in a fixed order, by the initialize methods. A factory keeps the
     * Provider references it is given at create() time, so every field passed to create() must
     * already be assigned. Otherwise the factory keeps a null and fails only when get() is first
     * called.
     *
     * Each field holds a Provider. A plain factory builds a new object on every get(). Only
     * providers wrapped in DoubleCheck hand back one shared instance.
     *
     * Holds one Provider per binding. DoubleCheck-wrapped fields yield one cached instance for the
     * component's lifetime, and plain factory fields create a new object on each get().
     *
     * Holds every binding as a Provider field. Fields are not final because they are filled in after
     * construction by the initialize methods, and any field still unassigned reads as null.
     *
     * Holds one Provider field per binding. Factories keep the Provider object they are given, so
     * each field must be assigned before any later step passes it on. A field that is still null at
     * that point stays null inside the factory that received it.
     *
     * Each Provider field is written once during initialization and only read after that. Fields
     * wrapped in DoubleCheck yield one shared instance per component; plain factory fields build a
     * new object on every get().
     *
     * Holds one Provider field per binding. A field wrapped in DoubleCheck.provider yields one
     * lazily created instance for the component's lifetime. A bare factory yields a new instance
     * on every get().
     *
     * Every binding is assigned exactly once by the initializeN methods, which run in sequence. A
     * later step reads the fields earlier steps set, so reordering assignments across or within
     * these methods can leave a null captured in a factory.
     *
     * The provider fields are not final because the initialize methods assign them one after
     * another. A field read before its assignment hands null to whichever factory captures it.
     *
     * Implements AppComponent by filling the members of fragments, activities, a receiver and a
     * service. Each value goes to the matching MembersInjector static method. Values come either
     * from a Provider field, looked up again on every call, or from a private method of this class.
     *
     * Implements AppComponent by filling the fields of each screen, fragment and receiver it knows.
     * Every inject method writes straight into the object it receives and hands back that same
     * object. Adding a field to a target class means adding its setter call to the matching method
     * here.
     *
     * Implements AppComponent. Members backed by a Provider field hand out whatever that provider
     * yields. Members built with new return a fresh object on every call, so callers must not rely
     * on identity or shared state for those.
     *
     * Accessors that build with new return a fresh object on every call, including any helper
     * objects built inside. Accessors that return a provider's get() hand back whatever that
     * provider yields. Callers must not assume two calls to a new-built accessor share state held in
     * the object itself.
     *
     * Accessors come in two kinds. Those calling `Provider.get()` leave instance lifetime to that
     * provider. Those calling `new` or a module method directly build a fresh object on every
     * call, so callers must not rely on identity between calls.
     *
     * Every accessor does one of two things. It either calls get() on a Provider field, which
     * leaves sharing up to that provider, or it builds its result here with new or a factory call,
     * which keeps nothing between calls. Moving an accessor from one style to the other changes
     * how long the object lives for every caller.
     *
     * Dependencies held in a Provider field are fetched with get() each time a method needs them.
     * Whether the same instance comes back depends on that provider's binding. Types without a
     * provider field are built with new on every call, so callers never share those instances.
     *
     * Dependencies come from two sources. Values taken from a Provider field live as long as that
     * provider keeps them. Every method here that calls `new`, directly or through another such
     * method, builds a fresh graph on each call. Callers must not rely on two accessor calls
     * returning the same object unless both go through one Provider field.
     *
     * Provider fields hold bindings that can be read more than once; other dependencies are built by
     * methods that create new instances on every call.
     *
     * Accessors come in two kinds. Those that call a Provider field's get() return whatever that
     * provider yields. Those that call a constructor or a module factory method directly build a
     * new object on every call, so two callers never share such an object.
     *
     * Accessors either build a new object on every call or delegate to a Provider field. Objects
     * built here are never cached by this class. A Provider-backed object lives as long as that
     * provider decides.
     *
     * There are two ways objects are made here. Provider fields hand out whatever their Provider
     * returns. Methods whose body calls `new` build a fresh object, and a fresh dependency tree
     * under it, on every call. Nothing here caches those, so two callers of such a method never
     * share an instance or its in-memory state.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<ExperimentManager> experimentManagerProvider;

        Provider<com.solveren.devices.steps.data.googlefit.GoogleFitStepDataRepo> googleFitStepDataRepoProvider;

        Provider<com.solveren.repository.database.AppDatabase> provideDatabaseProvider;

        Provider<com.solveren.repository.caloriebudget.CalorieBudgetRepository> syncedCalorieBudgetRepositoryProvider;

        Provider<com.solveren.service.gatekeeper.GatekeeperService> gatekeeperServiceProvider;

        Provider<com.solveren.service.notification.FcmTokenService> notificationFcmTokenServiceProvider;

        Provider<com.solveren.repository.account.AccountRepository> accountRepositoryProvider;

        Provider<com.solveren.repository.messaging.MessagingApi> provideMessagingApiProvider;

        Provider<com.solveren.service.messaging.PrivateMessagingService> privateMessagingServiceProvider;

        Provider<com.solveren.service.notification.privatemessage.CoachNotificationService> coachNotificationServiceProvider;

        Provider<com.solveren.repository.userappstatus.UserAppStatusRepository> legacyUserAppStatusRepositoryProvider;

        Provider<com.solveren.service.userappstatus.UserAppStatusService> legacyServiceUserAppStatusServiceProvider;

        Provider<com.solveren.service.lockdown.LockDownService> lockDownServiceProvider;

        Provider<com.solveren.service.program.TrialKickoutService> trialKickoutServiceProvider;

        Provider<com.solveren.service.program.WelcomeBackService> welcomeBackServiceProvider;

        Provider<com.solveren.service.groups.GroupsMembershipService> groupsMembershipServiceProvider;

        Provider<com.solveren.calorie.service.GraphqlDynamicCalorieGoalService> graphqlDynamicCalorieGoalServiceProvider;

        Provider<com.solveren.goal.data.GraphqlGreenCalorieGoalRepo> graphqlGreenCalorieGoalRepoProvider;

        Provider<com.solveren.programdelivery.articles.hardcoded.HardcodedArticleResolver> hardcodedArticleResolverProvider;

        Provider<com.solveren.devices.steps.data.healthconnect.HealthConnectStepDataRepo> healthConnectStepDataRepoProvider;

        Provider<SharedPreferences> highFivesInterstitialPreferencesProvider;

        Provider<com.solveren.android.image.ImageStoreImpl> imageStoreImplProvider;

        Provider<SharedPreferences> inAppMessagesPreferencesProvider;

        Provider<SharedPreferences> inlineOnboardingPreferencesProvider;

        Provider<com.solveren.day0to7improvements.InlineOnboardingRepoImpl> inlineOnboardingRepoImplProvider;

        Provider<com.lorbebex.noom.trainer.goals.JSONObjectTaskDeserializer> jSONObjectTaskDeserializerProvider;

        Provider<com.solveren.kudos.domain.KudosRepoImpl> kudosRepoImplProvider;

        Provider<com.solveren.home.interstitial.ReceivedHighFivesInterstitialRepo> receivedHighFivesInterstitialRepoProvider;

        Provider<com.solveren.highfives.ReceivedHighFivesRepoImpl> receivedHighFivesRepoImplProvider;

        Provider<com.solveren.ui.profile.BasicProfile.Reducer> reducerProvider4;

        Provider<com.solveren.ui.profile.photo.confirm.ConfirmPhoto.Reducer> reducerProvider5;

        Provider<SharedPreferences> remindersPreferencesProvider;

        Provider<com.solveren.noomcoin.rewards.reducer.RewardsLoadActionReducer> rewardsLoadActionReducerProvider;

        Provider<com.solveren.devices.steps.data.samsunghealth.SamsungHealthStepDataRepo> samsungHealthStepDataRepoProvider;

        Provider<com.solveren.programprogress.api.SelectModuleApi> selectModuleApiProvider;

        Provider<com.solveren.programprogress.ServerProgramProgressApiFacade> serverProgramProgressApiFacadeProvider;

        Provider<com.solveren.programprogress.selectmodule.ServerSelectModuleRepo> serverSelectModuleRepoProvider;

        Provider<Set<ClearableUserData>> setOfClearableUserDataProvider;

        Provider<Set<InterstitialRepo>> setOfInterstitialRepoProvider;

        Provider<Set<WorkoutLibraryDataSource>> setOfWorkoutLibraryDataSourceProvider;

        Provider<SignUpLoginValidator> signUpLoginValidatorProvider;

        Provider<com.solveren.programdelivery.articles.StaticArticleGenerator> staticArticleGeneratorProvider;

        Provider<com.solveren.devices.steps.StepDataService> stepDataServiceProvider;

        Provider<com.solveren.repository.steps.StepDataSyncerImpl> stepDataSyncerImplProvider;

        Provider<com.solveren.buyflow.SubscriptionApi> subscriptionApiProvider;

        Provider<com.solveren.buyflow.SubscriptionRepoImpl> subscriptionRepoImplProvider;

        Provider<com.solveren.buyflow.SubscriptionRepo> subscriptionRepoProvider;

        Provider<SuccessKitDataFilterImpl> successKitDataFilterImplProvider;

        Provider<com.solveren.programdelivery.sstg.TaskGenerationApiFacade> taskGenFacadeProvider;

        Provider<com.solveren.programdelivery.TeaDayTaskGenerationService> teaDayTaskGenerationServiceProvider;

        /**
         * Typed as the TaskGenerator interface. configurableTaskGeneratorProvider is a separate
         * field with the concrete ConfigurableTaskGenerator type. The trailing 2 only keeps the
         * two names apart, and a request for one type is not served by the other field.
         */
        Provider<TaskGenerator> configurableTaskGeneratorProvider2;

        Provider<DayTaskAssignerImpl> dayTaskAssignerImplProvider;

        Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

        Provider<DayTaskProviderImpl> dayTaskProviderImplProvider;

        Provider<DayOfTrainingInitializer> dayOfTrainingInitializerProvider;

        Provider<DailyNotificationHandler> dailyNotificationHandlerProvider;

        Provider<EnrollmentRepository> enrollmentRepositoryProvider;

        Provider<ExerciseRepo> exerciseRepoProvider;

        Provider<EnrollmentService> enrollmentServiceProvider;

        Provider<ExperimentJsonStorage> experimentJsonStorageProvider;

        Provider<ConfigurableRuleEvaluatorService> configurableRuleEvaluatorServiceProvider;

        Provider<CurriculumOnboardingItemProvider> curriculumOnboardingItemProvider;

        Provider<ConfirmPhotoViewModelFactoryBuilder> confirmPhotoViewModelFactoryBuilderProvider;

        Provider<EmailLoginSignUpViewModelFactoryBuilder> emailLoginSignUpViewModelFactoryBuilderProvider;

        Provider<CompositeWebViewMenuItemsProviders> compositeWebViewMenuItemsProvidersProvider;

        Provider<CommunityAppLinkService> communityAppLinkServiceProvider;

        Provider<CommunityIntroInAppCard> communityIntroInAppCardProvider;

        Provider<CommunityAccessRepo> communityAccessRepoProvider;

        Provider<DefaultReviewRequestRepository> defaultReviewRequestRepositoryProvider;

        /**
         * Interface and implementation types get separate fields here. Examples are
         * ExerciseTracker and ExerciseTrackerImpl, and likewise DecagonRepo, CreateDishRepo,
         * CurriculumRepo, CurriculumResetRepo, EventingRepo, DiabetesHealthConnectRepository and
         * DiabetesNotificationHandler. A class that asks for the Impl type is served by the Impl
         * field, not the interface one.
         */
        Provider<ExerciseTrackerImpl> exerciseTrackerImplProvider;

        Provider<ExerciseTracker> exerciseTrackerProvider;

        Provider<ExercisesQueries> exercisesQueriesProvider;

        Provider<CurriculumApi> curriculumApiProvider;

        Provider<ExerciseRepoImpl> exerciseRepoImplProvider;

        Provider<ExerciseUploader> exerciseUploaderProvider;

        Provider<ExerciseTypeRepoImpl> exerciseTypeRepoImplProvider;

        Provider<ClientMultiDayTaskAssignerImpl> clientMultiDayTaskAssignerImplProvider;

        Provider<EmailSignUpFeedbacks> emailSignUpFeedbacksProvider;

        Provider<EmailLogInReducer> emailLogInReducerProvider;

        Provider<FacebookAccountService> facebookAccountServiceProvider;

        Provider<ExternalDataProviderAuthenticationRepoImpl> externalDataProviderAuthenticationRepoImplProvider;

        Provider<ExternalDataProviderSyncer> externalDataProviderSyncerProvider;

        Provider<ExternalDataProviderSyncerImpl> externalDataProviderSyncerImplProvider;

        /**
         * A Set binding that gathers every ClearableUserData contributed to it. Elements that are
         * equal are kept only once.
         */
        Provider<Set<ClearableUserData>> clearableUserDataProvider;

        Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider;

        Provider<CurriculumApiRunner> curriculumApiRunnerProvider;

        /**
         * Typed as InterstitialRepo, unlike csatInterstitialRepoProvider, which has the concrete
         * CsatInterstitialRepo type. The suffix 2 keeps the field names distinct.
         */
        Provider<InterstitialRepo> csatInterstitialRepoProvider2;

        /**
         * Despite the name, this provides a Set<InterstitialRepo>, not a Day1ForkInterstitialRepo.
         * The single Day1ForkInterstitialRepo is held by day1ForkInterstitialRepoProvider. Equal
         * elements in the set collapse into one.
         */
        Provider<Set<InterstitialRepo>> day1ForkInterstitialRepoProvider2;

        Provider<CrashlyticsInitializer> crashlyticsInitializerProvider;

        Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider;

        Provider<DeeplinkService> deeplinkServiceProvider;

        Provider<CoroutineScopes> coroutineScopesProvider;

        Provider<CurriculumAppInitializer> curriculumAppInitializerProvider;

        Provider<DisableableGoogleFitStepDataRepo> disableableGoogleFitStepDataRepoProvider;

        Provider<DisableableGoogleFitStepSourceRepo> disableableGoogleFitStepSourceRepoProvider;

        Provider<DisableableGoogleFitAuthenticator> disableableGoogleFitAuthenticatorProvider;

        Provider<DisableableGoogleFitDataProviderAuthenticator> disableableGoogleFitDataProviderAuthenticatorProvider;

        Provider<CommitmentsTrackerTransformer> commitmentsTrackerTransformerProvider;

        Provider<CoachingRepoImpl> coachingRepoImplProvider;

        Provider<CoursepackToolbeltRepoImpl> coursepackToolbeltRepoImplProvider;

        Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

        Provider<ChannelScreenCustomizer> channelScreenCustomizerProvider;

        Provider<ChatCustomizer> chatCustomizerProvider;

        Provider<ChannelSettingsCustomizer> channelSettingsCustomizerProvider;

        Provider<ExternalLinkService> externalLinkServiceProvider;

        Provider<DecagonRepoImpl> decagonRepoImplProvider;

        Provider<DecagonRepo> decagonRepoProvider;

        Provider<ChatChannelRefreshInitializer> chatChannelRefreshInitializerProvider;

        /**
         * The name says Service but the type is ChatUserAuthApi; go by the type when wiring or
         * searching.
         */
        Provider<ChatUserAuthApi> chatUserAuthServiceProvider;

        Provider<ChatUserRepositoryImpl> chatUserRepositoryImplProvider;

        Provider<DebugFreemiumBuyflowPreferenceRepoImpl> debugFreemiumBuyflowPreferenceRepoImplProvider;

        Provider<CurriculumProgressService> curriculumProgressServiceProvider;

        Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider;

        Provider<DozeStateFlowImpl> dozeStateFlowImplProvider;

        /**
         * This is one of several DataStore<Preferences> fields. The others are
         * commitmentPreferencesProvider, coursepackToolbeltPreferencesProvider,
         * debugFreemiumBuyflowPreferencesProvider, debugPreferencesProvider,
         * diabetesManagementDataStoreProvider and experimentPreferencesProvider. Because they
         * share a type, using one in place of another still compiles, and only the name tells them
         * apart.
         */
        Provider<DataStore<Preferences>> chatMetadataSharedPreferencesProvider;

        Provider<ChatProvider> chatProvider;

        Provider<ChatShortcutRepo> chatShortcutRepoProvider;

        /**
         * Typed as the ShortcutRepo interface. chatShortcutRepoProvider holds the concrete
         * ChatShortcutRepo type, and the 2 only keeps the names distinct.
         */
        Provider<ShortcutRepo> chatShortcutRepoProvider2;

        /**
         * The field name does not follow the type name here (DbVersionCheckRepo). The same holds
         * for companionRepoProvider (MedicationCompanionRepo) and configurationProvider
         * (NoomConfigurationProvider), so search by type rather than by name.
         */
        Provider<DbVersionCheckRepo> checkVersionRepoProvider;
    /**
     * These provider fields are not final and are read without null checks. Each one must be
     * assigned before any accessor that reads it runs, or that call throws NullPointerException.
     */
    Provider<Clock> clockProvider;

        Provider<CoachContentGenerator> coachContentGeneratorProvider;

        Provider<CoachServerTelehealthApi> coachServerTelehealthApiProvider;

        Provider<CoachTaskBlueprint> coachTaskBlueprintProvider;

        Provider<CoachesProfilesRefresherService> coachesProfilesRefresherServiceProvider;

        Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider;

        Provider<CoachingAppInitializer> coachingAppInitializerProvider;

        Provider<CoachingDataAccess> coachingDataAccessProvider;

        /**
         * coachingPreferencesProvider, connectedDevicesPreferencesProvider,
         * day1ForkPreferencesProvider and engagementQuizPreferencesProvider all hold
         * SharedPreferences. Swapping one for another compiles, so the name is the only guard.
         */
        Provider<SharedPreferences> coachingPreferencesProvider;

        Provider<CoachingRepo> coachingRepoProvider;

        Provider<CoachingSettings> coachingSettingsProvider;

        Provider<DataStore<Preferences>> commitmentPreferencesProvider;

        Provider<MedicationCompanionRepo> companionRepoProvider;

        Provider<CompositeWorkoutLibraryDataSource> compositeWorkoutLibraryDataSourceProvider;

        Provider<ConfigurableInterstitialRepo> configurableInterstitialRepoProvider;

        Provider<ConfigurableTaskGenerator> configurableTaskGeneratorProvider;

        Provider<ConfigurableUserToolsProvider> configurableUserToolsProvider;

        Provider<NoomConfigurationProvider> configurationProvider;

        Provider<SharedPreferences> connectedDevicesPreferencesProvider;

        /**
         * This shares its name stem with connectedDevicesPreferencesProvider but has a different
         * type. That field holds SharedPreferences and this one holds a DataStore<Preferences>,
         * and the suffix 2 keeps them apart.
         */
        Provider<DataStore<Preferences>> connectedDevicesPreferencesProvider2;

        Provider<ConnectionProvider> connectionProvider;

        Provider<ContentDataManager> contentDataManagerProvider;

        Provider<DataStore<Preferences>> coursepackToolbeltPreferencesProvider;

        Provider<CreateDishRepoImpl> createDishRepoImplProvider;

        Provider<CreateDishRepo> createDishRepoProvider;

        Provider<CsatInterstitialRepo> csatInterstitialRepoProvider;

        Provider<CurriculumChangeRepo> curriculumChangeRepoProvider;

        Provider<CurriculumContentRepoCompat> curriculumContentRepoCompatProvider;

        Provider<CurriculumContentRepo> curriculumContentRepoProvider;

        Provider<CurriculumRepoImpl> curriculumRepoImplProvider;

        Provider<CurriculumRepo> curriculumRepoProvider;

        Provider<CurriculumResetDataSyncBridge> curriculumResetDataSyncBridgeProvider;

        Provider<CurriculumResetQueries> curriculumResetQueriesProvider;

        Provider<CurriculumResetRepoImpl> curriculumResetRepoImplProvider;

        Provider<CurriculumResetRepo> curriculumResetRepoProvider;

        Provider<CurriculumResetService> curriculumResetServiceProvider;

        Provider<DataSyncApi> dataSyncApiProvider;

        Provider<DataSyncOperationQueries> dataSyncOperationQueriesProvider;

        Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoImplProvider;

        Provider<DataSyncRepoImpl> dataSyncRepoImplProvider;

        Provider<DataSyncSchedulerImpl> dataSyncSchedulerImplProvider;

        Provider<DataSyncServiceImpl> dataSyncServiceImplProvider;

        Provider<DataSyncer> dataSyncerProvider;

        Provider<DatabaseUpdateRepo> databaseUpdateRepoProvider;

        Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider;

        Provider<Day1ForkInterstitialRepo> day1ForkInterstitialRepoProvider;

        Provider<SharedPreferences> day1ForkPreferencesProvider;

        Provider<DayTaskGenerationReducer> dayTaskGenerationReducerProvider;

        Provider<DataStore<Preferences>> debugFreemiumBuyflowPreferencesProvider;

        Provider<DataStore<Preferences>> debugPreferencesProvider;

        Provider<DebugWebViewMenuProvider> debugWebViewMenuProvider;

        /**
         * The $ and the text after it are part of the field name as it stands. Java allows $ in
         * identifiers, and every reference must match the whole name exactly. The same applies to
         * the fields with $diabetes_management_prodRelease and $Coach_prodRelease in their names.
         */
        Provider<AttributionDataInput> defaultAttributionProvider$impl_prodReleaseProvider;

        Provider<DefaultWeightLossProviderImpl> defaultWeightLossProviderImplProvider;

        Provider<DevicePerformance> devicePerformanceProvider;

        Provider<DiabetesAlertSettingsRepositoryImpl> diabetesAlertSettingsRepositoryImplProvider;

        Provider<DiabetesAlertsRepositoryImpl> diabetesAlertsRepositoryImplProvider;

        Provider<DiabetesHealthConnectRepository> diabetesHealthConnectRepository$diabetes_management_prodReleaseProvider;

        Provider<DiabetesHealthConnectRepositoryImpl> diabetesHealthConnectRepositoryImplProvider;

        Provider<DiabetesInterstitialRepo> diabetesInterstitialRepoProvider;

        Provider<DataStore<Preferences>> diabetesManagementDataStoreProvider;

        Provider<DiabetesNotificationHandler> diabetesNotificationHandler$diabetes_management_prodReleaseProvider;

        Provider<DiabetesNotificationHandlerImpl> diabetesNotificationHandlerImplProvider;

        Provider<DietaryPreferencesApi> dietaryPreferencesApiProvider;

        /**
         * dietaryPreferencesRetrofitProvider and eventingRetrofitProvider both hold Retrofit. A
         * swap between them compiles, so check the name when wiring either one.
         */
        Provider<Retrofit> dietaryPreferencesRetrofitProvider;

        Provider<DynamicCalorieGoalInitializer> dynamicCalorieGoalInitializerProvider;

        Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider;

        Provider<DynamicCalorieGoalSettingRepo> dynamicCalorieGoalSettingRepoProvider;

        Provider<SharedPreferences> engagementQuizPreferencesProvider;

        Provider<ErrorInterceptor> errorInterceptorProvider;

        /**
         * The name says Client but the type is EventingApi. eventingRepoImplProvider and
         * eventingRepoProvider hold the EventingRepo types separately.
         */
        Provider<EventingApi> eventingClientProvider;

        Provider<EventingRepoImpl> eventingRepoImplProvider;

        Provider<EventingRepo> eventingRepoProvider;

        Provider<Retrofit> eventingRetrofitProvider;

        Provider<ExerciseDatabase> exerciseDatabaseProvider;

        Provider<ExerciseIcons> exerciseIconsProvider;

        Provider<SqlDriver> exerciseSqlDriverProvider;

        Provider<ExerciseTypeRepo> exerciseTypeRepoProvider;

        Provider<ExerciseUploadApi> exerciseUploadApiProvider;

        Provider<ExerciseUploaderImpl> exerciseUploaderImplProvider;

        Provider<ExistingUserMigration> existingUserMigrationProvider;

        Provider<ExperimentApiWithNotifyOpen> experimentApiWithNotifyOpenProvider;

        Provider<ExperimentAssignmentApi> experimentAssignmentApiProvider;

        Provider<ExperimentAssignmentGate> experimentAssignmentGateProvider;

        Provider<ExperimentContentGenerator> experimentContentGeneratorProvider;

        Provider<ExperimentDataHelper> experimentDataHelperProvider;

        Provider<DataStore<Preferences>> experimentPreferencesProvider;

        Provider<ExperimentParametersProvider> experimentProvider$Coach_prodReleaseProvider;

        Provider<ExperimentRepoImpl> experimentRepoImplProvider;

        Provider<FaceScanDeviceSupportRepo> faceScanDeviceSupportRepoProvider;
    /**
     * The fields are neither final nor private. They can be assigned after construction and read
     * or reassigned from anywhere in com.solveren.di. A field read before it is assigned yields null.
     */
    Provider<LegacyExperimentRepoImpl> legacyExperimentRepoImplProvider;

    Provider<LegacyTasksRepositoryImpl> legacyTasksRepositoryImplProvider;

    Provider<LegacyTaskService> legacyTaskServiceProvider;

    Provider<LegacyProgramRepository> legacyProgramRepositoryProvider;

    Provider<MixpanelRepository> mixpanelRepositoryProvider;

    Provider<MultiDayTaskReaderImpl> multiDayTaskReaderImplProvider;

    Provider<NavBarItemRepoImpl> navBarItemRepoImplProvider;

    Provider<MoodLoggingTaskBlueprint> moodLoggingTaskBlueprintProvider;

    Provider<MediaPlayerRepositoryImpl> mediaPlayerRepositoryImplProvider;

    Provider<NotificationPermissionInterstitialRepo> notificationPermissionInterstitialRepoProvider;

    Provider<LegacyExperimentService> legacyExperimentServiceProvider;

    Provider<MedicationCompanionRepoImpl> medicationCompanionRepoImplProvider;

    Provider<ModuleSwitchRepoImpl> moduleSwitchRepoImplProvider;

    Provider<NavBarItemRepo> navBarItemRepoProvider;

    Provider<NoomVibeNavBarItemRepo> noomVibeNavBarItemRepoProvider;

    Provider<MMPPropertiesProvider> mMPPropertiesProvider;

    Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

    Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider;

    Provider<MoveApi> moveApiProvider;

    Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider;

    Provider<MixpanelIdentificationService> mixpanelIdentificationServiceProvider;

    Provider<NoomcoinRequirementsRepoImpl> noomcoinRequirementsRepoImplProvider;

    Provider<NoomcoinRepoImpl> noomcoinRepoImplProvider;

    Provider<NoomcoinLevelsRepoImpl> noomcoinLevelsRepoImplProvider;

    Provider<NoomcoinInterstitialRepo> noomcoinInterstitialRepoProvider;

    /**
     * This field has the shared InterstitialRepo type, while the field above holds the concrete
     * NoomcoinInterstitialRepo. The "2" suffix is the only thing in its name that separates the
     * two.
     */
    Provider<InterstitialRepo> noomcoinInterstitialRepoProvider2;

    Provider<NoomcoinOnboardingInterstitialRepo> noomcoinOnboardingInterstitialRepoProvider;

    /**
     * This is the same pattern as noomcoinInterstitialRepoProvider2: an InterstitialRepo-typed
     * field next to the concrete NoomcoinOnboardingInterstitialRepo one.
     */
    Provider<InterstitialRepo> noomcoinOnboardingInterstitialRepoProvider2;

    Provider<LegacyMixpanelConfig> legacyMixpanelConfigProvider;

    Provider<NutritionBudgetRepoImpl> nutritionBudgetRepoImplProvider;

    Provider<NoomTogetherAvailabilityRepoImpl> noomTogetherAvailabilityRepoImplProvider;

    Provider<LocalProgramProgressModuleRepo> localProgramProgressModuleRepoProvider;

    /**
     * Three SharedPreferences providers have the identical type, and only their field names tell
     * them apart. Passing one where another is expected still compiles, so check the name at each
     * use.
     */
    Provider<SharedPreferences> noomcoinBoostPreferencesProvider;

    Provider<SharedPreferences> noomTrainerPreferencesProvider;

    Provider<SharedPreferences> mealRemindersPreferencesProvider;

    /**
     * The same applies here: these three DataStore<Preferences> fields share one type. Mixing them
     * up compiles without error.
     */
    Provider<DataStore<Preferences>> mediaPlayerPreferencesProvider;

    Provider<DataStore<Preferences>> mealReviewPreferencesProvider;

    Provider<DataStore<Preferences>> movePreferencesProvider;

    /**
     * This name differs from nx1WelcomeInterstitialRepoProvider below only by the capital X. Java
     * names are case-sensitive, so the two are distinct fields of different types.
     */
    Provider<NX1WelcomeInterstitialRepo> nX1WelcomeInterstitialRepoProvider;

    /**
     * This field is typed InterstitialRepo and is separate from the NX1WelcomeInterstitialRepo
     * field above. The two names differ only in the case of one letter.
     */
    Provider<InterstitialRepo> nx1WelcomeInterstitialRepoProvider;

    /**
     * MainDatabase is written with its full package instead of being imported. Keep the qualified
     * form if an import of the same simple name is ever added.
     */
    Provider<com.solveren.main.data.sql.MainDatabase> mainDatabaseProvider;

    /**
     * This field refers to com.solveren.eventing.data.sql.NoomDatabase, because that is the
     * NoomDatabase the file imports.
     */
    Provider<NoomDatabase> noomDatabaseProvider;

    Provider<LessonsTrendsDataRepo> lessonsTrendsDataRepoProvider;

    Provider<MoodTrendsDataRepo> moodTrendsDataRepoProvider;

    Provider<LegacyTaskRemoverImpl> legacyTaskRemoverImplProvider;

    Provider<NoomRoutingProviders> noomRoutingProvidersProvider;

    Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider;

    Provider<NavDrawerProviderImpl> navDrawerProviderImplProvider;

    Provider<LockDownLauncherService> lockDownLauncherServiceProvider;

    Provider<LegacyOpenPingService> legacyOpenPingServiceProvider;

    Provider<NavDrawerContentRepoImpl> navDrawerContentRepoImplProvider;

    Provider<NavDrawerContentRepo> navDrawerContentRepoProvider;

    Provider<MacroBudgetsRepoImpl> macroBudgetsRepoImplProvider;

    Provider<MacroBudgetsRepo> macroBudgetsRepoProvider;

    Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

    Provider<ModularCurriculumContentRepo> modularCurriculumContentRepoProvider;

    Provider<LegacyTaskRemover> legacyTaskRemoverProvider;

    Provider<NoomServerNotifier> noomServerNotifierProvider;

    Provider<Oauth2AccessTokenRefresher> oauth2AccessTokenRefresherProvider;

    /**
     * This NoomDatabase comes from com.solveren.noomdb.data.sql, a different class from
     * noomDatabaseProvider's. It must stay fully qualified, because the simple name NoomDatabase
     * already points at the eventing one.
     *
     * Backs dataSyncOperationQueries only. curriculumResetQueries reads mainDatabaseProvider
     * instead, so the two query sets sit on different database objects.
     */
    Provider<com.solveren.noomdb.data.sql.NoomDatabase> noomDatabaseProvider2;

    Provider<MealPlanApi> mealPlanApiProvider;

    Provider<MacroRepoImpl> macroRepoImplProvider;

    Provider<MacroRepo> macroRepoProvider;

    /**
     * Despite its name, this field provides FoodApi, not MealPlanApi. MealPlanApi lives in
     * mealPlanApiProvider.
     */
    Provider<FoodApi> mealPlanApiProvider2;

    Provider<MealPlanRepoImpl> mealPlanRepoImplProvider;

    Provider<NetworkProgramProgressModuleRepo> networkProgramProgressModuleRepoProvider;

    Provider<MoveInitializer> moveInitializerProvider;

    Provider<NoomTrainerSettings> noomTrainerSettingsProvider;

    Provider<MealReminderGenerator> mealReminderGeneratorProvider;

    /**
     * The field is a Dagger Provider around a class that is itself called
     * MoodTrendsWidgetProvider. get() returns the widget provider, not its output.
     */
    Provider<MoodTrendsWidgetProvider> moodTrendsWidgetProvider;

    /**
     * This field wraps LessonsTrendsWidgetProvider in the same way.
     */
    Provider<LessonsTrendsWidgetProvider> lessonsTrendsWidgetProvider;

    /**
     * Despite the name, this field is typed TrendsGraphWidgetProvider, and it is separate from
     * lessonsTrendsWidgetProvider above.
     */
    Provider<TrendsGraphWidgetProvider> lessonsTrendsWidgetProvider2;

    /**
     * This is another Dagger Provider wrapping a class whose own name ends in Provider.
     */
    Provider<NoomcoinTrendsHeaderWidgetProvider> noomcoinTrendsHeaderWidgetProvider;

    Provider<NutritionBudgetStateRepo> nutritionBudgetStateRepoProvider;

    Provider<MacrosAnalyticsImpl> macrosAnalyticsImplProvider;

    Provider<ModuleSwitchInterstitialRepo> moduleSwitchInterstitialRepoProvider;

    Provider<InterstitialRepo> moduleSwitchInterstitialRepoProvider2;

    Provider<NavDrawerReducer> navDrawerReducerProvider;

    Provider<NavDrawerViewModel> navDrawerViewModelProvider;

    Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider;

    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

    Provider<NoomcoinLevelsProviderImpl> noomcoinLevelsProviderImplProvider;

    Provider<NoomcoinService> noomcoinServiceProvider;

    Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider;

    Provider<MaintenanceModeNotificationCardRepoImpl> maintenanceModeNotificationCardRepoImplProvider;

    Provider<MacroTrackingService> macroTrackingServiceProvider;

    Provider<LocaleService> localeServiceProvider;

    Provider<MutableClock> mutableClockProvider;

    Provider<NutritionCarouselPagesService> nutritionCarouselPagesServiceProvider;

    Provider<MixpanelNotificationUtil> mixpanelNotificationUtilProvider;

    Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider;

    Provider<SharedPreferences> mealReminderThemesPreferencesProvider;

    Provider<NotificationInitializer> notificationInitializerProvider;

    Provider<ExperimentApi> legacyExperimentApiProvider;

    Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;

    Provider<NotificationCardAggregator> notificationCardAggregatorProvider;

    /**
     * This field holds a single NotificationCardProvider, whatever its plural name suggests.
     */
    Provider<NotificationCardProvider> notificationCardDataProvidersProvider;

    Provider<LessonsAvailabilityRepoImpl> lessonsAvailabilityRepoImplProvider;

    Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider;

    Provider<NotificationTrayRepo> notificationTrayRepoProvider;

    Provider<LoginLinkApi> loginLinkApiProvider;

    Provider<OnboardingProfileService> onboardingProfileServiceProvider;

    Provider<LoginLinkExperiment> loginLinkExperimentProvider;

    Provider<LoginLinkRepoImpl> loginLinkRepoImplProvider;

    Provider<OAuth2TestApi> oauthTestProvider;

    Provider<MoveAnalyticsImpl> moveAnalyticsImplProvider;

    Provider<MedicationCompanionApi> medicationCompanionApiProvider;

    Provider<ModuleSwitchRepo> moduleSwitchRepoProvider;

    Provider<MedicationRemindersSettingsRepoImpl> medicationRemindersSettingsRepoImplProvider;

    Provider<MealRemindersMessageRepoImpl> mealRemindersMessageRepoImplProvider;

    Provider<MealRemindersMessageRepo> mealRemindersMessageRepoProvider;

    Provider<MealFeedbackRepoImpl> mealFeedbackRepoImplProvider;

    Provider<MealRemindersSettingsRepoImpl> mealRemindersSettingsRepoImplProvider;

    Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider;

    Provider<Moshi> moshiProvider;

    Provider<MealPlanRepo> mealPlanRepoProvider;

    Provider<MealStreakRepoImpl> mealStreakRepoImplProvider;

    /**
     * The field's type is MoveNotificationCardProvider itself, so get() returns that card
     * provider.
     */
    Provider<MoveNotificationCardProvider> moveNotificationCardProvider;

    Provider<NeoNavConfigRepoImpl> neoNavConfigRepoImplProvider;

    Provider<MovePreferencesRepoImpl> movePreferencesRepoImplProvider;

    Provider<MoveRepoImpl> moveRepoImplProvider;

    /**
     * Both SqlDriver fields have the same type. The main and noom drivers are distinguished only
     * by name, and swapping them still compiles.
     */
    Provider<SqlDriver> mainSqlDriverProvider;

    Provider<SqlDriver> noomSqlDriverProvider;

    Provider<MoveInterstitialRepo> moveInterstitialRepoProvider;

    Provider<MultiDayTaskAssigner> multiDayAssignerProvider;

    Provider<MedicationTrackerAvailabilityRepoImpl> medicationTrackerAvailabilityRepoImplProvider;

    Provider<OnboardingSetupReducer> onboardingSetupReducerProvider;

    Provider<OnboardingSetupViewModelFactoryBuilder> onboardingSetupViewModelFactoryBuilderProvider;

    Provider<NeoUiInitializer> neoUiInitializerProvider;

    Provider<MealLoggingMetrics> mealLoggingMetricsProvider;

    Provider<LegacyAuthenticatedLoggingApi> legacyAuthenticatedLoggingApiProvider;

    /**
     * Each StepSource.Aggregator maps to at most one StepSourceAuthenticator, because a Map holds
     * one value per key.
     */
    Provider<Map<StepSource.Aggregator, StepSourceAuthenticator>>
        mapOfAggregatorAndStepSourceAuthenticatorProvider;

    /**
     * As with the step map, each ExternalDataProvider.Aggregator key has at most one
     * authenticator.
     *
     * Keyed by Aggregator. The values are providers, so authenticators are created only when the
     * map itself is requested.
     */
    Provider<Map<ExternalDataProvider.Aggregator, ExternalDataProviderAuthenticator>>
        mapOfAggregatorAndExternalDataProviderAuthenticatorProvider;

    /**
     * This map uses the same key type as the authenticator map above. The two maps are separate,
     * so having an entry in one does not mean the other has a matching entry.
     */
    Provider<Map<StepSource.Aggregator, StepDataRepo>> mapOfAggregatorAndStepDataRepoProvider;

    Provider<NoomcoinUserRewardsReducer> noomcoinUserRewardsReducerProvider;

    Provider<NoomcoinRewardsViewModel> noomcoinRewardsViewModelProvider;

    /**
     * This is a raw Provider, so get() returns Object. Any cast to a Map type is unchecked and
     * fails only when an element is used.
     */
    Provider mapOfClassOfAndProviderOfChildWorkerFactoryProvider;

    /**
     * This field is raw in the same way as the worker-factory map field. Its map element types are
     * not checked at compile time.
     *
     * Raw Provider type. Code that reads it needs an unchecked cast to the map type.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Keys are rule classes, and values are RuleEvaluator<?>. Nothing in the type ties an
     * evaluator's type argument to its key's class, so a mismatched pair compiles.
     */
    Provider<Map<Class<? extends ConfigurableRule>, RuleEvaluator<?>>>
        mapOfClassOfAndRuleEvaluatorOfProvider;

    /**
     * MealLoggedEvaluator is held in its own field as well as being eligible as a value in the
     * rule evaluator map above. The two fields are independent references.
     */
    Provider<MealLoggedEvaluator> mealLoggedEvaluatorProvider;

    Provider<NoomcoinLevelsService> noomcoinLevelsServiceProvider;

    Provider<NoomcoinFeedbacks> noomcoinFeedbacksProvider;

    Provider<LocalizedHardcodedArticleResolver> localizedHardcodedArticleResolverProvider;

    Provider<MedicationRemindersServiceImpl> medicationRemindersServiceImplProvider;

    Provider<MedicationReminderAlarmManagerImpl> medicationReminderAlarmManagerImplProvider;

    Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

    Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider;

    Provider<MedicationsRepoImpl> medicationsRepoImplProvider;

    Provider<MedicationsRepo> medicationsRepoProvider;

    Provider<MacroAdjustmentRepoImpl> macroAdjustmentRepoImplProvider;

    Provider<MacrosAnalytics> macrosAnalyticsProvider;

    Provider<ManualParameterOverrideRepoImpl> manualParameterOverrideRepoImplProvider;

    Provider<OnboardingRepoImpl> onboardingRepoImplProvider;

    Provider<NoomWorkoutLibraryDataSource> noomWorkoutLibraryDataSourceProvider;
    /**
     * Every field is a dagger.internal.Provider. Whether get() returns one shared instance or a
     * fresh one per call is decided by how the provider was wrapped when assigned, not by the
     * declared field type.
     */
    Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

    Provider<OpenToolbeltTooltipInterstitialRepo> openToolbeltTooltipInterstitialRepoProvider;

    /**
     * This comes from the same binding name as the field above, but is typed as the
     * InterstitialRepo interface. The numeric suffix is how Dagger keeps two otherwise identical
     * field names apart.
     */
    Provider<InterstitialRepo> openToolbeltTooltipInterstitialRepoProvider2;

    /**
     * The field is typed as the OsVersionProvider interface even though its name ends in Impl. Go
     * by the type when wiring.
     */
    Provider<OsVersionProvider> osVersionProviderImplProvider;

    /**
     * This is one of several DataStore<Preferences> fields, along with partner user id, photo
     * logging, premium feature access and pulse. Only the name tells them apart, so swapping one
     * for another still compiles but reads and writes the wrong store.
     */
    Provider<DataStore<Preferences>> parametersDebugPreferencesProvider;

    Provider<ParametersInitializer> parametersInitializerProvider;

    Provider<ParametersManager> parametersManagerProvider;

    Provider<Parameters> parametersProvider;

    Provider<PartnerUserIdMappingRepoImpl> partnerUserIdMappingRepoImplProvider;

    Provider<DataStore<Preferences>> partnerUserIdPreferencesProvider;

    Provider<CompositeConnectionPayloadProvider> payloadProvider;

    Provider<PedometerDatastoreWriter> pedometerDatastoreWriterProvider;

    Provider<PedometerEventsService> pedometerEventsServiceProvider;

    Provider<PedometerInitializer> pedometerInitializerProvider;

    /**
     * The $domain_prodRelease part is how Kotlin names an internal member on the JVM, with its
     * module and build variant appended. The same holds for the other $..._prodRelease fields, so
     * renaming such a provider method or changing its visibility renames the field.
     */
    Provider<InterstitialRepo> pedometerInterstitialRepo$domain_prodReleaseProvider;

    Provider<PedometerInterstitialRepo> pedometerInterstitialRepoProvider;

    Provider<PedometerSetupService> pedometerSetupServiceProvider;

    /**
     * Provider fields are package-private and non-final because they are assigned inside the
     * initialize methods, not in field initializers. Each one is null until its initialize step
     * has run.
     */
    Provider<PerformanceTrace.Factory> performanceTraceFactoryProvider;

    Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider;

    Provider<PersonalizedTrackerTransformer> personalizedTrackerTransformerProvider;

    Provider<DataStore<Preferences>> photoLoggingPreferencesProvider;

    Provider<PostCourchContentGenerator> postCourchContentGeneratorProvider;

    Provider<PreloadedDatabasesInitializerLegacy> preloadedDatabasesInitializerLegacyProvider;

    Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider;

    Provider<PreloadedDatabasesService> preloadedDatabasesServiceProvider;

    Provider<PremiumBrandingRepoImpl> premiumBrandingRepoImplProvider;

    Provider<DataStore<Preferences>> premiumFeatureAccessPreferencesProvider;

    Provider<PremiumPersonalizationCardInitializer> premiumPersonalizationCardInitializerProvider;

    Provider<PremiumRepoImpl> premiumRepoImplProvider;

    Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider;

    Provider<PremiumUpgradeRepoImpl> premiumUpgradeRepoImplProvider;

    Provider<PresavedArticleResolverImpl> presavedArticleResolverImplProvider;

    Provider<ProfileDataAccess> profileDataAccessProvider;

    Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider;

    /**
     * SharedPreferences is bound many times here, including profile, account, analytics,
     * application, ccsat, food, maintenance, mixpanel, program and telehealth. As with the
     * DataStore fields, the name is the only distinction between them.
     */
    Provider<SharedPreferences> profilePreferencesProvider;

    Provider<ProfileProvider> profileProvider;

    Provider<ProfileRepoImpl> profileRepoImplProvider;

    Provider<ProfileRepo> profileRepoProvider;

    Provider<ProfileSettings> profileSettingsProvider;

    Provider<ProgramApi> programApiProvider;

    Provider<ProgramAwareGoalService> programAwareGoalServiceProvider;

    Provider<ProgramBootInitializer> programBootInitializerProvider;

    Provider<ProgramBootService> programBootServiceProvider;

    Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider;

    /**
     * Implementation and interface pairs like this one let consumers ask for either type. Dropping
     * one side makes Dagger fail at build time for every consumer of that type.
     */
    Provider<ProgramConfigRepoImpl> programConfigRepoImplProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    /**
     * The name says program database, but the type is MainDatabase from the program SQL package,
     * written fully qualified.
     */
    Provider<com.solveren.program.data.sql.MainDatabase> programDatabaseProvider;

    Provider<ProgramDateProviderImpl> programDateProviderImplProvider;

    Provider<ProgramProgress.Adapter> programProgressAdapterProvider;

    Provider<ProgramProgressApiFacade> programProgressApiFacadeProvider;

    Provider<ProgramProgressApi> programProgressApiProvider;

    Provider<ProgramProgressAvailabilityRepoImpl> programProgressAvailabilityRepoImplProvider;

    Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider;

    Provider<ProgramProgressQueries> programProgressQueriesProvider;

    Provider<ProgramProgressReducer> programProgressReducerProvider;

    Provider<ProgramProgressRepoImpl> programProgressRepoImplProvider;

    Provider<ProgramProgressRepo> programProgressRepoProvider;

    Provider<ProgramQueries> programQueriesProvider;

    Provider<ProgramQueriesRepoImpl> programQueriesRepoImplProvider;

    Provider<ProgramQueriesRepo> programQueriesRepoProvider;

    Provider<ProgramRepoImpl> programRepoImplProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<ProgramSwitchingRepoImpl> programSwitchingRepoImplProvider;

    Provider<ProgramTrackerTransformer> programTrackerTransformerProvider;

    Provider<ProgramProgressAvailabilityRepo> progressAvailabilityRepoProvider;

    Provider<ProgressIntentFactoryImpl> progressIntentFactoryImplProvider;

    Provider<ProgressIntentFactory> progressIntentFactoryProvider;

    Provider<ProgressedTasksRepoImpl> progressedTasksRepoImplProvider;

    Provider<ProgressedTasksRepo> progressedTasksRepoProvider;

    Provider<ProteinTrendsDataRepo> proteinTrendsDataRepoProvider;

    Provider<ProteinTrendsWidgetProvider> proteinTrendsWidgetProvider;

    /**
     * The protein trends widget is exposed again as TrendsGraphWidgetProvider.
     * provideMoodTrendsWidgetProvider shares this type, so only the name separates the two.
     */
    Provider<TrendsGraphWidgetProvider> proteinTrendsWidgetProvider2;

    Provider<SharedPreferences> provideAccountPreferencesProvider;

    Provider<AlarmManager> provideAlarmManagerProvider;

    Provider<SharedPreferences> provideAnalyticsPreferencesProvider;

    /**
     * The anonymous and authenticated NoomConfigurationApi fields share a type. The same split
     * holds for the two NoomFeatureFlagsApi fields.
     */
    Provider<NoomConfigurationApi> provideAnonymousConfigurationApiProvider;

    Provider<NoomFeatureFlagsApi> provideAnonymousFeatureFlagsApiProvider;

    /**
     * Eight Retrofit fields exist: anonymous config Moshi, authenticated, authenticated Moshi,
     * community, growth, product, unauthenticated and unauthenticated Moshi. The type cannot
     * distinguish them, so take care when choosing by name.
     */
    Provider<Retrofit> provideAnonymousNoomConfigMoshiRetrofitProvider;

    /**
     * Four OkHttpClient fields exist: anonymous config, authenticated, content and
     * unauthenticated. They are told apart by name only.
     */
    Provider<OkHttpClient> provideAnonymousNoomConfigOkHttpClientProvider;

    /**
     * Two Cache fields exist, for the API and for content. They share the type, and each should
     * stay paired with its own client.
     */
    Provider<Cache> provideApiCacheProvider;

    Provider<ApiClient> provideApiClientProvider;

    Provider<Context> provideAppContextProvider;

    Provider<SharedPreferences> provideAppDefaultSharedPrefsProvider;

    /**
     * Three Provider<String> fields exist: app source identifier, app version and build config
     * version name. The type says nothing about which string is returned.
     */
    Provider<String> provideAppSourceIdentifierProvider;

    Provider<String> provideAppVersionProvider;

        /**
         * Two separate `SharedPreferences` providers exist: this one for application preferences
         * and `engagementQuizPreferencesProvider`. They are distinct bindings and must not be
         * swapped.
         *
         * `provideApplicationPreferencesProvider`, `userPolicyPreferencesProvider` and
         * `weightPreferencesProvider` all have type `Provider<SharedPreferences>`. Only the field name
         * tells them apart, so passing the wrong one still compiles and silently reads or writes a
         * different store.
         */
        Provider<SharedPreferences> provideApplicationPreferencesProvider;

    Provider<AssignEligibleExperimentsApi> provideAssignExperimentsApiProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

    Provider<Retrofit> provideAuthenticatedRetrofitProvider;

    /**
     * This field is typed ProfileApi despite its name. The AwsS3FileUploadApi binding is the
     * ...Provider2 field that follows it.
     */
    Provider<ProfileApi> provideAwsS3FileUploadApiProvider;

    Provider<AwsS3FileUploadApi> provideAwsS3FileUploadApiProvider2;

    Provider<AwsSignedS3UrlApi> provideAwsSignedS3UrlApiProvider;

    Provider<BranchAnalytics> provideBranchAnalytics$impl_prodReleaseProvider;

    Provider<BranchEventLogger> provideBranchLogger$impl_prodReleaseProvider;

    /**
     * The Boolean is boxed because Provider takes only reference types.
     */
    Provider<Boolean> provideBuildConfigDebugProvider;

    Provider<String> provideBuildConfigVersionNameProvider;

    /**
     * Three File fields exist: cache dir, user model cache dir and usages cache dir. They are
     * distinguished by name only.
     */
    Provider<File> provideCacheDirProvider;

    Provider<SharedPreferences> provideCcsatPreferencesProvider;

    /**
     * The field name is generated from the binding method and module, and is used as written.
     */
    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<CoachingApi> provideCoachingApiProvider;

    Provider<CommunityApi> provideCommunityApiProvider;

    Provider<Retrofit> provideCommunityRetrofitProvider;

    Provider<NoomConfigurationApi> provideConfigurationApiProvider;

    Provider<Cache> provideContentCacheProvider;

    Provider<OkHttpClient> provideContentOkHttpClientProvider;

    Provider<CurriculumConfiguration> provideCurriculumConfigurationProvider;

    Provider<DelegatingWorkerFactory> provideDefaultDelegatingFactoryProvider;

    /**
     * Five CoroutineScope fields exist: default, io, io supervisor, main and main supervisor. With
     * a supervisor scope, one child's failure does not cancel its siblings; with a plain scope, it
     * does. Picking the wrong one changes failure behavior without any compile error.
     */
    Provider<CoroutineScope> provideDefaultScopeProvider;

    Provider<java.time.Clock> provideDefaultTimezoneClockProvider;

    Provider<com.solveren.experiment.ExperimentApi> provideExperimentApiProvider;

    Provider<FcmTokenApi> provideFcmTokenRepositoryProvider;

    Provider<NoomFeatureFlagsApi> provideFeatureFlagsApiProvider;

    Provider<FirebaseTokenApi> provideFirebaseTokenApiProvider;

    Provider<FoodLoggingStatusStore> provideFoodLoggingStatusStoreProvider;

    Provider<SharedPreferences> provideFoodPreferencesProvider;

    Provider<Retrofit> provideGrowthRetrofitProvider;

    Provider<SharedPreferences> provideHardwarePedometerPreferencesProvider;

    Provider<HealthConnectComponent> provideHealthConnectComponentProvider;

    Provider<HealthConnectManager> provideHealthConnectManagerProvider;

    Provider<HealthConnectPreferencesRepo> provideHealthConnectPreferencesRepoProvider;

    Provider<IngredientAlternativeStore> provideIngredientAlternativeStoreProvider;

    /**
     * This shares the Set<Interceptor> type with the routing interceptor field. They are separate
     * bindings that differ only in name.
     */
    Provider<Set<Interceptor>> provideInterceptorsProvider;

    Provider<Scheduler> provideIoSchedulerProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<KudosApi> provideKudosApiProvider;

    Provider<KudosRepo> provideKudosRepoProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<CoroutineScope> provideMainScopeProvider;

    Provider<CoroutineScope> provideMainSupervisorScopeProvider;

    Provider<SharedPreferences> provideMaintenancePreferencesProvider;

    Provider<ExternalDataProviderRedirect> provideMarketplaceRedirectorProvider;

    Provider<MealLoggingSessionStore> provideMealLoggingSessionStoreProvider;

    Provider<SharedPreferences> provideMixpanelPreferencesProvider;

    Provider<TrendsGraphWidgetProvider> provideMoodTrendsWidgetProvider;

    Provider<OnboardingRepo> provideOnboardingRepoProvider;

    Provider<Retrofit> provideProductRetrofitProvider;

    Provider<SharedPreferences> provideProgramPreferencesProvider;

    Provider<Set<Interceptor>> provideRoutingInterceptor$Coach_prodReleaseProvider;

    Provider<SensorManager> provideSensorManagerProvider;

    Provider<SpellChecker> provideSpellCheckerProvider;

    /**
     * These Provider fields are non-final and package-private, so they are assigned after
     * construction. Every get() below assumes that has already happened; reading one while it is
     * still null throws NullPointerException.
     */
    Provider<StallMonitor> provideStallMonitorProvider;

    Provider<RxSensorManager> provideStepCountSensorManagerProvider;

    Provider<SharedPreferences> provideTelehealthPreferencesProvider;

    Provider<TelehealthRepo> provideTelehealthRepoProvider;

    Provider<TextServicesManager> provideTextServicesManagerProvider;

    Provider<TrustPilotApi> provideTrustPilotApiProvider;

    Provider<Retrofit> provideUnauthenticatedMoshiRetrofitProvider;

    Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;

    Provider<Retrofit> provideUnauthenticatedRetrofitProvider;

    Provider<UnusedFeatureDetector> provideUnusedFeatureDetectorProvider;

    Provider<UserAgent> provideUserAgentProvider;

    Provider<UserModelApi> provideUserModelApiProvider;

    Provider<File> provideUserModelCacheDirProvider;

    Provider<UserToolsProvider> provideUserToolsProvider;

    Provider<UserToolsRepo> provideUserToolsRepoProvider;

    Provider<WebContentLoaders> provideWebContentLoadersProvider;

    Provider<List<WebResourceLoader>> provideWebResourceLoadersListProvider;

    Provider<WorkManager> provideWorkManagerProvider;

    Provider<FitnessApi> provideWorkoutApi$fitness_workouts_prodReleaseProvider;

    Provider<Providers> providersProvider;

    Provider<BodyScanPreferencesRepo> providesBodyScanPreferenceRepoProvider;

    Provider<BodyScanComponent> providesBodyScanProvider;

    Provider<BodyScanRepo> providesBodyScanRepoProvider;

    Provider<CommitmentsRepo> providesCommitmentRepo$commitments_prodReleaseProvider;

    Provider<CommitmentComponent> providesComponent$commitments_prodReleaseProvider;

    Provider<DebugFreemiumBuyflowPreferenceRepo> providesDebugFreemiumBuyflowPreferenceRepoProvider;

    Provider<EngagementQuizAnalytics> providesEngagementQuizAnalyticsProvider;

    Provider<EngagementQuizRepo> providesEngagementQuizRepoProvider;

    /**
     * The io and main dispatchers share the CoroutineDispatcher type. Swapping them compiles but
     * moves work onto the other thread pool.
     */
    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    Provider<RecipeRepo> providesRecipeRepoProvider;

    Provider<File> providesUsagesCacheDirProvider;

    Provider<PulseApi> pulseApiProvider;

    Provider<PulseIntroCardProvider> pulseIntroCardProvider;

    Provider<DataStore<Preferences>> pulsePreferencesProvider;

    Provider<PulseRecurringCardProvider> pulseRecurringCardProvider;

    Provider<PulseRepoImpl> pulseRepoImplProvider;

    Provider<PulseSurveySosInterstitialRepo> pulseSurveySosInterstitialRepoProvider;

    Provider<RawTrackerRepo> rawTrackerRepoProvider;

    Provider<ReadingGoalProgressRepoImpl> readingGoalProgressRepoImplProvider;

    /**
     * Duration here is kotlin.time.Duration, not java.time.Duration. A GoalProgressRepo
     * parameterized with the java.time class is a different key and would not match this binding.
     */
    Provider<GoalProgressRepo<Duration, Goal.Reading>> readingGoalProgressRepoProvider;

    Provider<ReadingStreaksInitializer> readingStreaksInitializerProvider;

    Provider<ReadingStreaksInterstitialRepo> readingStreaksInterstitialRepoProvider;
    /**
     * Many bindings appear twice: once as the concrete class and once as the interface it is
     * exposed through. Examples are TelehealthRepoImpl next to nothing else, or
     * TrackerConfigRepoImpl next to TrackerConfigRepo. Keep such pairs in step when a type is
     * renamed or rebound.
     */
    Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider;

    Provider<TelehealthRepoImpl> telehealthRepoImplProvider;

    Provider<TimeGoalHandler> timeGoalHandlerProvider;

    Provider<TokenProvider> tokenProvider;

    Provider<TokenRefresher> tokenRefreshProvider;

    /**
     * Several fields have exactly the same type, Provider<DataStore<Preferences>>. Only the field
     * name tells them apart. Giving a consumer the wrong one compiles without error but reads and
     * writes another feature's preference store.
     */
    Provider<DataStore<Preferences>> toolActivityFeedbackPreferencesProvider;

    Provider<ToolUnlockedInterstitialRepo> toolUnlockedInterstitialRepoProvider;

    /**
     * A name ending in 2 marks the second binding whose generated name would otherwise clash. Here
     * it is the InterstitialRepo view of the same tool-unlocked repo declared just above. The same
     * pattern repeats for each treat-day, upgrade, weekly-insights and weigh-in interstitial.
     */
    Provider<InterstitialRepo> toolUnlockedInterstitialRepoProvider2;

    Provider<DataStore<Preferences>> toolbeltFavoritesPreferencesProvider;

    Provider<DataStore<Preferences>> toolbeltInAppCardPreferencesProvider;

    Provider<ToolbeltInAppCardPreferencesRepoImpl> toolbeltInAppCardPreferencesRepoImplProvider;

    Provider<ToolbeltInAppCardProvider> toolbeltInAppCardProvider;

    Provider<ToolbeltShortcutRepo> toolbeltShortcutRepoProvider;

    Provider<ShortcutRepo> toolbeltShortcutRepoProvider2;

    /**
     * This is one of several Provider<SharedPreferences> fields, alongside
     * userModelPreferencesProvider and userPolicyPreferencesProvider. As with the DataStore
     * fields, the type alone does not say which preferences file is meant.
     */
    Provider<SharedPreferences> trackedToolItemPreferencesProvider;

    Provider<TrackerConfigFeedbacks> trackerConfigFeedbacksProvider;

    Provider<TrackerConfigReducer> trackerConfigReducerProvider;

    Provider<TrackerConfigRepoImpl> trackerConfigRepoImplProvider;

    Provider<TrackerConfigRepo> trackerConfigRepoProvider;

    Provider<TrackerGeneratorImpl> trackerGeneratorImplProvider;

    Provider<TrackerSettingsRepoImpl> trackerSettingsRepoImplProvider;

    Provider<TrackerSettingsRepo> trackerSettingsRepoProvider;

    /**
     * The binding key is the whole generic type List<TrackerRepoTransformer>. A provider of a
     * different list element type would be a separate binding, even with the same field name.
     */
    Provider<List<TrackerRepoTransformer>> trackerTransformersProvider;

    Provider<TreatDayAnalyticsImpl> treatDayAnalyticsImplProvider;

    Provider<TreatDayEarnedInterstitialRepo> treatDayEarnedInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayEarnedInterstitialRepoProvider2;

    Provider<TreatDayEarningInitializer> treatDayEarningInitializerProvider;

    Provider<TreatDayItemProvider> treatDayItemProvider;

    Provider<TreatDayModeRepo> treatDayModeRepoProvider;

    Provider<TreatDayNoomcoinEarnedInterstitialRepo> treatDayNoomcoinEarnedInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayNoomcoinEarnedInterstitialRepoProvider2;

    Provider<TreatDayRemindersInitializer> treatDayRemindersInitializerProvider;

    Provider<TreatDayRepoImpl> treatDayRepoImplProvider;

    Provider<TreatDayTrendsHeaderWidgetProvider> treatDayTrendsHeaderWidgetProvider;

    Provider<TreatDayUnlockedInterstitialRepo> treatDayUnlockedInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayUnlockedInterstitialRepoProvider2;

    Provider<TreatDayUpcomingInterstitialRepo> treatDayUpcomingInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayUpcomingInterstitialRepoProvider2;

    Provider<TreatDayUsagesCache> treatDayUsagesCacheProvider;

    Provider<TreatDayUsagesSyncer> treatDayUsagesSyncerProvider;

    Provider<TreatDayWelcomeBackInterstitialRepo> treatDayWelcomeBackInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayWelcomeBackInterstitialRepoProvider2;

    Provider<TrendsConfigProvider> trendsConfigProvider;

    Provider<TrendsHeaderWidgetRegistry> trendsHeaderWidgetRegistryProvider;

    /**
     * TrendsIntentFactoryImpl has no import, so it resolves to a class in com.solveren.di. A class of
     * that name in another package would not be picked up here.
     */
    Provider<TrendsIntentFactoryImpl> trendsIntentFactoryImplProvider;

    Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

    Provider<TrustPilotPlatform> trustPilotPlatformProvider;

    Provider<TypedViewModelFactory> typedViewModelFactoryProvider;

    Provider<UnifiedCurriculumContentRepo> unifiedCurriculumContentRepoProvider;

    Provider<UnifiedProgramProgressSettingsRepoImpl> unifiedProgramProgressSettingsRepoImplProvider;

    Provider<ProgramProgressSettingsRepo> unifiedProgramSettingsRepoProvider;

    Provider<UnitTypeRepoImpl> unitTypeRepoImplProvider;

    /**
     * Two unrelated classes are both called UnitTypeRepoImpl. The one in
     * com.lorbebex.noom.preferences.units is written out in full, and its field carries the 2 suffix.
     * The same applies to unitTypeRepoProvider2 below. Mixing the pair up compiles only if both
     * sides happen to accept the other type.
     */
    Provider<com.lorbebex.noom.preferences.units.UnitTypeRepoImpl> unitTypeRepoImplProvider2;

    /**
     * The provider fields are non-final and start as null. Any accessor that calls get() on one
     * before it is assigned throws NullPointerException.
     */
    Provider<UnitTypeRepo> unitTypeRepoProvider;

    Provider<com.lorbebex.noom.preferences.units.UnitTypeRepo> unitTypeRepoProvider2;

    Provider<UnusedFeatureDetectorImpl> unusedFeatureDetectorImplProvider;

    Provider<UpcomingMedicationRepoImpl> upcomingMedicationRepoImplProvider;

    Provider<UpgradePendingInterstitialRepo> upgradePendingInterstitialRepoProvider;

    Provider<InterstitialRepo> upgradePendingInterstitialRepoProvider2;

    Provider<UpidValidationApi> upidValidationApiProvider;

    Provider<UpsellAdRepoImpl> upsellAdRepoImplProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

    Provider<UpsellRepositoryImpl> upsellRepositoryImplProvider;

    Provider<UpsellService> upsellServiceProvider;

    Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    Provider<UserAppStatusApi> userAppStatusApiProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider;

    Provider<UserEventDispatcher> userEventDispatcherProvider;

    Provider<UserEventSqlQueries> userEventsQueriesProvider;

    Provider<UserEventsRepoImpl> userEventsRepoImplProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<UserGoalDataRepoImpl> userGoalDataRepoImplProvider;

    Provider<UserGoalDataRepo> userGoalDataRepoProvider;

    Provider<UserGoalQueries> userGoalQueriesProvider;

    Provider<UserImpersonationRepo> userImpersonationRepoProvider;

    Provider<UserMealMessageQueries> userMealMessageQueriesProvider;

    Provider<UserMessageQueries> userMessageQueriesProvider;

    Provider<UserMessageRepoImpl> userMessageRepoImplProvider;

    Provider<UserMessageRepo> userMessageRepoProvider;

    Provider<UserMessagesService> userMessagesServiceProvider;

    Provider<UserModelCacheImpl> userModelCacheImplProvider;

    Provider<SharedPreferences> userModelPreferencesProvider;

    Provider<UserModelRepoImpl> userModelRepoImplProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<UserModelToolsProvider> userModelToolsProvider;

    Provider<UserModelTriggerServiceImpl> userModelTriggerServiceImplProvider;

    Provider<UserModelUpdateAppInitializer> userModelUpdateAppInitializerProvider;

    Provider<UserNavBarItemRepo> userNavBarItemRepoProvider;

    Provider<SharedPreferences> userPolicyPreferencesProvider;

    Provider<UserPolicyRepoImpl> userPolicyRepoImplProvider;

    Provider<UserPolicyService> userPolicyServiceProvider;

    Provider<UserProfileRepository> userProfileRepositoryProvider;

    Provider<UserProfileTable> userProfileTableProvider;

    Provider<UserSettings> userSettingsProvider;

    Provider<UserStateService> userStateServiceProvider;

    Provider<UserStatusRepoImpl> userStatusRepoImplProvider;

    Provider<UserStatusRepo> userStatusRepoProvider;

    Provider<UserToolsRepoImpl> userToolsRepoImplProvider;

    Provider<ValidicAuthenticator> validicAuthenticatorProvider;

    Provider<ValidicDataProviderAuthenticator> validicDataProviderAuthenticatorProvider;

    Provider<ValidicRetrofitApi> validicRetrofitApiProvider;

    Provider<ValidicSourceRepoImpl> validicSourceRepoImplProvider;

    Provider<ValidicSourceRepo> validicSourceRepoProvider;

    Provider<ValidicStepSourceRepo> validicStepSourceRepoProvider;

    Provider<VerifyUpidInputValidator> verifyUpidInputValidatorProvider;

    Provider<VerifyUpidResourceProvider> verifyUpidResourceProvider;

    Provider<VerifyUpidViewModelFactoryBuilder> verifyUpidViewModelFactoryBuilderProvider;

    /**
     * Three different nested ViewModel classes share the simple name ViewModel:
     * CurrencyBalancePill, StreakStatusView and StreakCommitment. That is why these fields are
     * numbered, and the number carries no ordering meaning.
     */
    Provider<CurrencyBalancePill.ViewModel> viewModelProvider;
        /**
         * Unlike the other fields, this one is handed on as a Provider rather than resolved, so
         * the receiver decides when to call get().
         */
        Provider<StreakStatusView.ViewModel> viewModelProvider2;

    Provider<StreakCommitment.ViewModel> viewModelProvider3;

    /**
     * The four `DataStore<Preferences>` providers share one type and differ only by field name. A
     * consumer handed the wrong one compiles fine but sees another feature's keys.
     */
    Provider<DataStore<Preferences>> voiceLoggingPreferencesProvider;

    Provider<WaterGoalProgressRepoImpl> waterGoalProgressRepoImplProvider;

    /**
     * Water and weight-loss progress share the GoalProgressRepo interface. Their bindings differ
     * only by type arguments: Volume with Goal.Water here, and Mass with Goal.WeightLoss further
     * down. Changing either argument changes which binding a consumer receives.
     */
    Provider<GoalProgressRepo<Measurement<Volume>, Goal.Water>> waterGoalProgressRepoProvider;

    Provider<WaterGoalRepoImpl> waterGoalRepoImplProvider;

    Provider<WaterGoalRepo> waterGoalRepoProvider;

    Provider<WaterLoggedEvaluator> waterLoggedEvaluatorProvider;

    /**
     * This InterstitialRepo has no concrete counterpart field. It is the only interstitial binding
     * here that is not paired with a typed repo provider.
     */
    Provider<InterstitialRepo> waterLoggingIntroductionInterstitialRepoProvider;

    Provider<WaterLoggingIntroductionRepo> waterLoggingIntroductionRepoProvider;

    Provider<WaterLoggingTaskBlueprint> waterLoggingTaskBlueprintProvider;

    Provider<WebActivityIntentProvider> webActivityIntentProvider;

    Provider<WebBuyflowApi> webBuyflowApiProvider;

    Provider<WebBuyflowPostPurchaseService> webBuyflowPostPurchaseServiceProvider;

    Provider<WebBuyflowPurchaseService> webBuyflowPurchaseServiceProvider;

    Provider<WebBuyflowReducer> webBuyflowReducerProvider;

    Provider<WebBuyflowRepoImpl> webBuyflowRepoImplProvider;

    Provider<WebBuyflowRepo> webBuyflowRepoProvider;

    Provider<WebBuyflowService> webBuyflowServiceProvider;

    Provider<WebBuyflowTracking> webBuyflowTrackingProvider;

    Provider<WebBuyflowViewModelFactoryBuilder> webBuyflowViewModelFactoryBuilderProvider;

    Provider<WebServiceImpl> webServiceImplProvider;

    Provider<WebService> webServiceProvider;

    Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

    /**
     * This field holds the concrete WebTaskActivityController_Factory class, not a Provider. So it
     * cannot be passed where a Provider is expected, and it sits alongside the separate
     * Provider<WebTaskActivityControllerFactory> above.
     */
    WebTaskActivityController_Factory webTaskActivityControllerProvider;

    Provider<WebTaskActivityLauncher> webTaskActivityLauncherProvider;

    Provider<WebViewActivityContractImpl> webViewActivityContractImplProvider;

    /**
     * The contract takes a WebViewActivityContractRequest and yields a Boolean result. Consumers
     * registering it for an activity result receive that Boolean.
     */
    Provider<ActivityResultContract<WebViewActivityContractRequest, Boolean>> webViewActivityContractProvider;

    Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

    /**
     * As with the web-task controller, this is held as the concrete
     * WebViewActivityController_Factory, not wrapped in a Provider.
     */
    WebViewActivityController_Factory webViewActivityControllerProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    Provider<WebSocketNetworkTransport> websocketNetworkTransportProvider;

    /**
     * The websocket transport above and this protocol factory are kept as separate bindings.
     * Replacing the protocol does not require touching the transport field's type.
     */
    Provider<GraphQLWsProtocol.Factory> websocketProtocolProvider;

    Provider<DataStore<Preferences>> weeklyInsightPreferencesProvider;

    Provider<DataStore<Preferences>> weeklyInsightsInterstitialPreferencesProvider;

    Provider<WeeklyInsightsInterstitialRepo> weeklyInsightsInterstitialRepoProvider;

    Provider<InterstitialRepo> weeklyInsightsInterstitialRepoProvider2;

    Provider<WeeklyInsightsReportRepoImpl> weeklyInsightsReportRepoImplProvider;

    Provider<WeeklyInsightsReportService> weeklyInsightsReportServiceProvider;

    Provider<WeighInActionSyncDataStore> weighInActionSyncDataStoreProvider;

    Provider<WeighInReminderInterstitialRepo> weighInReminderInterstitialRepoProvider;

        /**
         * Each interstitial has two fields. The ...Provider field holds the unscoped factory,
         * which builds a new instance on every get(). The ...Provider2 field wraps that factory in
         * DoubleCheck, so everything asking for the InterstitialRepo binding shares one lazily
         * created instance.
         */
        Provider<InterstitialRepo> weighInReminderInterstitialRepoProvider2;

    Provider<DataStore<Preferences>> weighInReminderPreferencesProvider;

    Provider<WeighInReminderService> weighInReminderServiceProvider;

    Provider<WeightGoalAchievedChecker> weightGoalAchievedCheckerProvider;

    Provider<WeightLoggingTaskBlueprint> weightLoggingTaskBlueprintProvider;

    Provider<WeightLossGoalProgressRepoImpl> weightLossGoalProgressRepoImplProvider;

    /**
     * This is the Mass counterpart of waterGoalProgressRepoProvider, keyed by Goal.WeightLoss. Its
     * concrete source is WeightLossGoalProgressRepoImpl, the field above.
     */
    Provider<GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss>> weightLossGoalProgressRepoProvider;

    Provider<WeightLossGoalService> weightLossGoalServiceProvider;

    Provider<WeightLossRepository> weightLossRepositoryProvider;
    /**
     * The module fields are final, so the modules this component was built with stay fixed for its
     * whole life. Swapping a module means building a new component.
     *
     * Kept so that bindings such as the launcher can call the module's static factory methods
     * directly on each injection, without a provider field.
     *
     * Passed to the static AppModule_* factory methods for bindings not held in a Provider field.
     * It is final, so every injection uses the same module instance.
     *
     * Final, and handed to the AppModule_*Factory static methods on every injection. Those methods
     * run again for each injected object, so any reuse of their results has to come from AppModule
     * rather than from a field in this class.
     *
     * Final, so it is fixed for the life of this component. Every AppModule_*Factory call below
     * reads it on each injection rather than caching the result in a field.
     *
     * Module instances are fixed for the component's life. The factory calls below pass them in so
     * the module's provision methods run against this instance.
     *
     * Kept because several bindings are resolved by calling module methods on this instance
     * rather than statically.
     *
     * Passed to every AppModule_* factory used here, so all of those bindings see the same
     * module object.
     *
     * The two modules are kept for factory methods that take the module instance as their
     * first argument. The coroutine and analytics bindings below depend on them.
     *
     * These modules and the application are fixed for the life of the component; every factory
     * call below receives the same instances.
     */
    private final AppModule appModule;
    /**
     * Module instances and the Application are fixed for the component's lifetime. Providers
     * decide the lifetime of everything they supply.
     */
    private final NetworkModule networkModule;

    private final ArticleReaderModule articleReaderModule;

    private final CoroutinesModule coroutinesModule;

    private final EventingModule eventingModule;
    /**
     * Only these eight modules are kept as fields, so they stay reachable after construction. The
     * remaining module parameters are used only while the constructor runs and are not retained.
     */
    private final DelightDatabaseModule delightDatabaseModule;

    /**
     * The Application instance is kept alongside the modules, so bindings that need it can be
     * served from this single component.
     *
     * Returned unchanged by getApplication().
     */
    private final Application application;

    private final SupportChatGlobalModule supportChatGlobalModule;

    /**
     * A final self-reference. Any code reading this field always reaches this same component
     * instance, never a copy.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields are neither final nor private. Like any Java object field, each starts
     * as null. Each must be assigned before any injection path reads it, or that read finds null.
     */
    Provider<WorkoutPlansRepoImpl> workoutPlansRepoImplProvider;

    Provider<WorkoutLibraryRepositoryImpl> workoutLibraryRepositoryImplProvider;

    Provider<WorkoutLibraryFeaturesImpl> workoutLibraryFeaturesImplProvider;

    Provider<WorkManagerInitializer> workManagerInitializerProvider;

    /**
     * This field and weightPreferencesProvider2 share a base name but supply different types:
     * SharedPreferences here and DataStore<Preferences> below. Keep both when renaming or merging.
     * Each one is matched by its type, not its name.
     */
    Provider<SharedPreferences> weightPreferencesProvider;

    /**
     * This is the weight `DataStore`, not the weight `SharedPreferences` held in
     * `weightPreferencesProvider`. `weighInSharingRepoImpl()` and `weightPreferencesDataStore()`
     * read this one, while `weighInFeedbackEngine()` and `weightGraphFeedbacks()` read the
     * `SharedPreferences` one. Swapping them moves data to a different store.
     */
    Provider<DataStore<Preferences>> weightPreferencesProvider2;

    Provider<WeightTrendsDataRepo> weightTrendsDataRepoProvider;

    /**
     * This field supplies WeightTrendsWidgetProvider. weightTrendsWidgetProvider2 supplies
     * TrendsGraphWidgetProvider. The numeric suffix only keeps the field names apart.
     */
    Provider<WeightTrendsWidgetProvider> weightTrendsWidgetProvider;

    Provider<WidgetService> widgetServiceProvider;

    Provider<TrendsGraphWidgetProvider> weightTrendsWidgetProvider2;

    @Override
    public void inject(HistoryFragment target) {
    }

    /**
     * ApplicationScope is injected through the same interface as the screens and receivers.
     */
    @Override
    public void inject(ApplicationScope target) {
      injectApplicationScope(target);
    }

    @Override
    public void inject(AccountFlowActivity target) {
      injectAccountFlowActivity(target);
    }

    @Override
    public void inject(AccountReloginFlowActivity target) {
      injectAccountReloginFlowActivity(target);
    }

    @Override
    public void inject(AuthenticatingFragment target) {
      injectAuthenticatingFragment(target);
    }

    @Override
    public void inject(OnboardingSetupFragment target) {
      injectOnboardingSetupFragment(target);
    }

    @Override
    public void inject(VerifyUpidFragment target) {
      injectVerifyUpidFragment(target);
    }

    @Override
    public void inject(PostFoodLoggingUpsellActivity target) {
      injectPostFoodLoggingUpsellActivity(target);
    }

    @Override
    public void inject(LockDownActivity target) {
      injectLockDownActivity(target);
    }

    @Override
    public void inject(AuthenticatedActivity target) {
      injectAuthenticatedActivity(target);
    }

    @Override
    public void inject(com.solveren.wlc.ui.HomeActivity target) {
      injectHomeActivity(target);
    }

    @Override
    public void inject(com.solveren.wlc.ui.tasklist.TaskListFragment target) {
      injectTaskListFragment(target);
    }

    @Override
    public void inject(WebBuyflowActivity target) {
      injectWebBuyflowActivity(target);
    }

    @Override
    public void inject(NoomLaunchActivity target) {
      injectNoomLaunchActivity(target);
    }

    @Override
    public void inject(HomeFragment target) {
      injectHomeFragment(target);
    }

    @Override
    public void inject(DeeplinkActivity target) {
      injectDeeplinkActivity(target);
    }

    @Override
    public void inject(WeightGraphFragment target) {
      injectWeightGraphFragment(target);
    }

    /**
     * Broadcast receivers and the notification service below use this same inject path as
     * activities and fragments. Whatever object the caller passes is handed on to the helper
     * unchanged.
     */
    @Override
    public void inject(PremiumMealPlanNotificationReceiver target) {
      injectPremiumMealPlanNotificationReceiver(target);
    }

    @Override
    public void inject(TreatDayReceiver target) {
      injectTreatDayReceiver(target);
    }

    @Override
    public void inject(WeeklyInsightsNotificationReceiver target) {
      injectWeeklyInsightsNotificationReceiver(target);
    }

    @Override
    public void inject(RemindersFragment target) {
      injectRemindersFragment(target);
    }

    @Override
    public void inject(RemindersReceiver target) {
      injectRemindersReceiver(target);
    }

    @Override
    public void inject(RestoreRemindersOnBootReceiver target) {
      injectRestoreRemindersOnBootReceiver(target);
    }

    @Override
    public void inject(SettingsFragment target) {
      injectSettingsFragment(target);
    }

    @Override
    public void inject(SupportChatFragment target) {
      injectSupportChatFragment(target);
    }

    @Override
    public void inject(SupportChatDeeplinkLauncherActivity target) {
      injectSupportChatDeeplinkLauncherActivity(target);
    }

    @Override
    public void inject(ManualCalorieAdjustmentFragment target) {
      injectManualCalorieAdjustmentFragment(target);
    }

    @Override
    public void inject(HeightAdjustmentFragment target) {
      injectHeightAdjustmentFragment(target);
    }

    @Override
    public void inject(NoomcoinRewardsFragment target) {
      injectNoomcoinRewardsFragment(target);
    }

    @Override
    public void inject(PurchaseScreenActivity target) {
      injectPurchaseScreenActivity(target);
    }

    @Override
    public void inject(NoomcoinLevelUpFragment target) {
      injectNoomcoinLevelUpFragment(target);
    }

    @Override
    public void inject(BasicProfileFragment target) {
      injectBasicProfileFragment(target);
    }

    @Override
    public void inject(ConfirmPhotoFragment target) {
      injectConfirmPhotoFragment(target);
    }

    @Override
    public void inject(CurrentWeightFragment target) {
      injectCurrentWeightFragment(target);
    }

    @Override
    public void inject(EmailSignUpFragment target) {
      injectEmailSignUpFragment(target);
    }

    @Override
    public void inject(EmailLoginFragment target) {
      injectEmailLoginFragment(target);
    }

    @Override
    public void inject(SignupLoginFragment target) {
      injectSignupLoginFragment(target);
    }

    @Override
    public void inject(ChooseUpidOrFreeSignUpFragment target) {
      injectChooseUpidOrFreeSignUpFragment(target);
    }

    @Override
    public void inject(SetPhotoFragment target) {
      injectSetPhotoFragment(target);
    }

    @Override
    public void inject(TargetWeightFragment target) {
      injectTargetWeightFragment(target);
    }

    @Override
    public void inject(FirebaseNotificationService target) {
      injectFirebaseNotificationService(target);
    }

    @Override
    public void inject(DelayedDataSyncReceiver target) {
      injectDelayedDataSyncReceiver(target);
    }

    @Override
    public void inject(CurriculumPreferenceFragment target) {
      injectCurriculumPreferenceFragment(target);
    }

    @Override
    public void inject(SignupOptionsFragment target) {
      injectSignupOptionsFragment(target);
    }

    @Override
    public void inject(LoginOptionsFragment target) {
      injectLoginOptionsFragment(target);
    }

    @Override
    public void inject(StepSourcesFragment target) {
      injectStepSourcesFragment(target);
    }

    @Override
    public void inject(DoMoreFragment target) {
      injectDoMoreFragment(target);
    }

    @Override
    public void inject(CurriculumResetFragment target) {
      injectCurriculumResetFragment(target);
    }

    @Override
    public void inject(CommunityWebFragment target) {
      injectCommunityWebFragment(target);
    }

    /**
     * The debug screens from here on are routed exactly like the production screens. Nothing in
     * this component limits which builds may call these overloads.
     */
    @Override
    public void inject(DebugFragment target) {
      injectDebugFragment(target);
    }

    @Override
    public void inject(DebugImageSelectorFragment target) {
      injectDebugImageSelectorFragment(target);
    }

    @Override
    public void inject(DisplayNoomUserActivity target) {
      injectDisplayNoomUserActivity(target);
    }

    @Override
    public void inject(ManualInputFragment target) {
      injectManualInputFragment(target);
    }

    @Override
    public void inject(ProgramIntensityFragment target) {
      injectProgramIntensityFragment(target);
    }

    @Override
    public void inject(WebViewActivity target) {
      injectWebViewActivity(target);
    }

    @Override
    public void inject(PremiumUpgradeWebActivity target) {
      injectPremiumUpgradeWebActivity(target);
    }

    @Override
    public void inject(UpsellActivity target) {
      injectUpsellActivity(target);
    }

    @Override
    public void inject(NoomTogetherWebFragment target) {
      injectNoomTogetherWebFragment(target);
    }

    @Override
    public void inject(WeighInFragment target) {
      injectWeighInFragment(target);
    }

    @Override
    public void inject(ProfilePhotoTakeFragment target) {
      injectProfilePhotoTakeFragment(target);
    }

    @Override
    public void inject(ProfilePhotoConfirmFragment target) {
      injectProfilePhotoConfirmFragment(target);
    }

    @Override
    public void inject(RedeemRewardWebActivity target) {
      injectRedeemRewardWebActivity(target);
    }

    @Override
    public void inject(ScheduledNotificationsActivity target) {
      injectScheduledNotificationsActivity(target);
    }

    @Override
    public void inject(NotificationDetailActivity target) {
      injectNotificationDetailActivity(target);
    }

    @Override
    public void inject(ParametersDebugFragment target) {
      injectParametersDebugFragment(target);
    }

    @Override
    public void inject(CoachIntroductionFragment target) {
      injectCoachIntroductionFragment(target);
    }

    @Override
    public void inject(DebugFeatureFlagsFragment target) {
      injectDebugFeatureFlagsFragment(target);
    }

    @Override
    public void inject(DebugFreemiumBuyflowFragment target) {
      injectDebugFreemiumBuyflowFragment(target);
    }

    @Override
    public void inject(DebugFaceScanFragment target) {
      injectDebugFaceScanFragment(target);
    }

    Provider<Application> applicationProvider;

    Provider<String> getDeviceIdProvider;

    Provider<Set<JsonAdapter<?, ?>>> jsonAdaptersProvider;

    Provider<Set<JsonAdapter<?, ?>>> setOfJsonAdapterOfAndProvider;

    Provider<Set<Interceptor>> setOfInterceptorProvider;

    /**
     * Every module and the Application must be supplied here. None is created lazily later, and
     * the constructor finishes all wiring before returning.
     */
    AppComponentImpl(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        CoachingApiModule coachingApiModuleParam, FcmTokenApiModule fcmTokenApiModuleParam,
        RxProviders rxProvidersParam, SharedPreferencesModule sharedPreferencesModuleParam,
        WorkManagerModule workManagerModuleParam, DataStoreModule dataStoreModuleParam,
        EventingModule eventingModuleParam, SupportChatGlobalModule supportChatGlobalModuleParam,
        Application applicationParam) {
      // Module fields are assigned before any initialize call, so anything in those steps that
      // reads a field sees the value rather than null.
      this.appModule = appModuleParam;
      this.coroutinesModule = coroutinesModuleParam;
      this.application = applicationParam;
      this.delightDatabaseModule = delightDatabaseModuleParam;
      this.eventingModule = eventingModuleParam;
      this.supportChatGlobalModule = supportChatGlobalModuleParam;
      this.articleReaderModule = articleReaderModuleParam;
      this.networkModule = networkModuleParam;

      // The initialize steps run strictly in this sequence, each exactly once. A step may only
      // hand a factory providers that an earlier step or earlier line has already assigned. Moving
      // a step ahead of the one that assigns its inputs would pass null into a factory.
      initialize(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize2(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize3(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize4(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize5(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize6(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize7(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize8(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize9(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize10(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize11(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize12(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize13(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize14(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize15(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize16(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize17(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize18(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize19(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize20(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize21(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize22(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize23(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize24(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize25(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize26(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize27(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize28(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize29(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize30(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize31(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize32(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize33(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize34(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize35(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize36(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize37(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize38(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize39(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize40(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize41(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize42(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize43(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize44(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize45(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize46(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize47(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
    }

    /**
     * Wires the first group of bindings: performance tracing, context, settings, clock, the JSON
     * adapter set and Moshi, parameter overrides and routing, the interceptor set, the HTTP cache,
     * the unauthenticated OkHttpClient, the IO scheduler and account preferences. Within this
     * method each line may only use fields assigned on lines above it, because factories capture
     * the provider reference at create time, not at get time.
     */
    private void initialize(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam,
        final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      // Wrapped in DoubleCheck, so one PerformanceTrace.Factory is created on first use and then
      // reused for the life of this component.
      this.performanceTraceFactoryProvider = DoubleCheck.provider(AppModule_PerformanceTraceFactoryFactory.create(appModuleParam));
      // The Application passed in is served as-is on every request. No new instance is ever
      // created for this binding.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Not wrapped in DoubleCheck, so the module method runs on every get(). Dependents receive
      // the provider, not a resolved Context.
      this.provideAppContextProvider = AppModule_ProvideAppContextFactory.create(appModuleParam, applicationProvider);
      // Scoped so all consumers share one ProfileSettings, created on first get() from the
      // application context.
      this.profileSettingsProvider = DoubleCheck.provider(LegacyModule_Companion_ProfileSettingsFactory.create(provideAppContextProvider));
      // Unscoped, so the flag is read from the module each time a dependent asks for it rather
      // than fixed once here.
      this.provideBuildConfigDebugProvider = AppModule_ProvideBuildConfigDebugFactory.create(appModuleParam);
      // Unscoped, so every get() builds a fresh collection of interceptors. It must be assigned
      // before setOfInterceptorProvider, which adds it as a collection contribution.
      this.provideInterceptorsProvider = NetworkModule_ProvideInterceptorsFactory.create(networkModuleParam, provideAppContextProvider, provideBuildConfigDebugProvider);
      // Unscoped, so the device id is obtained from the module on each get(). It must exist before
      // noomRoutingProvidersProvider below, which captures it.
      this.getDeviceIdProvider = NetworkModule_GetDeviceIdFactory.create(networkModuleParam, provideAppContextProvider);
      // Scoped so only one DataStore of these preferences exists per component. A second instance
      // over the same store would be a separate object with its own state.
      this.parametersDebugPreferencesProvider = DoubleCheck.provider(DataStoreModule_ParametersDebugPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      // The MutableClock is created once, so anything that changes it affects every holder of that
      // single instance.
      this.mutableClockProvider = DoubleCheck.provider(AndroidSystemModule_Companion_MutableClockFactory.create(provideAppContextProvider));
      // The Clock is derived from the single scoped MutableClock. For that reason
      // mutableClockProvider has to be assigned first, or this factory would capture null.
      this.clockProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ClockFactory.create(mutableClockProvider));
      // This contribution depends on the clock, which is why it is created here instead of inline
      // in the set below. It must precede setOfJsonAdapterOfAndProvider.
      this.jsonAdaptersProvider = InternalProgramDeliveryModule_JsonAdaptersFactory.create(clockProvider);
      // builder(0, 15) sizes the builder for 0 single-element and 15 collection contributions,
      // which matches the 15 addCollectionProvider calls. Adding or removing a contribution should
      // keep those counts in step. The set is built on each get() because this provider is
      // unscoped.
      this.setOfJsonAdapterOfAndProvider = SetFactory.<JsonAdapter<?, ?>>builder(0, 15).addCollectionProvider(InternalConfigModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(GoalDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(AccessCodeModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(AccountDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(BuyflowDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(LiveCoachingModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(StepsDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(InternalValidicModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(InternalCurriculumModule_JsonAdaptersFactory.create()).addCollectionProvider(CoreNetworkModule_JsonAdaptersFactory.create()).addCollectionProvider(ProgramDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(jsonAdaptersProvider).addCollectionProvider(InAppMessageModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(MoveAppModule_Companion_JsonAdaptersFactory.create()).build();
      // Unscoped, so each get() builds a new Moshi from the current adapter set. Consumers that
      // need one shared Moshi must hold on to the instance they receive.
      this.moshiProvider = InternalNetworkModule_MoshiFactory.create(setOfJsonAdapterOfAndProvider, InternalNetworkModule_MoshiContractAdapterFactoryFactory.create());
      // Scoped, so the repo receives a Moshi once, when it is first created, and keeps using it
      // afterwards. It depends on both the debug preferences store and Moshi, so both must already
      // be assigned.
      this.manualParameterOverrideRepoImplProvider = DoubleCheck.provider(ManualParameterOverrideRepoImpl_Factory.create(parametersDebugPreferencesProvider, moshiProvider));
      // Scoped routing providers built from the device id provider and the single override repo.
      // Both inputs are assigned above.
      this.noomRoutingProvidersProvider = DoubleCheck.provider(NoomRoutingProviders_Factory.create(getDeviceIdProvider, manualParameterOverrideRepoImplProvider));
      // Contributes a whole collection of interceptors to the set below. It is unscoped, so the
      // collection is rebuilt each time the set is.
      this.provideRoutingInterceptor$Coach_prodReleaseProvider = NetworkModule_ProvideRoutingInterceptor$Coach_prodReleaseFactory.create(networkModuleParam, provideAppContextProvider, noomRoutingProvidersProvider);
      // One UserAgent per component, shared by every UserAgentInterceptor created from it.
      this.provideUserAgentProvider = DoubleCheck.provider(NetworkModule_ProvideUserAgentFactory.create(networkModuleParam));
      // Unscoped, so each build of the interceptor set makes a new UserAgentInterceptor, all
      // backed by the same scoped UserAgent.
      this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(provideUserAgentProvider);
      // Scoped, so the same ErrorInterceptor instance appears in every build of the interceptor
      // set.
      this.errorInterceptorProvider = DoubleCheck.provider(ErrorInterceptor_Factory.create());
      // builder(2, 2) matches the two single providers (user agent, error) and the two collection
      // providers (general, routing) added here. All four sources must be assigned before this
      // line. The set is unscoped and rebuilt per get(), but the scoped OkHttpClient below reads
      // it only once, when the client is created.
      this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 2).addCollectionProvider(provideInterceptorsProvider).addCollectionProvider(provideRoutingInterceptor$Coach_prodReleaseProvider).addProvider(userAgentInterceptorProvider).addProvider(errorInterceptorProvider).build();
      // One cache directory File per component, resolved from the context on first use.
      this.provideCacheDirProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideCacheDirFactory.create(provideAppContextProvider));
      // Scoped, so only one Cache instance is ever opened over that directory within this
      // component.
      this.provideApiCacheProvider = DoubleCheck.provider(NetworkModule_ProvideApiCacheFactory.create(networkModuleParam, provideCacheDirProvider));
      // Scoped, so the client, and with it the interceptor set and Cache it was built from, is
      // fixed after first use. Interceptor contributions therefore take effect only for a client
      // created after they are wired, not for one already handed out.
      this.provideUnauthenticatedOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideUnauthenticatedOkHttpClientFactory.create(networkModuleParam, setOfInterceptorProvider, provideApiCacheProvider));
      // One IO Scheduler per component, taken from the Rx providers module on first request.
      this.provideIoSchedulerProvider = DoubleCheck.provider(RxProviders_ProvideIoSchedulerFactory.create(rxProvidersParam));
      // Scoped, so all consumers of account preferences share one SharedPreferences instance
      // obtained from the application context.
      this.provideAccountPreferencesProvider = DoubleCheck.provider(AccessCodeModule_Companion_ProvideAccountPreferencesFactory.create(provideAppContextProvider));
    }
    /**
     * Fields are assigned during the initialize steps. Reading one before its step has run yields
     * null.
     *
     * Provider fields are not final because they are filled in after construction. Each stays null
     * until its initialize step runs.
     *
     * A field wrapped in DoubleCheck hands out one shared instance for the life of the
     * component. A field holding a bare factory builds a new instance on every get().
     *
     * These Provider fields are not final and are read on every inject call, so each must be
     * assigned before any inject method runs. A field that is still null makes the inject method
     * using it throw NullPointerException partway through.
     *
     * Provider fields are not final, and get() on one that is still null throws
     * NullPointerException in every accessor that reaches it.
     *
     * These fields are read at call time and are not final, so each must be assigned before
     * any method below runs. A field still null would throw a NullPointerException on get().
     *
     * Every Provider field must be assigned before any accessor runs. An unassigned field
     * makes its accessor throw NullPointerException on get().
     *
     * The Provider fields are not final and are not set in a constructor here. Each one must be
     * assigned before any accessor that reads it runs, or get() throws NullPointerException.
     */
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<BodyScanFreeFixTrackerTransformer> bodyScanFreeFixTrackerTransformerProvider;

    Provider<BodyScanFreeTrackerTransformer> bodyScanFreeTrackerTransformerProvider;

    Provider<BodyScanToolMapper> bodyScanToolMapperProvider;

    Provider<BodyScanTrackerTransformer> bodyScanTrackerTransformerProvider;

    Provider<FoldingTrackerRepo> foldingTrackerRepoProvider;

    Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;

    Provider<FreemiumUserServiceImpl> freemiumUserServiceImplProvider;

    Provider<GlucoseMonitorMapper> glucoseMonitorMapperProvider;

    Provider<GraphQLToolsProvider> graphQLToolsProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<InternalAnalyticsClientConfigAwareImpl> internalAnalyticsClientConfigAwareImplProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<Set<ToolMapper>> setOfToolMapperProvider;

    Provider<Set<TrackerRepoTransformer>> setOfTrackerRepoTransformerProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<TrackerRepoTransformer> stepsTrackerTransformerProvider;

    /**
     * Part of the component wiring split into numbered steps. The steps must run in order, since
     * later steps capture providers assigned by earlier ones. Of the module parameters, only
     * appModuleParam is read here.
     */
    private void initialize10(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam,
        final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      // Order matters throughout: each create(...) captures the provider field as it stands at
      // that moment. A field used on the right must be assigned on an earlier line, or in an
      // earlier initialize step, or the null is captured and fails on first get().
      this.freemiumService$noom_program_prodReleaseProvider = DoubleCheck.provider((Provider) freemiumUserServiceImplProvider);
      // One BodyScanComponent per app component, created from the Application on first use. The
      // body-scan repo below is cached from it, so all consumers share it.
      this.providesBodyScanProvider = DoubleCheck.provider(BodyScanAppModule_Companion_ProvidesBodyScanFactory.create(applicationProvider));
      this.providesBodyScanRepoProvider = DoubleCheck.provider(BodyScanAppModule_Companion_ProvidesBodyScanRepoFactory.create(providesBodyScanProvider));
      this.unitTypeRepoImplProvider = UnitTypeRepoImpl_Factory.create(settingsTableProvider, provideApplicationPreferencesProvider);
      // The raw cast lets the Impl provider stand in for the interface binding. Only the
      // UnitTypeRepo binding is cached: code that asks for UnitTypeRepoImpl directly gets a fresh
      // instance each time.
      this.unitTypeRepoProvider = DoubleCheck.provider((Provider) unitTypeRepoImplProvider);
      // Unscoped, unlike the free-tier body-scan transformers below: each request builds a new
      // instance with fresh dependency lookups.
      this.bodyScanTrackerTransformerProvider = BodyScanTrackerTransformer_Factory.create(parametersProvider, clockProvider, freemiumService$noom_program_prodReleaseProvider, providesBodyScanRepoProvider, profileRepoProvider, unitTypeRepoProvider);
      this.bodyScanFreeTrackerTransformerProvider = DoubleCheck.provider(BodyScanFreeTrackerTransformer_Factory.create(freemiumService$noom_program_prodReleaseProvider, parametersProvider, profileRepoProvider, provideAppDefaultSharedPrefsProvider, providesBodyScanRepoProvider, unitTypeRepoProvider));
      this.internalAnalyticsClientConfigAwareImplProvider = DoubleCheck.provider(InternalAnalyticsClientConfigAwareImpl_Factory.create(eventingRepoProvider, parametersProvider, provideIoScopeProvider));
      // Not cached itself, so the module method runs on every get(). The underlying
      // InternalAnalyticsClientConfigAwareImpl is cached, so every caller still reaches one
      // instance.
      this.internalAnalyticsProvider = AppModule_InternalAnalyticsFactory.create(appModuleParam, internalAnalyticsClientConfigAwareImplProvider);
      this.bodyScanFreeFixTrackerTransformerProvider = DoubleCheck.provider(BodyScanFreeFixTrackerTransformer_Factory.create(parametersProvider, internalAnalyticsProvider));
      this.userModelToolsProvider = DoubleCheck.provider(UserModelToolsProvider_Factory.create((Provider) userModelServiceImplProvider));
      this.bodyScanToolMapperProvider = BodyScanToolMapper_Factory.create(parametersProvider);
      this.glucoseMonitorMapperProvider = GlucoseMonitorMapper_Factory.create(parametersProvider);
      // The 3 is the count of single-element contributions added below and the 0 the count of
      // collection contributions. Change both together with the addProvider calls. Duplicate
      // elements collapse, since the result is a Set.
      this.setOfToolMapperProvider = SetFactory.<ToolMapper>builder(3, 0).addProvider(bodyScanToolMapperProvider).addProvider(UserModelToolMapper_Factory.create()).addProvider(glucoseMonitorMapperProvider).build();
      // Because this provider is cached, the tool-mapper set is resolved once, on the first get().
      // Later changes in what the unscoped mappers would produce are not seen.
      this.graphQLToolsProvider = DoubleCheck.provider(GraphQLToolsProvider_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, programRepoProvider, provideIoSupervisorScopeProvider, setOfToolMapperProvider));
      this.configurableUserToolsProvider = DoubleCheck.provider(ConfigurableUserToolsProvider_Factory.create(userModelToolsProvider, graphQLToolsProvider, parametersProvider));
      this.provideUserToolsProvider = DoubleCheck.provider(AppModule_ProvideUserToolsProviderFactory.create(appModuleParam, configurableUserToolsProvider));
      this.userToolsRepoImplProvider = DoubleCheck.provider(UserToolsRepoImpl_Factory.create(provideUserToolsProvider, userAppStatusServiceProvider));
      // No caching wrapper here. Each get() calls the module again over the cached
      // UserToolsRepoImpl, which keeps a single underlying repo.
      this.provideUserToolsRepoProvider = AppModule_ProvideUserToolsRepoFactory.create(appModuleParam, userToolsRepoImplProvider);
      this.personalizedTrackerTransformerProvider = PersonalizedTrackerTransformer_Factory.create(parametersProvider, provideUserToolsRepoProvider);
      this.providesComponent$commitments_prodReleaseProvider = DoubleCheck.provider(CommitmentHoistModule_ProvidesComponent$commitments_prodReleaseFactory.create(applicationProvider));
      // Unscoped, but it reads from the cached CommitmentComponent, so every get() goes through
      // that same component.
      this.providesCommitmentRepo$commitments_prodReleaseProvider = CommitmentHoistModule_ProvidesCommitmentRepo$commitments_prodReleaseFactory.create(providesComponent$commitments_prodReleaseProvider);
      this.commitmentsTrackerTransformerProvider = CommitmentsTrackerTransformer_Factory.create(providesCommitmentRepo$commitments_prodReleaseProvider, parametersProvider);
      this.programTrackerTransformerProvider = ProgramTrackerTransformer_Factory.create(freemiumService$noom_program_prodReleaseProvider, parametersProvider);
      // This set must be complete before initialize11 runs, because the tracker-transformer
      // binding there captures this field when it is created. Each get() calls every
      // contribution's provider again. The four unscoped ones (steps, body scan, personalized,
      // commitments, program) therefore yield new transformers on every request, while the three
      // cached ones repeat.
      this.setOfTrackerRepoTransformerProvider = SetFactory.<TrackerRepoTransformer>builder(7, 0).addProvider(stepsTrackerTransformerProvider).addProvider(bodyScanTrackerTransformerProvider).addProvider(bodyScanFreeTrackerTransformerProvider).addProvider(bodyScanFreeFixTrackerTransformerProvider).addProvider(personalizedTrackerTransformerProvider).addProvider(commitmentsTrackerTransformerProvider).addProvider(programTrackerTransformerProvider).build();
    }

    /**
     * Continues the wiring after initialize10. Of the module parameters, only analyticsModuleParam
     * and dataStoreModuleParam are read here.
     */
    private void initialize11(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam,
        final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      // This reads setOfTrackerRepoTransformerProvider, which is assigned at the end of
      // initialize10, so initialize10 must run first.
      this.trackerTransformersProvider = CurriculumModule_Companion_TrackerTransformersFactory.create(setOfTrackerRepoTransformerProvider);
      // Cached, so the transformer set is taken once when the folding repo is first built.
      this.foldingTrackerRepoProvider = DoubleCheck.provider(FoldingTrackerRepo_Factory.create(rawTrackerRepoProvider, trackerTransformersProvider));
      this.neoNavConfigRepoImplProvider = NeoNavConfigRepoImpl_Factory.create(parametersProvider);
      this.communityAccessRepoProvider = CommunityAccessRepo_Factory.create(neoNavConfigRepoImplProvider);
      // Unscoped; the cached Mixpanel client below is the only consumer here, so it takes this
      // config once.
      this.legacyMixpanelConfigProvider = LegacyMixpanelConfig_Factory.create((Provider) userAppStatusRepositoryImplProvider);
      this.provideLegacyMixpanelClientProvider = DoubleCheck.provider(AnalyticsModule_ProvideLegacyMixpanelClientFactory.create(analyticsModuleParam, provideAppContextProvider, (Provider) legacyMixpanelConfigProvider, clockProvider));
      this.webViewActivityLauncherProvider = DoubleCheck.provider(WebViewActivityLauncher_Factory.create());
      this.welnovikReferralServiceProvider = DoubleCheck.provider(WelnovikReferralService_Factory.create(provideAppContextProvider, accountRepoProvider, provideIoSupervisorScopeProvider, parametersProvider));
      this.shareReferralServiceProvider = DoubleCheck.provider(ShareReferralService_Factory.create(parametersProvider));
      this.curriculumRepoImplProvider = CurriculumRepoImpl_Factory.create((Provider) userAppStatusRepositoryImplProvider, parametersProvider);
      // As with UnitTypeRepo, only the interface binding is cached; CurriculumRepoImpl requested
      // directly is rebuilt on each get().
      this.curriculumRepoProvider = DoubleCheck.provider((Provider) curriculumRepoImplProvider);
      this.presavedArticleResolverImplProvider = PresavedArticleResolverImpl_Factory.create(provideAppContextProvider);
      // Cached; this is the only place the unscoped referral and presaved-article dependencies are
      // resolved for this repo. They are resolved once, on first get().
      this.programConfigRepoImplProvider = DoubleCheck.provider(ProgramConfigRepoImpl_Factory.create((Provider) userAppStatusRepositoryImplProvider, (Provider) experimentRepoImplProvider, programRepoProvider, provideClientInfoRepository$Coach_prodReleaseProvider, welnovikReferralServiceProvider, shareReferralServiceProvider, curriculumRepoProvider, parametersProvider, (Provider) presavedArticleResolverImplProvider, provideIoSupervisorScopeProvider));
      this.programConfigRepoProvider = ProgramModule_Companion_ProgramConfigRepoFactory.create(programConfigRepoImplProvider);
      this.programProgressAvailabilityRepoImplProvider = ProgramProgressAvailabilityRepoImpl_Factory.create(parametersProvider, programConfigRepoProvider);
      this.progressAvailabilityRepoProvider = DoubleCheck.provider((Provider) programProgressAvailabilityRepoImplProvider);
      this.moveApiProvider = MoveAppModule_Companion_MoveApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // Cached so the process keeps a single DataStore instance. DataStore does not allow two
      // active instances over the same file.
      this.movePreferencesProvider = DoubleCheck.provider(DataStoreModule_MovePreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.movePreferencesRepoImplProvider = MovePreferencesRepoImpl_Factory.create(movePreferencesProvider, (Provider) userModelServiceImplProvider, moshiProvider, clockProvider, internalAnalyticsProvider);
      this.provideWorkoutApi$fitness_workouts_prodReleaseProvider = WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      this.noomWorkoutLibraryDataSourceProvider = NoomWorkoutLibraryDataSource_Factory.create(provideWorkoutApi$fitness_workouts_prodReleaseProvider, accessCodeRepoProvider);
      // Raw builder with one single-element contribution and no collection contributions. The cast
      // adapts it to the field's element type; the single element is the Noom workout library
      // source.
      this.setOfWorkoutLibraryDataSourceProvider = (Provider) SetFactory.builder(1, 0).addProvider(noomWorkoutLibraryDataSourceProvider).build();
      this.compositeWorkoutLibraryDataSourceProvider = CompositeWorkoutLibraryDataSource_Factory.create(setOfWorkoutLibraryDataSourceProvider);
      this.workoutLibraryRepositoryImplProvider = WorkoutLibraryRepositoryImpl_Factory.create(compositeWorkoutLibraryDataSourceProvider, providesIoDispatcherProvider);
      // The order of arguments must match the MoveRepoImpl constructor. Several arguments are
      // raw-cast Impl providers standing in for interface types.
      this.moveRepoImplProvider = MoveRepoImpl_Factory.create(programRepoProvider, userGoalDataRepoProvider, (Provider) dayTaskReaderImplProvider, parametersProvider, (Provider) userModelServiceImplProvider, moveApiProvider, accessCodeRepoProvider, provideUserToolsRepoProvider, (Provider) movePreferencesRepoImplProvider, clockProvider, (Provider) workoutLibraryRepositoryImplProvider);
    }

    Provider<KickstartRepoImpl> kickstartRepoImplProvider;

    Provider<DataStore<Preferences>> cachedChatChannelSelectedFilterPreferencesProvider;

    Provider<ChannelApi> channelApiProvider;

    Provider<RouterImpl> routerImplProvider;

    Provider<Router> routerProvider;

    Provider<SupportChatAnalyticsImpl> supportChatAnalyticsImplProvider;

    Provider<SupportChatRepo> supportChatRepoProvider;

    Provider<IxrenoInitializer> ixrenoInitializerProvider;

    Provider<SupportChatLauncherImpl> supportChatLauncherImplProvider;

    Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider;

    // Wires kickstart, telehealth, chat, router, support chat, premium, upsell ad and coaching providers.
    private void initialize12(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam, CoachingApiModule coachingApiModuleParam,
        FcmTokenApiModule fcmTokenApiModuleParam, RxProviders rxProvidersParam,
        SharedPreferencesModule sharedPreferencesModuleParam, WorkManagerModule workManagerModuleParam,
        DataStoreModule dataStoreModuleParam, EventingModule eventingModuleParam,
        SupportChatGlobalModule supportChatGlobalModuleParam, Application applicationParam) {
      // Factories keep the provider references passed to create(), so every field passed here must
      // already be assigned. A field that is still null would stay null inside the factory. The
      // raw cast passes the impl provider where the factory expects another provider type; it is
      // unchecked and relies on UserModelServiceImpl being of that type.
      this.kickstartRepoImplProvider = KickstartRepoImpl_Factory.create(clockProvider, parametersProvider,
          profileRepoProvider, userGoalDataRepoProvider, programRepoProvider,
          (Provider) userModelServiceImplProvider);
      // Cached so that the API built from the authenticated Retrofit instance is created once and
      // shared.
      this.coachServerTelehealthApiProvider = DoubleCheck.provider(
          NetworkModule_CoachServerTelehealthApiFactory.create(networkModuleParam, provideAuthenticatedMoshiRetrofitProvider));
      // Unscoped, so each request builds a new TelehealthRepoImpl, but all of them share the one
      // cached telehealth API.
      this.telehealthRepoImplProvider = TelehealthRepoImpl_Factory.create((Provider) userModelRepoImplProvider,
          coachServerTelehealthApiProvider, accessCodeRepoProvider);
      // This must be assigned after telehealthRepoImplProvider and before deeplinkServiceProvider
      // keeps a reference to it.
      this.provideTelehealthRepoProvider = AppModule_ProvideTelehealthRepoFactory.create(appModuleParam,
          telehealthRepoImplProvider);
      this.webActivityIntentProvider = AppModule_WebActivityIntentProviderFactory.create(appModuleParam,
          WebActivityIntentProviderImpl_Factory.create());
      this.progressIntentFactoryImplProvider = ProgressIntentFactoryImpl_Factory.create(parametersProvider,
          (Provider) NeoNavHostLauncherImpl_Factory.create());
      this.progressIntentFactoryProvider = AppModule_ProgressIntentFactoryFactory.create(appModuleParam,
          progressIntentFactoryImplProvider);
      // Not cached, so each get() builds a new ChannelApi.
      this.channelApiProvider = MessagingComponent_SingletonModule_Companion_ChannelApiFactory.create(
          provideAuthenticatedMoshiRetrofitProvider);
      // DataStore expects one active instance per file in a process. DoubleCheck keeps every
      // injection on the same instance, which also applies to the other two DataStore providers in
      // this method.
      this.chatMetadataSharedPreferencesProvider = DoubleCheck.provider(
          DataStoreModule_ChatMetadataSharedPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.cachedChatChannelSelectedFilterPreferencesProvider = DoubleCheck.provider(
          DataStoreModule_CachedChatChannelSelectedFilterPreferencesFactory.create(dataStoreModuleParam,
              provideAppContextProvider));
      // Cached, so all users share one channel repository. The channel API, both chat DataStore
      // providers, the IO scope and the IO dispatcher must all be assigned before this line.
      this.channelRepositoryImplProvider = DoubleCheck.provider(ChannelRepositoryImpl_Factory.create(channelApiProvider,
          accessCodeRepoProvider, chatMetadataSharedPreferencesProvider,
          cachedChatChannelSelectedFilterPreferencesProvider, provideIoScopeProvider, providesIoDispatcherProvider));
      // This takes 24 providers, including the kickstart, telehealth, progress intent and channel
      // repository providers set just above. Moving it earlier would capture a null.
      // NeoNavHostLauncherImpl_Factory fills two separate parameters, and neither is cached, so
      // each get() yields a new launcher.
      this.deeplinkServiceProvider = DoubleCheck.provider(DeeplinkService_Factory.create(provideAppContextProvider,
          clockProvider, parametersProvider, accountFlowLauncherServiceProvider, upsellServiceProvider,
          (Provider) foldingTrackerRepoProvider, userStateServiceProvider,
          (Provider) userAppStatusRepositoryImplProvider, communityAccessRepoProvider,
          provideLegacyMixpanelClientProvider, webViewActivityLauncherProvider,
          progressAvailabilityRepoProvider, (Provider) moveRepoImplProvider,
          (Provider) kickstartRepoImplProvider, (Provider) FitOnIntentFactory_Factory.create(),
          provideTelehealthRepoProvider, (Provider) NeoNavHostLauncherImpl_Factory.create(),
          (Provider) userModelServiceImplProvider, webActivityIntentProvider,
          (Provider) NeoNavHostLauncherImpl_Factory.create(),
          (Provider) ZumbaIntentFactoryImpl_Factory.create(), progressIntentFactoryProvider,
          (Provider) channelRepositoryImplProvider, providesBodyScanRepoProvider));
      // The router impl is unscoped, but every instance receives the same cached DeeplinkService.
      this.routerImplProvider = RouterImpl_Factory.create(deeplinkServiceProvider, webViewActivityLauncherProvider,
          (Provider) HostActivityClassProviderImpl_Factory.create());
      // This must be assigned before the Ixreno initializer and the support chat launcher
      // below capture it.
      this.routerProvider = AppModule_RouterFactory.create(appModuleParam, routerImplProvider);
      // Unscoped, so each get() makes a new analytics object.
      this.supportChatAnalyticsImplProvider = SupportChatAnalyticsImpl_Factory.create(provideLegacyMixpanelClientProvider);
      // Cached, so a single initializer instance exists. The launcher below is handed this same
      // provider rather than a fresh factory.
      this.ixrenoInitializerProvider = DoubleCheck.provider(IxrenoInitializer_Factory.create(
          provideClientInfoRepository$Coach_prodReleaseProvider, accountRepoProvider, profileSettingsProvider,
          routerProvider, supportChatRepoProvider, (Provider) supportChatAnalyticsImplProvider,
          provideIoSupervisorScopeProvider));
      this.supportChatLauncherImplProvider = DoubleCheck.provider(SupportChatLauncherImpl_Factory.create(
          supportChatRepoProvider, routerProvider, parametersProvider, ixrenoInitializerProvider,
          (Provider) supportChatAnalyticsImplProvider, internalAnalyticsProvider));
      // This must be set before premiumUpgradeRepoImplProvider captures it.
      this.premiumRepoImplProvider = PremiumRepoImpl_Factory.create((Provider) userModelServiceImplProvider);
      this.premiumFeatureAccessPreferencesProvider = DoubleCheck.provider(
          DataStoreModule_PremiumFeatureAccessPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.premiumUpgradeRepoImplProvider = PremiumUpgradeRepoImpl_Factory.create(parametersProvider,
          (Provider) premiumRepoImplProvider, premiumFeatureAccessPreferencesProvider,
          (Provider) userModelServiceImplProvider);
      this.upsellAdRepoImplProvider = UpsellAdRepoImpl_Factory.create(parametersProvider,
          (Provider) graphqlServiceImplProvider, accessCodeRepoProvider, provideIoScopeProvider);
      // The interface binding is cached while upsellAdRepoImplProvider stays unscoped. Anything
      // injecting UpsellAdRepo shares one instance, but a direct request for UpsellAdRepoImpl
      // builds a new one. The raw cast passes the impl provider as the interface's provider.
      this.upsellAdRepoProvider = DoubleCheck.provider((Provider) upsellAdRepoImplProvider);
      // Cached, so the coaches profiles repository and the coaching repo read one settings object.
      // It must come before both factories below.
      this.coachingSettingsProvider = DoubleCheck.provider(
          LegacyModule_Companion_CoachingSettingsFactory.create(provideAppContextProvider));
      this.coachesProfilesRepositoryProvider = CoachesProfilesRepository_Factory.create(coachingSettingsProvider);
      // provideCoachingApiProvider is only read here, so it must already be assigned when this
      // runs.
      this.coachingRepoImplProvider = CoachingRepoImpl_Factory.create(accessCodeRepoProvider,
          provideCoachingApiProvider, coachingSettingsProvider, coachesProfilesRepositoryProvider);
    }

    Provider<BackgroundContentGenerationService> backgroundContentGenerationServiceProvider;

    Provider<LegacyTasksRepository> bindLegacyTasksRepositoryProvider;

    Provider<CSATRepoImpl> cSATRepoImplProvider;

    Provider<DataStore<Preferences>> cachedDraftMessagesPreferencesProvider;

    Provider<CalorificDatabase> calorificDatabaseProvider;

    Provider<ChannelListCustomizer> channelListCustomizerProvider;

    Provider<FcmTokenRegisterWorker.Factory> factoryProvider;

    Provider<HardwarePedometerSyncWorker.Factory> factoryProvider2;

    Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<FoodColorSystem> foodColorSystemProvider;

    Provider<FoodColorSystemRepoImpl> foodColorSystemRepoImplProvider;

    Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

    Provider<FoodDatabaseProvider> foodDatabaseProvider;

    Provider<GeneratedContentWriter> generatedContentWriterProvider;

    Provider<ContentGenerationWorker.GenerationSchedulerImpl> generationSchedulerImplProvider;

    Provider<GetRecipe> getRecipeProvider;

    Provider<GraphQLMealBotChannelService> graphQLMealBotChannelServiceProvider;

    Provider<IterableAnalyticsImpl> iterableAnalyticsImplProvider;

    Provider<NoomIterableApi> iterableApiProvider;

    Provider<IterableManager> iterableManagerProvider;

    Provider<IterableRepoImpl> iterableRepoImplProvider;

    Provider<RecipeFavoritesTable> recipeFavoritesTableProvider;

    Provider<RecipeRepoImpl> recipeRepoImplProvider;

    Provider<SendbirdInitializer> sendbirdInitializerProvider;

    Provider<Set<SendbirdChatCustomizer>> setOfSendbirdChatCustomizerProvider;

    /**
     * Assigns one batch of providers. Order matters because each create() call keeps the provider
     * reference it is given at that moment. A field that is still null would only fail later, at
     * get(). Fields read here but not assigned here must already be set before this method runs.
     */
    private void initialize13(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application applicationParam) {
      // Assigned first because the channel list customizer below takes this provider.
      this.coachingRepoProvider = DoubleCheck.provider(AppModule_CoachingRepoFactory.create(appModule, coachingRepoImplProvider));
      this.premiumUpgradeIntentProvider = AppModule_PremiumUpgradeIntentProviderFactory.create(appModule, PremiumUpgradeIntentProviderImpl_Factory.create());
      this.iterableApiProvider = IterableModule_Companion_IterableApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      this.iterableRepoImplProvider = IterableRepoImpl_Factory.create(iterableApiProvider, accessCodeRepoProvider);
      // One IterableManager is shared. The raw cast lets the implementation provider fill a
      // parameter declared with another type argument.
      this.iterableManagerProvider = DoubleCheck.provider(IterableManager_Factory.create(provideAppContextProvider, (Provider) iterableRepoImplProvider, accountRepoProvider));
      // Unscoped, so every IterableAnalyticsImpl is new, but all of them share the single manager
      // above.
      this.iterableAnalyticsImplProvider = IterableAnalyticsImpl_Factory.create(iterableManagerProvider, provideIoScopeProvider);
      // Unscoped, so each build of the customizer set below gets a fresh ChannelListCustomizer.
      this.channelListCustomizerProvider = ChannelListCustomizer_Factory.create((Provider) supportChatLauncherImplProvider, parametersProvider, (Provider) premiumUpgradeRepoImplProvider, upsellAdRepoProvider, coachingRepoProvider, (Provider) channelRepositoryImplProvider, premiumUpgradeIntentProvider, internalAnalyticsProvider, (Provider) iterableAnalyticsImplProvider, provideIoScopeProvider);
      this.cSATRepoImplProvider = DoubleCheck.provider(CSATRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, parametersProvider));
      this.provideCurriculumConfigurationProvider = AppModule_ProvideCurriculumConfigurationFactory.create(appModule, provideAppContextProvider);
      // Left unscoped on purpose of binding order: only the wrapped provider below is shared.
      // Injecting the implementation provider directly would give a separate instance.
      this.foodColorSystemRepoImplProvider = FoodColorSystemRepoImpl_Factory.create((Provider) userModelServiceImplProvider, provideCurriculumConfigurationProvider, parametersProvider);
      this.foodColorSystemRepoProvider = DoubleCheck.provider((Provider) foodColorSystemRepoImplProvider);
      // Must follow the line above, since it captures foodColorSystemRepoProvider.
      this.foodDatabaseProvider = FoodDatabaseProvider_Factory.create(provideAppContextProvider, provideIoSupervisorScopeProvider, foodColorSystemRepoProvider);
      this.foodColorSystemProvider = AppModule_FoodColorSystemFactory.create(appModule, foodColorSystemRepoProvider);
      // A single favorites table instance shares the database and clock providers set earlier.
      this.recipeFavoritesTableProvider = DoubleCheck.provider(LegacyModule_Companion_RecipeFavoritesTableFactory.create(calorificDatabaseProvider, clockProvider));
      this.recipeRepoImplProvider = RecipeRepoImpl_Factory.create(provideAppContextProvider, foodDatabaseProvider, foodColorSystemProvider, provideIoSupervisorScopeProvider, recipeFavoritesTableProvider, parametersProvider, moshiProvider);
      this.providesRecipeRepoProvider = AppModule_ProvidesRecipeRepoFactory.create(appModule, recipeRepoImplProvider);
      this.getRecipeProvider = AppModule_GetRecipeFactory.create(appModule, providesRecipeRepoProvider);
      // DataStore allows only one active instance per file in a process, so this must stay wrapped
      // in DoubleCheck.
      this.cachedDraftMessagesPreferencesProvider = DoubleCheck.provider(DataStoreModule_CachedDraftMessagesPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.graphQLMealBotChannelServiceProvider = GraphQLMealBotChannelService_Factory.create(accessCodeRepoProvider, (Provider) graphqlServiceImplProvider, (Provider) channelRepositoryImplProvider);
      // Reads getRecipeProvider, cachedDraftMessagesPreferencesProvider and
      // graphQLMealBotChannelServiceProvider, so those three assignments have to stay above this
      // one.
      this.channelScreenCustomizerProvider = ChannelScreenCustomizer_Factory.create((Provider) supportChatLauncherImplProvider, premiumUpgradeIntentProvider, webActivityIntentProvider, (Provider) channelRepositoryImplProvider, provideIoScopeProvider, internalAnalyticsProvider, (Provider) cSATRepoImplProvider, parametersProvider, providesMainDispatcherProvider, getRecipeProvider, cachedDraftMessagesPreferencesProvider, routerProvider, foodDatabaseProvider, (Provider) graphQLMealBotChannelServiceProvider);
      this.channelSettingsCustomizerProvider = ChannelSettingsCustomizer_Factory.create(parametersProvider);
      // The builder sizes are 4 single providers and 0 collection providers. Keep them equal to
      // the addProvider calls when a customizer is added or removed. The set is rebuilt on every
      // get().
      this.setOfSendbirdChatCustomizerProvider = SetFactory.<SendbirdChatCustomizer>builder(4, 0).addProvider(channelListCustomizerProvider).addProvider(channelScreenCustomizerProvider).addProvider(channelSettingsCustomizerProvider).addProvider(MessageSearchCustomizer_Factory.create()).build();
      // Receives the whole customizer set, so it must come after the set is built.
      this.chatCustomizerProvider = ChatCustomizer_Factory.create(setOfSendbirdChatCustomizerProvider, parametersProvider, provideIoSupervisorScopeProvider);
      // Only one SendbirdInitializer is created, on the first get(), using whatever the chat
      // customizer provider yields at that time.
      this.sendbirdInitializerProvider = DoubleCheck.provider(SendbirdInitializer_Factory.create(provideAppContextProvider, (Provider) chatUserRepositoryImplProvider, chatCustomizerProvider, (Provider) channelRepositoryImplProvider));
      // Kept to one instance so every caller works with the same DelegatingWorkerFactory and the
      // same delegates.
      this.provideDefaultDelegatingFactoryProvider = DoubleCheck.provider(WorkManagerModule_ProvideDefaultDelegatingFactoryFactory.create(workManagerModuleParam));
    }

    /**
     * Second batch of assignments, with the same ordering rule as the batch above: a provider must
     * be assigned before any later create() captures it.
     */
    private void initialize14(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application applicationParam) {
      // Built from the app context only, unlike the Retrofit-backed repository on the next line.
      // The worker factory takes both.
      this.fcmTokenRepositoryProvider = DoubleCheck.provider(FcmTokenRepository_Factory.create(provideAppContextProvider));
      this.provideFcmTokenRepositoryProvider = DoubleCheck.provider(FcmTokenApiModule_ProvideFcmTokenRepositoryFactory.create(fcmTokenApiModule, provideAuthenticatedRetrofitProvider));
      // Unscoped. Each get() gives a new worker factory, but the two token repositories inside it
      // stay single instances.
      this.factoryProvider = FcmTokenRegisterWorker_Factory_Factory.create(fcmTokenRepositoryProvider, provideFcmTokenRepositoryProvider, accountRepoProvider, firebaseAnalyticsProvider);
      // Reads pedometer providers that must already be assigned.
      this.factoryProvider2 = HardwarePedometerSyncWorker_Factory_Factory.create(hardwarePedometerServiceProvider, pedometerEventsServiceProvider);
      this.backgroundContentGenerationServiceProvider = BackgroundContentGenerationService_Factory.create(provideAppContextProvider, parametersProvider);
      // Needs the content generation service from the line above, so the two lines stay in this
      // order.
      this.generationSchedulerImplProvider = ContentGenerationWorker_GenerationSchedulerImpl_Factory.create(provideWorkManagerProvider, backgroundContentGenerationServiceProvider, provideLoggerProvider, clockProvider);
      // Draws on mainDatabaseProvider, the same provider as the curriculum reset queries below.
      this.userEventsQueriesProvider = DelightDatabaseModule_UserEventsQueriesFactory.create(delightDatabaseModuleParam, mainDatabaseProvider);
      this.userEventsRepoImplProvider = UserEventsRepoImpl_Factory.create(userEventsQueriesProvider, moshiProvider, clockProvider, (Provider) dataSyncOperationRepoImplProvider, providesIoDispatcherProvider);
      // The shared user events repository. Later consumers take this wrapped provider, not the
      // implementation provider, so they share one instance.
      this.userEventsRepoProvider = DoubleCheck.provider((Provider) userEventsRepoImplProvider);
      // Must come after the line above, which assigns userEventsRepoProvider.
      this.staticArticleGeneratorProvider = StaticArticleGenerator_Factory.create(curriculumRepoProvider, (Provider) experimentRepoImplProvider, userEventsRepoProvider, programRepoProvider);
      this.staticContentGeneratorProvider = StaticContentGenerator_Factory.create(staticArticleGeneratorProvider);
      this.legacyTasksRepositoryImplProvider = LegacyTasksRepositoryImpl_Factory.create(userEventDispatcherProvider, taskRepoProvider);
      // Wraps the implementation so one LegacyTasksRepository is shared by the experiment
      // generator and the content writer.
      this.bindLegacyTasksRepositoryProvider = DoubleCheck.provider((Provider) legacyTasksRepositoryImplProvider);
      this.curriculumResetQueriesProvider = DelightDatabaseModule_CurriculumResetQueriesFactory.create(delightDatabaseModuleParam, mainDatabaseProvider);
      this.curriculumResetRepoImplProvider = CurriculumResetRepoImpl_Factory.create(curriculumResetQueriesProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider, providesIoDispatcherProvider);
      // Same pattern: one CurriculumResetRepo instance, built lazily on the first get().
      this.curriculumResetRepoProvider = DoubleCheck.provider((Provider) curriculumResetRepoImplProvider);
      this.localizedHardcodedArticleResolverProvider = LocalizedHardcodedArticleResolver_Factory.create(provideAppContextProvider);
      // One resolver instance, shared by every consumer that asks for the hardcoded article
      // resolver.
      this.hardcodedArticleResolverProvider = DoubleCheck.provider((Provider) localizedHardcodedArticleResolverProvider);
      // Reads the three wrapped providers set above, so it has to follow all of them.
      this.experimentContentGeneratorProvider = ExperimentContentGenerator_Factory.create(bindLegacyTasksRepositoryProvider, programRepoProvider, (Provider) legacyExperimentRepoImplProvider, curriculumResetRepoProvider, hardcodedArticleResolverProvider, (Provider) userAppStatusRepositoryImplProvider, parametersProvider);
      // The task content database definition factory takes no arguments and is created inline
      // here.
      this.postCourchContentGeneratorProvider = PostCourchContentGenerator_Factory.create(provideAppContextProvider, LegacyModule_Companion_TaskContentDatabaseDefinitionFactory.create(), (Provider) userAppStatusRepositoryImplProvider);
      // One SharedPreferences handle is used for coaching data.
      this.coachingPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_CoachingPreferencesFactory.create(sharedPreferencesModule, provideAppContextProvider));
      this.coachContentGeneratorProvider = CoachContentGenerator_Factory.create(provideAppContextProvider, coachingPreferencesProvider, (Provider) userAppStatusRepositoryImplProvider);
      this.generatedContentWriterProvider = GeneratedContentWriter_Factory.create(bindLegacyTasksRepositoryProvider);
      // One SharedPreferences handle is used for the day-1 fork choice. The repo on the next line
      // is unscoped, but every instance of it reads the same handle.
      this.day1ForkPreferencesProvider = DoubleCheck.provider(HomeDomainModule_Companion_Day1ForkPreferencesFactory.create(provideAppContextProvider));
      this.day1ForkChoiceRepoProvider = Day1ForkChoiceRepo_Factory.create(day1ForkPreferencesProvider);
    }
    Provider<AssignmentRepo> assignmentRepoProvider;

    Provider<CalorieBudgetSqlDelightRepository> calorieBudgetSqlDelightRepositoryProvider;

    Provider<SqlDriver> calorieBudgetSqlDriverProvider;

    Provider<CalorieBudgetsDatabase> calorieBudgetsDatabaseProvider;

    Provider<DailyCalorieBudgetsQueries> calorieBudgetsQueriesProvider;

    Provider<FinishDayTable> finishDayTableProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<SavedArticleApi> savedArticleApiProvider;

    Provider<SavedArticleQueries> savedArticleQueriesProvider;

    Provider<SharedPreferences> savedArticlesPreferencesProvider;

    Provider<SavedMealsTable> savedMealsTableProvider;

    Provider<ServerMultiDayTaskAssignerImpl> serverMultiDayTaskAssignerImplProvider;

    Provider<Set<SyncedTable<?>>> setOfSyncedTableOfProvider;

    Provider<Set<SyncedTable2<?>>> sqlDelightCalorieBudgetTableProvider;

    Provider<StaticContentGenerator> staticContentGeneratorProvider;

    Provider<TaskGenerationApi> taskGenApiProvider;

    Provider<TaskRepo> taskRepoProvider;

    /**
     * Fields read here but not assigned here, such as clockProvider, assignmentRepoProvider and
     * dataSyncOperationRepoImplProvider, must already be set before this step runs. Within this
     * method, each assignment comes before its first use, so do not reorder these lines.
     */
    private void initialize15(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam, CoachingApiModule coachingApiModuleParam,
        FcmTokenApiModule fcmTokenApiModuleParam, RxProviders rxProvidersParam,
        SharedPreferencesModule sharedPreferencesModuleParam, WorkManagerModule workManagerModuleParam,
        DataStoreModule dataStoreModuleParam, EventingModule eventingModuleParam,
        SupportChatGlobalModule supportChatGlobalModuleParam, Application applicationParam) {
      this.day1ForkArticleFilterProvider = Day1ForkArticleFilter_Factory.create(day1ForkChoiceRepoProvider, parametersProvider);
      // The raw cast lets the implementation-typed provider be passed where the factory's
      // parameter type differs. These casts are unchecked, so a change to either type is not
      // caught at compile time.
      this.trackerSettingsRepoImplProvider = TrackerSettingsRepoImpl_Factory.create(unitTypeRepoProvider, (Provider) userAppStatusRepositoryImplProvider);
      // DoubleCheck caches the first instance and returns it for every later get(), with
      // thread-safe lazy creation. Callers of trackerSettingsRepoProvider therefore share one
      // repo, while trackerSettingsRepoImplProvider still builds a new one each time.
      this.trackerSettingsRepoProvider = DoubleCheck.provider((Provider) trackerSettingsRepoImplProvider);
      this.dayTaskAssignerImplProvider = DayTaskAssignerImpl_Factory.create(assignmentRepoProvider, taskRepoProvider, clockProvider);
      this.clientMultiDayTaskAssignerImplProvider = ClientMultiDayTaskAssignerImpl_Factory.create(assignmentRepoProvider);
      this.serverMultiDayTaskAssignerImplProvider = ServerMultiDayTaskAssignerImpl_Factory.create(assignmentRepoProvider);
      // Both the client and server assigner providers are handed over, and the module factory
      // decides which one get() returns. It is unscoped, so that decision is made again on each
      // get().
      this.multiDayAssignerProvider = CurriculumModule_Companion_MultiDayAssignerFactory.create(parametersManagerProvider, clientMultiDayTaskAssignerImplProvider, serverMultiDayTaskAssignerImplProvider);
      this.lessonsAvailabilityRepoImplProvider = LessonsAvailabilityRepoImpl_Factory.create(parametersProvider, provideUserToolsRepoProvider, freemiumService$noom_program_prodReleaseProvider);
      this.lessonsAvailabilityRepoProvider = DoubleCheck.provider((Provider) lessonsAvailabilityRepoImplProvider);
      // This is the widest dependency list here; the argument order must match the factory's
      // create signature exactly. The repo itself is unscoped, so each injection gets a new
      // instance, although its scoped dependencies are shared.
      this.unifiedCurriculumContentRepoProvider = UnifiedCurriculumContentRepo_Factory.create(staticContentGeneratorProvider, experimentContentGeneratorProvider, postCourchContentGeneratorProvider, coachContentGeneratorProvider, generatedContentWriterProvider, clockProvider, programRepoProvider, programConfigRepoProvider, (Provider) dayTaskReaderImplProvider, provideIoSupervisorScopeProvider, day1ForkArticleFilterProvider, trackerSettingsRepoProvider, (Provider) foldingTrackerRepoProvider, (Provider) dayTaskAssignerImplProvider, multiDayAssignerProvider, (Provider) trackerGeneratorImplProvider, (Provider) lessonsAvailabilityRepoProvider);
      // The Retrofit-backed API is scoped so the service interface is created once.
      this.taskGenApiProvider = DoubleCheck.provider(InternalProgramDeliveryModule_TaskGenApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
      this.savedMealsTableProvider = DoubleCheck.provider(LegacyModule_Companion_SavedMealsTableFactory.create(calorificDatabaseProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider));
      this.userProfileTableProvider = DoubleCheck.provider(LegacyModule_Companion_UserProfileTableFactory.create(calorificDatabaseProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider));
      this.setOfSyncedTableOfProvider = SetFactory.<SyncedTable<?>>builder(5, 0).addProvider(finishDayTableProvider).addProvider(foodEntriesTableProvider).addProvider(savedMealsTableProvider).addProvider(settingsTableProvider).addProvider(userProfileTableProvider).build();
      // The driver is scoped so one SQLite connection backs the calorie budget database; a second
      // driver on the same file would open a separate connection.
      this.calorieBudgetSqlDriverProvider = DoubleCheck.provider(DelightDatabaseModule_CalorieBudgetSqlDriverFactory.create(delightDatabaseModuleParam, provideAppContextProvider));
      this.calorieBudgetsDatabaseProvider = DoubleCheck.provider(CalorieModule_Companion_CalorieBudgetsDatabaseFactory.create(calorieBudgetSqlDriverProvider));
      // The queries provider is unscoped, so each get() reads from the shared database; no extra
      // connection is opened.
      this.calorieBudgetsQueriesProvider = CalorieModule_Companion_CalorieBudgetsQueriesFactory.create(calorieBudgetsDatabaseProvider);
      this.calorieBudgetSqlDelightRepositoryProvider = DoubleCheck.provider(CalorieBudgetSqlDelightRepository_Factory.create(calorieBudgetsQueriesProvider, provideIoSupervisorScopeProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider));
      // Despite the name, this provides a Set<SyncedTable2<?>> built from the shared repository,
      // not a single table.
      this.sqlDelightCalorieBudgetTableProvider = CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory.create(calorieBudgetSqlDelightRepositoryProvider);
      this.curriculumResetDataSyncBridgeProvider = CurriculumResetDataSyncBridge_Factory.create(curriculumResetQueriesProvider);
      // Reads mainDatabaseProvider, which must already be assigned before this step.
      this.programProgressQueriesProvider = DelightDatabaseModule_ProgramProgressQueriesFactory.create(delightDatabaseModuleParam, mainDatabaseProvider);
      this.programProgressRepoImplProvider = ProgramProgressRepoImpl_Factory.create(moshiProvider, clockProvider, programProgressQueriesProvider, programRepoProvider, (Provider) dataSyncOperationRepoImplProvider);
      // Reads noomDatabaseProvider2, which must already be assigned before this step.
      this.savedArticleQueriesProvider = DelightDatabaseModule_SavedArticleQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
      this.savedArticleApiProvider = ProgramModule_Companion_SavedArticleApiFactory.create(provideAuthenticatedRetrofitProvider);
      // These preferences are scoped so all readers share one SharedPreferences handle.
      this.savedArticlesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_SavedArticlesPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
    }

        Provider<ActionRepoImpl> actionRepoImplProvider;

        Provider<AppLifecycleService> appLifecycleServiceProvider;

        Provider<AssignmentRepoImpl> assignmentRepoImplProvider;

        Provider<ContentGenerationWorker.Factory> factoryProvider3;

        Provider<FlowEffectRunner> flowRunnerProvider;

        Provider<GraphqlTaskGenerator> graphqlTaskGeneratorProvider;

        Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider;

        Provider<LazyWorkerFactory> lazyWorkerFactoryProvider;

        Provider<SavedArticleRepoImpl> savedArticleRepoImplProvider;

        Provider<ServerTaskApiFacadeImpl> serverTaskApiFacadeImplProvider;

        Provider<ServerTaskGenerator> serverTaskGeneratorProvider;

        Provider<Set<SyncedTable2<?>>> setOfSyncedTable2OfProvider;

        /**
         * Every provider read here must already be assigned when this runs. The order of the
         * statements below follows the dependencies for the same reason.
         */
        @SuppressWarnings("unchecked")
        private void initialize16(final ArticleReaderModule articleReaderModule,
                final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
                final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
                final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
                final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule,
                final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule,
                final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule,
                final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
                final Application applicationParam) {
            // This must be assigned before the synced-table set below, because a factory captures
            // the provider field's value at the moment it is called. A field still null at that
            // point stays null inside the factory.
            this.savedArticleRepoImplProvider = DoubleCheck.provider(SavedArticleRepoImpl_Factory.create(savedArticleQueriesProvider, (Provider) dataSyncOperationRepoImplProvider, programConfigRepoProvider, accessCodeRepoProvider, savedArticleApiProvider, parametersProvider, savedArticlesPreferencesProvider));
            // Sized for nine single providers and one collection provider; keep both counts in
            // step when adding or removing a table. The set itself is unscoped, so each get()
            // builds a new set, but the elements from DoubleCheck providers are the same instances
            // every time.
            this.setOfSyncedTable2OfProvider = SetFactory.<SyncedTable2<?>>builder(9, 1).addCollectionProvider(sqlDelightCalorieBudgetTableProvider).addProvider(programRepoImplProvider).addProvider(userGoalDataRepoImplProvider).addProvider(curriculumResetDataSyncBridgeProvider).addProvider(programProgressRepoImplProvider).addProvider(savedArticleRepoImplProvider).addProvider(taskRepoProvider).addProvider(actionRepoImplProvider).addProvider(assignmentRepoImplProvider).addProvider(userEventsRepoImplProvider).build();
            // This is unscoped and must be assigned before DataSyncer's factory captures it on the
            // next line.
            this.dataSyncApiProvider = DataSyncModule_Companion_DataSyncApiFactory.create(provideAuthenticatedRetrofitProvider);
            // The inline assignments keep both stages. dataSyncerProvider is unscoped, while
            // dataSyncServiceImplProvider is the DoubleCheck singleton. ExistingUserMigration and
            // DayTaskGenerationReducer reuse that field so they share one DataSyncServiceImpl.
            this.curriculumApiRunnerProvider = CurriculumApiRunner_Factory.create((Provider) (dataSyncServiceImplProvider = DoubleCheck.provider(DataSyncServiceImpl_Factory.create(dataSyncerProvider = DataSyncer_Factory.create(setOfSyncedTableOfProvider, setOfSyncedTable2OfProvider, dataSyncApiProvider, (Provider) dataSyncRepoImplProvider, (Provider) dataSyncOperationRepoImplProvider, accountRepoProvider, programRepoProvider, userImpersonationRepoProvider), provideIoSupervisorScopeProvider))));
            // serverTaskApiFacadeImplProvider holds the unwrapped factory, and its get() returns a
            // fresh instance. Inject taskGenFacadeProvider to get the shared one. This must follow
            // curriculumApiRunnerProvider, which it captures.
            this.taskGenFacadeProvider = DoubleCheck.provider((Provider) (serverTaskApiFacadeImplProvider = ServerTaskApiFacadeImpl_Factory.create(taskGenApiProvider, curriculumApiRunnerProvider, moshiProvider, parametersProvider, providesIoDispatcherProvider, parametersManagerProvider, provideAppContextProvider)));
            // This is unscoped, so each get() creates a new ExistingUserMigration. It must be
            // assigned before both task generators below, which capture it.
            this.existingUserMigrationProvider = ExistingUserMigration_Factory.create((Provider) userModelServiceImplProvider, clockProvider, programRepoProvider, curriculumResetRepoProvider, userEventsRepoProvider, (Provider) experimentRepoImplProvider, (Provider) dataSyncServiceImplProvider, accessCodeRepoProvider, provideIoScopeProvider);
            this.serverTaskGeneratorProvider = DoubleCheck.provider(ServerTaskGenerator_Factory.create(parametersProvider, taskGenFacadeProvider, clockProvider, userEventsRepoProvider, accessCodeRepoProvider, (Provider) stepsRepoImplProvider, programRepoProvider, userGoalDataRepoProvider, existingUserMigrationProvider));
            this.graphqlTaskGeneratorProvider = DoubleCheck.provider(GraphqlTaskGenerator_Factory.create((Provider) graphqlServiceImplProvider, clockProvider, parametersProvider, accessCodeRepoProvider, programRepoProvider, (Provider) stepsRepoImplProvider, userGoalDataRepoProvider, existingUserMigrationProvider, provideIoScopeProvider, appLifecycleServiceProvider));
            // This is unscoped; a new DayTaskProviderImpl is produced for each get().
            this.dayTaskProviderImplProvider = DayTaskProviderImpl_Factory.create((Provider) dayTaskReaderImplProvider, (Provider) postCourchContentGeneratorProvider, provideStallMonitorProvider);
            // As with the facade, configurableTaskGeneratorProvider is the unscoped factory and
            // configurableTaskGeneratorProvider2 is the singleton. The reducer below takes the
            // singleton. Both generators and dayTaskProviderImplProvider must already be set.
            this.configurableTaskGeneratorProvider2 = DoubleCheck.provider((Provider) (configurableTaskGeneratorProvider = ConfigurableTaskGenerator_Factory.create(serverTaskGeneratorProvider, graphqlTaskGeneratorProvider, parametersProvider, (Provider) dayTaskProviderImplProvider)));
            // The factory takes no dependencies, so its position only matters relative to the
            // reducer that captures it.
            this.programSwitchingRepoImplProvider = DoubleCheck.provider(ProgramSwitchingRepoImpl_Factory.create());
            // Three providers are assigned in one statement. dayTaskGenerationReducerProvider and
            // teaDayTaskGenerationServiceProvider are unscoped, and only
            // taskGenerationServiceProvider caches. programSwitchingRepoImplProvider must be
            // assigned first.
            this.taskGenerationServiceProvider = DoubleCheck.provider((Provider) (teaDayTaskGenerationServiceProvider = TeaDayTaskGenerationService_Factory.create(dayTaskGenerationReducerProvider = DayTaskGenerationReducer_Factory.create(configurableTaskGeneratorProvider2, (Provider) dayTaskAssignerImplProvider, inMemoryDayTaskConfigsRepoProvider, multiDayAssignerProvider, programRepoProvider, curriculumResetRepoProvider, userEventsRepoProvider, (Provider) dayTaskReaderImplProvider, (Provider) dataSyncServiceImplProvider, userGoalDataRepoProvider, (Provider) settingsRepoImplProvider, (Provider) programSwitchingRepoImplProvider, provideStallMonitorProvider), flowRunnerProvider, provideIoScopeProvider)));
            // This is unscoped, but its only consumer here is the cached
            // CurriculumContentRepoCompat, so one instance is built per component through that
            // path.
            this.modularCurriculumContentRepoProvider = ModularCurriculumContentRepo_Factory.create(taskGenerationServiceProvider, (Provider) dayTaskReaderImplProvider, programConfigRepoProvider, day1ForkArticleFilterProvider, trackerSettingsRepoProvider, (Provider) foldingTrackerRepoProvider, lessonsAvailabilityRepoProvider, provideIoSupervisorScopeProvider, provideStallMonitorProvider);
            // CurriculumContentRepoCompat is cached behind curriculumContentRepoProvider.
            // curriculumContentRepoCompatProvider alone yields a new instance per get().
            this.curriculumContentRepoProvider = DoubleCheck.provider((Provider) (curriculumContentRepoCompatProvider = CurriculumContentRepoCompat_Factory.create(parametersProvider, unifiedCurriculumContentRepoProvider, modularCurriculumContentRepoProvider)));
            // This needs taskGenerationServiceProvider and curriculumContentRepoProvider assigned
            // above. It must itself be assigned before the worker map captures it.
            this.factoryProvider3 = ContentGenerationWorker_Factory_Factory.create(generationSchedulerImplProvider, backgroundContentGenerationServiceProvider, provideLoggerProvider, clockProvider, curriculumContentRepoProvider, (Provider) dataSyncSchedulerImplProvider, programConfigRepoProvider, parametersProvider, taskGenerationServiceProvider);
            // The map holds providers rather than instances, so a worker factory is only created
            // when its worker class is looked up. The builder is sized for the three entries; keep
            // the size in step with the puts.
            this.daggerWorkerFactoryProvider = DoubleCheck.provider(DaggerWorkerFactory_Factory.create(mapOfClassOfAndProviderOfChildWorkerFactoryProvider = MapProviderFactory.builder(3).put(FcmTokenRegisterWorker.class, (Provider) factoryProvider).put(HardwarePedometerSyncWorker.class, (Provider) factoryProvider2).put(ContentGenerationWorker.class, (Provider) factoryProvider3).build()));
            // This is unscoped, yet every LazyWorkerFactory it creates wraps the one cached
            // DaggerWorkerFactory.
            this.lazyWorkerFactoryProvider = LazyWorkerFactory_Factory.create(daggerWorkerFactoryProvider);
        }

    Provider<AppLifecycleInitializer> appLifecycleInitializerProvider;

    Provider<Set<Initializer>> applicationScopeInitializersSetOfInitializerProvider;

    Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider;

    Provider<AuthCookieService> authCookieServiceProvider;

    Provider<BodyScanCompatInitializer> bodyScanCompatInitializerProvider;

    Provider<BranchInitializer> branchInitializerProvider;

    Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsInitializerProvider;

    Provider<InAppMessageQueries> inAppMessageQueriesProvider;

    Provider<InAppMessageRepoImpl> inAppMessageRepoImplProvider;

    Provider<InAppMessageStorageRepo> inAppMessageStorageRepoProvider;

    Provider<MainDatabase> inAppMessagesDatabaseProvider;

    Provider<DataStore<Preferences>> singularDataPreferencesProvider;

    Provider<SingularInitializer> singularInitializerProvider;

    /**
     * Each field read here must be assigned before the line that reads it, and fields read but not
     * assigned here must already be set when this method runs. The raw Provider casts pass an
     * implementation's provider where a factory expects the interface type. Provider is invariant
     * in its type argument, so the cast is unchecked and the warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize17(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam, final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam, final Application applicationParam) {
      // DoubleCheck memoizes: the first get() builds the initializer, and later calls return that
      // same instance.
      this.workManagerInitializerProvider = DoubleCheck.provider(WorkManagerInitializer_Factory.create(provideAppContextProvider, provideDefaultDelegatingFactoryProvider, lazyWorkerFactoryProvider));
      // Assigned before the body-scan initializer because that factory captures this provider. It
      // is unscoped, so each get() calls the module method again.
      this.provideMainSupervisorScopeProvider = CoroutinesModule_ProvideMainSupervisorScopeFactory.create(coroutinesModuleParam, coroutineScopesProvider, providesMainDispatcherProvider);
      this.bodyScanCompatInitializerProvider = DoubleCheck.provider(BodyScanCompatInitializer_Factory.create(provideAppContextProvider, internalAnalyticsProvider, firebaseAnalyticsProvider, provideMainSupervisorScopeProvider));
      // builder(1, 0) sizes for one individual provider and no collection providers, so keep the
      // counts in step with the addProvider calls. The set holds only the body-scan initializer.
      this.applicationScopeInitializersSetOfInitializerProvider = SetFactory.<Initializer>builder(1, 0).addProvider(bodyScanCompatInitializerProvider).build();
      this.appLifecycleInitializerProvider = DoubleCheck.provider(AppLifecycleInitializer_Factory.create(appLifecycleServiceProvider));
      this.branchInitializerProvider = DoubleCheck.provider(BranchInitializer_Factory.create(accessCodeRepoProvider, provideIoSupervisorScopeProvider, parametersProvider));
      // Must be assigned before the mapping repo below captures it.
      this.partnerUserIdPreferencesProvider = DoubleCheck.provider(DataStoreModule_PartnerUserIdPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.partnerUserIdMappingRepoImplProvider = DoubleCheck.provider(PartnerUserIdMappingRepoImpl_Factory.create(partnerUserIdPreferencesProvider, (Provider) graphqlServiceImplProvider));
      this.singularDataPreferencesProvider = DoubleCheck.provider(DataStoreModule_SingularDataPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.authCookieServiceProvider = DoubleCheck.provider(AuthCookieService_Factory.create(provideAppContextProvider, mMPPropertiesProvider, parametersProvider));
      // Unscoped, so each get() builds a new SingularInitializer. The preference and auth-cookie
      // providers it captures are assigned just above.
      this.singularInitializerProvider = SingularInitializer_Factory.create(accessCodeRepoProvider, parametersProvider, mMPPropertiesProvider, provideAppContextProvider, provideUnauthenticatedOkHttpClientProvider, (Provider) partnerUserIdMappingRepoImplProvider, provideIoSupervisorScopeProvider, singularDataPreferencesProvider, authCookieServiceProvider, userStateServiceProvider, accountRepoProvider);
      this.applicationStartupAnalyticsProvider = ApplicationStartupAnalytics_Factory.create(firebaseAnalyticsProvider);
      // The database and queries providers are unscoped, and each get() calls its module method
      // anew. They must be assigned in this order because each factory captures the previous
      // provider.
      this.inAppMessagesDatabaseProvider = InAppMessageModule_Companion_InAppMessagesDatabaseFactory.create(mainSqlDriverProvider, InAppMessageModule_Companion_InAppMessageAdapterFactory.create());
      this.inAppMessageQueriesProvider = InAppMessageModule_Companion_InAppMessageQueriesFactory.create(inAppMessagesDatabaseProvider);
      // Scoped, so the storage repo is built once and asks the queries provider only at that time.
      this.inAppMessageStorageRepoProvider = DoubleCheck.provider(InAppMessageStorageRepo_Factory.create(inAppMessageQueriesProvider, moshiProvider, clockProvider));
      this.inAppMessageRepoImplProvider = DoubleCheck.provider(InAppMessageRepoImpl_Factory.create(clockProvider, programRepoProvider, programConfigRepoProvider, (Provider) experimentRepoImplProvider, inAppMessageStorageRepoProvider, parametersProvider, (Provider) userAppStatusRepositoryImplProvider, provideIoSupervisorScopeProvider));
      // Unscoped, so each get() builds a new ParametersInitializer.
      this.parametersInitializerProvider = ParametersInitializer_Factory.create(parametersManagerProvider, provideIoScopeProvider, appLifecycleServiceProvider);
      // Must precede the Crashlytics initializer, which captures this provider.
      this.provideDefaultScopeProvider = CoroutinesModule_ProvideDefaultScopeFactory.create(coroutinesModuleParam, coroutineScopesProvider);
      this.crashlyticsInitializerProvider = DoubleCheck.provider(CrashlyticsInitializer_Factory.create(accountRepoProvider, provideIoSchedulerProvider, settingsTableProvider, (Provider) userAppStatusRepositoryImplProvider, (Provider) dozeStateFlowImplProvider, provideDefaultScopeProvider));
      // Unscoped, but the Firebase initializer that captures it is scoped, so it is asked for a
      // WidgetService only when that initializer is first built.
      this.widgetServiceProvider = WidgetService_Factory.create(provideAppContextProvider);
      this.firebaseAnalyticsInitializerProvider = DoubleCheck.provider(FirebaseAnalyticsInitializer_Factory.create(firebaseAnalyticsProvider, userStateServiceProvider, widgetServiceProvider, curriculumRepoProvider, (Provider) userAppStatusRepositoryImplProvider, (Provider) dozeStateFlowImplProvider, provideIoSupervisorScopeProvider));
      // The goal progress repos are bound to their implementations.
      this.readingGoalProgressRepoImplProvider = ReadingGoalProgressRepoImpl_Factory.create(curriculumContentRepoProvider, userEventsRepoProvider);
      // The Impl provider above is unscoped and builds a new repo on each get(). Only this
      // interface provider returns one shared instance.
      this.readingGoalProgressRepoProvider = DoubleCheck.provider((Provider) readingGoalProgressRepoImplProvider);
      this.waterGoalProgressRepoImplProvider = WaterGoalProgressRepoImpl_Factory.create(assignmentRepoProvider, (Provider) actionRepoImplProvider);
      // As with reading: the Impl provider builds a new repo per get(), and this wrapper returns
      // the shared one.
      this.waterGoalProgressRepoProvider = DoubleCheck.provider((Provider) waterGoalProgressRepoImplProvider);
    }
        /**
         * Fields are non-final because the initialize methods assign them after construction. A
         * field read before its assigning line has run is still null, and any factory created with
         * it keeps that null.
         */
        Provider<ClearableUserData> addApplicationPreferencesProvider;

        Provider<ClearableUserData> addMixpanelPreferencesProvider;

        Provider<AccountReloginFlowLauncherService> accountReloginFlowLauncherServiceProvider;

        Provider<ForcedAppUpdateLauncherService> forcedAppUpdateLauncherServiceProvider;

        Provider<LauncherServiceImpl> launcherServiceImplProvider;

        Provider<LauncherService> launcherServiceProvider;

        Provider<GoalRepoImpl> goalRepoImplProvider;

        Provider<ClearableUserData> addHardwarePedometerPreferencesProvider;

        Provider<ClearableUserData> addProgramPreferencesProvider;

        Provider<ClearableUserData> addCcsatPreferencesProvider;

        Provider<ClearableUserData> addFoodPreferencesProvider;

        Provider<ClearableUserData> addProfilePreferencesProvider;

        Provider<ClearableUserData> addCoachingPreferencesProvider;

        Provider<ClearableUserData> addNoomTrainerPreferencesProvider;

        Provider<ClearableUserData> addRemindersPreferencesProvider;

        Provider<ClearableUserData> addInstallationIdPreferencesProvider;

        Provider<SettingsTable> isettingsTableProvider;

        /**
         * The order of assignments here is a dependency order. Each factory's create() captures
         * the Provider references it is given at that moment, so a provider must be assigned above
         * every line that passes it. Fields read here but assigned elsewhere, such as
         * dayTaskReaderImplProvider, parametersProvider and programConfigRepoProvider, must
         * already be set when this method runs.
         */
        private void initialize18(final ArticleReaderModule articleReaderModuleParam,
                final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
                final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
                final NetworkModule networkModuleParam, final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam, final CoachingApiModule coachingApiModuleParam,
                final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
                final SharedPreferencesModule sharedPreferencesModuleParam, final WorkManagerModule workManagerModuleParam,
                final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
                final SupportChatGlobalModule supportChatGlobalModuleParam,
                final Application applicationParam) {
            // This binding is unscoped, so each get() builds a new WeightLossGoalProgressRepoImpl.
            // The raw Provider cast drops the generic type, so the compiler does not check the
            // element type. A mismatch would only show up as a ClassCastException when an instance
            // is used.
            this.weightLossGoalProgressRepoImplProvider = WeightLossGoalProgressRepoImpl_Factory.create((Provider) this.dayTaskReaderImplProvider);
            // The interface binding is scoped while the impl binding above is not. Callers asking
            // for GoalProgressRepo share one instance, but callers asking for
            // WeightLossGoalProgressRepoImpl directly each get a fresh one.
            this.weightLossGoalProgressRepoProvider = DoubleCheck.provider((Provider) this.weightLossGoalProgressRepoImplProvider);
            // Reads weightLossGoalProgressRepoProvider from the line above. Moving this line
            // earlier would hand the factory a null provider.
            this.goalRepoImplProvider = DoubleCheck.provider(GoalRepoImpl_Factory.create(this.parametersProvider, this.readingGoalProgressRepoProvider, this.userGoalDataRepoProvider, this.waterGoalProgressRepoProvider, this.weightLossGoalProgressRepoProvider));
            // Unscoped, so each ProgramAwareGoalService is new, but all of them draw from the
            // single GoalRepoImpl held by goalRepoImplProvider.
            this.programAwareGoalServiceProvider = ProgramAwareGoalService_Factory.create((Provider) this.goalRepoImplProvider, this.programConfigRepoProvider);
            this.enrollmentRepositoryProvider = DoubleCheck.provider(EnrollmentRepository_Factory.create(this.provideAccountPreferencesProvider));
            this.mixpanelPropertiesServiceProvider = DoubleCheck.provider(MixpanelPropertiesService_Factory.create(this.provideAppContextProvider, this.clockProvider, this.isettingsTableProvider));
            this.provideMixpanelPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideMixpanelPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.mixpanelRepositoryProvider = DoubleCheck.provider(MixpanelRepository_Factory.create(this.provideMixpanelPreferencesProvider));
            this.onboardingStateRepositoryProvider = DoubleCheck.provider(OnboardingStateRepository_Factory.create(this.provideAccountPreferencesProvider, this.firebaseAnalyticsProvider, this.moshiProvider));
            // Needs the enrollment, properties, repository and onboarding providers assigned
            // above. All four are scoped, so this service shares their single instances. For
            // example, onboardingStateRepositoryProvider is also passed to LauncherServiceImpl,
            // and both see one OnboardingStateRepository.
            this.mixpanelIdentificationServiceProvider = DoubleCheck.provider(MixpanelIdentificationService_Factory.create(this.enrollmentRepositoryProvider, this.provideLegacyMixpanelClientProvider, this.mixpanelPropertiesServiceProvider, this.mixpanelRepositoryProvider, this.onboardingStateRepositoryProvider, this.userStateServiceProvider));
            // Must follow both programAwareGoalServiceProvider and
            // mixpanelIdentificationServiceProvider, which are assigned on the lines above.
            this.mixpanelAnalyticsInitializerProvider = DoubleCheck.provider(MixpanelAnalyticsInitializer_Factory.create(this.clockProvider, this.parametersProvider, this.provideIoSchedulerProvider, this.programAwareGoalServiceProvider, this.mixpanelIdentificationServiceProvider, this.mixpanelPropertiesServiceProvider, (Provider) this.userAppStatusRepositoryImplProvider, this.programRepoProvider));
            this.notificationInitializerProvider = DoubleCheck.provider(NotificationInitializer_Factory.create(this.provideAppContextProvider));
            this.preloadedDatabasesServiceProvider = DoubleCheck.provider(PreloadedDatabasesService_Factory.create(this.provideAppContextProvider));
            // Reads preloadedDatabasesServiceProvider from the line above. Both bindings are
            // scoped, so the initializer and every other user of the service share one
            // PreloadedDatabasesService.
            this.preloadedDatabasesInitializerProvider = DoubleCheck.provider(PreloadedDatabasesInitializer_Factory.create(this.provideIoSchedulerProvider, this.preloadedDatabasesServiceProvider, this.userStateServiceProvider));
            // The relogin, lock-down, forced-update and community app-link bindings are unscoped;
            // each get() creates a new object.
            this.accountReloginFlowLauncherServiceProvider = AccountReloginFlowLauncherService_Factory.create(this.provideAppContextProvider);
            // BuyflowConfigService_Factory.create() takes no inputs and is not wrapped in
            // DoubleCheck, so the lock-down launcher's dependency is unscoped as well.
            this.lockDownLauncherServiceProvider = LockDownLauncherService_Factory.create(this.provideAppContextProvider, BuyflowConfigService_Factory.create());
            this.forcedAppUpdateLauncherServiceProvider = ForcedAppUpdateLauncherService_Factory.create(this.provideAppContextProvider);
            this.communityAppLinkServiceProvider = CommunityAppLinkService_Factory.create(this.provideAppContextProvider, this.communityAccessRepoProvider, (Provider) NeoNavHostLauncherImpl_Factory.create());
            this.launcherServiceImplProvider = DoubleCheck.provider(LauncherServiceImpl_Factory.create(this.accountFlowLauncherServiceProvider, this.accountReloginFlowLauncherServiceProvider, this.lockDownLauncherServiceProvider, this.forcedAppUpdateLauncherServiceProvider, this.deeplinkServiceProvider, this.onboardingStateRepositoryProvider, this.userStateServiceProvider, this.firebaseAnalyticsProvider, this.provideLegacyMixpanelClientProvider, (Provider) this.userAppStatusRepositoryImplProvider, this.userAppStatusServiceProvider, this.provideClientInfoRepository$Coach_prodReleaseProvider, this.programRepoProvider, this.clockProvider, this.provideStallMonitorProvider, this.parametersProvider, this.communityAppLinkServiceProvider));
            this.launcherServiceProvider = AppModule_LauncherServiceFactory.create(appModuleParam, this.launcherServiceImplProvider);
            // Both query providers draw from noomDatabaseProvider2, which must be assigned before
            // this method runs.
            this.userMessageQueriesProvider = DelightDatabaseModule_UserMessageQueriesFactory.create(delightDatabaseModuleParam, this.noomDatabaseProvider2);
            this.userMealMessageQueriesProvider = DelightDatabaseModule_UserMealMessageQueriesFactory.create(delightDatabaseModuleParam, this.noomDatabaseProvider2);
            this.userMessageRepoImplProvider = UserMessageRepoImpl_Factory.create(this.userMessageQueriesProvider, this.userMealMessageQueriesProvider, this.accessCodeRepoProvider);
            this.clearableUserDataProvider = AppModule_ClearableUserDataFactory.create(appModuleParam, this.setOfSyncedTable2OfProvider, this.setOfSyncedTableOfProvider, (Provider) this.userMessageRepoImplProvider, this.dataSyncOperationRepoImplProvider);
            // Registers the application preferences as clearable user data.
            // provideApplicationPreferencesProvider must already be set when this line runs.
            this.addApplicationPreferencesProvider = SharedPreferencesModule_AddApplicationPreferencesFactory.create(sharedPreferencesModuleParam, this.provideApplicationPreferencesProvider);
        }

        private void initialize19(final ArticleReaderModule articleReaderModuleParam,
                final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
                final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
                final NetworkModule networkModuleParam, final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam, final CoachingApiModule coachingApiModuleParam,
                final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
                final SharedPreferencesModule sharedPreferencesModuleParam, final WorkManagerModule workManagerModuleParam,
                final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
                final SupportChatGlobalModule supportChatGlobalModuleParam,
                final Application applicationParam) {
            // Each add*PreferencesProvider wraps a preferences provider as ClearableUserData and
            // is unscoped. When a pair is built together, as with ccsat and food below, the scoped
            // preferences line comes first because the add factory captures it at creation.
            this.addHardwarePedometerPreferencesProvider = SharedPreferencesModule_AddHardwarePedometerPreferencesFactory.create(sharedPreferencesModuleParam, this.provideHardwarePedometerPreferencesProvider);
            this.addMixpanelPreferencesProvider = SharedPreferencesModule_AddMixpanelPreferencesFactory.create(sharedPreferencesModuleParam, this.provideMixpanelPreferencesProvider);
            // provideProgramPreferencesProvider is not assigned in this method, and neither are
            // the hardware pedometer, step sources, coaching, support chat and installation id
            // providers. All of them must already be set.
            this.addProgramPreferencesProvider = SharedPreferencesModule_AddProgramPreferencesFactory.create(sharedPreferencesModuleParam, this.provideProgramPreferencesProvider);
            // Scoped, so every reader of the ccsat preferences shares one SharedPreferences
            // object, including the clearable wrapper built on the next line.
            this.provideCcsatPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideCcsatPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addCcsatPreferencesProvider = SharedPreferencesModule_AddCcsatPreferencesFactory.create(sharedPreferencesModuleParam, this.provideCcsatPreferencesProvider);
            this.provideFoodPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideFoodPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addFoodPreferencesProvider = SharedPreferencesModule_AddFoodPreferencesFactory.create(sharedPreferencesModuleParam, this.provideFoodPreferencesProvider);
            this.addStepSourcesPreferencesProvider = SharedPreferencesModule_AddStepSourcesPreferencesFactory.create(sharedPreferencesModuleParam, this.stepSourcesPreferencesProvider);
            // The profile, trainer, reminders, referrals, in-app messages, weight and tracked tool
            // item preferences follow the same pair order: first the scoped preferences, then the
            // unscoped wrapper that captures them.
            this.profilePreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProfilePreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addProfilePreferencesProvider = SharedPreferencesModule_AddProfilePreferencesFactory.create(sharedPreferencesModuleParam, this.profilePreferencesProvider);
            this.addCoachingPreferencesProvider = SharedPreferencesModule_AddCoachingPreferencesFactory.create(sharedPreferencesModuleParam, this.coachingPreferencesProvider);
            this.noomTrainerPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_NoomTrainerPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addNoomTrainerPreferencesProvider = SharedPreferencesModule_AddNoomTrainerPreferencesFactory.create(sharedPreferencesModuleParam, this.noomTrainerPreferencesProvider);
            this.remindersPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_RemindersPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addRemindersPreferencesProvider = SharedPreferencesModule_AddRemindersPreferencesFactory.create(sharedPreferencesModuleParam, this.remindersPreferencesProvider);
            this.addSupportChatPreferencesProvider = SharedPreferencesModule_AddSupportChatPreferencesFactory.create(sharedPreferencesModuleParam, this.supportChatPreferencesProvider);
            this.referralsPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ReferralsPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addreferralsPreferencesProvider = SharedPreferencesModule_AddreferralsPreferencesFactory.create(sharedPreferencesModuleParam, this.referralsPreferencesProvider);
            this.inAppMessagesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_InAppMessagesPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addinAppMessagesPreferencesProvider = SharedPreferencesModule_AddinAppMessagesPreferencesFactory.create(sharedPreferencesModuleParam, this.inAppMessagesPreferencesProvider);
            this.addInstallationIdPreferencesProvider = SharedPreferencesModule_AddInstallationIdPreferencesFactory.create(sharedPreferencesModuleParam, this.installationIdPreferencesProvider);
            this.weightPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_WeightPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addWeightPreferencesProvider = SharedPreferencesModule_AddWeightPreferencesFactory.create(sharedPreferencesModuleParam, this.weightPreferencesProvider);
            this.trackedToolItemPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_TrackedToolItemPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addTrackedToolItemPreferencesProvider = SharedPreferencesModule_AddTrackedToolItemPreferencesFactory.create(sharedPreferencesModuleParam, this.trackedToolItemPreferencesProvider);
        }
    Provider<AccessCodeRepoImpl> accessCodeRepoImplProvider;

    Provider<ClearableUserData> addCachedChannelSelectedFilterPreferencesProvider;

    Provider<ClearableUserData> addCachedDraftMessagesPreferencesProvider;

    Provider<ClearableUserData> addChatMetadataSharedPreferencesProvider;

    Provider<ClearableUserData> addConnectedDevicesPreferencesProvider;

    Provider<ClearableUserData> addConnectedDevicesPreferencesProvider2;

    Provider<ClearableUserData> addEngagementQuizPreferencesProvider;

    Provider<ClearableUserData> addExperimentPreferencesProvider;

    Provider<ClearableUserData> addNoomcoinBoostPreferencesProvider;

    Provider<ClearableUserData> addPremiumFeatureAccessPreferencesProvider;

    Provider<ClearableUserData> addSeenToolSoftBlocksPreferencesProvider;

    Provider<ClearableUserData> addSuccessKitPreferencesProvider;

    Provider<ClearableUserData> addToolbeltFavoritesPreferencesProvider;

    Provider<ClearableUserData> addVoiceLoggingPreferencesProvider;

    Provider<ClearableUserData> addWeeklyInsightsPreferencesProvider;

    Provider<ClearableUserData> addsavedArticlesPreferencesProvider;

    Provider<Retrofit> anonymousEventingRetrofitProvider;

    Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    Provider<AuthenticationStateProvider> authStateProvider;

        /**
         * The platform Firebase type. The app wrapper with the same simple name is
         * firebaseAnalyticsProvider below.
         */
        Provider<FirebaseAnalytics> firebaseAnalytics$impl_prodReleaseProvider;

    Provider<InstallReferrerAttributionUseCase> installReferrerAttributionUseCaseProvider;

    Provider<DataStore<Preferences>> installReferrerPreferences$impl_prodReleaseProvider;

    Provider<InstallReferrerStore> installReferrerStoreProvider;

    Provider<SharedPreferences> seenToolSoftBlocksPreferencesProvider;

    Provider<DataStore<Preferences>> successKitPreferencesProvider;

    /**
     * Wiring order inside this method matters. provideAccountPreferencesProvider, moshiProvider,
     * provideAppContextProvider, provideUnauthenticatedOkHttpClientProvider,
     * provideIoSchedulerProvider and userAgentInterceptorProvider are read here but not assigned
     * here. They must already be set when this method runs, or the factories below capture null.
     */
    private void initialize2(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam,
        final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      this.accountRepoProvider = DoubleCheck.provider(AccountModule_Companion_AccountRepoFactory.create(provideAccountPreferencesProvider, moshiProvider));
      // Not memoised, so each injection point receives its own Clock instance.
      this.provideDefaultTimezoneClockProvider = AppModule_ProvideDefaultTimezoneClockFactory.create(appModuleParam);
      this.provideApplicationPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideApplicationPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.userAppStatusRepositoryImplProvider = DoubleCheck.provider(UserAppStatusRepositoryImpl_Factory.create(provideDefaultTimezoneClockProvider, provideApplicationPreferencesProvider));
      this.provideUnauthenticatedMoshiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideUnauthenticatedMoshiRetrofitFactory.create(networkModuleParam, provideUnauthenticatedOkHttpClientProvider, provideIoSchedulerProvider, moshiProvider));
      // Unscoped, so each get() builds a new AuthRepositoryImpl.
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(moshiProvider, provideUnauthenticatedMoshiRetrofitProvider);
      this.oauth2AccessTokenRefresherProvider = DoubleCheck.provider(Oauth2AccessTokenRefresher_Factory.create((Provider) authRepositoryImplProvider));
      this.installReferrerPreferences$impl_prodReleaseProvider = DoubleCheck.provider(AnalyticsInitModule_Companion_InstallReferrerPreferences$impl_prodReleaseFactory.create(provideAppContextProvider));
      this.installReferrerStoreProvider = DoubleCheck.provider(InstallReferrerStore_Factory.create(provideAppContextProvider, installReferrerPreferences$impl_prodReleaseProvider));
      this.firebaseAnalytics$impl_prodReleaseProvider = DoubleCheck.provider(AnalyticsInitModule_Companion_FirebaseAnalytics$impl_prodReleaseFactory.create());
      // The raw Provider cast satisfies the factory's generic parameter. Any type mismatch
      // surfaces only at runtime.
      this.coroutineScopesProvider = CoroutineScopes_Factory.create((Provider) NoomAnalyticsImpl_Factory.create());
      this.providesIoDispatcherProvider = CoroutinesModule_ProvidesIoDispatcherFactory.create(coroutinesModuleParam);
      this.provideIoSupervisorScopeProvider = CoroutinesModule_ProvideIoSupervisorScopeFactory.create(coroutinesModuleParam, coroutineScopesProvider, providesIoDispatcherProvider);
      // Unscoped, so each get() builds a new use case. The memoised OkHttp client below calls
      // get() only once, so it holds a single one.
      this.installReferrerAttributionUseCaseProvider = InstallReferrerAttributionUseCase_Factory.create(installReferrerStoreProvider, firebaseAnalytics$impl_prodReleaseProvider, provideIoSupervisorScopeProvider);
      // Depends on installReferrerAttributionUseCaseProvider. Move this line only together with
      // that assignment.
      this.provideAnonymousNoomConfigOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAnonymousNoomConfigOkHttpClientFactory.create(networkModuleParam, provideUnauthenticatedOkHttpClientProvider, installReferrerAttributionUseCaseProvider, userAgentInterceptorProvider));
      this.provideAnonymousNoomConfigMoshiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAnonymousNoomConfigMoshiRetrofitFactory.create(networkModuleParam, provideUnauthenticatedMoshiRetrofitProvider, provideAnonymousNoomConfigOkHttpClientProvider));
      this.anonymousEventingRetrofitProvider = DoubleCheck.provider(EventingModule_AnonymousEventingRetrofitFactory.create(eventingModuleParam, provideAnonymousNoomConfigMoshiRetrofitProvider));
      // This is a placeholder that breaks a dependency cycle. eventingRetrofitProvider captures it
      // on the next line before it has a real binding. Its delegate must be set before anything
      // calls get() on either provider, or the call fails.
      this.provideAuthenticatedMoshiRetrofitProvider = new DelegateFactory<>();
      // Lazily bound. The authenticated Retrofit is resolved through the DelegateFactory only when
      // this provider is first asked for an instance.
      this.eventingRetrofitProvider = DoubleCheck.provider(EventingModule_EventingRetrofitFactory.create(eventingModuleParam, provideAuthenticatedMoshiRetrofitProvider));
      this.authStateProvider = NetworkModule_AuthStateProviderFactory.create(networkModuleParam, accountRepoProvider);
      // The eventing client receives both the anonymous and the authenticated Retrofit, plus the
      // auth state, all as providers.
      this.eventingClientProvider = DoubleCheck.provider(EventingModule_EventingClientFactory.create(eventingModuleParam, anonymousEventingRetrofitProvider, eventingRetrofitProvider, authStateProvider));
      this.accessCodeRepoImplProvider = AccessCodeRepoImpl_Factory.create(accountRepoProvider, provideIoSupervisorScopeProvider);
      // The implementation provider is unscoped. Wrapping it here makes the AccessCodeRepo binding
      // a single shared instance. Injecting accessCodeRepoImplProvider directly still yields a
      // fresh object per get(). The raw cast lets the implementation provider stand in for the
      // interface type.
      this.accessCodeRepoProvider = DoubleCheck.provider((Provider) accessCodeRepoImplProvider);
      this.osVersionProviderImplProvider = EventingModule_OsVersionProviderImplFactory.create(eventingModuleParam);
      // Another cycle placeholder. Its delegate must be set before any get() on
      // parametersProvider.
      this.parametersProvider = new DelegateFactory<>();
    }

    /**
     * Registers per-feature preference stores as ClearableUserData entries.
     * provideAppContextProvider, savedArticlesPreferencesProvider,
     * chatMetadataSharedPreferencesProvider, premiumFeatureAccessPreferencesProvider,
     * cachedDraftMessagesPreferencesProvider, cachedChatChannelSelectedFilterPreferencesProvider
     * and experimentPreferencesProvider are read here but not assigned here. They must already
     * hold their providers when this method runs.
     */
    private void initialize20(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam,
        final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      // The store itself is memoised. The matching add* provider below is not, so each get()
      // yields a new ClearableUserData over this same SharedPreferences instance.
      this.seenToolSoftBlocksPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_SeenToolSoftBlocksPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.addSeenToolSoftBlocksPreferencesProvider = SharedPreferencesModule_AddSeenToolSoftBlocksPreferencesFactory.create(sharedPreferencesModuleParam, seenToolSoftBlocksPreferencesProvider);
      // Relies on savedArticlesPreferencesProvider being assigned before this method runs.
      this.addsavedArticlesPreferencesProvider = SharedPreferencesModule_AddsavedArticlesPreferencesFactory.create(sharedPreferencesModuleParam, savedArticlesPreferencesProvider);
      this.noomcoinBoostPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_NoomcoinBoostPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.addNoomcoinBoostPreferencesProvider = SharedPreferencesModule_AddNoomcoinBoostPreferencesFactory.create(sharedPreferencesModuleParam, noomcoinBoostPreferencesProvider);
      // This is the SharedPreferences variant of the connected-devices store. The DataStore
      // variant is held separately in connectedDevicesPreferencesProvider2. Both are registered as
      // clearable, so keep the two fields distinct.
      this.connectedDevicesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ConnectedDevicesPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.addConnectedDevicesPreferencesProvider = SharedPreferencesModule_AddConnectedDevicesPreferencesFactory.create(sharedPreferencesModuleParam, connectedDevicesPreferencesProvider);
      this.engagementQuizPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_EngagementQuizPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.addEngagementQuizPreferencesProvider = SharedPreferencesModule_AddEngagementQuizPreferencesFactory.create(sharedPreferencesModuleParam, engagementQuizPreferencesProvider);
      this.toolbeltFavoritesPreferencesProvider = DoubleCheck.provider(DataStoreModule_ToolbeltFavoritesPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addToolbeltFavoritesPreferencesProvider = DataStoreModule_AddToolbeltFavoritesPreferencesFactory.create(dataStoreModuleParam, toolbeltFavoritesPreferencesProvider);
      this.weeklyInsightPreferencesProvider = DoubleCheck.provider(DataStoreModule_WeeklyInsightPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addWeeklyInsightsPreferencesProvider = DataStoreModule_AddWeeklyInsightsPreferencesFactory.create(dataStoreModuleParam, weeklyInsightPreferencesProvider);
      // DataStore counterpart of the connected-devices preferences. The "2" suffix only keeps it
      // apart from the SharedPreferences field of the same name.
      this.connectedDevicesPreferencesProvider2 = DoubleCheck.provider(DataStoreModule_ConnectedDevicesPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addConnectedDevicesPreferencesProvider2 = DataStoreModule_AddConnectedDevicesPreferencesFactory.create(dataStoreModuleParam, connectedDevicesPreferencesProvider2);
      // Relies on chatMetadataSharedPreferencesProvider already being set. Despite the name, that
      // field holds a DataStore.
      this.addChatMetadataSharedPreferencesProvider = DataStoreModule_AddChatMetadataSharedPreferencesFactory.create(dataStoreModuleParam, chatMetadataSharedPreferencesProvider);
      this.successKitPreferencesProvider = DoubleCheck.provider(DataStoreModule_SuccessKitPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addSuccessKitPreferencesProvider = DataStoreModule_AddSuccessKitPreferencesFactory.create(dataStoreModuleParam, successKitPreferencesProvider);
      this.voiceLoggingPreferencesProvider = DoubleCheck.provider(DataStoreModule_VoiceLoggingPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addVoiceLoggingPreferencesProvider = DataStoreModule_AddVoiceLoggingPreferencesFactory.create(dataStoreModuleParam, voiceLoggingPreferencesProvider);
      // Relies on premiumFeatureAccessPreferencesProvider already being set.
      this.addPremiumFeatureAccessPreferencesProvider = DataStoreModule_AddPremiumFeatureAccessPreferencesFactory.create(dataStoreModuleParam, premiumFeatureAccessPreferencesProvider);
      // Relies on cachedDraftMessagesPreferencesProvider already being set.
      this.addCachedDraftMessagesPreferencesProvider = DataStoreModule_AddCachedDraftMessagesPreferencesFactory.create(dataStoreModuleParam, cachedDraftMessagesPreferencesProvider);
      // Relies on cachedChatChannelSelectedFilterPreferencesProvider already being set.
      this.addCachedChannelSelectedFilterPreferencesProvider = DataStoreModule_AddCachedChannelSelectedFilterPreferencesFactory.create(dataStoreModuleParam, cachedChatChannelSelectedFilterPreferencesProvider);
      // Unlike the other add* providers, this one is memoised. Every get() returns the same
      // ClearableUserData instance.
      this.addExperimentPreferencesProvider = DoubleCheck.provider(DataStoreModule_AddExperimentPreferencesFactory.create(dataStoreModuleParam, experimentPreferencesProvider));
      // Memoised DataStore built from the app context. No ClearableUserData registration for it is
      // wired here.
      this.debugFreemiumBuyflowPreferencesProvider = DoubleCheck.provider(DataStoreModule_DebugFreemiumBuyflowPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
    }

    Provider<ClearableUserData> addDebugFreemiumBuyflowPreferencesProvider;

    Provider<ClearableUserData> addStepSourcesPreferencesProvider;

    Provider<ClearableUserData> addSupportChatPreferencesProvider;

    Provider<ClearableUserData> addTrackedToolItemPreferencesProvider;

    Provider<ClearableUserData> addWeightPreferencesProvider;

    Provider<ClearableUserData> addinAppMessagesPreferencesProvider;

    Provider<ClearableUserData> addreferralsPreferencesProvider;

    Provider<AuthServiceInitializer> authServiceProvider;

    Provider<IterableAppInitializer> iterableAppInitializerProvider;

    Provider<LastReachedMigration> lastReachedMigrationProvider;

    Provider<LastReachedRepoImpl> lastReachedRepoImplProvider;

    Provider<LastReachedRepo> lastReachedRepoProvider;

    /**
     * Reads many providers assigned by earlier initialize steps, such as the app context, IO
     * scopes and Retrofit instance, so it must run after them. Inside this method, each line may
     * only use fields set on lines above it.
     */
    private void initialize21(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      // DoubleCheck memoizes the wrapped factory, so the component creates at most one instance,
      // even when get() races across threads. Providers not wrapped this way build a new object on
      // every get().
      this.addDebugFreemiumBuyflowPreferencesProvider = DoubleCheck.provider(DataStoreModule_AddDebugFreemiumBuyflowPreferencesFactory.create(dataStoreModule, debugFreemiumBuyflowPreferencesProvider));
      // The cache directory provider must be assigned first, because the next line hands its
      // current value to the usages cache factory.
      this.providesUsagesCacheDirProvider = DoubleCheck.provider(TreatDayComponent_TreatDayRepoModule_Companion_ProvidesUsagesCacheDirFactory.create(provideAppContextProvider));
      this.treatDayUsagesCacheProvider = DoubleCheck.provider(TreatDayUsagesCache_Factory.create(providesUsagesCacheDirProvider));
      // The sizes presize the builder for 34 single providers plus 1 collection provider, matching
      // the calls below. They do not cap the count. This set is not memoized, so every get()
      // rebuilds it by calling all 35 providers. The single providers are memoized, so the
      // elements are the same instances each time. Elements that are equal collapse into one, as
      // in any Set.
      this.setOfClearableUserDataProvider = SetFactory.<ClearableUserData>builder(34, 1)
          .addCollectionProvider(clearableUserDataProvider)
          .addProvider(addApplicationPreferencesProvider)
          .addProvider(addHardwarePedometerPreferencesProvider)
          .addProvider(addMixpanelPreferencesProvider)
          .addProvider(addProgramPreferencesProvider)
          .addProvider(addCcsatPreferencesProvider)
          .addProvider(addFoodPreferencesProvider)
          .addProvider(addStepSourcesPreferencesProvider)
          .addProvider(addProfilePreferencesProvider)
          .addProvider(addCoachingPreferencesProvider)
          .addProvider(addNoomTrainerPreferencesProvider)
          .addProvider(addRemindersPreferencesProvider)
          .addProvider(addSupportChatPreferencesProvider)
          .addProvider(addreferralsPreferencesProvider)
          .addProvider(addinAppMessagesPreferencesProvider)
          .addProvider(addInstallationIdPreferencesProvider)
          .addProvider(addWeightPreferencesProvider)
          .addProvider(addTrackedToolItemPreferencesProvider)
          .addProvider(addSeenToolSoftBlocksPreferencesProvider)
          .addProvider(addsavedArticlesPreferencesProvider)
          .addProvider(addNoomcoinBoostPreferencesProvider)
          .addProvider(addConnectedDevicesPreferencesProvider)
          .addProvider(addEngagementQuizPreferencesProvider)
          .addProvider(addToolbeltFavoritesPreferencesProvider)
          .addProvider(addWeeklyInsightsPreferencesProvider)
          .addProvider(addConnectedDevicesPreferencesProvider2)
          .addProvider(addChatMetadataSharedPreferencesProvider)
          .addProvider(addSuccessKitPreferencesProvider)
          .addProvider(addVoiceLoggingPreferencesProvider)
          .addProvider(addPremiumFeatureAccessPreferencesProvider)
          .addProvider(addCachedDraftMessagesPreferencesProvider)
          .addProvider(addCachedChannelSelectedFilterPreferencesProvider)
          .addProvider(addExperimentPreferencesProvider)
          .addProvider(addDebugFreemiumBuyflowPreferencesProvider)
          .addProvider(treatDayUsagesCacheProvider)
          .build();
      // Receives the complete clearable-data set, so the set must be fully built before this line.
      // A ClearableUserData added after this point would never reach this service.
      this.authServiceProvider = DoubleCheck.provider(AppModule_AuthServiceFactory.create(appModule, provideAppContextProvider, userStateServiceProvider, launcherServiceProvider, setOfClearableUserDataProvider, provideIoSupervisorScopeProvider));
      this.iterableAppInitializerProvider = DoubleCheck.provider(IterableAppInitializer_Factory.create(iterableManagerProvider, parametersProvider, provideIoScopeProvider));
      // The raw cast lets a provider of the implementation type be passed where the factory's
      // declared element type differs. A mismatch only surfaces as a ClassCastException when get()
      // is called.
      this.lastReachedRepoImplProvider = LastReachedRepoImpl_Factory.create((Provider) userModelServiceImplProvider);
      // The implementation provider stays unscoped, while the interface binding is memoized.
      // Injecting LastReachedRepoImpl directly yields a fresh object each time, and injecting
      // LastReachedRepo yields one shared instance.
      this.lastReachedRepoProvider = DoubleCheck.provider((Provider) lastReachedRepoImplProvider);
      this.progressedTasksRepoImplProvider = ProgressedTasksRepoImpl_Factory.create(bindLegacyTasksRepositoryProvider, (Provider) legacyExperimentRepoImplProvider, programRepoProvider, (Provider) userAppStatusRepositoryImplProvider, curriculumResetRepoProvider);
      // Same pattern as the last-reached repo: unscoped implementation, single memoized instance
      // behind the interface type.
      this.progressedTasksRepoProvider = DoubleCheck.provider((Provider) progressedTasksRepoImplProvider);
      this.unifiedProgramProgressSettingsRepoImplProvider = UnifiedProgramProgressSettingsRepoImpl_Factory.create(isettingsTableProvider, programRepoProvider, curriculumResetRepoProvider, moshiProvider);
      this.unifiedProgramSettingsRepoProvider = DoubleCheck.provider((Provider) unifiedProgramProgressSettingsRepoImplProvider);
      // Unscoped, so each get() builds a new local repo. All of them share the memoized
      // progressed-tasks and settings repos passed in here.
      this.localProgramProgressModuleRepoProvider = LocalProgramProgressModuleRepo_Factory.create((Provider) experimentRepoImplProvider, progressedTasksRepoProvider, clockProvider, unifiedProgramSettingsRepoProvider);
      this.programProgressApiProvider = DoubleCheck.provider(InternalProgramProgressModule_Companion_ProgramProgressApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
      // Unscoped facade. The memoized binding on the next line is what limits it to one instance
      // for consumers of ProgramProgressApiFacade.
      this.serverProgramProgressApiFacadeProvider = ServerProgramProgressApiFacade_Factory.create(clockProvider, programProgressApiProvider, moshiProvider, curriculumApiRunnerProvider, userEventsRepoProvider, parametersProvider, providesIoDispatcherProvider, parametersManagerProvider, provideAppContextProvider);
      this.programProgressApiFacadeProvider = DoubleCheck.provider((Provider) serverProgramProgressApiFacadeProvider);
      this.legacyTaskServiceProvider = LegacyTaskService_Factory.create(provideAppContextProvider, taskRepoProvider, (Provider) actionRepoImplProvider, assignmentRepoProvider, (Provider) trackerGeneratorImplProvider, parametersProvider);
      this.legacyTaskRemoverImplProvider = LegacyTaskRemoverImpl_Factory.create(legacyTaskServiceProvider);
      // LegacyTaskService and its remover implementation are unscoped. Only the LegacyTaskRemover
      // interface binding is shared.
      this.legacyTaskRemoverProvider = DoubleCheck.provider((Provider) legacyTaskRemoverImplProvider);
      this.curriculumApiProvider = DoubleCheck.provider(InternalCurriculumModule_CurriculumApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
      // Depends on legacyTaskRemoverProvider and curriculumApiProvider, so both must be assigned
      // above this line.
      this.curriculumResetServiceProvider = DoubleCheck.provider(CurriculumResetService_Factory.create((Provider) experimentRepoImplProvider, legacyTaskRemoverProvider, clockProvider, programConfigRepoProvider, accessCodeRepoProvider, eventingRepoProvider, programRepoProvider, curriculumApiProvider, parametersProvider, providesIoDispatcherProvider));
      // Unscoped reducer. Each network repo created below gets its own reducer, but all of them
      // share the memoized facade, last-reached repo and reset service.
      this.programProgressReducerProvider = ProgramProgressReducer_Factory.create(clockProvider, accessCodeRepoProvider, userEventsRepoProvider, programProgressApiFacadeProvider, lastReachedRepoProvider, programRepoProvider, (Provider) dayTaskReaderImplProvider, curriculumResetServiceProvider, (Provider) userModelServiceImplProvider);
      // Unscoped. Its factory runs only when the memoized module repo on the next line is first
      // built, so in practice it is created once through that path.
      this.networkProgramProgressModuleRepoProvider = NetworkProgramProgressModuleRepo_Factory.create(programProgressReducerProvider, flowRunnerProvider, provideIoScopeProvider);
      // Takes both the local and the network repo providers together with Parameters. It is
      // memoized, so both underlying repos are resolved through a single instance.
      this.programProgressModuleRepoProvider = DoubleCheck.provider(InternalProgramProgressModule_Companion_ProgramProgressModuleRepoFactory.create(localProgramProgressModuleRepoProvider, networkProgramProgressModuleRepoProvider, parametersProvider));
      // Unscoped. Each injection gets a new migration object that works on the same shared
      // last-reached repo and module repo.
      this.lastReachedMigrationProvider = LastReachedMigration_Factory.create(lastReachedRepoProvider, programProgressModuleRepoProvider, clockProvider, parametersProvider);
    }

    Provider<AppLifecycleAnalyticsInitializer> appLifecycleAnalyticsInitializerProvider;

    Provider<AppetizeParametersInitializer> appetizeParametersInitializerProvider;

    Provider<ManualParameterOverrideRepo> bindParamOverrideRepoProvider;

    Provider<FacebookAnalytics> facebookAnalyticsProvider;

    Provider<FacebookEventsRepository> facebookEventsRepositoryProvider;

    Provider<FacebookEventsService> facebookEventsServiceProvider;

    Provider<NoomGlideUrlLoader.Factory> factoryProvider4;

    Provider<Retrofit> foodApiRetrofitProvider;

    Provider<GlideInitializer> glideInitializerProvider;

    Provider<GooglePlayPurchaseDataUploader> googlePlayPurchaseDataUploaderProvider;

    Provider<GooglePlayPurchaseManager> googlePlayPurchaseManagerProvider;

    Provider<LastReachedMigrationInitializer> lastReachedMigrationInitializerProvider;

    Provider<RecipeLoaderProvider> recipeLoaderProvider;

    Provider<SessionUuidProvider> sessionUuidProvider;

    Provider<SubscriptionReceiptUploadApi> subscriptionReceiptUploadApiProvider;

    /**
     * Assigns providers in dependency order. Each factory keeps the provider reference it is given
     * at create time, so every field passed into a create call must already hold its provider
     * before that line runs. A field still null at that point stays null inside the factory.
     * Fields this method reads but does not assign must be set before it is called.
     */
    private void initialize22(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam, final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam, final Application applicationParam) {
      // Not wrapped in DoubleCheck. Every get() on this provider builds a new initializer.
      this.lastReachedMigrationInitializerProvider = LastReachedMigrationInitializer_Factory.create(lastReachedMigrationProvider, provideIoSupervisorScopeProvider);
      // DoubleCheck makes this a per-component singleton. It is built lazily on the first get()
      // and guarded so concurrent callers receive the same instance.
      this.facebookAnalyticsProvider = DoubleCheck.provider(FacebookAnalytics_Factory.create(applicationProvider, provideAppContextProvider, settingsTableProvider));
      this.facebookEventsRepositoryProvider = DoubleCheck.provider(FacebookEventsRepository_Factory.create(provideAppContextProvider));
      // Needs the two providers assigned just above. The raw Provider cast passes the
      // implementation-typed provider where a provider of its interface type is expected, because
      // Java generics are invariant.
      this.facebookEventsServiceProvider = DoubleCheck.provider(FacebookEventsService_Factory.create(provideAppContextProvider, facebookAnalyticsProvider, facebookEventsRepositoryProvider, (Provider) userAppStatusRepositoryImplProvider));
      // Uses the authenticated Retrofit, so receipt uploads go through the authenticated client.
      // It must be assigned before the uploader below captures it.
      this.subscriptionReceiptUploadApiProvider = DoubleCheck.provider(NetworkModule_SubscriptionReceiptUploadApiFactory.create(networkModuleParam, provideAuthenticatedRetrofitProvider));
      this.googlePlayPurchaseDataUploaderProvider = DoubleCheck.provider(GooglePlayPurchaseDataUploader_Factory.create(provideAppContextProvider, accessCodeRepoProvider, subscriptionReceiptUploadApiProvider));
      // Must follow the events-service and uploader assignments, since it captures both providers.
      this.googlePlayPurchaseManagerProvider = DoubleCheck.provider(GooglePlayPurchaseManager_Factory.create(provideAppContextProvider, facebookEventsServiceProvider, provideClientInfoRepository$Coach_prodReleaseProvider, accessCodeRepoProvider, provideIoSupervisorScopeProvider, googlePlayPurchaseDataUploaderProvider, firebaseAnalyticsProvider));
      // Scoped here so the legacy database initializer below shares a single repo instance.
      this.databaseUpdateRepoProvider = DoubleCheck.provider(AppModule_DatabaseUpdateRepoFactory.create(appModuleParam));
      // Unscoped. A new initializer is created per get(), while the scoped dependencies it
      // receives are shared.
      this.preloadedDatabasesInitializerLegacyProvider = PreloadedDatabasesInitializerLegacy_Factory.create(applicationProvider, applicationStartupAnalyticsProvider, accessCodeRepoProvider, parametersProvider, databaseUpdateRepoProvider, internalAnalyticsProvider);
      this.appLifecycleAnalyticsInitializerProvider = AppLifecycleAnalyticsInitializer_Factory.create(internalAnalyticsProvider, sessionUuidProvider, parametersProvider, appLifecycleServiceProvider);
      this.dayOfTrainingInitializerProvider = DayOfTrainingInitializer_Factory.create(provideAppContextProvider, parametersProvider, provideIoScopeProvider);
      // The food API Retrofit is built on the unauthenticated client. The dietary-preferences
      // Retrofit below uses the authenticated one. Keep the two separate when changing either.
      this.foodApiRetrofitProvider = FoodModule_Companion_FoodApiRetrofitFactory.create(provideUnauthenticatedOkHttpClientProvider, moshiProvider);
      // Reads the food API Retrofit assigned on the previous line.
      this.mealPlanApiProvider = AppModule_MealPlanApiFactory.create(appModuleParam, foodApiRetrofitProvider);
      this.dietaryPreferencesRetrofitProvider = MealPlanComponent_Module_Companion_DietaryPreferencesRetrofitFactory.create(provideAuthenticatedOkHttpClientProvider, moshiProvider);
      // Reads the dietary-preferences Retrofit assigned on the previous line.
      this.dietaryPreferencesApiProvider = AppModule_DietaryPreferencesApiFactory.create(appModuleParam, dietaryPreferencesRetrofitProvider);
      this.recipeLoaderProvider = DoubleCheck.provider(RecipeLoaderProvider_Factory.create(provideAppContextProvider, foodColorSystemProvider, moshiProvider));
      // A scoped singleton. It must come after the meal plan API, dietary API and recipe loader
      // providers it captures.
      this.mealPlanRepoImplProvider = DoubleCheck.provider(MealPlanRepoImpl_Factory.create(provideAppContextProvider, mealPlanApiProvider, dietaryPreferencesApiProvider, recipeLoaderProvider, (Provider) userModelServiceImplProvider, accessCodeRepoProvider, parametersProvider, clockProvider, provideIoSupervisorScopeProvider));
      // Binds the interface to the scoped implementation provider. Every lookup reaches the one
      // implementation instance no matter how often this provider is read.
      this.mealPlanRepoProvider = AppModule_MealPlanRepoFactory.create(appModuleParam, mealPlanRepoImplProvider);
      // Unscoped. Each get() yields a fresh repo.
      this.workoutPlansRepoImplProvider = WorkoutPlansRepoImpl_Factory.create((Provider) userModelServiceImplProvider);
      // Must follow the meal plan repo and workout repo assignments. Raw casts adapt
      // implementation-typed providers to the interface types the factory expects.
      this.premiumPersonalizationCardInitializerProvider = PremiumPersonalizationCardInitializer_Factory.create((Provider) premiumRepoImplProvider, provideIoSupervisorScopeProvider, mealPlanRepoProvider, (Provider) workoutPlansRepoImplProvider, (Provider) inAppMessageRepoImplProvider, parametersProvider, internalAnalyticsProvider, firebaseAnalyticsProvider, (Provider) userModelServiceImplProvider);
      // Must be assigned before the Appetize initializer on the next line captures it.
      this.bindParamOverrideRepoProvider = AppModule_BindParamOverrideRepoFactory.create(appModuleParam, manualParameterOverrideRepoImplProvider);
      this.appetizeParametersInitializerProvider = AppetizeParametersInitializer_Factory.create(provideAppContextProvider, bindParamOverrideRepoProvider, provideIoScopeProvider);
      this.externalLinkServiceProvider = DoubleCheck.provider(ExternalLinkService_Factory.create(firebaseAnalyticsProvider, parametersProvider));
      // Depends on the external link service assigned just above.
      this.factoryProvider4 = NoomGlideUrlLoader_Factory_Factory.create(accountRepoProvider, externalLinkServiceProvider, parametersProvider);
      // Scoped, so Glide is set up with a single loader factory. It must follow the assignment of
      // the factory provider on the previous line.
      this.glideInitializerProvider = DoubleCheck.provider(GlideInitializer_Factory.create(factoryProvider4, provideAppContextProvider));
    }

    Provider<List<Initializer>> applicationInitializers$Coach_prodReleaseProvider;

    Provider<GamificationCelebrationInterstitialQueueConsumer> gamificationCelebrationInterstitialQueueConsumerProvider;

    Provider<GamificationCelebrationInterstitialQueueImpl> gamificationCelebrationInterstitialQueueImplProvider;

    Provider<GoogleFitAuthenticator> googleFitAuthenticatorProvider;

    Provider<GoogleFitStepSourceRepo> googleFitStepSourceRepoProvider;

    Provider<RewardInterstitialRepo> rewardInterstitialRepoProvider;

    Provider<Set<InterstitialRepo>> rewardInterstitialRepoProvider2;

    Provider<RewardsRepoImpl> rewardsRepoImplProvider;

    Provider<RewardsRepo> rewardsRepoProvider;

    Provider<SamsungHealthAuthenticator> samsungHealthAuthenticatorProvider;

    Provider<SamsungHealthStepSourceRepo> samsungHealthStepSourceRepoProvider;

    Provider<Set<StepSourceRepo>> setOfStepSourceRepoProvider;

    Provider<StepSourceRepo> stepSourceRepoProvider;

    Provider<SystemStepSourceRepo> systemStepSourceRepoProvider;

    /**
     * Runs as one step in a chain of initialize methods. Fields read here but not assigned here,
     * such as parametersProvider, must already be set. Each create() call captures the field's
     * value at that moment, so a field still null then stays null inside that factory.
     */
    private void initialize23(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        CoachingApiModule coachingApiModuleParam, FcmTokenApiModule fcmTokenApiModuleParam,
        RxProviders rxProvidersParam, SharedPreferencesModule sharedPreferencesModuleParam,
        WorkManagerModule workManagerModuleParam, DataStoreModule dataStoreModuleParam,
        EventingModule eventingModuleParam, SupportChatGlobalModule supportChatGlobalModuleParam,
        Application applicationParam) {

      // Memoized so the same NeoUiInitializer is handed to the initializer list below on every
      // build of that list.
      this.neoUiInitializerProvider = DoubleCheck.provider(NeoUiInitializer_Factory.create());
      // Not memoized, so each get() builds a new List<Initializer> from these providers.
      // neoUiInitializerProvider is assigned just above because create() reads its current value.
      this.applicationInitializers$Coach_prodReleaseProvider = InitializersModule_ApplicationInitializers$Coach_prodReleaseFactory.create(applicationProvider,
          parametersProvider, performanceTraceFactoryProvider,
          applicationScopeInitializersSetOfInitializerProvider, appLifecycleInitializerProvider,
          firebaseAnalyticsProvider, branchInitializerProvider, singularInitializerProvider,
          applicationStartupAnalyticsProvider, isettingsTableProvider,
          (Provider) inAppMessageRepoImplProvider, userProfileTableProvider, parametersInitializerProvider,
          crashlyticsInitializerProvider, firebaseAnalyticsInitializerProvider,
          mixpanelAnalyticsInitializerProvider, notificationInitializerProvider,
          preloadedDatabasesInitializerProvider, authServiceProvider, iterableAppInitializerProvider,
          lastReachedMigrationInitializerProvider, googlePlayPurchaseManagerProvider,
          preloadedDatabasesInitializerLegacyProvider, appLifecycleAnalyticsInitializerProvider,
          dayOfTrainingInitializerProvider, premiumPersonalizationCardInitializerProvider,
          appetizeParametersInitializerProvider, glideInitializerProvider, neoUiInitializerProvider);

      // One RewardsRepoImpl per component. It must be assigned before the next line, which
      // captures this field.
      this.rewardsRepoImplProvider = DoubleCheck.provider(RewardsRepoImpl_Factory.create(parametersProvider,
          (Provider) graphqlServiceImplProvider, accessCodeRepoProvider, provideIoSupervisorScopeProvider,
          appLifecycleServiceProvider));
      // Exposes the memoized implementation as RewardsRepo. Every caller therefore reaches the
      // same instance as rewardsRepoImplProvider.
      this.rewardsRepoProvider = RewardsGlobalModule_Companion_RewardsRepoFactory.create(rewardsRepoImplProvider);

      // Unscoped, so each get() builds a new Day1ForkInterstitialRepo.
      this.day1ForkInterstitialRepoProvider = Day1ForkInterstitialRepo_Factory.create(day1ForkChoiceRepoProvider,
          curriculumContentRepoProvider, clockProvider, day1ForkArticleFilterProvider, parametersProvider);
      // The set contribution is memoized, so the repo built from the factory above is created once
      // on first get() and then reused.
      this.day1ForkInterstitialRepoProvider2 = DoubleCheck.provider(HomeDomainModule_Companion_Day1ForkInterstitialRepoFactory.create(parametersProvider,
          day1ForkInterstitialRepoProvider));

      // One queue instance per component. The consumer below and any other user of this field
      // share it.
      this.gamificationCelebrationInterstitialQueueImplProvider = DoubleCheck.provider(GamificationCelebrationInterstitialQueueImpl_Factory.create());
      // Unscoped binding, but it draws on the memoized queue, so every consumer it builds sees the
      // same queue.
      this.gamificationCelebrationInterstitialQueueConsumerProvider = RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueConsumerFactory.create(gamificationCelebrationInterstitialQueueImplProvider);
      // Shares the GraphQL service, access-code repo, IO scope and lifecycle service with
      // RewardsRepoImpl above. Only the queue consumer is extra.
      this.rewardInterstitialRepoProvider = DoubleCheck.provider(RewardInterstitialRepo_Factory.create((Provider) graphqlServiceImplProvider,
          accessCodeRepoProvider, provideIoSupervisorScopeProvider, appLifecycleServiceProvider,
          gamificationCelebrationInterstitialQueueConsumerProvider));
      // Memoized set contribution. As with the day-1 fork set, the inner repo is fetched once and
      // then kept.
      this.rewardInterstitialRepoProvider2 = DoubleCheck.provider(RewardsGlobalModule_Companion_RewardInterstitialRepoFactory.create(parametersProvider,
          rewardInterstitialRepoProvider));

      this.googleFitStepSourceRepoProvider = GoogleFitStepSourceRepo_Factory.create(provideAppContextProvider);
      // Wraps the plain Google Fit repo and also takes Parameters. googleFitStepSourceRepoProvider
      // must be assigned first.
      this.disableableGoogleFitStepSourceRepoProvider = DisableableGoogleFitStepSourceRepo_Factory.create(parametersProvider, googleFitStepSourceRepoProvider);
      this.samsungHealthStepSourceRepoProvider = SamsungHealthStepSourceRepo_Factory.create(provideAppContextProvider, parametersProvider);

      this.systemStepSourceRepoProvider = SystemStepSourceRepo_Factory.create(provideAppContextProvider, parametersProvider, provideClientInfoRepository$Coach_prodReleaseProvider);
      // One Validic retrofit API per component. It is built from the authenticated Moshi Retrofit
      // instance.
      this.validicRetrofitApiProvider = DoubleCheck.provider(InternalValidicModule_Companion_ValidicRetrofitApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));

      // Unscoped. Reaching it directly builds a new instance each time.
      this.userStatusRepoImplProvider = UserStatusRepoImpl_Factory.create((Provider) userAppStatusRepositoryImplProvider, settingsTableProvider, profilePreferencesProvider);
      // Memoizes the impl factory above. Code that should share one user-status repo has to go
      // through this field, not userStatusRepoImplProvider.
      this.userStatusRepoProvider = DoubleCheck.provider((Provider) this.userStatusRepoImplProvider);

      // Depends on the memoized user-status repo and Validic API. Both must be assigned above this
      // line.
      this.validicSourceRepoImplProvider = ValidicSourceRepoImpl_Factory.create(validicRetrofitApiProvider, accessCodeRepoProvider, userStatusRepoProvider, parametersProvider);
      // Memoized, so the Validic step source below wraps one shared source repo even though its
      // own factory is unscoped.
      this.validicSourceRepoProvider = DoubleCheck.provider((Provider) this.validicSourceRepoImplProvider);
      this.validicStepSourceRepoProvider = ValidicStepSourceRepo_Factory.create(validicSourceRepoProvider);

      // The builder(4, 0) counts are 4 single-element contributions and 0 whole-set contributions.
      // They match the four addProvider calls. Adding or removing a step source means changing the
      // first count to match. Each contributing provider must be assigned above this line.
      this.setOfStepSourceRepoProvider = SetFactory.<StepSourceRepo>builder(4, 0).addProvider(disableableGoogleFitStepSourceRepoProvider).addProvider(samsungHealthStepSourceRepoProvider).addProvider(systemStepSourceRepoProvider).addProvider(validicStepSourceRepoProvider).build();
      // Memoized, so the set is gathered once on first get(). Step sources added to the set after
      // this line are not part of it.
      this.stepSourceRepoProvider = DoubleCheck.provider(StepsDataModule_Companion_StepSourceRepoFactory.create(setOfStepSourceRepoProvider));

      // Unscoped. The disableable wrapper on the next line creates its own instance through this
      // provider.
      this.googleFitAuthenticatorProvider = GoogleFitAuthenticator_Factory.create(provideAppContextProvider, parametersProvider);
      this.disableableGoogleFitAuthenticatorProvider = DisableableGoogleFitAuthenticator_Factory.create(parametersProvider, googleFitAuthenticatorProvider);

      // Unlike GoogleFitAuthenticator, this one takes only the app Context, not Parameters.
      this.samsungHealthAuthenticatorProvider = SamsungHealthAuthenticator_Factory.create(provideAppContextProvider);

    }

    Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

    Provider<SystemPedometerAuthenticator> systemPedometerAuthenticatorProvider;

    Provider<StepSourceAuthRepoImpl> stepSourceAuthRepoImplProvider;

    Provider<StepSourceAuthRepo> stepSourceAuthRepo$data_prodReleaseProvider;

    Provider<StepSourceStateService> stepSourceStateServiceProvider;

    Provider<SharedPreferenceCcsatRepository> sharedPreferenceCcsatRepositoryProvider;

    Provider<CcsatService> ccsatServiceProvider;

    Provider<CcsatInterstitialRepo> ccsatInterstitialRepoProvider;

    Provider<InterstitialRepo> ccsatInterstitialRepoProvider2;

    Provider<ReviewRequestProcessService> reviewRequestProcessServiceProvider;

    Provider<ReviewRequestService> reviewRequestServiceProvider;

    Provider<ReviewRequestInterstitialRepo> reviewRequestInterstitialRepoProvider;

    Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider;

    Provider<CalorificSettings> calorificSettingsProvider;

    /**
     * One of several wiring steps, each taking the same full set of modules. This one reads only
     * appModule and networkModule. Provider fields it reads but does not assign must already be
     * set when it runs.
     */
    private void initialize24(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
        final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule,
        final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application applicationParam) {
      this.systemPedometerAuthenticatorProvider = SystemPedometerAuthenticator_Factory.create(provideAppContextProvider);
      // Unscoped, so every get() builds a new WebServiceImpl. Callers that should share one
      // instance go through webServiceProvider instead.
      this.webServiceImplProvider = WebServiceImpl_Factory.create(provideAppContextProvider, webViewActivityLauncherProvider);
      // DoubleCheck memoizes the first get() result and is safe across threads, so every
      // WebService consumer shares one instance. The raw cast widens Provider<WebServiceImpl> to
      // Provider<WebService>, because generic Provider types are invariant.
      this.webServiceProvider = DoubleCheck.provider((Provider) webServiceImplProvider);
      // webServiceProvider must be assigned on the line above first, or this factory would hold a
      // null reference.
      this.validicAuthenticatorProvider = ValidicAuthenticator_Factory.create(webServiceProvider, validicSourceRepoProvider);
      // The capacity of 4 matches the four put calls, one authenticator per StepSource.Aggregator
      // value listed. Adding an aggregator means adding a put and raising this number. Each map
      // value comes from its own provider. The system pedometer and Validic authenticators are
      // unscoped, so a fresh map gets fresh instances of those two.
      mapOfAggregatorAndStepSourceAuthenticatorProvider = MapFactory.<StepSource.Aggregator, StepSourceAuthenticator>builder(4)
          .put(StepSource.Aggregator.GoogleFit, (Provider) disableableGoogleFitAuthenticatorProvider)
          .put(StepSource.Aggregator.SamsungHealth, (Provider) samsungHealthAuthenticatorProvider)
          .put(StepSource.Aggregator.System, (Provider) systemPedometerAuthenticatorProvider)
          .put(StepSource.Aggregator.Validic, (Provider) validicAuthenticatorProvider)
          .build();
      stepSourceAuthRepoImplProvider = StepSourceAuthRepoImpl_Factory.create(mapOfAggregatorAndStepSourceAuthenticatorProvider);
      // The repo is a singleton, and StepSourceAuthRepoImpl takes the map in its constructor. That
      // means the authenticator map is built only once on this path, no matter how many consumers
      // inject StepSourceAuthRepo.
      stepSourceAuthRepo$data_prodReleaseProvider = DoubleCheck.provider((Provider) stepSourceAuthRepoImplProvider);
      // Depends on stepSourceAuthRepo$data_prodReleaseProvider from the line above. It also
      // depends on six providers that earlier steps must have assigned, including
      // curriculumRepoProvider and provideClientInfoRepository$Coach_prodReleaseProvider.
      stepSourceStateServiceProvider = DoubleCheck.provider(StepSourceStateService_Factory.create(stepSourceRepoProvider, stepSourceStateRepoProvider, stepSourceAuthRepo$data_prodReleaseProvider, programRepoProvider, clockProvider, provideClientInfoRepository$Coach_prodReleaseProvider, curriculumRepoProvider));
      pedometerInterstitialRepoProvider = PedometerInterstitialRepo_Factory.create(stepSourceStateServiceProvider, parametersProvider);
      // Interstitial repos come in pairs. The plain provider builds a new instance on each get().
      // The $domain or "2" provider is the shared singleton exposed as InterstitialRepo. Injecting
      // the plain one gives a separate instance with its own state.
      pedometerInterstitialRepo$domain_prodReleaseProvider = DoubleCheck.provider((Provider) pedometerInterstitialRepoProvider);
      csatInterstitialRepoProvider = CsatInterstitialRepo_Factory.create(provideApplicationPreferencesProvider, (Provider) userAppStatusRepositoryImplProvider, programRepoProvider, clockProvider, (Provider) experimentRepoImplProvider, provideClientInfoRepository$Coach_prodReleaseProvider);
      csatInterstitialRepoProvider2 = DoubleCheck.provider((Provider) csatInterstitialRepoProvider);
      // CcsatService and its interstitial repo are unscoped, but they all share this one
      // preferences-backed ccsat repository.
      sharedPreferenceCcsatRepositoryProvider = DoubleCheck.provider(SharedPreferenceCcsatRepository_Factory.create(provideCcsatPreferencesProvider, parametersProvider));
      // userMessageRepoImplProvider must already be assigned. AppModule decides how the
      // implementation is exposed as UserMessageRepo.
      userMessageRepoProvider = AppModule_UserMessageRepoFactory.create(appModule, userMessageRepoImplProvider);
      userMessagesServiceProvider = UserMessagesService_Factory.create(userMessageRepoProvider, (Provider) userAppStatusRepositoryImplProvider);
      ccsatServiceProvider = CcsatService_Factory.create(accountRepoProvider, (Provider) sharedPreferenceCcsatRepositoryProvider, legacyProgramRepositoryProvider, (Provider) userAppStatusRepositoryImplProvider, userMessagesServiceProvider, provideCoachingApiProvider, parametersProvider);
      ccsatInterstitialRepoProvider = CcsatInterstitialRepo_Factory.create(ccsatServiceProvider);
      ccsatInterstitialRepoProvider2 = DoubleCheck.provider((Provider) ccsatInterstitialRepoProvider);
      defaultReviewRequestRepositoryProvider = DefaultReviewRequestRepository_Factory.create(parametersProvider);
      // The product Retrofit is derived from the authenticated Retrofit, so
      // provideAuthenticatedRetrofitProvider must be assigned before this step. Both the product
      // Retrofit and the TrustPilot API built from it are created once and then reused.
      provideProductRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideProductRetrofitFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      provideTrustPilotApiProvider = DoubleCheck.provider(TrustPilotApiModule_ProvideTrustPilotApiFactory.create(provideProductRetrofitProvider));
      trustPilotPlatformProvider = TrustPilotPlatform_Factory.create(accountRepoProvider, provideTrustPilotApiProvider);
      reviewRequestProcessServiceProvider = ReviewRequestProcessService_Factory.create(trustPilotPlatformProvider);
      // ReviewRequestService is unscoped. The interstitial repo built from it is memoized only in
      // initialize25, so that wrapping step must follow this one.
      reviewRequestServiceProvider = ReviewRequestService_Factory.create(legacyProgramRepositoryProvider, (Provider) defaultReviewRequestRepositoryProvider, reviewRequestProcessServiceProvider, settingsTableProvider, (Provider) userAppStatusRepositoryImplProvider, userMessagesServiceProvider, provideClientInfoRepository$Coach_prodReleaseProvider, (Provider) dayTaskReaderImplProvider, clockProvider);
      reviewRequestInterstitialRepoProvider = ReviewRequestInterstitialRepo_Factory.create(reviewRequestServiceProvider);
    }

    /**
     * Continues the wiring begun in initialize24 and must run after it. Its first line wraps
     * reviewRequestInterstitialRepoProvider, which initialize24 assigns last.
     */
    private void initialize25(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
        final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule,
        final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application applicationParam) {
      reviewRequestInterstitialRepoProvider2 = DoubleCheck.provider((Provider) reviewRequestInterstitialRepoProvider);
      // Unscoped. The reading streaks interstitial repo receives its own service instance through
      // this provider.
      readingStreaksServiceProvider = ReadingStreaksService_Factory.create(clockProvider, programRepoProvider, userEventsRepoProvider);
      readingStreaksInterstitialRepoProvider = ReadingStreaksInterstitialRepo_Factory.create(userEventsRepoProvider, programAwareGoalServiceProvider, readingStreaksServiceProvider, programRepoProvider, clockProvider, programConfigRepoProvider);
      readingStreaksInterstitialRepoProvider2 = DoubleCheck.provider((Provider) readingStreaksInterstitialRepoProvider);
      autoOpenInterstitialRepoProvider = DoubleCheck.provider(AutoOpenInterstitialRepo_Factory.create(clockProvider, curriculumContentRepoProvider));
      // Reads noomTrainerPreferencesProvider, which an earlier step must have assigned.
      upgradePendingInterstitialRepoProvider = UpgradePendingInterstitialRepo_Factory.create(noomTrainerPreferencesProvider);
      upgradePendingInterstitialRepoProvider2 = DoubleCheck.provider((Provider) upgradePendingInterstitialRepoProvider);
      noomcoinLevelsProviderImplProvider = NoomcoinLevelsProviderImpl_Factory.create(parametersProvider);
      noomcoinLevelsRepoImplProvider = NoomcoinLevelsRepoImpl_Factory.create(parametersProvider);
      // NoomcoinRepoImpl is unscoped. The rewards service, requirements repo, feedbacks,
      // NoomcoinService and TreatDayRepoImpl each get a separate instance rather than sharing one.
      noomcoinRepoImplProvider = NoomcoinRepoImpl_Factory.create(clockProvider, parametersProvider, (Provider) noomcoinLevelsProviderImplProvider, userEventsRepoProvider, programRepoProvider);
      // Singleton, so its reference to NoomcoinRepoImpl is fixed at first use and never replaced.
      noomcoinRewardsServiceProvider = DoubleCheck.provider(NoomcoinRewardsService_Factory.create(clockProvider, (Provider) dayTaskReaderImplProvider, userEventsRepoProvider, parametersProvider, (Provider) noomcoinRepoImplProvider));
      // Shared date provider. It depends on freemiumService$noom_program_prodReleaseProvider,
      // which must already be assigned.
      programDateProviderImplProvider = DoubleCheck.provider(ProgramDateProviderImpl_Factory.create(clockProvider, programRepoProvider, freemiumService$noom_program_prodReleaseProvider));
      // Reads provideUserToolsRepoProvider, which must already be assigned.
      noomcoinRequirementsRepoImplProvider = NoomcoinRequirementsRepoImpl_Factory.create(clockProvider, parametersProvider, provideUserToolsRepoProvider, (Provider) dayTaskReaderImplProvider, userEventsRepoProvider, curriculumContentRepoProvider, (Provider) noomcoinRepoImplProvider);
      // Unscoped. The singleton NoomcoinService below calls get() once and keeps that one
      // feedbacks instance.
      noomcoinFeedbacksProvider = NoomcoinFeedbacks_Factory.create(userEventsRepoProvider, (Provider) dayTaskReaderImplProvider, clockProvider, noomcoinRewardsServiceProvider, parametersProvider, (Provider) programDateProviderImplProvider, programRepoProvider, (Provider) noomcoinRequirementsRepoImplProvider, (Provider) noomcoinRepoImplProvider, eventingRepoProvider);
      // FeedbackSystemBridgeImpl needs no dependencies, so its factory is created inline. Because
      // NoomcoinService is memoized, only one bridge is ever obtained through this path.
      noomcoinServiceProvider = DoubleCheck.provider(NoomcoinService_Factory.create(noomcoinFeedbacksProvider, userEventsRepoProvider, clockProvider, (Provider) programDateProviderImplProvider, (Provider) noomcoinRepoImplProvider, (Provider) noomcoinRequirementsRepoImplProvider, (Provider) FeedbackSystemBridgeImpl_Factory.create()));
      noomcoinInterstitialRepoProvider = NoomcoinInterstitialRepo_Factory.create((Provider) noomcoinLevelsProviderImplProvider, (Provider) noomcoinLevelsRepoImplProvider, noomcoinServiceProvider, parametersProvider, (Provider) programDateProviderImplProvider, noomcoinRewardsServiceProvider, userEventsRepoProvider);
      noomcoinInterstitialRepoProvider2 = DoubleCheck.provider((Provider) noomcoinInterstitialRepoProvider);
      // Both the syncer and the treat day repo read userModelServiceImplProvider and
      // provideIoScopeProvider, which must be assigned before this step.
      treatDayUsagesSyncerProvider = TreatDayUsagesSyncer_Factory.create((Provider) userModelServiceImplProvider, provideIoScopeProvider);
      // A single TreatDayRepoImpl is shared, so its syncer and usages cache are also fixed at
      // first use.
      treatDayRepoImplProvider = DoubleCheck.provider(TreatDayRepoImpl_Factory.create((Provider) userModelServiceImplProvider, treatDayUsagesSyncerProvider, treatDayUsagesCacheProvider, provideIoScopeProvider, clockProvider, parametersProvider, (Provider) noomcoinRepoImplProvider));
      onboardingRepoImplProvider = OnboardingRepoImpl_Factory.create(parametersProvider, (Provider) userModelServiceImplProvider, provideIoScopeProvider, noomcoinBoostPreferencesProvider);
      // The onboarding repo reached through AppModule is a singleton. The plain
      // onboardingRepoImplProvider above still builds a new instance on each get().
      provideOnboardingRepoProvider = DoubleCheck.provider(AppModule_ProvideOnboardingRepoFactory.create(appModule, onboardingRepoImplProvider));
      // TreatDayEarnedInterstitialCreator has no dependencies and is created inline. A new creator
      // is made each time this unscoped repo is built.
      treatDayEarnedInterstitialRepoProvider = TreatDayEarnedInterstitialRepo_Factory.create(clockProvider, TreatDayEarnedInterstitialCreator_Factory.create(), (Provider) treatDayRepoImplProvider, userEventsRepoProvider, provideOnboardingRepoProvider);
      treatDayEarnedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) treatDayEarnedInterstitialRepoProvider);
      // Unscoped. Every get() asks AppModule for CalorificSettings again.
      calorificSettingsProvider = AppModule_CalorificSettingsFactory.create(appModule, provideAppContextProvider);
      // Memoized, so every consumer sees the same weigh-in reminder preferences object for the app
      // context.
      weighInReminderPreferencesProvider = DoubleCheck.provider(DataStoreModule_WeighInReminderPreferencesFactory.create(dataStoreModule, provideAppContextProvider));
    }

        Provider<RemindersRepoImpl> remindersRepoImplProvider;

        Provider<CapabilityUnlockedInterstitialRepo> capabilityUnlockedInterstitialRepoProvider;

        Provider<InterstitialRepo> capabilityUnlockedInterstitialRepoProvider2;

        Provider<ReturningFromTreatDayRepo> returningFromTreatDayRepoProvider;

        Provider<RetroactiveTreatDayRepo> retroactiveTreatDayRepoProvider;

        Provider<RetroactiveTreatDayInterstitialRepo> retroactiveTreatDayInterstitialRepoProvider;

        Provider<InterstitialRepo> retroactiveTreatDayInterstitialRepoProvider2;

        Provider<InAppMessageInterstitialRepo> inAppMessageInterstitialRepoProvider;

        Provider<FamilyPlanInterstitialRepo> familyPlanInterstitialRepoProvider;

        Provider<InterstitialRepo> familyPlanInterstitialRepoProvider2;

        Provider<CalorieAdjustmentRepoImpl> calorieAdjustmentRepoImplProvider;

        Provider<DataStore<Preferences>> calorieAdjustmentPreferencesProvider;

        Provider<CalorieAdjustmentAcknowledgementRepoImpl> calorieAdjustmentAcknowledgementRepoImplProvider;

        Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

        // Wires the reminder, treat-day, capability and in-app message interstitial providers.
        private void initialize26(ArticleReaderModule articleReaderModule, com.solveren.analytics.AnalyticsModule analyticsModule,
                AppModule appModule, CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule, NetworkModule networkModule,
                AwsS3FileUploadApiModule awsS3FileUploadApiModule, AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
                FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders, SharedPreferencesModule sharedPreferencesModule,
                WorkManagerModule workManagerModule, DataStoreModule dataStoreModule, EventingModule eventingModule,
                SupportChatGlobalModule supportChatGlobalModule, Application application) {
            // The cast recovers the concrete factory from the assignment's value, which is typed
            // as Provider. The local and the field are the same object, so either can be passed
            // on.
            AndroidSystemModule_Companion_ProvideAlarmManagerFactory alarmManagerFactory = (AndroidSystemModule_Companion_ProvideAlarmManagerFactory) (provideAlarmManagerProvider = AndroidSystemModule_Companion_ProvideAlarmManagerFactory.create(provideAppContextProvider));
            // This provider is unscoped, so each consumer that calls get() receives its own
            // RemindersRepoImpl.
            RemindersRepoImpl_Factory remindersRepoFactory = (RemindersRepoImpl_Factory) (remindersRepoImplProvider = RemindersRepoImpl_Factory.create(provideAppContextProvider,
                    alarmManagerFactory, clockProvider, noomTrainerPreferencesProvider, provideLegacyMixpanelClientProvider));
            // WeighInReminderService is unscoped, but the repo that holds it is memoized through
            // Provider2. As a result, the interstitial binding builds the service and its
            // RemindersRepoImpl only once.
            weighInReminderInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (weighInReminderInterstitialRepoProvider = WeighInReminderInterstitialRepo_Factory.create(weighInReminderServiceProvider = WeighInReminderService_Factory.create(calorificSettingsProvider,
                    clockProvider, (Provider) dayTaskReaderImplProvider, provideIoSupervisorScopeProvider,
                    weighInReminderPreferencesProvider, (Provider) remindersRepoFactory))));
            treatDayUnlockedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (treatDayUnlockedInterstitialRepoProvider = TreatDayUnlockedInterstitialRepo_Factory.create(clockProvider,
                    (Provider) treatDayRepoImplProvider, userEventsRepoProvider, (Provider) noomcoinRepoImplProvider)));
            Provider userCapabilities = userCapabilitiesRepoProvider = DoubleCheck.provider(AppModule_UserCapabilitiesRepoFactory.create(appModule,
                    (Provider) userModelServiceImplProvider, provideIoScopeProvider));
            capabilityUnlockedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (capabilityUnlockedInterstitialRepoProvider = CapabilityUnlockedInterstitialRepo_Factory.create(clockProvider,
                    userCapabilities, parametersProvider, userEventsRepoProvider, (Provider) noomcoinRepoImplProvider)));
            // This depends on provideUserToolsRepoProvider and parametersProvider already being
            // assigned when this method runs.
            toolUnlockedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (toolUnlockedInterstitialRepoProvider = ToolUnlockedInterstitialRepo_Factory.create(provideUserToolsRepoProvider,
                    userCapabilitiesRepoProvider, parametersProvider)));
            treatDayNoomcoinEarnedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (treatDayNoomcoinEarnedInterstitialRepoProvider = TreatDayNoomcoinEarnedInterstitialRepo_Factory.create(clockProvider,
                    (Provider) noomcoinLevelsProviderImplProvider, noomcoinServiceProvider,
                    noomcoinRewardsServiceProvider, (Provider) treatDayRepoImplProvider, userEventsRepoProvider,
                    (Provider) noomcoinRequirementsRepoImplProvider)));
            treatDayUpcomingInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (treatDayUpcomingInterstitialRepoProvider = TreatDayUpcomingInterstitialRepo_Factory.create(clockProvider,
                    (Provider) treatDayRepoImplProvider, userEventsRepoProvider)));
            treatDayWelcomeBackInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (treatDayWelcomeBackInterstitialRepoProvider = TreatDayWelcomeBackInterstitialRepo_Factory.create(returningFromTreatDayRepoProvider = ReturningFromTreatDayRepo_Factory.create(clockProvider,
                    (Provider) treatDayRepoImplProvider))));
            retroactiveTreatDayRepoProvider = RetroactiveTreatDayRepo_Factory.create(clockProvider,
                    (Provider) treatDayRepoImplProvider, userEventsRepoProvider, noomcoinServiceProvider,
                    provideOnboardingRepoProvider);
            // This unscoped analytics factory is only used inside the memoized retroactive
            // interstitial. Any other consumer gets a separate TreatDayAnalyticsImpl.
            TreatDayAnalyticsImpl_Factory treatDayAnalyticsFactory = (TreatDayAnalyticsImpl_Factory) (treatDayAnalyticsImplProvider = TreatDayAnalyticsImpl_Factory.create(internalAnalyticsProvider,
                    provideLegacyMixpanelClientProvider));
            retroactiveTreatDayInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (retroactiveTreatDayInterstitialRepoProvider = RetroactiveTreatDayInterstitialRepo_Factory.create(clockProvider,
                    retroactiveTreatDayRepoProvider, (Provider) treatDayRepoImplProvider, userEventsRepoProvider,
                    (Provider) treatDayAnalyticsFactory)));
            curriculumChangeRepoProvider = DoubleCheck.provider(CurriculumChangeRepo_Factory.create(parametersProvider));
            // This is left unwrapped here. initialize27 reads this field to build
            // inAppMessageInterstitialRepoProvider2, so initialize26 must run first.
            inAppMessageInterstitialRepoProvider = InAppMessageInterstitialRepo_Factory.create((Provider) inAppMessageRepoImplProvider);
        }

        // Wires the kudos, high-five, toolbelt, food table and calorie goal providers.
        private void initialize27(ArticleReaderModule articleReaderModule, com.solveren.analytics.AnalyticsModule analyticsModule,
                AppModule appModule, CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule, NetworkModule networkModule,
                AwsS3FileUploadApiModule awsS3FileUploadApiModule, AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
                FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders, SharedPreferencesModule sharedPreferencesModule,
                WorkManagerModule workManagerModule, DataStoreModule dataStoreModule, EventingModule eventingModule,
                SupportChatGlobalModule supportChatGlobalModule, Application application) {
            // This wraps the factory that initialize26 assigned. Calling it before initialize26
            // would hand DoubleCheck a null delegate.
            inAppMessageInterstitialRepoProvider2 = DoubleCheck.provider((Provider) inAppMessageInterstitialRepoProvider);
            // This requires provideApplicationPreferencesProvider, programRepoProvider and
            // userAppStatusRepositoryImplProvider to be assigned before this line runs.
            familyPlanInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (familyPlanInterstitialRepoProvider = FamilyPlanInterstitialRepo_Factory.create(provideApplicationPreferencesProvider,
                    programRepoProvider, clockProvider, (Provider) userAppStatusRepositoryImplProvider,
                    parametersProvider)));
            // The Kudos API factory is unscoped. It is only called while the memoized
            // KudosRepoImpl is being built.
            AppModule_ProvideKudosApiFactory kudosApiFactory = (AppModule_ProvideKudosApiFactory) (provideKudosApiProvider = AppModule_ProvideKudosApiFactory.create(appModule,
                    provideAuthenticatedMoshiRetrofitProvider));
            // There are three nested layers here. The impl is memoized, the AppModule binding
            // around it is memoized again, and the interstitial repo on top is memoized too. Each
            // of them is created at most once.
            receivedKudosInterstitialRepoProvider = DoubleCheck.provider(ReceivedKudosInterstitialRepo_Factory.create(provideKudosRepoProvider = DoubleCheck.provider(AppModule_ProvideKudosRepoFactory.create(appModule,
                    kudosRepoImplProvider = DoubleCheck.provider(KudosRepoImpl_Factory.create(accessCodeRepoProvider,
                    kudosApiFactory, provideIoSupervisorScopeProvider))))));
            // The HighFives preferences are memoized. receivedHighFivesRepoImplProvider is not, so
            // every direct get() creates a new repo over the same preferences instance.
            receivedHighFivesRepoImplProvider = ReceivedHighFivesRepoImpl_Factory.create(highFivesPreferencesProvider = DoubleCheck.provider(HighFivesModule_Companion_HighFivesPreferencesFactory.create(provideAppContextProvider)),
                    moshiProvider);
            // The local and the field are the same memoized provider. The local is passed to the
            // interstitial factory on the next line.
            Provider highFivesInterstitialPreferences = highFivesInterstitialPreferencesProvider = DoubleCheck.provider(HomeDomainModule_Companion_HighFivesInterstitialPreferencesFactory.create(provideAppContextProvider));
            // highFivesInterstitialRepoProvider is the shared instance.
            // receivedHighFivesInterstitialRepoProvider still builds a new repo on every get().
            highFivesInterstitialRepoProvider = DoubleCheck.provider((Provider) (receivedHighFivesInterstitialRepoProvider = ReceivedHighFivesInterstitialRepo_Factory.create(clockProvider,
                    (Provider) receivedHighFivesRepoImplProvider, moshiProvider, highFivesInterstitialPreferences, parametersProvider)));
            // Only the outer interstitial provider is memoized.
            // waterLoggingIntroductionRepoProvider creates a new repo per get().
            waterLoggingIntroductionInterstitialRepoProvider = DoubleCheck.provider((Provider) (waterLoggingIntroductionRepoProvider = WaterLoggingIntroductionRepo_Factory.create(provideApplicationPreferencesProvider,
                    parametersProvider)));
            // This is kept as a single DataStore instance. DataStore allows only one active
            // instance per file within a process.
            Provider coursepackToolbeltPreferences = coursepackToolbeltPreferencesProvider = DoubleCheck.provider(DataStoreModule_CoursepackToolbeltPreferencesFactory.create(dataStoreModule,
                    provideAppContextProvider));
            // The toolbelt repo is memoized before it is handed to the tooltip interstitial. Other
            // consumers of coursepackToolbeltRepoImplProvider therefore see the same instance the
            // tooltip uses.
            openToolbeltTooltipInterstitialRepoProvider2 = DoubleCheck.provider((Provider) (openToolbeltTooltipInterstitialRepoProvider = OpenToolbeltTooltipInterstitialRepo_Factory.create((Provider) (coursepackToolbeltRepoImplProvider = DoubleCheck.provider(CoursepackToolbeltRepoImpl_Factory.create(parametersProvider,
                    coursepackToolbeltPreferences, clockProvider))))));
            // This requires foodColorSystemProvider to be assigned before this method runs.
            foodTableProvider = DoubleCheck.provider(FoodTableProvider_Factory.create(provideAppContextProvider,
                    foodColorSystemProvider));
            calorieAdjustmentRepoImplProvider = DoubleCheck.provider(CalorieAdjustmentRepoImpl_Factory.create(userGoalDataRepoProvider));
            // The calorie adjustment preferences and the acknowledgement repo are each memoized.
            // All acknowledgement reads and writes go through one store.
            Provider calorieAdjustmentAcknowledgementRepo = calorieAdjustmentAcknowledgementRepoImplProvider = DoubleCheck.provider(CalorieAdjustmentAcknowledgementRepoImpl_Factory.create(calorieAdjustmentPreferencesProvider = DoubleCheck.provider(CalorieModule_Companion_CalorieAdjustmentPreferencesFactory.create(provideAppContextProvider))));
            calorieAdjustmentServiceProvider = CalorieAdjustmentService_Factory.create(programRepoProvider,
                    (Provider) calorieAdjustmentRepoImplProvider, calorieAdjustmentAcknowledgementRepo,
                    provideClientInfoRepository$Coach_prodReleaseProvider, clockProvider);
            // This exposes the GraphQL implementation under the DynamicCalorieGoalService binding
            // as one shared instance. graphqlDynamicCalorieGoalServiceProvider itself stays
            // unscoped.
            dynamicCalorieGoalServiceProvider = DoubleCheck.provider((Provider) (graphqlDynamicCalorieGoalServiceProvider = GraphqlDynamicCalorieGoalService_Factory.create(accessCodeRepoProvider,
                    (Provider) graphqlServiceImplProvider)));
        }

    Provider<InterstitialPersistenceRepoImpl> interstitialPersistenceRepoImplProvider;

    Provider<InterstitialRepo> fullNoomcoinEarnedInterstitialRepoProvider2;

    Provider<ArticleCompletedEvaluator> articleCompletedEvaluatorProvider;

    Provider<CalorieBudgetConfigurationRepoImpl> calorieBudgetConfigurationRepoImplProvider;

    Provider<CalorieBudgetConfigurationRepo> calorieBudgetConfigurationRepoProvider;

    Provider<CalorieBudgetService> calorieBudgetServiceProvider;

    Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

    Provider<FoodBudgetColorColorBreakdownRepoImpl> foodBudgetColorColorBreakdownRepoImplProvider;

    Provider<FoodTableProvider> foodTableProvider;

    Provider<FullNoomcoinEarnedInterstitialRepo> fullNoomcoinEarnedInterstitialRepoProvider;

    Provider<GraphQlDynamicCalorieGoalSettingRepo> graphQlDynamicCalorieGoalSettingRepoProvider;

    Provider<HealthConnectPromptInterstitialRepo> healthConnectPromptInterstitialRepoProvider;

    Provider<InterstitialRepo> healthConnectPromptInterstitialRepoProvider2;

    Provider<KickstartCompletedInterstitialRepo> kickstartCompletedInterstitialRepoProvider;

    Provider<InterstitialRepo> kickstartCompletedInterstitialRepoProvider2;

    /**
     * Each factory's create call keeps the Provider reference it is given at that moment, so every
     * field read here must already be assigned. Moving a line above the one that fills its input
     * leaves that factory holding null, and the failure only appears on the first get.
     */
    private void initialize28(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application applicationParam) {
      this.graphQlDynamicCalorieGoalSettingRepoProvider = GraphQlDynamicCalorieGoalSettingRepo_Factory.create(dynamicCalorieGoalServiceProvider, parametersProvider);
      // The singleton belongs to this interface binding, not to the class. Code that injects
      // GraphQlDynamicCalorieGoalSettingRepo directly through the unwrapped provider on the line
      // above gets a fresh object each time. The same holds for every Impl-then-DoubleCheck pair
      // below.
      this.dynamicCalorieGoalSettingRepoProvider = DoubleCheck.provider((Provider) graphQlDynamicCalorieGoalSettingRepoProvider);
      this.calorieBudgetConfigurationRepoImplProvider = CalorieBudgetConfigurationRepoImpl_Factory.create(dynamicCalorieGoalSettingRepoProvider, parametersProvider);
      this.calorieBudgetConfigurationRepoProvider = DoubleCheck.provider((Provider) calorieBudgetConfigurationRepoImplProvider);
      // Not scoped, so each injection site gets its own WeightLossGoalService. The budget service
      // below is a singleton, so it keeps exactly one of them.
      this.weightLossGoalServiceProvider = WeightLossGoalService_Factory.create(programRepoProvider, (Provider) goalRepoImplProvider, clockProvider);
      // CalorieBudgetCalculator_Factory.create takes no inputs. Because this service is memoized,
      // the calculator is built only once, when the service is first requested.
      this.calorieBudgetServiceProvider = DoubleCheck.provider(CalorieBudgetService_Factory.create(calorieAdjustmentServiceProvider, (Provider) calorieBudgetSqlDelightRepositoryProvider, CalorieBudgetCalculator_Factory.create(), calorieBudgetConfigurationRepoProvider, weightLossGoalServiceProvider, (Provider) dayTaskReaderImplProvider, clockProvider, parametersProvider, userProfileTableProvider, provideIoSupervisorScopeProvider));
      this.foodBudgetColorColorBreakdownRepoImplProvider = FoodBudgetColorColorBreakdownRepoImpl_Factory.create(foodColorSystemRepoProvider, parametersProvider);
      this.foodBudgetColorBreakdownRepoProvider = DoubleCheck.provider((Provider) foodBudgetColorColorBreakdownRepoImplProvider);
      // Not scoped. This provider is handed only to the weekly insights interstitial repo, which
      // is itself a singleton, so in practice one report repo is built through that path.
      this.weeklyInsightsReportRepoImplProvider = WeeklyInsightsReportRepoImpl_Factory.create(foodTableProvider, foodEntriesTableProvider, calorieBudgetServiceProvider, foodBudgetColorBreakdownRepoProvider, parametersProvider, programRepoProvider, clockProvider, programConfigRepoProvider, provideIoSupervisorScopeProvider);
      // DoubleCheck keeps one DataStore per file for the whole component. Androidx DataStore
      // throws if two active instances open the same file, so this must stay scoped.
      this.weeklyInsightsInterstitialPreferencesProvider = DoubleCheck.provider(DataStoreModule_WeeklyInsightsInterstitialPreferencesFactory.create(dataStoreModule, provideAppContextProvider));
      this.weeklyInsightsInterstitialRepoProvider = WeeklyInsightsInterstitialRepo_Factory.create(clockProvider, (Provider) weeklyInsightsReportRepoImplProvider, programRepoProvider, weeklyInsightsInterstitialPreferencesProvider);
      this.weeklyInsightsInterstitialRepoProvider2 = DoubleCheck.provider((Provider) weeklyInsightsInterstitialRepoProvider);
      this.moveInterstitialRepoProvider = DoubleCheck.provider(MoveInterstitialRepo_Factory.create(clockProvider, (Provider) moveRepoImplProvider, (Provider) movePreferencesRepoImplProvider));
      // Not scoped, unlike selectModuleApiProvider, so every get produces a new PulseApi from the
      // shared Retrofit.
      this.pulseApiProvider = PulseComponent_Module_Companion_PulseApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // Scoped for the same reason as the weekly insights DataStore: a second instance over the
      // same preferences file would fail at runtime.
      this.pulsePreferencesProvider = DoubleCheck.provider(DataStoreModule_PulsePreferencesFactory.create(dataStoreModule, provideAppContextProvider));
      this.pulseRepoImplProvider = PulseRepoImpl_Factory.create(pulseApiProvider, accessCodeRepoProvider, pulsePreferencesProvider);
      // The pulse repo factory is unscoped, but wrapping this interstitial repo means it holds a
      // single PulseRepoImpl for the life of the component.
      this.pulseSurveySosInterstitialRepoProvider = DoubleCheck.provider(PulseSurveySosInterstitialRepo_Factory.create((Provider) pulseRepoImplProvider));
      this.nX1WelcomeInterstitialRepoProvider = NX1WelcomeInterstitialRepo_Factory.create(provideOnboardingRepoProvider);
      this.nx1WelcomeInterstitialRepoProvider = DoubleCheck.provider((Provider) nX1WelcomeInterstitialRepoProvider);
      this.noomcoinOnboardingInterstitialRepoProvider = NoomcoinOnboardingInterstitialRepo_Factory.create(provideOnboardingRepoProvider);
      this.noomcoinOnboardingInterstitialRepoProvider2 = DoubleCheck.provider((Provider) noomcoinOnboardingInterstitialRepoProvider);
      this.kickstartCompletedInterstitialRepoProvider = KickstartCompletedInterstitialRepo_Factory.create(clockProvider, parametersProvider, userEventsRepoProvider, (Provider) userModelServiceImplProvider);
      this.kickstartCompletedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) kickstartCompletedInterstitialRepoProvider);
      // Both evaluators stay unscoped and are reached only through the rule map, so each lookup
      // through the map yields a new evaluator.
      this.waterLoggedEvaluatorProvider = WaterLoggedEvaluator_Factory.create(clockProvider, (Provider) dayTaskReaderImplProvider);
      this.articleCompletedEvaluatorProvider = ArticleCompletedEvaluator_Factory.create(clockProvider, programRepoProvider, (Provider) dayTaskReaderImplProvider);
    }

    private void initialize29(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application applicationParam) {
      // Must be set before the map below is built, or the MealLoggedRule entry would hold null.
      this.mealLoggedEvaluatorProvider = MealLoggedEvaluator_Factory.create(clockProvider, (Provider) dayTaskReaderImplProvider);
      // Maps each configurable rule type to the evaluator that checks it.
      this.mapOfClassOfAndRuleEvaluatorOfProvider = (Provider) MapFactory.builder(3).put(WaterLoggedRule.class, (Provider) waterLoggedEvaluatorProvider).put(ArticleCompletedRule.class, (Provider) articleCompletedEvaluatorProvider).put(MealLoggedRule.class, (Provider) mealLoggedEvaluatorProvider).build();
      // The evaluator service is memoized, but the map holds providers, not evaluators. The
      // service can therefore still obtain new evaluator instances per call.
      this.configurableRuleEvaluatorServiceProvider = DoubleCheck.provider(ConfigurableRuleEvaluatorService_Factory.create(mapOfClassOfAndRuleEvaluatorOfProvider));
      this.configurableInterstitialRepoProvider = DoubleCheck.provider(ConfigurableInterstitialRepo_Factory.create(clockProvider, parametersProvider, (Provider) configurableRuleEvaluatorServiceProvider, (Provider) userModelServiceImplProvider));
      // Unscoped: each get builds a new MedicationCompanionApi. Only the memoized companion repo
      // impl consumes it, so it is built once through that path.
      this.medicationCompanionApiProvider = MedicationCompanionComponent_Module_Companion_MedicationCompanionApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // Scoped, so the select-module API is created from Retrofit only once.
      this.selectModuleApiProvider = DoubleCheck.provider(InternalProgramProgressModule_Companion_SelectModuleApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
      this.serverSelectModuleRepoProvider = ServerSelectModuleRepo_Factory.create(accessCodeRepoProvider, selectModuleApiProvider);
      // The server repo is exposed under the selectModuleRepo binding and memoized there. The
      // companion repo impl receives this shared instance.
      this.selectModuleRepoProvider = DoubleCheck.provider((Provider) serverSelectModuleRepoProvider);
      // medicationCompanionRepoImplProvider is assigned inside the argument list. The impl is
      // memoized, but companionRepoProvider itself is not scoped, so each get calls the AppModule
      // method again on that same impl.
      this.companionRepoProvider = AppModule_CompanionRepoFactory.create(appModule, medicationCompanionRepoImplProvider = DoubleCheck.provider(MedicationCompanionRepoImpl_Factory.create(clockProvider, accessCodeRepoProvider, medicationCompanionApiProvider, (Provider) userModelServiceImplProvider, selectModuleRepoProvider, programProgressModuleRepoProvider, taskGenerationServiceProvider)));
      // Same shape as the companion repo: the impl is memoized inside the call, while the
      // module-method wrapper is not.
      this.moduleSwitchRepoProvider = AppModule_ModuleSwitchRepoFactory.create(appModule, moduleSwitchRepoImplProvider = DoubleCheck.provider(ModuleSwitchRepoImpl_Factory.create((Provider) userModelServiceImplProvider, provideIoScopeProvider)));
      // Reads companionRepoProvider and moduleSwitchRepoProvider, so it must follow the two lines
      // above.
      this.moduleSwitchInterstitialRepoProvider = ModuleSwitchInterstitialRepo_Factory.create(companionRepoProvider, moduleSwitchRepoProvider, parametersProvider);
      this.moduleSwitchInterstitialRepoProvider2 = DoubleCheck.provider((Provider) moduleSwitchInterstitialRepoProvider);
      // The inner assignment creates the memoized persistence impl.
      // interstitialPersistenceRepoProvider is read by the tab highlight repo on the next line, so
      // it must be set first.
      this.interstitialPersistenceRepoProvider = InterstitialsModule_Companion_InterstitialPersistenceRepoFactory.create(interstitialPersistenceRepoImplProvider = DoubleCheck.provider(InterstitialPersistenceRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, clockProvider, provideIoSupervisorScopeProvider)));
      // Reads interstitialPersistenceRepoProvider, so it has to stay after the line that assigns
      // it.
      this.tabHighlightInterstitialRepoProvider = DoubleCheck.provider(TabHighlightInterstitialRepo_Factory.create(provideIoSupervisorScopeProvider, interstitialPersistenceRepoProvider, (Provider) neoNavConfigRepoImplProvider, (Provider) premiumRepoImplProvider, premiumFeatureAccessPreferencesProvider));
      this.fullNoomcoinEarnedInterstitialRepoProvider = FullNoomcoinEarnedInterstitialRepo_Factory.create(clockProvider, userEventsRepoProvider);
      this.fullNoomcoinEarnedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) fullNoomcoinEarnedInterstitialRepoProvider);
      // The inner assignment fills provideHealthConnectComponentProvider as a side effect. The
      // next line reads that field, so the two lines must stay in this order. Both the preferences
      // repo and the manager then share one memoized component.
      this.provideHealthConnectPreferencesRepoProvider = DoubleCheck.provider(HealthConnectAppModule_ProvideHealthConnectPreferencesRepoFactory.create(provideHealthConnectComponentProvider = DoubleCheck.provider(HealthConnectAppModule_ProvideHealthConnectComponentFactory.create(applicationProvider))));
      // Shares the component memoized on the previous line, so the manager and the preferences
      // repo work over the same component instance.
      this.provideHealthConnectManagerProvider = DoubleCheck.provider(HealthConnectAppModule_ProvideHealthConnectManagerFactory.create(provideHealthConnectComponentProvider));
      this.healthConnectPromptInterstitialRepoProvider = HealthConnectPromptInterstitialRepo_Factory.create(provideHealthConnectPreferencesRepoProvider, provideHealthConnectManagerProvider, parametersProvider, programRepoProvider, clockProvider);
      this.healthConnectPromptInterstitialRepoProvider2 = DoubleCheck.provider((Provider) healthConnectPromptInterstitialRepoProvider);
      this.notificationPermissionInterstitialRepoProvider = DoubleCheck.provider(NotificationPermissionInterstitialRepo_Factory.create(parametersProvider));
    }

    Provider<EventsQueries> actionQueriesProvider;

    Provider<InstallationUuidProvider> installationUuidProvider;

    Provider<NoomFeatureFlagsProvider> featureFlagsProvider;

    Provider<SharedPreferences> installationIdPreferencesProvider;

    Provider<InstallationIdProvider> installationIdProvider;

    Provider<NoomConfigurationProvider> anonymousConfigurationProvider;

    Provider<NoomFeatureFlagsProvider> anonymousFeatureFlagsProvider;

    /**
     * Finishes wiring the provider graph. Each create(...) call keeps the provider references it
     * is given at that moment, so every field passed in must already be assigned when this runs.
     * Fields assigned here must come before the lines that pass them on, or a null would be kept
     * for good.
     */
    private void initialize3(final ArticleReaderModule articleReaderModule, final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule, final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule, final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule, final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule, final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule, final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule, final Application applicationParam) {
      // The SQL driver is wrapped in DoubleCheck, so there is one driver per component.
      // noomDatabaseProvider and actionQueriesProvider are not wrapped, so each get() calls the
      // module again, but always over this same driver.
      this.noomSqlDriverProvider = DoubleCheck.provider(DelightDatabaseModule_NoomSqlDriverFactory.create(delightDatabaseModule, provideAppContextProvider, parametersProvider));
      this.noomDatabaseProvider = EventingModule_NoomDatabaseFactory.create(eventingModule, noomSqlDriverProvider);
      this.actionQueriesProvider = EventingModule_ActionQueriesFactory.create(eventingModule, noomDatabaseProvider);
      this.mMPPropertiesProvider = DoubleCheck.provider(MMPPropertiesProvider_Factory.create(provideAppContextProvider));
      // This is left unscoped, so every get() asks the module again. installationUuidProvider is
      // memoized, so it reads these preferences only when it is first created.
      this.provideAnalyticsPreferencesProvider = AnalyticsModule_ProvideAnalyticsPreferencesFactory.create(analyticsModule, provideAppContextProvider);
      this.installationUuidProvider = DoubleCheck.provider(InstallationUuidProvider_Factory.create(provideAnalyticsPreferencesProvider));
      // This has no dependencies. DoubleCheck makes every consumer in this component share one
      // instance.
      this.sessionUuidProvider = DoubleCheck.provider(SessionUuidProvider_Factory.create());
      this.dozeStateFlowImplProvider = DoubleCheck.provider(DozeStateFlowImpl_Factory.create(provideAppContextProvider));
      // Twelve dependencies are captured here. eventingClientProvider, accessCodeRepoProvider,
      // clockProvider, provideIoSupervisorScopeProvider and osVersionProviderImplProvider are not
      // assigned in this method, so they must be set before it is called.
      this.eventingRepoImplProvider = DoubleCheck.provider(EventingRepoImpl_Factory.create(eventingClientProvider, accessCodeRepoProvider, clockProvider, provideAppContextProvider, provideIoSupervisorScopeProvider, osVersionProviderImplProvider, actionQueriesProvider, parametersProvider, mMPPropertiesProvider, installationUuidProvider, sessionUuidProvider, (Provider) dozeStateFlowImplProvider));
      this.eventingRepoProvider = EventingModule_EventingRepoFactory.create(eventingModule, eventingRepoImplProvider);
      // Must come after eventingRepoProvider is assigned. The authenticated client takes the
      // unauthenticated client, the token refresher, the account repo and the eventing repo, so
      // building it pulls in the whole eventing chain.
      this.provideAuthenticatedOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatedOkHttpClientFactory.create(networkModule, provideUnauthenticatedOkHttpClientProvider, oauth2AccessTokenRefresherProvider, accountRepoProvider, eventingRepoProvider, parametersProvider));
      // The authenticated Retrofit provider is a DelegateFactory created earlier; its target is set here.
      DelegateFactory.setDelegate(provideAuthenticatedMoshiRetrofitProvider, DoubleCheck.provider(NetworkModule_ProvideAuthenticatedMoshiRetrofitFactory.create(networkModule, provideUnauthenticatedMoshiRetrofitProvider, provideAuthenticatedOkHttpClientProvider)));
      // This provider and the other API providers built on the authenticated Retrofit hold the
      // DelegateFactory itself. Calling get() on any of them before setDelegate above has run
      // throws IllegalStateException. Dagger's DelegateFactory also rejects a second setDelegate
      // call.
      this.provideConfigurationApiProvider = ParametersModule_Companion_ProvideConfigurationApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // A single gate instance is shared by configurationProvider and featureFlagsProvider below,
      // because both receive this same DoubleCheck provider.
      this.experimentAssignmentGateProvider = DoubleCheck.provider(ExperimentAssignmentGate_Factory.create());
      // The authenticated configuration provider is keyed by the access code repo and gated by
      // experiment assignment. The anonymous one below is keyed by installation id instead.
      this.configurationProvider = DoubleCheck.provider(AppModule_ConfigurationProviderFactory.create(appModule, provideConfigurationApiProvider, accessCodeRepoProvider, provideAppContextProvider, provideIoSupervisorScopeProvider, experimentAssignmentGateProvider));
      // Anonymous APIs use the Retrofit for anonymous config, not the authenticated one. Because
      // of that they do not depend on the DelegateFactory.
      this.provideAnonymousConfigurationApiProvider = ParametersModule_Companion_ProvideAnonymousConfigurationApiFactory.create(provideAnonymousNoomConfigMoshiRetrofitProvider);
      // These preferences are memoized, unlike the analytics preferences above.
      // installationIdProvider is built on them, and both anonymous parameter providers share it.
      this.installationIdPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_InstallationIdPreferencesFactory.create(sharedPreferencesModule, provideAppContextProvider));
      this.installationIdProvider = DoubleCheck.provider(AppModule_InstallationIdProviderFactory.create(appModule, installationIdPreferencesProvider, provideIoSupervisorScopeProvider));
      this.anonymousConfigurationProvider = DoubleCheck.provider(AppModule_AnonymousConfigurationProviderFactory.create(appModule, provideAnonymousConfigurationApiProvider, installationIdProvider, provideAppContextProvider, provideIoSupervisorScopeProvider));
      this.provideFeatureFlagsApiProvider = ParametersModule_Companion_ProvideFeatureFlagsApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      this.featureFlagsProvider = DoubleCheck.provider(AppModule_FeatureFlagsProviderFactory.create(appModule, provideFeatureFlagsApiProvider, accessCodeRepoProvider, provideAppContextProvider, provideIoSupervisorScopeProvider, experimentAssignmentGateProvider));
      this.provideAnonymousFeatureFlagsApiProvider = ParametersModule_Companion_ProvideAnonymousFeatureFlagsApiFactory.create(provideAnonymousNoomConfigMoshiRetrofitProvider);
      this.anonymousFeatureFlagsProvider = DoubleCheck.provider(AppModule_AnonymousFeatureFlagsProviderFactory.create(appModule, provideAnonymousFeatureFlagsApiProvider, installationIdProvider, provideAppContextProvider, provideIoSupervisorScopeProvider));
      this.noomServerNotifierProvider = DoubleCheck.provider(LegacyModule_Companion_NoomServerNotifierFactory.create(provideAppContextProvider));
      // Unscoped, so every get() creates the API again from the authenticated Retrofit.
      this.provideAssignExperimentsApiProvider = ParametersModule_Companion_ProvideAssignExperimentsApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
    }

    Provider<ViewModel> appViewModelProvider;

    Provider<ArticleDistanceCalculator> articleDistanceCalculatorProvider;

    Provider<DiabetesAlertsRepository> bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider;

    Provider<FeatureBlockerImpl> featureBlockerImplProvider;

    Provider<FeatureBlocker> featureBlockerProvider;

    Provider<DataStore<Preferences>> featureBlockingPreferencesProvider;

    Provider<GraphQLSuccessKitProvider> graphQLSuccessKitProvider;

    Provider<InterstitialRepo> highFivesInterstitialRepoProvider;

    Provider<InterstitialRepo> inAppMessageInterstitialRepoProvider2;

    Provider<InterstitialService> interstitialServiceProvider;

    Provider<InterstitialRepo> readingStreaksInterstitialRepoProvider2;

    Provider<ReceivedKudosInterstitialRepo> receivedKudosInterstitialRepoProvider;

    Provider<CurrencyBalancePill.Reducer> reducerProvider;

    Provider<ReferralRepoImpl> referralRepoImplProvider;

    Provider<ReferralRepo> referralRepoProvider;

    Provider<SharedPreferences> referralsPreferencesProvider;

    Provider<InterstitialRepo> reviewRequestInterstitialRepoProvider2;

    // Wires the diabetes, interstitial, rewards, referral, feature-blocking,
    // maintenance-mode, success-kit and workout providers.
    private void initialize30(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam, CoachingApiModule coachingApiModuleParam,
        FcmTokenApiModule fcmTokenApiModuleParam, RxProviders rxProvidersParam,
        SharedPreferencesModule sharedPreferencesModuleParam, WorkManagerModule workManagerModuleParam,
        DataStoreModule dataStoreModuleParam, EventingModule eventingModuleParam,
        SupportChatGlobalModule supportChatGlobalModuleParam, Application applicationParam) {
      // DoubleCheck keeps one DataStore for the component. Androidx DataStore allows only one
      // active instance per file, and a second instance on the same file fails when it is used.
      this.diabetesManagementDataStoreProvider = DoubleCheck.provider(DataStoreModule_DiabetesManagementDataStoreFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.diabetesAlertSettingsRepositoryImplProvider = DiabetesAlertSettingsRepositoryImpl_Factory.create(diabetesManagementDataStoreProvider);
      // This reads parametersProvider and the settings provider as they stand now. Both must be
      // assigned before this line runs.
      this.diabetesAlertsRepositoryImplProvider = DiabetesAlertsRepositoryImpl_Factory.create(parametersProvider, (Provider) diabetesAlertSettingsRepositoryImplProvider);
      // The implementation provider is unscoped, so only this interface binding yields a single
      // shared instance. Code that injects the impl type directly gets a fresh one each time. The
      // raw cast only widens the provider's type argument.
      this.bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider = DoubleCheck.provider((Provider) diabetesAlertsRepositoryImplProvider);
      // This must be assigned before the set below is built. Otherwise the set would capture a
      // null provider for the diabetes interstitial.
      this.diabetesInterstitialRepoProvider = DoubleCheck.provider(DiabetesInterstitialRepo_Factory.create(bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider));
      // The counts say 37 single providers and 2 collection providers are added below. Keep them
      // matching the add calls when a repo is added or removed. The set is not wrapped in
      // DoubleCheck, so each get() collects the members again; Dagger rejects a null element.
      // Equal elements collapse into one.
      this.setOfInterstitialRepoProvider = SetFactory.<com.solveren.interstitials.InterstitialRepo>builder(37, 2)
                  .addCollectionProvider(day1ForkInterstitialRepoProvider2)
                  .addCollectionProvider(rewardInterstitialRepoProvider2)
                  .addProvider(pedometerInterstitialRepo$domain_prodReleaseProvider)
                  .addProvider(csatInterstitialRepoProvider2)
                  .addProvider(ccsatInterstitialRepoProvider2)
                  .addProvider(reviewRequestInterstitialRepoProvider2)
                  .addProvider(readingStreaksInterstitialRepoProvider2)
                  .addProvider(autoOpenInterstitialRepoProvider)
                  .addProvider(upgradePendingInterstitialRepoProvider2)
                  .addProvider(noomcoinInterstitialRepoProvider2)
                  .addProvider(treatDayEarnedInterstitialRepoProvider2)
                  .addProvider(weighInReminderInterstitialRepoProvider2)
                  .addProvider(treatDayUnlockedInterstitialRepoProvider2)
                  .addProvider(capabilityUnlockedInterstitialRepoProvider2)
                  .addProvider(toolUnlockedInterstitialRepoProvider2)
                  .addProvider(treatDayNoomcoinEarnedInterstitialRepoProvider2)
                  .addProvider(treatDayUpcomingInterstitialRepoProvider2)
                  .addProvider(treatDayWelcomeBackInterstitialRepoProvider2)
                  .addProvider(retroactiveTreatDayInterstitialRepoProvider2)
                  .addProvider(curriculumChangeRepoProvider)
                  .addProvider(inAppMessageInterstitialRepoProvider2)
                  .addProvider(familyPlanInterstitialRepoProvider2)
                  .addProvider(receivedKudosInterstitialRepoProvider)
                  .addProvider(highFivesInterstitialRepoProvider)
                  .addProvider(waterLoggingIntroductionInterstitialRepoProvider)
                  .addProvider(openToolbeltTooltipInterstitialRepoProvider2)
                  .addProvider(weeklyInsightsInterstitialRepoProvider2)
                  .addProvider(moveInterstitialRepoProvider)
                  .addProvider(pulseSurveySosInterstitialRepoProvider)
                  .addProvider(nx1WelcomeInterstitialRepoProvider)
                  .addProvider(noomcoinOnboardingInterstitialRepoProvider2)
                  .addProvider(kickstartCompletedInterstitialRepoProvider2)
                  .addProvider(configurableInterstitialRepoProvider)
                  .addProvider(moduleSwitchInterstitialRepoProvider2)
                  .addProvider(tabHighlightInterstitialRepoProvider)
                  .addProvider(fullNoomcoinEarnedInterstitialRepoProvider2)
                  .addProvider(healthConnectPromptInterstitialRepoProvider2)
                  .addProvider(notificationPermissionInterstitialRepoProvider)
                  .addProvider(diabetesInterstitialRepoProvider)
                  .build();
      // Fields read here and not assigned in this method must already hold their providers when it
      // runs. Each create() captures the current field value, and a later reassignment is not
      // seen.
      this.interstitialServiceProvider = DoubleCheck.provider(InterstitialService_Factory.create(setOfInterstitialRepoProvider, provideIoScopeProvider));
      // interstitialServiceProvider must be assigned above before this line. The reducer and
      // view-model factories are unscoped, so every request builds a new reducer and view model
      // around the same singleton service.
      this.reducerProvider = CurrencyBalancePill_Reducer_Factory.create(rewardsRepoProvider, interstitialServiceProvider);
      this.viewModelProvider = CurrencyBalancePill_ViewModel_Factory.create(reducerProvider, flowRunnerProvider);
      // This only adapts the pill's view-model provider to a plain ViewModel provider. It is still
      // unscoped, so each get() returns a new instance.
      this.appViewModelProvider = RewardsGlobalModule_AppViewModelFactory.create(viewModelProvider);
      this.referralRepoImplProvider = ReferralRepoImpl_Factory.create(programRepoProvider, clockProvider, referralsPreferencesProvider);
      // Same pattern as the diabetes alerts binding. One ReferralRepo is shared through the
      // interface, while the impl provider stays unscoped.
      this.referralRepoProvider = DoubleCheck.provider((Provider) referralRepoImplProvider);
      this.profileImageUpdatedNotifierProvider = DoubleCheck.provider(ProfileImageUpdatedNotifier_Factory.create(provideIoScopeProvider));
      this.premiumBrandingRepoImplProvider = PremiumBrandingRepoImpl_Factory.create((Provider) userModelServiceImplProvider, parametersProvider);
      // This is memoized for the same reason as the diabetes DataStore: a second DataStore over
      // one file fails at use.
      this.featureBlockingPreferencesProvider = DoubleCheck.provider(DataStoreModule_FeatureBlockingPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.articleDistanceCalculatorProvider = ArticleDistanceCalculator_Factory.create((Provider) experimentRepoImplProvider);
      this.featureBlockerImplProvider = FeatureBlockerImpl_Factory.create(parametersProvider, featureBlockingPreferencesProvider, curriculumResetRepoProvider, userEventsRepoProvider, programRepoProvider, (Provider) experimentRepoImplProvider, articleDistanceCalculatorProvider, provideIoScopeProvider);
      // Neither this provider nor the impl provider is wrapped in DoubleCheck. Any single-instance
      // guarantee must come from the module method, not from this wiring.
      this.featureBlockerProvider = FeatureBlockingModule_Companion_FeatureBlockerFactory.create(featureBlockerImplProvider);
      // This checker is unscoped, so the singleton MaintenanceModeRepo below holds its own checker
      // instance, created once when the repo is first built.
      this.weightGoalAchievedCheckerProvider = WeightGoalAchievedChecker_Factory.create((Provider) actionRepoImplProvider, weightLossGoalServiceProvider, programRepoProvider, clockProvider);
      this.maintenanceModeRepoProvider = DoubleCheck.provider(MaintenanceModeRepo_Factory.create(weightGoalAchievedCheckerProvider, clockProvider, (Provider) userModelServiceImplProvider, calorieAdjustmentServiceProvider, parametersProvider));
      this.graphQLSuccessKitProvider = GraphQLSuccessKitProvider_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, programRepoProvider, parametersProvider, provideIoSupervisorScopeProvider, appLifecycleServiceProvider);
      // The GraphQL provider is unscoped, but this DoubleCheck makes the success-kit provider a
      // component singleton.
      this.successKitProvider = DoubleCheck.provider(SuccessKitComponent_Module_Companion_SuccessKitProviderFactory.create(graphQLSuccessKitProvider));
      this.workoutLibraryFeaturesImplProvider = WorkoutLibraryFeaturesImpl_Factory.create((Provider) userModelServiceImplProvider, parametersProvider, (Provider) workoutPlansRepoImplProvider);
      this.successKitDataFilterImplProvider = SuccessKitDataFilterImpl_Factory.create(parametersProvider, (Provider) workoutLibraryFeaturesImplProvider);
      // This chain is unscoped from the workout features up, so each get() builds a new filter and
      // a new WorkoutLibraryFeaturesImpl.
      this.successKitDataFilterProvider = SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory.create(successKitDataFilterImplProvider);
    }
    Provider<AccountFlowAnalytics> accountFlowAnalyticsProvider;
    /**
     * These Provider fields are not final and are not set in this class body, so each must be
     * assigned before any inject method runs. A get() on one still null throws
     * NullPointerException partway through an injection, leaving the target half-filled.
     */
    Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

    Provider<AccountFlowReducer> accountFlowReducerProvider;

    Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider;

    Provider<AccountFlowViewModelFactoryBuilder> accountFlowViewModelFactoryBuilderProvider;

    Provider<AccountReloginFlowReducer> accountReloginFlowReducerProvider;

    Provider<AccountReloginFlowViewModelBuilder> accountReloginFlowViewModelBuilderProvider;

    /**
     * Shared by every BaseAppCompatActivity subclass injected here through injectCommonViewModels.
     */
    Provider<ViewModelProvider.Factory> bindViewModelsProvider$noom_common_android_prodReleaseProvider;

    Provider<FcmTokenService> fcmTokenServiceProvider;

    Provider<FirebaseExperimentActivator> firebaseExperimentActivatorProvider;

    Provider<FreemiumNavBarItemRepo> freemiumNavBarItemRepoProvider;

    Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider;

    Provider<LandingScreenParameters> landingScreenParametersProvider;

    Provider<SuccessKitDataFilter> successKitDataFilterProvider;

    Provider<SuccessKitProvider> successKitProvider;

    Provider<SuccessKitRepoImpl> successKitRepoImplProvider;

    /**
     * Assignment order is a dependency order. Every provider read here must already be set, either
     * by an earlier initialize step or by a line above it in this method. None of the module or
     * application parameters are read in this method.
     */
    private void initialize31(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        CoachingApiModule coachingApiModuleParam, FcmTokenApiModule fcmTokenApiModuleParam,
        RxProviders rxProvidersParam, SharedPreferencesModule sharedPreferencesModuleParam,
        WorkManagerModule workManagerModuleParam, DataStoreModule dataStoreModuleParam,
        EventingModule eventingModuleParam, SupportChatGlobalModule supportChatGlobalModuleParam,
        Application applicationParam) {
      // Not wrapped in DoubleCheck, so each get() builds a new SuccessKitRepoImpl. This line must
      // come before navBarItemRepoImplProvider, which takes this provider as an argument.
      this.successKitRepoImplProvider = SuccessKitRepoImpl_Factory.create(successKitPreferencesProvider,
          provideIoSupervisorScopeProvider, successKitProvider, successKitDataFilterProvider,
          (Provider) workoutLibraryFeaturesImplProvider, interstitialPersistenceRepoProvider);
      // DoubleCheck.provider gives one lazily created instance per component. Repeated get()
      // calls, and every consumer of this provider, share that instance. The same holds for every
      // other DoubleCheck-wrapped field below.
      this.noomTogetherAvailabilityRepoImplProvider = DoubleCheck.provider(NoomTogetherAvailabilityRepoImpl_Factory.create(parametersProvider));
      this.noomVibeNavBarItemRepoProvider = DoubleCheck.provider(NoomVibeNavBarItemRepo_Factory.create(parametersProvider));
      // Has more than twenty dependencies and is not scoped itself. Every provider it reads must
      // be assigned above or earlier, including successKitRepoImplProvider and
      // noomTogetherAvailabilityRepoImplProvider from the lines just before. The raw (Provider)
      // casts pass implementation-typed providers where the factory expects another declared type,
      // and the compiler does not check them.
      this.navBarItemRepoImplProvider = NavBarItemRepoImpl_Factory.create(clockProvider, programConfigRepoProvider,
          programRepoProvider, (Provider) userAppStatusRepositoryImplProvider, referralRepoProvider,
          parametersProvider, (Provider) premiumBrandingRepoImplProvider, mealPlanRepoProvider,
          (Provider) workoutPlansRepoImplProvider, upsellServiceProvider, featureBlockerProvider,
          (Provider) coursepackToolbeltRepoImplProvider, maintenanceModeRepoProvider,
          progressAvailabilityRepoProvider, userCapabilitiesRepoProvider, provideUserToolsRepoProvider,
          (Provider) dayTaskReaderImplProvider, (Provider) kickstartRepoImplProvider,
          provideTelehealthRepoProvider, (Provider) neoNavConfigRepoImplProvider,
          (Provider) successKitRepoImplProvider, (Provider) noomTogetherAvailabilityRepoImplProvider,
          (Provider) workoutLibraryFeaturesImplProvider, freemiumService$noom_program_prodReleaseProvider,
          noomVibeNavBarItemRepoProvider, rewardsRepoProvider, upsellAdRepoProvider);
      this.freemiumNavBarItemRepoProvider = FreemiumNavBarItemRepo_Factory.create(upsellAdRepoProvider);
      // Reads navBarItemRepoImplProvider and freemiumNavBarItemRepoProvider, so it must stay below
      // both assignments.
      this.userNavBarItemRepoProvider = UserNavBarItemRepo_Factory.create(freemiumService$noom_program_prodReleaseProvider,
          navBarItemRepoImplProvider, freemiumNavBarItemRepoProvider);
      // The shared NavBarItemRepo is this single cached instance. Only code that calls
      // navBarItemRepoImplProvider directly gets a fresh, unshared repo on each call.
      this.navBarItemRepoProvider = DoubleCheck.provider((Provider) userNavBarItemRepoProvider);
      this.navDrawerContentRepoImplProvider = NavDrawerContentRepoImpl_Factory.create(provideIoSupervisorScopeProvider,
          parametersProvider, referralRepoProvider, provideOnboardingRepoProvider, profileRepoProvider,
          profileImageUpdatedNotifierProvider, navBarItemRepoProvider, featureBlockerProvider,
          provideLegacyMixpanelClientProvider, internalAnalyticsProvider,
          (Provider) iterableAnalyticsImplProvider, webViewActivityLauncherProvider,
          (Provider) supportChatLauncherImplProvider);
      // NavDrawerContentRepo is exposed as one cached instance. navDrawerContentRepoImplProvider
      // on its own is unscoped.
      this.navDrawerContentRepoProvider = DoubleCheck.provider((Provider) navDrawerContentRepoImplProvider);
      this.navDrawerReducerProvider = NavDrawerReducer_Factory.create(navDrawerContentRepoProvider,
          internalAnalyticsProvider, provideLegacyMixpanelClientProvider, applicationProvider);
      // Unscoped, so each get() creates a new NavDrawerViewModel. navDrawerReducerProvider is also
      // unscoped, so each view model gets its own NavDrawerReducer.
      this.navDrawerViewModelProvider = NavDrawerViewModel_Factory.create(navDrawerReducerProvider, flowRunnerProvider);
      // Maps ViewModel classes to their providers. The capacity of 2 matches the two put calls, so
      // adding an entry here means raising that number as well. A ViewModel class must appear in
      // this map for the factory below to find it by class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(CurrencyBalancePill.ViewModel.class, (Provider) appViewModelProvider)
          .put(NavDrawerViewModel.class, (Provider) navDrawerViewModelProvider).build();
      // The factory receives the map provider, not a built map. The ViewModel providers it holds
      // are therefore resolved on each lookup.
      this.typedViewModelFactoryProvider = TypedViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // One ViewModelProvider.Factory per component. Even so, the ViewModels it produces come from
      // the unscoped providers in the map.
      this.bindViewModelsProvider$noom_common_android_prodReleaseProvider = DoubleCheck.provider((Provider) typedViewModelFactoryProvider);
      // BuyflowConfigService_Factory.create() takes no arguments and is not cached. A new
      // BuyflowConfigService can be built for each AccountFlowReducer.
      this.accountFlowReducerProvider = AccountFlowReducer_Factory.create((Provider) userAppStatusRepositoryImplProvider,
          BuyflowConfigService_Factory.create(), freemiumService$noom_program_prodReleaseProvider,
          parametersProvider);
      this.accountFlowViewModelFactoryBuilderProvider = DoubleCheck.provider(AccountFlowViewModelFactoryBuilder_Factory.create(accountFlowReducerProvider,
          flowRunnerProvider));
      // Must be assigned before firebaseExperimentActivatorProvider and
      // landingScreenParametersProvider, which both read it.
      this.accountFlowAnalyticsProvider = DoubleCheck.provider(AccountFlowAnalytics_Factory.create(firebaseAnalyticsProvider,
          provideLegacyMixpanelClientProvider));
      // Unscoped. AccountFlowDesignExperiment and LoginLinkExperiment are each cached, but each
      // one receives its own FirebaseExperimentActivator instance.
      this.firebaseExperimentActivatorProvider = FirebaseExperimentActivator_Factory.create((Provider) accountFlowAnalyticsProvider,
          provideIoScopeProvider);
      this.accountFlowDesignExperimentProvider = DoubleCheck.provider(AccountFlowDesignExperiment_Factory.create(parametersProvider,
          firebaseExperimentActivatorProvider));
      this.landingScreenParametersProvider = DoubleCheck.provider(LandingScreenParameters_Factory.create(parametersProvider,
          (Provider) accountFlowAnalyticsProvider));
      this.loginLinkExperimentProvider = DoubleCheck.provider(LoginLinkExperiment_Factory.create(parametersProvider,
          firebaseExperimentActivatorProvider));
      // Unscoped, so each get() on the builder's reducer provider yields a new
      // AccountReloginFlowReducer. The builder itself is cached one line below.
      this.accountReloginFlowReducerProvider = AccountReloginFlowReducer_Factory.create(accountRepoProvider,
          providesIoDispatcherProvider);
      this.accountReloginFlowViewModelBuilderProvider = DoubleCheck.provider(AccountReloginFlowViewModelBuilder_Factory.create(accountReloginFlowReducerProvider,
          flowRunnerProvider));
      this.accountFlowTrackingServiceProvider = DoubleCheck.provider(AccountFlowTrackingService_Factory.create(enrollmentRepositoryProvider,
          provideLegacyMixpanelClientProvider, firebaseAnalyticsProvider, internalAnalyticsProvider,
          parametersProvider));
      // Cached, so all consumers share one FcmTokenService. That service is built from the
      // WorkManager provider assigned before this method runs.
      this.fcmTokenServiceProvider = DoubleCheck.provider(FcmTokenService_Factory.create(provideWorkManagerProvider));
    }

        Provider<AccountService> accountServiceProvider;

        Provider<AuthenticatingReducer> authenticatingReducerProvider;

        Provider<AuthenticatingViewModelFactoryBuilder> authenticatingViewModelFactoryBuilderProvider;

        Provider<AwsS3FileUploadService> awsS3FileUploadServiceProvider;

        Provider<GroupsPictureUploadService> groupsPictureUploadServiceProvider;

        Provider<NoomGroupsSettings> groupsSettingsProvider;

        Provider<ImageService> imageServiceProvider;

        Provider<VerifyUpid.Reducer> reducerProvider2;

        Provider<RestoreUserDataServiceImpl> restoreUserDataServiceImplProvider;

        Provider<RestoreUserDataService> restoreUserDataServiceProvider;

        // Wires the account, enrollment, profile upload, onboarding and UPID verification providers.
        private void initialize32(final ArticleReaderModule articleReaderModuleParam,
                final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
                final AppModule appModuleParam,
                final CoroutinesModule coroutinesModuleParam,
                final DelightDatabaseModule delightDatabaseModuleParam,
                final NetworkModule networkModuleParam,
                final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
                final CoachingApiModule coachingApiModuleParam,
                final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
                final SharedPreferencesModule sharedPreferencesModuleParam,
                final WorkManagerModule workManagerModuleParam,
                final DataStoreModule dataStoreModuleParam,
                final EventingModule eventingModuleParam,
                final SupportChatGlobalModule supportChatGlobalModuleParam,
                final Application applicationParam) {
            // Wrapping in DoubleCheck memoizes the factory. The first get() builds one
            // AccountService under a lock, and every later get() returns that same instance. The
            // raw Provider casts only widen the generic type to fit the factory parameters and
            // convert nothing at run time.
            this.accountServiceProvider = DoubleCheck.provider(AccountService_Factory.create((Provider) this.accountFlowTrackingServiceProvider, (Provider) this.accountRepoProvider, (Provider) this.authRepositoryImplProvider, this.provideClientInfoRepository$Coach_prodReleaseProvider, (Provider) this.fcmTokenServiceProvider));
            this.facebookAccountServiceProvider = DoubleCheck.provider(FacebookAccountService_Factory.create((Provider) this.firebaseAnalyticsProvider));
            // The reducer provider is stored in its field while it is being passed to the builder
            // factory, so both share one factory object. It is not wrapped in DoubleCheck, so each
            // get() builds a new AuthenticatingReducer. The builder itself is memoized.
            this.authenticatingViewModelFactoryBuilderProvider = DoubleCheck.provider(AuthenticatingViewModelFactoryBuilder_Factory.create(this.authenticatingReducerProvider = AuthenticatingReducer_Factory.create((Provider) this.accountServiceProvider, (Provider) this.facebookAccountServiceProvider, (Provider) this.onboardingStateRepositoryProvider, (Provider) this.providesIoDispatcherProvider), this.flowRunnerProvider));
            // This is unscoped, so each get() asks the module again for an API built on the
            // unauthenticated Retrofit. It is assigned here because the enrollment service two
            // lines down captures it.
            this.upidValidationApiProvider = ProgramModule_Companion_UpidValidationApiFactory.create(this.provideUnauthenticatedRetrofitProvider);
            // Must be set before the enrollment service, which captures this field.
            this.localeServiceProvider = DoubleCheck.provider(LocaleService_Factory.create());
            // Reads the UPID validation and locale providers assigned just above. Moving this line
            // above them would hand the factory the earlier field values.
            this.enrollmentServiceProvider = DoubleCheck.provider(EnrollmentService_Factory.create((Provider) this.accountRepoProvider, (Provider) this.enrollmentRepositoryProvider, (Provider) this.onboardingStateRepositoryProvider, (Provider) this.programApiProvider, (Provider) this.upidValidationApiProvider, (Provider) this.firebaseAnalyticsProvider, (Provider) this.localeServiceProvider));
            this.legacyOpenPingServiceProvider = DoubleCheck.provider(LegacyOpenPingService_Factory.create((Provider) this.noomServerNotifierProvider));
            // The signed-URL API is built on the authenticated Retrofit, while the upload API
            // below uses the unauthenticated one. Swapping the two Retrofit providers changes
            // which client each API is built on.
            this.provideAwsSignedS3UrlApiProvider = DoubleCheck.provider(AwsSignedS3UrlApiModule_ProvideAwsSignedS3UrlApiFactory.create(awsSignedS3UrlApiModuleParam, this.provideAuthenticatedRetrofitProvider));
            this.provideAwsS3FileUploadApiProvider2 = DoubleCheck.provider(AwsS3FileUploadApiModule_ProvideAwsS3FileUploadApiFactory.create(awsS3FileUploadApiModuleParam, this.provideUnauthenticatedRetrofitProvider));
            // The S3 upload service provider is assigned inside the argument list, so the field
            // and the groups upload service share the one memoized instance. It needs both AWS API
            // providers from the two lines above.
            this.groupsPictureUploadServiceProvider = DoubleCheck.provider(GroupsPictureUploadService_Factory.create(this.provideAppContextProvider, (Provider) (this.awsS3FileUploadServiceProvider = DoubleCheck.provider(AwsS3FileUploadService_Factory.create((Provider) this.provideAwsSignedS3UrlApiProvider, (Provider) this.provideAwsS3FileUploadApiProvider2))), (Provider) this.accessCodeRepoProvider));
            this.imageServiceProvider = DoubleCheck.provider(ImageService_Factory.create((Provider) this.provideAppContextProvider));
            // Built only from the app context, and memoized so every consumer reads the same
            // settings object.
            this.groupsSettingsProvider = DoubleCheck.provider(LegacyModule_Companion_GroupsSettingsFactory.create(this.provideAppContextProvider));
            this.userSettingsProvider = DoubleCheck.provider(LegacyModule_Companion_UserSettingsFactory.create(this.provideAppContextProvider, (Provider) this.isettingsTableProvider));
            // The eventing module instance is passed through because this is a module method
            // rather than a constructor factory. It must be set before the legacy onboarding
            // profile and restore services below, which both capture it.
            this.measurementsEventingRepoProvider = DoubleCheck.provider(EventingModule_MeasurementsEventingRepoFactory.create(eventingModuleParam, this.eventingRepoProvider, this.parametersProvider, (Provider) this.provideIoScopeProvider));
            // UserProfileMapper and GroupProfileDataMapper are unscoped factories created inline,
            // so each service instance gets its own mapper objects.
            this.legacyOnboardingProfileServiceProvider = DoubleCheck.provider(LegacyOnboardingProfileService_Factory.create(this.provideAppContextProvider, (Provider) this.settingsTableProvider, (Provider) this.userProfileTableProvider, (Provider) this.groupsSettingsProvider, (Provider) this.accountRepoProvider, (Provider) this.provideAwsS3FileUploadApiProvider, (Provider) this.goalRepoImplProvider, (Provider) this.userSettingsProvider, (Provider) UserProfileMapper_Factory.create(), (Provider) GroupProfileDataMapper_Factory.create(), (Provider) this.actionRepoImplProvider, (Provider) this.programRepoProvider, (Provider) this.clockProvider, (Provider) this.measurementsEventingRepoProvider));
            // Depends on the groups upload, image and legacy onboarding profile providers, all
            // assigned earlier in this method.
            this.onboardingProfileServiceProvider = DoubleCheck.provider(OnboardingProfileService_Factory.create((Provider) this.groupsPictureUploadServiceProvider, (Provider) this.imageServiceProvider, (Provider) this.legacyOnboardingProfileServiceProvider, (Provider) this.onboardingStateRepositoryProvider, (Provider) ProfileDefaultsService_Factory.create(), (Provider) this.firebaseAnalyticsProvider));
            // The implementation is memoized, but the interface binding from AppModule is not, so
            // each get() runs the module method again. The implementation instance it receives is
            // always the shared one.
            this.restoreUserDataServiceProvider = AppModule_RestoreUserDataServiceFactory.create(appModuleParam, this.restoreUserDataServiceImplProvider = DoubleCheck.provider(RestoreUserDataServiceImpl_Factory.create(this.provideAppContextProvider, (Provider) this.dataSyncServiceImplProvider, (Provider) this.userAppStatusServiceProvider, (Provider) this.onboardingStateRepositoryProvider, (Provider) this.firebaseAnalyticsProvider, (Provider) this.experimentRepoImplProvider, (Provider) this.actionRepoImplProvider, (Provider) this.weightLossGoalServiceProvider, (Provider) this.programRepoProvider, (Provider) this.programConfigRepoProvider, (Provider) this.provideLegacyMixpanelClientProvider, (Provider) this.clockProvider, (Provider) this.userProfileTableProvider, (Provider) this.coachingDataAccessProvider, (Provider) this.profileDataAccessProvider, (Provider) this.parametersProvider, (Provider) this.measurementsEventingRepoProvider)));
            // The setup reducer is unscoped, like the authenticating reducer, so each get() builds
            // a new one. It reads the enrollment, open-ping, onboarding profile and restore
            // providers, so it must stay after all of them.
            this.onboardingSetupViewModelFactoryBuilderProvider = DoubleCheck.provider(OnboardingSetupViewModelFactoryBuilder_Factory.create(this.onboardingSetupReducerProvider = OnboardingSetupReducer_Factory.create((Provider) this.accountFlowTrackingServiceProvider, (Provider) this.enrollmentServiceProvider, (Provider) this.legacyOpenPingServiceProvider, (Provider) this.onboardingProfileServiceProvider, (Provider) this.onboardingStateRepositoryProvider, (Provider) this.restoreUserDataServiceProvider, (Provider) this.userAppStatusServiceProvider), this.flowRunnerProvider));
            // The resource provider and the validator are both unscoped. Each validator built
            // therefore gets a new resource provider, which reads the app context.
            this.verifyUpidInputValidatorProvider = VerifyUpidInputValidator_Factory.create(this.verifyUpidResourceProvider = VerifyUpidResourceProvider_Factory.create(this.provideAppContextProvider));
            // Must come after the validator assignment on the previous line. Otherwise it would
            // capture the field's earlier value instead of the validator factory. The explicit
            // cast only restates the field's declared type.
            this.reducerProvider2 = VerifyUpid_Reducer_Factory.create((Provider) this.enrollmentServiceProvider, (Provider<VerifyUpidInputValidator>) verifyUpidInputValidatorProvider);
        }

    Provider<BranchAnalyticsImpl> branchAnalyticsImplProvider;

    Provider<BranchEventLoggerImpl> branchEventLoggerImplProvider;

    Provider<BuyflowAnalyticsImpl> buyflowAnalyticsImplProvider;

    Provider<BuyflowAnalytics> buyflowAnalyticsProvider;

    Provider<BuyflowFaceScanPatch> buyflowFaceScanPatchProvider;

    Provider<BuyflowOverrideUrlPatch> buyflowOverrideUrlPatchProvider;

    Provider<BuyflowPostPurchaseService> buyflowPostPurchaseServiceProvider;

    Provider<BuyflowUserDataAggregatorService> buyflowUserDataAggregatorServiceProvider;

    Provider<GraphQLMacroTrackingService> graphQLMacroTrackingServiceProvider;

    Provider<HomeAnalyticsReducer> homeAnalyticsReducerProvider;

    Provider<RefreshParametersImpl> refreshParametersImplProvider;

    /**
     * The raw (Provider) casts below pass a provider of an implementation type where a factory
     * expects a provider of its interface type. Those unchecked conversions are why the warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize33(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam, final Application application) {
      // Runs after earlier steps have assigned reducerProvider2 and flowRunnerProvider.
      // DoubleCheck makes this builder a single lazily created instance shared by every caller.
      this.verifyUpidViewModelFactoryBuilderProvider = DoubleCheck.provider(VerifyUpidViewModelFactoryBuilder_Factory.create(reducerProvider2, flowRunnerProvider));
      // The logger binding is not wrapped in DoubleCheck, so each get() builds a new logger. The
      // assignment inside the argument also stores the unscoped impl factory for reuse elsewhere.
      this.provideBranchLogger$impl_prodReleaseProvider = AnalyticsModule_ProvideBranchLogger$impl_prodReleaseFactory.create(analyticsModuleParam, branchEventLoggerImplProvider = BranchEventLoggerImpl_Factory.create(this.provideAppContextProvider));
      // Wrapped in DoubleCheck, so BranchAnalytics is built once and keeps whichever logger it
      // obtained at construction.
      this.provideBranchAnalytics$impl_prodReleaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideBranchAnalytics$impl_prodReleaseFactory.create(analyticsModuleParam, branchAnalyticsImplProvider = BranchAnalyticsImpl_Factory.create(this.parametersProvider, this.provideIoScopeProvider, this.provideBranchLogger$impl_prodReleaseProvider, this.accessCodeRepoProvider)));
      // The helper is a single shared instance, while LegacyExperimentService is unscoped and each
      // get() yields a new service around that same helper.
      this.legacyExperimentServiceProvider = LegacyExperimentService_Factory.create(experimentDataHelperProvider = DoubleCheck.provider(LegacyModule_Companion_ExperimentDataHelperFactory.create(this.provideAppContextProvider)));
      this.userProfileRepositoryProvider = DoubleCheck.provider(UserProfileRepository_Factory.create(userProfileTableProvider));
      // goalRepoImplProvider is typed to the implementation, so it goes in as a raw Provider.
      this.weightLossRepositoryProvider = DoubleCheck.provider(WeightLossRepository_Factory.create(this.provideAppContextProvider, (Provider) goalRepoImplProvider));
      // Needs localeServiceProvider and accountRepoProvider from earlier steps, and the two
      // repositories assigned just above.
      this.buyflowUserDataAggregatorServiceProvider = DoubleCheck.provider(BuyflowUserDataAggregatorService_Factory.create(localeServiceProvider, accountRepoProvider, userProfileRepositoryProvider, weightLossRepositoryProvider));
      // Three nested singletons: the growth Retrofit is derived from the authenticated Moshi
      // Retrofit, the API from the growth Retrofit, and the repo from the API.
      // webBuyflowRepoImplProvider holds the repo factory before its DoubleCheck wrapper, so
      // getting from it bypasses the shared instance.
      this.webBuyflowRepoProvider = DoubleCheck.provider((Provider) (webBuyflowRepoImplProvider = WebBuyflowRepoImpl_Factory.create(webBuyflowApiProvider = DoubleCheck.provider(BuyflowDataModule_Companion_WebBuyflowApiFactory.create(provideGrowthRetrofitProvider = DoubleCheck.provider(BuyflowDataModule_Companion_ProvideGrowthRetrofitFactory.create(provideAuthenticatedMoshiRetrofitProvider)))))));
      // The purchase service and the two patches are unscoped. They reach WebBuyflowService only
      // through its single instance below, so in that path each is built once.
      this.webBuyflowPurchaseServiceProvider = WebBuyflowPurchaseService_Factory.create(this.parametersProvider);
      this.buyflowOverrideUrlPatchProvider = BuyflowOverrideUrlPatch_Factory.create(this.parametersProvider);
      // FaceScanDeviceSupportRepo is unscoped, but the DevicePerformance it receives is one shared
      // instance.
      this.buyflowFaceScanPatchProvider = BuyflowFaceScanPatch_Factory.create(faceScanDeviceSupportRepoProvider = FaceScanDeviceSupportRepo_Factory.create(devicePerformanceProvider = DoubleCheck.provider(AndroidSystemModule_Companion_DevicePerformanceFactory.create()), this.parametersProvider));
      // Every provider passed here must already be assigned, which is why the six statements above
      // come first. BuyflowLocaleUrlPatch_Factory.create() takes no dependencies.
      this.webBuyflowServiceProvider = DoubleCheck.provider(WebBuyflowService_Factory.create(this.legacyExperimentServiceProvider, this.localeServiceProvider, this.buyflowUserDataAggregatorServiceProvider, this.webBuyflowRepoProvider, this.webBuyflowPurchaseServiceProvider, singularDataPreferencesProvider, BuyflowLocaleUrlPatch_Factory.create(), this.buyflowOverrideUrlPatchProvider, this.buyflowFaceScanPatchProvider));
      this.noomTrainerSettingsProvider = DoubleCheck.provider(LegacyModule_Companion_NoomTrainerSettingsFactory.create(this.provideAppContextProvider));
      // Single instance; dataSyncServiceImplProvider goes in as a raw Provider for the
      // interface-typed parameter.
      this.programBootServiceProvider = DoubleCheck.provider(ProgramBootService_Factory.create(programApiProvider, programRepoProvider, accountRepoProvider, clockProvider, (Provider) dataSyncServiceImplProvider));
      this.refreshParametersImplProvider = RefreshParametersImpl_Factory.create(this.provideAppContextProvider, parametersManagerProvider);
      // Unscoped, so every get() builds a new post-purchase service, and each one gets a fresh
      // RefreshParametersImpl from its unscoped factory.
      this.buyflowPostPurchaseServiceProvider = BuyflowPostPurchaseService_Factory.create(userAppStatusServiceProvider, this.noomTrainerSettingsProvider, this.programBootServiceProvider, (Provider) dataSyncServiceImplProvider, this.parametersProvider, (Provider) refreshParametersImplProvider);
      // Also unscoped. Reuses the single WebBuyflowRepo instance, the same one WebBuyflowService
      // holds, and a dependency-free BuyflowConfigService factory.
      this.webBuyflowPostPurchaseServiceProvider = WebBuyflowPostPurchaseService_Factory.create(buyflowPostPurchaseServiceProvider, legacyOnboardingProfileServiceProvider, accountRepoProvider, BuyflowConfigService_Factory.create(), webBuyflowRepoProvider, weightLossGoalServiceProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize34(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam, final Application application) {
      // Backed by the same singularDataPreferencesProvider that WebBuyflowService receives.
      this.providesDebugFreemiumBuyflowPreferenceRepoProvider = AppModule_ProvidesDebugFreemiumBuyflowPreferenceRepoFactory.create(appModuleParam, debugFreemiumBuyflowPreferenceRepoImplProvider = DebugFreemiumBuyflowPreferenceRepoImpl_Factory.create(singularDataPreferencesProvider));
      // The subscription API uses the authenticated Moshi Retrofit directly, not the growth
      // Retrofit from the web buyflow chain. subscriptionRepoImplProvider skips the DoubleCheck
      // wrapper and yields a new repo per get().
      this.subscriptionRepoProvider = DoubleCheck.provider((Provider) (subscriptionRepoImplProvider = SubscriptionRepoImpl_Factory.create(subscriptionApiProvider = DoubleCheck.provider(BuyflowDataModule_Companion_SubscriptionApiFactory.create(provideAuthenticatedMoshiRetrofitProvider)), accessCodeRepoProvider)));
      // Relies on the scoped BranchAnalytics from the previous step and on
      // subscriptionRepoProvider assigned just above.
      this.buyflowAnalyticsProvider = DoubleCheck.provider((Provider) (buyflowAnalyticsImplProvider = BuyflowAnalyticsImpl_Factory.create(provideLegacyMixpanelClientProvider, provideBranchAnalytics$impl_prodReleaseProvider, firebaseAnalyticsProvider, provideIoSupervisorScopeProvider, subscriptionRepoProvider, internalAnalyticsProvider)));
      // The reducer and the builder are both single instances. The reducer takes the scoped
      // WebBuyflowService but an unscoped post-purchase service, so that service is built once
      // when the reducer is.
      this.webBuyflowViewModelFactoryBuilderProvider = DoubleCheck.provider(WebBuyflowViewModelFactoryBuilder_Factory.create(webBuyflowReducerProvider = DoubleCheck.provider(WebBuyflowReducer_Factory.create(webBuyflowServiceProvider, webBuyflowPostPurchaseServiceProvider, providesIoDispatcherProvider, freemiumService$noom_program_prodReleaseProvider, this.parametersProvider, providesDebugFreemiumBuyflowPreferenceRepoProvider, this.buyflowAnalyticsProvider)), flowRunnerProvider));
      // Shares the single UserProfileRepository that BuyflowUserDataAggregatorService also
      // receives.
      this.webBuyflowTrackingProvider = DoubleCheck.provider(WebBuyflowTracking_Factory.create(userProfileRepositoryProvider));
      // graphqlServiceImplProvider is typed to the implementation, hence the raw cast.
      this.userPolicyRepoImplProvider = DoubleCheck.provider(UserPolicyRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, eventingRepoProvider, clockProvider));
      this.userPolicyPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_UserPolicyPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
      // Must follow the two statements above, since it captures both the policy repo and the
      // policy preferences providers.
      this.userPolicyServiceProvider = DoubleCheck.provider(UserPolicyService_Factory.create((Provider) userPolicyRepoImplProvider, userPolicyPreferencesProvider, this.parametersProvider, clockProvider));
      // The quiz repo and, two lines down, the quiz analytics are each a single instance built
      // from the same providesBodyScanProvider.
      this.providesEngagementQuizRepoProvider = DoubleCheck.provider(BodyScanAppModule_Companion_ProvidesEngagementQuizRepoFactory.create(providesBodyScanProvider));
      this.macrosAnalyticsProvider = DoubleCheck.provider((Provider) (macrosAnalyticsImplProvider = MacrosAnalyticsImpl_Factory.create(internalAnalyticsProvider)));
      this.providesEngagementQuizAnalyticsProvider = DoubleCheck.provider(BodyScanAppModule_Companion_ProvidesEngagementQuizAnalyticsFactory.create(providesBodyScanProvider));
      this.moveAnalyticsImplProvider = MoveAnalyticsImpl_Factory.create(provideLegacyMixpanelClientProvider, internalAnalyticsProvider);
      // Captures macrosAnalyticsProvider, providesEngagementQuizAnalyticsProvider and
      // moveAnalyticsImplProvider, so it must stay after the statements that assign them.
      // moveAnalyticsImplProvider is unscoped, so the reducer's single instance holds its own
      // MoveAnalyticsImpl.
      this.homeAnalyticsReducerProvider = DoubleCheck.provider(HomeAnalyticsReducer_Factory.create(this.macrosAnalyticsProvider, this.providesEngagementQuizAnalyticsProvider, internalAnalyticsProvider, provideLegacyMixpanelClientProvider, (Provider) iterableAnalyticsImplProvider, (Provider) moveAnalyticsImplProvider));
      // macroRepoImplProvider keeps the unscoped impl factory; consumers needing the shared repo
      // must use macroRepoProvider.
      this.macroRepoProvider = DoubleCheck.provider((Provider) (macroRepoImplProvider = MacroRepoImpl_Factory.create(foodEntriesTableProvider, userEventDispatcherProvider, provideIoSupervisorScopeProvider)));
      // The shared tracking service lives in macroTrackingServiceProvider.
      // graphQLMacroTrackingServiceProvider builds a separate instance on each get().
      this.macroTrackingServiceProvider = DoubleCheck.provider((Provider) (graphQLMacroTrackingServiceProvider = GraphQLMacroTrackingService_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider)));
      // Takes the scoped tracking service, so it shares the instance built through
      // macroTrackingServiceProvider.
      this.macroAdjustmentRepoImplProvider = DoubleCheck.provider(MacroAdjustmentRepoImpl_Factory.create(macroTrackingServiceProvider, provideIoSupervisorScopeProvider));
      // Unscoped, so each get() builds new budgets, but from the single macro repo and adjustment
      // repo assigned above. Moving it before those statements would capture null.
      this.macroBudgetsRepoImplProvider = MacroBudgetsRepoImpl_Factory.create(macroRepoProvider, (Provider) macroAdjustmentRepoImplProvider, this.parametersProvider, calorieBudgetServiceProvider, (Provider) userModelServiceImplProvider);
    }

    Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider;

    Provider<SustainabilityApi> sustainabilityApiProvider;

    Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider;

    Provider<GraphQLNutritionCarouselPagesService> graphQLNutritionCarouselPagesServiceProvider;

    Provider<BuyflowShortcutRepo> buyflowShortcutRepoProvider;

    Provider<ShortcutRepo> buyflowShortcutRepoProvider2;

    Provider<GamificationShortcutRepo> gamificationShortcutRepoProvider;

    Provider<HomeStaleDataRefresherImpl> homeStaleDataRefresherImplProvider;

    Provider<HomeStaleDataRefresher> staleDataRefresherProvider;

    Provider<HomeDataInitializerImpl> homeDataInitializerImplProvider;

    // Wires the nutrition budget, shortcut, support chat, community and home refresh providers.
    private void initialize35(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam,
        final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      // Order matters here. Each factory keeps the provider fields' values at the moment create()
      // runs. A field must be assigned above, or before this method is called, or the factory
      // holds null. For example, calorieTrackingModeServiceProvider and
      // sustainabilityPhaseRepoProvider must both be set before nutritionBudgetRepoImplProvider is
      // built.
      this.macroBudgetsRepoProvider = DoubleCheck.provider((Provider) macroBudgetsRepoImplProvider);
      // The raw (Provider) casts widen a concrete-implementation provider to the type the factory
      // parameter declares. Generics are erased, so nothing checks this at runtime.
      this.macroBudgetsFeatureFilterProvider = DoubleCheck.provider(MacroComponent_Module_Companion_MacroBudgetsFeatureFilterFactory.create((Provider) macroAdjustmentRepoImplProvider, parametersProvider, (Provider) userModelServiceImplProvider));
      this.calorieTrackingModeServiceProvider = CalorieTrackingModeService_Factory.create(programConfigRepoProvider, calorieBudgetServiceProvider);
      // Unscoped. Each get() builds the API again from the one shared authenticated Moshi
      // Retrofit.
      this.sustainabilityApiProvider = SustainabilityPhaseComponent_SustainabilityPhaseModule_Companion_SustainabilityApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      this.sustainabilityPhaseRepoProvider = DoubleCheck.provider(SustainabilityPhaseRepo_Factory.create((Provider) userModelServiceImplProvider, calorieAdjustmentServiceProvider, weightGoalAchievedCheckerProvider, sustainabilityApiProvider, accessCodeRepoProvider, parametersProvider));
      // An unscoped implementation factory. The shared NutritionBudgetRepo instance comes from the
      // DoubleCheck wrapper on the next line. Code that asks this field directly gets a fresh
      // NutritionBudgetRepoImpl on every call.
      this.nutritionBudgetRepoImplProvider = NutritionBudgetRepoImpl_Factory.create((Provider) userAppStatusRepositoryImplProvider, (Provider) dayTaskReaderImplProvider, foodEntriesTableProvider, programRepoProvider, (Provider) legacyExperimentRepoImplProvider, calorieBudgetServiceProvider, calorieTrackingModeServiceProvider, maintenanceModeRepoProvider, (Provider) sustainabilityPhaseRepoProvider, parametersProvider);
      this.nutritionBudgetRepoProvider = DoubleCheck.provider((Provider) nutritionBudgetRepoImplProvider);
      // This needs nutritionBudgetRepoProvider and macroBudgetsFeatureFilterProvider, so it must
      // stay after both assignments above.
      this.nutritionBudgetStateRepoProvider = DoubleCheck.provider(MacroComponent_Module_Companion_NutritionBudgetStateRepoFactory.create(calorieAdjustmentServiceProvider, macroBudgetsRepoProvider, macroBudgetsFeatureFilterProvider, nutritionBudgetRepoProvider, parametersProvider, (Provider) userModelServiceImplProvider));
      this.graphQLNutritionCarouselPagesServiceProvider = GraphQLNutritionCarouselPagesService_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider);
      this.nutritionCarouselPagesServiceProvider = DoubleCheck.provider((Provider) graphQLNutritionCarouselPagesServiceProvider);
      // Unscoped BuyflowShortcutRepo factory. Only the ShortcutRepo-typed provider on the next
      // line hands out one shared instance. The chat and toolbelt pairs below follow the same
      // pattern.
      this.buyflowShortcutRepoProvider = BuyflowShortcutRepo_Factory.create((Provider) userAppStatusRepositoryImplProvider, provideClientInfoRepository$Coach_prodReleaseProvider, freemiumService$noom_program_prodReleaseProvider, upsellAdRepoProvider, internalAnalyticsProvider);
      this.buyflowShortcutRepoProvider2 = DoubleCheck.provider((Provider) buyflowShortcutRepoProvider);
      // Scoped. There is one DecagonRepoImpl for the component's lifetime, created lazily on the
      // first get().
      this.decagonRepoImplProvider = DoubleCheck.provider(DecagonRepoImpl_Factory.create(accountRepoProvider, accessCodeRepoProvider, (Provider) graphqlServiceImplProvider, parametersProvider, provideIoSupervisorScopeProvider, provideClientInfoRepository$Coach_prodReleaseProvider, provideAppContextProvider));
      // Not wrapped in DoubleCheck, so the module's method runs on every get(). The
      // DecagonRepoImpl it receives is always the single scoped instance from the line above.
      this.decagonRepoProvider = SupportChatGlobalModule_DecagonRepoFactory.create(supportChatGlobalModuleParam, decagonRepoImplProvider);
      // decagonRepoProvider is passed here, so it must be assigned first.
      this.chatShortcutRepoProvider = ChatShortcutRepo_Factory.create((Provider) userAppStatusRepositoryImplProvider, supportChatRepoProvider, parametersProvider, (Provider) channelRepositoryImplProvider, decagonRepoProvider);
      this.chatShortcutRepoProvider2 = DoubleCheck.provider((Provider) chatShortcutRepoProvider);
      this.toolbeltShortcutRepoProvider = ToolbeltShortcutRepo_Factory.create((Provider) coursepackToolbeltRepoImplProvider, clockProvider);
      this.toolbeltShortcutRepoProvider2 = DoubleCheck.provider((Provider) toolbeltShortcutRepoProvider);
      // Scoped directly, with no separate implementation provider.
      this.gamificationShortcutRepoProvider = DoubleCheck.provider(GamificationShortcutRepo_Factory.create(parametersProvider));
      // This Retrofit is scoped separately from provideAuthenticatedMoshiRetrofitProvider. It is
      // built from the shared authenticated OkHttpClient and Moshi instances.
      this.provideCommunityRetrofitProvider = DoubleCheck.provider(CommunityModule_Companion_ProvideCommunityRetrofitFactory.create(provideAuthenticatedOkHttpClientProvider, moshiProvider));
      this.provideCommunityApiProvider = DoubleCheck.provider(CommunityModule_Companion_ProvideCommunityApiFactory.create(provideCommunityRetrofitProvider));
      // The notification tray repo depends on the community API chain above, so those two
      // assignments must come first.
      this.notificationTrayRepoProvider = DoubleCheck.provider(NotificationTrayRepo_Factory.create(provideCommunityApiProvider, accessCodeRepoProvider, provideIoScopeProvider));
      // Both notificationTrayRepoProvider and decagonRepoProvider are read here, so the lines that
      // assign them must stay above.
      this.homeStaleDataRefresherImplProvider = HomeStaleDataRefresherImpl_Factory.create(userAppStatusServiceProvider, (Provider) experimentRepoImplProvider, notificationTrayRepoProvider, decagonRepoProvider, parametersProvider);
      this.staleDataRefresherProvider = DoubleCheck.provider((Provider) homeStaleDataRefresherImplProvider);
      // Unscoped. Each get() builds a new HomeDataInitializerImpl.
      this.homeDataInitializerImplProvider = HomeDataInitializerImpl_Factory.create(userAppStatusServiceProvider, provideAppContextProvider, parametersProvider);
    }
        Provider<SharedPreferences> achievedReadingGoalPreferencesProvider;
        Provider<BodyScanShareHomeItemProvider> bodyScanShareHomeItemProvider;
        Provider<FixedContentItemsProvider> fixedContentItemsProvider;
        Provider<FixedContentRepositoryImpl> fixedContentRepositoryImplProvider;
        Provider<FreemiumUpsellAdHomeItemsProvider> freemiumUpsellAdHomeItemsProvider;
        Provider<HomeDataInitializer> homeDataInitializerProvider;
        Provider<Set<NotificationCardProvider>> setOfNotificationCardProvider;
        Provider<TelehealthNotificationCardProvider> telehealthNotificationCardProvider;
        Provider<NotificationCardProvider> telehealthNotificationCardProvider2;

        /**
         * One stage of graph setup. Every provider field read here must already be assigned by an
         * earlier stage. Factories keep the provider reference they are given, so a field still
         * null at this point stays null inside the factory even if it is set later. Only
         * appModule, dataStoreModule and sharedPreferencesModule are used in this stage.
         */
        private void initialize36(ArticleReaderModule articleReaderModule, com.solveren.analytics.AnalyticsModule analyticsModule,
                AppModule appModule, CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule, NetworkModule networkModule,
                AwsS3FileUploadApiModule awsS3FileUploadApiModule, AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
                FcmTokenApiModule fcmTokenApiModule, RxProviders providers, SharedPreferencesModule sharedPreferencesModule,
                WorkManagerModule workManagerModule, DataStoreModule dataStoreModule, EventingModule eventingModule,
                SupportChatGlobalModule supportChatGlobalModule, Application application) {
            // DoubleCheck caches the first instance it gets and returns it on every later call,
            // using thread-safe double-checked locking. Everyone asking for HomeDataInitializer
            // therefore shares one object.
            this.homeDataInitializerProvider = DoubleCheck.provider((Provider) this.homeDataInitializerImplProvider);
            // Not wrapped in DoubleCheck, so every get() asks appModule for the preferences again.
            AppModule_ProvideTelehealthPreferencesFactory create = AppModule_ProvideTelehealthPreferencesFactory.create(appModule, this.provideAppContextProvider);
            this.provideTelehealthPreferencesProvider = create;
            // The raw Provider casts pass an implementation's provider where an interface's
            // provider is expected. Provider is invariant in its type, so the casts are unchecked
            // and rely on the implementation class implementing that interface.
            this.telehealthNotificationCardProvider = TelehealthNotificationCardProvider_Factory.create((Provider) this.userModelRepoImplProvider, this.provideAppContextProvider, this.clockProvider, create, this.parametersProvider);
            // Exposes the telehealth card as a NotificationCardProvider so it can join the set
            // below.
            Provider<NotificationCardProvider> create2 = AppModule_TelehealthNotificationCardProviderFactory.create(appModule, this.telehealthNotificationCardProvider);
            this.telehealthNotificationCardProvider2 = create2;
            // This contribution wraps the in-app message repo, so that repo's cards reach the
            // aggregator as one set member.
            this.notificationCardDataProvidersProvider = InAppMessageModule_Companion_NotificationCardDataProvidersFactory.create((Provider) this.inAppMessageRepoImplProvider);
            this.moveNotificationCardProvider = MoveNotificationCardProvider_Factory.create((Provider) this.moveRepoImplProvider, this.programRepoProvider, this.clockProvider, (Provider) this.movePreferencesRepoImplProvider, this.provideAppContextProvider, this.provideIoSupervisorScopeProvider);
            // Kept as a single cached DataStore. androidx DataStore does not allow two active
            // instances for the same file in one process. An unscoped provider here could open a
            // second one if the factory creates a new store on each call.
            this.toolbeltInAppCardPreferencesProvider = DoubleCheck.provider(DataStoreModule_ToolbeltInAppCardPreferencesFactory.create(dataStoreModule, this.provideAppContextProvider));
            ToolbeltInAppCardPreferencesRepoImpl_Factory create3 = ToolbeltInAppCardPreferencesRepoImpl_Factory.create(this.toolbeltInAppCardPreferencesProvider);
            this.toolbeltInAppCardPreferencesRepoImplProvider = create3;
            // create3 is the same provider object just stored in the field, so the card provider
            // and the field share one factory.
            this.toolbeltInAppCardProvider = ToolbeltInAppCardProvider_Factory.create(this.parametersProvider, this.curriculumRepoProvider, (Provider) create3, this.provideIoSupervisorScopeProvider, this.provideAppContextProvider);
            MaintenanceModeComponent_MaintenanceModeModule_Companion_ProvideMaintenancePreferencesFactory create4 = MaintenanceModeComponent_MaintenanceModeModule_Companion_ProvideMaintenancePreferencesFactory.create(this.provideAppContextProvider);
            this.provideMaintenancePreferencesProvider = create4;
            // Cached, so the instance placed in the notification card set is the one every other
            // user of this provider gets.
            this.maintenanceModeNotificationCardRepoImplProvider = DoubleCheck.provider(MaintenanceModeNotificationCardRepoImpl_Factory.create(this.parametersProvider, this.maintenanceModeRepoProvider, this.provideAppContextProvider, create4));
            this.pulseRecurringCardProvider = PulseRecurringCardProvider_Factory.create((Provider) this.pulseRepoImplProvider, this.clockProvider, this.parametersProvider, this.curriculumRepoProvider, this.provideAppContextProvider);
            this.pulseIntroCardProvider = PulseIntroCardProvider_Factory.create(this.clockProvider, this.parametersProvider, this.curriculumRepoProvider, (Provider) this.pulseRepoImplProvider, this.provideIoSupervisorScopeProvider, this.provideAppContextProvider);
            CommunityIntroInAppCard_Factory create5 = CommunityIntroInAppCard_Factory.create((Provider) this.neoNavConfigRepoImplProvider, (Provider) this.inAppMessageRepoImplProvider, this.interstitialPersistenceRepoProvider, this.provideIoSupervisorScopeProvider, this.parametersProvider, this.provideAppContextProvider);
            this.communityIntroInAppCardProvider = create5;
            // Takes 8 individual providers and 0 collection providers, matching the eight
            // addProvider calls. Keep the count in step when adding or removing a card source. The
            // factory is not cached, so each get() calls every contributing provider and builds a
            // new set. Equal card providers collapse into one entry.
            this.setOfNotificationCardProvider = SetFactory.<NotificationCardProvider>builder(8, 0).addProvider(this.telehealthNotificationCardProvider2).addProvider(this.notificationCardDataProvidersProvider).addProvider(this.moveNotificationCardProvider).addProvider(this.toolbeltInAppCardProvider).addProvider(this.maintenanceModeNotificationCardRepoImplProvider).addProvider(this.pulseRecurringCardProvider).addProvider(this.pulseIntroCardProvider).addProvider(create5).build();
            // Cached, so the set is built once for the single aggregator instance. The card
            // providers in it are not recreated later through this path.
            this.notificationCardAggregatorProvider = DoubleCheck.provider(NotificationCardAggregator_Factory.create(this.setOfNotificationCardProvider, this.parametersProvider));
            // Cached, so all readers of the achieved-reading-goal preferences share one
            // SharedPreferences instance.
            this.achievedReadingGoalPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_AchievedReadingGoalPreferencesFactory.create(sharedPreferencesModule, this.provideAppContextProvider));
            this.bodyScanShareHomeItemProvider = BodyScanShareHomeItemProvider_Factory.create(this.freemiumService$noom_program_prodReleaseProvider, this.parametersProvider);
            // The unit type implementation is unscoped. Every get() builds a new repo over the
            // same settings table and application preferences.
            Provider<com.lorbebex.noom.preferences.units.UnitTypeRepoImpl> provider = com.lorbebex.noom.preferences.units.UnitTypeRepoImpl_Factory.create(this.settingsTableProvider, this.provideApplicationPreferencesProvider);
            this.unitTypeRepoImplProvider2 = provider;
            // Binds the implementation to the UnitTypeRepo interface through appModule. This
            // binding is also unscoped, so each consumer gets its own repo.
            AppModule_UnitTypeRepoFactory create6 = AppModule_UnitTypeRepoFactory.create(appModule, provider);
            this.unitTypeRepoProvider2 = create6;
            this.freemiumUpsellAdHomeItemsProvider = FreemiumUpsellAdHomeItemsProvider_Factory.create(this.freemiumService$noom_program_prodReleaseProvider, this.upsellAdRepoProvider, this.internalAnalyticsProvider, create6);
            this.treatDayItemProvider = TreatDayItemProvider_Factory.create(this.clockProvider, this.provideStallMonitorProvider, (Provider) this.treatDayRepoImplProvider);
            this.curriculumOnboardingItemProvider = CurriculumOnboardingItemProvider_Factory.create(this.provideOnboardingRepoProvider);
            // An unscoped repository, so each FixedContentItemsProvider built from it gets a fresh
            // repository instance.
            FixedContentRepositoryImpl_Factory create7 = FixedContentRepositoryImpl_Factory.create((Provider) this.graphqlServiceImplProvider);
            this.fixedContentRepositoryImplProvider = create7;
            this.fixedContentItemsProvider = FixedContentItemsProvider_Factory.create((Provider) create7, this.parametersProvider);
        }

    Provider<AnalyticsImpl> analyticsImplProvider;

    Provider<BasicProfileInputValidator> basicProfileInputValidatorProvider;

    Provider<BasicProfileMapper> basicProfileMapperProvider;

    Provider<BasicProfileResourceProvider> basicProfileResourceProvider;

    Provider<BasicProfileViewModelFactoryBuilder> basicProfileViewModelFactoryBuilderProvider;

    Provider<HighlightsItemProvider> highlightsItemProvider;

    Provider<SharedPreferences> highlightsPreferencesProvider;

    Provider<HighlightsRepoImpl> highlightsRepoImplProvider;

    Provider<HighlightsServiceImpl> highlightsServiceImplProvider;

    Provider<HighlightsService> highlightsServiceProvider;

    Provider<HomeItemAggregator> homeItemAggregatorProvider;

    /**
     * HomeFragment receives this as its home item ordering, so changing the binding changes the
     * order of home items without touching the fragment.
     */
    Provider<Comparator<HomeItem>> homeItemComparatorProvider;

    Provider<StreakStatusView.Reducer> reducerProvider3;

    Provider<Set<HomeItemProvider<? extends HomeItem>>> setOfHomeItemProviderOfProvider;

    Provider<StandaloneContentItemsProvider> standaloneContentItemsProvider;

    Provider<StandaloneContentRepoImpl> standaloneContentRepoImplProvider;

    Provider<StreaksRepo> streaksRepoProvider;

    Provider<StreaksRepoImpl> streaksRepoImplProvider;

    Provider<TelehealthAnalytics> telehealthAnalyticsProvider;

    Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider;

    Provider<TelehealthOnboardingItemsProvider> telehealthOnboardingItemsProvider;

    /**
     * Receives every module instance so all initialize steps share one signature, even when a step
     * uses only some of them. Here only the app module and data store module are read directly.
     */
    private void initialize37(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        CoachingApiModule coachingApiModuleParam, FcmTokenApiModule fcmTokenApiModuleParam,
        RxProviders rxProvidersParam, SharedPreferencesModule sharedPreferencesModuleParam,
        WorkManagerModule workManagerModuleParam, DataStoreModule dataStoreModuleParam,
        EventingModule eventingModuleParam,
        SupportChatGlobalModule supportChatGlobalModuleParam, Application applicationParam) {
      // Every provider field read in this method must already be assigned by an earlier initialize
      // step. Factories keep the reference they are given at create time, so a field that is still
      // null here stays null inside the factory and fails only on the first get().
      this.standaloneContentRepoImplProvider = StandaloneContentRepoImpl_Factory.create((Provider) dayTaskReaderImplProvider, userEventsRepoProvider, provideIoScopeProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider, (Provider) programDateProviderImplProvider, clockProvider);
      this.standaloneContentItemsProvider = StandaloneContentItemsProvider_Factory.create((Provider) standaloneContentRepoImplProvider, parametersProvider);
      this.telehealthAnalyticsProvider = TelehealthAnalytics_Factory.create(internalAnalyticsProvider);
      this.telehealthOnboardingTasksRepoProvider = TelehealthOnboardingTasksRepo_Factory.create(provideTelehealthRepoProvider, (Provider) userModelRepoImplProvider, clockProvider, telehealthAnalyticsProvider, parametersProvider);
      this.medicationTrackerAvailabilityRepoImplProvider = MedicationTrackerAvailabilityRepoImpl_Factory.create(provideUserToolsProvider);
      // This binds the interface through the app module, so it must come after the impl provider
      // on the line above is assigned.
      this.medicationTrackerAvailabilityRepoProvider = AppModule_MedicationTrackerAvailabilityRepoFactory.create(appModuleParam, medicationTrackerAvailabilityRepoImplProvider);
      // The card repo is built once. Its unscoped medication tracker dependency is resolved only
      // when that single instance is created, so the card repo holds one availability repo for its
      // lifetime.
      this.telehealthOnboardingCardRepoProvider = DoubleCheck.provider(TelehealthOnboardingCardRepo_Factory.create(accessCodeRepoProvider, coachServerTelehealthApiProvider, provideTelehealthRepoProvider, medicationTrackerAvailabilityRepoProvider));
      this.telehealthOnboardingItemsProvider = TelehealthOnboardingItemsProvider_Factory.create(provideStallMonitorProvider, telehealthOnboardingTasksRepoProvider, telehealthOnboardingCardRepoProvider);
      this.highlightsRepoImplProvider = HighlightsRepoImpl_Factory.create(provideAppContextProvider, moshiProvider, provideClientInfoRepository$Coach_prodReleaseProvider, parametersProvider);
      // Cached so every highlights service built from the unscoped factory below shares one
      // SharedPreferences instance.
      this.highlightsPreferencesProvider = DoubleCheck.provider(HighlightsComponent_Module_Companion_HighlightsPreferencesFactory.create(provideAppContextProvider));
      // The raw Provider cast passes a Provider of the concrete repo where the factory expects its
      // interface type. The cast is unchecked, so it holds only while HighlightsRepoImpl keeps
      // implementing that type. The same applies to every raw cast in these methods.
      this.highlightsServiceImplProvider = HighlightsServiceImpl_Factory.create((Provider) highlightsRepoImplProvider, moshiProvider, curriculumRepoProvider, parametersProvider, programRepoProvider, highlightsPreferencesProvider);
      // The interface binding is not scoped, and neither is the impl factory it wraps. Each get()
      // may therefore build a new HighlightsServiceImpl.
      this.highlightsServiceProvider = AppModule_HighlightsServiceFactory.create(appModuleParam, highlightsServiceImplProvider);
      this.highlightsItemProvider = HighlightsItemProvider_Factory.create(highlightsServiceProvider);
      // The 8 passed to the builder is the number of single-element contributions and must match
      // the eight addProvider calls below. The 0 says no collection contributions are added. Each
      // provider added here must already be assigned, or a null is captured and fails only when
      // the set is first built.
      this.setOfHomeItemProviderOfProvider = SetFactory.<HomeItemProvider<? extends HomeItem>>builder(8, 0).addProvider(bodyScanShareHomeItemProvider).addProvider(freemiumUpsellAdHomeItemsProvider).addProvider(treatDayItemProvider).addProvider(curriculumOnboardingItemProvider).addProvider(fixedContentItemsProvider).addProvider(standaloneContentItemsProvider).addProvider(telehealthOnboardingItemsProvider).addProvider(highlightsItemProvider).build();
      // The comparator has no dependencies and is cached, so every consumer shares one comparator
      // instance.
      this.homeItemComparatorProvider = DoubleCheck.provider((Provider) NoomHomeItemComparator_Factory.create());
      // The aggregator is cached by DoubleCheck, so the set of home item providers and the
      // comparator are resolved once for its single instance. The display order comes from the
      // comparator passed here, not from the order of the addProvider calls.
      this.homeItemAggregatorProvider = DoubleCheck.provider(HomeItemAggregator_Factory.create(setOfHomeItemProviderOfProvider, homeItemComparatorProvider));
      // Scoped so all streak consumers that go through streaksRepoProvider receive the same cached
      // StreaksRepoImpl and not a fresh repo per request.
      this.streaksRepoImplProvider = DoubleCheck.provider(StreaksRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, provideIoSupervisorScopeProvider, parametersProvider, clockProvider, (Provider) dozeStateFlowImplProvider));
      // Unscoped wrapper over the cached impl. Moving it above the previous line would capture a
      // null impl provider.
      this.streaksRepoProvider = RewardsGlobalModule_Companion_StreaksRepoFactory.create(streaksRepoImplProvider);
      // The reducer is unscoped, so every new streak view model gets its own reducer instance.
      this.reducerProvider3 = StreakStatusView_Reducer_Factory.create(streaksRepoProvider, clockProvider);
      // Each get() creates a new ViewModel. Only the reducer provider is shared.
      this.viewModelProvider2 = StreakStatusView_ViewModel_Factory.create(reducerProvider3);
      // The initializer is cached so it is created once however many times it is requested.
      this.programChangeAppInitializerProvider = DoubleCheck.provider(ProgramChangeAppInitializer_Factory.create(userAppStatusServiceProvider, (Provider) userModelServiceImplProvider, provideIoSupervisorScopeProvider, firebaseAnalyticsProvider));
      // Reads weeklyInsightPreferencesProvider, which is assigned outside this method and must
      // already be set when this line runs.
      this.weeklyInsightsReportServiceProvider = DoubleCheck.provider(WeeklyInsightsReportService_Factory.create(weeklyInsightPreferencesProvider, clockProvider));
      // Kept as a single cached instance. Preferences DataStore permits only one active instance
      // per file in a process, so this binding must stay scoped if the module creates a new store
      // on each call.
      this.weightPreferencesProvider2 = DoubleCheck.provider(DataStoreModule_WeightPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.mixpanelNotificationUtilProvider = DoubleCheck.provider(MixpanelNotificationUtil_Factory.create(provideLegacyMixpanelClientProvider));
      // Depends on the notification util cached on the line above, so this assignment must stay
      // after it.
      this.notificationAnalyticsServiceProvider = DoubleCheck.provider(NotificationAnalyticsService_Factory.create((Provider) iterableAnalyticsImplProvider, mixpanelNotificationUtilProvider));
    }

    /**
     * Continues the wiring from the previous step. It reads fields such as clock, app context and
     * flow runner providers that must already be assigned.
     */
    private void initialize38(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        CoachingApiModule coachingApiModuleParam, FcmTokenApiModule fcmTokenApiModuleParam,
        RxProviders rxProvidersParam, SharedPreferencesModule sharedPreferencesModuleParam,
        WorkManagerModule workManagerModuleParam, DataStoreModule dataStoreModuleParam,
        EventingModule eventingModuleParam,
        SupportChatGlobalModule supportChatGlobalModuleParam, Application applicationParam) {
      // One cached SharedPreferences for meal reminders, shared by every settings repo the factory
      // below builds.
      this.mealRemindersPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_MealRemindersPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.mealRemindersSettingsRepoImplProvider = MealRemindersSettingsRepoImpl_Factory.create(clockProvider, provideAppContextProvider, mealRemindersPreferencesProvider, provideAlarmManagerProvider);
      // The settings repo interface is scoped while its impl factory is not. All consumers of the
      // interface therefore share one repo even though the impl provider alone would create a new
      // one per get().
      this.mealRemindersSettingsRepoProvider = DoubleCheck.provider(AppModule_MealRemindersSettingsRepoFactory.create(appModuleParam, mealRemindersSettingsRepoImplProvider));
      this.analyticsImplProvider = AnalyticsImpl_Factory.create(provideLegacyMixpanelClientProvider, internalAnalyticsProvider);
      this.rewardsLoadActionReducerProvider = RewardsLoadActionReducer_Factory.create((Provider) analyticsImplProvider, noomcoinRewardsServiceProvider, userEventsRepoProvider, clockProvider);
      // The content action reducer factory has no dependencies, so it is created inline and not
      // stored in a field. It produces a new reducer on each get().
      this.noomcoinUserRewardsReducerProvider = NoomcoinUserRewardsReducer_Factory.create(RewardsContentActionReducer_Factory.create(), rewardsLoadActionReducerProvider);
      this.noomcoinRewardsViewModelProvider = NoomcoinRewardsViewModel_Factory.create(noomcoinUserRewardsReducerProvider, flowRunnerProvider);
      // Scoped, so the levels service is created once. The raw casts hand concrete impl providers
      // to parameters typed as their interfaces.
      this.noomcoinLevelsServiceProvider = DoubleCheck.provider(NoomcoinLevelsService_Factory.create((Provider) dayTaskReaderImplProvider, (Provider) goalRepoImplProvider, programRepoProvider, unitTypeRepoProvider2));
      this.basicProfileResourceProvider = BasicProfileResourceProvider_Factory.create(provideAppContextProvider);
      this.basicProfileInputValidatorProvider = BasicProfileInputValidator_Factory.create(basicProfileResourceProvider);
      this.basicProfileMapperProvider = BasicProfileMapper_Factory.create(basicProfileInputValidatorProvider);
      this.reducerProvider4 = BasicProfile_Reducer_Factory.create(basicProfileMapperProvider, onboardingProfileServiceProvider);
      // Only the builder is cached. Its reducer chain above is unscoped, so holding the builder
      // does not pin any one mapper or validator instance.
      this.basicProfileViewModelFactoryBuilderProvider = DoubleCheck.provider(BasicProfileViewModelFactoryBuilder_Factory.create(reducerProvider4, flowRunnerProvider));
      this.reducerProvider5 = ConfirmPhoto_Reducer_Factory.create(onboardingProfileServiceProvider);
      this.confirmPhotoViewModelFactoryBuilderProvider = DoubleCheck.provider(ConfirmPhotoViewModelFactoryBuilder_Factory.create(flowRunnerProvider, reducerProvider5));
      this.imageStoreImplProvider = ImageStoreImpl_Factory.create(applicationProvider, providesIoDispatcherProvider);
      // The image store interface is cached over an unscoped impl factory, giving one shared store
      // for the app.
      this.imageStoreProvider = DoubleCheck.provider(AppModule_ImageStoreFactory.create(appModuleParam, imageStoreImplProvider));
      this.signUpLoginResourceProvider = SignUpLoginResourceProvider_Factory.create(provideAppContextProvider);
      this.signUpLoginValidatorProvider = SignUpLoginValidator_Factory.create(signUpLoginResourceProvider);
      // Built on the unauthenticated Retrofit provider, so login link calls are made without the
      // session used by authenticated APIs.
      this.loginLinkApiProvider = AccountFlowComponent_AccountFlowModule_Companion_LoginLinkApiFactory.create(provideUnauthenticatedMoshiRetrofitProvider);
      this.loginLinkRepoImplProvider = LoginLinkRepoImpl_Factory.create(loginLinkApiProvider, moshiProvider);
      // Takes the concrete login link repo through a raw cast. It must run after
      // loginLinkRepoImplProvider is assigned on the line above.
      this.emailSignUpFeedbacksProvider = EmailSignUpFeedbacks_Factory.create(signUpLoginValidatorProvider, (Provider) loginLinkRepoImplProvider, provideLegacyMixpanelClientProvider, providesIoDispatcherProvider);
      this.emailLogInReducerProvider = EmailLogInReducer_Factory.create(emailSignUpFeedbacksProvider);
      // The builder is cached once, and the email log in reducer it depends on must be assigned
      // first.
      this.emailLoginSignUpViewModelFactoryBuilderProvider = DoubleCheck.provider(EmailLoginSignUpViewModelFactoryBuilder_Factory.create(emailLogInReducerProvider, flowRunnerProvider));
      this.reducerProvider6 = SetPhoto_Reducer_Factory.create(onboardingProfileServiceProvider);
    }

    Provider<NoomConfigFirebaseProvider> anonymousNoomConfigFirebaseMigrationProvider;

    Provider<AudioResourceResolver> audioResourceResolverProvider;

    Provider<NoomConfigFirebaseProvider> authenticatedNoomConfigFirebaseMigrationProvider;

    Provider<DiabetesNotificationProcessorHelper> bindDiabetesNotificationProcessorHelper$diabetes_management_prodReleaseProvider;

    Provider<BloodGlucoseAnalytics> bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider;

    Provider<BloodGlucoseAnalyticsImpl> bloodGlucoseAnalyticsImplProvider;

    Provider<GdprService> gdprServiceProvider;

    Provider<InstrumentedWebResourceLoader> instrumentedWebResourceLoaderProvider;

    Provider<SetPhoto.Reducer> reducerProvider6;

    Provider<SetPhotoViewModelFactoryBuilder> setPhotoViewModelFactoryBuilderProvider;

    Provider<StepSourcesFeedbacks> stepSourcesFeedbacksProvider;

    Provider<StoreTaskDataHandler> storeTaskDataHandlerProvider;

    /**
     * Reads fields assigned in initialize4, such as parametersProvider,
     * provideAuthenticatedRetrofitProvider and coroutine scopes. So initialize4 must have run
     * before this method.
     */
    private void initialize39(final ArticleReaderModule articleReaderModule, final com.solveren.analytics.AnalyticsModule analyticsModule,
        final AppModule appModule, final CoroutinesModule coroutinesModule,
        final DelightDatabaseModule delightDatabaseModule, final NetworkModule networkModule,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModule,
        final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProviders,
        final SharedPreferencesModule sharedPreferencesModule, final WorkManagerModule workManagerModule,
        final DataStoreModule dataStoreModule, final EventingModule eventingModule,
        final SupportChatGlobalModule supportChatGlobalModule, final Application applicationParam) {
      // Wrapping in DoubleCheck memoizes the first get(), so every injection site shares one
      // builder. DoubleCheck also makes that first creation thread-safe.
      this.setPhotoViewModelFactoryBuilderProvider = DoubleCheck.provider(SetPhotoViewModelFactoryBuilder_Factory.create(flowRunnerProvider, reducerProvider6));
      this.bindDiabetesNotificationProcessorHelper$diabetes_management_prodReleaseProvider = DoubleCheck.provider((Provider) DiabetesNotificationProcessorHelperImpl_Factory.create());
      // Left unscoped because only the DoubleCheck on the next line is meant to hold an instance.
      // Injecting this Impl provider directly would create a fresh analytics object per get().
      this.bloodGlucoseAnalyticsImplProvider = BloodGlucoseAnalyticsImpl_Factory.create(internalAnalyticsProvider);
      this.bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider = DoubleCheck.provider((Provider) bloodGlucoseAnalyticsImplProvider);
      // The raw Provider casts are needed because Java generics are invariant: a Provider<Impl> is
      // not a Provider<Interface>. These arguments are unchecked at compile time, so a wrong type
      // shows up only as a ClassCastException at get().
      this.diabetesNotificationHandlerImplProvider = DiabetesNotificationHandlerImpl_Factory.create(bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider, bindDiabetesNotificationProcessorHelper$diabetes_management_prodReleaseProvider, (Provider) DiabetesManagementIntentFactoryImpl_Factory.create(), (Provider) diabetesAlertSettingsRepositoryImplProvider, bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider);
      // The interface binding is the memoized one. Callers of the interface share one handler,
      // while callers of diabetesNotificationHandlerImplProvider get a new instance each time.
      this.diabetesNotificationHandler$diabetes_management_prodReleaseProvider = DoubleCheck.provider((Provider) diabetesNotificationHandlerImplProvider);
      this.gdprServiceProvider = DoubleCheck.provider(GdprService_Factory.create(settingsTableProvider, clockProvider));
      this.stepSourcesFeedbacksProvider = DoubleCheck.provider(StepSourcesFeedbacks_Factory.create(stepSourceRepoProvider, stepSourceStateRepoProvider, stepSourceAuthRepo$data_prodReleaseProvider));
      // The cache must exist before the content client on the next line captures it. Both are
      // memoized so that only one cache instance uses the cache directory.
      this.provideContentCacheProvider = DoubleCheck.provider(NetworkModule_ProvideContentCacheFactory.create(networkModule, provideCacheDirProvider));
      this.provideContentOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideContentOkHttpClientFactory.create(networkModule, provideAppContextProvider, setOfInterceptorProvider, provideContentCacheProvider));
      // Unscoped: each loader list built by the next line gets a new loader, but all of them share
      // the memoized content OkHttpClient.
      this.instrumentedWebResourceLoaderProvider = InstrumentedWebResourceLoader_Factory.create(provideContentOkHttpClientProvider);
      this.provideWebResourceLoadersListProvider = DoubleCheck.provider(WebViewAppModule_ProvideWebResourceLoadersListFactory.create(provideAppContextProvider, instrumentedWebResourceLoaderProvider));
      this.provideWebContentLoadersProvider = DoubleCheck.provider(WebViewAppModule_ProvideWebContentLoadersFactory.create(provideWebResourceLoadersListProvider));
      // Memoized so the app holds a single DataStore for these preferences. DataStore expects only
      // one active instance per file.
      this.debugPreferencesProvider = DoubleCheck.provider(DataStoreModule_DebugPreferencesFactory.create(dataStoreModule, provideAppContextProvider));
      // Requires provideAuthenticatedRetrofitProvider from initialize4; if this runs first, a null
      // is captured here.
      this.exerciseUploadApiProvider = DoubleCheck.provider(ExerciseModule_Companion_ExerciseUploadApiFactory.create(provideAuthenticatedRetrofitProvider));
      this.exerciseUploaderImplProvider = ExerciseUploaderImpl_Factory.create(exerciseUploadApiProvider, accountRepoProvider, exerciseRepoProvider);
      // Uploads go through this memoized instance. The tracker on the next lines receives this
      // provider, not the Impl one, so it shares the same uploader.
      this.exerciseUploaderProvider = DoubleCheck.provider((Provider) exerciseUploaderImplProvider);
      this.exerciseTrackerImplProvider = ExerciseTrackerImpl_Factory.create(provideAppContextProvider, (Provider) moveAnalyticsImplProvider, exerciseRepoProvider, exerciseUploaderProvider, taskRepoProvider, measurementsEventingRepoProvider);
      // Same pattern as the uploader: the Impl provider is unscoped and only this interface
      // binding holds a single tracker.
      this.exerciseTrackerProvider = DoubleCheck.provider((Provider) exerciseTrackerImplProvider);
      this.exerciseTypeRepoImplProvider = ExerciseTypeRepoImpl_Factory.create(provideAppContextProvider);
      this.exerciseTypeRepoProvider = DoubleCheck.provider((Provider) exerciseTypeRepoImplProvider);
      // parametersProvider is a DelegateFactory placeholder. Capturing it here is fine even if its
      // delegate is not yet set, as long as get() is not called before initialize4 sets it.
      this.audioResourceResolverProvider = AudioResourceResolver_Factory.create(parametersProvider);
      this.storeTaskDataHandlerProvider = StoreTaskDataHandler_Factory.create(taskRepoProvider);
      this.timeGoalHandlerProvider = TimeGoalHandler_Factory.create((Provider) goalRepoImplProvider, clockProvider, internalAnalyticsProvider);
    }

    /**
     * Assigns the experiment and parameter bindings, then the Retrofit stack built on them. The
     * order within this method follows the dependency chain.
     */
    private void initialize4(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModule,
        final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProviders,
        final SharedPreferencesModule sharedPreferencesModule, final WorkManagerModule workManagerModule,
        final DataStoreModule dataStoreModule, final EventingModule eventingModule,
        final SupportChatGlobalModule supportChatGlobalModule, final Application applicationParam) {
      this.provideExperimentApiProvider = ParametersModule_Companion_ProvideExperimentApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // Depends on provideExperimentApiProvider from the line above and on the assignment gate.
      // The gate is also given to the JSON storage below, so both see the same gate binding.
      this.experimentApiWithNotifyOpenProvider = DoubleCheck.provider(ExperimentApiWithNotifyOpen_Factory.create(noomServerNotifierProvider, provideAssignExperimentsApiProvider, provideExperimentApiProvider, clockProvider, experimentAssignmentGateProvider));
      this.experimentPreferencesProvider = DoubleCheck.provider(DataStoreModule_ExperimentPreferencesFactory.create(dataStoreModule, provideAppContextProvider));
      this.experimentJsonStorageProvider = DoubleCheck.provider(ExperimentJsonStorage_Factory.create(clockProvider, experimentPreferencesProvider, experimentAssignmentGateProvider));
      // Must come after experimentApiWithNotifyOpenProvider and experimentJsonStorageProvider are
      // assigned, because both are captured here.
      this.experimentProvider$Coach_prodReleaseProvider = DoubleCheck.provider(AppModule_ExperimentProvider$Coach_prodReleaseFactory.create(appModule, moshiProvider, experimentApiWithNotifyOpenProvider, accessCodeRepoProvider, provideAppContextProvider, clockProvider, provideIoSupervisorScopeProvider, experimentJsonStorageProvider));
      this.authenticatedNoomConfigFirebaseMigrationProvider = DoubleCheck.provider(AppModule_AuthenticatedNoomConfigFirebaseMigrationProviderFactory.create(appModule, configurationProvider, moshiProvider));
      this.anonymousNoomConfigFirebaseMigrationProvider = DoubleCheck.provider(AppModule_AnonymousNoomConfigFirebaseMigrationProviderFactory.create(appModule, anonymousConfigurationProvider, moshiProvider));
      // Needs the experiment provider and both Firebase migration providers from the three lines
      // above, plus the authenticated and anonymous configuration and feature-flag providers.
      this.parametersManagerProvider = DoubleCheck.provider(AppModule_ParametersManagerFactory.create(appModule, moshiProvider, accountRepoProvider, (Provider) userAppStatusRepositoryImplProvider, configurationProvider, anonymousConfigurationProvider, featureFlagsProvider, anonymousFeatureFlagsProvider, experimentProvider$Coach_prodReleaseProvider, manualParameterOverrideRepoImplProvider, authenticatedNoomConfigFirebaseMigrationProvider, anonymousNoomConfigFirebaseMigrationProvider, provideIoSupervisorScopeProvider));
      // parametersProvider is a DelegateFactory created earlier so that bindings could capture it
      // before its real factory existed, which breaks a dependency cycle. setDelegate may be
      // called only once; a second call throws. Any get() before this line throws
      // IllegalStateException.
      DelegateFactory.setDelegate(parametersProvider, AppModule_ParametersFactory.create(appModule, parametersManagerProvider));
      // Left unscoped, so a new deserializer is created per get(); parameters are still read
      // through the shared delegate.
      this.jSONObjectTaskDeserializerProvider = JSONObjectTaskDeserializer_Factory.create(parametersProvider);
      this.taskFromJsonConverterProvider = AppModule_TaskFromJsonConverterFactory.create(appModule, jSONObjectTaskDeserializerProvider);
      this.requestTaggerProvider = DoubleCheck.provider(RequestTagger_Factory.create());
      // The task converter is built on Parameters, so this Retrofit's JSON conversion depends on
      // the delegate set above.
      this.provideUnauthenticatedRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideUnauthenticatedRetrofitFactory.create(networkModule, provideUnauthenticatedOkHttpClientProvider, provideIoSchedulerProvider, taskFromJsonConverterProvider, requestTaggerProvider));
      // The authenticated Retrofit is derived from the unauthenticated one, so that must be
      // assigned first. Both take the same memoized RequestTagger.
      this.provideAuthenticatedRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatedRetrofitFactory.create(networkModule, provideUnauthenticatedRetrofitProvider, provideAuthenticatedOkHttpClientProvider, requestTaggerProvider));
      // Captures the authenticated Retrofit from the line above; every API built from it after
      // this point shares that one instance.
      this.provideAwsS3FileUploadApiProvider = DoubleCheck.provider(NetworkModule_ProvideAwsS3FileUploadApiFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.userImpersonationRepoProvider = DoubleCheck.provider(UserImpersonationRepo_Factory.create(provideCacheDirProvider, provideAppContextProvider));
      this.provideCoachingApiProvider = DoubleCheck.provider(CoachingApiModule_ProvideCoachingApiFactory.create(coachingApiModule, provideAuthenticatedRetrofitProvider));
      // Unscoped, so each get() creates a new CoachingDataAccess. The coaching API and
      // impersonation repo behind it are memoized singletons.
      this.coachingDataAccessProvider = AppModule_CoachingDataAccessFactory.create(appModule, provideAppContextProvider, accessCodeRepoProvider, userImpersonationRepoProvider, provideCoachingApiProvider, (Provider) userAppStatusRepositoryImplProvider);
      this.profileDataAccessProvider = AppModule_ProfileDataAccessFactory.create(appModule, provideAppContextProvider, provideAwsS3FileUploadApiProvider, accessCodeRepoProvider, coachingDataAccessProvider);
      this.profileRepoImplProvider = ProfileRepoImpl_Factory.create(profileSettingsProvider, profileDataAccessProvider);
      // The unscoped Impl provider is exposed only through this memoized binding, so profile
      // consumers share one repo.
      this.profileRepoProvider = DoubleCheck.provider(LegacyModule_Companion_ProfileRepoFactory.create(profileRepoImplProvider));
      // Built from the Moshi Retrofit rather than provideAuthenticatedRetrofitProvider, so it uses
      // that Retrofit's converters.
      this.chatUserAuthServiceProvider = MessagingComponent_SingletonModule_Companion_ChatUserAuthServiceFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // Unscoped: each get() asks the module again for an IO scope.
      this.provideIoScopeProvider = CoroutinesModule_ProvideIoScopeFactory.create(coroutinesModule, coroutineScopesProvider, providesIoDispatcherProvider);
      // Memoized, so the repository and the IO scope it captured on first creation live for the
      // rest of the component.
      this.chatUserRepositoryImplProvider = DoubleCheck.provider(ChatUserRepositoryImpl_Factory.create(profileRepoProvider, accessCodeRepoProvider, chatUserAuthServiceProvider, provideIoScopeProvider));
      this.providersProvider = SupportChatModule_Companion_ProvidersFactory.create(provideAppContextProvider);
    }

    Provider<SXEN607NotificationScheduler> sXEN607NotificationSchedulerProvider;

    Provider<StoreModuleChoiceHandler> storeModuleChoiceHandlerProvider;

    Provider<SupporterPlanArticleHandler> supporterPlanArticleHandlerProvider;

    Provider<AccountabilityBuddyHandler> accountabilityBuddyHandlerProvider;

    Provider<InternalAnalyticsHandler> internalAnalyticsHandlerProvider;

    Provider<Set<ContentDataHandler>> setOfContentDataHandlerProvider;

    Provider<ArticlesAnalytics> articlesAnalyticsProvider;

    Provider<ArticleCompletionService> articleCompletionServiceProvider;

    Provider<TaskCompletionRepoImpl> taskCompletionRepoImplProvider;

    ArticleMenu_Factory articleMenuProvider;

    Provider<ArticleMenuFactory> articleMenuFactoryProvider;

    Provider<TelehealthJavaScriptInterface.Factory> factoryProvider6;

    AddToCalendarJavaScriptInterface_Factory addToCalendarJavaScriptInterfaceProvider;

    Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider;

    SharingJavascriptInterface_Factory sharingJavascriptInterfaceProvider;

    Provider<SharingJavascriptInterface.Factory> factoryProvider5;

    // Wires the content-data handlers, article completion, article menu, media player
    // and JavaScript-interface bindings.
    private void initialize40(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam, final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam, final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      // A factory's create() keeps the provider references as they are at that moment. Every field
      // read in this method must therefore already be assigned before it runs. A field assigned
      // later would be captured as null. The raw (Provider) cast lets a provider typed to one
      // class fill a parameter typed to another. Generics are erased, so nothing is checked at
      // this point.
      this.accountabilityBuddyHandlerProvider = AccountabilityBuddyHandler_Factory.create((Provider) this.iterableAnalyticsImplProvider);
      this.internalAnalyticsHandlerProvider = InternalAnalyticsHandler_Factory.create(this.internalAnalyticsProvider);
      // The scheduler provider has to exist before the daily notification handler captures it on
      // the next line.
      this.sXEN607NotificationSchedulerProvider = SXEN607NotificationScheduler_Factory.create(this.provideAppContextProvider, this.parametersProvider);
      this.dailyNotificationHandlerProvider = DailyNotificationHandler_Factory.create(this.clockProvider, this.sXEN607NotificationSchedulerProvider);
      this.storeModuleChoiceHandlerProvider = StoreModuleChoiceHandler_Factory.create(this.clockProvider, this.programRepoProvider, this.userEventsRepoProvider);
      this.supporterPlanArticleHandlerProvider = SupporterPlanArticleHandler_Factory.create(this.accountRepoProvider, (Provider) this.iterableAnalyticsImplProvider, this.provideLegacyMixpanelClientProvider, this.moshiProvider, this.profilePreferencesProvider);
      // All six handler providers must be assigned before this set is built. Builder sizes are 6
      // individual providers and 0 collection providers, so adding a handler means changing the
      // first count too. The result is a Set, so contributions that compare equal collapse into
      // one element. Every get() builds a fresh set, calling each unscoped handler factory again.
      this.setOfContentDataHandlerProvider = SetFactory.<ContentDataHandler>builder(6, 0).addProvider(this.accountabilityBuddyHandlerProvider).addProvider(this.internalAnalyticsHandlerProvider).addProvider(this.dailyNotificationHandlerProvider).addProvider(this.storeModuleChoiceHandlerProvider).addProvider(this.timeGoalHandlerProvider).addProvider(this.supporterPlanArticleHandlerProvider).build();
      // This reads the handler set assigned just above. Moving this line earlier would capture a
      // null set provider.
      this.contentDataManagerProvider = ContentDataManager_Factory.create(this.moshiProvider, this.storeTaskDataHandlerProvider, this.setOfContentDataHandlerProvider);
      // Wraps the implementation provider so that every ProgramProgressRepo request shares one
      // lazily created instance. Requests for ProgramProgressRepoImpl itself still get a new
      // object each time.
      this.programProgressRepoProvider = DoubleCheck.provider((Provider) this.programProgressRepoImplProvider);
      // Depends on the shared progress repo from the line above. That way every
      // CurriculumProgressService sees the same repo instance.
      this.curriculumProgressServiceProvider = CurriculumProgressService_Factory.create(this.clockProvider, this.programRepoProvider, this.userEventsRepoProvider, this.programProgressRepoProvider, this.progressedTasksRepoProvider, (Provider) this.experimentRepoImplProvider);
      this.articlesAnalyticsProvider = ArticlesAnalytics_Factory.create(this.internalAnalyticsProvider);
      // Not scoped, so the module method runs on every get() of the version name.
      this.provideBuildConfigVersionNameProvider = AppModule_ProvideBuildConfigVersionNameFactory.create(appModuleParam);
      // Both curriculumProgressServiceProvider and articlesAnalyticsProvider are read here. They
      // must be assigned above this line.
      this.articleCompletionServiceProvider = ArticleCompletionService_Factory.create(this.clockProvider, this.userEventsRepoProvider, this.curriculumProgressServiceProvider, this.eventingRepoProvider, this.measurementsEventingRepoProvider, this.parametersProvider, this.internalAnalyticsProvider, this.articlesAnalyticsProvider, this.provideAppContextProvider, this.provideBuildConfigVersionNameProvider);
      // The completion repo reaches article completion through a provider. Each get() builds a new
      // ArticleCompletionService chain.
      this.taskCompletionRepoImplProvider = TaskCompletionRepoImpl_Factory.create(this.clockProvider, this.taskRepoProvider, this.articleCompletionServiceProvider);
      // ArticleMenu_Factory is kept as its concrete type, not as a Provider. The next line needs
      // that type to build the factory interface.
      this.articleMenuProvider = ArticleMenu_Factory.create(this.parametersProvider, (Provider) this.savedArticleRepoImplProvider, this.clockProvider, (Provider) this.taskCompletionRepoImplProvider);
      // Callers receive an ArticleMenuFactory. Each of its calls builds a new ArticleMenu using
      // the providers captured on the line above.
      this.articleMenuFactoryProvider = ArticleMenuFactory_Impl.createFactoryProvider(this.articleMenuProvider);
      this.mediaPlayerRepositoryImplProvider = MediaPlayerRepositoryImpl_Factory.create(this.provideAppContextProvider, this.providesMainDispatcherProvider);
      this.mediaPlayerLauncherProvider = MediaPlayerLauncher_Factory.create(this.provideAppContextProvider, (Provider) this.mediaPlayerRepositoryImplProvider, this.provideMainScopeProvider, this.providesIoDispatcherProvider);
      this.unusedFeatureDetectorImplProvider = UnusedFeatureDetectorImpl_Factory.create(this.firebaseAnalytics$impl_prodReleaseProvider);
      // DoubleCheck ensures the module method runs at most once. After that, all callers share its
      // result, even when asked from several threads.
      this.provideUnusedFeatureDetectorProvider = DoubleCheck.provider(AnalyticsModule_ProvideUnusedFeatureDetectorFactory.create(analyticsModuleParam, this.unusedFeatureDetectorImplProvider, this.parametersProvider));
      this.addToCalendarJavaScriptInterfaceProvider = AddToCalendarJavaScriptInterface_Factory.create(this.provideLegacyMixpanelClientProvider, this.clockProvider);
      // Same pattern as the article menu. The concrete factory from the line above is wrapped into
      // the factory interface that callers get.
      this.addToCalendarJavaScriptInterfaceFactoryProvider = AddToCalendarJavaScriptInterfaceFactory_Impl.createFactoryProvider(this.addToCalendarJavaScriptInterfaceProvider);
      this.sharingJavascriptInterfaceProvider = SharingJavascriptInterface_Factory.create(this.moshiProvider);
      // This must follow the line above, which assigns the sharing factory it wraps.
      this.factoryProvider5 = SharingJavascriptInterface_Factory_Impl.createFactoryProvider(this.sharingJavascriptInterfaceProvider);
      // Captures the IO supervisor scope provider as it stands now. Each created interface is
      // built with that scope.
      this.factoryProvider6 = TelehealthJavaScriptInterface_Factory_Factory.create(this.telehealthOnboardingTasksRepoProvider, this.provideIoSupervisorScopeProvider);
    }

    Provider<SharingBuilderFactory> sharingBuilderFactoryProvider;

    Provider<Set<WebViewActivityMenuItemsProvider>> bindDebugMenuItemProvider$Coach_prodReleaseProvider;

    Provider<BodyScanWebViewMenuProvider> bodyScanWebViewMenuProvider;

    Provider<Set<WebViewActivityMenuItemsProvider>> setOfWebViewActivityMenuItemsProvider;

    RedeemRewardWebViewController_Factory redeemRewardWebViewControllerProvider;

    Provider<RedeemRewardWebViewControllerFactory> redeemRewardWebViewControllerFactoryProvider;

    Provider<ArticleContentDataService> articleContentDataServiceProvider;

    Provider<BodyTraceApi> bodyTraceApiProvider;

    Provider<ScheduledNotificationsRepoImpl> scheduledNotificationsRepoImplProvider;

    Provider<ScheduledNotificationsRepo> scheduledNotificationsRepoProvider;

    /**
     * Assigns provider fields in dependency order: a field must be assigned before any later line
     * passes it to a create call. Every initialize method takes the same module list and
     * application.
     */
    private void initialize41(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      this.sharingBuilderFactoryProvider = SharingBuilderFactory_Factory.create(applicationProvider);
      // Factory create methods take the current value of each provider field, so
      // provideAppContextProvider must already be assigned when this method runs. A field still
      // null here stays null inside the factory and only fails once something is injected.
      this.debugWebViewMenuProvider = DebugWebViewMenuProvider_Factory.create(provideAppContextProvider);
      this.bindDebugMenuItemProvider$Coach_prodReleaseProvider = WebViewAppModule_BindDebugMenuItemProvider$Coach_prodReleaseFactory.create(debugWebViewMenuProvider);
      this.bodyScanWebViewMenuProvider = BodyScanWebViewMenuProvider_Factory.create(provideIoSupervisorScopeProvider, providesBodyScanRepoProvider, internalAnalyticsProvider);
      // The builder sizes are one individual provider (body scan) and one collection provider (the
      // debug binding). The set is rebuilt on every get() and holds the body scan provider plus
      // whatever the debug binding contributes, which may be nothing. Adding a contribution means
      // raising the matching count.
      this.setOfWebViewActivityMenuItemsProvider = SetFactory.<WebViewActivityMenuItemsProvider>builder(1, 1).addCollectionProvider(bindDebugMenuItemProvider$Coach_prodReleaseProvider).addProvider(bodyScanWebViewMenuProvider).build();
      // Unscoped, so each controller gets its own composite. Its set, and the body scan menu
      // provider inside it, are created anew each time.
      this.compositeWebViewMenuItemsProvidersProvider = CompositeWebViewMenuItemsProviders_Factory.create(setOfWebViewActivityMenuItemsProvider);
      // The eighteen arguments are positional and must match the order of
      // WebTaskActivityController_Factory.create. The raw (Provider) cast drops only the generic
      // type; the same composite provider instance is passed on.
      this.webTaskActivityControllerProvider = WebTaskActivityController_Factory.create(taskRepoProvider, clockProvider, audioResourceResolverProvider, parametersProvider, contentDataManagerProvider, supporterPlanArticleHandlerProvider, articleMenuFactoryProvider, mediaPlayerLauncherProvider, provideUnusedFeatureDetectorProvider, addToCalendarJavaScriptInterfaceFactoryProvider, factoryProvider5, factoryProvider6, internalAnalyticsProvider, sharingBuilderFactoryProvider, provideWebContentLoadersProvider, providesIoDispatcherProvider, (Provider) compositeWebViewMenuItemsProvidersProvider, provideUserToolsRepoProvider);
      // The assisted factory builds a new WebTaskActivityController on each call. The controller
      // factory above is kept unscoped so no instance is shared between screens.
      this.webTaskActivityControllerFactoryProvider = WebTaskActivityControllerFactory_Impl.createFactoryProvider(webTaskActivityControllerProvider);
      // Gets the same JavaScript-interface factories and menu composite as the task controller,
      // minus the task, content and audio dependencies.
      this.webViewActivityControllerProvider = WebViewActivityController_Factory.create(addToCalendarJavaScriptInterfaceFactoryProvider, factoryProvider5, factoryProvider6, internalAnalyticsProvider, provideWebContentLoadersProvider, (Provider) compositeWebViewMenuItemsProvidersProvider);
      this.webViewActivityControllerFactoryProvider = WebViewActivityControllerFactory_Impl.createFactoryProvider(webViewActivityControllerProvider);
      // Calls into the eventingModule instance passed to this method, so that module object must
      // be non-null.
      this.defaultAttributionProvider$impl_prodReleaseProvider = EventingModule_DefaultAttributionProvider$impl_prodReleaseFactory.create(eventingModule, provideAppContextProvider);
      // Wired with the same six dependencies, in the same order, as the web view controller on the
      // line above.
      this.redeemRewardWebViewControllerProvider = RedeemRewardWebViewController_Factory.create(addToCalendarJavaScriptInterfaceFactoryProvider, factoryProvider5, factoryProvider6, internalAnalyticsProvider, provideWebContentLoadersProvider, (Provider) compositeWebViewMenuItemsProvidersProvider);
      this.redeemRewardWebViewControllerFactoryProvider = RedeemRewardWebViewControllerFactory_Impl.createFactoryProvider(redeemRewardWebViewControllerProvider);
      this.medicationsRepoImplProvider = MedicationsRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, programRepoProvider, clockProvider);
      // Only this DoubleCheck wrapper makes MedicationsRepo a single shared instance.
      // medicationsRepoImplProvider itself is unscoped, so anything wired to it directly would get
      // a fresh MedicationsRepoImpl on every get().
      this.medicationsRepoProvider = DoubleCheck.provider((Provider) medicationsRepoImplProvider);
      this.medicationReminderAlarmManagerImplProvider = MedicationReminderAlarmManagerImpl_Factory.create(provideAppContextProvider, provideAlarmManagerProvider);
      this.medicationRemindersServiceImplProvider = MedicationRemindersServiceImpl_Factory.create((Provider) graphqlServiceImplProvider);
      // Pass the scoped medicationsRepoProvider here, not medicationsRepoImplProvider, so the
      // settings repo shares the one MedicationsRepo instance with every other consumer.
      this.medicationRemindersSettingsRepoImplProvider = DoubleCheck.provider(MedicationRemindersSettingsRepoImpl_Factory.create(clockProvider, accessCodeRepoProvider, medicationsRepoProvider, (Provider) medicationReminderAlarmManagerImplProvider, (Provider) medicationRemindersServiceImplProvider));
      // remindersRepoImplProvider and mealRemindersSettingsRepoProvider are read, not set, here.
      // They must be assigned before this method runs, or the scoped repo captures null.
      this.scheduledNotificationsRepoImplProvider = DoubleCheck.provider(ScheduledNotificationsRepoImpl_Factory.create(provideAppContextProvider, clockProvider, (Provider) medicationRemindersSettingsRepoImplProvider, (Provider) remindersRepoImplProvider, mealRemindersSettingsRepoProvider));
      // Callers of ScheduledNotificationsRepo go through the AppModule binding, which receives the
      // scoped impl provider rather than a fresh factory.
      this.scheduledNotificationsRepoProvider = DoubleCheck.provider(AppModule_ScheduledNotificationsRepoFactory.create(appModule, scheduledNotificationsRepoImplProvider));
      this.mealStreakRepoImplProvider = DoubleCheck.provider(MealStreakRepoImpl_Factory.create(foodEntriesTableProvider, userEventDispatcherProvider, (Provider) treatDayRepoImplProvider, provideIoSupervisorScopeProvider));
      this.mealReminderGeneratorProvider = DoubleCheck.provider(MealReminderGenerator_Factory.create(provideAppContextProvider));
      this.mealReminderThemesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_MealReminderThemesPreferencesFactory.create(sharedPreferencesModule, provideAppContextProvider));
      // Takes the scoped mealStreakRepoImplProvider, so streak state is shared with other users of
      // MealStreakRepoImpl.
      this.mealRemindersMessageRepoImplProvider = DoubleCheck.provider(MealRemindersMessageRepoImpl_Factory.create(foodEntriesTableProvider, (Provider) mealStreakRepoImplProvider, mealReminderGeneratorProvider, userProfileTableProvider, provideClientInfoRepository$Coach_prodReleaseProvider, moshiProvider, provideIoSupervisorScopeProvider, mealReminderThemesPreferencesProvider));
      // The interface binding is scoped on its own, apart from the scoped impl provider it is
      // built from.
      this.mealRemindersMessageRepoProvider = DoubleCheck.provider(AppModule_MealRemindersMessageRepoFactory.create(appModule, mealRemindersMessageRepoImplProvider));
    }

    /**
     * Like initialize41, this only assigns provider fields. Every field it reads but does not set
     * here, such as actionRepoImplProvider or provideAuthenticatedRetrofitProvider, must be
     * assigned before it runs.
     */
    private void initialize42(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      this.googleFitStepDataRepoProvider = GoogleFitStepDataRepo_Factory.create(provideAppContextProvider);
      // The cast only holds while the field is set straight from
      // GoogleFitStepDataRepo_Factory.create on the line above. Wrapping that field in DoubleCheck
      // or any other Provider would make this cast throw ClassCastException at startup.
      GoogleFitStepDataRepo_Factory googleFitStepDataRepoFactory = (GoogleFitStepDataRepo_Factory) googleFitStepDataRepoProvider;
      this.disableableGoogleFitStepDataRepoProvider = DisableableGoogleFitStepDataRepo_Factory.create(parametersProvider, googleFitStepDataRepoFactory);
      this.healthConnectStepDataRepoProvider = HealthConnectStepDataRepo_Factory.create(provideHealthConnectManagerProvider, parametersProvider);
      this.samsungHealthStepDataRepoProvider = SamsungHealthStepDataRepo_Factory.create(provideAppContextProvider);
      // The map has exactly the three aggregators given to builder(3); looking up any other
      // StepSource.Aggregator returns null. The values are unscoped factories, so a repo is
      // created each time its provider is asked.
      this.mapOfAggregatorAndStepDataRepoProvider = MapFactory.<StepSource.Aggregator, StepDataRepo>builder(3).put(StepSource.Aggregator.GoogleFit, (Provider) disableableGoogleFitStepDataRepoProvider).put(StepSource.Aggregator.HealthConnect, (Provider) healthConnectStepDataRepoProvider).put(StepSource.Aggregator.SamsungHealth, (Provider) samsungHealthStepDataRepoProvider).build();
      // Scoped, so StepDataService and the map it holds are built once; the step repos it obtains
      // from the map are not cached by this wiring.
      this.stepDataServiceProvider = DoubleCheck.provider(StepDataService_Factory.create(mapOfAggregatorAndStepDataRepoProvider));
      // Factory arguments are positional and must follow the order of
      // StepDataSyncerImpl_Factory.create's parameters. Several of them share the Provider type,
      // so a swap may still compile.
      this.stepDataSyncerImplProvider = StepDataSyncerImpl_Factory.create((Provider) actionRepoImplProvider, stepSourceStateRepoProvider, clockProvider, (Provider) stepDataServiceProvider, measurementsEventingRepoProvider, provideAppContextProvider);
      this.stepDataSyncerProvider = DoubleCheck.provider((Provider) stepDataSyncerImplProvider);
      this.articleContentDataServiceProvider = DoubleCheck.provider(ArticleContentDataService_Factory.create(taskRepoProvider, programRepoProvider, clockProvider, userEventsRepoProvider, (Provider) goalRepoImplProvider, internalAnalyticsProvider));
      this.navDrawerProviderImplProvider = DoubleCheck.provider(NavDrawerProviderImpl_Factory.create());
      this.googlePlayLifecycleProvider = DoubleCheck.provider(GooglePlayLifecycle_Factory.create(googlePlayPurchaseManagerProvider));
      // The Retrofit APIs below are all built from the one provideAuthenticatedRetrofitProvider;
      // each API is scoped and created once.
      this.bodyTraceApiProvider = DoubleCheck.provider(NetworkModule_BodyTraceApiFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.oauthTestProvider = DoubleCheck.provider(NetworkModule_OauthTestFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.legacyExperimentApiProvider = DoubleCheck.provider(NetworkModule_LegacyExperimentApiFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.experimentManagerProvider = DoubleCheck.provider(ExperimentManager_Factory.create(provideAppContextProvider, clockProvider, userImpersonationRepoProvider, experimentJsonStorageProvider));
      this.legacyAuthenticatedLoggingApiProvider = DoubleCheck.provider(NetworkModule_LegacyAuthenticatedLoggingApiFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.webTaskActivityLauncherProvider = DoubleCheck.provider(WebTaskActivityLauncher_Factory.create());
      this.legacyUserAppStatusServiceProvider = DoubleCheck.provider(LegacyUserAppStatusService_Factory.create((Provider) userAppStatusRepositoryImplProvider, userImpersonationRepoProvider));
      // Built from the authenticated OkHttp client, not from the Retrofit provider used by the
      // APIs above.
      this.provideApiClientProvider = DoubleCheck.provider(NetworkModule_ProvideApiClientFactory.create(networkModule, provideAuthenticatedOkHttpClientProvider));
      // Depends on both the database and the food entries table providers, which must be assigned
      // before this method runs.
      this.personalFoodAssociationsTableProvider = DoubleCheck.provider(LegacyModule_Companion_PersonalFoodAssociationsTableFactory.create(calorificDatabaseProvider, foodEntriesTableProvider));
      this.inlineOnboardingPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_InlineOnboardingPreferencesFactory.create(sharedPreferencesModule, provideAppContextProvider));
      // Left unscoped on purpose of wiring: only the AppModule binding on the next line caches
      // InlineOnboardingRepo.
      this.inlineOnboardingRepoImplProvider = InlineOnboardingRepoImpl_Factory.create(parametersProvider, inlineOnboardingPreferencesProvider);
      this.inlineOnboardingRepoProvider = DoubleCheck.provider(AppModule_InlineOnboardingRepoFactory.create(appModule, inlineOnboardingRepoImplProvider));
      // Room's database over noom.db, which DatabaseModule opens once; the synced calorie budget
      // table reads and writes through it.
      this.provideDatabaseProvider = DoubleCheck.provider(com.solveren.repository.database.DatabaseModule_ProvideDatabaseFactory.create(new com.solveren.repository.database.DatabaseModule(), provideAppContextProvider));
      this.syncedCalorieBudgetRepositoryProvider = DoubleCheck.provider(com.solveren.repository.caloriebudget.CalorieBudgetRepository_Factory.create(provideAppContextProvider, provideDatabaseProvider));
      this.gatekeeperServiceProvider = DoubleCheck.provider(com.solveren.service.gatekeeper.GatekeeperService_Factory.create(InternalConfigModule_Companion_FirebaseRemoteConfigFactory.create()));
      this.notificationFcmTokenServiceProvider = DoubleCheck.provider(com.solveren.service.notification.FcmTokenService_Factory.create(provideWorkManagerProvider));
      // The coach chat's private messages: the older account repository over the account
      // preferences, and the messaging API on the authenticated Retrofit.
      this.accountRepositoryProvider = DoubleCheck.provider(com.solveren.repository.account.AccountRepository_Factory.create(provideAccountPreferencesProvider, moshiProvider));
      this.provideMessagingApiProvider = com.solveren.repository.messaging.MessagingApiModule_ProvideMessagingApiFactory.create(new com.solveren.repository.messaging.MessagingApiModule(), provideAuthenticatedRetrofitProvider);
      this.privateMessagingServiceProvider = DoubleCheck.provider(com.solveren.service.messaging.PrivateMessagingService_Factory.create(provideAppContextProvider, provideMessagingApiProvider, accountRepositoryProvider));
      this.coachNotificationServiceProvider = DoubleCheck.provider(com.solveren.service.notification.privatemessage.CoachNotificationService_Factory.create(privateMessagingServiceProvider, com.solveren.service.notification.NotificationAnalyticsService_Factory.create(), provideAppContextProvider));
      // The task list's older services: the user app status kept in the application preferences
      // (on the system clock, the only threetenbp Clock in the app) and fetched through its own API
      // on the authenticated Retrofit, lock-down from the calorific settings table, trial kick-out and welcome-back from the program preferences; the experiment
      // definition is read from the older "experiments" preferences (the file LegacyMigration
      // copies into the experiment DataStore).
      this.legacyUserAppStatusRepositoryProvider = DoubleCheck.provider(com.solveren.repository.userappstatus.UserAppStatusRepository_Factory.create(() -> org.threeten.bp.Clock.systemDefaultZone(), provideApplicationPreferencesProvider));
      this.legacyServiceUserAppStatusServiceProvider = DoubleCheck.provider(com.solveren.service.userappstatus.UserAppStatusService_Factory.create(accountRepositoryProvider, legacyUserAppStatusRepositoryProvider, com.solveren.repository.userappstatus.UserAppStatusApiModule_ProvideUserAppStatusApiFactory.create(new com.solveren.repository.userappstatus.UserAppStatusApiModule(), provideAuthenticatedRetrofitProvider)));
      this.lockDownServiceProvider = com.solveren.service.lockdown.LockDownService_Factory.create(gatekeeperServiceProvider, legacyUserAppStatusRepositoryProvider, DoubleCheck.provider((Provider) com.solveren.repository.lockdown.SettingsLockDownRepository_Factory.create(() -> com.lorbebex.calorific.SettingsTable.getInstance(provideAppContextProvider.get()))));
      this.trialKickoutServiceProvider = com.solveren.service.program.TrialKickoutService_Factory.create((Provider) com.solveren.repository.program.TrialKickoutRepositoryImpl_Factory.create(provideProgramPreferencesProvider), legacyUserAppStatusRepositoryProvider, gatekeeperServiceProvider, userMessagesServiceProvider, DoubleCheck.provider((Provider) com.solveren.repository.curriculum.DataStoreLegacyActionsRepository_Factory.create(provideAppContextProvider)), bindLegacyTasksRepositoryProvider, legacyProgramRepositoryProvider);
      Provider<SharedPreferences> legacyExperimentPreferencesProvider = () -> provideAppContextProvider.get().getSharedPreferences("experiments", Context.MODE_PRIVATE);
      this.welcomeBackServiceProvider = DoubleCheck.provider(com.solveren.service.program.WelcomeBackService_Factory.create(DoubleCheck.provider(com.solveren.service.experiment.ExperimentService_Factory.create(DoubleCheck.provider((Provider) com.solveren.repository.experiment.ExperimentRepositoryImpl_Factory.create(legacyExperimentPreferencesProvider)))), DoubleCheck.provider((Provider) com.solveren.repository.program.AppOpenRepositoryImpl_Factory.create(provideProgramPreferencesProvider)), legacyUserAppStatusRepositoryProvider));
      // Leaving a group: the older groups settings and feed table over the app context, and the
      // groups API that CoachBaseApi builds on its authenticated Retrofit.
      this.groupsMembershipServiceProvider = DoubleCheck.provider(com.solveren.service.groups.GroupsMembershipService_Factory.create(accountRepositoryProvider, legacyUserAppStatusRepositoryProvider, legacyServiceUserAppStatusServiceProvider, () -> new com.solveren.android.groups.NoomGroupsSettings(provideAppContextProvider.get()), () -> new com.solveren.android.groups.model.GroupsFeedTable(provideAppContextProvider.get()), com.solveren.coachbase.CoachBaseApi::groups));
      this.webViewActivityContractImplProvider = DoubleCheck.provider(WebViewActivityContractImpl_Factory.create());
      // Scoped around the already scoped impl; the module binding is still what callers of the
      // contract receive.
      this.webViewActivityContractProvider = DoubleCheck.provider(AppModule_WebViewActivityContractFactory.create(appModule, webViewActivityContractImplProvider));
    }
    Provider<ActionObserversInitializer> actionObserversInitializerProvider;
    Provider<BreadcrumbsInitializer> breadcrumbsInitializerProvider;
    Provider<GlucoseMonitorRepositoryImpl> glucoseMonitorRepositoryImplProvider;
    Provider<HardwarePedometerRepository> hardwarePedometerRepositoryProvider;
    Provider<HardwarePedometerService> hardwarePedometerServiceProvider;
    Provider<HardwarePedometerSyncScheduler> hardwarePedometerSyncSchedulerProvider;
    Provider<HealthConnectWeightMapper> healthConnectWeightMapperProvider;
    Provider<HealthConnectWeightSyncDataStore> healthConnectWeightSyncDataStoreProvider;
    Provider<HealthConnectWeightSync> healthConnectWeightSyncProvider;
    Provider<ReadingStreaksService> readingStreaksServiceProvider;
    Provider<ReadingStreaksTracker> readingStreaksTrackerProvider;
    Provider<StreakCommitment.Reducer> reducerProvider7;
    Provider<DataStore<Preferences>> soundEffectsDataStoreProvider;
    Provider<StepDataSyncer> stepDataSyncerProvider;

    /**
     * Builds the provider graph only and creates no objects; each factory makes its instance
     * later, on get(). Order is a rule here: each create() call captures the current value of the
     * fields it is passed, so every provider read on a line must already be assigned, either
     * earlier in this method or before this method runs. Moving a line above the assignment of a
     * provider it reads would bake a null into that factory.
     */
    private void initialize43(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
        final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule,
        final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application application) {
      // provideAppContextProvider is read here, so it must be set before this method is called.
      this.provideAppSourceIdentifierProvider = GlucoseMonitorComponent_Module_ProvideAppSourceIdentifierFactory.create(provideAppContextProvider);
      this.provideAppVersionProvider = GlucoseMonitorComponent_Module_ProvideAppVersionFactory.create(provideBuildConfigVersionNameProvider);
      // Must come after the two lines above, which fill in its last two arguments. DoubleCheck
      // caches the first instance, so every consumer shares one GlucoseMonitorRepositoryImpl. The
      // raw cast lets the GraphqlServiceImpl provider fill a parameter declared for another type;
      // generics are erased, so nothing is checked at this point.
      this.glucoseMonitorRepositoryImplProvider = DoubleCheck.provider(GlucoseMonitorRepositoryImpl_Factory.create(measurementsEventingRepoProvider, accessCodeRepoProvider, (Provider) graphqlServiceImplProvider, provideIoScopeProvider, provideAppSourceIdentifierProvider, provideAppVersionProvider));
      // Left unscoped on purpose: a direct get() on this provider builds a new
      // DiabetesHealthConnectRepositoryImpl each time. It still shares the single cached glucose
      // monitor repository from the line above.
      this.diabetesHealthConnectRepositoryImplProvider = DiabetesHealthConnectRepositoryImpl_Factory.create(parametersProvider, diabetesManagementDataStoreProvider, provideHealthConnectManagerProvider, (Provider) glucoseMonitorRepositoryImplProvider);
      // The interface binding wraps the unscoped impl provider in DoubleCheck. Callers asking for
      // DiabetesHealthConnectRepository all get one shared instance, while callers of the impl
      // provider do not.
      this.diabetesHealthConnectRepository$diabetes_management_prodReleaseProvider = DoubleCheck.provider((Provider) diabetesHealthConnectRepositoryImplProvider);
      // Cached so the whole app uses one sound effects DataStore instance.
      this.soundEffectsDataStoreProvider = DoubleCheck.provider(DataStoreModule_SoundEffectsDataStoreFactory.create(dataStoreModule, provideAppContextProvider));
      // Unscoped, so every get() returns a fresh Reducer.
      this.reducerProvider7 = StreakCommitment_Reducer_Factory.create(profileRepoProvider);
      // Each ViewModel gets its own Reducer, because the Reducer provider above is unscoped.
      this.viewModelProvider3 = StreakCommitment_ViewModel_Factory.create(reducerProvider7);
      this.weighInActionSyncDataStoreProvider = WeighInActionSyncDataStore_Factory.create((Provider) actionRepoImplProvider, measurementsEventingRepoProvider);
      this.healthConnectWeightSyncDataStoreProvider = HealthConnectWeightSyncDataStore_Factory.create(provideAppContextProvider, provideHealthConnectManagerProvider);
      this.healthConnectWeightMapperProvider = HealthConnectWeightMapper_Factory.create(clockProvider, provideAppContextProvider);
      // Takes the data stores and mapper built on the three lines above; reordering them below
      // this line would pass nulls.
      this.healthConnectWeightSyncProvider = HealthConnectWeightSync_Factory.create(parametersProvider, clockProvider, provideHealthConnectManagerProvider, weighInActionSyncDataStoreProvider, healthConnectWeightSyncDataStoreProvider, healthConnectWeightMapperProvider);
      // A new ExternalDataProviderSyncerImpl, and with it a new HealthConnectWeightSync, is built
      // on every get().
      this.externalDataProviderSyncerImplProvider = ExternalDataProviderSyncerImpl_Factory.create(provideAppContextProvider, stepDataSyncerProvider, healthConnectWeightSyncProvider, provideIoScopeProvider);
      this.externalDataProviderSyncerProvider = AppModule_ExternalDataProviderSyncerFactory.create(appModule, externalDataProviderSyncerImplProvider);
      // Scoped, so the single initializer asks its syncer provider for a new instance itself,
      // rather than sharing one with other consumers.
      this.actionObserversInitializerProvider = DoubleCheck.provider(ActionObserversInitializer_Factory.create(provideAppContextProvider, (Provider) actionRepoImplProvider, clockProvider, externalDataProviderSyncerProvider));
      this.breadcrumbsInitializerProvider = DoubleCheck.provider(BreadcrumbsInitializer_Factory.create(applicationProvider));
      // The raw cast passes the UserAppStatusRepositoryImpl provider where the factory declares a
      // different provider type, with no generic check.
      this.facebookAnalyticsInitializerProvider = DoubleCheck.provider(FacebookAnalyticsInitializer_Factory.create(facebookAnalyticsProvider, facebookEventsServiceProvider, (Provider) userAppStatusRepositoryImplProvider));
      // Unscoped. The refresher is normally built only inside the cached initializer on the next
      // line, so in practice one instance results from that path.
      this.coachesProfilesRefresherServiceProvider = CoachesProfilesRefresherService_Factory.create(accountRepoProvider, provideCoachingApiProvider, coachingSettingsProvider, coachesProfilesRepositoryProvider);
      // Reads coachesProfilesRefresherServiceProvider, so the line above has to come first.
      this.coachingAppInitializerProvider = DoubleCheck.provider(CoachingAppInitializer_Factory.create(coachesProfilesRefresherServiceProvider, userAppStatusServiceProvider, coachingDataAccessProvider));
      this.curriculumAppInitializerProvider = DoubleCheck.provider(CurriculumAppInitializer_Factory.create(provideAppContextProvider, userAppStatusServiceProvider, legacyTaskServiceProvider, clockProvider, parametersProvider));
      // Unscoped writer; the cached PedometerInitializer below holds whichever instance it
      // receives.
      this.pedometerDatastoreWriterProvider = PedometerDatastoreWriter_Factory.create((Provider) actionRepoImplProvider, pedometerEventsServiceProvider, clockProvider, measurementsEventingRepoProvider, provideAppContextProvider);
      // The raw cast on actionRepoImplProvider works as it does in the other factories here: an
      // implementation provider fills a parameter of another declared type.
      this.pedometerSetupServiceProvider = PedometerSetupService_Factory.create(parametersProvider, hardwarePedometerRepositoryProvider, hardwarePedometerServiceProvider, hardwarePedometerSyncSchedulerProvider, pedometerEventsServiceProvider, onboardingStateRepositoryProvider, stepSourceStateRepoProvider, userStateServiceProvider, provideClientInfoRepository$Coach_prodReleaseProvider, (Provider) actionRepoImplProvider);
      // Must follow the writer and setup service assignments above, since it captures both.
      this.pedometerInitializerProvider = DoubleCheck.provider(PedometerInitializer_Factory.create(firebaseAnalyticsProvider, hardwarePedometerServiceProvider, pedometerDatastoreWriterProvider, pedometerEventsServiceProvider, pedometerSetupServiceProvider));
      // Unscoped tracker; the cached ReadingStreaksInitializer below is built with its own
      // instance.
      this.readingStreaksTrackerProvider = ReadingStreaksTracker_Factory.create(provideLegacyMixpanelClientProvider, internalAnalyticsProvider);
      // Uses the supervisor IO scope rather than the plain IO scope that the other factories here
      // take.
      this.readingStreaksInitializerProvider = DoubleCheck.provider(ReadingStreaksInitializer_Factory.create(clockProvider, programAwareGoalServiceProvider, programRepoProvider, readingStreaksServiceProvider, provideIoSupervisorScopeProvider, readingStreaksTrackerProvider, userEventsRepoProvider));
    }

    Provider<SupportChatInitializer> supportChatInitializerProvider;

    Provider<AuthCookieInitializer> authCookieInitializerProvider;

    Provider<SharedPreferences> allTodayArticlesReadPreferencesProvider;

    Provider<LandingScreenConfiguration> landingScreenConfigurationProvider;

    Provider<DataStore<Preferences>> forceFoodDbPreferencesProvider;

    Provider<ForceFoodDbDataRepoImpl> forceFoodDbDataRepoImplProvider;

    Provider<ForceFoodDbDataRepo> forceFoodDbDataRepoProvider;

    Provider<DataStore<Preferences>> foodDbDownloadPromptPreferencesProvider;

    /**
     * Several providers below share one type (DataStore<Preferences>, SharedPreferences,
     * Retrofit). Only the field identifies which store or client is meant, so check the field name
     * when rewiring.
     */
    Provider<DataStore<Preferences>> aiInsightSettingsDataStoreProvider;

    Provider<DataStore<Preferences>> aiInsightSettingsActiveDatesDataStoreProvider;

    Provider<BodyScanPreferencesRepoImpl> bodyScanPreferencesRepoImplProvider;

    /**
     * Several fields share the type Provider<DataStore<Preferences>> and differ only by name, so
     * swapping two of them still compiles but points a feature at another feature's stored
     * preferences.
     */
    Provider<DataStore<Preferences>> bodyScanPreferencesProvider;

    Provider<FoodSwapsRepo> foodSwapsRepoProvider;

    Provider<FoodCategoryCacheProvider> foodCategoryCacheProvider;

    /**
     * Each step must run after the steps that assign the providers it reads. For example, this
     * step assigns provideMealLoggingSessionStoreProvider, and initialize45 later passes it to
     * MealLoggingMetrics_Factory. Swapping the two steps would hand that factory a null provider.
     */
    private void initialize44(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      // DoubleCheck makes the initializer lazy and single. It is built on the first get() and
      // returned on every later call, even from several threads. Without it, each consumer would
      // get its own initializer with its own coroutine work.
      treatDayRemindersInitializerProvider = DoubleCheck.provider(TreatDayRemindersInitializer_Factory.create(provideAppContextProvider,
          clockProvider, (Provider) treatDayRepoImplProvider, parametersProvider,
          provideIoSupervisorScopeProvider, appLifecycleServiceProvider));
      supportChatInitializerProvider = DoubleCheck.provider(SupportChatInitializer_Factory.create(provideAppContextProvider,
          accountRepoProvider, profileSettingsProvider, provideIoSupervisorScopeProvider));
      // The raw (Provider) casts pass a Provider of the concrete class where the factory expects a
      // Provider of its interface. Generics are invariant, so the cast is what lets this compile.
      // The cast changes no behaviour, but any real type mismatch only shows up as a
      // ClassCastException on get().
      moveInitializerProvider = DoubleCheck.provider(MoveInitializer_Factory.create((Provider) moveRepoImplProvider,
          (Provider) movePreferencesRepoImplProvider, provideIoSupervisorScopeProvider, clockProvider,
          (Provider) moveAnalyticsImplProvider));
      authCookieInitializerProvider = DoubleCheck.provider(AuthCookieInitializer_Factory.create(accountRepoProvider,
          authCookieServiceProvider, userStateServiceProvider, firebaseAnalyticsProvider));
      treatDayEarningInitializerProvider = DoubleCheck.provider(TreatDayEarningInitializer_Factory.create(clockProvider,
          userEventsRepoProvider, programRepoProvider, (Provider) treatDayRepoImplProvider,
          parametersProvider, (Provider) treatDayAnalyticsImplProvider, provideIoSupervisorScopeProvider));
      dynamicCalorieGoalInitializerProvider = DoubleCheck.provider(DynamicCalorieGoalInitializer_Factory.create(clockProvider,
          providesBodyScanRepoProvider, dynamicCalorieGoalServiceProvider, parametersProvider,
          provideIoSupervisorScopeProvider));
      chatChannelRefreshInitializerProvider = DoubleCheck.provider(ChatChannelRefreshInitializer_Factory.create((Provider) chatUserRepositoryImplProvider,
          (Provider) channelRepositoryImplProvider, parametersProvider, provideIoSupervisorScopeProvider));
      programBootInitializerProvider = DoubleCheck.provider(ProgramBootInitializer_Factory.create(programRepoProvider,
          programBootServiceProvider, accountRepoProvider, provideIoSupervisorScopeProvider));
      userModelUpdateAppInitializerProvider = DoubleCheck.provider(UserModelUpdateAppInitializer_Factory.create((Provider) userModelServiceImplProvider,
          accessCodeRepoProvider, provideIoSupervisorScopeProvider));
      // Keeps one SharedPreferences handle for this binding for the life of the component.
      allTodayArticlesReadPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_AllTodayArticlesReadPreferencesFactory.create(sharedPreferencesModule,
          provideAppContextProvider));
      landingScreenConfigurationProvider = DoubleCheck.provider(LandingScreenConfiguration_Factory.create(parametersProvider,
          landingScreenParametersProvider, (Provider) accountFlowAnalyticsProvider));
      // Wrapping each DataStore in DoubleCheck gives one DataStore object per binding. Every
      // reader and writer then goes through the same instance.
      mediaPlayerPreferencesProvider = DoubleCheck.provider(DataStoreModule_MediaPlayerPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider));
      exerciseIconsProvider = DoubleCheck.provider(ExerciseModule_Companion_ExerciseIconsFactory.create(provideAppContextProvider));
      // Only the interface provider is cached. forceFoodDbDataRepoImplProvider is left as a bare
      // factory, so each get() on it builds a new repo, separate from the one returned by
      // forceFoodDbDataRepoProvider. The preferences DataStore underneath is cached, so both still
      // use the same DataStore.
      forceFoodDbDataRepoProvider = DoubleCheck.provider((Provider) (forceFoodDbDataRepoImplProvider = ForceFoodDbDataRepoImpl_Factory.create(forceFoodDbPreferencesProvider = DoubleCheck.provider(ForceFoodDbDataModule_Companion_ForceFoodDbPreferencesFactory.create(provideAppContextProvider)))));
      // The in-memory store is shared only because the outer DoubleCheck calls the module method
      // once. InMemoryFoodLoggingStatusStore_Factory itself is unscoped. Without the wrapper, each
      // consumer would see its own empty store.
      provideFoodLoggingStatusStoreProvider = DoubleCheck.provider(AppModule_ProvideFoodLoggingStatusStoreFactory.create(appModule,
          InMemoryFoodLoggingStatusStore_Factory.create()));
      mealFeedbackRepoImplProvider = DoubleCheck.provider(MealFeedbackRepoImpl_Factory.create(provideFoodPreferencesProvider));
      // The TextServicesManager is cached and assigned in the same expression, so the field and
      // the spell checker always refer to the same manager.
      provideSpellCheckerProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideSpellCheckerFactory.create(provideTextServicesManagerProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideTextServicesManagerFactory.create(provideAppContextProvider))));
      // This must be assigned in this step because initialize45 passes it to MealLoggingMetrics.
      // It is cached, so the logging session state is shared by everyone who injects it.
      provideMealLoggingSessionStoreProvider = DoubleCheck.provider(AppModule_ProvideMealLoggingSessionStoreFactory.create(appModule,
          clockProvider));
      checkVersionRepoProvider = DoubleCheck.provider(DbVersionCheckModule_Companion_CheckVersionRepoFactory.create(provideAppContextProvider));
      foodDbDownloadPromptPreferencesProvider = DoubleCheck.provider(DataStoreModule_FoodDbDownloadPromptPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider));
      // Unlike the ForceFoodDb pair, the impl provider here is also cached. The impl field and the
      // CreateDishRepo field therefore return the same instance.
      createDishRepoProvider = DoubleCheck.provider(AppModule_CreateDishRepoFactory.create(appModule,
          createDishRepoImplProvider = DoubleCheck.provider(CreateDishRepoImpl_Factory.create())));
    }

    private void initialize45(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      // Same pattern as the food logging status store: one in-memory ingredient alternative store,
      // shared through DoubleCheck.
      provideIngredientAlternativeStoreProvider = DoubleCheck.provider(AppModule_ProvideIngredientAlternativeStoreFactory.create(appModule,
          InMemoryIngredientAlternativeStore_Factory.create()));
      recipeItemTableProvider = DoubleCheck.provider(RecipeItemTableProvider_Factory.create(provideAppContextProvider));
      mealReviewPreferencesProvider = DoubleCheck.provider(DataStoreModule_MealReviewPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider));
      aiInsightSettingsDataStoreProvider = DoubleCheck.provider(DataStoreModule_AiInsightSettingsDataStoreFactory.create(dataStoreModule,
          provideAppContextProvider));
      aiInsightSettingsActiveDatesDataStoreProvider = DoubleCheck.provider(DataStoreModule_AiInsightSettingsActiveDatesDataStoreFactory.create(dataStoreModule,
          provideAppContextProvider));
      // graphqlGreenCalorieGoalRepoProvider is a bare factory, so each get() builds a new repo.
      // greenCalorieGoalRepoProvider wraps it and returns one cached repo.
      greenCalorieGoalRepoProvider = DoubleCheck.provider((Provider) (graphqlGreenCalorieGoalRepoProvider = GraphqlGreenCalorieGoalRepo_Factory.create(accessCodeRepoProvider,
          clockProvider, (Provider) graphqlServiceImplProvider, programRepoProvider)));
      // Same split as the green calorie goal: waterGoalRepoImplProvider builds on every get(), and
      // waterGoalRepoProvider caches.
      waterGoalRepoProvider = DoubleCheck.provider((Provider) (waterGoalRepoImplProvider = WaterGoalRepoImpl_Factory.create(clockProvider,
          programAwareGoalServiceProvider, (Provider) goalRepoImplProvider, parametersProvider,
          (Provider) graphqlServiceImplProvider, programRepoProvider, accessCodeRepoProvider)));
      toolActivityFeedbackPreferencesProvider = DoubleCheck.provider(DataStoreModule_ToolActivityFeedbackPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider));
      treatDayModeRepoProvider = DoubleCheck.provider(KickstartModule_Companion_TreatDayModeRepoFactory.create((Provider) kickstartRepoImplProvider));
      // Three levels are set in one expression. The DataStore is cached, the impl factory is not,
      // and the preference repo on top is cached. The cached preference repo therefore wraps a
      // single impl, while a direct get() on bodyScanPreferencesRepoImplProvider makes a new impl
      // over the same DataStore.
      providesBodyScanPreferenceRepoProvider = DoubleCheck.provider(BodyScanAppModule_Companion_ProvidesBodyScanPreferenceRepoFactory.create(bodyScanPreferencesRepoImplProvider = BodyScanPreferencesRepoImpl_Factory.create(bodyScanPreferencesProvider = DoubleCheck.provider(DataStoreModule_BodyScanPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider)), clockProvider)));
      // Takes no dependencies, so this can run in any step. DoubleCheck still limits it to one
      // instance.
      defaultWeightLossProviderImplProvider = DoubleCheck.provider(DefaultWeightLossProviderImpl_Factory.create());
      // The same unscoped factory object is stored in mealPlanApiProvider2 and passed to
      // FoodSwapsRepo. Without a DoubleCheck, every get() on it asks the module for a new
      // MealPlanApi. FoodSwapsRepo itself is cached, so it asks only when it is first built.
      FoodModule_Companion_MealPlanApiFactory mealPlanApiFactory = (FoodModule_Companion_MealPlanApiFactory) (mealPlanApiProvider2 = FoodModule_Companion_MealPlanApiFactory.create(foodApiRetrofitProvider));
      foodSwapsRepoProvider = DoubleCheck.provider(FoodSwapsRepo_Factory.create(parametersProvider, mealPlanApiFactory,
          foodDatabaseProvider));
      foodCategoryCacheProvider = DoubleCheck.provider(FoodCategoryCacheProvider_Factory.create(provideAppContextProvider));
      // Reads provideMealLoggingSessionStoreProvider and foodDatabaseProvider, so both must
      // already be assigned. The first is assigned in initialize44.
      mealLoggingMetricsProvider = DoubleCheck.provider(MealLoggingMetrics_Factory.create(accessCodeRepoProvider,
          provideMealLoggingSessionStoreProvider, provideLegacyMixpanelClientProvider, foodDatabaseProvider));
      // The Google Fit factory is kept in a local so the disableable wrapper below receives the
      // exact object stored in googleFitDataProviderAuthenticatorProvider.
      GoogleFitDataProviderAuthenticator_Factory googleFitAuthenticatorFactory = (GoogleFitDataProviderAuthenticator_Factory) (googleFitDataProviderAuthenticatorProvider = GoogleFitDataProviderAuthenticator_Factory.create(provideAppContextProvider,
          parametersProvider));
      // None of the data provider authenticators from here down are wrapped in DoubleCheck. Each
      // get() returns a new authenticator, so any state an authenticator holds is not shared
      // between callers.
      disableableGoogleFitDataProviderAuthenticatorProvider = DisableableGoogleFitDataProviderAuthenticator_Factory.create(parametersProvider,
          googleFitAuthenticatorFactory);
      healthConnectDataProviderAuthenticatorProvider = HealthConnectDataProviderAuthenticator_Factory.create(provideAppContextProvider,
          provideHealthConnectManagerProvider);
      systemDataProviderAuthenticatorProvider = SystemDataProviderAuthenticator_Factory.create(provideAppContextProvider,
          parametersProvider, provideClientInfoRepository$Coach_prodReleaseProvider);
      // As with Google Fit, the marketplace redirector factory is kept in a local so Validic
      // receives the same object stored in provideMarketplaceRedirectorProvider. It is unscoped,
      // so each get() makes a new redirector.
      ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory marketplaceRedirectorFactory = (ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory) (provideMarketplaceRedirectorProvider = ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory.create(provideAppContextProvider));
      validicDataProviderAuthenticatorProvider = ValidicDataProviderAuthenticator_Factory.create(validicRetrofitApiProvider,
          accessCodeRepoProvider, webServiceProvider, parametersProvider, marketplaceRedirectorFactory);
    }

    Provider<HealthConnectDataProviderAuthenticator> healthConnectDataProviderAuthenticatorProvider;

    Provider<SystemDataProviderAuthenticator> systemDataProviderAuthenticatorProvider;

    Provider<DataStore<Preferences>> healthConnectPreferencesProvider;

    Provider<BloodGlucoseGraphVisibilityRepositoryImpl> bloodGlucoseGraphVisibilityRepositoryImplProvider;

    Provider<BloodGlucoseTrendsDataRepo> bloodGlucoseTrendsDataRepoProvider;

    Provider<BloodGlucoseTrendsWidgetProvider> bloodGlucoseTrendsWidgetProvider;

    Provider<TrendsGraphWidgetProvider> bloodGlucoseTrendsWidgetProvider$diabetes_management_prodReleaseProvider;

    Provider<CalorieTrendsDataRepo> calorieTrendsDataRepoProvider;

    Provider<CalorieTrendsWidgetProvider> calorieTrendsWidgetProvider;

    Provider<TrendsGraphWidgetProvider> calorieTrendsWidgetProvider2;

    Provider<GamificationRepo> gamificationRepo$rewards_prodReleaseProvider;

    Provider<GamificationRepoImpl> gamificationRepoImplProvider;

    Provider<HealthReportTrendsHeaderWidgetProvider> healthReportTrendsHeaderWidgetProvider;

    Provider<StepsTrendsDataRepo> stepsTrendsDataRepoProvider;

    Provider<StepsTrendsWidgetProvider> stepsTrendsWidgetProvider;

    Provider<TrendsGraphWidgetProvider> stepsTrendsWidgetProvider2;

    /**
     * Order matters here: each create call captures the provider object held by a field at that
     * moment, so any field read below must already be assigned, or a later get() fails on a null
     * provider. This includes the four authenticator providers, context, clock, program, access
     * code, graphql, parameters, analytics and user settings providers, which must all be set
     * before this method runs.
     */
    private void initialize46(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      // One entry per Aggregator constant, with capacity 4 to match. The map holds providers, not
      // instances, so each get() on this map calls get() on all four authenticator providers. The
      // raw casts are needed because Java generics are invariant, and a provider of a concrete
      // authenticator is not a provider of the interface.
      this.mapOfAggregatorAndExternalDataProviderAuthenticatorProvider = MapFactory.<ExternalDataProvider.Aggregator, ExternalDataProviderAuthenticator>builder(4).put(ExternalDataProvider.Aggregator.GoogleFit, (Provider) disableableGoogleFitDataProviderAuthenticatorProvider).put(ExternalDataProvider.Aggregator.HealthConnect, (Provider) healthConnectDataProviderAuthenticatorProvider).put(ExternalDataProvider.Aggregator.System, (Provider) systemDataProviderAuthenticatorProvider).put(ExternalDataProvider.Aggregator.Validic, (Provider) validicDataProviderAuthenticatorProvider).build();
      // DoubleCheck builds the repo once per component and reads the map only at that point.
      // Without the wrapper, every injection would build a new repo and a new map of
      // authenticators.
      this.externalDataProviderAuthenticationRepoImplProvider = DoubleCheck.provider(ExternalDataProviderAuthenticationRepoImpl_Factory.create(mapOfAggregatorAndExternalDataProviderAuthenticatorProvider));
      // DataStore expects a single active instance per backing file in a process. The cached
      // provider keeps this component to one instance for this binding.
      this.commitmentPreferencesProvider = DoubleCheck.provider(DataStoreModule_CommitmentPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.upcomingMedicationRepoImplProvider = DoubleCheck.provider(UpcomingMedicationRepoImpl_Factory.create(clockProvider, accessCodeRepoProvider, programRepoProvider, (Provider) graphqlServiceImplProvider));
      // The same single-instance rule as the commitment preferences applies here.
      this.photoLoggingPreferencesProvider = DoubleCheck.provider(DataStoreModule_PhotoLoggingPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.noomcoinTrendsHeaderWidgetProvider = DoubleCheck.provider(NoomcoinTrendsHeaderWidgetProvider_Factory.create((Provider) noomcoinRepoImplProvider, provideAppContextProvider));
      this.treatDayTrendsHeaderWidgetProvider = DoubleCheck.provider(TreatDayTrendsHeaderWidgetProvider_Factory.create((Provider) treatDayRepoImplProvider, provideAppContextProvider));
      this.healthReportTrendsHeaderWidgetProvider = DoubleCheck.provider(HealthReportTrendsHeaderWidgetProvider_Factory.create(providesBodyScanRepoProvider, provideAppContextProvider, parametersProvider, internalAnalyticsProvider, clockProvider));
      // The three header widget providers passed in are all cached. This means the registry and
      // any direct injection of a header widget share the same instances.
      this.trendsHeaderWidgetRegistryProvider = DoubleCheck.provider(AppModule_TrendsHeaderWidgetRegistryFactory.create(appModuleParam, noomcoinTrendsHeaderWidgetProvider, treatDayTrendsHeaderWidgetProvider, (Provider) healthReportTrendsHeaderWidgetProvider));
      // Cached and shared by every trends data repo below: mood, calorie, protein, steps, weight,
      // lessons and blood glucose. It must stay assigned before any of them.
      this.trendsConfigProvider = DoubleCheck.provider(TrendsConfigProvider_Factory.create(programRepoProvider, clockProvider));
      // Unscoped, so each get() builds a new repo. Its only reader here is the unscoped widget
      // factory below, and the cached wrapper at 234 builds that widget once.
      this.moodTrendsDataRepoProvider = MoodTrendsDataRepo_Factory.create(trendsConfigProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider);
      this.trendsIntentFactoryImplProvider = TrendsIntentFactoryImpl_Factory.create(parametersProvider, (Provider) NeoNavHostLauncherImpl_Factory.create());
      // Unscoped, so each widget provider built gets its own TrendsIntentFactoryImpl, and with it
      // a new launcher from the factory above.
      this.trendsIntentFactoryProvider = AppModule_TrendsIntentFactoryFactory.create(appModuleParam, trendsIntentFactoryImplProvider);
      this.moodTrendsWidgetProvider = MoodTrendsWidgetProvider_Factory.create(moodTrendsDataRepoProvider, provideAppContextProvider, trendsIntentFactoryProvider, clockProvider, parametersProvider, internalAnalyticsProvider);
      this.provideMoodTrendsWidgetProvider = DoubleCheck.provider(AppModule_ProvideMoodTrendsWidgetFactory.create(appModuleParam, moodTrendsWidgetProvider));
      this.calorieTrendsDataRepoProvider = CalorieTrendsDataRepo_Factory.create(trendsConfigProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider);
      this.calorieTrendsWidgetProvider = CalorieTrendsWidgetProvider_Factory.create(calorieTrendsDataRepoProvider, provideAppContextProvider, trendsIntentFactoryProvider, clockProvider);
      this.calorieTrendsWidgetProvider2 = DoubleCheck.provider(CalorieModule_Companion_CalorieTrendsWidgetProviderFactory.create(calorieTrendsWidgetProvider));
      this.proteinTrendsDataRepoProvider = ProteinTrendsDataRepo_Factory.create(trendsConfigProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider);
      this.proteinTrendsWidgetProvider = ProteinTrendsWidgetProvider_Factory.create(proteinTrendsDataRepoProvider, provideAppContextProvider, trendsIntentFactoryProvider, clockProvider, (Provider) userModelServiceImplProvider, parametersProvider);
      this.proteinTrendsWidgetProvider2 = DoubleCheck.provider(MacroComponent_Module_Companion_ProteinTrendsWidgetProviderFactory.create(proteinTrendsWidgetProvider));
      this.stepsTrendsDataRepoProvider = StepsTrendsDataRepo_Factory.create(trendsConfigProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider);
      this.stepsTrendsWidgetProvider = StepsTrendsWidgetProvider_Factory.create(stepsTrendsDataRepoProvider, provideAppContextProvider, trendsIntentFactoryProvider, clockProvider);
      // stepsTrendsWidgetProvider stays unscoped, so injecting the concrete
      // StepsTrendsWidgetProvider gives a new object on every request. Every
      // TrendsGraphWidgetProvider request shares the one cached here instead. The raw cast lets
      // the concrete provider stand in for its supertype.
      this.stepsTrendsWidgetProvider2 = DoubleCheck.provider((Provider) stepsTrendsWidgetProvider);
      this.weightTrendsDataRepoProvider = WeightTrendsDataRepo_Factory.create(trendsConfigProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider, userSettingsProvider);
    }

    /**
     * Must run after initialize46, because trendsConfigProvider, trendsIntentFactoryProvider,
     * weightTrendsDataRepoProvider and the shared context, clock and graphql providers read here
     * are assigned there or earlier.
     */
    private void initialize47(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      this.weightTrendsWidgetProvider = WeightTrendsWidgetProvider_Factory.create(weightTrendsDataRepoProvider, provideAppContextProvider, trendsIntentFactoryProvider, clockProvider, internalAnalyticsProvider);
      this.weightTrendsWidgetProvider2 = DoubleCheck.provider((Provider) weightTrendsWidgetProvider);
      this.lessonsTrendsDataRepoProvider = LessonsTrendsDataRepo_Factory.create(trendsConfigProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider);
      this.lessonsTrendsWidgetProvider = LessonsTrendsWidgetProvider_Factory.create(lessonsTrendsDataRepoProvider, provideAppContextProvider, trendsIntentFactoryProvider, programRepoProvider, clockProvider, programConfigRepoProvider);
      this.lessonsTrendsWidgetProvider2 = DoubleCheck.provider((Provider) lessonsTrendsWidgetProvider);
      this.bloodGlucoseTrendsDataRepoProvider = BloodGlucoseTrendsDataRepo_Factory.create(trendsConfigProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider);
      // Cached, so every blood glucose widget built by the unscoped factory below shares one
      // visibility repo. The widget itself is cached at 269.
      this.bloodGlucoseGraphVisibilityRepositoryImplProvider = DoubleCheck.provider(BloodGlucoseGraphVisibilityRepositoryImpl_Factory.create(provideUserToolsRepoProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider, diabetesManagementDataStoreProvider, clockProvider));
      this.bloodGlucoseTrendsWidgetProvider = BloodGlucoseTrendsWidgetProvider_Factory.create(bloodGlucoseTrendsDataRepoProvider, trendsIntentFactoryProvider, clockProvider, parametersProvider, (Provider) bloodGlucoseGraphVisibilityRepositoryImplProvider);
      this.bloodGlucoseTrendsWidgetProvider$diabetes_management_prodReleaseProvider = DoubleCheck.provider((Provider) bloodGlucoseTrendsWidgetProvider);
      // This takes no dependencies and is built once per component.
      this.rewardsIntentFactoryImplProvider = DoubleCheck.provider(RewardsIntentFactoryImpl_Factory.create());
      // The repo queues a processed action's celebrations on the one queue set in initialize23.
      this.gamificationRepoImplProvider = GamificationRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueFactory.create(gamificationCelebrationInterstitialQueueImplProvider));
      // Binds the interface to a single cached instance. Injecting GamificationRepoImpl directly
      // still gives a new object each time, because its factory is unscoped.
      this.gamificationRepo$rewards_prodReleaseProvider = DoubleCheck.provider((Provider) gamificationRepoImplProvider);
      // The same single-instance rule as the other DataStore bindings applies here.
      this.healthConnectPreferencesProvider = DoubleCheck.provider(DataStoreModule_HealthConnectPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
    }

        /**
         * One of four SharedPreferences bindings, along with provideProgramPreferencesProvider,
         * provideHardwarePedometerPreferencesProvider and stepSourcesPreferencesProvider. Each is
         * built by its own SharedPreferencesModule factory and told apart only by field, so
         * swapping them changes which preferences a consumer reads.
         */
        Provider<SharedPreferences> supportChatPreferencesProvider;

        Provider<SensorEventTimeService> sensorEventTimeServiceProvider;

        Provider<StepCountSensor> stepCountSensorProvider;

        Provider<SystemRepoImpl> systemRepoImplProvider;

        Provider<AssignmentQueries> assignmentQueriesProvider;

        Provider<ActionQueries> actionQueriesProvider2;

        Provider<SharedPreferences> stepSourcesPreferencesProvider;

        Provider<StepSourceStateRepoImpl> stepSourceStateRepoImplProvider;

        Provider<StressLoggingTaskBlueprint> stressLoggingTaskBlueprintProvider;

        /**
         * Built from six element providers in initialize6. Read only by AssignmentRepoImpl's
         * factory.
         */
        Provider<Set<TaskBlueprint>> setOfTaskBlueprintProvider;

        /**
         * Builds the support chat, upsell and hardware pedometer graphs. Each create call stores
         * the Provider it is given at that moment, not the field. So providersProvider,
         * provideAppContextProvider, clockProvider, parametersProvider,
         * provideIoSupervisorScopeProvider, firebaseAnalytics$impl_prodReleaseProvider and
         * userAppStatusRepositoryImplProvider must already be assigned before this runs.
         */
        private void initialize5(final ArticleReaderModule articleReaderModuleParam,
                final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
                final CoroutinesModule coroutinesModuleParam,
                final DelightDatabaseModule delightDatabaseModuleParam,
                final NetworkModule networkModuleParam,
                final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
                final CoachingApiModule coachingApiModuleParam,
                final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
                final SharedPreferencesModule sharedPreferencesModuleParam,
                final WorkManagerModule workManagerModuleParam,
                final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
                final SupportChatGlobalModule supportChatGlobalModuleParam,
                final Application applicationParam) {
            // These three chat providers are unscoped. Each get() derives a new value from
            // providersProvider.
            this.connectionProvider = SupportChatModule_Companion_ConnectionProviderFactory.create(providersProvider);
            this.chatProvider = SupportChatModule_Companion_ChatProviderFactory.create(providersProvider);
            this.profileProvider = SupportChatModule_Companion_ProfileProviderFactory.create(providersProvider);
            this.supportChatPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_SupportChatPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
            // Memoized, so the repo and the IO supervisor scope it receives are shared
            // component-wide.
            this.supportChatRepoProvider = DoubleCheck.provider(SupportChatModule_Companion_SupportChatRepoFactory.create(connectionProvider, chatProvider, profileProvider, supportChatPreferencesProvider, provideIoSupervisorScopeProvider));
            this.accountFlowLauncherServiceProvider = AccountFlowLauncherService_Factory.create(provideAppContextProvider);
            this.legacyProgramRepositoryProvider = LegacyProgramRepository_Factory.create(provideAppContextProvider, clockProvider);
            this.provideProgramPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideProgramPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
            this.upsellRepositoryImplProvider = DoubleCheck.provider(UpsellRepositoryImpl_Factory.create(parametersProvider, provideProgramPreferencesProvider));
            this.appLifecycleServiceProvider = DoubleCheck.provider(AppModule_AppLifecycleServiceFactory.create(appModuleParam));
            this.provideHardwarePedometerPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideHardwarePedometerPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
            this.hardwarePedometerRepositoryProvider = DoubleCheck.provider(HardwarePedometerRepository_Factory.create(provideHardwarePedometerPreferencesProvider));
            // Wraps the platform FirebaseAnalytics from
            // firebaseAnalytics$impl_prodReleaseProvider. The logger below depends on this
            // wrapper, so this line must come before it.
            this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalytics_Factory.create(parametersProvider, firebaseAnalytics$impl_prodReleaseProvider));
            this.provideLoggerProvider = DoubleCheck.provider(AnalyticsModule_Companion_ProvideLoggerFactory.create(firebaseAnalyticsProvider));
            // Unscoped: every get() creates a new PedometerEventsService around the shared logger.
            this.pedometerEventsServiceProvider = PedometerEventsService_Factory.create(provideLoggerProvider);
            this.provideWorkManagerProvider = DoubleCheck.provider(WorkManagerModule_ProvideWorkManagerFactory.create(workManagerModuleParam, provideAppContextProvider));
            // Unscoped scheduler over the memoized WorkManager. Each get() yields a new scheduler
            // but the same WorkManager.
            this.hardwarePedometerSyncSchedulerProvider = HardwarePedometerSyncScheduler_Factory.create(pedometerEventsServiceProvider, parametersProvider, provideWorkManagerProvider);
            // The no-arg clock factory is captured once. The memoized SensorEventTimeService keeps
            // whatever clock it got on first use.
            this.sensorEventTimeServiceProvider = DoubleCheck.provider(SensorEventTimeService_Factory.create(SystemClockService_Factory.create()));
            this.provideSensorManagerProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideSensorManagerFactory.create(provideAppContextProvider));
            // Depends on both the sensor time service and the platform SensorManager, so those two
            // fields must be assigned first.
            this.provideStepCountSensorManagerProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideStepCountSensorManagerFactory.create(sensorEventTimeServiceProvider, provideSensorManagerProvider));
            // StepCountSensor and HardwarePedometerService each call
            // pedometerEventsServiceProvider, which is unscoped, so they hold separate
            // PedometerEventsService instances.
            this.stepCountSensorProvider = DoubleCheck.provider(StepCountSensor_Factory.create(provideStepCountSensorManagerProvider, pedometerEventsServiceProvider));
            // The service is memoized, but hardwarePedometerSyncSchedulerProvider and
            // pedometerEventsServiceProvider are unscoped. The instances it receives are the ones
            // created on its first get().
            this.hardwarePedometerServiceProvider = DoubleCheck.provider(HardwarePedometerService_Factory.create(provideAppContextProvider, appLifecycleServiceProvider, hardwarePedometerRepositoryProvider, hardwarePedometerSyncSchedulerProvider, pedometerEventsServiceProvider, stepCountSensorProvider, parametersProvider, clockProvider));
            this.systemRepoImplProvider = SystemRepoImpl_Factory.create(provideAppContextProvider, hardwarePedometerServiceProvider);
            // The SystemRepo binding is one memoized SystemRepoImpl. It holds the single scoped
            // HardwarePedometerService.
            this.provideClientInfoRepository$Coach_prodReleaseProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideClientInfoRepository$Coach_prodReleaseFactory.create(systemRepoImplProvider));
            // The raw casts hand Impl providers to parameters typed by their interfaces. This
            // holds only while those Impl types implement what UpsellService expects.
            // userAppStatusRepositoryImplProvider is read here, so it must be non-null at this
            // point.
            this.upsellServiceProvider = DoubleCheck.provider(UpsellService_Factory.create((Provider) userAppStatusRepositoryImplProvider, legacyProgramRepositoryProvider, (Provider) upsellRepositoryImplProvider, provideClientInfoRepository$Coach_prodReleaseProvider));
        }

        /**
         * Must run after initialize5, because assignmentRepoImplProvider reads
         * provideClientInfoRepository$Coach_prodReleaseProvider, which initialize5 assigns.
         * accountRepoProvider, moshiProvider, noomSqlDriverProvider,
         * provideAuthenticatedRetrofitProvider and userImpersonationRepoProvider must also be set
         * by then.
         */
        private void initialize6(final ArticleReaderModule articleReaderModuleParam,
                final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
                final CoroutinesModule coroutinesModuleParam,
                final DelightDatabaseModule delightDatabaseModuleParam,
                final NetworkModule networkModuleParam,
                final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
                final CoachingApiModule coachingApiModuleParam,
                final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
                final SharedPreferencesModule sharedPreferencesModuleParam,
                final WorkManagerModule workManagerModuleParam,
                final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
                final SupportChatGlobalModule supportChatGlobalModuleParam,
                final Application applicationParam) {
            // One shared NoomDatabase per component. The three query providers below are unscoped,
            // and each get() asks this same database for its queries object.
            this.noomDatabaseProvider2 = DoubleCheck.provider(DelightDatabaseModule_NoomDatabaseFactory.create(delightDatabaseModuleParam, noomSqlDriverProvider));
            this.assignmentQueriesProvider = DelightDatabaseModule_AssignmentQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
            this.actionQueriesProvider2 = DelightDatabaseModule_ActionQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
            this.dataSyncOperationQueriesProvider = DelightDatabaseModule_DataSyncOperationQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
            // Unscoped: each get() creates a new DataSyncSchedulerImpl, including each time the
            // data sync repo is built.
            this.dataSyncSchedulerImplProvider = DataSyncSchedulerImpl_Factory.create(provideAppContextProvider, clockProvider);
            this.userStateServiceProvider = DoubleCheck.provider(UserStateService_Factory.create(accountRepoProvider));
            // Memoized, so the settings table and any other user see one CalorificDatabase.
            this.calorificDatabaseProvider = DoubleCheck.provider(LegacyModule_Companion_CalorificDatabaseFactory.create(provideAppContextProvider, clockProvider));
            // The settings table and the data sync operation repo depend on each other, so the repo is bound late.
            DelegateFactory dataSyncOperationRepoImplProvider = new DelegateFactory<DataSyncOperationRepoImpl>();
            // The settings table receives this delegate before it has a target. Calling get() on
            // it before setDelegate below throws, and setting a delegate twice also throws. So
            // nothing may resolve the settings table until the setDelegate call has run.
            this.dataSyncOperationRepoImplProvider = dataSyncOperationRepoImplProvider;
            // Receives the DelegateFactory, not a finished repo.
            this.settingsTableProvider = DoubleCheck.provider(LegacyModule_Companion_SettingsTableFactory.create(provideAppContextProvider, calorificDatabaseProvider, dataSyncOperationRepoImplProvider, clockProvider));
            this.stepSourcesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_StepSourcesPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
            this.stepSourceStateRepoImplProvider = StepSourceStateRepoImpl_Factory.create(settingsTableProvider, moshiProvider, stepSourcesPreferencesProvider);
            // Wrapping the unscoped Impl factory makes the StepSourceStateRepo binding one shared
            // instance per component. Injecting stepSourceStateRepoImplProvider directly would
            // still give a new object on each get(). The raw cast relies on
            // StepSourceStateRepoImpl implementing StepSourceStateRepo.
            this.stepSourceStateRepoProvider = DoubleCheck.provider((Provider) stepSourceStateRepoImplProvider);
            // Closes the cycle: settings table, then this repo, then stepSourceStateRepoProvider,
            // then stepSourceStateRepoImplProvider, then the settings table again. The repo
            // factory is not wrapped in DoubleCheck, so every get() through the delegate builds a
            // new DataSyncOperationRepoImpl.
            DelegateFactory.setDelegate(dataSyncOperationRepoImplProvider, DataSyncOperationRepoImpl_Factory.create(dataSyncOperationQueriesProvider, (Provider) dataSyncSchedulerImplProvider, userStateServiceProvider, stepSourceStateRepoProvider));
            this.waterLoggingTaskBlueprintProvider = WaterLoggingTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            this.moodLoggingTaskBlueprintProvider = MoodLoggingTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            this.stressLoggingTaskBlueprintProvider = StressLoggingTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            this.coachTaskBlueprintProvider = CoachTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            this.weightLoggingTaskBlueprintProvider = WeightLoggingTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            // The builder takes 6 individual providers and 0 collection providers; the 6 must
            // match the number of addProvider calls. The set is not scoped. Each get() rebuilds it
            // and asks every element provider again, and the five unscoped blueprint factories
            // return new instances.
            this.setOfTaskBlueprintProvider = SetFactory.<TaskBlueprint>builder(6, 0).addProvider(BodyScanTaskBlueprint_Factory.create()).addProvider(waterLoggingTaskBlueprintProvider).addProvider(moodLoggingTaskBlueprintProvider).addProvider(stressLoggingTaskBlueprintProvider).addProvider(coachTaskBlueprintProvider).addProvider(weightLoggingTaskBlueprintProvider).build();
            this.assignmentRepoImplProvider = AssignmentRepoImpl_Factory.create(clockProvider, provideClientInfoRepository$Coach_prodReleaseProvider, assignmentQueriesProvider, actionQueriesProvider2, setOfTaskBlueprintProvider);
            // Same pattern as stepSourceStateRepoProvider: the interface binding is memoized while
            // assignmentRepoImplProvider stays per-call.
            this.assignmentRepoProvider = DoubleCheck.provider((Provider) assignmentRepoImplProvider);
            this.userAppStatusApiProvider = DoubleCheck.provider(UserAppStatusModule_Companion_UserAppStatusApiFactory.create(provideAuthenticatedRetrofitProvider));
            this.userAppStatusServiceProvider = DoubleCheck.provider(UserAppStatusService_Factory.create(accountRepoProvider, (Provider) userAppStatusRepositoryImplProvider, userAppStatusApiProvider, userImpersonationRepoProvider));
            // Unscoped, unlike userAppStatusApiProvider: every get() asks the authenticated
            // Retrofit for a new API object.
            this.experimentAssignmentApiProvider = CurriculumModule_Companion_ExperimentAssignmentApiFactory.create(provideAuthenticatedRetrofitProvider);
            this.flowRunnerProvider = DoubleCheck.provider(AppModule_FlowRunnerFactory.create(appModuleParam));
        }

        Provider<ApolloClient> apolloCacheClientProvider;

        Provider<ApolloClient.Builder> apolloClientBuilderProvider;

        Provider<ApolloClient> apolloClientProvider;

        Provider<ConnectionPayloadProvider> authPayloadProvider;

        Provider<AuthenticationPayloadProvider> authenticationPayloadProvider;

        Provider<FirebaseService> firebaseServiceProvider;

        Provider<GetDefaultStepGoal> getDefaultStepGoalProvider;

        Provider<String> graphqlEndpointProvider;

        Provider<RequestTagger> requestTaggerProvider;

        Provider<Set<CacheKeyProvider>> setOfCacheKeyProvider;

        Provider<Set<ConnectionPayloadProvider>> setOfConnectionPayloadProvider;

        Provider<SettingsRepoImpl> settingsRepoImplProvider;

        Provider<StepGoalRepoImpl> stepGoalRepoImplProvider;

        Provider<StepGoalRepo> stepGoalRepoProvider;

        Provider<StepsGoalCalculationConfigRepoImpl> stepsGoalCalculationConfigRepoImplProvider;

        Provider<StepsRepoImpl> stepsRepoImplProvider;

        /**
         * Wires experiments, trackers, program storage and the GraphQL websocket chain. Providers
         * read here but not set here, such as provideAppContextProvider, moshiProvider and
         * accountRepoProvider, must already be non-null, since each create call captures the
         * field's current value.
         */
        private void initialize7(ArticleReaderModule articleReaderModule,
                                 com.solveren.analytics.AnalyticsModule analyticsModule,
                                 AppModule appModule, CoroutinesModule coroutinesModule,
                                 DelightDatabaseModule delightDatabaseModule, NetworkModule networkModule,
                                 AwsS3FileUploadApiModule awsS3FileUploadApiModule,
                                 AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
                                 CoachingApiModule coachingApiModule, FcmTokenApiModule fcmTokenApiModule,
                                 RxProviders rxProviders, SharedPreferencesModule sharedPreferencesModule,
                                 WorkManagerModule workManagerModule, DataStoreModule dataStoreModule,
                                 EventingModule eventingModule, SupportChatGlobalModule supportChatGlobalModule,
                                 Application application) {
            // Scoped so every consumer shares one experiment repository and its state.
            // LegacyExperimentRepoImpl and TrackerConfigRepoImpl below both rely on getting that
            // same instance.
            experimentRepoImplProvider = DoubleCheck.provider(ExperimentRepoImpl_Factory.create(provideAppContextProvider, experimentJsonStorageProvider, userAppStatusServiceProvider, moshiProvider, experimentAssignmentApiProvider, accountRepoProvider, parametersProvider, parametersManagerProvider, provideIoSupervisorScopeProvider, flowRunnerProvider));
            // Unscoped: each get() wraps the shared ExperimentRepoImpl in a new
            // LegacyExperimentRepoImpl.
            legacyExperimentRepoImplProvider = LegacyExperimentRepoImpl_Factory.create(experimentRepoImplProvider);
            // The raw Provider casts drop the generic types so impl providers can fill
            // interface-typed parameters. Correctness rests on each impl type being assignable to
            // what the factory expects, which nothing checks at compile time here.
            trackerConfigRepoImplProvider = TrackerConfigRepoImpl_Factory.create((Provider) experimentRepoImplProvider, (Provider) legacyExperimentRepoImplProvider, (Provider) userAppStatusRepositoryImplProvider);
            // TrackerConfigRepo is a single shared instance, but injecting TrackerConfigRepoImpl
            // directly through trackerConfigRepoImplProvider would give a fresh, separate one.
            trackerConfigRepoProvider = DoubleCheck.provider((Provider) trackerConfigRepoImplProvider);
            // One SQL driver for the process. Both the program database here and
            // mainDatabaseProvider later are built on this same driver, so they share the
            // underlying connection.
            mainSqlDriverProvider = DoubleCheck.provider(DelightDatabaseModule_MainSqlDriverFactory.create(delightDatabaseModule, provideAppContextProvider));
            programProgressAdapterProvider = ProgramDataModule_Companion_ProgramProgressAdapterFactory.create(moshiProvider);
            // Unscoped: every get() builds a new program MainDatabase object over the shared
            // driver. It takes the same adapters that mainDatabaseProvider is given later.
            programDatabaseProvider = ProgramDataModule_Companion_ProgramDatabaseFactory.create(mainSqlDriverProvider, ProgramDataModule_Companion_ProgramAdapterFactory.create(), programProgressAdapterProvider);
            programQueriesProvider = ProgramDataModule_Companion_ProgramQueriesFactory.create(programDatabaseProvider);
            // Scoped, so all program queries go through one repo instance even though
            // programQueriesProvider itself is unscoped.
            programQueriesRepoImplProvider = DoubleCheck.provider(ProgramQueriesRepoImpl_Factory.create(programQueriesProvider, provideIoSupervisorScopeProvider));
            programQueriesRepoProvider = ProgramDataModule_Companion_ProgramQueriesRepoFactory.create(programQueriesRepoImplProvider);
            programApiProvider = ProgramModule_Companion_ProgramApiFactory.create(provideAuthenticatedRetrofitProvider);
            dataSyncRepoImplProvider = DataSyncRepoImpl_Factory.create(provideApplicationPreferencesProvider);
            // Scoped so all callers share one stall monitor. Analytics is supplied as an unscoped
            // factory, so the monitor gets its own analytics instance when it is first built.
            provideStallMonitorProvider = DoubleCheck.provider(AnalyticsModule_ProvideStallMonitorFactory.create(analyticsModule, (Provider) NoomAnalyticsImpl_Factory.create(), parametersProvider));
            // Receives the unscoped dataSyncRepoImplProvider, so this scoped repo gets its own
            // DataSyncRepoImpl.
            programRepoImplProvider = DoubleCheck.provider(ProgramRepoImpl_Factory.create(clockProvider, programQueriesRepoProvider, accessCodeRepoProvider, programApiProvider, (Provider) dataSyncRepoImplProvider, provideStallMonitorProvider));
            programRepoProvider = ProgramModule_Companion_ProgramRepoFactory.create(programRepoImplProvider);
            // The GraphQL endpoint is re-read from parameters on every get(), since the provider
            // is unscoped.
            graphqlEndpointProvider = NetworkModule_GraphqlEndpointFactory.create(networkModule, parametersProvider);
            tokenProvider = NetworkModule_TokenProviderFactory.create(networkModule, accountRepoProvider);
            tokenRefreshProvider = NetworkModule_TokenRefreshFactory.create(networkModule, accountRepoProvider, oauth2AccessTokenRefresherProvider);
            // Combines the token source and the refresher, so the websocket connection payload can
            // carry a current token.
            authenticationPayloadProvider = AuthenticationPayloadProvider_Factory.create(tokenProvider, tokenRefreshProvider);
            authPayloadProvider = GraphqlWebsocketModule_AuthPayloadProviderFactory.create(authenticationPayloadProvider);
            // builder(1, 0) sizes the set for one individual provider and no collection providers.
            // Adding another provider here means raising the first count to match.
            setOfConnectionPayloadProvider = SetFactory.<ConnectionPayloadProvider>builder(1, 0).addProvider(authPayloadProvider).build();
            payloadProvider = GraphqlWebsocketModule_PayloadProviderFactory.create(setOfConnectionPayloadProvider);
            websocketProtocolProvider = GraphqlWebsocketModule_WebsocketProtocolFactory.create(payloadProvider);
            // The websocket transport uses the authenticated HTTP client, the same endpoint and
            // the same request tagger as the HTTP path below. The two transports therefore target
            // one server with the same tagging.
            websocketNetworkTransportProvider = GraphqlWebsocketModule_WebsocketNetworkTransportFactory.create(provideAuthenticatedOkHttpClientProvider, graphqlEndpointProvider, websocketProtocolProvider, requestTaggerProvider);
            // Unscoped: each get() produces a new builder. This lets the plain client and the
            // cache client each configure their own builder without sharing state.
            apolloClientBuilderProvider = GraphqlModule_ApolloClientBuilderFactory.create(provideAuthenticatedOkHttpClientProvider, graphqlEndpointProvider, websocketNetworkTransportProvider, GraphqlModule_LoggingFactory.create(), ApolloLoggingInterceptor_Factory.create(), requestTaggerProvider);
        }

        /**
         * Finishes the GraphQL clients, settings, the user model, step goals and user goal data.
         * It reads apolloClientBuilderProvider, programRepoProvider and mainSqlDriverProvider from
         * the previous step, so it must run after it.
         */
        private void initialize8(ArticleReaderModule articleReaderModule,
                                 com.solveren.analytics.AnalyticsModule analyticsModule,
                                 AppModule appModule, CoroutinesModule coroutinesModule,
                                 DelightDatabaseModule delightDatabaseModule, NetworkModule networkModule,
                                 AwsS3FileUploadApiModule awsS3FileUploadApiModule,
                                 AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
                                 CoachingApiModule coachingApiModule, FcmTokenApiModule fcmTokenApiModule,
                                 RxProviders rxProviders, SharedPreferencesModule sharedPreferencesModule,
                                 WorkManagerModule workManagerModule, DataStoreModule dataStoreModule,
                                 EventingModule eventingModule, SupportChatGlobalModule supportChatGlobalModule,
                                 Application application) {
            // Scoped so the whole app shares one plain Apollo client.
            apolloClientProvider = DoubleCheck.provider(GraphqlModule_ApolloClientFactory.create(apolloClientBuilderProvider));
            setOfCacheKeyProvider = SetFactory.<CacheKeyProvider>builder(1, 0).addProvider((Provider) DynamicCalorieGoalSettingsState_Factory.create()).build();
            // A second shared client with caching keyed by setOfCacheKeyProvider. It is built from
            // its own builder instance, separate from the one the plain client used.
            apolloCacheClientProvider = DoubleCheck.provider(GraphqlModule_ApolloCacheClientFactory.create(apolloClientBuilderProvider, setOfCacheKeyProvider));
            // Holds both clients plus the token refresher and auth state, so one scoped service
            // sees a single auth view for queries and cache reads.
            graphqlServiceImplProvider = DoubleCheck.provider(GraphqlServiceImpl_Factory.create(apolloClientProvider, apolloCacheClientProvider, tokenRefreshProvider, authStateProvider, provideIoScopeProvider));
            // Scoped, so all settings reads share one table even though settingsRepoImplProvider
            // below is unscoped.
            isettingsTableProvider = DoubleCheck.provider(LegacyModule_Companion_IsettingsTableFactory.create(settingsTableProvider));
            settingsRepoImplProvider = SettingsRepoImpl_Factory.create(isettingsTableProvider, providesIoDispatcherProvider, parametersProvider);
            provideUserModelApiProvider = DoubleCheck.provider(UserModelModule_Companion_ProvideUserModelApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
            provideUserModelCacheDirProvider = DoubleCheck.provider(UserModelModule_Companion_ProvideUserModelCacheDirFactory.create(provideAppContextProvider));
            userModelCacheImplProvider = DoubleCheck.provider(UserModelCacheImpl_Factory.create(provideUserModelCacheDirProvider));
            userModelRepoImplProvider = DoubleCheck.provider(UserModelRepoImpl_Factory.create(provideIoSupervisorScopeProvider, provideUserModelApiProvider, (Provider) userModelCacheImplProvider, accessCodeRepoProvider));
            provideFirebaseTokenApiProvider = DoubleCheck.provider(UserModelModule_Companion_ProvideFirebaseTokenApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
            firebaseServiceProvider = DoubleCheck.provider(FirebaseService_Factory.create(provideAppContextProvider, provideFirebaseTokenApiProvider, accessCodeRepoProvider, provideIoSupervisorScopeProvider, parametersProvider));
            userModelTriggerServiceImplProvider = DoubleCheck.provider(UserModelTriggerServiceImpl_Factory.create(firebaseServiceProvider, accessCodeRepoProvider));
            userModelPreferencesProvider = DoubleCheck.provider(UserModelModule_Companion_UserModelPreferencesFactory.create(provideAppContextProvider));
            // The model service is scoped, while its repo, trigger service and preferences are
            // each scoped as well. Every caller thus works against one cache directory and one
            // preferences instance.
            userModelServiceImplProvider = DoubleCheck.provider(UserModelServiceImpl_Factory.create((Provider) userModelRepoImplProvider, provideIoSupervisorScopeProvider, (Provider) userModelTriggerServiceImplProvider, parametersProvider, userModelPreferencesProvider, clockProvider));
            stepsGoalCalculationConfigRepoImplProvider = StepsGoalCalculationConfigRepoImpl_Factory.create(parametersProvider, (Provider) userModelServiceImplProvider);
            getDefaultStepGoalProvider = CurriculumModule_Companion_GetDefaultStepGoalFactory.create((Provider) stepsGoalCalculationConfigRepoImplProvider);
            // Unscoped impl. The single shared instance callers should use comes from
            // stepGoalRepoProvider on the next line.
            stepGoalRepoImplProvider = StepGoalRepoImpl_Factory.create(clockProvider, parametersProvider, (Provider) graphqlServiceImplProvider, programRepoProvider, accessCodeRepoProvider, (Provider) settingsRepoImplProvider, getDefaultStepGoalProvider, providesIoDispatcherProvider);
            stepGoalRepoProvider = DoubleCheck.provider((Provider) stepGoalRepoImplProvider);
            // Placeholder that lets StepsRepoImpl take the day-task reader before its real factory
            // exists. setDelegate must be called before any get(), or DelegateFactory throws
            // IllegalStateException.
            dayTaskReaderImplProvider = new DelegateFactory<>();
            // Unscoped: every get() builds a new StepsRepoImpl, but the step-goal repo it is
            // handed is the shared one.
            stepsRepoImplProvider = StepsRepoImpl_Factory.create(stepGoalRepoProvider, (Provider) dayTaskReaderImplProvider, (Provider) settingsRepoImplProvider, (Provider) stepsGoalCalculationConfigRepoImplProvider);
            // Scoped main database on the same driver as the program database. It is given the
            // same program adapters, so rows written through either read back alike.
            mainDatabaseProvider = DoubleCheck.provider(DelightDatabaseModule_MainDatabaseFactory.create(delightDatabaseModule, mainSqlDriverProvider, InAppMessageModule_Companion_InAppMessageAdapterFactory.create(), ProgramDataModule_Companion_ProgramAdapterFactory.create(), programProgressAdapterProvider));
            userGoalQueriesProvider = DelightDatabaseModule_UserGoalQueriesFactory.create(delightDatabaseModule, mainDatabaseProvider);
            // dataSyncOperationRepoImplProvider must already be assigned, because its current
            // value is captured here. Only the DoubleCheck wrapper on the next line makes
            // UserGoalDataRepo a single shared instance.
            userGoalDataRepoImplProvider = UserGoalDataRepoImpl_Factory.create(userGoalQueriesProvider, clockProvider, moshiProvider, programRepoProvider, (Provider) dataSyncOperationRepoImplProvider);
            userGoalDataRepoProvider = DoubleCheck.provider((Provider) userGoalDataRepoImplProvider);
        }
    Provider<StepsComponent> stepsComponentProvider;
    Provider<TaskDeserializer> taskFromJsonConverterProvider;
    Provider<TaskQueries> taskQueriesProvider;

    private void initialize9(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        Application applicationParam) {
      // Resolved later through setDelegate, since action repo and tracker generator depend on each other
      this.actionRepoImplProvider = new DelegateFactory<>();
      // Only the DelegateFactory reference is captured here. Calling get() on this chain before
      // the setDelegate call below fails, so nothing may resolve it until this method has
      // returned.
      this.multiDayTaskReaderImplProvider = MultiDayTaskReaderImpl_Factory.create((Provider) actionRepoImplProvider, assignmentRepoProvider, clockProvider);
      // dayTaskReaderImplProvider gets its delegate only further down, so it must already hold a
      // DelegateFactory when this method runs. The raw cast passes a provider of the
      // implementation type where the factory expects another type; generics give no check of this
      // at run time.
      this.trackerConfigFeedbacksProvider = TrackerConfigFeedbacks_Factory.create((Provider) multiDayTaskReaderImplProvider, (Provider) dayTaskReaderImplProvider, clockProvider, providesIoDispatcherProvider);
      this.trackerConfigReducerProvider = TrackerConfigReducer_Factory.create(trackerConfigFeedbacksProvider);
      // Must be assigned before the main scope below, because that factory captures the field's
      // value at this moment.
      this.providesMainDispatcherProvider = CoroutinesModule_ProvidesMainDispatcherFactory.create(coroutinesModuleParam);
      this.provideMainScopeProvider = CoroutinesModule_ProvideMainScopeFactory.create(coroutinesModuleParam, coroutineScopesProvider, providesMainDispatcherProvider);
      // DoubleCheck makes the generator one instance per component, built on the first get() and
      // reused after that. Both ends of the cycle with the action repo are wrapped this way, so
      // each side sees a single shared object.
      this.trackerGeneratorImplProvider = DoubleCheck.provider(TrackerGeneratorImpl_Factory.create(trackerConfigRepoProvider, programRepoProvider, clockProvider, (Provider) stepsRepoImplProvider, userGoalDataRepoProvider, trackerConfigReducerProvider, flowRunnerProvider, provideMainScopeProvider));
      // trackerGeneratorImplProvider has to be assigned above this line, since its current value
      // is what the factory stores. setDelegate accepts a delegate only once; a second call
      // throws.
      DelegateFactory.setDelegate(actionRepoImplProvider, DoubleCheck.provider(ActionRepoImpl_Factory.create(provideAppContextProvider, provideClientInfoRepository$Coach_prodReleaseProvider, assignmentRepoProvider, actionQueriesProvider2, clockProvider, setOfTaskBlueprintProvider, (Provider) trackerGeneratorImplProvider, parametersProvider)));
      // The factory takes no arguments, so the single cached instance is the only in-memory store
      // that every reader shares.
      this.inMemoryDayTaskConfigsRepoProvider = DoubleCheck.provider(InMemoryDayTaskConfigsRepo_Factory.create());
      // Unscoped, so each get() asks the module for task queries again.
      this.taskQueriesProvider = DelightDatabaseModule_TaskQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
      this.taskRepoProvider = DoubleCheck.provider(TaskRepo_Factory.create(provideAppContextProvider, taskQueriesProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider, provideIoSupervisorScopeProvider, parametersProvider, taskFromJsonConverterProvider));
      // Scoped so the component opens one driver for the exercise database, and every query object
      // built on it shares that driver.
      this.exerciseSqlDriverProvider = DoubleCheck.provider(DelightDatabaseModule_ExerciseSqlDriverFactory.create(delightDatabaseModuleParam, provideAppContextProvider));
      // Reads exerciseSqlDriverProvider, so the driver must be assigned first.
      this.exerciseDatabaseProvider = DoubleCheck.provider(DelightDatabaseModule_ExerciseDatabaseFactory.create(delightDatabaseModuleParam, exerciseSqlDriverProvider));
      this.exercisesQueriesProvider = DelightDatabaseModule_ExercisesQueriesFactory.create(delightDatabaseModuleParam, exerciseDatabaseProvider);
      // Unscoped. A direct request for ExerciseRepoImpl builds a new instance each time.
      this.exerciseRepoImplProvider = ExerciseRepoImpl_Factory.create(exercisesQueriesProvider);
      // Caching happens only on this binding. For example, two get() calls here return the same
      // object, while two on exerciseRepoImplProvider return two different ones.
      this.exerciseRepoProvider = DoubleCheck.provider((Provider) exerciseRepoImplProvider);
      // A single dispatcher is shared by the finish-day table, the food entries table and the day
      // task reader.
      this.userEventDispatcherProvider = DoubleCheck.provider(UserEventDispatcher_Factory.create());
      // Assigned before the food entries table, because that table takes this provider as an
      // argument.
      this.finishDayTableProvider = DoubleCheck.provider(LegacyModule_Companion_FinishDayTableFactory.create(calorificDatabaseProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider, userEventDispatcherProvider));
      this.foodEntriesTableProvider = DoubleCheck.provider(LegacyModule_Companion_FoodEntriesTableFactory.create(calorificDatabaseProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider, finishDayTableProvider, userEventDispatcherProvider));
      // This closes the second cycle that trackerConfigFeedbacks opened above. The reader itself
      // is unscoped, so every get() builds a new DayTaskReaderImpl over the shared repositories.
      DelegateFactory.setDelegate(dayTaskReaderImplProvider, DayTaskReaderImpl_Factory.create((Provider) actionRepoImplProvider, assignmentRepoProvider, inMemoryDayTaskConfigsRepoProvider, clockProvider, taskRepoProvider, stepSourceStateRepoProvider, exerciseRepoProvider, userEventDispatcherProvider, foodEntriesTableProvider, finishDayTableProvider, (Provider) settingsRepoImplProvider, (Provider) stepsGoalCalculationConfigRepoImplProvider));
      // Unscoped, and it depends on dayTaskReaderImplProvider, which now has its delegate.
      this.rawTrackerRepoProvider = RawTrackerRepo_Factory.create(provideAppContextProvider, (Provider) dayTaskReaderImplProvider, (Provider) multiDayTaskReaderImplProvider);
      // One steps component per application component, created from the Application on first use.
      this.stepsComponentProvider = DoubleCheck.provider(StepsAppModule_Companion_StepsComponentFactory.create(applicationProvider));
      // Unscoped, so each get() asks the single steps component for a transformer again.
      this.stepsTrackerTransformerProvider = StepsAppModule_Companion_StepsTrackerTransformerFactory.create(stepsComponentProvider);
      // Unscoped, so the default preferences are fetched from the module on every request.
      this.provideAppDefaultSharedPrefsProvider = AppModule_ProvideAppDefaultSharedPrefsFactory.create(appModuleParam, provideAppContextProvider);
      this.freemiumUserServiceImplProvider = FreemiumUserServiceImpl_Factory.create((Provider) userAppStatusRepositoryImplProvider, provideAppDefaultSharedPrefsProvider, parametersProvider);
    }

    /**
     * Returns the same instance it was given, after filling its fields. Base class members are
     * injected before AccountFlowActivity's own. Unscoped providers build fresh objects for each
     * activity injected.
     */
    @CanIgnoreReturnValue
    private AccountFlowActivity injectAccountFlowActivity(AccountFlowActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      AccountFlowActivity_MembersInjector.injectViewModelFactoryBuilder(instance, accountFlowViewModelFactoryBuilderProvider.get());
      AccountFlowActivity_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      AccountFlowActivity_MembersInjector.injectLandingScreenParameters(instance, landingScreenParametersProvider.get());
      AccountFlowActivity_MembersInjector.injectLoginLinkExperiment(instance, loginLinkExperimentProvider.get());
      AccountFlowActivity_MembersInjector.injectMixpanelPropertiesService(instance, mixpanelPropertiesServiceProvider.get());
      // The preferences repo comes from a method call rather than a provider field, so it is
      // resolved anew on each injection.
      AccountFlowActivity_MembersInjector.injectFreemiumBuyflowPreferencesRepo(instance, debugFreemiumBuyflowPreferenceRepo());
      AccountFlowActivity_MembersInjector.injectParameters(instance, parameters());
      return instance;
    }

    /**
     * Fills only the base activity members and the relogin view model builder. It returns the
     * instance it was passed.
     */
    @CanIgnoreReturnValue
    private AccountReloginFlowActivity injectAccountReloginFlowActivity(
        AccountReloginFlowActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      AccountReloginFlowActivity_MembersInjector.injectViewModelFactoryBuilder(instance, accountReloginFlowViewModelBuilderProvider.get());
      return instance;
    }

    /**
     * InitializationScope members go in before ApplicationScope members, following the class
     * hierarchy.
     */
    @CanIgnoreReturnValue
    private ApplicationScope injectApplicationScope(ApplicationScope instance) {
      InitializationScope_MembersInjector.injectCoroutineScope(instance, coroutineScope());
      InitializationScope_MembersInjector.injectContext(instance, context());
      InitializationScope_MembersInjector.injectTraceFactory(instance, performanceTraceFactoryProvider.get());
      ApplicationScope_MembersInjector.injectSendbirdInitializer(instance, sendbirdInitializerProvider.get());
      ApplicationScope_MembersInjector.injectWorkManagerInitializer(instance, workManagerInitializerProvider.get());
      ApplicationScope_MembersInjector.injectAccountRepo(instance, accountRepoProvider.get());
      // Wrapping the provider in a lazy defers building the initializer list until the first
      // Lazy.get(). The list is then cached, so injection alone constructs no initializers.
      ApplicationScope_MembersInjector.injectAppInitializers(instance, DoubleCheck.lazy(applicationInitializers$Coach_prodReleaseProvider));
      return instance;
    }

    /**
     * Injects members in hierarchy order: compat activity, then fragment activity, then
     * authenticated activity. The launcher, checker and full-screen checker call the module
     * directly each time instead of going through a cached provider.
     */
    @CanIgnoreReturnValue
    private com.solveren.wlc.ui.HomeActivity injectHomeActivity(com.solveren.wlc.ui.HomeActivity instance) {
      com.solveren.wlc.ui.HomeActivity_MembersInjector.injectFcmTokenService(instance, notificationFcmTokenServiceProvider.get());
      com.solveren.wlc.ui.HomeActivity_MembersInjector.injectReviewRequestService(instance, reviewRequestServiceProvider.get());
      com.solveren.wlc.ui.HomeActivity_MembersInjector.injectIoScheduler(instance, provideIoSchedulerProvider.get());
      com.solveren.wlc.ui.HomeActivity_MembersInjector.injectGatekeeperService(instance, gatekeeperServiceProvider.get());
      com.solveren.wlc.ui.HomeActivity_MembersInjector.injectCcsatService(instance, ccsatServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.solveren.wlc.ui.tasklist.TaskListFragment injectTaskListFragment(com.solveren.wlc.ui.tasklist.TaskListFragment instance) {
      com.solveren.wlc.ui.tasklist.TaskListFragment_MembersInjector.injectPrivateMessagingService(instance, privateMessagingServiceProvider.get());
      com.solveren.wlc.ui.tasklist.TaskListFragment_MembersInjector.injectUserAppStatusService(instance, legacyServiceUserAppStatusServiceProvider.get());
      com.solveren.wlc.ui.tasklist.TaskListFragment_MembersInjector.injectUpsellService(instance, upsellServiceProvider.get());
      com.solveren.wlc.ui.tasklist.TaskListFragment_MembersInjector.injectLockDownService(instance, lockDownServiceProvider.get());
      com.solveren.wlc.ui.tasklist.TaskListFragment_MembersInjector.injectTrialKickoutService(instance, trialKickoutServiceProvider.get());
      com.solveren.wlc.ui.tasklist.TaskListFragment_MembersInjector.injectWelcomeBackService(instance, welcomeBackServiceProvider.get());
      return instance;
    }

    private AuthenticatedActivity injectAuthenticatedActivity(AuthenticatedActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherService());
      return instance;
    }

    /**
     * A fragment has no base class members injected here. Only AuthenticatingFragment's own fields
     * are set, and the same instance is returned.
     */
    @CanIgnoreReturnValue
    private AuthenticatingFragment injectAuthenticatingFragment(AuthenticatingFragment instance) {
      AuthenticatingFragment_MembersInjector.injectViewModelFactoryBuilder(instance, authenticatingViewModelFactoryBuilderProvider.get());
      AuthenticatingFragment_MembersInjector.injectHelpService(instance, helpService());
      AuthenticatingFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      AuthenticatingFragment_MembersInjector.injectLoginLinkExperiment(instance, loginLinkExperimentProvider.get());
      AuthenticatingFragment_MembersInjector.injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
      return instance;
    }

    Provider<ImageStore> imageStoreProvider;

    /**
     * The instance passed in is returned unchanged after its members are set, so callers may chain
     * the call or ignore the result. If any get() throws, the members set before it stay set and
     * the rest stay unset.
     */
    @CanIgnoreReturnValue
    private BasicProfileFragment injectBasicProfileFragment(BasicProfileFragment instance) {
      BasicProfileFragment_MembersInjector.injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
      BasicProfileFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      BasicProfileFragment_MembersInjector.injectViewModelFactoryBuilder(instance, basicProfileViewModelFactoryBuilderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseUpidOrFreeSignUpFragment injectChooseUpidOrFreeSignUpFragment(
        ChooseUpidOrFreeSignUpFragment instance) {
      ChooseUpidOrFreeSignUpFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CoachIntroductionFragment injectCoachIntroductionFragment(
        CoachIntroductionFragment instance) {
      // parameters() is called on every injection here and again in
      // injectFirebaseNotificationService, not read from a stored field.
      CoachIntroductionFragment_MembersInjector.injectParameters(instance, parameters());
      return instance;
    }

    @CanIgnoreReturnValue
    private CommunityWebFragment injectCommunityWebFragment(CommunityWebFragment instance) {
      // The WebViewFragment loaders are set before the members declared on CommunityWebFragment,
      // which keeps supertype members ahead of subtype members.
      WebViewFragment_MembersInjector.injectLoaders(instance, provideWebContentLoadersProvider.get());
      CommunityWebFragment_MembersInjector.injectCommunityAnalytics(instance, communityAnalytics());
      CommunityWebFragment_MembersInjector.injectNotificationTrayRepo(instance, notificationTrayRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfirmPhotoFragment injectConfirmPhotoFragment(ConfirmPhotoFragment instance) {
      ConfirmPhotoFragment_MembersInjector.injectViewModelFactoryBuilder(instance, confirmPhotoViewModelFactoryBuilderProvider.get());
      // factoryBuilder10() is also passed to DebugImageSelectorFragment as its view models, so a
      // change to that method affects both fragments.
      ConfirmPhotoFragment_MembersInjector.injectImageSelectorViewModelFactoryBuilder(instance, factoryBuilder10());
      ConfirmPhotoFragment_MembersInjector.injectClock(instance, clockProvider.get());
      ConfirmPhotoFragment_MembersInjector.injectImageStore(instance, imageStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CurrentWeightFragment injectCurrentWeightFragment(CurrentWeightFragment instance) {
      CurrentWeightFragment_MembersInjector.injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CurriculumPreferenceFragment injectCurriculumPreferenceFragment(
        CurriculumPreferenceFragment instance) {
      CurriculumPreferenceFragment_MembersInjector.injectUserAppStatusRepository(instance, userAppStatusRepositoryImplProvider.get());
      CurriculumPreferenceFragment_MembersInjector.injectUserAppStatusService(instance, userAppStatusServiceProvider.get());
      CurriculumPreferenceFragment_MembersInjector.injectClock(instance, clockProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CurriculumResetFragment injectCurriculumResetFragment(CurriculumResetFragment instance) {
      CurriculumResetFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder13());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugFaceScanFragment injectDebugFaceScanFragment(DebugFaceScanFragment instance) {
      DebugFaceScanFragment_MembersInjector.injectDeviceSupportRepo(instance, faceScanDeviceSupportRepo());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugFeatureFlagsFragment injectDebugFeatureFlagsFragment(
        DebugFeatureFlagsFragment instance) {
      DebugFeatureFlagsFragment_MembersInjector.injectReducer(instance, reducer5());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugFragment injectDebugFragment(DebugFragment instance) {
      // The mutable clock and the clock come from separate Provider fields. Nothing in this method
      // ties them to the same object.
      DebugFragment_MembersInjector.injectMutableClock(instance, mutableClockProvider.get());
      DebugFragment_MembersInjector.injectClock(instance, clockProvider.get());
      DebugFragment_MembersInjector.injectAccountRepo(instance, accountRepoProvider.get());
      DebugFragment_MembersInjector.injectAccessCodeRepo(instance, accessCodeRepoProvider.get());
      DebugFragment_MembersInjector.injectParametersManager(instance, parametersManagerProvider.get());
      // ioScope() is called on each injection of DebugFragment, not read from a field.
      DebugFragment_MembersInjector.injectCoroutineScope(instance, ioScope());
      DebugFragment_MembersInjector.injectTreatDayRepo(instance, treatDayRepoImplProvider.get());
      DebugFragment_MembersInjector.injectExperimentStorage(instance, experimentJsonStorageProvider.get());
      DebugFragment_MembersInjector.injectRecentlyUsedRepo(instance, debugRecentlyUsedSettingRepo());
      DebugFragment_MembersInjector.injectFoodLoggingBottomSheetViewModels(instance, factoryBuilder2());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugFreemiumBuyflowFragment injectDebugFreemiumBuyflowFragment(
        DebugFreemiumBuyflowFragment instance) {
      DebugFreemiumBuyflowFragment_MembersInjector.injectReducer(instance, reducer6());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugImageSelectorFragment injectDebugImageSelectorFragment(
        DebugImageSelectorFragment instance) {
      DebugImageSelectorFragment_MembersInjector.injectViewModels(instance, factoryBuilder10());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      // Supertype members are injected before the activity's own, as javax.inject requires.
      // BaseAppCompatActivity members come first, then the member declared on DeeplinkActivity.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      // The launcher comes from a static factory call with appModule on each injection, not from a
      // Provider field.
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      DeeplinkActivity_MembersInjector.injectDeeplinkService(instance, deeplinkServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DelayedDataSyncReceiver injectDelayedDataSyncReceiver(
        DelayedDataSyncReceiver instance) {
      DelayedDataSyncReceiver_MembersInjector.injectDataSyncService(instance, dataSyncServiceImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DisplayNoomUserActivity injectDisplayNoomUserActivity(
        DisplayNoomUserActivity instance) {
      // Same order as in injectDeeplinkActivity: BaseAppCompatActivity members, then
      // BaseFragmentActivity members, then the clock declared on DisplayNoomUserActivity. Moving a
      // subtype line above a supertype line breaks that ordering.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      DisplayNoomUserActivity_MembersInjector.injectClock(instance, clockProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DoMoreFragment injectDoMoreFragment(DoMoreFragment instance) {
      DoMoreFragment_MembersInjector.injectViewModels(instance, factoryBuilder12());
      DoMoreFragment_MembersInjector.injectFeatureBlocker(instance, featureBlocker());
      DoMoreFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      DoMoreFragment_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment instance) {
      EmailLoginFragment_MembersInjector.injectViewModelFactoryBuilder(instance, emailLoginSignUpViewModelFactoryBuilderProvider.get());
      EmailLoginFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      EmailLoginFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      EmailLoginFragment_MembersInjector.injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailSignUpFragment injectEmailSignUpFragment(EmailSignUpFragment instance) {
      EmailSignUpFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      EmailSignUpFragment_MembersInjector.injectViewModelFactoryBuilder(instance, emailLoginSignUpViewModelFactoryBuilderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FirebaseNotificationService injectFirebaseNotificationService(
        FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectTokenRepository(instance, fcmTokenRepositoryProvider.get());
      FirebaseNotificationService_MembersInjector.injectTokenService(instance, fcmTokenServiceProvider.get());
      FirebaseNotificationService_MembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      // This service takes NotificationAnalyticsService from the Provider field, while the
      // activities take it from notificationAnalyticsService(). Changing one source does not
      // change the other.
      FirebaseNotificationService_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
      FirebaseNotificationService_MembersInjector.injectDataSyncScheduler(instance, dataSyncSchedulerImpl());
      FirebaseNotificationService_MembersInjector.injectKudosNotificationHandler(instance, kudoNotificationHandler());
      FirebaseNotificationService_MembersInjector.injectFoodLoggingHighFivesHandler(instance, foodLoggingHighFivesHandler());
      FirebaseNotificationService_MembersInjector.injectCoachingDataAccess(instance, coachingDataAccess());
      FirebaseNotificationService_MembersInjector.injectMoshi(instance, moshi());
      FirebaseNotificationService_MembersInjector.injectParameters(instance, parameters());
      FirebaseNotificationService_MembersInjector.injectChannelRepository(instance, channelRepositoryImplProvider.get());
      FirebaseNotificationService_MembersInjector.injectDiabetesNotificationHandler(instance, diabetesNotificationHandler$diabetes_management_prodReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HeightAdjustmentFragment injectHeightAdjustmentFragment(
        HeightAdjustmentFragment instance) {
      HeightAdjustmentFragment_MembersInjector.injectViewModels(instance, factoryBuilder8());
      return instance;
    }

    Provider<WelnovikReferralService> welnovikReferralServiceProvider;

    /**
     * Each Provider.get() and helper call runs once, at injection time, and the fragment keeps
     * what it received. A binding that changes afterwards does not reach a fragment that has
     * already been injected.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomeViewModels(instance, homeViewModels());
      HomeFragment_MembersInjector.injectDeeplinkService(instance, deeplinkServiceProvider.get());
      HomeFragment_MembersInjector.injectCsatInterstitialRepo(instance, csatInterstitialRepo());
      HomeFragment_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      HomeFragment_MembersInjector.injectIterableAnalytics(instance, iterableAnalyticsImpl());
      HomeFragment_MembersInjector.injectInterstitialRenderer(instance, legacyInterstitialRenderService());
      HomeFragment_MembersInjector.injectAutoOpenInterstitialRepo(instance, autoOpenInterstitialRepoProvider.get());
      HomeFragment_MembersInjector.injectReadingStreakRenderer(instance, readingStreakRenderer());
      // A fresh LockedArticleRenderer is built for each injected HomeFragment and is not shared
      // with any other object here.
      HomeFragment_MembersInjector.injectLockedArticleRenderer(instance, new LockedArticleRenderer());
      HomeFragment_MembersInjector.injectReadingStreaksTracker(instance, readingStreaksTracker());
      HomeFragment_MembersInjector.injectMediaStateService(instance, mediaStateRepository());
      HomeFragment_MembersInjector.injectUpsellService(instance, upsellServiceProvider.get());
      HomeFragment_MembersInjector.injectParameters(instance, parameters());
      HomeFragment_MembersInjector.injectHighlightsAnalytics(instance, highlightsAnalyticsImpl());
      HomeFragment_MembersInjector.injectAudioResourceResolver(instance, audioResourceResolver());
      HomeFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      HomeFragment_MembersInjector.injectFeatureBlocker(instance, featureBlocker());
      HomeFragment_MembersInjector.injectOpenToolbeltHintRenderer(instance, openToolbeltHintRenderer());
      HomeFragment_MembersInjector.injectNoomcoinTooltipRenderer(instance, noomcoinTooltipRenderer());
      HomeFragment_MembersInjector.injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
      HomeFragment_MembersInjector.injectMaintenanceModeStartupDialog(instance, maintenanceModeStartupDialog());
      HomeFragment_MembersInjector.injectMaintenanceCommunityTooltip(instance, maintenanceCommunityTooltip());
      HomeFragment_MembersInjector.injectHomeToolItemAnalytics(instance, homeToolItemAnalytics());
      HomeFragment_MembersInjector.injectMoveAnalytics(instance, moveAnalyticsImpl());
      HomeFragment_MembersInjector.injectOnboardingAnalytics(instance, onboardingAnalytics());
      HomeFragment_MembersInjector.injectTelehealthAnalytics(instance, telehealthAnalytics());
      HomeFragment_MembersInjector.injectTelehealthOnboardingCardRepo(instance, telehealthOnboardingCardRepoProvider.get());
      HomeFragment_MembersInjector.injectMoveSettingsRepo(instance, movePreferencesRepoImpl());
      // Like LockedArticleRenderer above, a new FitOnIntentFactory is created for each injection.
      HomeFragment_MembersInjector.injectFitnessWorkoutsLauncher(instance, new FitOnIntentFactory());
      HomeFragment_MembersInjector.injectProgressIntentFactory(instance, progressIntentFactory());
      HomeFragment_MembersInjector.injectHomeItemsComparator(instance, homeItemComparatorProvider.get());
      HomeFragment_MembersInjector.injectBodyScanHealthReportContract(instance, bodyScanHealthReportContract());
      HomeFragment_MembersInjector.injectBodyScanHealthReportResultCallback(instance, bodyScanHealthReportResultCallback());
      HomeFragment_MembersInjector.injectSharingFactory(instance, sharingBuilderFactory());
      HomeFragment_MembersInjector.injectParametersManager(instance, parametersManagerProvider.get());
      HomeFragment_MembersInjector.injectProgramChangeAppInitializer(instance, programChangeAppInitializerProvider.get());
      HomeFragment_MembersInjector.injectRouter(instance, router());
      return instance;
    }

    /**
     * LockDownActivity receives only the BaseAppCompatActivity members. It gets none of the
     * BaseFragmentActivity members that the launch, upsell and premium upgrade activities receive.
     */
    @CanIgnoreReturnValue
    private LockDownActivity injectLockDownActivity(LockDownActivity instance) {
      // Base-class members are set first and the subclass's own members last, so the order follows
      // the class hierarchy from the top down. Keep to that order when adding lines.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      LockDownActivity_MembersInjector.injectParameters(instance, parameters());
      LockDownActivity_MembersInjector.injectIterableAnalytics(instance, iterableAnalyticsImpl());
      LockDownActivity_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      LockDownActivity_MembersInjector.injectBranchAnalytics(instance, provideBranchAnalytics$impl_prodReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginOptionsFragment injectLoginOptionsFragment(LoginOptionsFragment instance) {
      LoginOptionsFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      LoginOptionsFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      LoginOptionsFragment_MembersInjector.injectSystemRepo(instance, provideClientInfoRepository$Coach_prodReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManualCalorieAdjustmentFragment injectManualCalorieAdjustmentFragment(
        ManualCalorieAdjustmentFragment instance) {
      ManualCalorieAdjustmentFragment_MembersInjector.injectViewModels(instance, factoryBuilder7());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManualInputFragment injectManualInputFragment(ManualInputFragment instance) {
      ManualInputFragment_MembersInjector.injectViewModels(instance, factoryBuilder14());
      ManualInputFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      ManualInputFragment_MembersInjector.injectAnalyticsClient(instance, internalAnalyticsClient());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgramIntensityFragment injectProgramIntensityFragment(ProgramIntensityFragment instance) {
      ProgramIntensityFragment_MembersInjector.injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
      ProgramIntensityFragment_MembersInjector.injectWeightLossIntensityResourceProvider(instance, new WeightLossIntensityResourceProvider());
      return instance;
    }

    /**
     * NoomLaunchActivity, PostFoodLoggingUpsellActivity and PremiumUpgradeWebActivity each repeat
     * the same eight base-class lines. A member added to BaseAppCompatActivity or
     * BaseFragmentActivity injection has to be added to every one of these blocks, and to
     * LockDownActivity for the former.
     */
    @CanIgnoreReturnValue
    private NoomLaunchActivity injectNoomLaunchActivity(NoomLaunchActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      NoomLaunchActivity_MembersInjector.injectBranchInitializer(instance, branchInitializerProvider.get());
      NoomLaunchActivity_MembersInjector.injectSingularInitializer(instance, singularInitializer());
      NoomLaunchActivity_MembersInjector.injectDeeplinkService(instance, deeplinkServiceProvider.get());
      NoomLaunchActivity_MembersInjector.injectLauncherService(instance, launcherService());
      NoomLaunchActivity_MembersInjector.injectWelnovikService(instance, welnovikReferralServiceProvider.get());
      NoomLaunchActivity_MembersInjector.injectDataSyncService(instance, dataSyncServiceImplProvider.get());
      NoomLaunchActivity_MembersInjector.injectClock(instance, clockProvider.get());
      NoomLaunchActivity_MembersInjector.injectStallMonitor(instance, provideStallMonitorProvider.get());
      NoomLaunchActivity_MembersInjector.injectParameters(instance, parameters());
      NoomLaunchActivity_MembersInjector.injectTraceFactory(instance, performanceTraceFactoryProvider.get());
      NoomLaunchActivity_MembersInjector.injectUserPolicyService(instance, userPolicyServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoomTogetherWebFragment injectNoomTogetherWebFragment(
        NoomTogetherWebFragment instance) {
      // Only the WebViewFragment loaders are set. No injector specific to NoomTogetherWebFragment
      // is called.
      WebViewFragment_MembersInjector.injectLoaders(instance, provideWebContentLoadersProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoomcoinLevelUpFragment injectNoomcoinLevelUpFragment(
        NoomcoinLevelUpFragment instance) {
      NoomcoinLevelUpFragment_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      NoomcoinLevelUpFragment_MembersInjector.injectProgressIntentFactory(instance, progressIntentFactory());
      NoomcoinLevelUpFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder9());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoomcoinRewardsFragment injectNoomcoinRewardsFragment(
        NoomcoinRewardsFragment instance) {
      // Unlike the other fragments here, this one takes a ViewModelProvider factory directly
      // instead of a numbered factoryBuilder.
      NoomcoinRewardsFragment_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationDetailActivity injectNotificationDetailActivity(
        NotificationDetailActivity instance) {
      NotificationDetailActivity_MembersInjector.injectClock(instance, clockProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingSetupFragment injectOnboardingSetupFragment(
        OnboardingSetupFragment instance) {
      OnboardingSetupFragment_MembersInjector.injectViewModelFactoryBuilder(instance, onboardingSetupViewModelFactoryBuilderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ParametersDebugFragment injectParametersDebugFragment(
        ParametersDebugFragment instance) {
      ParametersDebugFragment_MembersInjector.injectExperimentDebugReducer(instance, experimentDebugReducer());
      return instance;
    }

    @CanIgnoreReturnValue
    private PostFoodLoggingUpsellActivity injectPostFoodLoggingUpsellActivity(
        PostFoodLoggingUpsellActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private PremiumMealPlanNotificationReceiver injectPremiumMealPlanNotificationReceiver(
        PremiumMealPlanNotificationReceiver instance) {
      PremiumMealPlanNotificationReceiver_MembersInjector.injectIoScope(instance, ioScope());
      PremiumMealPlanNotificationReceiver_MembersInjector.injectParameters(instance, parameters());
      PremiumMealPlanNotificationReceiver_MembersInjector.injectMealPlanRepo(instance, mealPlanRepo());
      return instance;
    }

    /**
     * The injection runs in four layers: BaseAppCompatActivity, BaseFragmentActivity,
     * WebViewActivity, then PremiumUpgradeWebActivity's own members.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeWebActivity injectPremiumUpgradeWebActivity(
        PremiumUpgradeWebActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      // The two WebViewActivity controller factories come from Provider fields, so they follow
      // whatever binding those Providers were assigned.
      WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
      WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
      PremiumUpgradeWebActivity_MembersInjector.injectPremiumUpgradeRepo(instance, premiumUpgradeRepoImpl());
      PremiumUpgradeWebActivity_MembersInjector.injectUpsellAdRepo(instance, upsellAdRepoProvider.get());
      PremiumUpgradeWebActivity_MembersInjector.injectScope(instance, supervisorScope());
      return instance;
    }

    /**
     * factoryBuilder10() is called once per injection. This fragment and ProfilePhotoTakeFragment
     * share an instance only if factoryBuilder10 returns the same one each time.
     */
    @CanIgnoreReturnValue
    private ProfilePhotoConfirmFragment injectProfilePhotoConfirmFragment(
        ProfilePhotoConfirmFragment instance) {
      ProfilePhotoConfirmFragment_MembersInjector.injectImageStore(instance, imageStoreProvider.get());
      ProfilePhotoConfirmFragment_MembersInjector.injectViewModels(instance, factoryBuilder10());
      return instance;
    }

    /**
     * Receives the same two kinds of members as ProfilePhotoConfirmFragment, the image store and
     * factoryBuilder10(). A change to one of these two methods usually belongs in the other as
     * well.
     */
    @CanIgnoreReturnValue
    private ProfilePhotoTakeFragment injectProfilePhotoTakeFragment(
        ProfilePhotoTakeFragment instance) {
      ProfilePhotoTakeFragment_MembersInjector.injectImageStore(instance, imageStoreProvider.get());
      ProfilePhotoTakeFragment_MembersInjector.injectViewModels(instance, factoryBuilder10());
      return instance;
    }

    /**
     * The return value may be ignored because the argument itself is changed. Callers can inject
     * in place and keep their own reference.
     */
    @CanIgnoreReturnValue
    private RemindersFragment injectRemindersFragment(RemindersFragment instance) {
      // The view model factory comes from factoryBuilder4(), a method of this class called on each
      // injection, not from a stored Provider field like the mixpanel client below.
      RemindersFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder4());
      RemindersFragment_MembersInjector.injectNotificationPermissionService(instance, notificationPermissionService());
      RemindersFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SetPhotoFragment injectSetPhotoFragment(SetPhotoFragment instance) {
      SetPhotoFragment_MembersInjector.injectSetPhotoViewModelFactoryBuilder(instance, setPhotoViewModelFactoryBuilderProvider.get());
      SetPhotoFragment_MembersInjector.injectImageSelectorViewModelFactoryBuilder(instance, factoryBuilder10());
      SetPhotoFragment_MembersInjector.injectClock(instance, clockProvider.get());
      SetPhotoFragment_MembersInjector.injectImageStore(instance, imageStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder5());
      SettingsFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      SettingsFragment_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      SettingsFragment_MembersInjector.injectMedicationRemindersAnalytics(instance, medicationRemindersAnalytics());
      return instance;
    }

    @CanIgnoreReturnValue
    private StepSourcesFragment injectStepSourcesFragment(StepSourcesFragment instance) {
      StepSourcesFragment_MembersInjector.injectViewModels(instance, factoryBuilder11());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportChatFragment injectSupportChatFragment(SupportChatFragment instance) {
      SupportChatFragment_MembersInjector.injectViewModels(instance, factoryBuilder6());
      return instance;
    }

    @CanIgnoreReturnValue
    private TargetWeightFragment injectTargetWeightFragment(TargetWeightFragment instance) {
      TargetWeightFragment_MembersInjector.injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TreatDayReceiver injectTreatDayReceiver(TreatDayReceiver instance) {
      // Receivers get the context and an ioScope from methods of this class rather than from the
      // broadcast. The receiver's own onReceive context is not what lands in this field.
      TreatDayReceiver_MembersInjector.injectContext(instance, context());
      TreatDayReceiver_MembersInjector.injectClock(instance, clockProvider.get());
      TreatDayReceiver_MembersInjector.injectRetroactiveTreatDayRepo(instance, retroactiveTreatDayRepo());
      TreatDayReceiver_MembersInjector.injectReturningTreatDayRepo(instance, returningFromTreatDayRepo());
      TreatDayReceiver_MembersInjector.injectAnalytics(instance, treatDayAnalyticsImpl());
      TreatDayReceiver_MembersInjector.injectIoScope(instance, ioScope());
      return instance;
    }

    /**
     * WebBuyflowActivity gets only the BaseAppCompatActivity members and then its own. No
     * BaseFragmentActivity setters run for it, unlike the upsell, purchase, reward and support
     * chat activities.
     */
    @CanIgnoreReturnValue
    private WebBuyflowActivity injectWebBuyflowActivity(WebBuyflowActivity instance) {
      // Superclass members are set before subclass members, following the class hierarchy. Keep
      // that order when adding a setter so a base-level field is always present before a
      // subclass-level one.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      WebBuyflowActivity_MembersInjector.injectViewModelFactoryBuilder(instance, webBuyflowViewModelFactoryBuilderProvider.get());
      WebBuyflowActivity_MembersInjector.injectTracking(instance, webBuyflowTrackingProvider.get());
      WebBuyflowActivity_MembersInjector.injectWebBuyflowJavascriptInterface(instance, webBuyflowJavascriptInterface());
      WebBuyflowActivity_MembersInjector.injectParameters(instance, parameters());
      // internalAnalyticsClient() is called a second time here, separately from the call for the
      // base-class field above. The two fields get whatever each call returns, and this code does
      // not make them the same object.
      WebBuyflowActivity_MembersInjector.injectAnalytics(instance, internalAnalyticsClient());
      WebBuyflowActivity_MembersInjector.injectBuyflowAnalytics(instance, buyflowAnalyticsProvider.get());
      WebBuyflowActivity_MembersInjector.injectMmpPropertiesProvider(instance, mMPPropertiesProvider.get());
      WebBuyflowActivity_MembersInjector.injectUpsellAdRepo(instance, upsellAdRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RemindersReceiver injectRemindersReceiver(RemindersReceiver instance) {
      RemindersReceiver_MembersInjector.injectIoScope(instance, ioScope());
      RemindersReceiver_MembersInjector.injectWeighInReminderService(instance, weighInReminderService());
      RemindersReceiver_MembersInjector.injectNotificationAnalytics(instance, notificationAnalyticsServiceProvider.get());
      RemindersReceiver_MembersInjector.injectMoodLoggingIntentFactory(instance, moodLoggingIntentFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private RestoreRemindersOnBootReceiver injectRestoreRemindersOnBootReceiver(RestoreRemindersOnBootReceiver instance) {
      // The reminders repo is built by remindersRepoImpl() at injection time. The meal reminder
      // settings repo comes from its Provider field, so the two are sourced differently.
      RestoreRemindersOnBootReceiver_MembersInjector.injectRemindersRepo(instance, remindersRepoImpl());
      RestoreRemindersOnBootReceiver_MembersInjector.injectMealRemindersSettingsRepo(instance, mealRemindersSettingsRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduledNotificationsActivity injectScheduledNotificationsActivity(ScheduledNotificationsActivity instance) {
      ScheduledNotificationsActivity_MembersInjector.injectClock(instance, clockProvider.get());
      ScheduledNotificationsActivity_MembersInjector.injectIoScope(instance, ioScope());
      ScheduledNotificationsActivity_MembersInjector.injectScheduledNotificationsRepo(instance, scheduledNotificationsRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignupOptionsFragment injectSignupOptionsFragment(SignupOptionsFragment instance) {
      SignupOptionsFragment_MembersInjector.injectGdprViewModelFactoryBuilder(instance, gdprViewModelFactoryBuilder());
      // The SystemRepo setter is fed from provideClientInfoRepository$Coach_prodReleaseProvider.
      // The field name and the injected type differ, so search by type when tracing where this
      // value comes from.
      SignupOptionsFragment_MembersInjector.injectSystemRepo(instance, provideClientInfoRepository$Coach_prodReleaseProvider.get());
      SignupOptionsFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignupLoginFragment injectSignupLoginFragment(SignupLoginFragment instance) {
      SignupLoginFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      SignupLoginFragment_MembersInjector.injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
      // This is the only fragment here whose factory builder comes from a get-prefixed method of
      // this class rather than a Provider field or a factoryBuilderN() method.
      SignupLoginFragment_MembersInjector.injectViewModelFactoryBuilder(instance, getSignupLoginViewModelFactoryBuilder());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyUpidFragment injectVerifyUpidFragment(VerifyUpidFragment instance) {
      VerifyUpidFragment_MembersInjector.injectViewModelFactoryBuilder(instance, verifyUpidViewModelFactoryBuilderProvider.get());
      VerifyUpidFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      VerifyUpidFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      return instance;
    }

    /**
     * UpsellActivity sits three levels down: BaseAppCompatActivity, then BaseFragmentActivity,
     * then WebViewActivity, then its own upsell service. Each level's setters run as a block
     * before the next.
     */
    @CanIgnoreReturnValue
    private UpsellActivity injectUpsellActivity(UpsellActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      // The return-to-trainer checker and the fullscreen modal checker come from AppModule
      // factories called on each injection. Nothing here keeps one instance across activities.
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      // The two WebViewActivity setters appear only for activities that pass through that level,
      // which are UpsellActivity and RedeemRewardWebActivity. Dropping them would leave those
      // controller factories unset in the web view base.
      WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
      WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
      UpsellActivity_MembersInjector.injectUpsellService(instance, upsellServiceProvider.get());
      return instance;
    }

    /**
     * PurchaseScreenActivity stops at the BaseFragmentActivity level and then takes only a buyflow
     * analytics field of its own.
     */
    @CanIgnoreReturnValue
    private PurchaseScreenActivity injectPurchaseScreenActivity(PurchaseScreenActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      PurchaseScreenActivity_MembersInjector.injectBuyflowAnalytics(instance, buyflowAnalyticsProvider.get());
      return instance;
    }

    /**
     * Same base sequence as UpsellActivity. It ends with the reward controller factory in place of
     * the upsell service.
     */
    @CanIgnoreReturnValue
    private RedeemRewardWebActivity injectRedeemRewardWebActivity(RedeemRewardWebActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
      WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
      RedeemRewardWebActivity_MembersInjector.injectRedeemRewardWebViewControllerFactory(instance, redeemRewardWebViewControllerFactoryProvider.get());
      return instance;
    }

    /**
     * SupportChatDeeplinkLauncherActivity adds an AuthenticatedActivity level between
     * BaseFragmentActivity and its own setter. The launcher service is therefore set before the
     * support chat launcher.
     */
    @CanIgnoreReturnValue
    private SupportChatDeeplinkLauncherActivity injectSupportChatDeeplinkLauncherActivity(SupportChatDeeplinkLauncherActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherService());
      // The support chat launcher is injected as SupportChatLauncherImpl taken from its Provider
      // field.
      SupportChatDeeplinkLauncherActivity_MembersInjector.injectSupportChatLauncher(instance, supportChatLauncherImplProvider.get());
      return instance;
    }

    @Override
    public Application app() {
      return application;
    }

    @Override
    public Context appContext() {
      return context();
    }

    @Override
    public AppLifecycleService appLifecycleService() {
      return appLifecycleServiceProvider.get();
    }

    @Override
    public Application application() {
      return application;
    }

    @Override
    public ArticleContentDataService articleContentDataService() {
      return articleContentDataServiceProvider.get();
    }

    @Override
    public ArticleNavigator articleNavigator() {
      // Built on every call. It wraps articleIntentFactory(), which in turn wraps a new
      // ArticleIntentFactoryImpl each time.
      return ArticleReaderModule_ProvideArticleNavigatorFactory.provideArticleNavigator(articleReaderModule, articleIntentFactory());
    }

    @Override
    public ImageStore ImageStore() {
      return imageStoreProvider.get();
    }

    @Override
    public ProgramRepo ProgramRepo() {
      return programRepo();
    }

    @Override
    public AccessCodeRepo accessCodeRepo() {
      return accessCodeRepoProvider.get();
    }

    /**
     * Entry point named for activity level. It returns the dynamic calorie goal setting repo's
     * provider.
     */
    @Override
    public DynamicCalorieGoalSettingRepo activityLevelRepo() {
      return dynamicCalorieGoalSettingRepoProvider.get();
    }

    @Override
    public AlarmManager alarmManager() {
      return AndroidSystemModule_Companion_ProvideAlarmManagerFactory.provideAlarmManager(context());
    }

    @Override
    public Analytics analytics() {
      return analyticsImpl2();
    }

    @Override
    public AnalyticsPropertyUpdaterService analyticsPropertyUpdater() {
      return AppModule_AnalyticsPropertyUpdaterFactory.analyticsPropertyUpdater(appModule, mixpanelPropertiesServiceProvider.get());
    }

    @Override
    public ApiClient apiClient() {
      return provideApiClientProvider.get();
    }

    @Override
    public ApolloClient apolloClient() {
      return apolloClientProvider.get();
    }

    @Override
    public String appVersion() {
      return AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule);
    }

    @Override
    public AudioResourceResolver audioResourceResolver() {
      // New resolver per call, sharing only parameters().
      return new AudioResourceResolver(parameters());
    }

    @Override
    public AuthCookieInitializer authCookieInitializer() {
      return authCookieInitializerProvider.get();
    }

    @Override
    public AuthRepository authRepository() {
      return authRepositoryImpl();
    }

    @Override
    public Retrofit authenticatedMoshiRetrofit() {
      return provideAuthenticatedMoshiRetrofitProvider.get();
    }

    @Override
    public OkHttpClient authenticatedOkHttpClient() {
      return provideAuthenticatedOkHttpClientProvider.get();
    }

    @Override
    public AuthenticationStateProvider authenticationStateProvider() {
      return NetworkModule_AuthStateProviderFactory.authStateProvider(networkModule, accountRepoProvider.get());
    }

    @Override
    public AwsS3FileUploadService awsS3FileUploadService() {
      return awsS3FileUploadServiceProvider.get();
    }

    /**
     * Action and assignment queries both come from noomDatabaseProvider2, so they share whatever
     * database instance that provider yields.
     */
    ActionQueries actionQueries() {
      return DelightDatabaseModule_ActionQueriesFactory.actionQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    AssignmentQueries assignmentQueries() {
      return DelightDatabaseModule_AssignmentQueriesFactory.assignmentQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    @Override
    public ActionObserversInitializer actionObserversInitializer() {
      return actionObserversInitializerProvider.get();
    }

    @Override
    public ActionRepo actionRepo() {
      // Callers see the ActionRepo interface, backed by the ActionRepoImpl provider.
      return actionRepoImplProvider.get();
    }

    @Override
    public ArticleCompletionService articleCompletionService() {
      // Passes the same build version name that appVersion() returns. Each call creates a new
      // service with fresh analytics helpers.
      return new ArticleCompletionService(clockProvider.get(), userEventsRepoProvider.get(), curriculumProgressService(), eventingRepo(), measurementsEventingRepoProvider.get(), parameters(), internalAnalyticsClient(), articlesAnalytics(), context(), AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule));
    }

    AchievedReadingGoalRepoImpl achievedReadingGoalRepoImpl() {
      return new AchievedReadingGoalRepoImpl(achievedReadingGoalPreferencesProvider.get());
    }

    AudioInteractionAnalytics audioInteractionAnalytics() {
      return new AudioInteractionAnalytics(internalAnalyticsClient());
    }

    ArticlesAnalytics articlesAnalytics() {
      return new ArticlesAnalytics(internalAnalyticsClient());
    }

    AutoOpenArticleHandler autoOpenArticleHandler() {
      // Gets its own AudioResourceResolver and internal analytics client from per-call factory
      // methods. Only the interstitial repo and date provider come from Providers.
      return new AutoOpenArticleHandler(internalAnalyticsClient(), audioResourceResolver(), mediaPlayerLauncher(), autoOpenInterstitialRepoProvider.get(), programDateProviderImplProvider.get());
    }

    /**
     * The noomcoin AnalyticsImpl behind analytics(). Not the same class as analyticsImpl() despite
     * the shared simple name.
     */
    AnalyticsImpl analyticsImpl2() {
      return new AnalyticsImpl(provideLegacyMixpanelClientProvider.get(), internalAnalyticsClient());
    }

    AssignmentRepoImpl assignmentRepoImpl() {
      // Takes assignment queries before action queries. Their types differ, so a swap would not
      // compile.
      return new AssignmentRepoImpl(clockProvider.get(), provideClientInfoRepository$Coach_prodReleaseProvider.get(), assignmentQueries(), actionQueries(), setOfTaskBlueprint());
    }

    @Override
    public BaseIntentFactory baseIntentFactory() {
      return AppModule_BaseIntentFactoryFactory.baseIntentFactory(appModule, webViewActivityLauncherProvider.get());
    }

    @Override
    public AddToCalendarJavaScriptInterfaceFactory addToCalendarJavaScriptInterfaceFactory() {
      return addToCalendarJavaScriptInterfaceFactoryProvider.get();
    }

    /**
     * Fills fields in place on the given activity and hands back that same object, so the return
     * value may be ignored. Base-class members are set before the WebViewActivity controller
     * factories.
     */
    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
      WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WeeklyInsightsNotificationReceiver injectWeeklyInsightsNotificationReceiver(WeeklyInsightsNotificationReceiver receiver) {
      WeeklyInsightsNotificationReceiver_MembersInjector.injectParameters(receiver, parameters());
      WeeklyInsightsNotificationReceiver_MembersInjector.injectWeeklyInsighsReportRepo(receiver, weeklyInsightsReportRepoImpl());
      WeeklyInsightsNotificationReceiver_MembersInjector.injectProfileRepo(receiver, profileRepoProvider.get());
      return receiver;
    }

    @CanIgnoreReturnValue
    private WeighInFragment injectWeighInFragment(WeighInFragment fragment) {
      WeighInFragment_MembersInjector.injectWeightPreferences(fragment, weightPreferencesProvider.get());
      WeighInFragment_MembersInjector.injectEventingRepo(fragment, measurementsEventingRepoProvider.get());
      WeighInFragment_MembersInjector.injectWeightRepo(fragment, weightLoggingRepoImpl());
      return fragment;
    }

    @CanIgnoreReturnValue
    private WeightGraphFragment injectWeightGraphFragment(WeightGraphFragment fragment) {
      WeightGraphFragment_MembersInjector.injectWeeklyInsightsAnalytics(fragment, weeklyInsightsAnalyticsImpl());
      WeightGraphFragment_MembersInjector.injectViewModels(fragment, factoryBuilder3());
      WeightGraphFragment_MembersInjector.injectWeightGraphAnalytics(fragment, analyticsImpl());
      WeightGraphFragment_MembersInjector.injectSharingBuilderFactory(fragment, sharingBuilderFactory());
      WeightGraphFragment_MembersInjector.injectRouter(fragment, router());
      return fragment;
    }

    AccountabilityBuddyHandler accountabilityBuddyHandler() {
      return new AccountabilityBuddyHandler(iterableAnalyticsImpl());
    }

    AddStepsTrackerReducer addStepsTrackerReducer() {
      return new AddStepsTrackerReducer(stepsRewardsReducer());
    }

    @Override
    public AccountDataRestoreActivityLauncher accountDataRestoreActivityLauncher() {
      return AppModule_AccountDataRestoreActivityLauncherFactory.accountDataRestoreActivityLauncher(appModule);
    }

    @Override
    public AccountRepo accountRepo() {
      return accountRepoProvider.get();
    }

    @Override
    public ActivitiesIntentFactory activitiesIntentFactory() {
      return AppModule_ActivitiesIntentFactoryFactory.activitiesIntentFactory(appModule, activitiesIntentFactoryImpl());
    }

    @Override
    public AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo() {
      return adaptiveFoodLoggingRepoImpl();
    }

    AdaptiveFoodLoggingRepoImpl adaptiveFoodLoggingRepoImpl() {
      return new AdaptiveFoodLoggingRepoImpl(parameters(), userModelServiceImplProvider.get());
    }

    @Override
    public AiDisclaimerRepo aiDisclaimerRepo() {
      return aiDisclaimerRepoImpl();
    }

    AiDisclaimerRepoImpl aiDisclaimerRepoImpl() {
      return new AiDisclaimerRepoImpl(userModelServiceImplProvider.get(), clockProvider.get());
    }

    @Override
    public DataStore<Preferences> aiInsightSettingsDataStore() {
      return aiInsightSettingsDataStoreProvider.get();
    }

    /**
     * Backed by the active-dates provider, not the settings provider. Both return the same type,
     * so a mix-up here would compile.
     */
    @Override
    public DataStore<Preferences> aiInsightSettingsDatesDataStore() {
      return aiInsightSettingsActiveDatesDataStoreProvider.get();
    }

    @Override
    public AiInsightSettingsRepo aiInsightSettingsRepo() {
      return aiInsightSettingsRepoImpl();
    }

    AiInsightSettingsRepoImpl aiInsightSettingsRepoImpl() {
      // Settings and active-dates stores share the type DataStore<Preferences>, so only argument
      // position tells them apart: settings first, dates second. Swapping them still compiles.
      return new AiInsightSettingsRepoImpl(aiInsightSettingsDataStoreProvider.get(), aiInsightSettingsActiveDatesDataStoreProvider.get(), clockProvider.get(), parameters());
    }

    /**
     * Same result as aiInsightSettingsRepo(). Each call builds a new AiInsightSettingsRepoImpl, so
     * the two entry points share state only through the provided DataStores and clock.
     */
    @Override
    public AiInsightSettingsRepo aiInsightsRepository() {
      return aiInsightSettingsRepoImpl();
    }

    @Override
    public SharedPreferences allTodayArticlesReadPreferences() {
      return allTodayArticlesReadPreferencesProvider.get();
    }

    /**
     * The weightlogging AnalyticsImpl, used by the weight graph. The noomcoin one comes from
     * analyticsImpl2(). Both take the legacy Mixpanel client and the internal analytics client.
     */
    com.solveren.weightlogging.annotations.AnalyticsImpl analyticsImpl() {
      return new com.solveren.weightlogging.annotations.AnalyticsImpl(provideLegacyMixpanelClientProvider.get(), internalAnalyticsClient());
    }

    Home.AnalyticsReducer analyticsReducer() {
      return HomeModule_Companion_ProvideHomeAnalyticsReducer$Coach_prodReleaseFactory.provideHomeAnalyticsReducer$Coach_prodRelease(homeAnalyticsReducerProvider.get());
    }

    ActivitiesIntentFactoryImpl activitiesIntentFactoryImpl() {
      // Base intents come from baseIntentFactory(), which is built per call around the web view
      // launcher.
      return new ActivitiesIntentFactoryImpl(baseIntentFactory(), moodLoggingIntentFactory(), toolbeltIntentFactory());
    }

    ArticleDistanceCalculator articleDistanceCalculator() {
      return new ArticleDistanceCalculator(experimentRepoImplProvider.get());
    }

    @Override
    public ArticleIntentFactory articleIntentFactory() {
      return AppModule_ArticleIntentFactoryFactory.articleIntentFactory(appModule, articleIntentFactoryImpl());
    }

    ArticleIntentFactoryImpl articleIntentFactoryImpl() {
      // Article intents are launched through the web view activity launcher.
      return new ArticleIntentFactoryImpl(webViewActivityLauncherProvider.get());
    }

    @Override
    public ArticleIntentProvider articleIntentProvider() {
      return AppModule_ArticleIntentProviderFactory.articleIntentProvider(appModule, articleIntentProviderImpl());
    }

    ArticleIntentProviderImpl articleIntentProviderImpl() {
      // Article intent provider uses the web task launcher, not the web view launcher that
      // articleIntentFactoryImpl() uses.
      return new ArticleIntentProviderImpl(webTaskActivityLauncherProvider.get());
    }

    @Override
    public AssignmentRepo assignmentRepo() {
      return assignmentRepoProvider.get();
    }

    AuthRepositoryImpl authRepositoryImpl() {
      // The auth repository is built on the unauthenticated Retrofit. The authenticated one has
      // the same type, so passing it instead would still compile.
      return new AuthRepositoryImpl(moshi(), provideUnauthenticatedMoshiRetrofitProvider.get());
    }

    AvailableFilterProviderImpl availableFilterProviderImpl() {
      // Goes through the foodDatabaseProvider() method, not the Provider field of the same name.
      // supervisorScope() is called again for each instance.
      return new AvailableFilterProviderImpl(foodDatabaseProvider(), supervisorScope(), parameters());
    }

    BackgroundContentGenerationService backgroundContentGenerationService() {
      return new BackgroundContentGenerationService(context(), parameters());
    }

    BarcodesTableProvider barcodesTableProvider() {
      // Uses the foodDatabaseProvider() method and a supervisorScope() per call, just as
      // availableFilterProviderImpl() does.
      return new BarcodesTableProvider(foodDatabaseProvider(), supervisorScope());
    }

    @Override
    public YourBigPictureRepo bigPictureRepo() {
      return yourBigPictureRepoImpl();
    }

    @Override
    public BloodGlucoseAnalytics bloodGlucoseAnalytics() {
      return bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider.get();
    }

    /**
     * Exposes the glucose monitor implementation only through the GlucoseMonitorRepository
     * interface.
     */
    @Override
    public GlucoseMonitorRepository bloodGlucoseRepo() {
      return glucoseMonitorRepositoryImplProvider.get();
    }

    /**
     * The report is not cached and is rebuilt on each call. That includes each call to
     * bodyScanHealthReportContract().
     */
    BodyScanHealthReport bodyScanHealthReport() {
      return new BodyScanHealthReport(unitTypeRepoProvider.get());
    }

    @Override
    public BodyScanHealthReportContract bodyScanHealthReportContract() {
      return new BodyScanHealthReportContract(webViewActivityContractProvider.get(), bodyScanHealthReport());
    }

    /**
     * The callback pairs the body-scan repo from its provider with the scope from
     * supervisorScope(), and a new callback is built each time.
     */
    BodyScanHealthReportResultCallback bodyScanHealthReportResultCallback() {
      return new BodyScanHealthReportResultCallback(providesBodyScanRepoProvider.get(), supervisorScope());
    }

    @Override
    public DataStore<Preferences> bodyScanPreferencesDataStore() {
      return bodyScanPreferencesProvider.get();
    }

    @Override
    public BodyScanPreferencesRepo bodyScanPreferencesRepo() {
      return providesBodyScanPreferenceRepoProvider.get();
    }

    BodyScanToolMapper bodyScanToolMapper() {
      return new BodyScanToolMapper(parameters());
    }

    @Override
    public BodyTraceApi bodyTraceApi() {
      return bodyTraceApiProvider.get();
    }

    @Override
    public BranchInitializer branchInitializer() {
      return branchInitializerProvider.get();
    }

    @Override
    public BreadcrumbsInitializer breadcrumbsInitializer() {
      return breadcrumbsInitializerProvider.get();
    }

    public BuyflowDialogProvider buyflowDialogProvider() {
      return AppModule_BuyflowDialogProviderFactory.buyflowDialogProvider(appModule);
    }

    /**
     * The service receives its own new parameters() and refreshParametersImpl() results on each
     * call. Only the five provider-backed collaborators can be shared with other users.
     */
    @Override
    public BuyflowPostPurchaseService buyflowPostPurchaseService() {
      return new BuyflowPostPurchaseService(userAppStatusServiceProvider.get(), noomTrainerSettingsProvider.get(),
          programBootServiceProvider.get(), dataSyncServiceImplProvider.get(), parameters(),
          refreshParametersImpl());
    }

    /**
     * A new CalorieAdjustmentService is built per call. Its repos, client info and clock come from
     * providers, while programRepo() is called afresh.
     */
    @Override
    public CalorieAdjustmentService calorieAdjustmentService() {
      return new CalorieAdjustmentService(programRepo(), calorieAdjustmentRepoImplProvider.get(),
          calorieAdjustmentAcknowledgementRepoImplProvider.get(),
          provideClientInfoRepository$Coach_prodReleaseProvider.get(), clockProvider.get());
    }

    CalorieBudgetBarAnalyticsImpl calorieBudgetBarAnalyticsImpl() {
      return new CalorieBudgetBarAnalyticsImpl(internalAnalyticsClient());
    }

    @Override
    public CalorieBudgetConfigurationRepo calorieBudgetConfigurationRepo() {
      return calorieBudgetConfigurationRepoProvider.get();
    }

    /**
     * Callers see the CalorieBudgetRepository interface, while the object comes from the
     * SqlDelight-backed provider.
     */
    @Override
    public CalorieBudgetRepository calorieBudgetRepository() {
      return calorieBudgetSqlDelightRepositoryProvider.get();
    }

    @Override
    public CalorieBudgetService calorieBudgetService() {
      return calorieBudgetServiceProvider.get();
    }

    /**
     * A new CalorieTrackingModeService is built per call. Anything kept in it lives only as long
     * as the caller holds that object.
     */
    @Override
    public CalorieTrackingModeService calorieTrackingModeService() {
      return new CalorieTrackingModeService(programConfigRepo(), calorieBudgetServiceProvider.get());
    }

    /**
     * This calls calorieTrackingModeService(), so it gets its own tracking-mode service rather
     * than one shared with other callers. The calorie budget service, by contrast, comes from
     * calorieBudgetServiceProvider, the same provider the tracking-mode service is given.
     */
    CaloriesBreakdownScreenStrategyHelperImpl caloriesBreakdownScreenStrategyHelperImpl() {
      return new CaloriesBreakdownScreenStrategyHelperImpl(context(), clockProvider.get(),
          calorieTrackingModeService(), calorieBudgetServiceProvider.get(), macroBudgetsRepoProvider.get(),
          macroBudgetsFeatureFilterProvider.get(), foodBudgetColorBreakdownRepoProvider.get(),
          nutritionBudgetRepoProvider.get(),
          AppModule_SettingsIntentProviderFactory.settingsIntentProvider(appModule), parameters(),
          calorieBudgetBarAnalyticsImpl(), adaptiveFoodLoggingRepoImpl());
    }

    @Override
    public CalorificDatabase calorificDatabase() {
      return calorificDatabaseProvider.get();
    }

    @Override
    public CalorificSettings calorificSettings() {
      return AppModule_CalorificSettingsFactory.calorificSettings(appModule, context());
    }

    CapabilityUnlockedInterstitialRenderer capabilityUnlockedInterstitialRenderer() {
      return new CapabilityUnlockedInterstitialRenderer(internalAnalyticsClient(),
          capabilityUnlockedInterstitialRepo());
    }

    /**
     * The repo is rebuilt per call, so each renderer from capabilityUnlockedInterstitialRenderer()
     * holds its own instance.
     */
    CapabilityUnlockedInterstitialRepo capabilityUnlockedInterstitialRepo() {
      return new CapabilityUnlockedInterstitialRepo(clockProvider.get(), userCapabilitiesRepoProvider.get(),
          parameters(), userEventsRepoProvider.get(), noomcoinRepoImpl());
    }

    CcsatRenderer ccsatRenderer() {
      return new CcsatRenderer(ccsatService());
    }

    CcsatService ccsatService() {
      return new CcsatService(accountRepoProvider.get(), sharedPreferenceCcsatRepositoryProvider.get(),
          legacyProgramRepository(), userAppStatusRepositoryImplProvider.get(), userMessagesService(),
          provideCoachingApiProvider.get(), parameters());
    }

    /**
     * No field holds the ChannelApi. Each call runs the factory again with the authenticated
     * Retrofit from its provider.
     */
    @Override
    public ChannelApi channelApi() {
      return MessagingComponent_SingletonModule_Companion_ChannelApiFactory.channelApi(provideAuthenticatedMoshiRetrofitProvider.get());
    }

    @Override
    public ChannelRepository channelRepo() {
      return channelRepositoryImplProvider.get();
    }

    /**
     * channelRepo() and channelRepository() both read the same provider. Changing the binding
     * behind one changes the other, and they get the same instance whenever that provider reuses
     * its instance.
     */
    @Override
    public ChannelRepository channelRepository() {
      return channelRepositoryImplProvider.get();
    }

    @Override
    public ChatChannelRefreshInitializer chatChannelRefreshInitializer() {
      return chatChannelRefreshInitializerProvider.get();
    }

    @Override
    public DataStore<Preferences> chatChannelSelectedFilterDataStore() {
      return cachedChatChannelSelectedFilterPreferencesProvider.get();
    }

    /**
     * This accessor returns the draft-messages store, not a separate messages store. Callers that
     * write here share data with anything else reading the draft-messages provider.
     */
    @Override
    public DataStore<Preferences> chatMessagesDataStore() {
      return cachedDraftMessagesPreferencesProvider.get();
    }

    @Override
    public DataStore<Preferences> chatMetadataDataStore() {
      return chatMetadataSharedPreferencesProvider.get();
    }

    @Override
    public ChatUserRepository chatUserRepository() {
      return chatUserRepositoryImplProvider.get();
    }

    @Override
    public Clock clock() {
      return clockProvider.get();
    }

    @Override
    public CoachServerTelehealthApi coachServerTelehealthApi() {
      return coachServerTelehealthApiProvider.get();
    }

    CoachTaskBlueprint coachTaskBlueprint() {
      return new CoachTaskBlueprint(dataSyncOperationRepoImpl());
    }

    @Override
    public CoachesListDataAccess coachesListDataAccess() {
      return AppModule_ProvideCoachesListDataAccessFactory.provideCoachesListDataAccess(appModule,
          coachingDataAccess());
    }

    /**
     * A new refresher, with a new CoachesProfilesRepository, is created per call.
     */
    @Override
    public CoachesProfilesRefresherService coachesProfilesRefresherService() {
      return new CoachesProfilesRefresherService(accountRepoProvider.get(), provideCoachingApiProvider.get(),
          coachingSettingsProvider.get(), coachesProfilesRepository());
    }

    /**
     * This repository and the refresher service below both draw settings from
     * coachingSettingsProvider. They work on the same settings only to the extent that provider
     * returns one instance.
     */
    CoachesProfilesRepository coachesProfilesRepository() {
      return new CoachesProfilesRepository(coachingSettingsProvider.get());
    }

    @Override
    public CoachingApi coachingApi() {
      return provideCoachingApiProvider.get();
    }

    @Override
    public CoachingAppInitializer coachingAppInitializer() {
      return coachingAppInitializerProvider.get();
    }

    @Override
    public CoachingDataAccess coachingDataAccess() {
      return AppModule_CoachingDataAccessFactory.coachingDataAccess(appModule, context(),
          accessCodeRepoProvider.get(), userImpersonationRepoProvider.get(), provideCoachingApiProvider.get(),
          userAppStatusRepositoryImplProvider.get());
    }

    @Override
    public CoachingRepo coachingRepo() {
      return coachingRepoProvider.get();
    }

    @Override
    public DataStore<Preferences> commitmentPreferencesDataStore() {
      return commitmentPreferencesProvider.get();
    }

    @Override
    public CommunityAccessRepo communityAccessRepo() {
      return new CommunityAccessRepo(neoNavConfigRepoImpl());
    }

    CommunityAnalytics communityAnalytics() {
      return new CommunityAnalytics(provideLegacyMixpanelClientProvider.get());
    }

    /**
     * A new CommunityIntentFactoryImpl is passed to appModule on each call. The module decides
     * what is actually returned as the CommunityIntentFactory.
     */
    @Override
    public CommunityIntentFactory communityIntentFactory() {
      return AppModule_CommunityIntentFactoryFactory.communityIntentFactory(appModule,
          new CommunityIntentFactoryImpl());
    }

    /**
     * Each call builds a new CommunityAccessRepo and a new intent factory through the accessors
     * above. Only the access-code repo comes from a provider.
     */
    @Override
    public CommunityIntents communityIntents() {
      return new CommunityIntents(context(), communityAccessRepo(), communityIntentFactory(),
          accessCodeRepoProvider.get());
    }

    CommunityNeoNavTabNotificationProvider communityNeoNavTabNotificationProvider() {
      return new CommunityNeoNavTabNotificationProvider(notificationTrayRepoProvider.get());
    }

    @Override
    public CommunityWebFragmentProvider communityWebFragmentProvider() {
      return new CommunityWebFragmentProviderImpl();
    }

    CompositePreferenceScreenMapperExtension compositePreferenceScreenMapperExtension() {
      return new CompositePreferenceScreenMapperExtension(setOfPreferenceScreenMapperExtension());
    }

    CompositeWorkoutLibraryDataSource compositeWorkoutLibraryDataSource() {
      return new CompositeWorkoutLibraryDataSource(setOfWorkoutLibraryDataSource());
    }

    ConfigurableInterstitialReducer configurableInterstitialReducer() {
      return new ConfigurableInterstitialReducer(configurableInterstitialRepoProvider.get(),
          internalAnalyticsClient(), eventingRepo(), clockProvider.get());
    }

    /**
     * Each renderer gets a new reducer, while the flow runner is drawn from flowRunnerProvider.
     */
    ConfigurableInterstitialRenderer configurableInterstitialRenderer() {
      return new ConfigurableInterstitialRenderer(flowRunnerProvider.get(), configurableInterstitialReducer(),
          router());
    }

    /**
     * A new ContentDataManager is assembled per call from moshi(), the task-data handler and the
     * set of content-data handlers. Handlers added to that set reach every later call.
     */
    @Override
    public ContentDataManager contentDataQuestionsHandler() {
      return new ContentDataManager(moshi(), storeTaskDataHandler(), setOfContentDataHandler());
    }

    /**
     * The context is resolved through appModule from the application on every call. It is not
     * stored in a field here.
     */
    @Override
    public Context context() {
      return AppModule_ProvideAppContextFactory.provideAppContext(appModule, application);
    }

    /**
     * Each call builds a fresh CoroutineScopes and asks for the main dispatcher again. Nothing
     * here keeps the result, so two calls are not tied to one stored scope object.
     */
    @Override
    public CoroutineScope coroutineScope() {
      return CoroutinesModule_ProvideMainSupervisorScopeFactory.provideMainSupervisorScope(coroutinesModule,
          coroutineScopes(),
          CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutinesModule));
    }

    /**
     * A new CoroutineScopes, with its own new NoomAnalyticsImpl, is created on every call. State
     * kept inside either object is never shared between callers.
     */
    CoroutineScopes coroutineScopes() {
      return new CoroutineScopes(new NoomAnalyticsImpl());
    }

    CoursepackToolbeltAnalyticsImpl coursepackToolbeltAnalyticsImpl() {
      return new CoursepackToolbeltAnalyticsImpl(provideLegacyMixpanelClientProvider.get());
    }

    @Override
    public DataStore<Preferences> coursepackToolbeltPreferences() {
      return coursepackToolbeltPreferencesProvider.get();
    }

    @Override
    public CoursepackToolbeltRepo coursepackToolbeltRepo() {
      return coursepackToolbeltRepoImplProvider.get();
    }

    @Override
    public CreateDishRepo createCustomDish() {
      return createDishRepoProvider.get();
    }

    /**
     * createCustomDish() and createDishRepo() both return from one provider, so the two entry
     * points stay bound to the same CreateDishRepo.
     */
    @Override
    public CreateDishRepo createDishRepo() {
      return createDishRepoProvider.get();
    }

    Provider<DayTaskGenerationService> taskGenerationServiceProvider;

    Provider<RecipeItemTableProvider> recipeItemTableProvider;

    /**
     * Built anew per call, together with a fresh programRepo(). Preferences, clock and the other
     * inputs come from their providers.
     */
    CsatInterstitialRepo csatInterstitialRepo() {
      return new CsatInterstitialRepo(provideApplicationPreferencesProvider.get(), userAppStatusRepositoryImplProvider.get(), programRepo(), clockProvider.get(), experimentRepoImplProvider.get(), provideClientInfoRepository$Coach_prodReleaseProvider.get());
    }

    /**
     * Each renderer gets its own CsatInterstitialRepo. Two renderers share only what the
     * underlying providers share.
     */
    CsatRenderer csatRenderer() {
      return new CsatRenderer(csatInterstitialRepo(), internalAnalyticsClient());
    }

    @Override
    public CurriculumChangeInitializer curriculumChangeInitializer() {
      return new CurriculumChangeInitializer(curriculumChangeRepoProvider.get(), userAppStatusServiceProvider.get(), experimentRepoImplProvider.get());
    }

    /**
     * Not cached here: every call asks the module again, passing the current context().
     */
    CurriculumConfiguration curriculumConfiguration() {
      return AppModule_ProvideCurriculumConfigurationFactory.provideCurriculumConfiguration(appModule, context());
    }

    @Override
    public CurriculumLauncher curriculumLauncher() {
      return AppModule_CurriculumLauncherFactory.curriculumLauncher(appModule);
    }

    CurriculumProgressService curriculumProgressService() {
      return new CurriculumProgressService(clockProvider.get(), programRepo(), userEventsRepoProvider.get(), programProgressRepoProvider.get(), progressedTasksRepoProvider.get(), experimentRepoImplProvider.get());
    }

    CurriculumResetDataSyncBridge curriculumResetDataSyncBridge() {
      return new CurriculumResetDataSyncBridge(curriculumResetQueries());
    }

    /**
     * A new queries object per call, wrapping whatever mainDatabaseProvider returns at that
     * moment.
     */
    CurriculumResetQueries curriculumResetQueries() {
      return DelightDatabaseModule_CurriculumResetQueriesFactory.curriculumResetQueries(delightDatabaseModule, mainDatabaseProvider.get());
    }

    CurriculumResetReducer curriculumResetReducer() {
      return new CurriculumResetReducer(curriculumResetServiceProvider.get());
    }

    CustomFoodTypeNameExtractor customFoodTypeNameExtractor() {
      return new CustomFoodTypeNameExtractor(context());
    }

    /**
     * This and dailyToolsInteractionPreferencesImpl read the same trackedToolItemPreferences
     * SharedPreferences with moshi(). They are two objects over one preferences source.
     */
    DailyArticleInteractionPreferencesImpl dailyArticleInteractionPreferencesImpl() {
      return new DailyArticleInteractionPreferencesImpl(clockProvider.get(), trackedToolItemPreferencesProvider.get(), moshi());
    }

    DailyNotificationHandler dailyNotificationHandler() {
      return new DailyNotificationHandler(clockProvider.get(), sXEN607NotificationScheduler());
    }

    DailyToolsInteractionPreferencesImpl dailyToolsInteractionPreferencesImpl() {
      return new DailyToolsInteractionPreferencesImpl(clockProvider.get(), trackedToolItemPreferencesProvider.get(), moshi());
    }

    DataSyncOperationQueries dataSyncOperationQueries() {
      return DelightDatabaseModule_DataSyncOperationQueriesFactory.dataSyncOperationQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    DataSyncOperationRepoImpl dataSyncOperationRepoImpl() {
      // stepSourceStateRepoProvider is passed unresolved. StepSourceStateRepo is therefore
      // obtained only when the repo calls get(), not when the repo is built. The scheduler is
      // built fresh for this repo.
      return new DataSyncOperationRepoImpl(dataSyncOperationQueries(), dataSyncSchedulerImpl(), userStateServiceProvider.get(), stepSourceStateRepoProvider);
    }

    DataSyncRepoImpl dataSyncRepoImpl() {
      return new DataSyncRepoImpl(provideApplicationPreferencesProvider.get());
    }

    DataSyncSchedulerImpl dataSyncSchedulerImpl() {
      return new DataSyncSchedulerImpl(context(), clockProvider.get());
    }

    Day07AnalyticsImpl day07AnalyticsImpl() {
      return new Day07AnalyticsImpl(internalAnalyticsClient());
    }

    /**
     * Reads the day1Fork SharedPreferences, not the application preferences used by
     * CsatInterstitialRepo and DataSyncRepoImpl.
     */
    Day1ForkChoiceRepo day1ForkChoiceRepo() {
      return new Day1ForkChoiceRepo(day1ForkPreferencesProvider.get());
    }

    Day1ForkInterstitialRenderer day1ForkInterstitialRenderer() {
      // Each renderer wraps its own Day1ForkChoiceRepo. The stored choice is shared only through
      // the preferences object.
      return new Day1ForkInterstitialRenderer(day1ForkChoiceRepo());
    }

    DayTaskReaderImpl dayTaskReaderImpl() {
      // Twelve dependencies. settingsRepoImpl() and stepsGoalCalculationConfigRepoImpl() are built
      // anew each time, while the rest come from providers.
      return new DayTaskReaderImpl(actionRepoImplProvider.get(), assignmentRepoProvider.get(), inMemoryDayTaskConfigsRepoProvider.get(), clockProvider.get(), taskRepoProvider.get(), stepSourceStateRepoProvider.get(), exerciseRepoProvider.get(), userEventDispatcherProvider.get(), foodEntriesTableProvider.get(), finishDayTableProvider.get(), settingsRepoImpl(), stepsGoalCalculationConfigRepoImpl());
    }

    DayTaskRecorderImpl dayTaskRecorderImpl() {
      // The recorder gets its own reader, not the one dayTaskReader() returns. The two agree only
      // through the providers they both read, such as the action and assignment repos.
      return new DayTaskRecorderImpl(dayTaskReaderImpl(), actionRepoImplProvider.get(), assignmentRepoProvider.get(), clockProvider.get());
    }

    DbExistingMealsRepo dbExistingMealsRepo() {
      return new DbExistingMealsRepo(clockProvider.get(), context(), foodDatabaseProvider(), displayableFoodEntryFactory(), foodEntriesTableProvider.get(), foodResources(), savedMealsTableProvider.get(), isettingsTableProvider.get(), foodColorSystemRepoProvider.get(), supervisorScope());
    }

    DbMealLoggingRepo dbMealLoggingRepo() {
      // The version name is fetched from the module on every call and handed to the repo with the
      // other eighteen dependencies.
      return new DbMealLoggingRepo(clockProvider.get(), context(), experimentService(), finishDayTableProvider.get(), foodEntryFactory(), foodEntriesTableProvider.get(), foodColorSystem(), foodLoggingControllerFactory(), provideFoodLoggingStatusStoreProvider.get(), foodDatabaseProvider(), personalFoodAssociationsTableProvider.get(), recentlyLoggedFoodCacheProvider(), foodSearchRepo(), barcodesTableProvider(), loggableFoodFactory(), moshi(), measurementsEventingRepoProvider.get(), AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule));
    }

    DbMealReviewRepo dbMealReviewRepo() {
      // mealLoggingRepo() and adaptiveFoodLoggingRepoImpl() are resolved here per call. A review
      // repo does not share them with a separately built logging repo.
      return new DbMealReviewRepo(provideIngredientAlternativeStoreProvider.get(), calorificSettings(), customFoodTypeNameExtractor(), foodEntriesTableProvider.get(), foodSearchRepo(), mealLoggingRepo(), recipeItemTableProvider.get(), adaptiveFoodLoggingRepoImpl(), sharedPreferenceTooltipRepo(), mealReviewPreferencesProvider.get(), supervisorScope());
    }

    DebugFreemiumBuyflowPreferenceRepoImpl debugFreemiumBuyflowPreferenceRepoImpl() {
      return new DebugFreemiumBuyflowPreferenceRepoImpl(singularDataPreferencesProvider.get());
    }

    DebugRecentlyUsedSettingRepo debugRecentlyUsedSettingRepo() {
      return new DebugRecentlyUsedSettingRepo(debugPreferencesProvider.get(), moshi());
    }

    DefaultNoomcoinReminderEligibilityProvider defaultNoomcoinReminderEligibilityProvider() {
      return new DefaultNoomcoinReminderEligibilityProvider(noomcoinRepoImpl());
    }

    DefaultReviewRequestRepository defaultReviewRequestRepository() {
      return new DefaultReviewRequestRepository(parameters());
    }

    @Override
    public CSATRepo csatRepo() {
      return cSATRepoImplProvider.get();
    }

    @Override
    public CurriculumAppInitializer curriculumAppInitializer() {
      return curriculumAppInitializerProvider.get();
    }

    @Override
    public CurriculumContentRepo curriculumContentRepo() {
      return curriculumContentRepoProvider.get();
    }

    /**
     * Alias of curriculumContentRepo(). Both read curriculumContentRepoProvider, so rebinding it
     * changes both names at once.
     */
    @Override
    public CurriculumContentRepo curriculumContentRepository() {
      return curriculumContentRepoProvider.get();
    }

    @Override
    public CurriculumRepo curriculumRepo() {
      return curriculumRepoProvider.get();
    }

    @Override
    public CurriculumResetInitializer curriculumResetInitializer() {
      // Built per call. programRepo() is constructed fresh, while the reset repo comes from its
      // provider.
      return new CurriculumResetInitializer(clockProvider.get(), programRepo(), curriculumResetRepoProvider.get(), supervisorScope());
    }

    @Override
    public CustomFoodNameExtractor customMealNameCreator() {
      // The CustomFoodNameExtractor binding is satisfied by CustomFoodTypeNameExtractor. A new
      // instance is built from context() on each call.
      return customFoodTypeNameExtractor();
    }

    @Override
    public CustomPreferenceHelperFactory customPreferenceHelperFactory() {
      return AppModule_CustomPreferenceHelperFactoryFactory.customPreferenceHelperFactory(appModule);
    }

    @Override
    public DailyArticleInteractionPreferences dailyArticleInteractionPreferences() {
      return dailyArticleInteractionPreferencesImpl();
    }

    @Override
    public DataSyncOperationRepo dataSyncOperationRepo() {
      // Exposes the interface but builds the full DataSyncOperationRepoImpl graph each time,
      // including new queries and a new scheduler.
      return dataSyncOperationRepoImpl();
    }

    @Override
    public DataSyncRepo dataSyncRepo() {
      return dataSyncRepoImpl();
    }

    @Override
    public DataSyncService dataSyncService() {
      return dataSyncServiceImplProvider.get();
    }

    @Override
    public DatabaseUpdateRepo databaseUpdateRepo() {
      return databaseUpdateRepoProvider.get();
    }

    @Override
    public Day07Analytics day07Analytics() {
      // The module receives the concrete implementation and decides what is exposed as
      // Day07Analytics.
      return AppModule_Day07AnalyticsFactory.day07Analytics(appModule, day07AnalyticsImpl());
    }

    @Override
    public DayTaskGenerationService dayTaskGenerationService() {
      return taskGenerationServiceProvider.get();
    }

    @Override
    public DayTaskReader dayTaskReader() {
      return dayTaskReaderImpl();
    }

    @Override
    public DayTaskRecorder dayTaskRecorder() {
      return dayTaskRecorderImpl();
    }

    @Override
    public DbVersionCheckRepo dbVersionCheckRepo() {
      return checkVersionRepoProvider.get();
    }

    DebugFreemiumBuyflowPreferenceRepo debugFreemiumBuyflowPreferenceRepo() {
      // Not an override. The module receives the implementation, which is itself built over
      // singularDataPreferencesProvider.
      return AppModule_ProvidesDebugFreemiumBuyflowPreferenceRepoFactory.providesDebugFreemiumBuyflowPreferenceRepo(appModule, debugFreemiumBuyflowPreferenceRepoImpl());
    }

    @Override
    public DataStore<Preferences> debugRoadblocksPreferences() {
      // The accessor name and the provider name differ. This returns the store held by
      // debugFreemiumBuyflowPreferencesProvider.
      return debugFreemiumBuyflowPreferencesProvider.get();
    }

    @Override
    public DebugStreaksRepo debugStreaksRepo() {
      // The debug view is derived from whatever streaksRepoImplProvider yields. Its state follows
      // that provider, not this method.
      return RewardsGlobalModule_Companion_DebugStreaksRepoFactory.debugStreaksRepo(streaksRepoImplProvider.get());
    }

    @Override
    public DecagonRepo decagonRepo() {
      // The module is given the implementation from the provider and chooses the exposed
      // DecagonRepo.
      return SupportChatGlobalModule_DecagonRepoFactory.decagonRepo(supportChatGlobalModule, decagonRepoImplProvider.get());
    }

    @Override
    public DecagonWebFragmentProvider decagonWebFragmentProvider() {
      // A new DecagonWebFragmentProviderImpl with no dependencies is created on each call before
      // the module wraps it.
      return SupportChatModule_Companion_DecagonWebFragmentProviderFactory.decagonWebFragmentProvider(new DecagonWebFragmentProviderImpl());
    }

    @Override
    public CoroutineScope defaultCoroutineScope() {
      // This and defaultSupervisorCoroutineScope each call coroutineScopes() afresh. The module
      // then selects the plain or the supervisor scope from that result.
      return CoroutinesModule_ProvideDefaultScopeFactory.provideDefaultScope(coroutinesModule, coroutineScopes());
    }

    @Override
    public SharedPreferences defaultSharedPrefs() {
      // Resolved through the module with context() on every call. This accessor is separate from
      // provideApplicationPreferencesProvider.
      return AppModule_ProvideAppDefaultSharedPrefsFactory.provideAppDefaultSharedPrefs(appModule, context());
    }

    @Override
    public CoroutineScope defaultSupervisorCoroutineScope() {
      return CoroutinesModule_ProvideDefaultSupervisorScopeFactory.provideDefaultSupervisorScope(coroutinesModule, coroutineScopes());
    }

    @Override
    public DefaultWeightLossProvider defaultWeightLossProvider() {
      // The module receives the provider's implementation and decides what is exposed as
      // DefaultWeightLossProvider.
      return AppModule_DefaultWeightLossFactory.defaultWeightLoss(appModule, defaultWeightLossProviderImplProvider.get());
    }

    /**
     * Alias of diabetesAlertsRepository(). Both names return the same provider's result.
     */
    @Override
    public DiabetesAlertsRepository diabetesAlertSettingsRepository() {
      return bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider.get();
    }

    @Override
    public DiabetesAlertsRepository diabetesAlertsRepository() {
      return bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider.get();
    }

        Provider<GoogleFitDataProviderAuthenticator> googleFitDataProviderAuthenticatorProvider;

        @Override
        public DiabetesNotificationProcessorHelper diabetesNotificationProcessorHelper() {
            // Returns the helper bound under the diabetes management binding; no wrapping happens
            // here.
            return bindDiabetesNotificationProcessorHelper$diabetes_management_prodReleaseProvider.get();
        }

        @Override
        public DiabetesInterstitialRenderer diabetesInterstitialRenderer() {
            // The renderer is new per call, but its repo and blood glucose analytics come from
            // providers.
            return new DiabetesInterstitialRenderer(diabetesInterstitialRepoProvider.get(), parameters(), bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider.get());
        }

        @Override
        public DiabetesManagementIntentFactory diabetesManagementIntentFactory() {
            return new DiabetesManagementIntentFactoryImpl();
        }

        @Override
        public DisplayableFoodEntryFactory displayableFoodEntryFactory() {
            // Each call builds a new `DisplayableFoodEntryFactory` and, through
            // `foodDatabaseProvider()`, a new `FoodDatabaseProvider`. Only
            // `foodEntriesTableProvider` goes through a `Provider` here.
            return new DisplayableFoodEntryFactory(context(), foodDatabaseProvider(), foodColorSystem(), foodEntriesTableProvider.get(), foodResources(), supervisorScope(), moshi());
        }

        @Override
        public DozeStateFlow dozeState() {
            // `dozeState()` and `dozeStateFlow()` both resolve through
            // `dozeStateFlowImplProvider`. Whether the two return the same object depends only on
            // that provider, so keep them pointed at one binding.
            return dozeStateFlowImplProvider.get();
        }

        @Override
        public DozeStateFlow dozeStateFlow() {
            return dozeStateFlowImplProvider.get();
        }

        @Override
        public DynamicCalorieGoalInitializer dynamicCalorieGoalInitializer() {
            return dynamicCalorieGoalInitializerProvider.get();
        }

        @Override
        public FlowEffectRunner effectRunner() {
            // `effectRunner()`, `flowEffectRunner()` and `flowRunner()` all read
            // `flowRunnerProvider`. Rebinding one without the others would give callers different
            // runners depending on which accessor they use.
            return flowRunnerProvider.get();
        }

        @Override
        public SharedPreferences engagementQuizPreferences() {
            return engagementQuizPreferencesProvider.get();
        }

        @Override
        public EnrollmentService enrollmentService() {
            return enrollmentServiceProvider.get();
        }

        @Override
        public EventingInitializer eventingInitializer() {
            // A new initializer on every call. It wraps `eventingRepo()`, so it shares whatever
            // instance `eventingRepoImplProvider` returns, and runs on the IO scope.
            return new EventingInitializer(eventingRepo(), ioScope());
        }

        @Override
        public EventingRepo eventingRepo() {
            // Exposes the repo as the `EventingRepo` interface by passing the provider-resolved
            // impl through `eventingModule`. The module instance is required as the receiver of
            // that method.
            return EventingModule_EventingRepoFactory.eventingRepo(eventingModule, eventingRepoImplProvider.get());
        }

        @Override
        public ExerciseIcons exerciseIcons() {
            return exerciseIconsProvider.get();
        }

        @Override
        public ExerciseIntentFactory exerciseIntentFactory() {
            return AppModule_ExerciseIntentFactoryFactory.exerciseIntentFactory(appModule, exerciseIntentFactoryImpl());
        }

        @Override
        public ExerciseRepo exerciseRepo() {
            return exerciseRepoProvider.get();
        }

        @Override
        public ExerciseTracker exerciseTracker() {
            return exerciseTrackerProvider.get();
        }

        @Override
        public ExerciseUploader exerciseUploader() {
            return exerciseUploaderProvider.get();
        }

        @Override
        public ExperimentApi experimentApi() {
            return legacyExperimentApiProvider.get();
        }

        @Override
        public ExperimentManager experimentManager() {
            return experimentManagerProvider.get();
        }

        @Override
        public ExperimentRepo experimentRepo() {
            // Returns the implementation type through the `ExperimentRepo` interface.
            return experimentRepoImplProvider.get();
        }

        @Override
        public ExperimentService experimentService() {
            return new ExperimentService(parameters(), programConfigRepo());
        }

        @Override
        public ExperimentJsonStorage experimentStorage() {
            return experimentJsonStorageProvider.get();
        }

        @Override
        public ExplorePremiumIntentProvider explorePremiumIntentProvider() {
            // A fresh `ExplorePremiumIntentProviderImpl` is created per call and exposed through
            // `appModule` as the interface type.
            return AppModule_ExplorePremiumIntentProviderFactory.explorePremiumIntentProvider(appModule, new ExplorePremiumIntentProviderImpl());
        }

        @Override
        public ExternalDataProviderAuthenticationRepo externalDataProviderAuthRepo() {
            // Interface binding: the provider-resolved impl is exposed as
            // `ExternalDataProviderAuthenticationRepo` through `appModule`.
            return AppModule_ExternalDataProviderAuthRepoFactory.externalDataProviderAuthRepo(appModule, externalDataProviderAuthenticationRepoImplProvider.get());
        }

        @Override
        public ExternalDataProviderSyncer externalDataProviderSyncer() {
            // Builds a new syncer impl per call, which in turn resolves the step data syncer from
            // its provider.
            return AppModule_ExternalDataProviderSyncerFactory.externalDataProviderSyncer(appModule, externalDataProviderSyncerImpl());
        }

        @Override
        public ExternalLinkServiceMigration externalLinkService() {
            return AppModule_ExternalLinkServiceFactory.externalLinkService(appModule, externalLinkServiceProvider.get());
        }

        @Override
        public FacebookAnalytics facebookAnalytics() {
            return facebookAnalyticsProvider.get();
        }

        @Override
        public FacebookAnalyticsInitializer facebookAnalyticsInitializer() {
            return facebookAnalyticsInitializerProvider.get();
        }

        @Override
        public FcmTokenService fcmTokenService() {
            return fcmTokenServiceProvider.get();
        }

        @Override
        public FeatureBlocker featureBlocker() {
            // Every call constructs a new `FeatureBlockerImpl` and passes it through the module
            // function. The blocker's state is therefore not shared between calls unless its
            // dependencies share it.
            return FeatureBlockingModule_Companion_FeatureBlockerFactory.featureBlocker(featureBlockerImpl());
        }

        @Override
        public FinishDayTable finishDayTable() {
            return finishDayTableProvider.get();
        }

        @Override
        public com.solveren.service.analytics.FirebaseAnalytics firebaseAnalytics() {
            return firebaseAnalyticsProvider.get();
        }

        @Override
        public FirebaseInstallations firebaseInstallations() {
            // Resolved without any dependency from this graph. The module function supplies the
            // instance.
            return InternalConfigModule_Companion_FirebaseInstallationsFactory.firebaseInstallations();
        }

        FitnessApi fitnessApi() {
            // The workout API is built on the authenticated Moshi `Retrofit`, so requests made
            // through it use that client's authentication.
            return WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory.provideWorkoutApi$Coach_prodRelease(provideAuthenticatedMoshiRetrofitProvider.get());
        }

        @Override
        public FitnessWorkoutsIntentFactory fitnessWorkoutsIntentFactory() {
            // The workouts intent factory is bound to a new `FitOnIntentFactory` on every call.
            return new FitOnIntentFactory();
        }

        @Override
        public FlowEffectRunner flowEffectRunner() {
            return flowRunnerProvider.get();
        }

        @Override
        public FlowEffectRunner flowRunner() {
            return flowRunnerProvider.get();
        }

        @Override
        public FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo() {
            return foodBudgetColorBreakdownRepoProvider.get();
        }

        @Override
        public FoodColorResolver foodColorResolver() {
            return new FoodColorResolver();
        }

        @Override
        public FoodColorSystem foodColorSystem() {
            // The color system is derived from the repo on each call via `appModule`. Callers that
            // cache the result will not see later repo changes reflected through this accessor.
            return AppModule_FoodColorSystemFactory.foodColorSystem(appModule, foodColorSystemRepoProvider.get());
        }

        @Override
        public FoodColorSystemRepo foodColorSystemRepo() {
            return foodColorSystemRepoProvider.get();
        }

        @Override
        public FoodDatabaseProvider foodDatabaseProvider() {
            // A new `FoodDatabaseProvider` is constructed on every call. The color system repo
            // comes from its provider.
            return new FoodDatabaseProvider(context(), supervisorScope(), foodColorSystemRepoProvider.get());
        }

        @Override
        public FoodEntriesTable foodEntriesTable() {
            return foodEntriesTableProvider.get();
        }

        @Override
        public FoodFactRepo foodFactRepo() {
            return AppModule_ProvideFoodFactRepoFactory.provideFoodFactRepo(appModule, localResourceFoodFactRepo());
        }

        DisableableGoogleFitAuthenticator disableableGoogleFitAuthenticator() {
            // The Google Fit authenticator is handed over as the `Provider` itself, not a resolved
            // instance. It is only created if and when the wrapper calls `get()`, so resolving it
            // here would force creation even when the wrapper never uses it.
            return new DisableableGoogleFitAuthenticator(parameters(), this.googleFitAuthenticatorProvider);
        }

        DisableableGoogleFitDataProviderAuthenticator disableableGoogleFitDataProviderAuthenticator() {
            // Same pattern as the step authenticator: the `Provider` is passed unresolved, so
            // building this wrapper never by itself creates a
            // `GoogleFitDataProviderAuthenticator`.
            return new DisableableGoogleFitDataProviderAuthenticator(parameters(), this.googleFitDataProviderAuthenticatorProvider);
        }

        ExerciseIntentFactoryImpl exerciseIntentFactoryImpl() {
            return new ExerciseIntentFactoryImpl(baseIntentFactory());
        }

        ExperimentDebugReducer experimentDebugReducer() {
            return new ExperimentDebugReducer(parametersManagerProvider.get());
        }

        ExternalDataProviderRedirect externalDataProviderRedirect() {
            return ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory.provideMarketplaceRedirector(context());
        }

        ExternalDataProviderSyncerImpl externalDataProviderSyncerImpl() {
            // Health Connect weight sync is built per call. The step data syncer comes from its
            // provider.
            return new ExternalDataProviderSyncerImpl(context(), stepDataSyncerProvider.get(), healthConnectWeightSync(), ioScope());
        }

        FaceScanDeviceSupportRepo faceScanDeviceSupportRepo() {
            // Device performance comes from its provider; the parameters are read per call.
            return new FaceScanDeviceSupportRepo(devicePerformanceProvider.get(), parameters());
        }

        /**
         * Each `factoryBuilder` method returns a new builder per call. Most pair a per-call
         * reducer with the shared `FlowEffectRunner` from `flowRunnerProvider`.
         */
        HomeViewModel.FactoryBuilder factoryBuilder() {
            return new HomeViewModel.FactoryBuilder(homeFeedbackReducer(), flowRunnerProvider.get());
        }

        ImageSelectorDialogViewModel.FactoryBuilder factoryBuilder10() {
            // The reducer is constructed inline, so each builder gets its own
            // `ImageSelectorReducer`.
            return new ImageSelectorDialogViewModel.FactoryBuilder(new ImageSelectorReducer());
        }

        StepSourcesViewModel.FactoryBuilder factoryBuilder11() {
            return new StepSourcesViewModel.FactoryBuilder(stepSourcesFeedbacksProvider.get());
        }

        DoMoreViewModel.FactoryBuilder factoryBuilder12() {
            return new DoMoreViewModel.FactoryBuilder(reducer3(), flowRunnerProvider.get());
        }

        CurriculumResetViewModel.FactoryBuilder factoryBuilder13() {
            return new CurriculumResetViewModel.FactoryBuilder(reducer4(), flowRunnerProvider.get());
        }

        ManualInputViewModel.FactoryBuilder factoryBuilder14() {
            return new ManualInputViewModel.FactoryBuilder(manualInputReducer(), flowRunnerProvider.get());
        }

        TrendsViewModel.FactoryBuilder factoryBuilder15() {
            // Takes no `FlowEffectRunner`, unlike most sibling builders; it needs the trends
            // intent factory instead.
            return new TrendsViewModel.FactoryBuilder(trendsReducer(), trendsIntentFactory());
        }

        LogFoodsBottomSheetViewModel.FactoryBuilder factoryBuilder2() {
            // Takes only the reducer: no runner and no parameters.
            return new LogFoodsBottomSheetViewModel.FactoryBuilder(logFoodsBottomSheetReducer());
        }

        WeightGraphViewModel.FactoryBuilder factoryBuilder3() {
            // Also receives `parameters()` in addition to the reducer and runner.
            return new WeightGraphViewModel.FactoryBuilder(weightGraphReducer(), flowRunnerProvider.get(), parameters());
        }

        RemindersViewModel.FactoryBuilder factoryBuilder4() {
            return new RemindersViewModel.FactoryBuilder(remindersReducer(), flowRunnerProvider.get());
        }

        SettingsViewModel.FactoryBuilder factoryBuilder5() {
            return new SettingsViewModel.FactoryBuilder(settingsReducer(), flowRunnerProvider.get());
        }

        SupportChatViewModel.FactoryBuilder factoryBuilder6() {
            return new SupportChatViewModel.FactoryBuilder(supportChatReducer(), flowRunnerProvider.get());
        }

        ManualCalorieAdjustmentViewModel.FactoryBuilder factoryBuilder7() {
            return new ManualCalorieAdjustmentViewModel.FactoryBuilder(manualCalorieAdjustmentReducer(), flowRunnerProvider.get());
        }

        HeightAdjustmentViewModel.FactoryBuilder factoryBuilder8() {
            return new HeightAdjustmentViewModel.FactoryBuilder(reducer2(), flowRunnerProvider.get());
        }

        NoomcoinLevelUpViewModel.FactoryBuilder factoryBuilder9() {
            return new NoomcoinLevelUpViewModel.FactoryBuilder(noomcoinLevelUpReducer(), flowRunnerProvider.get());
        }

        FamilyPlanInterstitialRenderer familyPlanInterstitialRenderer() {
            return new FamilyPlanInterstitialRenderer(familyPlanInterstitialRepo());
        }

        FamilyPlanInterstitialRepo familyPlanInterstitialRepo() {
            // Uses the application preferences binding, not the engagement quiz one, together with
            // the shared clock and user app status repo.
            return new FamilyPlanInterstitialRepo(provideApplicationPreferencesProvider.get(), programRepo(), clockProvider.get(), userAppStatusRepositoryImplProvider.get(), parameters());
        }

        FeatureBlockerImpl featureBlockerImpl() {
            // Arguments follow the constructor's parameter order. Only the preferences, curriculum
            // reset, user events and experiment repos come from providers; the rest are built per
            // call.
            return new FeatureBlockerImpl(parameters(), featureBlockingPreferencesProvider.get(), curriculumResetRepoProvider.get(), userEventsRepoProvider.get(), programRepo(), experimentRepoImplProvider.get(), articleDistanceCalculator(), ioScope());
        }

        FitOnToolNavigator fitOnToolNavigator() {
            // Builds its own FitOn intent factories instead of reusing
            // `fitnessWorkoutsIntentFactory()`.
            return new FitOnToolNavigator(new FitOnIntentFactory(), new FitOnMuscleDefenseIntentFactory());
        }

        FoodColorBreakdownRepoImpl foodColorBreakdownRepoImpl() {
            // The `DisplayableFoodEntryFactory` passed here is new per call; see
            // `displayableFoodEntryFactory()`.
            return new FoodColorBreakdownRepoImpl(caloriesBreakdownScreenStrategyHelperImpl(), foodEntriesTableProvider.get(), programDateProviderImplProvider.get(), displayableFoodEntryFactory());
        }

        FoodEntryFactory foodEntryFactory() {
            // The category cache comes from its provider, while the portion extractor is built per
            // call.
            return new FoodEntryFactory(foodPortionExtractor(), foodCategoryCacheProvider.get());
        }

        Provider<GooglePlayLifecycle> googlePlayLifecycleProvider;

        Provider<GreenCalorieGoalRepo> greenCalorieGoalRepoProvider;

        Provider<SharedPreferences> highFivesPreferencesProvider;

        @Override
        public FoodLoggingControllerFactory foodLoggingControllerFactory() {
            // The arguments are positional and must follow the module method's parameter order.
            // experimentService(), foodDatabaseProvider(), foodColorSystem(), moshi() and the
            // version name lookup all run again on every call.
            return AppModule_FoodLoggingControllerFactoryFactory.foodLoggingControllerFactory(appModule, context(), foodEntriesTableProvider.get(), clockProvider.get(), finishDayTableProvider.get(), personalFoodAssociationsTableProvider.get(), experimentService(), measurementsEventingRepoProvider.get(), foodDatabaseProvider(), foodColorSystem(), moshi(), AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule));
        }

        FoodLoggingHighFivesHandler foodLoggingHighFivesHandler() {
            // highFivesAnalyticsImpl() builds a new HighFivesAnalyticsImpl here, separate from the
            // one highFivesAnalytics() returns. Both wrap whatever
            // provideLegacyMixpanelClientProvider yields.
            return new FoodLoggingHighFivesHandler(context(), clockProvider.get(), receivedHighFivesRepoImpl(), parameters(), highFivesAnalyticsImpl(), firebaseAnalyticsProvider.get());
        }

        @Override
        public FoodLoggingStatusStore foodLoggingStatusStore() {
            return provideFoodLoggingStatusStoreProvider.get();
        }

        @Override
        public FoodLookupRepo foodLookupRepo() {
            // The module receives a FoodLookupRepoImpl built on this call and decides what
            // FoodLookupRepo goes out. Nothing is cached here, so each call builds a new impl.
            return AppModule_FoodLookupRepoFactory.foodLookupRepo(appModule, foodLookupRepoImpl());
        }

        FoodLookupRepoImpl foodLookupRepoImpl() {
            return new FoodLookupRepoImpl(moshi(), context(), foodDatabaseProvider(), userModelServiceImplProvider.get(), parameters());
        }

        @Override
        public FoodPortionExtractor foodPortionExtractor() {
            // This is a static companion factory with no module instance. The extractor depends
            // only on context() and moshi(), and the factory runs on every call.
            return FoodLookupComponent_FoodLookupModule_Companion_FoodPortionExtractorFactory.foodPortionExtractor(context(), moshi());
        }

        @Override
        public ResourceAbstraction.FoodResources foodResources() {
            return AppModule_ProvideResourceAbstractionFactory.provideResourceAbstraction(appModule, context());
        }

        @Override
        public FoodSearchRepo foodSearchRepo() {
            // Same pattern as foodLookupRepo: a new FoodSearchRepoImpl per call, passed through
            // the module.
            return AppModule_ProvideFoodSearchRepoFactory.provideFoodSearchRepo(appModule, foodSearchRepoImpl());
        }

        FoodSearchRepoImpl foodSearchRepoImpl() {
            return new FoodSearchRepoImpl(context(), curriculumConfiguration(), foodDatabaseProvider(), supervisorScope(), recentlyLoggedFoodCacheProvider(), foodColorSystemRepoProvider.get(), loggableFoodFactory());
        }

        @Override
        public FoodSwapsRepo foodSwapsRepo() {
            return foodSwapsRepoProvider.get();
        }

        @Override
        public FoodTableProvider foodTableProvider() {
            return foodTableProvider.get();
        }

        FoodieDoMoreItemProvider foodieDoMoreItemProvider() {
            return new FoodieDoMoreItemProvider(provideClientInfoRepository$Coach_prodReleaseProvider.get(), curriculumRepoProvider.get());
        }

        @Override
        public ForceFoodDbDataRepo forceFoodDbRepo() {
            return forceFoodDbDataRepoProvider.get();
        }

        @Override
        public IxrenoInitializer ixrenoInitializer() {
            return ixrenoInitializerProvider.get();
        }

        @Override
        public FreemiumUserService freemiumUserService() {
            return freemiumService$noom_program_prodReleaseProvider.get();
        }

        @Override
        public FullNoomcoinEarnedInterstitialRenderer fullNoomcoinEarnedInterstitialRenderer() {
            return new FullNoomcoinEarnedInterstitialRenderer(ioScope(), fullNoomcoinEarnedInterstitialRepo());
        }

        FullNoomcoinEarnedInterstitialRepo fullNoomcoinEarnedInterstitialRepo() {
            return new FullNoomcoinEarnedInterstitialRepo(clockProvider.get(), userEventsRepoProvider.get());
        }

        @Override
        public FullscreenModalActivityChecker fullscreenModalActivityChecker() {
            // Takes only appModule and no other dependency.
            return AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule);
        }

        @Override
        public GamificationCelebrationInterstitialQueue gamificationCelebrationInterstitialQueue() {
            return RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueFactory.gamificationCelebrationInterstitialQueue(gamificationCelebrationInterstitialQueueImplProvider.get());
        }

        /**
         * This delegates to gamificationCelebrationInterstitialQueue(), so both names always go
         * through the same module factory with the same Impl provider, and a change to one carries
         * over to the other.
         */
        @Override
        public GamificationCelebrationInterstitialQueue gamificationCelebrationInterstitialRepo() {
            return gamificationCelebrationInterstitialQueue();
        }

        @Override
        public GamificationRepo gamificationRepo() {
            return gamificationRepo$rewards_prodReleaseProvider.get();
        }

        GdprViewModelFactoryBuilder gdprViewModelFactoryBuilder() {
            return new GdprViewModelFactoryBuilder(gdprServiceProvider.get());
        }

        @Override
        public GenerationScheduler generationScheduler() {
            // The module wraps a GenerationSchedulerImpl built on this call. Only its WorkManager,
            // Logger and Clock come from providers.
            return AppModule_GenerationSchedulerFactory.generationScheduler(appModule, generationSchedulerImpl());
        }

        ContentGenerationWorker.GenerationSchedulerImpl generationSchedulerImpl() {
            return new ContentGenerationWorker.GenerationSchedulerImpl(provideWorkManagerProvider.get(), backgroundContentGenerationService(), provideLoggerProvider.get(), clockProvider.get());
        }

        /**
         * getAccountAnalytics, getAccountFlowAnalytics and getAnalytics all read
         * accountFlowAnalyticsProvider. Both Analytics interfaces are therefore served by the one
         * AccountFlowAnalytics binding, and splitting them needs a separate provider.
         */
        @Override
        public com.solveren.account.Analytics getAccountAnalytics() {
            return accountFlowAnalyticsProvider.get();
        }

        @Override
        public com.solveren.account.Analytics getAccountFlowAnalytics() {
            return accountFlowAnalyticsProvider.get();
        }

        @Override
        public com.solveren.account.flow.Analytics getAnalytics() {
            return accountFlowAnalyticsProvider.get();
        }

        @Override
        public Application getApplication() {
            return application;
        }

        @Override
        public EmailLoginSignUpViewModelFactoryBuilder getEmailLoginSignUpViewModelFactoryBuilder() {
            return emailLoginSignUpViewModelFactoryBuilderProvider.get();
        }

        @Override
        public GetGender getGender() {
            // GetGender comes through the module from the UserProfileTable provider.
            return AppModule_GetGenderFactory.getGender(appModule, userProfileTableProvider.get());
        }

        @Override
        public LandingScreenConfiguration getLandingScreenConfig() {
            return landingScreenConfigurationProvider.get();
        }

        @Override
        public LandingScreenParameters getLandingScreenParameters() {
            return landingScreenParametersProvider.get();
        }

        @Override
        public LoginLinkExperiment getLoginLinkExperiment() {
            return loginLinkExperimentProvider.get();
        }

        @Override
        public MixpanelClient getMixpanelClient() {
            return provideLegacyMixpanelClientProvider.get();
        }

        @Override
        public Parameters getParameters() {
            return parameters();
        }

        @Override
        public GetRecipe getRecipe() {
            return AppModule_GetRecipeFactory.getRecipe(appModule, recipeRepo());
        }

        @Override
        public EmailSignUpReducer getReducer() {
            // A new EmailSignUpReducer per call. Only the analytics comes from a provider.
            return new EmailSignUpReducer(accountFlowAnalyticsProvider.get());
        }

        @Override
        public SignupLoginViewModel.FactoryBuilder getSignupLoginViewModelFactoryBuilder() {
            // A new FactoryBuilder per call, combining signupLoginReducer() with the
            // FlowEffectRunner from its provider.
            return new SignupLoginViewModel.FactoryBuilder(signupLoginReducer(), flowRunnerProvider.get());
        }

        GlucoseMonitorMapper glucoseMonitorMapper() {
            return new GlucoseMonitorMapper(parameters());
        }

        @Override
        public GlucoseMonitorRepository glucoseMonitorRepo() {
            return glucoseMonitorRepositoryImplProvider.get();
        }

        @Override
        public GoalRepo goalRepo() {
            return goalRepoImplProvider.get();
        }

        @Override
        public WeightLossGoalService goalService() {
            return weightLossGoalService();
        }

        @Override
        public GooglePlayLifecycle googlePlayLifecycle() {
            return googlePlayLifecycleProvider.get();
        }

        @Override
        public GooglePlayPurchaseManager googlePlayPurchaseManager() {
            return googlePlayPurchaseManagerProvider.get();
        }

        GraphQLMealBotChannelService graphQLMealBotChannelService() {
            return new GraphQLMealBotChannelService(accessCodeRepoProvider.get(), graphqlServiceImplProvider.get(), channelRepositoryImplProvider.get());
        }

        /**
         * Each call builds a new repo from the GraphQL service and access code repo providers.
         */
        GraphqlMeasurementsRepo graphqlMeasurementsRepo() {
            // The attribution provider itself is injected, not its current value.
            return new GraphqlMeasurementsRepo(graphqlServiceImplProvider.get(), accessCodeRepoProvider.get(), defaultAttributionProvider$impl_prodReleaseProvider);
        }

        @Override
        public GraphqlService graphqlService() {
            return graphqlServiceImplProvider.get();
        }

        @Override
        public GreenCalorieGoalRepo greenCalorieGoalRepo() {
            return greenCalorieGoalRepoProvider.get();
        }

        /**
         * Both spellings of the group picture upload accessor read
         * groupsPictureUploadServiceProvider, so keep them in step if that binding changes.
         */
        @Override
        public GroupsPictureUploadService groupPictureUploadService() {
            return groupsPictureUploadServiceProvider.get();
        }

        @Override
        public GroupsPictureUploadService groupsPictureUploadService() {
            return groupsPictureUploadServiceProvider.get();
        }

        @Override
        public HardwarePedometerService hardwarePedometerService() {
            return hardwarePedometerServiceProvider.get();
        }

        HealthConnectDataProviderAuthenticator healthConnectDataProviderAuthenticator() {
            return new HealthConnectDataProviderAuthenticator(context(), provideHealthConnectManagerProvider.get());
        }

        @Override
        public DataStore<Preferences> healthConnectPreferencesDataStore() {
            return healthConnectPreferencesProvider.get();
        }

        @Override
        public DiabetesHealthConnectRepository healthConnectRepository() {
            return diabetesHealthConnectRepository$diabetes_management_prodReleaseProvider.get();
        }

        HealthConnectWeightMapper healthConnectWeightMapper() {
            return new HealthConnectWeightMapper(clockProvider.get(), context());
        }

        /**
         * Each HealthConnectWeightSync gets its own HealthConnectWeightSyncDataStore and
         * HealthConnectWeightMapper, built on this call. HealthConnectManager is fetched from its
         * provider separately for the sync and for the data store.
         */
        HealthConnectWeightSync healthConnectWeightSync() {
            return new HealthConnectWeightSync(parameters(), clockProvider.get(), provideHealthConnectManagerProvider.get(), weighInActionSyncDataStore(), healthConnectWeightSyncDataStore(), healthConnectWeightMapper());
        }

        HealthConnectWeightSyncDataStore healthConnectWeightSyncDataStore() {
            return new HealthConnectWeightSyncDataStore(context(), provideHealthConnectManagerProvider.get());
        }

        @Override
        public HelpService helpService() {
            // A new HelpService per call. The user app status and client info come from providers,
            // while programConfigRepo() runs again each time.
            return new HelpService(context(), userAppStatusRepositoryImplProvider.get(), programConfigRepo(), provideClientInfoRepository$Coach_prodReleaseProvider.get());
        }

        @Override
        public HighFiveRepo highFiveRepo() {
            // A new HighFiveRepo is returned per call. highFivesApi() runs the module factory
            // again against the authenticated Moshi Retrofit each time.
            return new HighFiveRepo(parameters(), dayTaskReaderImpl(), highFivesPreferencesProvider.get(), moshi(), clockProvider.get(), programRepo(), highFivesApi());
        }

        @Override
        public HighFivesAnalytics highFivesAnalytics() {
            return highFivesAnalyticsImpl();
        }

        HighFivesAnalyticsImpl highFivesAnalyticsImpl() {
            return new HighFivesAnalyticsImpl(provideLegacyMixpanelClientProvider.get());
        }

        @Override
        public HighFivesApi highFivesApi() {
            // No module instance is passed, and the only dependency is the Retrofit from
            // provideAuthenticatedMoshiRetrofitProvider.
            return HighFivesModule_Companion_HighFivesApiFactory.highFivesApi(provideAuthenticatedMoshiRetrofitProvider.get());
        }

        @Override
        public SharedPreferences highFivesPreferences() {
            return highFivesPreferencesProvider.get();
        }

        HighlightsAnalyticsImpl highlightsAnalyticsImpl() {
            return new HighlightsAnalyticsImpl(internalAnalyticsClient());
        }

        HighlightsRepoImpl highlightsRepoImpl() {
            return new HighlightsRepoImpl(context(), moshi(), provideClientInfoRepository$Coach_prodReleaseProvider.get(), parameters());
        }

        @Override
        public HighlightsService highlightsService() {
            // The module wraps a HighlightsServiceImpl built on this call, so each call yields a
            // service over its own new HighlightsRepoImpl.
            return AppModule_HighlightsServiceFactory.highlightsService(appModule, highlightsServiceImpl());
        }

        /**
         * A fresh HighlightsRepoImpl is built for every service, so two services obtained here
         * never share a repo created by this method.
         */
        HighlightsServiceImpl highlightsServiceImpl() {
            return new HighlightsServiceImpl(highlightsRepoImpl(), moshi(), curriculumRepoProvider.get(), parameters(), programRepo(), highlightsPreferencesProvider.get());
        }
        Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider;

        /**
         * A fresh reducer is built on every call. Arguments are positional and must follow the
         * constructor's parameter order exactly. programDateProviderImplProvider.get() is passed
         * twice because one binding satisfies two separate parameters. The helper calls without a
         * provider field each construct their own new object graph for this reducer.
         */
        HomeFeedbackReducer homeFeedbackReducer() {
            return new HomeFeedbackReducer(
                    reducers(),
                    homeScreenCarouselPagesProvider(),
                    curriculumContentRepoProvider.get(),
                    programRepo(),
                    programConfigRepo(),
                    programAwareGoalService(),
                    shortcutService(),
                    interstitialServiceProvider.get(),
                    clockProvider.get(),
                    staleDataRefresherProvider.get(),
                    homeDataInitializerProvider.get(),
                    readingStreaksService(),
                    userEventsRepoProvider.get(),
                    navBarItemRepoProvider.get(),
                    noomcoinServiceProvider.get(),
                    notificationCardAggregatorProvider.get(),
                    mediaPlayerLauncher(),
                    provideStallMonitorProvider.get(),
                    parameters(),
                    programDateProviderImplProvider.get(),
                    programDateProviderImplProvider.get(),
                    premiumBrandingRepoImpl(),
                    programProgressModuleRepoProvider.get(),
                    curriculumRepoProvider.get(),
                    provideClientInfoRepository$Coach_prodReleaseProvider.get(),
                    toolbeltRepoImpl(),
                    featureBlocker(),
                    moveHomeTrackerServiceImpl(),
                    userToolsRepo(),
                    progressAvailabilityRepoProvider.get(),
                    dayTaskReaderImpl(),
                    kickstartRepoImpl(),
                    mediaplayerModuleInterop(),
                    achievedReadingGoalRepoImpl(),
                    profileRepoProvider.get(),
                    day07Analytics(),
                    profileImageUpdatedNotifierProvider.get(),
                    freemiumService$noom_program_prodReleaseProvider.get(),
                    homeItemAggregatorProvider.get(),
                    telehealthRepo(),
                    lessonsCardRepo());
        }

        /**
         * Built anew per call. Its carousel pages come from the nutrition provider, plus the
         * freemium service binding.
         */
        HomeScreenCarouselPagesProvider homeScreenCarouselPagesProvider() {
            return new HomeScreenCarouselPagesProvider(
                    nutritionCarouselPagesProvider(),
                    freemiumService$noom_program_prodReleaseProvider.get());
        }

        /**
         * Each call gets its own analytics client via internalAnalyticsClient(), so this object
         * does not share a client instance with others unless the underlying factory returns one.
         */
        HomeToolItemAnalytics homeToolItemAnalytics() {
            return new HomeToolItemAnalytics(
                    clockProvider.get(),
                    parameters(),
                    internalAnalyticsClient(),
                    dailyToolsInteractionPreferencesImpl(),
                    dailyArticleInteractionPreferencesImpl(),
                    eventingRepo(),
                    provideLegacyMixpanelClientProvider.get());
        }

        /**
         * Combines three factory builders with the lazily resolved StreakStatusView view model
         * provider. viewModelProvider2 is passed unresolved so the view model is created only when
         * asked for.
         */
        HomeViewModels homeViewModels() {
            return new HomeViewModels(
                    factoryBuilder(),
                    rewardsViewModelsViewModelProviderFactory(),
                    factoryBuilder2(),
                    viewModelProvider2);
        }

        /**
         * Returns a new HostActivityClassProviderImpl on each call, with no dependencies.
         */
        @Override
        public HostActivityClassProvider hostActivityClassProvider() {
            return new HostActivityClassProviderImpl();
        }

        /**
         * This generic accessor hands out the unauthenticated OkHttpClient binding. Authenticated
         * calls elsewhere go through provideAuthenticatedMoshiRetrofitProvider.
         */
        @Override
        public OkHttpClient httpClient() {
            return provideUnauthenticatedOkHttpClientProvider.get();
        }

        @Override
        public ImageStore imageStore() {
            return imageStoreProvider.get();
        }

        /**
         * Both the repo and the deeplink service come from provider fields. The renderer wrapping
         * them is new per call.
         */
        InAppMessageModalRenderer inAppMessageModalRenderer() {
            return new InAppMessageModalRenderer(
                    inAppMessageRepoImplProvider.get(),
                    deeplinkServiceProvider.get());
        }

        /**
         * Exposes the InAppMessageRepoImpl binding through the InAppMessageRepo interface. The
         * renderer above reads the same provider.
         */
        @Override
        public InAppMessageRepo inAppMessageRepo() {
            return inAppMessageRepoImplProvider.get();
        }

        @Override
        public IngredientAlternativeStore ingredientAlternativeStore() {
            return provideIngredientAlternativeStoreProvider.get();
        }

        @Override
        public InlineOnboardingRepo inlineOnboardingRepo() {
            return inlineOnboardingRepoProvider.get();
        }

        /**
         * A new repo is created per call over the account SharedPreferences. Two instances share
         * state only through those preferences.
         */
        @Override
        public InputActivationCodeRepo inputActionCodeRepo() {
            return new InputActivationCodeRepo(
                    provideAccountPreferencesProvider.get());
        }

        /**
         * The config-aware implementation is passed through AppModule's factory, which produces
         * the InternalAnalyticsClient interface. Many builders below call this method, each time
         * going through the factory again.
         */
        @Override
        public InternalAnalyticsClient internalAnalyticsClient() {
            return AppModule_InternalAnalyticsFactory.internalAnalytics(
                    appModule,
                    internalAnalyticsClientConfigAwareImplProvider.get());
        }

        /**
         * Wires the shared-property initializer from the experiment, program, clock, eventing and
         * curriculum bindings. programRepo() builds its value per call.
         */
        @Override
        public NoomEventSharedPropertiesInitializer internalAnalyticsClientInitializer() {
            return new NoomEventSharedPropertiesInitializer(
                    experimentRepoImplProvider.get(),
                    programRepo(),
                    clockProvider.get(),
                    eventingRepoImplProvider.get(),
                    curriculumRepoProvider.get());
        }

        /**
         * Wraps a freshly obtained internal analytics client.
         */
        InternalAnalyticsHandler internalAnalyticsHandler() {
            return new InternalAnalyticsHandler(internalAnalyticsClient());
        }

        /**
         * Converts the persistence implementation binding to the InterstitialPersistenceRepo
         * interface through the interstitials module factory.
         */
        @Override
        public InterstitialPersistenceRepo interstitialPersistenceRepo() {
            return InterstitialsModule_Companion_InterstitialPersistenceRepoFactory.interstitialPersistenceRepo(
                    interstitialPersistenceRepoImplProvider.get());
        }

        @Override
        public InterstitialService interstitialService() {
            return interstitialServiceProvider.get();
        }

        /**
         * Alias for ioScope(), so both names resolve through the same factory call.
         */
        @Override
        public CoroutineScope ioCoroutineScope() {
            return ioScope();
        }

        /**
         * The dispatcher is taken from the coroutines module. ioScope() asks for it again directly
         * instead of calling this method.
         */
        @Override
        public CoroutineDispatcher ioDispatcher() {
            return CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                    coroutinesModule);
        }

        /**
         * Builds the IO scope from coroutineScopes() and the IO dispatcher on every call. Whether
         * callers share one scope depends on what provideIoScope returns.
         */
        @Override
        public CoroutineScope ioScope() {
            return CoroutinesModule_ProvideIoScopeFactory.provideIoScope(
                    coroutinesModule,
                    coroutineScopes(),
                    CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                            coroutinesModule));
        }

        /**
         * ioSupervisor, ioSupervisorCoroutineScope and ioSupervisorScope are three names for the
         * same supervisorScope() call. Changing one binding means keeping all three aligned.
         */
        @Override
        public CoroutineScope ioSupervisor() {
            return supervisorScope();
        }

        @Override
        public CoroutineScope ioSupervisorCoroutineScope() {
            return supervisorScope();
        }

        @Override
        public CoroutineScope ioSupervisorScope() {
            return supervisorScope();
        }

        @Override
        public IterableAnalytics iterableAnalytics() {
            return iterableAnalyticsImpl();
        }

        /**
         * Runs on ioScope(), so any work it starts follows that scope's lifetime and dispatcher.
         */
        IterableAnalyticsImpl iterableAnalyticsImpl() {
            return new IterableAnalyticsImpl(iterableManagerProvider.get(), ioScope());
        }

        /**
         * Built per call from goal, unit, task, clock, parameters and food entry dependencies. It
         * is exposed only through journeyInReviewLoader().
         */
        JourneyInReviewDataLoaderImpl journeyInReviewDataLoaderImpl() {
            return new JourneyInReviewDataLoaderImpl(
                    weightLossGoalService(),
                    unitTypeRepoProvider.get(),
                    dayTaskReaderImpl(),
                    clockProvider.get(),
                    parameters(),
                    foodEntriesTableProvider.get());
        }

        /**
         * Passes the implementation through AppModule's factory to produce the
         * JourneyInReviewDataLoader interface.
         */
        @Override
        public JourneyInReviewDataLoader journeyInReviewLoader() {
            return AppModule_JourneyInReviewDataLoaderFactory.journeyInReviewDataLoader(
                    appModule,
                    journeyInReviewDataLoaderImpl());
        }

        /**
         * The adapter set depends on the clock, so every call returns adapters built around the
         * current clock binding.
         */
        Set<JsonAdapter<?, ?>> jsonAdapters() {
            return InternalProgramDeliveryModule_JsonAdaptersFactory.jsonAdapters(
                    clockProvider.get());
        }

        /**
         * Depends on user events and the user model. It is used by kickstartCompletedRenderer().
         */
        KickstartCompletedInterstitialRepo kickstartCompletedInterstitialRepo() {
            return new KickstartCompletedInterstitialRepo(
                    clockProvider.get(),
                    parameters(),
                    userEventsRepoProvider.get(),
                    userModelServiceImplProvider.get());
        }

        /**
         * Each renderer gets its own interstitial repo and analytics client.
         */
        KickstartCompletedRenderer kickstartCompletedRenderer() {
            return new KickstartCompletedRenderer(
                    internalAnalyticsClient(),
                    kickstartCompletedInterstitialRepo());
        }

        /**
         * The interface accessor and homeFeedbackReducer both call kickstartRepoImpl(), so each
         * gets a separately constructed repo.
         */
        @Override
        public KickstartRepo kickstartRepo() {
            return kickstartRepoImpl();
        }

        KickstartRepoImpl kickstartRepoImpl() {
            return new KickstartRepoImpl(
                    clockProvider.get(),
                    parameters(),
                    profileRepoProvider.get(),
                    userGoalDataRepoProvider.get(),
                    programRepo(),
                    userModelServiceImplProvider.get());
        }

        /**
         * Notifications are handled on the supervisor scope, so a failing child coroutine does not
         * cancel its siblings.
         */
        KudoNotificationHandler kudoNotificationHandler() {
            return new KudoNotificationHandler(
                    context(),
                    firebaseAnalyticsProvider.get(),
                    notificationAnalyticsServiceProvider.get(),
                    supervisorScope(),
                    provideKudosRepoProvider.get());
        }

        @Override
        public KudosRepo kudosRepo() {
            return provideKudosRepoProvider.get();
        }

        /**
         * The onboarding launcher is produced by AppModule from the progress intent factory.
         */
        @Override
        public OnboardingLauncher launcher() {
            return AppModule_OnboardingLauncherFactory.onboardingLauncher(
                    appModule,
                    progressIntentFactory());
        }

        /**
         * Adapts the LauncherServiceImpl binding to LauncherService through AppModule.
         */
        @Override
        public LauncherService launcherService() {
            return AppModule_LauncherServiceFactory.launcherService(
                    appModule,
                    launcherServiceImplProvider.get());
        }

        @Override
        public LegacyAuthenticatedLoggingApi legacyAuthenticatedLoggingApi() {
            return legacyAuthenticatedLoggingApiProvider.get();
        }

        /**
         * Adapts a newly built renderer implementation to the LegacyInterstitialRenderService
         * interface through AppModule.
         */
        @Override
        public LegacyInterstitialRenderService legacyInterstitialRenderService() {
            return AppModule_LegacyInterstitialRendererFactory.legacyInterstitialRenderer(
                    appModule,
                    legacyInterstitialRenderServiceImpl());
        }

        /**
         * Every renderer here is constructed per call and passed by position. The argument order
         * must match the constructor. CurriculumChangeRenderer has no dependencies, so it is built
         * inline.
         */
        LegacyInterstitialRenderServiceImpl legacyInterstitialRenderServiceImpl() {
            return new LegacyInterstitialRenderServiceImpl(
                    csatRenderer(),
                    ccsatRenderer(),
                    reviewRequestRenderer(),
                    systemPedometerUnavailableRenderer(),
                    systemPedometerPermissionRenderer(),
                    readingStreakRenderer(),
                    upgradePendingRenderer(),
                    waterLoggingIntroductionRenderer(),
                    noomcoinRenderer(),
                    treatDayUnlockedRenderer(),
                    treatDayNoomcoinEarnedRenderer(),
                    treatDayEarnedRenderer(),
                    treatDayRetroactiveRenderer(),
                    treatDayUpcomingRenderer(),
                    new CurriculumChangeRenderer(),
                    inAppMessageModalRenderer(),
                    familyPlanInterstitialRenderer(),
                    receivedHighFivesRenderer(),
                    day1ForkInterstitialRenderer(),
                    weeklyInsightsInterstitialRenderer(),
                    weighInReminderOptInInterstitialRenderer(),
                    weeklyMoveGoalReachedInterstitialRenderer(),
                    moveGoalFinishedInterstitialRenderer(),
                    moveDailyProgressInterstitialRenderer(),
                    pulseSurveySosInterstitialRenderer(),
                    capabilityUnlockedInterstitialRenderer(),
                    toolUnlockInterstitialRenderer(),
                    noomcoinBoostInterstitialRenderer(),
                    kickstartCompletedRenderer(),
                    configurableInterstitialRenderer(),
                    receivedKudosRenderer(),
                    moduleSwitchInterstitialRenderer(),
                    autoOpenArticleHandler());
        }

        /**
         * AppModule turns the context-backed implementation into the
         * LegacyMealRemindersSettingsRepo interface.
         */
        @Override
        public LegacyMealRemindersSettingsRepo legacyMealReminderSettingsRepo() {
            return AppModule_LegacyMealReminderSettingsRepoFactory.legacyMealReminderSettingsRepo(
                    appModule,
                    legacyMealRemindersSettingsRepoImpl());
        }

        LegacyMealRemindersSettingsRepoImpl legacyMealRemindersSettingsRepoImpl() {
            return new LegacyMealRemindersSettingsRepoImpl(context());
        }

        /**
         * Initialization runs on supervisorScope(), and the initializer is built fresh for each
         * request.
         */
        @Override
        public LegacyProgramProgressInitializer legacyProgramProgressInitializer() {
            return new LegacyProgramProgressInitializer(
                    userEventsRepoProvider.get(),
                    programProgressRepoProvider.get(),
                    clockProvider.get(),
                    programRepo(),
                    parameters(),
                    supervisorScope());
        }

        /**
         * A new repository is built per call from the context and the clock.
         */
        @Override
        public LegacyProgramRepository legacyProgramRepository() {
            return new LegacyProgramRepository(context(), clockProvider.get());
        }

        /**
         * Combines task, action, assignment and tracker bindings with parameters(). The service
         * object is new per call.
         */
        @Override
        public LegacyTaskService legacyTaskService() {
            return new LegacyTaskService(
                    context(),
                    taskRepoProvider.get(),
                    actionRepoImplProvider.get(),
                    assignmentRepoProvider.get(),
                    trackerGeneratorImplProvider.get(),
                    parameters());
        }

        @Override
        public LegacyUserAppStatusService legacyUserAppStatusService() {
            return legacyUserAppStatusServiceProvider.get();
        }

        /**
         * A new repo on each call, built from the clock, the context and parameters().
         */
        LessonsCardRepo lessonsCardRepo() {
            return new LessonsCardRepo(
                    clockProvider.get(),
                    context(),
                    parameters());
        }

        /**
         * The API is created from the authenticated Moshi Retrofit binding, so live coaching
         * requests carry that client's authentication.
         */
        LiveCoachingApi liveCoachingApi() {
            return LiveCoachingModule_Companion_LiveCoachingApiFactory.liveCoachingApi(
                    provideAuthenticatedMoshiRetrofitProvider.get());
        }

        @Override
        public LiveCoachingRepo liveCoachingRepo() {
            return liveCoachingRepoImpl();
        }

        /**
         * Each call builds its own LiveCoachingApi and premium upgrade repo, while the access
         * code, user model and upsell ad dependencies come from provider fields.
         */
        LiveCoachingRepoImpl liveCoachingRepoImpl() {
            return new LiveCoachingRepoImpl(
                    accessCodeRepoProvider.get(),
                    userModelServiceImplProvider.get(),
                    parameters(),
                    premiumUpgradeRepoImpl(),
                    liveCoachingApi(),
                    upsellAdRepoProvider.get());
        }

        /**
         * Availability of the medication tracker and freemium state are both inputs, so this
         * reducer depends on two separately resolved sources.
         */
        LoadingReducer loadingReducer() {
            return new LoadingReducer(
                    programConfigRepo(),
                    userModelServiceImplProvider.get(),
                    parameters(),
                    medicationTrackerAvailabilityRepo(),
                    freemiumService$noom_program_prodReleaseProvider.get());
        }

        LocalResourceFoodFactRepo localResourceFoodFactRepo() {
            return new LocalResourceFoodFactRepo(context());
        }

        /**
         * The card config helper has no dependencies and is created inline per reducer.
         */
        LogFoodsBottomSheetReducer logFoodsBottomSheetReducer() {
            return new LogFoodsBottomSheetReducer(
                    new LoggingOptionCardConfigHelperImpl(),
                    internalAnalyticsClient(),
                    mealLoggingMethodSelectorServiceImpl());
        }

        ModuleSwitchInterstitialRepo moduleSwitchInterstitialRepo() {
            // The medication-companion repo, the switch repo and the parameters are all resolved
            // on each call, so every interstitial repo gets its own set.
            return new ModuleSwitchInterstitialRepo(medicationCompanionRepo(), moduleSwitchRepo(), parameters());
        }

        ModuleSwitchRepo moduleSwitchRepo() {
            // The module decides what is exposed as ModuleSwitchRepo, with the impl from the
            // provider passed in as input.
            return AppModule_ModuleSwitchRepoFactory.moduleSwitchRepo(appModule, moduleSwitchRepoImplProvider.get());
        }

        @Override
        public MoodLoggingIntentFactory moodLoggingIntentFactory() {
            // The module receives a new MoodLoggingIntentFactoryImpl each time and returns the
            // object that callers see as the interface.
            return AppModule_MoodLoggingIntentFactoryFactory.moodLoggingIntentFactory(appModule, moodLoggingIntentFactoryImpl());
        }

        MoodLoggingIntentFactoryImpl moodLoggingIntentFactoryImpl() {
            return new MoodLoggingIntentFactoryImpl(baseIntentFactory());
        }

        MoodLoggingTaskBlueprint moodLoggingTaskBlueprint() {
            return new MoodLoggingTaskBlueprint(dataSyncOperationRepoImpl());
        }

        @Override
        public Moshi moshi() {
            // A new Moshi is built on every call from the adapter set plus the contract adapter
            // factory, and nothing caches it.
            return InternalNetworkModule_MoshiFactory.moshi(setOfJsonAdapterOfAnd(), InternalNetworkModule_MoshiContractAdapterFactoryFactory.moshiContractAdapterFactory());
        }

        @Override
        public MoveAnalytics moveAnalytics() {
            return moveAnalyticsImpl();
        }

        MoveAnalyticsImpl moveAnalyticsImpl() {
            // The Mixpanel client comes from a provider, but the internal analytics client is
            // resolved again for each MoveAnalyticsImpl.
            return new MoveAnalyticsImpl(provideLegacyMixpanelClientProvider.get(), internalAnalyticsClient());
        }

        MoveApi moveApi() {
            return MoveAppModule_Companion_MoveApiFactory.moveApi(provideAuthenticatedMoshiRetrofitProvider.get());
        }

        MoveDailyProgressInterstitialRenderer moveDailyProgressInterstitialRenderer() {
            return new MoveDailyProgressInterstitialRenderer(moveDailyProgressInterstitialRepo());
        }

        MoveDailyProgressInterstitialRepo moveDailyProgressInterstitialRepo() {
            return InterstitialsModule_Companion_MoveDailyProgressInterstitialRepoFactory.moveDailyProgressInterstitialRepo(moveInterstitialRepoProvider.get());
        }

        MoveGoalFinishedInterstitialRenderer moveGoalFinishedInterstitialRenderer() {
            // This renderer gets its own MoveAnalyticsImpl, separate from the one returned by
            // moveAnalytics().
            return new MoveGoalFinishedInterstitialRenderer(moveInterstitialRepoProvider.get(), moveAnalyticsImpl(), supervisorScope());
        }

        MoveHomeTrackerServiceImpl moveHomeTrackerServiceImpl() {
            // A single tracker ends up holding three separate MovePreferencesRepoImpl instances:
            // its own, the one inside moveRepoImpl() and the one inside
            // moveLaunchTargetProviderImpl(). Any shared preference state has to live in the
            // DataStore passed to them, not in the repo object.
            return new MoveHomeTrackerServiceImpl(moveRepoImpl(), movePreferencesRepoImpl(), moveLaunchTargetProviderImpl(), workoutLibraryRepositoryImpl(), parameters(), clockProvider.get());
        }

        @Override
        public MoveInitializer moveInitializer() {
            // The lifetime of the initializer is set by moveInitializerProvider and not by this
            // method.
            return moveInitializerProvider.get();
        }

        MoveLaunchTargetProviderImpl moveLaunchTargetProviderImpl() {
            return new MoveLaunchTargetProviderImpl(moveRepoImpl(), movePreferencesRepoImpl());
        }

        MovePreferenceScreenMapper movePreferenceScreenMapper() {
            return new MovePreferenceScreenMapper(moveRepoImpl(), clockProvider.get(), parameters(), mainCoroutineScope());
        }

        /**
         * This accessor and movePreferencesRepo() build separate instances, so neither call
         * returns what the other one did.
         */
        @Override
        public MovePreferencesRepo movePreferences() {
            return movePreferencesRepoImpl();
        }

        @Override
        public MovePreferencesRepo movePreferencesRepo() {
            return movePreferencesRepoImpl();
        }

        MovePreferencesRepoImpl movePreferencesRepoImpl() {
            // Each call builds a new Moshi through moshi(), so the JSON adapters are set up again
            // for every preferences repo.
            return new MovePreferencesRepoImpl(movePreferencesProvider.get(), userModelServiceImplProvider.get(), moshi(), clockProvider.get(), internalAnalyticsClient());
        }

        @Override
        public MoveRepo moveRepo() {
            return moveRepoImpl();
        }

        MoveRepoImpl moveRepoImpl() {
            // Each call builds its own MovePreferencesRepoImpl, MoveApi and workout-library
            // repository, while program, goal, user-model, access-code and clock objects come from
            // providers. Two MoveRepoImpl instances therefore share state only through the
            // provider-held objects and the preferences DataStore.
            return new MoveRepoImpl(programRepo(), userGoalDataRepoProvider.get(), dayTaskReaderImpl(), parameters(), userModelServiceImplProvider.get(), moveApi(), accessCodeRepoProvider.get(), userToolsRepo(), movePreferencesRepoImpl(), clockProvider.get(), workoutLibraryRepositoryImpl());
        }

        @Override
        public MultiDayTaskConfigurator multiDayTaskConfigurator() {
            return multiDayTaskConfiguratorImpl();
        }

        MultiDayTaskConfiguratorImpl multiDayTaskConfiguratorImpl() {
            // The configurator builds its own reader instead of reusing multiDayTaskReader().
            return new MultiDayTaskConfiguratorImpl(actionRepoImplProvider.get(), assignmentRepoProvider.get(), multiDayTaskReaderImpl());
        }

        @Override
        public MultiDayTaskReader multiDayTaskReader() {
            return multiDayTaskReaderImpl();
        }

        MultiDayTaskReaderImpl multiDayTaskReaderImpl() {
            return new MultiDayTaskReaderImpl(actionRepoImplProvider.get(), assignmentRepoProvider.get(), clockProvider.get());
        }

        @Override
        public MuscleDefenseIntentFactory muscleDefenseIntentFactory() {
            // There are no dependencies, and each call returns a new
            // FitOnMuscleDefenseIntentFactory.
            return new FitOnMuscleDefenseIntentFactory();
        }

        @Override
        public NavBarItemRepo navBarItemRepo() {
            return navBarItemRepoProvider.get();
        }

        @Override
        public NavDrawerContentRepo navDrawerContentRepo() {
            return navDrawerContentRepoProvider.get();
        }

        @Override
        public NavDrawerProvider navDrawerProvider() {
            // The module converts the impl from the provider into the NavDrawerProvider that
            // callers see.
            return AppModule_NavDrawerProvider$Coach_prodReleaseFactory.navDrawerProvider$Coach_prodRelease(appModule, navDrawerProviderImplProvider.get());
        }

        @Override
        public NeoNavConfigRepo neoNavConfigRepo() {
            return neoNavConfigRepoImpl();
        }

        NeoNavConfigRepoImpl neoNavConfigRepoImpl() {
            return new NeoNavConfigRepoImpl(parameters());
        }

        @Override
        public NeoNavHostLauncher neoNavHostLauncher() {
            return new NeoNavHostLauncherImpl();
        }

        @Override
        public NeoNavIntentFactory neoNavIntentFactory() {
            // A new NeoNavIntentFactoryImpl is passed to the module on every call.
            return AppModule_NeoNavIntentFactoryFactory.neoNavIntentFactory(appModule, new NeoNavIntentFactoryImpl());
        }

        @Override
        public Set<NeoNavTabNotificationProvider> neoNavTabNotificationProviders() {
            // The order is fixed as community first, then success kit. If both providers were
            // equal, the set would hold only one of them.
            return ImmutableSet.of(communityNeoNavTabNotificationProvider(), successKitNeoNavTabNotificationProvider());
        }

        @Override
        public NetworkProgramProgressModuleRepo networkProgramProgressModuleRepo() {
            return new NetworkProgramProgressModuleRepo(programProgressReducer(), flowRunnerProvider.get(), ioScope());
        }

        @Override
        public Set<SyncedTable2<?>> newSyncedTables() {
            // The set is rebuilt on every call, and each table added through a method here is a
            // new instance. The size of 10 is only a starting capacity, so the builder grows if
            // the calorie-budget collection holds more than one table. The Guava builder drops any
            // element equal to one already added and keeps insertion order, so the calorie-budget
            // tables always come first.
            return ImmutableSet.<SyncedTable2<?>>builderWithExpectedSize(10).addAll(sqlDelightCalorieBudgetTable()).add(programRepoImplProvider.get()).add(userGoalDataRepoImpl()).add(curriculumResetDataSyncBridge()).add(programProgressRepoImpl()).add(savedArticleRepoImplProvider.get()).add(taskRepoProvider.get()).add(actionRepoImplProvider.get()).add(assignmentRepoImpl()).add(userEventsRepoImpl()).build();
        }

        @Override
        public INoomLauncher noomLauncher() {
            return AppModule_NoomLauncherFactory.noomLauncher(appModule);
        }

        @Override
        public SqlDriver noomSqlDriver() {
            return noomSqlDriverProvider.get();
        }

        @Override
        public NoomTogetherIntentProvider noomTogetherIntentProvider() {
            return AppModule_NoomTogetherIntentProviderFactory.noomTogetherIntentProvider(appModule, noomTogetherIntentProviderImpl());
        }

        NoomTogetherIntentProviderImpl noomTogetherIntentProviderImpl() {
            return new NoomTogetherIntentProviderImpl(parameters());
        }

        NoomWorkoutLibraryDataSource noomWorkoutLibraryDataSource() {
            return new NoomWorkoutLibraryDataSource(fitnessApi(), accessCodeRepoProvider.get());
        }

        NoomcoinBoostInterstitialRenderer noomcoinBoostInterstitialRenderer() {
            return new NoomcoinBoostInterstitialRenderer(noomcoinOnboardingInterstitialRepo(), onboardingAnalytics());
        }

        @Override
        public NoomcoinInitializer noomcoinInitializer() {
            // The NoomcoinRepoImpl and levels provider are created here for this initializer
            // alone. They are not the instances other accessors return.
            return new NoomcoinInitializer(noomcoinRepoImpl(), userModelServiceImplProvider.get(), noomcoinLevelsProviderImpl(), parameters(), ioScope());
        }

        NoomcoinInterstitialAnalytics noomcoinInterstitialAnalytics() {
            // Only the treat-day repo comes from a provider. The two analytics helpers are built
            // anew for each instance.
            return new NoomcoinInterstitialAnalytics(analyticsImpl2(), treatDayAnalyticsImpl(), treatDayRepoImplProvider.get(), internalAnalyticsClient());
        }

        @Override
        public NoomcoinInterstitialRenderer noomcoinInterstitialRenderer() {
            return new NoomcoinInterstitialRenderer(parameters(), noomcoinInterstitialAnalytics(), ioScope(), noomcoinInterstitialRepo());
        }

        NoomcoinInterstitialRepo noomcoinInterstitialRepo() {
            // Levels provider and levels repo are created per call. The coin, rewards,
            // program-date and user-events objects come from providers.
            return new NoomcoinInterstitialRepo(noomcoinLevelsProviderImpl(), noomcoinLevelsRepoImpl(), noomcoinServiceProvider.get(), parameters(), programDateProviderImplProvider.get(), noomcoinRewardsServiceProvider.get(), userEventsRepoProvider.get());
        }

        NoomcoinLevelUpReducer noomcoinLevelUpReducer() {
            return new NoomcoinLevelUpReducer(noomcoinServiceProvider.get(), noomcoinLevelsServiceProvider.get(), noomcoinLevelsProviderImpl(), clockProvider.get(), parameters());
        }

        @Override
        public NoomcoinLevelsProvider noomcoinLevelsProvider() {
            return noomcoinLevelsProviderImpl();
        }

        NoomcoinLevelsProviderImpl noomcoinLevelsProviderImpl() {
            return new NoomcoinLevelsProviderImpl(parameters());
        }

        @Override
        public NoomcoinLevelsRepo noomcoinLevelsRepo() {
            return noomcoinLevelsRepoImpl();
        }

        NoomcoinLevelsRepoImpl noomcoinLevelsRepoImpl() {
            return new NoomcoinLevelsRepoImpl(parameters());
        }

        NoomcoinOnboardingInterstitialRepo noomcoinOnboardingInterstitialRepo() {
            return new NoomcoinOnboardingInterstitialRepo(provideOnboardingRepoProvider.get());
        }

        @Override
        public Set<NoomcoinReminderEligibilityProvider> noomcoinReminderEligibilityProviders() {
            // Iteration order is rewards first, then default. The set is rebuilt on every call and
            // cannot be modified.
            return ImmutableSet.of(rewardsNoomcoinReminderEligibilityProvider(), defaultNoomcoinReminderEligibilityProvider());
        }

        @Override
        public NoomcoinReminderInitializer noomcoinReminderInitializer() {
            // The scheduler, requirements repo, eligibility set and notification settings are all
            // built anew for each initializer. Only the clock comes from a provider.
            return new NoomcoinReminderInitializer(noomcoinRequirementsRepoImpl(), clockProvider.get(), supervisorScope(), noomcoinReminderSchedulerImpl(), parameters(), noomcoinReminderEligibilityProviders(), notificationSettings());
        }

        @Override
        public NoomcoinReminderIntentFactory noomcoinReminderIntentFactory() {
            // The module receives a new NoomcoinReminderIntentFactoryImpl on every call.
            return AppModule_NoomcoinIntentFactoryFactory.noomcoinIntentFactory(appModule, new NoomcoinReminderIntentFactoryImpl());
        }

        NoomcoinReminderSchedulerImpl noomcoinReminderSchedulerImpl() {
            // Each scheduler resolves the context and alarm manager again.
            return new NoomcoinReminderSchedulerImpl(context(), alarmManager());
        }

        NoomcoinRenderer noomcoinRenderer() {
            return new NoomcoinRenderer(noomcoinInterstitialRepo(), parameters(), noomcoinInterstitialAnalytics());
        }

        @Override
        public NoomcoinRepo noomcoinRepo() {
            return noomcoinRepoImpl();
        }

        NoomcoinRepoImpl noomcoinRepoImpl() {
            return new NoomcoinRepoImpl(clockProvider.get(), parameters(), noomcoinLevelsProviderImpl(), userEventsRepoProvider.get(), programRepo());
        }

        @Override
        public NoomcoinRequirementsRepo noomcoinRequirementsRepo() {
            return noomcoinRequirementsRepoImpl();
        }

        NoomcoinRequirementsRepoImpl noomcoinRequirementsRepoImpl() {
            // This repo gets its own NoomcoinRepoImpl, separate from the one returned by
            // noomcoinRepo() or used by noomcoinInitializer().
            return new NoomcoinRequirementsRepoImpl(clockProvider.get(), parameters(), userToolsRepo(), dayTaskReaderImpl(), userEventsRepoProvider.get(), curriculumContentRepoProvider.get(), noomcoinRepoImpl());
        }

        @Override
        public NoomcoinRewardsService noomcoinRewardsService() {
            return noomcoinRewardsServiceProvider.get();
        }

        @Override
        public NoomcoinService noomcoinService() {
            return noomcoinServiceProvider.get();
        }

        NoomcoinTooltipRenderer noomcoinTooltipRenderer() {
            return new NoomcoinTooltipRenderer(noomcoinOnboardingInterstitialRepo(), onboardingAnalytics());
        }

        @Override
        public NotificationAnalyticsServiceMigration notificationAnalyticsService() {
            // The return type is the migration interface, and the module adapts the provider's
            // NotificationAnalyticsService to it.
            return AppModule_NotificationAnalyticsServiceFactory.notificationAnalyticsService(appModule, notificationAnalyticsServiceProvider.get());
        }

        @Override
        public NotificationPermissionInterstitialRepo notificationPermissionInterstitialRepo() {
            return notificationPermissionInterstitialRepoProvider.get();
        }

        @Override
        public NotificationPermissionService notificationPermissionService() {
            // Each call builds a new service that holds only the context.
            return new NotificationPermissionService(context());
        }

        @Override
        public NotificationSettings notificationSettings() {
            // The settings table comes from a provider, but the module is called again each time,
            // with the context resolved for that call.
            return AppModule_NotificationSettingsFactory.notificationSettings(appModule, isettingsTableProvider.get(), context());
        }

        @Override
        public NotificationTrayRepo notificationTrayRepo() {
            return notificationTrayRepoProvider.get();
        }

    Provider<SelectModuleRepo> selectModuleRepoProvider;

    Provider<RewardsIntentFactoryImpl> rewardsIntentFactoryImplProvider;

    /**
     * Not cached: each call creates a new cache, so two callers do not share recently logged
     * entries through this method.
     */
    RecentlyLoggedFoodCacheProvider recentlyLoggedFoodCacheProvider(
        ) {
      return new RecentlyLoggedFoodCacheProvider(supervisorScope(), foodEntriesTableProvider.get(), experimentService(), context());
    }

    @Override
    public RecipeAnalytics recipeAnalytics() {
      return new RecipeAnalytics(provideLegacyMixpanelClientProvider.get());
    }

    /**
     * Both recipe favourites accessors use one provider, so they differ only in name and resolve
     * the same binding.
     */
    @Override
    public RecipeFavoritesTable recipeFavoriteTable() {
      return recipeFavoritesTableProvider.get();
    }

    @Override
    public RecipeFavoritesTable recipeFavoritesTable() {
      return recipeFavoritesTableProvider.get();
    }

    @Override
    public RecipeItemTableProvider recipeItemTableProvider() {
      return recipeItemTableProvider.get();
    }

    @Override
    public RecipeLoaderProvider recipeLoaderProvider() {
      return recipeLoaderProvider.get();
    }

    @Override
    public RecipeRepo recipeRepo() {
      // The concrete repo is built first and then passed to the module's provides method, which
      // picks the type that callers see.
      return AppModule_ProvidesRecipeRepoFactory.providesRecipeRepo(appModule, recipeRepoImpl());
    }

    /**
     * A new repo is created on each call, so recipeRepo() and recipeSearchReducer() never share an
     * instance through this path.
     */
    RecipeRepoImpl recipeRepoImpl() {
      return new RecipeRepoImpl(context(), foodDatabaseProvider(), foodColorSystem(), supervisorScope(), recipeFavoritesTableProvider.get(), parameters(), moshi());
    }

    @Override
    public RecipeSearchReducer recipeSearchReducer() {
      // This calls recipeRepo() and so creates its own RecipeRepoImpl, separate from the one any
      // other caller gets.
      return new RecipeSearchReducer(availableFilterProviderImpl(), recipeRepo(), calorieBudgetServiceProvider.get(), internalAnalyticsClient());
    }

    RecipeToolNavigator recipeToolNavigator() {
      return new RecipeToolNavigator(internalAnalyticsClient());
    }

    Home.Reducer reducer() {
      return new Home.Reducer(providesEngagementQuizRepoProvider.get(), parameters());
    }

    HeightAdjustment.Reducer reducer2(
        ) {
      return new HeightAdjustment.Reducer(userProfileHeight(), userSettingsProvider.get());
    }

    DoMore.Reducer reducer3() {
      return new DoMore.Reducer(clockProvider.get(), curriculumContentRepoProvider.get(), foodieDoMoreItemProvider(), parameters(), programConfigRepo(), featureBlocker());
    }

    CurriculumReset.Reducer reducer4() {
      return new CurriculumReset.Reducer(curriculumResetRepoProvider.get(), clockProvider.get(), programRepo(), experimentRepoImplProvider.get());
    }

    DebugFeatureFlags.Reducer reducer5() {
      return new DebugFeatureFlags.Reducer(parameters(), manualParameterOverrideRepo());
    }

    DebugFreemiumBuyflow.Reducer reducer6() {
      return new DebugFreemiumBuyflow.Reducer(debugFreemiumBuyflowPreferenceRepo());
    }

    /**
     * Each Home.Reducers gets a new Home.Reducer and a new add-child set, because reducer() and
     * setOfAddHomeChildReducer() create fresh values.
     */
    Home.Reducers reducers() {
      return new Home.Reducers(reducer(), analyticsReducer(), setOfAddHomeChildReducer());
    }

    @Override
    public ReferralRepo referralRepo() {
      return referralRepoProvider.get();
    }

    RefreshParametersImpl refreshParametersImpl() {
      return new RefreshParametersImpl(context(), parametersManagerProvider.get());
    }

    RemindersReducer remindersReducer() {
      // Uses remindersRepoImpl() directly rather than remindersRepo(), so the reducer holds its
      // own new repo instance.
      return new RemindersReducer(remindersRepoImpl(), programConfigRepo());
    }

    @Override
    public RemindersRepo remindersRepo() {
      // Returns a new RemindersRepoImpl on each call; state kept in fields of one instance is not
      // seen by another.
      return remindersRepoImpl();
    }

    RemindersRepoImpl remindersRepoImpl() {
      return new RemindersRepoImpl(context(), alarmManager(), clockProvider.get(), noomTrainerPreferencesProvider.get(), provideLegacyMixpanelClientProvider.get());
    }

    @Override
    public NoomcoinRequirementsRepo requirementsRepo() {
      return noomcoinRequirementsRepoImpl();
    }

    RetroactiveTreatDayInterstitialRepo retroactiveTreatDayInterstitialRepo() {
      // This builds its own RetroactiveTreatDayRepo through retroactiveTreatDayRepo(), so it does
      // not share that object with other callers of that method.
      return new RetroactiveTreatDayInterstitialRepo(clockProvider.get(), retroactiveTreatDayRepo(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), treatDayAnalyticsImpl());
    }

    RetroactiveTreatDayRepo retroactiveTreatDayRepo() {
      return new RetroactiveTreatDayRepo(clockProvider.get(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), noomcoinServiceProvider.get(), provideOnboardingRepoProvider.get());
    }

    @Override
    public Retrofit retrofit() {
      return provideAuthenticatedMoshiRetrofitProvider.get();
    }

    @Override
    public ReturnToTrainerChecker returnToTrainerChecker() {
      return AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule);
    }

    ReturningFromTreatDayRepo returningFromTreatDayRepo() {
      return new ReturningFromTreatDayRepo(clockProvider.get(), treatDayRepoImplProvider.get());
    }

    ReviewRequestProcessService reviewRequestProcessService() {
      return new ReviewRequestProcessService(trustPilotPlatform());
    }

    ReviewRequestRenderer reviewRequestRenderer() {
      // A new ReviewRequestService, with its full chain of collaborators, is made for every
      // renderer.
      return new ReviewRequestRenderer(reviewRequestService());
    }

    ReviewRequestService reviewRequestService() {
      // Each call builds a new ReviewRequestProcessService and other collaborators; only values
      // that come from provider fields can be shared between calls.
      return new ReviewRequestService(legacyProgramRepository(), defaultReviewRequestRepository(), reviewRequestProcessService(), settingsTableProvider.get(), userAppStatusRepositoryImplProvider.get(), userMessagesService(), provideClientInfoRepository$Coach_prodReleaseProvider.get(), dayTaskReaderImpl(), clockProvider.get());
    }

    @Override
    public RewardInterstitialRepo rewardInterstitialRepo() {
      return rewardInterstitialRepoProvider.get();
    }

    @Override
    public RewardsIntentFactory rewardsIntentFactory() {
      return AppModule_RewardsIntentFactoryFactory.rewardsIntentFactory(appModule, rewardsIntentFactoryImplProvider.get());
    }

    NoomcoinReminderEligibilityProvider rewardsNoomcoinReminderEligibilityProvider(
        ) {
      // The concrete provider is built over rewardsRepo(), which itself goes through the rewards
      // module's provides method.
      return RewardsGlobalModule_Companion_RewardsNoomcoinReminderEligibilityProviderFactory.rewardsNoomcoinReminderEligibilityProvider(rewardsNoomcoinReminderEligibilityProvider2());
    }

    RewardsNoomcoinReminderEligibilityProvider rewardsNoomcoinReminderEligibilityProvider2(
        ) {
      return new RewardsNoomcoinReminderEligibilityProvider(rewardsRepo());
    }

    @Override
    public RewardsRepo rewardsRepo() {
      // The impl comes from the provider and is passed through the rewards module, which fixes the
      // exposed RewardsRepo type.
      return RewardsGlobalModule_Companion_RewardsRepoFactory.rewardsRepo(rewardsRepoImplProvider.get());
    }

    ViewModelProvider.Factory rewardsViewModelsViewModelProviderFactory() {
      // The Provider itself is passed, not a value from get(), so the factory can ask it for a
      // view model each time one is created rather than sharing one built here.
      return RewardsGlobalModule_Companion_ViewModelsFactory.viewModels(viewModelProvider);
    }

    @Override
    public Router router() {
      // The router wraps a new RouterImpl built in routerImpl(), so each call yields a router over
      // a fresh impl.
      return AppModule_RouterFactory.router(appModule, routerImpl());
    }

    RouterImpl routerImpl() {
      // A new HostActivityClassProviderImpl is created for each RouterImpl rather than taken from
      // a provider.
      return new RouterImpl(deeplinkServiceProvider.get(), webViewActivityLauncherProvider.get(), new HostActivityClassProviderImpl());
    }

    @Override
    public FlowEffectRunner runner() {
      return flowRunnerProvider.get();
    }

    SXEN607NotificationScheduler sXEN607NotificationScheduler() {
      return new SXEN607NotificationScheduler(context(), parameters());
    }

    SamsungHealthAuthenticator samsungHealthAuthenticator() {
      return new SamsungHealthAuthenticator(context());
    }

    @Override
    public SavedArticleRepo savedArticleRepo() {
      return savedArticleRepoImplProvider.get();
    }

    @Override
    public ExistingMealRepo savedMealsRepo() {
      // The meals repo is built from dbExistingMealsRepo() and handed to the module, which chooses
      // the ExistingMealRepo callers get.
      return AppModule_ProvideSavedMealsRepoFactory.provideSavedMealsRepo(appModule, dbExistingMealsRepo());
    }

    @Override
    public SavedMealsTable savedMealsTable() {
      return savedMealsTableProvider.get();
    }

    @Override
    public CoroutineScope scope() {
      return supervisorScope();
    }

    @Override
    public SharedPreferences seenToolSoftBlockPreferences() {
      return seenToolSoftBlocksPreferencesProvider.get();
    }

    @Override
    public SelectModuleRepo selectModuleRepo() {
      return selectModuleRepoProvider.get();
    }

    @Override
    public void setApplication(Application application) {
    }

    @Override
    public SetNewGoalWeightDataLoader setNewGoalWeightDataLoader() {
      // The impl is created before the module's provides method runs, so a new data loader backs
      // each call.
      return AppModule_SetNewGoalWeightDataLoaderFactory.setNewGoalWeightDataLoader(appModule, setNewGoalWeightDataLoaderImpl());
    }

    SetNewGoalWeightDataLoaderImpl setNewGoalWeightDataLoaderImpl() {
      // Reads the user profile table, day tasks, clock and weight-loss goal service at
      // construction; each call builds a new loader.
      return new SetNewGoalWeightDataLoaderImpl(userProfileTableProvider.get(), dayTaskReaderImpl(), clockProvider.get(), weightLossGoalService());
    }

    Set<AddHomeChildReducer> setOfAddHomeChildReducer() {
      // The Guava ImmutableSet.of calls in this class reject null elements by throwing, drop
      // repeats that compare equal, and keep the order in which elements are listed.
      return ImmutableSet.<AddHomeChildReducer>of(addStepsTrackerReducer());
    }

    Set<ContentDataHandler> setOfContentDataHandler() {
      // This builds every handler again on each call; callers that store a handler will not see
      // later calls' instances.
      return ImmutableSet.<ContentDataHandler>of(accountabilityBuddyHandler(), internalAnalyticsHandler(), dailyNotificationHandler(), storeModuleChoiceHandler(), timeGoalHandler(), supporterPlanArticleHandler());
    }

    Set<JsonAdapter<?, ?>> setOfJsonAdapterOfAnd() {
      // The expected size of 15 matches the fifteen addAll calls, one per module's adapter set; it
      // only sizes the builder, so the final set may hold more or fewer adapters. An adapter that
      // two modules both contribute and that compares equal is kept once, at its first position.
      return ImmutableSet.<JsonAdapter<?, ?>>builderWithExpectedSize(15).addAll(InternalConfigModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(GoalDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(AccessCodeModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(AccountDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(BuyflowDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(LiveCoachingModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(StepsDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(InternalValidicModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(InternalCurriculumModule_JsonAdaptersFactory.jsonAdapters()).addAll(CoreNetworkModule_JsonAdaptersFactory.jsonAdapters()).addAll(ProgramDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(jsonAdapters()).addAll(InAppMessageModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(MoveAppModule_Companion_JsonAdaptersFactory.jsonAdapters()).build();
    }

    Set<PreferenceScreenMapperExtension> setOfPreferenceScreenMapperExtension() {
      return ImmutableSet.<PreferenceScreenMapperExtension>of(movePreferenceScreenMapper());
    }

    Set<ShortcutRepo> setOfShortcutRepo() {
      // If two of these providers hand back the same instance, the set holds it once, so its size
      // can be below four.
      return ImmutableSet.<ShortcutRepo>of(buyflowShortcutRepoProvider2.get(), chatShortcutRepoProvider2.get(), toolbeltShortcutRepoProvider2.get(), gamificationShortcutRepoProvider.get());
    }

    Set<TaskBlueprint> setOfTaskBlueprint() {
      // A new BodyScanTaskBlueprint is made on every call, so no two calls return the same
      // blueprint object.
      return ImmutableSet.<TaskBlueprint>of(new BodyScanTaskBlueprint(), waterLoggingTaskBlueprint(), moodLoggingTaskBlueprint(), stressLoggingTaskBlueprint(), coachTaskBlueprint(), weightLoggingTaskBlueprint());
    }
        Provider<SignUpLoginResourceProvider> signUpLoginResourceProvider;
        Provider<TabHighlightInterstitialRepo> tabHighlightInterstitialRepoProvider;
        Provider<ShareReferralService> shareReferralServiceProvider;

        /**
         * ImmutableSet.of keeps the order given here when iterating. It collapses elements that
         * are equal to each other, so seven providers can produce fewer than seven entries. It
         * throws NullPointerException if any provider returns null. All seven get() calls run on
         * every invocation.
         */
        Set<TrendsGraphWidgetProvider> setOfTrendsGraphWidgetProvider() {
            return ImmutableSet.of(provideMoodTrendsWidgetProvider.get(), calorieTrendsWidgetProvider2.get(), proteinTrendsWidgetProvider2.get(), stepsTrendsWidgetProvider2.get(), weightTrendsWidgetProvider2.get(), lessonsTrendsWidgetProvider2.get(), bloodGlucoseTrendsWidgetProvider$diabetes_management_prodReleaseProvider.get());
        }

        /**
         * This is a one-element set, and its data source is built fresh on each call.
         */
        Set<WorkoutLibraryDataSource> setOfWorkoutLibraryDataSource() {
            return ImmutableSet.of(noomWorkoutLibraryDataSource());
        }

        @Override
        public SettingsIntentProvider settingsIntentProvider() {
            return AppModule_SettingsIntentProviderFactory.settingsIntentProvider(appModule);
        }

        @Override
        public CurriculumLauncher settingsLauncher() {
            return AppModule_CurriculumLauncherFactory.curriculumLauncher(appModule);
        }

        /**
         * A new reducer is built on each call, along with its loading and reset reducers.
         */
        SettingsReducer settingsReducer() {
            return new SettingsReducer(loadingReducer(), curriculumResetReducer(), context());
        }

        @Override
        public SettingsRepo settingsRepo() {
            return settingsRepoImpl();
        }

        /**
         * A new repo is built per call, but all instances read the same settings table provider.
         * Any state they share has to live behind that table.
         */
        SettingsRepoImpl settingsRepoImpl() {
            // The IO dispatcher comes from the coroutines module each time; nothing here caches
            // it.
            return new SettingsRepoImpl(isettingsTableProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), parameters());
        }

        @Override
        public SettingsTable settingsTable() {
            return isettingsTableProvider.get();
        }

        @Override
        public ShareReferralService shareReferralService() {
            return shareReferralServiceProvider.get();
        }

        SharedPreferenceTooltipRepo sharedPreferenceTooltipRepo() {
            return new SharedPreferenceTooltipRepo(mealReviewPreferencesProvider.get());
        }

        /**
         * Uses the Application itself as the context.
         */
        SharingBuilderFactory sharingBuilderFactory() {
            return new SharingBuilderFactory(application);
        }

        ShortcutService shortcutService() {
            return new ShortcutService(setOfShortcutRepo(), parameters());
        }

        SignUpLoginResourceProvider signUpLoginResourceProvider() {
            return new SignUpLoginResourceProvider(context());
        }

        /**
         * The validator and its resource provider are built together, so each validator has its
         * own resource provider.
         */
        SignUpLoginValidator signUpLoginValidator() {
            return new SignUpLoginValidator(signUpLoginResourceProvider());
        }

        SignupLoginReducer signupLoginReducer() {
            return new SignupLoginReducer(signUpLoginValidator());
        }

        /**
         * Eleven dependencies are collected each time an initializer is built. Most come from
         * providers, while supervisorScope() and parameters() are evaluated again for each one.
         */
        SingularInitializer singularInitializer() {
            return new SingularInitializer(accessCodeRepoProvider.get(), parameters(), mMPPropertiesProvider.get(), context(), provideUnauthenticatedOkHttpClientProvider.get(), partnerUserIdMappingRepoImplProvider.get(), supervisorScope(), singularDataPreferencesProvider.get(), authCookieServiceProvider.get(), userStateServiceProvider.get(), accountRepoProvider.get());
        }

        @Override
        public SoundEffectPlayer soundEffectPlayer() {
            return new SoundEffectPlayer(context(), soundEffectsPreferencesRepoImpl());
        }

        @Override
        public DataStore<Preferences> soundEffectsPreferences() {
            return soundEffectsDataStoreProvider.get();
        }

        SoundEffectsPreferencesRepoImpl soundEffectsPreferencesRepoImpl() {
            return new SoundEffectsPreferencesRepoImpl(soundEffectsDataStoreProvider.get());
        }

        @Override
        public SpellChecker spellChecker() {
            return provideSpellCheckerProvider.get();
        }

        /**
         * One repository contributes a set of synced tables. The module factory decides the set's
         * contents, so it may hold more than one table.
         */
        Set<SyncedTable2<?>> sqlDelightCalorieBudgetTable() {
            return CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory.sqlDelightCalorieBudgetTable(calorieBudgetSqlDelightRepositoryProvider.get());
        }

        @Override
        public StallMonitor stallMonitor() {
            return provideStallMonitorProvider.get();
        }

        @Override
        public StandaloneNavDrawerCreator standaloneNavDrawerCreator() {
            // The drawer provider is built first and handed to the module, which produces the
            // creator.
            return AppModule_StandaloneNavDrawerCreatorFactory.standaloneNavDrawerCreator(appModule, navDrawerProvider());
        }

        @Override
        public StandardUnitHelper standardUnitHelper() {
            return new StandardUnitHelper(context());
        }

        @Override
        public StepDataSyncer stepDataSyncer() {
            return stepDataSyncerProvider.get();
        }

        @Override
        public StepGoalRepo stepGoalRepo() {
            return stepGoalRepoProvider.get();
        }

        @Override
        public StepProviderRepo stepProviderRepo() {
            // A new implementation is built per call and passed to the module. The module decides
            // what is exposed as StepProviderRepo.
            return AppModule_StepProviderRepoFactory.stepProviderRepo(appModule, stepProviderRepoImpl());
        }

        StepProviderRepoImpl stepProviderRepoImpl() {
            // Authenticators are looked up by aggregator in the map. The state service comes
            // through the same provider that stepSourceActivator() uses.
            return new StepProviderRepoImpl(mapOfAggregatorAndExternalDataProviderAuthenticator(), stepSourceStateServiceProvider.get());
        }

        @Override
        public StepSourceActivator stepSourceActivator() {
            // This is built anew on each call. It shares the state service provider with
            // stepProviderRepoImpl(), but uses a different authenticator map.
            return new StepSourceActivator(mapOfAggregatorAndStepSourceAuthenticator(), stepSourceStateServiceProvider.get());
        }

        @Override
        public StepSourceRepo stepSourceRepo() {
            return stepSourceRepoProvider.get();
        }

        @Override
        public StepSourceStateRepo stepSourceStateRepo() {
            return stepSourceStateRepoProvider.get();
        }

        @Override
        public StepSourceStateService stepSourceStateService() {
            return stepSourceStateServiceProvider.get();
        }

        @Override
        public StepsGoalCalculationConfigRepo stepsGoalCalculationConfigRepo() {
            return stepsGoalCalculationConfigRepoImpl();
        }

        StepsGoalCalculationConfigRepoImpl stepsGoalCalculationConfigRepoImpl() {
            return new StepsGoalCalculationConfigRepoImpl(parameters(), userModelServiceImplProvider.get());
        }

        @Override
        public StepsRepo stepsRepo() {
            return stepsRepoImpl();
        }

        /**
         * This builds its own SettingsRepoImpl and StepsGoalCalculationConfigRepoImpl instead of
         * going through settingsRepo() and stepsGoalCalculationConfigRepo(). Those objects are
         * therefore separate from the ones other callers receive.
         */
        StepsRepoImpl stepsRepoImpl() {
            return new StepsRepoImpl(stepGoalRepoProvider.get(), dayTaskReaderImpl(), settingsRepoImpl(), stepsGoalCalculationConfigRepoImpl());
        }

        /**
         * The reducer is obtained through the steps component, so the component's provider is
         * resolved first.
         */
        StepsRewardsReducer stepsRewardsReducer() {
            return StepsAppModule_Companion_StepsRewardsReducerFactory.stepsRewardsReducer(stepsComponentProvider.get());
        }

        @Override
        public StorageTypeRepo storageTypeRepo() {
            return AppModule_ProvideStorageTypeRepoFactory.provideStorageTypeRepo(appModule, storageTypeRepoImpl());
        }

        StorageTypeRepoImpl storageTypeRepoImpl() {
            return new StorageTypeRepoImpl(context(), parameters());
        }

        StoreModuleChoiceHandler storeModuleChoiceHandler() {
            return new StoreModuleChoiceHandler(clockProvider.get(), programRepo(), userEventsRepoProvider.get());
        }

        StoreTaskDataHandler storeTaskDataHandler() {
            return new StoreTaskDataHandler(taskRepoProvider.get());
        }

        /**
         * Returns the provider itself rather than a view model, so callers can request instances
         * when they need them. Each get() follows that provider's own behaviour.
         */
        @Override
        public javax.inject.Provider<StreakCommitment.ViewModel> streakCommitmentViewModelFactory() {
            return viewModelProvider3;
        }

        @Override
        public javax.inject.Provider<StreakStatusView.ViewModel> streakStatusViewModelFactory() {
            // Same rule as the commitment view model: the caller gets the provider, not an
            // instance.
            return viewModelProvider2;
        }

        @Override
        public StreaksRepo streaksRepo() {
            // The implementation from its provider is passed through the rewards module factory,
            // which produces the StreaksRepo seen by callers.
            return RewardsGlobalModule_Companion_StreaksRepoFactory.streaksRepo(streaksRepoImplProvider.get());
        }

        @Override
        public StressLoggingIntentFactory stressLoggingIntentFactory() {
            // The implementation and its base intent factory are rebuilt on each call before the
            // module wraps them.
            return AppModule_StressLoggingIntentFactoryFactory.stressLoggingIntentFactory(appModule, stressLoggingIntentFactoryImpl());
        }

        StressLoggingIntentFactoryImpl stressLoggingIntentFactoryImpl() {
            return new StressLoggingIntentFactoryImpl(baseIntentFactory());
        }

        StressLoggingTaskBlueprint stressLoggingTaskBlueprint() {
            return new StressLoggingTaskBlueprint(dataSyncOperationRepoImpl());
        }

        @Override
        public SubscriptionReceiptUploadApi subscriptionReceiptUploadApi() {
            return subscriptionReceiptUploadApiProvider.get();
        }

        @Override
        public SuccessKitArticleLauncher successKitArticleLauncher() {
            return AppModule_SuccessKitArticleLauncherFactory.successKitArticleLauncher(appModule, successKitArticleLauncherImpl());
        }

        SuccessKitArticleLauncherImpl successKitArticleLauncherImpl() {
            return new SuccessKitArticleLauncherImpl(webViewActivityLauncherProvider.get());
        }

        SuccessKitDataFilter successKitDataFilter() {
            // The filter implementation is built first and passed to the module factory, which
            // decides the exposed SuccessKitDataFilter.
            return SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory.successKitDataFilter(successKitDataFilterImpl());
        }

        SuccessKitDataFilterImpl successKitDataFilterImpl() {
            return new SuccessKitDataFilterImpl(parameters(), workoutLibraryFeaturesImpl());
        }

        SuccessKitNeoNavTabNotificationProvider successKitNeoNavTabNotificationProvider() {
            // This gets its own SuccessKitRepoImpl, separate from the one successKitReducer()
            // builds.
            return new SuccessKitNeoNavTabNotificationProvider(successKitRepoImpl(), programRepo(), clockProvider.get());
        }

        @Override
        public DataStore<Preferences> successKitPreferences() {
            return successKitPreferencesProvider.get();
        }

        SuccessKitReducer successKitReducer() {
            // Each reducer builds its own repo, analytics client and parameters through the
            // accessors below.
            return new SuccessKitReducer(successKitRepoImpl(), internalAnalyticsClient(), parameters());
        }

        SuccessKitRepoImpl successKitRepoImpl() {
            // Each call builds a new repo along with a new data filter. Only the preferences
            // DataStore and the success kit provider come from providers, so anything two repos
            // share must pass through those.
            return new SuccessKitRepoImpl(successKitPreferencesProvider.get(), supervisorScope(), successKitProvider.get(), successKitDataFilter(), workoutLibraryFeaturesImpl(), interstitialPersistenceRepo());
        }

        @Override
        public SuccessKitViewModel.FactoryBuilder successKitViewModelFactory() {
            // The factory builder captures a reducer built at this call. Later builders get a
            // different reducer.
            return new SuccessKitViewModel.FactoryBuilder(successKitReducer(), toolNavigators(), articleNavigator());
        }

        @Override
        public CoroutineScope supervisorScope() {
            // The scope is produced by the module from the scope collection and the IO dispatcher,
            // and is requested again on every call. This accessor is used by both
            // singularInitializer() and successKitRepoImpl().
            return CoroutinesModule_ProvideIoSupervisorScopeFactory.provideIoSupervisorScope(coroutinesModule, coroutineScopes(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
        }

        @Override
        public SupportChatInitializer supportChatInitializer() {
            return supportChatInitializerProvider.get();
        }

        @Override
        public SupportChatLauncher supportChatLauncher() {
            return supportChatLauncherImplProvider.get();
        }

        SupportChatReducer supportChatReducer() {
            // Chat repo and account repo both come from providers, while the reducer itself is new
            // per call.
            return new SupportChatReducer(supportChatRepoProvider.get(), accountRepoProvider.get());
        }

        @Override
        public SupportChatRepo supportChatRepo() {
            return supportChatRepoProvider.get();
        }

        @Override
        public SupporterPlanArticleHandler supporterPlanArticleHandler() {
            // Account, Mixpanel client and profile preferences come from providers. The Iterable
            // analytics object and Moshi come from accessors called once per handler.
            return new SupporterPlanArticleHandler(accountRepoProvider.get(), iterableAnalyticsImpl(), provideLegacyMixpanelClientProvider.get(), moshi(), profilePreferencesProvider.get());
        }

        @Override
        public SustainabilityPhaseRepo sustainabilityPhaseRepo() {
            return sustainabilityPhaseRepoProvider.get();
        }

        SystemDataProviderAuthenticator systemDataProviderAuthenticator() {
            // Reads the system repo through the same provider that systemRepo() exposes.
            return new SystemDataProviderAuthenticator(context(), parameters(), provideClientInfoRepository$Coach_prodReleaseProvider.get());
        }

        SystemPedometerAuthenticator systemPedometerAuthenticator() {
            return new SystemPedometerAuthenticator(context());
        }

        SystemPedometerPermissionRenderer systemPedometerPermissionRenderer() {
            return new SystemPedometerPermissionRenderer(stepSourceStateRepoProvider.get());
        }

        @Override
        public PedometerUnavailableRenderer systemPedometerUnavailableRenderer() {
            // The accessor name says system pedometer, but it returns
            // PedometerUnavailableRenderer. It reads the same step source state provider as the
            // permission renderer.
            return new PedometerUnavailableRenderer(stepSourceStateRepoProvider.get());
        }

        @Override
        public SystemRepo systemRepo() {
            return provideClientInfoRepository$Coach_prodReleaseProvider.get();
        }

        @Override
        public TabHighlightInterstitialRenderer tabHighlightInterstitialRenderer() {
            // The interstitial repo comes from a provider, while the analytics client is obtained
            // anew for each renderer.
            return new TabHighlightInterstitialRenderer(tabHighlightInterstitialRepoProvider.get(), internalAnalyticsClient());
        }

        @Override
        public WelnovikReferralService welnovikReferService() {
            return welnovikReferralServiceProvider.get();
        }

        @Override
        public TaskCompletionRepo taskCompletionRepo() {
            return taskCompletionRepoImpl();
        }

    /**
     * Returns a new repo on each call, but the clock and task repo come from shared providers. Two
     * instances can therefore see the same underlying task state.
     */
    TaskCompletionRepoImpl taskCompletionRepoImpl() {
      return new TaskCompletionRepoImpl(clockProvider.get(), taskRepoProvider.get(), articleCompletionService());
    }

    @Override
    public TaskGenerator taskGenerator() {
      return configurableTaskGeneratorProvider2.get();
    }

    @Override
    public DayTaskReader taskReader() {
      return dayTaskReaderImpl();
    }

    @Override
    public TaskRepo taskRepo() {
      return taskRepoProvider.get();
    }

    TelehealthAnalytics telehealthAnalytics() {
      return new TelehealthAnalytics(internalAnalyticsClient());
    }

    @Override
    public TelehealthRepo telehealthRepo() {
      // The module method gets the finished impl and chooses what to expose as TelehealthRepo.
      // Callers must not assume the result is a TelehealthRepoImpl.
      return AppModule_ProvideTelehealthRepoFactory.provideTelehealthRepo(appModule, telehealthRepoImpl());
    }

    TelehealthRepoImpl telehealthRepoImpl() {
      // A new impl is built per call. The user model, API and access-code dependencies still come
      // from their providers.
      return new TelehealthRepoImpl(userModelRepoImplProvider.get(), coachServerTelehealthApiProvider.get(), accessCodeRepoProvider.get());
    }

    TimeGoalHandler timeGoalHandler() {
      return new TimeGoalHandler(goalRepoImplProvider.get(), clockProvider.get(), internalAnalyticsClient());
    }

    @Override
    public TodayFragmentViewBindingProvider todayFragmentViewBindingProvider() {
      // This has no dependencies and is created new on every call. Nothing holds state between
      // callers.
      return new TodayFragmentViewBindingProviderImpl();
    }

    @Override
    public TokenRefresher tokenRefresher() {
      // A new refresher is built per call from the account repo and the OAuth2 refresher. The
      // network module decides how the two are combined.
      return NetworkModule_TokenRefreshFactory.tokenRefresh(networkModule, accountRepoProvider.get(), oauth2AccessTokenRefresherProvider.get());
    }

    @Override
    public DataStore<Preferences> toolActivityFeedbackPreferences() {
      return toolActivityFeedbackPreferencesProvider.get();
    }

    @Override
    public ToolLauncher toolLauncher() {
      return AppModule_ToolLauncherFactory.toolLauncher(appModule, moodLoggingIntentFactory(), waterLoggingIntentFactoryImpl(), moveLaunchTargetProviderImpl(), stressLoggingIntentFactory());
    }

    @Override
    public Set<ToolMapper> toolMappers() {
      // Uses the three-argument ImmutableSet.of. Iteration follows the listed order. A null
      // element throws, and an element equal to an earlier one is dropped.
      return ImmutableSet.<ToolMapper>of(
          bodyScanToolMapper(),
          new UserModelToolMapper(),
          glucoseMonitorMapper());
    }

    @Override
    public Set<ToolNavigator> toolNavigators() {
      // Uses the six-element-plus-varargs overload of ImmutableSet.of. The trailing empty array
      // fills only the varargs slot and adds no navigator. Order is kept, nulls throw and equal
      // navigators collapse to the first. To add a navigator, put it before the array or into it.
      return ImmutableSet.<ToolNavigator>of(
          fitOnToolNavigator(),
          mealPlanToolNavigator(),
          recipeToolNavigator(),
          zumbaToolNavigator(),
          new FoodLookupToolNavigator(),
          toolbeltToolNavigator(),
          new ToolNavigator[0]);
    }

    @Override
    public ToolUnlockedInterstitialRenderer toolUnlockInterstitialRenderer() {
      return new ToolUnlockedInterstitialRenderer(internalAnalyticsClient(), userToolsRepo());
    }

    @Override
    public DataStore<Preferences> toolbeltFavoritesPreferences() {
      return toolbeltFavoritesPreferencesProvider.get();
    }

    @Override
    public DataStore<Preferences> toolbeltInAppCardPreferences() {
      return toolbeltInAppCardPreferencesProvider.get();
    }

    ToolbeltIntentFactory toolbeltIntentFactory() {
      return AppModule_ToolbeltIntentFactoryFactory.toolbeltIntentFactory(appModule, toolbeltIntentFactoryImpl());
    }

    ToolbeltIntentFactoryImpl toolbeltIntentFactoryImpl() {
      return new ToolbeltIntentFactoryImpl(baseIntentFactory());
    }

    ToolbeltRepoImpl toolbeltRepoImpl() {
      // The favorites DataStore passed here comes from the same provider that
      // toolbeltFavoritesPreferences() exposes. Favorites written through one are read through the
      // other.
      return new ToolbeltRepoImpl(parameters(), dayTaskReaderImpl(), moshi(), multiDayTaskReaderImpl(), programRepo(), clockProvider.get(), supervisorScope(), toolbeltFavoritesPreferencesProvider.get());
    }

    ToolbeltToolNavigator toolbeltToolNavigator() {
      return new ToolbeltToolNavigator(clockProvider.get());
    }

    @Override
    public TooltipRepo tooltipRepo() {
      return sharedPreferenceTooltipRepo();
    }

    @Override
    public TrackerGenerator trackerGenerator() {
      return trackerGeneratorImplProvider.get();
    }

    TreatDayAnalyticsImpl treatDayAnalyticsImpl() {
      return new TreatDayAnalyticsImpl(internalAnalyticsClient(), provideLegacyMixpanelClientProvider.get());
    }

    TreatDayEarnedInterstitialRepo treatDayEarnedInterstitialRepo() {
      // The same treatDayRepoImplProvider and userEventsRepoProvider feed every treat-day
      // interstitial repo and treatDayRepo(). All of them see one repo only while those providers
      // return a shared instance.
      return new TreatDayEarnedInterstitialRepo(clockProvider.get(), new TreatDayEarnedInterstitialCreator(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), provideOnboardingRepoProvider.get());
    }

    TreatDayEarnedRenderer treatDayEarnedRenderer() {
      // Each renderer call builds a new interstitial repo and analytics object. Renderers obtained
      // separately do not share those two objects.
      return new TreatDayEarnedRenderer(treatDayEarnedInterstitialRepo(), treatDayAnalyticsImpl());
    }

    @Override
    public TreatDayEarningInitializer treatDayEarningInitializer() {
      return treatDayEarningInitializerProvider.get();
    }

    @Override
    public TreatDayModeRepo treatDayModeRepo() {
      return treatDayModeRepoProvider.get();
    }

    TreatDayNoomcoinEarnedInterstitialRepo treatDayNoomcoinEarnedInterstitialRepo() {
      // The levels provider and requirements repo are built new here. Noomcoin service, rewards
      // service, treat-day repo and user events come from providers.
      return new TreatDayNoomcoinEarnedInterstitialRepo(clockProvider.get(), noomcoinLevelsProviderImpl(), noomcoinServiceProvider.get(), noomcoinRewardsServiceProvider.get(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), noomcoinRequirementsRepoImpl());
    }

    TreatDayNoomcoinEarnedRenderer treatDayNoomcoinEarnedRenderer() {
      return new TreatDayNoomcoinEarnedRenderer(treatDayNoomcoinEarnedInterstitialRepo(), parameters());
    }

    @Override
    public TreatDayRemindersInitializer treatDayRemindersInitializer() {
      return treatDayRemindersInitializerProvider.get();
    }

    @Override
    public TreatDayRepo treatDayRepo() {
      // Exposed as the TreatDayRepo interface, but backed by the TreatDayRepoImpl provider that
      // the interstitial repos also read.
      return treatDayRepoImplProvider.get();
    }

    TreatDayRetroactiveRenderer treatDayRetroactiveRenderer() {
      return new TreatDayRetroactiveRenderer(retroactiveTreatDayInterstitialRepo(), treatDayAnalyticsImpl());
    }

    TreatDayUnlockedInterstitialRepo treatDayUnlockedInterstitialRepo() {
      return new TreatDayUnlockedInterstitialRepo(clockProvider.get(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), noomcoinRepoImpl());
    }

    TreatDayUnlockedRenderer treatDayUnlockedRenderer() {
      return new TreatDayUnlockedRenderer(treatDayUnlockedInterstitialRepo(), parameters());
    }

    TreatDayUpcomingInterstitialRepo treatDayUpcomingInterstitialRepo() {
      return new TreatDayUpcomingInterstitialRepo(clockProvider.get(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get());
    }

    TreatDayUpcomingRenderer treatDayUpcomingRenderer() {
      return new TreatDayUpcomingRenderer(treatDayUpcomingInterstitialRepo());
    }

    @Override
    public TrendsHeaderWidgetRegistry trendsHeaderWidgetRegistry() {
      return trendsHeaderWidgetRegistryProvider.get();
    }

    TrendsIntentFactory trendsIntentFactory() {
      return AppModule_TrendsIntentFactoryFactory.trendsIntentFactory(appModule, trendsIntentFactoryImpl());
    }

    TrendsIntentFactoryImpl trendsIntentFactoryImpl() {
      // Each call makes a new NeoNavHostLauncherImpl, with no shared launcher across factories.
      return new TrendsIntentFactoryImpl(parameters(), new NeoNavHostLauncherImpl());
    }

    TrendsReducer trendsReducer() {
      // The registry comes from the provider that trendsHeaderWidgetRegistry() also returns.
      // Widgets registered there are the ones this reducer sees.
      return new TrendsReducer(trendsHeaderWidgetRegistryProvider.get(), internalAnalyticsClient(), clockProvider.get(), trendsRepo(), programRepo(), ioScope(), parameters());
    }

    TrendsRepo trendsRepo() {
      // Receives the set of trends graph widgets as a whole. An empty set yields a repo with no
      // graph widgets, not an error.
      return new TrendsRepo(setOfTrendsGraphWidgetProvider());
    }

    TrustPilotPlatform trustPilotPlatform() {
      return new TrustPilotPlatform(accountRepoProvider.get(), provideTrustPilotApiProvider.get());
    }

    @Override
    public ViewModelProvider.Factory typedViewModels() {
      return bindViewModelsProvider$noom_common_android_prodReleaseProvider.get();
    }

    @Override
    public OkHttpClient unauthenticatedOkHttpClient() {
      return provideUnauthenticatedOkHttpClientProvider.get();
    }

    @Override
    public Retrofit unauthenticatedRetrofit() {
      return provideUnauthenticatedRetrofitProvider.get();
    }

    @Override
    public com.lorbebex.noom.preferences.units.UnitTypeRepo unitTypeRepo() {
      return AppModule_UnitTypeRepoFactory.unitTypeRepo(appModule, unitTypeRepoImpl());
    }

    com.lorbebex.noom.preferences.units.UnitTypeRepoImpl unitTypeRepoImpl() {
      return new com.lorbebex.noom.preferences.units.UnitTypeRepoImpl(settingsTableProvider.get(), provideApplicationPreferencesProvider.get());
    }

    @Override
    public UnusedFeatureDetector unusedFeatureDetector() {
      return provideUnusedFeatureDetectorProvider.get();
    }

    @Override
    public UpcomingMedicationRepo upcomingMedicationRepo() {
      return upcomingMedicationRepoImplProvider.get();
    }

    UpgradePendingInterstitialRepo upgradePendingInterstitialRepo() {
      return new UpgradePendingInterstitialRepo(noomTrainerPreferencesProvider.get());
    }

    UpgradePendingRenderer upgradePendingRenderer() {
      return new UpgradePendingRenderer(upgradePendingInterstitialRepo());
    }

    @Override
    public UpidRedemptionIntentProvider upidRedemptionIntentProvider() {
      return AppModule_UpidRedemptionIntentProviderFactory.upidRedemptionIntentProvider(appModule, new UpidRedemptionIntentProviderImpl());
    }

    @Override
    public UpsellAdRepo upsellAdRepo() {
      return upsellAdRepoProvider.get();
    }

    @Override
    public UserAppStatusRepository userAppStatusRepo() {
      // Both userAppStatusRepo() and userAppStatusRepository() read the same provider. Keep them
      // in step, or callers of the two names will diverge.
      return userAppStatusRepositoryImplProvider.get();
    }

    @Override
    public UserAppStatusRepository userAppStatusRepository() {
      return userAppStatusRepositoryImplProvider.get();
    }

    @Override
    public UserAppStatusService userAppStatusService() {
      return userAppStatusServiceProvider.get();
    }

    @Override
    public UserAppStatusSettings userAppStatusSettings() {
      // Built from the context on every call. Any caching belongs to the settings class, not to
      // this component.
      return new UserAppStatusSettings(context());
    }

    @Override
    public UserCapabilitiesInitializer userCapabilitiesInitializer() {
      // Takes the IO scope, so the work it starts runs off the main thread. The levels provider
      // and noomcoin repo are created new for this initializer.
      return new UserCapabilitiesInitializer(userModelServiceImplProvider.get(), noomcoinLevelsProviderImpl(), noomcoinRepoImpl(), parameters(), ioScope());
    }

    @Override
    public UserCapabilitiesRepo userCapabilitiesRepo() {
      return userCapabilitiesRepoProvider.get();
    }

    @Override
    public UserEventDispatcher userEventDispatcher() {
      return userEventDispatcherProvider.get();
    }

    UserEventSqlQueries userEventSqlQueries() {
      // User events and user goals read from the main database provider. Message queries below use
      // the separate Noom database provider. Swapping them would point queries at the wrong
      // schema.
      return DelightDatabaseModule_UserEventsQueriesFactory.userEventsQueries(delightDatabaseModule, mainDatabaseProvider.get());
    }

    @Override
    public UserEventsRepo userEventsRepo() {
      return userEventsRepoProvider.get();
    }

    UserEventsRepoImpl userEventsRepoImpl() {
      // The IO dispatcher comes straight from the coroutines module on each call. The
      // sync-operation repo is built new, while the SQL queries wrap the shared main database.
      return new UserEventsRepoImpl(userEventSqlQueries(), moshi(), clockProvider.get(), dataSyncOperationRepoImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
    }

    @Override
    public UserGoalDataRepo userGoalDataRepo() {
      return userGoalDataRepoProvider.get();
    }

    UserGoalDataRepoImpl userGoalDataRepoImpl() {
      // Goal data shares the clock, JSON adapter source and sync-operation repo type with user
      // events. Only the query object is goal-specific.
      return new UserGoalDataRepoImpl(userGoalQueries(), clockProvider.get(), moshi(), programRepo(), dataSyncOperationRepoImpl());
    }

    UserGoalQueries userGoalQueries() {
      return DelightDatabaseModule_UserGoalQueriesFactory.userGoalQueries(delightDatabaseModule, mainDatabaseProvider.get());
    }

    @Override
    public UserImpersonationRepo userImpersonationRepo() {
      return userImpersonationRepoProvider.get();
    }

    UserMealMessageQueries userMealMessageQueries() {
      // Meal messages and regular messages both wrap noomDatabaseProvider2. Both query objects
      // therefore act on the same database instance whenever that provider caches it.
      return DelightDatabaseModule_UserMealMessageQueriesFactory.userMealMessageQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    UserMessageQueries userMessageQueries() {
      return DelightDatabaseModule_UserMessageQueriesFactory.userMessageQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    UserMessageRepo userMessageRepo() {
      // The module receives the impl and decides what UserMessageRepo callers get.
      return AppModule_UserMessageRepoFactory.userMessageRepo(appModule, userMessageRepoImpl());
    }

    UserMessageRepoImpl userMessageRepoImpl() {
      // Combines the message queries, meal-message queries and access-code repo. Each call creates
      // new query wrappers over the shared database.
      return new UserMessageRepoImpl(userMessageQueries(), userMealMessageQueries(), accessCodeRepoProvider.get());
    }

    /**
     * A new `UserMessagesService` is built per call, over a freshly built `userMessageRepo()`.
     */
    UserMessagesService userMessagesService() {
      return new UserMessagesService(userMessageRepo(), userAppStatusRepositoryImplProvider.get());
    }

    @Override
    public UserModelRepo userModelRepo() {
      return userModelRepoImplProvider.get();
    }

    @Override
    public UserModelService userModelService() {
      return userModelServiceImplProvider.get();
    }

    @Override
    public UserModelUpdateAppInitializer userModelUpdateAppInitializer() {
      return userModelUpdateAppInitializerProvider.get();
    }

    @Override
    public SharedPreferences userPolicyPreferences() {
      return userPolicyPreferencesProvider.get();
    }

    @Override
    public UserPolicyRepo userPolicyRepo() {
      return userPolicyRepoImplProvider.get();
    }

    /**
     * `userProfile()` and `userProfileTable()` read the same Provider, so both yield whatever that
     * single binding yields.
     */
    @Override
    public UserProfileTable userProfile() {
      return userProfileTableProvider.get();
    }

    UserProfileHeight userProfileHeight() {
      return new UserProfileHeight(userProfileTableProvider.get());
    }

    @Override
    public UserProfileTable userProfileTable() {
      return userProfileTableProvider.get();
    }

    @Override
    public UserSettings userSettings() {
      return userSettingsProvider.get();
    }

    @Override
    public UserToolsRepo userToolsRepo() {
      return AppModule_ProvideUserToolsRepoFactory.provideUserToolsRepo(appModule, userToolsRepoImplProvider.get());
    }

    @Override
    public UnitTypeRepo userUnitTypeRepo() {
      return unitTypeRepoProvider.get();
    }

    /**
     * This accessor shares `userModelRepoImplProvider` with `userModelRepo()`. Both interface
     * methods resolve to the same binding.
     */
    @Override
    public UserModelRepo usermodeRepo() {
      return userModelRepoImplProvider.get();
    }

    ValidicAuthenticator validicAuthenticator() {
      return new ValidicAuthenticator(webServiceProvider.get(), validicSourceRepoProvider.get());
    }

    ValidicDataProviderAuthenticator validicDataProviderAuthenticator() {
      return new ValidicDataProviderAuthenticator(validicRetrofitApiProvider.get(), accessCodeRepoProvider.get(), webServiceProvider.get(), parameters(), externalDataProviderRedirect());
    }

    @Override
    public DbVersionCheckRepo versionCheckRepo() {
      return checkVersionRepoProvider.get();
    }

    @Override
    public String versionName() {
      return AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule);
    }

    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      // The Provider itself is passed, not `.get()`, so the factory can obtain a view model each
      // time it is asked rather than once at construction.
      return NoomcoinRewardsModule_Companion_ViewModelsFactory.viewModels(noomcoinRewardsViewModelProvider);
    }

    @Override
    public DataStore<Preferences> voiceLoggingPreferences() {
      return voiceLoggingPreferencesProvider.get();
    }

    @Override
    public WaterGoalRepo waterGoalRepo() {
      return waterGoalRepoProvider.get();
    }

    @Override
    public WaterLoggingIntentFactory waterLoggingIntentFactory() {
      // This delegates to the concrete builder so internal code can take
      // `WaterLoggingIntentFactoryImpl` while callers of the component see only the interface.
      return waterLoggingIntentFactoryImpl();
    }

    WaterLoggingIntentFactoryImpl waterLoggingIntentFactoryImpl() {
      return new WaterLoggingIntentFactoryImpl(baseIntentFactory());
    }

    WaterLoggingIntroductionRenderer waterLoggingIntroductionRenderer() {
      return new WaterLoggingIntroductionRenderer(waterLoggingIntroductionRepo());
    }

    WaterLoggingIntroductionRepo waterLoggingIntroductionRepo() {
      return new WaterLoggingIntroductionRepo(provideApplicationPreferencesProvider.get(), parameters());
    }

    WaterLoggingTaskBlueprint waterLoggingTaskBlueprint() {
      return new WaterLoggingTaskBlueprint(dataSyncOperationRepoImpl());
    }

    @Override
    public WebActivityIntentProvider webActivityIntentProvider() {
      // A new `WebActivityIntentProviderImpl` is created on every call and handed to the module
      // method, which decides what is returned.
      return AppModule_WebActivityIntentProviderFactory.webActivityIntentProvider(appModule, new WebActivityIntentProviderImpl());
    }

    WebBuyflowJavascriptInterface webBuyflowJavascriptInterface() {
      return new WebBuyflowJavascriptInterface(moshi(), firebaseAnalyticsProvider.get());
    }

    @Override
    public WebService webService() {
      return webServiceProvider.get();
    }

    @Override
    public WebTaskActivityLauncher webTaskActivityLauncher() {
      return webTaskActivityLauncherProvider.get();
    }

    @Override
    public ActivityResultContract<WebViewActivityContractRequest, Boolean> webViewActivityContract() {
      return webViewActivityContractProvider.get();
    }

    @Override
    public WebViewActivityLauncher webViewActivityLauncher() {
      return webViewActivityLauncherProvider.get();
    }

    @Override
    public Week4Dialog week4Dialog() {
      return AppModule_Week4DialogFactory.week4Dialog(appModule);
    }

    WeeklyInsightsAnalyticsImpl weeklyInsightsAnalyticsImpl() {
      return new WeeklyInsightsAnalyticsImpl(provideLegacyMixpanelClientProvider.get());
    }

    WeeklyInsightsInterstitialRenderer weeklyInsightsInterstitialRenderer() {
      // This builds its own `WeeklyInsightsInterstitialRepo`, and with it its own
      // `WeeklyInsightsReportRepoImpl`. It is not the repo other renderers or initializers get.
      return new WeeklyInsightsInterstitialRenderer(weeklyInsightsInterstitialRepo(), clockProvider.get(), supervisorScope());
    }

    WeeklyInsightsInterstitialRepo weeklyInsightsInterstitialRepo() {
      return new WeeklyInsightsInterstitialRepo(clockProvider.get(), weeklyInsightsReportRepoImpl(), programRepo(), weeklyInsightsInterstitialPreferencesProvider.get());
    }

    @Override
    public WeeklyInsightsNotificationAlarmInitializer weeklyInsightsNotificationAlarmInitializer() {
      // The alarm initializer receives a separately built `WeeklyInsightsReportRepoImpl`, so it
      // shares no in-memory state with the one behind the interstitial.
      return new WeeklyInsightsNotificationAlarmInitializer(context(), supervisorScope(), clockProvider.get(), weeklyInsightsAnalyticsImpl(), weeklyInsightsReportRepoImpl());
    }

    WeeklyInsightsReportRepoImpl weeklyInsightsReportRepoImpl() {
      // Arguments are positional and must follow the constructor order. `parameters()`,
      // `programRepo()`, `programConfigRepo()` and `supervisorScope()` are called again here, so
      // each report repo gets whatever those methods return on this call.
      return new WeeklyInsightsReportRepoImpl(foodTableProvider.get(), foodEntriesTableProvider.get(), calorieBudgetServiceProvider.get(), foodBudgetColorBreakdownRepoProvider.get(), parameters(), programRepo(), clockProvider.get(), programConfigRepo(), supervisorScope());
    }

    @Override
    public WeeklyInsightsReportService weeklyInsightsReportService() {
      return weeklyInsightsReportServiceProvider.get();
    }

    WeeklyMoveGoalReachedInterstitialRenderer weeklyMoveGoalReachedInterstitialRenderer() {
      return new WeeklyMoveGoalReachedInterstitialRenderer(moveInterstitialRepoProvider.get(), moveAnalyticsImpl(), supervisorScope());
    }

    WeighInActionSyncDataStore weighInActionSyncDataStore() {
      return new WeighInActionSyncDataStore(actionRepoImplProvider.get(), measurementsEventingRepoProvider.get());
    }

    @Override
    public WeighInAnnotationsRepo weighInAnnotationsRepo() {
      return weighInAnnotationsRepoImpl();
    }

    WeighInAnnotationsRepoImpl weighInAnnotationsRepoImpl() {
      return new WeighInAnnotationsRepoImpl(actionRepoImplProvider.get(), dayTaskReaderImpl(), clockProvider.get());
    }

    WeighInFeedbackEngine weighInFeedbackEngine() {
      return new WeighInFeedbackEngine(weightPreferencesProvider.get(), clockProvider.get());
    }

    WeighInReminderOptInInterstitialRenderer weighInReminderOptInInterstitialRenderer() {
      // The renderer gets a newly built `WeighInReminderService`, distinct from the one returned
      // by `weighInReminderService()`.
      return new WeighInReminderOptInInterstitialRenderer(weighInReminderService(), provideLegacyMixpanelClientProvider.get());
    }

    @Override
    public WeighInReminderService weighInReminderService() {
      // Every call constructs a new service with new `calorificSettings()`, `dayTaskReaderImpl()`
      // and `remindersRepoImpl()` dependencies.
      return new WeighInReminderService(calorificSettings(), clockProvider.get(), dayTaskReaderImpl(), supervisorScope(), weighInReminderPreferencesProvider.get(), remindersRepoImpl());
    }

    WeighInSharingRepoImpl weighInSharingRepoImpl() {
      return new WeighInSharingRepoImpl(clockProvider.get(), weightPreferencesProvider2.get());
    }

    @Override
    public WeightGoalAchievedChecker weightGoalChecker() {
      // A new checker is built per call, with its own `WeightLossGoalService` from
      // `weightLossGoalService()`.
      return new WeightGoalAchievedChecker(actionRepoImplProvider.get(), weightLossGoalService(), programRepo(), clockProvider.get());
    }

    WeightGraphFeedbacks weightGraphFeedbacks() {
      // This is a twenty-two argument positional call, so order must match the
      // `WeightGraphFeedbacks` constructor exactly. It takes `weightPreferencesProvider`
      // (`SharedPreferences`) near the end, not the `DataStore` variant. It also mixes
      // `weeklyInsightsReportServiceProvider.get()` with a separately built
      // `weeklyInsightsReportRepoImpl()`, so the service and the repo it receives are different
      // objects.
      return new WeightGraphFeedbacks(dayTaskReaderImpl(), clockProvider.get(), weightLossGoalService(), userEventsRepoProvider.get(), unitTypeRepoProvider.get(), navBarItemRepoProvider.get(), calorieAdjustmentService(), calorieBudgetServiceProvider.get(), analyticsImpl(), nutritionBudgetRepoProvider.get(), weighInAnnotationsRepoImpl(), weighInFeedbackEngine(), weeklyInsightsReportServiceProvider.get(), weeklyInsightsReportRepoImpl(), maintenanceModeRepoProvider.get(), parameters(), sustainabilityPhaseRepoProvider.get(), weighInSharingRepoImpl(), upsellAdRepoProvider.get(), plateauUpsellAnalytics(), weightPreferencesProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
    }

    @Override
    public WeightGraphFragmentProvider weightGraphFragmentViewBindingProvider() {
      return new WeightGraphFragmentProviderImpl();
    }

    WeightGraphReducer weightGraphReducer() {
      // Each reducer gets its own `WeightGraphFeedbacks`, rebuilt with its whole dependency tree.
      return new WeightGraphReducer(weightGraphFeedbacks(), parameters());
    }

    @Override
    public com.solveren.weightgraph.data.annotations.Analytics weightLoggingAnalytics() {
      // The annotations `Analytics` interface is served by `analyticsImpl()`, the same builder
      // `weightGraphFeedbacks()` uses. Each call yields a new object.
      return analyticsImpl();
    }

    @Override
    public WeightLoggingRepo weightLoggingRepo() {
      return weightLoggingRepoImpl();
    }

    WeightLoggingRepoImpl weightLoggingRepoImpl() {
      // The version name comes from `AppModule` at each construction, alongside the IO dispatcher
      // from `CoroutinesModule`. Argument order follows the `WeightLoggingRepoImpl` constructor.
      return new WeightLoggingRepoImpl(actionRepoImplProvider.get(), measurementsEventingRepoProvider.get(), graphqlMeasurementsRepo(), clockProvider.get(), parameters(), context(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule));
    }

    WeightLoggingTaskBlueprint weightLoggingTaskBlueprint() {
      return new WeightLoggingTaskBlueprint(dataSyncOperationRepoImpl());
    }

    @Override
    public WeightLossGoalService weightLossGoalService() {
      // A new `WeightLossGoalService` is created on each call. Callers inside this class, such as
      // `weightGraphFeedbacks()` and `weightGoalChecker()`, each get their own.
      return new WeightLossGoalService(programRepo(), goalRepoImplProvider.get(), clockProvider.get());
    }

    @Override
    public DefaultWeightLossProvider weightLossProvider() {
      return defaultWeightLossProvider();
    }

    @Override
    public DataStore<Preferences> weightPreferencesDataStore() {
      // This returns the weight `DataStore`, the same Provider `weighInSharingRepoImpl()` reads.
      return weightPreferencesProvider2.get();
    }

    @Override
    public WorkManager workManager() {
      return provideWorkManagerProvider.get();
    }

    @Override
    public WorkoutLibraryFeatures workoutLibraryFeatures() {
      return workoutLibraryFeaturesImpl();
    }

    WorkoutLibraryFeaturesImpl workoutLibraryFeaturesImpl() {
      // This builds its own `WorkoutPlansRepoImpl`, not the object returned by
      // `workoutPlansRepo()`, though both wrap `userModelServiceImplProvider.get()`.
      return new WorkoutLibraryFeaturesImpl(userModelServiceImplProvider.get(), parameters(), workoutPlansRepoImpl());
    }

    @Override
    public WorkoutLibraryRepository workoutLibraryRepository() {
      return workoutLibraryRepositoryImpl();
    }

    WorkoutLibraryRepositoryImpl workoutLibraryRepositoryImpl() {
      // The library data source is rebuilt per call and paired with the IO dispatcher from
      // `CoroutinesModule`.
      return new WorkoutLibraryRepositoryImpl(compositeWorkoutLibraryDataSource(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
    }

    @Override
    public WorkoutPlansRepo workoutPlansRepo() {
      return workoutPlansRepoImpl();
    }

    WorkoutPlansRepoImpl workoutPlansRepoImpl() {
      return new WorkoutPlansRepoImpl(userModelServiceImplProvider.get());
    }

    @Override
    public WorkoutScheduleIntentProvider workoutScheduleIntentProvider() {
      // As with the web intent provider, a fresh `WorkoutScheduleIntentProviderImpl` is passed
      // through the module method on every call.
      return AppModule_WorkoutScheduleIntentProviderFactory.workoutScheduleIntentProvider(appModule, new WorkoutScheduleIntentProviderImpl());
    }

    YourBigPictureRepoImpl yourBigPictureRepoImpl() {
      return new YourBigPictureRepoImpl(clockProvider.get(), moshi(), programRepo(), dayTaskReaderImpl());
    }

    @Override
    public ZumbaIntentFactory zumbaIntentFactory() {
      // A fresh `ZumbaIntentFactoryImpl` is returned on each call.
      return new ZumbaIntentFactoryImpl();
    }

    ZumbaToolNavigator zumbaToolNavigator() {
      // The navigator builds its own `ZumbaIntentFactoryImpl` instead of calling
      // `zumbaIntentFactory()`, so it does not go through that accessor.
      return new ZumbaToolNavigator(new ZumbaIntentFactoryImpl());
    }
    
    // Helpers of the same lost part whose bindings already have a provider here: each call gets
    // the instance from it, as the unscoped helpers build a fresh one.

    Map<ExternalDataProvider.Aggregator, ExternalDataProviderAuthenticator> mapOfAggregatorAndExternalDataProviderAuthenticator() {
      return mapOfAggregatorAndExternalDataProviderAuthenticatorProvider.get();
    }

    Map<StepSource.Aggregator, StepSourceAuthenticator> mapOfAggregatorAndStepSourceAuthenticator() {
      return mapOfAggregatorAndStepSourceAuthenticatorProvider.get();
    }

    PremiumBrandingRepoImpl premiumBrandingRepoImpl() {
      return premiumBrandingRepoImplProvider.get();
    }

    PremiumUpgradeRepoImpl premiumUpgradeRepoImpl() {
      return premiumUpgradeRepoImplProvider.get();
    }

    ProgramAwareGoalService programAwareGoalService() {
      return programAwareGoalServiceProvider.get();
    }

    ProgramProgressReducer programProgressReducer() {
      return programProgressReducerProvider.get();
    }

    ProgramProgressRepoImpl programProgressRepoImpl() {
      return programProgressRepoImplProvider.get();
    }

    ProgressIntentFactory progressIntentFactory() {
      return progressIntentFactoryProvider.get();
    }

    ReadingStreaksService readingStreaksService() {
      return readingStreaksServiceProvider.get();
    }

    ReadingStreaksTracker readingStreaksTracker() {
      return readingStreaksTrackerProvider.get();
    }

    // Unscoped helpers of the same lost part, built as their factories build them.

    com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.ManualCalorieAdjustmentReducer manualCalorieAdjustmentReducer() {
      return new com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.ManualCalorieAdjustmentReducer(calorieAdjustmentServiceProvider.get());
    }

    com.solveren.freemium.bottomsheet.MealLoggingMethodSelectorServiceImpl mealLoggingMethodSelectorServiceImpl() {
      return new com.solveren.freemium.bottomsheet.MealLoggingMethodSelectorServiceImpl(graphqlService(), accessCodeRepoProvider.get());
    }

    com.solveren.telehealth.reminders.MedicationRemindersAnalytics medicationRemindersAnalytics() {
      return new com.solveren.telehealth.reminders.MedicationRemindersAnalytics(internalAnalyticsProvider.get(), parametersProvider.get());
    }

    com.solveren.home.moduleswitch.ModuleSwitchInterstitialRenderer moduleSwitchInterstitialRenderer() {
      return new com.solveren.home.moduleswitch.ModuleSwitchInterstitialRenderer(moduleSwitchInterstitialRepoProvider.get(), internalAnalyticsProvider.get());
    }

    com.solveren.ui.home.interstitial.ReadingStreakRenderer readingStreakRenderer() {
      return new com.solveren.ui.home.interstitial.ReadingStreakRenderer(userStatusRepoProvider.get(), readingStreaksInterstitialRepoProvider.get(), readingStreaksTrackerProvider.get());
    }

    // Provision methods named maintenanceModeRepo..programRepo, whose part of this class was missing:
    // each hands out the binding's provider, as the other provision methods do.

    @Override
    public DataStore<Preferences> mealReviewPreferences() {
      return mealReviewPreferencesProvider.get();
    }

    @Override
    public MacroAdjustmentRepo macroAdjustmentRepo() {
      return macroAdjustmentRepoImplProvider.get();
    }

    @Override
    public MacroBudgetsRepo macroBudgetRepo() {
      return macroBudgetsRepoProvider.get();
    }

    @Override
    public MacroBudgetsFeatureFilter macroBudgetsFeatureFilter() {
      return macroBudgetsFeatureFilterProvider.get();
    }

    @Override
    public MacroBudgetsRepo macroBudgetsRepo() {
      return macroBudgetsRepoProvider.get();
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
      return providesMainDispatcherProvider.get();
    }

    @Override
    public MaintenanceModeRepo maintenanceModeRepo() {
      return maintenanceModeRepoProvider.get();
    }

    @Override
    public ManualParameterOverrideRepo manualParameterOverrideRepo() {
      return bindParamOverrideRepoProvider.get();
    }

    @Override
    public ManualParameterOverrideRepoImpl manualParameterOverrideRepoImpl() {
      return manualParameterOverrideRepoImplProvider.get();
    }

    @Override
    public MealLoggingMetrics mealLoggingMetrics() {
      return mealLoggingMetricsProvider.get();
    }

    @Override
    public MealLoggingSessionStore mealLoggingSessionStore() {
      return provideMealLoggingSessionStoreProvider.get();
    }

    @Override
    public MealPlanRepo mealPlanRepo() {
      return mealPlanRepoProvider.get();
    }

    @Override
    public MealRemindersSettingsRepo mealReminderSettingsRepo() {
      return mealRemindersSettingsRepoProvider.get();
    }

    @Override
    public SharedPreferences mealReminderThemesPreferences() {
      return mealReminderThemesPreferencesProvider.get();
    }

    @Override
    public MealRemindersMessageRepo mealRemindersMessageRepo() {
      return mealRemindersMessageRepoProvider.get();
    }

    @Override
    public SharedPreferences mealRemindersPreferences() {
      return mealRemindersPreferencesProvider.get();
    }

    @Override
    public MealRemindersSettingsRepo mealRemindersSettingsRepo() {
      return mealRemindersSettingsRepoProvider.get();
    }

    @Override
    public MeasurementsEventingRepo measurementEventingRepo() {
      return measurementsEventingRepoProvider.get();
    }

    @Override
    public MeasurementsEventingRepo measurementsEventingRepo() {
      return measurementsEventingRepoProvider.get();
    }

    @Override
    public MediaPlayerLauncher mediaPlayerLauncher() {
      return mediaPlayerLauncherProvider.get();
    }

    @Override
    public MediaPlayerRepository mediaPlayerRepository() {
      return mediaPlayerRepositoryImplProvider.get();
    }

    @Override
    public MedicationCompanionRepo medicationCompanionRepo() {
      return companionRepoProvider.get();
    }

    @Override
    public MedicationRemindersSettingsRepo medicationRemindersSettingsRepo() {
      return medicationRemindersSettingsRepoImplProvider.get();
    }

    @Override
    public MedicationTrackerAvailabilityRepo medicationTrackerAvailabilityRepo() {
      return medicationTrackerAvailabilityRepoProvider.get();
    }

    @Override
    public MedicationsRepo medicationsRepo() {
      return medicationsRepoProvider.get();
    }

    @Override
    public NavBarItemRepo menuItemRepo() {
      return navBarItemRepoProvider.get();
    }

    @Override
    public MixpanelClient mixpanelClient() {
      return provideLegacyMixpanelClientProvider.get();
    }

    @Override
    public MixpanelNotificationUtil mixpanelNotificationUtil() {
      return mixpanelNotificationUtilProvider.get();
    }

    @Override
    public MixpanelPropertiesService mixpanelPropertiesService() {
      return mixpanelPropertiesServiceProvider.get();
    }

    @Override
    public NutritionBudgetRepo nutritionBudgetRepo() {
      return nutritionBudgetRepoProvider.get();
    }

    @Override
    public NutritionBudgetRepo nutritionBudgetsRepo() {
      return nutritionBudgetRepoProvider.get();
    }

    @Override
    public OAuth2TestApi oauth2Test() {
      return oauthTestProvider.get();
    }

    @Override
    public OnboardingRepo onboardingRepo() {
      return provideOnboardingRepoProvider.get();
    }

    @Override
    public OnboardingStateRepository onboardingStateRepository() {
      return onboardingStateRepositoryProvider.get();
    }

    @Override
    public Parameters parameters() {
      return parametersProvider.get();
    }

    @Override
    public DataStore<Preferences> parametersDebugPreferences() {
      return parametersDebugPreferencesProvider.get();
    }

    @Override
    public ParametersManager parametersManager() {
      return parametersManagerProvider.get();
    }

    @Override
    public PedometerInitializer pedometerInitializer() {
      return pedometerInitializerProvider.get();
    }

    @Override
    public PerformanceTrace.Factory perfTraceFactory() {
      return performanceTraceFactoryProvider.get();
    }

    @Override
    public PersonalFoodAssociationsTable personalFoodAssociationsTable() {
      return personalFoodAssociationsTableProvider.get();
    }

    @Override
    public DataStore<Preferences> photoLoggingPreferences() {
      return photoLoggingPreferencesProvider.get();
    }

    @Override
    public PremiumUpgradeIntentProvider premiumUpgradeIntentProvider() {
      return premiumUpgradeIntentProvider.get();
    }

    @Override
    public PremiumUpgradeRepo premiumUpgradeRepo() {
      return premiumUpgradeRepoImplProvider.get();
    }

    @Override
    public ProfileDataAccess profileDataAccess() {
      return profileDataAccessProvider.get();
    }

    @Override
    public ProfileImageUpdatedNotifier profileImageUpdatedNotifier() {
      return profileImageUpdatedNotifierProvider.get();
    }

    @Override
    public ProfileRepo profileRepo() {
      return profileRepoProvider.get();
    }

    @Override
    public ProgramApi programApi() {
      return programApiProvider.get();
    }

    @Override
    public ProgramBootInitializer programBootInitializer() {
      return programBootInitializerProvider.get();
    }

    @Override
    public ProgramChangeAppInitializer programChangeAppInitializer() {
      return programChangeAppInitializerProvider.get();
    }

    @Override
    public ProgramConfigRepo programConfigRepo() {
      return programConfigRepoProvider.get();
    }

    @Override
    public ProgramDateProvider programDateProvider() {
      return programDateProviderImplProvider.get();
    }

    @Override
    public ProgramProgressModuleRepo programProgressModuleRepo() {
      return programProgressModuleRepoProvider.get();
    }

    @Override
    public ProgramRepo programRepo() {
      return programRepoProvider.get();
    }

    @Override
    public ProgramSwitchingRepo programSwitchingRepo() {
      return programSwitchingRepoImplProvider.get();
    }

    @Override
    public ProgramProgressModuleRepo progressRepo() {
      return programProgressModuleRepoProvider.get();
    }

    @Override
    public DataStore<Preferences> pulsePreferences() {
      return pulsePreferencesProvider.get();
    }

    @Override
    public ReadingStreaksInitializer readingStreaksInitializer() {
      return readingStreaksInitializerProvider.get();
    }

    // Provision methods named loggableFoodFactory..provideFoodDbPromptPreferences, and the helpers of
    // that range, whose part of this class was missing: each builds its binding as the other
    // methods here do, from the module or constructor that the binding names.

    @Override
    public LoggableFoodFactory loggableFoodFactory() {
      return new LoggableFoodFactory(foodDatabaseProvider(), foodColorSystem(), foodEntriesTableProvider.get(), foodResources(), supervisorScope(), moshi());
    }

    @Override
    public Logger logger() {
      return provideLoggerProvider.get();
    }

    @Override
    public LoginStateObserver loginStateObserver() {
      return AppModule_LoginStateObserverFactory.loginStateObserver(appModule, applicationProvider.get());
    }

    @Override
    public MacroAdjustmentService macroAdjustmentService() {
      return new MacroAdjustmentService(macroAdjustmentRepo());
    }

    @Override
    public CoroutineScope mainScope() {
      return provideMainSupervisorScopeProvider.get();
    }

    CoroutineScope mainCoroutineScope() {
      return provideMainScopeProvider.get();
    }

    MaintenanceCommunityTooltip maintenanceCommunityTooltip() {
      return new MaintenanceCommunityTooltip(provideMaintenancePreferencesProvider.get(), maintenanceModeRepoProvider.get());
    }

    MaintenanceModeStartupDialog maintenanceModeStartupDialog() {
      return new MaintenanceModeStartupDialog(maintenanceModeRepoProvider.get(), clockProvider.get(), parameters(), provideMaintenancePreferencesProvider.get(), maintenanceCommunityTooltip());
    }

    ManualInputReducer manualInputReducer() {
      return new ManualInputReducer(dayTaskReader(), exerciseTrackerProvider.get(), exerciseRepoProvider.get(), exerciseTypeRepoProvider.get());
    }

    @Override
    public MealBotChannelService mealBotChannelService() {
      return graphQLMealBotChannelServiceProvider.get();
    }

    @Override
    public MealBreakdownActivityHelper mealBreakdownActivityHelper() {
      return new MealBreakdownActivityHelper(new MealBreakdownRefactor(parameters()));
    }

    @Override
    public MealFeedbackRepo mealFeedbackRepo() {
      return mealFeedbackRepoImplProvider.get();
    }

    @Override
    public MealFeedbackViewModel.FactoryBuilder mealFeedbackVmFactorBuilder() {
      return new MealFeedbackViewModel.FactoryBuilder();
    }

    @Override
    public MealLoggingTaskGenerator mealLogginTaskGenerator() {
      return AppModule_MealLoggingTaskGeneratorFactory.mealLoggingTaskGenerator(appModule);
    }

    @Override
    public MealLoggingRepo mealLoggingRepo() {
      return AppModule_ProvideAddMealRepoFactory.provideAddMealRepo(appModule, dbMealLoggingRepo());
    }

    @Override
    public MealPlanAnalytics mealPlanAnalytics() {
      return new MealPlanAnalyticsImpl(mixpanelClient(), internalAnalyticsClient());
    }

    @Override
    public MealPlanNotificationAlarmInitializer mealPlanNotificationAlarmInitializer() {
      return new MealPlanNotificationAlarmInitializer(context(), mealPlanRepo(), parameters(), supervisorScope(), clockProvider.get());
    }

    MealPlanToolNavigator mealPlanToolNavigator() {
      return new MealPlanToolNavigator(parameters());
    }

    @Override
    public MealReminderNotificationIntentFactory mealReminderNotificationIntentFactory() {
      return AppModule_MealReminderNotificationIntentFactoryFactory.mealReminderNotificationIntentFactory(appModule, new MealReminderNotificationIntentFactoryImpl());
    }

    @Override
    public SharedPreferences mealReminderPreferences() {
      return mealRemindersPreferencesProvider.get();
    }

    @Override
    public MealRemindersPromptRepo mealRemindersPromptRepo() {
      return new MealRemindersPromptRepoImpl(mealRemindersSettingsRepoProvider.get(), mealRemindersPreferencesProvider.get());
    }

    @Override
    public MealReviewRepo mealReviewRepo() {
      return dbMealReviewRepo();
    }

    @Override
    public MealStreakRepo mealStreakRepo() {
      return mealStreakRepoImplProvider.get();
    }

    @Override
    public MeasurementsRepo measurementsRepo() {
      return graphqlMeasurementsRepo();
    }

    @Override
    public DataStore<Preferences> mediaPlayerPreferences() {
      return mediaPlayerPreferencesProvider.get();
    }

    @Override
    public MediaTransportControlsService mediaPlayerService() {
      return new MediaTransportControlsService(mediaPlayerRepository(), defaultSupervisorCoroutineScope());
    }

    @Override
    public MediaPlayerViewModel.FactoryBuilder mediaPlayerViewModelFactory() {
      return new MediaPlayerViewModel.FactoryBuilder(new MediaPlayerReducer(mediaPlayerService(), mediaPlayerLauncherProvider.get(), audioInteractionAnalytics(), mainDispatcher()), mediaStateService());
    }

    @Override
    public MediaStateService mediaStateRepository() {
      return new MediaStateService(mediaPlayerRepository(), mainDispatcher());
    }

    @Override
    public MediaStateService mediaStateService() {
      return mediaStateRepository();
    }

    @Override
    public MediaplayerModuleInterop mediaplayerModuleInterop() {
      return AppModule_MediaplayerModuleInteropFactory.mediaplayerModuleInterop(appModule, new MediaplayerModuleInteropImpl(clockProvider.get(), taskRepoProvider.get(), taskCompletionRepo(), hostActivityClassProvider()));
    }

    @Override
    public MedicationRemindersNotificationIntentFactory medicationRemindersIntentFactory() {
      return AppModule_MedicationRemindersNotificationIntentFactoryFactory.medicationRemindersNotificationIntentFactory(appModule, new MedicationRemindersNotificationIntentFactoryImpl());
    }

    NutritionCarouselPagesProvider nutritionCarouselPagesProvider() {
      return new NutritionCarouselPagesProvider(foodColorBreakdownRepoImpl(), macroAdjustmentRepo(), nutritionBudgetStateRepoProvider.get(), nutritionCarouselPagesServiceProvider.get(), parameters(), userModelService());
    }

    @Override
    public Set<SyncedTable<?>> oldSyncedTables() {
      return setOfSyncedTableOfProvider.get();
    }

    @Override
    public OnboardingAnalytics onboardingAnalytics() {
      return new OnboardingAnalytics(internalAnalyticsClient(), onboardingRepo());
    }

    @Override
    public OnboardingInitializer onboardingInitializer() {
      return new OnboardingInitializer(clockProvider.get(), onboardingRepo(), noomcoinRepo(), userEventsRepoProvider.get(), supervisorScope(), eventingRepo());
    }

    OpenToolbeltHintRenderer openToolbeltHintRenderer() {
      return new OpenToolbeltHintRenderer(coursepackToolbeltRepo(), coursepackToolbeltAnalyticsImpl());
    }

    @Override
    public PedometerSettings pedometerSettings() {
      return AppModule_PedometerSettingsFactory.pedometerSettings(appModule, new PedometerSettingsImpl(context(), stepGoalRepo()));
    }

    PlateauUpsellAnalytics plateauUpsellAnalytics() {
      return new PlateauUpsellAnalytics(internalAnalyticsClient());
    }

    @Override
    public PreferenceScreenMapperExtension preferenceScreenMappers() {
      return compositePreferenceScreenMapperExtension();
    }

    @Override
    public DataStore<Preferences> preferences() {
      return diabetesManagementDataStoreProvider.get();
    }

    @Override
    public PremiumBrandingRepo premiumBrandingRepo() {
      return premiumBrandingRepoImplProvider.get();
    }

    @Override
    public PremiumWelcomeIntentProvider premiumWelcomeIntentProvider() {
      return AppModule_PremiumWelcomeIntentProviderFactory.premiumWelcomeIntentProvider(appModule, new PremiumWelcomeIntentProviderImpl());
    }

    @Override
    public PrivacyPolicyRepository privacyPolicyRepo() {
      return new PrivacyPolicyRepositoryImpl(userModelServiceImplProvider.get());
    }

    @Override
    public ProgramSwitchingIntentFactory programSwitchingIntentFactory() {
      return AppModule_ProgramSwitchingIntentFactoryFactory.programSwitchingIntentFactory(appModule, new ProgramSwitchingIntentFactoryImpl(baseIntentFactory()));
    }

    @Override
    public ProgressViewModel.FactoryBuilder progressFactoryBuilder() {
      return new ProgressViewModel.FactoryBuilder(new ProgressReducer(internalAnalyticsClient(), progressAvailabilityRepoProvider.get()), factoryBuilder15());
    }

    @Override
    public DataStore<Preferences> provideFoodDbPromptPreferences() {
      return foodDbDownloadPromptPreferencesProvider.get();
    }

    PulseSurveySosInterstitialRenderer pulseSurveySosInterstitialRenderer() {
      return new PulseSurveySosInterstitialRenderer(pulseRepoImplProvider.get(), savedArticleRepo(), clockProvider.get(), supervisorScope(), new PulseAnalyticsImpl(mixpanelClient()), articleIntentFactory(), context());
    }

    ReceivedHighFivesRenderer receivedHighFivesRenderer() {
      return new ReceivedHighFivesRenderer(receivedHighFivesInterstitialRepoProvider.get(), highFivesAnalytics());
    }

    ReceivedHighFivesRepoImpl receivedHighFivesRepoImpl() {
      return new ReceivedHighFivesRepoImpl(highFivesPreferencesProvider.get(), moshi());
    }

    ReceivedKudosRenderer receivedKudosRenderer() {
      return new ReceivedKudosRenderer(receivedKudosInterstitialRepoProvider.get(), supervisorScope());
    }

    @Override
    public com.solveren.repository.caloriebudget.CalorieBudgetRepository syncedCalorieBudgetRepository() {
      return syncedCalorieBudgetRepositoryProvider.get();
    }

    @Override
    public com.solveren.service.gatekeeper.GatekeeperService gatekeeperService() {
      return gatekeeperServiceProvider.get();
    }

    @Override
    public com.solveren.service.groups.GroupsMembershipService groupMembershipService() {
      return groupsMembershipServiceProvider.get();
    }

    @Override
    public com.solveren.service.messaging.PrivateMessagingService privateMessagingService() {
      return privateMessagingServiceProvider.get();
    }

    @Override
    public com.solveren.service.notification.privatemessage.CoachNotificationService coachNotificationService() {
      return coachNotificationServiceProvider.get();
    }
}
}
