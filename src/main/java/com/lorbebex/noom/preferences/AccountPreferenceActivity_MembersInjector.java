/*
 * Fills the injectable fields of an AccountPreferenceActivity from nine providers held since
 * construction. injectMembers pulls one value from each provider and writes it into the activity:
 * the first four through BaseAppCompatActivity_MembersInjector, the next four through
 * BaseFragmentActivity_MembersInjector, and the nav drawer creator through this class's own static
 * helper. The static create method and the constructor take the same providers in the same order,
 * and no provider is read before injectMembers runs.
 */
package com.lorbebex.noom.preferences;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.StandaloneNavDrawerCreator;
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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountPreferenceActivity_MembersInjector implements MembersInjector<AccountPreferenceActivity> {
  // One provider per injected dependency. Each is read with get() once per injectMembers call, so
  // whether the activity receives a shared or a fresh instance is decided by the provider, not by
  // this class.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<StandaloneNavDrawerCreator> standaloneNavDrawerCreatorProvider;

  public AccountPreferenceActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<StandaloneNavDrawerCreator> standaloneNavDrawerCreatorProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.standaloneNavDrawerCreatorProvider = standaloneNavDrawerCreatorProvider;
  }

  // Static entry point that forwards the nine providers unchanged to the constructor. Building the
  // injector reads nothing; values are fetched only when injectMembers is called on an activity.
  public static MembersInjector<AccountPreferenceActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<StandaloneNavDrawerCreator> standaloneNavDrawerCreatorProvider) {
    return new AccountPreferenceActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, standaloneNavDrawerCreatorProvider);
  }

  @Override
  public void injectMembers(AccountPreferenceActivity instance) {
    // Fields of the BaseAppCompatActivity level are filled first, then those of
    // BaseFragmentActivity, then the one declared on AccountPreferenceActivity itself. If any
    // provider's get() throws, injection stops at that point and the later fields stay unset.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The only field this class sets itself, because it belongs to AccountPreferenceActivity
    // rather than to one of its base classes.
    injectStandaloneNavDrawerCreator(instance, standaloneNavDrawerCreatorProvider.get());
  }

  // Assigns the field directly rather than through a setter, so standaloneNavDrawerCreator must
  // stay non-private on AccountPreferenceActivity for this same-package access to compile. The
  // annotation records which field is written.
  @InjectedFieldSignature("com.lorbebex.noom.preferences.AccountPreferenceActivity.standaloneNavDrawerCreator")
  public static void injectStandaloneNavDrawerCreator(AccountPreferenceActivity instance,
      StandaloneNavDrawerCreator standaloneNavDrawerCreator) {
    instance.standaloneNavDrawerCreator = standaloneNavDrawerCreator;
  }
}
