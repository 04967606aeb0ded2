package com.solveren.di;
import android.app.Application;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;
import com.solveren.account.AccountFlowTrackingService;
import com.solveren.account.AccountFlowTrackingService_Factory;
import com.solveren.account.AccountRepo;
import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.account.experiment.AccountFlowDesignExperiment_Factory;
import com.solveren.account.experiment.FirebaseExperimentActivator;
import com.solveren.account.experiment.FirebaseExperimentActivator_Factory;
import com.solveren.account.flow.experiment.LoginLinkExperiment;
import com.solveren.account.flow.experiment.LoginLinkExperiment_Factory;
import com.solveren.account.flow.landing.LandingScreenParameters;
import com.solveren.account.flow.landing.LandingScreenParameters_Factory;
import com.solveren.account.ui.AccountFlowReducer;
import com.solveren.account.ui.AccountFlowReducer_Factory;
import com.solveren.account.ui.AccountFlowViewModelFactoryBuilder;
import com.solveren.account.ui.AccountFlowViewModelFactoryBuilder_Factory;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.lifecycle.TypedViewModelFactory;
import com.solveren.android.lifecycle.TypedViewModelFactory_Factory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.buyflow.BuyflowConfigService_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.editprofile.ProfileImageUpdatedNotifier;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.fcm.FcmTokenService;
import com.solveren.fcm.FcmTokenService_Factory;
import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.home.noomTogether.NoomTogetherAvailabilityRepoImpl;
import com.solveren.home.noomTogether.NoomTogetherAvailabilityRepoImpl_Factory;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo;
import com.solveren.iterable.analytics.IterableAnalyticsImpl;
import com.solveren.kickstart.KickstartRepoImpl;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.neonav.NeoNavConfigRepoImpl;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.premium.branding.PremiumBrandingRepoImpl;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.ReferralRepo;
import com.solveren.program.enrollment.EnrollmentRepository;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.program.navbar.NavBarItemRepo;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;
import com.solveren.repository.menuitem.FreemiumNavBarItemRepo;
import com.solveren.repository.menuitem.FreemiumNavBarItemRepo_Factory;
import com.solveren.repository.menuitem.NavBarItemRepoImpl;
import com.solveren.repository.menuitem.NavBarItemRepoImpl_Factory;
import com.solveren.repository.menuitem.NoomVibeNavBarItemRepo;
import com.solveren.repository.menuitem.NoomVibeNavBarItemRepo_Factory;
import com.solveren.repository.menuitem.UserNavBarItemRepo_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.rewards.currency.CurrencyBalancePill;
import com.solveren.rewards.repo.RewardsRepo;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.successkit.SuccessKitRepoImpl;
import com.solveren.successkit.SuccessKitRepoImpl_Factory;
import com.solveren.successkit.filter.SuccessKitDataFilter;
import com.solveren.successkit.provider.SuccessKitProvider;
import com.solveren.supportchat.SupportChatLauncherImpl;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.toolbelt.CoursepackToolbeltRepoImpl;
import com.solveren.ui.account.AccountFlowAnalytics;
import com.solveren.ui.account.AccountFlowAnalytics_Factory;
import com.solveren.ui.account.relogin.AccountReloginFlowReducer;
import com.solveren.ui.account.relogin.AccountReloginFlowReducer_Factory;
import com.solveren.ui.account.relogin.AccountReloginFlowViewModelBuilder;
import com.solveren.ui.account.relogin.AccountReloginFlowViewModelBuilder_Factory;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.wlc.ui.drawer.NavDrawerContentRepo;
import com.solveren.wlc.ui.drawer.NavDrawerContentRepoImpl;
import com.solveren.wlc.ui.drawer.NavDrawerContentRepoImpl_Factory;
import com.solveren.wlc.ui.drawer.NavDrawerReducer;
import com.solveren.wlc.ui.drawer.NavDrawerReducer_Factory;
import com.solveren.wlc.ui.drawer.NavDrawerViewModel;
import com.solveren.wlc.ui.drawer.NavDrawerViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding, and each provider field is assigned once during
   * initialization. A factory's create call captures the provider objects it is given at that
   * moment, so a field read before it is assigned passes null into that factory.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccountFlowAnalytics> accountFlowAnalyticsProvider;

    Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

    Provider<AccountFlowReducer> accountFlowReducerProvider;

    Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider;

    Provider<AccountFlowViewModelFactoryBuilder> accountFlowViewModelFactoryBuilderProvider;

    Provider<AccountReloginFlowReducer> accountReloginFlowReducerProvider;

    Provider<AccountReloginFlowViewModelBuilder> accountReloginFlowViewModelBuilderProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<ViewModel> appViewModelProvider;

    Provider<Application> applicationProvider;

    Provider<ViewModelProvider.Factory> bindViewModelsProvider$noom_common_android_prodReleaseProvider;

    Provider<Clock> clockProvider;

    Provider<CoursepackToolbeltRepoImpl> coursepackToolbeltRepoImplProvider;

    Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

    Provider<EnrollmentRepository> enrollmentRepositoryProvider;

    Provider<FcmTokenService> fcmTokenServiceProvider;

    Provider<FeatureBlocker> featureBlockerProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<FirebaseExperimentActivator> firebaseExperimentActivatorProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<FreemiumNavBarItemRepo> freemiumNavBarItemRepoProvider;

    Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider;

    Provider<IterableAnalyticsImpl> iterableAnalyticsImplProvider;

    Provider<KickstartRepoImpl> kickstartRepoImplProvider;

    Provider<LandingScreenParameters> landingScreenParametersProvider;

    Provider<LoginLinkExperiment> loginLinkExperimentProvider;

    Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

    /**
     * Raw Provider type. Code that reads it needs an unchecked cast to the map type.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<MealPlanRepo> mealPlanRepoProvider;

    Provider<NavBarItemRepoImpl> navBarItemRepoImplProvider;

    Provider<NavBarItemRepo> navBarItemRepoProvider;

    Provider<NavDrawerContentRepoImpl> navDrawerContentRepoImplProvider;

    Provider<NavDrawerContentRepo> navDrawerContentRepoProvider;

    Provider<NavDrawerReducer> navDrawerReducerProvider;

    Provider<NavDrawerViewModel> navDrawerViewModelProvider;

    Provider<NeoNavConfigRepoImpl> neoNavConfigRepoImplProvider;

    Provider<NoomTogetherAvailabilityRepoImpl> noomTogetherAvailabilityRepoImplProvider;

    Provider<NoomVibeNavBarItemRepo> noomVibeNavBarItemRepoProvider;

    Provider<Parameters> parametersProvider;

    Provider<PremiumBrandingRepoImpl> premiumBrandingRepoImplProvider;

    Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider;

    Provider<ProfileRepo> profileRepoProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<ProgramProgressAvailabilityRepo> progressAvailabilityRepoProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<OnboardingRepo> provideOnboardingRepoProvider;

    Provider<TelehealthRepo> provideTelehealthRepoProvider;

    Provider<UserToolsRepo> provideUserToolsRepoProvider;

    Provider<WorkManager> provideWorkManagerProvider;

    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<ReferralRepo> referralRepoProvider;

    Provider<RewardsRepo> rewardsRepoProvider;

    Provider<SuccessKitDataFilter> successKitDataFilterProvider;

    Provider<DataStore<Preferences>> successKitPreferencesProvider;

    Provider<SuccessKitProvider> successKitProvider;

    Provider<SuccessKitRepoImpl> successKitRepoImplProvider;

    Provider<SupportChatLauncherImpl> supportChatLauncherImplProvider;

    Provider<TypedViewModelFactory> typedViewModelFactoryProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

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
      this.firebaseExperimentActivatorProvider = FirebaseExperimentActivator_Factory.create(accountFlowAnalyticsProvider,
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
  }
}
