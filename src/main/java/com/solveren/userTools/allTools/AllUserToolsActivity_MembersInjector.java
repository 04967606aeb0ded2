/*
 * Fills the injectable fields of an AllUserToolsActivity that already exists, rather than
 * constructing one. injectMembers asks each of the thirteen stored providers for one value and
 * hands it to a static setter. The first eight values go to fields of the base activity classes
 * through their own injectors, and the last five go straight into the activity's own fields
 * through the static inject methods below. The providers are fixed when the injector is built, so
 * one injector can fill any number of activity instances.
 */
package com.solveren.userTools.allTools;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.ToolLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.nx1onboarding.OnboardingAnalytics;
import com.solveren.program.ProgramDateProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AllUserToolsActivity_MembersInjector implements
    MembersInjector<AllUserToolsActivity> {
  /**
   * These first four providers feed fields that BaseAppCompatActivity declares, set through that
   * class's injector.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  /**
   * These four providers feed fields that BaseFragmentActivity declares.
   */
  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * Yields a view-model factory builder, not a view model; the activity keeps the builder in its
   * viewModels field.
   */
  private final Provider<AllUserToolsViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<ToolLauncher> toolLauncherProvider;

  private final Provider<ProgramDateProvider> programDateProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<ToolsEditButtonTooltipRenderer> editButtonTooltipRendererProvider;

  /**
   * Only stores the providers. No dependency is looked up until injectMembers runs, so building
   * the injector does no resolution work.
   */
  public AllUserToolsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<AllUserToolsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<ToolLauncher> toolLauncherProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<ToolsEditButtonTooltipRenderer> editButtonTooltipRendererProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.toolLauncherProvider = toolLauncherProvider;
    this.programDateProvider = programDateProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.editButtonTooltipRendererProvider = editButtonTooltipRendererProvider;
  }

  @Override
  public void injectMembers(AllUserToolsActivity instance) {
    // BaseAppCompatActivity fields are set first, then BaseFragmentActivity fields, then the
    // activity's own fields. Each provider's get is called once per injection, so calling
    // injectMembers again on the same activity overwrites every field with newly requested values.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // From here on, the five fields that AllUserToolsActivity declares itself are set through this
    // class's own static setters.
    injectViewModels(instance, viewModelsProvider.get());
    injectToolLauncher(instance, toolLauncherProvider.get());
    injectProgramDateProvider(instance, programDateProvider.get());
    injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
    injectEditButtonTooltipRenderer(instance, editButtonTooltipRendererProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It returns the
   * MembersInjector interface type, so callers depend only on that interface.
   */
  public static MembersInjector<AllUserToolsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<AllUserToolsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<ToolLauncher> toolLauncherProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<ToolsEditButtonTooltipRenderer> editButtonTooltipRendererProvider) {
    return new AllUserToolsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider, toolLauncherProvider, programDateProvider, onboardingAnalyticsProvider, editButtonTooltipRendererProvider);
  }

  /**
   * The annotation names the target field. The plain assignment means the field cannot be private,
   * and there is no null check, so whatever the provider returned is stored as is.
   */
  @InjectedFieldSignature("com.solveren.userTools.allTools.AllUserToolsActivity.editButtonTooltipRenderer")
  public static void injectEditButtonTooltipRenderer(AllUserToolsActivity instance,
      ToolsEditButtonTooltipRenderer editButtonTooltipRenderer) {
    instance.editButtonTooltipRenderer = editButtonTooltipRenderer;
  }

  /**
   * Sets the onboarding analytics field the same way: a direct assignment that any earlier value
   * does not affect.
   */
  @InjectedFieldSignature("com.solveren.userTools.allTools.AllUserToolsActivity.onboardingAnalytics")
  public static void injectOnboardingAnalytics(AllUserToolsActivity instance,
      OnboardingAnalytics onboardingAnalytics) {
    instance.onboardingAnalytics = onboardingAnalytics;
  }

  /**
   * The field and parameter are both named programDateProvider, but the value is a
   * ProgramDateProvider object, not a Dagger provider.
   */
  @InjectedFieldSignature("com.solveren.userTools.allTools.AllUserToolsActivity.programDateProvider")
  public static void injectProgramDateProvider(AllUserToolsActivity instance,
      ProgramDateProvider programDateProvider) {
    instance.programDateProvider = programDateProvider;
  }

  /**
   * Static, so it can set the field on any instance without an injector object.
   */
  @InjectedFieldSignature("com.solveren.userTools.allTools.AllUserToolsActivity.toolLauncher")
  public static void injectToolLauncher(AllUserToolsActivity instance, ToolLauncher toolLauncher) {
    instance.toolLauncher = toolLauncher;
  }

  /**
   * Stores the builder itself; no view model is created here.
   */
  @InjectedFieldSignature("com.solveren.userTools.allTools.AllUserToolsActivity.viewModels")
  public static void injectViewModels(AllUserToolsActivity instance, AllUserToolsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
