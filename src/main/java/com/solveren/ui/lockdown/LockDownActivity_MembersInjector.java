/*
 * Fills the injectable fields of a LockDownActivity from eight providers. An instance is built
 * through create or the constructor, with one provider per dependency. Each injectMembers call
 * then asks every provider for a value once and passes it to a static setter. The first four
 * values go to BaseAppCompatActivity_MembersInjector's static inject methods. The last four are
 * assigned straight to LockDownActivity fields by the setters below. The provider fields are final
 * and only read, so one injector can serve any number of activity instances.
 */
package com.solveren.ui.lockdown;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.branch.BranchAnalytics;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.iterable.analytics.IterableAnalytics;
import com.solveren.parameters.Parameters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LockDownActivity_MembersInjector implements MembersInjector<LockDownActivity> {
  /**
   * Each provider is kept exactly as passed in, and nothing here caches what get returns. Whether
   * two activities end up sharing an object therefore depends only on the binding behind each
   * provider.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<IterableAnalytics> iterableAnalyticsProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<BranchAnalytics> branchAnalyticsProvider;

  /**
   * Arguments are positional, but all eight types differ, so swapping two of them fails to compile
   * rather than injecting the wrong value.
   */
  public LockDownActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<Parameters> parametersProvider,
      Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<BranchAnalytics> branchAnalyticsProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.parametersProvider = parametersProvider;
    this.iterableAnalyticsProvider = iterableAnalyticsProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.branchAnalyticsProvider = branchAnalyticsProvider;
  }

  /**
   * Static entry point that only forwards to the constructor and returns the result as the
   * MembersInjector interface type.
   */
  public static MembersInjector<LockDownActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<Parameters> parametersProvider, Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<BranchAnalytics> branchAnalyticsProvider) {
    return new LockDownActivity_MembersInjector(notificationAnalyticsServiceProvider,
        internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, parametersProvider,
        iterableAnalyticsProvider, mixpanelClientProvider, branchAnalyticsProvider);
  }

  /**
   * The four base-class values are set before the four activity-specific ones. Each get happens
   * just before its setter, so a provider that throws part way leaves the earlier fields filled
   * and the later ones untouched.
   */
  @Override
  public void injectMembers(LockDownActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectIterableAnalytics(instance, iterableAnalyticsProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectBranchAnalytics(instance, branchAnalyticsProvider.get());
  }

  /**
   * Each static setter writes the field named in its InjectedFieldSignature, so that field must be
   * reachable from this package. There is no null check: passing null leaves the field null.
   */
  @InjectedFieldSignature("com.solveren.ui.lockdown.LockDownActivity.branchAnalytics")
  public static void injectBranchAnalytics(LockDownActivity instance, BranchAnalytics branchAnalytics) {
    instance.branchAnalytics = branchAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.lockdown.LockDownActivity.iterableAnalytics")
  public static void injectIterableAnalytics(LockDownActivity instance,
      IterableAnalytics iterableAnalytics) {
    instance.iterableAnalytics = iterableAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.lockdown.LockDownActivity.mixpanelClient")
  public static void injectMixpanelClient(LockDownActivity instance, MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  /**
   * Run first among the activity-specific setters in injectMembers, though none of the four
   * setters reads anything another one writes.
   */
  @InjectedFieldSignature("com.solveren.ui.lockdown.LockDownActivity.parameters")
  public static void injectParameters(LockDownActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }
}
