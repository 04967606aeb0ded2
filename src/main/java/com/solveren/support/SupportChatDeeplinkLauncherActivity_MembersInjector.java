/*
 * Fills the injected fields of an existing SupportChatDeeplinkLauncherActivity with values from
 * ten providers. The constructor and create only store the providers. injectMembers assigns the
 * values in a fixed order: four through BaseAppCompatActivity_MembersInjector, four through
 * BaseFragmentActivity_MembersInjector, one through AuthenticatedActivity_MembersInjector, and
 * finally the activity's own supportChatLauncher field through injectSupportChatLauncher. Reusing
 * those classes' static inject methods keeps the assignment of the shared fields in one place
 * rather than repeating it here.
 */
package com.solveren.support;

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
import com.solveren.supportchat.SupportChatLauncher;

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
public final class SupportChatDeeplinkLauncherActivity_MembersInjector implements MembersInjector<SupportChatDeeplinkLauncherActivity> {
  // The first four providers feed fields set by BaseAppCompatActivity_MembersInjector, and the
  // next four feed those set by BaseFragmentActivity_MembersInjector.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // Feeds the single field that is set through AuthenticatedActivity_MembersInjector.
  private final Provider<LauncherService> launcherServiceProvider;

  // This is the only provider whose value goes into a field declared on the activity itself.
  private final Provider<SupportChatLauncher> supportChatLauncherProvider;

  public SupportChatDeeplinkLauncherActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<SupportChatLauncher> supportChatLauncherProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.supportChatLauncherProvider = supportChatLauncherProvider;
  }

  // Same as the constructor, but the MembersInjector return type lets callers hold the result by
  // its interface.
  public static MembersInjector<SupportChatDeeplinkLauncherActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<SupportChatLauncher> supportChatLauncherProvider) {
    return new SupportChatDeeplinkLauncherActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, supportChatLauncherProvider);
  }

  // Works on an instance that already exists, so it creates nothing and overwrites whatever the
  // fields held before. Each provider is asked once per call, so injecting the same activity twice
  // may store different objects if a provider is unscoped.
  @Override
  public void injectMembers(SupportChatDeeplinkLauncherActivity instance) {
    // If a provider throws partway through, the fields assigned earlier keep their new values and
    // the later fields stay unset.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // Runs last, so every shared field is already in place before the activity-specific launcher
    // is set.
    injectSupportChatLauncher(instance, supportChatLauncherProvider.get());
  }

  // The annotation records the exact field this method writes, given as declaring class plus field
  // name.
  @InjectedFieldSignature("com.solveren.support.SupportChatDeeplinkLauncherActivity.supportChatLauncher")
  public static void injectSupportChatLauncher(SupportChatDeeplinkLauncherActivity instance,
      SupportChatLauncher supportChatLauncher) {
    // Direct assignment with no null check; the field must be reachable from this same-package
    // class, so it cannot be private.
    instance.supportChatLauncher = supportChatLauncher;
  }
}
