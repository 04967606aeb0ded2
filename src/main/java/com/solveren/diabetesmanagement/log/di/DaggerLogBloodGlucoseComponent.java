/*
 * Builds the object graph for the blood-glucose logging screen and injects it into
 * LogBloodGlucoseActivity. A caller sets an Intent and a Dependencies object on the Builder, and
 * build() rejects either one if it is missing. The new component then wires a chain of providers
 * in initialize(): adapter providers read values from Dependencies when asked, the Intent and
 * ProgramDateProvider feed the view model's Params, and the params, reducer and flow runner feed
 * the view-model provider. inject() then fills the activity's base-class fields straight from
 * Dependencies and hands it a ViewModelProvider.Factory backed by that view-model provider.
 */
package com.solveren.diabetesmanagement.log.di;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository;
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity;
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity_MembersInjector;
import com.solveren.diabetesmanagement.log.LogBloodGlucoseReducer;
import com.solveren.diabetesmanagement.log.LogBloodGlucoseReducer_Factory;
import com.solveren.diabetesmanagement.log.LogBloodGlucoseViewModel;
import com.solveren.diabetesmanagement.log.LogBloodGlucoseViewModel_Factory;
import com.solveren.diabetesmanagement.log.data.MealContextProviderImpl_Factory;
import com.solveren.program.ProgramDateProvider;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLogBloodGlucoseComponent {
  // The private constructor means the component can only be reached through builder().
  private DaggerLogBloodGlucoseComponent() {
  }

  // Each call returns a fresh Builder with nothing set, so both intent() and dependencies() must
  // be called before build(), in either order.
  public static LogBloodGlucoseComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LogBloodGlucoseComponent.Builder {
    private Intent intent;

    private LogBloodGlucoseComponent.Dependencies dependencies;

    @Override
    public Builder dependencies(LogBloodGlucoseComponent.Dependencies dependencies) {
      // checkNotNull throws NullPointerException at once, so a null argument fails at this call
      // and not later in build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder intent(Intent intent) {
      this.intent = Preconditions.checkNotNull(intent);
      return this;
    }

    @Override
    public LogBloodGlucoseComponent build() {
      // These checks throw IllegalStateException, naming the missing type, if intent() or
      // dependencies() was never called.
      Preconditions.checkBuilderRequirement(intent, Intent.class);
      Preconditions.checkBuilderRequirement(dependencies, LogBloodGlucoseComponent.Dependencies.class);
      // Each build() makes a separate component whose constructor runs initialize() once. Calling
      // build() twice yields two independent provider chains.
      return new LogBloodGlucoseComponentImpl(dependencies, intent);
    }
  }

  private static final class LogBloodGlucoseComponentImpl implements LogBloodGlucoseComponent {
    private final LogBloodGlucoseComponentImpl logBloodGlucoseComponentImpl = this;

    /**
     * This field is kept so that inject() can read the activity's base-class services directly,
     * outside the provider chain.
     */
    private final LogBloodGlucoseComponent.Dependencies dependencies;

    /**
     * The providers below are set once in initialize(). None is wrapped in a caching provider
     * here, so each get() on a Dependencies adapter calls Dependencies again.
     */
    Provider<ProgramDateProvider> programDateProvider;

    Provider<Intent> intentProvider;

    Provider<LogBloodGlucoseViewModel.Params> provideParamsProvider;

    Provider<GlucoseMonitorRepository> glucoseMonitorRepoProvider;

    Provider<BloodGlucoseAnalytics> bloodGlucoseAnalyticsProvider;

    Provider<LogBloodGlucoseReducer> logBloodGlucoseReducerProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<LogBloodGlucoseViewModel> logBloodGlucoseViewModelProvider;

    LogBloodGlucoseComponentImpl(
        LogBloodGlucoseComponent.Dependencies dependenciesParam, Intent intentParam) {
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam, intentParam);
    }

    /**
     * The order is required because each provider must exist before the factory that takes it.
     * Params needs the date provider and the intent, the reducer needs the repository and the
     * analytics, and the view model needs the params, the reducer and the runner. Moving a line
     * above its inputs would pass a null field.
     */
    private void initialize(final LogBloodGlucoseComponent.Dependencies dependencies,
        final Intent intentParam) {
      this.programDateProvider = new ProgramDateProviderProvider(dependencies);
      // InstanceFactory wraps the Intent so that every get() returns this same object.
      this.intentProvider = InstanceFactory.create(intentParam);
      this.provideParamsProvider = LogBloodGlucoseComponent_Module_Companion_ProvideParamsFactory.create(programDateProvider, intentProvider);
      this.glucoseMonitorRepoProvider = new GlucoseMonitorRepoProvider(dependencies);
      this.bloodGlucoseAnalyticsProvider = new BloodGlucoseAnalyticsProvider(dependencies);
      // The raw Provider cast lets the shared MealContextProviderImpl factory be passed where the
      // reducer factory declares a differently typed provider. Its get() always creates a new
      // MealContextProviderImpl.
      this.logBloodGlucoseReducerProvider = LogBloodGlucoseReducer_Factory.create((Provider) MealContextProviderImpl_Factory.create(), glucoseMonitorRepoProvider, bloodGlucoseAnalyticsProvider);
      this.flowRunnerProvider = new FlowRunnerProvider(dependencies);
      this.logBloodGlucoseViewModelProvider = LogBloodGlucoseViewModel_Factory.create(provideParamsProvider, logBloodGlucoseReducerProvider, flowRunnerProvider);
    }

    /**
     * Fields are filled in base-class order: the BaseAppCompatActivity fields first, then the
     * BaseFragmentActivity fields, then the activity's own factory. checkNotNullFromComponent
     * throws NullPointerException if any Dependencies accessor returns null, so a partly injected
     * activity ends with that exception.
     */
    @CanIgnoreReturnValue
    private LogBloodGlucoseActivity injectLogBloodGlucoseActivity(LogBloodGlucoseActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // A new ViewModelProvider.Factory is built on each injection, always from the same
      // view-model provider.
      LogBloodGlucoseActivity_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(LogBloodGlucoseActivity activity) {
      // The returned instance is dropped because the activity is changed in place.
      injectLogBloodGlucoseActivity(activity);
    }

    /**
     * The view-model provider is passed as is, so creating the view model is left to the module's
     * factory.
     */
    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      return LogBloodGlucoseComponent_ViewModelModule_ViewModelsFactory.viewModels(logBloodGlucoseViewModelProvider);
    }

    /**
     * This adapter calls Dependencies only inside get(), not when it is built. The three classes
     * below follow the same pattern, each for its own accessor.
     */
    private static final class ProgramDateProviderProvider implements Provider<ProgramDateProvider> {
      private final LogBloodGlucoseComponent.Dependencies dependencies;

      ProgramDateProviderProvider(LogBloodGlucoseComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ProgramDateProvider get() {
        // A null from Dependencies throws NullPointerException here, before it can reach
        // provideParams.
        return Preconditions.checkNotNullFromComponent(dependencies.programDateProvider());
      }
    }

    private static final class GlucoseMonitorRepoProvider implements Provider<GlucoseMonitorRepository> {
      private final LogBloodGlucoseComponent.Dependencies dependencies;

      GlucoseMonitorRepoProvider(LogBloodGlucoseComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GlucoseMonitorRepository get() {
        // A null repository throws here, on the reducer's request, not during initialize().
        return Preconditions.checkNotNullFromComponent(dependencies.glucoseMonitorRepo());
      }
    }

    private static final class BloodGlucoseAnalyticsProvider implements Provider<BloodGlucoseAnalytics> {
      private final LogBloodGlucoseComponent.Dependencies dependencies;

      BloodGlucoseAnalyticsProvider(LogBloodGlucoseComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BloodGlucoseAnalytics get() {
        return Preconditions.checkNotNullFromComponent(dependencies.bloodGlucoseAnalytics());
      }
    }

    private static final class FlowRunnerProvider implements Provider<FlowEffectRunner> {
      private final LogBloodGlucoseComponent.Dependencies dependencies;

      FlowRunnerProvider(LogBloodGlucoseComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FlowEffectRunner get() {
        // Like the adapters above, this one checks for null on each get() call.
        return Preconditions.checkNotNullFromComponent(dependencies.flowRunner());
      }
    }
  }
}
