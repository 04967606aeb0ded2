/*
 * Fills the injectable fields of a DecagonActivity that was created outside Dagger. injectMembers
 * reads each of its thirteen providers once and writes the values into the activity in a fixed
 * order. It first sets the fields declared by BaseAppCompatActivity, then BaseFragmentActivity,
 * then AuthenticatedActivity, handing those writes to those classes' own injectors. It sets the
 * four fields DecagonActivity declares itself last, through the static inject methods below. Those
 * static methods assign the fields directly, so each can also be called on its own.
 */
package com.solveren.supportchat.decagon;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.util.coroutines.IoSupervisor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DecagonActivity_MembersInjector implements MembersInjector<DecagonActivity> {
  // The providers for superclass fields come first and the four for DecagonActivity's own fields
  // come last, which matches the order in which injectMembers writes them.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  private final Provider<DecagonViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<DecagonWebFragmentProvider> decagonWebFragmentProvider;

  private final Provider<DecagonRepo> decagonRepoProvider;

  // The type alone accepts any CoroutineScope; the binding meant here is the one marked with the
  // IoSupervisor annotation shown on injectIoScope.
  private final Provider<CoroutineScope> ioScopeProvider;

  // The constructor only stores the providers; a provider that fails throws during injectMembers,
  // not here.
  public DecagonActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<DecagonViewModel.FactoryBuilder> viewModelsProvider,
      Provider<DecagonWebFragmentProvider> decagonWebFragmentProvider,
      Provider<DecagonRepo> decagonRepoProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.decagonWebFragmentProvider = decagonWebFragmentProvider;
    this.decagonRepoProvider = decagonRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  // Static entry point that passes the thirteen providers through to the constructor unchanged and
  // returns the injector typed as MembersInjector<DecagonActivity>.
  public static MembersInjector<DecagonActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<DecagonViewModel.FactoryBuilder> viewModelsProvider,
      Provider<DecagonWebFragmentProvider> decagonWebFragmentProvider,
      Provider<DecagonRepo> decagonRepoProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new DecagonActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider, decagonWebFragmentProvider, decagonRepoProvider, ioScopeProvider);
  }

  // Each provider is read exactly once per call, so calling this twice on one activity overwrites
  // every field with freshly provided values. Superclass fields are set before subclass fields,
  // and inside each class the order is the order of the statements below. If a provider throws,
  // every field after it stays unset.
  @Override
  public void injectMembers(DecagonActivity instance) {
    // These four fields belong to BaseAppCompatActivity, so their writes go through that class's
    // injector rather than this one.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // These four fields are declared by BaseFragmentActivity.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // This is the single field declared by AuthenticatedActivity.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // From here on the fields are DecagonActivity's own and are set through the static methods of
    // this class.
    injectViewModels(instance, viewModelsProvider.get());
    injectDecagonWebFragmentProvider(instance, decagonWebFragmentProvider.get());
    injectDecagonRepo(instance, decagonRepoProvider.get());
    injectIoScope(instance, ioScopeProvider.get());
  }

  // InjectedFieldSignature names the exact field this method writes. The plain assignment requires
  // that field to be visible from this package, so it cannot be private.
  @InjectedFieldSignature("com.solveren.supportchat.decagon.DecagonActivity.viewModels")
  public static void injectViewModels(DecagonActivity instance,
      DecagonViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  // Stores the DecagonWebFragmentProvider object itself; it is an injected value rather than a
  // Dagger Provider, so nothing is fetched lazily at this point.
  @InjectedFieldSignature("com.solveren.supportchat.decagon.DecagonActivity.decagonWebFragmentProvider")
  public static void injectDecagonWebFragmentProvider(DecagonActivity instance,
      DecagonWebFragmentProvider decagonWebFragmentProvider) {
    instance.decagonWebFragmentProvider = decagonWebFragmentProvider;
  }

  // Plain assignment with no null check, so a null from the provider is stored as it is.
  @InjectedFieldSignature("com.solveren.supportchat.decagon.DecagonActivity.decagonRepo")
  public static void injectDecagonRepo(DecagonActivity instance, DecagonRepo decagonRepo) {
    instance.decagonRepo = decagonRepo;
  }

  // The IoSupervisor annotation is carried over from the ioScope field and marks which
  // CoroutineScope binding belongs here.
  @InjectedFieldSignature("com.solveren.supportchat.decagon.DecagonActivity.ioScope")
  @IoSupervisor
  public static void injectIoScope(DecagonActivity instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }
}
