/*
 * Builds the object graph for a workout screen in two levels: a parent graph whose inputs all come
 * from a caller-supplied Dependencies object, and a child graph made once per screen from a
 * library source and a source string. builder() collects the Dependencies, and build() checks it
 * was set before wiring the parent. The parent's workoutComponentFactory() creates children, and
 * each child reads the parent's package-visible provider fields directly, so the parent's
 * providers are shared by every child. A child chains analytics, URL, exercise-logging and
 * JSON-adapter providers into a reducer, then a view model, and inject() hands the activity a
 * ViewModelProvider.Factory built from that view model provider. Nothing in this file wraps a
 * provider to cache its result.
 */
package com.solveren.exercise.video.fiton.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.exercise.video.fiton.data.CredentialsRepositoryImpl;
import com.solveren.exercise.video.fiton.data.CredentialsRepositoryImpl_Factory;
import com.solveren.exercise.video.fiton.data.FitOnMessage;
import com.solveren.exercise.video.fiton.data.FitOnParametersProviderImpl;
import com.solveren.exercise.video.fiton.data.FitOnParametersProviderImpl_Factory;
import com.solveren.exercise.video.fiton.data.GetBaseUrlImpl;
import com.solveren.exercise.video.fiton.data.GetBaseUrlImpl_Factory;
import com.solveren.exercise.video.fiton.data.GetFeaturesImpl;
import com.solveren.exercise.video.fiton.data.GetFeaturesImpl_Factory;
import com.solveren.exercise.video.fiton.data.GetIntentForUrlImpl;
import com.solveren.exercise.video.fiton.data.GetIntentForUrlImpl_Factory;
import com.solveren.exercise.video.fiton.data.GetProfileImpl;
import com.solveren.exercise.video.fiton.data.GetProfileImpl_Factory;
import com.solveren.exercise.video.fiton.data.GetUpsellImpl;
import com.solveren.exercise.video.fiton.data.GetUpsellImpl_Factory;
import com.solveren.exercise.video.fiton.data.GetWebBrowseUrlImpl;
import com.solveren.exercise.video.fiton.data.GetWebBrowseUrlImpl_Factory;
import com.solveren.exercise.video.fiton.data.GetWeightImpl;
import com.solveren.exercise.video.fiton.data.GetWeightImpl_Factory;
import com.solveren.exercise.video.fiton.data.GuidRepositoryImpl;
import com.solveren.exercise.video.fiton.data.GuidRepositoryImpl_Factory;
import com.solveren.exercise.video.fiton.data.LibrarySource;
import com.solveren.exercise.video.fiton.data.LogExerciseImpl;
import com.solveren.exercise.video.fiton.data.LogExerciseImpl_Factory;
import com.solveren.exercise.video.fiton.data.WorkoutAnalyticsClientImpl;
import com.solveren.exercise.video.fiton.data.WorkoutAnalyticsClientImpl_Factory;
import com.solveren.exercise.video.fiton.domain.WorkoutViewModel;
import com.solveren.exercise.video.fiton.domain.WorkoutViewModel_Factory;
import com.solveren.exercise.video.fiton.domain.internal.WorkoutReducer;
import com.solveren.exercise.video.fiton.domain.internal.WorkoutReducer_Factory;
import com.solveren.exercise.video.fiton.ui.WorkoutActivity;
import com.solveren.exercise.video.fiton.ui.WorkoutActivity_MembersInjector;
import com.solveren.fitnessworkouts.ZumbaIntentFactory;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.squareup.moshi.JsonAdapter;
import com.lorbebex.CardioTrainer.ExerciseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerFitOnComponent {
  /**
   * The constructor is private, so builder() is the only way to get a component.
   */
  private DaggerFitOnComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FitOnComponent.Dependencies dependencies;

    private Builder() {
    }

    /**
     * checkBuilderRequirement fails at this point if dependencies(...) was never called, so a
     * missing Dependencies is caught before any provider is wired.
     */
    public FitOnComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, FitOnComponent.Dependencies.class);
      return new FitOnComponentImpl(dependencies);
    }

    /**
     * A null argument is rejected right away rather than at build(); calling this twice keeps only
     * the last value, and returning this allows chaining.
     */
    public Builder dependencies(FitOnComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  /**
   * Keeps a reference to the parent so that every child it creates reads the same parent
   * providers.
   */
  private static final class WorkoutComponentFactory implements WorkoutComponent.Factory {
    private final FitOnComponentImpl fitOnComponentImpl;

    private WorkoutComponentFactory(FitOnComponentImpl fitOnComponentImpl) {
      this.fitOnComponentImpl = fitOnComponentImpl;
    }

    @Override
    public WorkoutComponent create(LibrarySource library, String source) {
      Preconditions.checkNotNull(library);
      Preconditions.checkNotNull(source);
      return new WorkoutComponentImpl(fitOnComponentImpl, library, source);
    }
  }

  /**
   * A per-screen graph: its own providers cover objects that depend on the library and source
   * values, and it borrows everything else from the parent's fields.
   */
  private static final class WorkoutComponentImpl implements WorkoutComponent {
    private final FitOnComponentImpl fitOnComponentImpl;

    private final WorkoutComponentImpl workoutComponentImpl = this;

    /**
     * These package-visible fields stay null until initialize runs, and the order in which
     * initialize assigns them is what lets later factories see earlier ones.
     */
    Provider<GetIntentForUrlImpl> getIntentForUrlImplProvider;

    Provider<GetWebBrowseUrlImpl> getWebBrowseUrlImplProvider;

    Provider<LibrarySource> libraryProvider;

    Provider<String> sourceProvider;

    Provider<WorkoutAnalyticsClientImpl> workoutAnalyticsClientImplProvider;

    Provider<GetBaseUrlImpl> getBaseUrlImplProvider;

    Provider<LogExerciseImpl> logExerciseImplProvider;

    Provider<JsonAdapter<FitOnMessage>> jsInterfaceAdapterProvider;

    Provider<WorkoutReducer> workoutReducerProvider;

    Provider<WorkoutViewModel> workoutViewModelProvider;

    WorkoutComponentImpl(FitOnComponentImpl fitOnComponentImpl, LibrarySource libraryParam,
        String sourceParam) {
      this.fitOnComponentImpl = fitOnComponentImpl;

      // Must run inside the constructor, because inject() reads workoutViewModelProvider, which is
      // only set here.
      initialize(libraryParam, sourceParam);

    }

    private void initialize(final LibrarySource libraryParam, final String sourceParam) {
      // The two per-screen values are wrapped as providers that hand back the exact objects passed
      // to create(), so every consumer in this child sees the same library and source.
      this.libraryProvider = InstanceFactory.create(libraryParam);
      this.sourceProvider = InstanceFactory.create(sourceParam);
      // The raw (Provider) casts drop the generic type so that a provider typed to an
      // implementation class can be passed where the factory's parameter names another type; the
      // compiler does not check this, so the class must really match what the factory expects.
      this.workoutAnalyticsClientImplProvider = WorkoutAnalyticsClientImpl_Factory.create(fitOnComponentImpl.internalAnalyticsClientProvider, libraryProvider, sourceProvider, (Provider) fitOnComponentImpl.guidRepositoryImplProvider);
      this.getIntentForUrlImplProvider = GetIntentForUrlImpl_Factory.create(fitOnComponentImpl.contextProvider, fitOnComponentImpl.parametersProvider, fitOnComponentImpl.baseIntentFactoryProvider, fitOnComponentImpl.zumbaIntentFactoryProvider);
      // The assignment inside the argument both stores getBaseUrlImplProvider and passes it on, so
      // the web-browse URL provider is built from the base-URL provider (library plus parameters)
      // and from the parent's FitOn parameters provider.
      this.getWebBrowseUrlImplProvider = GetWebBrowseUrlImpl_Factory.create((Provider) (this.getBaseUrlImplProvider = GetBaseUrlImpl_Factory.create(libraryProvider, fitOnComponentImpl.parametersProvider)), (Provider) fitOnComponentImpl.fitOnParametersProviderImplProvider);
      this.logExerciseImplProvider = LogExerciseImpl_Factory.create(fitOnComponentImpl.exerciseTrackerProvider);
      // The Moshi factory passed in is the single shared instance that
      // WebViewModule_MoshiFactory.create() returns, and the adapter provider asks it for a Moshi
      // on each get().
      this.jsInterfaceAdapterProvider = WebViewModule_JsInterfaceAdapterFactory.create(WebViewModule_MoshiFactory.create());
      // Each create() call captures the provider objects as they are at that moment, so this line
      // has to come after every provider it passes is assigned; moving it earlier would pass null
      // fields. The arguments are positional and must keep the factory's parameter order.
      this.workoutReducerProvider = WorkoutReducer_Factory.create((Provider) workoutAnalyticsClientImplProvider, (Provider) getIntentForUrlImplProvider, (Provider) getWebBrowseUrlImplProvider, (Provider) logExerciseImplProvider, jsInterfaceAdapterProvider, fitOnComponentImpl.clockProvider, fitOnComponentImpl.workoutLibraryFeaturesProvider);
      // This is the last link in the chain: the view model provider wraps the reducer provider
      // together with the parent's effect runner.
      this.workoutViewModelProvider = WorkoutViewModel_Factory.create(workoutReducerProvider, fitOnComponentImpl.flowEffectRunnerProvider);
    }

    /**
     * Sets the activity's factory field through the members injector and returns the same instance
     * it was given.
     */
    private WorkoutActivity injectWorkoutActivity(WorkoutActivity instance) {
      WorkoutActivity_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(WorkoutActivity activity) {
      injectWorkoutActivity(activity);
    }

    /**
     * Adapts the view model provider into the ViewModelProvider.Factory type that the activity
     * receives; it is called once for each inject().
     */
    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      return WorkoutViewModelModule_ViewModelsFactory.viewModels(workoutViewModelProvider);
    }
  }

  /**
   * The shared parent graph: its provider fields are package-visible so that WorkoutComponentImpl
   * can read them directly.
   */
  private static final class FitOnComponentImpl implements FitOnComponent {
    /**
     * A reference to itself, handed to each child factory so children link back to this parent.
     */
    private final FitOnComponentImpl fitOnComponentImpl = this;

    Provider<Parameters> parametersProvider;

    Provider<CoroutineScope> ioSupervisorScopeProvider;

    Provider<GuidRepositoryImpl> guidRepositoryImplProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    Provider<Context> contextProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<BaseIntentFactory> baseIntentFactoryProvider;

    Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider;

    Provider<CredentialsRepositoryImpl> credentialsRepositoryImplProvider;

    Provider<WorkoutLibraryFeatures> workoutLibraryFeaturesProvider;

    Provider<GraphqlService> graphqlServiceProvider;

    Provider<GetUpsellImpl> getUpsellImplProvider;

    Provider<GetFeaturesImpl> getFeaturesImplProvider;

    Provider<UserProfileTable> userProfileProvider;

    Provider<ActionRepo> actionRepoProvider;

    Provider<WeightLossGoalService> goalServiceProvider;

    Provider<GetWeightImpl> getWeightImplProvider;

    Provider<CoroutineDispatcher> ioDispatcherProvider;

    Provider<GetProfileImpl> getProfileImplProvider;

    Provider<WorkoutPlansRepo> workoutPlansRepoProvider;

    Provider<FitOnParametersProviderImpl> fitOnParametersProviderImplProvider;

    Provider<ExerciseTracker> exerciseTrackerProvider;

    Provider<Clock> clockProvider;

    Provider<FlowEffectRunner> flowEffectRunnerProvider;

    FitOnComponentImpl(Dependencies dependenciesParam) {

      initialize(dependenciesParam);

    }

    /**
     * The order is significant: each Factory.create call captures providers that are already
     * assigned. For example, guidRepositoryImplProvider needs the access-code, parameters and I/O
     * scope providers set just before it; moving it above them would capture nulls.
     */
    private void initialize(final Dependencies dependenciesParam) {
      // Providers backed by Dependencies do not call into it here; each one calls its Dependencies
      // method only when get() is invoked.
      this.internalAnalyticsClientProvider = new InternalAnalyticsClientProvider(dependenciesParam);
      this.accessCodeRepoProvider = new AccessCodeRepoProvider(dependenciesParam);
      this.parametersProvider = new ParametersProvider(dependenciesParam);
      this.ioSupervisorScopeProvider = new IoSupervisorScopeProvider(dependenciesParam);
      this.guidRepositoryImplProvider = GuidRepositoryImpl_Factory.create(accessCodeRepoProvider, parametersProvider, ioSupervisorScopeProvider);
      this.contextProvider = new ContextProvider(dependenciesParam);
      this.baseIntentFactoryProvider = new BaseIntentFactoryProvider(dependenciesParam);
      this.zumbaIntentFactoryProvider = new ZumbaIntentFactoryProvider(dependenciesParam);
      this.credentialsRepositoryImplProvider = CredentialsRepositoryImpl_Factory.create(parametersProvider);
      this.workoutLibraryFeaturesProvider = new WorkoutLibraryFeaturesProvider(dependenciesParam);
      this.graphqlServiceProvider = new GraphqlServiceProvider(dependenciesParam);
      this.getUpsellImplProvider = GetUpsellImpl_Factory.create(accessCodeRepoProvider, graphqlServiceProvider);
      // Features are built from the library features, the upsell provider (itself built from the
      // access-code repo and GraphQL service) and the parameters.
      this.getFeaturesImplProvider = GetFeaturesImpl_Factory.create(workoutLibraryFeaturesProvider, (Provider) getUpsellImplProvider, parametersProvider);
      this.userProfileProvider = new UserProfileProvider(dependenciesParam);
      this.actionRepoProvider = new ActionRepoProvider(dependenciesParam);
      this.goalServiceProvider = new GoalServiceProvider(dependenciesParam);
      this.getWeightImplProvider = GetWeightImpl_Factory.create(actionRepoProvider, goalServiceProvider);
      this.ioDispatcherProvider = new IoDispatcherProvider(dependenciesParam);
      // The profile provider combines the GUID repository, the user profile table, the weight
      // provider (from the action repo and goal service) and the I/O dispatcher.
      this.getProfileImplProvider = GetProfileImpl_Factory.create((Provider) guidRepositoryImplProvider, userProfileProvider, (Provider) getWeightImplProvider, ioDispatcherProvider);
      this.workoutPlansRepoProvider = new WorkoutPlansRepoProvider(dependenciesParam);
      // Gathers credentials, features, profile and workout plans into one parameters provider; in
      // this file the child's web-browse URL provider is its only consumer.
      this.fitOnParametersProviderImplProvider = FitOnParametersProviderImpl_Factory.create((Provider) credentialsRepositoryImplProvider, (Provider) getFeaturesImplProvider, (Provider) getProfileImplProvider, workoutPlansRepoProvider);
      this.exerciseTrackerProvider = new ExerciseTrackerProvider(dependenciesParam);
      this.clockProvider = new ClockProvider(dependenciesParam);
      this.flowEffectRunnerProvider = new FlowEffectRunnerProvider(dependenciesParam);
    }

    @Override
    public WorkoutComponent.Factory workoutComponentFactory() {
      return new WorkoutComponentFactory(fitOnComponentImpl);
    }

    /**
     * Every nested provider class below follows the same pattern: get() calls the matching
     * Dependencies method on each request, and checkNotNullFromComponent throws if that method
     * returns null, so a bad dependency shows up when it is first used, not at build().
     */
    private static final class InternalAnalyticsClientProvider implements Provider<InternalAnalyticsClient> {
      private final Dependencies dependenciesParam;

      InternalAnalyticsClientProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public InternalAnalyticsClient get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.internalAnalyticsClient());
      }
    }

    private static final class AccessCodeRepoProvider implements Provider<AccessCodeRepo> {
      private final Dependencies dependenciesParam;

      AccessCodeRepoProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public AccessCodeRepo get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.accessCodeRepo());
      }
    }

    private static final class ParametersProvider implements Provider<Parameters> {
      private final Dependencies dependenciesParam;

      ParametersProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public Parameters get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.parameters());
      }
    }

    /**
     * Supplies the coroutine scope that the GUID repository is built with.
     */
    private static final class IoSupervisorScopeProvider implements Provider<CoroutineScope> {
      private final Dependencies dependenciesParam;

      IoSupervisorScopeProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.ioSupervisorScope());
      }
    }

    /**
     * The Context, base intent factory and Zumba intent factory go only to the child's
     * intent-for-URL provider.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final Dependencies dependenciesParam;

      ContextProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.context());
      }
    }

    private static final class BaseIntentFactoryProvider implements Provider<BaseIntentFactory> {
      private final Dependencies dependenciesParam;

      BaseIntentFactoryProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public BaseIntentFactory get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.baseIntentFactory());
      }
    }

    private static final class ZumbaIntentFactoryProvider implements Provider<ZumbaIntentFactory> {
      private final Dependencies dependenciesParam;

      ZumbaIntentFactoryProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public ZumbaIntentFactory get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.zumbaIntentFactory());
      }
    }

    private static final class WorkoutLibraryFeaturesProvider implements Provider<WorkoutLibraryFeatures> {
      private final Dependencies dependenciesParam;

      WorkoutLibraryFeaturesProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public WorkoutLibraryFeatures get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.workoutLibraryFeatures());
      }
    }

    private static final class GraphqlServiceProvider implements Provider<GraphqlService> {
      private final Dependencies dependenciesParam;

      GraphqlServiceProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public GraphqlService get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.graphqlService());
      }
    }

    private static final class UserProfileProvider implements Provider<UserProfileTable> {
      private final Dependencies dependenciesParam;

      UserProfileProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public UserProfileTable get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.userProfile());
      }
    }

    private static final class ActionRepoProvider implements Provider<ActionRepo> {
      private final Dependencies dependenciesParam;

      ActionRepoProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public ActionRepo get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.actionRepo());
      }
    }

    private static final class GoalServiceProvider implements Provider<WeightLossGoalService> {
      private final Dependencies dependenciesParam;

      GoalServiceProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public WeightLossGoalService get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.goalService());
      }
    }

    /**
     * Supplies the dispatcher that the profile provider is built with.
     */
    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final Dependencies dependenciesParam;

      IoDispatcherProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.ioDispatcher());
      }
    }

    private static final class WorkoutPlansRepoProvider implements Provider<WorkoutPlansRepo> {
      private final Dependencies dependenciesParam;

      WorkoutPlansRepoProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public WorkoutPlansRepo get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.workoutPlansRepo());
      }
    }

    /**
     * Within this file the tracker goes only to the child's exercise-logging provider.
     */
    private static final class ExerciseTrackerProvider implements Provider<ExerciseTracker> {
      private final Dependencies dependenciesParam;

      ExerciseTrackerProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public ExerciseTracker get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.exerciseTracker());
      }
    }

    /**
     * Within this file the clock goes only to the child's reducer.
     */
    private static final class ClockProvider implements Provider<Clock> {
      private final Dependencies dependenciesParam;

      ClockProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.clock());
      }
    }

    /**
     * Within this file the effect runner goes only to the child's view model provider.
     */
    private static final class FlowEffectRunnerProvider implements Provider<FlowEffectRunner> {
      private final Dependencies dependenciesParam;

      FlowEffectRunnerProvider(Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public FlowEffectRunner get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.flowEffectRunner());
      }
    }
  }
}
