/*
 * Fills the injectable fields of a ModuleLibraryActivity after Android has created it, since an
 * activity cannot take constructor arguments. injectMembers first sets the eight members declared
 * on the activity's base classes through the BaseAppCompatActivity and BaseFragmentActivity
 * injectors, then sets the activity's own reducer. Each value is fetched from its provider at the
 * moment of injection, so calling injectMembers twice fetches every dependency again.
 */
package com.solveren.programprogress.selectmodule;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleLibraryActivity_MembersInjector implements MembersInjector<ModuleLibraryActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // The only provider for a member declared on ModuleLibraryActivity itself; the other eight serve
  // base-class members.
  private final Provider<ModuleLibrary.ModuleLibraryReducer> reducerProvider;

  // The parameter order matches the injection order in injectMembers: four app-compat base
  // members, then four fragment-activity base members, then the reducer.
  public ModuleLibraryActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ModuleLibrary.ModuleLibraryReducer> reducerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.reducerProvider = reducerProvider;
  }

  // Returns the injector typed as the MembersInjector interface. Callers that need the static
  // injectReducer reach it through the class instead.
  public static MembersInjector<ModuleLibraryActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ModuleLibrary.ModuleLibraryReducer> reducerProvider) {
    return new ModuleLibraryActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, reducerProvider);
  }

  @Override
  public void injectMembers(ModuleLibraryActivity instance) {
    // Base-class members go in first, app-compat level before fragment-activity level, so all of
    // them are set by the time the activity's own reducer is assigned.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // These four setters belong to BaseFragmentActivity's injector, so ModuleLibraryActivity must
    // be a subtype of that class for the calls to type-check.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // Set last. Code that reads the reducer should run only after injectMembers returns, because
    // before then the field holds whatever the activity initialised it to.
    injectReducer(instance, reducerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes, linking it to
  // ModuleLibraryActivity.reducer.
  @InjectedFieldSignature("com.solveren.programprogress.selectmodule.ModuleLibraryActivity.reducer")
  public static void injectReducer(ModuleLibraryActivity instance, ModuleLibrary.ModuleLibraryReducer reducer) {
    // Writes the field directly, so reducer must stay non-private and reachable from this package,
    // or this assignment no longer compiles.
    instance.reducer = reducer;
  }
}
