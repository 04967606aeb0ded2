/*
 * Sets HomeActivity's five @Inject fields from Dagger providers. injectMembers calls get() on each
 * provider and writes the result directly into the matching field, so those fields cannot be
 * private. The static inject methods each set one field from a value the caller already holds,
 * without using any provider. create is a static alternative to the constructor and takes the
 * providers in the same order.
 */
package com.solveren.wlc.ui;

import com.solveren.service.gatekeeper.GatekeeperService;
import com.solveren.service.notification.FcmTokenService;
import com.solveren.service.reputation.CcsatService;
import com.solveren.service.reputation.ReviewRequestService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * One provider per injected field; no values are fetched when the injector is built, only when
   * injectMembers runs.
   */
  private final Provider<FcmTokenService> fcmTokenServiceProvider;

  private final Provider<ReviewRequestService> reviewRequestServiceProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<GatekeeperService> gatekeeperServiceProvider;

  private final Provider<CcsatService> ccsatServiceProvider;

  public HomeActivity_MembersInjector(Provider<FcmTokenService> fcmTokenServiceProvider,
      Provider<ReviewRequestService> reviewRequestServiceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<CcsatService> ccsatServiceProvider) {
    this.fcmTokenServiceProvider = fcmTokenServiceProvider;
    this.reviewRequestServiceProvider = reviewRequestServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.gatekeeperServiceProvider = gatekeeperServiceProvider;
    this.ccsatServiceProvider = ccsatServiceProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<FcmTokenService> fcmTokenServiceProvider,
      Provider<ReviewRequestService> reviewRequestServiceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<CcsatService> ccsatServiceProvider) {
    return new HomeActivity_MembersInjector(
        fcmTokenServiceProvider,
        reviewRequestServiceProvider,
        ioSchedulerProvider,
        gatekeeperServiceProvider,
        ccsatServiceProvider);
  }

  /**
   * Fetches a value from every provider on each call, so calling it again replaces all five fields
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    instance.fcmTokenService = fcmTokenServiceProvider.get();
    instance.reviewRequestService = reviewRequestServiceProvider.get();
    instance.ioScheduler = ioSchedulerProvider.get();
    instance.gatekeeperService = gatekeeperServiceProvider.get();
    instance.ccsatService = ccsatServiceProvider.get();
  }

  /**
   * Writes only fcmTokenService and leaves the other fields untouched; the other static inject
   * methods below follow the same pattern.
   */
  public static void injectFcmTokenService(
      HomeActivity instance, FcmTokenService fcmTokenService) {
    instance.fcmTokenService = fcmTokenService;
  }

  public static void injectReviewRequestService(
      HomeActivity instance, ReviewRequestService reviewRequestService) {
    instance.reviewRequestService = reviewRequestService;
  }

  public static void injectIoScheduler(HomeActivity instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectGatekeeperService(
      HomeActivity instance, GatekeeperService gatekeeperService) {
    instance.gatekeeperService = gatekeeperService;
  }

  public static void injectCcsatService(
      HomeActivity instance, CcsatService ccsatService) {
    instance.ccsatService = ccsatService;
  }
}
