/*
 * Builds the blood glucose alerts component from one Dependencies object and uses it to fill the
 * fields of a settings activity. builder() returns a Builder that must receive dependencies before
 * build(). The component wires a chain of providers once, at construction: preferences feed the
 * repository, the repository and analytics feed the reducer, and the reducer and flow runner feed
 * the view model. inject() copies base-activity services straight from Dependencies and supplies a
 * ViewModelProvider.Factory built around the view model provider.
 */
package com.solveren.diabetesmanagement.alert.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.diabetesmanagement.alert.BloodGlucoseAlertsSettingsViewModel;
import com.solveren.diabetesmanagement.alert.BloodGlucoseAlertsSettingsViewModel_Factory;
import com.solveren.diabetesmanagement.alert.reducer.BloodGlucoseAlertsSettingsReducer;
import com.solveren.diabetesmanagement.alert.reducer.BloodGlucoseAlertsSettingsReducer_Factory;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepositoryImpl;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepositoryImpl_Factory;
import com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlertsSettingsActivity;
import com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlertsSettingsActivity_MembersInjector;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBloodGlucoseAlertsComponent {
  private DaggerBloodGlucoseAlertsComponent() {
  }

  public static BloodGlucoseAlertsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BloodGlucoseAlertsComponent.Builder {
    private BloodGlucoseAlertsComponent.Dependencies dependencies;

    @Override
    public Builder dependencies(BloodGlucoseAlertsComponent.Dependencies dependencies) {
      // A null argument fails here at once rather than at build time. Calling this again replaces
      // the earlier value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public BloodGlucoseAlertsComponent build() {
      // Throws if dependencies() was never called, so no component is created without its source
      // of bindings.
      Preconditions.checkBuilderRequirement(dependencies, BloodGlucoseAlertsComponent.Dependencies.class);
      return new BloodGlucoseAlertsComponentImpl(dependencies);
    }
  }

  private static final class BloodGlucoseAlertsComponentImpl implements BloodGlucoseAlertsComponent {
    private final BloodGlucoseAlertsComponent.Dependencies dependencies;

    private final BloodGlucoseAlertsComponentImpl bloodGlucoseAlertsComponentImpl = this;

    /**
     * Set only in initialize and read afterwards. Each field holds a provider, not an instance;
     * the three inner providers below query Dependencies on every get() and cache nothing.
     */
    Provider<DataStore<Preferences>> preferencesProvider;

    Provider<DiabetesAlertSettingsRepositoryImpl> diabetesAlertSettingsRepositoryImplProvider;

    Provider<BloodGlucoseAnalytics> bloodGlucoseAnalyticsProvider;

    Provider<BloodGlucoseAlertsSettingsReducer> bloodGlucoseAlertsSettingsReducerProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<BloodGlucoseAlertsSettingsViewModel> bloodGlucoseAlertsSettingsViewModelProvider;

    BloodGlucoseAlertsComponentImpl(BloodGlucoseAlertsComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      // initialize reads the dependencies field, not its parameter, so the assignment above must
      // come first or every inner provider would capture null.
      initialize(dependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BloodGlucoseAlertsComponent.Dependencies dependenciesParam) {
      // Order matters: each factory receives providers created on earlier lines. The repository
      // factory needs preferencesProvider, so moving it above that line would pass null into the
      // chain.
      this.preferencesProvider = new PreferencesProvider(dependencies);
      this.diabetesAlertSettingsRepositoryImplProvider = DiabetesAlertSettingsRepositoryImpl_Factory.create(preferencesProvider);
      this.bloodGlucoseAnalyticsProvider = new BloodGlucoseAnalyticsProvider(dependencies);
      // The raw cast passes the implementation provider where the reducer factory's parameter type
      // differs; the resulting unchecked warning is suppressed on this method.
      this.bloodGlucoseAlertsSettingsReducerProvider = BloodGlucoseAlertsSettingsReducer_Factory.create((Provider) diabetesAlertSettingsRepositoryImplProvider, bloodGlucoseAnalyticsProvider);
      this.flowRunnerProvider = new FlowRunnerProvider(dependencies);
      this.bloodGlucoseAlertsSettingsViewModelProvider = BloodGlucoseAlertsSettingsViewModel_Factory.create(bloodGlucoseAlertsSettingsReducerProvider, flowRunnerProvider);
    }

    @Override
    public void inject(BloodGlucoseAlertsSettingsActivity activity) {
      injectBloodGlucoseAlertsSettingsActivity(activity);
    }

    @CanIgnoreReturnValue
    private BloodGlucoseAlertsSettingsActivity injectBloodGlucoseAlertsSettingsActivity(
        BloodGlucoseAlertsSettingsActivity instance) {
      // Base-class members are set first, each fetched from Dependencies and checked. A null from
      // any accessor throws before later fields are assigned, which leaves the activity partly
      // injected.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // The activity's factory is obtained on each injection and wraps the component's single view
      // model provider.
      BloodGlucoseAlertsSettingsActivity_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      return instance;
    }

    /**
     * Not cached: every call asks the module again, passing the same provider built in initialize.
     */
    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      return BloodGlucoseAlertsComponent_ViewModelModule_ViewModelsFactory.viewModels(bloodGlucoseAlertsSettingsViewModelProvider);
    }

    /**
     * Defers the preferences lookup to get(), so Dependencies.preferences() is not called while
     * the component is being wired. A null result throws at that point instead.
     */
    private static final class PreferencesProvider implements Provider<DataStore<Preferences>> {
      private final BloodGlucoseAlertsComponent.Dependencies dependencies;

      PreferencesProvider(BloodGlucoseAlertsComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DataStore<Preferences> get() {
        return Preconditions.checkNotNullFromComponent(dependencies.preferences());
      }
    }

    /**
     * Defers the analytics lookup to get(), called on every request, and throws if Dependencies
     * returns null.
     */
    private static final class BloodGlucoseAnalyticsProvider implements Provider<BloodGlucoseAnalytics> {
      private final BloodGlucoseAlertsComponent.Dependencies dependencies;

      BloodGlucoseAnalyticsProvider(BloodGlucoseAlertsComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BloodGlucoseAnalytics get() {
        return Preconditions.checkNotNullFromComponent(dependencies.bloodGlucoseAnalytics());
      }
    }

    /**
     * Defers the flow runner lookup to get(), called on every request, and throws if Dependencies
     * returns null.
     */
    private static final class FlowRunnerProvider implements Provider<FlowEffectRunner> {
      private final BloodGlucoseAlertsComponent.Dependencies dependencies;

      FlowRunnerProvider(BloodGlucoseAlertsComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FlowEffectRunner get() {
        return Preconditions.checkNotNullFromComponent(dependencies.flowRunner());
      }
    }
  }
}
