/*
 * Assembles the deep-dive screen's object graph from an Intent and an outside Dependencies object,
 * and injects a DeepDiveActivity with it. Builder collects both inputs, and build() checks them
 * and constructs DeepDiveComponentImpl. Its initialize() chains providers so that a
 * DeepDiveViewModel is built from Params (program date provider plus intent), a DeepDiveReducer
 * (repositories and analytics) and a flow runner. Every outside object is read through a small
 * provider class that calls the matching Dependencies method on each get(). Only the intent
 * provider hands back the same object each time; the others compute their result afresh on every
 * request.
 */
package com.solveren.diabetesmanagement.deepdive.di;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.diabetesmanagement.deepdive.DeepDiveReducer;
import com.solveren.diabetesmanagement.deepdive.DeepDiveReducer_Factory;
import com.solveren.diabetesmanagement.deepdive.DeepDiveViewModel;
import com.solveren.diabetesmanagement.deepdive.DeepDiveViewModel_Factory;
import com.solveren.diabetesmanagement.deepdive.repo.GlucoseMonitorOverviewRepoImpl;
import com.solveren.diabetesmanagement.deepdive.repo.GlucoseMonitorOverviewRepoImpl_Factory;
import com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity;
import com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity_MembersInjector;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository;
import com.solveren.diabetesmanagement.range.data.GlucoseRangeConfigurationRepoImpl;
import com.solveren.diabetesmanagement.range.data.GlucoseRangeConfigurationRepoImpl_Factory;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.move.repo.MoveRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramDateProvider;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeepDiveComponent {
  private DaggerDeepDiveComponent() {
  }

  // Returns a fresh, empty builder on each call; both dependencies() and intent() must be called
  // before build().
  public static DeepDiveComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DeepDiveComponent.Builder {
    /**
     * Stays null until dependencies() is called, and build() rejects the builder while it is null.
     */
    private DeepDiveComponent.Dependencies dependencies;

    private Intent intent;

    @Override
    public Builder dependencies(DeepDiveComponent.Dependencies dependencies) {
      // Rejects null at once, so a null argument fails here rather than at build() time.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder intent(Intent intent) {
      this.intent = Preconditions.checkNotNull(intent);
      return this;
    }

    @Override
    public DeepDiveComponent build() {
      // Intent is checked before dependencies, so when both are missing the error names Intent.
      Preconditions.checkBuilderRequirement(intent, Intent.class);
      Preconditions.checkBuilderRequirement(dependencies, DeepDiveComponent.Dependencies.class);
      // The builder's current values are handed over, so later setter calls on the same builder do
      // not change a component already built.
      return new DeepDiveComponentImpl(dependencies, intent);
    }
  }

  private static final class DeepDiveComponentImpl implements DeepDiveComponent {
    /**
     * Read by the provider classes and by the injection method to reach outside objects; it is
     * assigned in the constructor before initialize() runs.
     */
    private final DeepDiveComponent.Dependencies dependencies;

    private final DeepDiveComponentImpl deepDiveComponentImpl = this;

    /**
     * These provider fields are non-final because initialize() assigns them after the constructor
     * starts. Each stays null until its own line in initialize() runs.
     */
    Provider<BloodGlucoseAnalytics> bloodGlucoseAnalyticsProvider;

    Provider<DiabetesAlertsRepository> diabetesAlertsRepositoryProvider;

    Provider<DeepDiveReducer> deepDiveReducerProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider;

    Provider<MoveRepo> moveRepoProvider;

    Provider<GlucoseMonitorOverviewRepoImpl> glucoseMonitorOverviewRepoImplProvider;

    Provider<Parameters> parametersProvider;

    Provider<GlucoseRangeConfigurationRepoImpl> glucoseRangeConfigurationRepoImplProvider;

    Provider<Intent> intentProvider;

    Provider<ProgramDateProvider> programDateProviderProvider;

    Provider<GlucoseMonitorRepository> bloodGlucoseRepoProvider;

    Provider<DeepDiveViewModel.Params> provideParamsProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<DeepDiveViewModel> deepDiveViewModelProvider;

    DeepDiveComponentImpl(DeepDiveComponent.Dependencies dependenciesParam, Intent intentParam) {
      this.dependencies = dependenciesParam;
      // Must follow the assignment above. initialize() passes the dependencies field, not the
      // parameter, to every provider class, so calling it first would hand them null and make each
      // get() throw.
      initialize(dependenciesParam, intentParam);
    }

    private void initialize(final DeepDiveComponent.Dependencies dependenciesParam,
        final Intent intentParam) {
      // Assignment order matters here. Each create() call stores the provider references it
      // receives, so a field read before its own assignment would be stored as null and fail only
      // later, when get() runs. For example, provideParamsProvider needs
      // programDateProviderProvider and intentProvider assigned on the two lines before it.
      this.programDateProviderProvider = new ProgramDateProviderProvider(dependencies);
      // Wraps the intent, already null-checked by the builder, so every get() returns that same
      // Intent object.
      this.intentProvider = InstanceFactory.create(intentParam);
      this.provideParamsProvider = DeepDiveComponent_Module_ProvideParamsFactory.create(programDateProviderProvider, intentProvider);
      this.bloodGlucoseRepoProvider = new BloodGlucoseRepoProvider(dependencies);
      this.foodEntriesTableProvider = new FoodEntriesTableProvider(dependencies);
      this.displayableFoodEntryFactoryProvider = new DisplayableFoodEntryFactoryProvider(dependencies);
      this.moveRepoProvider = new MoveRepoProvider(dependencies);
      // The overview repository implementation is built from three outside objects: food entries,
      // the displayable food entry factory and the move repository.
      this.glucoseMonitorOverviewRepoImplProvider = GlucoseMonitorOverviewRepoImpl_Factory.create(foodEntriesTableProvider, displayableFoodEntryFactoryProvider, moveRepoProvider);
      this.parametersProvider = new ParametersProvider(dependencies);
      // Range configuration depends only on the outside Parameters object.
      this.glucoseRangeConfigurationRepoImplProvider = GlucoseRangeConfigurationRepoImpl_Factory.create(parametersProvider);
      this.bloodGlucoseAnalyticsProvider = new BloodGlucoseAnalyticsProvider(dependencies);
      this.diabetesAlertsRepositoryProvider = new DiabetesAlertsRepositoryProvider(dependencies);
      // Raw casts: the reducer factory expects providers of the repository interfaces.
      this.deepDiveReducerProvider = DeepDiveReducer_Factory.create(bloodGlucoseRepoProvider, (Provider) glucoseMonitorOverviewRepoImplProvider, (Provider) glucoseRangeConfigurationRepoImplProvider, bloodGlucoseAnalyticsProvider, diabetesAlertsRepositoryProvider);
      this.flowRunnerProvider = new FlowRunnerProvider(dependencies);
      // Comes last in the chain because it consumes the params, reducer and runner providers
      // created above. Each get() on it builds a new view model and reducer and asks the module
      // for Params again.
      this.deepDiveViewModelProvider = DeepDiveViewModel_Factory.create(provideParamsProvider, deepDiveReducerProvider, flowRunnerProvider);
    }

    @Override
    public void inject(DeepDiveActivity view) {
      // Delegates to the private method and ignores its return value; the activity is changed in
      // place.
      injectDeepDiveActivity(view);
    }

    @CanIgnoreReturnValue
    private DeepDiveActivity injectDeepDiveActivity(DeepDiveActivity instance) {
      // Fields are set base classes first: the four BaseAppCompatActivity members, then the four
      // BaseFragmentActivity ones, then DeepDiveActivity's own. Each outside object is fetched at
      // injection time, and the call fails with an exception if its Dependencies method returns
      // null.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // The activity receives a ViewModelProvider.Factory built from deepDiveViewModelProvider
      // rather than a view model object.
      DeepDiveActivity_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      // baseIntentFactory() is called a second time here for the DeepDiveActivity field, apart
      // from the base-class field set above. Whether both fields hold the same object depends on
      // what Dependencies returns.
      DeepDiveActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      DeepDiveActivity_MembersInjector.injectNotificationProcessorHelper(instance, Preconditions.checkNotNullFromComponent(dependencies.diabetesNotificationProcessorHelper()));
      return instance;
    }

    /**
     * Builds a new ViewModelProvider.Factory on each call by handing the view model provider to
     * the module's viewModels method, which must not return null.
     */
    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      return DeepDiveComponent_ViewModelModule_ViewModelsFactory.viewModels(deepDiveViewModelProvider);
    }

    /**
     * Each nested provider class below follows the same pattern. It keeps the Dependencies
     * reference and calls one of its methods on every get(), so the outside object is looked up
     * only when asked for and is not stored here. A null return throws at that point rather than
     * when the component is built.
     */
    private static final class ProgramDateProviderProvider implements Provider<ProgramDateProvider> {
      private final DeepDiveComponent.Dependencies dependencies;

      ProgramDateProviderProvider(DeepDiveComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ProgramDateProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.programDateProvider());
      }
    }

    /**
     * Supplies the GlucoseMonitorRepository by calling bloodGlucoseRepo(); the reducer takes it as
     * its first argument.
     */
    private static final class BloodGlucoseRepoProvider implements Provider<GlucoseMonitorRepository> {
      private final DeepDiveComponent.Dependencies dependencies;

      BloodGlucoseRepoProvider(DeepDiveComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GlucoseMonitorRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.bloodGlucoseRepo());
      }
    }

    private static final class FoodEntriesTableProvider implements Provider<FoodEntriesTable> {
      private final DeepDiveComponent.Dependencies dependencies;

      FoodEntriesTableProvider(DeepDiveComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FoodEntriesTable get() {
        return Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable());
      }
    }

    private static final class DisplayableFoodEntryFactoryProvider implements Provider<DisplayableFoodEntryFactory> {
      private final DeepDiveComponent.Dependencies dependencies;

      DisplayableFoodEntryFactoryProvider(DeepDiveComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DisplayableFoodEntryFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.displayableFoodEntryFactory());
      }
    }

    private static final class MoveRepoProvider implements Provider<MoveRepo> {
      private final DeepDiveComponent.Dependencies dependencies;

      MoveRepoProvider(DeepDiveComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MoveRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.moveRepo());
      }
    }

    private static final class ParametersProvider implements Provider<Parameters> {
      private final DeepDiveComponent.Dependencies dependencies;

      ParametersProvider(DeepDiveComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Parameters get() {
        return Preconditions.checkNotNullFromComponent(dependencies.parameters());
      }
    }

    private static final class BloodGlucoseAnalyticsProvider implements Provider<BloodGlucoseAnalytics> {
      private final DeepDiveComponent.Dependencies dependencies;

      BloodGlucoseAnalyticsProvider(DeepDiveComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BloodGlucoseAnalytics get() {
        return Preconditions.checkNotNullFromComponent(dependencies.bloodGlucoseAnalytics());
      }
    }

    private static final class DiabetesAlertsRepositoryProvider implements Provider<DiabetesAlertsRepository> {
      private final DeepDiveComponent.Dependencies dependencies;

      DiabetesAlertsRepositoryProvider(DeepDiveComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DiabetesAlertsRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.diabetesAlertsRepository());
      }
    }

    /**
     * The runner goes straight to the view model factory, not to the reducer.
     */
    private static final class FlowRunnerProvider implements Provider<FlowEffectRunner> {
      private final DeepDiveComponent.Dependencies dependencies;

      FlowRunnerProvider(DeepDiveComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FlowEffectRunner get() {
        return Preconditions.checkNotNullFromComponent(dependencies.flowRunner());
      }
    }
  }
}
