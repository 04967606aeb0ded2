/*
 * Wires the health connect objects from one externally supplied Dependencies object and hands them
 * to activities and callers. The Builder requires that object, and the component's constructor
 * assigns a chain of providers in which each later provider captures earlier ones. Leaf providers
 * read Dependencies on every get() and throw if it returns null. Activities get a
 * ViewModelProvider.Factory over the three view model providers through inject(...). The manager
 * and preferences repo accessors skip that chain and build new instances from Dependencies on each
 * call.
 */
package com.solveren.healthconnect.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.health.connect.client.HealthConnectClient;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.devices.StepProviderRepo;
import com.solveren.healthconnect.data.HealthConnectManager;
import com.solveren.healthconnect.data.HealthConnectManagerImpl;
import com.solveren.healthconnect.data.HealthConnectManagerImpl_Factory;
import com.solveren.healthconnect.data.HealthConnectPreferencesRepo;
import com.solveren.healthconnect.data.HealthConnectPreferencesRepoImpl;
import com.solveren.healthconnect.data.HealthConnectPreferencesRepoImpl_Factory;
import com.solveren.healthconnect.data.HealthConnectRecordsPermissionsProvider;
import com.solveren.healthconnect.data.HealthConnectRecordsPermissionsProvider_Factory;
import com.solveren.healthconnect.ui.permissions.pedometer.PedometerPermissionFallback;
import com.solveren.healthconnect.ui.permissions.pedometer.PedometerPermissionFallbackViewModel;
import com.solveren.healthconnect.ui.permissions.pedometer.PedometerPermissionFallbackViewModel_Factory;
import com.solveren.healthconnect.ui.permissions.pedometer.PedometerPermissionFallback_Reducer_Factory;
import com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicy;
import com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicyActivity;
import com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicyActivity_MembersInjector;
import com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicyViewModel;
import com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicyViewModel_Factory;
import com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicy_Reducer_Factory;
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPrompt;
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptActivity;
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptActivity_MembersInjector;
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptViewModel;
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptViewModel_Factory;
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPrompt_Reducer_Factory;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSync;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHealthConnectComponent {
  // Private, so instances come only through builder() and the component is reached through the
  // Builder.
  private DaggerHealthConnectComponent() {
  }

  // Each call returns a separate Builder with no shared state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies(...) is called, and build() rejects that state.
     */
    private HealthConnectComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(HealthConnectComponent.Dependencies dependencies) {
      // A null argument fails here with a NullPointerException, not later at build(). A second
      // call replaces the earlier value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public HealthConnectComponent build() {
      // Throws IllegalStateException if dependencies(...) was never called. Each build() makes a
      // new component, and all components from one Builder share the same Dependencies object.
      Preconditions.checkBuilderRequirement(dependencies, HealthConnectComponent.Dependencies.class);
      return new HealthConnectComponentImpl(dependencies);
    }
  }

  private static final class HealthConnectComponentImpl implements HealthConnectComponent {
    private final HealthConnectComponentImpl healthConnectComponentImpl = this;

    /**
     * Read directly by the accessors, by member injection (webService, context) and by the
     * direct-construction methods, apart from the provider fields below.
     */
    private final HealthConnectComponent.Dependencies dependencies;

    /**
     * The provider fields are package-private, are assigned once in initialize, and are non-null
     * once the constructor returns.
     */
    Provider<Context> contextProvider;

    Provider<HealthConnectClient> provideHealthConnectClientProvider;

    Provider<DataStore<Preferences>> healthConnectPreferencesDataStoreProvider;

    Provider<HealthConnectPreferencesRepoImpl> healthConnectPreferencesRepoImplProvider;

    Provider<CoroutineDispatcher> ioDispatcherProvider;

    Provider<Clock> clockProvider;

    Provider<Parameters> parametersProvider;

    Provider<HealthConnectRecordsPermissionsProvider> healthConnectRecordsPermissionsProvider;

    Provider<HealthConnectManagerImpl> healthConnectManagerImplProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    Provider<StepProviderRepo> stepProviderRepoProvider;

    Provider<HealthConnectPermissionsPrompt.Reducer> permissionsPromptReducerProvider;

    Provider<FlowEffectRunner> flowEffectRunnerProvider;

    Provider<HealthConnectPermissionsPromptViewModel> healthConnectPermissionsPromptViewModelProvider;

    Provider<HealthConnectPrivacyPolicy.Reducer> privacyPolicyReducerProvider;

    Provider<UserModelService> userModelServiceProvider;

    Provider<HealthConnectPrivacyPolicyViewModel> healthConnectPrivacyPolicyViewModelProvider;

    Provider<PedometerPermissionFallback.Reducer> pedometerPermissionFallbackReducerProvider;

    Provider<PedometerPermissionFallbackViewModel> pedometerPermissionFallbackViewModelProvider;

    HealthConnectComponentImpl(HealthConnectComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
      // Must run inside the constructor, because inject(...) and
      // viewModelsViewModelProviderFactory read the provider fields and would see null otherwise.
      initialize(dependencies);
    }

    /**
     * Order matters: each create(...) captures the provider references it is given, so a field
     * must be assigned before a later line passes it. For example, contextProvider is set before
     * the client factory, and healthConnectManagerImplProvider before the prompt reducer.
     * Reordering would capture null.
     */
    private void initialize(final HealthConnectComponent.Dependencies dependencies) {
      this.contextProvider = new ContextProvider(dependencies);
      // No caching wrapper here, so each get() on this provider asks the module for a client
      // again.
      this.provideHealthConnectClientProvider = HealthConnectModule_Companion_ProvideHealthConnectClientFactory.create(contextProvider);
      this.healthConnectPreferencesDataStoreProvider = new HealthConnectPreferencesDataStoreProvider(dependencies);
      this.healthConnectPreferencesRepoImplProvider = HealthConnectPreferencesRepoImpl_Factory.create(healthConnectPreferencesDataStoreProvider);
      this.ioDispatcherProvider = new IoDispatcherProvider(dependencies);
      this.clockProvider = new ClockProvider(dependencies);
      this.parametersProvider = new ParametersProvider(dependencies);
      this.healthConnectRecordsPermissionsProvider = HealthConnectRecordsPermissionsProvider_Factory.create(parametersProvider);
      // This provider chain is what the prompt reducer receives. healthConnectManager() does not
      // use it.
      this.healthConnectManagerImplProvider = HealthConnectManagerImpl_Factory.create(provideHealthConnectClientProvider, contextProvider, ioDispatcherProvider, clockProvider, healthConnectRecordsPermissionsProvider);
      this.internalAnalyticsClientProvider = new InternalAnalyticsClientProvider(dependencies);
      this.stepProviderRepoProvider = new StepProviderRepoProvider(dependencies);
      // The raw casts drop the type arguments of the two Impl providers. Since generics are
      // erased, the cast adds no runtime check.
      this.permissionsPromptReducerProvider = HealthConnectPermissionsPrompt_Reducer_Factory.create((Provider) healthConnectPreferencesRepoImplProvider, (Provider) healthConnectManagerImplProvider, internalAnalyticsClientProvider, contextProvider, stepProviderRepoProvider);
      this.flowEffectRunnerProvider = new FlowEffectRunnerProvider(dependencies);
      // flowEffectRunnerProvider is shared by all three view model factories here and at the two
      // lines below.
      this.healthConnectPermissionsPromptViewModelProvider = HealthConnectPermissionsPromptViewModel_Factory.create(permissionsPromptReducerProvider, flowEffectRunnerProvider);
      this.userModelServiceProvider = new UserModelServiceProvider(dependencies);
      this.privacyPolicyReducerProvider = HealthConnectPrivacyPolicy_Reducer_Factory.create(userModelServiceProvider, contextProvider);
      this.healthConnectPrivacyPolicyViewModelProvider = HealthConnectPrivacyPolicyViewModel_Factory.create(privacyPolicyReducerProvider, flowEffectRunnerProvider);
      // Uses the same analytics, context and step provider leaves as the prompt reducer, but no
      // manager or preferences repo.
      this.pedometerPermissionFallbackReducerProvider = PedometerPermissionFallback_Reducer_Factory.create(internalAnalyticsClientProvider, contextProvider, stepProviderRepoProvider);
      this.pedometerPermissionFallbackViewModelProvider = PedometerPermissionFallbackViewModel_Factory.create(pedometerPermissionFallbackReducerProvider, flowEffectRunnerProvider);
    }

    @Override
    public void inject(HealthConnectPermissionsPromptActivity into) {
      injectHealthConnectPermissionsPromptActivity(into);
    }

    @CanIgnoreReturnValue
    private HealthConnectPermissionsPromptActivity injectHealthConnectPermissionsPromptActivity(
        HealthConnectPermissionsPromptActivity instance) {
      // Each injection builds a new ViewModelProvider.Factory. Different activities get different
      // factory objects over the same provider fields.
      HealthConnectPermissionsPromptActivity_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(HealthConnectPrivacyPolicyActivity into) {
      injectHealthConnectPrivacyPolicyActivity(into);
    }

    @CanIgnoreReturnValue
    private HealthConnectPrivacyPolicyActivity injectHealthConnectPrivacyPolicyActivity(
        HealthConnectPrivacyPolicyActivity instance) {
      // webService is read from Dependencies at inject time, and a null value throws
      // NullPointerException before the factory is injected.
      HealthConnectPrivacyPolicyActivity_MembersInjector.injectWebService(instance, Preconditions.checkNotNullFromComponent(dependencies.webService()));
      HealthConnectPrivacyPolicyActivity_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      return instance;
    }

    @Override
    public Context context() {
      // Read from Dependencies on every call, with no caching in the component.
      return Preconditions.checkNotNullFromComponent(dependencies.context());
    }

    @Override
    public HealthConnectManager healthConnectManager() {
      // Returns a new manager on every call. A caller that needs one shared instance must keep the
      // result.
      return healthConnectManagerImpl();
    }

    @Override
    public HealthConnectPreferencesRepo healthConnectPreferencesRepo() {
      // A new repo on every call, each wrapping whatever DataStore Dependencies returns at that
      // moment.
      return healthConnectPreferencesRepoImpl();
    }

    @Override
    public void inject(HealthConnectWeightSync worker) {
      // No injections needed
    }

    /**
     * Takes context, dispatcher and clock straight from Dependencies instead of the providers. The
     * client goes in as DoubleCheck.lazy, so the module is asked for it only on the first get()
     * and the result is cached for this manager alone. Two managers therefore get two separate
     * Lazy holders.
     */
    HealthConnectManagerImpl healthConnectManagerImpl() {
      return new HealthConnectManagerImpl(DoubleCheck.lazy(provideHealthConnectClientProvider), Preconditions.checkNotNullFromComponent(dependencies.context()), Preconditions.checkNotNullFromComponent(dependencies.ioDispatcher()), Preconditions.checkNotNullFromComponent(dependencies.clock()), healthConnectRecordsPermissionsProvider());
    }

    HealthConnectPreferencesRepoImpl healthConnectPreferencesRepoImpl() {
      return new HealthConnectPreferencesRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.healthConnectPreferencesDataStore()));
    }

    /**
     * A new instance per call, built from the current parameters. healthConnectManagerImpl uses
     * it.
     */
    HealthConnectRecordsPermissionsProvider healthConnectRecordsPermissionsProvider() {
      return new HealthConnectRecordsPermissionsProvider(Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    /**
     * A new factory on each call. It wraps the three shared view model provider fields, so
     * factories differ only as wrapper objects.
     */
    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      return HealthConnectModule_Companion_ViewModelsFactory.viewModels(healthConnectPermissionsPromptViewModelProvider, healthConnectPrivacyPolicyViewModelProvider, pedometerPermissionFallbackViewModelProvider);
    }

    /**
     * A leaf provider: it holds no value, reads Dependencies on each get(), and throws
     * NullPointerException if the result is null. The other leaf providers below follow the same
     * pattern.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final HealthConnectComponent.Dependencies dependencies;

      ContextProvider(HealthConnectComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.context());
      }
    }

    /**
     * The leaf for the preferences DataStore. The repo factory in initialize holds it, and each
     * repo it makes reads the DataStore afresh.
     */
    private static final class HealthConnectPreferencesDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final HealthConnectComponent.Dependencies dependencies;

      HealthConnectPreferencesDataStoreProvider(HealthConnectComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DataStore<Preferences> get() {
        return Preconditions.checkNotNullFromComponent(dependencies.healthConnectPreferencesDataStore());
      }
    }

    /**
     * The leaf for the IO dispatcher, which the manager provider chain receives.
     */
    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final HealthConnectComponent.Dependencies dependencies;

      IoDispatcherProvider(HealthConnectComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(dependencies.ioDispatcher());
      }
    }

    /**
     * The leaf for the clock, which the manager provider chain receives.
     */
    private static final class ClockProvider implements Provider<Clock> {
      private final HealthConnectComponent.Dependencies dependencies;

      ClockProvider(HealthConnectComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(dependencies.clock());
      }
    }

    /**
     * The leaf for parameters, which the records permissions factory receives.
     */
    private static final class ParametersProvider implements Provider<Parameters> {
      private final HealthConnectComponent.Dependencies dependencies;

      ParametersProvider(HealthConnectComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Parameters get() {
        return Preconditions.checkNotNullFromComponent(dependencies.parameters());
      }
    }

    /**
     * The leaf for the analytics client, shared by the prompt and pedometer fallback reducers.
     */
    private static final class InternalAnalyticsClientProvider implements Provider<InternalAnalyticsClient> {
      private final HealthConnectComponent.Dependencies dependencies;

      InternalAnalyticsClientProvider(HealthConnectComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public InternalAnalyticsClient get() {
        return Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
      }
    }

    /**
     * The leaf for the step provider repo, shared by the prompt and pedometer fallback reducers.
     */
    private static final class StepProviderRepoProvider implements Provider<StepProviderRepo> {
      private final HealthConnectComponent.Dependencies dependencies;

      StepProviderRepoProvider(HealthConnectComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StepProviderRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.stepProviderRepo());
      }
    }

    /**
     * The leaf for the effect runner, shared by all three view model factories.
     */
    private static final class FlowEffectRunnerProvider implements Provider<FlowEffectRunner> {
      private final HealthConnectComponent.Dependencies dependencies;

      FlowEffectRunnerProvider(HealthConnectComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FlowEffectRunner get() {
        return Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner());
      }
    }

    /**
     * The leaf for the user model service, used only by the privacy policy reducer.
     */
    private static final class UserModelServiceProvider implements Provider<UserModelService> {
      private final HealthConnectComponent.Dependencies dependencies;

      UserModelServiceProvider(HealthConnectComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserModelService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.userModelService());
      }
    }
  }
}
