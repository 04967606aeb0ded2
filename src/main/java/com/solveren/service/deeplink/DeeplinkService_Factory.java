/*
 * Assembles a DeeplinkService from twenty-four dependency providers. It resolves three of them
 * when the service is built and leaves the rest to be resolved later. The constructor and create
 * only store providers. Each get call reads Context, Clock and Parameters immediately and wraps
 * twenty providers in fresh Lazy holders. It hands the BodyScanRepo provider over as is, so the
 * service decides when, and how often, that repo is fetched. Every argument is positional, so the
 * order across the fields, create, the constructor, get and newInstance must stay aligned.
 */
package com.solveren.service.deeplink;

import android.content.Context;

import com.solveren.account.UserStateService;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.community.CommunityAccessRepo;
import com.solveren.curriculum.TrackerRepo;
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory;
import com.solveren.fitnessworkouts.ZumbaIntentFactory;
import com.solveren.kickstart.KickstartRepo;
import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.move.repo.MoveRepo;
import com.solveren.neonav.nav.NeoNavHostLauncher;
import com.solveren.parameters.Parameters;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;
import com.solveren.progress.api.ProgressIntentFactory;
import com.solveren.service.upsell.UpsellService;
import com.solveren.system.Clock;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.ui.account.AccountFlowLauncherService;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.usermodel.UserModelService;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkService_Factory implements Factory<DeeplinkService> {
  /**
   * Context, Clock and Parameters are the only three inputs resolved eagerly in get. A failure in
   * any of these three providers stops construction before any Lazy wrapper is made.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * From here through channelRepositoryProvider, each provider is wrapped by DoubleCheck.lazy in
   * get. Its value is fetched only when DeeplinkService first calls get on the Lazy, and then
   * cached in that Lazy.
   */
  private final Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider;

  private final Provider<UpsellService> upsellServiceProvider;

  private final Provider<TrackerRepo> trackerRepoProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<CommunityAccessRepo> communityAccessRepoProvider;

  private final Provider<MixpanelClient> mixpanelProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<ProgramProgressAvailabilityRepo> progressAvailabilityRepoProvider;

  private final Provider<MoveRepo> moveRepoProvider;

  private final Provider<KickstartRepo> kickstartRepoProvider;

  private final Provider<FitnessWorkoutsIntentFactory> fitnessWorkoutsIntentFactoryProvider;

  private final Provider<TelehealthRepo> telehealthRepoProvider;

  /**
   * Same type as hostLauncherProvider below. The two are told apart only by position, so swapping
   * them anywhere in the argument lists still compiles but hands each launcher to the other's
   * slot.
   */
  private final Provider<NeoNavHostLauncher> neoNavHostLauncherProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<WebActivityIntentProvider> webActivityIntentProvider;

  /**
   * Second NeoNavHostLauncher provider, distinct from neoNavHostLauncherProvider only by its place
   * in the argument order.
   */
  private final Provider<NeoNavHostLauncher> hostLauncherProvider;

  private final Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider;

  private final Provider<ProgressIntentFactory> progressIntentFactoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * This is the only dependency not wrapped in Lazy. The provider itself reaches DeeplinkService,
   * so each get the service makes goes back to this provider and is not cached here.
   */
  private final Provider<BodyScanRepo> bodyScanRepoProvider;

  /**
   * Only stores the providers; no provider is queried until get runs.
   */
  public DeeplinkService_Factory(Provider<Context> appContextProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider,
      Provider<UpsellService> upsellServiceProvider, Provider<TrackerRepo> trackerRepoProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<CommunityAccessRepo> communityAccessRepoProvider,
      Provider<MixpanelClient> mixpanelProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<ProgramProgressAvailabilityRepo> progressAvailabilityRepoProvider,
      Provider<MoveRepo> moveRepoProvider, Provider<KickstartRepo> kickstartRepoProvider,
      Provider<FitnessWorkoutsIntentFactory> fitnessWorkoutsIntentFactoryProvider,
      Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<NeoNavHostLauncher> neoNavHostLauncherProvider,
      Provider<UserModelService> userModelServiceProvider,
      Provider<WebActivityIntentProvider> webActivityIntentProvider,
      Provider<NeoNavHostLauncher> hostLauncherProvider,
      Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider,
      Provider<ProgressIntentFactory> progressIntentFactoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<BodyScanRepo> bodyScanRepoProvider) {
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.accountFlowLauncherServiceProvider = accountFlowLauncherServiceProvider;
    this.upsellServiceProvider = upsellServiceProvider;
    this.trackerRepoProvider = trackerRepoProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.communityAccessRepoProvider = communityAccessRepoProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.progressAvailabilityRepoProvider = progressAvailabilityRepoProvider;
    this.moveRepoProvider = moveRepoProvider;
    this.kickstartRepoProvider = kickstartRepoProvider;
    this.fitnessWorkoutsIntentFactoryProvider = fitnessWorkoutsIntentFactoryProvider;
    this.telehealthRepoProvider = telehealthRepoProvider;
    this.neoNavHostLauncherProvider = neoNavHostLauncherProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.webActivityIntentProvider = webActivityIntentProvider;
    this.hostLauncherProvider = hostLauncherProvider;
    this.zumbaIntentFactoryProvider = zumbaIntentFactoryProvider;
    this.progressIntentFactoryProvider = progressIntentFactoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.bodyScanRepoProvider = bodyScanRepoProvider;
  }

  /**
   * Calls the three eager providers left to right, then builds twenty new DoubleCheck wrappers.
   * DoubleCheck caches under double-checked locking, so concurrent first calls still query the
   * provider once. The wrappers are new on every get, so two DeeplinkService instances never share
   * a cached value through this factory. For example, if a service instance never touches
   * UpsellService, upsellServiceProvider is never called for it.
   */
  @Override
  public DeeplinkService get() {
    return newInstance(appContextProvider.get(), clockProvider.get(), parametersProvider.get(), DoubleCheck.lazy(accountFlowLauncherServiceProvider), DoubleCheck.lazy(upsellServiceProvider), DoubleCheck.lazy(trackerRepoProvider), DoubleCheck.lazy(userStateServiceProvider), DoubleCheck.lazy(userAppStatusRepoProvider), DoubleCheck.lazy(communityAccessRepoProvider), DoubleCheck.lazy(mixpanelProvider), DoubleCheck.lazy(webViewActivityLauncherProvider), DoubleCheck.lazy(progressAvailabilityRepoProvider), DoubleCheck.lazy(moveRepoProvider), DoubleCheck.lazy(kickstartRepoProvider), DoubleCheck.lazy(fitnessWorkoutsIntentFactoryProvider), DoubleCheck.lazy(telehealthRepoProvider), DoubleCheck.lazy(neoNavHostLauncherProvider), DoubleCheck.lazy(userModelServiceProvider), DoubleCheck.lazy(webActivityIntentProvider), DoubleCheck.lazy(hostLauncherProvider), DoubleCheck.lazy(zumbaIntentFactoryProvider), DoubleCheck.lazy(progressIntentFactoryProvider), DoubleCheck.lazy(channelRepositoryProvider), bodyScanRepoProvider);
  }

  /**
   * Static entry point used by the wiring; equivalent to the constructor with the same twenty-four
   * providers in the same order.
   */
  public static DeeplinkService_Factory create(Provider<Context> appContextProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider,
      Provider<UpsellService> upsellServiceProvider, Provider<TrackerRepo> trackerRepoProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<CommunityAccessRepo> communityAccessRepoProvider,
      Provider<MixpanelClient> mixpanelProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<ProgramProgressAvailabilityRepo> progressAvailabilityRepoProvider,
      Provider<MoveRepo> moveRepoProvider, Provider<KickstartRepo> kickstartRepoProvider,
      Provider<FitnessWorkoutsIntentFactory> fitnessWorkoutsIntentFactoryProvider,
      Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<NeoNavHostLauncher> neoNavHostLauncherProvider,
      Provider<UserModelService> userModelServiceProvider,
      Provider<WebActivityIntentProvider> webActivityIntentProvider,
      Provider<NeoNavHostLauncher> hostLauncherProvider,
      Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider,
      Provider<ProgressIntentFactory> progressIntentFactoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<BodyScanRepo> bodyScanRepoProvider) {
    return new DeeplinkService_Factory(appContextProvider, clockProvider, parametersProvider, accountFlowLauncherServiceProvider, upsellServiceProvider, trackerRepoProvider, userStateServiceProvider, userAppStatusRepoProvider, communityAccessRepoProvider, mixpanelProvider, webViewActivityLauncherProvider, progressAvailabilityRepoProvider, moveRepoProvider, kickstartRepoProvider, fitnessWorkoutsIntentFactoryProvider, telehealthRepoProvider, neoNavHostLauncherProvider, userModelServiceProvider, webActivityIntentProvider, hostLauncherProvider, zumbaIntentFactoryProvider, progressIntentFactoryProvider, channelRepositoryProvider, bodyScanRepoProvider);
  }

  /**
   * Takes twenty Lazy handles plus one javax.inject.Provider, which get satisfies by passing the
   * dagger.internal.Provider field directly. The Lazy<NeoNavHostLauncher> parameters at positions
   * seventeen (neoNavHostLauncher) and twenty (hostLauncher) share a type. A caller must keep them
   * in that order, because the compiler cannot catch a swap.
   */
  public static DeeplinkService newInstance(Context appContext, Clock clock, Parameters parameters,
      Lazy<AccountFlowLauncherService> accountFlowLauncherService, Lazy<UpsellService> upsellService,
      Lazy<TrackerRepo> trackerRepo, Lazy<UserStateService> userStateService,
      Lazy<UserAppStatusRepository> userAppStatusRepo,
      Lazy<CommunityAccessRepo> communityAccessRepo, Lazy<MixpanelClient> mixpanel,
      Lazy<WebViewActivityLauncher> webViewActivityLauncher,
      Lazy<ProgramProgressAvailabilityRepo> progressAvailabilityRepo, Lazy<MoveRepo> moveRepo,
      Lazy<KickstartRepo> kickstartRepo,
      Lazy<FitnessWorkoutsIntentFactory> fitnessWorkoutsIntentFactory,
      Lazy<TelehealthRepo> telehealthRepo, Lazy<NeoNavHostLauncher> neoNavHostLauncher,
      Lazy<UserModelService> userModelService, Lazy<WebActivityIntentProvider> webActivityIntentProvider,
      Lazy<NeoNavHostLauncher> hostLauncher, Lazy<ZumbaIntentFactory> zumbaIntentFactory,
      Lazy<ProgressIntentFactory> progressIntentFactory, Lazy<ChannelRepository> channelRepository,
      javax.inject.Provider<BodyScanRepo> bodyScanRepoProvider) {
    // Forwards all twenty-four arguments unchanged and in the same order to the DeeplinkService
    // constructor.
    return new DeeplinkService(appContext, clock, parameters, accountFlowLauncherService, upsellService, trackerRepo, userStateService, userAppStatusRepo, communityAccessRepo, mixpanel, webViewActivityLauncher, progressAvailabilityRepo, moveRepo, kickstartRepo, fitnessWorkoutsIntentFactory, telehealthRepo, neoNavHostLauncher, userModelService, webActivityIntentProvider, hostLauncher, zumbaIntentFactory, progressIntentFactory, channelRepository, bodyScanRepoProvider);
  }
}
