/*
 * Fills the injectable members of the launch activity from nineteen providers, one for each
 * dependency. The constructor or the static create method stores the providers. injectMembers then
 * takes one value from each provider and writes it into the activity. The first eight go through
 * the two base activities' injectors, and the other eleven go through the static inject methods
 * below. Nothing is cached, so each injectMembers call asks every provider again.
 */
package com.lorbebex.noom;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.datasync.DataSyncService;
import com.solveren.parameters.Parameters;
import com.solveren.perf.PerformanceTrace;
import com.solveren.policy.consent.UserPolicyService;
import com.solveren.service.deeplink.BranchInitializer;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.deeplink.SingularInitializer;
import com.solveren.service.refer.WelnovikReferralService;
import com.solveren.system.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NoomLaunchActivity_MembersInjector implements MembersInjector<NoomLaunchActivity> {
  /**
   * Like every provider field here, it is read only inside injectMembers; this one feeds the
   * app-compat base injector.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Supplies the ViewModelProvider.Factory passed to the base injector as commonViewModels.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * From this field on, each provider feeds a field of the launch activity itself through the
   * matching static inject method.
   */
  private final Provider<BranchInitializer> branchInitializerProvider;

  private final Provider<SingularInitializer> singularInitializerProvider;

  private final Provider<DeeplinkService> deeplinkServiceProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  private final Provider<WelnovikReferralService> welnovikServiceProvider;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<StallMonitor> stallMonitorProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<PerformanceTrace.Factory> traceFactoryProvider;

  private final Provider<UserPolicyService> userPolicyServiceProvider;

  /**
   * Parameter order must match create and the field list. The providers are stored as given, with
   * no null checks, so a null provider fails only when injectMembers calls get on it.
   */
  public NoomLaunchActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<BranchInitializer> branchInitializerProvider,
      Provider<SingularInitializer> singularInitializerProvider,
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<WelnovikReferralService> welnovikServiceProvider,
      Provider<DataSyncService> dataSyncServiceProvider, Provider<Clock> clockProvider,
      Provider<StallMonitor> stallMonitorProvider, Provider<Parameters> parametersProvider,
      Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<UserPolicyService> userPolicyServiceProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.branchInitializerProvider = branchInitializerProvider;
    this.singularInitializerProvider = singularInitializerProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.welnovikServiceProvider = welnovikServiceProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
    this.clockProvider = clockProvider;
    this.stallMonitorProvider = stallMonitorProvider;
    this.parametersProvider = parametersProvider;
    this.traceFactoryProvider = traceFactoryProvider;
    this.userPolicyServiceProvider = userPolicyServiceProvider;
  }

  /**
   * Each provider's get runs once per call, in field-declaration order, so a provider that builds
   * new objects gives each activity its own instance.
   */
  @Override
  public void injectMembers(NoomLaunchActivity instance) {
    // The first four values go through the app-compat base injector and the next four through the
    // fragment-activity base injector.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The remaining eleven assignments target the launch activity's own fields; a provider that
    // throws stops injection part-way and leaves every later field unset.
    injectBranchInitializer(instance, branchInitializerProvider.get());
    injectSingularInitializer(instance, singularInitializerProvider.get());
    injectDeeplinkService(instance, deeplinkServiceProvider.get());
    injectLauncherService(instance, launcherServiceProvider.get());
    injectWelnovikService(instance, welnovikServiceProvider.get());
    injectDataSyncService(instance, dataSyncServiceProvider.get());
    injectClock(instance, clockProvider.get());
    injectStallMonitor(instance, stallMonitorProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectTraceFactory(instance, traceFactoryProvider.get());
    injectUserPolicyService(instance, userPolicyServiceProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface so callers need
   * not name this class.
   */
  public static MembersInjector<NoomLaunchActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<BranchInitializer> branchInitializerProvider,
      Provider<SingularInitializer> singularInitializerProvider,
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<WelnovikReferralService> welnovikServiceProvider,
      Provider<DataSyncService> dataSyncServiceProvider, Provider<Clock> clockProvider,
      Provider<StallMonitor> stallMonitorProvider, Provider<Parameters> parametersProvider,
      Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<UserPolicyService> userPolicyServiceProvider) {
    return new NoomLaunchActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, branchInitializerProvider, singularInitializerProvider, deeplinkServiceProvider, launcherServiceProvider, welnovikServiceProvider, dataSyncServiceProvider, clockProvider, stallMonitorProvider, parametersProvider, traceFactoryProvider, userPolicyServiceProvider);
  }

  /**
   * Like each static inject method below, it assigns the value as given, null included, and the
   * annotation names the field it sets.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.branchInitializer")
  public static void injectBranchInitializer(NoomLaunchActivity instance,
      BranchInitializer branchInitializer) {
    instance.branchInitializer = branchInitializer;
  }

  /**
   * Being public and static, it can be called without an injector instance, for example to give an
   * activity a different Clock directly.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.clock")
  public static void injectClock(NoomLaunchActivity instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * Listed after injectClock, yet injectMembers calls it before injectClock; only injectMembers
   * sets the call order.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.dataSyncService")
  public static void injectDataSyncService(NoomLaunchActivity instance,
      DataSyncService dataSyncService) {
    instance.dataSyncService = dataSyncService;
  }

  /**
   * Assigns the deep-link service; injecting the same activity again replaces the earlier
   * reference.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.deeplinkService")
  public static void injectDeeplinkService(NoomLaunchActivity instance,
      DeeplinkService deeplinkService) {
    instance.deeplinkService = deeplinkService;
  }

  /**
   * Sets launcherService, a field separate from the noomLauncher member that the app-compat base
   * injector fills from its own provider.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.launcherService")
  public static void injectLauncherService(NoomLaunchActivity instance,
      LauncherService launcherService) {
    instance.launcherService = launcherService;
  }

  /**
   * Assigns the Parameters object from parametersProvider; injectMembers calls this right after
   * injectStallMonitor.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.parameters")
  public static void injectParameters(NoomLaunchActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  /**
   * Assigns the second initializer from the deeplink package; injectMembers sets it right after
   * branchInitializer.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.singularInitializer")
  public static void injectSingularInitializer(NoomLaunchActivity instance,
      SingularInitializer singularInitializer) {
    instance.singularInitializer = singularInitializer;
  }

  /**
   * Assigns the StallMonitor; stallMonitorProvider is the only provider that feeds this field.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.stallMonitor")
  public static void injectStallMonitor(NoomLaunchActivity instance, StallMonitor stallMonitor) {
    instance.stallMonitor = stallMonitor;
  }

  /**
   * Assigns the referral service, held in the activity's field welnovikService.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.welnovikService")
  public static void injectWelnovikService(NoomLaunchActivity instance,
      WelnovikReferralService welnovikService) {
    instance.welnovikService = welnovikService;
  }

  /**
   * Stores a factory for PerformanceTrace objects rather than a trace itself.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.traceFactory")
  public static void injectTraceFactory(NoomLaunchActivity instance,
      PerformanceTrace.Factory traceFactory) {
    instance.traceFactory = traceFactory;
  }

  /**
   * This is the last field injectMembers sets, so reaching it means every earlier get returned
   * without throwing.
   */
  @InjectedFieldSignature("com.lorbebex.noom.NoomLaunchActivity.userPolicyService")
  public static void injectUserPolicyService(NoomLaunchActivity instance,
      UserPolicyService userPolicyService) {
    instance.userPolicyService = userPolicyService;
  }
}
