package com.solveren.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.tasks.BodyScanShareHomeItemProvider;
import com.solveren.bodyscan.tasks.BodyScanShareHomeItemProvider_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.community.inappcard.CommunityIntroInAppCard;
import com.solveren.community.inappcard.CommunityIntroInAppCard_Factory;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.fixedcontent.FixedContentRepositoryImpl;
import com.solveren.fixedcontent.FixedContentRepositoryImpl_Factory;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.home.HomeDataInitializer;
import com.solveren.home.NotificationCardAggregator;
import com.solveren.home.NotificationCardAggregator_Factory;
import com.solveren.home.dataproviders.NotificationCardProvider;
import com.solveren.home.providers.CurriculumOnboardingItemProvider;
import com.solveren.home.providers.CurriculumOnboardingItemProvider_Factory;
import com.solveren.home.providers.FixedContentItemsProvider;
import com.solveren.home.providers.FixedContentItemsProvider_Factory;
import com.solveren.home.providers.TreatDayItemProvider;
import com.solveren.home.providers.TreatDayItemProvider_Factory;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_NotificationCardDataProvidersFactory;
import com.solveren.inappmessages.data.InAppMessageRepoImpl;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo;
import com.solveren.maintenancemode.MaintenanceModeComponent_MaintenanceModeModule_Companion_ProvideMaintenancePreferencesFactory;
import com.solveren.maintenancemode.MaintenanceModeNotificationCardRepoImpl;
import com.solveren.maintenancemode.MaintenanceModeNotificationCardRepoImpl_Factory;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.move.inappcard.MoveNotificationCardProvider;
import com.solveren.move.inappcard.MoveNotificationCardProvider_Factory;
import com.solveren.move.repo.MovePreferencesRepoImpl;
import com.solveren.move.repo.MoveRepoImpl;
import com.solveren.neonav.NeoNavConfigRepoImpl;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.pulse.inappcard.PulseIntroCardProvider;
import com.solveren.pulse.inappcard.PulseIntroCardProvider_Factory;
import com.solveren.pulse.inappcard.PulseRecurringCardProvider;
import com.solveren.pulse.inappcard.PulseRecurringCardProvider_Factory;
import com.solveren.pulse.repo.PulseRepoImpl;
import com.solveren.repository.home.HomeDataInitializerImpl;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.telehealth.TelehealthNotificationCardProvider;
import com.solveren.telehealth.TelehealthNotificationCardProvider_Factory;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardPreferencesRepoImpl;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardPreferencesRepoImpl_Factory;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardProvider;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardProvider_Factory;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItemsProvider;
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItemsProvider_Factory;
import com.solveren.usermodel.UserModelRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds the provider for every binding in the app graph. Each field is assigned once during
     * initialization, and factories built later keep the field's value at that moment.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<SharedPreferences> achievedReadingGoalPreferencesProvider;
        Provider<BodyScanShareHomeItemProvider> bodyScanShareHomeItemProvider;
        Provider<Clock> clockProvider;
        Provider<CommunityIntroInAppCard> communityIntroInAppCardProvider;
        Provider<CurriculumOnboardingItemProvider> curriculumOnboardingItemProvider;
        Provider<CurriculumRepo> curriculumRepoProvider;
        Provider<FixedContentItemsProvider> fixedContentItemsProvider;
        Provider<FixedContentRepositoryImpl> fixedContentRepositoryImplProvider;
        Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;
        Provider<FreemiumUpsellAdHomeItemsProvider> freemiumUpsellAdHomeItemsProvider;
        Provider<GraphqlServiceImpl> graphqlServiceImplProvider;
        Provider<HomeDataInitializerImpl> homeDataInitializerImplProvider;
        Provider<HomeDataInitializer> homeDataInitializerProvider;
        Provider<InAppMessageRepoImpl> inAppMessageRepoImplProvider;
        Provider<InternalAnalyticsClient> internalAnalyticsProvider;
        Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider;
        Provider<MaintenanceModeNotificationCardRepoImpl> maintenanceModeNotificationCardRepoImplProvider;
        Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;
        Provider<MoveNotificationCardProvider> moveNotificationCardProvider;
        Provider<MovePreferencesRepoImpl> movePreferencesRepoImplProvider;
        Provider<MoveRepoImpl> moveRepoImplProvider;
        Provider<NeoNavConfigRepoImpl> neoNavConfigRepoImplProvider;
        Provider<NotificationCardAggregator> notificationCardAggregatorProvider;
        Provider<NotificationCardProvider> notificationCardDataProvidersProvider;
        Provider<Parameters> parametersProvider;
        Provider<ProgramRepo> programRepoProvider;
        Provider<Context> provideAppContextProvider;
        Provider<SharedPreferences> provideApplicationPreferencesProvider;
        Provider<CoroutineScope> provideIoSupervisorScopeProvider;
        Provider<SharedPreferences> provideMaintenancePreferencesProvider;
        Provider<OnboardingRepo> provideOnboardingRepoProvider;
        Provider<StallMonitor> provideStallMonitorProvider;
        Provider<SharedPreferences> provideTelehealthPreferencesProvider;
        Provider<PulseIntroCardProvider> pulseIntroCardProvider;
        Provider<PulseRecurringCardProvider> pulseRecurringCardProvider;
        Provider<PulseRepoImpl> pulseRepoImplProvider;
        Provider<Set<NotificationCardProvider>> setOfNotificationCardProvider;
        Provider<SettingsTableImpl> settingsTableProvider;
        Provider<TelehealthNotificationCardProvider> telehealthNotificationCardProvider;
        Provider<NotificationCardProvider> telehealthNotificationCardProvider2;
        Provider<DataStore<Preferences>> toolbeltInAppCardPreferencesProvider;
        Provider<ToolbeltInAppCardPreferencesRepoImpl> toolbeltInAppCardPreferencesRepoImplProvider;
        Provider<ToolbeltInAppCardProvider> toolbeltInAppCardProvider;
        Provider<TreatDayItemProvider> treatDayItemProvider;
        Provider<TreatDayRepoImpl> treatDayRepoImplProvider;
        Provider<com.lorbebex.noom.preferences.units.UnitTypeRepoImpl> unitTypeRepoImplProvider2;
        Provider<com.lorbebex.noom.preferences.units.UnitTypeRepo> unitTypeRepoProvider2;
        Provider<UpsellAdRepo> upsellAdRepoProvider;
        Provider<UserModelRepoImpl> userModelRepoImplProvider;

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
            this.homeDataInitializerProvider = DoubleCheck.provider(this.homeDataInitializerImplProvider);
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
            this.fixedContentItemsProvider = FixedContentItemsProvider_Factory.create(create7, this.parametersProvider);
        }
    }
}
