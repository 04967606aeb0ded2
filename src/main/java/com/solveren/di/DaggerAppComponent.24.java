package com.solveren.di;
import android.app.Application;
import android.content.Context;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountFlowTrackingService;
import com.solveren.account.AccountRepo;
import com.solveren.account.AccountService;
import com.solveren.account.AccountService_Factory;
import com.solveren.account.FacebookAccountService;
import com.solveren.account.FacebookAccountService_Factory;
import com.solveren.account.OnboardingStateRepository;
import com.solveren.account.RestoreUserDataService;
import com.solveren.account.data.AuthRepositoryImpl;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.settings.UserSettings;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.datasync.DataSyncServiceImpl;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingModule_MeasurementsEventingRepoFactory;
import com.solveren.eventing.EventingRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.fcm.FcmTokenService;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.groups.repos.GroupsPictureUploadService;
import com.solveren.groups.repos.GroupsPictureUploadService_Factory;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.network.aws.AwsS3FileUploadApi;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsS3FileUploadApiModule_ProvideAwsS3FileUploadApiFactory;
import com.solveren.network.aws.AwsS3FileUploadService;
import com.solveren.network.aws.AwsS3FileUploadService_Factory;
import com.solveren.network.aws.AwsSignedS3UrlApi;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule_ProvideAwsSignedS3UrlApiFactory;
import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileApi;
import com.solveren.program.ProgramApi;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.UpidValidationApi;
import com.solveren.program.enrollment.EnrollmentRepository;
import com.solveren.program.enrollment.EnrollmentService;
import com.solveren.program.enrollment.EnrollmentService_Factory;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.service.account.restore.RestoreUserDataServiceImpl;
import com.solveren.service.account.restore.RestoreUserDataServiceImpl_Factory;
import com.solveren.service.image.ImageService;
import com.solveren.service.image.ImageService_Factory;
import com.solveren.service.profile.GroupProfileDataMapper_Factory;
import com.solveren.service.profile.LegacyOnboardingProfileService;
import com.solveren.service.profile.LegacyOnboardingProfileService_Factory;
import com.solveren.service.profile.OnboardingProfileService;
import com.solveren.service.profile.OnboardingProfileService_Factory;
import com.solveren.service.profile.ProfileDefaultsService_Factory;
import com.solveren.service.profile.UserProfileMapper_Factory;
import com.solveren.service.program.LegacyOpenPingService;
import com.solveren.service.program.LegacyOpenPingService_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.LocaleService;
import com.solveren.system.LocaleService_Factory;
import com.solveren.system.SystemRepo;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.account.auth.AuthenticatingReducer;
import com.solveren.ui.account.auth.AuthenticatingReducer_Factory;
import com.solveren.ui.account.auth.AuthenticatingViewModelFactoryBuilder;
import com.solveren.ui.account.auth.AuthenticatingViewModelFactoryBuilder_Factory;
import com.solveren.ui.account.onboarding.OnboardingSetupReducer;
import com.solveren.ui.account.onboarding.OnboardingSetupReducer_Factory;
import com.solveren.ui.account.onboarding.OnboardingSetupViewModelFactoryBuilder;
import com.solveren.ui.account.onboarding.OnboardingSetupViewModelFactoryBuilder_Factory;
import com.solveren.ui.program.VerifyUpid;
import com.solveren.ui.program.VerifyUpidInputValidator;
import com.solveren.ui.program.VerifyUpidInputValidator_Factory;
import com.solveren.ui.program.VerifyUpidResourceProvider;
import com.solveren.ui.program.VerifyUpidResourceProvider_Factory;
import com.solveren.ui.program.VerifyUpid_Reducer_Factory;
import com.solveren.userappstatus.UserAppStatusService;
import com.lorbebex.noom.communication.NoomServerNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one provider per binding. The fields are not final because the initialize methods fill
     * them in one by one. A factory keeps the provider reference it was handed, so every field it
     * reads must already be set at that point.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<AccessCodeRepo> accessCodeRepoProvider;

        Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider;

        Provider<AccountRepo> accountRepoProvider;

        Provider<AccountService> accountServiceProvider;

        Provider<ActionRepoImpl> actionRepoImplProvider;

        Provider<AuthRepositoryImpl> authRepositoryImplProvider;

        Provider<AuthenticatingReducer> authenticatingReducerProvider;

        Provider<AuthenticatingViewModelFactoryBuilder> authenticatingViewModelFactoryBuilderProvider;

        Provider<AwsS3FileUploadService> awsS3FileUploadServiceProvider;

        Provider<Clock> clockProvider;

        Provider<CoachingDataAccess> coachingDataAccessProvider;

        Provider<DataSyncServiceImpl> dataSyncServiceImplProvider;

        Provider<EnrollmentRepository> enrollmentRepositoryProvider;

        Provider<EnrollmentService> enrollmentServiceProvider;

        Provider<EventingRepo> eventingRepoProvider;

        Provider<ExperimentRepoImpl> experimentRepoImplProvider;

        Provider<FacebookAccountService> facebookAccountServiceProvider;

        Provider<FcmTokenService> fcmTokenServiceProvider;

        Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

        Provider<FlowEffectRunner> flowRunnerProvider;

        Provider<GoalRepoImpl> goalRepoImplProvider;

        Provider<GroupsPictureUploadService> groupsPictureUploadServiceProvider;

        Provider<NoomGroupsSettings> groupsSettingsProvider;

        Provider<ImageService> imageServiceProvider;

        Provider<SettingsTable> isettingsTableProvider;

        Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider;

        Provider<LegacyOpenPingService> legacyOpenPingServiceProvider;

        Provider<LocaleService> localeServiceProvider;

        Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

        Provider<NoomServerNotifier> noomServerNotifierProvider;

        Provider<OnboardingProfileService> onboardingProfileServiceProvider;

        Provider<OnboardingSetupReducer> onboardingSetupReducerProvider;

        Provider<OnboardingSetupViewModelFactoryBuilder> onboardingSetupViewModelFactoryBuilderProvider;

        Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

        Provider<Parameters> parametersProvider;

        Provider<ProfileDataAccess> profileDataAccessProvider;

        Provider<ProgramApi> programApiProvider;

        Provider<ProgramConfigRepo> programConfigRepoProvider;

        Provider<ProgramRepo> programRepoProvider;

        Provider<Context> provideAppContextProvider;

        Provider<Retrofit> provideAuthenticatedRetrofitProvider;

        Provider<ProfileApi> provideAwsS3FileUploadApiProvider;

        Provider<AwsS3FileUploadApi> provideAwsS3FileUploadApiProvider2;

        Provider<AwsSignedS3UrlApi> provideAwsSignedS3UrlApiProvider;

        Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

        Provider<CoroutineScope> provideIoScopeProvider;

        Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

        Provider<Retrofit> provideUnauthenticatedRetrofitProvider;

        Provider<CoroutineDispatcher> providesIoDispatcherProvider;

        Provider<VerifyUpid.Reducer> reducerProvider2;

        Provider<RestoreUserDataServiceImpl> restoreUserDataServiceImplProvider;

        Provider<RestoreUserDataService> restoreUserDataServiceProvider;

        Provider<SettingsTableImpl> settingsTableProvider;

        Provider<UpidValidationApi> upidValidationApiProvider;

        Provider<UserAppStatusService> userAppStatusServiceProvider;

        Provider<UserProfileTable> userProfileTableProvider;

        Provider<UserSettings> userSettingsProvider;

        Provider<VerifyUpidInputValidator> verifyUpidInputValidatorProvider;

        Provider<VerifyUpidResourceProvider> verifyUpidResourceProvider;

        Provider<WeightLossGoalService> weightLossGoalServiceProvider;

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
            this.groupsPictureUploadServiceProvider = DoubleCheck.provider(GroupsPictureUploadService_Factory.create((Provider) (this.awsS3FileUploadServiceProvider = DoubleCheck.provider(AwsS3FileUploadService_Factory.create((Provider) this.provideAwsSignedS3UrlApiProvider, (Provider) this.provideAwsS3FileUploadApiProvider2))), (Provider) this.accessCodeRepoProvider));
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
    }
}
