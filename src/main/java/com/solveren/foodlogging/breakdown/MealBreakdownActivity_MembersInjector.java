/*
 * Fills twelve fields of a MealBreakdownActivity from providers held in final fields.
 * injectMembers first delegates eight values to the BaseAppCompatActivity and BaseFragmentActivity
 * injectors, then sets the activity's own four fields through the static inject methods. The same
 * static methods are called directly by DaggerMealBreakdownComponent, which passes values in place
 * of providers. Every injectMembers call takes a fresh value from each provider.
 */
package com.solveren.foodlogging.breakdown;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.program.ProgramDateProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MealBreakdownActivity_MembersInjector implements MembersInjector<MealBreakdownActivity> {
  // The first eight provider fields feed base-class fields and the last four feed
  // MealBreakdownActivity's own fields.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // A general ViewModelProvider.Factory for the base class, separate from viewModelsProvider,
  // which supplies the screen's own factory builder.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // This holds a Provider of ProgramDateProvider, so get() yields the date provider itself, not a
  // date.
  private final Provider<ProgramDateProvider> programDateProvider;

  private final Provider<MealBreakdownViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<SharingBuilderFactory> sharingFactoryProvider;

  private final Provider<SettingsIntentProvider> settingsIntentProvider;

  // Stores the providers without null checks; the parameter order must match create() and the
  // field list.
  public MealBreakdownActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<MealBreakdownViewModel.FactoryBuilder> viewModelsProvider,
      Provider<SharingBuilderFactory> sharingFactoryProvider,
      Provider<SettingsIntentProvider> settingsIntentProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.programDateProvider = programDateProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.sharingFactoryProvider = sharingFactoryProvider;
    this.settingsIntentProvider = settingsIntentProvider;
  }

  // Static equivalent of the constructor, returning the injector typed as MembersInjector.
  public static MembersInjector<MealBreakdownActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<MealBreakdownViewModel.FactoryBuilder> viewModelsProvider,
      Provider<SharingBuilderFactory> sharingFactoryProvider,
      Provider<SettingsIntentProvider> settingsIntentProvider) {
    return new MealBreakdownActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, programDateProvider, viewModelsProvider, sharingFactoryProvider, settingsIntentProvider);
  }

  @Override
  public void injectMembers(MealBreakdownActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    injectProgramDate(instance, programDateProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
    injectSharingFactory(instance, sharingFactoryProvider.get());
    injectSettingsIntentProvider(instance, settingsIntentProvider.get());
  }

  // The annotation records which activity field the method writes. The assignment is direct and
  // does no null check, so the field must be visible within this package.
  @InjectedFieldSignature("com.solveren.foodlogging.breakdown.MealBreakdownActivity.programDate")
  public static void injectProgramDate(MealBreakdownActivity instance,
      ProgramDateProvider programDate) {
    instance.programDate = programDate;
  }

  // Stores the FactoryBuilder, which the activity uses to get its view model.
  @InjectedFieldSignature("com.solveren.foodlogging.breakdown.MealBreakdownActivity.viewModels")
  public static void injectViewModels(MealBreakdownActivity instance,
      MealBreakdownViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  // Direct field write, used both here and by the component's inject path.
  @InjectedFieldSignature("com.solveren.foodlogging.breakdown.MealBreakdownActivity.sharingFactory")
  public static void injectSharingFactory(MealBreakdownActivity instance,
      SharingBuilderFactory sharingFactory) {
    instance.sharingFactory = sharingFactory;
  }

  // Sets only the activity's own settingsIntentProvider field; the base classes receive no copy of
  // it.
  @InjectedFieldSignature("com.solveren.foodlogging.breakdown.MealBreakdownActivity.settingsIntentProvider")
  public static void injectSettingsIntentProvider(MealBreakdownActivity instance,
      SettingsIntentProvider settingsIntentProvider) {
    instance.settingsIntentProvider = settingsIntentProvider;
  }
}
