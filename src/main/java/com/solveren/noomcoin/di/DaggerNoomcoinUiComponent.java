/*
 * Builds the NoomcoinUiComponent and performs field injection into NoomcoinReminderReceiver. A
 * caller must pass a Dependencies object to the Builder before build(). The component then reads
 * clock, intent factory, scope and notification analytics service from that object on every inject
 * call and sets them on the receiver through its members injector. Nothing is cached, so each
 * injection sees whatever Dependencies returns at that moment.
 */
package com.solveren.noomcoin.di;

import com.solveren.noomcoin.reminder.NoomcoinReminderReceiver;
import com.solveren.noomcoin.reminder.NoomcoinReminderReceiver_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerNoomcoinUiComponent {
  private DaggerNoomcoinUiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NoomcoinUiComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(NoomcoinUiComponent.Dependencies dependencies) {
      // A null argument fails immediately with a NullPointerException, rather than later at
      // build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public NoomcoinUiComponent build() {
      // Throws IllegalStateException if dependencies() was never called. This is the only required
      // builder input.
      Preconditions.checkBuilderRequirement(dependencies, NoomcoinUiComponent.Dependencies.class);
      return new NoomcoinUiComponentImpl(dependencies);
    }
  }

  private static final class NoomcoinUiComponentImpl implements NoomcoinUiComponent {
    private final NoomcoinUiComponent.Dependencies dependencies;

    private final NoomcoinUiComponentImpl noomcoinUiComponentImpl = this;

    NoomcoinUiComponentImpl(NoomcoinUiComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public void inject(NoomcoinReminderReceiver noomcoinReminderReceiver) {
      injectNoomcoinReminderReceiver(noomcoinReminderReceiver);
    }

    private NoomcoinReminderReceiver injectNoomcoinReminderReceiver(
        NoomcoinReminderReceiver instance) {
      // Each dependency method is called anew for every receiver, and checkNotNullFromComponent
      // throws a NullPointerException if one returns null. Because the four fields are set in
      // sequence, a failure partway leaves the earlier fields already assigned on the instance.
      NoomcoinReminderReceiver_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      NoomcoinReminderReceiver_MembersInjector.injectNoomcoinReminderIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.noomcoinReminderIntentFactory()));
      NoomcoinReminderReceiver_MembersInjector.injectScope(instance, Preconditions.checkNotNullFromComponent(dependencies.scope()));
      NoomcoinReminderReceiver_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      return instance;
    }
  }
}
