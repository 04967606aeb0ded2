package com.solveren.di;

import android.app.Application;
import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.settings.UserSettings;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.calorie.CalorieModule_Companion_CalorieTrendsWidgetProviderFactory;
import com.solveren.calorie.CalorieTrendsDataRepo;
import com.solveren.calorie.CalorieTrendsDataRepo_Factory;
import com.solveren.calorie.CalorieTrendsWidgetProvider;
import com.solveren.calorie.CalorieTrendsWidgetProvider_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.trends.LessonsTrendsDataRepo;
import com.solveren.curriculum.trends.LessonsTrendsDataRepo_Factory;
import com.solveren.curriculum.trends.LessonsTrendsWidgetProvider;
import com.solveren.curriculum.trends.LessonsTrendsWidgetProvider_Factory;
import com.solveren.devices.DisableableGoogleFitDataProviderAuthenticator;
import com.solveren.devices.ExternalDataProvider;
import com.solveren.devices.ExternalDataProviderAuthenticator;
import com.solveren.devices.SystemDataProviderAuthenticator;
import com.solveren.devices.ValidicDataProviderAuthenticator;
import com.solveren.devices.connecteddevices.ExternalDataProviderAuthenticationRepoImpl;
import com.solveren.devices.connecteddevices.ExternalDataProviderAuthenticationRepoImpl_Factory;
import com.solveren.devices.steps.data.healthconnect.HealthConnectDataProviderAuthenticator;
import com.solveren.diabetesmanagement.trends.BloodGlucoseGraphVisibilityRepositoryImpl;
import com.solveren.diabetesmanagement.trends.BloodGlucoseGraphVisibilityRepositoryImpl_Factory;
import com.solveren.diabetesmanagement.trends.BloodGlucoseTrendsDataRepo;
import com.solveren.diabetesmanagement.trends.BloodGlucoseTrendsDataRepo_Factory;
import com.solveren.diabetesmanagement.trends.BloodGlucoseTrendsWidgetProvider;
import com.solveren.diabetesmanagement.trends.BloodGlucoseTrendsWidgetProvider_Factory;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.macros.MacroComponent_Module_Companion_ProteinTrendsWidgetProviderFactory;
import com.solveren.macros.trends.ProteinTrendsDataRepo;
import com.solveren.macros.trends.ProteinTrendsDataRepo_Factory;
import com.solveren.macros.trends.ProteinTrendsWidgetProvider;
import com.solveren.macros.trends.ProteinTrendsWidgetProvider_Factory;
import com.solveren.moodlogging.data.MoodTrendsDataRepo;
import com.solveren.moodlogging.data.MoodTrendsDataRepo_Factory;
import com.solveren.moodlogging.ui.MoodTrendsWidgetProvider;
import com.solveren.moodlogging.ui.MoodTrendsWidgetProvider_Factory;
import com.solveren.neonav.NeoNavHostLauncherImpl_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.noomcoin.NoomcoinRepoImpl;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.programprogress.trends.HealthReportTrendsHeaderWidgetProvider;
import com.solveren.programprogress.trends.HealthReportTrendsHeaderWidgetProvider_Factory;
import com.solveren.programprogress.trends.NoomcoinTrendsHeaderWidgetProvider;
import com.solveren.programprogress.trends.NoomcoinTrendsHeaderWidgetProvider_Factory;
import com.solveren.progress.api.TrendsConfigProvider;
import com.solveren.progress.api.TrendsConfigProvider_Factory;
import com.solveren.progress.api.TrendsGraphWidgetProvider;
import com.solveren.progress.api.TrendsIntentFactory;
import com.solveren.progress.trends.TrendsHeaderWidgetRegistry;
import com.solveren.rewards.gamification.GamificationRepo;
import com.solveren.rewards.gamification.GamificationRepoImpl;
import com.solveren.rewards.gamification.GamificationRepoImpl_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.steps.data.StepsTrendsDataRepo;
import com.solveren.steps.data.StepsTrendsDataRepo_Factory;
import com.solveren.steps.data.StepsTrendsWidgetProvider;
import com.solveren.steps.data.StepsTrendsWidgetProvider_Factory;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepoImpl;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepoImpl_Factory;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.treatday.trends.TreatDayTrendsHeaderWidgetProvider;
import com.solveren.treatday.trends.TreatDayTrendsHeaderWidgetProvider_Factory;
import com.solveren.ui.rewards.RewardsIntentFactoryImpl_Factory;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.weightgraph.WeightTrendsDataRepo;
import com.solveren.weightgraph.WeightTrendsDataRepo_Factory;
import com.solveren.weightgraph.WeightTrendsWidgetProvider_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Entry class of the component. The nested implementation holds one Provider per binding and wires
 * them in fixed initialize steps.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Each Provider field is written once during initialization and only read after that. Fields
   * wrapped in DoubleCheck yield one shared instance per component; plain factory fields build a
   * new object on every get().
   */
  private static final class AppComponentImpl implements AppComponent {

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    Provider<Context> provideAppContextProvider;

    Provider<Parameters> parametersProvider;

    Provider<UserToolsRepo> provideUserToolsRepoProvider;

    Provider<DataStore<Preferences>> diabetesManagementDataStoreProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<Clock> clockProvider;

    Provider<ExternalDataProviderAuthenticationRepoImpl> externalDataProviderAuthenticationRepoImplProvider;

    Provider<DisableableGoogleFitDataProviderAuthenticator> disableableGoogleFitDataProviderAuthenticatorProvider;

    Provider<HealthConnectDataProviderAuthenticator> healthConnectDataProviderAuthenticatorProvider;

    Provider<SystemDataProviderAuthenticator> systemDataProviderAuthenticatorProvider;

    Provider<ValidicDataProviderAuthenticator> validicDataProviderAuthenticatorProvider;

    Provider<UpcomingMedicationRepoImpl> upcomingMedicationRepoImplProvider;

    Provider<DataStore<Preferences>> commitmentPreferencesProvider;

    Provider<DataStore<Preferences>> photoLoggingPreferencesProvider;

    Provider<UserSettings> userSettingsProvider;

    Provider<NoomcoinRepoImpl> noomcoinRepoImplProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<TrendsConfigProvider> trendsConfigProvider;

    Provider<TrendsIntentFactoryImpl> trendsIntentFactoryImplProvider;

    Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

    Provider<DataStore<Preferences>> healthConnectPreferencesProvider;

    /**
     * Keyed by Aggregator. The values are providers, so authenticators are created only when the
     * map itself is requested.
     */
    Provider<Map<ExternalDataProvider.Aggregator, ExternalDataProviderAuthenticator>> mapOfAggregatorAndExternalDataProviderAuthenticatorProvider;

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

    Provider<LessonsTrendsDataRepo> lessonsTrendsDataRepoProvider;

    Provider<LessonsTrendsWidgetProvider> lessonsTrendsWidgetProvider;

    Provider<TrendsGraphWidgetProvider> lessonsTrendsWidgetProvider2;

    Provider<MoodTrendsDataRepo> moodTrendsDataRepoProvider;

    Provider<MoodTrendsWidgetProvider> moodTrendsWidgetProvider;

    Provider<NoomcoinTrendsHeaderWidgetProvider> noomcoinTrendsHeaderWidgetProvider;

    Provider<ProteinTrendsDataRepo> proteinTrendsDataRepoProvider;

    Provider<ProteinTrendsWidgetProvider> proteinTrendsWidgetProvider;

    Provider<TrendsGraphWidgetProvider> proteinTrendsWidgetProvider2;

    Provider<TrendsGraphWidgetProvider> provideMoodTrendsWidgetProvider;

    Provider<BodyScanRepo> providesBodyScanRepoProvider;

    Provider<StepsTrendsDataRepo> stepsTrendsDataRepoProvider;

    Provider<StepsTrendsWidgetProvider> stepsTrendsWidgetProvider;

    Provider<TrendsGraphWidgetProvider> stepsTrendsWidgetProvider2;

    Provider<TreatDayRepoImpl> treatDayRepoImplProvider;

    Provider<TreatDayTrendsHeaderWidgetProvider> treatDayTrendsHeaderWidgetProvider;

    Provider<TrendsHeaderWidgetRegistry> trendsHeaderWidgetRegistryProvider;

    Provider<WeightTrendsDataRepo> weightTrendsDataRepoProvider;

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
      this.gamificationRepoImplProvider = GamificationRepoImpl_Factory.create((Provider) graphqlServiceImplProvider);
      // Binds the interface to a single cached instance. Injecting GamificationRepoImpl directly
      // still gives a new object each time, because its factory is unscoped.
      this.gamificationRepo$rewards_prodReleaseProvider = DoubleCheck.provider((Provider) gamificationRepoImplProvider);
      // The same single-instance rule as the other DataStore bindings applies here.
      this.healthConnectPreferencesProvider = DoubleCheck.provider(DataStoreModule_HealthConnectPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
    }
  }
}
