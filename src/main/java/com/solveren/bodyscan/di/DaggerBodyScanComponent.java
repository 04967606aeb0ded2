/*
 * Wires the body scan feature's object graph on two levels. A feature-wide BodyScanComponentImpl
 * is built once from a BodyScanComponent.Dependencies object, and a BodyScanActivityComponentImpl
 * is made per ComponentActivity through the factory the feature component hands out. Each outside
 * service is read through a small provider class that calls the matching Dependencies method on
 * every get and throws NullPointerException if that method returns null. Only
 * UserSexRepositoryImpl and BodyScanRepoImpl are wrapped in DoubleCheck, so they are the only
 * objects held once per feature component, and every other provider here runs its factory again on
 * each get. The activity level reuses the feature component's provider fields to build the step,
 * home and settings reducers into three view models, which it exposes through viewModels().
 */
package com.solveren.bodyscan.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelProvider;

import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.data.WebViewActivityContractRequest;
import com.solveren.android.doze.DozeStateFlow;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClientImpl;
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClientImpl_Factory;
import com.solveren.bodyscan.analytics.EngagementQuizAnalytics;
import com.solveren.bodyscan.analytics.EngagementQuizAnalyticsImpl;
import com.solveren.bodyscan.analytics.IntroAnalyticsImpl;
import com.solveren.bodyscan.analytics.IntroAnalyticsImpl_Factory;
import com.solveren.bodyscan.analytics.WeightAnalyticsImpl;
import com.solveren.bodyscan.analytics.WeightAnalyticsImpl_Factory;
import com.solveren.bodyscan.api.BodyScanApi;
import com.solveren.bodyscan.data.BodyScanHealthReport;
import com.solveren.bodyscan.data.BodyScanHealthReportContract;
import com.solveren.bodyscan.data.BodyScanHealthReportContract_Factory;
import com.solveren.bodyscan.data.BodyScanHealthReport_Factory;
import com.solveren.bodyscan.data.BodyScanPaging;
import com.solveren.bodyscan.data.BodyScanPaging_Factory;
import com.solveren.bodyscan.data.BodyScanPreferencesRepoImpl;
import com.solveren.bodyscan.data.BodyScanPreferencesRepoImpl_Factory;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.data.BodyScanRepoImpl;
import com.solveren.bodyscan.data.BodyScanRepoImpl_Factory;
import com.solveren.bodyscan.data.GetAccessCodeImpl;
import com.solveren.bodyscan.data.GetAccessCodeImpl_Factory;
import com.solveren.bodyscan.data.GetEstimatedDobImpl;
import com.solveren.bodyscan.data.GetEstimatedDobImpl_Factory;
import com.solveren.bodyscan.data.GetGuidancePagesImpl;
import com.solveren.bodyscan.data.GetGuidancePagesImpl_Factory;
import com.solveren.bodyscan.data.GetLastWeighInRelativeDaysImpl;
import com.solveren.bodyscan.data.GetLastWeighInRelativeDaysImpl_Factory;
import com.solveren.bodyscan.data.GetPreferredLengthUnitImpl;
import com.solveren.bodyscan.data.GetPreferredLengthUnitImpl_Factory;
import com.solveren.bodyscan.data.GetPreferredMassUnitImpl;
import com.solveren.bodyscan.data.GetPreferredMassUnitImpl_Factory;
import com.solveren.bodyscan.data.GetWeightImpl;
import com.solveren.bodyscan.data.GetWeightImpl_Factory;
import com.solveren.bodyscan.data.SetGoalWeightImpl;
import com.solveren.bodyscan.data.SetGoalWeightImpl_Factory;
import com.solveren.bodyscan.data.SetWeightImpl;
import com.solveren.bodyscan.data.SetWeightImpl_Factory;
import com.solveren.bodyscan.data.UserSexRepositoryImpl;
import com.solveren.bodyscan.data.UserSexRepositoryImpl_Factory;
import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo;
import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepoImpl;
import com.solveren.bodyscan.data.prism.GetScanFramesImpl;
import com.solveren.bodyscan.data.prism.GetScanFramesImpl_Factory;
import com.solveren.bodyscan.data.prism.PoseMetadatum;
import com.solveren.bodyscan.home.BodyScanHomeAnalyticsReducer;
import com.solveren.bodyscan.home.BodyScanHomeAnalyticsReducer_Factory;
import com.solveren.bodyscan.home.BodyScanHomeNavReducer;
import com.solveren.bodyscan.home.BodyScanHomeNavReducer_Factory;
import com.solveren.bodyscan.home.BodyScanHomeReducer;
import com.solveren.bodyscan.home.BodyScanHomeReducer_Factory;
import com.solveren.bodyscan.home.BodyScanHomeReducers;
import com.solveren.bodyscan.home.BodyScanHomeReducers_Factory;
import com.solveren.bodyscan.home.BodyScanListViewModel;
import com.solveren.bodyscan.home.BodyScanListViewModel_Factory;
import com.solveren.bodyscan.prism.CaptionStyle;
import com.solveren.bodyscan.settings.BodyScanSettingsComposedReducer;
import com.solveren.bodyscan.settings.BodyScanSettingsComposedReducer_Factory;
import com.solveren.bodyscan.settings.BodyScanSettingsScreenReducer;
import com.solveren.bodyscan.settings.BodyScanSettingsScreenReducer_Factory;
import com.solveren.bodyscan.settings.BodyScanSettingsViewModel;
import com.solveren.bodyscan.settings.BodyScanSettingsViewModel_Factory;
import com.solveren.bodyscan.userflow.BodyScanFinalizerReducer;
import com.solveren.bodyscan.userflow.BodyScanFinalizerReducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowCoordinator;
import com.solveren.bodyscan.userflow.BodyScanFlowCoordinator_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowNavReducer;
import com.solveren.bodyscan.userflow.BodyScanFlowNavReducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowReducers;
import com.solveren.bodyscan.userflow.BodyScanFlowReducers_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowStepAccuracyReview;
import com.solveren.bodyscan.userflow.BodyScanFlowStepAccuracyReview_Reducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowStepGuidance;
import com.solveren.bodyscan.userflow.BodyScanFlowStepGuidance_Reducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowStepIntro;
import com.solveren.bodyscan.userflow.BodyScanFlowStepIntro_Reducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowStepMode;
import com.solveren.bodyscan.userflow.BodyScanFlowStepMode_Reducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowStepPrism;
import com.solveren.bodyscan.userflow.BodyScanFlowStepPrism_Reducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowStepSex;
import com.solveren.bodyscan.userflow.BodyScanFlowStepSex_Reducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowStepTerms;
import com.solveren.bodyscan.userflow.BodyScanFlowStepTerms_Reducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowStepUserInfo;
import com.solveren.bodyscan.userflow.BodyScanFlowStepUserInfo_Reducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowStepWeight;
import com.solveren.bodyscan.userflow.BodyScanFlowStepWeight_Reducer_Factory;
import com.solveren.bodyscan.userflow.BodyScanFlowViewModel;
import com.solveren.bodyscan.userflow.BodyScanFlowViewModel_Factory;
import com.solveren.datasync.DataSyncService;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.goal.DefaultWeightLossProvider;
import com.solveren.goal.GoalRepo;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.WeightLossGoalService_Factory;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import com.solveren.policy.consent.repo.UserPolicyRepo;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.usermodel.UserModelService;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

import tech.ralmevan.prismsdk.capture.CaptureSessionInterface;
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface;
import tech.ralmevan.prismsdk.ui.session.PrismSession;

/**
 * Holds no state of its own, and builder() is the only way in. The component types it returns are
 * private nested classes, reached only through the BodyScanComponent and BodyScanActivityComponent
 * types they extend or implement.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBodyScanComponent {
  // Private, so the class is never instantiated and serves only as a holder for builder() and the
  // nested implementations.
  private DaggerBodyScanComponent() {
  }

  // Each call returns a separate Builder. Two builds therefore give two unrelated feature
  // components, each with its own BodyScanRepoImpl and UserSexRepositoryImpl.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required input before build. The same Builder can call build more than once,
  // and each call wraps the same Dependencies in a new component.
  public static final class Builder {
    /**
     * Stays null until dependencies(...) is called, and build checks for that case.
     */
    private BodyScanComponent.Dependencies dependencies;

    private Builder() {
    }

    /**
     * Rejects a null argument at once with NullPointerException rather than later at build time.
     * Calling it again replaces the earlier value, and returning this lets calls chain as
     * builder().dependencies(d).build().
     */
    public Builder dependencies(BodyScanComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public BodyScanComponent build() {
      // Throws IllegalStateException naming BodyScanComponent.Dependencies if dependencies(...)
      // was never called, so a missing input fails here and not on the first lookup.
      Preconditions.checkBuilderRequirement(dependencies, BodyScanComponent.Dependencies.class);
      // Every provider field of the new component is filled inside this constructor call, so the
      // component is fully wired once build returns.
      return new BodyScanComponentImpl(dependencies);
    }
  }

  // The feature-level graph. Its provider fields are all set in the constructor and never
  // reassigned. The activity component reads these fields directly, so their names and types are
  // shared by both levels.
  private static final class BodyScanComponentImpl extends BodyScanComponent {
    /**
     * Kept alongside the providers because engagementQuizRepoImpl, engagementQuizAnalyticsImpl,
     * and the activity component's bodyScanHealthReport and bodyScanHealthReportContract call
     * Dependencies methods directly instead of through a provider.
     */
    private final BodyScanComponent.Dependencies dependencies;

    /**
     * Handed to each BodyScanActivityComponentFactory so activity components can reach this
     * component's provider fields.
     */
    private final BodyScanComponentImpl bodyScanComponentImpl = this;

    /**
     * Like every field here that is filled from a nested provider class, this calls
     * dependencies.clock() anew on each get and caches nothing.
     */
    private Provider<Clock> clockProvider;

    private Provider<AccessCodeRepo> accessCodeRepoProvider;

    /**
     * Unscoped, so each get builds a new GetAccessCodeImpl over whatever AccessCodeRepo the
     * dependencies return at that moment.
     */
    private Provider<GetAccessCodeImpl> getAccessCodeImplProvider;

    private Provider<ActionRepo> actionRepoProvider;

    private Provider<UserGoalDataRepo> userGoalDataRepoProvider;

    private Provider<GetWeightImpl> getWeightImplProvider;

    private Provider<GraphqlService> graphqlServiceProvider;

    private Provider<Retrofit> unauthenticatedRetrofitProvider;

    /**
     * Each get runs the module's provide method again, using a fresh lookup of the unauthenticated
     * Retrofit.
     */
    private Provider<BodyScanApi> providesBodyScanApiProvider;

    private Provider<DataSyncService> dataSyncServiceProvider;

    private Provider<CoroutineScope> ioSupervisorScopeProvider;

    private Provider<DataStore<Preferences>> bodyScanPreferencesDataStoreProvider;

    /**
     * Unscoped, so BodyScanRepoImpl, the intro step, the finalizer, the flow view model and the
     * settings screen reducer each receive their own BodyScanPreferencesRepoImpl. All of them are
     * built over the same DataStore and Clock providers.
     */
    private Provider<BodyScanPreferencesRepoImpl> bodyScanPreferencesRepoImplProvider;

    /**
     * Scoped to one UserSexRepositoryImpl per feature component, which BodyScanRepoImpl and the
     * sex step reducer of every activity component share.
     */
    private Provider<UserSexRepositoryImpl> userSexRepositoryImplProvider;

    private Provider<UserPolicyRepo> userPolicyRepoProvider;

    private Provider<FreemiumUserService> freemiumUserServiceProvider;

    private Provider<AppLifecycleService> appLifecycleServiceProvider;

    private Provider<DozeStateFlow> dozeStateProvider;

    /**
     * Scoped to the one BodyScanRepoImpl of this component. bodyScanRepo() returns it, and it goes
     * to the coordinator, several step reducers, paging, and the home and settings reducers of
     * every activity component.
     */
    private Provider<BodyScanRepoImpl> bodyScanRepoImplProvider;

    private Provider<Context> appContextProvider;

    private Provider<UserModelService> userModelServiceProvider;

    private Provider<GetEstimatedDobImpl> getEstimatedDobImplProvider;

    private Provider<GetLastWeighInRelativeDaysImpl> getLastWeighInRelativeDaysImplProvider;

    private Provider<ProgramRepo> programRepoProvider;

    private Provider<GoalRepo> goalRepoProvider;

    private Provider<UnitTypeRepo> userUnitTypeRepoProvider;

    private Provider<GetPreferredMassUnitImpl> getPreferredMassUnitImplProvider;

    private Provider<GetPreferredLengthUnitImpl> getPreferredLengthUnitImplProvider;

    private Provider<Parameters> parametersProvider;

    private Provider<GetGuidancePagesImpl> getGuidancePagesImplProvider;

    private Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    private Provider<BodyScanAnalyticsClientImpl> bodyScanAnalyticsClientImplProvider;

    private Provider<SharedPreferences> defaultSharedPrefsProvider;

    private Provider<IntroAnalyticsImpl> introAnalyticsImplProvider;

    private Provider<SettingsIntentProvider> settingsIntentProvider;

    private Provider<SetWeightImpl> setWeightImplProvider;

    /**
     * Used here only to build SetGoalWeightImpl. The activity component assembles its own provider
     * from the same three inputs for the flow coordinator.
     */
    private Provider<WeightLossGoalService> weightLossGoalServiceProvider;

    private Provider<DefaultWeightLossProvider> weightLossProvider;

    private Provider<SetGoalWeightImpl> setGoalWeightImplProvider;

    private Provider<MeasurementsEventingRepo> measurementEventingRepoProvider;

    /**
     * A plain String binding that feeds only WeightAnalyticsImpl.
     */
    private Provider<String> appVersionProvider;

    private Provider<WeightAnalyticsImpl> weightAnalyticsImplProvider;

    private Provider<ProfileRepo> profileRepoProvider;

    /**
     * A Moshi adapter for lists of PoseMetadatum, used only by GetScanFramesImpl.
     */
    private Provider<JsonAdapter<List<PoseMetadatum>>> providesPoseMetadataAdapterProvider;

    private Provider<GetScanFramesImpl> getScanFramesImplProvider;

    private Provider<FlowEffectRunner> flowRunnerProvider;

    /**
     * Feeds the activity-level health report contract provider. The activity component also calls
     * dependencies.webViewActivityContract() directly.
     */
    private Provider<ActivityResultContract<WebViewActivityContractRequest, Boolean>> webViewActivityContractProvider;

    BodyScanComponentImpl(BodyScanComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      // initialize must run before initialize2. The second pass feeds programRepoProvider,
      // goalRepoProvider, actionRepoProvider, clockProvider and ioSupervisorScopeProvider, all set
      // in the first pass, into its factories. Swapping the two calls would hand those factories
      // null fields.
      initialize(dependenciesParam);
      initialize2(dependenciesParam);
    }

    /**
     * Not cached, so each call builds a new EngagementQuizRepoImpl. A null from
     * engagementQuizPreferences() throws NullPointerException here rather than at build time.
     */
    private EngagementQuizRepoImpl engagementQuizRepoImpl() {
      return new EngagementQuizRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.engagementQuizPreferences()));
    }

    /**
     * Also built anew per call. It reads internalAnalyticsClient() from dependencies directly
     * rather than through internalAnalyticsClientProvider.
     */
    private EngagementQuizAnalyticsImpl engagementQuizAnalyticsImpl() {
      return new EngagementQuizAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    /**
     * First half of the feature wiring. Lines run in dependency order, so each field is assigned
     * before any later line captures it. For example, clockProvider, actionRepoProvider and
     * userGoalDataRepoProvider all exist before GetWeightImpl_Factory receives them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BodyScanComponent.Dependencies dependenciesParam) {
      this.clockProvider = new ClockProvider(dependenciesParam);
      this.accessCodeRepoProvider = new AccessCodeRepoProvider(dependenciesParam);
      this.getAccessCodeImplProvider = GetAccessCodeImpl_Factory.create(accessCodeRepoProvider);
      this.actionRepoProvider = new ActionRepoProvider(dependenciesParam);
      this.userGoalDataRepoProvider = new UserGoalDataRepoProvider(dependenciesParam);
      // GetWeightImpl and GetLastWeighInRelativeDaysImpl take the same three inputs: clock, action
      // repo and goal data repo.
      this.getWeightImplProvider = GetWeightImpl_Factory.create(clockProvider, actionRepoProvider, userGoalDataRepoProvider);
      this.graphqlServiceProvider = new GraphqlServiceProvider(dependenciesParam);
      this.unauthenticatedRetrofitProvider = new UnauthenticatedRetrofitProvider(dependenciesParam);
      this.providesBodyScanApiProvider = BodyScanModule_ProvidesBodyScanApiFactory.create(unauthenticatedRetrofitProvider);
      this.dataSyncServiceProvider = new DataSyncServiceProvider(dependenciesParam);
      this.ioSupervisorScopeProvider = new IoSupervisorScopeProvider(dependenciesParam);
      this.bodyScanPreferencesDataStoreProvider = new BodyScanPreferencesDataStoreProvider(dependenciesParam);
      // The preferences repo pairs the body scan DataStore with the clock, and both providers are
      // set just above.
      this.bodyScanPreferencesRepoImplProvider = BodyScanPreferencesRepoImpl_Factory.create(bodyScanPreferencesDataStoreProvider, clockProvider);
      // DoubleCheck builds the repository on the first get and returns that same instance
      // afterwards. It uses double-checked locking, so concurrent first calls still yield one
      // object. For example, the sex step reducer and BodyScanRepoImpl always see the same
      // instance within one component.
      this.userSexRepositoryImplProvider = DoubleCheck.provider(UserSexRepositoryImpl_Factory.create());
      this.userPolicyRepoProvider = new UserPolicyRepoProvider(dependenciesParam);
      this.freemiumUserServiceProvider = new FreemiumUserServiceProvider(dependenciesParam);
      this.appLifecycleServiceProvider = new AppLifecycleServiceProvider(dependenciesParam);
      this.dozeStateProvider = new DozeStateProvider(dependenciesParam);
      // Takes thirteen inputs and is scoped with DoubleCheck, so the factory's get runs at most
      // once per component. The raw (Provider) casts let a provider of one declared type be passed
      // where the factory declares a provider of another. Provider<T> is invariant in T, so
      // without the casts these lines would not compile, and the casts go unchecked.
      this.bodyScanRepoImplProvider = DoubleCheck.provider(BodyScanRepoImpl_Factory.create(clockProvider, (Provider) getAccessCodeImplProvider, (Provider) getWeightImplProvider, graphqlServiceProvider, providesBodyScanApiProvider, dataSyncServiceProvider, ioSupervisorScopeProvider, (Provider) bodyScanPreferencesRepoImplProvider, (Provider) userSexRepositoryImplProvider, userPolicyRepoProvider, freemiumUserServiceProvider, appLifecycleServiceProvider, dozeStateProvider));
      this.appContextProvider = new AppContextProvider(dependenciesParam);
      this.userModelServiceProvider = new UserModelServiceProvider(dependenciesParam);
      // The estimated date of birth use case reads only from the user model service.
      this.getEstimatedDobImplProvider = GetEstimatedDobImpl_Factory.create(userModelServiceProvider);
      this.getLastWeighInRelativeDaysImplProvider = GetLastWeighInRelativeDaysImpl_Factory.create(clockProvider, actionRepoProvider, userGoalDataRepoProvider);
      this.programRepoProvider = new ProgramRepoProvider(dependenciesParam);
      this.goalRepoProvider = new GoalRepoProvider(dependenciesParam);
    }

    /**
     * Second half of the feature wiring. It reads fields assigned in initialize, so it must run
     * second.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final BodyScanComponent.Dependencies dependenciesParam) {
      // The mass and length unit getters below share this provider, so both read whatever
      // UnitTypeRepo the dependencies return at get time.
      this.userUnitTypeRepoProvider = new UserUnitTypeRepoProvider(dependenciesParam);
      this.getPreferredMassUnitImplProvider = GetPreferredMassUnitImpl_Factory.create(userUnitTypeRepoProvider);
      this.getPreferredLengthUnitImplProvider = GetPreferredLengthUnitImpl_Factory.create(userUnitTypeRepoProvider);
      this.parametersProvider = new ParametersProvider(dependenciesParam);
      // Guidance pages are built from Parameters alone.
      this.getGuidancePagesImplProvider = GetGuidancePagesImpl_Factory.create(parametersProvider);
      this.internalAnalyticsClientProvider = new InternalAnalyticsClientProvider(dependenciesParam);
      // Unscoped, so every consumer of this provider gets its own BodyScanAnalyticsClientImpl over
      // the InternalAnalyticsClient from dependencies. Its consumers include most activity-level
      // reducers.
      this.bodyScanAnalyticsClientImplProvider = BodyScanAnalyticsClientImpl_Factory.create(internalAnalyticsClientProvider);
      this.defaultSharedPrefsProvider = new DefaultSharedPrefsProvider(dependenciesParam);
      // Intro analytics pairs the analytics client with the clock.
      this.introAnalyticsImplProvider = IntroAnalyticsImpl_Factory.create(internalAnalyticsClientProvider, clockProvider);
      this.settingsIntentProvider = new SettingsIntentProviderProvider(dependenciesParam);
      // SetWeightImpl writes through the action repo, the same one the weight readers above use.
      this.setWeightImplProvider = SetWeightImpl_Factory.create(actionRepoProvider, clockProvider);
      // Built from the program repo, goal repo and clock, all assigned in initialize.
      this.weightLossGoalServiceProvider = WeightLossGoalService_Factory.create(programRepoProvider, goalRepoProvider, clockProvider);
      this.weightLossProvider = new WeightLossProviderProvider(dependenciesParam);
      // Combines the goal service from the line above with the default weight loss provider from
      // dependencies, so that line must come first.
      this.setGoalWeightImplProvider = SetGoalWeightImpl_Factory.create(weightLossGoalServiceProvider, weightLossProvider);
      this.measurementEventingRepoProvider = new MeasurementEventingRepoProvider(dependenciesParam);
      this.appVersionProvider = new AppVersionProvider(dependenciesParam);
      // Weight analytics draws on four inputs: the analytics client, the measurement eventing
      // repo, the clock and the app version string.
      this.weightAnalyticsImplProvider = WeightAnalyticsImpl_Factory.create(internalAnalyticsClientProvider, measurementEventingRepoProvider, clockProvider, appVersionProvider);
      this.profileRepoProvider = new ProfileRepoProvider(dependenciesParam);
      // The Moshi instance comes from the module's own factory rather than from dependencies, so
      // this adapter needs no outside JSON setup.
      this.providesPoseMetadataAdapterProvider = BodyScanModule_ProvidesPoseMetadataAdapterFactory.create(BodyScanModule_ProvidesMoshiFactory.create());
      // Frame loading gets the shared IO supervisor scope from dependencies along with the
      // adapter.
      this.getScanFramesImplProvider = GetScanFramesImpl_Factory.create(providesPoseMetadataAdapterProvider, ioSupervisorScopeProvider);
      this.flowRunnerProvider = new FlowRunnerProvider(dependenciesParam);
      this.webViewActivityContractProvider = new WebViewActivityContractProvider(dependenciesParam);
    }

    /**
     * The $Coach_prodRelease suffix is how a Kotlin internal member is named from Java; the
     * override must keep this exact name. Each call returns a new factory, but all of them point
     * at this component.
     */
    @Override
    public BodyScanActivityComponent.Factory activityComponentFactory$Coach_prodRelease() {
      return new BodyScanActivityComponentFactory(bodyScanComponentImpl);
    }

    @Override
    public BodyScanRepo bodyScanRepo() {
      // Returns the scoped instance, so repeated calls and the consumers in every activity
      // component see one BodyScanRepoImpl per feature component.
      return bodyScanRepoImplProvider.get();
    }

    @Override
    public EngagementQuizRepo engagementQuizRepo() {
      // Unlike bodyScanRepo(), this and engagementQuizAnalytics() return a new object on every
      // call.
      return engagementQuizRepoImpl();
    }

    @Override
    public EngagementQuizAnalytics engagementQuizAnalytics() {
      return engagementQuizAnalyticsImpl();
    }

    /**
     * Every nested provider below follows this pattern. It keeps the Dependencies reference and,
     * on each get, calls one method on it and passes the result through checkNotNullFromComponent,
     * which throws NullPointerException when that method returns null. Nothing is cached, so a
     * Dependencies implementation that returns a new object per call yields a new object per get.
     */
    private static final class ClockProvider implements Provider<Clock> {
      private final Dependencies dependencies;

      ClockProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(dependencies.clock());
      }
    }

    /**
     * Feeds only GetAccessCodeImpl.
     */
    private static final class AccessCodeRepoProvider implements Provider<AccessCodeRepo> {
      private final Dependencies dependencies;

      AccessCodeRepoProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public AccessCodeRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo());
      }
    }

    /**
     * Feeds GetWeightImpl, GetLastWeighInRelativeDaysImpl and SetWeightImpl.
     */
    private static final class ActionRepoProvider implements Provider<ActionRepo> {
      private final Dependencies dependencies;

      ActionRepoProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public ActionRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.actionRepo());
      }
    }

    /**
     * Feeds GetWeightImpl and GetLastWeighInRelativeDaysImpl.
     */
    private static final class UserGoalDataRepoProvider implements Provider<UserGoalDataRepo> {
      private final Dependencies dependencies;

      UserGoalDataRepoProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public UserGoalDataRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.userGoalDataRepo());
      }
    }

    /**
     * Read only by BodyScanRepoImpl.
     */
    private static final class GraphqlServiceProvider implements Provider<GraphqlService> {
      private final Dependencies dependencies;

      GraphqlServiceProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public GraphqlService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.graphqlService());
      }
    }

    /**
     * Read only by the BodyScanApi module factory.
     */
    private static final class UnauthenticatedRetrofitProvider implements Provider<Retrofit> {
      private final Dependencies dependencies;

      UnauthenticatedRetrofitProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(dependencies.unauthenticatedRetrofit());
      }
    }

    /**
     * Used by BodyScanRepoImpl and by the weight step reducer.
     */
    private static final class DataSyncServiceProvider implements Provider<DataSyncService> {
      private final Dependencies dependencies;

      DataSyncServiceProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public DataSyncService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.dataSyncService());
      }
    }

    /**
     * The one CoroutineScope bound at feature level. BodyScanRepoImpl, GetScanFramesImpl, the
     * finalizer and BodyScanPaging all receive it, while the home reducer gets a separate
     * activity-derived scope.
     */
    private static final class IoSupervisorScopeProvider implements Provider<CoroutineScope> {
      private final Dependencies dependencies;

      IoSupervisorScopeProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(dependencies.ioSupervisorScope());
      }
    }

    /**
     * Backs BodyScanPreferencesRepoImpl only.
     */
    private static final class BodyScanPreferencesDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final Dependencies dependencies;

      BodyScanPreferencesDataStoreProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public DataStore<Preferences> get() {
        return Preconditions.checkNotNullFromComponent(dependencies.bodyScanPreferencesDataStore());
      }
    }

    /**
     * Read only by BodyScanRepoImpl.
     */
    private static final class UserPolicyRepoProvider implements Provider<UserPolicyRepo> {
      private final Dependencies dependencies;

      UserPolicyRepoProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public UserPolicyRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.userPolicyRepo());
      }
    }

    /**
     * Read by BodyScanRepoImpl and by the flow coordinator.
     */
    private static final class FreemiumUserServiceProvider implements Provider<FreemiumUserService> {
      private final Dependencies dependencies;

      FreemiumUserServiceProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public FreemiumUserService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.freemiumUserService());
      }
    }

    /**
     * Read only by BodyScanRepoImpl, together with the doze state below.
     */
    private static final class AppLifecycleServiceProvider implements Provider<AppLifecycleService> {
      private final Dependencies dependencies;

      AppLifecycleServiceProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public AppLifecycleService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.appLifecycleService());
      }
    }

    /**
     * Read only by BodyScanRepoImpl.
     */
    private static final class DozeStateProvider implements Provider<DozeStateFlow> {
      private final Dependencies dependencies;

      DozeStateProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public DozeStateFlow get() {
        return Preconditions.checkNotNullFromComponent(dependencies.dozeState());
      }
    }

    /**
     * Used by the flow coordinator and by the terms and guidance step reducers. The activity
     * itself enters the graph separately, through activityProvider.
     */
    private static final class AppContextProvider implements Provider<Context> {
      private final Dependencies dependencies;

      AppContextProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.appContext());
      }
    }

    /**
     * Feeds only GetEstimatedDobImpl.
     */
    private static final class UserModelServiceProvider implements Provider<UserModelService> {
      private final Dependencies dependencies;

      UserModelServiceProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public UserModelService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.userModelService());
      }
    }

    /**
     * This provider and the goal repo provider below feed both WeightLossGoalService providers,
     * the feature one and the activity one.
     */
    private static final class ProgramRepoProvider implements Provider<ProgramRepo> {
      private final Dependencies dependencies;

      ProgramRepoProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public ProgramRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.programRepo());
      }
    }

    private static final class GoalRepoProvider implements Provider<GoalRepo> {
      private final Dependencies dependencies;

      GoalRepoProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public GoalRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.goalRepo());
      }
    }

    /**
     * Feeds the mass and length unit getters and BodyScanHealthReport. bodyScanHealthReport() in
     * the activity component reads the same dependency method directly.
     */
    private static final class UserUnitTypeRepoProvider implements Provider<UnitTypeRepo> {
      private final Dependencies dependencies;

      UserUnitTypeRepoProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public UnitTypeRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.userUnitTypeRepo());
      }
    }

    /**
     * Read by the guidance pages, the finalizer, the home reducer and the settings screen reducer.
     */
    private static final class ParametersProvider implements Provider<Parameters> {
      private final Dependencies dependencies;

      ParametersProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Parameters get() {
        return Preconditions.checkNotNullFromComponent(dependencies.parameters());
      }
    }

    /**
     * Feeds the three analytics implementations. engagementQuizAnalyticsImpl bypasses this class
     * and calls the dependency method itself.
     */
    private static final class InternalAnalyticsClientProvider implements Provider<InternalAnalyticsClient> {
      private final Dependencies dependencies;

      InternalAnalyticsClientProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public InternalAnalyticsClient get() {
        return Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
      }
    }

    /**
     * These SharedPreferences reach only the activity-level capture session, PrismSession and
     * caption style providers.
     */
    private static final class DefaultSharedPrefsProvider implements Provider<SharedPreferences> {
      private final Dependencies dependencies;

      DefaultSharedPrefsProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(dependencies.defaultSharedPrefs());
      }
    }

    /**
     * Feeds only the terms step reducer.
     */
    private static final class SettingsIntentProviderProvider implements Provider<SettingsIntentProvider> {
      private final Dependencies dependencies;

      SettingsIntentProviderProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public SettingsIntentProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.settingsIntentProvider());
      }
    }

    /**
     * Feeds only SetGoalWeightImpl.
     */
    private static final class WeightLossProviderProvider implements Provider<DefaultWeightLossProvider> {
      private final Dependencies dependencies;

      WeightLossProviderProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public DefaultWeightLossProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.weightLossProvider());
      }
    }

    /**
     * Feeds only WeightAnalyticsImpl.
     */
    private static final class MeasurementEventingRepoProvider implements Provider<MeasurementsEventingRepo> {
      private final Dependencies dependencies;

      MeasurementEventingRepoProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public MeasurementsEventingRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.measurementEventingRepo());
      }
    }

    /**
     * A null app version string from the dependencies fails here like any other binding. The value
     * goes only to WeightAnalyticsImpl.
     */
    private static final class AppVersionProvider implements Provider<String> {
      private final Dependencies dependencies;

      AppVersionProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(dependencies.appVersion());
      }
    }

    /**
     * Feeds only the mode step reducer.
     */
    private static final class ProfileRepoProvider implements Provider<ProfileRepo> {
      private final Dependencies dependencies;

      ProfileRepoProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public ProfileRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.profileRepo());
      }
    }

    /**
     * The same FlowEffectRunner provider goes to all three view models.
     */
    private static final class FlowRunnerProvider implements Provider<FlowEffectRunner> {
      private final Dependencies dependencies;

      FlowRunnerProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public FlowEffectRunner get() {
        return Preconditions.checkNotNullFromComponent(dependencies.flowRunner());
      }
    }

    /**
     * Feeds the activity-level BodyScanHealthReportContract provider.
     */
    private static final class WebViewActivityContractProvider implements Provider<ActivityResultContract<WebViewActivityContractRequest, Boolean>> {
      private final Dependencies dependencies;

      WebViewActivityContractProvider(BodyScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public ActivityResultContract<WebViewActivityContractRequest, Boolean> get() {
        return Preconditions.checkNotNullFromComponent(dependencies.webViewActivityContract());
      }
    }
  }

  // A new instance is made by each activityComponentFactory call. It keeps only the feature
  // component, so every activity component it creates shares that component's scoped repositories.
  private static final class BodyScanActivityComponentFactory implements BodyScanActivityComponent.Factory {
    private final BodyScanComponentImpl bodyScanComponentImpl;

    private BodyScanActivityComponentFactory(BodyScanComponentImpl bodyScanComponentImpl) {
      this.bodyScanComponentImpl = bodyScanComponentImpl;
    }

    @Override
    public BodyScanActivityComponent create(ComponentActivity activity) {
      // A null activity fails here with NullPointerException, before any activity-level provider
      // is built.
      Preconditions.checkNotNull(activity);
      return new BodyScanActivityComponentImpl(bodyScanComponentImpl, activity);
    }
  }

  // The per-activity graph, which has no scoped providers of its own. Its fields are plain
  // factories over the feature component's providers plus the activity instance, so each get
  // rebuilds the object. BodyScanRepoImpl and UserSexRepositoryImpl still come from the feature
  // component's DoubleCheck holders.
  private static final class BodyScanActivityComponentImpl implements BodyScanActivityComponent {
    private final BodyScanComponentImpl bodyScanComponentImpl;

    private final BodyScanActivityComponentImpl bodyScanActivityComponentImpl = this;

    /**
     * Takes the same three inputs as the feature component's weightLossGoalServiceProvider and is
     * built again here for the flow coordinator.
     */
    private Provider<WeightLossGoalService> weightLossGoalServiceProvider;

    private Provider<BodyScanFlowCoordinator> bodyScanFlowCoordinatorProvider;

    private Provider<BodyScanFlowNavReducer> bodyScanFlowNavReducerProvider;

    /**
     * The capture session, speech synthesizer, PrismSession and caption style all come from
     * ModulePrism factories that use the activity and the default SharedPreferences.
     */
    private Provider<CaptureSessionInterface> provideCaptureSessionProvider;

    private Provider<SpeechSynthesizerInterface> provideStatefulSpeechSynthesizerProvider;

    private Provider<PrismSession> providePrismSessionProvider;

    private Provider<CaptionStyle> provideCaptionStyleProvider;

    /**
     * reducerProvider holds the Prism step reducer. reducerProvider2 through reducerProvider9 hold
     * the Intro, UserInfo, Terms, Guidance, Weight, Sex, Mode and AccuracyReview reducers, in that
     * order.
     */
    private Provider<BodyScanFlowStepPrism.Reducer> reducerProvider;

    private Provider<BodyScanFlowStepIntro.Reducer> reducerProvider2;

    private Provider<BodyScanFlowStepUserInfo.Reducer> reducerProvider3;

    private Provider<BodyScanFlowStepTerms.Reducer> reducerProvider4;

    private Provider<BodyScanFlowStepGuidance.Reducer> reducerProvider5;

    private Provider<BodyScanFinalizerReducer> bodyScanFinalizerReducerProvider;

    private Provider<BodyScanFlowStepWeight.Reducer> reducerProvider6;

    private Provider<BodyScanFlowStepSex.Reducer> reducerProvider7;

    /**
     * The mode step reducer is used twice: in the flow reducers and in the settings composed
     * reducer.
     */
    private Provider<BodyScanFlowStepMode.Reducer> reducerProvider8;

    private Provider<BodyScanFlowStepAccuracyReview.Reducer> reducerProvider9;

    private Provider<BodyScanFlowReducers> bodyScanFlowReducersProvider;

    private Provider<BodyScanFlowViewModel> bodyScanFlowViewModelProvider;

    private Provider<BodyScanPaging> bodyScanPagingProvider;

    /**
     * InstanceFactory returns the activity passed to the constructor on every get.
     */
    private Provider<ComponentActivity> activityProvider;

    /**
     * A CoroutineScope derived from the activity by the view model module, used only by the home
     * reducer.
     */
    private Provider<CoroutineScope> activityScope$bodyscan_prodReleaseProvider;

    private Provider<BodyScanHomeReducer> bodyScanHomeReducerProvider;

    private Provider<BodyScanHomeAnalyticsReducer> bodyScanHomeAnalyticsReducerProvider;

    private Provider<BodyScanHealthReport> bodyScanHealthReportProvider;

    private Provider<BodyScanHealthReportContract> bodyScanHealthReportContractProvider;

    private Provider<BodyScanHomeNavReducer> bodyScanHomeNavReducerProvider;

    private Provider<BodyScanHomeReducers> bodyScanHomeReducersProvider;

    private Provider<BodyScanListViewModel> bodyScanListViewModelProvider;

    private Provider<BodyScanSettingsScreenReducer> bodyScanSettingsScreenReducerProvider;

    private Provider<BodyScanSettingsComposedReducer> bodyScanSettingsComposedReducerProvider;

    private Provider<BodyScanSettingsViewModel> bodyScanSettingsViewModelProvider;

    BodyScanActivityComponentImpl(BodyScanComponentImpl bodyScanComponentImpl,
        ComponentActivity activityParam) {
      this.bodyScanComponentImpl = bodyScanComponentImpl;

      // initialize must run first. initialize2 feeds reducerProvider8,
      // bodyScanHealthReportProvider, bodyScanHomeReducerProvider and
      // bodyScanHomeAnalyticsReducerProvider, all set there, into its factories.
      initialize(activityParam);
      initialize2(activityParam);
    }

    /**
     * First half of the activity wiring. Each field is set before a later line captures it:
     * activityProvider comes before the ModulePrism providers, and every step reducer comes before
     * bodyScanFlowReducersProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ComponentActivity activityParam) {
      this.weightLossGoalServiceProvider = WeightLossGoalService_Factory.create(bodyScanComponentImpl.programRepoProvider, bodyScanComponentImpl.goalRepoProvider, bodyScanComponentImpl.clockProvider);
      // The coordinator takes ten inputs: nine from the feature component plus the local
      // weightLossGoalServiceProvider, which is why that one is set on the line above.
      this.bodyScanFlowCoordinatorProvider = BodyScanFlowCoordinator_Factory.create((Provider) bodyScanComponentImpl.bodyScanRepoImplProvider, (Provider) bodyScanComponentImpl.getWeightImplProvider, bodyScanComponentImpl.appContextProvider, (Provider) bodyScanComponentImpl.getEstimatedDobImplProvider, (Provider) bodyScanComponentImpl.getLastWeighInRelativeDaysImplProvider, weightLossGoalServiceProvider, (Provider) bodyScanComponentImpl.getPreferredMassUnitImplProvider, (Provider) bodyScanComponentImpl.getPreferredLengthUnitImplProvider, bodyScanComponentImpl.freemiumUserServiceProvider, (Provider) bodyScanComponentImpl.getGuidancePagesImplProvider);
      // The flow navigation reducer needs only the body scan analytics client.
      this.bodyScanFlowNavReducerProvider = BodyScanFlowNavReducer_Factory.create((Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider);
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideCaptureSessionProvider = ModulePrism_ProvideCaptureSessionFactory.create(activityProvider, bodyScanComponentImpl.defaultSharedPrefsProvider);
      // The speech synthesizer is built from the activity and the capture session provider.
      this.provideStatefulSpeechSynthesizerProvider = ModulePrism_ProvideStatefulSpeechSynthesizerFactory.create(activityProvider, provideCaptureSessionProvider);
      // PrismSession reaches the capture session by two paths, once directly and once through the
      // speech synthesizer provider. Because these providers are unscoped, each get asks
      // provideCaptureSessionProvider for a session on both paths, and whether those sessions are
      // one object depends on the module's provide method. The config comes from its own module
      // factory, which takes no inputs.
      this.providePrismSessionProvider = ModulePrism_ProvidePrismSessionFactory.create(activityProvider, provideCaptureSessionProvider, ModulePrism_ProvidePrismConfigFactory.create(), provideStatefulSpeechSynthesizerProvider, bodyScanComponentImpl.defaultSharedPrefsProvider);
      // Caption style is read through the default SharedPreferences alone.
      this.provideCaptionStyleProvider = ModulePrism_ProvideCaptionStyleFactory.create(bodyScanComponentImpl.defaultSharedPrefsProvider);
      // The Prism step reducer receives the session, analytics and caption style providers.
      this.reducerProvider = BodyScanFlowStepPrism_Reducer_Factory.create(providePrismSessionProvider, (Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider, provideCaptionStyleProvider);
      this.reducerProvider2 = BodyScanFlowStepIntro_Reducer_Factory.create((Provider) bodyScanComponentImpl.introAnalyticsImplProvider, (Provider) bodyScanComponentImpl.bodyScanPreferencesRepoImplProvider);
      this.reducerProvider3 = BodyScanFlowStepUserInfo_Reducer_Factory.create(bodyScanComponentImpl.clockProvider, (Provider) bodyScanComponentImpl.bodyScanRepoImplProvider, (Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider);
      this.reducerProvider4 = BodyScanFlowStepTerms_Reducer_Factory.create((Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider, (Provider) bodyScanComponentImpl.bodyScanRepoImplProvider, bodyScanComponentImpl.appContextProvider, bodyScanComponentImpl.settingsIntentProvider);
      this.reducerProvider5 = BodyScanFlowStepGuidance_Reducer_Factory.create((Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider, bodyScanComponentImpl.appContextProvider);
      // The finalizer combines the scoped repo, Parameters, the preferences repo and the feature
      // IO scope.
      this.bodyScanFinalizerReducerProvider = BodyScanFinalizerReducer_Factory.create((Provider) bodyScanComponentImpl.bodyScanRepoImplProvider, bodyScanComponentImpl.parametersProvider, (Provider) bodyScanComponentImpl.bodyScanPreferencesRepoImplProvider, bodyScanComponentImpl.ioSupervisorScopeProvider);
      // The weight step gets the weight and goal weight setters, weight analytics and the data
      // sync service.
      this.reducerProvider6 = BodyScanFlowStepWeight_Reducer_Factory.create((Provider) bodyScanComponentImpl.setWeightImplProvider, (Provider) bodyScanComponentImpl.setGoalWeightImplProvider, (Provider) bodyScanComponentImpl.weightAnalyticsImplProvider, bodyScanComponentImpl.dataSyncServiceProvider);
      this.reducerProvider7 = BodyScanFlowStepSex_Reducer_Factory.create((Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider, (Provider) bodyScanComponentImpl.userSexRepositoryImplProvider);
      this.reducerProvider8 = BodyScanFlowStepMode_Reducer_Factory.create((Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider, bodyScanComponentImpl.profileRepoProvider, (Provider) bodyScanComponentImpl.bodyScanRepoImplProvider);
      // Accuracy review adds GetScanFramesImpl to the analytics and repo inputs most steps share.
      this.reducerProvider9 = BodyScanFlowStepAccuracyReview_Reducer_Factory.create((Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider, (Provider) bodyScanComponentImpl.bodyScanRepoImplProvider, (Provider) bodyScanComponentImpl.getScanFramesImplProvider);
      // Twelve providers go in the order the factory declares: the coordinator, the nav reducer,
      // then the step reducers, with the finalizer placed between Guidance and Weight. Each
      // argument has a distinct type, so putting one in the wrong position causes a compile error.
      this.bodyScanFlowReducersProvider = BodyScanFlowReducers_Factory.create(bodyScanFlowCoordinatorProvider, bodyScanFlowNavReducerProvider, reducerProvider, reducerProvider2, reducerProvider3, reducerProvider4, reducerProvider5, bodyScanFinalizerReducerProvider, reducerProvider6, reducerProvider7, reducerProvider8, reducerProvider9);
      // The flow view model combines the reducers with the shared FlowEffectRunner and a
      // preferences repo.
      this.bodyScanFlowViewModelProvider = BodyScanFlowViewModel_Factory.create(bodyScanFlowReducersProvider, bodyScanComponentImpl.flowRunnerProvider, (Provider) bodyScanComponentImpl.bodyScanPreferencesRepoImplProvider);
      // Paging uses the scoped repo, the clock and the feature IO scope.
      this.bodyScanPagingProvider = BodyScanPaging_Factory.create((Provider) bodyScanComponentImpl.bodyScanRepoImplProvider, bodyScanComponentImpl.clockProvider, bodyScanComponentImpl.ioSupervisorScopeProvider);
      this.activityScope$bodyscan_prodReleaseProvider = ModuleViewModels_ActivityScope$bodyscan_prodReleaseFactory.create(activityProvider);
      // The home reducer mixes feature bindings with the local paging provider and the activity
      // scope, so both are assigned just above.
      this.bodyScanHomeReducerProvider = BodyScanHomeReducer_Factory.create((Provider) bodyScanComponentImpl.getPreferredMassUnitImplProvider, (Provider) bodyScanComponentImpl.bodyScanRepoImplProvider, bodyScanPagingProvider, bodyScanComponentImpl.parametersProvider, activityScope$bodyscan_prodReleaseProvider);
      this.bodyScanHomeAnalyticsReducerProvider = BodyScanHomeAnalyticsReducer_Factory.create((Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider);
      // BodyScanHealthReport needs only the unit type repo.
      this.bodyScanHealthReportProvider = BodyScanHealthReport_Factory.create(bodyScanComponentImpl.userUnitTypeRepoProvider);
    }

    /**
     * Second half of the activity wiring, continuing from fields the first half set.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ComponentActivity activityParam) {
      // The contract pairs the web view activity contract from dependencies with the health report
      // provider. bodyScanHealthReportContract() builds the same pair without going through this
      // field.
      this.bodyScanHealthReportContractProvider = BodyScanHealthReportContract_Factory.create(bodyScanComponentImpl.webViewActivityContractProvider, bodyScanHealthReportProvider);
      this.bodyScanHomeNavReducerProvider = BodyScanHomeNavReducer_Factory.create(bodyScanHealthReportContractProvider);
      // The home reducers combine the data, analytics and navigation reducers, and all three are
      // assigned before this line.
      this.bodyScanHomeReducersProvider = BodyScanHomeReducers_Factory.create(bodyScanHomeReducerProvider, bodyScanHomeAnalyticsReducerProvider, bodyScanHomeNavReducerProvider);
      // The list view model shares the FlowEffectRunner provider with the other two view models.
      this.bodyScanListViewModelProvider = BodyScanListViewModel_Factory.create(bodyScanHomeReducersProvider, bodyScanComponentImpl.flowRunnerProvider);
      this.bodyScanSettingsScreenReducerProvider = BodyScanSettingsScreenReducer_Factory.create((Provider) bodyScanComponentImpl.bodyScanAnalyticsClientImplProvider, (Provider) bodyScanComponentImpl.bodyScanPreferencesRepoImplProvider, (Provider) bodyScanComponentImpl.bodyScanRepoImplProvider, bodyScanComponentImpl.parametersProvider);
      // Settings reuse the mode step reducer alongside the settings screen reducer, so changes to
      // that step's reducer also reach the settings screen.
      this.bodyScanSettingsComposedReducerProvider = BodyScanSettingsComposedReducer_Factory.create(bodyScanSettingsScreenReducerProvider, reducerProvider8);
      // The settings view model wraps the composed reducer with the shared FlowEffectRunner.
      this.bodyScanSettingsViewModelProvider = BodyScanSettingsViewModel_Factory.create(bodyScanSettingsComposedReducerProvider, bodyScanComponentImpl.flowRunnerProvider);
    }

    @Override
    public BodyScanHealthReportContract bodyScanHealthReportContract() {
      // Returns a new contract on each call. It fetches the web view contract from dependencies
      // directly and the report from bodyScanHealthReport(), and a null from the dependency throws
      // NullPointerException.
      return new BodyScanHealthReportContract(Preconditions.checkNotNullFromComponent(bodyScanComponentImpl.dependencies.webViewActivityContract()), bodyScanHealthReport());
    }

    @Override
    public ViewModelProvider.Factory viewModels() {
      // Hands the three view model providers to the module's factory method. Because they are
      // unscoped, each get builds a new view model over a new reducer graph. Keeping one instance
      // per owner is left to the ViewModelProvider that uses the returned factory.
      return ModuleViewModels_ProvideViewModels$bodyscan_prodReleaseFactory.provideViewModels$Coach_prodRelease(bodyScanFlowViewModelProvider, bodyScanListViewModelProvider, bodyScanSettingsViewModelProvider);
    }

    private BodyScanHealthReport bodyScanHealthReport() {
      // Builds a new report on each call over the unit type repo, read straight from dependencies.
      return new BodyScanHealthReport(Preconditions.checkNotNullFromComponent(bodyScanComponentImpl.dependencies.userUnitTypeRepo()));
    }
  }
}
