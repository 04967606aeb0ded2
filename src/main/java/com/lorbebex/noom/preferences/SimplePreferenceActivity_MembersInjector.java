/*
 * Fills the injected fields of a SimplePreferenceActivity from nine providers. The providers are
 * captured once, through create or the constructor. Each injectMembers call then asks every
 * provider for a value and passes it to a matching static setter. Eight values go to fields
 * declared higher in the class hierarchy, through the base activities' own injectors. The last
 * goes to navDrawerCreator through injectNavDrawerCreator, which can also be called on its own
 * with any value.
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

@DaggerGenerated
@QualifierMetadata
public final class SimplePreferenceActivity_MembersInjector implements MembersInjector<SimplePreferenceActivity> {
  /**
   * Each field keeps a provider rather than a value, so what gets injected is whatever the
   * provider returns when injectMembers runs, not when this object is built.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * This is the only provider feeding a field declared on SimplePreferenceActivity itself; the
   * other eight feed fields of base classes.
   */
  private final Provider<StandaloneNavDrawerCreator> navDrawerCreatorProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a provider that fails does so later,
   * inside injectMembers.
   */
  public SimplePreferenceActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<StandaloneNavDrawerCreator> navDrawerCreatorProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.navDrawerCreatorProvider = navDrawerCreatorProvider;
  }

  /**
   * Static factory that forwards its nine providers to the constructor in the same order.
   */
  public static MembersInjector<SimplePreferenceActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<StandaloneNavDrawerCreator> navDrawerCreatorProvider) {
    return new SimplePreferenceActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, navDrawerCreatorProvider);
  }

  /**
   * Sets the AppCompat base fields first, then the fragment-activity base fields, then
   * navDrawerCreator. Each provider is queried exactly once per call, so two calls may inject
   * different instances if a provider is unscoped.
   */
  @Override
  public void injectMembers(SimplePreferenceActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The activity later passes this value to the side-menu setup in onCreate, so it has to be set
    // before then.
    injectNavDrawerCreator(instance, navDrawerCreatorProvider.get());
  }

  /**
   * The annotation records which field this setter targets. The assignment writes the protected
   * field directly, which Java allows because this class is in the same package.
   */
  @InjectedFieldSignature("com.lorbebex.noom.preferences.SimplePreferenceActivity.navDrawerCreator")
  public static void injectNavDrawerCreator(SimplePreferenceActivity instance,
      StandaloneNavDrawerCreator navDrawerCreator) {
    instance.navDrawerCreator = navDrawerCreator;
  }
}
