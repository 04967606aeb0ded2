package com.solveren.di;
import android.app.Application;
import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.account.UserStateService;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.android.navigation.Router;
import com.solveren.android.navigation.RouterImpl;
import com.solveren.android.navigation.RouterImpl_Factory;
import com.solveren.android.navigation.WebActivityIntentProviderImpl_Factory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.coaching.data.storage.CoachingSettings;
import com.solveren.community.CommunityAccessRepo;
import com.solveren.curriculum.FoldingTrackerRepo;
import com.solveren.eventing.EventingModule;
import com.solveren.exercise.video.fiton.FitOnIntentFactory_Factory;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.kickstart.KickstartRepoImpl;
import com.solveren.kickstart.KickstartRepoImpl_Factory;
import com.solveren.messaging.MessagingComponent_SingletonModule_Companion_ChannelApiFactory;
import com.solveren.messaging.sendbird.ChannelApi;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl_Factory;
import com.solveren.move.repo.MoveRepoImpl;
import com.solveren.move.workoutvideo.ZumbaIntentFactoryImpl_Factory;
import com.solveren.neonav.NeoNavHostLauncherImpl_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.premium.repo.PremiumRepoImpl;
import com.solveren.premium.repo.PremiumRepoImpl_Factory;
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepoImpl;
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepoImpl_Factory;
import com.solveren.profile.ProfileRepo;
import com.solveren.profile.ProfileSettings;
import com.solveren.program.ProgramRepo;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;
import com.solveren.progress.api.ProgressIntentFactory;
import com.solveren.repository.coaching.CoachesProfilesRepository;
import com.solveren.repository.coaching.CoachesProfilesRepository_Factory;
import com.solveren.repository.coaching.CoachingRepoImpl;
import com.solveren.repository.coaching.CoachingRepoImpl_Factory;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.deeplink.DeeplinkService_Factory;
import com.solveren.service.upsell.UpsellService;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.SupportChatLauncherImpl;
import com.solveren.supportchat.SupportChatLauncherImpl_Factory;
import com.solveren.supportchat.SupportChatRepo;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.supportchat.ixreno.IxrenoInitializer;
import com.solveren.supportchat.ixreno.IxrenoInitializer_Factory;
import com.solveren.supportchat.ixreno.SupportChatAnalyticsImpl;
import com.solveren.supportchat.ixreno.SupportChatAnalyticsImpl_Factory;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.telehealth.CoachServerTelehealthApi;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.telehealth.TelehealthRepoImpl;
import com.solveren.telehealth.TelehealthRepoImpl_Factory;
import com.solveren.ui.account.AccountFlowLauncherService;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.upsell.ads.UpsellAdRepoImpl;
import com.solveren.upsell.ads.UpsellAdRepoImpl_Factory;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.usermodel.UserModelRepoImpl;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.wlc.ui.HostActivityClassProviderImpl_Factory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Entry point for the application graph. All of the wiring lives in the nested implementation.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Each field holds the provider for one binding. A provider wrapped in DoubleCheck hands out one
   * cached instance for the life of this component. An unwrapped factory builds a new object on
   * every get().
   */
  private static final class AppComponentImpl implements AppComponent {

    Provider<Context> provideAppContextProvider;

    Provider<Parameters> parametersProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<CoachServerTelehealthApi> coachServerTelehealthApiProvider;

    Provider<Clock> clockProvider;

    Provider<ProfileSettings> profileSettingsProvider;

    Provider<UserGoalDataRepo> userGoalDataRepoProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<UserModelRepoImpl> userModelRepoImplProvider;

    Provider<KickstartRepoImpl> kickstartRepoImplProvider;

    Provider<TelehealthRepoImpl> telehealthRepoImplProvider;

    Provider<TelehealthRepo> provideTelehealthRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<DataStore<Preferences>> cachedChatChannelSelectedFilterPreferencesProvider;

    Provider<DataStore<Preferences>> chatMetadataSharedPreferencesProvider;

    Provider<ChannelApi> channelApiProvider;

    Provider<ProgressIntentFactoryImpl> progressIntentFactoryImplProvider;

    Provider<ProgressIntentFactory> progressIntentFactoryProvider;

    Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

    Provider<BodyScanRepo> providesBodyScanRepoProvider;

    Provider<DeeplinkService> deeplinkServiceProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    Provider<RouterImpl> routerImplProvider;

    Provider<UpsellService> upsellServiceProvider;

    Provider<FoldingTrackerRepo> foldingTrackerRepoProvider;

    Provider<UserStateService> userStateServiceProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<CommunityAccessRepo> communityAccessRepoProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<ProgramProgressAvailabilityRepo> progressAvailabilityRepoProvider;

    Provider<MoveRepoImpl> moveRepoImplProvider;

    Provider<WebActivityIntentProvider> webActivityIntentProvider;

    Provider<Router> routerProvider;

    Provider<SupportChatAnalyticsImpl> supportChatAnalyticsImplProvider;

    Provider<SupportChatRepo> supportChatRepoProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<ProfileRepo> profileRepoProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<IxrenoInitializer> ixrenoInitializerProvider;

    Provider<SupportChatLauncherImpl> supportChatLauncherImplProvider;

    Provider<PremiumRepoImpl> premiumRepoImplProvider;

    Provider<DataStore<Preferences>> premiumFeatureAccessPreferencesProvider;

    Provider<PremiumUpgradeRepoImpl> premiumUpgradeRepoImplProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<UpsellAdRepoImpl> upsellAdRepoImplProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

    Provider<CoachingSettings> coachingSettingsProvider;

    Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider;

    Provider<CoachingRepoImpl> coachingRepoImplProvider;

    Provider<CoachingApi> provideCoachingApiProvider;

    Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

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
  }
}
