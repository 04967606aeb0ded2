/*
 * Fills seven fields of a ProgramProgressFragment that already exists: parameters, the view-model
 * factory builder, the clock, two analytics clients, the library tooltip renderer and onboarding
 * analytics. injectMembers resolves each provider and hands the value to a matching static inject
 * method, which assigns one field directly. The static methods can also be called on their own,
 * one field at a time, and each InjectedFieldSignature names the field that method writes. The
 * fields must be reachable from this package, and injection has to finish before the fragment
 * reads any of them, or they are still unset.
 */
package com.solveren.programprogress.ui;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.noomcoin.analytics.Analytics;
import com.solveren.nx1onboarding.OnboardingAnalytics;
import com.solveren.parameters.Parameters;
import com.solveren.programprogress.ProgramProgressViewModel;
import com.solveren.system.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramProgressFragment_MembersInjector implements MembersInjector<ProgramProgressFragment> {
  // The providers are stored but not resolved here, so no value is looked up until injectMembers
  // runs.
  private final Provider<Parameters> parametersProvider;

  private final Provider<ProgramProgressViewModel.FactoryBuilder> viewModelFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<LibraryTooltipRenderer> libraryTooltipRendererProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  public ProgramProgressFragment_MembersInjector(Provider<Parameters> parametersProvider, Provider<ProgramProgressViewModel.FactoryBuilder> viewModelFactoryProvider, Provider<Clock> clockProvider, Provider<Analytics> analyticsProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<LibraryTooltipRenderer> libraryTooltipRendererProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider) {
    this.parametersProvider = parametersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.libraryTooltipRendererProvider = libraryTooltipRendererProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
  }

  // The return type is the MembersInjector interface, so callers rely only on injectMembers and
  // not on this class.
  public static MembersInjector<ProgramProgressFragment> create(Provider<Parameters> parametersProvider, Provider<ProgramProgressViewModel.FactoryBuilder> viewModelFactoryProvider, Provider<Clock> clockProvider, Provider<Analytics> analyticsProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<LibraryTooltipRenderer> libraryTooltipRendererProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider) {
    return new ProgramProgressFragment_MembersInjector(parametersProvider, viewModelFactoryProvider, clockProvider, analyticsProvider, internalAnalyticsClientProvider, libraryTooltipRendererProvider, onboardingAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProgramProgressFragment instance) {
    // Fields are set one after another in this order, each right after its provider resolves. If a
    // provider throws, the fields after it are left as they were.
    injectParameters(instance, parametersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectClock(instance, clockProvider.get());
    // Analytics and InternalAnalyticsClient are separate types from different packages, and each
    // gets its own field.
    injectAnalytics(instance, analyticsProvider.get());
    injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    injectLibraryTooltipRenderer(instance, libraryTooltipRendererProvider.get());
    injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.programprogress.ui.ProgramProgressFragment.parameters")
  public static void injectParameters(ProgramProgressFragment instance, Parameters parameters) {
    // This is a plain assignment with no null check, so a null argument leaves the field null.
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.solveren.programprogress.ui.ProgramProgressFragment.viewModelFactory")
  public static void injectViewModelFactory(ProgramProgressFragment instance, ProgramProgressViewModel.FactoryBuilder viewModelFactory) {
    // The fragment receives a FactoryBuilder rather than a view model.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solveren.programprogress.ui.ProgramProgressFragment.clock")
  public static void injectClock(ProgramProgressFragment instance, Clock clock) {
    // Overwrites any earlier value, so calling injectMembers again replaces all seven fields.
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.programprogress.ui.ProgramProgressFragment.analytics")
  public static void injectAnalytics(ProgramProgressFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solveren.programprogress.ui.ProgramProgressFragment.internalAnalyticsClient")
  public static void injectInternalAnalyticsClient(ProgramProgressFragment instance, InternalAnalyticsClient internalAnalyticsClient) {
    instance.internalAnalyticsClient = internalAnalyticsClient;
  }

  @InjectedFieldSignature("com.solveren.programprogress.ui.ProgramProgressFragment.libraryTooltipRenderer")
  public static void injectLibraryTooltipRenderer(ProgramProgressFragment instance, LibraryTooltipRenderer libraryTooltipRenderer) {
    // LibraryTooltipRenderer lives in the fragment's own package, which is why it needs no import
    // here.
    instance.libraryTooltipRenderer = libraryTooltipRenderer;
  }

  @InjectedFieldSignature("com.solveren.programprogress.ui.ProgramProgressFragment.onboardingAnalytics")
  public static void injectOnboardingAnalytics(ProgramProgressFragment instance, OnboardingAnalytics onboardingAnalytics) {
    // This is the last field injectMembers sets, so it is still unset if any earlier provider
    // threw.
    instance.onboardingAnalytics = onboardingAnalytics;
  }
}
