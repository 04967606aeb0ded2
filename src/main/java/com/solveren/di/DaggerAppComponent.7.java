package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.AnalyticsModule_ProvideLegacyMixpanelClientFactory;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesBodyScanFactory;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesBodyScanRepoFactory;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.data.BodyScanToolMapper;
import com.solveren.bodyscan.data.BodyScanToolMapper_Factory;
import com.solveren.bodyscan.di.BodyScanComponent;
import com.solveren.bodyscan.tasks.BodyScanFreeFixTrackerTransformer;
import com.solveren.bodyscan.tasks.BodyScanFreeFixTrackerTransformer_Factory;
import com.solveren.bodyscan.tasks.BodyScanFreeTrackerTransformer;
import com.solveren.bodyscan.tasks.BodyScanFreeTrackerTransformer_Factory;
import com.solveren.bodyscan.tasks.BodyScanTrackerTransformer;
import com.solveren.bodyscan.tasks.BodyScanTrackerTransformer_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.commitments.di.CommitmentComponent;
import com.solveren.commitments.di.CommitmentHoistModule_ProvidesCommitmentRepo$commitments_prodReleaseFactory;
import com.solveren.commitments.di.CommitmentHoistModule_ProvidesComponent$commitments_prodReleaseFactory;
import com.solveren.community.CommunityAccessRepo;
import com.solveren.community.CommunityAccessRepo_Factory;
import com.solveren.curriculum.FoldingTrackerRepo;
import com.solveren.curriculum.FoldingTrackerRepo_Factory;
import com.solveren.curriculum.PersonalizedTrackerTransformer;
import com.solveren.curriculum.PersonalizedTrackerTransformer_Factory;
import com.solveren.curriculum.ProgramTrackerTransformer;
import com.solveren.curriculum.ProgramTrackerTransformer_Factory;
import com.solveren.curriculum.TrackerRepoTransformer;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.diabetesmanagement.data.GlucoseMonitorMapper;
import com.solveren.diabetesmanagement.data.GlucoseMonitorMapper_Factory;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingRepo;
import com.solveren.eventing.InternalAnalyticsClientConfigAwareImpl;
import com.solveren.eventing.InternalAnalyticsClientConfigAwareImpl_Factory;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.fitnessworkouts.api.NoomWorkoutLibraryDataSource;
import com.solveren.fitnessworkouts.api.NoomWorkoutLibraryDataSource_Factory;
import com.solveren.fitnessworkouts.data.CompositeWorkoutLibraryDataSource;
import com.solveren.fitnessworkouts.data.CompositeWorkoutLibraryDataSource_Factory;
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepositoryImpl_Factory;
import com.solveren.fitnessworkouts.di.WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.move.MoveAppModule_Companion_MoveApiFactory;
import com.solveren.move.api.MoveApi;
import com.solveren.move.repo.MovePreferencesRepoImpl;
import com.solveren.move.repo.MovePreferencesRepoImpl_Factory;
import com.solveren.move.repo.MoveRepoImpl;
import com.solveren.move.repo.MoveRepoImpl_Factory;
import com.solveren.neonav.NeoNavConfigRepoImpl;
import com.solveren.neonav.NeoNavConfigRepoImpl_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.program.internal.FreemiumUserServiceImpl;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;
import com.solveren.programprogress.ProgramProgressAvailabilityRepoImpl;
import com.solveren.programprogress.ProgramProgressAvailabilityRepoImpl_Factory;
import com.solveren.referral.ShareReferralService_Factory;
import com.solveren.repository.commitments.CommitmentsTrackerTransformer;
import com.solveren.repository.commitments.CommitmentsTrackerTransformer_Factory;
import com.solveren.repository.curriculum.CurriculumRepoImpl;
import com.solveren.repository.curriculum.CurriculumRepoImpl_Factory;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.program.PresavedArticleResolverImpl;
import com.solveren.repository.program.PresavedArticleResolverImpl_Factory;
import com.solveren.repository.program.ProgramConfigRepoImpl;
import com.solveren.repository.program.ProgramConfigRepoImpl_Factory;
import com.solveren.repository.trackers.UnitTypeRepoImpl;
import com.solveren.repository.trackers.UnitTypeRepoImpl_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.service.analytics.LegacyMixpanelConfig;
import com.solveren.service.analytics.LegacyMixpanelConfig_Factory;
import com.solveren.service.refer.WelnovikReferralService_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.userTools.UserToolsRepoImpl;
import com.solveren.userTools.UserToolsRepoImpl_Factory;
import com.solveren.userTools.mapper.ToolMapper;
import com.solveren.userTools.mapper.UserModelToolMapper_Factory;
import com.solveren.userTools.provider.ConfigurableUserToolsProvider;
import com.solveren.userTools.provider.ConfigurableUserToolsProvider_Factory;
import com.solveren.userTools.provider.UserToolsProvider;
import com.solveren.userTools.provider.graphql.GraphQLToolsProvider;
import com.solveren.userTools.provider.graphql.GraphQLToolsProvider_Factory;
import com.solveren.userTools.provider.usermodel.UserModelToolsProvider;
import com.solveren.userTools.provider.usermodel.UserModelToolsProvider_Factory;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.usermodel.UserModelServiceImpl;
import com.squareup.moshi.Moshi;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds every binding as a Provider field. Fields wrapped in DoubleCheck create their value once
   * and reuse it. Unwrapped factories build a new object on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Fields are assigned during the initialize steps. Reading one before its step has run yields
     * null.
     */
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<Application> applicationProvider;

    Provider<BodyScanFreeFixTrackerTransformer> bodyScanFreeFixTrackerTransformerProvider;

    Provider<BodyScanFreeTrackerTransformer> bodyScanFreeTrackerTransformerProvider;

    Provider<BodyScanToolMapper> bodyScanToolMapperProvider;

    Provider<BodyScanTrackerTransformer> bodyScanTrackerTransformerProvider;

    Provider<Clock> clockProvider;

    Provider<CommitmentsTrackerTransformer> commitmentsTrackerTransformerProvider;

    Provider<CommunityAccessRepo> communityAccessRepoProvider;

    Provider<CompositeWorkoutLibraryDataSource> compositeWorkoutLibraryDataSourceProvider;

    Provider<ConfigurableUserToolsProvider> configurableUserToolsProvider;

    Provider<CurriculumRepoImpl> curriculumRepoImplProvider;

    Provider<CurriculumRepo> curriculumRepoProvider;

    Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

    Provider<EventingRepo> eventingRepoProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<FoldingTrackerRepo> foldingTrackerRepoProvider;

    Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;

    Provider<FreemiumUserServiceImpl> freemiumUserServiceImplProvider;

    Provider<GlucoseMonitorMapper> glucoseMonitorMapperProvider;

    Provider<GraphQLToolsProvider> graphQLToolsProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<InternalAnalyticsClientConfigAwareImpl> internalAnalyticsClientConfigAwareImplProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<LegacyMixpanelConfig> legacyMixpanelConfigProvider;

    Provider<Moshi> moshiProvider;

    Provider<MoveApi> moveApiProvider;

    Provider<DataStore<Preferences>> movePreferencesProvider;

    Provider<MovePreferencesRepoImpl> movePreferencesRepoImplProvider;

    Provider<MoveRepoImpl> moveRepoImplProvider;

    Provider<NeoNavConfigRepoImpl> neoNavConfigRepoImplProvider;

    Provider<NoomWorkoutLibraryDataSource> noomWorkoutLibraryDataSourceProvider;

    Provider<Parameters> parametersProvider;

    Provider<PersonalizedTrackerTransformer> personalizedTrackerTransformerProvider;

    Provider<PresavedArticleResolverImpl> presavedArticleResolverImplProvider;

    Provider<ProfileRepo> profileRepoProvider;

    Provider<ProgramConfigRepoImpl> programConfigRepoImplProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    Provider<ProgramProgressAvailabilityRepoImpl> programProgressAvailabilityRepoImplProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<ProgramTrackerTransformer> programTrackerTransformerProvider;

    Provider<ProgramProgressAvailabilityRepo> progressAvailabilityRepoProvider;

    Provider<Context> provideAppContextProvider;

    Provider<SharedPreferences> provideAppDefaultSharedPrefsProvider;

    Provider<SharedPreferences> provideApplicationPreferencesProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<UserToolsProvider> provideUserToolsProvider;

    Provider<UserToolsRepo> provideUserToolsRepoProvider;

    Provider<BodyScanComponent> providesBodyScanProvider;

    Provider<BodyScanRepo> providesBodyScanRepoProvider;

    Provider<CommitmentsRepo> providesCommitmentRepo$commitments_prodReleaseProvider;

    Provider<CommitmentComponent> providesComponent$commitments_prodReleaseProvider;

    Provider<Set<ToolMapper>> setOfToolMapperProvider;

    Provider<Set<TrackerRepoTransformer>> setOfTrackerRepoTransformerProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<TrackerRepoTransformer> stepsTrackerTransformerProvider;

    Provider<UnitTypeRepoImpl> unitTypeRepoImplProvider;

    Provider<UnitTypeRepo> unitTypeRepoProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<UserModelToolsProvider> userModelToolsProvider;

    Provider<UserToolsRepoImpl> userToolsRepoImplProvider;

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
      this.freemiumService$noom_program_prodReleaseProvider = DoubleCheck.provider(freemiumUserServiceImplProvider);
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
  }
}
