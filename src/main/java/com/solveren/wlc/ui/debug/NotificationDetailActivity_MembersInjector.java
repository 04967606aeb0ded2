/*
 * Sets the clock field of a NotificationDetailActivity from a Clock provider. create builds the
 * injector, and injectMembers fetches a Clock on every call and passes it to injectClock.
 * injectClock writes the field and can also be called directly.
 */
package com.solveren.wlc.ui.debug;

import com.solveren.system.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationDetailActivity_MembersInjector implements MembersInjector<NotificationDetailActivity> {
  private final Provider<Clock> clockProvider;

  public NotificationDetailActivity_MembersInjector(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<NotificationDetailActivity> create(Provider<Clock> clockProvider) {
    return new NotificationDetailActivity_MembersInjector(clockProvider);
  }

  @Override
  public void injectMembers(NotificationDetailActivity instance) {
    // The provider is queried once per injection, so whether activities share one Clock depends on
    // the binding.
    injectClock(instance, clockProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.NotificationDetailActivity.clock")
  public static void injectClock(NotificationDetailActivity instance, Clock clock) {
    instance.clock = clock;
  }
}
