/*
 * Supplies the Clock binding by passing a MutableClock from its provider to
 * AndroidSystemModule.Companion.clock. The same object type can then be injected under the
 * narrower Clock type. The result is checked for null before being returned.
 */
package com.solveren.di;

import com.solveren.system.Clock;
import com.solveren.system.MutableClock;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidSystemModule_Companion_ClockFactory implements Factory<Clock> {
  private final Provider<MutableClock> mutableClockProvider;

  public AndroidSystemModule_Companion_ClockFactory(Provider<MutableClock> mutableClockProvider) {
    this.mutableClockProvider = mutableClockProvider;
  }

  @Override
  public Clock get() {
    // MutableClock is resolved on each call, so whatever sharing it has depends on how that
    // provider is configured.
    return clock(mutableClockProvider.get());
  }

  public static AndroidSystemModule_Companion_ClockFactory create(Provider<MutableClock> mutableClockProvider) {
    return new AndroidSystemModule_Companion_ClockFactory(mutableClockProvider);
  }

  public static Clock clock(MutableClock mutableClock) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // Clock.
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.clock(mutableClock));
  }
}
