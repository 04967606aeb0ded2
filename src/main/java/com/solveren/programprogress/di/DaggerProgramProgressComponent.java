/*
 * Wires the program progress screens: one fragment, two dialogs and two activities are injected
 * from a single Dependencies object that the caller supplies. A Builder takes that object and
 * build creates the component, whose constructor immediately sets up the provider chain behind the
 * levels explanation view model. Each inject call delegates to a private method that sets every
 * field of the target, often building helpers such as reducers and view model factories from
 * scratch at that moment. Because nothing is held between calls apart from those provider fields,
 * two injections get separate helper objects, and each value is re-read from Dependencies through
 * a null check at the point it is used.
 */
package com.solveren.programprogress.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.explanation.NoomcoinExplanationReducer;
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.noomcoin.levels.NoomcoinLevelsReducer;
import com.solveren.noomcoin.levels.NoomcoinLevelsReducer_Factory;
import com.solveren.nx1onboarding.OnboardingAnalytics;
import com.solveren.parameters.Parameters;
import com.solveren.programprogress.ProgramProgressFeedbacks;
import com.solveren.programprogress.ProgramProgressViewModel;
import com.solveren.programprogress.levels.NoomcoinExplanationDialog;
import com.solveren.programprogress.levels.NoomcoinExplanationDialog_MembersInjector;
import com.solveren.programprogress.levels.NoomcoinExplanationViewModel;
import com.solveren.programprogress.levels.NoomcoinLevelsExplanationDialog;
import com.solveren.programprogress.levels.NoomcoinLevelsExplanationDialog_MembersInjector;
import com.solveren.programprogress.levels.NoomcoinLevelsExplanationViewModel;
import com.solveren.programprogress.levels.NoomcoinLevelsExplanationViewModel_Factory;
import com.solveren.programprogress.selectmodule.ModuleLibrary;
import com.solveren.programprogress.selectmodule.ModuleLibraryActivity;
import com.solveren.programprogress.selectmodule.ModuleLibraryActivity_MembersInjector;
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails;
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity;
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity_MembersInjector;
import com.solveren.programprogress.ui.LibraryTooltipRenderer;
import com.solveren.programprogress.ui.ProgramProgressFragment;
import com.solveren.programprogress.ui.ProgramProgressFragment_MembersInjector;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerProgramProgressComponent {
  private DaggerProgramProgressComponent() {
  }

  /**
   * Entry point; the only route to a component, since the outer class cannot be instantiated.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies is called, which build relies on to detect a missing call.
     */
    private ProgramProgressComponent.Dependencies dependencies;

    private Builder() {
    }

    public ProgramProgressComponent build() {
      // Fails with an exception when dependencies was never set, so a component can never exist
      // without its Dependencies.
      Preconditions.checkBuilderRequirement(dependencies, ProgramProgressComponent.Dependencies.class);
      return new ProgramProgressComponentImpl(dependencies);
    }

    public Builder dependencies(ProgramProgressComponent.Dependencies dependencies) {
      // A null argument fails here, at the call, and not later when build runs.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  private static final class ProgramProgressComponentImpl implements ProgramProgressComponent {
    private final ProgramProgressComponent.Dependencies dependencies;

    private final ProgramProgressComponentImpl programProgressComponentImpl = this;

    /**
     * These provider fields are assigned once in initialize and later read by
     * viewModelsViewModelProviderFactory; they are not final because they are set outside the
     * constructor body.
     */
    Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider;

    Provider<NoomcoinService> noomcoinServiceProvider;

    Provider<Clock> clockProvider;

    Provider<Parameters> parametersProvider;

    Provider<NoomcoinLevelsReducer> noomcoinLevelsReducerProvider;

    Provider<FlowEffectRunner> flowEffectRunnerProvider;

    Provider<NoomcoinLevelsExplanationViewModel> noomcoinLevelsExplanationViewModelProvider;

    ProgramProgressComponentImpl(ProgramProgressComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
      // initialize has to run before any inject call, otherwise viewModelsViewModelProviderFactory
      // would pass on a null provider.
      initialize(dependencies);
    }

    /**
     * The order matters here: the four dependency adapters must be assigned before the reducer
     * factory's create captures them, and the flow effect runner adapter and reducer provider must
     * exist before the view model factory's create. If the lines were reordered, null references
     * would be captured.
     */
    private void initialize(final ProgramProgressComponent.Dependencies dependencies) {
      this.noomcoinLevelsProvider = new NoomcoinLevelsProviderProvider(dependencies);
      this.noomcoinServiceProvider = new NoomcoinServiceProvider(dependencies);
      this.clockProvider = new ClockProvider(dependencies);
      this.parametersProvider = new ParametersProvider(dependencies);
      // The reducer factory holds providers rather than values, so Dependencies is queried each
      // time a reducer is actually built, not now.
      this.noomcoinLevelsReducerProvider = NoomcoinLevelsReducer_Factory.create(noomcoinLevelsProvider, noomcoinServiceProvider, clockProvider, parametersProvider);
      this.flowEffectRunnerProvider = new FlowEffectRunnerProvider(dependencies);
      this.noomcoinLevelsExplanationViewModelProvider = NoomcoinLevelsExplanationViewModel_Factory.create(noomcoinLevelsReducerProvider, flowEffectRunnerProvider);
    }

    @Override
    public void inject(ProgramProgressFragment fragment) {
      injectProgramProgressFragment(fragment);
    }

    @Override
    public void inject(NoomcoinExplanationDialog dialog) {
      injectNoomcoinExplanationDialog(dialog);
    }

    @Override
    public void inject(NoomcoinLevelsExplanationDialog dialog) {
      injectNoomcoinLevelsExplanationDialog(dialog);
    }

    @Override
    public void inject(ModuleDetailsActivity activity) {
      injectModuleDetailsActivity(activity);
    }

    @Override
    public void inject(ModuleLibraryActivity activity) {
      injectModuleLibraryActivity(activity);
    }

    @CanIgnoreReturnValue
    private ProgramProgressFragment injectProgramProgressFragment(ProgramProgressFragment instance) {
      ProgramProgressFragment_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      ProgramProgressFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.analytics()));
      ProgramProgressFragment_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      ProgramProgressFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder());
      ProgramProgressFragment_MembersInjector.injectLibraryTooltipRenderer(instance, libraryTooltipRenderer());
      ProgramProgressFragment_MembersInjector.injectOnboardingAnalytics(instance, onboardingAnalytics());
      ProgramProgressFragment_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NoomcoinExplanationDialog injectNoomcoinExplanationDialog(NoomcoinExplanationDialog instance) {
      // Builds a new factory builder, and with it a new explanation reducer, on every injection.
      NoomcoinExplanationDialog_MembersInjector.injectViewModels(instance, factoryBuilder2());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoomcoinLevelsExplanationDialog injectNoomcoinLevelsExplanationDialog(NoomcoinLevelsExplanationDialog instance) {
      // Hands the dialog a ViewModelProvider.Factory built around the view model provider, so the
      // view model is only created when the dialog asks for it.
      NoomcoinLevelsExplanationDialog_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ModuleDetailsActivity injectModuleDetailsActivity(ModuleDetailsActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // The activity's own fields are set after the base class fields; the sharing factory and
      // reducer are new objects on each injection.
      ModuleDetailsActivity_MembersInjector.injectSharingFactory(instance, sharingBuilderFactory());
      ModuleDetailsActivity_MembersInjector.injectReducer(instance, moduleDetailsReducer());
      return instance;
    }

    @CanIgnoreReturnValue
    private ModuleLibraryActivity injectModuleLibraryActivity(ModuleLibraryActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      ModuleLibraryActivity_MembersInjector.injectReducer(instance, moduleLibraryReducer());
      return instance;
    }

    /**
     * Not cached: every call builds a new ProgramProgressFeedbacks and therefore a new
     * FactoryBuilder.
     */
    ProgramProgressViewModel.FactoryBuilder factoryBuilder() {
      return new ProgramProgressViewModel.FactoryBuilder(programProgressFeedbacks());
    }

    LibraryTooltipRenderer libraryTooltipRenderer() {
      return new LibraryTooltipRenderer(Preconditions.checkNotNullFromComponent(dependencies.onboardingRepo()));
    }

    OnboardingAnalytics onboardingAnalytics() {
      // The internal analytics client and onboarding repo are fetched from Dependencies again on
      // every call rather than being held by the component.
      return new OnboardingAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.onboardingRepo()));
    }

    ProgramProgressFeedbacks programProgressFeedbacks() {
      // Fourteen arguments are passed by position. Their order has to match the
      // ProgramProgressFeedbacks constructor, and several are of distinct types only by name, so
      // swapping two entries of the same type would compile without complaint.
      return new ProgramProgressFeedbacks(Preconditions.checkNotNullFromComponent(dependencies.progressRepo()), Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.noomcoinLevelsProvider()), Preconditions.checkNotNullFromComponent(dependencies.noomcoinLevelsRepo()), Preconditions.checkNotNullFromComponent(dependencies.noomcoinService()), Preconditions.checkNotNullFromComponent(dependencies.noomcoinRewardsService()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.systemRepo()), Preconditions.checkNotNullFromComponent(dependencies.curriculumRepo()), Preconditions.checkNotNullFromComponent(dependencies.treatDayRepo()), Preconditions.checkNotNullFromComponent(dependencies.featureBlocker()), Preconditions.checkNotNullFromComponent(dependencies.maintenanceModeRepo()), Preconditions.checkNotNullFromComponent(dependencies.userCapabilitiesRepo()), Preconditions.checkNotNullFromComponent(dependencies.onboardingRepo()));
    }

    NoomcoinExplanationViewModel.FactoryBuilder factoryBuilder2() {
      // Pairs a new explanation reducer with the flow effect runner from Dependencies.
      return new NoomcoinExplanationViewModel.FactoryBuilder(noomcoinExplanationReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    NoomcoinExplanationReducer noomcoinExplanationReducer() {
      return new NoomcoinExplanationReducer(Preconditions.checkNotNullFromComponent(dependencies.noomcoinRewardsService()));
    }

    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      // Passes the provider field, not a view model instance, so whatever the module factory
      // returns can create view models on demand.
      return NoomcoinLevelsExplanationModule_ViewModelsFactory.viewModels(noomcoinLevelsExplanationViewModelProvider);
    }

    SharingBuilderFactory sharingBuilderFactory() {
      return new SharingBuilderFactory(Preconditions.checkNotNullFromComponent(dependencies.getApplication()));
    }

    ModuleDetails.ModuleDetailsReducer moduleDetailsReducer() {
      // Uses the same first five dependencies in the same order as moduleLibraryReducer, plus
      // parameters and the user tools repo.
      return new ModuleDetails.ModuleDetailsReducer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.dayTaskGenerationService()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.selectModuleRepo()), Preconditions.checkNotNullFromComponent(dependencies.progressRepo()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.userToolsRepo()));
    }

    ModuleLibrary.ModuleLibraryReducer moduleLibraryReducer() {
      // Each activity injection gets its own reducer instance.
      return new ModuleLibrary.ModuleLibraryReducer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.dayTaskGenerationService()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.selectModuleRepo()), Preconditions.checkNotNullFromComponent(dependencies.progressRepo()));
    }

    /**
     * The adapter classes, this and the four after it, put off the Dependencies lookup until get
     * is called, so each get asks Dependencies again and a null result fails at that point, not
     * when the component is built.
     */
    private static final class NoomcoinLevelsProviderProvider implements Provider<NoomcoinLevelsProvider> {
      private final ProgramProgressComponent.Dependencies dependencies;

      NoomcoinLevelsProviderProvider(ProgramProgressComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NoomcoinLevelsProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.noomcoinLevelsProvider());
      }
    }

    private static final class NoomcoinServiceProvider implements Provider<NoomcoinService> {
      private final ProgramProgressComponent.Dependencies dependencies;

      NoomcoinServiceProvider(ProgramProgressComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NoomcoinService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.noomcoinService());
      }
    }

    private static final class ClockProvider implements Provider<Clock> {
      private final ProgramProgressComponent.Dependencies dependencies;

      ClockProvider(ProgramProgressComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(dependencies.clock());
      }
    }

    private static final class ParametersProvider implements Provider<Parameters> {
      private final ProgramProgressComponent.Dependencies dependencies;

      ParametersProvider(ProgramProgressComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Parameters get() {
        return Preconditions.checkNotNullFromComponent(dependencies.parameters());
      }
    }

    private static final class FlowEffectRunnerProvider implements Provider<FlowEffectRunner> {
      private final ProgramProgressComponent.Dependencies dependencies;

      FlowEffectRunnerProvider(ProgramProgressComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FlowEffectRunner get() {
        return Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner());
      }
    }
  }
}
